/*
 * Binds a pop-up layout of wrong words to observable values and sends its clicks to a
 * WordAudioDialog.WordDetail handler. Each setter stores its variable, may register it for change
 * callbacks, sets a bit in mDirtyFlags and requests a rebind. onFieldChange sets the same bits
 * when a registered observable changes later. executeBindings takes and clears the bits under the
 * object lock. It recomputes only the values whose inputs are dirty and writes only those values
 * to the views. Seven ClickDispatcher listeners, each carrying its own id, lead into
 * _internalCallbackOnClick, which reads the handler at click time and ignores the click when it is
 * null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import base.app.study.access.DeviceCapability;
import app.common.ui.dialog.WordAudioDialog;

/**
 * Implementing ClickDispatcher.ClickCallback lets every listener of this binding call back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class PopWrongWordBindingImpl extends PopWrongWordBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of views found by id to their slot in the bindings array. Slots 13 to
     * 17 come after the slots of the views the constructor clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dye, 13);
        sViewsWithIds.put(R.id.vp2_words, 14);
        sViewsWithIds.put(R.id.word_phoneme_view, 15);
        sViewsWithIds.put(R.id.au_square_correct, 16);
        sViewsWithIds.put(R.id.tv_zqdy, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per clickable view, created once in the constructor and attached only on a full
     * rebind in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bound TextViews held here rather than in the base class. mboundView6 shows while canTest is
     * false, and mboundView8 shows while it is true and also carries the record hint.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // values
    private long mDirtyFlags = -1L;

    public PopWrongWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array with the bound views, which the
        // private constructor then casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopWrongWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.pribevo.testai.view.AuSquare) bindings[16]
            , (com.pribevo.testai.view.AuSquare) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.pribevo.train.view.WordPhonemeView) bindings[15]
            );
        // Clears the layout tag on each view looked up by tag. The root instead gets a tag from
        // setRootTag, so the binding can later be found from the root view.
        this.auSquareMy.setTag(null);
        this.btBack.setTag(null);
        this.btBeta.setTag(null);
        this.btLast.setTag(null);
        this.btNext.setTag(null);
        this.btPlayVs.setTag(null);
        this.ivRecordBtn.setTag(null);
        this.ibX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSelect.setTag(null);
        this.tvCollect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback2 = new ClickDispatcher(this, 2);
        // Starts with the full-rebind bit set, so the first executeBindings computes every value
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. Nothing is lost, because
                // executeBindings tests bit 0x100 together with every other input bit.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // produce a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one from an observable change, means views still differ
            // from their inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numbers are binding-variable ids. An unknown id returns false so the caller can tell
        // that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (339 == variableId) {
            setTestState((androidx.databinding.ObservableInt) variable);
        }
        else if (64 == variableId) {
            setCollectOb((androidx.databinding.ObservableInt) variable);
        }
        else if (261 == variableId) {
            setRecording((androidx.databinding.ObservableBoolean) variable);
        }
        else if (53 == variableId) {
            setCanTest((androidx.databinding.ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setHandler((WordAudioDialog.WordDetail) variable);
        }
        else if (70 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (133 == variableId) {
            setIndexOb((androidx.databinding.ObservableInt) variable);
        }
        else if (351 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestState(@Nullable androidx.databinding.ObservableInt TestState) {
        // Slot 0 ties the observable to onFieldChange case 0, and re-registering replaces the
        // listener on any previous object. A null argument only unregisters.
        updateRegistration(0, TestState);
        // executeBindings reads this value back from mWrongCount as testState.
        this.mWrongCount = TestState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding first, then schedules the view update.
        notifyPropertyChanged(339);
        super.requestRebind();
    }
    @Override
    public void setCollectOb(@Nullable androidx.databinding.ObservableInt CollectOb) {
        updateRegistration(1, CollectOb);
        this.mCurrentIndex = CollectOb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable androidx.databinding.ObservableBoolean Recording) {
        this.mFlipped = Recording;
    }
    @Override
    public void setCanTest(@Nullable androidx.databinding.ObservableBoolean CanTest) {
        // Slot 3, with dirty bit 0x8, feeds both visibility pairs computed from canTest.
        updateRegistration(3, CanTest);
        this.mPlaying = CanTest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WordAudioDialog.WordDetail Handler) {
        // Not registered for changes, because each click in _internalCallbackOnClick reads
        // mWordInfo afresh.
        this.mWordInfo = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Slot 4, with dirty bit 0x10, feeds the next-button visibility and the index text.
        updateRegistration(4, Count);
        this.mTotalCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIndexOb(@Nullable androidx.databinding.ObservableInt IndexOb) {
        // Slot 5, with dirty bit 0x20, feeds the index text and both the last and next button
        // visibility.
        updateRegistration(5, IndexOb);
        this.mSelectedIndex = IndexOb;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // A plain String is not observed, so the title changes only through another setTitle call.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTestState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCollectOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCanTest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeIndexOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestState(androidx.databinding.ObservableInt TestState, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableInt and
        // ObservableBoolean report from set(). Any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectOb(androidx.databinding.ObservableInt CollectOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecording(androidx.databinding.ObservableBoolean Recording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanTest(androidx.databinding.ObservableBoolean CanTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexOb(androidx.databinding.ObservableInt IndexOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps a field meanwhile.
        ObservableInt testState = this.mWrongCount;
        ObservableInt collectOb = this.mCurrentIndex;
        ObservableBoolean canTest = this.mPlaying;
        ObservableInt count = this.mTotalCount;
        ObservableInt indexOb = this.mSelectedIndex;
        java.lang.String title = this.mTitle;
        // Defaults stay unused when their block is skipped, because each view write below tests
        // the same mask as the block that computes its value.
        int testStateGet = 0;
        boolean testStateIsZero = false;
        Drawable recordDrawable = null;
        Drawable collectDrawable = null;
        int titleLength = 0;
        int titleVisibility = 0;
        boolean canTestGet = false;
        int canTestVisibility = 0;
        int lastVisibility = 0;
        int nextVisibility = 0;
        String indexText = null;
        String stateText = null;
        int cannotTestVisibility = 0;
        boolean showCollect = true;
        String recordHint = null;
        int collectVisibility = 0;

        // A null testState reads as 0. Example: 0 gives the record_read background, and any other
        // value gives recording_train and sets bit 0x8000, which the status-text block tests
        // further down.
        if ((dirtyFlags & 0x101L) != 0) {

                // read testState.get()
                testStateGet = (testState != null) ? testState.get() : 0;
                // read (testState.get()) == (0)
                testStateIsZero = testStateGet == 0;
            // High bits set in the local flags only record which branch was taken. Of these, only
            // 0x8000 and 0x100000000 are tested later in this method.
            if((dirtyFlags & 0x101L) != 0) {
                if(testStateIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (testState.get()) == (0) ? @drawable/record_read : @drawable/recording_train
            recordDrawable = testStateIsZero ? 
                    AppCompatResources.getDrawable(ivRecordBtn.getContext(), R.drawable.record_read) : 
                    AppCompatResources.getDrawable(ivRecordBtn.getContext(), R.drawable.recording_train);
        }
        // A null collectOb counts as 0. Only a value of exactly 1 picks ic_collec, so 0, 2 or -1
        // all show ic_collec_n.
        if ((dirtyFlags & 0x102L) != 0) {

                // read (collectOb.get()) == (1)
                boolean collected = ((collectOb != null) ? collectOb.get() : 0) == 1;
            if((dirtyFlags & 0x102L) != 0) {
                if(collected) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read (collectOb.get()) == (1) ? @drawable/ic_collec : @drawable/ic_collec_n
            collectDrawable = collected ? 
                    AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.ic_collec) : 
                    AppCompatResources.getDrawable(tvCollect.getContext(), R.drawable.ic_collec_n);
        }
        // The capability is read only when the title or full bit is dirty. Its answer is kept as
        // bit 0x100000000 for the showCollect test below.
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(DeviceCapability.isEnabled()) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read title.length()
                titleLength = (title != null) ? title.length() : 0;
                // read (title.length()) > (0)
                boolean hasTitle = titleLength > 0;
            if((dirtyFlags & 0x180L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: a null or empty title gives length 0 and hides btBeta with GONE, while "ab"
            // gives 2 and makes it VISIBLE.
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        // A null canTest counts as false, which hides ivRecordBtn and mboundView8.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                    dirtyFlags |= 0x400000L;
            }

                // read canTest.get()
                canTestGet = (canTest != null) ? canTest.get() : false;
            if((dirtyFlags & 0x108L) != 0) {
                if(canTestGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read canTest.get() ? View.VISIBLE : View.GONE
            canTestVisibility = canTestGet ? View.VISIBLE : View.GONE;
        }
        // A null count or index counts as 0. Example: index 2 and count 5 give 2 >= 4 false, so
        // next stays VISIBLE, and the text reads "3/5". Index 0 and count 0 give 0 >= -1 true, so
        // next becomes INVISIBLE and the text reads "1/0".
        if ((dirtyFlags & 0x130L) != 0) {

                // read count.get()
                int countGet = (count != null) ? count.get() : 0;
                // read indexOb.get()
                int indexGet = (indexOb != null) ? indexOb.get() : 0;
                // read (indexOb.get()) >= ((count.get()) - (1))
                boolean isLast = indexGet >= countGet - 1;
                // read ((indexOb.get()) + (1)) + ("/")
                String indexPrefix = (indexGet + 1) + "/";
            if((dirtyFlags & 0x130L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            nextVisibility = isLast ? View.INVISIBLE : View.VISIBLE;
            // read (((indexOb.get()) + (1)) + ("/")) + (count.get())
            indexText = indexPrefix + countGet;
            // The isFirst test needs only the index, so a change to count alone leaves btLast as
            // it was.
            if ((dirtyFlags & 0x120L) != 0) {

                    // read (indexOb.get()) == (0)
                    boolean isFirst = indexGet == 0;
                if((dirtyFlags & 0x120L) != 0) {
                    if(isFirst) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read (indexOb.get()) == (0) ? View.INVISIBLE : View.VISIBLE
                lastVisibility = isFirst ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Bit 0x8000 is set above only when testState was dirty and non-zero, so this text is
        // computed just when the hint will use it. A value of 1 picks the first literal, and any
        // other non-zero value picks the second.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read (testState.get()) == (1)
                boolean finished = testStateGet == 1;
            if((dirtyFlags & 0x8000L) != 0) {
                if(finished) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read (testState.get()) == (1) ? "朗读完成" : "计算中"
            stateText = finished ? "朗读完成" : "计算中";
        }
        // Same input as the earlier canTest block, but this one gives the inverse visibility for
        // the other pair of views.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(canTestGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read canTest.get() ? View.GONE : View.VISIBLE
            cannotTestVisibility = canTestGet ? View.GONE : View.VISIBLE;
        }
        // the collect button needs the capability and an empty title
        if ((dirtyFlags & 0x100000000L) == 0 || titleLength != 0) {
            // When the title block did not run, bit 0x100000000 is clear, so showCollect is false
            // here. That is harmless, because collectVisibility is written only when 0x180 is
            // dirty.
            showCollect = false;
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // read (testState.get()) == (0) ? "点击朗读" : stateText
            recordHint = testStateIsZero ? "点击朗读" : stateText;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The capability is read a second time, and a false result here hides the button
            // regardless of the first read.
            if (!DeviceCapability.isEnabled()) {
                showCollect = false;
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(showCollect) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            collectVisibility = showCollect ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // auSquareMy and mboundView6 take the inverse of canTest, and ivRecordBtn and
            // mboundView8 follow it, so exactly one of the two pairs is shown.
            this.auSquareMy.setVisibility(cannotTestVisibility);
            this.ivRecordBtn.setVisibility(canTestVisibility);
            this.mboundView6.setVisibility(cannotTestVisibility);
            this.mboundView8.setVisibility(canTestVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners are final and never change, so attaching them on the full-rebind bit
            // alone is enough.
            this.btBack.setOnClickListener(mCallback1);
            this.btLast.setOnClickListener(mCallback6);
            this.btNext.setOnClickListener(mCallback7);
            this.btPlayVs.setOnClickListener(mCallback5);
            this.ivRecordBtn.setOnClickListener(mCallback4);
            this.ibX.setOnClickListener(mCallback2);
            this.tvCollect.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The title text and btBeta's visibility are set together, so btBeta is GONE while its
            // text is empty.
            this.btBeta.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.btBeta, title);
            this.tvCollect.setVisibility(collectVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // btLast is INVISIBLE only at index 0.
            this.btLast.setVisibility(lastVisibility);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.btNext.setVisibility(nextVisibility);
            // tvSelect shows the one-based position, for example "3/5".
            TextViewBindingAdapter.setText(this.tvSelect, indexText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The record button's background and the hint under it change together whenever
            // testState is dirty.
            ViewBindingAdapter.setBackground(this.ivRecordBtn, recordDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, recordHint);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Only the left drawable of tvCollect changes, and its text is left alone.
            TextViewBindingAdapter.setDrawableLeft(this.tvCollect, collectDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the listeners attached in executeBindings: 1 btBack, 2 ibX, 3 tvCollect, 4
        // ivRecordBtn, 5 btPlayVs, 6 btLast and 7 btNext.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    // Passes +1 for btNext, while case 6 passes -1 for btLast.
                    wordInfo.switchWord(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // collectOb
                androidx.databinding.ObservableInt collectOb = this.mCurrentIndex;
                // (collectOb.get()) == (0)
                boolean collectObGetInt0 = false;
                // collectOb != null
                boolean collectObJavaLangObjectNull = false;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                collectObJavaLangObjectNull = (collectOb) != (null);
                // Both the handler and collectOb must be non-null, otherwise the click is ignored.
                if (wordInfoJavaLangObjectNull && collectObJavaLangObjectNull) {

                    collectObGetInt0 = (collectOb.get()) == (0);
                    // Passes true when the current value is 0 and false for any other value, for
                    // example 1 gives collect(false).
                    wordInfo.collect(collectObGetInt0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    // Starts recording through the handler whatever canTest holds, since
                    // ivRecordBtn is merely hidden while canTest is false.
                    wordInfo.record();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    // Both btBack (id 1) and ibX (id 2) lead to close.
                    wordInfo.close();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    // btPlayVs (id 5) asks the handler to play.
                    wordInfo.play();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    // Same handler call as case 7 with the opposite step.
                    wordInfo.switchWord(-1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // wordInfo != null
                boolean wordInfoJavaLangObjectNull = false;
                // wordInfo
                WordAudioDialog.WordDetail wordInfo = this.mWordInfo;

                wordInfoJavaLangObjectNull = (wordInfo) != (null);
                if (wordInfoJavaLangObjectNull) {

                    wordInfo.close();
                }
                break;
            }
        }
    }
}
