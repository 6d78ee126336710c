/*
 * Declares the typed view references and two bindable variables, a Feed and an ObservableInt
 * state, for the view_feed_au layout, plus static helpers that inflate that layout or bind an
 * already inflated view. The setters are abstract, so the subclass decides how a new value marks
 * views for rebinding; the getters return the stored references as they stand.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.bean.Feed;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

public abstract class ViewFeedAuBinding extends ViewDataBinding {
    @NonNull
    public final AuSquare auSquare;
    @NonNull
    public final RoundCornerClipIV auCover;
    @NonNull
    public final TextView chapterContent;
    @NonNull
    public final TextView title;
    /**
     * ViewFeedAuBindingImpl's setters write these fields before they mark the views dirty.
     */
    @Bindable
    public Feed mFeed;
    @Bindable
    public ObservableInt mState;

    /**
     * The views arrive already found and cast by the subclass constructor, and _localFieldCount
     * sizes the slots used for observed variables.
     */
    public ViewFeedAuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AuSquare asFeed, RoundCornerClipIV ivAu, TextView tvChapterContent
        , TextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auSquare = asFeed;
        this.auCover = ivAu;
        this.chapterContent = tvChapterContent;
        this.title = tvTitle1;
    }

    public abstract void setFeed(@Nullable Feed Feed);
    @Nullable
    public Feed getFeed() {
        return mFeed;
    }

    public abstract void setState(@Nullable ObservableInt State);
    @Nullable
    public ObservableInt getState() {
        return mState;
    }

    @NonNull
    public static ViewFeedAuBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which is null unless one was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFeedAuBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // params from a parent.
        return (ViewFeedAuBinding)ViewDataBinding.<ViewFeedAuBinding>inflateInternal(inflater,
            R.layout.view_feed_au, null, false, component);
    }

    @NonNull
    public static ViewFeedAuBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params, but the inflated view is
        // not added to it.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFeedAuBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ViewFeedAuBinding)ViewDataBinding.<ViewFeedAuBinding>inflateInternal(inflater,
            R.layout.view_feed_au, root, attachToRoot, component);
    }

    public static ViewFeedAuBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedAuBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from R.layout.view_feed_au for this binding and cast to
        // hold.
        return (ViewFeedAuBinding)ViewDataBinding.bind(component, view, R.layout.view_feed_au);
    }
}
