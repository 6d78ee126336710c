/*
 * Keeps a local list of simulation reports in step with the server and shows them in two groups,
 * finished and unfinished. onCreateView gets the DAOs and the user id, draws what the local
 * database already holds, then requests the user's reports over HTTP. The response is reposted as
 * a ReportsLoadedEvent, whose handler merges each report into the ReportDetial and SimuData tables
 * and then redraws the list. A ShowCommentEvent opens a rating dialog; a successful submit sets
 * that report's SimuData state to "4" and fetches the reports again. RefreshEvent2 type 1 defers a
 * redraw to the next onResume, and each ReloadEvent after the first fetches the reports again.
 */
package com.pribevo.testing.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.adapter.SimureportAdapter;
import com.pribevo.bean.CommentResult;
import com.pribevo.bean.ReportBean;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import app.common.toast.ToastUtil;

import app.common.event.RefreshEvent2;
import core.app.event.ReloadEvent;
import app.common.event.ReportsLoadedEvent;
import app.common.event.ShowCommentEvent;
import app.common.net.ApiUrls;
import app.common.api.ReportUtil;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimureportFragment extends Fragment {
    public SimureportAdapter adapter;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Every SimuData row read by the last refreshList call; replaced on each call.
     */
    public List<SimuData> simuDataList;
    public List<ReportDetial> reportDetailList;
    private SimuDataDao simuDataDao;
    private ReportDetialDao reportDetailDao;
    private String lastStatus = "";
    private AlertDialog dialog;
    /**
     * Holds the SimuData most recently created by the ReportsLoadedEvent handler for a report that
     * had no local row.
     */
    private SimuData currentSimuData;
    private int pendingCount = 0;
    /**
     * Set by RefreshEvent2 type 1 and read in onResume, which clears it and redraws once; a
     * successful loadReports also clears it.
     */
    private boolean needRefresh = false;
    private List<SimuData> pendingSimuData = new ArrayList<SimuData>();
    /**
     * Both group lists are replaced with new instances on every refreshList call, so the adapter
     * is never handed a list that is later cleared.
     */
    private List<SimuData> unfinishedSimuList = new ArrayList<>();
    private List<SimuData> finishedSimuList = new ArrayList<>();
    private List<SimuData> simuDataCache;
    private List<ReportDetial> reportDetailsCache;
    public String userId;
    public Context context;
    /**
     * Starts true, so the first ReloadEvent is dropped and only later ones trigger loadReports.
     */
    public boolean skipNextRefresh = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription covers the whole fragment
        // lifetime and not just the time a view exists.
        EventBus.getDefault().register(this);
        context = getActivity();
    }

    /**
     * Download folder under the external storage root; the handler appends the last URL segment to
     * it to form each local file path.
     */
    private String getSimuDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/simu/";
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mockreport, null);
        recyclerView = rootView.findViewById(R.id.recy_report);
        // The DAOs must be set before refreshList below and before any ReportsLoadedEvent is
        // handled, because both read them.
        simuDataDao = MyApplication.getCommonService().getSimuDataDao();
        reportDetailDao = MyApplication.getCommonService().getReportDetialDao();
        userId = DeviceUtil.getUserId(getActivity());
        // Shows the locally stored rows straight away, before the network reply arrives.
        refreshList();
        ReportUtil.init(getActivity());
        // The result does not come back here; it arrives as a ReportsLoadedEvent handled on the
        // main thread.
        loadReports(userId);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportsLoadedEvent event) {
        // For each incoming report, inserts its ReportDetial when none is stored. A stored row is
        // replaced only when its status goes from 0 to 1 or its word URL first appears; any other
        // change is ignored. A SimuData row is then created or updated for the same report id.
        reportDetailsCache = reportDetailDao.loadAll();
        simuDataCache = simuDataDao.loadAll();
        for (ReportDetial reportDetial : event.reports) {
            SimuData simuData = simuDataDao.load(reportDetial.getReportId());
            ReportDetial rd = reportDetailDao.load(reportDetial.getReportId());
            if (rd == null) {
                reportDetailDao.insert(reportDetial);
            } else {
                // Example: stored status 0 and incoming 1 gives an update; stored 1 and incoming 1
                // with the same URLs gives no write.
                if (rd.getStatus() == 0 && reportDetial.getStatus() == 1) {
                    reportDetailDao.update(reportDetial);
                } else if (rd.getWordUrl() == null && reportDetial.getWordUrl() != null) {
                    reportDetailDao.update(reportDetial);
                }
            }
            if (simuData == null) {
                // A new row starts in state "2" when the report has status 1, otherwise in state
                // "1".
                currentSimuData = new SimuData();
                currentSimuData.setState(reportDetial.getStatus() == 1 ? "2" : "1");
                String wordUrl = reportDetial.getWordUrl();
                String termUrl = reportDetial.getTermUrl();
                String articleUrl = reportDetial.getArticleUrl();
                String topicUrl = reportDetial.getTopicUrl();
                currentSimuData.setArticleUrl(articleUrl);
                currentSimuData.setWordUrl(wordUrl);
                currentSimuData.setTermUrl(termUrl);
                currentSimuData.setTopicUrl(topicUrl);
                // The local path is the simu folder plus the text after the last "/", e.g.
                // "a/b/word.doc" becomes ".../simu/word.doc". If there is no "/", lastIndexOf
                // returns -1 and the whole URL is used.
                currentSimuData.setWordPath(getSimuDir() + wordUrl.substring(wordUrl.lastIndexOf("/") + 1, wordUrl.length()));
                currentSimuData.setTermPath(getSimuDir() + termUrl.substring(termUrl.lastIndexOf("/") + 1, termUrl.length()));
                currentSimuData.setArticlePath(getSimuDir() + articleUrl.substring(articleUrl.lastIndexOf("/") + 1, articleUrl.length()));
                currentSimuData.setTopiPath(getSimuDir() + topicUrl.substring(topicUrl.lastIndexOf("/") + 1, topicUrl.length()));
                // The test index is stored as a string by concatenating it with "".
                currentSimuData.setIndex(reportDetial.getTestIndex() + "");
                currentSimuData.setReportId(reportDetial.getReportId());
                currentSimuData.setUploadTime(reportDetial.getUploadTime());
                currentSimuData.setReport(reportDetial);
                simuDataDao.insert(currentSimuData);
            } else {
                // Any state except "4" becomes "2" when the report has status 1; otherwise state
                // "0" becomes "1". Examples: "4" with status 1 stays "4"; "0" with status 0
                // becomes "1"; "0" with status 1 takes the first branch and becomes "2".
                if (Integer.parseInt(simuData.getState()) != 4 && reportDetial.getStatus() == 1) {
                    simuData.setState("2");
                } else if (Integer.parseInt(simuData.getState()) == 0) {
                    simuData.setState("1");
                }
                simuData.setUploadTime(reportDetial.getUploadTime());
                simuData.setReport(reportDetial);
                String wordUrl = reportDetial.getWordUrl();
                String termUrl = reportDetial.getTermUrl();
                String articleUrl = reportDetial.getArticleUrl();
                String topicUrl = reportDetial.getTopicUrl();
                simuData.setArticleUrl(articleUrl);
                simuData.setWordUrl(wordUrl);
                simuData.setTermUrl(termUrl);
                simuData.setTopicUrl(topicUrl);
                // Paths are filled in only when the word path is missing, so existing paths are
                // kept even though the URLs above are always overwritten.
                if (simuData.getWordPath() == null || simuData.getWordPath().length() == 0) {
                    simuData.setWordPath(getSimuDir() + wordUrl.substring(wordUrl.lastIndexOf("/") + 1, wordUrl.length()));
                    simuData.setTermPath(getSimuDir() + termUrl.substring(termUrl.lastIndexOf("/") + 1, termUrl.length()));
                    simuData.setArticlePath(getSimuDir() + articleUrl.substring(articleUrl.lastIndexOf("/") + 1, articleUrl.length()));
                    simuData.setTopiPath(getSimuDir() + topicUrl.substring(topicUrl.lastIndexOf("/") + 1, topicUrl.length()));
                }
                simuDataDao.update(simuData);
            }
        }
        // Redraws once after all reports are merged, not once per report.
        refreshList();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before redrawing, so a further RefreshEvent2 arriving later
        // schedules another redraw.
        if (needRefresh) {
            needRefresh = false;
            refreshList();
        }
    }

    /**
     * Sends a GET to reportsUrl + "/" + userId and parses the body into a ReportBean with Gson. A
     * non-null report list is posted as a ReportsLoadedEvent; a null list posts nothing. Parse
     * exceptions are only logged, and on a network failure nothing is shown.
     */
    public void loadReports(String userId) {
        HttpUtils request = new HttpUtils();
        request.send(HttpRequest.HttpMethod.GET, ApiUrls.reportsUrl + "/" + userId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> objectResponseInfo) {
                needRefresh = false;
                try {
                    String json = objectResponseInfo.result;
                    String log = "reports string : " + json;
                    ReportBean bean = new Gson().fromJson(objectResponseInfo.result, ReportBean.class);
                    List<ReportDetial> reports = bean.reports;
                    if (reports != null) {
                        EventBus.getDefault().post(new ReportsLoadedEvent(reports));
                    }
                } catch (Exception e) {
                    Log.e("dong", " getReports  Failure : " + e);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                String msg = " updataData  onFailure : " + s;
            }
        });
    }


    /**
     * Reloads the service cache and reads all SimuData rows. A row is finished when its attached
     * report has status 1; rows with no report or any other status go to unfinished. The adapter
     * is created once; later calls hand it the new lists.
     */
    public void refreshList() {
        MyApplication.getCommonService().reloadCache();
        simuDataList = MyApplication.getCommonService().getSimuDataDao().loadAll();

        unfinishedSimuList = new ArrayList<>();
        finishedSimuList = new ArrayList<>();
        if (simuDataList.size() > 0) {
            for (SimuData simuData : simuDataList) {
                if (simuData.getReport() != null && simuData.getReport().getStatus() == 1) {
                    finishedSimuList.add(simuData);
                } else {
                    unfinishedSimuList.add(simuData);
                }
            }
        }

        // A new layout manager is set on every call, before the adapter is created or updated.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter != null) {
            adapter.updateData(finishedSimuList, unfinishedSimuList);
        } else {
            adapter = new SimureportAdapter(getActivity(), finishedSimuList, unfinishedSimuList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Builds the rating dialog from a layout. The dialog is kept in a field so that
     * validateAndSubmit can dismiss it after a valid submit.
     */
    public void showCommentDialog(String artpic, final String reportId, final String techid) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.commom_dialog_n, null);
        EditText et = (EditText) view.findViewById(R.id.et);//评论
        Button bt = (Button) view.findViewById(R.id.bt);//提交评论
        RatingBar rating = (RatingBar) view.findViewById(R.id.rating);
        bt.setOnClickListener(v -> validateAndSubmit(et, rating, reportId, techid, v));
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(view);
        // Makes the window background transparent so that only the dialog layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置背景透明
        dialog.show();
    }

    /**
     * Casts the rating to int, e.g. 3.5 stars becomes 3. A score of 0 or a comment under 10
     * characters shows a toast and leaves the dialog open. Otherwise it sends the comment and
     * closes the dialog without waiting for the reply.
     */
    private void validateAndSubmit(EditText et, RatingBar rating, String reportId, String techid, View v) {
        String content = et.getText().toString();
        int score = (int) rating.getRating();
        if (score == 0) {
            ToastUtil.show(getActivity(), "请选择星级");
            return;
        }
        if (content.length() < 10) {
            ToastUtil.show(getActivity(), "评论不得少于10字");
            return;
        }
        submitComment(reportId, userId, techid, score + "", content);
        dialog.dismiss();
    }


    public void submitComment(final String reportId, final String userId, String techid, String starNum, String content) {
        // Only the comment text is URI-encoded; the ids and the star count go into the query as
        // they are.
        String url = ApiUrls.commentUrl + "?userId=" + userId + "&teacherId=" + techid + "&starNum=" + starNum + "&content=" + Uri.encode(content) + "&reportId=" + reportId;
        String log = "url : " + url;
        HttpClientHolder.httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
            private SimuData simuData;

            @Override
            public void onFailure(HttpException e, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // On success, shows the server's message and sets the local row to state "4", then
                // fetches the reports again. The merge rule never moves state "4" to "2", so this
                // state survives the refetch.
                Gson gson = new Gson();
                CommentResult result = gson.fromJson(responseInfo.result, CommentResult.class);
                Toast.makeText(getActivity(), result.message, Toast.LENGTH_SHORT).show();
                simuData = getSimuDataDao(SimureportFragment.this).load(reportId);
                simuData.setState("4");
                getSimuDataDao(SimureportFragment.this).save(simuData);
                loadReports(userId);
            }
        });

    }


    /**
     * Static setter that returns the value it was given.
     */
    public static boolean setNeedRefresh(SimureportFragment fragment, boolean needRefresh) {
        fragment.needRefresh = needRefresh;
        return needRefresh;
    }

    /**
     * Static accessor that the anonymous submit callback uses to reach the DAO.
     */
    public static SimuDataDao getSimuDataDao(SimureportFragment fragment) {
        return fragment.simuDataDao;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent2 message) {
        // Only type 1 marks the list; the redraw itself waits for onResume.
        if (message.type == 1) {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowCommentEvent message) {
        // The event's headUrl is passed as the dialog's artpic argument.
        showCommentDialog(message.headUrl, message.reportId, message.teacherId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent message) {
        // The first ReloadEvent is consumed without a request, because onCreateView has already
        // called loadReports.
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            // The user id is read again from the device on every reload.
            loadReports(DeviceUtil.getUserId(getActivity()));
        }
    }


}
