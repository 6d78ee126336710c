/*
 * Declares the views and two bindable inputs, mRecordListener and mPayType, of the
 * view_record_comment layout, with abstract setters left to a subclass. The inflate and bind
 * overloads follow the pattern of ViewPayMethodsSelectBinding: the short forms add
 * DataBindingUtil's default component, and all end in inflateInternal or the library bind call
 * with that layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pribevo.social.view.CommentRecordView;
import com.pribevo.testing.R;

public abstract class ViewRecordCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pribevo.testai.view.AuBubble recordBubble;
    @NonNull
    public final android.widget.Button btRecord;
    @NonNull
    public final android.widget.Button btRecording;
    @NonNull
    public final android.widget.ImageButton ibRecordDelete;
    @NonNull
    public final android.widget.ImageButton ibRecordRe;
    /**
     * Controller for the recording controls; this class only stores and returns it, and a
     * subclass's setter assigns it.
     */
    @Bindable
    public CommentRecordView.RecordController mRecordListener;

    /**
     * The view passed as abRecordCom is stored as recordBubble.
     */
    public ViewRecordCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.testai.view.AuBubble abRecordCom
        , android.widget.Button btRecord
        , android.widget.Button btRecording
        , android.widget.ImageButton ibRecordDelete
        , android.widget.ImageButton ibRecordRe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordBubble = abRecordCom;
        this.btRecord = btRecord;
        this.btRecording = btRecording;
        this.ibRecordDelete = ibRecordDelete;
        this.ibRecordRe = ibRecordRe;
    }
    /**
     * Abstract, so assigning mRecordListener and any rebinding depend on the subclass.
     */
    public abstract void setRecordListener(@Nullable CommentRecordView.RecordController RecordListener);
    @Nullable
    public CommentRecordView.RecordController getRecordListener() {
        return mRecordListener;
    }
    /**
     * mPayType is declared at the end of the class; a method can read a field declared later, so
     * the order has no effect.
     */
    @Nullable
    public androidx.databinding.ObservableInt getPayType() {
        return mPayType;
    }
    public abstract void setPayType(@Nullable androidx.databinding.ObservableInt PayType);
    @NonNull
    public static ViewRecordCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false: the caller has to add the returned root view itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewRecordCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_record_comment; with attachToRoot true the new view is also added to root.
        return inflateInternal(inflater, R.layout.view_record_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRecordCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRecordCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_record_comment, with the supplied component.
        return (ViewRecordCommentBinding) bind(component, view, R.layout.view_record_comment);
    }

    /**
     * Same ObservableInt type as in ViewPayMethodsSelectBinding; it stays null until a subclass's
     * setPayType assigns it.
     */
    @Bindable
    public androidx.databinding.ObservableInt mPayType;
}
