/*
 * Concrete binding that locates the guide dialog's views, keeps the page observable registered and
 * repaints two indicator dots from its value. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock and updates the dots. Bit 0x1 marks a page change and bit 0x2 a full invalidation, and
 * either one triggers the redraw.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.testing.R;

public class DialogWordSetGuideBindingImpl extends DialogWordSetGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_rect, 3);
    sViewsWithIds.put(R.id.vp2, 4);
    sViewsWithIds.put(R.id.ll_indicator, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.bt_ok, 7);
    sViewsWithIds.put(R.id.bt_x, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, which still
   * makes the first executeBindings draw both dots.
   */
  private long mDirtyFlags = -1L;

  public DialogWordSetGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8: the three bound views plus the six id-mapped views listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogWordSetGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single observable slot is used by the page registration. The slot numbers from
    // sViewsWithIds decide which view each public field receives; for example, bt_ok at slot 7
    // becomes okButton and bt_x at slot 8 becomes closeButton.
    super(bindingComponent, root, 1
        , (Button) bindings[7]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[6]
        , (LinearLayout) bindings[5]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Page is the only variable in this layout. Any other id returns false, so the caller can tell
    // the value was not accepted.
    if (205 == variableId) {
      setPage((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable ObservableInt Page) {
    // Registering before the field is replaced moves the change listener from the old observable
    // to the new one in slot 0. Later set calls on the counter then mark the binding dirty without
    // calling setPage again.
    updateRegistration(0, Page);
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePage((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePage(ObservableInt Page, int fieldId) {
    // Returning true reports that this change affects the bindings; executeBindings later tests
    // the dirty bit set here.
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
      // Copy and clear under the lock, so that a change arriving during this pass sets fresh bits
      // and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt Page = mPage;
    boolean pageIsOne = false;
    boolean pageIsZero = false;
    int pageValue = 0;
    Drawable mboundView1Background = null;
    Drawable mboundView2Background = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (Page != null) {
            // A null page leaves pageValue at 0, so the first dot is highlighted.
            pageValue = Page.get();
        }

        pageIsOne = pageValue == 1;
        // Values other than 0 and 1 make both flags false; for example, page 2 leaves both dots on
        // dot_n_6.
        pageIsZero = pageValue == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(pageIsOne) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(pageIsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // the second dot is highlighted on page 1, the first dot on page 0
        mboundView2Background = pageIsOne ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.dot_p_6) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.dot_n_6);
        mboundView1Background = pageIsZero ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dot_p_6) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dot_n_6);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
    }
  }
}
