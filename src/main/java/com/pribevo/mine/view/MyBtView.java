/*
 * Shows a row with a title, a content text and an optional divider, all read from the MyBtView XML
 * attributes and inflated from view_my_bt. The setters store the new text and also write it to the
 * view when the view exists.
 */
package com.pribevo.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testing.R;

public class MyBtView extends ConstraintLayout {
    private boolean showDivider;
    private String title;
    private String content;

    private TextView titleView;
    private TextView contentView;
    private View dividerView;

    public MyBtView(Context context) {
        this(context, null);
    }

    /**
     * The value is stored even when the text view is not yet set, and the view is updated only
     * once it exists.
     */
    public void setMy_bt_content(String content) {
        this.content = content;
        if (contentView == null) {
            return;
        }
        contentView.setText(content);
    }

    public void setMy_bt_title(String title) {
        this.title = title;
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    public MyBtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyBtView);
        // Attributes are read by index, so these numbers must match the attribute order in the
        // MyBtView styleable.
        title = ta.getString(2);
        content = ta.getString(0);
        // The divider is shown unless the attribute sets it to false.
        showDivider = ta.getBoolean(1, true);
        // recycle must come after every read, because the TypedArray cannot be used once it is
        // returned.
        ta.recycle();


        // Inflating with attachToRoot true returns this view, so the lookups below search this
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_bt, this, true);

        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        dividerView = view.findViewById(R.id.view_line);

        titleView.setText(title);
        contentView.setText(content);
        dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);

    }
}
