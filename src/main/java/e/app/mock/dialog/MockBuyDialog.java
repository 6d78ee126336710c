package e.app.mock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevo.testing.R;

/**
 * After the goal of a mock is set: the report is written by a teacher once the mock is bought.
 * Items: 0 listen to the sample report first, 1 buy the mock report.
 */
public class MockBuyDialog extends Dialog {

    /** Gets the item chosen: 0 sample report, 1 buy. */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    private OnItemClickListener listener;

    public MockBuyDialog(Context context) {
        super(context, R.style.alert_dialog);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("获取老师评分报告");
        title.setTextSize(18);
        root.addView(title);
        TextView content = new TextView(context);
        content.setText("购买后录音将上传，由测试员老师人工评分并给出详细报告");
        root.addView(content);
        Button sample = new Button(context);
        sample.setText("试听样例报告");
        sample.setOnClickListener(v -> choose(0));
        root.addView(sample);
        Button buy = new Button(context);
        buy.setText("购买模拟报告");
        buy.setOnClickListener(v -> choose(1));
        root.addView(buy);
        setContentView(root);
    }

    private void choose(int type) {
        if (listener != null) listener.onItemClick(type);
        else dismiss();
    }

    public MockBuyDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
