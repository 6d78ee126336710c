/*
 * Shows one picture full screen, scaled to fit, over a dark see-through background. setBitmap or
 * showImage fills it, and a tap on the picture, a tap outside or the back key closes it.
 */
package core.app.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/** A picture shown large over the screen (an exam place's photo); a tap closes it. */
public class ImagePopup extends PopupWindow {
    private final ImageView image;

    public ImagePopup(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An ARGB colour: black with 0xCC alpha, about 80 percent opaque.
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setBitmap(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    /** The picture of an image file. */
    public void showImage(String path) {
        // The whole file is decoded at full size on the calling thread.
        setBitmap(android.graphics.BitmapFactory.decodeFile(path));
    }
}
