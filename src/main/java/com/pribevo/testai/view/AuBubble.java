/*
 * An audio bubble that shows text, a duration and a wave icon, and plays, downloads or stops a
 * clip in response to player actions. A click goes through requestDownload, which asks for storage
 * permission and then calls player.startDownload with this bubble and its path. The player reports
 * back through onPlayerAction, setPosition and onFinish. onPlayerAction switches on the state
 * value (-1 downloading, 0/1 static icon, 2 playing) to play a local file, download it with
 * DownloadTask and then play it, pause, or reset. state, position and duration are ObservableInts
 * bound to the layout, so setting them updates the view.
 */
package com.pribevo.testai.view;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewBubbleAuTextBinding;

import app.common.toast.ToastUtil;

import e.p.s.y4.AppCleanup;
import app.common.util.DimenUtil;
import e.p.x.DownloadTask;
import common.permission.request.PermissionRequest;
import common.permission.request.PermissionRequester;

import java.io.File;

/**
 * 播放音频
 */
public class AuBubble extends ConstraintLayout implements AppCleanup.PlayerListener, AppCleanup.PlaybackListener {

    /**
     * Clip limit in ms; 0 means no limit.
     */
    private int subDuration;

    private ViewBubbleAuTextBinding binding;

    // -1 下载中, 0/1 显示静态图标, 2 播放动画
    private ObservableInt state = new ObservableInt(1);
    /**
     * Shown length in ms, set from the attribute, setDuration, the clip limit or the player's
     * duration.
     */
    private ObservableInt duration = new ObservableInt();

    private ObservableInt position = new ObservableInt();

    private CompleteListener completeListener;
    private boolean downloadEnabled = true;
    private String path, url;


