/*
 * Practice page for one numbered item: it lists the item's words, plays its audio through an AuBar
 * and offers a button that starts the test. The item index comes from the launching intent's
 * position extra and selects both the word list and the numbered mp3. A feature switch decides
 * whether the test starts directly or through PracticeDialog, a full-screen popup offering two
 * ways to start it. On creation it also deletes an older practice directory when a stored version
 * and a switch allow it.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.view.AuBar;

import common.remote.config.switches.FeatureSwitch;
import app.common.text.DisplayUtils;
import app.core.pinyin.WordListAdapter;
import app.core.util.ScoreFormatter;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.core.dialog.TipDialogBuilder;

import java.util.List;

@Deprecated
public class PracticeActivity extends BaseCompatActivity{


    private ListView wordListView;
    private AuBar auBarView;
    private WordListAdapter wordAdapter;

    private String baseUrl = "http://app.example/pthtest/";
    public String practiceDir;

    /**
     * Zero-based item index from the intent, default 0; the word list and test starts use it as
     * is, while audio files are numbered from 1.
     */
    private int position;

    private Activity activity;

    public Intent backIntent;
    public Intent nextIntent;

    /**
     * Created on first use in onGotoTestClick and reused for later clicks.
     */
    private PracticeDialog testPopup;
    private Button gotoTestButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
        setContentView(R.layout.activity_practice);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;

        TitleBarHelper.setup(this, "练习试题", true, false);

        position = getIntent().getIntExtra("position", 0);

        initWordList();
        initAuBar();
        bindGotoTestButton();

        // 删除旧的文件
        cleanOldPracticeFiles();


    }

    /**
     * Remote URL and local path name the same numbered file: position 0 gives 1.mp3 both under the
     * fulltest_1/new folder of ossBaseUrl and in practice_2 under the app root dir.
     */
    private void initAuBar() {
        auBarView = (AuBar) findViewById(R.id.ab_practice);
        auBarView.init();
        String mp3Url = MyApplication.ossBaseUrl + "fulltest_1/new/" + (position + 1) + ".mp3";
        practiceDir = FileUtil.getRootDir() + "practice_2/";
        String audioPath = practiceDir + "" + (position + 1) + ".mp3";
        auBarView.setAudio(mp3Url, audioPath);
        auBarView.setOnPlayListener((i) -> onAuBarPlay(i), 0);
    }

    private void bindGotoTestButton() {
        gotoTestButton = (Button) findViewById(R.id.bt_goto_test);
        gotoTestButton.setOnClickListener((view) -> onGotoTestClick(view));
    }

    private void initWordList() {
        wordListView = (ListView) findViewById(R.id.list_text);
        DisplayUtils.setSize(DisplayUtils.Size.middle);
        List words = DisplayUtils.getWords(this, position);
        Log.e("wordsList", "--->"+words.size());
        wordAdapter = new WordListAdapter(this, words);
        wordListView.setAdapter(wordAdapter);
    }

    /**
     * Play clicks start playback and log an analytics event; the int argument is not read.
     */
    private void onAuBarPlay(int i) {
        auBarView.play();
        Log.e("auBar" , "--playClick");
        AnalyticsTracker.onEvent(activity, "test_exercise_play");

    }

    /**
     * With show_complex_btn on, the popup is shown at the bottom over the button and its two
     * buttons animate in; otherwise the test starts immediately with both flags false.
     */
    private void onGotoTestClick(View view) {
        AnalyticsTracker.onEventWithLabel(activity, "test_quicktestbtn_click_v45", "2.在练习中点击马上测试的次数");
        boolean showComplexBtn = FeatureSwitch.getBoolean("show_complex_btn");
        if (showComplexBtn) {
            if (testPopup == null) {
                testPopup = new PracticeDialog(activity);
            }
            testPopup.showAtLocation(gotoTestButton, Gravity.BOTTOM, 0, 0);
            testPopup.startAnimations();
        } else {
            // 直接开始测试
            ScoreFormatter.startTest(activity, position, false, false, "练习页_old");
        }
    }

    /**
     * Returns true after showing a tip dialog when no network is available and false otherwise, so
     * a caller can skip what needs the network.
     */
    public boolean showNetworkErrorIfOffline() {
        boolean isNetworkOffline = !DimenUtil.isNetworkAvailable(activity);
        if (isNetworkOffline) {
            // show the dialog to alarm the user that network is offline.
            new TipDialogBuilder(activity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .withIcon(R.drawable.nonetwork_icn)
                    .withTitle("考试需要开启网络")
                    .withMessage("请检查您的网络连接!")
                    .withButton("知道了")
                    .withType(SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Full-size focusable popup; tapping the window view dismisses it, and each button starts the
     * test and then dismisses.
     */
    public class PracticeDialog extends PopupWindow {
        public View contentView;
        public Button leftButton;
        public Button rightButton;

        public Animation growAnim;
        public Animation growAnim2;

        public PracticeDialog(final Context context) {
            setContentView(contentView = getLayoutInflater().inflate(R.layout.dialog_practice, null));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);

            growAnim = AnimationUtils.loadAnimation(context, R.anim.pop_grow);
            growAnim2 = AnimationUtils.loadAnimation(context, R.anim.pop_grow_2);
            // fillAfter keeps each button at the animation's final state instead of snapping back
            // when it ends.
            growAnim.setFillAfter(true);
            growAnim2.setFillAfter(true);

            leftButton = (Button) contentView.findViewById(R.id.bt_left_pra);
            rightButton = (Button) contentView.findViewById(R.id.bt_right_pra);
            contentView.findViewById(R.id.window).setOnClickListener((view) -> onOutsideClick(view));
            leftButton.setOnClickListener((view) -> onLeftClick((view)));
            rightButton.setOnClickListener((view) -> onRightClick((view)));
        }

        private void onOutsideClick(View view) {
            dismiss();
        }

        /**
         * Left and right differ only in the third startTest argument, false here and true in
         * onRightClick.
         */
        private void onLeftClick(View view) {
            ScoreFormatter.startTest(activity, position, false, false,
                    "练习页_old");
            dismiss();
        }

        private void onRightClick(View view) {
            ScoreFormatter.startTest(activity, position, true, false,
                    "练习页_old");
            dismiss();
        }

        public void startAnimations() {
            leftButton.startAnimation(growAnim);
            rightButton.startAnimation(growAnim2);
        }

    }

    @Override
    public void onDestroy() {
        AppCleanup.release();
        super.onDestroy();
    }

    /**
     * While the stored auVersion is below 3 and switch_delete_practice_1 is on, practice_1 is
     * deleted and auVersion set to 3 so later launches skip it. Delete errors are swallowed and
     * the version is still written; with the switch off nothing is stored, so the check repeats on
     * the next launch.
     */
    private void cleanOldPracticeFiles() {
        int version = PreferenceHelper.getPreferences(activity).getInt("auVersion", 0);
        String dirPath = FileUtil.getRootDir() + "practice_1/";

        if (version < 3) {
            boolean switchEnabled = FeatureSwitch.isEnabled("switch_delete_practice_1");
            if (switchEnabled) {
                try {
                    FileDeleter.deleteDir(dirPath);
                } catch (Exception e) {

                }
                PreferenceHelper.getEditor(activity).putInt("auVersion", 3).commit();
            }
        }
    }

    /**
     * AppCleanup.release runs on pause as well as on destroy, so it runs each time this page
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        AppCleanup.release();
        super.onPause();
    }

}
