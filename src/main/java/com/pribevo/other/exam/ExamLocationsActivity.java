/*
 * Shows two exam location lists that callers hand over through the static setters before starting
 * the activity. Each list gets its own adapter only when it is non-empty, and two observable flags
 * tell the layout which lists have results. After the lists are set up, onCreate reads the
 * province from the intent. If remote switches allow, it then fetches a WeChat group off the main
 * thread and shows it with a tap-to-open dialog. onResume binds an image ad whenever at least one
 * list has rows.
 */
package com.pribevo.other.exam;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.other.exam.adapter.ExamLocationAdapter;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.model.ImgAd;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityExamLocationsBinding;

import common.remote.config.switches.FeatureSwitch;
import core.app.ui.share.dialog.WxGroupDialog;
import app.common.online.support.AdHelper;
import e.p.s.y4.ApiClient;
import app.common.util.AnalyticsTracker;
import common.app.util.StatusBarUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExamLocationsActivity extends BaseCompatActivity
{
    /**
     * Static, so they are filled by the setters before the activity exists and read once in
     * onCreate; they keep pointing at the last lists set until replaced.
     */
    private static List<ExamLocation> queryLocationsOut,otherLocationsOut;
    /**
     * True only when the query list is non-null and non-empty; handed to the layout as its
     * emptyState variable.
     */
    private ObservableBoolean hasQueryResults=new ObservableBoolean();
    /**
     * Same rule for the other list; handed to the layout as its loadingState variable.
     */
    private ObservableBoolean hasOtherResults=new ObservableBoolean();
    private ActivityExamLocationsBinding binding;
    private List<ExamLocation> queryLocations,otherLocations;
    private ExamLocationAdapter queryAdapter,otherAdapter;
    private String province;
    private FragmentActivity activity;
    private WxGroupDialog wxGroupDialog;

    /**
     * Returns silently unless the group, the binding and a non-empty QR code string all exist;
     * only then is the show event tracked and the click wired.
     */
    private void showWxGroup(WXGroup wxGroup)
    {
        if(wxGroup==null) return;
        if(binding==null) return;
        String wxQrcode=wxGroup.getWxQrcode();
        if(wxQrcode==null) return;
        if(wxQrcode.length()==0) return;

        AnalyticsTracker.onEvent(activity,"checkpoint_addwechat_shows",province);
        binding.setWxGroup(wxGroup);
        binding.wxGroupLayout.setOnClickListener((v)->onWxQrClick(wxGroup,v));
    }

    private void onWxQrClick(final WXGroup wxGroup,View v)
    {
        // The dialog is built on the first tap and reused for later taps.
        if(wxGroupDialog==null) wxGroupDialog=new WxGroupDialog(activity);
        // Analytics keys are set on the group before it goes to the dialog, which reads them
        // there.
        wxGroup.setSavePicUmKey("checkpoint_wechatcode_save");
        wxGroup.setToWxUmKey("checkpoint_addwechat_real");
        wxGroupDialog.setWxGroup(wxGroup);
        wxGroupDialog.show();
        AnalyticsTracker.onEvent(activity,"checkpoint_addwechat_clicks",province);
    }

    private void onBackClick(View v)
    {
        activity.finish();
    }
    
    private void onWxGroupLoaded(TestDataShell wxGroupTestDateShell)
    {
        // Only code 200 shows the group; any other code is ignored without feedback.
        if(wxGroupTestDateShell.getCode()==200)
        {
            showWxGroup((WXGroup) wxGroupTestDateShell.getData());
        }
    }

    /**
     * Must be called before the activity is created, since onCreate copies the static value only
     * once.
     */
    public static void setOtherLocations(List<ExamLocation> otherLocations)
    {
        ExamLocationsActivity.otherLocationsOut=otherLocations;
    }

    public static void setQueryLocations(List<ExamLocation> queryLocations)
    {
        ExamLocationsActivity.queryLocationsOut=queryLocations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Kept so lambdas and helper calls below can pass the activity as context.
        activity=this;
        StatusBarUtil.setStatusBar(this,true);
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_exam_locations);
        binding.setEmptyState(hasQueryResults);
        binding.setLoadingState(hasOtherResults);
        binding.btBack.setOnClickListener((v)->onBackClick(v));

        // A null or empty list leaves that RecyclerView with no adapter or layout manager.
        if(queryLocationsOut==null||queryLocationsOut.size()==0) hasQueryResults.set(false);
        else
        {
            hasQueryResults.set(true);
            queryLocations=queryLocationsOut;
            queryAdapter=new ExamLocationAdapter(activity,queryLocations);
            binding.locationList.setAdapter(queryAdapter);
            binding.locationList.setLayoutManager(new LinearLayoutManager(activity));
        }
        if(otherLocationsOut==null||otherLocationsOut.size()==0) hasOtherResults.set(false);
        else
        {
            hasOtherResults.set(true);
            otherLocations=otherLocationsOut;
            otherAdapter=new ExamLocationAdapter(activity,otherLocations);
            binding.otherLocationList.setAdapter(otherAdapter);
            binding.otherLocationList.setLayoutManager(new LinearLayoutManager(activity));
        }
        // Read after the lists are bound; used both as the request parameter and as the analytics
        // label.
        province=getIntent().getStringExtra("province");
        //请求wxGroup信息
        boolean key1=FeatureSwitch.isEnabled("checkpoint_add_wechat_switch_");
        boolean key2=FeatureSwitch.isEnabledOrDefault("checkpoint_addwechat_result_switch");
        // The request needs key1, plus either a non-empty list or key2; for example, key1 true,
        // both lists empty and key2 false sends no request.
        if(key1&&(hasQueryResults.get()||hasOtherResults.get()||key2))
        {
            // Results come back on the main thread because the handler touches the binding; errors
            // are swallowed by the empty handler.
            ApiClient.getService().getWxGroup(province)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((shell)->onWxGroupLoaded(shell),(error)->{});
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so the ad is rebound each time the screen returns while a list has
        // results.
        if(hasQueryResults.get()|| hasOtherResults.get())
        {
            ImgAd imgAd=AdHelper.getImgAd(activity);
            AdHelper.bindImgAd(binding.adImage,imgAd,"checkpoint_ad_clicks","考试时间查询结果_底部会员广告");
        }
    }
}
