/*
 * Shows the state of one mock exam paper: it binds the shared paper view model to the layout and
 * reacts to each emitted Mock. In state 2 it counts down from the paper's upload time, and in
 * state 3 it shows the section scores and the teacher's comment audio. The view model comes from
 * the activity's ViewModelProvider, so fragments of the same activity that ask for
 * MockPaperViewModel get one instance, built by the factory with the mockId of whichever asked
 * first. The countdown value lives in an ObservableLong bound as timeLeft and is driven by a
 * java.util.Timer that onDestroy cancels.
 */
package com.pribevo.mock.vm;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.mock.model.Mock;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMockPaperStateBinding;

import lib.base.mock.StoragePaths;
import lib.base.mock.data.PaperRepository;
import app.common.util.time.TimeFormatter;
import app.common.util.AnalyticsTracker;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MockPaperStateFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MockPaperStateFragment extends Fragment {
    private static final String KEY_PARAM1 = "param1";


    /**
     * Used when no arguments were set; onCreate overwrites it with the argument, which is null if
     * the bundle lacks the key.
     */
    private String mockId = "mock_b1";
    private FragmentMockPaperStateBinding binding;
    private Timer countdownTimer;
    private FragmentActivity activity;
    /**
     * Remaining milliseconds shown by the layout through setTimeLeft; the timer task lowers it
     * every second.
     */
    private ObservableLong countdown = new ObservableLong();

    /**
     * Set after the first teacher-audio play is logged, so the analytics event is sent only once
     * per fragment instance.
     */
    private boolean playRecordLogged;


    /**
     * At most one timer runs per fragment: a repeated state-2 emission returns early and keeps the
     * count that is already running.
     */
    private void startCountdown(String startTime) {
        if (countdownTimer != null) {
            return;
        }
        long startLong = TimeFormatter.parseTime(startTime);
        // The window is 24 hours: 60 * 1000 * 24 * 60 = 86,400,000 ms. If the upload was one hour
        // ago, the start value is 86,400,000 - 3,600,000 = 82,800,000 ms.
        long millis = 60 * 1000 * 24 * 60;
        long timeElapsed = System.currentTimeMillis() - startLong;
        countdown.set(millis - timeElapsed);
        countdownTimer = new Timer();
        // The first run has no delay, so the value drops by one second right after being set and
        // then again every 1000 ms.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown.set(countdown.get() - 1000);
            }
        }, 0, 1000);
    }

    private void showMockResult(Mock mock) {
        final String url = mock.getCommentUrl();
        // The local name is the URL's last path segment with colons turned into hyphens and spaces
        // removed, so 'a b:c.mp3' becomes 'ab-c.mp3'. It is appended to the directory with no
        // separator added.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        fileName = fileName.replace(":", "-");
        fileName = fileName.replace(" ", "");
        String dir = StoragePaths.instance.getMockDir(activity, mockId);
        String filePath = dir + fileName;
        binding.abTeacher.setAudio(url, filePath);
        // Only sample mocks get this click handler, which plays the audio and logs the first play.
        if (mock.isSample()) {
            // 播放老师点评
            binding.abTeacher.setOnClickLis((player) -> {
                player.play();
                if (!playRecordLogged) {
                    AnalyticsTracker.logEventValue(activity, "mockexam_example_recordplay", "播放老师录音");
                    playRecordLogged = true;
                }
            });
        }
        final int mainColor = ContextCompat.getColor(activity, R.color.app_color);
        String score1Text = "单音节词(" + mock.getWordScore() + "/10分)";
        // Each label colors just the score between '(' and '/'. For a word score of 8 the text is
        // 单音节词(8/10分), with '(' at index 4 and '/' at 6, so the span covers index 5, the '8'.
        int pos1 = score1Text.indexOf("(") + 1;
        int pos2 = score1Text.indexOf("/");
        Spannable sSpan1 = new SpannableString(score1Text);
        sSpan1.setSpan(new ForegroundColorSpan(mainColor), pos1, pos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScore1.setText(sSpan1);
        String score2Text = "多音节词\n(" + mock.getTermScore() + "/20分)";
        int pos21 = score2Text.indexOf("(") + 1;
        int pos22 = score2Text.indexOf("/");
        Spannable sSpan2 = new SpannableString(score2Text);
        sSpan2.setSpan(new ForegroundColorSpan(mainColor), pos21, pos22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScore2.setText(sSpan2);
        String score3Text = "朗读文章\n(" + mock.getArticleScore() + "/30分)";
        int pos3 = score3Text.indexOf("(") + 1;
        int pos4 = score3Text.indexOf("/");
        Spannable sSpan3 = new SpannableString(score3Text);
        sSpan3.setSpan(new ForegroundColorSpan(mainColor), pos3, pos4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScore3.setText(sSpan3);
        String score4Text = "命题说话(" + mock.getTopicScore() + "/40分)";
        int pos5 = score4Text.indexOf("(") + 1;
        int pos6 = score4Text.indexOf("/");
        Spannable sSpan4 = new SpannableString(score4Text);
        sSpan4.setSpan(new ForegroundColorSpan(mainColor), pos5, pos6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvScore4.setText(sSpan4);
        // The radar takes the four section scores in the same order as the four labels.
        binding.radar.setScores(mock.getWordScore(), mock.getTermScore(),
                mock.getArticleScore(), mock.getTopicScore());
    }

    /**
     * Ignores null. The two state checks are independent, and a mock in any other state only
     * updates the binding.
     */
    private void onMockChanged(Mock mock) {
        if (mock == null) {
            return;
        }
        binding.setMock(mock);
        if (mock.getState() == 2) {
            startCountdown(mock.getUploadTime());
        }
        if (mock.getState() == 3) {
            showMockResult(mock);
        }
    }

    public MockPaperStateFragment() {
        // Required empty public constructor
    }

    public static MockPaperStateFragment newInstance(String param1) {
        MockPaperStateFragment fragment = new MockPaperStateFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mockId = getArguments().getString(KEY_PARAM1);
        }
        // Kept for the view model owner, the lifecycle owner, color lookup and analytics calls.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_paper_state, container, false);
        // The binding must exist before onViewCreated sets its variables and before any mock
        // emission reaches onMockChanged.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The timer is null unless a state-2 mock arrived.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaperRepository repository = PaperRepository.Companion.getInstance(activity);
        MockPaperViewModel.Factory factory = new MockPaperViewModel.Factory(repository, mockId);
        // Scoped to the activity, so fragments that ask for this class share the same instance;
        // the factory and its mockId are only used when the instance is first created.
        MockPaperViewModel viewModel =
                new ViewModelProvider(activity, factory).get(MockPaperViewModel.class);
        // The activity, not the fragment's view, is the lifecycle owner for both the binding and
        // the mock observer.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setTimeLeft(countdown);
        viewModel.getMockData().observe(activity, (mock) -> onMockChanged(mock));
    }
}
