/*
 * Draws one collapsible word set row from a WordSetItem and a VIP LiveData, and turns a tap on the
 * title bar into WordSetItem.clickSpread. Both inputs are observed: the LiveData in slot 0 and the
 * item in slot 1. onFieldChange splits item changes, so a change reported for field id 310 redraws
 * only the spread views, while any other item change also redraws the name, advice and colour.
 * executeBindings reads the spread and VIP values once, then updates only the view groups whose
 * dirty bits are set.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import com.pribevo.train.model.WordSetItem;

/**
 * Binding for R.layout.item_word_set: every view of ItemWordSetBinding is found by its id; the
 * item (observed for its spread) and the VIP LiveData are bound as item_word_set_flow binds them,
 * and a tap on the title bar folds the row (WordSetItem.clickSpread). The adapter fills the grids.
 */
public class ItemWordSetBindingImpl extends ItemWordSetBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the eleven ids give mapBindings a size of 12.
        sViewsWithIds.put(R.id.bar_title, 1);
        sViewsWithIds.put(R.id.bt_check, 2);
        sViewsWithIds.put(R.id.iv_peak, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rcv_words1, 5);
        sViewsWithIds.put(R.id.rcv_words234, 6);
        sViewsWithIds.put(R.id.square, 7);
        sViewsWithIds.put(R.id.tv_advice, 8);
        sViewsWithIds.put(R.id.tv_type_name, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.view_padding, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemWordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemWordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the LiveData, 1 for the item.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick does not check this id 1, because it has only this one click to
        // handle.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.wordSetItem == variableId) {
            setWordSetItem((WordSetItem) variable);
        } else if (BR.liveVip == variableId) {
            setLiveVip((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWordSetItem(@Nullable WordSetItem value) {
        // Moves the item observer to slot 1, so the item's own property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, value);
        this.mWordSetItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wordSetItem);
        super.requestRebind();
    }

    @Override
    public void setLiveVip(@Nullable LiveData<Boolean> value) {
        // LiveData values are observed only while the binding has a lifecycle owner; a new value
        // then arrives as slot 0 and marks 0x2.
        updateLiveDataRegistration(0, value);
        this.mLiveVip = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveVip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1:
                // the item's spread (property 310) folds the row open or shut
                synchronized(this) {
                    // Field id 310 sets only 0x4, so folding the row leaves the name, advice text
                    // and colour untouched. Any other field id sets 0x1, which also redraws the
                    // spread group because 0xd includes it.
                    mDirtyFlags |= fieldId == 310 ? 0x4L : 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * As item_word_set_flow: the type's name, colour and advice; spread turns the arrow and shows
     * the word grids and the advice, which is cut to one line (and offers VIP) for non-VIPs.
     * Masks: 0x1 item, 0x2 liveVip, 0x4 item spread, 0x8 invalidate-all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordSetItem wordSetItem = mWordSetItem;
        LiveData<Boolean> liveVip = mLiveVip;
        // A null item counts as folded, and a null or unset LiveData value counts as non-VIP
        // because safeUnbox turns null into false.
        boolean spread = wordSetItem != null && wordSetItem.getSpread();
        boolean vip = ViewDataBinding.safeUnbox(liveVip != null ? liveVip.getValue() : null);
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, which the constructor requests, so it is set once
            // per binding.
            this.barTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeName, wordSetItem != null ? wordSetItem.getName() : null);
            TextViewBindingAdapter.setText(this.tvAdvice, wordSetItem != null ? wordSetItem.getAdvice() : null);
            // Without an item, the square gets a drawable of colour 0.
            ViewBindingAdapter.setBackground(this.square, Converters.convertColorToDrawable(wordSetItem != null ? wordSetItem.getColorInt() : 0));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is item, spread or all. An open row turns the arrow 90 degrees, shows the peak
            // and both grids, and hides the divider line.
            this.btCheck.setRotation(spread ? 90 : 0);
            this.ivPeak.setVisibility(spread ? View.VISIBLE : View.GONE);
            this.line.setVisibility(spread ? View.GONE : View.VISIBLE);
            this.rcvWords1.setVisibility(spread ? View.VISIBLE : View.GONE);
            this.rcvWords234.setVisibility(spread ? View.VISIBLE : View.GONE);
            this.tvAdvice.setVisibility(spread ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A VIP sees up to 100 lines of advice; anyone else sees one line.
            this.tvAdvice.setMaxLines(vip ? 100 : 1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This depends on both inputs, so any bit redraws it. It shows only when the row is
            // open and the user is not VIP: an open row with a null VIP value shows it, and a
            // closed row hides it.
            this.tvVip.setVisibility(spread && !vip ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click before an item is bound does nothing.
        WordSetItem wordSetItem = mWordSetItem;
        if (wordSetItem != null) {
            wordSetItem.clickSpread();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
