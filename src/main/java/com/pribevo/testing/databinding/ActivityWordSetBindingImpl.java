/*
 * Binds the word-set screen. It maps the inflated views and routes five clicks to the current
 * handler. It also recomputes button texts, backgrounds and visibilities from the view model's
 * wrong and collect counts, its mode and its page. Setters and observable callbacks only set bits
 * in runtimeDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the inputs whose bits are set, and writes only the views those inputs feed. The
 * constructor ends with invalidateAll, so the first pass sets every view and attaches the
 * listeners.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.train.vm.WordSetActivity;
import com.pribevo.train.vm.WordSetViewModel;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityWordSetBindingImpl extends ActivityWordSetBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id, each with its slot in the array mapBindings fills; slots 8
        // to 12 come from here, the lower slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.bt_improve, 9);
        sViewsWithIds.put(R.id.vp_word_set, 10);
        sViewsWithIds.put(R.id.group_bts, 11);
        sViewsWithIds.put(R.id.lottie_ad_top, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final ConstraintLayout constraintContainer;
    @NonNull
    private final TextView tvSwitchMode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cbTestCustomFast;
    @Nullable
    private final android.view.View.OnClickListener cbTestCustom;
    @Nullable
    private final android.view.View.OnClickListener cbContainer;
    @Nullable
    private final android.view.View.OnClickListener cbBack;
    @Nullable
    private final android.view.View.OnClickListener cbTrain;
    // runtime
    private long runtimeDirtyFlags = -1L;

    public ActivityWordSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, with slot 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWordSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; the
        // id-only views such as bt_improve are passed straight through.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Views located by binding tag have that tag cleared once mapped; btImprove, found by id,
        // is not touched.
        this.btBack.setTag(null);
        this.btTestCustom.setTag(null);
        this.btTestCustomFast.setTag(null);
        this.btTrain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[3];
        this.linearContainer.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.constraintContainer.setTag(null);
        this.tvSwitchMode = (android.widget.TextView) bindings[7];
        this.tvSwitchMode.setTag(null);
        setRootTag(root);
        // listeners
        cbTestCustomFast = new ClickDispatcher(this, 3);
        // Each dispatcher's source id selects its case in _internalCallbackOnClick: 3
        // btTestCustomFast, 4 btTestCustom, 5 constraintContainer, 1 btBack, 2 btTrain.
        cbTestCustom = new ClickDispatcher(this, 4);
        cbContainer = new ClickDispatcher(this, 5);
        cbBack = new ClickDispatcher(this, 1);
        cbTrain = new ClickDispatcher(this, 2);
        // Sets only 0x40, which every mask in executeBindings contains, so the first pass binds
        // all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            runtimeDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, an observed change or invalidateAll means a pass is still
            // owed.
            if (runtimeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 113 and 383 are the same ones the setters pass to notifyPropertyChanged; any other
        // id sets nothing and returns false.
        if (113 == variableId) {
            setWordSetHandler((com.pribevo.train.vm.WordSetActivity.WordSetClickHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.WordSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordSetHandler(@Nullable com.pribevo.train.vm.WordSetActivity.WordSetClickHandler WordSetHandler) {
        // Bit 0x10 is in none of the masks in executeBindings; dispatch reads mWordSetHandler at
        // click time, so a new handler works without rebinding any view.
        this.mWordSetHandler = WordSetHandler;
        synchronized(this) {
            runtimeDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.train.vm.WordSetViewModel ViewModel) {
        // Bit 0x20 is in every mask, so a new view model rereads all four observables and
        // re-registers them in place of the previous model's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            runtimeDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 wrong count, 1 collect
        // count, 2 mode, 3 page. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveWrongChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLiveCollectChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTestOrTrainChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPageChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLiveWrongChange(androidx.lifecycle.LiveData<java.lang.Integer> LiveWrongCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    runtimeDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveCollectChange(androidx.lifecycle.LiveData<java.lang.Integer> LiveCollectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    runtimeDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTestOrTrainChange(androidx.databinding.ObservableInt TestOrTrain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    runtimeDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChange(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    runtimeDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits: 0x1 wrong count, 0x2 collect count, 0x4 mode, 0x8 page, 0x10 handler, 0x20 view
     * model, 0x40 full refresh. Higher bits are added to the local copy to record which branch was
     * taken; only 0x10000 is read back.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change arriving during this pass sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = runtimeDirtyFlags;
            runtimeDirtyFlags = 0;
        }
        WordSetViewModel viewModel = mViewModel;
        Drawable trainBackground = null;
        ObservableInt viewModelTestOrTrain = null;
        String testCustomText;
        String testCustomFastText;
        int testOrTrainValue;
        boolean isTestMode;
        Drawable switchBackground;
        String switchText;
        boolean isFirstPage;
        int containerVisibility;

        // 0x6f is every input bit except the handler's; with none set, the derived values stay at
        // defaults and at most the listeners are attached.
        if ((dirtyFlags & 0x6fL) != 0) {
            int wrongCount;
            int collectCount;
            if ((dirtyFlags & 0x6bL) != 0) {
                LiveData<Integer> viewModelLiveWrongCount = null;
                LiveData<Integer> viewModelLiveCollectCount = null;
                if (viewModel != null) {
                    // read viewModel.liveWrongCount
                    viewModelLiveWrongCount = viewModel.wrongCount;
                    // read viewModel.liveCollectCount
                    viewModelLiveCollectCount = viewModel.collectCount;
                }
                // Registering even when the view model is null drops observers left on a previous
                // model's LiveData; a missing LiveData or null value later reads as 0 via
                // safeUnbox.
                updateLiveDataRegistration(0, viewModelLiveWrongCount);
                updateLiveDataRegistration(1, viewModelLiveCollectCount);
                Integer wrongCountValue = viewModelLiveWrongCount != null ? viewModelLiveWrongCount.getValue() : null;
                Integer collectCountValue = viewModelLiveCollectCount != null ? viewModelLiveCollectCount.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveWrongCount.getValue())
                wrongCount = ViewDataBinding.safeUnbox(wrongCountValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveCollectCount.getValue())
                collectCount = ViewDataBinding.safeUnbox(collectCountValue);
                // Texts depend only on the wrong count: wrongCount 3 picks the first suffix for
                // both buttons, while 0 or a null value picks the second.
                if ((dirtyFlags & 0x61L) != 0) {
                    boolean hasWrong = wrongCount > 0;
                    if (hasWrong) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                    // read hasWrong ? "组题" : "测试"
                    String modeSuffix = hasWrong ? "组题" : "测试";
                    testCustomText = "全真" + modeSuffix;
                    testCustomFastText = "快速" + modeSuffix;
                }
                else {
                    // These nulls never reach a view, because setText runs under the same 0x61
                    // mask.
                    testCustomText = null;
                    testCustomFastText = null;
                }
            }
            else {
                testCustomText = null;
                testCustomFastText = null;
                wrongCount = 0;
                collectCount = 0;
            }
            // A mode of 0 counts as test mode, giving the orange switch background and the first
            // label; a null mode field reads as 0 too, and any other value gives blue and the
            // second label.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.testOrTrain
                    viewModelTestOrTrain = viewModel.mode;
                }
                else {
                    viewModelTestOrTrain = null;
                }
                updateRegistration(2, viewModelTestOrTrain);
                // read viewModel.testOrTrain.get()
                testOrTrainValue = viewModelTestOrTrain != null ? viewModelTestOrTrain.get() : 0;
                isTestMode = testOrTrainValue == 0;
                if (isTestMode) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                switchBackground = AppCompatResources.getDrawable(tvSwitchMode.getContext(),
                        isTestMode ? R.drawable.oval_orange_left_24 : R.drawable.oval_blue_left_24);
                // read (viewModel.testOrTrain.get()) == (0) ? "切换训练" : "切换测试"
                switchText = isTestMode ? "切换训练" : "切换测试";
            }
            else {
                switchBackground = null;
                switchText = null;
                viewModelTestOrTrain = null;
                testOrTrainValue = 0;
                isTestMode = false;
            }

            // The page is read and registered for any non-handler change, because hasPageContent
            // below needs it even when only a count moved.
            ObservableInt viewModelPage = null;
            if (viewModel != null) {
                // read viewModel.page
                viewModelPage = viewModel.page;
            }
            updateRegistration(3, viewModelPage);
            // read viewModel.page.get()
            int pageValue = viewModelPage != null ? viewModelPage.get() : 0;
            if ((dirtyFlags & 0x6cL) != 0) {
                // Page 0 is the first page; on any other page, when the page or model changed
                // (0x68), the container is hidden, so page 2 gives GONE and page 0 VISIBLE.
                isFirstPage = pageValue == 0;
                if (isFirstPage) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (isFirstPage) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                containerVisibility = ((dirtyFlags & 0x68L) != 0 && !isFirstPage) ? View.GONE : View.VISIBLE;
            }
            else {
                containerVisibility = View.VISIBLE;
                isFirstPage = false;
            }
            // hasPageContent picks the train background, orange when true and gray otherwise; with
            // no view model it stays false, so gray.
            if ((dirtyFlags & 0x6bL) != 0) {
                boolean hasPageContent = false;
                if (viewModel != null) {
                    // read viewModel.hasPageContent(page, wrongCount, collectCount)
                    hasPageContent = viewModel.hasPageContent(pageValue, wrongCount, collectCount);
                }
                if (hasPageContent) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                trainBackground = AppCompatResources.getDrawable(btTrain.getContext(),
                        hasPageContent ? R.drawable.oval_orange : R.drawable.oval_gray_24);
            }
        }
        else {
            testCustomText = null;
            testCustomFastText = null;
            switchBackground = null;
            switchText = null;
            containerVisibility = View.VISIBLE;
            testOrTrainValue = 0;
            isTestMode = false;
            isFirstPage = false;
        }
        // the test/train mode is also needed when the first page is shown
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.testOrTrain
                viewModelTestOrTrain = viewModel.mode;
            }
            updateRegistration(2, viewModelTestOrTrain);
            // The fallback applies only when there is no mode field, and it is always 0 then, so a
            // missing field counts as test mode.
            isTestMode = (viewModelTestOrTrain != null ? viewModelTestOrTrain.get() : testOrTrainValue) == 0;
            if ((dirtyFlags & 0x64L) != 0) {
                if (isTestMode) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        int trainVisibility;
        int linearVisibility;
        // Only the first page in test mode swaps btTrain for linearContainer; every other page or
        // mode shows btTrain and hides the container.
        if ((dirtyFlags & 0x6cL) != 0) {
            boolean firstPageTest = isFirstPage && isTestMode;
            if (firstPageTest) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x80000L;
            }
            trainVisibility = firstPageTest ? View.GONE : View.VISIBLE;
            linearVisibility = firstPageTest ? View.VISIBLE : View.GONE;
        }
        else {
            linearVisibility = View.VISIBLE;
            trainVisibility = View.VISIBLE;
        }

        // Listeners are attached only on a full refresh and never replaced, since each dispatcher
        // reads the handler when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btBack.setOnClickListener(cbBack);
            this.btTestCustom.setOnClickListener(cbTestCustom);
            this.btTestCustomFast.setOnClickListener(cbTestCustomFast);
            this.btTrain.setOnClickListener(cbTrain);
            this.constraintContainer.setOnClickListener(cbContainer);
        }
        // Each write step uses the same mask as the branch that computed its values, so no
        // placeholder default reaches a view.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.btTestCustom, testCustomText);
            TextViewBindingAdapter.setText(this.btTestCustomFast, testCustomFastText);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.btTrain.setVisibility(trainVisibility);
            this.linearContainer.setVisibility(linearVisibility);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            ViewBindingAdapter.setBackground(this.btTrain, trainBackground);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.constraintContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSwitchMode, switchBackground);
            TextViewBindingAdapter.setText(this.tvSwitchMode, switchText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes any click a no-op. Ids 3 and 4 reach the same onPreviewTestClick,
        // passing false for btTestCustomFast and true for btTestCustom.
        switch(sourceId) {
            case 1: {
                WordSetActivity.WordSetClickHandler handler = mWordSetHandler;
                if (handler != null) {
                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                WordSetActivity.WordSetClickHandler handler = mWordSetHandler;
                if (handler != null) {
                    handler.onStrengthenClick();
                }
                break;
            }
            case 3: {
                WordSetActivity.WordSetClickHandler handler = mWordSetHandler;
                if (handler != null) {
                    handler.onPreviewTestClick(false);
                }
                break;
            }
            case 4: {
                WordSetActivity.WordSetClickHandler handler = mWordSetHandler;
                if (handler != null) {
                    handler.onPreviewTestClick(true);
                }
                break;
            }
            case 5: {
                WordSetActivity.WordSetClickHandler handler = mWordSetHandler;
                if (handler != null) {
                    handler.onChangeTestClick();
                }
                break;
            }
        }
    }
}
