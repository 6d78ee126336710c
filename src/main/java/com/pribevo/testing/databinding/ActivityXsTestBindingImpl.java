/*
 * Binds the test screen's layout to a handler, a float and three observables. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and
 * clears those bits to update only the affected views. The observables passed to setCount,
 * setVolume and setRatio are registered under local fields 0 to 2, so their own set() calls come
 * back through onFieldChange and set the same bits. Four ClickDispatcher instances route button
 * clicks into _internalCallbackOnClick by source id, and that method calls whichever handler is
 * current at click time.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityXsTestBindingImpl extends ActivityXsTestBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression; each gets a fixed slot, 8 to 13, in the array that
     * mapBindings fills, after the tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_test, 8);
        sViewsWithIds.put(R.id.tv_huo, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.tv_huo_2, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.rcv_word_xs, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityXsTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 14-slot array, one slot per tagged or id-listed
        // view, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityXsTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the registration slots 0, 1 and
        // 2 used by setCount, setVolume and setRatio; the views must be passed in the superclass's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.pribevo.view.GridRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find the bound views, now that the views are held in
        // fields.
        this.searchButton.setTag(null);
        this.btTest.setTag(null);
        this.tone3Button.setTag(null);
        this.tone33Button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreSub.setTag(null);
        this.toneMultiplyText.setTag(null);
        setRootTag(root);
        // the number is the source id passed back to _internalCallbackOnClick
        mCallback1 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 4);
        mCallback4 = new ClickDispatcher(this, 2);
        // Runs last so every view field and callback exists before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone makes every block in
                // executeBindings run, because each of its masks includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here leaves the binding unchanged and returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (63 == variableId) {
            setProgress((float) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.testxs.XsTestActivity.XsTestHandler) variable);
        }
        else if (313 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (277 == variableId) {
            setVolume((androidx.databinding.ObservableFloat) variable);
        }
        else if (276 == variableId) {
            setRatio((androidx.databinding.ObservableFloat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(float CoefficientTone33) {
        // progress is a plain float with no registration, so a new value only shows after another
        // call to this setter or to invalidateAll.
        this.progress = CoefficientTone33;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.testxs.XsTestActivity.XsTestHandler Handler) {
        // executeBindings reads no value that depends on handler, so the 0x10 bit only triggers a
        // pass; clicks pick up the new handler the next time they fire.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt State) {
        // Registers State as local field 0 before storing it, so later set() calls on it reach
        // onFieldChange; a null State is read as 0 in executeBindings.
        updateRegistration(0, State);
        this.count = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable androidx.databinding.ObservableFloat ScoreAvgSub) {
        // Same pattern under local field 1; a null volume shows as 0.0 in tvScoreSub.
        updateRegistration(1, ScoreAvgSub);
        this.volume = ScoreAvgSub;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable androidx.databinding.ObservableFloat ScoreAvg) {
        // Same pattern under local field 2; a null ratio shows as 0.0 in tvScore.
        updateRegistration(2, ScoreAvg);
        this.ratio = ScoreAvg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeScoreAvgSub((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeScoreAvg((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0, the whole-value change an observable primitive reports on set, marks
        // state dirty; other ids are ignored.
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
    private boolean onChangeScoreAvgSub(androidx.databinding.ObservableFloat ScoreAvgSub, int fieldId) {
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
    private boolean onChangeScoreAvg(androidx.databinding.ObservableFloat ScoreAvg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets a new bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so one pass works on a single set of values.
        float coefficientTone33 = progress;
        androidx.databinding.ObservableInt state = count;
        androidx.databinding.ObservableFloat scoreAvgSub = volume;
        androidx.databinding.ObservableFloat scoreAvg = ratio;

        java.lang.String coefficientTone33String = null;
        int stateGet = 0;
        boolean stateGetEq1 = false;
        boolean stateGetEq0 = false;
        android.graphics.drawable.Drawable stateGetEq1RecordingTrainRecordRead = null;
        int stateGetEq0ViewVISIBLEViewGONE = 0;
        java.lang.String scoreAvgSubString = null;
        java.lang.String scoreAvgString = null;

        // Each mask is the value's own bit OR 0x20; for example, setProgress(1.5f) gives 0x8, so
        // only this block and the toneMultiplyText update run, and the text ends in 1.5.
        if ((dirtyFlags & 0x28L) != 0) {
                coefficientTone33String = "声调3系数:" + (coefficientTone33);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // A null count is treated as 0, which selects the read background and visible
                // score labels.
                stateGet = state != null ? state.get() : 0;
                stateGetEq1 = ((stateGet) == (1));
                stateGetEq0 = ((stateGet) == (0));
            // These bits record which branch was taken, in the local copy only; the view updates
            // below test the 0x21 mask.
            if (stateGetEq1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if (stateGetEq0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // state 1 shows the recording background, anything else the read background
                stateGetEq1RecordingTrainRecordRead = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btTest.getContext(),
                        stateGetEq1 ? R.drawable.recording_train : R.drawable.record_read);
                // scores are only shown while state is 0
                stateGetEq0ViewVISIBLEViewGONE = stateGetEq0 ? (View.VISIBLE) : (View.GONE);
        }
        // A null volume prints as 0.0 after the label prefix.
        if ((dirtyFlags & 0x22L) != 0) {
                scoreAvgSubString = "加扣分系数：" + (scoreAvgSub != null ? scoreAvgSub.get() : 0.0F);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                scoreAvgString = "平均分：" + (scoreAvg != null ? scoreAvg.get() : 0.0F);
        }
        // Listeners are attached only when 0x20 is set, which happens on the first pass or after
        // invalidateAll, since the callback objects are final; the source ids are tone3Button 3,
        // searchButton 1, btTest 4 and tone33Button 2.
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchButton.setOnClickListener(mCallback2);
            this.btTest.setOnClickListener(mCallback3);
            this.tone3Button.setOnClickListener(mCallback1);
            this.tone33Button.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: state 1 gives the recording_train background and hides both score labels;
            // state 0 gives record_read and shows them; state 2 gives record_read and hides them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btTest, stateGetEq1RecordingTrainRecordRead);
            this.tvScore.setVisibility(stateGetEq0ViewVISIBLEViewGONE);
            this.tvScoreSub.setVisibility(stateGetEq0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreAvgString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreSub, scoreAvgSubString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toneMultiplyText, coefficientTone33String);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        com.pribevo.testxs.XsTestActivity.XsTestHandler handler = this.handler;
        androidx.databinding.ObservableInt state = count;

        // Source ids come from the ClickDispatcher instances; with a null handler every click does
        // nothing.
        switch(sourceId) {
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // tone3Button passes false and tone33Button passes true to the same handler
                    // method.
                    handler.filterToneWords(false);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchWords();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                stateJavaLangObjectNull = (state) != (null);
                // btTest needs both a handler and a count, and it passes count's current value,
                // for example 1 while the background shows recording_train.
                if ((handlerJavaLangObjectNull) && (stateJavaLangObjectNull)) {
                    handler.handleEngineState(state.get());
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.filterToneWords(true);
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces them with 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): scoreAvgSub
        flag 2 (0x4L): scoreAvg
        flag 3 (0x8L): coefficientTone33
        flag 4 (0x10L): handler
        flag 5 (0x20L): everything (set by invalidateAll)
        flag 6 (0x40L) / flag 7 (0x80L): state.get() == 1 false / true
        flag 8 (0x100L) / flag 9 (0x200L): state.get() == 0 false / true
    flag mapping end*/
}
