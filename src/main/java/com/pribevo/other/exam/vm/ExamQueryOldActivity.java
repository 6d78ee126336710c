/*
 * Hosts a two-tab screen: one tab picks a province, city and site and opens a list of locations,
 * and the other queries certificates by name and ID number and merges new ones into a locally
 * stored list. The picks go into one shared ExamLocation bound to the layout. Choosing a province
 * starts a network request for its locations, whose result is written to the Room database on a
 * worker thread, and also reads what is already stored; either result feeds the city-filtered site
 * picker. Certificates are observed from the database, shown through an adapter, and saved again
 * with the policy flag in onStop. An optional news list auto-scrolls every two seconds on a Timer.
 */
package com.pribevo.other.exam.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mine.view.SelectItemView;
import com.pribevo.mine.vip.adapter.ExamNewsAdapter;
import com.pribevo.other.exam.ExamLocationsActivity;
import com.pribevo.other.exam.adapter.PthCertAdapter;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.ExamNews;
import com.pribevo.other.exam.model.PthCert;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.ImgAd;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityExamQueryOldBinding;
import com.pribevo.util.view.SpeedLinearLayoutManager;

import common.remote.config.switches.FeatureSwitch;
import common.app.module.exam.RegionUtil;
import app.core.module.exam.popup.CertAddedPopup;
import app.common.online.support.AdHelper;
import base.common.ui.util.LoadingDialog;
import base.common.policy.dialog.PolicyDialog;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.core.util.KeyboardUtil;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExamQueryOldActivity extends BaseCompatActivity
{
    /**
     * Created on the first non-empty certificate list and only notified afterwards, so it keeps
     * wrapping the same certs instance.
     */
    private PthCertAdapter certAdapter;
    private FragmentActivity activity;
    /**
     * Bound as the layout's page; onTabSelected treats 0 as the exam-time tab and any other
     * position as the score tab.
     */
    private ObservableInt tabIndex = new ObservableInt();
    /**
     * Entries of allLocations whose city matches the selected city, or all of them when no city is
     * chosen; openLocations narrows them further by site name.
     */
    private List<ExamLocation> cityLocations = new ArrayList<>();
    /**
     * Restored from preferences in onCreate, set when the policy dialog is accepted and written
     * back in onStop; certificate queries stop at the dialog while it is false.
     */
    private ObservableBoolean licenceAgreed = new ObservableBoolean();
    /**
     * Created only when more than one news item is shown, and cancelled in onDestroy.
     */
    private Timer timer;
    private ObservableInt certCount = new ObservableInt();
    /**
     * Next position for the news list, incremented on the timer thread before the scroll is
     * posted.
     */
    private int newsIndex = 0;
    private List<ExamNews> newsList = new ArrayList<>();
    /**
     * Shared with certAdapter, so it is cleared and refilled in place instead of being replaced.
     */
    private List<PthCert> certs = new ArrayList<>();
    /**
     * Bound to the layout; when a higher level changes, the lower fields are reset to null so
     * stale city or site values do not survive.
     */
    private ExamLocation selectedLocation = new ExamLocation();
    /**
     * All locations of the current province from the last load; empty until a load completes.
     */
    private List<ExamLocation> allLocations = new ArrayList<>();
    private ActivityExamQueryOldBinding binding;

    /**
     * Set as the layout's handler; its public methods are view callbacks and read and write the
     * activity's fields directly.
     */
    public class ClickHandler
    {
        public void onBackClick()
        {
            activity.finish();
        }

        public void onHelpClick()
        {
            CustomerServiceHelper.open(activity);
        }

        public void queryCert()
        {
            // The three fields are read first; only name and ID number are checked for empty text,
            // and the third value is sent as it is.
            String fullName = binding.letName.getText();
            String idCard = binding.letIdCard.getText();
            String addInfo = binding.letIdExam.getText();
            if ("".equals(fullName))
            {
                ToastUtil.show(activity, "请输入姓名");
                return;
            }
            if ("".equals(idCard))
            {
                ToastUtil.show(activity, "请输入身份证号码");
                return;
            }
            // The policy check comes after the field checks, so the dialog only appears once both
            // fields are filled.
            if (!licenceAgreed.get())
            {
                PolicyDialog dialog = new PolicyDialog(activity);
                dialog.setContent(activity.getString(R.string.policy_get_cert));
                // Accepting only sets the flag; the user has to tap query again to send the
                // request.
                dialog.setOnActionListener(type -> onPermissionAction(type));
                dialog.show();
                return;
            }
            LoadingDialog.show(activity, "查询中");
            // The query address comes from a remote switch, with a built-in default.
            String certUrl = FeatureSwitch.getString("url_query_cert", "https://other.certquery.example/pthTest/officialData/getUserCertificate.do");
            // Work runs on the IO scheduler and both callbacks on the main thread, so the handlers
            // can touch views and dismiss the loading dialog.
            ApiClient.getService().queryCertificate(certUrl, fullName, idCard, addInfo)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(map -> handleCertResponse(map), e -> handleCertError(e));
        }

        private void handleCertResponse(TestDataShell<List<PthCert>> map)
        {
            List<PthCert> pthCerts = map.getData();
            // Code 501 and a null or empty list are treated as no score before the code is
            // compared with 200; any other code falls to the failure branch, which logs the whole
            // response to analytics as JSON.
            if (map.getCode() == 501 || pthCerts == null || pthCerts.size() == 0)
            {
                ToastUtil.show(activity, "暂无分数\uD83D\uDE48");
                AnalyticsTracker.trackEventValue(activity, "checkpoint_testscore_clicks", "查询结果为空");
            }
            else if (map.getCode() == 200)
            {
                // Deduplicates by certificate number: with stored numbers A and B and a response
                // of B and C, only C is appended, saved and shown in the popup; if every returned
                // number is already stored, a toast says so and nothing is saved.
                List<String> certNos = new ArrayList<>();
                List<PthCert> addedCerts = new ArrayList<>();
                for (PthCert cert : certs)
                {
                    certNos.add(cert.getCertificateNo());
                }
                for (PthCert cert : pthCerts)
                {
                    if (!certNos.contains(cert.getCertificateNo()))
                    {
                        addedCerts.add(cert);
                    }
                }
                if (addedCerts.size() == 0)
                {
                    ToastUtil.show(activity, "该证书已添加我的证书里");
                }
                else
                {
                    certs.addAll(addedCerts);
                    // Saves the whole merged list, not just the new certificates.
                    ExamTimeManager.getInstance(activity).saveCerts(certs);
                    Log.e("updateCerts", "--->" + certs.size());
                    CertAddedPopup popup = new CertAddedPopup(activity);
                    popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                    popup.setCerts(addedCerts);
                }
                AnalyticsTracker.trackEventValue(activity, "checkpoint_testscore_clicks", "成功查询结果");
            }
            else
            {
                ToastUtil.show(activity, "查询失败，请重试");
                AnalyticsTracker.trackEventValue(activity, "checkpoint_testscore_clicks", new Gson().toJson(map));
            }
            LoadingDialog.dismiss(activity);
        }

        private void handleCertError(Throwable throwable)
        {
            throwable.printStackTrace();
            ToastUtil.show(activity, "网络错误，请重试");
            LoadingDialog.dismiss(activity);
            AnalyticsTracker.trackEventValue(activity, "checkpoint_testscore_clicks", "err-" + throwable.getMessage());
        }

        private void onPermissionAction(int type)
        {
            // Type 1 marks the policy as agreed and type 4 opens customer service; other types do
            // nothing.
            if (type == 1)
            {
                licenceAgreed.set(true);
            }
            else if (type == 4)
            {
                CustomerServiceHelper.open(activity);
            }
        }

        /**
         * Requires a province, then hands two lists to the next screen through static setters
         * before starting it: city locations matching the chosen site name (all of them when none
         * is chosen), and every province location whose name is not among those. With city sites X
         * and Y, site Y chosen and province sites X, Y and Z, the lists are [Y] and [X, Z].
         */
        public void openLocations()
        {
            AnalyticsTracker.trackEvent(activity, "checkpoint_testtime_clicks");
            String province = selectedLocation.getProvince();
            if (province == null)
            {
                ToastUtil.show(activity, "请选择省份");
                return;
            }
            Intent intent = new Intent(activity, ExamLocationsActivity.class);
            intent.putExtra("province", province);
            List<ExamLocation> locations = new ArrayList<>();
            List<String> locationStrs = new ArrayList<>();
            String loc = selectedLocation.getLocationName();
            for (ExamLocation lc : cityLocations)
            {
                String locStr = lc.getLocationName();
                if ((loc == null || locStr.equals(loc)))
                {
                    locations.add(lc);
                    locationStrs.add(locStr);
                }
            }
            List<ExamLocation> otherLocations = new ArrayList<>();
            for (ExamLocation lc : allLocations)
            {
                if (!locationStrs.contains(lc.getLocationName()))
                {
                    otherLocations.add(lc);
                }
            }

            ExamLocationsActivity.setQueryLocations(locations);
            ExamLocationsActivity.setOtherLocations(otherLocations);
            activity.startActivity(intent);

            // When nothing is loaded yet, a load for the province starts after the new screen
            // opens; the lists already handed over were built from the empty data.
            if (allLocations.size() == 0)
            {
                loadLocations(province);
            }
        }
        public void showAddCertHint()
        {
            ToastUtil.show(activity, "查询后添加证书哦");
        }
        public void onTabSelected(int position)
        {
            // Tracked on every tap, including a tap on the tab already shown, because tracking
            // happens before the early return.
            String tab = position == 0 ? "考试时间" : "考试分数";
            AnalyticsTracker.trackEventValue(activity, "checkpoint_tabs_clicks", tab);
            if (tabIndex.get() == position)
            {
                return;
            }
            tabIndex.set(position);
            if (position == 0)
            {
                // Moving to tab 0 hides the keyboard attached to the name field.
                KeyboardUtil.hideKeyboard(binding.letName.editText);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assigned first because the handler and every callback below refer to this field.
        activity = this;
        StatusBarUtil.setTranslucent(this, false);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_exam_query_old);
        binding.setHandler(new ClickHandler());
        binding.setPage(tabIndex);
        binding.setLocation(selectedLocation);
        binding.setFlag(licenceAgreed);
        binding.setCertCount(certCount);
        // Set after setFlag, so the bound view follows the restored value through the observable.
        licenceAgreed.set(PreferenceHelper.getPrefs(activity).getBoolean("agree_licence_cert", false));
        String updateTime = FeatureSwitch.getString("exam_station_update_time", "2020年3月24日");
        binding.tvTimeUpdate.setText("更新时间：" + updateTime);
        // 初始化查询条件
        List<String> provinces = RegionUtil.getProvinces(activity);
        binding.selectProvince.setSelects(provinces);
        binding.selectProvince.setSelectStrLis(province -> onProvinceSelected(province));
        // Shared by the city and site pickers, which refuse to open until a province is chosen.
        SelectItemView.SelectFilter selectFilter = ()->checkProvinceSelected();
        binding.selectLocation.setSelectFilter(selectFilter);
        binding.selectCity.setSelectFilter(selectFilter);
        binding.selectCity.setSelectStrLis(city -> onCitySelected(city));
        // 初始化滑动监听
        binding.sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int y, int i2, int oy)
            {
                Log.e("ScrollChangeListener", "-->" + y + " oy->" + oy + " -chart->" + binding.clScroll.getY());
                // Fades the title bar in over the first 200 pixels of scroll: y = 100 gives alpha
                // 0.5, light mode switches on once y passes 100, and the white back button fades
                // the opposite way; the clamps keep alpha within 0 to 1.
                float alpha = y / 200f;
                if (alpha > 1)
                {
                    alpha = 1;
                }
                if (alpha < 0)
                {
                    alpha = 0;
                }
                StatusBarUtil.setLightMode(activity, alpha > 0.5);
                binding.clTitle.setAlpha(alpha);
                binding.viewStatus.setAlpha(alpha);
                binding.btBackWhite.setAlpha(1 - alpha);
            }
        });

        // The observer is tied to the activity's lifecycle; each change to the stored certificates
        // runs onCertsLoaded again.
        AppDatabase.getInstance(activity).pthCertDao().queryAll().observe(activity, pthCerts -> onCertsLoaded(pthCerts));

        AnalyticsTracker.trackEvent(activity, "checkpoint_clicks");
        ExamTimeManager.getInstance(activity).load();

        // News is loaded only when the remote switch is on; otherwise the news panel is never made
        // visible.
        if (FeatureSwitch.isEnabled("switch_exam_news"))
        {
            loadNews();
        }
    }

    private boolean checkProvinceSelected()
    {
        // Returning false stops the picker from opening, after telling the user why.
        if (selectedLocation.getProvince() == null)
        {
            ToastUtil.show(activity, "请选择省份");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Stops the news task so it no longer posts scrolls once the screen is destroyed.
        if (timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The ad is fetched and bound again each time the screen resumes.
        ImgAd ad = AdHelper.getAd(activity);
        String tag = "考试时间查询首页_底部会员广告_old";
        AdHelper.bindAd(binding.ivAd, ad, "checkpoint_ad_clicks", tag);
    }

    private void onProvinceSelected(String province)
    {
        AnalyticsTracker.trackEventValue(activity, "checkpoint_testprovince_clicks", province);
        // City and site are cleared because they belong to the old province; then the new
        // province's locations are loaded and the city picker is refilled.
        selectedLocation.setProvince(province);
        selectedLocation.setCity(null);
        selectedLocation.setLocationName(null);
        loadLocations(province);
        List<String> cities = RegionUtil.getCities(activity, province);
        binding.selectCity.setSelects(cities);
    }

    private void onCitySelected(String city)
    {
        AnalyticsTracker.trackEventValue(activity, "checkpoint_testcity_clicks", city);
        selectedLocation.setCity(city);
        // Only the site is cleared; the province's stored locations are read again so
        // showLocations filters them by the new city.
        selectedLocation.setLocationName(null);
        observeLocations(selectedLocation.getProvince());
    }
    private void onLocationSelected(String location)
    {
        selectedLocation.setLocationName(location);
    }

    /**
     * 观察本地证书列表
     */
    private void onCertsLoaded(List<PthCert> pthCerts)
    {
        // A null value is ignored, while an empty list still updates the count.
        if (pthCerts == null)
        {
            return;
        }
        certCount.set(pthCerts.size());
        showCerts(pthCerts);
    }

    /**
     * 显示本地证书列表
     */
    private void showCerts(List<PthCert> pthCerts)
    {
        certCount.set(pthCerts.size());
        // An empty list only sets the count, leaving certs and the adapter as they were.
        if (pthCerts.size() == 0)
        {
            return;
        }
        certs.clear();
        certs.addAll(pthCerts);
        if (certAdapter == null)
        {
            certAdapter = new PthCertAdapter(activity, certs);
            // Item clicks only refresh the count from the shared list's current size.
            certAdapter.setOnItemClickListener(index -> onCertItemClick(index));
            certAdapter.setEditMode(true);
            // Nested scrolling is off because the list sits inside the scroll view.
            binding.rcvCert.setNestedScrollingEnabled(false);
            binding.rcvCert.setLayoutManager(new LinearLayoutManager(activity));
            binding.rcvCert.setAdapter(certAdapter);
        }
        else
        {
            certAdapter.notifyDataSetChanged();
        }
    }

    private void onCertItemClick(int index)
    {
        certCount.set(certs.size());
    }

    /**
     * 获取考试通知数据
     */
    private void loadNews()
    {
        ApiClient.getService().getExamNews().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> handleNewsResponse(map), e -> {
                    // Errors are only logged; the news panel stays hidden.
                    e.printStackTrace();
                    Log.e("getExamNews", "-->" + e.getMessage());
                });
    }

    /**
     * 处理考试通知数据
     */
    private void handleNewsResponse(TestDataShell<List<ExamNews>> map)
    {
        // A null response or a code other than 200 is ignored.
        if (map==null)
        {
            return;
        }
        if (map.getCode() == 200)
        {
            List<ExamNews> data = map.getData();
            showNews(data);
        }
    }


    private void loadLocations(String province)
    {
        // 获取考试站点数据
        ApiClient.getService().getExamLocations(province).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> handleLocationResponse(map), e -> {
                    Log.e("getExamLocation", "-err->" + e.getMessage());
                });
        observeLocations(province);
    }

    /**
     * 数据库观察,数据更新，UI自动更新
     */
    private void observeLocations(String province)
    {
        LiveData<List<ExamLocation>> listLiveData = AppDatabase.getInstance(activity).examLocationDao().queryByProvince
                (province);
        // The current LiveData is passed along so the callback can detach its observers.
        listLiveData.observe(activity, list -> onLocationsChanged(listLiveData, list));
    }

    private void handleLocationResponse(TestDataShell<List<ExamLocation>> map)
    {
        List<ExamLocation> locations = map.getData();
        // The insert runs on a plain thread to keep the database write off the main thread; a
        // non-200 code or null data is ignored.
        if (map.getCode() == 200 && locations != null)
        {
            // 保存数据库
            new Thread(() -> saveLocations(locations)).start();
        }
    }

    /**
     * 观察数据变化
     */
    private void onLocationsChanged(LiveData<List<ExamLocation>> listLiveData, List<ExamLocation> list)
    {
        // Removing observers after the first value makes each observeLocations call a one-time
        // read; later inserts reach the screen through saveLocations.
        listLiveData.removeObservers(activity);
        if (list == null)
        {
            return;
        }
        showLocations(list);
    }

    private void showLocations(List<ExamLocation> locations)
    {
        // allLocations gets the whole province list, while cityLocations keeps only entries whose
        // city equals the selection; with no city chosen, every site is listed.
        allLocations.clear();
        allLocations.addAll(locations);
        cityLocations.clear();
        String city = selectedLocation.getCity();
        Log.e("listLocations", "-city->" + city);
        // 根据市筛选站点名称
        List<String> siteNames = new ArrayList<>();
        for (ExamLocation location : locations)
        {
            String siteName = location.getLocationName();
            Log.e("listLocations", "-locationName->" + siteName);
            if (city == null || city.equals(location.getCity()))
            {
                cityLocations.add(location);
                siteNames.add(siteName);
            }
        }
        Log.e("listLocations", "-list_size->" + siteNames.size());
        binding.selectLocation.setSelects(siteNames);
        // The listener is set again each time the list is rebuilt.
        binding.selectLocation.setSelectStrLis(name -> onLocationSelected(name));
    }

    private void saveLocations(final List<ExamLocation> data)
    {
        // Runs on the worker thread; the insert finishes before the UI update is posted back to
        // the main thread.
        AppDatabase.getInstance(activity).examLocationDao().insertList(data);
        activity.runOnUiThread(() -> showLocations(data));
    }

    private void showNews(List<ExamNews> data)
    {
        // Null or empty data leaves the panel hidden and starts no timer.
        if (data == null || data.size() == 0)
        {
            return;
        }
        newsList.clear();
        newsList.addAll(data);
        final ExamNewsAdapter adapter = new ExamNewsAdapter(activity, newsList);
        binding.clMessage.setVisibility(View.VISIBLE);
        binding.rcvExamNews.setAdapter(adapter);
        binding.rcvExamNews
         .setLayoutManager(new SpeedLinearLayoutManager(activity));
        // With one item there is nothing to rotate, so no timer is created.
        if (newsList.size() == 1)
        {
            return;
        }
        // After a two-second delay and then every two seconds, the index is advanced on the timer
        // thread and a smooth scroll to it is posted to the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                newsIndex++;
                activity.runOnUiThread(() -> scrollNews());
            }

            private void scrollNews()
            {
                binding.rcvExamNews.smoothScrollToPosition(newsIndex);
            }
        }, 2 * 1000, 2 * 1000);
    }

    @Override
    public void onStop()
    {
        // Each time the screen stops, the certificates and the policy flag are saved; commit
        // writes the preference synchronously.
        ExamTimeManager.getInstance(this).saveCerts(certs);
        PreferenceHelper.getEditor(activity).putBoolean("agree_licence_cert", licenceAgreed.get()).commit();
        super.onStop();
    }

}
