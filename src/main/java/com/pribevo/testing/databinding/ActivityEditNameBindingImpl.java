/*
 * Implements the edit-name binding. Each setter stores a variable, sets its bit in mDirtyFlags,
 * notifies and requests a rebind; executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose inputs changed, and writes them to the views.
 * avatarSelected and testUser are also observed as local fields 0 and 1, so changes inside them
 * arrive through onFieldChange and set the same bit or a finer one. Clicks go through five
 * ClickDispatcher listeners, which call _internalCallbackOnClick with a source id that is
 * forwarded to the current clickHandler. The bits are 0x1 avatarSelected, 0x2 testUser, 0x4
 * headwearRes, 0x8 clickHandler, 0x10 socialUser, 0x20 testUser portrait, and 0x40 full rebind.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.login.EditNameActivity;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.image.avatar.AvatarLoader;
import app.common.ui.util.DisplayUtils;
import common.ui.binding.ImageLoader;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding implements ClickDispatcher.ClickCallback {
  
  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Views that have no binding expression are found by id and put into the given slots of the
   * bindings array: 9 and 10, the last two of the 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  @NonNull
  private final Button mboundView1;
  
  @NonNull
  private final Button mboundView5;
  
  /**
   * The listener names differ from their dispatcher ids: the constructor pairs mCallback7 with id
   * 3, mCallback5 with 1, mCallback6 with 2, mCallback3 with 4 and mCallback4 with 5.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  static {
    sViewsWithIds.put(R.id.tv_yhm, 9);
    sViewsWithIds.put(R.id.let_nickname, 10);
  }
  
  public ActivityEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the number of binding slots, indices 0 to 10, as the private constructor uses them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private ActivityEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The index order must match the order of the superclass constructor's view parameters. The 2
    // is the number of observed local fields, avatarSelected and testUser.
    super(bindingComponent, root, 2, (AvatarView) bindings[4], (Button) bindings[6], (Button) bindings[8], (ImageView) bindings[7], (LoginEditText) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9]);
    // Clears the markers that mapBindings used to locate these views.
    this.avatarView.setTag(null);
    this.addHeadwearButton.setTag(null);
    this.okButton.setTag(null);
    this.avatarImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.tipText.setTag(null);
    this.hintText.setTag(null);
    // Stores this binding on the root view so that a later bind or lookup from that view finds it.
    setRootTag(root);
    // listeners
    this.mCallback7 = new ClickDispatcher(this, 3);
    this.mCallback5 = new ClickDispatcher(this, 1);
    this.mCallback6 = new ClickDispatcher(this, 2);
    this.mCallback3 = new ClickDispatcher(this, 4);
    this.mCallback4 = new ClickDispatcher(this, 5);
    // Schedules the first full pass, which gives every view its initial state.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. Every mask built from variable bits (0x41, 0x62, 0x50, 0x44)
        // also includes 0x40, so this one bit makes every section of executeBindings run.
        mDirtyFlags = 0x40L;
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
  
  // variable ids: 20 headwearRes, 108 avatarSelected, 113 clickHandler, 309 socialUser, 378 testUser
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setHeadwearRes((Integer) variable);
    }
    else if (108 == variableId) {
      setAvatarSelected((androidx.databinding.ObservableBoolean) variable);
    }
    else if (113 == variableId) {
      setClickHandler((com.pribevo.login.EditNameActivity.ActionHandler) variable);
    }
    else if (378 == variableId) {
      setTestUser((com.pribevo.user.model.TestUser) variable);
    }
    else if (309 == variableId) {
      setSocialUser((com.pribevo.social.model.SocialUser) variable);
    }
    else {
      // A false return tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadwearRes(int HeadwearRes) {
    this.headwearRes = HeadwearRes;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setAvatarSelected(@Nullable androidx.databinding.ObservableBoolean AvatarSelected) {
    // Moves the observer registration from the previous ObservableBoolean to the new one as local
    // field 0, so later set calls on it reach onFieldChange.
    updateRegistration(0, AvatarSelected);
    this.avatarSelected = AvatarSelected;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.pribevo.login.EditNameActivity.ActionHandler ClickHandler) {
    // Sets only 0x8, which no mask in executeBindings tests: the click dispatchers read this field
    // at click time, so no view needs updating.
    this.clickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
    this.socialUser = SocialUser;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(309);
    super.requestRebind();
  }
  @Override
  public void setTestUser(@Nullable com.pribevo.user.model.TestUser TestUser) {
    // Registers the user as local field 1, so property changes on it arrive at onChangeTestUser.
    updateRegistration(1, TestUser);
    this.testUser = TestUser;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(378);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Other local ids are not tracked, and returning false asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAvatarSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeTestUser((com.pribevo.user.model.TestUser) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAvatarSelected(androidx.databinding.ObservableBoolean AvatarSelected, int fieldId) {
    // Field id 0 is the ObservableBoolean's own value; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // field id 0 is the whole object, 236 its portrait url
  private boolean onChangeTestUser(com.pribevo.user.model.TestUser TestUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the bits in one locked step, so a setter that runs during this pass sets
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int headwearRes = this.headwearRes;
    ObservableBoolean avatarSelected = this.avatarSelected;
    TestUser testUser = this.testUser;
    SocialUser socialUser = this.socialUser;
    String addHeadwearButtonText = null;
    boolean avatarSelectedValue;
    String avatarButtonText;
    int pickAvatarButtonVisibility;

    // 0x41 means avatarSelected changed or a full rebind is due. A null ObservableBoolean counts
    // as false.
    if ((dirtyFlags & 0x41L) != 0) {
        // read avatarSelected.get()
        if (avatarSelected != null) {
            avatarSelectedValue = avatarSelected.get();
        }
        else {
            avatarSelectedValue = false;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            if (avatarSelectedValue) {
                    // These higher bits exist only in the local copy and record which branch was
                    // taken; of them, only 0x8000 is tested below.
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
        }
        // read avatarSelected ? 选择头像 : 更换头像
        avatarButtonText = avatarSelectedValue ? "选择头像" : "更换头像";
        // For example, true gives the first label and hides the pick button mboundView1, while
        // false gives the second label and shows that button.
        pickAvatarButtonVisibility = avatarSelectedValue ? View.GONE : View.VISIBLE;
    }
    else {
        avatarButtonText = null;
        avatarSelectedValue = false;
        // These defaults are never written to a view, because the view updates below run under the
        // same 0x41 mask.
        pickAvatarButtonVisibility = 0;
    }
    // 0x62 means testUser was replaced, its portrait changed, or a full rebind is due. A null user
    // yields a null url.
    String testUserPortraitUrl = (dirtyFlags & 0x62L) != 0 && testUser != null ? testUser.getPortraitUrl() : null;
    boolean simpleMode;
    int hintTextVisibility;
    String tipTextValue;
    if ((dirtyFlags & 0x40L) != 0) {
        // The display mode comes from DisplayUtils, not from a variable, so here it is refreshed
        // only on a full rebind.
        simpleMode = DisplayUtils.INSTANCE.isSimpleMode();
        if ((dirtyFlags & 0x40L) != 0) {
            if (simpleMode) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        hintTextVisibility = simpleMode ? View.GONE : View.VISIBLE;
        tipTextValue = simpleMode ? "修改用户名和头像" : "编辑您的个人信息";
    }
    else {
        tipTextValue = null;
        hintTextVisibility = 0;
        simpleMode = false;
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // read socialUser.getHeadwearId() == 0
        boolean noHeadwear = (socialUser != null ? socialUser.getHeadwearId() : 0) == 0;
        if ((dirtyFlags & 0x50L) != 0) {
            dirtyFlags |= noHeadwear ? 0x100000L : 0x80000L;
        }
        addHeadwearButtonText = noHeadwear ? "添加头饰" : "换个头饰";
    }
    // the add-headwear visibility also needs the mode when no avatar is selected
    if ((dirtyFlags & 0x8000L) != 0) {
        simpleMode = DisplayUtils.INSTANCE.isSimpleMode();
        if ((dirtyFlags & 0x40L) != 0) {
            if (simpleMode) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }
        }
    }
    int addHeadwearButtonVisibility;
    if ((dirtyFlags & 0x41L) != 0) {
        // For example, when the avatar is selected the button is hidden in either mode; when it is
        // not selected, the button is hidden only in simple mode and is visible in normal mode.
        boolean hideAddHeadwear = true;
        if (!avatarSelectedValue) {
            hideAddHeadwear = simpleMode;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            dirtyFlags |= hideAddHeadwear ? 0x400L : 0x200L;
        }
        addHeadwearButtonVisibility = hideAddHeadwear ? View.GONE : View.VISIBLE;
    }
    else {
        addHeadwearButtonVisibility = 0;
    }
    if ((dirtyFlags & 0x62L) != 0) {
        AvatarView avatarView = this.avatarView;
        // Passes the default avatar drawable along with the url, which is null when there is no
        // user.
        AvatarLoader.loadUserAvatar(avatarView, testUserPortraitUrl, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.avatar_default));
    }
    if ((dirtyFlags & 0x41L) != 0) {
        this.addHeadwearButton.setVisibility(addHeadwearButtonVisibility);
        this.mboundView1.setVisibility(pickAvatarButtonVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, avatarButtonText);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addHeadwearButton, addHeadwearButtonText);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The listeners, tip text and hint visibility depend on no variable, so they are set only
        // on a full rebind.
        this.addHeadwearButton.setOnClickListener(mCallback3);
        this.okButton.setOnClickListener(mCallback4);
        this.avatarImage.setOnClickListener(mCallback7);
        this.mboundView1.setOnClickListener(mCallback5);
        this.mboundView5.setOnClickListener(mCallback6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextValue);
        this.hintText.setVisibility(hintTextVisibility);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // 0x44 means headwearRes changed or a full rebind is due. The resource id goes to
        // ImageLoader even when it is 0 because it was never set.
        ImageLoader.setImageRes(this.avatarImage, headwearRes);
    }
  }
  // callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads clickHandler at click time and does nothing when it is null, so a handler
    // set later takes effect without a rebind. Source id 1 is mboundView1 calling close, 2 is
    // mboundView5 calling openBuyAvatar, 3 is avatarImage calling requestStoragePermission, 4 is
    // addHeadwearButton calling openHeadWears, and 5 is okButton calling submit.
    switch(sourceId) {
      case 1: {
        com.pribevo.login.EditNameActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.close();
        }
        break;
      }
      case 2: {
        com.pribevo.login.EditNameActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openBuyAvatar();
        }
        break;
      }
      case 3: {
        com.pribevo.login.EditNameActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.requestStoragePermission();
        }
        break;
      }
      case 4: {
        com.pribevo.login.EditNameActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openHeadWears();
        }
        break;
      }
      case 5: {
        com.pribevo.login.EditNameActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.submit();
        }
        break;
      }
    }
  }
}
