/*
 * Plays one bundled video full screen, sizes the player to a 9:16 portrait frame once the media is
 * prepared, and on completion closes itself and posts a VideoCompleteEvent on the default
 * EventBus. The back key is held back so playback runs to its end.
 */
package com.pribevo.testai.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testing.R;

import e.p.b.VideoCompleteEvent;
import common.app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends AppCompatActivity {
    public VideoView videoView;
    private Activity activity;

    /**
     * 准备完毕
     */
    private void onPrepared(MediaPlayer mp) {
        final float height = videoView.getHeight();
        // Height is 0 before layout; in that case the view keeps its size and playback still
        // starts.
        if (height > 0) {
            final float width = videoView.getWidth();
            final float ratio = width / height;
            Log.e("ratio", "video--->" + ratio);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            // A view wider than 9:16 gets its height derived from its width, otherwise its width
            // is derived from its height. Example: 1080x1800 gives ratio 0.6, so height becomes
            // 1080 / 9 * 16 = 1920; 1080x2400 gives 0.45, so width becomes 2400 / 16 * 9 = 1350.
            if (ratio > 9F / 16f) {
                layoutParams.height = (int) (width / 9F * 16F); //设置高
            } else {
                layoutParams.width = (int) (videoView.getHeight() / 16F * 9F);
            }
        }
        mp.start();
    }

    /**
     * 播放完成
     */
    private void onCompletion(MediaPlayer mp) {
        // The event is posted after finish is requested, so receivers learn of completion as this
        // screen closes.
        activity.finish();
        EventBus.getDefault().post(new VideoCompleteEvent());
    }

    /**
     * 初始化播放器
     */
    private void initVideo() {
        videoView = findViewById(R.id.vv);
        final String url = "android.resource://" + getPackageName() + "/2131755015";
        videoView.setVideoURI(Uri.parse(url));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnErrorListener((mp, what, extra) -> {
            Log.e("MediaPlayer", "--->" + what + "---" + extra);
            // Returning false leaves the error to VideoView's default handling.
            return false;
        });
        videoView.setOnCompletionListener(this::onCompletion);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        setContentView(R.layout.activity_video);
        activity = this;
        initVideo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back returns without calling super, so the default back handling never starts.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
