/*
 * Keeps the activity_main2 tab bar in step with a MainViewModel and routes tab clicks to a
 * Main2Handler. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, re-reads just the values whose bits are set, and
 * updates checked state, visibility and listeners. The tabName LiveData picks which radio buttons
 * are checked, and courseSwitch shows or hides the study tab. trainOn, together with the tab
 * index, shows at most one of the two train tabs. Clicks come back through
 * _internalCallbackOnClick, which hands that tab's name string to the handler.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Tab clicks arrive here through the ClickDispatcher.ClickCallback method
 * _internalCallbackOnClick, carrying the id each dispatcher was built with.
 */
public class ActivityMain2BindingImpl extends ActivityMain2Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bound expressions to slots 7 and 8. The bound views
     * take slots 0 to 6, with the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_fragment_container, 7);
        sViewsWithIds.put(R.id.rg_nav, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from view tags and sViewsWithIds. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are used: 0 for trainOn, 1 for courseSwitch and 2 for tabName.
        // These match onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tabMy.setTag(null);
        this.tabSocial.setTag(null);
        this.tabStudy.setTag(null);
        this.tabTest.setTag(null);
        this.tabTrain.setTag(null);
        this.tabTrain1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        mCallback8 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 6);
        mCallback10 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 4);
        mCallback12 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        mCallback7 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 5);
        mCallback9 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 3);
        // Marks everything dirty so the first executeBindings sets listeners, checked states and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask executeBindings tests, so
                // all blocks run and any older bits add nothing.
                mDirtyFlags = 0x40L;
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
        if (36 == variableId) {
            setTabIndex((int) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.testing.Main2Activity.Main2Handler) variable);
        }
        else if (171 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(int BottomOrder) {
        this.mTabIndex = BottomOrder;
        synchronized(this) {
            // 0x8 is only in mask 0x69, so a tab index change recomputes just the train-tab
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.testing.Main2Activity.Main2Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 is in no mask that executeBindings tests. This works because the click
            // callbacks read mHandler at click time, so no view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel MainViewModel) {
        this.mViewModel = MainViewModel;
        synchronized(this) {
            // 0x20 is in every data mask. A new view model therefore makes the next pass re-read
            // and re-register all three observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and the
     * return value says whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowTrain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowCourseFrag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowTrain(androidx.databinding.ObservableBoolean MainViewModelShowTrain, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit, here 0x1. Any other field id
        // returns false. The two handlers below follow the same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCourseFrag(androidx.databinding.ObservableBoolean MainViewModelShowCourseFrag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabName(androidx.lifecycle.MediatorLiveData<java.lang.String> MainViewModelTabName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Persistent bits are 0x1 trainOn, 0x2 courseSwitch, 0x4 tabName, 0x8 tabIndex, 0x10 handler,
     * 0x20 viewModel and 0x40 all. Bits from 0x80 up are set only on the local copy during this
     * pass. They record which branch was taken (0x400 means index 0, 0x10000 means index 1) and
     * steer the later blocks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive mid-pass then set fresh
        // bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass sees one tab index and one view
        // model.
        int tabIndex = mTabIndex;
        MainViewModel viewModel = mViewModel;
        boolean tabIndexEquals0 = false;
        boolean tabIndexEquals1 = false;
        int studyVisibility = 0;
        boolean tabNameEqualsStudy = false;
        boolean tabNameEqualsMy = false;
        boolean tabNameEqualsDiscover = false;
        boolean tabNameEqualsTrain = false;
        boolean tabNameEqualsTest = false;
        boolean showTrainGet = false;
        int trainVisibility = 0;
        int train1Visibility = 0;

        // For example, tabIndex 0 sets 0x400 and 0x8000. tabIndex 2 sets 0x200 and 0x8000, so the
        // 0x10400 block below skips trainOn and both train tabs end up GONE.
        if ((dirtyFlags & 0x69L) != 0) {
            // read tabIndex == 0
            tabIndexEquals0 = (tabIndex) == (0);
            // read tabIndex == 1
            tabIndexEquals1 = (tabIndex) == (1);
            if (tabIndexEquals0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (tabIndexEquals1) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean showCourseFrag = null;
                if (viewModel != null) {
                    // read viewModel.showCourseFrag
                    showCourseFrag = viewModel.courseSwitch;
                }
                // Registers slot 1 with the current ObservableBoolean, or with null when there is
                // no view model. Its changes then return through onFieldChange as localFieldId 1.
                updateRegistration(1, showCourseFrag);
                boolean showCourseFragGet = false;
                if (showCourseFrag != null) {
                    // read viewModel.showCourseFrag.get()
                    showCourseFragGet = showCourseFrag.get();
                }
                if (showCourseFragGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read viewModel.showCourseFrag.get() ? View.VISIBLE : View.GONE
                studyVisibility = showCourseFragGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> tabName = null;
                if (viewModel != null) {
                    // read viewModel.tabName
                    tabName = viewModel.tabName;
                }
                updateLiveDataRegistration(2, tabName);
                String tabNameValue = null;
                if (tabName != null) {
                    // read viewModel.tabName.getValue()
                    tabNameValue = tabName.getValue();
                }
                // equals is called on the constant, so a null value gives false. With no view
                // model or no LiveData value, every tab ends unchecked.
                tabNameEqualsStudy = "学习".equals(tabNameValue);
                tabNameEqualsMy = "我的".equals(tabNameValue);
                tabNameEqualsDiscover = "发现".equals(tabNameValue);
                tabNameEqualsTrain = "训练".equals(tabNameValue);
                tabNameEqualsTest = "机考".equals(tabNameValue);
            }
        }
        // showTrain is only read while the first or second tab is selected
        if ((dirtyFlags & 0x10400L) != 0) {
            ObservableBoolean showTrain = null;
            if (viewModel != null) {
                // read viewModel.showTrain
                showTrain = viewModel.trainOn;
            }
            updateRegistration(0, showTrain);
            if (showTrain != null) {
                // read viewModel.showTrain.get()
                showTrainGet = showTrain.get();
            }
        }
        // For example, tabIndex 1 with trainOn true makes showTrain1Tab true, so tabTrain1 is
        // VISIBLE and tabTrain is GONE. With no view model, showTrainGet stays false and both are
        // GONE.
        if ((dirtyFlags & 0x69L) != 0) {
            // read tabIndex == 0 ? showTrain.get() : false
            boolean showTrainTab = tabIndexEquals0 ? showTrainGet : false;
            // read tabIndex == 1 ? showTrain.get() : false
            boolean showTrain1Tab = tabIndexEquals1 ? showTrainGet : false;
            if (showTrainTab) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (showTrain1Tab) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            trainVisibility = showTrainTab ? android.view.View.VISIBLE : android.view.View.GONE;
            train1Visibility = showTrain1Tab ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tabMy, tabNameEqualsMy);
            CompoundButtonBindingAdapter.setChecked(this.tabSocial, tabNameEqualsDiscover);
            CompoundButtonBindingAdapter.setChecked(this.tabStudy, tabNameEqualsStudy);
            CompoundButtonBindingAdapter.setChecked(this.tabTest, tabNameEqualsTest);
            // tabTrain and tabTrain1 compare against the same string, so they are checked or
            // unchecked together.
            CompoundButtonBindingAdapter.setChecked(this.tabTrain, tabNameEqualsTrain);
            CompoundButtonBindingAdapter.setChecked(this.tabTrain1, tabNameEqualsTrain);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are final fields, so they are attached only on a full invalidate (bit
            // 0x40).
            this.tabMy.setOnClickListener(mCallback8);
            this.tabSocial.setOnClickListener(mCallback7);
            this.tabStudy.setOnClickListener(mCallback9);
            this.tabTest.setOnClickListener(mCallback6);
            this.tabTrain.setOnClickListener(mCallback12);
            this.tabTrain1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // courseSwitch true shows tabStudy. False, or a missing view model, sets it GONE.
            this.tabStudy.setVisibility(studyVisibility);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.tabTrain.setVisibility(trainVisibility);
            this.tabTrain1.setVisibility(train1Visibility);
        }
    }

    /**
     * Reads mHandler once into a local, and with no handler a click does nothing. Each case sends
     * the string that its tab's checked state is compared against in executeBindings. Cases 2 and
     * 4 come from tabTrain and tabTrain1 and send the same string.
     */
    @Override
    public final void _internalCallbackOnClick(int __internalId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.pribevo.testing.Main2Activity.Main2Handler handler = mHandler;


        switch(__internalId) {
            case 1 :
                // handler != null
                boolean boolHandlerNull = (handler) != (null);
                if (boolHandlerNull) {
                    handler.onTabClick("机考");
                }
                break;
            case 2 :
                // handler != null
                boolean boolHandlerNull1 = (handler) != (null);
                if (boolHandlerNull1) {
                    handler.onTabClick("训练");
                }
                break;
            case 3 :
                // handler != null
                boolean boolHandlerNull2 = (handler) != (null);
                if (boolHandlerNull2) {
                    handler.onTabClick("学习");
                }
                break;
            case 4 :
                // handler != null
                boolean boolHandlerNull3 = (handler) != (null);
                if (boolHandlerNull3) {
                    handler.onTabClick("训练");
                }
                break;
            case 5 :
                // handler != null
                boolean boolHandlerNull4 = (handler) != (null);
                if (boolHandlerNull4) {
                    handler.onTabClick("发现");
                }
                break;
            case 6 :
                // handler != null
                boolean boolHandlerNull5 = (handler) != (null);
                if (boolHandlerNull5) {
                    handler.onTabClick("我的");
                }
                break;
        }
    }
}
