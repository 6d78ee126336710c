/*
 * Builds its view in code when first shown: the picture of the ad held by setAd or bind, centred,
 * plus a top-end close mark. Tapping the picture logs an analytics event when the ad names one,
 * opens the ad's link through AdHelper, then closes. Both the mark and whether back or outside
 * taps cancel follow canClose.
 */
package core.app.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribevo.other.model.TestAd;
import com.umeng.analytics.MobclickAgent;

import app.common.online.support.AdHelper;

/**
 * The pop-up ad of the home screens: the ad's picture (bundled imgId or imgUrl), tapping it opens
 * the ad's page and closes the dialog; a close mark unless the ad says it cannot be closed.
 */
public class AdDialog extends Dialog {
    private TestAd ad;

    public AdDialog(Context context) {
        super(context);
    }

    public void setAd(TestAd ad) {
        this.ad = ad;
    }

    public void bind(TestAd ad) {
        setAd(ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and setContentView comes only
        // at the end.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // A transparent window background leaves only the picture and the mark visible.
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout root = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The ad is read here, once, when the dialog is first created, so setAd must come before
        // the first show. With no ad, the picture stays empty but the close mark still appears.
        if (ad != null) {
            // A bundled image id wins over the URL; with neither, no picture is shown.
            if (ad.getImgId() != 0) image.setImageResource(ad.getImgId());
            else if (!TextUtils.isEmpty(ad.getImgUrl())) Glide.with(getContext()).load(ad.getImgUrl()).into(image);
            image.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(ad.getUmKey())) MobclickAgent.onEvent(getContext(), ad.getUmKey(), ad.getUmValue());
                AdHelper.openAd(getContext(), ad.getUrl(), ad.getId());
                dismiss();
            });
        }
        // Only canClose 0 counts as closable; any other value hides the mark, and
        // setCancelable(false) then also blocks the back key and outside taps.
        boolean closable = ad == null || ad.getCanClose() == 0;
        if (closable) {
            TextView close = new TextView(getContext());
            close.setText("\u00d7");
            close.setTextColor(Color.WHITE);
            close.setTextSize(24);
            // These paddings are raw pixels, not dp.
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setCancelable(closable);
        setContentView(root);
    }
}
