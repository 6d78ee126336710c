/*
 * Inflates a layout with one text view into this ConstraintLayout and lets callers replace that
 * view's text.
 */
package com.pribevo.other.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testing.R;

public class GuideTxt1 extends ConstraintLayout {

    private TextView guideTextView;

    public GuideTxt1(@NonNull Context context) {
        this(context, null);
    }

    public void setGuide_txt(String guideTxt) {
        // Ignores the call if the layout had no view with that id, in which case findViewById
        // returned null.
        if (guideTextView== null) return;
        guideTextView.setText(guideTxt);
    }

    public GuideTxt1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_guide_txt_up, this, true);
        guideTextView = findViewById(R.id.tv_1);
    }
}
