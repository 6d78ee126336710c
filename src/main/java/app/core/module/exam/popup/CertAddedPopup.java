/*
 * Builds a fixed frame in the constructor: a title, an inner list area and a close button, all in
 * one white vertical layout. Only the list area is kept as a field, so setCerts() can refill the
 * certificate lines without touching the rest.
 */
package app.core.module.exam.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribevo.other.exam.model.PthCert;

import java.util.List;

/**
 * The bottom popup of the certificate query (ExamQueryOldActivity): lists the certificates the
 * query has just added to "my certificates", one line each, with a button that closes it.
 */
public class CertAddedPopup extends PopupWindow {
    private final Activity activity;
    private final LinearLayout list;

    public CertAddedPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Turns 16dp into pixels for the current screen, e.g. 48 px at density 3.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("已添加到我的证书");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        Button ok = new Button(activity);
        ok.setText("知道了");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With outside touches allowed and focus taken, a tap outside the popup or the back key
        // closes it, as the button does.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows one line per certificate: name, level, score and certificate number. */
    public void setCerts(List<PthCert> certs) {
        // Clears earlier lines first so a second call replaces the list instead of adding to it;
        // null leaves the list empty.
        list.removeAllViews();
        if (certs == null) return;
        for (PthCert cert : certs) {
            TextView line = new TextView(activity);
            line.setTextColor(Color.DKGRAY);
            // A score of 92 shows as "92分" after the name and level, and the certificate number
            // takes a second line.
            line.setText(cert.getName() + "  " + cert.getLevel() + "  " + cert.getScore() + "分\n证书编号：" + cert.getCertificateNo());
            list.addView(line);
        }
    }
}
