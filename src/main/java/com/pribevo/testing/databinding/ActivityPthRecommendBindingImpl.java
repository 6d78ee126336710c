/*
 * Binds a nine-view screen layout to three variables: a MutableLiveData<Boolean> flag, an
 * ObservableInt current index and an ActionHandler. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The flag decides whether the first image button is
 * visible, and the index is passed to the handler to fetch the two texts. Three ClickDispatcher
 * listeners send clicks back through _internalCallbackOnClick to whatever handler is set at that
 * moment.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.vm.PthRecommendActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityPthRecommendBindingImpl extends ActivityPthRecommendBinding
        implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Gives three views found by id fixed slots 6 to 8 in the bindings array; executeBindings
        // never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.cBanner, 7);
        sViewsWithIds.put(R.id.view_down, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-change bits: 1 is the flag, 2 the current index, 4 the handler and 8 a full refresh
     * that also attaches listeners. The field starts at -1, but the constructor's invalidateAll
     * replaces that with 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPthRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPthRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds the flag LiveData and slot 1 holds the current
        // index.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
        );
        // Clears each bound view's tag once mapBindings has located it.
        this.btDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners, the visibility
        // and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone already passes every mask in
            // executeBindings (9, 14 and 8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id changes nothing and returns false.
        if (279 == variableId) {
            setFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (113 == variableId) {
            setHandler((PthRecommendActivity.ActionHandler) variable);
        } else if (205 == variableId) {
            setCurrentIndex((androidx.databinding.ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        // Moves the LiveData observation in slot 0 to the new object before storing it, so later
        // value changes reach onFieldChange.
        updateLiveDataRegistration(0, ScreenLarge);
        this.mFlag = ScreenLarge;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable PthRecommendActivity.ActionHandler Handler) {
        // The handler is not observed, so only this setter marks bit 4. In executeBindings, 4 & 14
        // is non-zero, so both texts are fetched again, while 4 & 9 is zero, so visibility is left
        // alone.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setCurrentIndex(@Nullable androidx.databinding.ObservableInt Page) {
        // Observes the new ObservableInt in slot 1, so a later set() on it reaches onPageChanged.
        updateRegistration(1, Page);
        this.mCurrentIndex = Page;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onScreenLargeChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onPageChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onScreenLargeChanged(androidx.lifecycle.MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        // Only fieldId 0 marks the flag bit, and returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageChanged(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> flag = mFlag;
        java.lang.String localeDescDesc = null;
        PthRecommendActivity.ActionHandler handler = mHandler;
        int contextView_VISIBLE = 0;
        java.lang.String topicDescDesc = null;
        boolean screenLarge = false;
        int currentIndexGet = 0;
        androidx.databinding.ObservableInt currentIndex = mCurrentIndex;

        // Mask 9 is the flag bit (1) plus the full-refresh bit (8).
        if ((dirtyFlags & 9L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, which hides mboundView1
            // with GONE.
            screenLarge = androidx.databinding.ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null);
            if ((dirtyFlags & 9L) != 0) {
                if (screenLarge) {
                    // Bits 32 and 16 are set only on the local copy and are not read again in this
                    // method.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // screenLarge ? View.VISIBLE : View.GONE
            contextView_VISIBLE = (screenLarge) ? View.VISIBLE : View.GONE;
        }
        // Mask 14 covers the index (2), the handler (4) and a full refresh (8). For example, after
        // setCurrentIndex, 2 & 14 is non-zero, so the index is read and both texts fetched, while
        // 2 & 9 is zero, so visibility stays as it was.
        if ((dirtyFlags & 14L) != 0) {

            // read currentIndex.get()
            if (currentIndex != null) {
                // A null currentIndex leaves the index at 0.
                currentIndexGet = currentIndex.get();
            }

            // With a null handler both strings stay null, and the TextViews are given null text.
            if (handler != null) {
                topicDescDesc = handler.titleOf(currentIndexGet);
                localeDescDesc = handler.descriptionOf(currentIndexGet);
            }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 8L) != 0) {

            this.btDown.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 9L) != 0) {

            this.mboundView1.setVisibility(contextView_VISIBLE);
        }
        if ((dirtyFlags & 14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, topicDescDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, localeDescDesc);
        }
    }

    /**
     * Reads mHandler at click time, and a click does nothing while it is null. Sources 1 and 2
     * both call onBackClick; source 3 calls onDownloadClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                PthRecommendActivity.ActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Handler.onImageButtonClick()
                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                PthRecommendActivity.ActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Handler.onImageButtonClick()
                    handler.onBackClick();
                }
                break;
            }
            case 3: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;
                // Handler
                PthRecommendActivity.ActionHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Handler.onDownClick()
                    handler.onDownloadClick();
                }
                break;
            }
        }
    }
}
