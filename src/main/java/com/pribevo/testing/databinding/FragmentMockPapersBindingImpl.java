/*
 * Keeps three counters and an included item binding in sync with view visibility. The constructor
 * locates the views once through mapBindings, using the include and id tables built in the static
 * block. Each counter setter, and each change reported by a registered counter, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads the
 * counters, and shows or hides the paid list, the unpaid list and the item block. The included
 * binding shares this binding's lifecycle owner, invalidation and pending-binding check.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.testing.R;

public class FragmentMockPapersBindingImpl extends FragmentMockPapersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots, indices 0 to 15, match the bindings array the constructor reads. Slot
        // 1 hosts an include of item_mock whose binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_mock"},
            new int[] {7},
            new int[] {com.pribevo.testing.R.layout.item_mock});
        // Views found by resource id go into slots 8 to 15. Slots 0 to 6 are filled by mapBindings
        // without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bts_test, 8);
        sViewsWithIds.put(R.id.bt_load, 9);
        sViewsWithIds.put(R.id.bt_add_0, 10);
        sViewsWithIds.put(R.id.bt_add_1, 11);
        sViewsWithIds.put(R.id.bt_add_2, 12);
        sViewsWithIds.put(R.id.bt_add_3, 13);
        sViewsWithIds.put(R.id.bt_delete, 14);
        sViewsWithIds.put(R.id.rcv_mock_ok, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * This layout hosts the included item_mock, matching slot 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentMockPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the sixteen-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMockPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the three counters (ids 0 to 2) and the included binding
        // (id 3) used by updateRegistration and onFieldChange. Slots are cast in the parent
        // constructor's parameter order, so btLoad comes from slot 9 while btAdd0 comes from slot
        // 10.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pribevo.testing.databinding.ItemMockBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Routes changes in the included binding to onFieldChange as local field 3.
        setContainedBinding(this.includeMockB1);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on the views in slots 0 to 6. rcvMockOk and the other id-found
        // views keep their tags.
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rcvMockNotPay.setTag(null);
        this.rcvMockPaid.setTag(null);
        this.tvMockB1.setTag(null);
        this.tvMockNoPay.setTag(null);
        this.tvMockPaid.setTag(null);
        // The root tag links the root view back to this binding, so DataBindingUtil can return it
        // for that view later.
        setRootTag(root);
        // Forces a first full pass, so the visibilities are set even before any counter is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Only the all bit
                // 0x10 is set, and every mask in executeBindings (0x11, 0x13, 0x14) includes it,
                // so all three visibility groups are recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own pass runs through executeBindingsOn.
        includeMockB1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own dirty bits under the same lock the setters use. If they are
        // clear, pending work in the included binding still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMockB1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell it was not handled. A variable of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable ids: 75 countPaid, 74 countOk, 73 countNoPay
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
    public void setCountPaid(@Nullable androidx.databinding.ObservableInt CountPaid) {
        // Moves the local field 0 listener to the new counter, so later set() calls on that
        // counter arrive through onFieldChange. Passing null leaves field 0 unwatched.
        updateRegistration(0, CountPaid);
        this.mCountPaid = CountPaid;
        synchronized(this) {
            // Bit 0x1 selects both the paid group and the item-block group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 75 changed, before the rebind is
        // queued.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setCountOk(@Nullable androidx.databinding.ObservableInt CountOk) {
        updateRegistration(1, CountOk);
        this.mCountOk = CountOk;
        synchronized(this) {
            // Bit 0x2 reaches only the item-block group, because the paid group's mask 0x11
            // excludes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCountNoPay(@Nullable androidx.databinding.ObservableInt CountNoPay) {
        updateRegistration(2, CountNoPay);
        this.mCountNoPay = CountNoPay;
        synchronized(this) {
            // Bit 0x4 selects only the unpaid group, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots: 0 to 2 for the counters and 3 for
        // the included binding. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountPaid((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCountOk((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCountNoPay((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIncludeMockB1((com.pribevo.testing.databinding.ItemMockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountPaid(androidx.databinding.ObservableInt CountPaid, int fieldId) {
        // Only fieldId 0 marks the counter dirty and returns true; any other id changes nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountOk(androidx.databinding.ObservableInt CountOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountNoPay(androidx.databinding.ObservableInt CountNoPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMockB1(com.pribevo.testing.databinding.ItemMockBinding IncludeMockB1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the executeBindings masks. A change in the included
                    // binding alone therefore updates no view here, and only that binding's own
                    // pass runs.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        includeMockB1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt countPaid = mCountPaid;
        androidx.databinding.ObservableInt countOk = mCountOk;
        androidx.databinding.ObservableInt countNoPay = mCountNoPay;
        // A null counter leaves its value at 0, so a missing counter counts as zero.
        int countPaidGetValue = 0;
        int countOkGetValue = 0;
        int countNoPayGetValue = 0;
        boolean countPaidInt0 = false;
        boolean countOkAddCountPaidInt0 = false;
        boolean countNoPayInt0 = false;
        int paidVisibility = View.VISIBLE;
        int mockB1Visibility = View.VISIBLE;
        int noPayVisibility = View.VISIBLE;

        // Mask 0x13 means countPaid, countOk or a full invalidation. Both counters are read
        // because the item block depends on their sum. For example, paid 0 and ok 3 sum to 3, so
        // the block stays VISIBLE, while both at 0 hides it.
        if ((dirtyFlags & 0x13L) != 0) {
            if (countPaid != null) {
                // read countPaid.get()
                countPaidGetValue = countPaid.get();
            }
            if (countOk != null) {
                // read countOk.get()
                countOkGetValue = countOk.get();
            }
            // Paid visibility is recomputed only for countPaid or a full invalidation. For
            // example, countPaid 2 gives VISIBLE, while 0 or a null counter gives GONE.
            if ((dirtyFlags & 0x11L) != 0) {
                // read countPaid.get() > 0
                countPaidInt0 = countPaidGetValue > 0;
                dirtyFlags |= countPaidInt0 ? 0x40L : 0x20L;
                // read countPaid.get() > 0 ? View.VISIBLE : View.GONE
                paidVisibility = countPaidInt0 ? View.VISIBLE : View.GONE;
            }
            // read countOk.get() + countPaid.get() == 0
            countOkAddCountPaidInt0 = (countOkGetValue + countPaidGetValue) == 0;
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= countOkAddCountPaidInt0 ? 0x100L : 0x80L;
            }
            // read countOk.get() + countPaid.get() == 0 ? View.GONE : View.VISIBLE
            mockB1Visibility = countOkAddCountPaidInt0 ? View.GONE : View.VISIBLE;
        }
        // The unpaid group depends only on countNoPay: a value of 1 or more shows it, and 0 or a
        // null counter hides it.
        if ((dirtyFlags & 0x14L) != 0) {
            if (countNoPay != null) {
                // read countNoPay.get()
                countNoPayGetValue = countNoPay.get();
            }
            // read countNoPay.get() > 0
            countNoPayInt0 = countNoPayGetValue > 0;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= countNoPayInt0 ? 0x400L : 0x200L;
            }
            // read countNoPay.get() > 0 ? View.VISIBLE : View.GONE
            noPayVisibility = countNoPayInt0 ? View.VISIBLE : View.GONE;
        }
        // Each group is written only under the mask that computed its value, so a group whose
        // inputs did not change keeps its current visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rcvMockNotPay.setVisibility(noPayVisibility);
            this.tvMockNoPay.setVisibility(noPayVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Visibility is set on the included layout's root view and its label together.
            this.includeMockB1.getRoot().setVisibility(mockB1Visibility);
            this.tvMockB1.setVisibility(mockB1Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rcvMockPaid.setVisibility(paidVisibility);
            this.tvMockPaid.setVisibility(paidVisibility);
        }
        // Runs the included binding's pending work after this binding's, whether or not any bit
        // here was set.
        executeBindingsOn(includeMockB1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countPaid
        flag 1 (0x2L): countOk
        flag 2 (0x4L): countNoPay
        flag 3 (0x8L): includeMockB1
        flag 4 (0x10L): all
        flag 5 (0x20L): countPaid.get() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): countPaid.get() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ((countPaid.get()) + (countOk.get())) == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ((countPaid.get()) + (countOk.get())) == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): countNoPay.get() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): countNoPay.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
