/*
 * Supplies the concrete binding for pop_certs_add, a layout with no bound variables and no
 * observed fields. The public constructor has ViewDataBinding.mapBindings fill an eight-slot
 * array, using the id-to-index table built in the static block. The private constructor then hands
 * slots 1 to 7 to the parent fields and keeps slot 0 as the root layout. A single dirty bit
 * records that a bind is pending, and executeBindings only clears it, because no view value
 * depends on data.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public class PopCertsAddBindingImpl extends PopCertsAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and is reset to 1 by invalidateAll in the constructor; any
     * nonzero value means a bind is pending.
     */
    private long dirtyFlags = -1L;

    public PopCertsAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size: the root at index 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopCertsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the static table; for example, R.id.bt_add was put at 6, so
        // bindings[6] becomes btAdd. The count of observable slots is 0 because nothing is
        // watched.
        super(bindingComponent, root, 0, (Button)bindings[6], (Button)bindings[7], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[5], (View)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag after mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the pending bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With the flag cleared, hasPendingBindings reports false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        // Index 0 is not listed, because the constructor takes bindings[0] as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.cl_card, 2);
        sViewsWithIds.put(R.id.rcv_cert, 3);
        sViewsWithIds.put(R.id.cl_more, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.bt_add, 6);
        sViewsWithIds.put(R.id.bt_x, 7);
    }
}
