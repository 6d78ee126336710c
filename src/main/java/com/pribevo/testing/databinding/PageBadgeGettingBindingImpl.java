/*
 * Drives the page_badge_getting views from the hasBadge flag. With badges, the list is shown and
 * the oval layout is GONE; without them, the list is GONE and the oval layout is shown.
 * setHasBadge sets a dirty bit and requests a rebind, and executeBindings applies both
 * visibilities when that bit or the full-rebind bit is set. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class PageBadgeGettingBindingImpl extends PageBadgeGettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // iv_null and tv_null go to slots 3 and 4 of the five-slot array, and the constructor passes
    // them on as the empty image and empty text.
    sViewsWithIds.put(R.id.iv_null, 3);
    sViewsWithIds.put(R.id.tv_null, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PageBadgeGettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PageBadgeGettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the marker mapBindings used to find each bound view.
        this.ovalLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 a hasBadge change, so the 0x3 mask in
                // executeBindings covers both.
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
        if (114 == variableId) {
            // The value must be a non-null Boolean, because the cast result is unboxed into the
            // primitive parameter.
            setHasBadge((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasBadge(boolean HasBadge) {
        this.hasBadge = HasBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasBadge = this.hasBadge;
        // Starts at View.VISIBLE (0), so the oval layout stays visible unless hasBadge is true.
        int ovalLayoutVisibility = 0;
        int badgeListVisibility;

        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L) != 0) {
                if(hasBadge) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read hasBadge ? View.VISIBLE : View.GONE
            badgeListVisibility = ((hasBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read hasBadge ? View.GONE : View.VISIBLE
            if (hasBadge) {
                ovalLayoutVisibility = android.view.View.GONE;
            }
        } else {
            badgeListVisibility = 0;
        }
        // Example: hasBadge true gives the list VISIBLE and the oval GONE; false gives the list
        // GONE and the oval VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ovalLayout.setVisibility(ovalLayoutVisibility);
            this.badgeList.setVisibility(badgeListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
