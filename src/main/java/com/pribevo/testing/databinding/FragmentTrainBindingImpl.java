/*
 * Binds a training screen: two tab buttons restyled by page, a start button whose visibility
 * depends on training feedback, a banner driven by the current training paper, and click callbacks
 * routed to a listener. Setters and observable changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the flags, recomputes only the values whose
 * masks match, and applies them to the views. Five observable slots (TrainData value, state, page,
 * and the two LiveData fields of the view model) feed onFieldChange. ClickDispatcher objects call
 * back into _internalCallbackOnClick with ids 1 to 3.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * ClickCallback lets each ClickDispatcher, built with this binding and a source id, forward its
 * click to _internalCallbackOnClick.
 */
public class FragmentTrainBindingImpl extends FragmentTrainBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id rather than by binding tag: ll_tabs lands in slot 6 of the
        // bindings array and vp in slot 7, which the constructor passes on as tabsLayout and
        // viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabs, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button in slot 4. It gets the feedback visibility and callback 3, which calls
     * onStartTraining.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 8-slot array, with indices 0 to 7 matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches cases 0 to 4 of onFieldChange.
        // Array slots: 5 banner, 2 tab0, 3 tab1, 1 indicator, 6 tabsLayout, 7 viewPager.
        super(bindingComponent, root, 5
            , (com.pribevo.train.view.TrainingSuspendBanner) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.pribevo.view.ScllorTabView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views' own tags
        // are free afterwards.
        this.bannerTraining.setTag(null);
        this.tab0Button.setTag(null);
        this.tab1Button.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        // Schedules the first full bind; until then the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it.
                // Assigning it rather than ORing it replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else if (313 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.train.vm.TrainFragment.TrainHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls within both the feedback mask 0xa9 and the banner mask 0xb0, so a new
            // view model recomputes both.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        this.mState = State;
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Moves slot 2's observer from the old ObservableInt to this one, so later set() calls on
        // it reach onChangePage.
        updateRegistration(2, Page);
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is read only through mask 0x84, the tab styling block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pribevo.train.vm.TrainFragment.TrainHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x40 is in no executeBindings mask. Clicks read mListener when they happen, so
            // swapping the listener rebinds nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and the cast. Returning true reports that a dirty
        // bit was set, so the base class schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainData((com.pribevo.train.model.TrainData) object, fieldId);
            case 1 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveTrainData((androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData>) object, fieldId);
            case 4 :
                return onChangeTrainPaperLiveData((androidx.lifecycle.LiveData<com.pribevo.train.model.TrainPaper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveTrainData(androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> LiveTrainData, int fieldId) {
        // Slot 3, the trainData LiveData, sets 0x8. As in each handler here, only fieldId 0 is
        // acted on and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1, state, sets 0x2, which is covered by none of the executeBindings
                    // masks.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, page, sets the same 0x4 bit that setPage uses.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainData(com.pribevo.train.model.TrainData TrainData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 is the TrainData value held in the LiveData; its own change
                    // notifications set 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainPaperLiveData(androidx.lifecycle.LiveData<com.pribevo.train.model.TrainPaper> TrainPaperLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4, the trainPaper LiveData, sets 0x10, which only the banner mask 0xb0
                    // includes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ClickDispatcher ids built in the constructor: 1 selects tab 0, 2
        // selects tab 1, and 3 starts training.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener.onTabSelected(0)
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.pribevo.train.vm.TrainFragment.TrainHandler listener = mListener;

                // mListener is copied into a local before the check, so a setListener(null) from
                // another thread between the check and the call cannot cause a
                // NullPointerException. With no listener the click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTabSelected(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener.onTabSelected(1)
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.pribevo.train.vm.TrainFragment.TrainHandler listener = mListener;

                // Same local-copy pattern as case 1, passing tab index 1.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTabSelected(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener.onStartTraining()
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.pribevo.train.vm.TrainFragment.TrainHandler listener = mListener;

                // Fires for the slot-4 button, the one whose visibility follows showFeedback.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onStartTraining();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pribevo.testing.vm.MainViewModel viewModel = mViewModel;
        // page
        androidx.databinding.ObservableInt page = mPage;
        // showFeedback ? View.VISIBLE : View.GONE
        int feedbackButtonVisibility;
        // viewModel.trainPaper.getValue()
        com.pribevo.train.model.TrainPaper viewModelTrainPaperLiveDataValue;
        // viewModel.trainPaper.getValue() != null
        boolean viewModelTrainPaperJavaLangObjectNull;

        // 0xb9 is the union of the feedback mask 0xa9 (0x80, 0x20, 0x8, 0x1) and the banner mask
        // 0xb0 (0x80, 0x20, 0x10).
        if ((dirtyFlags & 0xb9L) != 0) {

            if ((dirtyFlags & 0xa9L) != 0) {
                // viewModel.getTrainFeedbackPara()
                com.pribevo.train.model.TrainFeedbackPara viewModelTrainFeedbackPara = null;
                // viewModel.trainData
                androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> viewModelTrainData = null;

                    // With a null view model both reads stay null, showFeedback stays false and
                    // the button is GONE.
                    if (viewModel != null) {
                        // read viewModel.trainFeedbackPara
                        viewModelTrainFeedbackPara = viewModel.getTrainFeedbackPara();
                        // read viewModel.trainData
                        viewModelTrainData = viewModel.trainData;
                    }
                // Re-points slot 3 at the current trainData LiveData, or at nothing if it is null,
                // so its emissions set 0x8.
                updateLiveDataRegistration(3, viewModelTrainData);

                // viewModel.trainData.getValue()
                com.pribevo.train.model.TrainData viewModelTrainDataValue = null;
                if (viewModelTrainData != null) {
                    // read viewModel.trainData.getValue()
                    viewModelTrainDataValue = viewModelTrainData.getValue();
                }
                // Also observes the TrainData object itself, so changes inside it set 0x1 even
                // when the LiveData does not emit.
                updateRegistration(0, viewModelTrainDataValue);

                // viewModel.trainData.getValue().showFeedback(viewModelTrainFeedbackPara)
                boolean viewModelTrainDataValueShowFeedbackViewModelTrainFeedbackPara = false;
                    // Example: a non-null value whose showFeedback(para) returns true gives
                    // VISIBLE; a null value or false gives GONE.
                    if (viewModelTrainDataValue != null) {
                        // read viewModelTrainData.getValue().showFeedback(viewModelTrainFeedbackPara)
                        viewModelTrainDataValueShowFeedbackViewModelTrainFeedbackPara = viewModelTrainDataValue.showFeedback(viewModelTrainFeedbackPara);
                    }
                if((dirtyFlags & 0xa9L) != 0) {
                    if(viewModelTrainDataValueShowFeedbackViewModelTrainFeedbackPara) {
                            // 0x200 and 0x100 record only which branch was taken on the local copy
                            // of the flags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModelTrainDataValueShowFeedbackViewModelTrainFeedbackPara ? View.VISIBLE : View.GONE
                    feedbackButtonVisibility = ((viewModelTrainDataValueShowFeedbackViewModelTrainFeedbackPara) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // This placeholder is never applied, because the setVisibility call for the button
                // is guarded by the same 0xa9 mask.
                feedbackButtonVisibility = 0;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // viewModel.trainPaper
                androidx.lifecycle.LiveData<com.pribevo.train.model.TrainPaper> viewModelTrainPaper = null;

                    if (viewModel != null) {
                        // read viewModel.trainPaper
                        viewModelTrainPaper = viewModel.trainPaper;
                    }
                // Re-points slot 4 at the current trainPaper LiveData so its emissions set 0x10.
                updateLiveDataRegistration(4, viewModelTrainPaper);

                viewModelTrainPaperLiveDataValue = null;
                if (viewModelTrainPaper != null) {
                    // read viewModel.trainPaper.getValue()
                    viewModelTrainPaperLiveDataValue = viewModelTrainPaper.getValue();
                }

                    // read viewModelTrainPaperLiveData.getValue() != null
                    viewModelTrainPaperJavaLangObjectNull = (viewModelTrainPaperLiveDataValue) != (null);
                // 0x200000 is set only when the paper value is non-null, and it later gates the
                // getLocalState read.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelTrainPaperJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            else {
                // Paper left null when its mask is clear; the banner block is skipped under the
                // same 0xb0 mask.
                viewModelTrainPaperLiveDataValue = null;
                viewModelTrainPaperJavaLangObjectNull = false;
            }
        }
        else {
            viewModelTrainPaperLiveDataValue = null;
            feedbackButtonVisibility = 0;
            viewModelTrainPaperJavaLangObjectNull = false;
        }

        // page.get() == 0 ? @dimen/tab_text_size_select_video : @dimen/tab_text_size
        float tab0TextSize = 0;
        // page.get() == 1 ? @dimen/tab_text_size_select_video : @dimen/tab_text_size
        float tab1TextSize;
        // page.get() == 0 ? @color/text : @color/text_gray
        int tab0TextColor;
        // page.get() == 1 ? @color/text : @color/text_gray
        int tab1TextColor;
        // page.get() == 0 ? "bold" : "normal"
        java.lang.String tab0TextStyle;
        // page.get() == 1 ? "bold" : "normal"
        java.lang.String tab1TextStyle;
        // 0x84 means page changed (0x4) or a full refresh (0x80).
        if ((dirtyFlags & 0x84L) != 0) {
            // page.get()
            int pagePage = 0;

                // A null page reads as 0, so tab 0 gets the selected styling.
                if (page != null) {
                    // read page.get()
                    pagePage = page.get();
                }

                // read page.get() == 1
                boolean pagePageLocalState1Int1 = (pagePage) == (1);
                // read page.get() == 0
                boolean pagePageLocalState0Int0 = (pagePage) == (0);
            // Example: page 1 makes tab1 bold with R.color.text and tab_text_size_select_video,
            // while tab0 is normal with text_gray and tab_text_size. A value other than 0 or 1
            // styles both tabs as unselected.
            if((dirtyFlags & 0x84L) != 0) {
                if(pagePageLocalState1Int1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(pagePageLocalState0Int0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

            // read pagePage == 1 ? @color/text : @color/text_gray
            tab1TextColor = ((pagePageLocalState1Int1) ? (getColorFromResource(tab1Button, R.color.text)) : (getColorFromResource(tab1Button, R.color.text_gray)));
            // read pagePage == 1 ? "bold" : "normal"
            tab1TextStyle = ((pagePageLocalState1Int1) ? ("bold") : ("normal"));
            // read pagePage == 1 ? @dimen/tab_text_size_select_video : @dimen/tab_text_size
            tab1TextSize = ((pagePageLocalState1Int1) ? (tab1Button.getResources().getDimension(R.dimen.tab_text_size_select_video)) : (tab1Button.getResources().getDimension(R.dimen.tab_text_size)));
            // read pagePage == 0 ? "bold" : "normal"
            tab0TextStyle = ((pagePageLocalState0Int0) ? ("bold") : ("normal"));
            // read pagePage == 0 ? @color/text : @color/text_gray
            tab0TextColor = ((pagePageLocalState0Int0) ? (getColorFromResource(tab0Button, R.color.text)) : (getColorFromResource(tab0Button, R.color.text_gray)));
            // read pagePage == 0 ? @dimen/tab_text_size_select_video : @dimen/tab_text_size
            tab0TextSize = ((pagePageLocalState0Int0) ? (tab0Button.getResources().getDimension(R.dimen.tab_text_size_select_video)) : (tab0Button.getResources().getDimension(R.dimen.tab_text_size)));
        }
        else {
            // Placeholders when page is untouched; the tab styling block is skipped under the same
            // 0x84 mask.
            tab1TextStyle = null;
            tab0TextStyle = null;
            tab1TextSize = 0;
            tab0TextColor = 0;
            tab1TextColor = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= 0x4000L;
        }

        // viewModelTrainPaper.local_state == 1
        boolean viewModelTrainPaperLocalState1Int1 = false;
        // local_state is read only when the paper is non-null, which 0x200000 guarantees.
        if ((dirtyFlags & 0x200000L) != 0) {
            int viewModelTrainPaperLocalState = 0;

                if (viewModelTrainPaperLiveDataValue != null) {
                    // read viewModelTrainPaperLiveData.getValue().local_state
                    viewModelTrainPaperLocalState = viewModelTrainPaperLiveDataValue.getLocalState();
                }

                // read viewModelTrainPaper.local_state == 1
                viewModelTrainPaperLocalState1Int1 = (viewModelTrainPaperLocalState) == (1);
        }

        // viewModelTrainPaper != null && viewModelTrainPaper.local_state == 1 ? View.VISIBLE : View.GONE
        int bannerVisibility;
        if ((dirtyFlags & 0xb0L) != 0) {

                // A null paper forces the flag false, so the banner is hidden.
                if (!viewModelTrainPaperJavaLangObjectNull) {
                    viewModelTrainPaperLocalState1Int1 = false;
                }
            if((dirtyFlags & 0xb0L) != 0) {
                if(viewModelTrainPaperLocalState1Int1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: local_state 1 makes the banner VISIBLE; 0, 2 or a null paper makes it
                // GONE.
                bannerVisibility = ((viewModelTrainPaperLocalState1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            bannerVisibility = 0;
        }

        // The banner gets its visibility and the paper value together, and the value may be null.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            this.bannerTraining.setVisibility(bannerVisibility);
            this.bannerTraining.setPaper_latest(viewModelTrainPaperLiveDataValue);
        }
        // getDimension yields pixels, and TextViewBindingAdapter.setTextSize applies the size in
        // pixel units. ImageLoader.setTextStyle receives "bold" or "normal".
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tab0Button, tab0TextSize);
            this.tab0Button.setTextColor(tab0TextColor);
            ImageLoader.setTextStyle(this.tab0Button, tab0TextStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tab1Button, tab1TextSize);
            this.tab1Button.setTextColor(tab1TextColor);
            ImageLoader.setTextStyle(this.tab1Button, tab1TextStyle);
        }
        // Runs only on a full refresh: the three click listeners are attached once, and tab1Button
        // and the indicator are set GONE whatever the page is.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.tab0Button.setOnClickListener(mCallback1);
            this.tab1Button.setVisibility(android.view.View.GONE);
            this.tab1Button.setOnClickListener(mCallback2);
            this.indicator.setVisibility(android.view.View.GONE);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // Applies the showFeedback result to the slot-4 start button.
        if ((dirtyFlags & 0xa9L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(feedbackButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
