package core.app.test.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offered at the end of a full AI test (TestActivity, codes 11 to 19): go on to the mock exam
 * with the same paper (choice 1) or just see the test result (choice 0).
 */
public class MockChoiceDialog extends Dialog {

    public interface OnChoiceListener {
        void onChoice(int index);
    }

    private OnChoiceListener listener;

    public MockChoiceDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("机测已完成！接着参加模拟考试，由老师人工评分，更接近真实考试");
        root.addView(message);
        root.addView(button(context, "查看机测成绩", 0));
        root.addView(button(context, "继续模拟考试", 1));
        setContentView(root);
    }

    private Button button(Context context, String text, int index) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onChoice(index);
        });
        return button;
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }
}
