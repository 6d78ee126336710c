/*
 * Drives the phonemes screen from a view model, a TestAd and a listener, recording pending work in
 * a dirty-flag bitmask. Three observables are watched in local slots: vipStatus LiveData in slot 0
 * (bit 0x1), the TestAd in slot 1 (bit 0x2) and accuracyScore LiveData in slot 2 (bit 0x4). The
 * setters add bits 0x2, 0x8 or 0x10, and invalidateAll sets 0x20. executeBindings reads the mask
 * once, derives the score text, score image, button label and two ad-image visibilities, and
 * writes only to views whose inputs changed. Clicks on the test button and the VIP ad image are
 * routed by source id to the listener.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class FragmentPhonemesBindingImpl extends FragmentPhonemesBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to bindings-array slots 6 to 14. Slots 0 to 5 are absent here, and the constructor
     * clears their tags after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_phonemes, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.grid_phoneme, 8);
        sViewsWithIds.put(R.id.tv_tip_phoneme, 9);
        sViewsWithIds.put(R.id.cl_phoneme_advice, 10);
        sViewsWithIds.put(R.id.im_pu_advice, 11);
        sViewsWithIds.put(R.id.tv_advice, 12);
        sViewsWithIds.put(R.id.tv_advice_ai, 13);
        sViewsWithIds.put(R.id.rcv_phoneme, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPhonemesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhonemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.testButton.setTag(null);
        this.scoreImage.setTag(null);
        this.aiAdImage.setTag(null);
        this.vipAdImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.avScoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // Source ids select the branch in _internalCallbackOnClick: id 1 is attached to testButton
        // and id 2 to vipAdImage.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x37, 0x33, 0x34, 0x31 and 0x20),
                // so a full pass updates every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 327, 113 and 383 are the binding ids for testAd, listener and viewModel. Any other id
        // returns false.
        if (327 == variableId) {
            setTestAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.testai.fragment.PhonemesFragment.PhonemesActions) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.AiPapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestAd(@Nullable com.pribevo.other.model.TestAd TestAd) {
        // Moves the slot 1 registration before storing the value, so a previous TestAd stops
        // triggering rebinds and the new one starts; a null argument just drops the observer.
        updateRegistration(1, TestAd);
        this.mTestAd = TestAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pribevo.testai.fragment.PhonemesFragment.PhonemesActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 appears in no executeBindings mask, so a new listener updates no view; it is
            // read only on click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.AiPapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x37, 0x33, 0x34 and 0x31, so a new view model refreshes every derived
            // value and registers both LiveData observers again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registration calls: 0 is vipStatus, 1 is the TestAd and 2 is
        // accuracyScore.
        switch (localFieldId) {
            case 0 :
                return onVipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTestAdChanged((com.pribevo.other.model.TestAd) object, fieldId);
            case 2 :
                return onPredictScoreChanged((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onVipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveVip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTestAdChanged(com.pribevo.other.model.TestAd TestAd, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the all-properties id, marks 0x2. A change reported for a single
            // property returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPredictScoreChanged(androidx.lifecycle.LiveData<java.lang.Float> ViewModelLivePredictScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving mid-pass set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass uses a single view model and
        // TestAd even if a setter runs meanwhile.
        com.pribevo.other.model.TestAd testAd = mTestAd;
        com.pribevo.testai.AiPapersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet = false;
        int viewModelVipStatusViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelAccuracyScore = null;
        float viewModelAccuracyScoreViewModelGetNull00 = 0;
        boolean viewModelAccuracyScoreInt0 = false;
        java.lang.String viewModelAccuracyScoreInt0String = null;
        java.lang.String predictScoreText = null;
        boolean testAdShowBool = false;
        int testAdShowBoolViewVISIBLEViewGONE = 0;
        java.lang.String avScoreTextValue = null;

        // 0x37 combines every bit that affects a view: vipStatus, TestAd, accuracyScore, view
        // model and full refresh. The listener bit 0x8 is left out.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x33 (vipStatus, TestAd, view model, full refresh) covers the AI ad image, which
            // depends on both the VIP state and the TestAd.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipStatus
                        viewModelVipStatus = viewModel.vipStatus;
                    }
                // Passing null after the view model is cleared removes the old vipStatus observer.
                updateLiveDataRegistration(0, viewModelVipStatus);


                // A missing LiveData or a null value both give false through safeUnbox, so an
                // unknown state is treated as non-VIP.
                if (viewModelVipStatus != null) {
                    // read viewModel.vipStatus.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipStatus.getValue());
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 is set only when VIP is true, and it gates the TestAd read below, so for
                // a non-VIP user getShowBool is not called.
                if((dirtyFlags & 0x33L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x31 leaves out the TestAd bit because the VIP ad image depends only on
                // vipStatus: true hides it, while false or unknown shows it.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.vipStatus.getValue() ? View.GONE : View.VISIBLE
                    viewModelVipStatusViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // 0x34 (accuracyScore, view model, full refresh) covers the button label, score image
            // and score text, which all depend only on the score.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accuracyScore
                        viewModelAccuracyScore = viewModel.accuracyScore;
                    }
                updateLiveDataRegistration(2, viewModelAccuracyScore);


                // A null score unboxes to 0, which counts as no score. For example, null or 0.0
                // selects the second label and the placeholder text, while 72.5 selects the first
                // label and the predicted-score text.
                if (viewModelAccuracyScore != null) {
                    // read viewModel.accuracyScore.getValue()
                    viewModelAccuracyScoreViewModelGetNull00 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccuracyScore.getValue());
                }


                // read viewModel.accuracyScore.getValue() > 0
                viewModelAccuracyScoreInt0 = (viewModelAccuracyScoreViewModelGetNull00) > (0);
            // 0x8000 gates the predicted-score text below, so ScoreFormatter builds
            // that label only for a score above 0.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelAccuracyScoreInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.accuracyScore.getValue() > 0 ? "综合测试" : "马上测试"
                viewModelAccuracyScoreInt0String = ((viewModelAccuracyScoreInt0) ? ("综合测试") : ("马上测试"));
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                // read ScoreFormatter.format(viewModel.accuracyScore.getValue())
                java.lang.String viewModelAccuracyScorePUScore = ScoreFormatter.format(viewModelAccuracyScoreViewModelGetNull00);
                // For a score of 80, the text joins the prefix, ScoreFormatter.getLevelName(80),
                // the ≈ sign, ScoreFormatter.format(80) and the suffix, in that order.
                predictScoreText = "预测" + ScoreFormatter.getLevelName(viewModelAccuracyScoreViewModelGetNull00) + "≈" + viewModelAccuracyScorePUScore + "分";
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (testAd != null) {
                    // read testAd.getShowBool()
                    testAdShowBool = testAd.getShowBool();
                }
        }
        // The AI ad image is visible only when the user is VIP and the TestAd reports show. A null
        // TestAd, VIP false or getShowBool false each give GONE.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.vipStatus.getValue() ? testAd.getShowBool() : false
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelVipStatusGet) {
                    testAdShowBool = false;
                }
                if((dirtyFlags & 0x33L) != 0) {
                    if(testAdShowBool) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                testAdShowBoolViewVISIBLEViewGONE = ((testAdShowBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the score is 0 or less, 0x8000 is unset, so predictScoreText stays null and the
        // placeholder is chosen instead.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.accuracyScore.getValue() > 0 ? predicted score text : "暂无评分"
                avScoreTextValue = ((viewModelAccuracyScoreInt0) ? (predictScoreText) : ("暂无评分"));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.testButton, viewModelAccuracyScoreInt0String);
            // The raw score is passed on, 0 included, so the image is updated even when no score
            // exists.
            ScoreFormatter.setScoreImage(this.scoreImage, viewModelAccuracyScoreViewModelGetNull00);
            TextViewBindingAdapter.setText(this.avScoreText, avScoreTextValue);
        }
        // The click listeners never change, so they are attached only on the full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

                this.testButton.setOnClickListener(mCallback1);
                this.vipAdImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.aiAdImage.setVisibility(testAdShowBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.vipAdImage.setVisibility(viewModelVipStatusViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch copies mListener to a local and checks it for null, so a click with no
        // listener set does nothing; any other source id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.pribevo.testai.fragment.PhonemesFragment.PhonemesActions ListenerJavaLangObjectNull = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNullJavaLangObjectNull = false;



                ListenerJavaLangObjectNullJavaLangObjectNull = (ListenerJavaLangObjectNull) != (null);
                if (ListenerJavaLangObjectNullJavaLangObjectNull) {


                    // Source 1 is the test button.
                    ListenerJavaLangObjectNull.openComprehensiveTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.pribevo.testai.fragment.PhonemesFragment.PhonemesActions ListenerJavaLangObjectNull = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNullJavaLangObjectNull = false;



                ListenerJavaLangObjectNullJavaLangObjectNull = (ListenerJavaLangObjectNull) != (null);
                if (ListenerJavaLangObjectNullJavaLangObjectNull) {


                    // Source 2 is the VIP ad image.
                    ListenerJavaLangObjectNull.onBuyVipClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
