/*
 * A dialog whose buttons are built once in the constructor, one for each count that
 * DyeWordRepository.getWordCount reports. A tap closes the dialog and reports classify 0 with the
 * button's index.
 */
package app.core.test.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.common.util.NumberFormatter;
import core.app.speech.util.DyeWordRepository;

/**
 * Picks the paper to preview (the older test tab, TestAiFragmentOld): one button a paper
 * ("模拟考试题一" ...); the choice goes to the listener (classify 0: the AI test papers) and closes.
 */
public class PreviewTestDialog extends Dialog {

    public interface OnTestSelectListener {
        void onTestSelect(int classify, int position);
    }

    private OnTestSelectListener listener;

    public PreviewTestDialog(Context context, int themeResId) {
        super(context, themeResId);
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // Read only at construction, so a changed count shows only in a newly built dialog. With a
        // count of 0 the dialog shows an empty scroll area.
        int count = DyeWordRepository.getWordCount(context);
        for (int i = 0; i < count; i++) {
            // A final copy for the lambda. The label shows i + 1 while the listener gets i, so the
            // first button is labelled with 1 and reports position 0.
            final int position = i;
            Button b = new Button(context);
            b.setText("模拟考试题" + NumberFormatter.format(i + 1));
            b.setOnClickListener(v -> {
                dismiss();
                // The listener is read at tap time, so it may be set after construction. Without
                // one, a tap only closes the dialog.
                if (listener != null) listener.onTestSelect(0, position);
            });
            list.addView(b);
        }
        scroll.addView(list);
        setContentView(scroll);
    }

    public void setOnTestSelectListener(OnTestSelectListener listener) {
        this.listener = listener;
    }
}
