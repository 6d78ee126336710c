/*
 * Declares the bindable state of the view_record_feed layout: a FeedRecordView.RecordController
 * handler, a text string and an ObservableInt state, plus final references to its five child
 * views. Subclasses implement the three abstract setters, and the getters only return the stored
 * fields. The static inflate and bind methods pass the layout resource to the ViewDataBinding
 * library and cast the binding it builds to this type.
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

public abstract class ViewRecordFeedBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.pribevo.social.view.FeedRecordView.RecordController mHandler;
    @Bindable
    public String mRecText;
    @Bindable
    public androidx.databinding.ObservableInt mState;

	@NonNull
	public final com.pribevo.testai.view.AuSquare auSquareFeed;
	@NonNull
	public final android.widget.Button btRecord;
	@NonNull
	public final android.widget.Button btRecordRe;
	@NonNull
	public final android.widget.Button btRecording;
	@NonNull
	public final android.widget.ImageButton ibRecordDelete;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; the view
     * arguments arrive already cast from the subclass's binding array.
     */
    public ViewRecordFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.testai.view.AuSquare auSquareFeed
        , android.widget.Button btRecord
        , android.widget.Button btRecordRe
        , android.widget.Button btRecording
        , android.widget.ImageButton ibRecordDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auSquareFeed = auSquareFeed;
        this.btRecord = btRecord;
        this.btRecordRe = btRecordRe;
        this.btRecording = btRecording;
        this.ibRecordDelete = ibRecordDelete;
    }

    //getters and abstract setters
    public abstract void setState(@Nullable androidx.databinding.ObservableInt State);
    /**
     * Returns whatever setState last stored, or null before any call.
     */
    public @Nullable androidx.databinding.ObservableInt getState() {
        return mState;
    }

    public abstract void setHandler(@Nullable com.pribevo.social.view.FeedRecordView.RecordController Handler);
    public @Nullable com.pribevo.social.view.FeedRecordView.RecordController getHandler() {
        return mHandler;
    }

    public abstract void setRecText(@Nullable String RecText);
    public @Nullable String getRecText() {
        return mRecText;
    }



    /**
     * Uses the default binding component from DataBindingUtil and inflates the layout without a
     * parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ViewRecordFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRecordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewRecordFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_record_feed, null, false, bindingComponent);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static ViewRecordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRecordFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewRecordFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_record_feed, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of view_record_feed using the default component instead of
     * inflating a new one.
     */
    public static ViewRecordFeedBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRecordFeedBinding bindComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewRecordFeedBinding)bind(bindingComponent, view, R.layout.view_record_feed);
    }
}
