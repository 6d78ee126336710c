/*
 * Shows a preview screen for one test item, chosen by the "position" extra: the item's article
 * text with an expand toggle, two grids of dyed words from DyeWordRepository, and buttons for a
 * quick test, a full test and practice. onCreate runs its setup steps in a fixed order, because
 * later steps read the position and views that earlier steps assign. prepareIntents fills default
 * test intents, choosing the target activities from a stored preference and a remote flag. Each
 * test tap replaces its intent with one from DyeWordRepository. The tap then checks network and
 * login, and then unlocked status, remaining trials or purchase. The two checkboxes write static
 * MyApplication switches that are shared app-wide.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.CSTestActivity;
import com.pribevo.testai.XFTestFastOldActivity;
import com.pribevo.testai.XFTestOldActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.testxf.XFTestAiActivity;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;

import app.common.util.PreferenceUtil;

import common.base.config.online.FeatureFlags;
import app.common.account.login.LoginChecker;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;
import ext.pth.tracker.ClickListener;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import common.app.util.AppJumpUtils;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.core.dialog.TipDialogBuilder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NewPreviewTestActivity extends BaseCompatActivity {

    /**
     * Null until prepareIntents fills a default; each full-test tap then replaces it with the
     * intent from DyeWordRepository.getTestIntent.
     */
    public Intent fullTestIntent;

    private String[] articleSegments;

    private List<DyeWordPin> termWordList;
    private List<DyeWordPin> articleWordList;

    public Intent quickTestIntent;

    // 是否展开文章
    public boolean articleExpanded = false;

    /**
     * The article for the current position with every '@' removed; set in initArguments and
     * displayed by initViews.
     */
    private String articleContent;

    public FragmentActivity activity;

    public int position;
    private String complexButtonState;
    private ArrayList unusedWords;
    private ArrayList unusedItems;

    public TextView fullTestButton;
    public RelativeLayout articleLayout;
    public RelativeLayout earphoneTipsLayout;
    public TextView articleTextView;

    public TextView expandToggleText;

    public TextView quickTestButton;

    public TextView startPracticeButton;
    public Button backButton;

    /**
     * Must run before initViews, which reads position. A missing extra gives position 0, and
     * articleTexts is indexed directly, so the position must lie within that array.
     */
    public void initArguments() {
        position = getIntent().getIntExtra("position", 0);
        articleContent = MyApplication.articleTexts[position].replace("@", "");
    }

    /**
     * Needs every view field already assigned by initViews; before that the fields are null.
     */
    public void bindClickListeners() {
        articleLayout.setOnClickListener(view -> toggleArticleExpand(view));
        quickTestButton.setOnClickListener(view -> onQuickTestClick(view));
        fullTestButton.setOnClickListener(view -> onFullTestClick(view));

        earphoneTipsLayout.setOnClickListener(view -> hideEarphoneTips(view));
        backButton.setOnClickListener(view -> closeActivity(view));
        startPracticeButton.setOnClickListener(view -> openPractice(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
        setContentView(R.layout.new_preview_test);
        activity = this;
        // initArguments supplies position, initViews assigns the views that bindClickListeners
        // wires, and prepareIntents then uses position for its extras.
        initArguments();
        initViews();
        bindClickListeners();
        prepareIntents();
        bindCheckBoxes();

        ClickListener.instance.attach(activity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Flags are refreshed on every resume, but the show_complex_btn value is read only once in
        // initViews, so a refresh does not change the full-test button until the screen is
        // recreated.
        FeatureFlags.refresh();
    }

    /**
     * The checks run in this order: network, then login, then access. Unlocked users start the
     * test directly. Locked users with trials left go through jumpWithTrial, and the rest go to
     * purchase. For example, a total of 3 with 3 used leaves 0, so the purchase screen opens.
     */
    private void onQuickTestClick(View view) {
        if (checkNetworkAvailable()) {
            return;
        }

        if (!LoginChecker.checkLogin(activity)) {
            return;
        }

        // The quick and full handlers differ here only in the boolean passed: false for this
        // button, true for the full test.
        quickTestIntent = DyeWordRepository.getTestIntent(activity, position, false);
        if (DeviceUtil.isUnlocked()) {
            AnalyticsTracker.trackEventWithLabel(this, "test_quicktestbtn_click_v45",
                    "1.在机考页点击快速测试的次数");
            startActivity(quickTestIntent);
        } else {
            // Remaining trials are total minus used; with none left the user goes to purchase.
            if (DeviceUtil.getTotalCount() -
                            DeviceUtil.getUsedCount() > 0) {
                AppJumpUtils.jumpWithTrial(this, quickTestIntent);
            } else {
                AppJumpUtils.jumpToBuy(this);
            }
        }
    }

    /**
     * Unlike the quick test, a locked user has no trial path and is always sent to the VIP screen.
     */
    private void onFullTestClick(View view) {
        if (checkNetworkAvailable()) {
            return;
        }

        if (!LoginChecker.checkLogin(activity)) {
            return;
        }

        fullTestIntent = DyeWordRepository.getTestIntent(activity, position, true);
        if (DeviceUtil.isUnlocked()) {
            AnalyticsTracker.trackEventWithLabel(this, "test_fulltestbtn_click_v45",
                    "1.在机考页点击全真测试的次数");
            startActivity(fullTestIntent);
        } else {
            AppJumpUtils.jumpToVip(this, "预览_old");
        }
    }

    private void hideEarphoneTips(View view) {
        earphoneTipsLayout.setVisibility(View.GONE);
        AnalyticsTracker.trackEvent(activity, "test_earphonetips_close");
    }

    /**
     * The null check avoids unboxing a missing value. Non-zero counts never hide the tip; only
     * hideEarphoneTips does.
     */
    private void showHintOnZero(Long aLong) {
        if (aLong != null && aLong == 0) {
            earphoneTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openPractice(View view) {
        Intent intent = new Intent(this, PracticeActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
        AnalyticsTracker.trackEvent(this, "test_exercise_click");
    }

    /**
     * articleExpanded starts false, so the first tap raises the limit from 7 to 100 lines, and the
     * next tap collapses it back to 7.
     */
    private void toggleArticleExpand(View v) {
        if (articleExpanded) {
            articleTextView.setMaxLines(7);
            expandToggleText.setText("点击展开全部");
            articleExpanded = false;
        } else {
            articleTextView.setMaxLines(100);
            expandToggleText.setText("收起文章");
            articleExpanded = true;
        }
    }

    private void closeActivity(View v) {
        finish();
    }

    /**
     * Returns true when the network is missing, after showing the tip dialog, so callers stop on
     * true.
     */
    public boolean checkNetworkAvailable() {
        if (!DimenUtil.isNetworkAvailable(this)) {
            new TipDialogBuilder(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .setIcon(R.drawable.nonetwork_icn)
                    .setTitle("考试需要开启网络")
                    .setMessage("请检查您的网络连接!")
                    .setButtonText("知道了")
                    .setType(SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                    .show();
            return true;
        }

        return false;
    }

    /**
     * Case table: a stored runChiSheng of 1 sends both tests to CSTestActivity. Otherwise a
     * runNewXunfei flag of 0 picks the two old activities, and any other value picks
     * XFTestAiActivity and NewXunfeiFustActivity. Only null intents are filled, so an intent set
     * earlier is kept.
     */
    public void prepareIntents() {
        MyApplication mApplication = ((MyApplication) activity.getApplicationContext());
        mApplication.ensureDataLoaded();

        // The defaults mean that with no stored preference (-1) and no remote value (1), the newer
        // activities are chosen.
        int flag = FeatureFlags.getInt("runNewXunfei", 1);
        int chiShengFlag = PreferenceUtil.getInt(activity, "runChiSheng", -1);
        if (quickTestIntent == null) {
            if (chiShengFlag == 1) {
                quickTestIntent = new Intent(this, CSTestActivity.class);
            } else {
                if (flag == 0) {
                    quickTestIntent = new Intent(this, XFTestFastOldActivity.class);
                } else {
                    quickTestIntent = new Intent(activity, XFTestAiActivity.class);
                }
            }
            quickTestIntent.putExtra("position", position);
            // Only the quick-test intent carries isFast; the full-test intent gets just the
            // position.
            quickTestIntent.putExtra("isFast", true);
        }

        if (fullTestIntent == null) {
            if (chiShengFlag == 1) {
                fullTestIntent = new Intent(this, CSTestActivity.class);
                fullTestIntent.putExtra("position", position);
            } else {
                if (flag == 0) {
                    fullTestIntent = new Intent(this, XFTestOldActivity.class);
                } else {
                    fullTestIntent = new Intent(activity, NewXunfeiFustActivity.class);
                }
                fullTestIntent.putExtra("position", position);
            }
        }
    }

    public void bindCheckBoxes() {
        CheckBox firstBox = (CheckBox) findViewById(R.id.first);
        CheckBox secondBox = (CheckBox) findViewById(R.id.second);
        // Both switches are static fields on MyApplication, so every screen sees the last checked
        // state, and leaving this screen does not reset them.
        firstBox.setOnCheckedChangeListener((buttonView, isChecked) -> MyApplication.splitWordsEnabled = isChecked);
        secondBox.setOnCheckedChangeListener((buttonView, isChecked) -> MyApplication.splitTermsEnabled = isChecked);
    }

    /**
     * Looks up the views, fills both word grids for the current position, and sets the full-test
     * button's visibility from a remote string.
     */
    public void initViews() {
        startPracticeButton = (TextView) findViewById(R.id.tv_start_practice);
        backButton = (Button) findViewById(R.id.back);

        earphoneTipsLayout = (RelativeLayout) findViewById(R.id.preview_hint);
        RecyclerView gridTerm = (GridRecyclerView) findViewById(R.id.recy_1);
        RecyclerView gridArticle = (GridRecyclerView) findViewById(R.id.recy_2);

        // The earphone tip becomes visible whenever the observed test count is exactly 0.
        ExamTimeManager.getInstance(activity)
                .getTestCount().observe(activity, aLong -> showHintOnZero(aLong));

        termWordList = DyeWordRepository.getTermWords(activity, position, -1);
        articleWordList = DyeWordRepository.getArticleWords(activity, position, -1);

        // Term words use 12 and article words use 6, and the same number is passed to both the
        // layout manager and the adapter of each grid.
        gridTerm.setLayoutManager(new GridRecyManger(activity, 12));
        gridTerm.setAdapter(new DyeWordAdapter(activity, termWordList, 12, R.layout.item_text_single));
        gridArticle.setLayoutManager(new GridRecyManger(activity, 6));
        gridArticle.setAdapter(new DyeWordAdapter(activity, articleWordList, 6));

        articleTextView = (TextView) findViewById(R.id.tv_artical);
        articleTextView.setText(articleContent);

        articleLayout = (RelativeLayout) findViewById(R.id.rl_artical);
        expandToggleText = (TextView) findViewById(R.id.artical_control);
        quickTestButton = (TextView) findViewById(R.id.start_test);
        fullTestButton = (TextView) findViewById(R.id.start_complex_test);

        complexButtonState = FeatureFlags.getString("show_complex_btn", "off");

        // Only the exact string "on" shows the button; the default "off" and any other value hide
        // it.
        fullTestButton.setVisibility(complexButtonState.equals("on") ? View.VISIBLE : View.GONE);
    }

}
