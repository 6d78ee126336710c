package com.pribevo.test.record;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;
import widget.dialog.anim.AnimDialog;

/**
 * After the microphone test of a mock exam: plays the test recording back and lets the user
 * record the test again (retry, the left button) or go on (next, the right button). Playback
 * stops when the dialog closes.
 */
public class RecordPreviewDialog extends AnimDialog {
    private String audioPath;
    private MediaPlayer player;

    /** themeResId: the dialog style of the caller (the dialog itself is a SweetAlert normal dialog). */
    public RecordPreviewDialog(Context context, int themeResId) {
        super(context, SweetAlertDialog.NORMAL_TYPE);
        setTitleText("试音完成");
        setContentText("正在回放试音录音，请确认能听清自己的声音");
        setCancelText("重新试音");
        setConfirmText("下一步");
        showCancelButton(true);
        setCancelable(false);
    }

    public RecordPreviewDialog setRetryListener(SweetAlertDialog.OnSweetClickListener listener) {
        setCancelClickListener(d -> {
            d.dismiss();
            if (listener != null) listener.onClick(d);
        });
        return this;
    }

    public RecordPreviewDialog setNextListener(SweetAlertDialog.OnSweetClickListener listener) {
        setConfirmClickListener(d -> {
            d.dismiss();
            if (listener != null) listener.onClick(d);
        });
        return this;
    }

    public RecordPreviewDialog setLeftListener(SweetAlertDialog.OnSweetClickListener listener) { return setRetryListener(listener); }

    public RecordPreviewDialog setRightListener(SweetAlertDialog.OnSweetClickListener listener) { return setNextListener(listener); }

    public RecordPreviewDialog setAudioPath(String path) {
        this.audioPath = path;
        return this;
    }

    public String getAudioPath() {
        return audioPath;
    }

    /** Plays the test recording from the start (does nothing without a readable file). */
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
