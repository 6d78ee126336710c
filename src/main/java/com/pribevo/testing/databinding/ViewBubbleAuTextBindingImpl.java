/*
 * Implements the audio bubble binding. It observes the position, state and duration ObservableInt
 * values and combines them with the handler and canPause to derive the play button's visibility
 * and background and the bubble's time label. Setters and observable callbacks set dirty bits and
 * request a rebind: 0x1 position, 0x2 state, 0x4 duration, 0x8 handler, 0x10 canPause and 0x20
 * full refresh. executeBindings consumes these bits under the object lock and touches only views
 * whose inputs changed. Clicks on the root layout go through mCallback1 to
 * _internalCallbackOnClick.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testai.view.AuBubble;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewBubbleAuTextBindingImpl extends ViewBubbleAuTextBinding implements ClickDispatcher.ClickCallback  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // bubble_bg, tv_text and bubble_wave carry ids but no bound expressions, so mapBindings places
    // them in slots 3 to 5 of its six-slot array.
    sViewsWithIds.put(R.id.bubble_bg, 3);
    sViewsWithIds.put(R.id.tv_text, 4);
    sViewsWithIds.put(R.id.bubble_wave, 5);
  }
  /**
   * Click listener for rootLayout. It is built once in the constructor with source id 1 and
   * attached only on a full refresh pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ViewBubbleAuTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewBubbleAuTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 2 hold the root, the play button and the time label. A local field count of 3
    // gives observable slots 0 for position, 1 for state and 2 for duration.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    this.playButton.setTag(null);
    this.bubbleTime.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll requests the first pass. That pass has bit 0x20 set and so
    // attaches this listener.
    mCallback1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every direct mask in executeBindings (0x2f, 0x22, 0x32 and 0x20), so a
        // full pass sets every bound view and the click listener.
        mDirtyFlags = 0x20L;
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
    // The ids match those each setter passes to notifyPropertyChanged. Unknown ids return false.
    if (237 == variableId) {
      setPosition((androidx.databinding.ObservableInt) variable);
    }
    else if (113 == variableId) {
      setHandler((com.pribevo.testai.view.AuBubble.BubbleActions) variable);
    }
    else if (313 == variableId) {
      setState((androidx.databinding.ObservableInt) variable);
    }
    else if (92 == variableId) {
      setDuration((androidx.databinding.ObservableInt) variable);
    }
    else if (50 == variableId) {
      setCanPause((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
    updateRegistration(0, Position);
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(237);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.pribevo.testai.view.AuBubble.BubbleActions Handler) {
    // The handler is not observed. Replacing it marks bit 0x8, so the time label is formatted
    // again with the new handler.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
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

  @Override
  public void setState(@Nullable androidx.databinding.ObservableInt State) {
    // State is registered in observer slot 1, so later set calls on it reach onChangeState.
    updateRegistration(1, State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(313);
    super.requestRebind();
  }

  @Override
  public void setCanPause(boolean CanPause) {
    this.mCanPause = CanPause;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each observer slot to its handler. Returning true tells the base binding to schedule
    // a rebind.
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
    // fieldId 0 is what ObservableInt reports on a value change. Any other id is ignored.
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
    // Flags are taken and cleared under the lock, so changes arriving mid-pass schedule another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt position = mPosition;
    AuBubble.BubbleActions handler = mHandler;
    ObservableInt state = mState;
    ObservableInt duration = mDuration;
    boolean canPause = mCanPause;
    boolean playButtonVisible = true;
    int stateGet = 0;
    boolean stateGetIsPositive = false;
    Drawable playButtonBackground = null;
    int positionGet = 0;
    String durationText = null;
    String remainingText = null;
    String bubbleTimeText = null;
    int playButtonVisibility = 0;

    // State is read whenever the label or the button may change. A null state counts as 0.
    if ((dirtyFlags & 0x2fL) != 0) {
        // read state.get()
        stateGet = (state != null) ? state.get() : 0;
        // Only a state change or a full refresh reloads the background: player_pause when state is
        // 2, otherwise player_start.
        if ((dirtyFlags & 0x22L) != 0) {
            // read state.get() == 2
            boolean stateGetIsTwo = stateGet == 2;
            if(stateGetIsTwo) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            playButtonBackground = AppCompatResources.getDrawable(this.playButton.getContext(),
                    stateGetIsTwo ? R.drawable.player_pause : R.drawable.player_start);
        }
        // read state.get() > 0
        stateGetIsPositive = stateGet > 0;
        // A positive state selects the remaining-time text (bit 0x200). Otherwise the
        // total-duration text (0x100) is used.
        if(stateGetIsPositive) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
    // Turns canPause into branch bit 0x80 or 0x40 when canPause, state or a full refresh is dirty.
    if ((dirtyFlags & 0x32L) != 0) {
        if(canPause) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // Position is read only for a positive state, since only the remaining-time text uses it.
    // Otherwise it stays 0.
    if ((dirtyFlags & 0x200L) != 0 && position != null) {
        // read position.get()
        positionGet = position.get();
    }
    // Both texts come from handler.formatDuration, so with a null handler they stay null and the
    // label is cleared. Example: position 40 and duration 100 with state 1 format 60; with state 0
    // they format 100.
    if ((dirtyFlags & 0x300L) != 0) {
        // read duration.get()
        int durationGet = (duration != null) ? duration.get() : 0;
        if ((dirtyFlags & 0x100L) != 0 && handler != null) {
            durationText = handler.formatDuration(durationGet);
        }
        if ((dirtyFlags & 0x200L) != 0 && handler != null) {
            remainingText = handler.formatDuration(durationGet - positionGet);
        }
    }
    // The button is hidden unless bit 0x80 is set and the live state is not negative. On passes
    // where canPause and state are clean, 0x80 is absent and this yields false, but the result is
    // only applied inside the 0x32 block below.
    if ((dirtyFlags & 0x80L) == 0 || ((state != null) ? state.get() : stateGet) < 0) {
        playButtonVisible = false;
    }
    // Example: canPause true with state -1 gives GONE. canPause true with state 2 gives VISIBLE
    // with the pause background.
    if ((dirtyFlags & 0x32L) != 0) {
        if (!canPause) {
            playButtonVisible = false;
        }
        if(playButtonVisible) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
        playButtonVisibility = playButtonVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        bubbleTimeText = stateGetIsPositive ? remainingText : durationText;
    }

    if ((dirtyFlags & 0x32L) != 0) {
        this.playButton.setVisibility(playButtonVisibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        ViewBindingAdapter.setBackground(this.playButton, playButtonBackground);
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        TextViewBindingAdapter.setText(this.bubbleTime, bubbleTimeText);
    }
    // The listener is set only on a full refresh because mCallback1 is final and never changes.
    if ((dirtyFlags & 0x20L) != 0) {
        this.rootLayout.setOnClickListener(mCallback1);
    }
  }
  /**
   * Reads mHandler at click time, so the handler set most recently gets the click even before a
   * rebind. With no handler the click does nothing, and sourceId and the view are not used.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler2 != null
    boolean handler2JavaLangObjectNull = false;
    // handler
    com.pribevo.testai.view.AuBubble.BubbleActions handler2 = mHandler;
    handler2JavaLangObjectNull = (handler2) != (null);
    if (handler2JavaLangObjectNull) {
      handler2.onBubbleClick();
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
