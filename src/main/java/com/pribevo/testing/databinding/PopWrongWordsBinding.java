/*
 * Declares the view fields and bindable variables for the pop_wrong_words layout binding and
 * leaves the setters to a subclass. Every static inflate and bind method hands
 * R.layout.pop_wrong_words to ViewDataBinding, uses the default component when none is given and
 * casts the result to this type. The constructor only stores the views it receives, and the
 * getters return whatever the subclass setters stored.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

import app.common.ui.popup.WrongWordsActions;

public abstract class PopWrongWordsBinding extends ViewDataBinding {
    /**
     * Each public view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final Button btOk;
    @NonNull
    public final ConstraintLayout clWord;
    @NonNull
    public final ConstraintLayout clWrongPh;
    @NonNull
    public final FlowLayout flowWord;
    @NonNull
    public final ImageButton ibX;
    @NonNull
    public final ImageButton ibX2;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageButton ivCzfx;
    @NonNull
    public final RecyclerView rcvPhonemeSubclass;
    @NonNull
    public final RecyclerView rcvWordsWrong;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final View square;
    @NonNull
    public final TextView tvAdviceWrong;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWrong;
    @NonNull
    public final TextView tvWrongCount;
    @NonNull
    public final View view;
    /**
     * These are written only by the subclass setters and read back through the getters below, and
     * a getter returns null until its setter has run.
     */
    @Bindable
    public ObservableBoolean mRecording;
    @Bindable
    public ObservableBoolean mCanTest;

    @NonNull
    public static PopWrongWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is not attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopWrongWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the root is added to that parent. With attachToRoot
        // false, the parent is only used to size the root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWrongWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here, while the public overloads pass DataBindingUtil's
        // default component.
        return (PopWrongWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_wrong_words, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopWrongWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent and no attaching.
        return (PopWrongWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_wrong_words, null, false, component);
    }

    public static PopWrongWordsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopWrongWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (PopWrongWordsBinding)ViewDataBinding.bind(component, view, R.layout.pop_wrong_words);
    }

    public PopWrongWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk,
            ConstraintLayout clWord, ConstraintLayout clWrongPh, FlowLayout flowWord, ImageButton ibX,
            ImageButton ibX2, ImageView ivArrow, ImageButton ivCzfx, RecyclerView rcvPhonemeSubclass,
            RecyclerView rcvWordsWrong, RingView ringView, View square, TextView tvAdviceWrong, TextView tvTitle,
            TextView tvWrong, TextView tvWrongCount, View view) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.clWord = clWord;
        this.clWrongPh = clWrongPh;
        this.flowWord = flowWord;
        this.ibX = ibX;
        this.ibX2 = ibX2;
        this.ivArrow = ivArrow;
        this.ivCzfx = ivCzfx;
        this.rcvPhonemeSubclass = rcvPhonemeSubclass;
        this.rcvWordsWrong = rcvWordsWrong;
        this.ringView = ringView;
        this.square = square;
        this.tvAdviceWrong = tvAdviceWrong;
        this.tvTitle = tvTitle;
        this.tvWrong = tvWrong;
        this.tvWrongCount = tvWrongCount;
        this.view = view;
    }

    /**
     * The parameter is named recording, and getRecording reads mRecording, which only the subclass
     * assigns.
     */
    public abstract void setIsVip(@Nullable ObservableBoolean recording);

    @Nullable
    public ObservableBoolean getRecording() {
        return mRecording;
    }

    /**
     * The parameter is named canTest, and getCanTest returns mCanTest as the subclass last stored
     * it.
     */
    public abstract void setShowWords(@Nullable ObservableBoolean canTest);

    @Nullable
    public ObservableBoolean getCanTest() {
        return mCanTest;
    }

    /**
     * The handler holds the actions of this pop-up, and the subclass decides whether storing it
     * triggers a rebind.
     */
    public abstract void setHandler(@Nullable WrongWordsActions.WrongWordsHandler handler);

    @Nullable
    public WrongWordsActions.WrongWordsHandler getHandler() {
        return mHandler;
    }
    /**
     * Declared last, but like the other bindable fields it stays null until setHandler assigns it.
     */
    @Bindable
    public WrongWordsActions.WrongWordsHandler mHandler;
}
