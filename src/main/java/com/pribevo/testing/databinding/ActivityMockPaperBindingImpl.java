/*
 * Binds a mock paper screen's views to five variables: a click handler, a finished flag, an
 * observable loading state, a mock model and a tab-visible flag. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. The loading state and mock are also watched through
 * registration slots 0 and 1, which re-mark the same bits when they change. Four click dispatchers
 * send taps on the back, title, service and bottom views to whatever handler is set when the tap
 * happens.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.testing.R;

import lib.base.mock.StoragePaths;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityMockPaperBindingImpl extends ActivityMockPaperBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–11 of the bindings array. Slot 0 (the root) and slots 1–5
        // aren't listed here; they are located through their view tags, which the constructor then
        // clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.cl_tab, 7);
        sViewsWithIds.put(R.id.tab_mock_paper, 8);
        sViewsWithIds.put(R.id.indicator_rect, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.vp_mock_paper, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index, 11, read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots: 0 for the loading state and 1 for the
        // mock, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pribevo.view.ScllorTabView) bindings[9]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.btBottom.setTag(null);
        this.clBts.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvService.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source ids 1–4 match the cases of _internalCallbackOnClick: 1 back, 2 title, 3 service,
        // 4 bottom button.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // Runs last so the first binding pass sees the full-refresh bit 0x20 with every view field
        // and dispatcher already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending bits, but 0x20 is part of every mask that
        // guards a view update in executeBindings, so nothing is missed.
        synchronized(this) {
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
        // Ids not listed return false, so the caller knows the variable wasn't taken. Boolean
        // variables are unboxed, so null for id 266 or 299 throws NullPointerException; a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (113 == variableId) {
            setPaperHandler((MockPaperActivity.BottomActions) variable);
        }
        else if (266 == variableId) {
            setPaperFinished((boolean) variable);
        }
        else if (185 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (175 == variableId) {
            setMock((com.pribevo.mock.model.Mock) variable);
        }
        else if (299 == variableId) {
            setShowJs((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperHandler(@Nullable MockPaperActivity.BottomActions Handler) {
        // Bit 0x8 guards no view update, because the dispatchers read mPaperHandler when clicked;
        // it only keeps hasPendingBindings true until the next pass.
        this.mPaperHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPaperFinished(boolean SampleBuy) {
        // Bit 0x4 chooses the bottom button text: the buy text when true, the mock's own label
        // when false.
        this.mPaperFinished = SampleBuy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean MockRate) {
        // Slot 0 moves the change listener from any previous ObservableBoolean to this one, so
        // later value changes arrive through onFieldChange.
        updateRegistration(0, MockRate);
        this.mLoadingState = MockRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setMock(@Nullable com.pribevo.mock.model.Mock Mock) {
        updateRegistration(1, Mock);
        this.mMock = Mock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setShowJs(boolean ShowJs) {
        // Stored in mTabVisible and read as showJs in executeBindings; bit 0x10 only affects
        // tvService's visibility.
        this.mTabVisible = ShowJs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMockRate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMock((com.pribevo.mock.model.Mock) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMockRate(androidx.databinding.ObservableBoolean MockRate, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the bit; any other property id returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMock(com.pribevo.mock.model.Mock Mock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sampleBuy = mPaperFinished;
        androidx.databinding.ObservableBoolean mockRate = mLoadingState;
        com.pribevo.mock.model.Mock mock = mMock;
        boolean showJs = mTabVisible;
        int mockRateVisibility = 0;
        int mockState = 0;
        boolean mockStateIs1 = false;
        boolean mockStateIs2 = false;
        boolean serviceShown = true;
        int serviceVisibility = 0;
        java.lang.String titleText = null;
        java.lang.String mockBottomBt = null;
        java.lang.String bottomText = null;

        // Bits 0x2000 and 0x1000 record which bottom-text branch applies; 0x1000 (not finished)
        // later gates reading mock.getBottomBt().
        if ((dirtyFlags & 0x26L) != 0) {
            if (sampleBuy) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Worked example: a loading state of true gives 8 (GONE) for clBts; false or a null
        // ObservableBoolean gives 0 (VISIBLE).
        if ((dirtyFlags & 0x21L) != 0) {
                    // read mockRate.get()
                    boolean mockRateGet = mockRate != null ? mockRate.get() : false;
            if((dirtyFlags & 0x21L) != 0) {
                if(mockRateGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read mockRate.get() ? View.GONE : View.VISIBLE
                    mockRateVisibility = mockRateGet ? 8 : 0;
        }
        // Runs when the mock, the tab flag or a full refresh changed. The title is recomputed only
        // for 0x2 or 0x20, but the state is read in every case.
        if ((dirtyFlags & 0x32L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                        // read mock.isSample()
                        boolean mockIsSample = mock != null ? mock.isSample() : false;
                if((dirtyFlags & 0x22L) != 0) {
                    if(mockIsSample) {
                                dirtyFlags |= 0x8000L;
                    }
                    else {
                                dirtyFlags |= 0x4000L;
                    }
                }

                        // read mock.isSample()?"示例报告":"报告详情"
                        titleText = mockIsSample ? "示例报告" : "报告详情";
            }
                    // read mock.getState()
                    mockState = mock != null ? mock.getState() : 0;

                    // read mock.getState() == 1
                    mockStateIs1 = mockState == 1;
            // 0x40 (state not 1) enables the state-2 check below; a null mock reads state 0 and so
            // takes that path.
            if((dirtyFlags & 0x32L) != 0) {
                if(mockStateIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Skipped when the paper is finished, since the buy text replaces the mock label.
        if ((dirtyFlags & 0x1000L) != 0) {
                    // read mock.getBottomBt()
                    mockBottomBt = mock != null ? mock.getBottomBt() : null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                    // read mock.getState()==2
                    mockStateIs2 = mockState == 2;
            if((dirtyFlags & 0x40L) != 0) {
                if(mockStateIs2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // With sampleBuy true, the text is the prefix from StoragePaths.instance plus a fixed
        // string; otherwise it is the mock label, or null when the mock is null.
        if ((dirtyFlags & 0x26L) != 0) {
                    // read sampleBuy?"购买您的专属报告":mock.getBottomBt()
                    bottomText = ((sampleBuy) ? (StoragePaths.instance.getBuyPrefix()+"购买您的专属报告") : (mockBottomBt));
        }
        // showJs only counts while the mock state is 2
        boolean stateTwoShowJs = (dirtyFlags & 0x40L) != 0 && mockStateIs2 && showJs;
        // Worked example: state 1 keeps serviceShown true, so tvService is VISIBLE. State 2 with
        // showJs true also gives VISIBLE. State 2 with showJs false, or any other state, gives 8
        // (GONE).
        if ((dirtyFlags & 0x32L) != 0) {
            if (!mockStateIs1) {
                serviceShown = stateTwoShowJs;
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(serviceShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                serviceVisibility = (serviceShown)?(0):(8);
        }
        // Each view write is guarded by the same mask used to compute its value, so views whose
        // inputs didn't change keep their current state.
        if ((dirtyFlags & 0x26L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBottom, bottomText);
        }
        // Listeners change only on a full refresh. They never need replacing because each
        // dispatcher reads mPaperHandler at click time.
        if ((dirtyFlags & 0x20L) != 0) {

                this.btBottom.setOnClickListener(mCallback4);
                this.ivBack.setOnClickListener(mCallback1);
                this.tvService.setOnClickListener(mCallback3);
                this.tvTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.clBts.setVisibility(mockRateVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.tvService.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPaperHandler once into a local so the null check and the call see the
        // same handler; with no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MockPaperActivity.BottomActions handler = mPaperHandler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                MockPaperActivity.BottomActions handler = mPaperHandler;
                if (handler != null) {
                    handler.doNothing();
                }
                break;
            }
            case 3: {
                MockPaperActivity.BottomActions handler = mPaperHandler;
                if (handler != null) {
                    handler.onFeedback();
                }
                break;
            }
            case 4: {
                MockPaperActivity.BottomActions handler = mPaperHandler;
                if (handler != null) {
                    handler.onBottomClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
