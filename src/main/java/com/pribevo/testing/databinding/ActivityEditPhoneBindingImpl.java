/*
 * Implements the edit-phone binding. It maps the inflated views, records which inputs changed in
 * the bitmask mDirtyFlags, and on each executeBindings pass pushes only the affected values into
 * the views. Setters and observable callbacks only OR bits into the mask and request a rebind.
 * executeBindings later snapshots and clears the mask under the same lock, reads the four
 * variables plus the static VerifyButton.verifyState, and derives button text, background and
 * visibilities from them. Four observable slots are used: 0 for verifyState, 1 for inputVerify, 2
 * for canClickOk and 3 for page.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testing.R;

public class ActivityEditPhoneBindingImpl extends ActivityEditPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag, and each id is keyed to its slot in the
     * bindings array: title 10, tv_bind 11, tv_new_phone 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_bind, 11);
        sViewsWithIds.put(R.id.tv_new_phone, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /*
     * Dirty bits: 0x1 VerifyButton.verifyState, 0x2 inputVerify, 0x4 canClickOk,
     * 0x8 page, 0x10 phoneNum, 0x20 invalidateAll; higher bits mark resolved branches.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per bound or id-mapped view, and the private
        // constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
    View root,
    Object[] bindings) {
        // 4 is the count of observable slots used by updateRegistration. Index 0 is the ScrollView
        // passed as scrollView, and index 1 is the ConstraintLayout kept below as mboundView0.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (com.pribevo.login.view.VerifyButton) bindings[6]
            , (com.pribevo.testai.view.LoginEditText) bindings[3]
            , (com.pribevo.testai.view.LoginEditText) bindings[7]
            , (com.pribevo.testai.view.LoginEditText) bindings[8]
            , (com.pribevo.testai.view.LoginEditText) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btOk.setTag(null);
        this.btVerify.setTag(null);
        this.letPhone.setTag(null);
        this.letNewPhone.setTag(null);
        this.letPassword.setTag(null);
        this.letVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.tvBindTip.setTag(null);
        this.tvVerify.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x20 is part of every mask that executeBindings
            // tests (0x21, 0x24, 0x28, 0x2a, 0x30), so every view is rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observable callback, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. An unlisted id returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (138 == variableId) {
            setInputVerify((androidx.databinding.ObservableBoolean) variable);
        }
        else if (221 == variableId) {
            setPhoneNum((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setCanClickOk((androidx.databinding.ObservableBoolean) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputVerify(@Nullable androidx.databinding.ObservableBoolean InputVerify) {
        // Registering in slot 1 drops the listener on any earlier object and listens to the new
        // one, so later set() calls reach onChangeInputVerify through onFieldChange.
        updateRegistration(1, InputVerify);
        this.inputVerify = InputVerify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setPhoneNum(@Nullable String PhoneNum) {
        // A String cannot notify, so there is no registration; the tip text refreshes only when
        // this setter is called again.
        this.phoneNum = PhoneNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setCanClickOk(@Nullable androidx.databinding.ObservableBoolean CanClickOk) {
        updateRegistration(2, CanClickOk);
        this.canClickOk = CanClickOk;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Slot 3 must match the onFieldChange case that routes to onChangePage.
        updateRegistration(3, Page);
        this.page = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false means the change
        // is ignored and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInputVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCanClickOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyState(androidx.databinding.ObservableInt VerifyButtonVerifyState, int fieldId) {
        // Only fieldId 0, the whole-value notification that set() sends, marks the bit; any other
        // id leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputVerify(androidx.databinding.ObservableBoolean InputVerify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCanClickOk(androidx.databinding.ObservableBoolean CanClickOk, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean inputVerify = this.inputVerify;
        java.lang.String phoneNum = this.phoneNum;
        ObservableBoolean canClickOk = this.canClickOk;
        ObservableInt page = this.page;

        // read VerifyButton.verifyState.get()
        int verifyStateGet;
        // Mask 0x21 means verifyState changed or a full rebind is pending. Registration is renewed
        // here because the static field may now hold a different ObservableInt, and a null one
        // yields state 0.
        if ((dirtyFlags & 0x21L) != 0) {
            ObservableInt verifyState = VerifyButton.verifyState;
            updateRegistration(0, verifyState);
            if (verifyState != null) {
                verifyStateGet = verifyState.get();
            } else {
                verifyStateGet = 0;
            }
        } else {
            verifyStateGet = 0;
        }

        // Rebuilt when phoneNum changes or on a full rebind, as a fixed prefix followed by
        // phoneNum; a null phoneNum is concatenated as the text "null".
        java.lang.String tvPhoneBindTipFmt = (dirtyFlags & 0x30L) != 0 ? "目前绑定的手机号码为" + phoneNum : null;

        // background of btOk depends on canClickOk
        long canClickOkDirty = dirtyFlags & 0x24L;
        Drawable btOkBackground;
        // A null canClickOk counts as false and picks oval_bt_gray, while true picks oval_blue_24.
        // Example: canClickOk.set(true) sets bit 0x4, 0x4 & 0x24 is nonzero, and the blue drawable
        // is loaded with btOk's context.
        if (canClickOkDirty != 0) {
            boolean canClickOkGet;
            if (canClickOk != null) {
                canClickOkGet = canClickOk.get();
            } else {
                canClickOkGet = false;
            }
            if (canClickOkDirty != 0) {
                dirtyFlags |= canClickOkGet ? 2097152L : 1048576L;
            }
            Context context;
            int backgroundRes;
            if (canClickOkGet) {
                context = this.btOk.getContext();
                backgroundRes = R.drawable.oval_blue_24;
            } else {
                context = this.btOk.getContext();
                backgroundRes = R.drawable.oval_bt_gray;
            }
            btOkBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            btOkBackground = null;
        }

        boolean hideTvVerify = true;
        long pageOrInputDirty = dirtyFlags & 0x2aL;
        boolean pageIsTwo;
        java.lang.String btOkText;
        int letPhoneVisibility;
        java.lang.String tvVerifyText;
        int verifyVisibility;
        int newPhoneVisibility;
        // Entered when page, inputVerify or a full rebind is dirty, because tvVerify's visibility
        // below needs pageIsTwo even if only inputVerify changed; a null page reads as 0.
        if (pageOrInputDirty != 0) {
            int pageGet;
            if (page != null) {
                pageGet = page.get();
            } else {
                pageGet = 0;
            }
            pageIsTwo = pageGet == 2;
            if (pageOrInputDirty != 0) {
                if (pageIsTwo) {
                    // Bit 0x40 records that page is not 2 in this pass, and it gates the
                    // inputVerify read further down.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (pageIsTwo) {
                    dirtyFlags |= 0x800L | 32768L;
                } else {
                    dirtyFlags |= 0x400L | 16384L;
                }
            }
            long pageDirty = dirtyFlags & 0x28L;
            // Mask 0x28 means page changed or a full rebind is pending. When only inputVerify
            // changed, the zero placeholders are never applied, because the view writes below use
            // the same mask.
            if (pageDirty != 0) {
                // page 2 swaps the verify code input for new phone and password inputs
                verifyVisibility = pageIsTwo ? View.GONE : View.VISIBLE;
                newPhoneVisibility = pageIsTwo ? View.VISIBLE : View.GONE;
            } else {
                verifyVisibility = 0;
                newPhoneVisibility = 0;
            }
            if (pageDirty != 0) {
                boolean pageIsZero = pageGet == 0;
                boolean pageAboveZero = pageGet > 0;
                if (pageDirty != 0) {
                    if (pageIsZero) {
                        dirtyFlags |= 0x200L | 8192L;
                    } else {
                        dirtyFlags |= 0x100L | 4096L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= pageAboveZero ? 524288L : 262144L;
                }
                // Page 0 gives the first label and hides letPhone. Page 1 gives the second label
                // and shows letPhone with the verify-code row. Page 2 shows letPhone, letNewPhone
                // and letPassword and hides btVerify and letVerifyCode. A negative page gets the
                // second label but hides letPhone.
                btOkText = pageIsZero ? "下一步" : "完成";
                letPhoneVisibility = pageAboveZero ? View.VISIBLE : View.GONE;
                tvVerifyText = "输入验证码";
            } else {
                letPhoneVisibility = 0;
                btOkText = null;
                tvVerifyText = null;
            }
        } else {
            letPhoneVisibility = 0;
            pageIsTwo = false;
            btOkText = null;
            tvVerifyText = null;
            verifyVisibility = 0;
            newPhoneVisibility = 0;
        }

        // tvVerify is hidden on page 2, otherwise while inputVerify is false
        boolean inputVerifyOff = (dirtyFlags & 0x40L) != 0 ? !(inputVerify != null ? inputVerify.get() : false) : false;
        long tvVerifyDirty = dirtyFlags & 0x2aL;
        int tvVerifyVisibility;
        if (tvVerifyDirty != 0) {
            // On page 2, hideTvVerify keeps its initial true. Example: page 1 with inputVerify
            // true gives inputVerifyOff false, so tvVerify is VISIBLE; setting inputVerify to
            // false marks bit 0x2, and the next pass makes it GONE.
            if (!pageIsTwo) {
                hideTvVerify = inputVerifyOff;
            }
            if (tvVerifyDirty != 0) {
                dirtyFlags |= hideTvVerify ? 131072L : 65536L;
            }
            tvVerifyVisibility = hideTvVerify ? View.GONE : View.VISIBLE;
        } else {
            tvVerifyVisibility = 0;
        }

        // Each block writes only the views whose inputs fall in its mask, so views with unchanged
        // inputs are not touched.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.btOk, btOkText);
            this.btVerify.setVisibility(verifyVisibility);
            this.letPhone.setVisibility(letPhoneVisibility);
            this.letNewPhone.setVisibility(newPhoneVisibility);
            this.letPassword.setVisibility(newPhoneVisibility);
            this.letVerifyCode.setVisibility(verifyVisibility);
            TextViewBindingAdapter.setText(this.tvVerify, tvVerifyText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(this.btOk, btOkBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the state read above, which is 0 when verifyState is null, to VerifyButton's
            // static binder.
            VerifyButton.bindVerifyState(this.btVerify, verifyStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvBindTip, tvPhoneBindTipFmt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvVerify.setVisibility(tvVerifyVisibility);
        }
    }
}
