/*
 * Binds a training screen's views to a view model, a paper object, a recording flag, a volume
 * value and a click handler. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. Observable fields registered under local ids 0–6 report their changes through
 * onFieldChange, which sets their bits too. executeBindings takes and clears the bits under the
 * lock, recomputes only the texts, visibilities and progress values whose masks overlap them, and
 * writes them into the views. Clicks on five views come back through _internalCallbackOnClick and
 * are forwarded to the handler stored by setVolumeMonitor.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.view.SoundWaveView;
import com.pribevo.train.vm.TrainViewModel;
import com.pribevo.view.GridRecyclerView;

import app.core.login.handler.LoginHandler;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Dirty bits are 0x1 state, 0x2 volume, 0x4 isRecording, 0x8 wrongState, 0x10 subScoreState, 0x20
 * maxWrongCount, 0x40 countdownSeconds, 0x80 click handler, 0x100 view model, 0x200 paper and
 * 0x400 full rebind; bits from 0x800 up are set only inside executeBindings, to carry branch
 * results from one step to a later one.
 */
public class ActivityTrainBindingImpl extends ActivityTrainBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views with these ids are looked up by id and put at slots 17–20 of the bindings array;
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.rcv_words, 19);
        sViewsWithIds.put(R.id.ll_info, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    /**
     * One click listener per clickable view, each built with the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's 21 views into one array whose slots the private constructor casts by
        // position, so slot numbers and types must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0–6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (AuBar) bindings[6]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (ProgressBar) bindings[7]
            , (GridRecyclerView) bindings[19]
            , (SoundWaveView) bindings[15]
            , (SoundWaveView) bindings[16]
            , (Toolbar) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.abTrain.setTag(null);
        this.btMenu.setTag(null);
        this.ivTest.setTag(null);
        this.ivVolumeStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pbTrain.setTag(null);
        this.soundWaveView.setTag(null);
        this.soundWaveViewR.setTag(null);
        this.tvIndicator.setTag(null);
        this.tvInfoL.setTag(null);
        this.tvInfoR.setTag(null);
        this.tvRecordInfo.setTag(null);
        this.viewFirst.setTag(null);
        this.viewSecond.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        // Ids 1 to 5 choose the back, label, menu, test and info actions in
        // _internalCallbackOnClick; executeBindings decides which view gets which listener.
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // Schedules the first full pass; it also replaces the all-ones starting value of
        // mDirtyFlags, which the field initializer set before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x400 is in every mask executeBindings tests, so this
                // one bit reruns every binding, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from an observed
            // field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 318, 279, 113, 383 and 361 go to the five setters; any other id returns false to
        // tell the caller this layout has no such variable, and a value of the wrong type fails
        // its cast with ClassCastException.
        if (318 == variableId) {
            setVolume((ObservableFloat) variable);
        }
        else if (279 == variableId) {
            setIsRecording((MutableLiveData<Boolean>) variable);
        }
        else if (113 == variableId) {
            setVolumeMonitor((LoginHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((TrainViewModel) variable);
        }
        else if (361 == variableId) {
            setPaper((TrainPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolume(@Nullable ObservableFloat SubScore) {
        // Registering under local id 1 replaces whatever was in that slot, so later changes of
        // this ObservableFloat arrive as onFieldChange(1, …).
        updateRegistration(1, SubScore);
        this.volume = SubScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setIsRecording(@Nullable MutableLiveData<Boolean> ScreenLarge) {
        // Uses the LiveData form of registration under local id 2, so value changes arrive as
        // onFieldChange(2, …).
        updateLiveDataRegistration(2, ScreenLarge);
        this.isRecording = ScreenLarge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setVolumeMonitor(@Nullable LoginHandler Handler) {
        // The handler is not observed; it is read at click time, and no mask in executeBindings
        // tests its 0x80 bit.
        this.volumeMonitor = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrainViewModel ViewModel) {
        // Only the reference is stored here; its observable fields are registered in
        // executeBindings, so after a view-model switch the next pass moves slots 0 and 3–6 to the
        // new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setPaper(@Nullable TrainPaper TrainPaper) {
        // The paper is not registered for change notifications, so edits to its contents show up
        // only after setPaper or invalidateAll sets bit 0x200 or 0x400.
        this.paper = TrainPaper;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 state, 1 volume, 2 isRecording,
        // 3 wrongState, 4 subScoreState, 5 maxWrongCount, 6 countdownSeconds; returning true is
        // what makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubScore((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWrongState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNextGroupCDSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTestCDSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        // Only fieldId 0, which stands for a change of the whole value, marks the slot dirty; any
        // other field id returns false and causes no rebind, and the same holds for the handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubScore(androidx.databinding.ObservableFloat SubScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrongState(androidx.databinding.ObservableInt ViewModelWrongState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentIndex(androidx.databinding.ObservableInt ViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextGroupCDSecond(androidx.databinding.ObservableInt ViewModelNextGroupCDSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestCDSecond(androidx.databinding.ObservableInt ViewModelTestCDSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one set of
        // references even if a setter runs meanwhile.
        ObservableFloat subScore = this.volume;
        LiveData<Boolean> isRecording = this.isRecording;
        float subScoreGet = 0.0f;
        TrainViewModel viewModel = this.viewModel;
        TrainPaper paper = this.paper;
        int screenLargeViewVISIBLEViewGONE = 0;
        int stateGet = 0;
        int wrongStateGet = 0;
        boolean stateEquals3 = false;
        int tvInfoRVisibility = 0;
        int stateEquals1ViewVISIBLEViewGONE = 0;
        int currentIndexPlusOne = 0;
        java.lang.String currentIndexPlusOneSlash = null;
        java.lang.String hintText = null;
        java.lang.String buttonText = null;
        int trainPaperSubCount = 0;
        java.lang.String indicatorText = null;
        java.lang.String formattedSubScore = null;
        java.lang.String mboundView11Text = null;
        boolean abLock = false;

        // Volume is read whenever the button text or the score text may change; a null volume
        // leaves 0.0.
        if ((dirtyFlags & 0x54bL) != 0 && subScore != null) {
            // read subScore.get()
            subScoreGet = subScore.get();
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read screenLarge.getValue()
            boolean screenLargeValue = safeUnbox(isRecording != null ? isRecording.getValue() : null);
            if ((dirtyFlags & 0x404L) != 0) {
                if (screenLargeValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read screenLarge.getValue() ? View.VISIBLE : View.GONE
            screenLargeViewVISIBLEViewGONE = ((screenLargeValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x100000 marks that the state-based outputs are being recomputed; abLock below uses
        // the state value only when it is set.
        if ((dirtyFlags & 0x501L) != 0) {
                dirtyFlags |= 0x100000L;
        }

        if ((dirtyFlags & 0x77bL) != 0) {

                // Mask 0x56b covers the 0x503, 0x501, 0x529 and 0x54b masks, so every score,
                // visibility, hint and button value computed later uses state and wrongState read
                // in this same pass.
                if ((dirtyFlags & 0x56bL) != 0) {
                        ObservableInt state = null;
                        ObservableInt wrongState = null;
                        if(viewModel != null) {
                            // read viewModel.state
                            state = viewModel.state;
                            // read viewModel.wrongState
                            wrongState = viewModel.wrongState;
                        }
                        // Registration runs again on every pass so slots 0 and 3 follow the
                        // current view model's fields; a null view model registers null and clears
                        // those slots.
                        updateRegistration(0, state);
                        updateRegistration(3, wrongState);


                        if (state != null) {
                            // read viewModel.state.get()
                            stateGet = state.get();
                        }
                        if (wrongState != null) {
                            // read viewModel.wrongState.get()
                            wrongStateGet = wrongState.get();
                        }
                if((dirtyFlags & 0x503L) != 0) {

                        // read viewModel.state.get() == 3
                        stateEquals3 = (stateGet) == (3);
                    // Bit 0x1000 records that state is 3 and 0x800 that it is not; 0x1000 later
                    // decides whether the score gets formatted.
                    if((dirtyFlags & 0x503L) != 0) {
                        if(stateEquals3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x501L) != 0) {
                        if(stateEquals3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // tvInfoR is hidden unless viewModel.state.get() == 3
                        tvInfoRVisibility = (((dirtyFlags & 0x501L) != 0 && !stateEquals3) ? (View.GONE) : (View.VISIBLE));
                }
                if((dirtyFlags & 0x501L) != 0) {

                    // read viewModel.state.get() == 1
                    boolean stateEquals1 = (stateGet) == (1);
                    if((dirtyFlags & 0x501L) != 0) {
                        if(stateEquals1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.state.get() == 1 ? View.VISIBLE : View.GONE
                        stateEquals1ViewVISIBLEViewGONE = ((stateEquals1) ? (View.VISIBLE) : (View.GONE));
                }
            }
                // Example: subScoreState holding 2 gives currentIndexPlusOne 3 and the prefix
                // "3/", which becomes "3/10" with a paper of subCount 10; with no view model the
                // index counts as 0, giving "1/".
                if ((dirtyFlags & 0x710L) != 0) {
                        ObservableInt currentIndex = null;
                        if(viewModel != null) {
                            // read viewModel.currentIndex
                            currentIndex = viewModel.subScoreState;
                        }
                        // Slot 4 holds viewModel.subScoreState, the value the indicator and
                        // progress bar count from.
                        updateRegistration(4, currentIndex);


                        // read (viewModel.currentIndex.get()) + (1)
                        currentIndexPlusOne = (currentIndex != null ? currentIndex.get() : 0) + (1);
                        // read ((viewModel.currentIndex.get()) + (1)) + ("/")
                    currentIndexPlusOneSlash = (currentIndexPlusOne) + ("/");
            }
                    if ((dirtyFlags & 0x529L) != 0) {
                        ObservableInt nextGroupCDSecond = null;
                        if(viewModel != null) {
                            // read viewModel.nextGroupCDSecond
                            nextGroupCDSecond = viewModel.maxWrongCount;
                        }
                        // Slot 5 holds viewModel.maxWrongCount, passed as the third argument of
                        // getHintText.
                        updateRegistration(5, nextGroupCDSecond);


                        // A missing field counts as 0; with a null view model hintText stays null,
                        // and that null is what tvInfoL receives.
                        int nextGroupCDSecondGet = nextGroupCDSecond != null ? nextGroupCDSecond.get() : 0;
                            if(viewModel != null) {
                            // read viewModel.getHintText(viewModel.state.get(), viewModel.wrongState.get(), viewModel.nextGroupCDSecond.get())
                            hintText = viewModel.getHintText(stateGet, wrongStateGet, nextGroupCDSecondGet);
                        }
                }
                    if ((dirtyFlags & 0x54bL) != 0) {
                        ObservableInt testCDSecond = null;
                        if(viewModel != null) {
                            // read viewModel.testCDSecond
                            testCDSecond = viewModel.countdownSeconds;
                        }
                        // Slot 6 holds viewModel.countdownSeconds, passed to getButtonText with
                        // state, wrongState and volume.
                        updateRegistration(6, testCDSecond);


                        int testCDSecondGet = testCDSecond != null ? testCDSecond.get() : 0;
                            if(viewModel != null) {
                            // read viewModel.getButtonText(viewModel.state.get(), viewModel.wrongState.get(), viewModel.testCDSecond.get(), subScore.get())
                            buttonText = viewModel.getButtonText(stateGet, wrongStateGet, testCDSecondGet, subScoreGet);
                        }
                }
        }
                    // This sits outside the view model block so that a new paper alone (bit 0x200)
                    // still rebuilds the indicator; a null paper counts as 0 items.
                    if ((dirtyFlags & 0x710L) != 0) {
                        if(paper != null) {
                            // read trainPaper.subCount
                            trainPaperSubCount = paper.getSubCount();
                        }
                        // read (currentIndex + 1) + "/" + (trainPaper.subCount)
                        indicatorText = (currentIndexPlusOneSlash) + (trainPaperSubCount);
                }
                // Bit 0x1000 is set only when state is 3, so the score is formatted only when it
                // is going to be shown; otherwise formattedSubScore stays null and is not used.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read ("" + ScoreFormatter.format(subScore.get()))
                    formattedSubScore = ("" + ScoreFormatter.format(subScoreGet));
                }
                // Example: with state 3 and volume 0.5, mboundView11 shows whatever
                // ScoreFormatter.format returns for 0.5; any other state shows an empty string.
                if ((dirtyFlags & 0x503L) != 0) {
                    // read viewModel.state.get() == 3 ? formatted subScore : ""
                    mboundView11Text = ((stateEquals3) ? (formattedSubScore) : (""));
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    // Bit 0x100000 is always set when this mask matches, so abLock works out to
                    // state != 0: state 0 gives false, while 1 or 3 give true.
                    abLock = (dirtyFlags & 0x100000L) != 0 && stateGet != 0;
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    this.abTrain.setAb_lock(abLock);
                    // Only state 1 shows the volume icon and both sound wave views.
                    this.ivVolumeStart.setVisibility(stateEquals1ViewVISIBLEViewGONE);
                    this.soundWaveView.setVisibility(stateEquals1ViewVISIBLEViewGONE);
                    this.soundWaveViewR.setVisibility(stateEquals1ViewVISIBLEViewGONE);
                    this.tvInfoR.setVisibility(tvInfoRVisibility);
                }
                // Listeners are attached only on a full rebind, from the constructor's
                // invalidateAll or a later one; no variable change attaches them again.
                if ((dirtyFlags & 0x400L) != 0) {
                        this.btMenu.setOnClickListener(mCallback3);
                        this.ivTest.setOnClickListener(mCallback4);
                        this.mboundView1.setOnClickListener(mCallback1);
                        this.mboundView2.setOnClickListener(mCallback2);
                        this.tvInfoR.setOnClickListener(mCallback5);
                }
                if ((dirtyFlags & 0x503L) != 0) {
                        TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
                }
                if ((dirtyFlags & 0x600L) != 0) {
                        // Max follows only the paper, while progress follows subScoreState plus
                        // one, so with 10 items and index 9 the bar reads 10 of 10.
                        this.pbTrain.setMax(trainPaperSubCount);
                }
                if ((dirtyFlags & 0x510L) != 0) {
                        this.pbTrain.setProgress(currentIndexPlusOne);
                }
                if ((dirtyFlags & 0x710L) != 0) {
                        TextViewBindingAdapter.setText(this.tvIndicator, indicatorText);
                }
                if ((dirtyFlags & 0x529L) != 0) {
                        TextViewBindingAdapter.setText(this.tvInfoL, hintText);
                }
                if ((dirtyFlags & 0x54bL) != 0) {
                        TextViewBindingAdapter.setText(this.tvRecordInfo, buttonText);
                }
                if ((dirtyFlags & 0x404L) != 0) {
                        this.viewFirst.setVisibility(screenLargeViewVISIBLEViewGONE);
                        this.viewSecond.setVisibility(screenLargeViewVISIBLEViewGONE);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        LoginHandler handler = this.volumeMonitor;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);



        // sourceId matches the listener it was built with: 1 mboundView1 back, 2 mboundView2
        // label, 3 btMenu menu, 4 ivTest test, 5 tvInfoR info; the handler is read once above, so
        // a null handler or any other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onLabelClick();
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.onMenuClick();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    handler.onTestClick();
                }
                break;
            }
            case 5: {
                if (handlerJavaLangObjectNull) {
                    handler.onInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
