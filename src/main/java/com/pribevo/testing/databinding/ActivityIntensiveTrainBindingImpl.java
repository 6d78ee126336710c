/*
 * Binds an intensive-training screen to an IntensiveTrainViewModel's observable fields, a Boolean
 * LiveData and an action handler, and turns clicks into handler calls. The setters and
 * onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * then takes and clears those bits, computes values only for the inputs that changed, and writes
 * only to the views whose bit masks overlap them. Whether the fail, pass and retry result groups
 * are visible depends on showState being 2 together with comparisons of score, elapsed and
 * progressRate against fields of the view model. Click listeners are built once in the constructor
 * and read the current handler and view model when a click happens.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.train.view.WordPhonemeView;
import com.pribevo.train.vm.IntensiveTrainActivity;
import com.pribevo.train.vm.IntensiveTrainViewModel;
import com.pribevo.view.PercentView;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so that each ClickDispatcher built in the constructor
 * routes its click back to _internalCallbackOnClick with its own id.
 */
public class ActivityIntensiveTrainBindingImpl extends ActivityIntensiveTrainBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expressions: mapBindings places them by id into slots 23 to 26
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the casts in the private constructor, for example
        // R.id.toolbar goes to slot 23, which is cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.as_train, 24);
        sViewsWithIds.put(R.id.as_train_my, 25);
        sViewsWithIds.put(R.id.flow_bt, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views held only by this class, taken from fixed slots of the bindings array; the
     * number in each name is its slot.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback28;

    public ActivityIntensiveTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, slots 0 to 26, matching the highest slot used, 26
        // for flow_bt.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityIntensiveTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching the registration slots 0 to 9
        // handled in onFieldChange.
        super(bindingComponent, root, 10
            , (AuSquare) bindings[24]
            , (AuSquare) bindings[25]
            , (TextView) bindings[22]
            , (Flow) bindings[26]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ProgressBar) bindings[20]
            , (PercentView) bindings[14]
            , (Toolbar) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (View) bindings[2]
            , (WordPhonemeView) bindings[6]
            );
        // Each bound view's tag is cleared once it has been found, so that mapBindings tags are
        // not left on the views.
        this.pauseButton.setTag(null);
        this.progressBar.setTag(null);
        this.ivAsk.setTag(null);
        this.stateIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbTask.setTag(null);
        this.view1.setTag(null);
        this.tvIndicator.setTag(null);
        this.tvInfoL.setTag(null);
        this.collectIcon.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWrongTimes.setTag(null);
        this.view2.setTag(null);
        this.tvSelect.setTag(null);
        this.wordPhoneme.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback21 = new ClickDispatcher(this, 1);
        mCallback25 = new ClickDispatcher(this, 5);
        mCallback22 = new ClickDispatcher(this, 2);
        mCallback26 = new ClickDispatcher(this, 6);
        mCallback24 = new ClickDispatcher(this, 4);
        mCallback27 = new ClickDispatcher(this, 7);
        mCallback23 = new ClickDispatcher(this, 3);
        mCallback28 = new ClickDispatcher(this, 8);
        // Schedules a full first bind, because the flag it sets is part of every write mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x1000 alone already selects every computation and
                // every view write, so other pending bits are not needed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so pending work is only the dirty bits.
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
        // The same ids are passed to notifyPropertyChanged by the matching setters; any other id
        // is left alone and reported as not set.
        if (113 == variableId) {
            setTrainHandler((IntensiveTrainActivity.ActionHandler) variable);
        }
        else if (279 == variableId) {
            // Unchecked cast: a value of another type here throws ClassCastException.
            setLoading((MutableLiveData<Boolean>) variable);
        }
        else if (383 == variableId) {
            setViewModel((IntensiveTrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainHandler(@Nullable IntensiveTrainActivity.ActionHandler Handler) {
        // No mask in executeBindings contains 0x400; the click callbacks read mTrainHandler at click
        // time, so a new handler takes effect without any view write.
        this.mTrainHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable MutableLiveData<Boolean> ScreenLarge) {
        // Registering in local slot 6 makes later LiveData changes come back through onFieldChange
        // case 6; passing null drops the old registration.
        updateLiveDataRegistration(6, ScreenLarge);
        this.mLoading = ScreenLarge;
        synchronized(this) {
            // Bit 0x40 drives only the visibility of view2 and tvSelect.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IntensiveTrainViewModel ViewModel) {
        // No registration happens here; the view model's observable fields are registered in
        // executeBindings, where 0x800 is part of every compute mask, so a new view model causes
        // every field to be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // handler ORs in one bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectOb((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelWordCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelWrongTimes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPrepareState((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowState((ObservableInt) object, fieldId);
            case 6 :
                return onChangeScreenLarge((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWeResultOb((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentIndex((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelWordScore((ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a whole-value change of these observables arrives with, sets a bit;
     * bit 0x1 feeds only the collect icon.
     */
    private boolean onChangeViewModelCollectOb(ObservableInt ViewModelCollectOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the pause button and the state icon and label.
     */
    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds pbTask's max and the progress text.
     */
    private boolean onChangeViewModelWordCount(ObservableInt ViewModelWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the wrong-times text and the fail and retry groups.
     */
    private boolean onChangeViewModelWrongTimes(ObservableInt ViewModelWrongTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the state icon and label.
     */
    private boolean onChangeViewModelPrepareState(ObservableInt ViewModelPrepareState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds every result group and the state icon background.
     */
    private boolean onChangeViewModelShowState(ObservableInt ViewModelShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLarge(MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the pass group only.
     */
    private boolean onChangeViewModelWeResultOb(ObservableInt ViewModelWeResultOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds pbTask's progress and the progress text.
     */
    private boolean onChangeViewModelCurrentIndex(ObservableInt ViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the retry group only.
     */
    private boolean onChangeViewModelWordScore(ObservableFloat ViewModelWordScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> screenLarge = mLoading;
        IntensiveTrainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1000L) != 0) {
            dirtyFlags |= 0x2000000000L;
        }

        // separators are only shown on large screens
        long screenLargeFlags = dirtyFlags & 0x1040L;
        int screenLargeVisibility;
        if (screenLargeFlags != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the separators are
            // then GONE.
            boolean isScreenLarge = ViewDataBinding.safeUnbox(screenLarge != null ? screenLarge.getValue() : null);
            if (screenLargeFlags != 0) {
                dirtyFlags |= isScreenLarge ? 0x400000000L : 0x200000000L;
            }
            screenLargeVisibility = isScreenLarge ? View.VISIBLE : View.GONE;
        } else {
            screenLargeVisibility = 0;
        }

        boolean pinShow;
        String pauseLabel;
        int stateIconRes;
        boolean showingResult;
        Drawable stateIconBackground;
        int percentVisibility;
        Drawable pauseBackground;
        String wrongTimesLabel;
        int pauseTextColor;
        String stateLabel;
        Drawable collectDrawable;
        int progress;
        String progressLabel;
        int wrongTimesValue;
        ObservableInt wrongTimesOb;
        int wordCount;
        // 0x1bbf covers every observable bit except 0x40 and 0x400, plus the view-model and
        // full-bind bits; otherwise every value falls back to its default.
        if ((dirtyFlags & 0x1bbfL) != 0) {
            long collectFlags = dirtyFlags & 0x1801L;
            if (collectFlags != 0) {
                ObservableInt collectOb = viewModel != null ? viewModel.correctCount : null;
                updateRegistration(0, collectOb);
                // Collected only when correctCount is exactly 1, for example 1 gives ic_collec,
                // while 0, any other value or a null view model gives ic_collec_n.
                boolean collected = (collectOb != null ? collectOb.get() : 0) == 1;
                if (collectFlags != 0) {
                    dirtyFlags |= collected ? 0x40000000000L : 0x20000000000L;
                }
                collectDrawable = AppCompatResources.getDrawable(this.collectIcon.getContext(),
                        collected ? R.drawable.ic_collec : R.drawable.ic_collec_n);
            } else {
                collectDrawable = null;
            }
            // paused is a plain field, not an observable, so it is read again only on a new view
            // model or a full bind.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                pinShow = viewModel.paused;
            } else {
                pinShow = false;
            }
            int state;
            int prepareState;
            // The mask includes showState's bit because the icon and hint below need state and
            // prepareState even when only showState changed.
            if ((dirtyFlags & 0x1832L) != 0) {
                ObservableInt stateOb;
                ObservableInt prepareStateOb;
                if (viewModel != null) {
                    stateOb = viewModel.state;
                    prepareStateOb = viewModel.prepareState;
                } else {
                    stateOb = null;
                    prepareStateOb = null;
                }
                updateRegistration(1, stateOb);
                updateRegistration(4, prepareStateOb);
                state = stateOb != null ? stateOb.get() : 0;
                prepareState = prepareStateOb != null ? prepareStateOb.get() : 0;
                long stateFlags = dirtyFlags & 0x1802L;
                if (stateFlags != 0) {
                    // A state of -1 picks the app_color text on oval__blue; any other state picks
                    // text_gray on oval__gray_24.
                    boolean paused = state == -1;
                    if (stateFlags != 0) {
                        if (paused) {
                            dirtyFlags |= 0x10000L | 0x100000L | 0x400000L;
                        } else {
                            dirtyFlags |= 0x8000L | 0x80000L | 0x200000L;
                        }
                    }
                    pauseLabel = paused ? "\u7ee7\u7eed\u8bad\u7ec3" : "\u6682\u505c\u8bad\u7ec3";
                    pauseTextColor = ViewDataBinding.getColorFromResource(this.pauseButton,
                            paused ? R.color.app_color : R.color.text_gray);
                    pauseBackground = AppCompatResources.getDrawable(this.pauseButton.getContext(),
                            paused ? R.drawable.oval__blue : R.drawable.oval__gray_24);
                } else {
                    pauseLabel = null;
                    pauseBackground = null;
                    pauseTextColor = 0;
                }
            } else {
                state = 0;
                prepareState = 0;
                pauseLabel = null;
                pauseBackground = null;
                pauseTextColor = 0;
            }
            // The counter is one-based: currentIndex 4 with totalCount 20 gives progress 5 and the
            // text "5/20"; a null view model gives "1/0".
            if ((dirtyFlags & 0x1904L) != 0) {
                ObservableInt wordCountOb;
                ObservableInt currentIndexOb;
                if (viewModel != null) {
                    wordCountOb = viewModel.totalCount;
                    currentIndexOb = viewModel.currentIndex;
                } else {
                    currentIndexOb = null;
                    wordCountOb = null;
                }
                updateRegistration(2, wordCountOb);
                updateRegistration(8, currentIndexOb);
                wordCount = wordCountOb != null ? wordCountOb.get() : 0;
                progress = (currentIndexOb != null ? currentIndexOb.get() : 0) + 1;
                String progressPrefix = progress + "/";
                progressLabel = progressPrefix + wordCount;
            } else {
                progress = 0;
                wordCount = 0;
                progressLabel = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                wrongTimesOb = viewModel != null ? viewModel.score : null;
                updateRegistration(3, wrongTimesOb);
                wrongTimesValue = wrongTimesOb != null ? wrongTimesOb.get() : 0;
                // String concatenation formats the value, for example 3 becomes "3".
                wrongTimesLabel = "" + wrongTimesValue;
            } else {
                wrongTimesLabel = null;
                wrongTimesOb = null;
                wrongTimesValue = 0;
            }
            // showState is registered under a wide mask because the icon, the hint and all three
            // result groups depend on it.
            if ((dirtyFlags & 0x1abaL) != 0) {
                ObservableInt showStateOb = viewModel != null ? viewModel.showState : null;
                updateRegistration(5, showStateOb);
                int showState = showStateOb != null ? showStateOb.get() : 0;
                // getIconRes and getHintText are called only with a view model; otherwise the icon
                // is 0 and the label is null.
                if ((dirtyFlags & 0x1832L) != 0 && viewModel != null) {
                    stateIconRes = viewModel.getIconRes(state, prepareState, showState);
                    stateLabel = viewModel.getHintText(state, prepareState, showState);
                } else {
                    stateIconRes = 0;
                    stateLabel = null;
                }
                if ((dirtyFlags & 0x1aa8L) != 0) {
                    // Result mode is showState 2; the bits set below gate the later reads of
                    // repeatCount, elapsed and progressRate, so those are read only while results
                    // are shown.
                    showingResult = showState == 2;
                    if ((dirtyFlags & 0x1828L) != 0) {
                        dirtyFlags |= showingResult ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x1820L) != 0) {
                        if (showingResult) {
                            dirtyFlags |= 0x4000000L | 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x2000000L | 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x18a0L) != 0) {
                        dirtyFlags |= showingResult ? 0x10000000L : 0x8000000L;
                    }
                    if ((dirtyFlags & 0x1a28L) != 0) {
                        dirtyFlags |= showingResult ? 0x10000000000L : 0x8000000000L;
                    }
                    if ((dirtyFlags & 0x1820L) != 0) {
                        // In result mode view1 is shown and the state icon gets oval_white_100;
                        // otherwise view1 is GONE and the background is transparent.
                        percentVisibility = showingResult ? View.VISIBLE : View.GONE;
                        stateIconBackground = AppCompatResources.getDrawable(this.stateIcon.getContext(),
                                showingResult ? R.drawable.oval_white_100 : R.drawable.transparent);
                    } else {
                        stateIconBackground = null;
                        percentVisibility = 0;
                    }
                } else {
                    stateIconBackground = null;
                    showingResult = false;
                    percentVisibility = 0;
                }
            } else {
                stateIconBackground = null;
                showingResult = false;
                stateIconRes = 0;
                percentVisibility = 0;
                stateLabel = null;
            }
        }
        else {
            collectDrawable = null;
            stateIconBackground = null;
            showingResult = false;
            progress = 0;
            progressLabel = null;
            stateIconRes = 0;
            wordCount = 0;
            stateLabel = null;
            percentVisibility = 0;
            pauseLabel = null;
            pauseBackground = null;
            pauseTextColor = 0;
            wrongTimesLabel = null;
            wrongTimesOb = null;
            wrongTimesValue = 0;
            pinShow = false;
        }

        boolean wrongTimesReached;
        int maxWrongTimes;
        // Reached when score is at least repeatCount, for example score 3 with repeatCount 3 gives
        // true; re-registering slot 3 with the same observable keeps its listener.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                wrongTimesOb = viewModel.score;
                maxWrongTimes = viewModel.repeatCount;
            } else {
                maxWrongTimes = 0;
            }
            updateRegistration(3, wrongTimesOb);
            if (wrongTimesOb != null) {
                wrongTimesValue = wrongTimesOb.get();
            }
            wrongTimesReached = wrongTimesValue >= maxWrongTimes;
        } else {
            maxWrongTimes = 0;
            wrongTimesReached = false;
        }
        boolean lowScore;
        // lowScore compares progressRate against durationSeconds, for example 55.0 against 60
        // gives true.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            int passScore;
            ObservableFloat wordScoreOb;
            if (viewModel != null) {
                passScore = viewModel.durationSeconds;
                wordScoreOb = viewModel.progressRate;
            } else {
                wordScoreOb = null;
                passScore = 0;
            }
            updateRegistration(9, wordScoreOb);
            lowScore = (wordScoreOb != null ? wordScoreOb.get() : 0.0F) < passScore;
        } else {
            lowScore = false;
        }
        boolean resultReached;
        // The pass group needs elapsed of at least 2, for example 2 passes and 1 does not.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ObservableInt weResultOb = viewModel != null ? viewModel.elapsed : null;
            updateRegistration(7, weResultOb);
            resultReached = (weResultOb != null ? weResultOb.get() : 0) >= 2;
        } else {
            resultReached = false;
        }

        long failFlags = dirtyFlags & 0x1828L;
        int failVisibility;
        if (failFlags != 0) {
            // Resetting here makes the result showingResult && wrongTimesReached, so the fail
            // group is GONE outside result mode.
            if (!showingResult) {
                wrongTimesReached = false;
            }
            if (failFlags != 0) {
                dirtyFlags |= wrongTimesReached ? 0x100000000L : 0x80000000L;
            }
            failVisibility = wrongTimesReached ? View.VISIBLE : View.GONE;
        } else {
            failVisibility = 0;
        }
        // The pass group (progressBar, mboundView18) is visible only when result mode is on and
        // elapsed is at least 2.
        long passFlags = dirtyFlags & 0x18a0L;
        int passVisibility;
        if (passFlags != 0) {
            if (!showingResult) {
                resultReached = false;
            }
            if (passFlags != 0) {
                dirtyFlags |= resultReached ? 0x40000000L : 0x20000000L;
            }
            passVisibility = resultReached ? View.VISIBLE : View.GONE;
        } else {
            passVisibility = 0;
        }
        long retryFlags = dirtyFlags & 0x1a28L;
        if (retryFlags != 0) {
            // Reduces lowScore to showingResult && lowScore; only a true value sets 0x1000000,
            // which lets the next block read score again.
            if (!showingResult) {
                lowScore = false;
            }
            if (retryFlags != 0) {
                dirtyFlags |= lowScore ? 0x1000000L : 0x800000L;
            }
        } else {
            lowScore = false;
        }
        boolean belowMaxWrongTimes;
        // With no observable the value read earlier is used; the repeatCount read earlier is kept
        // when the view model is null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                wrongTimesOb = viewModel.score;
                maxWrongTimes = viewModel.repeatCount;
            }
            updateRegistration(3, wrongTimesOb);
            belowMaxWrongTimes = (wrongTimesOb != null ? wrongTimesOb.get() : wrongTimesValue) < maxWrongTimes;
        } else {
            belowMaxWrongTimes = false;
        }
        long retryVisibilityFlags = dirtyFlags & 0x1a28L;
        int retryVisibility;
        // Retry is visible only in result mode with a low score and score below repeatCount, for
        // example showState 2, progressRate 50 against 60, score 1 against 3; when one pass
        // computes both, score 3 shows the fail group and hides the retry group.
        if (retryVisibilityFlags != 0) {
            if (!lowScore) {
                belowMaxWrongTimes = false;
            }
            if (retryVisibilityFlags != 0) {
                dirtyFlags |= belowMaxWrongTimes ? 0x4000L : 0x2000L;
            }
            retryVisibility = belowMaxWrongTimes ? View.VISIBLE : View.GONE;
        } else {
            retryVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewBindingAdapter.setBackground(this.pauseButton, pauseBackground);
            TextViewBindingAdapter.setText(this.pauseButton, pauseLabel);
            this.pauseButton.setTextColor(pauseTextColor);
        }
        // Listeners are attached and tvIndicator is hidden only on a full bind; a handler change
        // needs no reattachment because clicks read mTrainHandler when they happen.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.pauseButton.setOnClickListener(mCallback28);
            this.progressBar.setOnClickListener(mCallback27);
            this.ivAsk.setOnClickListener(mCallback26);
            this.stateIcon.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback23);
            this.tvIndicator.setVisibility(View.GONE);
            this.collectIcon.setOnClickListener(mCallback24);
            this.tvTitle.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x18a0L) != 0) {
            this.progressBar.setVisibility(passVisibility);
            this.mboundView18.setVisibility(passVisibility);
        }
        if ((dirtyFlags & 0x1828L) != 0) {
            this.ivAsk.setVisibility(failVisibility);
            this.mboundView10.setVisibility(failVisibility);
            this.mboundView17.setVisibility(failVisibility);
            this.mboundView9.setVisibility(failVisibility);
            this.tvWrongTimes.setVisibility(failVisibility);
        }
        if ((dirtyFlags & 0x1832L) != 0) {
            ImageLoader.setImageResource(this.stateIcon, stateIconRes);
            TextViewBindingAdapter.setText(this.tvState, stateLabel);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapter.setBackground(this.stateIcon, stateIconBackground);
            this.view1.setVisibility(percentVisibility);
        }
        if ((dirtyFlags & 0x1a28L) != 0) {
            this.mboundView12.setVisibility(retryVisibility);
            this.tvInfoL.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The max is written before the progress because ProgressBar clamps progress to the
            // current max; setting progress 5 while the max is still 0 would store 0.
            this.pbTask.setMax(wordCount);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.pbTask.setProgress(progress);
        }
        if ((dirtyFlags & 0x1904L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndicator, progressLabel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectDrawable);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvWrongTimes, wrongTimesLabel);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.view2.setVisibility(screenLargeVisibility);
            this.tvSelect.setVisibility(screenLargeVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // pinShow comes from the plain paused field, so this write follows only a new view
            // model or a full bind.
            this.wordPhoneme.setPin_show(pinShow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // mboundView3: every case reads the handler at click time and ignores the click while
            // it is null.
            case 1: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                if (handler != null) {
                    handler.onExitClick();
                }
                break;
            }
            // tvTitle.
            case 2: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                if (handler != null) {
                    handler.showWordDetail();
                }
                break;
            }
            // mboundView5.
            case 3: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                if (handler != null) {
                    handler.confirmExit();
                }
                break;
            }
            // collectIcon: passes true when correctCount is 0, for example 0 gives
            // toggleCollect(true) and 1 gives false; nothing is called without a view model.
            case 4: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                IntensiveTrainViewModel viewModel = mViewModel;
                if (handler != null && viewModel != null) {
                    ObservableInt collectOb = viewModel.correctCount;
                    if (collectOb != null) {
                        handler.toggleCollect(collectOb.get() == 0);
                    }
                }
                break;
            }
            // stateIcon: passes the current state value to the handler.
            case 5: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                IntensiveTrainViewModel viewModel = mViewModel;
                if (handler != null && viewModel != null) {
                    ObservableInt state = viewModel.state;
                    if (state != null) {
                        handler.onStateChanged(state.get());
                    }
                }
                break;
            }
            // ivAsk.
            case 6: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                if (handler != null) {
                    handler.onAdClick();
                }
                break;
            }
            // progressBar, which is visible only with the pass group.
            case 7: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                if (handler != null) {
                    handler.insertRetestWord();
                }
                break;
            }
            // pauseButton: passes true while state is -1, the same state in which the button shows
            // its paused colors.
            case 8: {
                IntensiveTrainActivity.ActionHandler handler = mTrainHandler;
                IntensiveTrainViewModel viewModel = mViewModel;
                if (handler != null && viewModel != null) {
                    ObservableInt state = viewModel.state;
                    if (state != null) {
                        handler.setPaused(state.get() == -1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.correctCount
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.totalCount
        flag 3 (0x8L): viewModel.score
        flag 4 (0x10L): viewModel.prepareState
        flag 5 (0x20L): viewModel.showState
        flag 6 (0x40L): screenLarge
        flag 7 (0x80L): viewModel.elapsed
        flag 8 (0x100L): viewModel.currentIndex
        flag 9 (0x200L): viewModel.progressRate
        flag 10 (0x400L): handler
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        higher flags mark the branches taken by conditional expressions
      flag mapping end*/
    //end
}
