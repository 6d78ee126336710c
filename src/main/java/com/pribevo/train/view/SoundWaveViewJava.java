/*
 * A bare custom View that forwards its code and XML constructors to View and adds no drawing or
 * state of its own.
 */
package com.pribevo.train.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SoundWaveViewJava extends View {

    public SoundWaveViewJava(Context context) {
        super(context);
    }

    public SoundWaveViewJava(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
