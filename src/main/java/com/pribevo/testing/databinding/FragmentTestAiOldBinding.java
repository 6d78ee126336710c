/*
 * Declares the abstract binding for the fragment_test_ai_old layout: seventeen public view fields,
 * six bindable values with getters, and static inflate and bind factories that hand the layout id
 * to ViewDataBinding. A subclass must supply the six setters. Callers obtain an instance through
 * inflate or bind and then pass values through those setters, which they read back through the
 * getters.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAiFragmentOld;
import com.pribevo.testing.R;

public abstract class FragmentTestAiOldBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btPthTest;
    @NonNull
    public final android.widget.TextView btTest;
    @NonNull
    public final com.pribevo.view.GridRecyclerView gridTest;
    @NonNull
    public final android.widget.ImageView imgTestBg;
    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivRecord;
    @NonNull
    public final android.view.View lineRecord;
    @NonNull
    public final android.widget.LinearLayout llExamAim;
    @NonNull
    public final android.widget.LinearLayout llExamTime;
    @NonNull
    public final android.widget.LinearLayout llTestAd;
    @NonNull
    public final android.widget.LinearLayout llTestBt;
    @NonNull
    public final android.widget.LinearLayout llTestRecord;
    /**
     * titleText, adText, maintainPhonemeText and scoreView take the constructor's title, tvAd,
     * tvMaintainPhoneme and viewScore arguments, so field and parameter names differ.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView adText;
    @NonNull
    public final android.widget.TextView maintainPhonemeText;
    @NonNull
    public final android.view.View view24dp;
    @NonNull
    public final com.pribevo.testai.view.ScoreTestView scoreView;
    /**
     * The getters return whatever is stored in these fields, null until something assigns them.
     * Unlike FragmentTestAiBindingImpl there is no hasPth variable, and the handler type is
     * TestAiFragmentOld.TestAiActions.
     */
    @Bindable
    public TestAiFragmentOld.TestAiActions mClick;
    @Bindable
    public java.lang.String mAdTitle;
    @Bindable
    public java.lang.String mAdUrl;
    @Bindable
    public androidx.databinding.ObservableLong mTimeCount;
    @Bindable
    public com.pribevo.testai.fragment.TestAiViewModel mViewModel;
    @Bindable
    public java.lang.String mExamAim;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it; the view arguments are stored one to one into the final fields.
     */
    public FragmentTestAiOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btPthTest, android.widget.TextView btTest, com.pribevo.view.GridRecyclerView gridTest
        , android.widget.ImageView imgTestBg, android.widget.ImageView ivAd, android.widget.ImageView ivRecord
        , android.view.View lineRecord, android.widget.LinearLayout llExamAim, android.widget.LinearLayout llExamTime
        , android.widget.LinearLayout llTestAd, android.widget.LinearLayout llTestBt, android.widget.LinearLayout llTestRecord
        , android.widget.TextView title, android.widget.TextView tvAd, android.widget.TextView tvMaintainPhoneme
        , android.view.View view24dp, com.pribevo.testai.view.ScoreTestView viewScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPthTest = btPthTest;
        this.btTest = btTest;
        this.gridTest = gridTest;
        this.imgTestBg = imgTestBg;
        this.ivAd = ivAd;
        this.ivRecord = ivRecord;
        this.lineRecord = lineRecord;
        this.llExamAim = llExamAim;
        this.llExamTime = llExamTime;
        this.llTestAd = llTestAd;
        this.llTestBt = llTestBt;
        this.llTestRecord = llTestRecord;
        this.titleText = title;
        this.adText = tvAd;
        this.maintainPhonemeText = tvMaintainPhoneme;
        this.view24dp = view24dp;
        this.scoreView = viewScore;
    }

    /**
     * Each value has an abstract setter and a concrete getter; getClick returns mClick directly
     * and starts no binding work.
     */
    public abstract void setClick(@Nullable com.pribevo.testai.fragment.TestAiFragmentOld.TestAiActions Click);

    @Nullable
    public com.pribevo.testai.fragment.TestAiFragmentOld.TestAiActions getClick() {
        return mClick;
    }

    public abstract void setAdTitle(@Nullable java.lang.String AdTitle);

    @Nullable
    public java.lang.String getAdTitle() {
        return mAdTitle;
    }

    public abstract void setAdUrl(@Nullable java.lang.String AdUrl);

    @Nullable
    public java.lang.String getAdUrl() {
        return mAdUrl;
    }

    public abstract void setTimeCount(@Nullable androidx.databinding.ObservableLong TimeCount);

    @Nullable
    public androidx.databinding.ObservableLong getTimeCount() {
        return mTimeCount;
    }

    public abstract void setViewModel(@Nullable com.pribevo.testai.fragment.TestAiViewModel ViewModel);

    @Nullable
    public com.pribevo.testai.fragment.TestAiViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setExamAim(@Nullable java.lang.String ExamAim);

    @Nullable
    public java.lang.String getExamAim() {
        return mExamAim;
    }

    @NonNull
    public static FragmentTestAiOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestAiOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.fragment_test_ai_old and returns its binding, typed as
        // this class.
        return androidx.databinding.ViewDataBinding.<FragmentTestAiOldBinding>inflateInternal(inflater, R.layout.fragment_test_ai_old, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTestAiOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTestAiOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root view.
        return androidx.databinding.ViewDataBinding.<FragmentTestAiOldBinding>inflateInternal(inflater, R.layout.fragment_test_ai_old, null, false, component);
    }
    public static FragmentTestAiOldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestAiOldBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated; the cast expects the view to come from
        // fragment_test_ai_old.
        return (FragmentTestAiOldBinding)bind(component, view, R.layout.fragment_test_ai_old);
    }
}
