/*
 * Binds the study screen's views to a MainViewModel, a selected-tab ObservableInt and a
 * StudyClickHandler. Setters and field-change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, re-reads the view model's trainData
 * and trainPaper LiveData, and updates only the views whose bits are set. Bit 0x80, set by
 * invalidateAll, updates every view and also attaches the three click listeners, which send taps
 * back through _internalCallbackOnClick to the handler. Each method reads or writes mDirtyFlags
 * inside synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.study.vm.StudyFragment;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainFeedbackPara;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.view.TrainingSuspendBanner;
import com.pribevo.view.ScllorTabView;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class FragmentStudyBindingImpl extends FragmentStudyBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag: ll_tabs lands in slot 6 and
        // viewPager in slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabs, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    /**
     * Slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 4; its visibility follows TrainData.showFeedback and its click goes to openFeedback.
     */
    @NonNull
    private final Button btnAction;
    /**
     * Created once in the constructor and attached in executeBindings only when bit 0x80 is set.
     */
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener3;

    public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: 0 is the root, 1 to 5 are tagged views, and 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange. The casts
        // pick views by slot index, so the array layout and the superclass parameter order must
        // agree.
        super(bindingComponent, root, 5, (TrainingSuspendBanner) bindings[5], (Button) bindings[2],
                (Button) bindings[3], (ScllorTabView) bindings[1], (ConstraintLayout) bindings[6],
                (ViewPager) bindings[7]);
        // Clears each view's tag once the view has been mapped into a field.
        this.bannerTraining.setTag(null);
        this.tabButton0.setTag(null);
        this.tabButton1.setTag(null);
        this.tabIndicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnAction = (Button) bindings[4];
        this.btnAction.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 match the cases of _internalCallbackOnClick: tab 0, tab 1 and the
        // action button.
        mClickListener1 = new ClickDispatcher(this, 1);
        mClickListener2 = new ClickDispatcher(this, 2);
        mClickListener3 = new ClickDispatcher(this, 3);
        // Runs last, after the listeners exist, because the first executeBindings attaches them
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is part of every mask executeBindings
            // tests (0xb9, 0xa9, 0xb0, 0x84 and 0x80). Any older bits are therefore redundant.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same number its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched.
        if (171 == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (313 == variableId) {
            setState((ObservableInt) variable);
        } else if (205 == variableId) {
            setSelectedTab((ObservableInt) variable);
        } else {
            if (113 != variableId) {
                return false;
            }
            setStudyTab((StudyFragment.StudyClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setStudyTab(@Nullable StudyFragment.StudyClickHandler Handler) {
        // Read only at tap time by _internalCallbackOnClick. Bit 0x40 is outside every mask
        // executeBindings tests, so setting the handler redraws nothing.
        this.mStudyTab = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Bit 0x20 is in both masks 0xa9 and 0xb0, so a new view model re-evaluates both the
        // feedback button and the training banner.
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setSelectedTab(@Nullable ObservableInt Page) {
        // Moves the observer for local field 2 to the new ObservableInt, so that later set() calls
        // reach onChangeSelectedTab. Bit 4 feeds the tab-style mask 0x84.
        updateRegistration(2, Page);
        this.mSelectedTab = Page;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ObservableInt State) {
        this.mTabCount = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration or
        // updateLiveDataRegistration. The bits set are: 0 for the TrainData object (bit 1), 2 for
        // the selected tab (bit 4), 3 for the trainData LiveData (bit 8) and 4 for the trainPaper
        // LiveData (bit 0x10). Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTrainData((TrainData) object, fieldId);
            case 1:
                return onChangeState((ObservableInt) object, fieldId);
            case 2:
                return onChangeSelectedTab((ObservableInt) object, fieldId);
            case 3:
                return onChangeMainViewModelTrainData((LiveData) object, fieldId);
            case 4:
                return onChangeMainViewModelTrainPaper((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainViewModelTrainData(LiveData<TrainData> MainViewModelLiveTrainData, int fieldId) {
        // Field id 0 stands for a change of the whole object. Only that marks the view dirty;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrainData(TrainData MainViewModelLiveTrainDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMainViewModelTrainPaper(LiveData<TrainPaper> MainViewModelTrainingPaper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedTab(ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeState(ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = mMainViewModel;
        ObservableInt selectedTab = mSelectedTab;
        // trainData.showFeedback ? View.VISIBLE : View.GONE
        int trainDataShowFeedbackVisibility;
        TrainPaper paperLatest;
        boolean paperLatestNotNull;
        // 0xb9 joins every bit that touches the view model's data: 0x80 full refresh, 0x20 new
        // view model, 0x10 paper LiveData, 0x08 trainData LiveData and 0x01 the TrainData object.
        if ((dirtyFlags & 0xb9L) != 0L) {
            if ((dirtyFlags & 0xa9L) != 0L) {
                TrainFeedbackPara trainFeedbackPara;
                LiveData<TrainData> mainViewModelTrainData;
                // A null view model yields null LiveData and null TrainData, so the feedback
                // button ends up GONE.
                if (mainViewModel != null) {
                    trainFeedbackPara = mainViewModel.getTrainFeedbackPara();
                    mainViewModelTrainData = mainViewModel.trainData;
                } else {
                    trainFeedbackPara = null;
                    mainViewModelTrainData = null;
                }
                // The registrations are redone on each pass so that the observers follow whichever
                // LiveData and TrainData the current view model holds.
                updateLiveDataRegistration(3, mainViewModelTrainData);
                TrainData trainData = (mainViewModelTrainData != null) ? mainViewModelTrainData.getValue() : null;
                updateRegistration(0, trainData);
                // Null TrainData counts as "no feedback"; otherwise showFeedback decides, given
                // the view model's feedback parameters.
                boolean trainDataShowFeedback = trainData != null && trainData.showFeedback(trainFeedbackPara);
                if ((dirtyFlags & 0xa9L) != 0L) {
                    if (trainDataShowFeedback) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                trainDataShowFeedbackVisibility = trainDataShowFeedback ? View.VISIBLE : View.GONE;
            } else {
                trainDataShowFeedbackVisibility = 0;
            }
            // Example: the paper LiveData emits, so dirtyFlags is 0x10. 0x10 & 0xb9 is nonzero,
            // 0x10 & 0xa9 is zero so the feedback path is skipped, and 0x10 & 0xb0 is nonzero so
            // the paper is re-read and the banner updated.
            if ((dirtyFlags & 0xb0L) != 0L) {
                LiveData<TrainPaper> mainViewModelTrainPaper;
                if (mainViewModel != null) {
                    mainViewModelTrainPaper = mainViewModel.trainPaper;
                } else {
                    mainViewModelTrainPaper = null;
                }
                updateLiveDataRegistration(4, mainViewModelTrainPaper);
                paperLatest = (mainViewModelTrainPaper != null) ? mainViewModelTrainPaper.getValue() : null;
                paperLatestNotNull = paperLatest != null;
                if ((dirtyFlags & 0xb0L) != 0L) {
                    if (paperLatestNotNull) {
                        // 0x200000 marks a non-null paper; below, it gates the read of
                        // getLocalState.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                paperLatest = null;
                paperLatestNotNull = false;
            }
        } else {
            paperLatest = null;
            trainDataShowFeedbackVisibility = 0;
            paperLatestNotNull = false;
        }
        float tabButton0TextSize = 0f;
        int tabButton1TextColor;
        String tabButton0TextStyle;
        int tabButton0TextColor;
        String tabButton1TextStyle;
        float tabButton1TextSize;
        if ((dirtyFlags & 0x84L) != 0L) {
            // A null ObservableInt reads as 0, so tab 0 is then styled as selected.
            int selectedTabGet = (selectedTab != null) ? selectedTab.get() : 0;
            boolean selectedTabGet1 = selectedTabGet == 1;
            boolean selectedTabGet0 = selectedTabGet == 0;
            if ((dirtyFlags & 0x84L) != 0L) {
                if (selectedTabGet1) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0L) {
                if (selectedTabGet0) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Example: get() returns 1. tabButton1 gets R.color.text, "bold" and
            // tab_text_size_select_video, while tabButton0 gets text_gray, "normal" and
            // tab_text_size. A value other than 0 or 1 styles both buttons as unselected.
            tabButton1TextColor = selectedTabGet1 ? getColorFromResource(tabButton1, R.color.text)
                    : getColorFromResource(tabButton1, R.color.text_gray);
            tabButton1TextStyle = selectedTabGet1 ? "bold" : "normal";
            tabButton1TextSize = selectedTabGet1 ? tabButton1.getResources().getDimension(R.dimen.tab_text_size_select_video)
                    : tabButton1.getResources().getDimension(R.dimen.tab_text_size);
            tabButton0TextStyle = selectedTabGet0 ? "bold" : "normal";
            tabButton0TextColor = selectedTabGet0 ? getColorFromResource(tabButton0, R.color.text)
                    : getColorFromResource(tabButton0, R.color.text_gray);
            tabButton0TextSize = selectedTabGet0 ? tabButton0.getResources().getDimension(R.dimen.tab_text_size_select_video)
                    : tabButton0.getResources().getDimension(R.dimen.tab_text_size);
        } else {
            tabButton1TextStyle = null;
            tabButton0TextStyle = null;
            tabButton1TextSize = 0f;
            tabButton0TextColor = 0;
            tabButton1TextColor = 0;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            dirtyFlags |= 0x4000L;
        }
        // paperLatest.localState == 1
        boolean localDisplay;
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Reached only when the paper is non-null. A local state of 1 shows the banner.
            int paperLatestLocalState = (paperLatest != null) ? paperLatest.getLocalState() : 0;
            localDisplay = paperLatestLocalState == 1;
        } else {
            localDisplay = false;
        }
        int localDisplayVisibility;
        // The banner is VISIBLE only when the paper is non-null and its local state is 1;
        // otherwise it is GONE.
        if ((dirtyFlags & 0xb0L) != 0L) {
            if (!paperLatestNotNull) {
                localDisplay = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                if (localDisplay) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            localDisplayVisibility = localDisplay ? View.VISIBLE : View.GONE;
        } else {
            localDisplayVisibility = 0;
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            this.bannerTraining.setVisibility(localDisplayVisibility);
            // Receives the latest paper even when it is null.
            this.bannerTraining.setPaper_latest(paperLatest);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // Both buttons are restyled together whenever the selected tab or a full refresh is
            // dirty.
            TextViewBindingAdapter.setTextSize(this.tabButton0, tabButton0TextSize);
            this.tabButton0.setTextColor(tabButton0TextColor);
            ImageLoader.setTextStyle(this.tabButton0, tabButton0TextStyle);
            TextViewBindingAdapter.setTextSize(this.tabButton1, tabButton1TextSize);
            this.tabButton1.setTextColor(tabButton1TextColor);
            ImageLoader.setTextStyle(this.tabButton1, tabButton1TextStyle);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Runs only on a full refresh. The listeners and fixed visibilities are set once
            // there, and this binding never makes tabButton1 or the indicator visible again.
            this.tabButton0.setOnClickListener(mClickListener1);
            this.tabButton1.setVisibility(View.GONE);
            this.tabButton1.setOnClickListener(mClickListener2);
            this.tabIndicator.setVisibility(View.GONE);
            this.btnAction.setOnClickListener(mClickListener3);
        }
        if ((dirtyFlags & 0xa9L) != 0L) {
            // Applied only under the same 0xa9 mask that computed the value.
            this.btnAction.setVisibility(trainDataShowFeedbackVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read once at tap time. When it is null, the tap is ignored for all three
        // sources.
        StudyFragment.StudyClickHandler studyTab = mStudyTab;
        switch (sourceId) {
            case 1: {
                if (studyTab != null) {
                    studyTab.selectTab(0);
                }
                break;
            }
            case 2: {
                if (studyTab != null) {
                    studyTab.selectTab(1);
                }
                break;
            }
            case 3: {
                if (studyTab != null) {
                    studyTab.openFeedback();
                }
                break;
            }
        }
    }

    // bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
}
