/*
 * Lists the user's simulated-test reports in two groups, kept in the local greenDAO SimuData and
 * ReportDetial tables. onCreateView shows the cached rows first and then requests the user's
 * reports from the server. fetchReports posts the parsed reports as a ReportsLoadedEvent on
 * EventBus, which this fragment receives on the main thread. That handler merges the reports into
 * both tables and rebuilds the lists. Push messages for the user are observed from AppDatabase and
 * kept in memory. On destroy they are used to decide whether to post and store a type-5 message
 * for an entry in state "3". The fragment stays registered on EventBus from onCreate to onDestroy.
 */
package com.pribevo.testing.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.adapter.NewSimureportAdapter;
import com.pribevo.bean.CommentResult;
import com.pribevo.bean.ReportBean;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.MockActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import app.common.event.RefreshEvent2;
import core.app.event.ReloadEvent;
import app.common.event.ReportsLoadedEvent;
import app.common.event.ShowCommentEvent;
import app.common.api.ReportUtil;
import app.common.net.ApiUrls;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSimureportFragment extends Fragment {
    public List<SimuData> simuDataList;
    /**
     * Rebuilt by refreshList. reportList holds entries whose report has status 1, and localList
     * holds all others.
     */
    private List<SimuData> reportList=new ArrayList<>(),localList=new ArrayList<>();
    public List<ReportDetial> reportDetialList;
    private List<PushMessage> pushMessages = new ArrayList<>();
    public RecyclerView recyclerView;
    private SimuDataDao simuDataDao;
    private ReportDetialDao reportDetialDao;
    public NewSimureportAdapter adapter;
    private SimuData currentSimuData;
    private List<ReportDetial> allReportDetials;
    private List<SimuData> allSimuData;
    private String lastMessage = "";
    public String userId;
    private AlertDialog alertDialog;
    public FragmentActivity activity;
    public View rootView;
    private int  pendingCount = 0;
    /**
     * Set by a RefreshEvent2 of type 1 and consumed in onResume. A successful fetch also clears
     * it, since the merge that follows refreshes the list anyway.
     */
    private boolean needReload = false;
    /**
     * Lets the first ReloadEvent pass without a fetch, because onCreateView has already started
     * one.
     */
    public boolean skipFirstRefresh = true;
    /**
     * Prefix for local report paths, for example the external storage root followed by "/simu/"
     * and then the file name.
     */
    private String getReportDir(){
        return  Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu/";
    }

    /**
     * refreshList increments this for each local entry whose state is not "0".
     */
    public int unfinishedCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so that the ReportsLoadedEvent from the fetch in onCreateView is
        // received.
        EventBus.getDefault().register(this);
        activity = getActivity();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mockreport, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recy_report);

        // The DAOs and userId must be set before refreshList and before the merge handler runs.
        // The cached list is drawn before the network fetch starts.
        simuDataDao = MyApplication.getCommonService().getSimuDataDao();
        reportDetialDao = MyApplication.getCommonService().getReportDetialDao();
        userId = DeviceUtil.getUserId(getActivity());
        refreshList();
        ReportUtil.init(getActivity());
        fetchReports(userId);
        // The observer is bound to the activity's lifecycle. It keeps pushMessages current for the
        // check in onDestroy.
        AppDatabase.getInstance(activity).pushMessageDao().getMessagesByUser(userId).observe(activity, (List<PushMessage> pms)->{
                updatePushMessages(pms);
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        allSimuData = simuDataDao.loadAll();
        Log.e("simuStr","-->"+new Gson().toJson(allSimuData));
        if(allSimuData==null)
            return;
        String failedReportId = null;
        // Only the first entry in state "3" is considered.
        for (SimuData s:allSimuData) {
            if("3".equals(s.getState())){
                failedReportId = s.getReportId();
                break;
            }
        }
        // A stored type-5 message whose jump id matches that report suppresses a new one.
        for (PushMessage p:pushMessages) {
            if(p.getType()==5&&p.getJumpId().equals(failedReportId)){
                failedReportId = null;
                break;
            }
        }
        if(failedReportId!=null){
            PushMessage push =new PushMessage();
            push.setUserId(DeviceUtil.getUserId(activity));
            push.setType(5);
            push.setTitle("上传报告失败");
            push.setContent("上传报告失败，请点击重试");
            push.setJumpId(failedReportId);
            push.setTimeStamp(System.currentTimeMillis());
            // The message is posted on EventBus right away. Its database insert runs on a separate
            // thread so it stays off the main thread.
            EventBus.getDefault().post(push);


            new Thread(()->{
                saveMessage(push);
            }).start();
        }

    }
    private void updatePushMessages(List<PushMessage> pms){
        // A null emission leaves the previous messages in place. Otherwise the list is copied in
        // full.
        if(pms==null)
            return;
        pushMessages.clear();
        pushMessages.addAll(pms);
    }
    private void saveMessage(PushMessage mess){
        AppDatabase.getInstance(activity).pushMessageDao().insert(mess);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportsLoadedEvent message) {

        allReportDetials = reportDetialDao.loadAll();
        allSimuData =  simuDataDao.loadAll();
        // A stored ReportDetial is replaced only when the server status becomes 1 or a word URL
        // first appears. Other server changes leave the stored row as it is.
        for(ReportDetial rd: message.reports){

            SimuData simu = simuDataDao.load(rd.getReportId());
            ReportDetial report =  reportDetialDao.load(rd.getReportId());
            if(report ==null){
                reportDetialDao.insert(rd);
            }
            else if(report.getStatus()!=1&&rd.getStatus()==1){
                reportDetialDao.update(rd);
            }
            else if(report.getWordUrl()==null&&rd.getWordUrl()!=null){
                reportDetialDao.update(rd);
            }


            // A report with no local entry gets a new one, in state "2" if its status is 1 and in
            // state "1" otherwise.
            if (simu == null) {
                currentSimuData = new SimuData();
                currentSimuData.setState(rd.getStatus()==1?"2":"1");
                String wordUrl = rd.getWordUrl();
                String termUrl = rd.getTermUrl();
                String articleUrl = rd.getArticleUrl();
                String topicUrl = rd.getTopicUrl();
                currentSimuData.setArticleUrl(articleUrl);
                currentSimuData.setWordUrl(wordUrl);
                currentSimuData.setTermUrl(termUrl);
                currentSimuData.setTopicUrl(topicUrl);
                
                // Each local path is the report directory plus the text after the URL's last "/".
                // For example, ".../docs/r7.docx" becomes the directory followed by "r7.docx". A
                // URL with no "/" gives index -1 and so keeps the whole string. All four URLs must
                // be non-null here.
                currentSimuData.setWordPath(getReportDir() + wordUrl.substring(wordUrl.lastIndexOf("/")+1,wordUrl.length()));
                currentSimuData.setTermPath(getReportDir() + termUrl.substring(termUrl.lastIndexOf("/")+1,termUrl.length()));
                currentSimuData.setArticlePath(getReportDir() + articleUrl.substring(articleUrl.lastIndexOf("/")+1,articleUrl.length()));
                currentSimuData.setTopiPath(getReportDir() + topicUrl.substring(topicUrl.lastIndexOf("/")+1,topicUrl.length()));

                currentSimuData.setIndex(""+rd.getTestIndex());
                currentSimuData.setReportId(rd.getReportId());
                currentSimuData.setUploadTime(rd.getUploadTime());
                currentSimuData.setReport(rd);
                simuDataDao.insert(currentSimuData);

            } else {
                // An existing entry in state "4" is never moved back to "2". Traced: state "4"
                // with status 1 stays "4", state "0" with status 1 becomes "2", and state "0" with
                // any other status becomes "1".
                if (Integer.parseInt(simu.getState())!=4 && rd.getStatus() == 1) {
                    simu.setState("2");
                } else if (Integer.parseInt(simu.getState())==0) {
                    simu.setState("1");
                }
                simu.setUploadTime(rd.getUploadTime());
                simu.setReport(rd);

                String wordUrl = rd.getWordUrl();
                String termUrl = rd.getTermUrl();
                String articleUrl = rd.getArticleUrl();
                String topicUrl = rd.getTopicUrl();
                simu.setArticleUrl(articleUrl);
                simu.setWordUrl(wordUrl);
                simu.setTermUrl(termUrl);
                simu.setTopicUrl(topicUrl);

                // The URLs are always overwritten, but the local paths are derived only when no
                // word path is stored yet, so existing paths are kept.
                if(simu.getWordPath()==null||simu.getWordPath().length()==0){

                    simu.setWordPath(getReportDir() + wordUrl.substring(wordUrl.lastIndexOf("/")+1,wordUrl.length()));
                    simu.setTermPath(getReportDir() + termUrl.substring(termUrl.lastIndexOf("/")+1,termUrl.length()));
                    simu.setArticlePath(getReportDir() + articleUrl.substring(articleUrl.lastIndexOf("/")+1,articleUrl.length()));
                    simu.setTopiPath(getReportDir() + topicUrl.substring(topicUrl.lastIndexOf("/")+1,topicUrl.length()));
                }

                simuDataDao.update(simu);
            }
        }
        Log.e("miPush","--->"+MockActivity.reportId);
        // A report id left in MockActivity opens ReportActivity once. It is then cleared so that
        // later merges do not open it again.
        if(MockActivity.reportId!=null){
            Intent intent = new Intent(getActivity(),ReportActivity.class);
            intent.putExtra("reportId",MockActivity.reportId);
            startActivity(intent);
            MockActivity.reportId =null;
        }
        // The list is rebuilt only after every report has been merged.
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent2 message){
        if(message.type==1) {
            needReload = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(needReload){
            needReload = false;
            refreshList();
        }

        // A pending report id triggers a new fetch, and the merge handler then opens that report.
        if(MockActivity.reportId!=null){
            fetchReports(userId);
        }
    }

    /**
     * Sends a GET request to the reports URL followed by "/" and the user id. A parse error is
     * only logged, and a request failure changes nothing. The list updates only through the posted
     * event.
     */
    public void fetchReports(String userId){
        HttpUtils httpUtils = new HttpUtils();
        String url = ApiUrls.reportsUrl +"/"+userId;
        httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                needReload = false;
                try {
                List<ReportDetial> allReports = new Gson().fromJson(responseInfo.result, ReportBean.class).reports;
                if (allReports != null) {
                        EventBus.getDefault().post(new ReportsLoadedEvent(allReports));
                    }
                } catch (Exception e) {
                    Log.e("dong", " getReports  Failure : " + e);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                String s = " updataData  onFailure : " + msg;
            }
        });
    }
  /**
   * Splits every stored SimuData by its report's status. An entry is counted as a report only when
   * its ReportDetial exists and has status 1. MyApplication.getCommonService().clear() is called
   * before the rows are reloaded.
   */
  public void refreshList(){
        MyApplication.getCommonService().clear();
        simuDataList = MyApplication.getCommonService().getSimuDataDao().loadAll();
        localList = new ArrayList<>();
        reportList = new ArrayList<>();
        if(simuDataList.size()>0){
            for (SimuData s: simuDataList) {
                if(s.getReport()!=null&&s.getReport().getStatus()==1){
                    reportList.add(s);
                    String msg = "reportList  : " + s.getReportId()+s.getWordPath()+s.getState();
                }
                else{
                    localList.add(s);
                    if (!s.getState().equals("0")){
                        unfinishedCount++;
                    }

                    String msg = "localList  : " + s.getReportId()+s.getWordPath()+s.getState();
                }

            }
        }
        // A new layout manager is set on every call. The adapter is created once and then
        // refreshed with the new lists.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if(adapter!=null){
            adapter.refreshData(reportList,localList);
        }else {
            adapter = new NewSimureportAdapter(getActivity(),reportList,localList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent message){
        // Every ReloadEvent after the first fetches the reports, and one with code -1 fetches them
        // even when the skip flag is still set.
        if(skipFirstRefresh)
            skipFirstRefresh=false;
        else
            fetchReports(DeviceUtil.getUserId(getActivity()));
        if(message.code==-1)
            fetchReports(DeviceUtil.getUserId(getActivity()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowCommentEvent message){

    }

    /**
     * Sends the comment as GET query parameters, and only the content is URL-encoded. On success
     * the entry is stored in state "4", which keeps the merge from moving it back to "2", and then
     * the reports are fetched again.
     */
    public void submitComment(final String reportId, final String userId, String teacherId, String starNum, String content){
        String url = ApiUrls.submitCommentUrl+"?userId="+userId+"&teacherId="+teacherId+"&starNum="+starNum+"&content="+Uri.encode(content)+"&reportId="+reportId;
        String s="url : "+url;
        // 2.发送请求
        HttpClientHolder.httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            private SimuData simuData;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // 3.处理responseInfo
                CommentResult cr = new Gson().fromJson(responseInfo.result,CommentResult.class);
                Toast.makeText(getActivity(), cr.message, Toast.LENGTH_SHORT).show();
                simuData = simuDataDao.load(reportId);
                simuData.setState("4");
                simuDataDao.save(simuData);
                fetchReports(userId);

            }
            @Override
            public void onFailure(HttpException e, String s) {
                // 4.失败
                Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
            }
        });
    }

}
