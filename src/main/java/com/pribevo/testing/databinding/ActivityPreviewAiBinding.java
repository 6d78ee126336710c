/*
 * Declares the abstract binding for the activity_preview_ai layout. It holds a final reference to
 * each view with an id and the @Bindable variables that the layout reads, while a concrete
 * subclass supplies the variable setters and the binding logic. The static inflate overloads
 * inflate R.layout.activity_preview_ai through ViewDataBinding.inflateInternal, and bind attaches
 * to a view that has already been inflated from that layout. Overloads without a bindingComponent
 * argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityPreviewAiBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bar;
    @NonNull
    public final LinearLayout barPreviewTip;
    @NonNull
    public final Button btShowWrong;
    @NonNull
    public final Button btTestCustom;
    @NonNull
    public final Button btTestCustomFast;
    @NonNull
    public final ConstraintLayout layoutBt;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View lineVertical;
    @NonNull
    public final GridRecyclerView rcvTerms;
    @NonNull
    public final GridRecyclerView rcvWords;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvArt;
    @NonNull
    public final TextView tvAvg;
    @NonNull
    public final TextView tvCsrs;
    @NonNull
    public final TextView tvNav1;
    @NonNull
    public final TextView tvNav2;
    @NonNull
    public final TextView tvScoreAvg;
    @NonNull
    public final TextView tvSub1;
    @NonNull
    public final TextView tvTestCount;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each variable has an abstract setter and a plain getter below. The field holds the
     * observable object itself, so later changes to its contents do not pass through the setter.
     */
    @Bindable
    public PreviewAiActivity.ClickHandler mClickHandler;
    @Bindable
    public ObservableBoolean mHasWrong;
    @Bindable
    public ObservableInt mWrongCount;
    @Bindable
    public ObservableFloat mRatio;
    @Bindable
    public ObservableInt mPractiseIndex;
    @Bindable
    public MutableLiveData<Boolean> mScreenLarge;
    @Bindable
    public ObservableInt mShowWrongState;
    @Bindable
    public ObservableBoolean mShowWrongEnabled;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass will register.
     * The views are stored as given, with no null checks.
     */
    public ActivityPreviewAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bar, LinearLayout barPreviewTip, Button btShowWrong, Button btTestCustom,
            Button btTestCustomFast, ConstraintLayout layoutBt, View line1, View line2, View line3,
            View lineVertical, GridRecyclerView rcvTerms, GridRecyclerView rcvWords, NestedScrollView scroll,
            ConstraintLayout toolbar, TextView tv3, TextView tvArt, TextView tvAvg, TextView tvCsrs,
            TextView tvNav1, TextView tvNav2, TextView tvScoreAvg, TextView tvSub1, TextView tvTestCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.barPreviewTip = barPreviewTip;
        this.btShowWrong = btShowWrong;
        this.btTestCustom = btTestCustom;
        this.btTestCustomFast = btTestCustomFast;
        this.layoutBt = layoutBt;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineVertical = lineVertical;
        this.rcvTerms = rcvTerms;
        this.rcvWords = rcvWords;
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.tv3 = tv3;
        this.tvArt = tvArt;
        this.tvAvg = tvAvg;
        this.tvCsrs = tvCsrs;
        this.tvNav1 = tvNav1;
        this.tvNav2 = tvNav2;
        this.tvScoreAvg = tvScoreAvg;
        this.tvSub1 = tvSub1;
        this.tvTestCount = tvTestCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component. When attachToRoot is false, root supplies layout
     * parameters but the inflated view is not added to it.
     */
    @NonNull
    public static ActivityPreviewAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreviewAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component both end in inflateInternal with the same
     * layout id, so every inflate path produces the same layout.
     */
    @Deprecated
    @NonNull
    public static ActivityPreviewAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPreviewAiBinding>inflateInternal(inflater, R.layout.activity_preview_ai, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPreviewAiBinding>inflateInternal(inflater, R.layout.activity_preview_ai, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects view to be the root of an inflated activity_preview_ai layout. It uses the default
     * component.
     */
    public static ActivityPreviewAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewAiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (ActivityPreviewAiBinding)bind(bindingComponent, view, R.layout.activity_preview_ai);
    }

    /**
     * Setters are abstract so that the concrete binding decides which dirty bits each variable
     * sets and when to rebind.
     */
    public abstract void setClickHandler(@Nullable PreviewAiActivity.ClickHandler clickHandler);

    @Nullable
    public PreviewAiActivity.ClickHandler getClickHandler() {
        // Returns the stored field directly. It is null until setClickHandler has run, and the
        // same holds for the other getters below.
        return mClickHandler;
    }

    public abstract void setHasWrong(@Nullable ObservableBoolean hasWrong);

    @Nullable
    public ObservableBoolean getHasWrong() {
        return mHasWrong;
    }

    public abstract void setWrongCount(@Nullable ObservableInt wrongCount);

    @Nullable
    public ObservableInt getWrongCount() {
        return mWrongCount;
    }

    public abstract void setRatio(@Nullable ObservableFloat ratio);

    @Nullable
    public ObservableFloat getRatio() {
        return mRatio;
    }

    public abstract void setPractiseIndex(@Nullable ObservableInt practiseIndex);

    @Nullable
    public ObservableInt getPractiseIndex() {
        return mPractiseIndex;
    }

    public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

    @Nullable
    public MutableLiveData<Boolean> getScreenLarge() {
        return mScreenLarge;
    }

    public abstract void setShowWrongState(@Nullable ObservableInt showWrongState);

    @Nullable
    public ObservableInt getShowWrongState() {
        return mShowWrongState;
    }

    public abstract void setShowWrongEnabled(@Nullable ObservableBoolean showWrongEnabled);

    @Nullable
    public ObservableBoolean getShowWrongEnabled() {
        return mShowWrongEnabled;
    }
}
