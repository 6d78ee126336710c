/*
 * Declares the abstract data-binding base for the fragment_test_lang9 layout: public final
 * references to its views, the bindable variables the layout reads, and static factories that
 * inflate or bind that layout. The variable setters are abstract, so a concrete subclass decides
 * how a new value is stored and when views refresh; each getter here just returns its field. The
 * factory overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which cast the binding returned by ViewDataBinding's inflate or bind for this layout
 * id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.lang9.vm.TestLang9Fragment;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.view.CurveView;
import com.pribevo.testai.view.RingView;
import com.pribevo.testai.view.SuspendAdView;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

public abstract class FragmentTestLang9Binding extends ViewDataBinding {

    /**
     * Bindable variables are public non-final fields with defaults of null or false until a setter
     * runs; the getters below return them directly.
     */
    @Bindable
    public TestAd mAdFloating;
    @Bindable
    public TestLang9Fragment.ClickActions mClickHandler;
    @Bindable
    public boolean mShowAd;
    /**
     * Unlike the other variables, an ObservableLong can report changes of its own value to
     * whatever observes it.
     */
    @Bindable
    public ObservableLong mMockCount;
    @Bindable
    public TestAd mAdPrimary;
    @Bindable
    public MainViewModel mViewModel;
    @Bindable
    public TestAd mAdSecondary;
    @NonNull
    public final Button btAim;
    @NonNull
    public final Button btCloseFloatingAd;
    @NonNull
    public final Button btTest;
    @NonNull
    public final ConstraintLayout clExamQuery;
    @NonNull
    public final ConstraintLayout clPhonemes;
    @NonNull
    public final ConstraintLayout clScores;
    @NonNull
    public final ConstraintLayout clWrong;
    @NonNull
    public final CurveView curve;
    @NonNull
    public final RecyclerView gridTest;
    @NonNull
    public final ConstraintLayout groupTest3;
    @NonNull
    public final ConstraintLayout groupTestPapers;
    @NonNull
    public final ImageView ivAdFloating;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final RingView ringView;
    @NonNull
    public final SuspendAdView suspendAv;
    @NonNull
    public final TextView tvCc;
    @NonNull
    public final TextView tvCs;
    @NonNull
    public final TextView tvDj;
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvExamAim;
    @NonNull
    public final TextView tvExamTime;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvPapers;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvWrong1;
    @NonNull
    public final TextView tvWrongCount;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewPeak;
    /**
     * Views arrive in a fixed positional order that a subclass constructor must match exactly;
     * _localFieldCount goes straight to the superclass.
     */
    public FragmentTestLang9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAim
        , Button btCloseFloatingAd
        , Button btTest
        , ConstraintLayout clExamQuery
        , ConstraintLayout clPhonemes
        , ConstraintLayout clScores
        , ConstraintLayout clWrong
        , CurveView curve
        , RecyclerView gridTest
        , ConstraintLayout groupTest3
        , ConstraintLayout groupTestPapers
        , ImageView ivAdFloating
        , ImageView ivBrand
        , RingView ringView
        , SuspendAdView suspendAv
        , TextView tvCc
        , TextView tvCs
        , TextView tvDj
        , TextView tvExam
        , TextView tvExamAim
        , TextView tvExamTime
        , TextView tvLevel
        , TextView tvPapers
        , TextView tvScore
        , TextView tvWrong1
        , TextView tvWrongCount
        , View view
        , View view1
        , View viewPeak
        ) {
            // The superclass must be set up before any view field is assigned, as Java requires
            // super to come first.
            super(_bindingComponent, _root, _localFieldCount);
        this.btAim = btAim;
        this.btCloseFloatingAd = btCloseFloatingAd;
        this.btTest = btTest;
        this.clExamQuery = clExamQuery;
        this.clPhonemes = clPhonemes;
        this.clScores = clScores;
        this.clWrong = clWrong;
        this.curve = curve;
        this.gridTest = gridTest;
        this.groupTest3 = groupTest3;
        this.groupTestPapers = groupTestPapers;
        this.ivAdFloating = ivAdFloating;
        this.ivBrand = ivBrand;
        this.ringView = ringView;
        this.suspendAv = suspendAv;
        this.tvCc = tvCc;
        this.tvCs = tvCs;
        this.tvDj = tvDj;
        this.tvExam = tvExam;
        this.tvExamAim = tvExamAim;
        this.tvExamTime = tvExamTime;
        this.tvLevel = tvLevel;
        this.tvPapers = tvPapers;
        this.tvScore = tvScore;
        this.tvWrong1 = tvWrong1;
        this.tvWrongCount = tvWrongCount;
        // The parameters named view and view1 are stored as viewFirst and viewSecond.
        this.viewFirst = view;
        this.viewSecond = view1;
        this.viewPeak = viewPeak;
    }
    /**
     * The setter name differs from its getter; its parameter is named AdFloating like the field
     * mAdFloating.
     */
    public abstract void setFloatingAd(@Nullable TestAd AdFloating);
    @Nullable
    public TestAd getAdFloating() {
        return mAdFloating;
    }
    public abstract void setClickHandler(@Nullable TestLang9Fragment.ClickActions ClickHandler);
    @Nullable
    public TestLang9Fragment.ClickActions getClickHandler() {
        return mClickHandler;
    }
    /**
     * A primitive, so unlike the other variables it cannot be null and defaults to false.
     */
    public abstract void setShowAd(boolean ShowAd);
    public boolean isShowAd() {
        return mShowAd;
    }
    public abstract void setMockCount(@Nullable ObservableLong MockCount);
    @Nullable
    public ObservableLong getMockCount() {
        return mMockCount;
    }
    /**
     * Named setSuspendAd, yet its parameter is named AdPrimary like the field returned by
     * getAdPrimary.
     */
    public abstract void setSuspendAd(@Nullable TestAd AdPrimary);
    @Nullable
    public TestAd getAdPrimary() {
        return mAdPrimary;
    }
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Named setTestAd, yet its parameter is named AdSecondary like the field returned by
     * getAdSecondary.
     */
    public abstract void setTestAd(@Nullable TestAd AdSecondary);
    @Nullable
    public TestAd getAdSecondary() {
        return mAdSecondary;
    }
    @NonNull
    public static FragmentTestLang9Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTestLang9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false the inflated view has no parent and no layout
        // params from one.
        return (FragmentTestLang9Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_lang9, null, false, component);
    }
    @NonNull
    public static FragmentTestLang9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params; attachToRoot true also adds the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTestLang9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentTestLang9Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_lang9, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTestLang9Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestLang9Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (FragmentTestLang9Binding) ViewDataBinding.bind(component, view, R.layout.fragment_test_lang9);
    }
}
