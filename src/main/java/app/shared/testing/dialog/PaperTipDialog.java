package app.shared.testing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown before a user's first AI test (the older test tabs): what the paper holds. Type "A" is
 * the full paper (100 single-syllable characters, 50 words and an article, as in the exam), "B"
 * the quick one (50 characters, 25 words and an article).
 */
public class PaperTipDialog extends Dialog {
    private final TextView text;

    public PaperTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        text = new TextView(context);
        root.addView(text);
        Button ok = new Button(context);
        ok.setText("知道了");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
        setPaperType("A");
    }

    public PaperTipDialog setPaperType(String type) {
        text.setText("B".equals(type)
                ? "快速测试：读单音节字词50个、多音节词语25个和一篇短文，约需5分钟。"
                : "全真模拟：读单音节字词100个、多音节词语50个和一篇短文，与普通话考试题量相同，约需10分钟。");
        return this;
    }
}
