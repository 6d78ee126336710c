/*
 * Declares the binding for the activity_practise_article layout: public final references to its
 * views, six @Bindable variables whose setters are abstract, and static factories that inflate or
 * bind the layout. The views are handed to the constructor once and never reassigned. The
 * variables are stored by a concrete subclass's setters and read back by the plain getters here.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call ViewDataBinding with the layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.media.AuSeekBar;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testai.vm.PractiseArticleActivity;
import com.pribevo.testing.R;

public abstract class ActivityPractiseArticleBinding extends ViewDataBinding {
    @NonNull
    public final AuSquare mjSquare;
    @NonNull
    public final AuSquare practiceSquare;
    @NonNull
    public final AuSeekBar mjSeekBar;
    @NonNull
    public final AuSeekBar articleSeekBar;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button secondCloseButton;
    @NonNull
    public final TextView mockText;
    @NonNull
    public final TextView testText;
    @NonNull
    public final Button turnLeftButton;
    @NonNull
    public final Button turnRightButton;
    @NonNull
    public final ImageView articleImage;
    @NonNull
    public final ConstraintLayout mjLayout;
    @NonNull
    public final ConstraintLayout mjAdLayout;
    @NonNull
    public final ConstraintLayout playLayout;
    @NonNull
    public final ConstraintLayout testLayout;
    @NonNull
    public final RecyclerView articleRecyclerView;
    @NonNull
    public final NestedScrollView articleScroll;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final Button mjButton;
    @NonNull
    public final TextView mjGoText;
    @NonNull
    public final TextView testCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleArtText;
    /**
     * These fields hold the current variable values. They are public, but writing one directly is
     * only a field assignment and marks nothing for rebinding, so changes should go through the
     * setters.
     */
    @Bindable
    public PractiseArticleActivity.ArticleListener mListener;
    @Bindable
    public MediatorLiveData<java.lang.Integer> mCountLiveData;
    @Bindable
    public LiveData<java.lang.Boolean> mVipLiveData;
    @Bindable
    public String mTitle;
    @Bindable
    public ObservableInt mObservableCount;
    /**
     * A primitive int, so unlike the other variables it has no null state and starts at 0.
     */
    @Bindable
    public int mProgress;

    /**
     * Views arrive in a fixed positional order and are stored under different names, for example
     * tvMj becomes mjButton and iv1 becomes articleImage. A subclass must pass each view in
     * exactly this order.
     */
    public ActivityPractiseArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AuSquare asMj
        , AuSquare asPractice
        , AuSeekBar auBarMj
        , AuSeekBar auSeekBar
        , Button btClose
        , Button btClose1
        , TextView btMock
        , TextView btTest
        , Button btTurnLeft
        , Button btTurnRight
        , ImageView iv1
        , ConstraintLayout layoutMj
        , ConstraintLayout layoutMjAd
        , ConstraintLayout layoutPlay
        , ConstraintLayout layoutTest
        , RecyclerView rcvArt
        , NestedScrollView scrollArticle
        , ConstraintLayout toolbar
        , Button tvMj
        , TextView tvMjGo
        , TextView tvTestCount
        , TextView tvTitle2
        , TextView tvTitleArt
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mjSquare = asMj;
        this.practiceSquare = asPractice;
        this.mjSeekBar = auBarMj;
        this.articleSeekBar = auSeekBar;
        this.closeButton = btClose;
        this.secondCloseButton = btClose1;
        this.mockText = btMock;
        this.testText = btTest;
        this.turnLeftButton = btTurnLeft;
        this.turnRightButton = btTurnRight;
        this.articleImage = iv1;
        this.mjLayout = layoutMj;
        this.mjAdLayout = layoutMjAd;
        this.playLayout = layoutPlay;
        this.testLayout = layoutTest;
        this.articleRecyclerView = rcvArt;
        this.articleScroll = scrollArticle;
        this.toolbar = toolbar;
        this.mjButton = tvMj;
        this.mjGoText = tvMjGo;
        this.testCountText = tvTestCount;
        this.titleText = tvTitle2;
        this.titleArtText = tvTitleArt;
    }

    /**
     * Implemented by the subclass. getListener returns whatever that implementation stores in
     * mListener, which is null until it is set.
     */
    public abstract void setListener(@Nullable PractiseArticleActivity.ArticleListener listener);

    @Nullable
    public PractiseArticleActivity.ArticleListener getListener() {
        return mListener;
    }

    public abstract void setCountLiveData(@Nullable MediatorLiveData<java.lang.Integer> countLiveData);

    @Nullable
    public MediatorLiveData<java.lang.Integer> getCountLiveData() {
        return mCountLiveData;
    }

    public abstract void setVipLiveData(@Nullable LiveData<java.lang.Boolean> vipLiveData);

    @Nullable
    public LiveData<java.lang.Boolean> getVipLiveData() {
        return mVipLiveData;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setObservableCount(@Nullable ObservableInt observableCount);

    @Nullable
    public ObservableInt getObservableCount() {
        return mObservableCount;
    }

    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityPractiseArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityPractiseArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPractiseArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_practise_article, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPractiseArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root view gets no layout parameters from one until it is added
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_practise_article, null, false, component);
    }

    @NonNull
    public static ActivityPractiseArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPractiseArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects ViewDataBinding.bind to return this layout's binding, which holds when
        // the view is the root of an activity_practise_article layout.
        return (ActivityPractiseArticleBinding) ViewDataBinding.bind(component, view, R.layout.activity_practise_article);
    }
}
