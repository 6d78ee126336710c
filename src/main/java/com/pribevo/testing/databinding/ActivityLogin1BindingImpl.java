/*
 * Binds a login screen's views to a set of observable values and a LoginHandler. Most setters
 * store an observable, register it under a local field id and set a bit in mDirtyFlags.
 * onFieldChange sets that same bit when a registered observable reports a change, and both paths
 * lead to a rebind. executeBindings takes and clears the bits under the object lock, then derives
 * visibilities, texts, a hint and the go button background, mostly from the page value in
 * mVerifyCountdown and the login type in mLoginType, and writes only the views whose bits were
 * set. Clicks pass through ClickDispatcher objects into _internalCallbackOnClick, which calls the
 * handler, while the check box writes its state back through agreeLicenceListener.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.core.common.base.LoginHandler;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements the click callback interface so that every ClickDispatcher created here routes back
 * into _internalCallbackOnClick with its own id.
 */
public class ActivityLogin1BindingImpl extends ActivityLogin1Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_icon gets a slot without any binding expression. Slot 18 is the last of the 19
        // slots that mapBindings fills, and executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 18);
    }
    /**
     * The two TextViews in slots 16 and 17 have no superclass field, so they are held here to
     * receive the two agreement click listeners.
     */
    @NonNull
    private final TextView mTextViewFirst;
    @NonNull
    private final TextView mTextViewSecond;
    /**
     * There are ten click listeners, one for each dispatcher id from 1 to 10. They are created
     * once in the constructor and attached in the first binding pass, and the id decides which
     * LoginHandler call is made.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    // writes the check box state back into the licence flag
    private InverseBindingListener agreeLicenceListener = new InverseBindingListener() {
        // Runs when the user toggles licenceCheckBox and copies the checked state into the
        // ObservableBoolean held in mLoading. executeBindings reads that same object to check the
        // box. When mLoading is null the toggle is dropped.
        @Override
        public void onChange() {
            boolean bAgreeLicenceGet = licenceCheckBox.isChecked();
            ObservableBoolean btClickable = mLoading;
            boolean loadingJavaLangBooleanFalse = false;

            loadingJavaLangBooleanFalse = btClickable != null;

            if (loadingJavaLangBooleanFalse) {
                btClickable.set(bAgreeLicenceGet);
            }
        }
    };
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and fills a 19-slot array with the tagged
     * views plus iv_icon, and the private constructor then unpacks that array.
     */
    public ActivityLogin1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLogin1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of local observable field ids, 0 to 8, that
        // updateRegistration and onFieldChange use. The array indices fix which view lands in
        // which superclass field.
        super(bindingComponent, root, 9, (Button) bindings[8], (VerifyButton) bindings[6], (Button) bindings[1],
                (CheckBox) bindings[15], (ImageView) bindings[18], (LoginEditText) bindings[7],
                (LoginEditText) bindings[4], (LoginEditText) bindings[5], (LinearLayout) bindings[14],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[9]);
        // Once mapBindings has read the layout tags, each bound view's tag is reset to null.
        goButton.setTag(null);
        verifyButton.setTag(null);
        closeButton.setTag(null);
        licenceCheckBox.setTag(null);
        phoneEdit.setTag(null);
        passwordEdit.setTag(null);
        verifyCodeEdit.setTag(null);
        agreementsLayout.setTag(null);
        mTextViewFirst = (TextView) bindings[16];
        mTextViewFirst.setTag(null);
        mTextViewSecond = (TextView) bindings[17];
        mTextViewSecond.setTag(null);
        rootLayout.setTag(null);
        changePhoneText.setTag(null);
        forgetPasswordText.setTag(null);
        loginQqText.setTag(null);
        loginWxText.setTag(null);
        phoneText.setTag(null);
        switchLoginTypeText.setTag(null);
        toLoginText.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view.
        setRootTag(root);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback6 = new ClickDispatcher(this, 6);
        // Sets only the 0x800 bit. Every mask in executeBindings includes that bit, so the first
        // pass writes every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits, which loses nothing because
            // every mask also tests 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The lock matches the one taken by the
            // setters and change handlers that write the bits.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its setter with an unchecked cast, so a value of the wrong type
        // throws ClassCastException. An unknown id returns false and changes nothing.
        if (263 == variableId) {
            setPageIndex((ObservableInt) variable);
        } else if (5 == variableId) {
            setLicenceChecked((ObservableBoolean) variable);
        } else if (220 == variableId) {
            setPhoneNumber((ObservableField<String>) variable);
        } else if (39 == variableId) {
            setPasswordVisible((ObservableBoolean) variable);
        } else if (43 == variableId) {
            // The Boolean is unboxed into setAgreed's boolean parameter, so id 43 needs a non-null
            // value or a NullPointerException is thrown.
            setAgreed((Boolean) variable);
        } else if (113 == variableId) {
            setViewModel((LoginHandler) variable);
        } else if (279 == variableId) {
            setLoginSuccess((MutableLiveData<Boolean>) variable);
        } else if (52 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (205 == variableId) {
            setLoginType((ObservableInt) variable);
        } else {
            if (170 != variableId) {
                return false;
            }
            setVerifyCountdown((ObservableInt) variable);
        }
        return true;
    }

    // Property setters
    @Override
    public void setPageIndex(@Nullable ObservableInt RegisterType) {
        // Registers the observable as local field 0 so its changes reach
        // onChangePageIndexRegisterType, stores it in mPageIndex, marks 0x1 and schedules a
        // rebind. executeBindings reads this value only on page 2, where a value of 1 shows the
        // verify-code row.
        updateRegistration(0, RegisterType);
        this.mPageIndex = RegisterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Only stores the reference: there is no registration, no dirty bit and no rebind.
     */
    @Override
    public void setLoginSuccess(@Nullable MutableLiveData<Boolean> ScreenLarge) {
        this.mLoginSuccess = ScreenLarge;
    }

    @Override
    public void setLicenceChecked(@Nullable ObservableBoolean AgreeLicence) {
        // Stores the value in mLoading under field 1 and bit 0x2. executeBindings uses it as the
        // check box state and as the second condition for the active go button, and
        // agreeLicenceListener writes back into it.
        updateRegistration(1, AgreeLicence);
        this.mLoading = AgreeLicence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPasswordVisible(@Nullable ObservableBoolean BtClickable) {
        // Stores the value in mLicenceChecked under field 4 and bit 0x10. executeBindings reads it
        // as the first condition for the blue go button background.
        updateRegistration(4, BtClickable);
        this.mLicenceChecked = BtClickable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setAgreed(boolean Can1login) {
        // A plain boolean with no registration, so only this setter marks bit 0x200. It drives
        // toLoginText, which is visible only on page 0 with this flag true.
        this.mAgreed = Can1login;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean CanSwitchLoginType) {
        // Stores the value in mPasswordVisible under field 6 and bit 0x40. executeBindings shows
        // switchLoginTypeText only when this is true and the page value is 1.
        updateRegistration(6, CanSwitchLoginType);
        this.mPasswordVisible = CanSwitchLoginType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginHandler Handler) {
        // Not observable, so nothing is registered. _internalCallbackOnClick reads mViewModel at
        // click time, so a new handler takes effect on the next click without needing a binding
        // pass.
        this.mViewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setVerifyCountdown(@Nullable ObservableInt LoginType) {
        // Stores the value in mLoginType under field 8 and bit 0x100. Its value is the login type:
        // 0 selects password mode, and 1 selects the verify-code row on page 1.
        updateRegistration(8, LoginType);
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLoginType(@Nullable ObservableInt Page) {
        // Stores the value in mVerifyCountdown under field 7 and bit 0x80. executeBindings treats
        // its value as the page number (0, 1 or 2) that most visibilities depend on.
        updateRegistration(7, Page);
        this.mVerifyCountdown = Page;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable ObservableField<String> Phone) {
        // Stores the value in mPhoneNumber under field 2 and bit 0x4. Its string is copied into
        // phoneText.
        updateRegistration(2, Phone);
        this.mPhoneNumber = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local id it was given in
        // updateRegistration; returning true lets the base class schedule a rebind. Each handler
        // below reacts only to fieldId 0, the id these single-value observables report for a
        // whole-value change, and sets the same bit as the matching setter.
        switch (localFieldId) {
            case 0 :
                return onChangePageIndexRegisterType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLicenceCheckedAgreeLicence((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePhoneNumberPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVerifyButtonVerifyState((ObservableInt) object, fieldId);
            case 4 :
                return onChangePasswordVisibleBtClickable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginSuccessScreenLarge((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLoadingCanSwitchLoginType((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVerifyCountdownPage((ObservableInt) object, fieldId);
            case 8 :
                return onChangeLoginTypeLoginType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageIndexRegisterType(ObservableInt RegisterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicenceCheckedAgreeLicence(ObservableBoolean AgreeLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberPhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is the static VerifyButton.verifyState. It is registered only inside
     * executeBindings, so its changes start arriving after the first pass.
     */
    private boolean onChangeVerifyButtonVerifyState(ObservableInt VerifyButtonVerifyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisibleBtClickable(ObservableBoolean BtClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSuccessScreenLarge(MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingCanSwitchLoginType(ObservableBoolean CanSwitchLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCountdownPage(ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginTypeLoginType(ObservableInt LoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.close();
                }
                break;
            }
            case 2: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.changePhone();
                }
                break;
            }
            case 3: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.submit();
                }
                break;
            }
            case 4: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.toLogin();
                }
                break;
            }
            case 5: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.switchLoginType();
                }
                break;
            }
            case 6: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.forgetPassword();
                }
                break;
            }
            case 7: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    // Ids 7 and 8 both call thirdPartyLogin and differ only in the SHARE_MEDIA
                    // constant they pass.
                    handler.thirdPartyLogin(SHARE_MEDIA.QQ);
                }
                break;
            }
            case 8: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.thirdPartyLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 9: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.showFirstAgreement();
                }
                break;
            }
            case 10: {
                LoginHandler handler = mViewModel;
                if (handler != null) {
                    handler.showSecondAgreement();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing the bits happen under one lock. A change arriving
            // during this pass therefore sets a fresh bit and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals so the whole pass works on one set of references, even if a
        // setter replaces a field meanwhile.
        ObservableInt registerType = this.mPageIndex;
        ObservableBoolean agreeLicence = this.mLoading;
        ObservableField<String> phone = this.mPhoneNumber;
        ObservableBoolean btClickable = this.mLicenceChecked;
        boolean can1login = this.mAgreed;
        ObservableBoolean canSwitchLoginType = this.mPasswordVisible;
        ObservableInt page = this.mVerifyCountdown;
        ObservableInt loginType = this.mLoginType;
        // Bits above 0x800 are markers that exist only within this pass. Each records which side
        // of a condition was taken, so that later expressions read an operand only when the branch
        // that needs it was chosen.
        if ((dirtyFlags & 0x880L) != 0L) {
            dirtyFlags |= 0x80000000L;
        }
        // Reads mLoading's value only when bit 0x2 or 0x800 is set. Otherwise, or when mLoading is
        // null, it defaults to false.
        boolean agreeLicenceValue = (dirtyFlags & 0x802L) != 0L && agreeLicence != null ? agreeLicence.get() : false;
        String phoneValue = (dirtyFlags & 0x804L) != 0L && phone != null ? phone.get() : null;
        int verifyStateValue;
        // Registering the static observable again on each relevant pass keeps field 3 pointed at
        // whatever VerifyButton.verifyState currently holds.
        if ((dirtyFlags & 0x808L) != 0L) {
            ObservableInt verifyState = VerifyButton.verifyState;
            updateRegistration(3, verifyState);
            if (verifyState != null) {
                verifyStateValue = verifyState.get();
            } else {
                verifyStateValue = 0;
            }
        } else {
            verifyStateValue = 0;
        }
        boolean btClickableValue;
        // With mLicenceChecked true, marker 0x20000000000000 is set, and the licenceAgreed
        // expression uses it to read mLoading again. With false, the go button stays gray whatever
        // the licence state is.
        if ((dirtyFlags & 0x812L) != 0L) {
            if (btClickable != null) {
                btClickableValue = btClickable.get();
            } else {
                btClickableValue = false;
            }
            if (btClickableValue) {
                dirtyFlags |= 0x20000000000000L;
            } else {
                dirtyFlags |= 0x10000000000000L;
            }
        } else {
            btClickableValue = false;
        }
        int pageValue;
        boolean pageIsZero;
        boolean pageIsTwo;
        boolean pageIsOne;
        String passwordHint;
        int firstPageVisibility;
        int laterPageVisibility;
        // The page value is needed when any of bits 0x1, 0x40, 0x80, 0x100, 0x200 or 0x800 is set.
        // A null page observable counts as page 0.
        if ((dirtyFlags & 0xbc1L) != 0L) {
            if (page != null) {
                pageValue = page.get();
            } else {
                pageValue = 0;
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                pageIsZero = pageValue == 0;
                if ((dirtyFlags & 0x880L) != 0L) {
                    if (pageIsZero) {
                        dirtyFlags |= 0x8000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xa80L) != 0L) {
                    dirtyFlags |= pageIsZero ? 0x80000000000000L : 0x40000000000000L;
                }
                // Example: page 1 with bit 0x80 set gives GONE, which hides phoneEdit,
                // agreementsLayout and loginWxText; page 0 gives VISIBLE.
                if ((dirtyFlags & 0x880L) != 0L && !pageIsZero) {
                    firstPageVisibility = View.GONE;
                } else {
                    firstPageVisibility = View.VISIBLE;
                }
            } else {
                pageIsZero = false;
                firstPageVisibility = 0;
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                // Any page above 0 shows changePhoneText and phoneText, and page 0 hides them.
                boolean pageAfterFirst = pageValue > 0;
                dirtyFlags |= pageAfterFirst ? 0x8000000000000L : 0x4000000000000L;
                laterPageVisibility = pageAfterFirst ? View.VISIBLE : View.GONE;
            } else {
                laterPageVisibility = 0;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                pageIsTwo = pageValue == 2;
                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    if (pageIsTwo) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x980L) != 0L) {
                    dirtyFlags |= pageIsTwo ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                pageIsTwo = false;
            }
            if ((dirtyFlags & 0x9c1L) != 0L) {
                pageIsOne = pageValue == 1;
                if ((dirtyFlags & 0x4000L) != 0L) {
                    dirtyFlags |= pageIsOne ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x8c0L) != 0L) {
                    if (pageIsOne) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x40000000980L) != 0L) {
                    dirtyFlags |= pageIsOne ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x981L) != 0L) {
                    dirtyFlags |= pageIsOne ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x880L) != 0L) {
                    dirtyFlags |= pageIsOne ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x880L) != 0L) {
                    // Page 1 gets the first of the two fixed hint strings for passwordEdit, and
                    // pages 0 and 2 get the second.
                    passwordHint = pageIsOne ? "\u8bf7\u8f93\u5165\u767b\u5f55\u5bc6\u7801" : "\u8bbe\u7f6e\u767b\u5f55\u5bc6\u7801";
                } else {
                    passwordHint = null;
                }
            } else {
                pageIsOne = false;
                passwordHint = null;
            }
        } else {
            pageValue = 0;
            pageIsZero = false;
            pageIsTwo = false;
            pageIsOne = false;
            firstPageVisibility = 0;
            laterPageVisibility = 0;
            passwordHint = null;
        }
        int loginTypeValue;
        boolean passwordMode;
        String switchLoginTypeTextValue;
        if ((dirtyFlags & 0x900L) != 0L) {
            if (loginType != null) {
                loginTypeValue = loginType.get();
            } else {
                loginTypeValue = 0;
            }
            // Login type 0 counts as password mode and picks the first label for
            // switchLoginTypeText; any other value picks the second.
            passwordMode = loginTypeValue == 0;
            if (passwordMode) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            switchLoginTypeTextValue = passwordMode ? "\u4f7f\u7528\u9a8c\u8bc1\u7801\u767b\u5f55" : "\u4f7f\u7528\u5bc6\u7801\u767b\u5f55";
        } else {
            loginTypeValue = 0;
            passwordMode = false;
            switchLoginTypeTextValue = null;
        }
        // Only computed when 0x4000 was marked, that is when the page is not 0 during a page or
        // full refresh. Page 1 picks the first string and other pages the second.
        String loginOrRegister = (dirtyFlags & 0x4000L) != 0L ? pageIsOne ? "\u767b\u5f55" : "\u6ce8\u518c" : null;
        boolean licenceAgreed = (dirtyFlags & 0x20000000000000L) != 0L && agreeLicence != null ? agreeLicence.get() : agreeLicenceValue;
        int thirdPartyVisibility;
        if ((dirtyFlags & 0x880L) != 0L) {
            dirtyFlags |= pageIsZero ? 0x800000L : 0x400000L;
            thirdPartyVisibility = pageIsZero ? View.VISIBLE : View.GONE;
        } else {
            thirdPartyVisibility = 0;
        }
        boolean canSwitchValue;
        // Bit 0x80000 is marked only on page 1, so mPasswordVisible is read only there.
        if ((dirtyFlags & 0x80000L) != 0L && canSwitchLoginType != null) {
            canSwitchValue = canSwitchLoginType.get();
        } else {
            canSwitchValue = false;
        }
        boolean loginTypeIsOne;
        // On page 1 the markers 0x200000 or 0x200000000 ask for the live login type. This block
        // recomputes password mode and whether the login type is 1, falling back to the value read
        // earlier when the observable is null.
        if ((dirtyFlags & 0x200200000L) != 0L) {
            int currentLoginType = loginType != null ? loginType.get() : loginTypeValue;
            loginTypeIsOne = (dirtyFlags & 0x200000000L) != 0L && currentLoginType == 1;
            if ((dirtyFlags & 0x200000L) != 0L) {
                passwordMode = currentLoginType == 0;
                if ((dirtyFlags & 0x900L) != 0L) {
                    if (passwordMode) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        } else {
            loginTypeIsOne = false;
        }
        // Page 0 shows a third fixed label on goButton, and other pages use loginOrRegister.
        String goButtonText = (dirtyFlags & 0x880L) != 0L ? pageIsZero ? "\u767b\u5f55\u6216\u6ce8\u518c" : loginOrRegister : null;
        int switchLoginTypeVisibility;
        if ((dirtyFlags & 0x8c0L) != 0L) {
            // Off page 1 the switch text is forced to INVISIBLE whatever mPasswordVisible holds,
            // and INVISIBLE still keeps its layout space.
            if (!pageIsOne) {
                canSwitchValue = false;
            }
            dirtyFlags |= canSwitchValue ? 0x8000000L : 0x4000000L;
            switchLoginTypeVisibility = canSwitchValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            switchLoginTypeVisibility = 0;
        }
        int forgetPasswordVisibility;
        if ((dirtyFlags & 0x980L) != 0L) {
            // Worked example: page 1 with login type 0 gives VISIBLE for forgetPasswordText, while
            // page 1 with login type 1, or any other page, gives GONE.
            if (!pageIsOne) {
                passwordMode = false;
            }
            dirtyFlags |= passwordMode ? 0x800000000000L : 0x400000000000L;
            forgetPasswordVisibility = passwordMode ? View.VISIBLE : View.GONE;
        } else {
            passwordMode = false;
            forgetPasswordVisibility = 0;
        }
        if ((dirtyFlags & 0x981L) != 0L) {
            if (!pageIsOne) {
                loginTypeIsOne = false;
            }
            if (loginTypeIsOne) {
                dirtyFlags |= 0x2000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000L;
            }
        } else {
            loginTypeIsOne = false;
        }
        Drawable goButtonBackground;
        if ((dirtyFlags & 0x812L) != 0L) {
            // Both mLicenceChecked and mLoading must be true for oval_blue_24; otherwise
            // oval_bt_gray is used. The drawable is resolved from goButton's context on every pass
            // where bit 0x2, 0x10 or 0x800 is set.
            boolean goButtonActive = btClickableValue ? licenceAgreed : false;
            dirtyFlags |= goButtonActive ? 0x20000000000L : 0x10000000000L;
            goButtonBackground = AppCompatResources.getDrawable(goButton.getContext(),
                    goButtonActive ? R.drawable.oval_blue_24 : R.drawable.oval_bt_gray);
        } else {
            goButtonBackground = null;
        }
        int toLoginVisibility;
        if ((dirtyFlags & 0xa80L) != 0L) {
            // toLoginText shows only when the page is 0 and mAgreed is true. Only the local copy
            // is overwritten here, not the field.
            if (!pageIsZero) {
                can1login = false;
            }
            dirtyFlags |= can1login ? 0x2000000000L : 0x1000000000L;
            toLoginVisibility = can1login ? View.VISIBLE : View.GONE;
        } else {
            toLoginVisibility = 0;
        }
        // Marker 0x1000000000000 means the login-type branch did not apply, so page 2 is tested
        // here. Marker 0x2000000 then allows mPageIndex to be read below.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            pageIsTwo = pageValue == 2;
            if (pageIsTwo) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                dirtyFlags |= pageIsTwo ? 0x80000000000L : 0x40000000000L;
            }
        }
        boolean registerTypeIsOne = (dirtyFlags & 0x2000000L) != 0L && (registerType != null ? registerType.get() : 0) == 1;
        int passwordEditVisibility;
        if ((dirtyFlags & 0x980L) != 0L) {
            // Page 2 always shows passwordEdit, while page 1 shows it only in password mode (login
            // type 0), the same as forgetPasswordText.
            if (pageIsTwo) {
                passwordMode = true;
            }
            dirtyFlags |= passwordMode ? 0x200000000000L : 0x100000000000L;
            passwordEditVisibility = passwordMode ? View.VISIBLE : View.GONE;
        } else {
            passwordEditVisibility = 0;
        }
        // registerTypeIsOne stays true only when the page is 2 and mPageIndex holds 1.
        if ((dirtyFlags & 0x1000000000000L) == 0L || !pageIsTwo) {
            registerTypeIsOne = false;
        }
        int verifyCodeVisibility;
        if ((dirtyFlags & 0x981L) != 0L) {
            // Worked example: page 1 with login type 1 shows verifyButton and verifyCodeEdit, and
            // so does page 2 with mPageIndex at 1. Every other combination hides them.
            if (loginTypeIsOne) {
                registerTypeIsOne = true;
            }
            dirtyFlags |= registerTypeIsOne ? 0x8000000000L : 0x4000000000L;
            verifyCodeVisibility = registerTypeIsOne ? View.VISIBLE : View.GONE;
        } else {
            verifyCodeVisibility = 0;
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            ViewBindingAdapter.setBackground(this.goButton, goButtonBackground);
        }
        // All page-driven views update together when the page or a full refresh is marked.
        // loginQqText and loginWxText both end up VISIBLE only on page 0.
        if ((dirtyFlags & 0x880L) != 0L) {
            TextViewBindingAdapter.setText(this.goButton, goButtonText);
            this.phoneEdit.setVisibility(firstPageVisibility);
            this.passwordEdit.setHint(passwordHint);
            this.agreementsLayout.setVisibility(firstPageVisibility);
            this.changePhoneText.setVisibility(laterPageVisibility);
            this.loginQqText.setVisibility(thirdPartyVisibility);
            this.loginWxText.setVisibility(firstPageVisibility);
            this.phoneText.setVisibility(laterPageVisibility);
        }
        if ((0x800L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full-refresh pass, which the constructor's
            // invalidateAll guarantees for the first pass. The check box gets only the inverse
            // listener and no change callback.
            this.goButton.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.licenceCheckBox, null, agreeLicenceListener);
            this.mTextViewFirst.setOnClickListener(mCallback9);
            this.mTextViewSecond.setOnClickListener(mCallback10);
            this.changePhoneText.setOnClickListener(mCallback2);
            this.forgetPasswordText.setOnClickListener(mCallback6);
            this.loginQqText.setOnClickListener(mCallback7);
            this.loginWxText.setOnClickListener(mCallback8);
            this.switchLoginTypeText.setOnClickListener(mCallback5);
            this.toLoginText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x981L) != 0L) {
            this.verifyButton.setVisibility(verifyCodeVisibility);
            this.verifyCodeEdit.setVisibility(verifyCodeVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            // Passes the current static verify state to VerifyButton's own setter whenever that
            // observable or a full refresh is marked. A null observable gives 0.
            VerifyButton.setVerifyState(this.verifyButton, verifyStateValue);
        }
        if ((0x802L & dirtyFlags) != 0L) {
            // Writes mLoading's value into the check box, and agreeLicenceListener copies the
            // state back into mLoading when the check box fires it.
            CompoundButtonBindingAdapter.setChecked(this.licenceCheckBox, licenceAgreed);
        }
        if ((dirtyFlags & 0x980L) != 0L) {
            this.passwordEdit.setVisibility(passwordEditVisibility);
            this.forgetPasswordText.setVisibility(forgetPasswordVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            // phoneText shows mPhoneNumber's string, and a null observable gives null text.
            TextViewBindingAdapter.setText(this.phoneText, phoneValue);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            this.switchLoginTypeText.setVisibility(switchLoginTypeVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            TextViewBindingAdapter.setText(this.switchLoginTypeText, switchLoginTypeTextValue);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            // Applies the page-0 and mAgreed result computed above whenever the page, mAgreed or a
            // full refresh is marked.
            this.toLoginText.setVisibility(toLoginVisibility);
        }
    }

}
