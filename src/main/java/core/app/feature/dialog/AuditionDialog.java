package core.app.feature.dialog;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;
import e.p.s.y4.AppCleanup;

/**
 * After the sound check of a mock exam: the check recording is played back; "开始考试" goes on to
 * the first part, "重新试音" records the check again. The theme the screens pass is that of their
 * other dialogs; this one keeps the alert look of SweetAlertDialog.
 */
public class AuditionDialog extends SweetAlertDialog {
    private String audioPath;

    public AuditionDialog(Context context, int themeResId) {
        super(context, NORMAL_TYPE);
        setTitleText("试音完成");
        setContentText("听一听刚才的录音，声音清楚就可以开始考试了");
        setConfirmText("开始考试");
        setCancelText("重新试音");
        setCancelable(false);
    }

    public AuditionDialog setAudioPath(String path) {
        this.audioPath = path;
        return this;
    }

    /** "重新试音": the playback stops and the dialog closes before the listener runs. */
    public AuditionDialog setOnCloseListener(OnSweetClickListener listener) {
        setCancelClickListener(d -> {
            AppCleanup.stop();
            dismiss();
            if (listener != null) listener.onClick(d);
        });
        return this;
    }

    /** "开始考试": the playback stops and the dialog closes before the listener runs. */
    public AuditionDialog setOnNextListener(OnSweetClickListener listener) {
        setConfirmClickListener(d -> {
            AppCleanup.stop();
            dismiss();
            if (listener != null) listener.onClick(d);
        });
        return this;
    }

    /** Plays the check recording. */
    public void startPlay() {
        if (audioPath != null) AppCleanup.play(getContext(), audioPath);
    }
}
