/*
 * Keeps the uploading dialog's two icons and its label in step with an integer state. setStateOb
 * registers the ObservableInt as observable slot 0 and marks bit 0x1 dirty. Later change
 * notifications from that ObservableInt reach onFieldChange, which marks the same bit, while
 * invalidateAll marks bit 0x2. Either bit makes executeBindings read the state once and push
 * visibility and text to the views.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class DialogUploadingBindingImpl extends DialogUploadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the progress bar is looked up by id, at slot 4. Slots 0 to 3 hold the root and the
    // three views that receive bound values.
    sViewsWithIds.put(R.id.pb_loading, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DialogUploadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots, indexed as in the casts of the private constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogUploadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is declared, matching the single index 0 that setStateOb passes to
    // updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.ivOk.setTag(null);
    this.ivRecord.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills all views, even if no state is ever
    // set.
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
    // 314 is the only variable id this binding accepts. Any other id leaves the binding unchanged
    // and returns false.
    if (314 == variableId) {
      setStateOb((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStateOb(@Nullable androidx.databinding.ObservableInt StateOb) {
    // Registering at slot 0 replaces whatever observable that slot held before. After that, only
    // the new ObservableInt's changes mark this binding dirty.
    updateRegistration(0, StateOb);
    this.mStateOb = StateOb;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(314);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateOb((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateOb(androidx.databinding.ObservableInt StateOb, int fieldId) {
    // Only field id 0 marks the state dirty. Any other id is ignored and reported as unhandled.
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
    // Copying and clearing the flags in one locked step means a change that lands after this point
    // sets fresh bits for a later pass rather than being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt stateOb = mStateOb;
    java.lang.String stateText = null;
    int ivOkVisibility = 0;
    int ivRecordVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        int stateObGet = 0;
        // A null state reads as 0, so it is treated exactly like state 0.
        if (stateOb != null) {
            // read stateOb.get()
            stateObGet = stateOb.get();
        }
        // For example, state 0 shows ivRecord, hides ivOk and picks the second literal. State 1
        // shows ivOk, hides ivRecord and picks the first literal. Any other value, such as 2,
        // hides both icons and picks the second literal.
        boolean stateIsUploading = (stateObGet) == (0);
        boolean stateIsSaved = (stateObGet) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(stateIsUploading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(stateIsSaved) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // Hidden icons use INVISIBLE rather than GONE, so they keep their space in the layout.
        ivRecordVisibility = ((stateIsUploading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        ivOkVisibility = ((stateIsSaved) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        stateText = ((stateIsSaved) ? ("保存成功") : ("报告保存..."));
    }
    // Both bit 0x1 and bit 0x2 lead here, so a state change and a full invalidation write the same
    // three views.
    if ((dirtyFlags & 0x3L) != 0) {
            this.ivOk.setVisibility(ivOkVisibility);
            this.ivRecord.setVisibility(ivRecordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateText);
    }
  }
  // dirty flag: 0x1L stateOb changed, 0x2L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
