package base.app.exam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevo.testai.view.AuBar;

/**
 * The user's own recordings of a test (PhonemeFragment1's speed and volume card): words, terms
 * and article, each played from the paper's folder, else from its upload.
 */
public class AudioDialog extends Dialog {
    private static final String[] TITLES = {"单音节字词", "多音节词语", "朗读短文"};
    private final AuBar[] bars = new AuBar[3];

    public AudioDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < 3; i++) {
            TextView title = new TextView(context);
            title.setText(TITLES[i]);
            root.addView(title);
            bars[i] = new AuBar(context, null);
            root.addView(bars[i]);
        }
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
        setOnDismissListener(d -> {
            for (AuBar bar : bars) bar.release();
        });
    }

    /** urlPath: the uploaded recordings' folder (or null); saveDir: the paper's folder; then the three file names. */
    public void setAudio(String urlPath, String saveDir, String word, String term, String article) {
        String[] names = {word, term, article};
        for (int i = 0; i < 3; i++) {
            bars[i].setAudio(urlPath == null ? null : urlPath + names[i], saveDir + names[i]);
        }
    }
}
