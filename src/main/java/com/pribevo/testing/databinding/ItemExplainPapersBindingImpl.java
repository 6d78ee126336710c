/*
 * Binds an explanation item's title and content into two TextViews. It keeps no observable
 * registration, so only setItem or invalidateAll mark it dirty. executeBindings copies and clears
 * the dirty mask under lock, and when either bit is set it reads both strings from the item and
 * writes them.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemExplainPapersBindingImpl extends ItemExplainPapersBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all three views are found by their binding tags: slot 0 is the root, slot 1
    // the title and slot 2 the content.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemExplainPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three-slot array from mapBindings feeds the private constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemExplainPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots means changes inside the item are not tracked, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies in mask 0x3, so the first pass after construction writes both texts.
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
    // Any other variable id is rejected with false.
    if (101 == variableId) {
      setItem((com.pribevo.testai.model.ExplainItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.pribevo.testai.model.ExplainItem ExplainItem) {
    this.mItem = ExplainItem;
    synchronized(this) {
      // Bit 0x1 is also in mask 0x3, so replacing the item rewrites both TextViews together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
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
    com.pribevo.testai.model.ExplainItem item = mItem;
    java.lang.String itemContent = null;
    java.lang.String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves both strings null, so both TextViews are given null.
      if (item != null) {
        // read Item.title
        itemTitle = item.getTitle();
        // read Item.content
        itemContent = item.getContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Content goes to the view in slot 2 and the title to tvTitle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
