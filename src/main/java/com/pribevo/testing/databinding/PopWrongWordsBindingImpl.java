/*
 * Binds the wrong-words popup layout to two observable flags and a click handler. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views tied to the bits that were set. Eight
 * ClickDispatcher listeners are attached once, on a full rebind, and route each click through
 * _internalCallbackOnClick to the handler held at that moment. The constructor must end with
 * invalidateAll so that the first pass attaches the listeners and applies the visibility defaults.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

import app.common.ui.popup.WrongWordsActions;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class PopWrongWordsBindingImpl extends PopWrongWordsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 12
        // to 19 of the bindings array; slots 0 to 11 hold the views that mapBindings locates
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.cl_wrong_ph, 13);
        sViewsWithIds.put(R.id.ringView, 14);
        sViewsWithIds.put(R.id.tv_wrong_count, 15);
        sViewsWithIds.put(R.id.tv_wrong, 16);
        sViewsWithIds.put(R.id.square, 17);
        sViewsWithIds.put(R.id.flow_word, 18);
        sViewsWithIds.put(R.id.rcv_phoneme_subclass, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public PopWrongWordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest index used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopWrongWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the isVip ObservableBoolean and
        // slot 1 for showWords, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (FlowLayout) bindings[18]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[7]
            , (ImageButton) bindings[11]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[2]
            , (RingView) bindings[14]
            , (View) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (View) bindings[12]
            );
        // mboundView9, mboundView10 and the root are found by tag but have no base-class field, so
        // they are kept here; clearing each tag removes the marker mapBindings used to find the
        // view.
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btOk.setTag(null);
        this.clWord.setTag(null);
        this.ibX.setTag(null);
        this.ibX2.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCzfx.setTag(null);
        this.rcvWordsWrong.setTag(null);
        this.tvAdviceWrong.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Like mCallback1 above, each ClickDispatcher is built with this binding and an id from 1
        // to 8, and _internalCallbackOnClick switches on that id; the id, not the field order,
        // decides which handler method a click reaches.
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Leaves only bit 0x8 set, so the first executeBindings attaches every listener and
        // computes both visibility sets from the current flags, which are still null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone is enough: every mask tested in
                // executeBindings (0x9, 0xa, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x4, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and an object of the wrong type fails in the cast.
        if (145 == variableId) {
            setIsVip((ObservableBoolean) variable);
        }
        else if (306 == variableId) {
            setShowWords((ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setHandler((WrongWordsActions.WrongWordsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable ObservableBoolean IsVip) {
        // Moves the change listener from the previous ObservableBoolean to this one in observed
        // slot 0, so later set calls on it reach onFieldChange; a null argument only drops the old
        // registration.
        updateRegistration(0, IsVip);
        // setIsVip stores into mRecording, and executeBindings reads isVip from that field.
        this.mRecording = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setShowWords(@Nullable ObservableBoolean ShowWords) {
        // Works like setIsVip but uses observed slot 1, and the value is stored in mCanTest.
        updateRegistration(1, ShowWords);
        this.mCanTest = ShowWords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WrongWordsActions.WrongWordsHandler Handler) {
        // The handler is not registered for changes because it is read only when a click arrives,
        // so bit 0x4 matches no mask in executeBindings and no view is touched.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot number; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVip((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowWords((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVip(ObservableBoolean IsVip, int fieldId) {
        // ObservableBoolean reports a new value with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowWords(ObservableBoolean ShowWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isVip = mRecording;
        ObservableBoolean showWords = mCanTest;
        // These start values are never applied as they stand: each one is recomputed inside the
        // same mask check that later applies it, and a null observable counts as false.
        int showWordsViewVisibleViewGone = View.GONE;
        int showWordsViewGoneViewVisible = View.VISIBLE;
        int isVipViewGoneViewVisible = View.VISIBLE;
        int isVipMaxLines = 0;

        // 0x9 means isVip changed or a full rebind. Example: setIsVip with a true value sets 0x1,
        // so both isVip views become GONE and tvAdviceWrong allows 100 lines; false or null gives
        // VISIBLE and 1 line.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean isVipGet = false;
                if (isVip != null) {
                    isVipGet = isVip.get();
                }
                isVipViewGoneViewVisible = isVipGet ? View.GONE : View.VISIBLE;
                // VIP users get the full text, others a single line
                isVipMaxLines = isVipGet ? 100 : 1;
        }
        // 0xa means showWords changed or a full rebind. A true value shows clWord and hides btOk
        // and rcvWordsWrong; false or null does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean showWordsGet = false;
                if (showWords != null) {
                    showWordsGet = showWords.get();
                }
                showWordsViewGoneViewVisible = showWordsGet ? View.GONE : View.VISIBLE;
                showWordsViewVisibleViewGone = showWordsGet ? View.VISIBLE : View.GONE;
        }
        // Applied in the same 0xa pass that computed the values, so btOk and rcvWordsWrong always
        // share one visibility, the opposite of clWord.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btOk.setVisibility(showWordsViewGoneViewVisible);
            this.clWord.setVisibility(showWordsViewVisibleViewGone);
            this.rcvWordsWrong.setVisibility(showWordsViewGoneViewVisible);
        }
        // Listeners never change, so they are set only on a full rebind; a setter on its own never
        // reaches this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btOk.setOnClickListener(mCallback2);
            this.ibX.setOnClickListener(mCallback1);
            this.ibX2.setOnClickListener(mCallback3);
            this.ivArrow.setOnClickListener(mCallback5);
            this.ivCzfx.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback6);
            this.tvTitle.setOnClickListener(mCallback4);
        }
        // mboundView10 and mboundView9, the two views whose clicks start the test, are hidden
        // together when isVip is true.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView10.setVisibility(isVipViewGoneViewVisible);
            this.mboundView9.setVisibility(isVipViewGoneViewVisible);
            this.tvAdviceWrong.setMaxLines(isVipMaxLines);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickDispatcher in the constructor: 1 and 3 dismiss
        // (ibX, ibX2), 2 confirms (btOk), 4 and 5 toggle the words (tvTitle, ivArrow), 6 and 7
        // start the test (mboundView9, mboundView10), and 8 opens the analysis (ivCzfx).
        switch(sourceId) {
            case 1: {
                // handler onDismiss
                WrongWordsActions.WrongWordsHandler handler = mHandler;
                boolean handlerBoolean1 = false;
                // mHandler is read at click time, so a handler set after binding takes effect
                // without a rebind; with no handler the click does nothing.
                handlerBoolean1 = (handler) != (null);
                if (handlerBoolean1) {
                    handler.onDismiss();
                }
                break;
            }
            case 5: {
                // handler onToggleWords
                WrongWordsActions.WrongWordsHandler handler1 = mHandler;
                boolean handler1Boolean1 = false;
                handler1Boolean1 = (handler1) != (null);
                if (handler1Boolean1) {
                    handler1.onToggleWords();
                }
                break;
            }
            case 7: {
                // handler onStartTest
                WrongWordsActions.WrongWordsHandler handler2 = mHandler;
                boolean handler2Boolean1 = false;
                handler2Boolean1 = (handler2) != (null);
                if (handler2Boolean1) {
                    handler2.onStartTest();
                }
                break;
            }
            case 2: {
                // handler onConfirm
                WrongWordsActions.WrongWordsHandler handler3 = mHandler;
                boolean handler3Boolean1 = false;
                handler3Boolean1 = (handler3) != (null);
                if (handler3Boolean1) {
                    handler3.onConfirm();
                }
                break;
            }
            case 6: {
                // handler onStartTest
                WrongWordsActions.WrongWordsHandler handler4 = mHandler;
                boolean handler4Boolean1 = false;
                handler4Boolean1 = (handler4) != (null);
                if (handler4Boolean1) {
                    handler4.onStartTest();
                }
                break;
            }
            case 8: {
                // handler onAnalysis
                WrongWordsActions.WrongWordsHandler handler5 = mHandler;
                boolean handler5Boolean1 = false;
                handler5Boolean1 = (handler5) != (null);
                if (handler5Boolean1) {
                    handler5.onAnalysis();
                }
                break;
            }
            case 3: {
                // handler onDismiss
                WrongWordsActions.WrongWordsHandler handler6 = mHandler;
                boolean handler6Boolean1 = false;
                handler6Boolean1 = (handler6) != (null);
                if (handler6Boolean1) {
                    handler6.onDismiss();
                }
                break;
            }
            case 4: {
                // handler onToggleWords
                WrongWordsActions.WrongWordsHandler handler7 = mHandler;
                boolean handler7Boolean1 = false;
                handler7Boolean1 = (handler7) != (null);
                if (handler7Boolean1) {
                    handler7.onToggleWords();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): showWords
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
