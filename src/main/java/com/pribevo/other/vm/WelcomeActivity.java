/*
 * Runs the app's splash screen: it shows a privacy dialog when needed, starts the app's SDKs once
 * per process, and then shows either a splash ad or a short bundled video before opening the main
 * activity. Control starts in onCreate, which either waits for the privacy dialog or calls
 * continueStartup directly. continueStartup initialises SDKs and services, attaches LiveData
 * observers, and then picks between an ad activity and the video path. The video path races a
 * spinner timeout against the player's first rendered frame. The shared navigating flag ensures
 * the main activity is launched at most once, whichever path finishes first.
 */
package com.pribevo.other.vm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.aliyun.mbaas.oss.OSSClient;
import com.g.gysdk.GYManager;
import com.getui.gis.sdk.GInsightManager;
import com.getui.gis.sdk.listener.IGInsightEventListener;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.gson.Gson;
import com.pribevo.login.elogin.GYReceiver;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.mine.model.Badge;
import com.pribevo.mine.model.PointTask;
import com.pribevo.social.model.Article;
import com.pribevo.social.model.SocialUser;
import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.testai.testxs.XsEngine;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityWelcomeBinding;
import com.pribevo.user.model.TestUser;
import com.igexin.sdk.PushManager;
import com.pelviro.adtest.XFAdSplashActivity;
import com.pelviro.hcads.SplashActivity;
import com.pribevo.vo.UserManager;
import com.pelviro.hcads.bxcat.BxCatSplashActivity;

