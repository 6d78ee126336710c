/*
 * Shows a row with a title, the selected value and an icon; tapping the row opens a SinglePicker
 * over the options list. The picked option is reported to SelectListener and kept as selectedValue
 * so that it is preselected the next time. A SelectFilter can block the picker from opening, and
 * the picker does not open while no listener is set.
 */
package com.pribevo.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testing.R;

import base.app.widget.picker.SinglePicker;

import java.util.ArrayList;
import java.util.List;

public class SelectItemView extends ConstraintLayout {
    /**
     * 对外返回选中文字
     **/
    private SelectListener selectListener;

    private String title;
    private String content;
    /**
     * The constructor overwrites this default with the hint attribute, which is null when the
     * attribute is not set.
     */
    private String hint = "请选择";
    private boolean showDivider;


    private int iconResId;
    private TextView titleView;
    private TextView contentView;
    private View dividerView;

    private List<String> options = new ArrayList<>();
    private Context context;
    private SelectItemView.SelectFilter selectFilter;
    private String selectedValue;

    public SelectItemView(Context context) {
        this(context, null);
    }

    private void showOptions(final Context context, View v) {
        if (selectFilter != null && !selectFilter.isSelectable()) {
            return;
        }
        if (selectListener == null) {
            return;
        }
        // An empty list gets a single placeholder entry, which stays in options until setSelects
        // replaces it and can itself be picked and reported.
        if (options.size() == 0) {
            options.add("暂无机构");
        }

        SinglePicker picker = new SinglePicker.Builder(context, options, (s, view) -> {
            onOptionSelected(s, view);
        })
                .setBackground(R.drawable.select_view_bg_ship)
                .setTitle(title).build();


        // indexOf gives -1 when selectedValue is null or not in the list, and both -1 and 0 select
        // the first entry; for example, "B" in [A, B, C] selects index 1.
        int index = options.indexOf(selectedValue);
        if (index > 0) {
            picker.setSelection(index);
        } else {
            picker.setSelection(0);
        }

        picker.show();
    }

    private void onOptionSelected(String option, View view) {
        // The listener is called before selectedValue changes, and the shown text does not change
        // here; it changes only through setSelect_content.
        selectListener.onSelect(option);
        selectedValue = option;
    }

    public void setSelectFilter(SelectFilter selectFilter) {
        this.selectFilter = selectFilter;
    }

    public void setSelectStrLis(SelectListener selectStrLis) {
        this.selectListener = selectStrLis;
    }

    /**
     * Null shows the hint in gray, and any other value shows that value in the normal color;
     * either way selectedValue follows it for the next preselection.
     */
    public void setSelect_content(String con) {
        this.content = con;
        if (contentView == null) {
            return;
        }
        if (con == null) {
            contentView.setText(hint);
            contentView.setTextColor(context.getResources().getColor(R.color.text_gray));
        } else {
            contentView.setText(con);
            contentView.setTextColor(context.getResources().getColor(R.color.text));
        }
        selectedValue = con;
    }

    public void setSelect_title(String title) {
        this.title = title;
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    /**
     * Copies the given items into the existing list, which replaces any placeholder added earlier.
     */
    public void setSelects(List<String> strs) {
        options.clear();
        options.addAll(strs);
    }

    public SelectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index, so these numbers must match the attribute order in the
        // SelectItemView styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItemView);
        title = ta.getString(4);
        content = ta.getString(0);
        hint = ta.getString(1);
        // 0 means no icon; only a positive resource id is set on the icon view.
        iconResId = ta.getResourceId(2, 0);
        showDivider = ta.getBoolean(3, true);

        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.view_select_item, this, true);

        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        ImageView icMainView = view.findViewById(R.id.iv_ic);
        dividerView = view.findViewById(R.id.view_line);

        titleView.setText(title);
        contentView.setText(content);
        if (iconResId > 0) {
            icMainView.setImageResource(iconResId);
        }
        dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // The inflated root is this view itself, so a tap anywhere on the row opens the picker.
        view.setOnClickListener((v) -> {
           showOptions(context, v);
        });
    }


    public interface SelectListener {
        void onSelect(String str);
    }

    public interface SelectFilter {
        boolean isSelectable();
    }
}
