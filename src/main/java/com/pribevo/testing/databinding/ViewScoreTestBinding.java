/*
 * Declares the bindable inputs of the view_score_test layout, an int score and title and subtitle
 * strings, plus final references to its PercentView and three TextViews. Subclasses implement the
 * abstract setters, and the getters return the stored fields. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding and cast the binding it builds.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ViewScoreTestBinding extends ViewDataBinding {
    // variables
    @Bindable
    public int mScore;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;

	@NonNull
	public final com.pribevo.view.PercentView percent;
	@NonNull
	public final android.widget.TextView tvAve;
	@NonNull
	public final android.widget.TextView tvScore;
	@NonNull
	public final android.widget.TextView tvSelect;

    /**
     * _localFieldCount counts observable inputs the subclass registers; the views arrive already
     * cast from its binding array.
     */
    public ViewScoreTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.view.PercentView percent
        , android.widget.TextView tvAve
        , android.widget.TextView tvScore
        , android.widget.TextView tvSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percent = percent;
        this.tvAve = tvAve;
        this.tvScore = tvScore;
        this.tvSelect = tvSelect;
    }

    //getters and abstract setters
    public abstract void setScore(int Score);
    /**
     * Returns 0 until setScore is called, because an int field starts at zero rather than null.
     */
    public int getScore() {
        return mScore;
    }

    public abstract void setSubtitle(@Nullable String TitleB);
    /**
     * Null until setSubtitle stores a value; while it stays null, the implementing binding shows a
     * fixed default label in tvSelect.
     */
    public @Nullable String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String Title);
    public @Nullable String getTitle() {
        return mTitle;
    }



    /**
     * Uses the default binding component and inflates with no parent, so the root view is not
     * attached.
     */
    @NonNull
    public static ViewScoreTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewScoreTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewScoreTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_score_test, null, false, bindingComponent);
    }
    @NonNull
    public static ViewScoreTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewScoreTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewScoreTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_score_test, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view_score_test view with the default component instead of inflating a new
     * one.
     */
    public static ViewScoreTestBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewScoreTestBinding bindComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewScoreTestBinding)bind(bindingComponent, view, R.layout.view_score_test);
    }
}
