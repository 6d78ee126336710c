/*
 * Shows report rows in up to three sections: the rows fetched online, then a headed section of
 * paid local reports, then a headed section of unpaid ones. The constructor and refreshData build
 * the section lists the same way, splitting local reports by state and reversing each part;
 * refreshData then rebinds the whole list. getItemCount, getItemViewType and onBindViewHolder each
 * work out section boundaries from the three list sizes, so they must change together. Tapping a
 * row or its action button opens ReportActivity with that report's id.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;

import core.app.holder.ReportHeadHolder;
import core.app.holder.ReportItemHolder;

import app.common.util.AnalyticsTracker;
import base.app.util.UserUtil;
import common.remote.config.switches.FeatureSwitch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewSimureportAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<SimuData> onlineReports;
    private List<SimuData> purchasedReports;
    private List<SimuData> unpurchasedReports;
    /**
     * These values match the literals 1, 2 and 0 that getItemViewType returns, which is how
     * onCreateViewHolder picks a layout.
     */
    private static int paidHeaderType = 1; //已付款
    private static int unpaidHeaderType = 2; // 待获取
    private static int itemType = 0;

    public int pricePoint = 1500;

    public NewSimureportAdapter(Context context, List<SimuData> olList, List<SimuData> locList) {
        this.context = context;
        onlineReports = olList;
        // The example row is inserted into the caller's own list. An empty online list therefore
        // yields one row with report id "0", which onBindViewHolder treats as the example.
        if (onlineReports.size() == 0) { // 如果网络数据为空，添加示例报告
            SimuData exampleReport = new SimuData();
            exampleReport.setReportId("0");
            exampleReport.setState("0");
            onlineReports.add(0, exampleReport);
        }

        if (locList.size() > 0) {
            List<SimuData> unpaidList = new ArrayList<>();
            List<SimuData> paidList = new ArrayList<>();
            for (SimuData simu : locList) { // 将数据分割开
                // Only states "0" and "11" count as unpaid, and every other state lands in the
                // paid list. A null state throws here.
                if (simu.getState().equals("0") || simu.getState().equals("11")) {
                    unpaidList.add(simu);
                } else {
                    paidList.add(simu);
                }
            }
            // 将两个列表都倒序
            Collections.reverse(unpaidList);
            // Reversing puts each section in the opposite order to locList, while keeping the
            // split between them.
            Collections.reverse(paidList);

            purchasedReports = paidList;
            unpurchasedReports = unpaidList;
        }else {
            purchasedReports  = new ArrayList<>();
            unpurchasedReports = new ArrayList<>();
        }

        // A switch value of zero or less is ignored, which leaves 1500.
        int price = FeatureSwitch.getInt("report_price_point", 1500);
        if(price>0){
            pricePoint = price;
        }

        if(UserUtil.hasDiscount()){
            // The discount keeps 80 percent, rounded: 1500 becomes 1200, and 1499 gives 1199.2,
            // rounded to 1199.
            pricePoint = Math.round(pricePoint*0.8f);
        }

    }

    @Override
    public int getItemCount() {

        // Each non-empty local list adds its own header row plus its items. For example, 2 online,
        // 3 paid and 2 unpaid give 2 + 4 + 3 = 9 rows.
        int count = onlineReports.size();
        if (purchasedReports.size() > 0) {
            count++;
            count += purchasedReports.size();
        }
        if (unpurchasedReports.size() > 0) {
            count++;
            count += unpurchasedReports.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 online, 3 paid and 2 unpaid, position 2 is the paid header and 2 + 1 + 3 = 6 is
        // the unpaid header. Positions 3 to 5 and 7 to 8 are items.
        if (purchasedReports.size() > 0) {
            if (position == onlineReports.size()) {
                return 1;
            } else if (unpurchasedReports.size() > 0 && position == onlineReports.size() + 1 + purchasedReports.size()) {
                return 2;
            }
        } else {
            // With no paid section, the unpaid header sits directly after the online rows.
            if (unpurchasedReports.size() > 0 && position == onlineReports.size() + purchasedReports.size()) {
                return 2;
            }
        }

        // Every other position, each online row included, is an item row.
        return 0;
    }

    public void refreshData(List<SimuData> olList, List<SimuData> locList) {

        onlineReports = olList;
        // Same rules as the constructor: an empty online list gets the example row, and local
        // reports are split by state and reversed.
        if (onlineReports.size() == 0) { // 如果网络数据为空，添加示例报告
            SimuData exampleReport = new SimuData();
            exampleReport.setReportId("0");
            exampleReport.setState("0");
            onlineReports.add(0, exampleReport);
        }

        if (locList.size() > 0) {
            List<SimuData> unpaidList = new ArrayList<>();
            List<SimuData> paidList = new ArrayList<>();
            for (SimuData simu : locList) { // 将数据分割开
                if (simu.getState().equals("0") || simu.getState().equals("11")) {
                    unpaidList.add(simu);
                } else {
                    paidList.add(simu);
                }
            }
            // 将两个列表都倒序
            Collections.reverse(unpaidList);
            Collections.reverse(paidList);

            purchasedReports = paidList;
            unpurchasedReports = unpaidList;
        } else {
            purchasedReports = new ArrayList<>();
            unpurchasedReports = new ArrayList<>();
        }

        // A full rebind is used because section sizes and both header positions may all have
        // moved.
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Header positions leave this empty. The click wiring at the end skips them by view type.
        String reportId = "";

        if (position < onlineReports.size()) { // 网络请求的报告列表

            SimuData simu = onlineReports.get(position);
            reportId = simu.getReportId();
            // Any id other than "0" is read as a finished report, so getReport must return a
            // report here.
            if (!simu.getReportId().equals("0")) { // 已完成的报告
                ReportDetial report = simu.getReport();
                ReportItemHolder itemHolder = (ReportItemHolder) holder;
                // The score is truncated before the icon is chosen, e.g. 86.9 becomes 86.
                itemHolder.scoreIcon.setImageResource(getScoreIcon((int)report.getTotalScore()));
                itemHolder.levelText.setText(report.getLevel() + " " + report.getTotalScore());
                // Both branches set every visibility they use because a recycled holder can move
                // between finished and example rows.
                itemHolder.idText.setVisibility(View.VISIBLE);
                itemHolder.idText.setText("报告ID : RP00" + simu.getReportId());
                itemHolder.actionText.setVisibility(View.VISIBLE);
                itemHolder.actionText.setText("查看报告");
                itemHolder.actionButton.setVisibility(View.INVISIBLE);
                itemHolder.exampleTag.setVisibility(View.INVISIBLE);
                itemHolder.levelText.setVisibility(View.VISIBLE);
                itemHolder.exampleText.setVisibility(View.GONE);

                if(report.getIsNew()){
                    itemHolder.newBadge.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.newBadge.setVisibility(View.GONE);
                }

                String marker = position+" 已完成报告 " + "ID : RP00" + simu.getReportId();


            } else { // 示例报告
                ReportItemHolder itemHolder = (ReportItemHolder) holder;
                itemHolder.actionText.setVisibility(View.VISIBLE);
                itemHolder.actionText.setText("查看报告");
                itemHolder.idText.setVisibility(View.GONE);
                itemHolder.exampleTag.setVisibility(View.VISIBLE);
                itemHolder.actionButton.setVisibility(View.INVISIBLE);
                itemHolder.levelText.setVisibility(View.GONE);
                itemHolder.exampleText.setVisibility(View.VISIBLE);

                String marker = position+"示例报告";
            }

        } else if (position < onlineReports.size() + (purchasedReports.size() > 0 ? 1 : 0) + purchasedReports.size()) { // 已付款

            // This branch is reached only when the paid list is non-empty, since otherwise its
            // upper bound equals the online size. The position equal to the online size is the
            // paid header, which has nothing to bind.
            if (position == onlineReports.size()) { // 已付款

            } else {
                // Skips the online rows and the paid header: with 2 online rows, position 3 maps
                // to paid index 0.
                int index = position - 1 - onlineReports.size();
                SimuData simu = purchasedReports.get(index);
                final String simuReportId = simu.getReportId();
                reportId = simuReportId;
                // States "1" and "2" show as waiting for a score. Any other paid state is shown as
                // a failed upload with a reupload button.
                if (simu.getState().equals("1") || simu.getState().equals("2")) {

                    ReportItemHolder itemHolder = (ReportItemHolder) holder;
                    itemHolder.scoreIcon.setImageResource(R.drawable.report_ic_waiting);
                    itemHolder.levelText.setText("等待评分中");
                    itemHolder.idText.setText("报告ID : RP00" + simu.getReportId());
                    itemHolder.actionText.setVisibility(View.VISIBLE);
                    itemHolder.actionText.setText("查看详情");
                    itemHolder.actionButton.setVisibility(View.INVISIBLE);

                    String marker = position+"待评分报告 " + "ID : RP00" + simu.getReportId();


                } else { // 上传失败

                    String timeStr = "";
                    if (simu.getRecordTime() != null && !simu.getRecordTime().isEmpty()) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The record time is parsed as whole seconds and multiplied into
                        // milliseconds. A non-numeric value throws NumberFormatException.
                        timeStr = sdf.format(Long.valueOf(Long.parseLong(simu.getRecordTime()) * 1000L));
                    }

                    ReportItemHolder itemHolder = (ReportItemHolder) holder;
                    itemHolder.scoreIcon.setImageResource(R.drawable.report_ic_fail);
                    itemHolder.levelText.setText("上传失败");
                    itemHolder.idText.setText(timeStr);
                    itemHolder.actionText.setVisibility(View.INVISIBLE);
                    itemHolder.actionButton.setVisibility(View.VISIBLE);
                    itemHolder.actionButton.setImageResource(R.drawable.btn_report_reupload);

                    itemHolder.actionButton.setOnClickListener(view -> openReportForReupload(simuReportId, view));

                    String marker = position+"上传失败报告" +simu.getUploadTime()+ simu.getReportId();
                }

                // These resets run for every paid item row, whichever state branch ran above.
                ReportItemHolder itemHolder = (ReportItemHolder) holder;
                itemHolder.exampleTag.setVisibility(View.INVISIBLE);
                itemHolder.idText.setVisibility(View.VISIBLE);
                itemHolder.levelText.setVisibility(View.VISIBLE);
                itemHolder.exampleText.setVisibility(View.GONE);
            }

        } else {
            // The position equal to this sum is the unpaid header. Every other position here is an
            // unpaid item.
            if (position != onlineReports.size() + (purchasedReports.size() > 0 ? 1 : 0) + purchasedReports.size()) { // 未支付
                // With 2 online and 3 paid rows, position 7 gives 7 - 2 - 3 - 1 - 1 = 0. With no
                // paid rows, only the unpaid header is subtracted.
                int index = position - onlineReports.size() - purchasedReports.size() - (purchasedReports.size() > 0 ? 1 : 0) - 1;
                SimuData simu = unpurchasedReports.get(index);
                final String simuReportId = simu.getReportId();
                reportId = simuReportId;
                String timeStr = "";
                if (simu.getRecordTime() != null && !simu.getRecordTime().isEmpty()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    timeStr = sdf.format(Long.valueOf(Long.parseLong(simu.getRecordTime()) * 1000L));
                }

                ReportItemHolder itemHolder = (ReportItemHolder) holder;
                itemHolder.scoreIcon.setImageResource(R.drawable.report_ic_nopay);
                itemHolder.levelText.setText("未购买");
                itemHolder.idText.setVisibility(View.VISIBLE);
                itemHolder.idText.setText(timeStr);
                itemHolder.actionText.setVisibility(View.INVISIBLE);
                itemHolder.actionButton.setVisibility(View.VISIBLE);

                itemHolder.exampleTag.setVisibility(View.INVISIBLE);
                itemHolder.levelText.setVisibility(View.VISIBLE);
                itemHolder.exampleText.setVisibility(View.GONE);

                String marker = position+"未评分报告"+simu.getRecordTime();

                // Only states "0" and "11" reach the unpaid list, so exactly one of these branches
                // sets the button image and listener.
                if (simu.getState().equals("0")) {
                    itemHolder.actionButton.setImageResource(R.drawable.btn_report_obter);
                    itemHolder.actionButton.setOnClickListener(view -> openReportForObtain(simuReportId, view));
                } else if (simu.getState().equals("11")) {
                    itemHolder.actionButton.setImageResource(R.drawable.btn_report_reorder);
                    itemHolder.actionButton.setOnClickListener(view -> openReportForReorder(simuReportId, view));
                }
            }
        }

        // Header rows are skipped by type. Every item row, online or local, gets a tap that opens
        // its report by id.
        if(getItemViewType(position)==0) {
            final String tappedId = reportId;
            ReportItemHolder itemHolder = (ReportItemHolder) holder;
            itemHolder.itemLayout.setOnClickListener(view -> openExampleReport(tappedId, view));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 builds a header. Type 1 gets the paid title, and every other
        // header gets the unpaid one.
        if (viewType == itemType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recy_item_reports, parent, false);
            return new ReportItemHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.report_head, parent, false);
            ReportHeadHolder headHolder = new ReportHeadHolder(view);
            headHolder.titleText.setText(viewType == paidHeaderType ? "已购买报告" : "待获取报告");
            return headHolder;
        }
    }

    /**
     * The bounds are exclusive at the top: 69 picks the first icon, 70 the second, 86 the third,
     * and 97 or above the last.
     */
    public int getScoreIcon(int score){
        if(score < 70){
            return R.drawable.mockexam_ic_3yi;
        }else if(score <80){
            return R.drawable.mockexam_ic_3jia;
        }else if(score <87){
            return R.drawable.mockexam_ic_2yi;
        }else if(score <92){
            return R.drawable.mockexam_ic_2jia;
        }else if(score <97){
            return R.drawable.mockexam_ic_1yi;
        }else {
            return R.drawable.mockexam_ic_1jia;
        }

    }

    /**
     * Only this path adds isUpload as true. Obtain and reorder send just the report id.
     */
    private void openReportForReupload(String reportId, View view) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("reportId", reportId);
        intent.putExtra("isUpload", true);
        context.startActivity(intent);
    }

    private void openReportForObtain(String reportId, View view) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("reportId", reportId);
        context.startActivity(intent);
    }

    private void openReportForReorder(String reportId, View view) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("reportId", reportId);
        context.startActivity(intent);
    }

    private void openExampleReport(String reportId, View view) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("reportId", reportId);
        // Only the example row, whose id is "0", logs an analytics event before opening.
        if(reportId.equals("0")){
            AnalyticsTracker.onEvent(MyApplication.appContext, "mockexam_example_click", "我的报告进入的");
        }
        context.startActivity(intent);
    }



}
