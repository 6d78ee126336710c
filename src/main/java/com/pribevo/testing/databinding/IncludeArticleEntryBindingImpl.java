/*
 * Implements IncludeArticleEntryBinding by writing btTxt into the untyped TextView at slot 2 and
 * title into tvTitle. Each setter sets one dirty bit and requests a rebind; executeBindings then
 * swaps the bits out and updates only the views whose bits are set. No observable objects are
 * tracked, so changes reach the views only through the setters.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

public class IncludeArticleEntryBindingImpl extends IncludeArticleEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvSecret is found by resource id (slot 3); slots 0–2 are tagged views, and this
        // binding never writes to tvSecret.
        sViewsWithIds.put(R.id.tv_secret, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public IncludeArticleEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvTitle, the btTxt view and tvSecret.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeArticleEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is in both masks in executeBindings, so both
                // texts are written.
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
        // 41 and 357 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (41 == variableId) {
            setBtTxt((java.lang.String) variable);
        }
        else if (357 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBtTxt(@Nullable java.lang.String BtTxt) {
        this.btTxt = BtTxt;
        synchronized(this) {
            // 0x1 triggers the btTxt write in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x2 triggers the tvTitle write in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter call during this pass marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btTxt = this.btTxt;
        java.lang.String title = this.title;

        // 0x5 covers the btTxt bit 0x1 or the full refresh 0x4. For example, after setTitle alone
        // the flags are 0x2, so only tvTitle is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, btTxt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
