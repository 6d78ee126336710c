/*
 * Binds the mock-test screen's views to the variables total, progress and score (each an
 * ObservableInt), username, and the ints subIndex, count and index. Every setter except setIndex
 * stores its value, sets a bit in mDirtyFlags, notifies the property id and requests a rebind.
 * Changes inside the three observables reach onFieldChange, which sets the same bits.
 * executeBindings then takes and clears the flags under the object's lock and rewrites only the
 * views whose inputs are dirty. In that pass, subIndex chooses the visible sub-layouts and the
 * next-button label, progress drives the countdown text and next-button state, and total with
 * score choose the status text.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.util.time.TimeFormatter;

public class ActivityMockTestBindingImpl extends ActivityMockTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no expression to its slot in the array built by
        // mapBindings, using slots 11 to 21. Slots 0 to 10 hold the root and the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 11);
        sViewsWithIds.put(R.id.bt_x, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.progress_mock, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.cl_test_subs, 16);
        sViewsWithIds.put(R.id.topic_content, 17);
        sViewsWithIds.put(R.id.speaker_test, 18);
        sViewsWithIds.put(R.id.line_bottom, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.volume_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class because only executeBindings uses it, writing its
     * constant prompt on each full rebind.
     */
    @NonNull
    private final android.widget.TextView promptText;

    /**
     * mapBindings walks the root and returns 22 view slots, and the private constructor casts each
     * slot to the type its position expects.
     */
    public ActivityMockTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMockTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 that
        // updateRegistration uses for total, progress and score. Each slot is cast to a fixed view
        // type, so a layout that changes a view's class fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.pribevo.view.GridRecyclerView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.pribevo.testai.view.VolumeView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once mapping is done, and setRootTag then links
        // the root view to this binding.
        this.btNext.setTag(null);
        this.wordGrid.setTag(null);
        this.testLayout.setTag(null);
        this.topicLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptText = (android.widget.TextView) bindings[6];
        this.promptText.setTag(null);
        this.wordText.setTag(null);
        this.infoText.setTag(null);
        this.timeText.setTag(null);
        this.articleText.setTag(null);
        this.circleText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x80 alone. Every update mask in executeBindings contains 0x80,
     * so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains. This includes the all-ones starting value, and lasts
     * until executeBindings clears the bits.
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
     * Routes a variable id to its typed setter and returns false for an unknown id. For the
     * Integer-typed ids, passing null throws NullPointerException when the value is unboxed into
     * the int setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (313 == variableId) {
            setTotal((androidx.databinding.ObservableInt) variable);
        }
        else if (379 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (332 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (317 == variableId) {
            setSubIndex((java.lang.Integer) variable);
        }
        else if (319 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (241 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (240 == variableId) {
            setScore((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the ObservableInt as local field 0, so its later changes come back through
     * onFieldChange. A null total is read as 0 in executeBindings.
     */
    @Override
    public void setTotal(@Nullable androidx.databinding.ObservableInt state) {
        updateRegistration(0, state);
        this.total = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the intro-text block reads. Java string concatenation turns a null
     * username into the text null.
     */
    @Override
    public void setUsername(@Nullable java.lang.String username) {
        this.username = username;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    /**
     * Registers as local field 1 and sets bit 0x2, which feeds both the countdown text and the
     * next-button state.
     */
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt testCDSecond) {
        updateRegistration(1, testCDSecond);
        this.progress = testCDSecond;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which drives the visibility of the sub-layouts, the word grid and the button
     * label.
     */
    @Override
    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which only the next-button block reads. The countdown text is left as it was.
     */
    @Override
    public void setCount(int subTime) {
        this.count = subTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }
    @Override
    public void setIndex(int prepareTimeTopic) {
        this.index = prepareTimeTopic;
    }
    /**
     * Registers as local field 2 and sets bit 0x4. executeBindings reads this value only when the
     * prepare text is chosen.
     */
    @Override
    public void setScore(@Nullable androidx.databinding.ObservableInt prepareCDSecond) {
        updateRegistration(2, prepareCDSecond);
        this.score = prepareCDSecond;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Only fieldId 0 marks the matching
     * dirty bit and returns true to ask for a rebind; any other fieldId returns false and leaves
     * the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTestCDSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePrepareCDSecond((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestCDSecond(androidx.databinding.ObservableInt testCDSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrepareCDSecond(androidx.databinding.ObservableInt prepareCDSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then reads each variable once. A change
     * arriving during the pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt state = total;
        java.lang.String username = this.username;
        androidx.databinding.ObservableInt testCDSecond = progress;
        int subIndex = this.subIndex;
        int subTime = count;
        androidx.databinding.ObservableInt prepareCDSecond = score;

        int stateValue = 0;
        boolean stateEqual0 = false;
        // Runs when total, score or a full rebind is dirty, and a null total counts as 0. The high
        // bits record whether the value was 0. stateEqual2 later checks for 2 only when the
        // non-zero bit 0x4000000 was set.
        if ((dirtyFlags & 0x85L) != 0) {
            stateValue = state != null ? state.get() : 0;
            stateEqual0 = stateValue == 0;
            if ((dirtyFlags & 0x85L) != 0) {
                if (stateEqual0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        java.lang.String introText = null;
        if ((dirtyFlags & 0x88L) != 0) {
            // Refreshed only when username (0x8) or a full rebind is dirty. The text is the
            // username between two fixed literals.
            introText = ("我叫" + username) + "\n 我的准考证号是600320";
        }

        java.lang.String countdownText = null;
        boolean nextEnabled = false;
        int nextBackgroundColor = 0;
        // Example: count 60 and progress 45 give an enabled state, the app_color background and a
        // clickable button. Progress 60 gives gray_button and a button that ignores clicks.
        if ((dirtyFlags & 0xa2L) != 0) {
            int testCDSecondValue = testCDSecond != null ? testCDSecond.get() : 0;
            // A change to count alone (0x20) skips reformatting, because the countdown text
            // depends only on progress.
            if ((dirtyFlags & 0x82L) != 0) {
                countdownText = TimeFormatter.formatTime(testCDSecondValue);
            }
            // the next button is only active while the answer time is above the remaining countdown
            nextEnabled = subTime > testCDSecondValue;
            if ((dirtyFlags & 0xa2L) != 0) {
                dirtyFlags |= nextEnabled ? 0x2000000L : 0x1000000L;
            }
            nextBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(btNext,
                    nextEnabled ? R.color.app_color : R.color.gray_button);
        }

        boolean subIndexEqual1 = false;
        java.lang.String nextText = null;
        int tvSub3Visibility = 0;
        int llSub0Visibility = 0;
        int tvSub1Visibility = 0;
        int llSub4Visibility = 0;
        // Values 0, 1, 3 and 4 each show exactly one of testLayout, timeText, wordText and
        // topicLayout, and any other value hides all four. Only 4 takes the first label literal.
        // Example: subIndex 2 hides all four, keeps the second label and, below, shows the word
        // grid.
        if ((dirtyFlags & 0x90L) != 0) {
            subIndexEqual1 = subIndex == 1;
            boolean subIndexEqual0 = subIndex == 0;
            boolean subIndexEqual4 = subIndex == 4;
            boolean subIndexEqual3 = subIndex == 3;
            if ((dirtyFlags & 0x90L) != 0) {
                if (subIndexEqual1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= subIndexEqual0 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (subIndexEqual4) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= subIndexEqual3 ? 0x8000L : 0x4000L;
            }
            nextText = subIndexEqual4 ? "提交" : "下一题";
            tvSub3Visibility = subIndexEqual3 ? View.VISIBLE : View.GONE;
            llSub0Visibility = subIndexEqual0 ? View.VISIBLE : View.GONE;
            tvSub1Visibility = subIndexEqual1 ? View.VISIBLE : View.GONE;
            llSub4Visibility = subIndexEqual4 ? View.VISIBLE : View.GONE;
        }

        // The check for 2 runs only when bit 0x100 is set, which the block above sets whenever
        // subIndex is not 1. Since 1 already shows the grid, nothing is lost. When subIndex is
        // clean the result is false, but the grid block is skipped then too.
        boolean subIndexEqual2 = (dirtyFlags & 0x100L) != 0 && subIndex == 2;
        boolean stateEqual2 = (dirtyFlags & 0x4000000L) != 0 && stateValue == 2;

        int gridTopicsVisibility = 0;
        if ((dirtyFlags & 0x90L) != 0) {
            boolean showGrid = subIndexEqual1 || subIndexEqual2;
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= showGrid ? 0x800L : 0x400L;
            }
            gridTopicsVisibility = showGrid ? View.VISIBLE : View.GONE;
        }

        // Total 0 or 2 selects the prepare text and any other value selects the second literal.
        // Example: total 1 gives the second literal, while total 2 with score 5 gives the prepare
        // literal followed by 5.
        boolean showPrepare = false;
        if ((dirtyFlags & 0x85L) != 0) {
            showPrepare = stateEqual0 || stateEqual2;
            if ((dirtyFlags & 0x85L) != 0) {
                if (showPrepare) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // score is read only when bit 0x200000 records that the prepare text was chosen. A null
        // score appends 0.
        java.lang.String prepareText = (dirtyFlags & 0x200000L) != 0
                ? "请准备" + (prepareCDSecond != null ? prepareCDSecond.get() : 0) : null;
        java.lang.String recordStateText = (dirtyFlags & 0x85L) != 0
                ? (showPrepare ? prepareText : "录音中…") : null;

        // Background and clickability are written in the same step, so the gray color always goes
        // with a button that ignores clicks.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapter.setBackground(this.btNext, Converters.convertColorToDrawable(nextBackgroundColor));
            this.btNext.setClickable(nextEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.btNext, nextText);
            this.wordGrid.setVisibility(gridTopicsVisibility);
            this.testLayout.setVisibility(llSub0Visibility);
            this.topicLayout.setVisibility(llSub4Visibility);
            this.wordText.setVisibility(tvSub3Visibility);
            this.timeText.setVisibility(tvSub1Visibility);
        }
        // The prompt never changes, so only a full rebind writes it.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.promptText, "请选择其中一个题目进行3分钟自由说话");
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, recordStateText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.articleText, countdownText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.circleText, introText);
        }
    }
    // Dirty bits: 0x1 state, 0x2 testCDSecond, 0x4 prepareCDSecond, 0x8 username, 0x10 subIndex,
    // 0x20 subTime, 0x80 full rebind; higher bits record which branch was taken.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
