/*
 * Binds item_word_set_flow: it maps the inflated views into fields, observes a WordSetItem and a
 * LiveData<Boolean>, and writes their values into the views. Setters and change callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock, computes each derived value only for the bits that are set, and applies the
 * results to the views. Clicks on barTitle go through a ClickDispatcher back to
 * _internalCallbackOnClick, which calls clickSpread on the item. invalidateAll must run before the
 * first binding pass, as the constructor ensures, so that the one-time work under bit 0x8 happens.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;
import com.pribevo.train.model.WordSetItem;

import com.pribevo.testing.generated.callback.ClickDispatcher;

import java.util.List;

/**
 * Implementing ClickCallback lets the ClickDispatcher created with id 1 route clicks back into
 * this binding.
 */
public class ItemWordSetFlowBindingImpl extends ItemWordSetFlowBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with android ids are listed here, mapped to slots 12 and 13 of the
        // bindings array. The other slots are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_words_1, 12);
        sViewsWithIds.put(R.id.view_padding, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.helper.widget.Layer mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemWordSetFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWordSetFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for wordSetItem and slot 1 for liveVip.
        // These are the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // The tags used to locate views during mapping are cleared so they do not stay on the
        // views.
        this.barTitle.setTag(null);
        this.btCheck.setTag(null);
        this.btTrainSpecial.setTag(null);
        this.ivPeak.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.helper.widget.Layer) bindings[9];
        this.mboundView9.setTag(null);
        this.square.setTag(null);
        this.tvAdvice.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvVip.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving only bit 0x8. Every
                // mask that executeBindings tests (0x8, 0x9, 0xa, 0xd, 0xf) includes that bit, so
                // it recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a fresh 0x8 from invalidateAll, means executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 399 and 162 return false, telling the caller the variable does not belong
        // to this layout.
        if (399 == variableId) {
            setWordSetItem((com.pribevo.train.model.WordSetItem) variable);
        }
        else if (162 == variableId) {
            setLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordSetItem(@Nullable com.pribevo.train.model.WordSetItem WordSetItem) {
        // Re-points slot 0 at the new item, so that property changes on it arrive in
        // onFieldChange.
        updateRegistration(0, WordSetItem);
        this.mWordSetItem = WordSetItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the texts and colour (mask 0x9), the
            // spread-dependent views (0xd) and the tvVip visibility (0xf).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    @Override
    public void setLiveVip(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> liveVip) {
        // Slot 1 now follows the new LiveData, so that its changes reach onChangeLiveVip.
        updateLiveDataRegistration(1, liveVip);
        this.mLiveVip = liveVip;
        synchronized(this) {
            // Bit 0x2 refreshes the tvAdvice max lines (mask 0xa) and the tvVip visibility (mask
            // 0xf), but leaves the texts and spread views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls. Returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWordSetItem((com.pribevo.train.model.WordSetItem) object, fieldId);
            case 1 :
                return onChangeLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordSetItem(com.pribevo.train.model.WordSetItem WordSetItem, int fieldId) {
        // fieldId 0 means all properties of the item changed, so it is handled like a new item,
        // with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveVip(androidx.lifecycle.LiveData<java.lang.Boolean> liveVip, int fieldId) {
        // Only fieldId 0 is acted on; it sets bit 0x2.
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass writes into a fresh mDirtyFlags and gets its own later rebind, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one consistent pair
        // of values.
        WordSetItem wordSetItem = mWordSetItem;
        LiveData<Boolean> liveVip = mLiveVip;
        List<?> wordSetItemWordPins = null;
        int wordSetItemWordPinsSize = 0;
        java.lang.String wordSetItemWordPinsSizeE = null;
        java.lang.String wordSetItemName = null;
        int wordSetItemColorInt = 0;
        java.lang.String wordSetItemAdvice = null;
        int wordSetItemTypeIndex = 0;
        boolean wordSetItemTypeIndexInt1 = false;
        boolean wordSetItemSpread = false;
        int wordSetItemSpreadInt90Int0 = 0;
        int wordSetItemSpreadViewVisibleViewGone = 0;
        int wordSetItemSpreadViewGoneViewVisible = 0;
        java.lang.Boolean liveVipGetValue = null;
        boolean safeUnboxLiveVipGetValue = false;
        int safeUnboxLiveVipGetValueInt100Int1 = 0;
        boolean wordSetItemTypeIndexInt1WordSetItemSpread = false;
        int tvAdviceVisibility = 0;
        boolean notSafeUnboxLiveVipGetValue = false;
        boolean wordSetItemTypeIndexInt1WordSetItemSpreadNotVip = false;
        int tvVipVisibility = 0;

        // 0xf is the union of all four input bits, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves every derived value at its default: list size 0, null name
                // and advice, colour 0, typeIndex 0 and spread false.
                if (wordSetItem != null) {
                    // read wordSetItem.wordPins
                    wordSetItemWordPins = wordSetItem.getWordPins();
                    // read wordSetItem.name
                    wordSetItemName = wordSetItem.getName();
                    // read wordSetItem.colorInt
                    wordSetItemColorInt = wordSetItem.getColorInt();
                    // read wordSetItem.advice
                    wordSetItemAdvice = wordSetItem.getAdvice();
                }

                // Example: three word pins give the text "3" followed by the fixed suffix. A null
                // list or a null item gives "0" with the suffix.
                if (wordSetItemWordPins != null) {
                    // read wordSetItem.wordPins.size()
                    wordSetItemWordPinsSize = wordSetItemWordPins.size();
                }

                // read wordSetItem.wordPins.size() + "个"
                wordSetItemWordPinsSizeE = wordSetItemWordPinsSize + "个";
            }

            // A null item reads as typeIndex 0, which passes the > -1 test. Only a negative index
            // from a real item turns the advice and tvVip decisions off.
            if (wordSetItem != null) {
                // read wordSetItem.typeIndex
                wordSetItemTypeIndex = wordSetItem.getTypeIndex();
            }

            // read wordSetItem.typeIndex > -1
            wordSetItemTypeIndexInt1 = wordSetItemTypeIndex > -1;
            if((dirtyFlags & 0xfL) != 0) {
                    if(wordSetItemTypeIndexInt1) {
                            // Bits above 0xf exist only in the local copy and record which branch
                            // was taken. 0x800 marks typeIndex > -1 and is tested below to decide
                            // whether spread must be read again.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            // Runs for bits 0x1, 0x4 or 0x8. Example: spread true gives btCheck a rotation of 90,
            // shows ivPeak and mboundView9, and hides line. Spread false gives a rotation of 0 and
            // the opposite visibilities.
            if ((dirtyFlags & 0xdL) != 0) {

                if (wordSetItem != null) {
                    // read wordSetItem.spread
                    wordSetItemSpread = wordSetItem.getSpread();
                }
                if((dirtyFlags & 0xdL) != 0) {
                        if(wordSetItemSpread) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                }

                // read wordSetItem.spread ? 90 : 0
                wordSetItemSpreadInt90Int0 = ((wordSetItemSpread) ? (90) : (0));
                // read wordSetItem.spread ? View.VISIBLE : View.GONE
                wordSetItemSpreadViewVisibleViewGone = ((wordSetItemSpread) ? (View.VISIBLE) : (View.GONE));
                // read wordSetItem.spread ? View.GONE : View.VISIBLE
                wordSetItemSpreadViewGoneViewVisible = ((wordSetItemSpread) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null LiveData and a null value both unbox to false.
            if (liveVip != null) {
                // read liveVip.getValue()
                liveVipGetValue = liveVip.getValue();
            }

            // read safeUnbox(liveVip.getValue())
            safeUnboxLiveVipGetValue = ViewDataBinding.safeUnbox(liveVipGetValue);
            // Example: a true value lets tvAdvice show up to 100 lines; false or null limits it to
            // 1.
            if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxLiveVipGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

            // read safeUnbox(liveVip.getValue()) ? 100 : 1
            safeUnboxLiveVipGetValueInt100Int1 = ((safeUnboxLiveVipGetValue) ? (100) : (1));
        }
        // Bit 0x8 alone sets 0x40, which is a marker in this local copy only.
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= 0x40L;
            }
        }

        // wordSetItem.spread is needed again when typeIndex > -1
        if ((dirtyFlags & 0x800L) != 0) {

            // spread is read again because the 0xd block may not have run, for example when only
            // liveVip changed. The advice and tvVip decisions below still need it when typeIndex >
            // -1.
            if (wordSetItem != null) {
                // read wordSetItem.spread
                wordSetItemSpread = wordSetItem.getSpread();
            }
            if((dirtyFlags & 0xdL) != 0) {
                    if(wordSetItemSpread) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
            }
        }

        // Advice is shown only when typeIndex > -1 and the item is spread. Example: typeIndex 2
        // with spread true gives View.VISIBLE; typeIndex -1 gives View.GONE whatever spread is.
        if ((dirtyFlags & 0xfL) != 0) {

            // read wordSetItem.typeIndex > -1 ? wordSetItem.spread : false
            wordSetItemTypeIndexInt1WordSetItemSpread = ((wordSetItemTypeIndexInt1) ? (wordSetItemSpread) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                    if(wordSetItemTypeIndexInt1WordSetItemSpread) {
                            // 0x80000 marks the combined test as true, and it is the only path by
                            // which the block below re-reads the LiveData.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {
                    if(wordSetItemTypeIndexInt1WordSetItemSpread) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            // tvAdviceVisibility is computed only under 0xd, matching the 0xd block that applies
            // it, so a change to liveVip alone leaves the advice visibility untouched.
            if((dirtyFlags & 0xdL) != 0) {
                    tvAdviceVisibility = ((wordSetItemTypeIndexInt1WordSetItemSpread) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // The value is re-read because the 0xa block does not run when only the item changed.
            // Without this, notSafeUnboxLiveVipGetValue would stay false and hide tvVip even when
            // the LiveData holds false.
            if (liveVip != null) {
                // read liveVip.getValue()
                liveVipGetValue = liveVip.getValue();
            }

            // read safeUnbox(liveVip.getValue())
            safeUnboxLiveVipGetValue = ViewDataBinding.safeUnbox(liveVipGetValue);
            if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxLiveVipGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

            // read !safeUnbox(liveVip.getValue())
            notSafeUnboxLiveVipGetValue = !safeUnboxLiveVipGetValue;
        }
        // tvVip is visible only when typeIndex > -1, the item is spread, and the LiveData value is
        // false or null. Example: typeIndex 0, spread true and value null give VISIBLE; any other
        // mix gives View.GONE.
        if ((dirtyFlags & 0xfL) != 0) {

            // read (wordSetItem.typeIndex > -1 ? wordSetItem.spread : false) ? !safeUnbox(liveVip.getValue()) : false
            wordSetItemTypeIndexInt1WordSetItemSpreadNotVip = ((wordSetItemTypeIndexInt1WordSetItemSpread) ? (notSafeUnboxLiveVipGetValue) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                    if(wordSetItemTypeIndexInt1WordSetItemSpreadNotVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

            tvVipVisibility = ((wordSetItemTypeIndexInt1WordSetItemSpreadNotVip) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.barTitle.setOnClickListener(mCallback1);
            // Together with the listener above, this runs only on a full invalidation. No variable
            // controls btTrainSpecial, so it is GONE after each one.
            this.btTrainSpecial.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                    // setRotation needs API 11, so on older platforms btCheck keeps its rotation.
                    this.btCheck.setRotation(wordSetItemSpreadInt90Int0);
            }
            // api target 1

            this.ivPeak.setVisibility(wordSetItemSpreadViewVisibleViewGone);
            // line takes the inverse of ivPeak and mboundView9: for any spread value, exactly one
            // side is visible.
            this.line.setVisibility(wordSetItemSpreadViewGoneViewVisible);
            this.mboundView9.setVisibility(wordSetItemSpreadViewVisibleViewGone);
            this.tvAdvice.setVisibility(tvAdviceVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, wordSetItemWordPinsSizeE);
            // The colour int becomes a drawable background; a null item gives colour 0.
            ViewBindingAdapter.setBackground(this.square, Converters.convertColorToDrawable(wordSetItemColorInt));
            TextViewBindingAdapter.setText(this.tvAdvice, wordSetItemAdvice);
            TextViewBindingAdapter.setText(this.tvTypeName, wordSetItemName);
        }
        // Only a liveVip change or a full invalidation updates the max lines.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.tvAdvice.setMaxLines(safeUnboxLiveVipGetValueInt100Int1);
        }
        // Runs on any bit, because every input feeds the tvVip visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.tvVip.setVisibility(tvVipVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalCallbackComponentId, android.view.View __internalCallbackViewArg0) {
        // localize variables for thread safety
        // wordSetItem != null
        boolean wordSetItemJavaLangObjectNull = false;
        // wordSetItem
        com.pribevo.train.model.WordSetItem wordSetItem = mWordSetItem;



        // The item is copied to a local before the null check, so the call uses the same object
        // that was checked even if setWordSetItem runs meanwhile. A null item makes the click do
        // nothing.
        wordSetItemJavaLangObjectNull = (wordSetItem) != (null);
        if (wordSetItemJavaLangObjectNull) {


            // Only the item is told about the click. The views change later only if the item
            // reports a change in slot 0 with fieldId 0 or 310.
            wordSetItem.clickSpread();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): wordSetItem
        flag 1 (0x2L): liveVip
        flag 2 (0x4L): wordSetItem property 310
        flag 3 (0x8L): null
    flag mapping end*/
}
