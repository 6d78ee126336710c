/*
 * Renders an activity's decor view into an ARGB bitmap and writes it as a PNG file, first laying
 * the view out at the display's pixel size when it has no size yet.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Draws an activity's decor view into a PNG (needs @GraphicsMode(NATIVE)). */
final class Screenshots {
    private Screenshots() {
    }

    static File capture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        // A decor view that was never laid out reports 0 width or height, and Bitmap.createBitmap
        // rejects a zero size, so it is measured exactly at the display size and laid out from the
        // origin before drawing.
        if (w == 0 || h == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The folder comes from the screenshots.dir system property and defaults to
        // target/screenshots, relative to the working directory.
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        // A file of the same name is overwritten.
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
