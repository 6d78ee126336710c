package com.pribevo.test.record;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * After the microphone test of a mock exam: plays the test recording back and lets the user
 * record again (retry) or go on (next). Playback stops when the dialog closes.
 */
public class RecordPreviewDialog extends Dialog {
    public interface OnClickListener {
        void onClick(RecordPreviewDialog dialog);
    }

    private OnClickListener retryListener;
    private OnClickListener nextListener;
    private String audioPath;
    private MediaPlayer player;

    public RecordPreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
    }

    public RecordPreviewDialog setRetryListener(OnClickListener listener) {
        this.retryListener = listener;
        return this;
    }

    public RecordPreviewDialog setNextListener(OnClickListener listener) {
        this.nextListener = listener;
        return this;
    }

    public RecordPreviewDialog setAudioPath(String path) {
        this.audioPath = path;
        return this;
    }

    public String getAudioPath() {
        return audioPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(c);
        title.setText("试音回放：请确认能听清自己的声音");
        title.setTextColor(0xFF313131);
        root.addView(title);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button retry = new Button(c);
        retry.setText("重新试音");
        retry.setOnClickListener(v -> {
            stopPlay();
            dismiss();
            if (retryListener != null) retryListener.onClick(this);
        });
        Button next = new Button(c);
        next.setText("下一步");
        next.setOnClickListener(v -> {
            stopPlay();
            dismiss();
            if (nextListener != null) nextListener.onClick(this);
        });
        buttons.addView(retry);
        buttons.addView(next);
        root.addView(buttons);
        setContentView(root);
    }

    /** Plays the test recording from the start. */
    public void startPlay() {
        stopPlay();
        if (audioPath == null) return;
        try {
            player = new MediaPlayer();
            player.setDataSource(audioPath);
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("RecordPreviewDialog", "play " + audioPath, e);
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
    }

    @Override
    public void dismiss() {
        stopPlay();
        super.dismiss();
    }
}
