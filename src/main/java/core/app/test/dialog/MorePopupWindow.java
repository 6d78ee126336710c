/*
 * Builds the practice screen's full-width "more" sheet in code: a title naming the paper, a button
 * that logs an analytics event and opens the AI test preview for that paper, and a cancel button.
 * The paper index is fixed when the sheet is built and is passed on unchanged as the "position"
 * extra, while refresh() shows it counted from one.
 */
package core.app.test.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.util.AnalyticsTracker;
import app.common.util.NumberFormatter;

/**
 * The practice screen's "more" sheet (PractiseActivity): test the paper being practised (its
 * preview, "position" = the paper's index) or close.
 */
public class MorePopupWindow extends PopupWindow {
    private final Activity activity;
    private final int position;
    private final TextView title;

    public MorePopupWindow(Activity activity, int position) {
        // The sheet spans the screen's width and is only as tall as its title and buttons.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.position = position;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        Button test = new Button(activity);
        test.setText("测试这套题");
        test.setOnClickListener(v -> {
            AnalyticsTracker.onEvent(activity, "test_exercise_more_test");
            // The preview screen is named by a class-name string, so renaming that class breaks
            // this button only at run time.
            Intent intent = new Intent().setClassName(activity, "com.pribevo.testai.PreviewAiActivity");
            intent.putExtra("position", position);
            activity.startActivity(intent);
            // The sheet dismisses itself after starting the preview, so it is gone when the user
            // comes back.
            dismiss();
        });
        root.addView(test);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // Focusable and outside-touchable let the back key or a touch outside close the sheet, and
        // the transparent drawable gives the window a background without changing its look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        refresh();
    }

    /** Shows which paper it is for. */
    public void refresh() {
        // The position is zero-based, so paper 0 is titled with 1.
        title.setText("模拟考试题" + NumberFormatter.format(position + 1));
    }
}
