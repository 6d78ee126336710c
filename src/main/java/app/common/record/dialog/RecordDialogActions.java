/*
 * A dialog where a board winner records a short clip and posts it as a voice feed. Observable
 * fields bound to the layout drive what it shows. setWinner must run before recording, because it
 * builds the file path, the upload key and the title. A main-thread handler counts seconds while
 * recording and stops the recording at the limit. Confirming uploads the file, posts the feed with
 * the uploaded url and the recorded seconds, and hands the new id to the listener. Dismissing
 * always stops the timer, the recorder and playback.
 */
package app.common.record.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogRecordTestBaBinding;

import app.common.net.OssUploader;
import app.common.social.data.SocialUserRepository;
import app.common.toast.ToastUtil;
import app.common.util.AudioRecorder;
import core.app.service.record.ClickListener;
import e.p.s.y4.ApiClient;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A winner of a weekly board records a few words (at most a minute) and posts them as a voice
 * feed; the listener gets the new feed's id. States: 0 nothing recorded, 1 recording, 2 recorded.
 */
public class RecordDialogActions extends Dialog {
    /**
     * tick stops the recording when seconds reaches this value, so a recording runs at most 60
     * ticks of one second each.
     */
    static final int MAX_SECONDS = 60;

    /** Gets the id of the feed the recording was posted as. */
    public interface OnUploadListener {
        void onUploaded(int speechId);
    }

    private final DialogRecordTestBaBinding binding;
    private final ObservableInt state = new ObservableInt();
    /**
     * This holds whole seconds since the recorder started. It is shown, and it is also sent with
     * the feed.
     */
    private final ObservableInt seconds = new ObservableInt();
    private final ObservableInt playState = new ObservableInt();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Runnable is kept in a field because removeCallbacks only cancels the same instance. A
     * fresh method reference would not match.
     */
    private final Runnable tick = this::tick;
    private int periodId;
    private int rank;
    private String nickName;
    private String userId;
    private OnUploadListener uploadListener;
    /**
     * This is null until setWinner is called, and AudioRecorder.start writes to it.
     */
    private String path;

    public RecordDialogActions(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_record_test_ba, null, false);
        binding.setState(state);
        binding.setSecondCountdown(seconds);
        binding.setPlayState(playState);
        binding.setHandler(new RecordActionListener());
        setContentView(binding.getRoot());
        setOnDismissListener(d -> {
            handler.removeCallbacks(tick);
            AudioRecorder.stop();
            AppCleanup.stop();
        });
    }

    /** Whose words these are: the board's period, the place won, the winner's name and id. */
    public RecordDialogActions setWinner(int periodId, int rank, String nickName, String userId) {
        this.periodId = periodId;
        this.rank = rank;
        this.nickName = nickName;
        this.userId = userId;
        // For example, period 12 and rank 3 give the recording folder plus "ba_12_3.m4a", so the
        // same period and rank always map to the same file.
        this.path = FileDeleter.getFolder(getContext(), "record/") + "ba_" + periodId + "_" + rank + ".m4a";
        return this;
    }

    public RecordDialogActions setOnUploadListener(OnUploadListener listener) {
        this.uploadListener = listener;
        return this;
    }

    private void tick() {
        // A tick that is still pending after recording stopped does nothing.
        if (state.get() != 1) return;
        seconds.set(seconds.get() + 1);
        // The time shown is in milliseconds, so 5 seconds becomes 5000.
        binding.setTimeRecord(seconds.get() * 1000L);
        if (seconds.get() >= MAX_SECONDS) {
            stopRecording();
        } else {
            handler.postDelayed(tick, 1000);
        }
    }

    private void stopRecording() {
        handler.removeCallbacks(tick);
        AudioRecorder.stop();
        // State 2 is reached only after at least one tick. Stopping within the first second
        // returns to state 0, so Play and Confirm keep refusing.
        state.set(seconds.get() > 0 ? 2 : 0);
    }

    /** The post's title: "第N期考霸第M名 <name>的获奖感言". */
    String title() {
        // For example, period 12, rank 3 and a null name give "第12期考霸第3名 的获奖感言".
        return "第" + periodId + "期考霸第" + rank + "名 " + (nickName == null ? "" : nickName) + "的获奖感言";
    }

    public class RecordActionListener {
        public void onRecordClick() {
            if (state.get() == 1) {
                stopRecording();
                return;
            }
            // Playback is stopped before recording into the same path, and the counter restarts at
            // 0.
            AppCleanup.stop();
            seconds.set(0);
            AudioRecorder.start(path, new ClickListener() {
                @Override
                public void onStart() {
                    // The state changes and the first tick is scheduled only once the recorder
                    // reports it started. On an error, no timer runs.
                    state.set(1);
                    handler.postDelayed(tick, 1000);
                }

                @Override
                public void onError() {
                    state.set(0);
                    ToastUtil.show(getContext(), "录音启动失败");
                }
            });
        }

        public void onPlayClick() {
            if (state.get() != 2) return;
            AppCleanup.play(getContext(), path);
        }

        public void onCloseClick() {
            dismiss();
        }

        public void onConfirmClick() {
            if (state.get() != 2) {
                ToastUtil.show(getContext(), "请先录制获奖感言");
                return;
            }
            // For example, period 12, user "u9" and rank 3 give "rank/12/u9_3.m4a". A null userId
            // gives "rank/12/_3.m4a".
            String key = "rank/" + periodId + "/" + (userId == null ? "" : userId) + "_" + rank + ".m4a";
            // 0 is posted when no social user is signed in.
            int socialId = SocialUserRepository.getInstance(getContext()).getCurrentUser().getValue() == null ? 0
                    : SocialUserRepository.getInstance(getContext()).getCurrentUser().getValue().getUserId();
            // subscribeOn moves both the upload and the post onto the io scheduler. The upload's
            // url feeds postFeed.
            rx.Observable.fromCallable(() -> OssUploader.upload(key, path, "m4a"))
                    .flatMap(url -> ApiClient.getService().postFeed(socialId, title(), 0, "", url, "", seconds.get(), "", 0L))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feed -> {
                        // Only a 200 response with a feed reaches the listener and closes the
                        // dialog. Otherwise the dialog stays open, so the user can confirm again.
                        if (feed.getCode() == 200 && feed.getFeed() != null) {
                            ToastUtil.show(getContext(), "发布成功");
                            if (uploadListener != null) uploadListener.onUploaded(feed.getFeed().getFeedId());
                            dismiss();
                        } else {
                            ToastUtil.show(getContext(), "发布失败 " + feed.getCode());
                        }
                    }, e -> ToastUtil.show(getContext(), "上传失败，请重试"));
        }
    }
}
