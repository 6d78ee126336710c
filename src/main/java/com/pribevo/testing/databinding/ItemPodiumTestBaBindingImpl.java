/*
 * Concrete binding that shows or hides a podium's list according to its spread state.
 * setTestPodium and property notifications set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings snapshots and clears the bits, reads isSpread once and applies it to
 * three views: the divider view and the RecyclerView share one visibility, and the title's right
 * drawable switches arrow.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.rank.model.TestPodium;
import com.pribevo.testing.R;

public class ItemPodiumTestBaBindingImpl extends ItemPodiumTestBaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view here has an id without an expression, so there is no id-only table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  // long used to indicate dirty bits from each mutable field
  private long mDirtyFlags = -1L;

  public ItemPodiumTestBaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are filled: root, title, divider view and RecyclerView by their tag indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPodiumTestBaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, holds the TestPodium.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.rcvTestBa.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside mask 0x7, so a full invalidation refreshes all three views.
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
      // Only variable id 338 is accepted; other ids return false, and a wrong type throws
      // ClassCastException.
      if (338 == variableId) {
          setTestPodium((TestPodium) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

    @Override
    public void setTestPodium(@Nullable TestPodium TestPodium) {
      // Moves observation in slot 0 to the new podium so the old one no longer triggers rebinds.
      updateRegistration(0, TestPodium);
      this.mTestPodium = TestPodium;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(338);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onItemChanged((TestPodium) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 marks the whole podium dirty (0x1) and 310 sets 0x2; both fall inside mask 0x7, so
   * either one re-reads spread.
   */
  private boolean onItemChanged(TestPodium testPodium, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 310) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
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
        boolean itemSpread = false;
        int mboundView2AndroidVisibilityRcvTestBaAndroidVisibilityGONEVISIBLE = 0;
        android.graphics.drawable.Drawable tvTitleContextGetDrawableItemSpreadR0DrawableArrowDownTvTitleContextGetDrawableR0DrawableArrowRight = null;

        com.pribevo.rank.model.TestPodium testPodium = mTestPodium;

        // Every dirty bit here leads to the same recomputation, so one mask check suffices.
        if ((dirtyFlags & 0x7L) != 0) {

                    // A null podium leaves spread false: list and divider are GONE and the title
                    // shows the right-pointing arrow.
                    if (testPodium != null) {
                        // read testPodium.spread
                        itemSpread = testPodium.isSpread();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSpread) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                        // read testPodium.spread ? View.VISIBLE : View.GONE
                        mboundView2AndroidVisibilityRcvTestBaAndroidVisibilityGONEVISIBLE = ((itemSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read testPodium.spread ? @drawable/arrow_down : @drawable/arrow_right
                        tvTitleContextGetDrawableItemSpreadR0DrawableArrowDownTvTitleContextGetDrawableR0DrawableArrowRight = ((itemSpread) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.arrow_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.arrow_right)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibilityRcvTestBaAndroidVisibilityGONEVISIBLE);
            this.rcvTestBa.setVisibility(mboundView2AndroidVisibilityRcvTestBaAndroidVisibilityGONEVISIBLE);
            // Drawables are loaded through AppCompatResources with the title's context, so the
            // arrow resources resolve against that view's theme.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTitle, tvTitleContextGetDrawableItemSpreadR0DrawableArrowDownTvTitleContextGetDrawableR0DrawableArrowRight);
        }
    }
}
