/*
 * Binds the AI papers screen layout. The constructor looks up the root and the six id-bearing
 * views, passes them to the base binding and schedules a full rebind. Setters store the view
 * model, the tab handler or the loading LiveData, set that value's dirty bit and request a rebind.
 * Only the loading LiveData is observed, as local field 0. executeBindings clears the bits under
 * the lock and, on a full rebind, gives both tab views a click dispatcher; their clicks come back
 * through _internalCallbackOnClick.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPapersActivity;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.view.PapersViewPager;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;

/**
 * Binding for R.layout.activity_ai_papers: every view of ActivityAiPapersBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class ActivityAiPapersBindingImpl extends ActivityAiPapersBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the six ids
        // take slots 1 to 6 in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
        sViewsWithIds.put(R.id.line_papers, 2);
        sViewsWithIds.put(R.id.tab_papers, 3);
        sViewsWithIds.put(R.id.view_one, 4);
        sViewsWithIds.put(R.id.view_two, 5);
        sViewsWithIds.put(R.id.vp_papers, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAiPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the loading LiveData is the only one and
        // is registered as field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (View) bindings[2]
            , (TabLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (PapersViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full rebind; bits 0x1, 0x2 and 0x4 belong to viewModel, listener and
            // loading in that order.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at its cast.
        if (BR.viewModel == variableId) {
            setViewModel((AiPapersViewModel) variable);
        } else if (BR.handler == variableId) {
            setListener((AiPapersActivity.TabClickHandler) variable);
        } else if (BR.loading == variableId) {
            setLoading((MutableLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AiPapersViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AiPapersActivity.TabClickHandler value) {
        this.mListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike the other two setters, no property-change notice is sent for the listener.
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable MutableLiveData<Boolean> value) {
        // Registers the new LiveData as field 0 in place of any earlier one, so only the current
        // value can mark loading dirty.
        updateLiveDataRegistration(0, value);
        this.mLoading = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // A change in the loading LiveData sets its dirty bit, and returning true
                    // makes the base class request a rebind; any other field id returns false and
                    // changes nothing.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter running during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the two tabs go to the listener (read at click time): 0 the preview, 1 the VIP offer
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-rebind bit 0x8 is tested, so changes to the three variables set bits
            // but touch no view in this pass.
            this.viewOne.setOnClickListener(new com.pribevo.testing.generated.callback.ClickDispatcher(this, 0));
            this.viewTwo.setOnClickListener(new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is copied once, so a concurrent setListener cannot null it between the check
        // and the call; with no handler the click is dropped and sourceId goes to onTabSelected
        // unchanged.
        AiPapersActivity.TabClickHandler listener = this.mListener;
        if (listener != null) {
            listener.onTabSelected(sourceId);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
