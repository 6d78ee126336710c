/*
 * Concrete binding for activity_web_view: it shows or hides the back button from canBack and
 * routes clicks on three buttons to the handler variable through ClickDispatcher listeners.
 * Setters and the ObservableBoolean callback set bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings then takes the mask and updates only what it marks. Bit 0x1 stands for
 * canBack, 0x2 for handler and 0x4 for a full rebind. The click listeners are attached only on a
 * full rebind, and they look up the handler when a click happens.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 come from ids. Slots 1 to 3 (btX, btBack, ibRefresh) are not listed and are
        // found by their tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.pb_web, 6);
        sViewsWithIds.put(R.id.wv, 7);
        sViewsWithIds.put(R.id.bt_wx, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each listener wraps this binding together with a source id that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the three tagged buttons and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds canBack. The arguments follow the base order,
        // so bindings[2] becomes btBack, bindings[1] becomes btX and bindings[3] becomes
        // ibRefresh.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // These three buttons were found by their tags, which are cleared now that the fields hold
        // the views.
        this.btBack.setTag(null);
        this.btX.setTag(null);
        this.ibRefresh.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        // Runs after the listener fields are assigned, so the full rebind it schedules attaches
        // real listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any partial bits; 0x4 passes both checks in
                // executeBindings, so it sets visibility and attaches the listeners as well.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones passed to notifyPropertyChanged: 44 is canBack and 113 is
        // handler, and any other id returns false.
        if (44 == variableId) {
            setCanBack((androidx.databinding.ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.mine.WebViewActivity.WebActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanBack(@Nullable androidx.databinding.ObservableBoolean CanBack) {
        // Moves the slot-0 listener from the previous ObservableBoolean to this one, or clears it
        // when CanBack is null, so that later changes reach onChangeCanBack.
        updateRegistration(0, CanBack);
        this.canBack = CanBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.mine.WebViewActivity.WebActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No check in executeBindings reads bit 0x2, so replacing the handler changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCanBack((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanBack(androidx.databinding.ObservableBoolean CanBack, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports from set, and it
        // marks canBack as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a bit set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean canBack = this.canBack;
        boolean canBackGet = false;
        int backVisibility = 0;

        // 0x5 covers canBack (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    if (canBack != null) {
                        // A null canBack leaves canBackGet false, so btBack becomes GONE; calling
                        // set(true) on the observable gives VISIBLE after the next pass.
                        canBackGet = canBack.get();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(canBackGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the back button is only shown while the page can go back
                    backVisibility = ((canBackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btBack.setVisibility(backVisibility);
        }
        // Listeners are attached only on a full rebind; because they read this.handler at click
        // time, a later setHandler takes effect without attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btBack.setOnClickListener(mCallback2);
            this.btX.setOnClickListener(mCallback1);
            this.ibRefresh.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is btBack and calls goBack, 3 is ibRefresh and calls reloadPage, and 1 is btX and
        // calls finishActivity. Each case copies the handler to a local and skips the call when it
        // is null.
        switch (sourceId) {
            case 2: {
                WebViewActivity.WebActions handler = this.handler;
                if (handler != null) {
                        handler.goBack();
                }
                break;
            }
            case 3: {
                WebViewActivity.WebActions handler1 = this.handler;
                if (handler1 != null) {
                        handler1.reloadPage();
                }
                break;
            }
            case 1: {
                WebViewActivity.WebActions handler = this.handler;
                if (handler != null) {
                        handler.finishActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