import ads.core.common.model.AdUpListener;
import common.remote.config.switches.FeatureSwitch;
import app.base.share.ClickListener;
import app.common.net.ApiUrls;
import base.common.policy.dialog.PolicyDialog;
import app.main.core.util.ActivityRoutes;
import app.main.core.util.DisplayUtils;
import app.main.core.util.HttpClientFactory;
import app.main.core.util.SdkKeys;
import core.app.common.util.SingletonHolder;
import app.main.core.util.WebViewArm64Fix;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.TimeFormatter;
import app.main.login.guest.GuestUserHelper;
import app.common.member.MemberState;
import e.p.j.TipHelper;
import lib.base.mock.data.PaperRepository;
import app.main.paper.sync.UserDataSync;
import app.main.sdk.SdkBootstrap;
import core.app.social.data.NetworkUtils;
import app.shared.repo.study.StudyRepository;
import app.common.user.state.AppStateHolder;
import app.main.util.AdConfig;
import app.common.util.AnalyticsTracker;
import app.main.util.AppEnvironment;
import common.app.util.CustomerServiceHelper;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import common.app.util.PreferenceHelper;
import common.app.util.ScreenUtil;
import app.common.util.SensitiveWordChecker;
import app.common.toast.ToastUtil;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Always this activity itself, assigned first in onCreate; the helpers use it as the Context
     * and lifecycle owner.
     */
    private FragmentActivity activity;
    private ActivityWelcomeBinding binding;
    /**
     * Set by launchMain the first time it runs; later calls from the video end, the skip button or
     * a delayed post return early instead of starting a second main activity.
     */
    public boolean navigating;
    /**
     * Request code passed by openPolicyWeb and matched in onActivityResult to resume startup.
     */
    private static final int policyRequestCode = 29849;
    private CountDownTimer countDownTimer;
    private String initTimeText;
    /**
     * Wall-clock time when playSplashVideo began; onRenderedFirstFrame subtracts it to bucket how
     * long the first frame took.
     */
    public long splashStartTime;
    /**
     * True on a first launch, as reported by TimeFormatter; it gates the init-time analytics and
     * suppresses splash ads on that launch.
     */
    private boolean isColdStart;
    /**
     * True when the first-launch process start took longer than minInitTime; the video is then
     * skipped for the delayed fallback.
     */
    private boolean slowAppInit;

    private SimpleExoPlayer player;
    /**
     * Preference read in continueStartup; it defaults to true, so a fresh install shows the new
     * guide and skips ads until the flag is cleared.
     */
    private boolean showNewIndex;
    /**
     * Preference key cleared to false after the first video frame or any fallback, so the guide is
     * shown only until the splash completes once.
     */
    private final String showNewIndexKey = "isShowNewIndex54";
    /**
     * Bound to the layout through setState; the code sets -1 for the privacy dialog and fallback
     * paths and 2 once the video has rendered a frame.
     */
    private ObservableInt splashState = new ObservableInt();
    /**
     * Threshold in milliseconds for checkInitTime: a first launch measured at 2600 ms counts as
     * slow, and one at 1900 ms does not.
     */
    private final long minInitTime = 2000;
    private ObjectAnimator rotateAnimator;
    /**
     * Length of the spinner's two full turns, and also the time the video has to start before it
     * is treated as failed.
     */
    private final long rotateDuration = 2100;
    /**
     * Bound to the layout; the countdown timer overwrites it with whole seconds remaining,
     * starting from 5.
     */
    private ObservableInt countdownSeconds = new ObservableInt(5);

    /**
     * Process-wide guard so initSdks performs its one-time work only once, even if another
     * WelcomeActivity instance calls it later.
     */
    public static boolean initialized;
    public static final String pthTestPath = ".pthTest";

    /**
     * Static so it can be called with any Activity; everything after the guard runs only until
     * initialized is set at the very end, so a throw partway leaves the flag false and the next
     * call retries from the start.
     */
    public static void initSdks(Activity activity) {
        // The switch refresh and the channel lookup come before the guard, so remote switches are
        // refreshed on every call, even once the SDKs are up.
        FeatureSwitch.refresh();
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        String channel = displayUtils.getChannel();
        if (initialized) return;
        HttpClientHolder.init(activity);
        FileUtil.initDir(pthTestPath);
        XsEngine.initEngine(activity);
        AppEnvironment.setup(activity);
        FeedbackAPI.init(activity.getApplication(), SdkKeys.INSTANCE.getFeedbackAppKey(), SdkKeys.INSTANCE.getFeedbackAppSecret());
        String qqAppId = displayUtils.getMetaValue(activity, "qqappid");
        String qqAppKey = displayUtils.getMetaValue(activity, "qqappkey");
        ClickListener.init(activity.getApplication(), SdkKeys.INSTANCE.getShareAppKey(), SdkKeys.INSTANCE.getShareAppSecret(), qqAppId, qqAppKey, null, null, null);
        SdkBootstrap.start();
        GsConfig.setInstallChannel(channel);
        GsManager.getInstance().init(activity);
        GInsightManager.getInstance().setInstallChannel(channel);
        // The listener only builds local message strings; initialisation goes on regardless of
        // which callback fires.
        GInsightManager.getInstance().init(activity, new IGInsightEventListener() {
            @Override
            public void onError(String s) {
                String msg = "init failed, msg:" + s;
            }

            @Override
            public void onSuccess(String giuid) {
                String msg = "init success,  giuid:" + giuid;
            }
        });
        GYManager.getInstance().setChannel(channel);
        GYReceiver receiver = new GYReceiver();
        // The broadcast action is formed from the PUSH_APPID manifest meta-data, so the receiver
        // only hears intents carrying that exact suffix.
        String appId = DimenUtil.getMetaData(activity, "PUSH_APPID");
        activity.registerReceiver(receiver, new IntentFilter("com.getui.gy.action." + appId));
        // Records the launch moment for TimeFormatter before the remaining services start.
        TimeFormatter.launchTime = System.currentTimeMillis();
        AdConfig.init();
        MyApplication.initService(activity);
        MyApplication.refreshOssUrl();
        ApiUrls.init(activity);
        // Replaces the shared client after ApiUrls has been initialised, so the client is created
        // once the URLs are set up.
        HttpClientHolder.client = HttpClientFactory.create();
        SensitiveWordChecker.init(activity);

        // The storage context and test data are loaded off the main thread; an exception from
        // setApplicationContext is swallowed so loadTestData still runs.
        new Thread(() -> {
            try {
                OSSClient.setApplicationContext(activity);
            } catch (Exception e) {
            }
            MyApplication.loadTestData();
        }).start();

        PushManager.getInstance().initialize(activity);
        // One-click login init runs after the push manager, as the last step before the guard flag
        // is set.
        initGyManager(activity);
        initialized = true;
    }

    private static void initGyManager(Activity activity) {
        //一键登录
        GYManager.getInstance().init(activity);
    }

    /**
     * Reads the UMENG_CHANNEL meta-data and tests the substrings in order, so the first match
     * picks the skip-image badge drawable; a null channel or no match hides the image.
     */
    private void updateChannelBadge() {
        String channel = DimenUtil.getMetaData(this, "UMENG_CHANNEL");
        Log.e("UMENG_CHANNEL", "-->" + channel);
        if (channel == null) {
            binding.skipImage.setVisibility(View.GONE);
            return;
        }
        if (channel.contains("three60") || channel.contains("360")) {
            binding.skipImage.setBackgroundResource(R.drawable.shoufa_360_black);
        } else if (channel.contains("xiaomi")) {
            binding.skipImage.setBackgroundResource(R.drawable.shoufa_xiaomi);
        } else if (channel.contains("huawei")) {
            binding.skipImage.setBackgroundResource(R.drawable.shoufa_huawei);
        } else if (channel.contains("taobao")) {
            binding.skipImage.setBackgroundResource(R.drawable.shoufa_taobao);
        } else if (channel.contains("sougou")) {
            binding.skipImage.setBackgroundResource(R.drawable.shoufa_sougou);
        } else if (channel.contains("pro")) {
            DeviceUtil.setProChannel(true, false);
        } else {
            binding.skipImage.setVisibility(View.GONE);
        }
    }


    /**
     * Resolves the bundled raw video to a URI, plays it with ExoPlayer, and hands control to
     * launchMain when playback ends or to goMainDelayed on any error.
     */
    private void playSplashVideo() {
        splashStartTime = System.currentTimeMillis();
        binding.playerView.setVisibility(View.VISIBLE);
        binding.setNewGuideShow(showNewIndex);
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.welcome_short_base));
        final RawResourceDataSource rawDataSource = new RawResourceDataSource(activity);
        // Opening the raw resource both checks that the video exists and makes getUri return a
        // playable URI; if it fails, the spinner is cancelled and the delayed fallback runs
        // instead.
        try {
            rawDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
            splashState.set(-1);
            cancelRotation();
            goMainDelayed();
            AnalyticsTracker.onEvent(activity, "video_error", ScreenUtil.getDeviceModel() + "_" + Build.VERSION.RELEASE + e.getMessage());
            return;
        }
        Uri uri = rawDataSource.getUri();
        player = ExoPlayerFactory.newSimpleInstance(activity);
        binding.playerView.setPlayer(player);

        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(activity, com.google.android.exoplayer2.util.Util.getUserAgent(activity, activity.getPackageName()), null);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.addVideoListener(new VideoListener() {
            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                VideoListener.super.onSurfaceSizeChanged(width, height);
            }

            // Counts only when the player view has been laid out with a height. The elapsed time
            // is bucketed to whole seconds: a first frame 3400 ms after start reports "3 ~ 4".
            @Override
            public void onRenderedFirstFrame() {
                if (binding.playerView.getHeight() > 0) {
                    long splashPlayEnd = System.currentTimeMillis();
                    int startSec = (int) ((splashPlayEnd - splashStartTime) / 1000);
                    AnalyticsTracker.onEvent(activity, "splash_playvideo_counts", startSec + " ~ " + (startSec + 1));

                    // Marks the video as visible and stops the spinner before its timeout fires,
                    // so the timeout listener never treats a playing video as failed.
                    splashState.set(2);
                    cancelRotation();
                    PreferenceHelper.edit(activity).putBoolean(showNewIndexKey, false).commit();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                VideoListener.super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        });
        // Only the error and state callbacks do work; the other overrides just delegate to the
        // interface defaults.
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                error.printStackTrace();
                cancelRotation();
                goMainDelayed();
                AnalyticsTracker.onEvent(activity, "video_error", ScreenUtil.getDeviceModel() + "-" + Build.VERSION.RELEASE + "--" + error.getMessage());
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.e("welcomeTime", "--->" + playbackState);
                // Natural end of the video goes straight to launchMain without the 2.5 s delay.
                if (playbackState == Player.STATE_ENDED) {
                    launchMain();
                }
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.EventListener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
                Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.EventListener.super.onRepeatModeChanged(repeatMode);
            }

        });
    }

    private void finishWelcome() {
        activity.finish();
    }

    /**
     * Starts the main activity and finishes at once, without the navigating guard that launchMain
     * uses.
     */
    private void openMainAndFinish() {
        activity.startActivity(buildMainIntent());
        activity.finish();
    }


    /**
     * Handles PolicyDialog buttons by code. 1 accepts and resumes startup, and 0 closes the app.
     * Any other code opens a URL in an external browser: 3 opens the policy URL, and every other
     * value, for example 2, opens the agreement URL.
     */
    private void onPrivacyAction(android.content.DialogInterface dialog, int which) {
        if (which == 1) {
            dialog.dismiss();
            continueStartup(true);
            PreferenceHelper.edit(activity).putInt("privacy_policy_state_1", 1).commit();
        } else if (which == 0) {
            dialog.dismiss();
            activity.finish();
        } else {
            String url = which == 3 ? CustomerServiceHelper.INSTANCE.getPolicyUrl() : CustomerServiceHelper.INSTANCE.getAgreementUrl();
            // If no browser handles the VIEW intent, startActivity throws, and the user gets a
            // toast asking them to install a browser.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(intent);
            } catch (Exception exception) {
                ToastUtil.show(activity, "未检测到浏览器，请先安装浏览器");
            }
        }
    }

    /**
     * Forwards ad SDK analytics callbacks; the key and value are joined without a separator, so
     * "a" and "b" become "ab".
     */
    private void logUmEvent(String id, String key, String val) {
        AnalyticsTracker.onEvent(activity, id, key + val);
    }

    private void finishSplash() {
        activity.finish();
    }

    private void onSkipClick(View v) {
        launchMain();
    }

    /**
     * Decides whether to try the video: a video error from an earlier launch, a slow first start,
     * or a disabled splash_video_switch sends it to the delayed fallback.
     */
    private void showPrivacyIfNeeded() {
        boolean isErrorVideo = PreferenceHelper.get(activity).getBoolean("video_error", false);
        boolean playVideoEnable = FeatureSwitch.isEnabled("splash_video_switch");
        Log.e("welcomeTime", "why?-" + isErrorVideo + "-" + slowAppInit + "-" + !playVideoEnable);
        if (isErrorVideo || slowAppInit || !playVideoEnable) {
            goMainDelayed();
        } else {
            // The spinner turns 720 degrees over rotateDuration. It doubles as a watchdog: if the
            // player still reports position 0 when it ends, the video is treated as failed.
            rotateAnimator = ObjectAnimator.ofFloat(binding.loadImage, "rotation", 0f, 720f).setDuration(rotateDuration);
            rotateAnimator.start();
            rotateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != player) {
                        long playTime = player.getCurrentPosition();
                        if (playTime == 0) {
                            releasePlayer();
                            goMainDelayed();
                            // Storing video_error makes every later launch skip the video and take
                            // the fallback directly.
                            PreferenceHelper.edit(activity).putBoolean("video_error", true).commit();
                            AnalyticsTracker.onEventCount(activity, "splash_playvideofail_counts");
                            AnalyticsTracker.onEvent(activity, "video_error", ScreenUtil.getDeviceModel() + "-" + Build.VERSION.RELEASE + "-timeout");
                        }
                    }
                    super.onAnimationEnd(animation);
                }
            });
            // The player is created after the animator starts, so the rotation covers the whole
            // time it takes to load.
            playSplashVideo();
        }
    }

    /**
     * Attaches lifecycle-bound observers to the shared repositories, which may start their
     * loading. Most only log; the live-user observer is the one that drives login-dependent
     * syncing.
     */
    private void observeLiveData() {
        SingletonHolder memberStateHolder = MemberState.holder;
        ((MemberState) memberStateHolder.getInstance(activity)).getBadges().observe(activity, new Observer<List<Badge>>() {
            @Override
            public void onChanged(@Nullable List<Badge> badges) {
                Log.e("welcome_observe", "1--mediaBadges-kt-");
            }
        });
        TipHelper.getInstance(activity).badges.observe(activity, new Observer<List<Badge>>() {
            @Override
            public void onChanged(@Nullable List<Badge> badges) {
                Log.e("welcome_observe", "1--mediaBadges--");
            }
        });
        ((MemberState) memberStateHolder.getInstance(activity)).getPointTasks().observe(activity, new Observer<List<PointTask>>() {
            @Override
            public void onChanged(@Nullable List<PointTask> pointTasks) {
                Log.e("welcome_observe", "2-mediaPointTasks-");
            }
        });
        NetworkUtils.getInstance(activity).getSocialUser().observe(activity, new Observer<SocialUser>() {
            @Override
            public void onChanged(@Nullable SocialUser socialUser) {
                Log.e("welcome_observe", "3-socialUser-");
            }
        });
        NetworkUtils.getInstance(activity).articles.observe(activity, new Observer<List<Article>>() {
            @Override
            public void onChanged(@Nullable List<Article> articles) {
                Log.e("welcome_observe", "4-mediaArticles-");
            }
        });
        AppStateHolder.holder.getInstance(activity).getLiveUser().observe(activity, new Observer<TestUser>() {
            @Override
            public void onChanged(TestUser testUser) {
                Log.e("user_forever", "-observe->" + new Gson().toJson(testUser));
                Log.e("welcome_observe", "5-getMediaLiveUser-" + new Gson().toJson(testUser));
                // Courses are reloaded on every user change, whether or not anyone is logged in.
                CourseRepository.holder.getInstance(activity).loadCourses(null);
                // A null user and a logged-out user both go to the guest helper; only a logged-in
                // user gets push alias binding and the badge, task, progress, exam and record
                // syncs.
                if (null == testUser) {
                    GuestUserHelper.onNoUser(activity);
                } else {
                    if (testUser.isLogin()) {
                        // The push alias is the user id with every hyphen removed.
                        PushManager.getInstance().bindAlias(activity, testUser.getUserId().replace("-", ""));
                        MemberState.holder.getInstance(activity).fetchBadges();
                        MemberState.holder.getInstance(activity).fetchPointTasks();
                        StudyRepository.getInstance(activity).syncProgress(activity);
                        ExamTimeManager.getInstance(activity).sync();
                        StudyRepository.getInstance(activity).syncRecords();
                        StudyRepository.getInstance(activity).syncRecordsOfType(2);
                        UserDataSync.sync(activity);
                    } else {
                        GuestUserHelper.onNoUser(activity);
                    }
                }
            }
        });

        SingletonHolder paperRepositoryHolder = PaperRepository.holder;
        ((PaperRepository) paperRepositoryHolder.getInstance(activity)).getLiveMockCountBought().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("welcome_observe", "6-liveMockCountBought-" + integer);
            }
        });
        ((PaperRepository) paperRepositoryHolder.getInstance(activity)).getMockCountBought().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Log.e("welcome_observe", "6.5-liveMockCountBought-" + integer);
            }
        });

        CourseRepository.holder.getInstance(activity).getCourses().observe(activity, new Observer<List<Course>>() {
            @Override
            public void onChanged(List<Course> courses) {
                Log.e("welcome_observe", "7-getLiveCourses-" + courses.size());
            }
        });

    }

    /**
     * Shows the privacy dialog only when the popup switch is on and the stored state is not yet
     * positive. It returns true so onCreate stops, and startup then resumes from onPrivacyAction
     * or onActivityResult.
     */
    private boolean showPrivacyDialogIfNeeded() {
        if (FeatureSwitch.isEnabled("switch_privacy_policy_popup")
                && PreferenceHelper.get(activity).getInt("privacy_policy_state_1", 0) <= 0) {
            splashState.set(-1);
            new PolicyDialog(activity)
                    .setOnActionListener((dialog, which) -> onPrivacyAction(dialog, which))
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Common fallback: marks the state as -1, clears the new-guide flag, and opens the main screen
     * after 2.5 s; launchMain's guard ignores repeats.
     */
    private void goMainDelayed() {
        splashState.set(-1);
        PreferenceHelper.edit(activity).putBoolean(showNewIndexKey, false).commit();
        binding.playerView.postDelayed(() -> launchMain(), 2500);
    }


    /**
     * The ad activity's next-activity class and listener are static settings, so they are set
     * before it is started, and it later opens the main activity itself.
     */
    private void showCatAd(String catSplash) {
        BxCatSplashActivity.setNextActivityClass(ActivityRoutes.getMainActivity());
        BxCatSplashActivity.setAdUpListener(new AdUpListener() {
            @Override
            public void onUmUp(String id, String key, String val) {
                AnalyticsTracker.onEvent(activity, id, key + val);
                Log.e("xfad", "onUmUp--" + id + "---" + key + val);
            }
        });
        ads.core.common.model.ClickListener catSplashAd = AdConfig.getCatAd(activity, AdConfig.AdPosition.splash, catSplash);
        BxCatSplashActivity.setCatAd(catSplashAd);
        startActivity(new Intent(this, BxCatSplashActivity.class));
    }

    /**
     * Builds the query string for the custom ad from the user, the VIP status and the app version
     * code, then starts the splash activity with the main and web activity classes to open
     * afterwards.
     */
    private void showCustomAd() {
        TestUser testUser = AppStateHolder.holder.getInstance(activity).getUser();

        int version = ScreenUtil.getVersionCode(activity);

        String adBaseConfig = "?userId=" + DeviceUtil.getUserId(activity) +
                "&coupon=" + testUser.getCoupon() + "&isVip=" + DeviceUtil.isVip() +
                "&createDate=" + testUser.getCreateDate() + "&version=" + version + "&source=android";

        SplashActivity.setAdConfig(AdConfig.getCustomAd(AdConfig.AdPosition.splash, adBaseConfig), ActivityRoutes.getMainActivity(), (id, key, value) -> logUmEvent(id, key, value));
        SplashActivity.setWebActivityClass(WebViewActivity.class);
        startActivity(new Intent(this, SplashActivity.class));
    }

    /**
     * Configured like showCatAd: the target class, listener and ad box are set statically before
     * the activity starts.
     */
    private void showIflyAd() {
        XFAdSplashActivity.setTargetClass(ActivityRoutes.getMainActivity());
        XFAdSplashActivity.setAdUpListener(new AdUpListener() {
            @Override
            public void onUmUp(String id, String key, String val) {
                AnalyticsTracker.onEvent(activity, id, key + val);
                Log.e("xfad", "onUmUp--" + id + "---" + key + val);
            }
        });
        ad.sdk.core.util.AdBox ifly = AdConfig.getIflyAd(AdConfig.AdPosition.splash);
        XFAdSplashActivity.setAdBox(ifly);
        startActivity(new Intent(this, XFAdSplashActivity.class));
    }

    /**
     * Listeners are removed before cancel because ObjectAnimator.cancel also calls onAnimationEnd,
     * which would otherwise run the video-timeout branch.
     */
    private void cancelRotation() {
        if (null != rotateAnimator) {
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
    }

    /**
     * Nulls the field so the spinner's timeout check and onDestroy skip a player that is already
     * released.
     */
    private void releasePlayer() {
        if (null != player) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private void openPolicyWeb(int webType) {
        Intent intent = new Intent(activity, ActivityRoutes.getWebActivity());
        intent.putExtra("showPolicy", true);
        intent.putExtra("webType", webType);
        activity.startActivityForResult(intent, policyRequestCode);
    }

    /**
     * The welcome activity is finished 500 ms after the main intent is sent, not at once, so it
     * stays in place while the main activity starts.
     */
    private void launchMain() {
        if (navigating) return;
        navigating = true;
        activity.startActivity(buildMainIntent());
        binding.playerView.postDelayed(() -> finishWelcome(), 500);
    }

    /**
     * Measures time since MyApplication.startTime, but only a first launch sets initTimeText and
     * can return true. For example, 2600 ms gives "2 ~ 3" and true; later launches always return
     * false.
     */
    private boolean checkInitTime(boolean firstTimeLaunch) {
        long appInitTime = System.currentTimeMillis() - MyApplication.startTime;
        boolean isInitTimeOverLimit = false;
        if (firstTimeLaunch) {
            int startSec = (int) (appInitTime / 1000);
            String initSecMsg = startSec + " ~ " + (startSec + 1);
            Log.e("upAppInitTime", "-->" + initSecMsg);
            initTimeText = initSecMsg;
            isInitTimeOverLimit = appInitTime > minInitTime;
        }
        Log.e("welcomeTime", "appInitTime--" + appInitTime);
        return isInitTimeOverLimit;
    }

    private void savePrivacyAgreed() {
        PreferenceHelper.edit(activity).putInt("privacy_policy_state_1", 1).commit();
        AnalyticsTracker.onEvent(activity, "privacy_policy_popup_click", "同意");
    }

    /**
     * The target class comes from ActivityRoutes, so whichever main activity it returns is the one
     * opened here.
     */
    private Intent buildMainIntent() {
        Intent intent = new Intent();
        Class<?> mainClass = ActivityRoutes.getMainActivity();
        intent.setClass(activity, mainClass);
        return intent;
    }

    /**
     * Warms the member caches and user state, then prepares the routes that buildMainIntent and
     * the ad activities use.
     */
    private void initSdkServices() {
        MemberState.holder.getInstance(activity).loadCache();
        MemberState.holder.getInstance(activity).loadCachedTasks();
        UserManager.init();

        ActivityRoutes.prepare(activity);
    }


    /**
     * The argument is true only after explicit consent; that saves the agreement before any SDK
     * starts.
     */
    private void continueStartup(boolean grantReadWritePermission) {
        if (grantReadWritePermission) {
            savePrivacyAgreed();
        }
        initSdks(activity);
        initSdkServices();

        // The arm64 WebView fix is applied at most once per install, because of the stored flag.
        if (FeatureSwitch.isEnabled("switch_web_64") && !PreferenceHelper.get(activity).getBoolean("webView_arm64_compat", false)) {
            WebViewArm64Fix.apply();
            PreferenceHelper.edit(activity).putBoolean("webView_arm64_compat", true).commit();
        }
        if (isColdStart) {
            AnalyticsTracker.onEvent(activity, "initialize_time_counts", initTimeText);
            String cpuAbi = Build.CPU_ABI;
            AnalyticsTracker.onEvent(activity, "cpu_abi", "" + cpuAbi);
        }
        observeLiveData();
        showNewIndex = PreferenceHelper.get(activity).getBoolean(showNewIndexKey, true);

        // A splash ad is considered only when the guide is not pending, this is not a first
        // launch, ads are allowed, and enough minutes have passed. With the default interval of
        // 10, that is 600000 ms since lastTimeAdShow.
        if (!showNewIndex && !isColdStart && DimenUtil.isAdAllowed(this) &&
                System.currentTimeMillis() - PreferenceHelper.get(activity).getLong("lastTimeAdShow", 0L)
                        >= FeatureSwitch.getFloat("ad_splash_interval", 10) * 60000) {

            String adType = AdConfig.getAdType(activity, AdConfig.AdPosition.splash);
            Log.e("welcome_ad", "-->" + adType);
            // The literal string "null" means no ad. For any other value, the show time is stored
            // and the splash finishes one second later, after whichever branch ran.
            if (!"null".equals(adType)) {
                if (adType.equals("ifly")) {
                    showIflyAd();
                } else if (adType.equals("custom")) {
                    showCustomAd();
                } else if (adType.startsWith("cat_")) {
                    showCatAd(adType);
                }
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceHelper.edit(this).putLong("lastTimeAdShow", currentTimeMillis).commit();
                binding.skipImage.postDelayed(() -> finishSplash(), 1000);
                return;
            }
        }
        // A 5100 ms span with 500 ms ticks. The extra 100 ms makes the first tick divide to 5, not
        // 4, and the integer division keeps the displayed seconds whole.
        countDownTimer = new CountDownTimer(5000 + 100, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownSeconds.set((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countdownSeconds.set(0);
            }
        };
        countDownTimer.start();
        binding.adPassText.setOnClickListener(v -> onSkipClick(v));
        updateChannelBadge();
        // Runs last, after the skip handler and channel badge are set, so the video or fallback
        // starts with the UI ready.
        showPrivacyIfNeeded();
    }

    // Back press is ignored on the splash screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("AndPermission", "welcome_result--" + "-requestCode->" + requestCode + " resultCode->" + resultCode);
        // Only a result of 200 for the policy request continues startup; any other result leaves
        // the splash waiting.
        if (requestCode == policyRequestCode) {
            if (resultCode == 200) {
                continueStartup(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // When the launcher brings an existing task to the front, this instance finishes at once,
        // so the startup sequence does not run a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_welcome);
        binding.setState(splashState);
        binding.setCountdownSec(countdownSeconds);

        DisplayUtils dis = DisplayUtils.INSTANCE;
        binding.setLite(dis.isLite());
        binding.setAppId(1);
        if (dis.isLite() && dis.getChannel().contains("huawei")) {
            boolean visible = FeatureSwitch.isEnabled("switch_test_frag_hw");
            binding.setIsZyHw(visible);
        }

        // Cold-start detection and init timing must be computed before the privacy check, because
        // continueStartup reads both later, even after the dialog.
        isColdStart = TimeFormatter.isFirstLaunch(activity);
        slowAppInit = checkInitTime(isColdStart);
        if (showPrivacyDialogIfNeeded()) {
            return;
        }
        continueStartup(false);
    }

    /**
     * Releases the player and cancels the countdown so neither keeps calling back into a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        DisplayUtils.INSTANCE.release();
        releasePlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
