/*
 * Puts an avatar into an image view by one of three paths: a URL loaded through Glide and
 * circle-cropped, a fallback image when the URL is null or empty, or a numbered local portrait
 * found by resource name. Each overload passes its arguments on to the three-argument ImageView or
 * View method or to the portrait method. A null view is ignored on every path. The methods at the
 * end are other names that forward their arguments unchanged.
 */
package app.common.image.avatar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pribevo.testing.R;

/**
 * Round user avatars: an online URL through Glide (placeholder while loading, on error and for an
 * empty URL), or a local portrait by its number (app.common.util.AvatarLoader's gallery).
 */
public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static void loadAvatar(ImageView view, String url, Drawable placeholder) {
        if (view == null) return;
        // An empty URL never reaches Glide, so this fallback image is shown without the circle
        // crop.
        if (url == null || url.isEmpty()) {
            if (placeholder != null) view.setImageDrawable(placeholder);
            else view.setImageResource(R.drawable.avatar_default);
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform();
        // The placeholder also serves as the error image, so a failed load ends on the same
        // picture that showed while loading.
        if (placeholder != null) options = options.placeholder(placeholder).error(placeholder);
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(view).load(url).apply(options).into(view);
    }

    public static void loadAvatar(ImageView view, String url, int placeholderRes) {
        if (view == null) return;
        // The resource is resolved to a Drawable here, before the call is passed to the Drawable
        // overload.
        loadAvatar(view, url, view.getContext().getDrawable(placeholderRes));
    }

    public static void loadAvatar(ImageView view, String url) { loadAvatar(view, url, (Drawable) null); }

    /** An AvatarView (portrait plus head-wear overlay): the URL goes to its portrait image, id iv_avatar. */
    public static void loadAvatar(View view, String url, Drawable placeholder) {
        if (view == null) return;
        // The portrait child is looked up by resource name at run time. getIdentifier returns 0
        // when the package has no such id, and then nothing is loaded; a child that is not an
        // ImageView is skipped the same way.
        int id = view.getResources().getIdentifier("iv_avatar", "id", view.getContext().getPackageName());
        View image = id == 0 ? null : view.findViewById(id);
        if (image instanceof ImageView) loadAvatar((ImageView) image, url, placeholder);
    }

    /** A local portrait by its number (the user's portrait field). */
    public static void loadAvatar(ImageView view, int portrait) {
        // Portrait 3 becomes the name portrait_3, which the util loader turns into a drawable id.
        if (view != null) view.setImageResource(app.common.util.AvatarLoader.getAvatarIdByName("portrait_" + portrait));
    }

    /**
     * loadImage and loadPortrait below also go through the avatar path, so their images are
     * circle-cropped too.
     */
    public static void load(ImageView v, String url, int placeholderRes) { loadAvatar(v, url, placeholderRes); }
    public static void load(ImageView v, String url, Drawable placeholder) { loadAvatar(v, url, placeholder); }
    public static void load(ImageView v, String url) { loadAvatar(v, url); }
    public static void load(ImageView v, int portrait) { loadAvatar(v, portrait); }
    public static void setAvatar(ImageView v, int portrait) { loadAvatar(v, portrait); }
    public static void loadImage(ImageView v, String url) { loadAvatar(v, url); }
    public static void loadPortrait(ImageView v, String url) { loadAvatar(v, url); }
    public static void loadUserAvatar(ImageView v, String url, Drawable placeholder) { loadAvatar(v, url, placeholder); }
    public static void loadUserAvatar(View v, String url, Drawable placeholder) { loadAvatar(v, url, placeholder); }
}
