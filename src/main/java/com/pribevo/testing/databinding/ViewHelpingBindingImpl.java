/*
 * Shows the help progress panel: the progress words and rate from a HelpInfo, the time left from
 * an observable countdown, and the invite button's enabled state from an observable switch. The
 * countdown and switch are registered in slots 0 and 1, so each change to their values marks its
 * bit through onFieldChange and triggers a rebind. The HelpInfo is only stored, so changes inside
 * it show only after setHelpInfo is called again. executeBindings then redraws just the groups
 * whose bits are set.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;

import app.common.util.time.TimeFormatter;

/**
 * Binding for R.layout.view_helping: every view of ViewHelpingBinding is found by its id; the
 * countdown (ms left), the help info and the popup switch are stored, observed and reported to the
 * BR listeners, and executeBindings shows the progress words, the rate and the time left, and
 * keeps the invite button off while the share popup shows. Dirty bits: 0x1 countdown, 0x2 help
 * info, 0x4 switch, 0x8 all. The screen (HelpingView) sets the clicks and the progress bar width.
 */
public class ViewHelpingBindingImpl extends ViewHelpingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ten ids give mapBindings a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_buy, 1);
        sViewsWithIds.put(R.id.bt_invite, 2);
        sViewsWithIds.put(R.id.cl_pro, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.tv_ratio, 7);
        sViewsWithIds.put(R.id.view_back, 8);
        sViewsWithIds.put(R.id.view_pro, 9);
        sViewsWithIds.put(R.id.view_thumb, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHelpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewHelpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the countdown, 1 for the switch.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x8, so the first pass fills every text and the button
        // state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.countdownMill == variableId) {
            // Each BR id maps to one setter; an unknown id returns false, telling the caller this
            // layout has no such variable.
            setCountdown((ObservableLong) variable);
        } else if (BR.helpInfo == variableId) {
            setHelpInfo((HelpInfo) variable);
        } else if (BR.switchOn == variableId) {
            setSwitchState((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountdown(@Nullable ObservableLong value) {
        // Registers the countdown in slot 0, so each new value set on it marks 0x1 and rewrites
        // the time text without this setter being called again.
        updateRegistration(0, value);
        this.mCountdown = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countdownMill);
        super.requestRebind();
    }

    @Override
    public void setHelpInfo(@Nullable HelpInfo value) {
        // Not registered: the binding redraws from HelpInfo only when this setter runs.
        this.mHelpInfo = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helpInfo);
        super.requestRebind();
    }

    @Override
    public void setSwitchState(@Nullable ObservableBoolean value) {
        // Registers the switch in slot 1, so flipping its value marks 0x4 and updates the button.
        updateRegistration(1, value);
        this.mSwitchState = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.switchOn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // the redraw is kept for the next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The help info: its progress words and rate; the countdown: the time left of the round;
        // the switch (the share popup is showing): the invite button waits until it closes.
        if ((dirty & 0xaL) != 0) {
            // 0xa is help info or all. A null HelpInfo blanks both texts; otherwise a rate of 40
            // shows as 40%.
            primaryText.setText(mHelpInfo == null ? null : mHelpInfo.getProgressContent());
            ratioText.setText(mHelpInfo == null ? null : mHelpInfo.getHelpedRate() + "%");
        }
        if ((dirty & 0x9L) != 0) {
            // A null countdown is formatted as 0 ms left.
            countdownText.setText(TimeFormatter.formatCountdown(mCountdown == null ? 0L : mCountdown.get()));
        }
        if ((dirty & 0xcL) != 0) {
            // Enabled when there is no switch or its value is false; a true value disables the
            // button until the value flips back.
            inviteButton.setEnabled(mSwitchState == null || !mSwitchState.get());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
