/*
 * Implements the bubble record binding by tracking pending work in the bit mask mDirtyFlags.
 * Setters and observable change callbacks only set bits and request a rebind, and executeBindings
 * later takes a snapshot of the mask and clears it. It then reads the current observable values,
 * picks visibilities, drawables and text, and applies only the view updates whose bits are set.
 * Low bits name inputs: 0x1 scalable, 0x2 spread, 0x4 timeMax, 0x8 state, 0x10 isPlaying, 0x20
 * handler and 0x40 everything; higher bits record which branch each condition took. Clicks from
 * three ClickDispatcher listeners come back through _internalCallbackOnClick, which forwards them
 * to the handler.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;
import com.pribevo.view.RecordBubble;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewBubbleRecordBindingImpl extends ViewBubbleRecordBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  private final android.widget.Button btPlay;
  @NonNull
  private final android.widget.Button btRecord;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ViewBubbleRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of views mapped from the root, filling bindings[0] to bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewBubbleRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves 5 observable slots, numbered 0 to 4 in the setters; handler is a plain object and
    // gets no slot.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // mapBindings has already used the layout tags to find each view, so once a view is captured
    // in a field its tag is cleared.
    this.bgRecord.setTag(null);
    this.imgIcRecord.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.btPlay = (android.widget.Button) bindings[1];
    this.btPlay.setTag(null);
    this.btRecord = (android.widget.Button) bindings[5];
    this.btRecord.setTag(null);
    this.tvRecord.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDispatcher(this, 1);
    mCallback2 = new ClickDispatcher(this, 2);
    mCallback3 = new ClickDispatcher(this, 3);
    // Sets bit 0x40 so the first pass evaluates every branch, including the one-time listener
    // setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every test mask in executeBindings includes 0x40, so this one bit forces a full pass;
        // 0x49, for example, is scalable, state or all.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false so the caller knows this layout lacks that variable.
    if (268 == variableId) {
      setScalable((androidx.databinding.ObservableBoolean) variable);
    }
    else if (310 == variableId) {
      setSpread((androidx.databinding.ObservableInt) variable);
    }
    else if (346 == variableId) {
      setTimeMax((androidx.databinding.ObservableInt) variable);
    }
    else if (313 == variableId) {
      setState((androidx.databinding.ObservableInt) variable);
    }
    else if (144 == variableId) {
      setIsPlaying((androidx.databinding.ObservableBoolean) variable);
    }
    else if (113 == variableId) {
      setHandler((com.pribevo.view.RecordBubble.RecordControl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScalable(@Nullable androidx.databinding.ObservableBoolean Scalable) {
    // Slot 0 ties this observable's later changes to onFieldChange with localFieldId 0 and
    // replaces whatever was registered there before.
    updateRegistration(0, Scalable);
    this.scalable = Scalable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are notified first, and then a rebind is scheduled to apply bit
    // 0x1.
    notifyPropertyChanged(268);
    super.requestRebind();
  }
  @Override
  public void setSpread(@Nullable androidx.databinding.ObservableInt Spread) {
    updateRegistration(1, Spread);
    this.spread = Spread;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(310);
    super.requestRebind();
  }
  @Override
  public void setTimeMax(@Nullable androidx.databinding.ObservableInt TimeMax) {
    updateRegistration(2, TimeMax);
    this.timeMax = TimeMax;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(346);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable androidx.databinding.ObservableInt State) {
    updateRegistration(3, State);
    this.state = State;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(313);
    super.requestRebind();
  }
  @Override
  public void setIsPlaying(@Nullable androidx.databinding.ObservableBoolean IsPlaying) {
    updateRegistration(4, IsPlaying);
    this.isPlaying = IsPlaying;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable com.pribevo.view.RecordBubble.RecordControl Handler) {
    // Not observable, so only this setter marks bit 0x20, which lies only in mask 0x6c because the
    // handler feeds nothing but the recording text.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true asks the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeScalable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSpread((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeTimeMax((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScalable(androidx.databinding.ObservableBoolean Scalable, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableBoolean.set reports; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpread(androidx.databinding.ObservableInt Spread, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeMax(androidx.databinding.ObservableInt TimeMax, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsPlaying(androidx.databinding.ObservableBoolean IsPlaying, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Working from locals keeps one pass consistent even if a setter swaps a field meanwhile.
    ObservableBoolean scalable = this.scalable;
    ObservableInt spread = this.spread;
    ObservableInt timeMax = this.timeMax;
    ObservableInt state = this.state;
    ObservableBoolean isPlaying = this.isPlaying;
    RecordBubble.RecordControl handler = this.handler;
    boolean scalableValue = false;
    int spreadValue = 0;
    boolean spreadIsTwo = false;
    int bgRecordVisibility = 0;
    int stateValue = 0;
    boolean stateIsTwo = false;
    boolean stateIsZero = false;
    boolean stateIsOne = false;
    int btPlayVisibility = 0;
    Drawable btPlayBackground = null;
    Drawable btRecordBackground = null;
    Drawable imgIcRecordDrawable = null;
    boolean btRecordShown = false;
    int btRecordVisibility = 0;
    String tvRecordTip = null;

    // bits above 0x40 mark intermediate expressions whose branches still need evaluating
    if ((dirtyFlags & 0x49L) != 0) {
        if (scalable != null) {
            scalableValue = scalable.get();
        }
        if (scalableValue) {
            dirtyFlags |= 0x400000L;
        }
        else {
            dirtyFlags |= 0x200000L;
        }
    }
    // Mask 0x42 is spread or all; a null spread counts as 0.
    if ((dirtyFlags & 0x42L) != 0) {
        if (spread != null) {
            spreadValue = spread.get();
        }
        boolean spreadNonZero = spreadValue != 0;
        spreadIsTwo = spreadValue == 2;
        if (spreadNonZero) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (spreadNonZero) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        // INVISIBLE rather than GONE keeps bgRecord's space when spread is 0; for example, spread
        // 2 gives VISIBLE.
        bgRecordVisibility = spreadNonZero ? View.VISIBLE : View.INVISIBLE;
    }
    // Mask 0x6e covers every output that reads state: the btRecord background (0x4a), the icon and
    // btPlay (0x48), and the text (0x6c).
    if ((dirtyFlags & 0x6eL) != 0) {
        if (state != null) {
            stateValue = state.get();
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            stateIsTwo = stateValue == 2;
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= stateIsTwo ? 0x100L : 0x80L;
            }
            if (stateIsTwo) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            // When state is dirty, btPlay shows only for state 2; for example, state 0 gives GONE
            // and state 2 gives VISIBLE.
            btPlayVisibility = ((dirtyFlags & 0x48L) != 0 && !stateIsTwo) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            stateIsZero = stateValue == 0;
            if (stateIsZero) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (stateIsZero) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
    }
    // A null isPlaying counts as not playing, so btPlay shows the play drawable; true shows the
    // stop drawable.
    if ((dirtyFlags & 0x50L) != 0) {
        boolean playing = false;
        if (isPlaying != null) {
            playing = isPlaying.get();
        }
        dirtyFlags |= playing ? 0x400L : 0x200L;
        btPlayBackground = AppCompatResources.getDrawable(btPlay.getContext(), playing ? R.drawable.reply_btn_stop : R.drawable.reply_btn_play);
    }
    // Bit 0x8000 is set when state is not 2; btRecord then shows the record drawable for spread 0
    // and the back drawable otherwise.
    if ((dirtyFlags & 0x8000L) != 0) {
        boolean spreadNonZero = (spread != null ? spread.get() : spreadValue) != 0;
        if ((dirtyFlags & 0x42L) != 0) {
            if (spreadNonZero) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        if (spreadNonZero) {
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x20000L;
        }
        btRecordBackground = AppCompatResources.getDrawable(btRecord.getContext(), spreadNonZero ? R.drawable.reply_btn_back : R.drawable.reply_btn_record);
    }
    // 0x2c00000 combines state not 0 (0x800000 and 0x2000000) with scalable true (0x400000), the
    // cases that need the value 1 check.
    if ((dirtyFlags & 0x2c00000L) != 0) {
        if (state != null) {
            stateValue = state.get();
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            stateIsOne = stateValue == 1;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= stateIsOne ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= stateIsOne ? 0x100000L : 0x80000L;
            }
            // For a nonzero state, state 1 picks the stop-record icon and any other value the
            // re-record icon; otherwise this stays null.
            imgIcRecordDrawable = (dirtyFlags & 0x2000000L) != 0
                    ? AppCompatResources.getDrawable(imgIcRecord.getContext(),
                    stateIsOne ? R.drawable.reply_ic_stoprecord : R.drawable.reply_ic_rerecording) : null;
        }
        // btRecord can show only when scalable is true and state is not 1.
        btRecordShown = (dirtyFlags & 0x400000L) != 0 && stateValue != 1;
    }
    // With state 2 the delete drawable overrides the record or back choice made above; for any
    // other state that choice stands.
    if ((dirtyFlags & 0x4aL) != 0) {
        if (stateIsTwo) {
            btRecordBackground = AppCompatResources.getDrawable(btRecord.getContext(), R.drawable.reply_btn_delete);
        }
    }
    else {
        btRecordBackground = null;
    }
    // For example, scalable true with state 0 gives VISIBLE, state 1 gives GONE, and scalable
    // false always gives GONE.
    if ((dirtyFlags & 0x49L) != 0) {
        if (!scalableValue) {
            btRecordShown = false;
        }
        dirtyFlags |= btRecordShown ? 0x10000000L : 0x8000000L;
        btRecordVisibility = btRecordShown ? View.VISIBLE : View.GONE;
    }
    // State 0 selects the record icon; any other state keeps the icon chosen at the 0x2c00000
    // step.
    if ((dirtyFlags & 0x48L) != 0) {
        if (stateIsZero) {
            imgIcRecordDrawable = AppCompatResources.getDrawable(imgIcRecord.getContext(), R.drawable.reply_ic_record);
        }
    }
    else {
        imgIcRecordDrawable = null;
    }
    // Bit 0x1000 means state is 1; the tip joins a fixed prefix with handler.formatTime of
    // timeMax, and a null timeMax counts as 0.
    if ((dirtyFlags & 0x1000L) != 0) {
        int timeMaxValue = timeMax != null ? timeMax.get() : 0;
        tvRecordTip = "正在录音 " + (handler != null ? handler.formatTime(timeMaxValue) : null);
    }
    // For states other than 0 and 1 the fixed re-record tip replaces the timer text; state 1 keeps
    // it.
    if ((dirtyFlags & 0x800000L) != 0) {
        if (!stateIsOne) {
            tvRecordTip = "点击重录";
        }
    }
    else {
        tvRecordTip = null;
    }
    // State 0 shows the fixed record prompt; other states show the tip built above.
    String tvRecordText = (dirtyFlags & 0x6cL) != 0 ? (stateIsZero ? "点击录音" : tvRecordTip) : null;

    if ((dirtyFlags & 0x42L) != 0) {
        this.bgRecord.setVisibility(bgRecordVisibility);
        // The listener is attached, but bgRecord is clickable only when spread is 2.
        ViewBindingAdapter.setOnClick(this.bgRecord, mCallback2, spreadIsTwo);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.imgIcRecord, imgIcRecordDrawable);
        this.btPlay.setVisibility(btPlayVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        ViewBindingAdapter.setBackground(this.btPlay, btPlayBackground);
    }
    // The button listeners never change, so they are attached only on a full pass.
    if ((dirtyFlags & 0x40L) != 0) {
        this.btPlay.setOnClickListener(mCallback1);
        this.btRecord.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        this.btRecord.setVisibility(btRecordVisibility);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        ViewBindingAdapter.setBackground(this.btRecord, btRecordBackground);
    }
    if ((dirtyFlags & 0x6cL) != 0) {
        TextViewBindingAdapter.setText(this.tvRecord, tvRecordText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.pribevo.view.RecordBubble.RecordControl handler = this.handler;

        // Listener 1 (btPlay) asks the handler to toggle playback; with no handler the click is
        // dropped.
        if (handler != null) {
          handler.togglePlayback();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.pribevo.view.RecordBubble.RecordControl handler = this.handler;
        androidx.databinding.ObservableInt state = this.state;

        if (handler != null && state != null) {
          // Listener 2 (bgRecord) passes the current state value, read at click time rather than
          // at bind time.
          handler.animateBubble(state.get());
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.pribevo.view.RecordBubble.RecordControl handler = this.handler;
        androidx.databinding.ObservableInt spread = this.spread;

        if (handler != null && spread != null) {
          // Listener 3 (btRecord) passes the current spread value; a null handler or spread drops
          // the click.
          handler.onStateChanged(spread.get());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
