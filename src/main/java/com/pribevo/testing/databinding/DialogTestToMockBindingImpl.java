/*
 * Fills six text views of the dialog_test_to_mock layout from one OnlineParam. setOnlineParam
 * stores the object, sets flag 0x1 and requests a rebind, while invalidateAll sets the full flag
 * 0x2. executeBindings then reads six strings from the object and writes each to its view in a
 * single pass. The object is not observed, so changes made inside it appear only after
 * setOnlineParam or invalidateAll is called again.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.model.OnlineParam;
import com.pribevo.testing.R;

public class DialogTestToMockBindingImpl extends DialogTestToMockBinding  {

  /**
   * No included layouts need resolving.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The dialog ConstraintLayout, image and divider have ids but no expressions and take slots 7 to
   * 9; the root LinearLayout is slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog, 7);
    sViewsWithIds.put(R.id.iv_dialog, 8);
    sViewsWithIds.put(R.id.line, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogTestToMockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root, 1 to 6 are the bound texts, buttons and check box, and 7 to 9 are
    // the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogTestToMockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-field mapping: 5 is firstButton, 6 secondButton, 4 noByeCheckBox, 2 contentText, 3
    // contentText2 and 1 titleText. The leading 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The tags that mapBindings used to locate the bound views are cleared after capture.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.noByeCheckBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentText.setTag(null);
    this.contentText2.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // The first executeBindings writes all six texts even if setOnlineParam is never called; with
    // no OnlineParam, each view receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone satisfies the 0x3 test in executeBindings, so any earlier 0x1 bit adds nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, and again after each setter or
   * invalidateAll call.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 200 is the id that setOnlineParam passes to notifyPropertyChanged. Any other id changes
    // nothing and returns false.
    if (200 == variableId) {
      setOnlineParam((OnlineParam) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnlineParam(@Nullable OnlineParam OnlineParam) {
    // No updateRegistration call is made, so later changes inside this object do not mark the
    // binding dirty.
    this.mOnlineParam = OnlineParam;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered here.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and reset under the lock, so a setter that runs during this pass leaves
    // its bit pending for the next rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemOnlineParamButton = null;
    java.lang.String itemOnlineParamText1 = null;
    java.lang.String itemOnlineParamText2 = null;
    java.lang.String itemOnlineParamTitle = null;
    // Read once, so all six strings come from the same object even if setOnlineParam runs during
    // the pass.
    com.pribevo.other.model.OnlineParam onlineParam = mOnlineParam;
    java.lang.String itemOnlineParamText = null;
    java.lang.String itemOnlineParamButton1 = null;

    // The 0x3 test passes for a new OnlineParam (0x1) or a full invalidate (0x2). When onlineParam
    // is null, all six strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (onlineParam != null) {
          // read onlineParam.button
          itemOnlineParamButton = onlineParam.getButton();
          // read onlineParam.text1
          itemOnlineParamText1 = onlineParam.getText1();
          // read onlineParam.text2
          itemOnlineParamText2 = onlineParam.getText2();
          // read onlineParam.title
          itemOnlineParamTitle = onlineParam.getTitle();
          // read onlineParam.text
          itemOnlineParamText = onlineParam.getText();
          // read onlineParam.button1
          itemOnlineParamButton1 = onlineParam.getButton1();
        }
    }
    // The getter-to-view pairing is not in number order: button goes to firstButton, button1 to
    // secondButton, text2 to the check box label, text to contentText, and text1 to contentText2.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, itemOnlineParamButton);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, itemOnlineParamButton1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noByeCheckBox, itemOnlineParamText2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemOnlineParamText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText2, itemOnlineParamText1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemOnlineParamTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onlineParam
      flag 1 (0x2L): null
  flag mapping end*/
}
