package common.ui.binding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Static helpers the data-binding classes call: images by URL (Glide) or by resource id, a view
 * hidden by a flag, and a text style given as "bold"/"normal". An empty URL or id 0 clears the image.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        if (view == null) return;
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /** URL with a placeholder (also shown when the URL is empty or fails). */
    public static void load(ImageView view, String url, int placeholderRes) {
        if (view == null) return;
        if (url == null || url.isEmpty()) {
            view.setImageResource(placeholderRes);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadImage(ImageView view, int resId) {
        if (view == null) return;
        if (resId == 0) view.setImageDrawable(null);
        else view.setImageResource(resId);
    }

    public static void load(ImageView v, String url) { loadImage(v, url); }
    public static void loadImg(ImageView v, String url) { loadImage(v, url); }
    public static void loadCover(ImageView v, String url) { loadImage(v, url); }
    public static void loadUrl(ImageView v, String url) { loadImage(v, url); }
    public static void setImageUrl(ImageView v, String url) { loadImage(v, url); }
    public static void load(ImageView v, int resId) { loadImage(v, resId); }
    public static void loadIcon(ImageView v, int resId) { loadImage(v, resId); }
    public static void loadResource(ImageView v, int resId) { loadImage(v, resId); }
    public static void setImageRes(ImageView v, int resId) { loadImage(v, resId); }
    public static void setImageResource(ImageView v, int resId) { loadImage(v, resId); }

    public static void setHidden(View view, boolean hidden) {
        if (view != null) view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** "bold" makes the text bold; anything else normal. */
    public static void setTextStyle(TextView view, String style) {
        if (view == null) return;
        view.setTypeface(Typeface.create(view.getTypeface(), "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void setTypefaceStyle(TextView v, String style) { setTextStyle(v, style); }
}
