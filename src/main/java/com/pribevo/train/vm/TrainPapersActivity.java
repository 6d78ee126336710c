/*
 * Lists training records in two tabs, regular (type 1) and strengthened (type 2), each a
 * TrainPapersFragmentOld page in a ViewPager2 linked to a tab bar. The selected position is kept
 * in pageIndex, which the start-training button turns into the training type to launch. Without a
 * signed-in user the activity finishes before building any page, and VIP state adds side padding.
 */
package com.pribevo.train.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.pribevo.other.adapter.FragStateAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTrainPapersBinding;
import com.pribevo.train.model.TrainType;

import app.common.member.MemberState;
import app.common.ui.util.DisplayUtils;
import app.shared.repo.study.StudyRepository;
import e.p.s.y4.ApiClient;
import e.p.u.TrainLauncher;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 训练记录
 */
public class TrainPapersActivity extends BaseCompatActivity {

    private FragmentActivity activity;
    private ActivityTrainPapersBinding binding;
    /**
     * Selected tab position, 0 or 1, also bound to the layout as page.
     */
    private ObservableInt pageIndex = new ObservableInt();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBarLight(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_train_papers);
        binding.setLifecycleOwner(activity);
        binding.setPage(pageIndex);
        // The pager is built only when StudyRepository already holds a user; the return stops the
        // rest of onCreate after finish().
        if (StudyRepository.getInstance(activity).userLiveData.getValue() == null) {
            finish();
            return;
        }

        List<Fragment> fragments = new ArrayList<>();

        {
            // Fragment order must match the titles array below: position 0 is type 1 and position
            // 1 is type 2.
            Fragment fragment = TrainPapersFragmentOld.newInstance(1);
            fragments.add(fragment);
        }

        {
            Fragment fragment = TrainPapersFragmentOld.newInstance(2);
            fragments.add(fragment);
        }

        FragStateAdapter pagerAdapter = new FragStateAdapter(activity, fragments);
        binding.vpPapers.setAdapter(pagerAdapter);

        // Registered before setCurrentItem, so the starting page from the intent is also written
        // to pageIndex.
        binding.vpPapers.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                pageIndex.set(position);
            }
        });
        String[] titles = {"常规训练", "强化训练"};
        new TabLayoutMediator(binding.tabPapers, binding.vpPapers, (tab, position) -> tab.setText(titles[position])).attach();
        binding.btBack.setOnClickListener(this::onBackClick);
        int page = getIntent().getIntExtra("page", 0);
        // The page extra defaults to 0 and is applied without a scroll animation.
        binding.vpPapers.setCurrentItem(page, false);
        binding.btTrain.setOnClickListener(this::onAddTrainClick);
        MutableLiveData<Boolean> screenLarge = MemberState.provider.get(activity).getVipState();
        binding.setScreenLarge(screenLarge);
        screenLarge.observe(activity, large -> updatePadding(large));
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void loadTrainRecords(View view) {
        ApiClient.getInstance().getTrainRecords(DeviceUtil.getDeviceId(activity), 1, 0L, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> {
                    Log.e("getTrainS", "-->" + new Gson().toJson(shell));
                }, throwable -> {
                    Log.e("getTrainS", "-->" + throwable.getMessage());
                });
    }

    private void onAddTrainClick(View view) {
        // Maps the tab position to a type: tab 0 gives type 1 with subtype -1, tab 1 gives type 2
        // with subtype 0, and the analytics event follows the same split.
        int type = pageIndex.get() + 1;
        int subType = type == 1 ? -1 : 0;
        String eventName = type == 1 ? "training_regularbtn_click" : "training_strengthenbtn_click";
        AnalyticsTracker.track(activity, eventName, "训练记录页");
        TrainType trainType = new TrainType(type, subType);
        trainType.setCanChange(true);
        TrainLauncher.launch(activity, trainType);
    }

    /**
     * Applies 31dp of side padding to the toolbar, pager and button bar when large, none
     * otherwise.
     */
    private void updatePadding(Boolean large) {
        float padding = large ? 31f : 0f;
        int v = (int) DisplayUtils.converter.dpToPx(activity, padding);
        binding.toolbar.setPadding(v, 0, v, 0);
        binding.vpPapers.setPadding(v, 0, v, 0);
        binding.layoutBt.setPadding(v, 0, v, 0);
    }

}
