/*
 * Preparation screen shown before a mock test: it lays out the characters, words, article and
 * topic for the current mock index and runs a ten-minute countdown on the start button. The test
 * starts, and this activity finishes, either when the user taps the button or when the countdown
 * ends; both paths go through submitTest. The close button only finishes the activity, and
 * onDestroy cancels the countdown.
 */
package com.pribevo.mock.vm;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockPreviewBinding;

import common.app.mock.LevelBinder;
import app.common.util.time.TimeFormatter;
import core.app.speech.util.DyeWordRepository;
import common.app.util.StatusBarUtil;
import app.common.util.AnalyticsTracker;

import java.util.List;

public class MockPreviewActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    /**
     * Whether the article shows all of its lines; toggleContent flips it.
     */
    private boolean expanded;
    private int index;
    private ActivityMockPreviewBinding binding;
    private CountDownTimer countdownTimer;

    /**
     * Both the start button and the end of the countdown come here, so starting the test also
     * closes this screen.
     */
    private void submitTest() {
        LevelBinder.startMockTest(activity, index);
        activity.finish();
    }

    private void initViews() {
        List<DyeWordPin> wordPins = DyeWordRepository.getCharPins(activity, index);
        // Characters show 10 per row and words 5 per row, matching the span count passed to each
        // adapter.
        binding.gridWord.setLayoutManager(new GridLayoutManager(activity, 10));
        DyeWordAdapter adapter =
                new DyeWordAdapter(activity, wordPins, 10, 0);
        binding.gridWord.setAdapter(adapter);

        List<DyeWordPin> termPins = DyeWordRepository.getWordPins(activity, index);
        binding.gridTerm.setLayoutManager(new GridLayoutManager(activity, 5));
        DyeWordAdapter termAdapter =
                new DyeWordAdapter(activity, termPins, 5, R.layout.item_text_30);
        binding.gridTerm.setAdapter(termAdapter);

        final List<DyeWordPin> articlePins = DyeWordRepository.getArticlePins(activity, index);

        // The article text is all its words joined; '*' becomes four tabs and '#' a line break.
        String art = "";
        for (DyeWordPin p : articlePins) {
            art += p.getWord();
        }
        art = art.replace("*", "\t\t\t\t");
        art = art.replace("#", "\n");
        binding.tvArticle.setText(art);
        // The topic entry is picked with index % 20, so index 23 uses entry 3.
        final String topic = activity.getResources().getStringArray(R.array.mock_topic)[index % 20];
        binding.tvTopic.setText(topic);

        binding.llArt.setOnClickListener(this::toggleContent);
        binding.btnBottom.setOnClickListener(this::onStartTest);
        // Ticks every 1000 ms for 600,000 ms, writing the formatted remaining time into the
        // button; one minute in, 540,000 ms remain.
        countdownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String remain = TimeFormatter.formatDuration((int) millisUntilFinished);
                binding.btnBottom.setText(remain + " 点击立即考试");
            }

            @Override
            public void onFinish() {
                submitTest();
            }
        };
        countdownTimer.start();
    }

    private void toggleContent(View view) {
        if (expanded) {
            // The collapsed article shows 7 lines and the expanded one up to 100.
            binding.tvArticle.setMaxLines(7);
            binding.tvArtSpread.setText("点击查看全文");
            expanded = false;
        } else {
            binding.tvArticle.setMaxLines(100);
            binding.tvArtSpread.setText("收起文章");
            expanded = true;
        }
    }

    private void onStartTest(View view) {
        AnalyticsTracker.logEvent(activity, "mockexam_prepare_testbtn_click");
        submitTest();
    }

    private void onQuit(View view) {
        AnalyticsTracker.logEvent(activity, "mockexam_prepare_quitbtn_click");
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be set before the binding, the listeners and initViews use it. index must
        // be read before initViews, because every list depends on it.
        activity = this;
        StatusBarUtil.setStatusBarLight(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_mock_preview);
        binding.btX.setOnClickListener(this::onQuit);
        index = LevelBinder.getMockIndex(activity);
        initViews();
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps a pending onFinish from starting the test after the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
