/*
 * Shows a preview of one mock speaking exam, chosen by the "position" intent extra: its title, its
 * word and term sections, and its article text. Three entry points start the exam. Each first
 * requires a network connection; they then either open the test screen or show a membership
 * prompt. onCreate finds the views, loads the exam content, sets up the reminder shake, binds
 * listeners and picks the test activity, in that order. The practice button hides and reappears as
 * the user scrolls. onResume schedules a delayed record-permission check through messageHandler.
 */
package com.pribevo.testing;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Property;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.view.ObservableScrollView;
import com.iflytek.ise.result.util.TextUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;


import app.core.score.ScoreUtil;
import app.core.permission.RecordPermissionChecker;
import shared.app.member.purchase.ActivityHelper;
import app.core.util.ActivityStack;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import app.common.util.NumberFormatter;
import common.app.util.PreferenceHelper;
import app.common.util.PreferenceUtil;
import common.app.util.ScreenUtil;
import app.core.widget.DialogHolder;
import app.core.dialog.TipDialogBuilder;

/**
 * 预览页
 */
public class PreviewTestActivity extends BaseCompatActivity {
    /**
     * These statics are shared across all instances and overwritten by loadTestData each time a
     * preview is created, so they hold the content of the most recently opened exam.
     */
    public static String complexWordText;
    public static String termComplexText;
    public static String article;
    public static String wordText;
    public static String termText;
    public static String term;
    public static String word;
    public static String wordMeaning;
    public static String termMeaning;
    public static String auxiliaryText;
    public static String auxiliaryList;
    public static int codeFirst = 42;
    public static int codeSecond = 45;
    private int position;//考题标记
    public Intent practiceIntent;
    public Intent mainIntent;
    /**
     * Set to this in onCreate before prepareTestIntent reads preferences through it, and used
     * later to open the membership page.
     */
    public Context activityContext;
    /**
     * Stays null until prepareTestIntent runs at the end of onCreate; the click handlers reuse
     * this single intent and overwrite its "position" extra each time.
     */
    public Intent testIntent;
    private TextView titleView;
    private TextView firstContentView;
    private TextView termContentView;
    private TextView articleContentView;
    private TextView reminderModeView;
    private DialogHolder dialogHolder;
    private RelativeLayout quickTestLayout;
    private RelativeLayout complexTestLayout;
    private RelativeLayout baiduModeLayout;
    private TextView startPracticeView;
    private ObservableScrollView scrollView;
    private LinearLayout bottomModeLayout;
    private String titleText = "全真模拟考试1";
    /**
     * Tracks whether the practice button is shown, so repeated scroll events in one direction do
     * not restart the same animation.
     */
    public boolean buttonVisible = true;
    /**
     * Kept so onDestroy can cancel the infinitely repeating shake.
     */
    private ObjectAnimator reminderAnimator;

    /**
     * Assigned before messageHandler is built; onResume posts messages with this what value and
     * handleMessage filters on it.
     */
    private final int permissionCheckWhat;

    public Handler messageHandler;

