/*
 * Implements the activity_bind_phone binding. It tracks the canBind observable, the plain
 * useVerify flag and the static VerifyButton.verifyState observable, and maps their values onto
 * the bind button's background, the visibility of the verify inputs and the verify button's state.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the lock. Bit 0x1 is canBind, 0x2 the static verify
 * state, 0x4 useVerify and 0x8 a full refresh.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id only go to slots 5 to 9 of the 10-slot array; the tagged bound views
        // take slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_bind, 6);
        sViewsWithIds.put(R.id.tv_bind_2, 7);
        sViewsWithIds.put(R.id.let_phone, 8);
        sViewsWithIds.put(R.id.let_pw, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (VerifyButton) bindings[2]
            , (LoginEditText) bindings[8]
            , (LoginEditText) bindings[9]
            , (LoginEditText) bindings[3]
            , (LoginEditText) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the binding tags once the views are mapped.
        this.btBind.setTag(null);
        this.btVerify.setTag(null);
        this.letPw2.setTag(null);
        this.letVerify.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind, and that
        // first bind also registers the static verify state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false without changing anything.
        if (45 == variableId) {
            setCanBind((ObservableBoolean) variable);
        }
        else if (375 == variableId) {
            setUseVerify((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanBind(@Nullable ObservableBoolean CanBind) {
        // Slot 0 routes changes of this observable to onCanBindChanged.
        updateRegistration(0, CanBind);
        this.mCanBind = CanBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUseVerify(boolean UseVerify) {
        // There is no registration here, because a plain boolean cannot notify; only this setter
        // marks bit 0x4.
        this.mUseVerify = UseVerify;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanBindChanged((ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 is registered inside executeBindings rather than by a setter, because its
                // source is VerifyButton's static field.
                return onVerifyButtonStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCanBindChanged(ObservableBoolean CanBind, int fieldId) {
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
    /**
     * Marks bit 0x2 so the next pass rereads VerifyButton.verifyState; only field id 0 counts.
     */
    private boolean onVerifyButtonStateChanged(ObservableInt VerifyButtonVerifyState, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps any change made during the pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean canBind = mCanBind;
        boolean useVerify = mUseVerify;
        boolean canBindGet = false;
        int verifyButtonVerifyStateGet = 0;
        int useVerifyGone = 0;
        int useVerifyVisible = 0;
        Drawable btBindBackground = null;
        ObservableInt verifyButtonVerifyState = null;

        // A null canBind reads as false. True picks oval_blue_24 for btBind and false picks
        // oval_bt_gray; bits 0x100 and 0x200 record the branch but are not tested afterwards.
        if ((dirtyFlags & 0x9L) != 0) {

                if (canBind != null) {
                    // read canBind.get()
                    canBindGet = canBind.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(canBindGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                btBindBackground = AppCompatResources.getDrawable(btBind.getContext(), ((canBindGet) ? (R.drawable.oval_blue_24) : (R.drawable.oval_bt_gray)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read VerifyButton.verifyState
                verifyButtonVerifyState = VerifyButton.verifyState;
                updateRegistration(1, verifyButtonVerifyState);

                if (verifyButtonVerifyState != null) {
                    // read VerifyButton.verifyState.get()
                    verifyButtonVerifyStateGet = verifyButtonVerifyState.get();
                }
        }
        // True shows btVerify and letVerify and sets letPw2 to GONE; false does the reverse. Bits
        // 0x10 to 0x80 are set here but not tested later.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(useVerify) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(useVerify) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read useVerify ? View.GONE : View.VISIBLE
                useVerifyGone = ((useVerify) ? (View.GONE) : (View.VISIBLE));
                // read useVerify ? View.VISIBLE : View.GONE
                useVerifyVisible = ((useVerify) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.btBind, btBindBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btVerify.setVisibility(useVerifyVisible);
            this.letPw2.setVisibility(useVerifyGone);
            this.letVerify.setVisibility(useVerifyVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the plain int to VerifyButton's static method instead of setting a view
            // property directly.
            VerifyButton.bindVerifyState(this.btVerify, verifyButtonVerifyStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
