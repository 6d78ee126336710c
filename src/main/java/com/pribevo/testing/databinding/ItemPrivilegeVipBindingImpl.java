/*
 * Concrete binding that shows a VIP privilege's icon and name. Replacing the privilege or a
 * notification for all its properties sets bit 0x1, and a full invalidation sets 0x2.
 * executeBindings snapshots and clears these bits and, when either is set, reloads the icon
 * through ImageLoader and sets the name text.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vip.model.VipPrivilege;

import common.ui.binding.ImageLoader;

public class ItemPrivilegeVipBindingImpl extends ItemPrivilegeVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  // long used to indicate dirty bits from each mutable field
  private long mDirtyFlags = -1L;

  public ItemPrivilegeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled: root, icon and name text, and no id-only views are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPrivilegeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only two bits exist here, so 0x2 is the full-invalidation bit, inside mask 0x3.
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
      // Only variable id 391 is accepted; any other id returns false.
      if (391 == variableId) {
          setVipPrivilege((VipPrivilege) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

    @Override
    public void setVipPrivilege(@Nullable VipPrivilege VipPrivilege) {
      updateRegistration(0, VipPrivilege);
      this.mVipPrivilege = VipPrivilege;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(391);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onItemChanged((VipPrivilege) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 causes a rebind; changes to single properties return false and leave the views
   * as they are.
   */
  private boolean onItemChanged(VipPrivilege vipPrivilege, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconId = 0;
        java.lang.String itemName = null;
        com.pribevo.mine.vip.model.VipPrivilege vipPrivilege = mVipPrivilege;

        // Both bits lead to the same reads, so icon and name are always refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null privilege leaves iconId 0 and a null name, and those defaults are
                    // still pushed to the views.
                    if (vipPrivilege != null) {
                        // read vipPrivilege.iconId
                        itemIconId = vipPrivilege.getIconId();
                        // read vipPrivilege.name
                        itemName = vipPrivilege.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageLoader.loadIcon receives the raw icon id, including 0 when there is no
            // privilege.
            ImageLoader.loadIcon(this.ivIcon, itemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