    /**
     * The Handler created here has no explicit Looper, so it binds to the thread that constructs
     * the activity.
     */
    public PreviewTestActivity() {
        this.permissionCheckWhat = 0;
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only messages whose what equals permissionCheckWhat (always 0) trigger the
                // record-permission check. Other messages fall through to the default handling.
                if (msg.what == PreviewTestActivity.this.permissionCheckWhat) {
                    RecordPermissionChecker.check(PreviewTestActivity.this.getApplicationContext());
                }

                super.handleMessage(msg);
            }
        };

    }

    // Hides the practice button while scrolling down and shows it again while scrolling up
    private void handleScrollChanged(ObservableScrollView s, int x, int y, int oldx, int oldy) {

        // Only the vertical change matters, and a zero delta changes nothing; for example y=300
        // with oldy=280 gives 20, which hides the button.
        int deltaY = y - oldy;
        if (deltaY > 0)
            hideSocialButtons();
        else if (deltaY < 0)
            showSocialButtons();
    }

    /**
     * Passes the current exam index to whichever test activity prepareTestIntent chose.
     */
    private void startPractice(View v) {
        AnalyticsTracker.onEvent(this, "testingitem_practice_clicktime");
        testIntent.putExtra("position", position);
        startActivity(this.testIntent);
    }

    /**
     * The animator is stored before start so it can be cancelled even if the activity is destroyed
     * mid-shake.
     */
    private void startReminderAnimation() {
        ObjectAnimator animator = shakeView(this.reminderModeView);
        this.reminderAnimator = animator;
        // The shake repeats until the animator is cancelled. onDestroy cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Confirm action of the membership dialog in onComplexTestClicked: closes the dialog, then
     * opens the membership page.
     */
    private void onVipDialogAction(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        ActivityHelper.openVipPage(this.activityContext);
    }

    /**
     * Hides the practice button with a view animation; setFillAfter keeps the final frame, so the
     * view still keeps its layout slot.
     */
    private void hideSocialButtons() {
        if (!this.buttonVisible) {
            return;
        }

        // Clearing first stops any show animation still running, so the button does not jump
        // between two animations.
        this.startPracticeView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.socail_btn_invisible);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation
                                               animation) {
            }

            @Override
            public void onAnimationRepeat(Animation
                                                  animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // The flag flips when the animation starts rather than when it ends, so a quick
                // scroll reversal can start the opposite animation immediately.
                PreviewTestActivity.this.buttonVisible = false;
            }
        });
        this.startPracticeView.startAnimation(animation);
    }

    /**
     * Mirror of hideSocialButtons, returning early when the button is already visible.
     */
    private void showSocialButtons() {
        if (this.buttonVisible) {
            return;
        }

        startPracticeView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.socail_btn_visible);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation
                                               animation) {
            }

            @Override
            public void onAnimationRepeat(Animation
                                                  animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                PreviewTestActivity.this.buttonVisible = true;
            }
        });
        this.startPracticeView.startAnimation(animation);
    }

    /**
     * Shake with a rotation amplitude of 1 degree.
     */
    public static ObjectAnimator shakeView(View view) {
        return createShakeAnimator(view, 1.0F);
    }

    @TargetApi(14)
    public static ObjectAnimator createShakeAnimator(View view, float shakeFactor) {
        // With the 1000 ms duration each keyframe is 100 ms apart: the view shrinks to 0.9 for 200
        // ms, grows to 1.1 for most of the rest, and ends at 1.0. scaleY uses the same frames so
        // the view scales uniformly.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, new Keyframe[]{Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.1F, 0.9F), Keyframe.ofFloat(0.2F, 0.9F), Keyframe.ofFloat(0.3F, 1.1F), Keyframe.ofFloat(0.4F, 1.1F), Keyframe.ofFloat(0.5F, 1.1F), Keyframe.ofFloat(0.6F, 1.1F), Keyframe.ofFloat(0.7F, 1.1F), Keyframe.ofFloat(0.8F, 1.1F), Keyframe.ofFloat(0.9F, 1.1F), Keyframe.ofFloat(1.0F, 1.0F)});
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, new Keyframe[]{Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.1F, 0.9F), Keyframe.ofFloat(0.2F, 0.9F), Keyframe.ofFloat(0.3F, 1.1F), Keyframe.ofFloat(0.4F, 1.1F), Keyframe.ofFloat(0.5F, 1.1F), Keyframe.ofFloat(0.6F, 1.1F), Keyframe.ofFloat(0.7F, 1.1F), Keyframe.ofFloat(0.8F, 1.1F), Keyframe.ofFloat(0.9F, 1.1F), Keyframe.ofFloat(1.0F, 1.0F)});
        Property<View, Float> rotationProperty = View.ROTATION;
        // Rotation is in degrees and alternates sign every 100 ms from the 0.3 fraction on; with
        // shakeFactor 2.0 it swings between -2 and 2 degrees, and it starts and ends at 0 so
        // repeats join smoothly.
        Keyframe[] rotationKeyframes = new Keyframe[]{Keyframe.ofFloat(0.0F, 0.0F), Keyframe.ofFloat(0.1F, -1.0F * shakeFactor), Keyframe.ofFloat(0.2F, -1.0F * shakeFactor), Keyframe.ofFloat(0.3F, 1.0F * shakeFactor), Keyframe.ofFloat(0.4F, -1.0F * shakeFactor), Keyframe.ofFloat(0.5F, 1.0F * shakeFactor), Keyframe.ofFloat(0.6F, -1.0F * shakeFactor), Keyframe.ofFloat(0.7F, 1.0F * shakeFactor), Keyframe.ofFloat(0.8F, -1.0F * shakeFactor), Keyframe.ofFloat(0.9F, 1.0F * shakeFactor), Keyframe.ofFloat(1.0F, 0.0F)};
        // All three properties share one animator, so scale and rotation stay in step over the
        // one-second cycle.
        return ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{scaleXHolder, scaleYHolder, PropertyValuesHolder.ofKeyframe(rotationProperty, rotationKeyframes)}).setDuration(1000L);
    }

    /**
     * Depends on initViews having found firstContentView, termContentView, titleView and
     * articleContentView, because the text formatting and display use them.
     */
    private void loadTestData() {
        // A missing extra defaults to exam 0; the value must be a valid index into every
        // MyApplication array read below, or the array access throws.
        this.position = getIntent().getIntExtra("position", 0);
        this.titleText = "全真模拟考题" + NumberFormatter.format(this.position);
        // Each exam has a parallel entry in several MyApplication arrays indexed by the same
        // position: detailed and fast versions of its words and of its terms, plus its article.
        this.word = MyApplication.modelTestWords[this.position];
        this.wordMeaning = MyApplication.modelFastTestWords[this.position];
        // Both word texts are laid out against the full screen width using the same TextView, and
        // the term texts below do the same with termContentView.
        this.complexWordText = TextUtil.formatComplexWordText(this.word, ScreenUtil.getScreenWidth(this), this.firstContentView, true);
        this.wordText = TextUtil.formatWordText(this.wordMeaning, ScreenUtil.getScreenWidth(this), this.firstContentView);

        this.term = MyApplication.modelTestTerms[this.position];
        this.termMeaning = MyApplication.modelFastTestTerms[this.position];

        this.termComplexText = TextUtil.formatTermComplexText(this.term, ScreenUtil.getScreenWidth(this), this.termContentView);

        this.termText = TextUtil.formatTermText(this.termMeaning, ScreenUtil.getScreenWidth(this), this.termContentView);

        LogUtil.log("origTestTerm:" + termComplexText);

        this.titleView.setText(this.titleText);
        this.article = MyApplication.articleTexts[this.position];
        // The stored article keeps its "@" markers, and only the displayed copy has them removed.
        this.articleContentView.setText(this.article.replace("@", ""));
    }

    /**
     * The quick test and the other mode entry run handlers with identical logic, so swapping which
     * layout gets which handler does not change behaviour.
     */
    private void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        this.baiduModeLayout.setOnClickListener(this::onQuickTestClicked);

        this.quickTestLayout.setOnClickListener(this::onBaiduModeClicked);

        this.complexTestLayout.setOnClickListener(this::onComplexTestClicked);
        this.scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Forwards every scroll change to handleScrollChanged, which decides from the vertical
        // delta whether to hide or show the practice button.
        this.scrollView.setScrollViewListener((s, x, y, old_x, old_y) -> {
            handleScrollChanged(s, x, y, old_x, old_y);
            }
        );

        this.startPracticeView.setOnClickListener(this::startPractice);
    }

    /**
     * All view lookups must finish before loadTestData, which is called last here.
     */
    private void initViews() {
        this.titleView = this.findViewById(R.id.title);

        this.firstContentView = this.findViewById(R.id.firstContent);

        this.termContentView = this.findViewById(R.id.termContent);

        this.articleContentView = this.findViewById(R.id.articleContent);

        this.quickTestLayout = this.findViewById(R.id.rl_Start_quick_test);

        this.complexTestLayout = this.findViewById(R.id.rl_Start_complex_test);

        this.reminderModeView = this.findViewById(R.id.tv_reminder_mode);

        this.startPracticeView = this.findViewById(R.id.tv_start_practice);

        this.scrollView = this.findViewById(R.id.pointLayer);

        this.baiduModeLayout = this.findViewById(R.id.ll_bottom_baidu_mode);

        this.bottomModeLayout = this.findViewById(R.id.ll_bottom_mode);

        this.loadTestData();
    }

    private void checkFirstTest() {
        // The reminder shakes only when isFirstTest is false and scoring is disabled, starting 1 s
        // later. Otherwise it is made INVISIBLE, which keeps its layout space.
        if (!PreferenceUtil.getBoolean(this, "app", "isFirstTest") && !ScoreUtil.isEnabled(this.getApplicationContext())) {
            (new Handler()).postDelayed(() -> {
                // Runs on a Handler created on the calling thread, so the animation starts on the
                // UI thread one second after onCreate.
                PreviewTestActivity.this.startReminderAnimation();
            }, 1000L);
        } else {
            this.reminderModeView.setVisibility(View.INVISIBLE);
        }
    }

    // 返回键点击
    private void onBackClicked(View v) {
        this.finish();
    }

    /**
     * Starts the exam only when the network is available and the user is a member or scoring is
     * disabled; otherwise it shows the membership prompt for this exam.
     */
    private void onQuickTestClicked(View v) {
        AnalyticsTracker.onEvent(this, "testingitem_quick_clicktime");
        if (!DimenUtil.isNetworkAvailable(this)) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setIcon(R.drawable.nonetwork_icn).setTitle("考试需要开启网络").setMessage("请检查您的网络连接!").setButtonText("知道了").setType(SweetAlertDialog.CUSTOM_IMAGE_TYPE).show();
        } else {
            if (DeviceUtil.isVip() || !ScoreUtil.isEnabled(this.getApplicationContext())) {
                this.testIntent.putExtra("position", this.position);
                startActivity(this.testIntent);
                return;
            }
            // Non-members are prompted only while scoring is enabled; with scoring off, everyone
            // reaches the test directly.
            DeviceUtil.showVipPrompt(this, this.position);
        }
    }

    /**
     * Logs the same analytics event as the quick test and follows the same network and membership
     * checks.
     */
    private void onBaiduModeClicked(View v) {
        AnalyticsTracker.onEvent(this, "testingitem_quick_clicktime");
        if (!DimenUtil.isNetworkAvailable(this)) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setIcon(R.drawable.nonetwork_icn).setTitle("考试需要开启网络").setMessage("请检查您的网络连接!").setButtonText("知道了").setType(SweetAlertDialog.CUSTOM_IMAGE_TYPE).show();
        } else {
            if (DeviceUtil.isVip() || !ScoreUtil.isEnabled(this.getApplicationContext())) {
                this.testIntent.putExtra("position", this.position);
                startActivity(this.testIntent);
                return;
            }
            DeviceUtil.showVipPrompt(this, this.position);
        }
    }

    /**
     * Unlike the quick test, membership alone decides access here; the scoring setting is not
     * consulted.
     */
    private void onComplexTestClicked(View v) {
        AnalyticsTracker.onEvent(this, "testingitem_complex_clicktime");
        if (!DimenUtil.isNetworkAvailable(this)) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setIcon(R.drawable.nonetwork_icn).setTitle("考试需要开启网络").setMessage("请检查您的网络连接!").setButtonText("知道了").setType(SweetAlertDialog.CUSTOM_IMAGE_TYPE).show();
            return;
        }

        // Members get a fresh intent to the complex test screen instead of the shared testIntent.
        if (DeviceUtil.isVip()) {
            Intent intent = new Intent(this, ComplexTestingActivity.class);
            intent.putExtra("position", this.position);
            this.startActivity(intent);
        } else {
            (new AlertDialogBuilder(this, R.style.alert_dialog))
                    .setTitleText("会员专属体验").setTitleColor("#313131")
                    .setContentText("加入会员,享受更多功能!").setContentColor("#91A2AF")
                    .setIcon(R.drawable.icon).setCancelText("考虑片刻")
                    .setConfirmText("成为会员").showCancelButton(true)
                    .setCancelClickListener((sweetAlertDialog) -> {
                        sweetAlertDialog.dismiss();
                    }).setConfirmClickListener(this::onVipDialogAction)
                    .show();
        }
    }

    /**
     * Chooses the test screen only once; later calls keep the existing intent.
     */
    public void prepareTestIntent() {
        if (this.testIntent == null) {
            // The preference defaults to -1 when missing, so only a stored value of exactly 1
            // selects ChishenTestingActivity; every other value opens TestingActivity.
            if (PreferenceUtil.getInt(this.activityContext, "runChiSheng", -1) == 1) {
                this.testIntent = new Intent(this, ChishenTestingActivity.class);
            } else {
                this.testIntent = new Intent(this, TestingActivity.class);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before setContentView,
        // because Android throws once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.preview_test);
        // Assigned before prepareTestIntent, which reads preferences through activityContext.
        this.activityContext = this;
        ActivityStack.add(this);
        // Order matters: checkFirstTest and bindClickListeners use views found in initViews.
        this.initViews();
        this.checkFirstTest();
        this.bindClickListeners();
        // Runs last, so testIntent is set before any click can reach the handlers that use it.
        this.prepareTestIntent();
    }

    @Override
    public void onDestroy() {
        // Balances the ActivityStack.add in onCreate.
        ActivityStack.remove(this);
        if (this.reminderAnimator != null) {
            this.reminderAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onResume() {
        // On the first resume ever, the user gets a toast about recording and a 3000 ms delay; on
        // later resumes the check runs after 1500 ms.
        if (!PreferenceHelper.getPreferences(this).getBoolean("isShowRecoderTips", false)) {
            // Each resume posts a new delayed message, and handleMessage runs the
            // record-permission check when it arrives.
            this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(this.permissionCheckWhat), 3000L);
            Toast.makeText(this.getApplicationContext(), "模拟考试需要录音功能！请开启该应用的录音功能", Toast.LENGTH_LONG).show();
            // commit writes synchronously, so the tip is marked as shown before onResume
            // continues.
            PreferenceHelper.getEditor(this).putBoolean("isShowRecoderTips", true).commit();
        } else {
            this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(this.permissionCheckWhat), 1500L);
        }
        // Applies the app colour setting to this activity on every resume.
        AppStateUtil.setEnabled(true);
        AppStateUtil.setColor(R.color.app_color);
        AppStateUtil.apply(this);
        super.onResume();
    }
}
