/*
 * Concrete binding for the wrong-word dialog: it locates the views, routes the two button clicks
 * to the bound WrongWordCallback, and switches the button text and group visibility with the
 * checking flag. Setters and observable changes set bits in mDirtyFlags (0x1 checking, 0x2 title,
 * 0x4 handler, 0x8 full invalidation) and request a rebind. executeBindings copies and clears
 * those bits under the lock and updates only the views whose bits are set. Clicks reach
 * _internalCallbackOnClick through two ClickDispatcher listeners, each built with its own source
 * id.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

import app.module.test.dialog.WrongWordActions;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class DialogWordWrongBindingImpl extends DialogWordWrongBinding implements ClickDispatcher.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_bg, 6);
    sViewsWithIds.put(R.id.sv_check, 7);
    sViewsWithIds.put(R.id.ringView, 8);
    sViewsWithIds.put(R.id.tv_wrong_count, 9);
    sViewsWithIds.put(R.id.tv_wrong, 10);
    sViewsWithIds.put(R.id.rcv_words_wrong, 11);
    sViewsWithIds.put(R.id.flow_word, 12);
    sViewsWithIds.put(R.id.tv_advice_wrong, 13);
  }

  @NonNull
  private final Group mboundView2;

  @NonNull
  private final Group mboundView3;

  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public DialogWordWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogWordWrongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The public fields take their views by slot: bottomButton from slot 5, closeButton from slot
    // 1, dialogLayout from slot 0, and the id-mapped views from slots 6 to 13.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (Button) bindings[1]
        , (FlowLayout) bindings[12]
        , (RecyclerView) bindings[11]
        , (RingView) bindings[8]
        , (ScrollView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[0]
        );
    this.bottomButton.setTag(null);
    this.closeButton.setTag(null);
    this.mboundView2 = (Group) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Group) bindings[3];
    this.mboundView3.setTag(null);
    this.phonemeTitleView.setTag(null);
    this.dialogLayout.setTag(null);
    setRootTag(root);
    // Each dispatcher gets a distinct id: 1 for the listener later put on closeButton and 2 for
    // bottomButton, matching the cases in _internalCallbackOnClick.
    mCallback1 = new ClickDispatcher(this, 1);
    mCallback2 = new ClickDispatcher(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 is enough, because every block in executeBindings tests a mask that
        // includes it. The first pass therefore sets the text, visibility, listeners and title.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    if (226 == variableId) {
      setPhonemeTitle((String) variable);
    }
    else if (113 == variableId) {
      setHandler((WrongWordActions.WrongWordCallback) variable);
    }
    else if (58 == variableId) {
      setChecking((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhonemeTitle(@Nullable String PhonemeTitle) {
    this.mPhonemeTitle = PhonemeTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(226);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable WrongWordActions.WrongWordCallback Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No view depends on bit 0x4, because _internalCallbackOnClick reads mHandler on each click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setChecking(@Nullable ObservableBoolean Checking) {
    // Moves the change listener to the new observable in slot 0 before the field is replaced, so
    // later set calls on it reach onChangeChecking.
    updateRegistration(0, Checking);
    this.mChecking = Checking;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChecking((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChecking(ObservableBoolean Checking, int fieldId) {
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
      // Copy and clear under the lock, so that changes arriving during this pass start a new
      // rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String phonemeTitle = mPhonemeTitle;
    String bottomButtonText = null;
    ObservableBoolean checking = mChecking;
    int promptGroupVisibility = 0;
    boolean checkingGet = false;
    int checkingGroupVisibility = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        if (checking != null) {
            // A null flag leaves checkingGet false, so the dialog shows its prompt state.
            checkingGet = checking.get();
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(checkingGet) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
            }
        }
        // The button shows the first literal while checking and the second otherwise. With
        // checking true, mboundView2 is GONE and mboundView3 is VISIBLE; when false, the reverse
        // holds.
        bottomButtonText = checkingGet ? "\u8fd4\u56de" : "\u60f3\u8981\u66f4\u771f\u5b9e\u8bc4\u5206\u5417";
        promptGroupVisibility = checkingGet ? View.GONE : View.VISIBLE;
        checkingGroupVisibility = checkingGet ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.bottomButton, bottomButtonText);
        this.mboundView2.setVisibility(promptGroupVisibility);
        this.mboundView3.setVisibility(checkingGroupVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Listeners are attached only on full invalidation, since they stay valid when the handler
        // changes.
        this.bottomButton.setOnClickListener(mCallback2);
        this.closeButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Runs on a title change (0x2) or a full invalidation (0x8); a null title is passed
        // through to the text adapter.
        TextViewBindingAdapter.setText(this.phonemeTitleView, phonemeTitle);
    }
  }

  // source 1 is the close button, source 2 the bottom button
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean handlerJavaLangObjectNull = false;
    // The handler is read once per click; with no handler set, the click does nothing.
    WrongWordActions.WrongWordCallback handler = mHandler;

    switch(sourceId) {
      case 1: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onCloseClick();
        }
        break;
      }
      case 2: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onBottomButtonClick();
        }
        break;
      }
    }
  }
}
