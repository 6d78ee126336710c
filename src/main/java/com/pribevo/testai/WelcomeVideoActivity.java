/*
 * Runs a fullscreen launch screen that plays a bundled welcome clip under a skip countdown and
 * then opens the next screen. onCreate either plays the clip or falls straight through, spins a
 * loading image whose end acts as a stall timeout, and on first run fires a user query that
 * buildNextIntent later reads. Clip end, skip tap, playback error and fallback all go through
 * checkPermissionAndProceed, whose started flag lets only its first caller navigate. The dialog's
 * confirmation and onActivityResult use the same start-then-finish-after-500-ms sequence. Shared
 * preferences carry flags across launches, such as a past video failure.
 */
package com.pribevo.testai;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import e.p.s.y4.ApiClient;
import com.app.common.dialog.AuthorPopupDialog;
import common.remote.config.switches.FeatureSwitch;
import core.app.social.data.NetworkUtils;
import common.app.mock.LevelBinder;
import app.main.core.util.ActivityRoutes;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import com.app.util.InitHelper;
import core.app.util.LogUtil;
import common.app.util.PreferenceHelper;
import common.app.util.ScreenUtil;
import com.app.util.StatisticsHelper;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.pribevo.login.Login1Activity;
import com.pribevo.login.model.User;
import com.pribevo.login.model.UserShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.Article;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.TestDialogActivity;
import com.pribevo.testing.databinding.ActivityWelcomeVideoBinding;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class WelcomeVideoActivity extends BaseCompatActivity {

    private static Handler handler;

    private SimpleExoPlayer player;
    private FragmentActivity activity;
    private boolean firstLogin;
    private boolean showVideo = true;
    /**
     * Bound to the layout through setState; set to -1 whenever the screen falls back without video
     * and to 2 once the first frame has been rendered.
     */
    private ObservableInt videoState = new ObservableInt();
    private ObjectAnimator animator;
    private UserShell userShell;
    /**
     * Set by checkPermissionAndProceed before it navigates, so later clip-end, skip or fallback
     * calls return at once.
     */
    public boolean started;
    private ActivityWelcomeVideoBinding binding;
    private long startTime;
    /**
     * Threshold in milliseconds that shouldShowSplash compares the first-run startup time against.
     */
    private final long minInitTime = 2000;
    /**
     * Length of the two-turn spin, which doubles as the deadline for the clip to start moving.
     */
    private final long animDuration = 2100;
    /**
     * Seconds shown on the skip label through the binding; the timer below counts it down.
     */
    private ObservableInt countdown = new ObservableInt(5);

    public final static String SHOW_NEW_INDEX_KEY = "isShowNewIndex45";

    private CountDownTimer countDownTimer;

    /*登录状态：0 初始，-1 请求中，1 失败，2 成功，3 绑定手机引导*/
    private int loginState = 0;
    /**
     * Replaced by the user from the query response in buildNextIntent when that response has code
     * 200.
     */
    private User user = new User();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Log.e("welcomeTime", "onCreate--" + (System.currentTimeMillis() - MyApplication.startTime));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_welcome_video);

        binding.setState(videoState);
        binding.setCountdownSec(countdown);

        if (showVideo) {
            // Runs for 5 × 1000 + 100 = 5100 ms with a tick every 500 ms. onTick truncates, so
            // 5100 left shows 5, 4600 shows 4, and the extra 100 ms keeps the first tick from
            // already reading 4.
            countDownTimer = new CountDownTimer(countdown.get() * 1000 + 100, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                    countdown.set((int) (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    countdown.set(0);
                }
            };
            countDownTimer.start();


            updateChannelBanner();
            boolean isNewApp = shouldShowSplash();
            boolean videoError = PreferenceHelper.getPrefs(activity).getBoolean("video_error", false);
            boolean splash_video_switch = FeatureSwitch.isEnabled("splash_video_switch");
            Log.e("welcomeTime", "why?-" + videoError + "-" + isNewApp + "-" + !splash_video_switch);
            // Any one of three reasons skips the clip: a failure stored on an earlier launch, a
            // slow first-run startup, or the remote switch being off. fallbackToNext then moves on
            // after one second.
            if (videoError || isNewApp || !splash_video_switch) {
                fallbackToNext();
            } else {
                animator = ObjectAnimator
                        .ofFloat(binding.loadImage, "rotation", 0f, 360 * 2f).setDuration(animDuration);
                animator.start();
                startTime = System.currentTimeMillis();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.e("welcomeTime", "aniTime-" + (System.currentTimeMillis() - startTime));
                        // A player still at position 0 when the spin ends counts as a stall. The
                        // clip is dropped, the app moves on, and video_error is committed so every
                        // later launch takes the no-video branch above. cancelAnimator strips this
                        // listener once a frame renders or playback fails, so the check runs only
                        // while the clip has neither started nor failed.
                        if (player != null && player.getCurrentPosition() == 0) {
                            releasePlayer();
                            fallbackToNext();

                            PreferenceHelper.getEditor(activity).putBoolean("video_error", true).commit();
                            AnalyticsTracker.count(activity, "splash_playvideofail_counts");
                            AnalyticsTracker.track(activity, "video_error", ScreenUtil.getModelInfo() + "-" + Build.VERSION.RELEASE + "-timeout");
                        }
                        super.onAnimationEnd(animation);
                    }
                });

                // The flag defaults to true, so the longer welcome_base clip plays until a first
                // frame has been rendered once; after that welcome_short_base is used.
                playVideo(PreferenceHelper.getPrefs(activity).getBoolean(SHOW_NEW_INDEX_KEY, true));

            }

            // Cleared with commit straight away, so the user query below runs only on the first
            // launch.
            firstLogin = PreferenceHelper.getPrefs(activity).getBoolean("first_login", true);
            Log.e("mediaLiveUser", "firstLogin-->" + firstLogin);
            if (firstLogin) {
                PreferenceHelper.getEditor(activity).putBoolean("first_login", false).commit();
                if (DimenUtil.isOnline(activity)) {
                    // -1 marks the query as in flight. A response is stored in userShell on the
                    // main thread, and an error sets loginState to 1 through onUserLoadError.
                    // Offline starts record 1 at once.
                    loginState = -1;
                    ApiClient.instance.getService()
                            .query(DeviceUtil.getParams(activity))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uShell -> userShell = uShell, throwable -> onUserLoadError(throwable));
                } else {
                    loginState = 1;
                }
            }
            // Tapping skip takes the same path as the clip ending, so the started flag still
            // limits navigation to one.
            binding.adPassText.setOnClickListener(v -> onSkipClick(v));


            // Observation is tied to this activity's lifecycle, and the callback only writes a log
            // line.
            NetworkUtils.getInstance(activity).articles.observe(activity, new Observer<List<Article>>() {
                @Override
                public void onChanged(@Nullable List<Article> articles) {
                    Log.e("observe", "-initArticles-");
                }
            });
        }


    }

    /**
     * Reads the UMENG_CHANNEL value and picks a badge by substring, in order, so the first match
     * wins. A channel containing both "360" and "huawei" gets the 360 badge, "xiaomi_store" gets
     * the Xiaomi one, and an empty channel returns before any visibility change.
     */
    private void updateChannelBanner() {
        ImageView shoufa = (ImageView) findViewById(R.id.shoufa);

        String channel = DimenUtil.getChannel(this, "UMENG_CHANNEL");
        if (channel.equals(""))return;

        shoufa.setVisibility(View.VISIBLE);
        if (channel.contains("three60") || channel.contains("360")){
            shoufa.setBackgroundResource(R.drawable.shoufa_360_black);

        } else if (channel.contains("xiaomi")){
            shoufa.setBackgroundResource(R.drawable.shoufa_xiaomi);

        } else if (channel.contains("huawei")){
            shoufa.setBackgroundResource(R.drawable.shoufa_huawei);

        } else if (channel.contains("taobao")){
            shoufa.setBackgroundResource(R.drawable.shoufa_taobao);

        } else if (channel.contains("sougou")){
            shoufa.setBackgroundResource(R.drawable.shoufa_sougou);

        } else if (channel.contains("pro")){
            DeviceUtil.setFlag(true,false);
        } else {
            shoufa.setVisibility(View.GONE);

        }

    }

    public Handler adHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long adStartTime = System.currentTimeMillis();
            StatisticsHelper.report("APP_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER", "APP_SECRET_PLACEHOLDER", "APP_TOKEN_PLACEHOLDER");
            LogUtil.log("init ads time:" + (System.currentTimeMillis() - adStartTime));

            super.handleMessage(msg);
        }
    };

    /**
     * Plays welcome_base when showNewIndex is true and welcome_short_base otherwise. On success
     * the player is built with a media source for the resource URI and started as soon as it is
     * ready.
     */
    private void playVideo(boolean showNewIndex) {

        binding.playerView.setVisibility(View.VISIBLE);

        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(showNewIndex ? R.raw.welcome_base : R.raw.welcome_short_base));
        final RawResourceDataSource rawDataSource = new RawResourceDataSource(activity);
        try {
            // Opening the raw source up front both checks that the resource can be read and yields
            // the URI handed to the media source. On failure player stays null, the spin is
            // cancelled, and the screen falls back.
            rawDataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
            videoState.set(-1);
            cancelAnimator();
            fallbackToNext();
            AnalyticsTracker.track(activity, "video_error", ScreenUtil.getModelInfo() + "_" + Build.VERSION.RELEASE + e.getMessage());

            return;
        }
        Uri uri = rawDataSource.getUri();

        player = ExoPlayerFactory.newSimpleInstance(activity);
        binding.playerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                activity, com.google.android.exoplayer2.util.Util.getUserAgent(activity, activity.getPackageName()), null);

        ExtractorMediaSource audioSource = new ExtractorMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(uri);
        player.prepare(audioSource);
        player.setPlayWhenReady(true);
        // Fits the view to a 9:16 (0.5625) frame. For a 1080×1800 view the ratio is 0.6, so height
        // becomes 1080 / 0.5625 = 1920. For 1080×2340 the ratio is about 0.46, so width becomes
        // 2340 × 0.5625 ≈ 1316. For 1080×1920 the width stays 1080.
        player.addVideoListener(new VideoListener() {
            @Override
            public void onRenderedFirstFrame() {
                //动态设置视频宽高
                float playerHeight = binding.playerView.getHeight();
                // Before the view has a height, the whole block is skipped, including the state
                // change, cancelling the spin and the preference write.
                if (playerHeight > 0) {
                    float playerWidth = binding.playerView.getWidth();
                    float ratio = playerWidth / playerHeight;
                    Log.e("ratio", "video--->" + ratio);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.playerView.getLayoutParams();
                    if (ratio > 0.5625f) {
                        lp.height = (int) (playerWidth / 0.5625f);
                    } else {
                        lp.width = (int) (playerHeight * 0.5625f);
                    }

                    videoState.set(2);
                    cancelAnimator();
                    Log.e("welcomeTime", "video-start-RENDERING-" + (System.currentTimeMillis() - startTime));
                    // From now on later launches choose the short clip in playVideo.
                    PreferenceHelper.getEditor(activity).putBoolean(SHOW_NEW_INDEX_KEY, false).commit();
                }
            }
        });
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.e("welcomeTime", "--->" + playbackState);
                // The clip reaching its end is the normal way forward when the user does not tap
                // skip.
                if (playbackState == Player.STATE_ENDED) {
                    checkPermissionAndProceed();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                error.printStackTrace();
                cancelAnimator();
                fallbackToNext();
                AnalyticsTracker.track(activity, "video_error", ScreenUtil.getModelInfo() + "-" + Build.VERSION.RELEASE + "--" + error.getMessage());
            }
        });
    }

    /*五分钟内点击过测试时，直接打开测试弹窗*/
    private void openRecentTest() {
        long clickTime = FileUtil.getLong(this, FileUtil.getFileName(), "testClickTime");
        LogUtil.log("testClickTime:" + clickTime);
        if (System.currentTimeMillis() - clickTime < 300000L) {
            FileUtil.putString(this, FileUtil.getFileName(), "testClickTime", "");
            String testContent = FileUtil.getString(getApplicationContext(), FileUtil.getFileName(), "testContent");
            String testType = FileUtil.getString(getApplicationContext(), FileUtil.getFileName(), "testType");
            int position = FileUtil.getInt(getApplicationContext(), FileUtil.getFileName(), "position");
            String testTitle = FileUtil.getString(getApplicationContext(), FileUtil.getFileName(), "testTitle");
            LogUtil.log("testContent:" + testContent);
            Intent intent = new Intent(this, TestDialogActivity.class);
            intent.putExtra("testContent", testContent);
            intent.putExtra("testTitle", testTitle);
            intent.putExtra("testType", testType);
            intent.putExtra("position", position);
            LogUtil.log("testType article or topic");
            startActivity(intent);
            showVideo = false;
            activity.finish();
        }
    }

    /*取消动画*/
    private void cancelAnimator() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise run the stall check and record a false video_error.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }


    }

    /*释放播放器*/
    private void releasePlayer() {
        // Setting player to null makes a second call do nothing, for example the stall path
        // followed by onDestroy, and turns the stall check into a no-op.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }


    /*从Splash退出*/
    private void finishFromSplash() {
        activity.finish();
    }

    /*从dialog退出*/
    private void finishFromDialog() {
        activity.finish();
    }

    /*从result退出*/
    private void finishFromResult() {
        activity.finish();
    }

    @Override
    public void onDestroy() {
        // Stops playback and the countdown so neither keeps calling into this screen's fields
        // after it is gone.
        releasePlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default back handling, so Back
        // does not leave the launch screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*首次启动且初始化耗时超过2秒时返回true*/
    private boolean shouldShowSplash() {
        long appInitTime = System.currentTimeMillis() - MyApplication.startTime;
        boolean isNewApp = PreferenceHelper.getPrefs(activity).getBoolean("isNewApp", true);
        if (isNewApp) {
            LevelBinder.bind(activity);
            InitHelper.init(activity);
            PreferenceHelper.getEditor(activity).putBoolean("isNewApp", false).commit();
            int interval = (int) (appInitTime / 1000);
            String timeInterval = interval + " ~ " + (interval + 1);
            Log.e("upAppInitTime", "-->" + timeInterval);
            AnalyticsTracker.track(activity, "initialize_time_counts", timeInterval);
            isNewApp = appInitTime > minInitTime;
        }
        Log.e("welcomeTime", "appInitTime--" + appInitTime);
        return isNewApp;
    }

    /**
     * Runs on the main thread because the query observes there, so loginState changes on the same
     * thread that reads it.
     */
    private void onUserLoadError(Throwable throwable) {
        loginState = 1;
        throwable.printStackTrace();
    }

    private void onSkipClick(View v) {
        checkPermissionAndProceed();
    }

    /**
     * Posted on playerView so the step runs on the main thread a second later. Several callers
     * reaching this is harmless because checkPermissionAndProceed proceeds only once.
     */
    private void fallbackToNext() {
        videoState.set(-1);
        binding.playerView.postDelayed(this::checkPermissionAndProceed, 1000);
    }

    /**
     * The next screen is started first and this one finishes 500 ms later, after the dialog's
     * confirmation.
     */
    private void startNextAfterDialog() {
        activity.startActivity(buildNextIntent());
        binding.playerView.postDelayed(this::finishFromDialog, 500);
    }

    private void checkPermissionAndProceed() {

        // started is set before the dialog opens, so clip end or skip taps while the dialog is up
        // do nothing further.
        if (started) return;
        started = true;

        // The popup shows only if all five checks pass: the activity is not finishing, the remote
        // switch is on, it was never shown before, RECORD_AUDIO is already granted, and the
        // privacy state is 1.
        if (!activity.isFinishing()
                && FeatureSwitch.isEnabled("app_authorpopup_switch")
                && !PreferenceHelper.getPrefs(activity).getBoolean("perDialogShown", false)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && PreferenceHelper.getPrefs(activity).getInt("privacy_policy_state_1", 0) == 1
        ) {
            // Committed before show, so the popup appears at most once across launches even if
            // this screen is closed mid-dialog.
            PreferenceHelper.getEditor(activity).putBoolean("perDialogShown", true).commit();

            new AuthorPopupDialog(activity, R.style.alert_dialog_trans)
                    .setOnConfirmListener(() -> {
                        startNextAfterDialog();
                    })
                    .show();
            return;
        }

        activity.startActivity(buildNextIntent());
        binding.playerView.postDelayed(this::finishFromSplash, 500);
    }

    /**
     * Settles a still-pending query here. With no response yet (userShell null) it counts as
     * failure (1). Code 200 copies the user, and only then is the phone check made: signed by
     * phone gives 2, otherwise the bind-page switch gives 3 or 2. Any other code gives 2.
     */
    private Intent buildNextIntent() {

        user.setUserId("0");

        Intent intent = new Intent();

        if (loginState == -1) {
            if (userShell == null) {
                loginState = 1;
            } else {
                if (userShell.getCode() == 200) {
                    user = userShell.getUser();

                    if ("".equals(user.getNickName())) {
                        // An empty nickname becomes "user" plus the coupon value, for example
                        // coupon 123 gives "user123".
                        user.setNickName("user" + user.getCoupon());
                    }

                    if (userShell.isSignedByPhone()) {
                        loginState = 2;
                    } else {
                        if (FeatureSwitch.isEnabled("switch_bind_page")){
                            loginState = 3;
                            user.setState(1);

                        } else {
                            loginState = 2;

                        }
                    }
                } else {
                    loginState = 2;
                }
            }
        }

        // Maps the outcome onto the user's state: success gives -1, and failure gives 0 with the
        // bind-page switch on and -1 otherwise. The bind-guide case already set 1 above.
        if (loginState == 2) {
            user.setState(-1);
        } else if (loginState == 1) {
            if (FeatureSwitch.isEnabled("switch_bind_page") ) {
                user.setState(0);
            }else {
                user.setState(-1);
            }
        }
        loginState = 0;

        // The destination class for the home routes comes from ActivityRoutes rather than a fixed
        // class here.
        Class homeCls = ActivityRoutes.getMainActivity();

        switch (loginState){
            case 0:
                intent.setClass(activity, homeCls);
                break;
            case 2:
                intent.putExtra("fromStart",true);
                intent.setClass(activity, Login1Activity.class);
                break;
            case 3:
                intent.setClass(activity, Login1Activity.class);
                intent.putExtra("page",2);
                intent.putExtra("nickName",user.getNickName());
                intent.putExtra("fromStart",true);
                break;
            default:
                intent.setClass(activity, homeCls);

        }

        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("AndPermission", "welcome_result---requestCode->" + requestCode + " resultCode->" + resultCode);
        // Only the authorization popup's request code leads on, using the same
        // start-then-finish-after-500-ms sequence as the other exits.
        if (requestCode == AuthorPopupDialog.REQUEST_CODE) {
            activity.startActivity(buildNextIntent());
            binding.playerView.postDelayed(this::finishFromResult, 500);
        }
    }
}
