/*
 * Declares the typed view references and five bindable variables for the activity_pth_paper
 * layout, together with the static entry points that inflate or bind it. The constructor only
 * stores the views handed to it by a concrete subclass, which locates them. The variable setters
 * are abstract so the subclass can record its own dirty bits and request a rebind, while the
 * getters just return the m-prefixed fields. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_pth_paper, and passes
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityPthPaperBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barLevel;
    @NonNull
    public final android.widget.Button btCourse;
    @NonNull
    public final android.widget.Button btShareQq;
    @NonNull
    public final android.widget.Button btShareQqCircle;
    @NonNull
    public final android.widget.Button btShareWeixin;
    @NonNull
    public final android.widget.Button btShareWeixinCircle;
    @NonNull
    public final android.widget.Button btVip;

    @NonNull
    public final com.pribevo.view.GridRecyclerView gridTerm;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.RelativeLayout rlResultArt;
    @NonNull
    public final android.widget.RelativeLayout rlResultTerm;
    @NonNull
    public final android.widget.TextView tvArticle;
    @NonNull
    public final android.widget.TextView tvResultScoreArticle;
    @NonNull
    public final android.widget.TextView tvResultScoreTerm;
    @NonNull
    public final android.widget.TextView tvShareToFriend;
    @NonNull
    public final android.widget.TextView tvSubjectArt;
    @NonNull
    public final android.widget.TextView tvSubjectTerm;
    /**
     * These fields are public but are meant to be written through the setters; assigning one
     * directly skips the dirty-flag update, so the views keep their old state until something else
     * triggers a rebind.
     */
    @Bindable
    public boolean mIsVip;
    @Bindable
    public int mType;
    @Bindable
    public boolean mIsBuy;
    @Bindable
    public com.pribevo.testai.model.AiPaper mPaper;
    @Bindable
    public com.pribevo.testai.PthPaperActivity.PaperActionHandler mHandler;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks; the views are
     * stored exactly as given, with no null checks.
     */
    public ActivityPthPaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton back
        , androidx.constraintlayout.widget.ConstraintLayout barLevel
        , android.widget.Button btCourse
        , android.widget.Button btShareQq
        , android.widget.Button btShareQqCircle
        , android.widget.Button btShareWeixin
        , android.widget.Button btShareWeixinCircle
        , android.widget.Button btVip
        , com.pribevo.view.GridRecyclerView gridTerm
        , android.widget.ImageView ivBg
        , android.widget.RelativeLayout rlResultArt
        , android.widget.RelativeLayout rlResultTerm
        , android.widget.TextView tvArticle
        , android.widget.TextView tvResultScoreArticle
        , android.widget.TextView tvResultScoreTerm
        , android.widget.TextView tvShareToFriend
        , android.widget.TextView tvSubjectArt
        , android.widget.TextView tvSubjectTerm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = back;
        this.barLevel = barLevel;
        this.btCourse = btCourse;
        this.btShareQq = btShareQq;
        this.btShareQqCircle = btShareQqCircle;
        this.btShareWeixin = btShareWeixin;
        this.btShareWeixinCircle = btShareWeixinCircle;
        this.btVip = btVip;
        this.gridTerm = gridTerm;
        this.ivBg = ivBg;
        this.rlResultArt = rlResultArt;
        this.rlResultTerm = rlResultTerm;
        this.tvArticle = tvArticle;
        this.tvResultScoreArticle = tvResultScoreArticle;
        this.tvResultScoreTerm = tvResultScoreTerm;
        this.tvShareToFriend = tvShareToFriend;
        this.tvSubjectArt = tvSubjectArt;
        this.tvSubjectTerm = tvSubjectTerm;
    }

    /**
     * The getter below reads mIsVip directly, so it reflects the last value the subclass stored in
     * its implementation of this setter.
     */
    public abstract void setIsVip(boolean isVip);

    public boolean isIsVip() {
        return mIsVip;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    public abstract void setIsBuy(boolean isBuy);

    public boolean isIsBuy() {
        return mIsBuy;
    }

    public abstract void setPaper(@Nullable com.pribevo.testai.model.AiPaper paper);

    @Nullable
    public com.pribevo.testai.model.AiPaper getPaper() {
        return mPaper;
    }

    public abstract void setHandler(@Nullable com.pribevo.testai.PthPaperActivity.PaperActionHandler handler);

    @Nullable
    public com.pribevo.testai.PthPaperActivity.PaperActionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivityPthPaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that takes a component, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPthPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPthPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated overloads funnel into inflateInternal with this layout id, which creates
        // the concrete binding class for the layout.
        return inflateInternal(inflater, R.layout.activity_pth_paper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityPthPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_pth_paper, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ActivityPthPaperBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPthPaperBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of activity_pth_paper.
        return (ActivityPthPaperBinding)bind(bindingComponent, view, R.layout.activity_pth_paper);
    }
}
