/*
 * Plays a course's video sections above a two-page pager holding the course catalog and PPT
 * fragments. onCreate builds a CourseVideoViewModel, binds it to the layout, wires the pager and
 * player, and observes help info and the current section. Once help info arrives, the view model
 * auto-plays a section. Each currentSection change then loads that section's URL, title and
 * next-section name into the video view. Player callbacks ask the view model for the next section,
 * mark a section viewed past 85% progress, and switch the window between portrait and landscape
 * full screen.
 */
package com.pribevo.study.vm;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.FragAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.study.course.vm.CourseCatalogFragment;
import com.pribevo.study.course.vm.CoursePPTFragment;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityCourseVideoBinding;

import app.common.account.login.LoginChecker;
import base.app.study.access.DeviceCapability;
import app.common.invite.help.popup.HelpSharePopup;
import app.core.study.unlock.dialog.UnlockCoursePopup;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import common.app.util.StatusBarUtil;
import shared.core.util.player.callback.PlayEventListener;
import app.common.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CourseVideoActivity extends AppCompatActivity {

    private CourseVideoViewModel viewModel;
    private ActivityCourseVideoBinding binding;
    private String courseId;
    private int totalNum;
    private FragmentActivity activity;
    /**
     * Holds the last player event: 1 after start, 2 after stop, 0 before either. onResume resumes
     * playback only when it is 1.
     */
    private ObservableInt playState = new ObservableInt();
    private ObservableInt tabIndex = new ObservableInt();

    /**
     * Stays null until the first non-null help info arrives. While it is null, the section
     * observer ignores changes and onInviteClick shows a retry message.
     */
    private HelpInfo helpInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.initStatusBar(this, true);
        courseId = getIntent().getStringExtra("courseId");
        if (null == courseId) {
            courseId = "JPK0730";
        }
        CourseVideoViewModel.Factory factory =
                new CourseVideoViewModel.Factory(activity.getApplication(), courseId);
        // Scoped to this activity, so the provider returns the same view model across
        // configuration changes. The factory is needed because the constructor takes the
        // application and course id.
        viewModel = new ViewModelProvider(activity, factory).get(CourseVideoViewModel.class);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_course_video);
        binding.setClickHandler(new CourseVideoClickHandler());
        binding.setCurrentIndex(tabIndex);
        binding.setViewModel(viewModel);
        totalNum = DeviceCapability.getTotalNum(activity);
        binding.setIndex(totalNum);

        binding.tabIndicator.setColors(0xFF00BCD4, 0x6600BCD4);
        binding.tabIndicator.setTabNum(2);
        binding.tabIndicator.build();
        binding.tabIndicator.setLeftMargin(DimenUtil.dp2px(activity, 18f));
        // Titles pair by position with the two fragments added below, so the two lists must keep
        // the same order.
        String[] title = new String[]{"目录", "PPT"};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseCatalogFragment.newInstance(courseId));
        final CoursePPTFragment pptFragment = CoursePPTFragment.newInstance(courseId);
        fragments.add(pptFragment);
        binding.viewPager.setAdapter(new FragAdapter(activity.getSupportFragmentManager(),
                fragments, title));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabIndicator.scroll(position, positionOffset);
                if (1 == position) {
                    pptFragment.reportPptClick();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bound index in step whether the page changed by a swipe or through
                // onTabClick.
                tabIndex.set(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // initPlayer reads courseId and totalNum, so it must run after both are set above.
        initPlayer();
        // 拦截点击事件
        binding.toolbar.setOnClickListener((View v) -> {
        });
        viewModel.getHelpInfoLiveData().observe(activity, this::onHelpInfoChanged);

        // 监控当前播放内容
        viewModel.currentSection.observe(activity, new Observer<Section>() {
            @Override
            public void onChanged(Section section) {
                // onHelpInfoChanged sets helpInfo before calling autoPlay, so the first
                // auto-played section passes this check.
                if (null == helpInfo) {
                    return;
                }
                if (null == section) {
                    return;
                }
                CourseVideoActivity.this.section = section;
                // playSection computes the next section before publishing the current one, so this
                // name already belongs to the new section.
                String nextName = viewModel.getNextName();
                binding.videoView.setUrl(section.getVideoUrl());
                binding.videoView.setTitle(section.getName());
                binding.videoView.setNextName(nextName);
            }
        });
        DeviceCapability.getOrUpdateHelpInfo(activity);
    }

    private void onHelpInfoChanged(HelpInfo helpInfo) {
        if (helpInfo == null) {
            return;
        }
        this.helpInfo = helpInfo;
        binding.setHelpInfo(helpInfo);
        viewModel.autoPlay();
    }


    /**
     * Written by the currentSection observer and read by the player callbacks; it is null until
     * the first section plays.
     */
    private Section section;

    private void initPlayer() {
        // A negative last-section index means no section has been recorded for this course, and
        // the player is told this is a first study.
        int flag = DeviceCapability.getLastSectionIndex(courseId);
        binding.videoView.setFirstStudy(flag < 0);
        binding.videoView.setImgIdOb(R.drawable.video_cover_jpk0730);
        // Remaining count; for example, a total of 10 with 3 consumed gives 7.
        int studyNum = totalNum - DeviceCapability.getConsumedNum(activity);
        binding.videoView.setStudyNum(studyNum);
        binding.videoView.setPlayEventListener(new PlayEventListener(){

            @Override
            public void start() {
                Log.e("lhVedio", "-start->");
                String name = "null";
                if (section != null) {
                    name = section.getName();
                }
                AnalyticsTracker.onEvent(activity, "qualitycours_videos_play_click", name);
                playState.set(1);
            }
            @Override
            public void stop() {
                Log.e("lhVedio", "-stop->");
                playState.set(2);
            }

            @Override
            public void onPlayBtnClick(boolean isPlaying) {
                Log.e("lhVedio", "-onPlayBtnClick->");
            }

            @Override
            public void onProgress(int duration, int fileSize) {
                if (section == null) {
                    return;
                }
                // Once a section is viewed, later progress callbacks stop here, so markViewed runs
                // once per section object.
                if (section.isViewed()) {
                    return;
                }
                // 90 of 100 gives 0.9 and marks the section; exactly 85 of 100 does not. With
                // float division, a positive duration over a fileSize of 0 gives Infinity and
                // marks it, while 0 over 0 gives NaN and does not.
                if (duration * 1.0f / fileSize > 0.85f) {
                    section.setViewed(true);
                    DeviceCapability.markViewed(activity, section.getName());
                }
            }

            @Override
            public void onPlayNext() {
                Log.e("lhVedio", "-onPlayNext->");
                viewModel.playNext();
            }

            @Override
            public void onFullScreen(boolean isLandScaleMode) {
                Log.e("lhVedio", "-onFullScreen->" + isLandScaleMode);
                setFullScreen(isLandScaleMode);
            }


        });
    }


    /**
     * Back first leaves full screen. It calls super.onBackPressed so the call does not re-enter
     * the override below.
     */
    private void handleBack() {
        if (binding.videoView.isFullScreen()) {
            binding.videoView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onDestroy() {
        if (null != binding) {
            binding.videoView.pausePlay();
            binding.videoView.releasePlay();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pausePlay();
    }

    @Override
    public void onResume() {
        Log.e("lhVedio", "-onResume->" + playState.get());
        // A stopped or never-started video stays paused after onPause.
        if( playState.get() == 1){
            binding.videoView.resumePlay();
            playState.set(1);
        }
        if (null != binding) {
            binding.videoView.onHostResume();
        }
        super.onResume();
    }




    public class CourseVideoClickHandler {

        public void onBackClick() {
            handleBack();
        }

        public void onShareClick() {
            // When checkUnlock returns false, the unlock popup is not shown.
            if (!DeviceCapability.checkUnlock(activity, "请先解锁课程")) {
                return;
            }
            UnlockCoursePopup dialog = new UnlockCoursePopup(activity);
            dialog.setOnClickLis(view -> onUnlockClick(view));
            dialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }

        private void onUnlockClick(View view) {
            viewModel.cacheSections();
        }

        public void onTabClick(int index) {
            binding.viewPager.setCurrentItem(index);
        }

        public void onInviteClick() {
            if (!LoginChecker.checkLogin(activity)) {
                return;
            }
            // Missing or unknown help info shows a retry message and requests it again instead of
            // opening the share popup.
            if (null == helpInfo || helpInfo.unknown()) {
                ToastUtil.show(activity, "数据初始化失败，请重试");
                DeviceCapability.getOrUpdateHelpInfo(activity);
                return;
            }
            HelpSharePopup dialog = new HelpSharePopup(activity);
            dialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0,
                    0);


        }
    }



    private void setFullScreen(boolean isFullScreen) {
        viewModel.fullScreen.set(isFullScreen);
        // 实现横竖屏效果
        if (isFullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // Leaving full screen clears FLAG_FULLSCREEN, locks portrait and restores the status
            // bar styling set in onCreate.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            StatusBarUtil.restoreStatusBar(activity, true);
        }
        // Height is rewritten on a clone of the current constraints. MATCH_PARENT fills the
        // screen, while 0, which ConstraintSet treats as match-constraint, gives sizing back to
        // the layout's own constraints.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.rootLayout);
        if (isFullScreen) {
            set.constrainHeight(R.id.cl_video, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            set.constrainHeight(R.id.cl_video, 0);
        }
        set.applyTo(binding.rootLayout);
    }
}
