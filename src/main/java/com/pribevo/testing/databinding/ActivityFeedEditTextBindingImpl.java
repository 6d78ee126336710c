/*
 * Concrete binding for the edit-text screen. The public constructor collects the layout's views
 * into an array, and the private constructor hands them to the parent and schedules a first bind.
 * executeBindings then sets the input's hint. A single dirty bit, guarded by synchronized(this),
 * ties invalidateAll, hasPendingBindings and executeBindings together; no variables or observed
 * fields are tracked.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import core.util.config.ClickListener;

public class ActivityFeedEditTextBindingImpl extends ActivityFeedEditTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the input, are
   * missing here because mapBindings finds them through tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.bt_x, 3);
    sViewsWithIds.put(R.id.bt_ok, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, which is the
   * only bit the code reads.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are used: 0 for the root, 1 for the input, and 2 to 5 as listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFeedEditTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[4], (ImageButton) bindings[3], (EditText) bindings[1], (View) bindings[5], (Toolbar) bindings[2]
        );
    // The tags served only the lookup in mapBindings, so clearing them leaves setTag free for
    // other code.
    this.editText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so an invalidation that arrives mid-bind is kept
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String aString = null;
    if ((dirtyFlags & 0x1L) != 0) {
        // The hint is a fixed prefix, then ClickListener.getMaxTextLength(), then a fixed suffix;
        // a limit of 200 gives prefix + "200" + suffix. It is rebuilt only when bit 0x1 is dirty,
        // so a changed limit appears only after the next invalidateAll.
        aString = ("\u6dfb\u52a0\u60a8\u8981\u6717\u8bfb\u7684\u6587\u672c\uff08"+ ClickListener.getMaxTextLength())
            + "\u5b57\u4ee5\u5185\uff09";
    }
    if ((dirtyFlags & 0x1L) != 0) {
        this.editText.setHint(aString);
    }
  }
}
