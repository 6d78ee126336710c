/*
 * Implements the audio bar binding. It observes the position and duration ObservableInt values and
 * turns them into the seek bar progress and the time label. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x1 is position, 0x4
 * duration, 0x8 countDown and 0x80 a full refresh. Bits from 0x100 upward record which branch the
 * current pass chose.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.util.time.TimeFormatter;

public class ViewBarAuBindingImpl extends ViewBarAuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img_start_bg and img_start have ids but no bound expressions, so mapBindings places them by
    // id into slots 3 and 4 of its five-slot array.
    sViewsWithIds.put(R.id.img_start_bg, 3);
    sViewsWithIds.put(R.id.img_start, 4);
  }

  public ViewBarAuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewBarAuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives observable slots 0 for position, 1 for state and 2 for
    // duration, matching onFieldChange. Array slots 0 to 2 hold the views with bound expressions.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.SeekBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared after mapBindings has located the views, and invalidateAll then forces a
    // first full bind.
    this.barAu.setTag(null);
    this.seekbar.setTag(null);
    this.tvTimeAu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 falls in the 0x8d and 0x85 masks. Those branches set the bits the 0x700 block
        // needs, so a full pass recomputes and sets both bound views.
        mDirtyFlags = 0x80L;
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
    // The variable ids are the same values each setter passes to notifyPropertyChanged. An unknown
    // id returns false, so the caller can tell the variable does not belong to this layout.
    if (237 == variableId) {
      setPosition((androidx.databinding.ObservableInt) variable);
    }
    else if (71 == variableId) {
      setCountDown((boolean) variable);
    }
    else if (211 == variableId) {
      setPause((int) variable);
    }
    else if (394 == variableId) {
      setWait((int) variable);
    }
    else if (313 == variableId) {
      setState((androidx.databinding.ObservableInt) variable);
    }
    else if (92 == variableId) {
      setDuration((androidx.databinding.ObservableInt) variable);
    }
    else if (312 == variableId) {
      setStart((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
    // updateRegistration unregisters the previous object in observer slot 0 and registers the new
    // one, so later set calls on it reach onChangePosition.
    updateRegistration(0, Position);
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(237);
    super.requestRebind();
  }

  @Override
  public void setCountDown(boolean CountDown) {
    this.mCountDown = CountDown;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
    updateRegistration(2, Duration);
    this.mDuration = Duration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  /**
   * This setter and the three after it only store the value. They set no dirty bit, request no
   * rebind, and executeBindings reads none of these fields.
   */
  @Override
  public void setPause(int PauseId) {
    this.mPause = PauseId;
  }
  @Override
  public void setWait(int WaitId) {
    this.mWait = WaitId;
  }
  @Override
  public void setState(@Nullable androidx.databinding.ObservableInt State) {
    this.mState = State;
  }
  @Override
  public void setStart(int StartId) {
    this.mStart = StartId;
  }

  /**
   * Called when an observed ObservableInt notifies. Returning true tells the base binding to
   * schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeDuration((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
    // fieldId 0 is what ObservableInt reports when its value is set, so only a value change marks
    // position dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDuration(androidx.databinding.ObservableInt Duration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped out under the lock, so a change arriving during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt position = mPosition;
    boolean countDown = mCountDown;
    ObservableInt duration = mDuration;
    int durationGet = 0;
    boolean durationGetIsZero = false;
    int scaledProgress = 0;
    String elapsedText = null;
    String remainingText = null;
    String tvTimeAuText = null;
    int seekbarProgress = 0;

    // Turns countDown into branch bit 0x200 (remaining time) or 0x100 (elapsed of total) whenever
    // position, duration, countDown or a full refresh is dirty.
    if ((dirtyFlags & 0x8dL) != 0) {
        if(countDown) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
    // Bit 0x800 marks a zero or null duration and 0x400 a usable one. A null duration counts as 0,
    // which keeps the division below from running.
    if ((dirtyFlags & 0x85L) != 0) {
        // read duration.get()
        durationGet = (duration != null) ? duration.get() : 0;
        // read duration.get() == 0
        durationGetIsZero = durationGet == 0;
        if(durationGetIsZero) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
    }
    // Runs when any branch bit is set. Duration is read again here because a countDown-only change
    // reaches this block without the read above.
    if ((dirtyFlags & 0x700L) != 0) {
        // read position.get()
        int positionGet = (position != null) ? position.get() : 0;
        if (duration != null) {
            durationGet = duration.get();
        }
        // Example: position 30 and duration 120 give 30 * 250 / 120 = 62 after integer division.
        // The product is formed first, so a position above about 8.5 million overflows int.
        if ((dirtyFlags & 0x400L) != 0) {
            // position scaled to a 0..250 range
            scaledProgress = positionGet * 250 / durationGet;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // With countDown false and the same values, the label reads format(30) + " / " +
            // format(120). The countDown branch below gives format(90) instead.
            elapsedText = TimeFormatter.format(positionGet) + " / " + TimeFormatter.format(durationGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            remainingText = TimeFormatter.format(durationGet - positionGet);
        }
    }
    if ((dirtyFlags & 0x8dL) != 0) {
        tvTimeAuText = countDown ? remainingText : elapsedText;
    }
    // A zero duration always shows progress 0. The seek bar is only touched when position,
    // duration or a full refresh is dirty.
    if ((dirtyFlags & 0x85L) != 0) {
        seekbarProgress = durationGetIsZero ? 0 : scaledProgress;
        SeekBarBindingAdapter.setProgress(this.seekbar, seekbarProgress);
    }
    // The label is rewritten whenever countDown, position, duration or a full refresh is dirty.
    if ((dirtyFlags & 0x8dL) != 0) {
        TextViewBindingAdapter.setText(this.tvTimeAu, tvTimeAuText);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows this to 0x80 before any
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
