package core.app.survey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.util.AnalyticsTracker;

/**
 * The one-time survey after a user's tests with one engine (AiPaperActivity1, AiPaperActivity):
 * was the score right? The answer goes to analytics ("test_research_answer", as
 * "engine platform_survey location_answer"); any answer closes it.
 */
public class ResearchDialog extends Dialog {
    private static final String[] ANSWERS = {"很准", "基本准", "不准"};
    private int location;
    private int engine;

    public ResearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView question = new TextView(context);
        question.setText("你觉得这次机测评分准确吗？");
        root.addView(question);
        for (int i = 0; i < ANSWERS.length; i++) {
            final int answer = i;
            Button b = new Button(context);
            b.setText(ANSWERS[i]);
            b.setOnClickListener(v -> {
                AnalyticsTracker.onEvent(getContext(), "test_research_answer", engine + "_" + location + "_" + ANSWERS[answer]);
                dismiss();
            });
            root.addView(b);
        }
        setContentView(root);
    }

    /** location: which survey the remote switch asks for; engine: the engine platform digit. */
    public ResearchDialog setup(int location, int engine) {
        this.location = location;
        this.engine = engine;
        return this;
    }
}
