/*
 * Holds typed references to the fifteen views of the mock preview layout and offers static inflate
 * and bind entry points that return this type. The fields are final and set once in the
 * constructor, which a subclass calls with the views found in the inflated tree. No data variables
 * are declared, so the binding carries views only.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityMockPreviewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBottom;

    @NonNull
    public final Button btX;

    @NonNull
    public final GridRecyclerView gridTerm;

    @NonNull
    public final GridRecyclerView gridWord;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llArt;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvArtSpread;

    @NonNull
    public final TextView tvArticle;

    @NonNull
    public final TextView tvSub1;

    @NonNull
    public final TextView tvSub2;

    @NonNull
    public final TextView tvSub3;

    @NonNull
    public final TextView tvSub4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopic;

    /**
     * Parameter order differs from field order: btX comes before btnBottom, so a caller must pass
     * the views in this signature's order or the two buttons end up swapped. _localFieldCount is
     * passed straight to the superclass.
     */
    public ActivityMockPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btX, Button btnBottom, GridRecyclerView gridTerm, GridRecyclerView gridWord,
        View line, LinearLayout llArt, Toolbar toolbar, TextView tvArtSpread, TextView tvArticle,
        TextView tvSub1, TextView tvSub2, TextView tvSub3, TextView tvSub4, TextView tvTitle,
        TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btX = btX;
        this.btnBottom = btnBottom;
        this.gridTerm = gridTerm;
        this.gridWord = gridWord;
        this.line = line;
        this.llArt = llArt;
        this.toolbar = toolbar;
        this.tvArtSpread = tvArtSpread;
        this.tvArticle = tvArticle;
        this.tvSub1 = tvSub1;
        this.tvSub2 = tvSub2;
        this.tvSub3 = tvSub3;
        this.tvSub4 = tvSub4;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }

    /**
     * Uses the default binding component from DataBindingUtil, as the other non-deprecated inflate
     * and bind overloads also do.
     */
    @NonNull
    public static ActivityMockPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMockPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_mock_preview and returns its binding; when attachToRoot is true,
     * the inflated layout is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityMockPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMockPreviewBinding>inflateInternal(inflater, R.layout.activity_mock_preview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMockPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned view tree is not attached to any parent.
        return ViewDataBinding.<ActivityMockPreviewBinding>inflateInternal(inflater, R.layout.activity_mock_preview, null, false, component);
    }

    public static ActivityMockPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMockPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result, looked up for the activity_mock_preview layout id, to this
        // type.
        return (ActivityMockPreviewBinding)bind(component, view, R.layout.activity_mock_preview);
    }
}
