/*
 * Shows mock-exam reports in one RecyclerView: online reports come first, then local ones, and
 * each kind has its own view type and holder. The constructor and updateData prepare both lists
 * the same way. An empty online list gets one placeholder entry whose report id and state are "0".
 * The local list is reordered so that entries whose state is not "0" come first and state-"0"
 * entries come last, each group in reverse order, and splitIndex records where the second group
 * starts. Positions below onlineList.size() are online rows, and later positions index localList
 * after subtracting that size. Only local state-"0" rows get a long-press that offers to delete
 * the report from the list and from the report DAO.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.common.event.ShowCommentEvent;
import app.common.holder.LocalReportHolder;
import app.common.holder.OnlineReportHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SimureportAdapter extends RecyclerView.Adapter{
    /**
     * Holds the number of local entries whose state is not "0". Local positions at or after
     * onlineList.size() plus splitIndex hold state-"0" entries. It is set whenever the local list
     * is non-empty.
     */
    private int splitIndex = 0;
    //0 代表线上模考
    private int onlineViewType = 0;
    //1 代表离线模考
    private int localViewType = 1;
    public Context context;
    private List<SimuData> onlineList;
    private List<SimuData> localList;

    public SimureportAdapter(Context ctx, List<SimuData> onlineList, List<SimuData> localList) {
        this.onlineList = onlineList;
        //如果在线报告为0，默认添加一个0状态(空报告)
        if(onlineList.size() == 0){
            SimuData simuData = new SimuData();
            simuData.setReportId("0");
            simuData.setState("0");
            this.onlineList.add(0, simuData);
        }

        //需要特殊处理:0状态的应该显示在后面
        if(localList.size() > 0){
            List<SimuData> tempList = new ArrayList<SimuData>();
            List<SimuData> tempEndList = new ArrayList<SimuData>();

            for (SimuData simuData : localList) {
                String state = simuData.getState();
                // Each local entry must have a non-null state, or equals throws
                // NullPointerException.
                if(state.equals("0")){
                    tempList.add(simuData);
                }else{
                    tempEndList.add(simuData);
                }
            }

            Collections.reverse(tempList);
            Collections.reverse(tempEndList);

            splitIndex = tempEndList.size();
            tempEndList.addAll(tempList);
            this.localList = tempEndList;

        }else{
            this.localList = localList;
        }

        this.context = ctx;
    }

    /**
     * Opens ReportActivity for a local row, passing the report id as the "reportId" extra.
     */
    private void openReport(String reportId, View v){
        Log.e("click", "-------"+ reportId );
        Intent simuIntent = new Intent(context, ReportActivity.class);
        simuIntent.putExtra("reportId", reportId );
        context.startActivity(simuIntent);

    }

    /**
     * Returning true marks the long-press as handled, so no click follows it.
     */
    private boolean onReportLongClick(int position, String reportId, View v){
        showDeleteDialog(position, reportId);
        return true;
    }

    /**
     * Opens ReportActivity for an online row. The placeholder row passes the id "0".
     */
    private void viewReport(String reportId, View v){
        Log.e("click", "-------"+ reportId );
        Intent simuIntent = new Intent(context, ReportActivity.class);
        simuIntent.putExtra("reportId", reportId );
        context.startActivity(simuIntent);
    }


    /**
     * The position is an adapter position, so the local index is the position minus the online
     * count: with 2 online rows, position 5 removes localList index 3. The range-changed call
     * rebinds every later row, because their listeners captured positions that are now out of
     * date. The report is also deleted from the DAO by its id.
     */
    private void deleteReport(int position, String reportId,SweetAlertDialog sweetAlertDialog){
        sweetAlertDialog.dismissWithAnimation();

        notifyItemRemoved(position);
        notifyItemRangeChanged(position, onlineList.size() + localList.size() - position);
        localList.remove(position - onlineList.size());

        MyApplication.getCommonService().getReportDao().deleteByReportId(reportId);

    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder when there are no online reports.
        return this.onlineList.size() + this.localList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(position >= onlineList.size()){
            return this.localViewType;
        }
        return this.onlineViewType;
    }



    /**
     * Repeats the constructor's preparation for the new lists, then rebinds every row.
     */
    public void updateData(List<SimuData> onlineList, List<SimuData> localList){
        this.onlineList = onlineList;
        //如果在线报告为0，默认添加一个0状态(空报告)
        if(onlineList.size() == 0){
            SimuData simuData = new SimuData();
            simuData.setReportId("0");
            simuData.setState("0");
            this.onlineList.add(0, simuData);
        }

        //需要特殊处理:0状态的应该显示在后面
        if(localList.size() > 0){
            List<SimuData> tempList = new ArrayList<SimuData>();
            List<SimuData> tempEndList = new ArrayList<SimuData>();

            for (SimuData simuData : localList) {
                String state = simuData.getState();
                if(state.equals("0")){
                    tempList.add(simuData);
                }else{
                    tempEndList.add(simuData);
                }
            }
            Collections.reverse(tempList);
            Collections.reverse(tempEndList);

            splitIndex = tempEndList.size();
            tempEndList.addAll(tempList);
            this.localList = tempEndList;

        }else{
            this.localList = localList;
        }

        this.notifyDataSetChanged();
    }

    /**
     * Cancel only dismisses the dialog. Confirm deletes the report using the position captured
     * when the row was bound.
     */
    public void showDeleteDialog(int position, String reportId){
        new AlertDialogBuilder(context, R.style.alert_dialog)
                .setTitleText("删除评分报告")
                .setTitleColor("#313131")
                .setContentText("此报告将从列表移除!")
                .setContentColor("#91A2AF")
                .setImage(R.drawable.ic_delete_report)
                .setCancelText("取消")
                .setConfirmText("删除")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> {

                    sweetAlertDialog.dismissWithAnimation();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    deleteReport(position, reportId,sweetAlertDialog);
                })
                .show();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(position >= onlineList.size()){
            int localPosition = position - onlineList.size();

            SimuData simu = localList.get(localPosition);

            String reportId = simu.getReportId();
            String recordTime = simu.getRecordTime();
            // The state must be a numeric string, or parseInt throws NumberFormatException.
            int state = Integer.parseInt(simu.getState());

            String time = "";
            //状态1、2：等待老师评分
            if(state == 1 || state == 2){
                time = localList.get(localPosition).getUploadTime();

                LocalReportHolder itemHolder = (LocalReportHolder) holder;
                itemHolder.stateView.setTextColor(0xff313131);
                itemHolder.actionButton.setBackgroundResource(R.drawable.btn_blue_shape);
                itemHolder.stateView.setText("等待老师评分中");
                itemHolder.actionButton.setText("等待中");
            }


            //其他状态显示录制时间
            else{
                // recordTime holds seconds, so it is multiplied by 1000 for Date: "60" becomes
                // 60000 ms. The text is formatted in the default time zone. A null recordTime
                // leaves the time empty.
                if(recordTime != null){
                    long timeStamp = Long.parseLong(recordTime);
                    Date date = new Date(timeStamp * 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    time = sdf.format(date);
                }

                //上传失败
                if(state == 3){
                    LocalReportHolder itemHolder = (LocalReportHolder) holder;

                    itemHolder.stateView.setTextColor(0xff91A2AF);
                    itemHolder.actionButton.setBackgroundResource(R.drawable.btn_gray_shape);
                    itemHolder.stateView.setText("上传失败");
                    itemHolder.actionButton.setText("重新上传");
                }

                //订单未完成
                else if(state == 11){
                    LocalReportHolder itemHolder = (LocalReportHolder) holder;
                    itemHolder.stateView.setTextColor(0xff91A2AF);
                    itemHolder.actionButton.setBackgroundResource(R.drawable.btn_gray_shape);
                    itemHolder.stateView.setText("订单未完成");
                    itemHolder.actionButton.setText("恢复订单");
                }

                //其他状态
                else{
                    LocalReportHolder itemHolder = (LocalReportHolder) holder;
                    itemHolder.stateView.setTextColor(0xff313131);
                    itemHolder.stateView.setText("未评分");
                    itemHolder.actionButton.setText("获取报告");
                    itemHolder.actionButton.setBackgroundResource(R.drawable.btn_blue_shape);
                }
            }

            // The time is set after the state branches, so every local row gets a value, even if
            // that value is an empty string.
            LocalReportHolder itemHolder = (LocalReportHolder) holder;
            itemHolder.timeView.setText(time);

            //给item绑定事件
            itemHolder.itemLayout.setOnClickListener(v -> openReport(reportId, v));

            //只有0状态的本地报告可以长按删除
            if(position >= onlineList.size() + splitIndex){
                itemHolder.itemLayout.setOnLongClickListener(v -> onReportLongClick(position, reportId, v));
            }else{
                itemHolder.itemLayout.setOnLongClickListener(null);
            }
        }
        //线上的数据
        else{


            SimuData simu = onlineList.get(position);
            String reportId = simu.getReportId();

            OnlineReportHolder itemHolder = (OnlineReportHolder) holder;
            itemHolder.itemLayout.setOnClickListener(v -> viewReport(reportId, v));


            // The report id must parse as an integer. An id of 0 identifies the placeholder, which
            // shows the empty view and hides the comment button.
            if(Integer.parseInt(simu.getReportId()) == 0){
                itemHolder.emptyView.setVisibility(View.VISIBLE);
                itemHolder.commentButton.setVisibility(View.GONE);

            }else{
                itemHolder.emptyView.setVisibility(View.GONE);


                ReportDetial reportDetial = simu.getReport() ;

                // State "4" hides the comment button, and any other state shows it.
                if(simu.getState().equals("4")){
                    itemHolder.commentButton.setVisibility(View.GONE);
                }else{
                    itemHolder.commentButton.setVisibility(View.VISIBLE);
                }

                // The id is shown with an "RP00" prefix, so "12" becomes "RP0012".
                itemHolder.reportIdView.setText("RP00" + simu.getReportId());
                itemHolder.scoreView.setText(reportDetial.getLevel() + " " +reportDetial.getTotalScore() );
                itemHolder.teacherNameView.setText(reportDetial.getTeacherName() );

                // Tapping the button posts a ShowCommentEvent on the default EventBus with the
                // report id, the teacher portrait and the teacher id as a string.
                itemHolder.commentButton.setOnClickListener(v -> org.greenrobot.eventbus.EventBus.getDefault().post(new ShowCommentEvent(reportDetial.getReportId(),reportDetial.getTeacherPortrait(),""+reportDetial.getTeacherId())));

            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //本地数据
        if(viewType == localViewType){
            View view = LayoutInflater.from(context).inflate(R.layout.recy_item, parent, false);
            return new LocalReportHolder(view);
        }
        //线上数据
        else{
            View view = LayoutInflater.from(context).inflate(R.layout.recy_item_report, parent, false);
            return new OnlineReportHolder(view);
        }
    }
}
