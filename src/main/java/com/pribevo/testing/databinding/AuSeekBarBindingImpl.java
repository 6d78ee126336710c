/*
 * Keeps a seek bar and two time labels in step with two observable ints, position and duration,
 * and with a formatter. Setters and observable changes set bits in mDirtyFlags, and
 * executeBindings clears them. It then recomputes the seek bar progress on a 0 to 250 scale and
 * the two label texts from formatTime, hiding any label whose text is empty. Position and duration
 * are registered as local fields 0 and 1, so their set() calls come back through onFieldChange. A
 * branch bit, 0x10 for a non-zero duration, decides whether the division runs, so the order of the
 * blocks in executeBindings matters.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuSeekBarBindingImpl extends AuSeekBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuSeekBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: the root at 0, then the seek bar and the two labels at 1 to
        // 3; no id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuSeekBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: position at slot 0 and duration at slot 1; the formatter is not
        // observed.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.tvTimeRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block, because each mask in executeBindings includes it.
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
        // Unknown ids return false and change nothing.
        if (237 == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (284 == variableId) {
            setSeekHandler((com.pribevo.media.AuSeekBar.ProgressTimeFormatter) variable);
        }
        else if (92 == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
        updateRegistration(1, Duration);
        this.duration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Registers Position as local field 0, so later set() calls set bit 0x1 through
        // onFieldChange; a null Position is read as 0.
        updateRegistration(0, Position);
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setSeekHandler(@Nullable com.pribevo.media.AuSeekBar.ProgressTimeFormatter SeekHandler) {
        // The formatter is a plain reference: changes inside it are not observed, and only
        // replacing it sets 0x4.
        this.seekHandler = SeekHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDuration((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports on set, counts as a
        // change.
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
    private boolean onChangeDuration(androidx.databinding.ObservableInt Duration, int fieldId) {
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
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change made during this pass
            // queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt position = this.position;
        com.pribevo.media.AuSeekBar.ProgressTimeFormatter seekHandler = this.seekHandler;
        androidx.databinding.ObservableInt duration = this.duration;

        java.lang.String seekHandlerFormatTime1 = null;
        java.lang.String seekHandlerFormatTime0 = null;
        int positionGetValue = 0;
        int durationGetValue = 0;
        boolean durationGetValueEq0 = false;
        int tvTimeLeftVisibility = 0;
        int tvTimeRightVisibility = 0;

        // 0xf covers every input, so any change recomputes both label texts, since formatTime
        // takes duration and position together.
        if ((dirtyFlags & 0xfL) != 0) {
                positionGetValue = position != null ? position.get() : 0;
                durationGetValue = duration != null ? duration.get() : 0;
            // 0xb means position, duration or everything; a change to the formatter alone skips
            // the zero test, so 0x10 stays unset and the seek bar is not touched.
            if ((dirtyFlags & 0xbL) != 0) {
                    durationGetValueEq0 = ((durationGetValue) == (0));
                if (durationGetValueEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With no formatter both texts stay null, their lengths count as 0, and both labels
            // become GONE.
            if (seekHandler != null) {
                    seekHandlerFormatTime1 = seekHandler.formatTime(1, durationGetValue, positionGetValue);
                    seekHandlerFormatTime0 = seekHandler.formatTime(0, durationGetValue, positionGetValue);
            }
                int seekHandlerFormatTime1Length = seekHandlerFormatTime1 != null ? seekHandlerFormatTime1.length() : 0;
                int seekHandlerFormatTime0Length = seekHandlerFormatTime0 != null ? seekHandlerFormatTime0.length() : 0;
                boolean seekHandlerFormatTime1Empty = ((seekHandlerFormatTime1Length) == (0));
                boolean seekHandlerFormatTime0Empty = ((seekHandlerFormatTime0Length) == (0));
            if (seekHandlerFormatTime1Empty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (seekHandlerFormatTime0Empty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // a time label without text is hidden
                tvTimeLeftVisibility = seekHandlerFormatTime1Empty ? (View.GONE) : (View.VISIBLE);
                tvTimeRightVisibility = seekHandlerFormatTime0Empty ? (View.GONE) : (View.VISIBLE);
        }
        int progressDurationGetValue = 0;
        // 0x10 is set above only when duration is non-zero; for example, position 30 and duration
        // 120 give 30 * 250 / 120 = 62 with integer division.
        if ((dirtyFlags & 0x10L) != 0) {
            // progress on a 0..250 scale, only computed while duration is not 0
            progressDurationGetValue = ((positionGetValue) * (250)) / (durationGetValue);
        }
        int seekBarProgress = 0;
        if ((dirtyFlags & 0xbL) != 0) {
                // A zero duration gives progress 0; otherwise the value from the division above is
                // used.
                seekBarProgress = ((durationGetValueEq0)) ? (0) : progressDurationGetValue;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
        // The left label takes the text for argument 1 and the right label the text for argument
        // 0, each with its own visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tvTimeLeft.setVisibility(tvTimeLeftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLeft, seekHandlerFormatTime1);
            this.tvTimeRight.setVisibility(tvTimeRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRight, seekHandlerFormatTime0);
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): duration
        flag 2 (0x4L): seekHandler
        flag 3 (0x8L): everything (set by invalidateAll)
        flag 4 (0x10L) / flag 5 (0x20L): duration.get() == 0 false / true
        flag 6 (0x40L) / flag 7 (0x80L): seekHandler.formatTime(1, ...) empty false / true
        flag 8 (0x100L) / flag 9 (0x200L): seekHandler.formatTime(0, ...) empty false / true
    flag mapping end*/
}
