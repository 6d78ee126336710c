/*
 * Binds layout activity_buy_point_vip. The user's nickname and point count are pushed into two
 * TextViews, and four click listeners are wired to the views. Setters and observed-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, then repeats only the work whose mask overlaps them. Clicks reach _internalCallbackOnClick
 * with a source id, and it calls one method on whatever listener is set at that moment.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.vm.BuyPointVipActivity;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityBuyPointVipBindingImpl extends ActivityBuyPointVipBinding implements 
    ClickDispatcher.ClickCallback {
  private static final  ViewDataBinding.IncludedLayouts sIncludes;

  private static final  SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.rcv_point, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback5;

  /**
   * The dirty bits are: 0x1 for the user set or wholly changed, 0x2 for the listener, 0x4 and 0x8
   * for user field ids 194 and 233, and 0x10 for a full invalidate. The initial value -1 means all
   * bits are set, until the constructor's invalidateAll overwrites it with 0x10.
   */
  private long mDirtyFlags = -1;

  public ActivityBuyPointVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the length of the bindings array that mapBindings fills, covering slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityBuyPointVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local slots. Slot 0 holds the TestUser that setUser
    // registers.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (Button) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[9]
        );
    this.backButton.setTag(null);
    this.buyButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickDispatcher(this, 3);
    mCallback7 = new ClickDispatcher(this, 4);
    mCallback4 = new ClickDispatcher(this, 1);
    mCallback5 = new ClickDispatcher(this, 2);
    // Runs last so every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field is assigned, not ORed. 0x10 alone falls inside every mask that executeBindings
        // tests, so it forces both texts and all listeners to be bound.
        mDirtyFlags = 0x10L;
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
    // An id this layout does not declare changes nothing and returns false.
    boolean variableSet = true;
    if (113 == variableId) {
      setListener((BuyPointVipActivity.ClickHandler) variable);
    }
    else if (378 == variableId) {
      setUser((TestUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BuyPointVipActivity.ClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is in none of executeBindings' masks, so a new listener updates no view. The click
      // callbacks read mListener when each click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable TestUser User) {
    // The user is registered in slot 0 before it is stored, so later property changes on it reach
    // onFieldChange with local id 0.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(378);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed. Any other slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((TestUser) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUser(TestUser User, int fieldId) {
    // Field id 0 means the whole object changed, so it sets the same bit as setUser and both texts
    // are redone. 194 redoes only the nickname, because 0x4 is inside mask 0x15. 233 redoes only
    // the point text, because 0x8 is inside 0x19. Any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 194) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 233) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshot and cleared under the lock. A change that arrives during binding then
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userPointText = null;
    // mUser is read once into a local, so both texts come from the same object even if setUser
    // runs meanwhile.
    com.pribevo.user.model.TestUser user = mUser;
    java.lang.String userNickName = null;

    // Example: after setUser(u) the flags are 0x1, which overlaps 0x1d, 0x19 and 0x15, so both
    // strings are rebuilt. Bit 0x10 is clear, so the click listeners are not attached again.
    if ((dirtyFlags & 0x1dL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            // point count followed by the currency unit
            userPointText = ((user) != null ? user.getPoint() : 0) + ("学币");
        }

        // With a null user the nickname stays null and the TextView receives null, while the point
        // text becomes 0 followed by the unit.
        if ((dirtyFlags & 0x15L) != 0) {
            if (user != null) {
                userNickName = user.getNickName();
            }
        }
    }
    // Listeners are attached only on the full-invalidate pass. The dispatcher fields are final, so
    // one attachment per invalidate is enough.
    if ((dirtyFlags & 0x10L) != 0) {
      this.backButton.setOnClickListener(mCallback4);
      this.buyButton.setOnClickListener(mCallback7);
      this.mboundView2.setOnClickListener(mCallback5);
      this.mboundView5.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, userNickName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, userPointText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean listenerJavaLangObjectNull = false;
    boolean listenerJavaLangObjectNull1 = false;
    // mListener is read once into a local. If it is null, every case skips the call and the click
    // is ignored.
    com.pribevo.mine.vip.vm.BuyPointVipActivity.ClickHandler listener = mListener;
    boolean listenerJavaLangObjectNull2 = false;
    boolean listenerJavaLangObjectNull3 = false;

    switch(sourceId) {
      case 3: {
        listenerJavaLangObjectNull2 = (listener) != null;
        if (listenerJavaLangObjectNull2) {
          listener.showPopup();
        }
        break;
      }
      case 4: {
        listenerJavaLangObjectNull = (listener) != null;
        if (listenerJavaLangObjectNull) {
          listener.openPrivacyPolicy();
        }
        break;
      }
      case 1: {
        listenerJavaLangObjectNull1 = (listener) != null;
        if (listenerJavaLangObjectNull1) {
          listener.onExit();
        }
        break;
      }
      case 2: {
        listenerJavaLangObjectNull3 = (listener) != null;
        if (listenerJavaLangObjectNull3) {
          listener.openServiceAgreement();
        }
        break;
      }
    }
  }
}
