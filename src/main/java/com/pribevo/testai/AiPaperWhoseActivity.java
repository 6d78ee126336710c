/*
 * Shows one stored exam paper's three recordings and their scored results. Callers hand the paper
 * over through the static pendingPaper before launch. Results come from ExamTimeManager for papers
 * whose version is above 2, or are parsed from JSON held on the paper. Both paths end in one
 * MediatorLiveData whose success values fill three result lists. Playing a recording is gated:
 * members, the paper's owner, or a user who has just taken the free trial play at once, and
 * everyone else is offered one trial or sent to another screen.
 */
package com.pribevo.testai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.AiPaperResult;
import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.pinyin.DyePinCharAdapter;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityAiPaperWhoseBinding;
import com.pribevo.view.GridRecyManger;

import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pribevo.pinyin.TextRcvAdapter;
import app.common.text.DisplayUtils;
import common.app.pinyin.PinyinWord;
import shared.app.exam.ExamTimeManager;
import e.p.s.y4.AppCleanup;
import app.common.exam.data.PaperStorage;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.DeviceUtil;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AiPaperWhoseActivity extends BaseCompatActivity {

    private ActivityAiPaperWhoseBinding binding;
    /**
     * Static, so it is shared by every instance of this screen and outlives each one; it must be
     * set before the activity starts or onCreate finishes immediately.
     */
    private static AiPaperWhose pendingPaper;

    private FragmentActivity activity;
    private MediatorLiveData<DataShell<AiPaperResult>> resultLiveData;
    private boolean isOwner;
    /**
     * Becomes 1 once the free listen is taken here, so later taps in the same screen skip the
     * dialog even though the stored count is already 0.
     */
    private int trialUsed = 0;
    /**
     * Analytics labels indexed by section 0 to 2; each entry is blanked after its first tracked
     * play.
     */
    private String[] playLabels = new String[]{"收听单音节字词", "收听多音节词语", "收听朗读短文"};

    public static void setPendingPaper(AiPaperWhose aiPaperWs) {
        AiPaperWhoseActivity.pendingPaper = aiPaperWs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);
        this.activity = this;
        // With no paper there is nothing to bind, so the screen closes before inflating its
        // layout.
        if (pendingPaper == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_paper_whose);
        binding.setLifecycleOwner(activity);
        TitleBarHelper.setup(this, "收听录音", false, false);
        binding.setWhose(pendingPaper);

        bindPaper(pendingPaper);
        binding.btTest.setOnClickListener(this::openPreview);

        // Version decides where results live: above 2 they are loaded asynchronously, while 2 or
        // below they are parsed on the spot.
        if (pendingPaper.getVersion() > 2) {
            this.resultLiveData =
                    ExamTimeManager.getInstance(activity).loadResult(pendingPaper);
        } else {
            // Older papers carry their results inline as JSON
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds a list of
            // DyeWordPin rather than a list of maps.
            Type type = new TypeToken<ArrayList<DyeWordPin>>() {
            }.getType();
            AiPaperResult aiPaperResult = new AiPaperResult();
            aiPaperResult.setWordResult(gson.fromJson(pendingPaper.getWordResult(), type));
            aiPaperResult.setTermResult(gson.fromJson(pendingPaper.getTermResult(), type));
            aiPaperResult.setArticleResult(gson.fromJson(pendingPaper.getArticleResult(), type));
            resultLiveData = new MediatorLiveData<>();
            // Wrapping parsed results in a success shell lets both branches share the
            // onResultChanged path.
            resultLiveData.setValue(DataShell.success(aiPaperResult));
        }
        binding.setResultData(resultLiveData);

        resultLiveData.observe(activity, this::onResultChanged);


        binding.btReload.setOnClickListener(this::onRefreshClick);
    }

    /**
     * This screen is finished before the preview is started, so going back from the preview does
     * not return here.
     */
    private void openPreview(View v) {
        activity.finish();
        Intent intent = new Intent(activity, PreviewAiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCleanup.clearAll();
    }

    /**
     * Only SUCCESS is handled. A success carrying null data is swapped for error("null"), which
     * reaches this observer again as a non-success value and stops there.
     */
    private void onResultChanged(DataShell<AiPaperResult> aiPaperResultDataShell) {
        Log.e("mediaAiPaperResult", "--->" + aiPaperResultDataShell.msg);
        if (aiPaperResultDataShell.status == DataShell.SUCCESS) {
            if (aiPaperResultDataShell.data == null) {
                resultLiveData.setValue(DataShell.error("null"));
            } else {
                showResults(aiPaperResultDataShell.data);
            }
        }
    }


    /**
     * The refresh always goes through loadResult whatever the paper's version, then rebinds the
     * layout and observes the new LiveData.
     */
    private void onRefreshClick(View v) {
        resultLiveData =
                ExamTimeManager.getInstance(activity).loadResult(AiPaperWhoseActivity.pendingPaper);
        binding.setResultData(resultLiveData);
        resultLiveData.observe(activity, this::onResultChanged);
    }

    private void bindPaper(AiPaper aiPaper) {
        // Each path is dir + section name + "." + format. For example, dir "/d/", name "a" and
        // format "mp3" give "/d/a.mp3"; the URL is built the same way from getUrlPath.
        String dir = PaperStorage.Companion.getDir(activity, aiPaper.getId());

        binding.abWord.setPath(dir + aiPaper.getSubName(0) + "." + aiPaper.getAuFormat());
        binding.abTerm.setPath(dir + aiPaper.getSubName(1) + "." + aiPaper.getAuFormat());
        binding.abArticle.setPath(dir + aiPaper.getSubName(2) + "." + aiPaper.getAuFormat());

        binding.abWord.setUrl(aiPaper.getUrlPath() + aiPaper.getSubName(0) + "." + aiPaper.getAuFormat());
        binding.abTerm.setUrl(aiPaper.getUrlPath() + aiPaper.getSubName(1) + "." + aiPaper.getAuFormat());
        binding.abArticle.setUrl(aiPaper.getUrlPath() + aiPaper.getSubName(2) + "." + aiPaper.getAuFormat());

        // isOwner is only ever set to true, never reset.
        if (aiPaper.getUserId().equals(DeviceUtil.getUserId(activity))) {
            isOwner = true;
        }

        // One listener serves all three bars; each bar is registered with its own index, which
        // tryPlay and playTrack use.
        AuBar.OnTabClickListener listener = position -> {
            tryPlay(position);
        };
        binding.abWord.setOnTabClickListener(listener, 0);
        binding.abTerm.setOnTabClickListener(listener, 1);
        binding.abArticle.setOnTabClickListener(listener, 2);

    }

    private void tryPlay(final int position) {
        // Membership, ownership or a trial already used in this screen skips the dialog entirely.
        if (DeviceUtil.isVip() || isOwner || trialUsed > 0) {
            playTrack(position);
            return;
        }

        // Non-members get a single free listen, offered through a dialog
        int times = PreferenceHelper.getPreferences(activity).getInt("rank_test_glance_times", 1);
        if (times > 0) {
            String format = "免费试听一次";
            new AlertDialogBuilder(activity, R.style.alert_dialog).setTitleText("恭喜获得一次试听机考录音机会")
                    .setTitleColor("#535859").setContentText("会员不限次数试听哦")
                    .setContentColor("#535859").setIconRes(R.drawable.dialog_ic_recordonce)
                    .setButtonColor(0, "#00bcd4").setConfirmText(format)
                    .setCancelListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    })
                    .setConfirmListener(sweetAlertDialog -> playAfterGlance(position, sweetAlertDialog)).show();
        } else {
            AppJumpUtils.jump(activity, "机考");
        }
    }

    /**
     * The listen plays first, then the dialog closes and the trial is marked used both in memory
     * and in preferences; commit writes synchronously.
     */
    private void playAfterGlance(int position, SweetAlertDialog sweetAlertDialog) {
        playTrack(position);
        sweetAlertDialog.dismiss();
        trialUsed = 1;
        PreferenceHelper.getEditor(activity).putInt("rank_test_glance_times", 0).commit();
    }

    private void showResults(AiPaperResult aiPaperResult) {
        // Words use an 8-column grid and terms a 6-column grid.
        int columnNumber = 8;
        DyePinCharAdapter wordAdapter =
                new DyePinCharAdapter(activity, aiPaperResult.getWordResult());
        binding.gridWord.setLayoutManager(new GridLayoutManager(activity, columnNumber));
        binding.gridWord.setAdapter(wordAdapter);

        DyeWordPinGridAdapter termAdapter =
                new DyeWordPinGridAdapter(activity, aiPaperResult.getTermResult());
        binding.gridTerm.setLayoutManager(new GridRecyManger(activity, 6));
        binding.gridTerm.setAdapter(termAdapter);


        // The mode is set before splitLines runs in the posted task, so the split uses result
        // mode.
        DisplayUtils.setMode(DisplayUtils.Mode.result);
        // The width is read once the list has been laid out, so getWidth does not return 0.
        binding.listArticle.post(() -> {
        int width = binding.listArticle.getWidth();
        List<List<PinyinWord>> lines =
                DisplayUtils.splitLines(activity,
                        width, aiPaperResult.getArticleResult(),
                        R.font.mini, R.font.pinyin);
        TextRcvAdapter adapter = new TextRcvAdapter(activity, lines);
        binding.listArticle.setAdapter(adapter);
        });
    }


    /**
     * position must be 0 to 2; playLabels has only three entries and other values would index past
     * it.
     */
    private void playTrack(final int position) {
        switch (position) {
            case 0:
                binding.abWord.play();
                break;
            case 1:
                binding.abTerm.play();
                break;
            case 2:
                binding.abArticle.play();
                break;
        }
        // Each section is tracked only on its first play
        if (!"".equals(playLabels[position])) {
            AnalyticsTracker.track(activity, "rating_test_play", playLabels[position]);
            playLabels[position] = "";
        }
    }
}
