/*
 * Binds the list layout's views to three observable counters through a bit mask of pending
 * changes. Counter setters and per-slot change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the mask under the lock, then shows or hides each list
 * and its label depending on whether its counter is above zero. The constructor maps the inflated
 * views into numbered slots, clears their tags and schedules a full first pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;

public class FragmentMockListBindingImpl extends FragmentMockListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bts_test, 5);
        sViewsWithIds.put(R.id.bt_load, 6);
        sViewsWithIds.put(R.id.bt_add_0, 7);
        sViewsWithIds.put(R.id.bt_add_1, 8);
        sViewsWithIds.put(R.id.bt_add_2, 9);
        sViewsWithIds.put(R.id.bt_add_3, 10);
        sViewsWithIds.put(R.id.bt_delete, 11);
        sViewsWithIds.put(R.id.rcv_mock_ok, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover index 0 for the root up to 12, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the paid counter, 1 for the ok counter, 2 for the not-paid
        // counter; each cast index must match the view's mapped slot.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on each view mapped by tag once it is held in a field.
        this.rootLayout.setTag(null);
        this.notPayList.setTag(null);
        this.paidList.setTag(null);
        this.noPayText.setTag(null);
        this.paidText.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks in executeBindings, 0x9 and 0xc, include
                // it, so every list and label visibility is rewritten.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare.
        boolean variableSet = true;
        if (75 == variableId) {
            setCountPaid((androidx.databinding.ObservableInt) variable);
        }
        else if (74 == variableId) {
            setCountOk((androidx.databinding.ObservableInt) variable);
        }
        else if (73 == variableId) {
            setCountNoPay((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountNoPay(@Nullable androidx.databinding.ObservableInt CountNoPay) {
        // Moves the slot-2 listener from the previous counter to this one, so later set calls on
        // it reach onFieldChange.
        updateRegistration(2, CountNoPay);
        this.mCountNoPay = CountNoPay;
        synchronized(this) {
            // 0x4 is the not-paid bit, read through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setCountOk(@Nullable androidx.databinding.ObservableInt CountOk) {
        this.mCountOk = CountOk;
    }
    @Override
    public void setCountPaid(@Nullable androidx.databinding.ObservableInt CountPaid) {
        // Slot 0 listens to the paid counter; its bit 0x1 is read through mask 0x9.
        updateRegistration(0, CountPaid);
        this.mCountPaid = CountPaid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case routes to the
        // callback for that counter.
        switch (localFieldId) {
            case 0 :
                return onCountPaidChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCountOkChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCountNoPayChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCountPaidChanged(androidx.databinding.ObservableInt CountPaid, int fieldId) {
        // ObservableInt reports fieldId 0 when its value changes; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountOkChanged(androidx.databinding.ObservableInt CountOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountNoPayChanged(androidx.databinding.ObservableInt CountNoPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt countPaid = mCountPaid;
        ObservableInt countNoPay = mCountNoPay;
        int paidVisibility = 0;
        int noPayVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // countPaid.get() > 0
            boolean hasPaid = (countPaid != null ? countPaid.get() : 0) > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasPaid ? 0x20L : 0x10L;
            }
            paidVisibility = hasPaid ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // countNoPay.get() > 0
            boolean hasNoPay = (countNoPay != null ? countNoPay.get() : 0) > 0;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasNoPay ? 0x80L : 0x40L;
            }
            noPayVisibility = hasNoPay ? View.VISIBLE : View.GONE;
        }
        // Each pair is written only when its own bit or the full-refresh bit was set, so a paid
        // change leaves the not-paid views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.notPayList.setVisibility(noPayVisibility);
            this.noPayText.setVisibility(noPayVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.paidList.setVisibility(paidVisibility);
            this.paidText.setVisibility(paidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
