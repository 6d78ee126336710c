/*
 * Runs a timed spoken mock test: each subject plays its prompt audio, counts down a preparation
 * time, then records the user under a test countdown before moving to the next subject. The shared
 * `state` value, also bound to the layout, tracks the phase: 0 while preparing, 1 while recording
 * and 2 once stopped, and each timer callback checks it so that a timer left over from an earlier
 * phase does nothing. Control runs from the permission check to `showCurrentSubject`, then
 * `startTest`, then `advanceOrSubmit` (reached by the timer or the Next button), which loops back
 * until the last subject. A finished first-time test is saved and opens `MockPaperActivity`; a
 * retest returns a result instead. Leaving the screen or pressing close stops all timers and
 * recording and asks whether to quit.
 */
package com.pribevo.mock.vm;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.model.MockSubject;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockTestBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.yanzhenjie.permission.AndPermission;
import common.remote.config.switches.FeatureSwitch;
import common.app.mock.LevelBinder;
import lib.base.mock.StoragePaths;
import lib.base.mock.data.PaperRepository;
import core.app.service.record.ClickListener;
import base.app.lib.util.EventReporter;
import e.p.s.y4.AppCleanup;
import core.app.speech.util.DyeWordRepository;
import base.common.ui.dialog.CommonDialog;
import core.app.feature.dialog.AuditionDialog;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.AudioRecorder;
import app.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class MockTestActivity extends BaseCompatActivity {

    static final String EXTRA_MOCK_ID = "mockId";
    static final String EXTRA_MOCK_INDEX = "mockIndex";

    private ActivityMockTestBinding binding;

    private boolean isRetest;
    private int mockIndex;

    private Mock mock;

    /**
     * Starts at -1 so no phase check passes until the first subject is shown.
     */
    private ObservableInt state = new ObservableInt(-1);

    private List<MockSubject> subjects = new ArrayList<>();
    private MockSubject currentSubject;
    private int subjectIndex;

    private CountDownTimer prepareTimer;
    private CountDownTimer testTimer;

    private ObservableInt prepareCountdown = new ObservableInt(10);
    private ObservableInt testCountdown = new ObservableInt(20);

    /**
     * Recording target for the audition subject only; the audition dialog plays it back from here.
     */
    private String auditionPath = LevelBinder.recordDir + "mock_audition.mp3";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_mock_test);

        binding.setScore(prepareCountdown);
        binding.setProgress(testCountdown);
        binding.setTotal(state);

        String nickname = AppStateHolder.Provider.getInstance(activity)
                .getUser().getNickName();
        binding.setUsername(nickname);

        // A mock id passed in by the caller marks this run as a retest of that mock; otherwise a
        // new id is built from the device id and the current time.
        String mockId = getIntent().getStringExtra(EXTRA_MOCK_ID);
        long now = System.currentTimeMillis();
        if (mockId != null) {
            isRetest = true;
        } else {
            mockId = DeviceUtil.getDeviceId(activity) + "_" + now;
        }
        mockIndex = getIntent().getIntExtra(EXTRA_MOCK_INDEX, 0);
        mock = new Mock(mockId, mockIndex);
        mock.setRecordTime(now);

        // In a retest the list holds only the topic subject below, so index 0 points at it and the
        // earlier sections are skipped.
        if (!isRetest) {
            MockSubject s0 = new MockSubject(mockIndex, 0, "试音准备", 10, 0, 10, "voiceprompt0.mp3");
            MockSubject s1 = new MockSubject(mockIndex, 1, "读单音节字词", 210, 120, 12, "voiceprompt1.mp3");
            MockSubject s2 = new MockSubject(mockIndex, 2, "读多音节词语", 150, 60, 12, "voiceprompt2.mp3");
            MockSubject s3 = new MockSubject(mockIndex, 3, "朗读短文", 240, 120, 10, "voiceprompt3.mp3");

            subjects.add(s0);
            subjects.add(s1);
            subjects.add(s2);
            subjects.add(s3);
        }

        // Preparation time for the topic subject comes from a remote switch, defaulting to 15
        // seconds, and is also shown through `setIndex`.
        int prepareTime = FeatureSwitch.getInt("time_prepare_mock_topic", 15);
        binding.setIndex(prepareTime);

        MockSubject s4 = new MockSubject(mockIndex, 4, "命题说话", 180, 120, prepareTime, "voiceprompt4.mp3");
        subjects.add(s4);

        // The first subject is shown only after the permission callback, so no timer or recording
        // starts without microphone access.
        recordPermissionChecks();

        binding.btNext.setOnClickListener(this::onNextClick);
        binding.closeButton.setOnClickListener(this::onQuitClick);
    }

    @Override
    public void onStop() {
        // Leaving the screen pauses the test by stopping timers and recording and showing the quit
        // dialog, unless the test is already stopped.
        quitTest();
        super.onStop();
    }

    /**
     * Left empty so the back key cannot skip the quit dialog or interrupt a recording.
     */
    @Override
    public void onBackPressed() {
    }


    private void recordPermissionChecks() {
        AndPermission.with(activity).runtime().permission(Manifest.permission.RECORD_AUDIO)
                .onGranted(granted -> onPermissionResult(1)).onDenied(denied -> onPermissionResult(0)).start();
    }

    private void startTest() {
        state.set(1);

        final int subTime = currentSubject.getSubTime();
        binding.setCount(subTime);

        // The audition goes to its fixed file; every other subject is saved in this mock's folder
        // under `getAuFilename(subIndex - 1)`, so subject 1 uses file index 0.
        String auPath = currentSubject.getSubIndex() == 0 ? auditionPath :
                StoragePaths.instance.getMockDir(activity, mock.getMockId()) + mock.getAuFilename(currentSubject.getSubIndex() - 1);
        AudioRecorder.start(auPath, new ClickListener() {
            @Override
            public void onError() {
                // A failed recorder start is reported with the current lifecycle state, then the
                // test is stopped through the quit path.
                EventReporter.INSTANCE.report(activity,
                        "dev",
                        "mock_test_dialog",
                        "录音启动失败-" + getLifecycle().getCurrentState().name());
                quitTest();
            }

            @Override
            public void onStart() {
                Log.e("onVolume", "-start->");
            }

            @Override
            public void onVolume(int amp) {
                // Converts raw amplitude to a decibel-like level offset by 20, e.g. amp 1000 gives
                // 10 * 3 - 20 = 10.
                int real = (int) (10 * Math.log10(amp)) - 20;
                Log.e("onVolume", "-->" + amp + " real->" + real);
                binding.volumeView.setVolume(real);
            }
        });

        final int time = currentSubject.getTime();
        final int count = time * 1000;
        testTimer = new CountDownTimer(count, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed milliseconds divided by 10 and by the seconds give a percentage: with
                // 120 s and 60000 ms elapsed, 60000 / 10 / 120 = 50.
                int depth = (int)((count - millisUntilFinished) / 10f / time);
                binding.mockProgress.setProgress(depth);

                int second = (int) (millisUntilFinished / 1000);
                testCountdown.set(second);
            }

            @Override
            public void onFinish() {
                // Ignores the finish if Next or quit already moved the state away from recording.
                if (state.get() != 1) return;

                advanceOrSubmit();
            }
        }.start();
    }

    /**
     * Shows `subjects[subjectIndex]` in preparing state, resets the progress and volume views,
     * plays its prompt and starts the preparation timer that leads to `startTest`.
     */
    private void showCurrentSubject() {
        currentSubject = subjects.get(subjectIndex);
        state.set(0);
        binding.mockProgress.setProgress(0);
        binding.volumeView.setVolume(0);

        testCountdown.set(currentSubject.getTime());
        binding.titleText.setText(currentSubject.getTitle());
        AppCleanup.play(activity, currentSubject.getPromptAuName());

        final int index = currentSubject.getSubIndex();
        binding.setSubIndex(index);

        // Every subject after the audition slides in from the right edge of the screen.
        if (index > 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.testSubsLayout, "translationX", width, 0);
            animator.setDuration(1000).start();
        }

        switch (index) {
            case 0:
                break;
            case 1:
            case 2:
                // Single words use a 10-column grid; multi-syllable terms use 5 columns with the
                // larger item layout, while 0 leaves the adapter's default layout.
                int spanCount = index == 1 ? 10 : 5;
                int layout = index == 2 ? R.layout.item_text_48 : 0;
                List<DyeWordPin> dyeWordPins =
                        index == 1 ? DyeWordRepository.getWordList(activity, mockIndex) :
                                DyeWordRepository.getTermList(activity, mockIndex);
                // The serialized word list is kept on the subject so `advanceOrSubmit` can store
                // it on the mock when the test is saved.
                currentSubject.setSubUp(StoragePaths.instance.serialize(dyeWordPins));
                binding.wordGrid.setLayoutManager(new GridLayoutManager(activity, spanCount));
                DyeWordAdapter adapter = new DyeWordAdapter(activity, dyeWordPins, spanCount, layout);
                binding.wordGrid.setAdapter(adapter);
                break;
            case 3:
                List<DyeWordPin> des = DyeWordRepository.getArticle(activity, mockIndex);
                StringBuilder articleBuilder = new StringBuilder();
                for (DyeWordPin de : des) {
                    articleBuilder.append(de.getWord());
                }
                // In the article text, `*` becomes an indent of four tabs and `#` a line break.
                String article = articleBuilder.toString().replace("*", "\t\t\t\t")
                        .replace("#", "\n");
                binding.articleText.setText(article);
                break;
            default:
                int itemIndex = mock.getTestIndex();
                String[] topicArr = activity.getResources().getStringArray(R.array.mock_topic);
                // The topic index wraps modulo 20, e.g. test index 23 picks topic 3.
                String topic = topicArr[itemIndex % 20];
                binding.topicContentText.setText(topic);
                break;
        }
        int prepareTime = currentSubject.getPrepareTime();
        prepareTimer = new CountDownTimer(prepareTime * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                int s = (int) (millisUntilFinished / 1000);
                Log.e("CountDownTimer", "-->" + millisUntilFinished + " -->" + s);
                prepareCountdown.set(s);
                // For subjects after the audition, a second prompt plays when about 1.5 s are
                // left; with 500 ms ticks, the 1250–1750 ms window usually catches about one tick.
                if (index > 0 && millisUntilFinished > 1250 && millisUntilFinished < 1750) {
                    AppCleanup.play(activity, "voiceprompt5.mp3");
                }
            }

            @Override
            public void onFinish() {
                // Starts recording only if the subject is still preparing, so a timer from a
                // subject already left or quit cannot start one.
                if (state.get() != 0) return;

                startTest();
            }
        }.start();
    }

    /**
     * Ends the current recording, then opens the audition dialog after subject 0 or moves to the
     * next subject, finishing the test after the last one.
     */
    private void advanceOrSubmit() {
        state.set(2);
        if (testTimer != null) {
            testTimer.cancel();
        }

        AudioRecorder.stop();
        binding.setCount(0);

        if (currentSubject.getSubIndex() == 0) {
            state.set(2);
            EventReporter.INSTANCE.report(activity,
                    "dev",
                    "mock_test_dialog",
                    "试音弹窗-" + getLifecycle().getCurrentState().name());
            // Closing the dialog repeats the audition, and Next skips past it; either way
            // `showCurrentSubject` restarts the flow.
            AuditionDialog auditionDialog = new AuditionDialog(this, R.style.alert_dialog_trans)
                        .setOnCloseListener(this::onPromptClose)
                        .setOnNextListener(this::onPromptNext)
                        .setAudioPath(auditionPath);
            auditionDialog.show();
            auditionDialog.startPlay();
        } else {
            subjectIndex++;
            if (subjectIndex < subjects.size()) {
                showCurrentSubject();
            } else {
                // A retest only returns result 1 to its caller; nothing is saved here.
                if (isRetest) {
                    activity.setResult(1);
                    activity.finish();
                } else {
                    // Reached only in a first-time test, where the list holds all five subjects,
                    // so indexes 1 and 2 are the word and term sections.
                    MockSubject subject1 = subjects.get(1);
                    MockSubject subject2 = subjects.get(2);
                    mock.setWordListStr(subject1.getSubUp());
                    mock.setTermListStr(subject2.getSubUp());

                    PaperRepository.Store.getInstance(activity).saveMock(mock);

                    Intent intent = new Intent(activity, MockPaperActivity.class);
                    intent.putExtra("mockId", mock.getMockId());
                    intent.putExtra("mockIndex", mock.getTestIndex());
                    intent.putExtra("isFresh", true);
                    activity.startActivity(intent);
                    activity.finish();
                }

                String type = isRetest ? "mock_from_test" : "mock";
                AnalyticsTracker.onEvent(activity, "test_report_num", type);
            }
        }

    }

    /**
     * Returns at once when already stopped, so repeated calls from `onStop` or the close button
     * cannot stack dialogs or cancel twice.
     */
    private void quitTest() {
        if (state.get() == 2) return;

        state.set(2);
        AppCleanup.stop();
        if (prepareTimer != null) {
            prepareTimer.cancel();
        }
        if (testTimer != null) {
            testTimer.cancel();
        }

        AudioRecorder.stop();
        binding.setCount(0);
        String remind = isRetest ? "若现在退出仅能查看全真测试分数"
                :
                "退出考试后之前录音将删除";

        // Exit finishes the screen, continue restarts the current subject from its preparation,
        // and cancelling the dialog also finishes.
        new CommonDialog(activity).setImage(R.drawable.dialog_img_quittest)
                .setMessage(remind, "继续测试的话需要重考本题")
                .addButton(R.drawable.oval_dialog_bt_left,
                        "退出考试",
                        R.color.text_dialog_cancel,
                        this::onQuitDialogConfirm)
                .addButton(R.drawable.oval_dialog_bt_right,
                        "继续测试",
                        com.pelviro.hcads.R.color.white,
                        this::onContinueTestClick)
                .setCancelListener(this::onQuitDialogCancel)
                .show();
    }

    private void onQuitClick(View v) {
        quitTest();
    }

    private void onNextClick(View v) {
        advanceOrSubmit();
    }

    private void onPermissionResult(int result) {
        if (result == 1) {
            showCurrentSubject();
        } else {
            activity.finish();
        }
    }

    private void onQuitDialogCancel(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }

    private void onContinueTestClick(DialogInterface dialog) {
        dialog.dismiss();
        // The current subject is shown again from the start, so its earlier recording is taken
        // again.
        showCurrentSubject();
    }

    private void onQuitDialogConfirm(DialogInterface di) {
        di.dismiss();
        // A retest tells its caller the run was cancelled; a first-time test just closes without
        // saving.
        if (isRetest) setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    private void onPromptNext(SweetAlertDialog dialog) {
        // Moves past the audition to the first test subject.
        subjectIndex++;
        showCurrentSubject();
    }

    private void onPromptClose(SweetAlertDialog dialog) {
        showCurrentSubject();
    }

}
