/*
 * Binds a layout made of a frame, three buttons and login inputs to three variables: a click
 * handler, an observable countdown and an observable login flag. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed. Bit 0x1 is the
 * countdown, 0x2 the login flag, 0x4 the handler and 0x8 a full refresh set by invalidateAll.
 * Clicks on btnFirst, btVerify and btnSecond pass through ClickDispatcher instances back into
 * _internalCallbackOnClick, which reads the handler at click time.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testai.BindActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityBindBindingImpl extends ActivityBindBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go to array slots 6 to 9, after the
        // tagged bound views in slots 0 to 5; mapBindings fills one 10-slot array from both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login, 6);
        sViewsWithIds.put(R.id.tv_hello, 7);
        sViewsWithIds.put(R.id.let_phone, 8);
        sViewsWithIds.put(R.id.let_pw, 9);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final Button btnFirst;
    @NonNull
    private final Button btnSecond;
    // listeners
    @Nullable
    private final View.OnClickListener btnFirstListener;
    @Nullable
    private final View.OnClickListener btnSecondListener;
    @Nullable
    private final View.OnClickListener mainClickListener;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (ImageView) bindings[6]
            , (LoginEditText) bindings[8]
            , (LoginEditText) bindings[9]
            , (LoginEditText) bindings[4]
            , (LoginEditText) bindings[2]
            , (TextView) bindings[7]
            );
        // Once the views are mapped, the binding tags on the bound views are cleared, and
        // setRootTag then links the root view back to this binding.
        this.btVerify.setTag(null);
        this.letPw2.setTag(null);
        this.letVerify.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.btnFirst = (Button) bindings[1];
        this.btnFirst.setTag(null);
        this.btnSecond = (Button) bindings[5];
        this.btnSecond.setTag(null);
        setRootTag(root);
        // listeners
        btnFirstListener = new ClickDispatcher(this, 1);
        btnSecondListener = new ClickDispatcher(this, 3);
        mainClickListener = new ClickDispatcher(this, 2);
        // This runs after the field initializer, so it replaces the all-ones start value with 0x8
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x8 alone selects every block
                // in executeBindings: each mask tested there (0x9, 0xa, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is from a setter call or observable change
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (113 == variableId) {
            setHandler((BindActivity.BindClickHandler) variable);
        }
        else if (381 == variableId) {
            setCountdown((ObservableInt) variable);
        }
        else if (375 == variableId) {
            setLoginEnabled((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BindActivity.BindClickHandler Handler) {
        // The handler is not observed, and its bit 0x4 is tested by no block in executeBindings,
        // so setting it updates no view; clicks read mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLoginEnabled(@Nullable ObservableBoolean UseVerify) {
        // Registers the observable as local field 1, so its later changes arrive in onFieldChange
        // case 1.
        updateRegistration(1, UseVerify);
        this.mLoginEnabled = UseVerify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable ObservableInt VerifyState) {
        // Local field 0 links this observable to onVerifyStateChanged through onFieldChange.
        updateRegistration(0, VerifyState);
        this.mCountdown = VerifyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onVerifyStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onUseVerifyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVerifyStateChanged(ObservableInt VerifyState, int fieldId) {
        // Only field id 0 marks the countdown dirty; any other id is ignored and returns false.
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
    private boolean onUseVerifyChanged(ObservableBoolean UseVerify, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made while the views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt verifyState = mCountdown;
        ObservableBoolean useVerify = mLoginEnabled;
        String textBtVerify = null;
        int verifyStateGet = 0;
        boolean verifyStateReady = false;
        boolean verifyStateCounting = false;
        boolean useVerifyGet = false;
        int useVerifyGone = 0;
        int useVerifyVisible = 0;
        Drawable backgroundBtVerify = null;
        String countdownTxt = null;

        // Runs for a countdown change or a full refresh, and a null observable reads as 0. With
        // value 5, counting is true and ready is false, so the text becomes "5s" on the grey
        // background. With -1, ready is true, giving the blue background and the fixed label. With
        // 0, the button is grey with the fixed label.
        if ((dirtyFlags & 0x9L) != 0) {

                if (verifyState != null) {
                    // read verifyState.get()
                    verifyStateGet = verifyState.get();
                }

                // read verifyState.get() == -1
                verifyStateReady = verifyStateGet == -1;
                // read verifyState.get() > 0
                verifyStateCounting = verifyStateGet > 0;
            // Bits 0x10 to 0x800 record which branch each condition took; of these, only 0x20
            // (counting) is tested later, to decide whether countdownTxt is built.
            if((dirtyFlags & 0x9L) != 0) {
                if(verifyStateReady) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(verifyStateCounting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                backgroundBtVerify = AppCompatResources.getDrawable(btVerify.getContext(), ((verifyStateReady) ? (R.drawable.oval_blue_3) : (R.drawable.oval_grey_3)));
        }
        // Runs for a login-flag change or a full refresh, and a null observable reads as false.
        // True shows btVerify and letVerify and sets letPw2 to GONE; false does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

                if (useVerify != null) {
                    // read useVerify.get()
                    useVerifyGet = useVerify.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(useVerifyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(useVerifyGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read useVerify.get() ? View.GONE : View.VISIBLE
                useVerifyGone = ((useVerifyGet) ? (View.GONE) : (View.VISIBLE));
                // read useVerify.get() ? View.VISIBLE : View.GONE
                useVerifyVisible = ((useVerifyGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The text is built only when the countdown is above zero, the one case in which it is
        // used.
        if ((dirtyFlags & 0x20L) != 0) {
                // read verifyState.get() + "s"
                countdownTxt = (verifyStateGet) + ("s");
        }
        if ((dirtyFlags & 0x9L) != 0) {
                textBtVerify = ((verifyStateCounting) ? (countdownTxt) : ("\u83b7\u53d6"));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.btVerify.setVisibility(useVerifyVisible);
            this.letPw2.setVisibility(useVerifyGone);
            this.letVerify.setVisibility(useVerifyVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.btVerify, textBtVerify);
            ViewBindingAdapter.setBackground(this.btVerify, backgroundBtVerify);
        }
        // The listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btVerify.setOnClickListener(mainClickListener);
            this.btnFirst.setOnClickListener(btnFirstListener);
            this.btnSecond.setOnClickListener(btnSecondListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mHandler at click time rather than at bind time, so a handler set after
        // binding still gets clicks; with no handler the click does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                BindActivity.BindClickHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                BindActivity.BindClickHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.submit();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                BindActivity.BindClickHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
