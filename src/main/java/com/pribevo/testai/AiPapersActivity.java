/*
 * Hosts a two-page pager: a phoneme report fragment at index 0 and a paper list fragment at index
 * 1, linked to a tab bar. Page changes are pushed into the shared AiPapersViewModel, and selecting
 * page 1 shows the list's guide and turns off swiping. The layout calls TabClickHandler for its
 * bottom actions, and an intent extra can open the list page directly.
 */
package com.pribevo.testai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.FragAdapter;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.fragment.AiPapersFragment;
import com.pribevo.testai.fragment.PhonemesFragment;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityAiPapersBinding;

import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AiPapersActivity extends BaseCompatActivity {

    private ActivityAiPapersBinding binding;
    private FragmentActivity activity;
    private AiPapersViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true);
        super.onCreate(savedInstanceState);
        this.activity = this;
        // The view model is scoped to this activity, so it survives configuration changes and is
        // shared with the layout through data binding.
        viewModel = new ViewModelProvider(this).get(AiPapersViewModel.class);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ai_papers);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setListener(new TabClickHandler());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PhonemesFragment.newInstance(true));
        // Kept as a final local so the page listener can call showGuideIfNeeded on this same
        // instance.
        final AiPapersFragment aiPapersFragment = AiPapersFragment.newInstance("2");
        fragments.add(aiPapersFragment);
        // Tab titles match the fragments list by index, so both must stay in the same order.
        binding.vpPapers.setAdapter(new FragAdapter(activity.getSupportFragmentManager(),
                fragments, new String[]{"发音报告", "考试记录"}));
        binding.tabPapers.setupWithViewPager(binding.vpPapers);
        binding.btBack.setOnClickListener(this::onBackClick);

        binding.vpPapers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewModel.setCurrentPage(position);
                // Once page 1 is reached, swiping stays off; nothing in this screen turns it back
                // on.
                if (position == 1) {
                    aiPapersFragment.showGuideIfNeeded();
                    binding.vpPapers.setCanScroll(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is registered before this jump, so opening straight on the list also
        // triggers the guide and the swipe lock.
        if (getIntent().getBooleanExtra("showList", false)) {
            binding.vpPapers.setCurrentItem(1);
        }
        binding.setLoading(getLiveScreenLarge());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    /**
     * Position 0 opens the preview screen; any other position launches the membership purchase
     * flow with a source tag.
     */
    public class TabClickHandler {
        public void onTabSelected(int position) {
            if (position == 0) {
                Intent intent = new Intent(AiPapersActivity.this.activity, PreviewAiActivity.class);
                AiPapersActivity.this.activity.startActivity(intent);
            } else {
                VipUtilKt.vipLauncher.launchBuyVip(AiPapersActivity.this.activity, "考试记录_底部升级会员");
            }
        }
    }
}
