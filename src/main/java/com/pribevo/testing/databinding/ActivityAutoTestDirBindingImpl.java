/*
 * A binding for activity_auto_test_dir that only locates views. mapBindings fills a three-slot
 * array with the root and the two buttons, and no value is ever bound to them. The dirty-flag
 * steps still run: invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings
 * just clears it.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityAutoTestDirBindingImpl extends ActivityAutoTestDirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons are found by id and placed in slots 1 and 2; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.bt_27, 1);
    sViewsWithIds.put(R.id.bt_feedback, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAutoTestDirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 3, one more than the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAutoTestDirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so the binding reports pending work until its first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is tracked, so no field change ever requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view needs refreshing; clearing the flags under the lock only ends the pending state.
        mDirtyFlags = 0;
    }
  }
}
