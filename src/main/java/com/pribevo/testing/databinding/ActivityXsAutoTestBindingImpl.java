/*
 * Binds the automatic test screen: three buttons get click listeners that forward to the handler's
 * downPapers, start and stop methods. The handler is the only variable. Setting it flags bit 0x1
 * and requests a rebind, but executeBindings acts only on the full-invalidation bit 0x2, which
 * attaches the listeners. Clicks reach _internalCallbackOnClick with a source id and read the
 * handler field at that moment, so a handler set after the listeners are attached still receives
 * clicks.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityXsAutoTestBindingImpl extends ActivityXsAutoTestBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id into slots 4 and 5; mapBindings locates slots 0 to 3 without
        // this table.
        sViewsWithIds.put(R.id.rcv_auto_test, 4);
        sViewsWithIds.put(R.id.volume_test, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button button;
    @Nullable
    private final View.OnClickListener stopClickListener;
    @Nullable
    private final View.OnClickListener startClickListener;
    @Nullable
    private final View.OnClickListener downClickListener;

    public ActivityXsAutoTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ActivityXsAutoTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are tracked, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pribevo.testai.view.VolumeView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonDown.setTag(null);
        this.buttonGo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[3];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        stopClickListener = new ClickDispatcher(this, 3);
        downClickListener = new ClickDispatcher(this, 1);
        startClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the only bit executeBindings tests, so the next
                // pass attaches all three listeners.
                mDirtyFlags = 0x2L;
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
        // Only id 113 is accepted; any other id returns false without changing state.
        if (113 == variableId) {
            setHandler((com.pribevo.testai.testxs.XSAutoTestActivity.XSAutoTestHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.testai.testxs.XSAutoTestActivity.XSAutoTestHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind does no view work; the click
            // path reads the handler field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; a handler change alone leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonDown.setOnClickListener(downClickListener);
            this.buttonGo.setOnClickListener(startClickListener);
            this.button.setOnClickListener(stopClickListener);
        }
    }
    /**
     * A local copy of the handler keeps the null check and the call on one reference; with no
     * handler, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.pribevo.testai.testxs.XSAutoTestActivity.XSAutoTestHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.downPapers();
                }

                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.start();
                }

                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.stop();
                }

                break;
            }
        }
    }
    // dirty flags: 0x1 handler, 0x2 all views
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
