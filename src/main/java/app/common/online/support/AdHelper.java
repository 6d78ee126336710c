package app.common.online.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pribevo.other.model.TestAd;
import com.pribevo.testai.model.ImgAd;
import com.umeng.analytics.MobclickAgent;

import common.remote.config.switches.FeatureSwitch;

/**
 * The app's in-house ads. Each ad slot is a remote-config key: a TestAd as JSON (show "on"/"off",
 * type, image, url, analytics key/value) or an ImgAd as "switch@format@url". A slot the remote
 * config does not hold answers "no ad" (show off), so nothing is shown unless the remote config
 * holds it. Binding shows or hides the view and makes a click open the ad's page.
 */
public final class AdHelper {
    /** Remote-config key of the exam-query (checkpoint) image ad. */
    public static final String KEY_CHECKPOINT = "ad_checkpoint_img";

    private AdHelper() {
    }

    public static TestAd getAd(String key) {
        TestAd ad = null;
        String json = FeatureSwitch.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                ad = new Gson().fromJson(json, TestAd.class);
            } catch (JsonSyntaxException e) {
                Log.e("AdHelper", "bad ad config " + key + ": " + e.getMessage());
            }
        }
        if (ad == null) {
            ad = new TestAd();
            ad.setShow(false);
        }
        if (ad.getId() == null) ad.setId(key);
        return ad;
    }

    public static TestAd loadAd(String key) { return getAd(key); }

    public static TestAd loadAd(Context context, String key) { return getAd(key); }

    public static TestAd getTestAd(Context context, String key) { return getAd(key); }
    public static TestAd pickAd(Context context, String key) { return getAd(key); }

    public static TestAd getAd(Context context, String key) { return getAd(key); }

    /** The image ad of a slot; content is the slot's shipped value, used only for its format. */
    public static ImgAd parseAd(String key, String content) {
        String value = FeatureSwitch.getString(key, "");
        ImgAd ad = ImgAd.parse(key, TextUtils.isEmpty(value) ? content : value);
        if (TextUtils.isEmpty(value)) ad.setShow(false);
        return ad;
    }

    public static ImgAd getAd(String key, String content) { return parseAd(key, content); }
    public static ImgAd getImgAd(String key, String content) { return parseAd(key, content); }

    public static ImgAd getAd(Context context) {
        return parseAd(KEY_CHECKPOINT, "");
    }

    public static ImgAd getImgAd(Context context) { return getAd(context); }

    public static void showAd(LottieAnimationView view, ImgAd ad, View.OnClickListener onClick) {
        bindImage(view, ad, onClick);
    }

    public static void show(LottieAnimationView view, ImgAd ad, View.OnClickListener onClick) { showAd(view, ad, onClick); }
    public static void showImgAd(LottieAnimationView view, ImgAd ad, View.OnClickListener onClick) { showAd(view, ad, onClick); }

    public static void bindAd(ImageView view, ImgAd ad, String eventId, String label) {
        bindImage(view, ad, v -> {
            if (eventId != null) MobclickAgent.onEvent(v.getContext(), eventId, label);
            openAd(v.getContext(), ad.getUrl(), label);
        });
    }

    public static void bindImgAd(ImageView view, ImgAd ad, String eventId, String label) { bindAd(view, ad, eventId, label); }

    private static void bindImage(ImageView view, ImgAd ad, View.OnClickListener onClick) {
        if (view == null) return;
        if (ad == null || !ad.isShow()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (ad.getImgId() != 0) view.setImageResource(ad.getImgId());
        view.setOnClickListener(onClick != null ? onClick : v -> openAd(v.getContext(), ad.getUrl(), ad.getKey()));
    }

    /** vipAd: the ad promotes the membership (the caller decides whether members see it). */
    public static void bindAd(ImageView view, TestAd ad, boolean vipAd, String label) {
        if (view == null) return;
        if (ad == null || !ad.getShowBool()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (ad.getImgId() != 0) {
            view.setImageResource(ad.getImgId());
        } else if (!TextUtils.isEmpty(ad.getImgUrl())) {
            Glide.with(view).load(ad.getImgUrl()).into(view);
        }
        view.setOnClickListener(v -> onAdClick(v.getContext(), ad, label));
    }

    public static void bindImageAd(ImageView view, TestAd ad, boolean vipAd, String label) {
        bindAd(view, ad, vipAd, label);
    }

    public static void bindLottieAd(LottieAnimationView view, TestAd ad, String label) {
        bindAd(view, ad, false, label);
    }

    private static void onAdClick(Context context, TestAd ad, String label) {
        if (!TextUtils.isEmpty(ad.getUmKey())) MobclickAgent.onEvent(context, ad.getUmKey(), ad.getUmValue());
        openAd(context, ad.getUrl(), label);
    }

    /** Opens an ad's page in the browser; an ad without a page does nothing. */
    public static void openAd(Context context, String url, String label) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