    private int normalIconRes;
    private int playAnimRes;
    private boolean isBlueStyle;
    private DownloadTask downloadTask;
    /**
     * Set when a new source arrives while in state 2. While it is set, progress updates are
     * ignored, and the next action in state 1 starts a fresh play.
     */
    private boolean pendingSeek;
    private AppCleanup player;
    private Context context;
    /**
     * Set when a stop arrives during a download, so the play that follows the download's success
     * is skipped once.
     */
    private boolean skipNextPlay;
    public AuBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AuBubble);
        int dur = ta.getInt(1, 0);
        String text = ta.getString(0);
        ta.recycle();
        // A missing or non-positive duration attribute falls back to 11 seconds, stored as 11000
        // ms.
        if (dur <= 0) {
            dur = 11;
        }

        duration.set(dur * 1000);
        this.context = context;
        setupView(text);
    }

    private void playOrDownload() {
        //判断本地是否有文件
        if (fileExists(path)) {//true-->播放
            playAudio();
        } else {//下载
            // With no local file and no URL there is nothing to play, so only a toast is shown.
            if (url == null || "".equals(url)) {
                ToastUtil.show(context, "文件不见了哦");
            } else {
                if (!DimenUtil.isNetworkAvailable(context)) {
                    ToastUtil.show(context, "未连接网络");
                    return;
                }
                downloadAudio(path, url);
            }

        }
    }

    private void downloadAudio(final String localPath, String sourceUrl) {
        Log.e("auBubble--->", sourceUrl + "\n" + localPath);
        // The task writes to localPath. Success plays the file through the static play helper, and
        // failure resets the icon to state 0.
        downloadTask = new DownloadTask(context, localPath);
        downloadTask.setListener(new DownloadTask.DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String path) {
                play(AuBubble.this);
            }

            @Override
            public void onError(String errorCode) {
                Log.e("know", "downloadTask---errorCode--->" + errorCode + "---delete");
                updateState(AuBubble.this, 0);
                // Clears a pending skip so it cannot swallow a later, unrelated play.
                setSkipNextPlay(AuBubble.this, false);
                if (errorCode.contains("UnknownHostException")) {
                    Log.e("change url to oss", "--" + getUrl(AuBubble.this));
                }
                //失败时删除本地文件
                new File(localPath).delete();
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        // Runs with the url field, which is the value playOrDownload passed as sourceUrl.
        downloadTask.execute(url);
        //下载中状态 -1

        applyState(-1);
    }

    /**
     * These static helpers forward to the instance; the anonymous download listener reaches the
     * bubble through them.
     */
    public static void play(AuBubble auBubble) {
        auBubble.playAudio();
    }

    public static void updateState(AuBubble auBubble, int state) {
        auBubble.applyState(state);
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setSkipNextPlay(AuBubble auBubble, boolean b) {
        auBubble.skipNextPlay = b;
        return b;
    }

    public static String getUrl(AuBubble auBubble) {
        return auBubble.url;
    }

    private void applyState(int state) {
        this.state.set(state);
        // Clears the spinner's rotation before the icon is changed, so the rotation does not carry
        // over to the static or playing icon.
        binding.bubbleWave.clearAnimation();
        switch (this.state.get()) {
            case 0:
            case 1:
                binding.bubbleWave.setImageResource(normalIconRes);
                break;
            case 2:
                binding.bubbleWave.setImageResource(playAnimRes);
                // The playing resource must be an AnimationDrawable for this cast, and looping is
                // forced on.
                AnimationDrawable anim = (AnimationDrawable) binding.bubbleWave.getDrawable();
                anim.setOneShot(false);
                anim.start();
                break;
            case -1:
                binding.bubbleWave.setImageResource(R.drawable.voice_ic_spinner);
                binding.bubbleWave.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_rotate));
                break;
        }
    }

    private boolean fileExists(String path) {
        if (path != null && path.length() > 0) {
            File file = new File(path);
            return file.exists();
        }
        return false;
    }

    private void setupView(String text) {
        // The icon resources start with the plain style until an apply*Style call replaces them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bubble_au_text, this, true);
        binding.setHandler(bubbleActions = new BubbleActions());
        binding.setState(state);
        binding.setPosition(position);
        binding.setDuration(duration);
        normalIconRes = R.drawable.volume_3;
        playAnimRes = R.drawable.voice_play_anim;
        binding.tvText.setText(text);
        // Defaults to the shared AppCleanup instance; setPlayer can replace it.
        player = AppCleanup.getInstance();
    }

    /**
     * Blue is the only style that sets isBlueStyle. In that style, pause keeps the position and
     * resume continues from it instead of restarting at 0.
     */
    public void applyBlueStyle() {
        binding.bubbleBg.setBackgroundResource(R.drawable.oval_blue_24);
        binding.bubbleTime.setTextColor(Color.WHITE);
        binding.tvText.setTextColor(Color.WHITE);
        normalIconRes = R.drawable.volume_white_3;
        playAnimRes = R.drawable.voice_play_anim_blue;
        binding.bubbleWave.setImageResource(R.drawable.volume_white_3);
        isBlueStyle = true;
        binding.setCanPause(true);
        // Cloning the current constraints keeps the rest of the layout and moves only the time
        // label and the wave icon.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.880f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.950f);
        constraintSet.applyTo(binding.rootLayout);
    }

    /**
     * Changes only the background and positions; icons and text colours stay as they were.
     */
    public void applyBottomStyle() {
        binding.bubbleBg.setBackgroundResource(R.drawable.voice_bubble_bottom);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.434f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.140f);
        constraintSet.applyTo(binding.rootLayout);
    }

    public void applyCompareStyle() {
        binding.bubbleBg.setBackgroundResource(R.drawable.voice_bg_blue_n);
        binding.bubbleTime.setTextColor(Color.WHITE);
        binding.tvText.setTextColor(Color.WHITE);
        normalIconRes = R.drawable.volume_white_3;
        playAnimRes = R.drawable.voice_play_anim_blue;
        binding.bubbleWave.setImageResource(R.drawable.volume_white_3);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.781f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.925f);
        constraintSet.applyTo(binding.rootLayout);
    }

    public void applyGreenStyle() {
        binding.bubbleBg.setBackgroundResource(R.drawable.oval_green_voice_compare);
        binding.bubbleTime.setTextColor(Color.WHITE);
        binding.tvText.setTextColor(Color.WHITE);
        normalIconRes = R.drawable.volume_white_3;
        playAnimRes = R.drawable.voice_play_anim_blue;
        binding.bubbleWave.setImageResource(R.drawable.volume_white_3);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.781f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.925f);
        constraintSet.applyTo(binding.rootLayout);
    }

    /**
     * Only the background is rotated 180 degrees, so the text and icons stay upright while their
     * biases move them to the opposite side.
     */
    public void applyRotatedStyle() {
        binding.bubbleBg.setRotation(180);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.219f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.075f);
        constraintSet.setHorizontalBias(binding.tvText.getId(), 0.870f);
        constraintSet.applyTo(binding.rootLayout);
    }

    public void applyGrayStyle() {
        binding.bubbleBg.setBackgroundResource(R.drawable.oval_gray_voice_compare);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.setHorizontalBias(binding.bubbleTime.getId(), 0.219f);
        constraintSet.setHorizontalBias(binding.bubbleWave.getId(), 0.075f);
        constraintSet.setHorizontalBias(binding.tvText.getId(), 0.870f);
        constraintSet.applyTo(binding.rootLayout);
    }

    public void setAudio(String url, String path) {
        // The block below runs only when the bubble is in state 2.
        pendingSeek = state.get() == 2;
        if (pendingSeek) {
            // If the player still holds the same clip, its status becomes this view's state and
            // the pending flag is dropped. Otherwise the position is cleared and the plain icon
            // shown while the state stays 2. path must be non-null here.
            if (path.equals(player.getPath())) {
                int playState = player.getStatus();
                pendingSeek = false;
                applyState(playState);
            } else {
                position.set(0);
                binding.bubbleWave.setImageResource(normalIconRes);
            }
        }
        this.url = url;
        this.path = path;
    }

    /** The names the feed screens use: a converted (or picked) clip and its path; playing or loading (-1/2). */
    public void setSource(String url, String path) { setAudio(url, path); }
    /**
     * setRecord, setAudioPath and onConvertFinished all forward to setAudio unchanged.
     */
    public void setRecord(String url, String path) { setAudio(url, path); }
    public void setAudioPath(String url, String path) { setAudio(url, path); }
    public void onConvertFinished(String url, String path) { setAudio(url, path); }
    public boolean isPlayingOrLoading() { return state.get() == 2 || state.get() == -1; }

    /** Back to the start: stopped, position 0, the plain icon. */
    public void reset() {
        // Stops playback only when this bubble was playing or loading.
        if (state.get() == 2 || state.get() == -1) AppCleanup.stopAll();
        position.set(0);
        applyState(0);
    }

    public void setDuration(int duration) {
        // Takes seconds; 30 becomes 30000 ms.
        this.duration.set(duration * 1000);
    }

    public void setOnCompleteLis(CompleteListener onCompleteLis) {
        this.completeListener = onCompleteLis;
    }

    public void setPlayer(AppCleanup player) {
        this.player = player;
    }

    @Override
    public void setPosition(int position) {
        Log.e("setPosition", "-pos->" + position + "-duration->" + this.duration.get() + "--getDur->" + player.getDuration());
        // While a new source is pending, the old clip's progress must not move this bubble's
        // position.
        if (pendingSeek && downloadEnabled) {
            return;
        }
        // A missing duration is taken from the clip limit first, then from the player.
        if (this.duration.get() <= 0) {
            int dur = subDuration;
            if (subDuration == 0) {
                dur = player.getDuration();
            }
            this.duration.set(dur);
        }
        this.position.set(position);
        // Reaching the limit triggers a simulated bubble click and the complete callback, for
        // example with subDuration 5000 and a position of 5000 or more. Both are posted, so they
        // run after this update returns.
        if (subDuration > 0 && this.position.get() >= subDuration) {
            post(() -> {
                onLimitReached();
            });
            if (completeListener != null) {
                post(() -> notifyComplete());
            }
        }
    }

    private void onLimitReached() {
        // Acts like a user click, so it goes through requestDownload.
        bubbleActions.onBubbleClick();
    }

    public void setSubDuration(int subDuration) {
        // Seconds to ms; 5 becomes 5000.
        this.subDuration = subDuration * 1000;
    }


    private void startDownloadIfGranted(int t) {
        // 1 is the only result that starts the player's download; any other result does nothing.
        if (t == 1) {
            player.startDownload(this, path);
        }
    }

    @Override
    public void requestDownload() {
        // While the state is -1, a second request is refused with a toast.
        if(state.get()!=-1){
            PermissionRequester.instance.request(context, new PermissionRequest[]{PermissionRequester.instance.create(Manifest.permission.WRITE_EXTERNAL_STORAGE)}, this::startDownloadIfGranted);
        }else{
            ToastUtil.show(context,"downing");
        }

    }

    @Override
    public ObservableInt getState() {
        return state;
    }

    public void cancelDownload() {
        // Does nothing if no download was started from this bubble.
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    @Override
    public void onFinish() {
        if (completeListener != null) {
            completeListener.onComplete();
        }
        // After the listener runs, completion returns the bubble to position 0 and state 0.
        position.set(0);
        applyState(0);
    }

    private void notifyComplete() {
        // completeListener was checked for null before this was posted.
        completeListener.onComplete();
    }

    private void playAudio() {
        // Clears any spinner first, so a skipped play still leaves the static icon.
        applyState(0);
        if (skipNextPlay) {
            skipNextPlay = false;
            return;
        }
        // prepare runs before getDuration so that the duration read below belongs to this path.
        player.prepare(path);

        // 有截取时长且短于音频时长时按截取时长显示
        int realDuration = player.getDuration();
        // With subDuration 5000 and a 12000 ms clip the bubble shows 5000, and with no limit it
        // shows 12000. A negative player duration keeps the old value.
        if (subDuration > 0 && subDuration < realDuration) {
            duration.set(subDuration);
        } else if (realDuration >= 0) {
            this.duration.set(realDuration);
        }
        player.play();
        applyState(2);
    }

    @Override
    public void onPlayerAction(int actionId) {
        switch (actionId) {
            // -2 shows the static icon and cancels any running download.
            case -2:
                applyState(0);
                cancelDownload();
                break;
            case -1:
                // A stop during a download is remembered instead of applied, so the download's
                // success handler skips playing.
                if (state.get() == -1) {
                    skipNextPlay = true;
                } else {
                    position.set(0);
                    applyState(1);
                }
                break;
            default:
                // Other action ids act on the current state. State -1 has no case, so these
                // actions are ignored during a download.
                switch (this.state.get()) {
                    case 0:
                        playOrDownload();
                        break;
                    case 1:
                        // A positive action id or a pending new source starts from the file.
                        // Otherwise playback resumes: from the current spot in blue style, from 0
                        // in the others.
                        if (actionId > 0 || pendingSeek) {
                            playOrDownload();
                        } else {
                            if (isBlueStyle) {
                                player.play();
                            } else {
                                player.seekTo(0);
                                player.play();
                            }
                            this.applyState(2);
                        }
                        break;
                    case 2:
                        // A positive action id restarts through playOrDownload when
                        // downloadEnabled is true, and nothing in this class changes that field.
                        // If it were false, pendingSeek would be set and the clip paused.
                        if (actionId > 0) {
                            if (downloadEnabled) {//下载可用
                                playOrDownload();
                                break;
                            } else {
                                pendingSeek = true;
                            }
                        }
                        player.pause();
                        applyState(1);
                        // Non-blue styles have no pause, so stopping resets the progress to 0.
                        if (!isBlueStyle) {
                            position.set(0);
                        }
                        break;
                }
        }
    }

    public interface CompleteListener {
        void onComplete();
    }

    public BubbleActions bubbleActions;

    @Override
    public boolean performClick() {
        // The click goes through the same handler the layout uses, then through the normal click
        // handling.
        bubbleActions.onBubbleClick();
        return super.performClick();
    }

    /**
     * Handler bound to the layout; formatDuration formats the ms values it is given.
     */
    public class BubbleActions {

        public void onBubbleClick() {
            requestDownload();
        }

        public String formatDuration(int duration) {
            // 75000 ms gives 75 s, shown as 1'15"; 50000 gives 50" with no minute part. Sub-second
            // remainders are dropped.
            duration = duration / 1000;
            int sec = duration % 60;
            int min = duration / 60;
            String minText = min == 0 ? "" : (min + "'");
            return minText + sec + "\"";//50"
        }
    }
}
