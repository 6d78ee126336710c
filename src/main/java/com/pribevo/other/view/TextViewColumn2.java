/*
 * Stacks two text views from a layout and styles each from XML attributes: text, size, color and
 * an optional font. setTv2_text replaces only the first text, the one in the view with id tv_one.
 */
package com.pribevo.other.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import androidx.core.content.res.ResourcesCompat;

public class TextViewColumn2 extends LinearLayout {

    private TextView titleView;
    private TextView subtitleView;

    private int titleColor;
    private int subtitleColor;

    private String titleText;
    private String subtitleText;

    public TextViewColumn2(Context context) {
        this(context, null);
    }

    public void setTv2_text(String text) {
        titleView.setText(text);
    }

    public TextViewColumn2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewColumn2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_column_tv2, this, true);
        titleView = view.findViewById(R.id.tv_one);
        subtitleView = view.findViewById(R.id.tv_two);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewColumn2);
        // Attributes are read by index: 0 and 1 are the texts, 2 and 3 the font flags, 4 and 5 the
        // colors, and 6 and 7 the sizes. This relies on the declared order of the styleable.
        float titleSize = typedArray.getDimension(6, 12.0F);
        float subtitleSize = typedArray.getDimension(7, 12.0F);
        titleColor = typedArray.getColor(4, Color.parseColor("#f3f5f8"));
        subtitleColor = typedArray.getColor(5, Color.parseColor("#f3f5f8"));

        titleText = typedArray.getString(0);
        subtitleText = typedArray.getString(1);
        boolean title_bold = typedArray.getBoolean(2, false);
        boolean subtitle_bold = typedArray.getBoolean(3, false);


        // Recycled once every value has been copied into locals and fields.
        typedArray.recycle();

        // getDimension already returns pixels, so the sizes are set in px to avoid scaling them
        // twice; the default 12 is used as 12 px.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);
        titleView.setTextColor(titleColor);
        subtitleView.setTextColor(subtitleColor);
        titleView.setText(titleText);
        subtitleView.setText(subtitleText);
        // The flag swaps in a font resource rather than applying a bold style.
        if (title_bold) titleView.setTypeface(ResourcesCompat.getFont(context, R.font.number_bold));
        if (subtitle_bold) subtitleView.setTypeface(ResourcesCompat.getFont(context, R.font.number_bold));
    }
}
