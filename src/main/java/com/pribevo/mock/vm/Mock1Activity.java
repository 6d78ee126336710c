/*
 * Hosts the mock-exam home screen as a two-page ViewPager: the intro fragment first, then one of
 * two list fragments chosen by a remote switch. onCreate leaves at once for users who fail the
 * login check. Otherwise it binds the layout, keeps the pager and the shared currentPage
 * observable in step, and honours two optional launch extras: "page" to jump to a tab and "mockId"
 * to open a paper directly. It also mirrors the stored mock count into preferences and runs a
 * capped conversion through LevelBinder. The layout gets ClickHandler for closing, starting a mock
 * and switching tabs.
 */
package com.pribevo.mock.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.FragAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMock1Binding;

import common.remote.config.switches.FeatureSwitch;
import app.common.account.login.LoginChecker;
import common.app.mock.LevelBinder;
import lib.base.mock.data.PaperRepository;
import core.app.common.util.SingletonHolder;
import common.app.view.dialog.NotifyDialog;
import common.app.util.StatusBarUtil;
import common.app.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class Mock1Activity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityMock1Binding binding;
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Index of the visible page, written by the swipe listener and by ClickHandler and read by the
     * layout through setPage.
     */
    private ObservableInt currentPage=new ObservableInt();
    /**
     * startMock reads this count to choose between the purchase flow and the notify dialog.
     */
    private ObservableInt boughtCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        // This check must run before any view setup, so a user who fails it leaves without the
        // layout or observers being created.
        if(!LoginChecker.check(this)){
            activity.finish();
            return;
        }
        StatusBarUtil.setLightMode(activity, true);
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_mock1);
        binding.setLifecycleOwner(activity);
        binding.setScreenLarge(getLiveScreenLarge());
        SingletonHolder holder=PaperRepository.holder;
        boughtCount=((PaperRepository) holder.getInstance(activity)).boughtCountObs();
        binding.setMockLastCount(this.boughtCount);

        // Pages appear in insertion order, so the intro is page 0 and the list is page 1.
        fragments.add(MockIntroFragment.newInstance(1));
        if(FeatureSwitch.isOn("switch_use_new_mock_list")){
            fragments.add(MockPapersFragment.newInstance(""));
        }else{
            fragments.add(MockListFragment.newInstance(""));
        }

        binding.viewPager.setAdapter(new FragAdapter(activity.getSupportFragmentManager(),fragments));
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                Mock1Activity.this.currentPage.set(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        currentPage.set(getIntent().getIntExtra("page",0));
        // With two pages, only page 1 passes this check; 0 is already the default, and
        // out-of-range values leave the pager on page 0.
        if(currentPage.get()!=0 && currentPage.get()<fragments.size()){//进入新页
            binding.viewPager.setCurrentItem(currentPage.get());
        }
        binding.xButton.setOnClickListener(this::onBackClick);
        binding.setHandler(new ClickHandler());
        binding.setPage(currentPage);

        // Runs on every change to the mock count, so the "mock_count" preference tracks the
        // database.
        AppDatabase.getInstance(activity).mockDao().countLive().observe(activity, this::saveMockCount);
        LevelBinder.init(activity);
        
        String mid=getIntent().getStringExtra("mockId");
        if(mid!=null && !mid.isEmpty()){
            LiveData<Mock> findMock=AppDatabase.getInstance(activity).mockDao().findMock(mid);
            findMock.observe(activity,m->openMockPaper(findMock,m));
        }
        // A value of -1 converts on every launch; otherwise "converted_mock" counts the converting
        // launches and stops at the switch value. Example: with the default 1 and a stored 0, the
        // first launch converts and stores 1, and later launches skip because 1 < 1 is false.
        int convert_times=FeatureSwitch.getInt("switch_convert_mock",1);
        if(convert_times==-1){
            LevelBinder.convertMock(activity);
        }else{
            int times=PreferenceHelper.prefs(activity).getInt("converted_mock",0);
            Log.e("convertMock","switch_convert_mock->"+convert_times+"-times->"+times);
            if(times<convert_times){
                LevelBinder.convertMock(activity);
                Log.e("convertMock","convert->");
                PreferenceHelper.editor(activity).putInt("converted_mock",times+1).commit();
            }
        }

        ((PaperRepository) holder.getInstance(activity)).boughtCountLive().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("liveMockCountBought","-"+integer);
            }
        });
    }

    private void saveMockCount(Integer count) {
        PreferenceHelper.editor(activity).putInt("mock_count",count).commit();
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    /**
     * The query first emits null, both before loading and when no row matches, so nothing happens
     * until a real Mock arrives.
     */
    private void openMockPaper(LiveData<Mock> mockLiveData,Mock m) {
        if(m==null){
            return;
        }
        // Detaching after the first real value opens the paper once; otherwise every later change
        // to that row would start another MockPaperActivity.
        mockLiveData.removeObservers(activity);
        Intent intent = new Intent(activity, MockPaperActivity.class);
        intent.putExtra("mockId",m.getMockId());
        intent.putExtra("mockIndex",m.getTestIndex());
        activity.startActivity(intent);
    }

    public class ClickHandler{
        public void close() {
            activity.finish();
        }

        public void startMock() {
            // If any bought mock remains, the user goes to the purchase flow with its source
            // label; otherwise a notify dialog is shown.
            if(Mock1Activity.this.boughtCount.get()>0){
                LevelBinder.openPurchase(activity, false, "从模考首页进入");
            }else{
                long llast=PreferenceHelper.prefs(activity).getLong("mockNotifyTime",0L);
                long nowMock=System.currentTimeMillis();
                // A stored mockNotifyTime still in the future gets the notify-later dialog; a
                // missing value reads as 0, so the plain dialog shows.
                if(nowMock<llast){
                    NotifyDialog notifyDialog = new NotifyDialog(activity, com.pribevo.testing.R.style.alert_dialog).setNotifyLater(true);
                    notifyDialog.show();
                }else{
                    NotifyDialog notifyDialog = new NotifyDialog(activity, com.pribevo.testing.R.style.alert_dialog);
                    notifyDialog.show();
                }
            }
        }

        public void selectPage(int item) {
            currentPage.set(item);
            // Setting both the field and the pager keeps tab taps consistent; the pager listener
            // then writes the same value again, which is harmless.
            binding.viewPager.setCurrentItem(item);
        }

    }

}
