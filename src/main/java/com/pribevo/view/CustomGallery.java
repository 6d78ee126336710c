/*
 * Gallery subclass whose single-tap-up handler first runs the normal tap logic, then passes the
 * same event to onDown and returns the tap result.
 */
package com.pribevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class CustomGallery extends Gallery {
    public CustomGallery(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e){
        boolean result = super.onSingleTapUp(e);
        onDown(e);
        return result;
    }
}
