/*
 * Binds a training-result screen's views to a set of variables. A TrainPaper supplies scores,
 * counts, duration and training type; two floats drive the toolbar alpha crossfade and a
 * comparison against the previous score; three ObservableBoolean flags expand or collapse list
 * sections; a view model supplies a login-state LiveData and a page index. Each setter or observed
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, recomputes only the dirty groups and writes only their
 * views. Clicks from eight views pass through ClickDispatcher instances to
 * _internalCallbackOnClick, which forwards them to the current handler.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.other.model.TestAd;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.vm.TrainPaperActivity;
import com.pribevo.train.vm.TrainPaperViewModel;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Holds the views the parent binding does not expose, plus eight click listeners, and implements
 * ClickDispatcher.ClickCallback so each listener reports its numeric source id back to this
 * object.
 */
@SuppressWarnings("unchecked")
public class ActivityTrainPaperBindingImpl extends ActivityTrainPaperBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are bound, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag. Each value is the
        // slot the view takes in the bindings array, so indices 27 to 34 must match the casts
        // passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 27);
        sViewsWithIds.put(R.id.layout_score, 28);
        sViewsWithIds.put(R.id.iv_cup_bg, 29);
        sViewsWithIds.put(R.id.iv_cup, 30);
        sViewsWithIds.put(R.id.view1, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.view_status, 33);
        sViewsWithIds.put(R.id.layout_bt, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupScore;
    @NonNull
    private final android.widget.TextView textScoreLabel;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView textLeft;
    @NonNull
    private final android.widget.TextView textRight;
    @NonNull
    private final android.widget.ImageView imageArrow;
    @NonNull
    private final android.widget.TextView textSuggestion;
    /**
     * Receives the score-detail text, but every full rebind sets it GONE and nothing in this class
     * makes it visible again.
     */
    @NonNull
    private final android.widget.TextView textVipHint;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback2;
    /**
     * Each callback field wraps a ClickDispatcher whose source id equals the field's number;
     * _internalCallbackOnClick shows which view uses which id.
     */
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback8;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback7;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback5;

    /**
     * Pending-change bits, one per variable or observed object: 0x1 login state, 0x2 slot-1
     * LiveData, 0x4 ad, 0x8/0x10/0x20 the three expand flags, 0x40 page index, 0x80 score, 0x100
     * handler, 0x200 paper, 0x400 progress, 0x800 current index, 0x1000 view model. 0x2000 means
     * rebind everything. The starting -1 is replaced by invalidateAll in the constructor, and bits
     * above 0x2000 are only set on the local copy inside executeBindings. Access happens under the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 35-slot array, indexed by
     * binding tag number or by the sViewsWithIds table.
     */
    public ActivityTrainPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTrainPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; slots 0 to 6 are the ones onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (com.pribevo.testai.view.AuSquare) bindings[17]
            , (com.pribevo.testai.view.AuSquare) bindings[19]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // mapBindings used these tags to find the views, so clearing them afterwards leaves each
        // view's tag free for other use.
        this.auSquareMy.setTag(null);
        this.auSquareCorrect.setTag(null);
        this.btUpgrade.setTag(null);
        this.ibBack.setTag(null);
        this.ibBackWhite.setTag(null);
        // These views are held only by this class, not by the parent binding, and are assigned
        // from their fixed slots.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.groupScore = (androidx.constraintlayout.widget.Group) bindings[13];
        this.groupScore.setTag(null);
        this.textScoreLabel = (android.widget.TextView) bindings[20];
        this.textScoreLabel.setTag(null);
        this.viewDivider = (android.view.View) bindings[21];
        this.viewDivider.setTag(null);
        this.textLeft = (android.widget.TextView) bindings[24];
        this.textLeft.setTag(null);
        this.textRight = (android.widget.TextView) bindings[25];
        this.textRight.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[3];
        this.imageArrow.setTag(null);
        this.textSuggestion = (android.widget.TextView) bindings[5];
        this.textSuggestion.setTag(null);
        this.textVipHint = (android.widget.TextView) bindings[7];
        this.textVipHint.setTag(null);
        this.rcvWrongOut.setTag(null);
        this.rcvWrongWords1.setTag(null);
        this.rcvWrongWords2.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvLastScore.setTag(null);
        this.tvIndicator.setTag(null);
        this.tvScore.setTag(null);
        this.tvWrongCount.setTag(null);
        this.tvCorrectCount.setTag(null);
        this.tvTrain.setTag(null);
        this.tvZqdy.setTag(null);
        this.vp2Words.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        callback2 = new ClickDispatcher(this, 2);
        // The number passed to each ClickDispatcher is the source id that _internalCallbackOnClick
        // switches on.
        callback3 = new ClickDispatcher(this, 3);
        callback8 = new ClickDispatcher(this, 8);
        callback1 = new ClickDispatcher(this, 1);
        callback6 = new ClickDispatcher(this, 6);
        callback7 = new ClickDispatcher(this, 7);
        callback4 = new ClickDispatcher(this, 4);
        callback5 = new ClickDispatcher(this, 5);
        // Marks everything dirty and schedules the first bind. The listener fields must already be
        // assigned at this point, because a full bind attaches them to the views.
        invalidateAll();
    }

    /**
     * Sets only the 0x2000 bit rather than every bit. Each mask that decides whether a group of
     * views is written includes 0x2000, so this alone makes every group recompute and rewrite its
     * views, including attaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. For the float and int variables, a null argument throws NullPointerException
     * when the cast value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (255 == variableId) {
            setScore((Float) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.train.vm.TrainPaperActivity.ResultClickHandler) variable);
        }
        else if (208 == variableId) {
            setTrainPaper((com.pribevo.train.model.TrainPaper) variable);
        }
        else if (150 == variableId) {
            setProgress((Float) variable);
        }
        else if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (327 == variableId) {
            setAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (405 == variableId) {
            setMyAdVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (204 == variableId) {
            setCurrentIndex((Integer) variable);
        }
        else if (362 == variableId) {
            setBackVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (406 == variableId) {
            setCorrectAdVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.TrainPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shared setter pattern: store the value, OR in the variable's bit under the lock, notify
     * observers of this binding with the variable id, then request a rebind. The view work itself
     * happens later in executeBindings.
     */
    @Override
    public void setScore(float RatioScroll) {
        this.mScore = RatioScroll;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.train.vm.TrainPaperActivity.ResultClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTrainPaper(@Nullable com.pribevo.train.model.TrainPaper Paper) {
        this.mTrainPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setProgress(float LastScore) {
        this.mProgress = LastScore;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.mScreenLarge = ScreenLarge;
    }
    @Override
    public void setAd(@Nullable com.pribevo.other.model.TestAd TestAd) {
        // Registering the ad in slot 2 before storing it routes later property changes on it to
        // onFieldChange with local id 2. The ad text and show flag then refresh without setAd
        // being called again.
        updateRegistration(2, TestAd);
        this.mAd = TestAd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setMyAdVisible(@Nullable androidx.databinding.ObservableBoolean WrongOutSpread) {
        // Slot 3 ties this flag's later set() calls to onWrongOutSpreadChanged, which marks bit
        // 0x8.
        updateRegistration(3, WrongOutSpread);
        this.mMyAdVisible = WrongOutSpread;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(int OverCount) {
        this.mCurrentIndex = OverCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setBackVisible(@Nullable androidx.databinding.ObservableBoolean TrainSpread) {
        // Slot 4 routes later changes of this flag to onTrainSpreadChanged and bit 0x10.
        updateRegistration(4, TrainSpread);
        this.mBackVisible = TrainSpread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }
    @Override
    public void setCorrectAdVisible(@Nullable androidx.databinding.ObservableBoolean WrongSpread) {
        // Slot 5 routes later changes of this flag to onWrongSpreadChanged and bit 0x20.
        updateRegistration(5, WrongSpread);
        this.mCorrectAdVisible = WrongSpread;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered here. Its login-state LiveData and page
     * ObservableInt are registered inside executeBindings while the 0x1000 bit is processed, so
     * their changes are observed only after the next bind.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.train.vm.TrainPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Called by the base class when an object registered in slot localFieldId reports a change.
     * The slot picks the handler, and a true return tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onScreenLargeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAdChanged((com.pribevo.other.model.TestAd) object, fieldId);
            case 3 :
                return onWrongOutSpreadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTrainSpreadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onWrongSpreadChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onWordPageChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveVip, int fieldId) {
        // Field id 0 means the object as a whole changed. Only that kind of change marks a bit;
        // other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onScreenLargeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdChanged(com.pribevo.other.model.TestAd TestAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWrongOutSpreadChanged(androidx.databinding.ObservableBoolean WrongOutSpread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrainSpreadChanged(androidx.databinding.ObservableBoolean TrainSpread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onWrongSpreadChanged(androidx.databinding.ObservableBoolean WrongSpread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordPageChanged(androidx.databinding.ObservableInt ViewModelWordPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It copies and clears the dirty bits, reads every variable into a local,
     * then computes values group by group: paper texts, the previous-score comparison, three
     * expand sections, login and ad state, and page text. Finally it writes only the views whose
     * group mask meets the dirty bits. While computing, it ORs high bits into the local copy to
     * record which branch a condition took, and later steps test some of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits and schedules another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once, so a value stays the same through the whole pass even if its
        // setter runs meanwhile.
        float ratioScroll = mScore;
        TrainPaper trainPaper = mTrainPaper;
        float lastScore = mProgress;
        TestAd testAd = mAd;
        ObservableBoolean wrongOutSpread = mMyAdVisible;
        int overCount = mCurrentIndex;
        ObservableBoolean trainSpread = mBackVisible;
        ObservableBoolean wrongSpread = mCorrectAdVisible;
        TrainPaperViewModel viewModel = mViewModel;
        // Complement of the score, used for the views that fade the other way. For example, score
        // 0.3 gives 0.7, so ibBack and textLeft get alpha 0.7 while ibBackWhite, viewDivider and
        // textRight get 0.3. It is computed only when the score (0x80) or everything (0x2000) is
        // dirty.
        float ratioScrollRest = (dirtyFlags & 0x2080L) != 0L ? 1.0F - ratioScroll : 0.0F;
        String upgradeText = null;
        String correctCountText;
        int strengthenType;
        String countDetailText;
        String durationText;
        String suggestionText;
        String scoreText;
        int scoreGroupVisibility;
        String scoreDetailText;
        int trainType;
        int arrowRotation;
        int trainTypeOne;
        String lastScoreText;
        int lastScoreVisibility;
        // 0x2600 covers the paper (0x200), progress (0x400) and a full rebind. The arrow
        // comparison below needs both values, so a change to either one re-enters this block.
        if ((dirtyFlags & 0x2600L) != 0L) {
            // The per-category texts depend only on the paper, so they are rebuilt for 0x2200 and
            // not for a progress change alone.
            long paperDirty = dirtyFlags & 0x2200L;
            if (paperDirty != 0L) {
                int nlhfCount;
                int otherCount;
                float zcsScore;
                int toneCount;
                float nlhfScore;
                int nasalCount;
                int durationSec;
                int jqxCount;
                int zcsCount;
                float nasalScore;
                int correctCount;
                float toneScore;
                float jqxScore;
                float otherScore;
                // A null paper gives zero for every count and score, so the texts still render
                // with zeros.
                if (trainPaper != null) {
                    nlhfCount = trainPaper.getNlhfCount();
                    otherCount = trainPaper.getOtherCount();
                    zcsScore = trainPaper.getZcsScore();
                    toneCount = trainPaper.getToneCount();
                    nlhfScore = trainPaper.getNlhfScore();
                    nasalCount = trainPaper.getNasalCount();
                    durationSec = trainPaper.getDurationSec();
                    jqxCount = trainPaper.getJqxCount();
                    zcsCount = trainPaper.getZcsCount();
                    nasalScore = trainPaper.getNasalScore();
                    otherScore = trainPaper.getOtherScore();
                    correctCount = trainPaper.getCorrectCount();
                    toneScore = trainPaper.getToneScore();
                    trainType = trainPaper.getTrainType();
                    jqxScore = trainPaper.getJqxScore();
                } else {
                    jqxCount = 0;
                    zcsScore = 0.0F;
                    toneCount = 0;
                    jqxScore = 0.0F;
                    zcsCount = 0;
                    trainType = 0;
                    nasalScore = 0.0F;
                    toneScore = 0.0F;
                    correctCount = 0;
                    otherScore = 0.0F;
                    nlhfCount = 0;
                    durationSec = 0;
                    otherCount = 0;
                    nlhfScore = 0.0F;
                    nasalCount = 0;
                }
                // Float concatenation uses Float.toString, so a score of 1.5 appears as 1.5 and a
                // score of 2 appears as 2.0.
                String zcsScoreText = "z:" + zcsScore;
                String durationPrefix = "\u672c\u6b21\u8bad\u7ec3\u65f6\u957f\u4e3a" + durationSec;
                String zcsCountText = "z:" + zcsCount;
                correctCountText = "\u6d88\u706d\u9519\u5b57\u8bcd\u6570" + correctCount;
                // Training type 2 sets strengthenType and type 1 sets trainTypeOne. Any other
                // value, including the 0 from a null paper, sets neither.
                if (trainType == 2) {
                    strengthenType = 1;
                } else {
                    strengthenType = 0;
                }
                if (trainType == 1) {
                    trainTypeOne = 1;
                } else {
                    trainTypeOne = 0;
                }
                // Records the strengthenType branch. A type other than 2 sets 0x10000000, which
                // lets the wrong-count text further down be built from getWrongCount; type 2 sets
                // 0x20000000 instead, because it shows a fixed heading.
                if (paperDirty != 0L) {
                    long flagsLow;
                    long flagsHigh;
                    if (strengthenType != 0) {
                        flagsLow = dirtyFlags | 0x20000000L;
                        flagsHigh = 8796093022208L;
                    } else {
                        flagsLow = dirtyFlags | 0x10000000L;
                        flagsHigh = 4398046511104L;
                    }
                    dirtyFlags = flagsLow | flagsHigh;
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    dirtyFlags |= trainTypeOne != 0 ? 32768L : 16384L;
                }
                String scoreNa = zcsScoreText + " na:";
                durationText = durationPrefix + "\u5206\u949f";
                String countNa = zcsCountText + " na:";
                // Type 2 hides groupScore (8 is View.GONE); any other type shows it (0 is
                // View.VISIBLE).
                if (strengthenType != 0) {
                    scoreGroupVisibility = 8;
                } else {
                    scoreGroupVisibility = 0;
                }
                // The suggestion is one of two fixed strings, chosen by whether the type is 1.
                if (trainTypeOne != 0) {
                    suggestionText = "\u5efa\u8bae\u60a8\u9a6c\u4e0a\u8fdb\u884c\u5e38\u9519\u5b57\u8bad\u7ec3";
                } else {
                    suggestionText = "\u5efa\u8bae\u60a8\u54a8\u8be2\u8001\u5e08\u63d0\u5347\u65b9\u6cd5";
                }
                // The two detail strings are built in parallel. Scores form z:<zcs> na:<nasal>
                // tone:<tone> nl:<nlhf> jqx:<jqx> oth:<other>, and counts follow the same order as
                // ints. For example, a null paper yields z:0.0 na:0.0 tone:0.0 nl:0.0 jqx:0.0
                // oth:0.0 and z:0 na:0 tone:0 nl:0 jqx:0 oth:0.
                String scoreNasal = scoreNa + nasalScore;
                String countNasal = countNa + nasalCount;
                String scoreToneLabel = scoreNasal + " tone:";
                String countToneLabel = countNasal + " tone:";
                String scoreTone = scoreToneLabel + toneScore;
                String countTone = countToneLabel + toneCount;
                String scoreNlLabel = scoreTone + " nl:";
                String countNlLabel = countTone + " nl:";
                String scoreNl = scoreNlLabel + nlhfScore;
                String countNl = countNlLabel + nlhfCount;
                String scoreJqxLabel = scoreNl + " jqx:";
                String countJqxLabel = countNl + " jqx:";
                String scoreJqx = scoreJqxLabel + jqxScore;
                String countJqx = countJqxLabel + jqxCount;
                String scoreOtherLabel = scoreJqx + " oth:";
                String countOtherLabel = countJqx + " oth:";
                scoreDetailText = scoreOtherLabel + otherScore;
                countDetailText = countOtherLabel + otherCount;
            } else {
                countDetailText = null;
                scoreDetailText = null;
                suggestionText = null;
                correctCountText = null;
                durationText = null;
                scoreGroupVisibility = 0;
                trainType = 0;
                strengthenType = 0;
                trainTypeOne = 0;
            }
            // The score is read for both paper and progress changes, because the previous-score
            // arrow compares against it.
            float score;
            if (trainPaper != null) {
                score = trainPaper.getScore();
            } else {
                score = 0.0F;
            }
            // Formatting goes through ScoreFormatter; concatenating with the empty string turns
            // the result into a String for setText.
            if ((dirtyFlags & 0x2200L) != 0L) {
                scoreText = "" + ScoreFormatter.format(score);
            } else {
                scoreText = null;
            }
            int belowLastScore;
            // The arrow is rotated 180 when the progress value exceeds the paper score. For
            // example, progress 80 and score 72.5 give 180, while equal values give 0.
            if (lastScore > score) {
                belowLastScore = 1;
            } else {
                belowLastScore = 0;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= belowLastScore != 0 ? 8589934592L : 4294967296L;
            }
            if (belowLastScore != 0) {
                arrowRotation = 180;
            } else {
                arrowRotation = 0;
            }
            // Visibility and text of the previous-score row depend only on the progress value, so
            // they are rebuilt for 0x400 or a full rebind.
            long lastScoreDirty = 0x2400L & dirtyFlags;
            if (lastScoreDirty != 0L) {
                int hasLastScore;
                // A progress of 0 or below hides both imageArrow and tvLastScore with GONE; any
                // positive value shows them.
                if (lastScore > 0.0F) {
                    hasLastScore = 1;
                } else {
                    hasLastScore = 0;
                }
                String lastScoreValue = ScoreFormatter.format(lastScore);
                dirtyFlags = lastScoreDirty != 0L ? dirtyFlags | (hasLastScore != 0 ? 33554432L : 16777216L) : dirtyFlags;
                lastScoreVisibility = hasLastScore != 0 ? 0 : 8;
                // The text is a fixed prefix, then the formatted progress value, then a fixed
                // suffix.
                String lastScorePrefix = "\u4e0a\u6b21\u8bad\u7ec3" + lastScoreValue;
                lastScoreText = lastScorePrefix + "\u5206";
            } else {
                lastScoreVisibility = 0;
                lastScoreText = null;
            }
        } else {
            // Nothing relevant changed. These nulls and zeros are placeholders and are never
            // written, because the matching setters below test the same bits.
            countDetailText = null;
            lastScoreText = null;
            scoreDetailText = null;
            scoreText = null;
            suggestionText = null;
            correctCountText = null;
            durationText = null;
            arrowRotation = 0;
            scoreGroupVisibility = 0;
            trainType = 0;
            lastScoreVisibility = 0;
            strengthenType = 0;
            trainTypeOne = 0;
        }
        long baseDirty = dirtyFlags & 0x2000L;
        if (baseDirty != 0L && baseDirty != 0L) {
            dirtyFlags |= 0x100000L;
        }
        // The myAdVisible flag (bit 0x8) drives the section under tvCorrectCount. True shows
        // rcvWrongOut with a down arrow on the right of tvCorrectCount; false hides the list with
        // GONE and shows a right arrow. A null flag counts as false.
        long wrongOutDirty = dirtyFlags & 0x2008L;
        int wrongOutVisibility;
        Drawable wrongOutArrow;
        if (wrongOutDirty != 0L) {
            boolean wrongOutSpreadValue;
            if (wrongOutSpread != null) {
                wrongOutSpreadValue = wrongOutSpread.get();
            } else {
                wrongOutSpreadValue = false;
            }
            if (wrongOutDirty != 0L) {
                long flagsLow;
                long flagsHigh;
                if (wrongOutSpreadValue) {
                    flagsLow = dirtyFlags | 0x2000000000L;
                    flagsHigh = 549755813888L;
                } else {
                    flagsLow = dirtyFlags | 0x1000000000L;
                    flagsHigh = 274877906944L;
                }
                dirtyFlags = flagsLow | flagsHigh;
            }
            // Drawables are loaded with the target view's context so theme attributes resolve
            // against that view.
            if (wrongOutSpreadValue) {
                wrongOutArrow = AppCompatResources.getDrawable(tvCorrectCount.getContext(), R.drawable.arrow_down);
            } else {
                wrongOutArrow = AppCompatResources.getDrawable(tvCorrectCount.getContext(), R.drawable.arrow_right);
            }
            wrongOutVisibility = wrongOutSpreadValue ? 0 : 8;
        } else {
            wrongOutArrow = null;
            wrongOutVisibility = 0;
        }
        boolean trainSpreadValue;
        Drawable trainArrow;
        int trainVisibility;
        // The backVisible flag is read under 0x2210 because, besides its own arrow and views
        // (0x2010), it also gates the tip views below, which depend on the paper too.
        if ((dirtyFlags & 0x2210L) != 0L) {
            if (trainSpread != null) {
                trainSpreadValue = trainSpread.get();
            } else {
                trainSpreadValue = false;
            }
            if ((dirtyFlags & 0x2010L) != 0L) {
                long flagsLow;
                long flagsHigh;
                if (trainSpreadValue) {
                    flagsLow = dirtyFlags | 0x80000L;
                    flagsHigh = 34359738368L;
                } else {
                    flagsLow = dirtyFlags | 0x40000L;
                    flagsHigh = 17179869184L;
                }
                dirtyFlags = flagsLow | flagsHigh;
            }
            // 0x800000 marks the expanded state so that a later step re-reads the training type
            // when the paper block did not run in this pass.
            if ((dirtyFlags & 0x2210L) != 0L) {
                if (trainSpreadValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Expanded shows tvTitle2 and vp2Words with a down arrow on tvTrain; collapsed hides
            // both with GONE and uses a right arrow.
            if ((dirtyFlags & 0x2010L) != 0L) {
                trainArrow = AppCompatResources.getDrawable(tvTrain.getContext(),
                        trainSpreadValue ? R.drawable.arrow_down : R.drawable.arrow_right);
                trainVisibility = trainSpreadValue ? 0 : 8;
            } else {
                trainArrow = null;
                trainVisibility = 0;
            }
        } else {
            trainArrow = null;
            trainSpreadValue = false;
            trainVisibility = 0;
        }
        // The correctAdVisible flag (bit 0x20) works the same way for tvWrongCount, rcvWrongWords1
        // and rcvWrongWords2. A null flag counts as false.
        long wrongDirty = dirtyFlags & 0x2020L;
        Drawable wrongArrow;
        int wrongVisibility;
        if (wrongDirty != 0L) {
            boolean wrongSpreadValue;
            if (wrongSpread != null) {
                wrongSpreadValue = wrongSpread.get();
            } else {
                wrongSpreadValue = false;
            }
            if (wrongDirty != 0L) {
                long flagsLow;
                long flagsHigh;
                if (wrongSpreadValue) {
                    flagsLow = dirtyFlags | 0x20000L;
                    flagsHigh = 562949953421312L;
                } else {
                    flagsLow = dirtyFlags | 0x10000L;
                    flagsHigh = 281474976710656L;
                }
                dirtyFlags = flagsLow | flagsHigh;
            }
            wrongArrow = AppCompatResources.getDrawable(tvWrongCount.getContext(),
                    wrongSpreadValue ? R.drawable.arrow_down : R.drawable.arrow_right);
            wrongVisibility = wrongSpreadValue ? 0 : 8;
        } else {
            wrongArrow = null;
            wrongVisibility = 0;
        }
        boolean notVip;
        boolean vip;
        Drawable upgradeBackground;
        String pageText;
        // 0x3845 groups login state, ad, page index, current index, view model and a full rebind.
        // Inside it, 0x3005 covers what depends on login state and ad, and 0x3840 covers the page
        // text.
        if ((dirtyFlags & 0x3845L) != 0L) {
            if ((dirtyFlags & 0x3005L) != 0L) {
                LiveData<Boolean> vipData;
                if (viewModel != null) {
                    vipData = viewModel.getLoginState();
                } else {
                    vipData = null;
                }
                // Registering in slot 0 on each of these passes makes a replaced view model's new
                // LiveData the one observed; its later value changes reach onVipChanged and set
                // bit 0x1. A null view model registers null.
                updateLiveDataRegistration(0, vipData);
                // safeUnbox turns a missing or null value into false, so an unset state behaves
                // like false everywhere below.
                vip = ViewDataBinding.safeUnbox(vipData != null ? vipData.getValue() : null);
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= vip ? 2147483648L : 1073741824L;
                }
                // These bits carry the state to the ad step below. 0x200000000000 (state true)
                // lets the ad text be read, and the notVip-false branch sets 0x400000000000, which
                // lets the ad's show flag be read, so both are used only when the state is true.
                if ((dirtyFlags & 0x3005L) != 0L) {
                    if (vip) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                notVip = !vip;
                if ((dirtyFlags & 0x3005L) != 0L) {
                    dirtyFlags |= notVip ? 140737488355328L : 70368744177664L;
                }
                // The upgrade button background is oval_blue_24 when the state is true and
                // oval_orange otherwise.
                if ((dirtyFlags & 0x3001L) != 0L) {
                    if (vip) {
                        upgradeBackground = AppCompatResources.getDrawable(btUpgrade.getContext(), R.drawable.oval_blue_24);
                    } else {
                        upgradeBackground = AppCompatResources.getDrawable(btUpgrade.getContext(), R.drawable.oval_orange);
                    }
                } else {
                    upgradeBackground = null;
                }
            } else {
                upgradeBackground = null;
                vip = false;
                notVip = false;
            }
            // The page text is (getLoadState value + 1) + "/" + currentIndex; for example, load
            // state 0 and currentIndex 5 give 1/5. A null view model counts as 0, and registering
            // slot 6 routes later index changes to bit 0x40.
            if ((dirtyFlags & 0x3840L) != 0L) {
                ObservableInt wordPage;
                if (viewModel != null) {
                    wordPage = viewModel.getLoadState();
                } else {
                    wordPage = null;
                }
                updateRegistration(6, wordPage);
                String pagePrefix = (wordPage != null ? wordPage.get() : 0) + 1 + "/";
                pageText = pagePrefix + overCount;
            } else {
                pageText = null;
            }
        } else {
            pageText = null;
            upgradeBackground = null;
            vip = false;
            notVip = false;
        }
        String wrongCountText;
        // 0x10000000 comes only from the non-type-2 branch of the paper block, so the wrong-count
        // text is built only on a pass where the paper changed.
        if ((dirtyFlags & 0x10800000L) != 0L) {
            // When the train section is expanded, trainTypeOne is recomputed from the paper
            // itself. On a pass where only backVisible changed, the paper block did not run and
            // trainTypeOne is still 0.
            if ((dirtyFlags & 0x800000L) != 0L) {
                if ((trainPaper != null ? trainPaper.getTrainType() : trainType) == 1) {
                    trainTypeOne = 1;
                } else {
                    trainTypeOne = 0;
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    dirtyFlags |= trainTypeOne != 0 ? 32768L : 16384L;
                }
            }
            // For example, a paper reporting 3 wrong items gives a fixed prefix, 3, then a fixed
            // suffix; a null paper gives 0.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                int wrongCount;
                if (trainPaper != null) {
                    wrongCount = trainPaper.getWrongCount();
                } else {
                    wrongCount = 0;
                }
                String wrongCountPrefix = "\u672c\u6b21\u9519\u5b57" + wrongCount;
                wrongCountText = wrongCountPrefix + "\u4e2a";
            } else {
                wrongCountText = null;
            }
        } else {
            wrongCountText = null;
        }
        String adText;
        boolean showAd;
        // The ad is consulted only when the login state was true: its text under bit
        // 0x200000000000 and its show flag under 0x400000000000. With the state false or a null
        // ad, adText is null and showAd is false.
        if ((dirtyFlags & 0x600000000000L) != 0L) {
            adText = (dirtyFlags & 0x200000000000L) != 0L && testAd != null ? testAd.getText() : null;
            if ((dirtyFlags & 0x400000000000L) != 0L && testAd != null) {
                showAd = testAd.getShowBool();
            } else {
                showAd = false;
            }
        } else {
            adText = null;
            showAd = false;
        }
        long trainTipDirty = dirtyFlags & 0x2210L;
        int trainTipVisibility;
        // The four tip views are visible only when the train section is expanded and the paper's
        // type is 1. A collapsed section forces trainTypeOne to 0, which gives GONE.
        if (trainTipDirty != 0L) {
            if (!trainSpreadValue) {
                trainTypeOne = 0;
            }
            if (trainTipDirty != 0L) {
                dirtyFlags |= trainTypeOne != 0 ? 2199023255552L : 1099511627776L;
            }
            if (trainTypeOne == 0) {
                trainTipVisibility = 8;
            } else {
                trainTipVisibility = 0;
            }
        } else {
            trainTipVisibility = 0;
        }
        // Type 2 replaces any wrong-count text with a fixed heading. Outside a paper change the
        // text is null and tvWrongCount is not written.
        if ((dirtyFlags & 0x2200L) != 0L) {
            if (strengthenType != 0) {
                wrongCountText = "\u672c\u6b21\u5f3a\u5316\u8bad\u7ec3\u7ed3\u679c";
            }
        } else {
            wrongCountText = null;
        }
        long upgradeDirty = dirtyFlags & 0x3005L;
        int upgradeVisibility;
        // With the state true, the button shows the ad text and is visible only if the ad's show
        // flag is set; with the state false, it shows a fixed prompt.
        if (upgradeDirty != 0L) {
            upgradeText = vip ? adText : "\u5347\u7ea7\u4e3a\u666e\u6d4b\u4f1a\u5458\uff0c\u4e0d\u9650\u6b21\u6570\u673a\u8003";
            // non-members always see the upgrade button
            if (notVip) {
                showAd = true;
            }
            if (upgradeDirty != 0L) {
                dirtyFlags |= showAd ? 134217728L : 67108864L;
            }
            // For example, state true with a null ad gives null text and GONE, while state false
            // gives the prompt and VISIBLE.
            upgradeVisibility = showAd ? 0 : 8;
        } else {
            upgradeVisibility = 0;
        }
        // All four tip views share the one visibility value computed above.
        if ((dirtyFlags & 0x2210L) != 0L) {
            auSquareMy.setVisibility(trainTipVisibility);
            auSquareCorrect.setVisibility(trainTipVisibility);
            textScoreLabel.setVisibility(trainTipVisibility);
            tvZqdy.setVisibility(trainTipVisibility);
        }
        if ((dirtyFlags & 0x3005L) != 0L) {
            btUpgrade.setVisibility(upgradeVisibility);
            TextViewBindingAdapter.setText(btUpgrade, upgradeText);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            ViewBindingAdapter.setBackground(btUpgrade, upgradeBackground);
        }
        // Listeners, and the forced GONE on textVipHint and tvIndicator, are applied only on a
        // full rebind, since none of them depend on a variable. Later single-variable passes leave
        // them in place.
        if ((dirtyFlags & 0x2000L) != 0L) {
            btUpgrade.setOnClickListener(callback8);
            ibBack.setOnClickListener(callback4);
            ibBackWhite.setOnClickListener(callback5);
            textLeft.setOnClickListener(callback6);
            textRight.setOnClickListener(callback7);
            textVipHint.setVisibility(8);
            tvIndicator.setVisibility(8);
            tvWrongCount.setOnClickListener(callback1);
            tvCorrectCount.setOnClickListener(callback2);
            tvTrain.setOnClickListener(callback3);
        }
        // setAlpha exists only from API 11, so older builds skip the crossfade. The white back
        // button, divider and right text follow the score, while the other back button and the
        // left text follow its complement.
        if ((0x2080L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            ibBack.setAlpha(ratioScrollRest);
            ibBackWhite.setAlpha(ratioScroll);
            viewDivider.setAlpha(ratioScroll);
            textLeft.setAlpha(ratioScrollRest);
            textRight.setAlpha(ratioScroll);
        }
        // All paper-derived texts are written together. textVipHint and tvIndicator receive the
        // detail strings even though the full rebind keeps them GONE.
        if ((dirtyFlags & 0x2200L) != 0L) {
            groupScore.setVisibility(scoreGroupVisibility);
            TextViewBindingAdapter.setText(textSuggestion, suggestionText);
            TextViewBindingAdapter.setText(textVipHint, scoreDetailText);
            TextViewBindingAdapter.setText(tvDuration, durationText);
            TextViewBindingAdapter.setText(tvIndicator, countDetailText);
            TextViewBindingAdapter.setText(tvScore, scoreText);
            TextViewBindingAdapter.setText(tvWrongCount, wrongCountText);
            TextViewBindingAdapter.setText(tvCorrectCount, correctCountText);
        }
        // The row's visibility and its text are written together, so a hidden row still carries
        // the current text.
        if ((0x2400L & dirtyFlags) != 0L) {
            imageArrow.setVisibility(lastScoreVisibility);
            tvLastScore.setVisibility(lastScoreVisibility);
            TextViewBindingAdapter.setText(tvLastScore, lastScoreText);
        }
        // Rotation also needs API 11. It is written for paper or progress changes because it
        // compares the two values.
        if ((dirtyFlags & 0x2600L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            imageArrow.setRotation(arrowRotation);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            rcvWrongOut.setVisibility(wrongOutVisibility);
            TextViewBindingAdapter.setDrawableRight(tvCorrectCount, wrongOutArrow);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            rcvWrongWords1.setVisibility(wrongVisibility);
            rcvWrongWords2.setVisibility(wrongVisibility);
            TextViewBindingAdapter.setDrawableRight(tvWrongCount, wrongArrow);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            tvTitle2.setVisibility(trainVisibility);
            TextViewBindingAdapter.setDrawableRight(tvTrain, trainArrow);
            vp2Words.setVisibility(trainVisibility);
        }
        // The page text is rewritten for page index, current index, view model or full rebind
        // changes.
        if ((dirtyFlags & 0x3840L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle2, pageText);
        }
    }
    /**
     * Receives clicks from the ClickDispatcher listeners. The handler is read at click time, so a
     * handler set after binding is used without re-attaching listeners, and with no handler the
     * click does nothing. The ids map as 1 tvWrongCount, 2 tvCorrectCount, 3 tvTrain, 4 ibBack, 5
     * ibBackWhite, 6 textLeft, 7 textRight, 8 btUpgrade.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.toggleBottomExpanded();
                }
                break;
            }
            case 2: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.toggleMidExpanded();
                }
                break;
            }
            case 1: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.toggleTopExpanded();
                }
                break;
            }
            case 8: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.onUpgradeClick();
                }
                break;
            }
            // Both back buttons (ids 4 and 5) call the same action; which one is seen depends on
            // the score-driven alpha crossfade.
            case 4: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.onBackClick();
                }
                break;
            }
            // The right and left texts (ids 7 and 6) open the same dialog.
            case 7: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.showInfoDialog();
                }
                break;
            }
            case 6: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.showInfoDialog();
                }
                break;
            }
            case 5: {
                TrainPaperActivity.ResultClickHandler handler = mHandler;
                boolean handlerNonNull = handler != null;
                if(handlerNonNull) {
                    handler.onBackClick();
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
}
