package com.app.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Says why the app asks for its permissions (microphone for the tests, storage for the
 * recordings) before the system asks (the welcome video screen). REQUEST_CODE is the request the
 * permission screen answers to.
 */
public class AuthorPopupDialog extends Dialog {
    public static final int REQUEST_CODE = 1413;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public AuthorPopupDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("为了完成普通话机测，需要使用麦克风录制你的朗读；为了保存录音和试卷，需要使用存储空间。");
        root.addView(text);
        Button ok = new Button(context);
        ok.setText("好的");
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        root.addView(ok);
        setContentView(root);
        setCancelable(false);
    }

    public AuthorPopupDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }
}
