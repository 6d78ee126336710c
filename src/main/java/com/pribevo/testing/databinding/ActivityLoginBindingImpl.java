/*
 * Binds the login screen's views to its bound values: plain strings and booleans, observable
 * fields passed through the setters or setVariable, and the static verify-state counter on
 * VerifyButton. Each setter or observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then recomputes and writes
 * only the view properties whose masks match. The 0x800 bit set by invalidateAll is part of every
 * mask, so the first pass after construction writes every view and attaches the click listeners.
 * Clicks are routed by numeric id into _internalCallbackOnClick, which calls the current
 * LoginActivity.ClickHandler.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.login.LoginActivity;
import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.BubbleUpIndicator;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Serves as the ClickDispatcher.ClickCallback for its own ten dispatchers. The views it writes are
 * the fields it hands to the ActivityLoginBinding constructor.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 23 to 26 follow the tagged slots 0 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are handed to the superclass constructor (the scroll view and three
        // LoginEditText fields), and executeBindings never writes to them.
        sViewsWithIds.put(R.id.scroll, 23);
        sViewsWithIds.put(R.id.let_phone_login, 24);
        sViewsWithIds.put(R.id.let_phone, 25);
        sViewsWithIds.put(R.id.let_pw, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * The suffix of each listener field equals the id its ClickDispatcher is built with. Each
     * dispatcher is created once in the constructor and attached again on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 27-slot array. It places views by their
     * layout tags for slots 0 to 22 and by sViewsWithIds for slots 23 to 26.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the count of observable local field ids (0 to 6) this binding registers. Each array
     * slot is cast to the view type the superclass expects, so a layout with a different view type
     * at a slot throws ClassCastException here.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (Button) bindings[22]
            , (Button) bindings[18]
            , (Button) bindings[13]
            , (VerifyButton) bindings[16]
            , (VerifyButton) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (BubbleUpIndicator) bindings[5]
            , (ImageView) bindings[1]
            , (LoginEditText) bindings[25]
            , (LoginEditText) bindings[24]
            , (LoginEditText) bindings[26]
            , (LoginEditText) bindings[17]
            , (LoginEditText) bindings[7]
            , (LoginEditText) bindings[15]
            , (LoginEditText) bindings[9]
            , (ScrollView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            );
        // Clears the tag each bound view carried in the layout, once mapBindings has used it to
        // put the view in its slot.
        this.btnBack.setTag(null);
        this.btnBind.setTag(null);
        this.btnLogin.setTag(null);
        this.verifyButton.setTag(null);
        this.verifyLoginButton.setTag(null);
        this.bindEditsLayout.setTag(null);
        this.loginEditsLayout.setTag(null);
        this.bubbleUpIndicator.setTag(null);
        this.ivLoginImage.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.loginPasswordEdit.setTag(null);
        this.verifyCodeEdit.setTag(null);
        this.loginVerifyCodeEdit.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no field in the superclass and only has
        // its tag cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchVerifyText.setTag(null);
        this.findOldUserText.setTag(null);
        this.loginQqText.setTag(null);
        this.tvPwLoginLink.setTag(null);
        this.helloText.setTag(null);
        this.bindPleaseText.setTag(null);
        this.tvWeixin.setTag(null);
        this.tvRegisterLink.setTag(null);
        this.tvBindingService.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickDispatcher(this, 10);
        // The ids 1 to 10 given here are the case labels of _internalCallbackOnClick.
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings pass applies every value,
        // including the null or false defaults of variables never set.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it in. Every mask tested in executeBindings includes 0x800,
     * so the next pass recomputes and writes all views regardless of which other bits were
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, meaning a setter call, an observable change or
     * invalidateAll has happened since executeBindings last cleared the flags.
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

    /**
     * Maps a variable id to its setter and returns false for any id this layout does not use. The
     * cast throws ClassCastException when the value has the wrong type. For id 375 the Boolean is
     * unboxed into setAgreed's boolean parameter, so a null value throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setCoupon((String) variable);
        }
        else if (194 == variableId) {
            setNickName((String) variable);
        }
        else if (45 == variableId) {
            setBindMode((ObservableBoolean) variable);
        }
        else if (108 == variableId) {
            setVerifyLoading((ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setListener((LoginActivity.ClickHandler) variable);
        }
        else if (49 == variableId) {
            setLoginMode((ObservableBoolean) variable);
        }
        else if (205 == variableId) {
            setCountdown((ObservableInt) variable);
        }
        else if (376 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (62 == variableId) {
            setPasswordVisible((ObservableBoolean) variable);
        }
        else if (375 == variableId) {
            setAgreed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x40 are local field ids 0 to 6 (0x2 is
     * VerifyButton.verifyState), 0x80 coupon, 0x100 nickName, 0x200 listener, 0x400 agreed and
     * 0x800 full rebind. Higher bits are only ever set on the local copy inside executeBindings.
     */
    @Override
    public void setCoupon(@Nullable String Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding of the property change; requestRebind then schedules
        // executeBindings rather than touching views here.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setBindMode(@Nullable ObservableBoolean CanBind) {
        // updateRegistration stops listening to the previous ObservableBoolean and starts
        // listening to this one under local field id 0. Later flips of its value then come back
        // through onFieldChange case 0 and set the same 0x1 bit.
        updateRegistration(0, CanBind);
        this.mBindMode = CanBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setVerifyLoading(@Nullable ObservableBoolean FromStart) {
        // This value is registered under local field id 2 and sets bit 0x4, which drives the back
        // button's background and text.
        updateRegistration(2, FromStart);
        this.mVerifyLoading = FromStart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LoginActivity.ClickHandler Handler) {
        // mListener is read at click time in _internalCallbackOnClick, and no mask in
        // executeBindings includes 0x200. A new handler therefore takes effect on the next click
        // without any view being rewritten.
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLoginMode(@Nullable ObservableBoolean CanLogin) {
        // The value is registered under local field id 3, bit 0x8, which selects the login button
        // background.
        updateRegistration(3, CanLogin);
        this.mLoginMode = CanLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable ObservableInt Page) {
        // The value is registered under local field id 4, the same bit 0x10 that onPageChanged
        // sets. Its int value is the page number that drives the page-based visibilities and texts
        // in executeBindings.
        updateRegistration(4, Page);
        this.mCountdown = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean UseVerifyLogin) {
        // The value is registered under local field id 5, bit 0x20, which switches between
        // password login and code login views.
        updateRegistration(5, UseVerifyLogin);
        this.mLoading = UseVerifyLogin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(@Nullable ObservableBoolean CloseEyes) {
        // The value is registered under local field id 6, bit 0x40, which picks the image shown in
        // ivLoginImage.
        updateRegistration(6, CloseEyes);
        this.mPasswordVisible = CloseEyes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setAgreed(boolean UseVerify) {
        // agreed is a plain boolean with no observable registration, so only calls to this setter
        // or a full rebind make its section run.
        this.mAgreed = UseVerify;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration; ids other than 0 to 6 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanBindChanged((ObservableBoolean) object, fieldId);
            case 1 :
                // Local field 1 is registered inside executeBindings instead of a setter, because
                // its source is the static VerifyButton.verifyState rather than a variable of this
                // binding.
                return onVerifyStateChanged((ObservableInt) object, fieldId);
            case 2 :
                return onFromStartChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onCanLoginChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onPageChanged((ObservableInt) object, fieldId);
            case 5 :
                return onUseVerifyLoginChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onCloseEyesChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which is the whole-value change of an ObservableBoolean or
     * ObservableInt. The same pattern holds for all seven handlers, each setting the bit its
     * setter sets.
     */
    private boolean onCanBindChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyStateChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFromStartChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanLoginChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUseVerifyLoginChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCloseEyesChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section computes its values only when the snapshot intersects the section's mask, which
     * is the source bits plus 0x800. The apply phase below then writes the views under the same
     * masks. A change that arrives during the pass sets fresh bits in mDirtyFlags and requests
     * another rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed inside one lock, so a bit set concurrently lands
            // either in this snapshot or in the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied once, so the whole pass works from one consistent set of values
        // even if a setter runs on another thread.
        String coupon = mCoupon;
        String nickName = mNickName;
        ObservableBoolean canBind = mBindMode;
        ObservableBoolean fromStart = mVerifyLoading;
        ObservableBoolean canLogin = mLoginMode;
        ObservableInt page = mCountdown;
        ObservableBoolean useVerifyLogin = mLoading;
        ObservableBoolean closeEyes = mPasswordVisible;
        boolean useVerify = mAgreed;

        String bindingServiceText;
        // The coupon string is passed as the format argument of the binding_service string
        // resource, and only when coupon changed or on a full rebind.
        if ((dirtyFlags & 0x880L) != 0L) {
            bindingServiceText = this.tvBindingService.getResources().getString(R.string.binding_service, coupon);
        } else {
            bindingServiceText = null;
        }

        long canBindDirty = dirtyFlags & 0x801L;
        Drawable bindBackground;
        // A null observable reads as false, which selects the gray background. For example,
        // canBind true gives oval_blue_24 and false gives oval_bt_gray.
        if (canBindDirty != 0L) {
            boolean canBindValue;
            if (canBind != null) {
                canBindValue = canBind.get();
            } else {
                canBindValue = false;
            }
            if (canBindDirty != 0L) {
                dirtyFlags |= canBindValue ? 0x2000000L : 0x1000000L;
            }
            Context context = this.btnBind.getContext();
            if (canBindValue) {
                bindBackground = AppCompatResources.getDrawable(context, R.drawable.oval_blue_24);
            } else {
                bindBackground = AppCompatResources.getDrawable(context, R.drawable.oval_bt_gray);
            }
        } else {
            bindBackground = null;
        }

        int verifyState;
        // The static ObservableInt is re-registered as local field 1 each time this section runs,
        // so if the static is replaced, the binding follows the new object. A null static yields
        // state 0.
        if ((dirtyFlags & 0x802L) != 0L) {
            ObservableInt buttonVerifyState = VerifyButton.verifyState;
            updateRegistration(1, buttonVerifyState);
            if (buttonVerifyState != null) {
                verifyState = buttonVerifyState.get();
            } else {
                verifyState = 0;
            }
        } else {
            verifyState = 0;
        }

        long fromStartDirty = dirtyFlags & 0x804L;
        Drawable backBackground;
        String backText;
        // For example, fromStart true gives the transparent drawable with the text from the
        // comment below; false or null gives actionbar_ic_back_n with empty text.
        if (fromStartDirty != 0L) {
            boolean fromStartValue;
            if (fromStart != null) {
                fromStartValue = fromStart.get();
            } else {
                fromStartValue = false;
            }
            if (fromStartDirty != 0L) {
                if (fromStartValue) {
                    dirtyFlags |= 0x80000000L | 0x8000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x4000000000L;
                }
            }
            // opened at start: "skip" text on a transparent background, otherwise a back icon
            backText = fromStartValue ? "\u8df3\u8fc7" : "";
            Context context = this.btnBack.getContext();
            int backResId;
            if (fromStartValue) {
                backResId = R.drawable.transparent;
            } else {
                backResId = R.drawable.actionbar_ic_back_n;
            }
            backBackground = AppCompatResources.getDrawable(context, backResId);
        } else {
            backBackground = null;
            backText = null;
        }

        long canLoginDirty = dirtyFlags & 0x808L;
        Drawable loginBackground;
        // The login button background follows the same rule as the bind button: true gives
        // oval_blue_24, and false or null gives oval_bt_gray.
        if (canLoginDirty != 0L) {
            boolean canLoginValue;
            if (canLogin != null) {
                canLoginValue = canLogin.get();
            } else {
                canLoginValue = false;
            }
            if (canLoginDirty != 0L) {
                dirtyFlags |= canLoginValue ? 0x200000000000L : 0x100000000000L;
            }
            if (canLoginValue) {
                loginBackground = AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.oval_blue_24);
            } else {
                loginBackground = AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.oval_bt_gray);
            }
        } else {
            loginBackground = null;
        }

        int loginVisibility;
        boolean showNickName;
        int registerLinkVisibility;
        String bindButtonText;
        int bindVisibility;
        int thirdPartyVisibility;
        String tipText;
        int serviceVisibility;
        // Mask 0x910 covers countdown (0x10), nickName (0x100) and full rebind. The page
        // visibilities only need 0x810, but the greeting below also depends on nickName.
        if ((dirtyFlags & 0x910L) != 0L) {
            int pageValue;
            if (page != null) {
                pageValue = page.get();
            } else {
                pageValue = 0;
            }
            // When only nickName changed, pageDirty is 0 and the else branch fills placeholder
            // visibilities. These are never applied, because the visibility writes further down
            // require 0x810.
            long pageDirty = dirtyFlags & 0x810L;
            if (pageDirty != 0L) {
                // Example pages: 0 shows the login button and edits and hides the bind views. 1
                // shows the bind views and register link with the register button text. 2 or more
                // shows the bind views and service link and hides the third-party entries. A
                // negative page hides both the login and bind views.
                boolean isLoginPage = pageValue == 0;
                boolean isAfterLoginPage = pageValue > 0;
                boolean isBindPage = pageValue > 1;
                boolean isRegisterPage = pageValue == 1;
                if (pageDirty != 0L) {
                    dirtyFlags |= isLoginPage ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x810L) != 0L) {
                    dirtyFlags |= isAfterLoginPage ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0x810L) != 0L) {
                    if (isBindPage) {
                        dirtyFlags |= 0x200000000L | 0x2000000000L | 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x100000000L | 0x1000000000L | 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0L) {
                    if (isRegisterPage) {
                        dirtyFlags |= 0x8000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x400000000L;
                    }
                }
                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                loginVisibility = isLoginPage ? 0 : 8;
                bindVisibility = isAfterLoginPage ? 0 : 8;
                serviceVisibility = isBindPage ? 0 : 8;
                tipText = isBindPage
                        ? "\u4e3a\u4e86\u60a8\u7684\u8d26\u6237\u66f4\u52a0\u5b89\u5168\uff0c\u8bf7\u8fdb\u884c\u7ed1\u5b9a"
                        : "\u4e3a\u4e86\u66f4\u597d\u7684\u670d\u52a1\uff0c\u8bf7\u8fdb\u884c\u767b\u5f55\u8d26\u6237";
                thirdPartyVisibility = isBindPage ? 8 : 0;
                bindButtonText = isRegisterPage ? "\u6ce8\u518c" : "\u5b8c\u6210\u7ed1\u5b9a";
                registerLinkVisibility = isRegisterPage ? 0 : 8;
                showNickName = true;
            } else {
                showNickName = true;
                loginVisibility = 0;
                bindVisibility = 0;
                registerLinkVisibility = 0;
                serviceVisibility = 0;
                thirdPartyVisibility = 0;
                tipText = null;
                bindButtonText = null;
            }
            // the nick name greeting is only shown past the register page
            if (pageValue <= 1) {
                // This overrides the true set above, so showNickName ends true only when pageValue
                // is 2 or more.
                showNickName = false;
            }
            if ((dirtyFlags & 0x910L) != 0L) {
                if (showNickName) {
                    // Bit 0x8000 is the only one of these branch bits tested later, where it
                    // decides whether the greeting is built from nickName.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            bindVisibility = 0;
            thirdPartyVisibility = 0;
            tipText = null;
            bindButtonText = null;
            registerLinkVisibility = 0;
            showNickName = false;
            loginVisibility = 0;
            serviceVisibility = 0;
        }

        long useVerifyLoginDirty = dirtyFlags & 0x820L;
        String switchLoginText;
        int codeLoginVisibility;
        int passwordLoginVisibility;
        // For example, true shows the code-login edit and verifyLoginButton, hides the password
        // edit and tvPwLoginLink, and picks the first switch text; false or null reverses every
        // one.
        if (useVerifyLoginDirty != 0L) {
            boolean useVerifyLoginValue;
            if (useVerifyLogin != null) {
                useVerifyLoginValue = useVerifyLogin.get();
            } else {
                useVerifyLoginValue = false;
            }
            if (useVerifyLoginDirty != 0L) {
                if (useVerifyLoginValue) {
                    dirtyFlags |= 0x2000L | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x10000L | 0x400000L;
                }
            }
            passwordLoginVisibility = useVerifyLoginValue ? 8 : 0;
            switchLoginText = useVerifyLoginValue ? "\u5207\u6362\u6210\u5bc6\u7801\u767b\u5f55"
                    : "\u5207\u6362\u6210\u9a8c\u8bc1\u7801\u767b\u5f55";
            if (useVerifyLoginValue) {
                codeLoginVisibility = 0;
            } else {
                codeLoginVisibility = 8;
            }
        } else {
            codeLoginVisibility = 0;
            passwordLoginVisibility = 0;
            switchLoginText = null;
        }

        long closeEyesDirty = dirtyFlags & 0x840L;
        Drawable loginImage;
        // closeEyes true selects login_img_s, while false or null selects login_img_n.
        if (closeEyesDirty != 0L) {
            boolean closeEyesValue;
            if (closeEyes != null) {
                closeEyesValue = closeEyes.get();
            } else {
                closeEyesValue = false;
            }
            if (closeEyesDirty != 0L) {
                dirtyFlags |= closeEyesValue ? 0x80000000000L : 0x40000000000L;
            }
            if (closeEyesValue) {
                loginImage = AppCompatResources.getDrawable(this.ivLoginImage.getContext(), R.drawable.login_img_s);
            } else {
                loginImage = AppCompatResources.getDrawable(this.ivLoginImage.getContext(), R.drawable.login_img_n);
            }
        } else {
            loginImage = null;
        }

        // Mask 0xc00 runs this section on a setAgreed call or a full rebind, reading mAgreed
        // directly since it is not observable.
        long useVerifyDirty = dirtyFlags & 0xc00L;
        int bindCodeVisibility;
        int bindPasswordVisibility;
        if (useVerifyDirty != 0L) {
            if (useVerifyDirty != 0L) {
                if (useVerify) {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x10000000L;
                }
            }
            // For example, agreed true shows verifyButton and verifyCodeEdit and hides
            // confirmPasswordEdit; false hides both code views and shows confirmPasswordEdit.
            bindCodeVisibility = !useVerify ? 8 : 0;
            bindPasswordVisibility = useVerify ? 8 : 0;
        } else {
            bindPasswordVisibility = 0;
            bindCodeVisibility = 0;
        }

        String welcomeText;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // The fixed prefix is joined with nickName by string concatenation, so a null nickName
            // appears as the text null.
            welcomeText = "\u60a8\u597d\uff0c" + nickName;
        } else {
            welcomeText = null;
        }
        long welcomeDirty = dirtyFlags & 0x910L;
        // Below page 2 the fixed welcome string replaces the greeting. When the mask is clear,
        // welcomeText is set to null but never applied.
        if (welcomeDirty != 0L) {
            if (!showNickName) {
                welcomeText = "\u6b22\u8fce";
            }
        } else {
            welcomeText = null;
        }

        // Each write uses the same mask as the computation that produced its value, so untouched
        // views keep their state and placeholder values never reach a view.
        if ((dirtyFlags & 0x804L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnBack, backBackground);
            TextViewBindingAdapter.setText(this.btnBack, backText);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Listeners go on only at full rebind, since the dispatchers never change. Wiring:
            // btnBack 10, btnBind 6, btnLogin 5, switchVerifyText 3, loginQqText 4, tvPwLoginLink
            // 2, bindPleaseText 7, tvWeixin 8, tvRegisterLink 1, tvBindingService 9.
            this.btnBack.setOnClickListener(mCallback10);
            this.btnBind.setOnClickListener(mCallback6);
            this.btnLogin.setOnClickListener(mCallback5);
            this.switchVerifyText.setOnClickListener(mCallback3);
            this.loginQqText.setOnClickListener(mCallback4);
            this.tvPwLoginLink.setOnClickListener(mCallback2);
            this.bindPleaseText.setOnClickListener(mCallback7);
            this.tvWeixin.setOnClickListener(mCallback8);
            this.tvRegisterLink.setOnClickListener(mCallback1);
            this.tvBindingService.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            // The bind button and bind edits share bindVisibility, and the login button and login
            // edits share loginVisibility. One thirdPartyVisibility value drives
            // bubbleUpIndicator, bindPleaseText and tvWeixin together.
            this.btnBind.setVisibility(bindVisibility);
            TextViewBindingAdapter.setText(this.btnBind, bindButtonText);
            this.btnLogin.setVisibility(loginVisibility);
            this.bindEditsLayout.setVisibility(bindVisibility);
            this.loginEditsLayout.setVisibility(loginVisibility);
            this.bubbleUpIndicator.setVisibility(thirdPartyVisibility);
            TextViewBindingAdapter.setText(this.findOldUserText, tipText);
            this.bindPleaseText.setVisibility(thirdPartyVisibility);
            this.tvWeixin.setVisibility(thirdPartyVisibility);
            this.tvRegisterLink.setVisibility(registerLinkVisibility);
            this.tvBindingService.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnBind, bindBackground);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnLogin, loginBackground);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // verifyButton and verifyCodeEdit share bindCodeVisibility, so they always appear or
            // hide together.
            this.verifyButton.setVisibility(bindCodeVisibility);
            this.confirmPasswordEdit.setVisibility(bindPasswordVisibility);
            this.verifyCodeEdit.setVisibility(bindCodeVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            // Both verify buttons get the same state value from the static counter.
            VerifyButton.bindVerifyState(this.verifyButton, verifyState);
            VerifyButton.bindVerifyState(this.verifyLoginButton, verifyState);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            this.verifyLoginButton.setVisibility(codeLoginVisibility);
            this.loginPasswordEdit.setVisibility(passwordLoginVisibility);
            this.loginVerifyCodeEdit.setVisibility(codeLoginVisibility);
            TextViewBindingAdapter.setText(this.switchVerifyText, switchLoginText);
            this.tvPwLoginLink.setVisibility(passwordLoginVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLoginImage, loginImage);
        }
        // welcomeDirty uses mask 0x910, so a nickName change alone updates helloText.
        if (welcomeDirty != 0L) {
            TextViewBindingAdapter.setText(this.helloText, welcomeText);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            // tvBindingService gets its text here and its visibility in the page section, under
            // separate masks.
            TextViewBindingAdapter.setText(this.tvBindingService, bindingServiceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginActivity.ClickHandler listener = this.mListener;
        // With no ClickHandler set, every case returns without doing anything.
        boolean listenerNotNull = false;

        // sourceId is the id the ClickDispatcher was built with. Ids outside 1 to 10 fall through
        // to default and are ignored.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Reached from tvRegisterLink.
                    listener.onForgotPassword();
                }
                break;
            }
            case 2: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.openReadPhoneState();
                }
                break;
            }
            case 3: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onTogglePasswordVisible();
                }
                break;
            }
            case 4: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Reached from loginQqText through dispatcher 4.
                    listener.onSkipClick();
                }
                break;
            }
            case 5: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Reached from btnLogin through dispatcher 5.
                    listener.onRegisterClick();
                }
                break;
            }
            case 6: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onAgreementClick();
                }
                break;
            }
            case 7: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Ids 7 and 8 both call onThirdPartyLogin and differ only in the SHARE_MEDIA
                    // value they pass.
                    listener.onThirdPartyLogin(SHARE_MEDIA.QQ);
                }
                break;
            }
            case 8: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onThirdPartyLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 9: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.onPrivacyClick();
                }
                break;
            }
            case 10: {
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Reached from btnBack through dispatcher 10.
                    listener.onLoginClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
