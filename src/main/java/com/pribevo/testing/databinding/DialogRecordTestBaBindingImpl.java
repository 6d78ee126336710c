/*
 * Binds a recording dialog's views to three observable ints (record state, play state, countdown
 * seconds) and a click listener held in recordInfo. Setters and observable change callbacks only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose inputs changed. Record state drives visibility, icons, button
 * offsets and the status text; play state drives the play button image; the countdown only feeds
 * the status text. Clicks from four views come back through _internalCallbackOnClick, which reads
 * the current listener at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.common.record.dialog.RecordDialogActions;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so the four dispatchers built in the constructor can
 * route clicks back here by source id.
 */
public class DialogRecordTestBaBindingImpl extends DialogRecordTestBaBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 9, 10 and 11 of the 12-slot array that mapBindings returns; the
        // private constructor casts every slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogRecordTestBaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, using sViewsWithIds for slots 9 to 11, and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRecordTestBaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding listens to, matching registration
        // slots 0, 1 and 2 used by setState, setPlayState and setSecondCountdown.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared once the views are held in fields; setRootTag below then marks root as
        // belonging to this binding.
        this.playButton.setTag(null);
        this.refreshButton.setTag(null);
        this.recordIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.bubbleView.setTag(null);
        this.recordView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback301 = new ClickDispatcher(this, 3);
        mCallback303 = new ClickDispatcher(this, 1);
        mCallback302 = new ClickDispatcher(this, 2);
        mCallback300 = new ClickDispatcher(this, 4);
        // Schedules the first full bind; every view field above must already be assigned, because
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x20 alone is enough because every mask tested in
        // executeBindings includes it, apart from the 0x4000 bit, which that method derives
        // itself.
        synchronized(this) {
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false and changes nothing. Values are cast to the setter's type, so a mismatched
        // object throws ClassCastException.
        if (313 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (231 == variableId) {
            setPlayState((androidx.databinding.ObservableInt) variable);
        }
        else if (348 == variableId) {
            setTimeRecord((java.lang.Long) variable);
        }
        else if (281 == variableId) {
            setSecondCountdown((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setHandler((RecordDialogActions.RecordActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RecordDialogActions.RecordActionListener Handler) {
        // The listener is read only when a click arrives, so bit 0x10 is in no mask that
        // executeBindings tests and causes no view update.
        this.recordInfo = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPlayState(@Nullable androidx.databinding.ObservableInt PlayState) {
        // Moves the change listener from any earlier observable to this one in slot 1, so later
        // set() calls on it reach onChangePlayState.
        updateRegistration(1, PlayState);
        this.playState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setTimeRecord(long TimeRecord) {
        this.recordTime = TimeRecord;
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Slot 0 ties this observable to onChangeState through onFieldChange.
        updateRegistration(0, State);
        this.recordState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setSecondCountdown(@Nullable androidx.databinding.ObservableInt SecondCountdown) {
        // A new countdown object sets bit 0x4, which falls inside the 0x25 mask because the status
        // text depends on both state and countdown.
        updateRegistration(2, SecondCountdown);
        this.refreshState = SecondCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the registration slot used in the setters; an unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePlayState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSecondCountdown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0 counts as a change of the held value; returning true lets the base class
        // schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayState(androidx.databinding.ObservableInt PlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCountdown(androidx.databinding.ObservableInt SecondCountdown, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost. Input bits: 0x1 state, 0x2
        // play state, 0x4 countdown, 0x20 full rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null observables read as 0 below, so a missing state gives the state-0 layout and status
        // prompt.
        androidx.databinding.ObservableInt state = recordState;
        androidx.databinding.ObservableInt playState = this.playState;
        androidx.databinding.ObservableInt secondCountdown = refreshState;
        java.lang.String tvStatusText = null;
        android.graphics.drawable.Drawable recordIconDrawable = null;
        float playButtonTranslationX = 0;
        int stateIs2Visibility = 0;
        int mboundView8Visibility = 0;
        boolean stateIs0 = false;
        float refreshButtonTranslationX = 0;
        int bubbleViewVisibility = 0;
        android.graphics.drawable.Drawable playButtonDrawable = null;
        java.lang.String secondCountdownText = null;

        // Runs when state, countdown or a full rebind is dirty; state is read even for a
        // countdown-only change because stateIs0 chooses the status text.
        if ((dirtyFlags & 0x25L) != 0) {
                int stateGet = 0;
                if (state != null) {
                    // read state.get()
                    stateGet = state.get();
                }
            // Example with state 1: bubbleView is visible and the record icon is oval_stop_trans.
            // Since state is not 2, playButton and mboundView7 are gone, mboundView8 is visible,
            // and the buttons take the dp_90 and dp_90_ offsets.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean stateIs1 = stateGet == 1;
                boolean stateIs2 = stateGet == 2;
                if((dirtyFlags & 0x21L) != 0) {
                    if(stateIs1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(stateIs2) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                bubbleViewVisibility = stateIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                recordIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(recordIcon.getContext(), stateIs1 ? R.drawable.oval_stop_trans : R.drawable.player_mic);
                playButtonTranslationX = stateIs2 ? playButton.getResources().getDimension(R.dimen.dp_0) : playButton.getResources().getDimension(R.dimen.dp_90);
                stateIs2Visibility = stateIs2 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView8Visibility = stateIs2 ? android.view.View.GONE : android.view.View.VISIBLE;
                refreshButtonTranslationX = stateIs2 ? refreshButton.getResources().getDimension(R.dimen.dp_0) : refreshButton.getResources().getDimension(R.dimen.dp_90_);
            }
                // Bit 0x4000 is set only here, when state differs from 0, so the countdown block
                // below runs only after this block has run.
                stateIs0 = stateGet == 0;
            if((dirtyFlags & 0x25L) != 0) {
                if(stateIs0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                int playStateGet = 0;
                if (playState != null) {
                    // read playState.get()
                    playStateGet = playState.get();
                }
                // Value 1 shows player_stop; any other value, including a null observable read as
                // 0, shows player_start.
                boolean playStateIs1 = playStateGet == 1;
            if((dirtyFlags & 0x22L) != 0) {
                if(playStateIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                playButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(), playStateIs1 ? R.drawable.player_stop : R.drawable.player_start);
        }
        // the countdown text is only needed when the state is not 0
        if ((dirtyFlags & 0x4000L) != 0) {
                // Example: a countdown of 5 gives the text 5 followed by two apostrophes; a null
                // countdown gives 0 with the same suffix.
                int secondCountdownGet = 0;
                if (secondCountdown != null) {
                    // read secondCountdown.get()
                    secondCountdownGet = secondCountdown.get();
                }
                secondCountdownText = secondCountdownGet + "''";
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // State 0 shows a fixed prompt string; any other state shows the countdown text
                // built above.
                tvStatusText = stateIs0 ? "\u70b9\u6309\u5f55\u97f3" : secondCountdownText;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.playButton.setVisibility(stateIs2Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordIcon, recordIconDrawable);
            this.mboundView7.setVisibility(stateIs2Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.bubbleView.setVisibility(bubbleViewVisibility);
            // setTranslationX needs API level 11, so the offsets are applied only when the
            // reported SDK level is at least 11.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.playButton.setTranslationX(playButtonTranslationX);
                this.refreshButton.setTranslationX(refreshButtonTranslationX);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, playButtonDrawable);
        }
        // Listeners are attached only on a full rebind because they never change; the handler they
        // reach is looked up per click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.playButton.setOnClickListener(mCallback302);
            this.mboundView1.setOnClickListener(mCallback303);
            this.mboundView7.setOnClickListener(mCallback300);
            this.recordView.setOnClickListener(mCallback301);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The text is set under the 0x25 mask, so a countdown tick alone refreshes
            // mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tvStatusText);
        }
    }
    // click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener once per click; a null listener turns every click into a no-op, and
        // an unknown source id does nothing.
        final RecordDialogActions.RecordActionListener handler = recordInfo;
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRecordClick();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPlayClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onConfirmClick();
                }
                break;
            }
        }
    }
}
