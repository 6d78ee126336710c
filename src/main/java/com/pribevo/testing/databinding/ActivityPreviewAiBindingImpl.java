/*
 * Keeps a preview screen's views in step with six Observable fields, a LiveData and a click
 * handler. The setters for the six Observable fields register each one in a local field slot, OR a
 * bit into mDirtyFlags and request a rebind. Later changes reach onFieldChange, which ORs the same
 * bit. executeBindings takes and clears the bits under the lock, derives texts, visibilities, a
 * line limit and a lock drawable, and writes only the views whose inputs are dirty. Twelve
 * ClickDispatcher listeners route taps back through _internalCallbackOnClick by source id to
 * whatever click handler is set at that moment.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.NumberFormatter;
import app.core.util.ScoreFormatter;

/**
 * Implements the click callback itself, so every dispatcher built in the constructor calls back
 * into this instance with its own source id.
 */
public class ActivityPreviewAiBindingImpl extends ActivityPreviewAiBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bits 0x1-0x80 mark changed variables, 0x100 marks a full rebind
    private long mDirtyFlags = -1L
    ;
    /**
     * Views the base class does not expose, held from bindings slots 0 to 18 so that
     * executeBindings can set the text, visibility, image or click listener on most of them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * Built once in the constructor. The number in a field's name is not its source id:
     * mCallback17 carries id 7 and mCallback25 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 21 to 36 of the bindings array, for views that mapBindings
        // finds by id rather than by layout tag; no included layouts are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.bar_preview_tip, 23);
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.bar, 25);
        sViewsWithIds.put(R.id.tv_avg, 26);
        sViewsWithIds.put(R.id.line_vertical, 27);
        sViewsWithIds.put(R.id.tv_csrs, 28);
        sViewsWithIds.put(R.id.tv_test_count, 29);
        sViewsWithIds.put(R.id.line2, 30);
        sViewsWithIds.put(R.id.line3, 31);
        sViewsWithIds.put(R.id.tv_sub_1, 32);
        sViewsWithIds.put(R.id.rcv_words, 33);
        sViewsWithIds.put(R.id.rcv_terms, 34);
        sViewsWithIds.put(R.id.tv_3, 35);
        sViewsWithIds.put(R.id.layout_bt, 36);
    }

    /**
     * mapBindings walks the root once and fills a 37-slot array, indexes 0 to 36. The private
     * constructor then casts that array slot by slot, so a view whose type no longer matches its
     * slot fails with ClassCastException.
     */
    public ActivityPreviewAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching localFieldId 0 to 6 in
        // updateRegistration and onFieldChange. The remaining arguments give the base class its
        // public views in its constructor's parameter order.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (com.pribevo.view.GridRecyclerView) bindings[34]
            , (com.pribevo.view.GridRecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags that mapBindings used to find these views are cleared once each view is
        // held in a field.
        this.btShowWrong.setTag(null);
        this.btTestCustom.setTag(null);
        this.btTestCustomFast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArt.setTag(null);
        this.tvNav1.setTag(null);
        this.tvNav2.setTag(null);
        this.tvScoreAvg.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so binding lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickDispatcher(this, 7);
        mCallback23 = new ClickDispatcher(this, 3);
        mCallback15 = new ClickDispatcher(this, 11);
        mCallback22 = new ClickDispatcher(this, 8);
        mCallback16 = new ClickDispatcher(this, 4);
        mCallback20 = new ClickDispatcher(this, 12);
        mCallback21 = new ClickDispatcher(this, 9);
        mCallback14 = new ClickDispatcher(this, 5);
        mCallback18 = new ClickDispatcher(this, 1);
        mCallback24 = new ClickDispatcher(this, 6);
        mCallback19 = new ClickDispatcher(this, 10);
        mCallback25 = new ClickDispatcher(this, 2);
        // The full-rebind bit set here is the only bit that attaches the click listeners. The
        // first executeBindings therefore fills every view and also wires all twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 alone is enough because every view-writing mask in
        // executeBindings includes 0x100, so any variable bits set earlier would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The initial -1 has every bit set, so a new instance reports pending work even before
        // invalidateAll runs. After executeBindings clears the flags, this returns false until a
        // setter or change callback sets a bit again.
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
            if (279 == variableId) {
                setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
            }
            else if (132 == variableId) {
                setPractiseIndex((androidx.databinding.ObservableInt) variable);
            }
            else if (307 == variableId) {
                setShowWrongState((androidx.databinding.ObservableInt) variable);
            }
            else if (123 == variableId) {
                setHasWrong((androidx.databinding.ObservableBoolean) variable);
            }
            else if (11 == variableId) {
                setShowWrongEnabled((androidx.databinding.ObservableBoolean) variable);
            }
            else if (316 == variableId) {
                setRatio((androidx.databinding.ObservableFloat) variable);
            }
            else if (336 == variableId) {
                setWrongCount((androidx.databinding.ObservableInt) variable);
            }
            else if (113 == variableId) {
                setClickHandler((com.pribevo.testai.PreviewAiActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.mScreenLarge = ScreenLarge;
    }
    /**
     * updateRegistration(1, …) puts the new observable in local slot 1 and drops the previous one,
     * so its later changes arrive as onFieldChange case 1. Bit 0x2 then marks only the title for
     * rebinding.
     */
    @Override
    public void setPractiseIndex(@Nullable androidx.databinding.ObservableInt Index) {
        updateRegistration(1, Index);
        this.mPractiseIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Slot 2, bit 0x4. Drives the show-wrong button text, the visibility of mboundView11,
     * mboundView13, mboundView14 and mboundView16, and, together with hasWrong, the visibility of
     * mboundView9.
     */
    @Override
    public void setShowWrongState(@Nullable androidx.databinding.ObservableInt ShowingWrongState) {
        updateRegistration(2, ShowingWrongState);
        this.mShowWrongState = ShowingWrongState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    /**
     * Slot 3, bit 0x8. Drives the tip text in mboundView15 and, together with the state, the
     * visibility of mboundView9.
     */
    @Override
    public void setHasWrong(@Nullable androidx.databinding.ObservableBoolean HasWrong) {
        updateRegistration(3, HasWrong);
        this.mHasWrong = HasWrong;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Slot 4, bit 0x10. Drives the text of mboundView18 and the line limit of tvArt.
     */
    @Override
    public void setShowWrongEnabled(@Nullable androidx.databinding.ObservableBoolean ArtSpread) {
        updateRegistration(4, ArtSpread);
        this.mShowWrongEnabled = ArtSpread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Slot 5, bit 0x20. Drives only tvScoreAvg.
     */
    @Override
    public void setRatio(@Nullable androidx.databinding.ObservableFloat SubAvg) {
        updateRegistration(5, SubAvg);
        this.mRatio = SubAvg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    /**
     * Slot 6, bit 0x40. Picks the drawable shown in mboundView3.
     */
    @Override
    public void setWrongCount(@Nullable androidx.databinding.ObservableInt TestIndexLock) {
        updateRegistration(6, TestIndexLock);
        this.mWrongCount = TestIndexLock;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }
    /**
     * The handler is not observed, and no mask in executeBindings tests bit 0x80. The click path
     * reads mClickHandler directly at tap time, so swapping the handler takes effect without
     * reattaching listeners.
     */
    @Override
    public void setClickHandler(@Nullable com.pribevo.testai.PreviewAiActivity.ClickHandler Handler) {
        this.mClickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind; an unknown slot returns false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeShowingWrongState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHasWrong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeArtSpread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSubAvg((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeTestIndexLock((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change id for these observables, sets the dirty bit. Any
     * other property id returns false and triggers no rebind; the five handlers below follow the
     * same rule.
     */
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowingWrongState(androidx.databinding.ObservableInt ShowingWrongState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasWrong(androidx.databinding.ObservableBoolean HasWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtSpread(androidx.databinding.ObservableBoolean ArtSpread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubAvg(androidx.databinding.ObservableFloat SubAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestIndexLock(androidx.databinding.ObservableInt TestIndexLock, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works against one set of observables
        // even if a setter swaps one in meanwhile.
        androidx.databinding.ObservableInt index = mPractiseIndex;
        androidx.databinding.ObservableInt showingWrongState = mShowWrongState;
        androidx.databinding.ObservableBoolean hasWrong = mHasWrong;
        androidx.databinding.ObservableBoolean artSpread = mShowWrongEnabled;
        androidx.databinding.ObservableFloat subAvg = mRatio;
        androidx.databinding.ObservableInt testIndexLock = mWrongCount;
        boolean hideWrongLayout = true;
        // Recomputed only when the index or a full rebind is pending. The shown number is the
        // index plus one: index 0 gives the label followed by the formatted 1, and a null index
        // behaves as 0.
        java.lang.String titleText = (dirtyFlags & 0x102L) != 0
                ? "模拟考试题" + NumberFormatter.formatNumber((index != null ? index.get() : 0) + 1)
                : null;
        boolean stateIsZero;
        int lineBottomVisibility;
        int lineTopVisibility;
        java.lang.String showWrongAllBtText;
        int wordsLayoutVisibility;

        // Mask 0x10c covers a full rebind, the state (0x4) and hasWrong (0x8). Bits from 0x200
        // upward are only written to the local copy to record which branch was taken. Of those,
        // only 0x100000 and 0x2000000 are tested later in this method.
        if ((dirtyFlags & 0x10cL) != 0) {
            int showingWrongStateInt = showingWrongState != null ? showingWrongState.get() : 0;
            if ((dirtyFlags & 0x104L) != 0) {
                boolean stateIsTwo = showingWrongStateInt == 2;
                boolean stateIsOne = showingWrongStateInt == 1;
                dirtyFlags |= stateIsTwo ? 0x1000L : 0x800L;
                dirtyFlags |= stateIsOne ? 0x4000L : 0x2000L;
                // Visibility 0 is VISIBLE and 8 is GONE. State 1 shows the top line only, state 2
                // shows the two bottom views only, and any other state hides both. When only
                // hasWrong is dirty, the default 0 values are never applied, because the matching
                // view writes are gated by 0x104.
                lineBottomVisibility = stateIsTwo ? 0 : 8;
                lineTopVisibility = stateIsOne ? 0 : 8;
            }
            else {
                lineBottomVisibility = 0;
                lineTopVisibility = 0;
            }
            // Computed on every 0x10c pass, not just on state changes, because the wrong-layout
            // visibility also needs it when hasWrong alone changes.
            stateIsZero = showingWrongStateInt == 0;
            if ((dirtyFlags & 0x104L) != 0) {
                if (stateIsZero) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                // 0x2000000 means the state is non-zero. It later makes the pass read hasWrong
                // even when hasWrong itself is not dirty.
                dirtyFlags |= stateIsZero ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                // State 0 pairs the first button label with mboundView14 gone. Any non-zero state
                // uses the second label and shows that layout.
                showWrongAllBtText = stateIsZero ? "显示常错字词" : "隐藏常错字词";
                wordsLayoutVisibility = stateIsZero ? 8 : 0;
            }
            else {
                showWrongAllBtText = null;
                wordsLayoutVisibility = 0;
            }
        }
        else {
            stateIsZero = false;
            lineBottomVisibility = 0;
            lineTopVisibility = 0;
            showWrongAllBtText = null;
            wordsLayoutVisibility = 0;
        }

        boolean hasWrongValue;
        java.lang.String wrongTipText;
        if ((dirtyFlags & 0x108L) != 0) {
            // A null observable counts as having no wrong words and selects the second tip text
            // for mboundView15.
            hasWrongValue = hasWrong != null ? hasWrong.get() : false;
            dirtyFlags |= hasWrongValue ? 0x40000000L : 0x20000000L;
            wrongTipText = hasWrongValue ? "红色字为读错" : "普友常错的";
        }
        else {
            hasWrongValue = false;
            wrongTipText = null;
        }

        java.lang.String artSpreadText;
        int artMaxLines;
        if ((dirtyFlags & 0x110L) != 0) {
            // Expanded shows up to 100 lines of tvArt and collapsed shows 7; a null observable
            // counts as collapsed.
            boolean artSpreadValue = artSpread != null ? artSpread.get() : false;
            if (artSpreadValue) {
                dirtyFlags = dirtyFlags | 0x400L | 0x400000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x200L | 0x200000L;
            }
            artSpreadText = artSpreadValue ? "点击收起全部" : "点击展开全部";
            artMaxLines = artSpreadValue ? 100 : 7;
        }
        else {
            artSpreadText = null;
            artMaxLines = 0;
        }

        float subAvgValue;
        boolean subAvgNotNegative;
        if ((dirtyFlags & 0x120L) != 0) {
            // A null ratio reads as 0.0, which counts as non-negative and is formatted. A negative
            // ratio skips formatting and is later shown as "0".
            subAvgValue = subAvg != null ? subAvg.get() : 0.0F;
            subAvgNotNegative = subAvgValue >= 0.0F;
            dirtyFlags |= subAvgNotNegative ? 0x100000L : 0x80000L;
        }
        else {
            subAvgValue = 0.0F;
            subAvgNotNegative = false;
        }

        android.graphics.drawable.Drawable lockDrawable;
        if ((dirtyFlags & 0x140L) != 0) {
            // Any count above -1, including the 0 used for a null observable, picks test_lock_p;
            // -1 or lower picks test_lock_n. The drawable is resolved with the image view's own
            // context.
            boolean testUnlocked = (testIndexLock != null ? testIndexLock.get() : 0) > -1;
            dirtyFlags |= testUnlocked ? 0x40000L : 0x20000L;
            lockDrawable = (testUnlocked) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.test_lock_p) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.test_lock_n);
        }
        else {
            lockDrawable = null;
        }

        // Formatting runs only when the non-negative branch bit was set just above. For example,
        // ratio 3.5 is passed to ScoreFormatter as a boxed Float and the result is concatenated
        // into a String.
        java.lang.String tvAvgCount = (dirtyFlags & 0x100000L) != 0
                ? "" + ScoreFormatter.formatScore(Float.valueOf(subAvgValue))
                : null;

        boolean noWrong;
        // hasWrongValue holds a real value only when 0x108 was dirty. If only the state changed it
        // would still be the default false, so the observable is read again here.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (hasWrong != null) {
                hasWrongValue = hasWrong.get();
            }
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= hasWrongValue ? 0x40000000L : 0x20000000L;
            }
            noWrong = !hasWrongValue;
        }
        else {
            noWrong = false;
        }

        // A negative ratio replaces the text with "0". When the ratio is clean the text is
        // dropped, since tvScoreAvg is not written in this pass.
        if ((dirtyFlags & 0x120L) != 0) {
            if (!subAvgNotNegative) {
                tvAvgCount = "0";
            }
        }
        else {
            tvAvgCount = null;
        }

        // the wrong-words layout is hidden unless a non-zero state has wrong words
        int wrongLayoutVisibility;
        if ((dirtyFlags & 0x10cL) != 0) {
            // Worked cases: state 0 keeps the layout hidden (8) whatever hasWrong is. State 2 with
            // hasWrong true gives noWrong false and visibility 0. State 1 with hasWrong false
            // gives 8.
            if (!stateIsZero) {
                hideWrongLayout = noWrong;
            }
            dirtyFlags |= hideWrongLayout ? 0x10000000L : 0x8000000L;
            wrongLayoutVisibility = hideWrongLayout ? 8 : 0;
        }
        else {
            wrongLayoutVisibility = 0;
        }

        // Each block writes views only under the same mask that computed their values, so the
        // placeholder values from the else branches never reach a view.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btShowWrong, showWrongAllBtText);
            this.mboundView11.setVisibility(lineTopVisibility);
            this.mboundView13.setVisibility(lineBottomVisibility);
            this.mboundView14.setVisibility(wordsLayoutVisibility);
            this.mboundView16.setVisibility(lineBottomVisibility);
        }
        // Listeners are attached only on a full rebind. They never need replacing, since each
        // dispatcher looks up the handler when tapped.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btShowWrong.setOnClickListener(mCallback17);
            this.btTestCustom.setOnClickListener(mCallback20);
            this.btTestCustomFast.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback24);
            this.tvArt.setOnClickListener(mCallback19);
            this.tvNav1.setOnClickListener(mCallback22);
            this.tvNav2.setOnClickListener(mCallback21);
            this.tvTitle.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, wrongTipText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, artSpreadText);
            this.tvArt.setMaxLines(artMaxLines);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, lockDrawable);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.mboundView9.setVisibility(wrongLayoutVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreAvg, tvAvgCount);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case reads mClickHandler at click time and does nothing while it is null. Ids 2 and 3
        // both toggle the lock, from tvTitle and the lock image; ids 7, 8 and 9 select wrong tabs
        // 0, 1 and 2, from btShowWrong, tvNav1 and tvNav2.
        switch(sourceId) {
            // Source id 1 is set on mboundView1 and calls onBack.
            case 1: {
                // The handler is copied to a local so the null check and the call use the same
                // reference even if setClickHandler runs in between.
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBack();
                }
                break;
            }
            case 2: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.toggleLock();
                }
                break;
            }
            case 3: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.toggleLock();
                }
                break;
            }
            // Ids 4, 5 and 6 come from mboundView4, mboundView5 and mboundView6.
            case 4: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.openExercise();
                }
                break;
            }
            case 5: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.showTestSheet();
                }
                break;
            }
            case 6: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.closeEarphoneTips();
                }
                break;
            }
            case 7: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onWrongTabSelected(0);
                }
                break;
            }
            case 8: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onWrongTabSelected(1);
                }
                break;
            }
            case 9: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onWrongTabSelected(2);
                }
                break;
            }
            // Id 10 comes from tvArt. The line limit of tvArt changes only through the
            // expanded-flag observable, not here.
            case 10: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.toggleArtSpread();
                }
                break;
            }
            // Id 11 comes from btTestCustomFast and passes false; id 12 comes from btTestCustom
            // and passes true.
            case 11: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.startTest(false);
                }
                break;
            }
            case 12: {
                com.pribevo.testai.PreviewAiActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.startTest(true);
                }
                break;
            }
        }
    }
}
