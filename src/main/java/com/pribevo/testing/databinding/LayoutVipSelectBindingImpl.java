/*
 * Binds two goods objects to a selectable card: the goods the card shows and the goods currently
 * selected. Setters and change callbacks only set bits in mDirtyFlags0 under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, recomputes just
 * the expressions whose bits are set, and writes them to the views. The card gets the selected
 * drawable and a visible check view when the two goods ids are equal. It also shows the shown
 * goods' name, formatted price and two text lines, and hides the tag when its text is empty.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class LayoutVipSelectBindingImpl extends LayoutVipSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field are found by id and put in
        // slots 7 to 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_card, 7);
        sViewsWithIds.put(R.id.tv_rmb, 8);
        sViewsWithIds.put(R.id.line_guid, 9);
    }

    // each bit marks a group of binding expressions that must be refreshed
    private long mDirtyFlags0 = 0xffffffffffffffffL;

    public LayoutVipSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 views, indexed by layout
        // tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVipSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: selectGoods uses registration 0 and testGoods
        // uses registration 1. The array order must match the parent constructor's parameter
        // order, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.clSelected.setTag(null);
        this.groupRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvTxt1.setTag(null);
        this.viewChecked.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, not only the ones a setter marks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is present in every view-update mask in executeBindings (0x67, 0x4a, 0x52,
                // 0x42), so this one bit refreshes every view. It also replaces the all-ones
                // starting value.
                mDirtyFlags0 = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags0 != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two numeric variable ids handled below and returns false for any other
        // id, so the caller can tell that the variable was not consumed.
        if (288 == variableId) {
            setSelectGoods((TestGoods) variable);
        }
        else if (335 == variableId) {
            setTestGoods((TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGoods(@Nullable TestGoods SelectGoods) {
        // Moves observation slot 0 from the previous object to the new one, so later property
        // changes reach onFieldChange with localFieldId 0. Bit 0x1 falls only in the selection
        // mask 0x67.
        updateRegistration(0, SelectGoods);
        this.selectGoods = SelectGoods;
        synchronized(this) {
            mDirtyFlags0 |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setTestGoods(@Nullable TestGoods TestGoods) {
        // Bit 0x2 is in every view mask, because name, price, texts and selection all read
        // testGoods.
        updateRegistration(1, TestGoods);
        this.testGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags0 |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. A return of true
        // means the change set a dirty bit and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectTest((TestGoods) object, fieldId);
            case 1 :
                return onChangeTestTest((TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectTest(TestGoods selectGoods, int fieldId) {
        // fieldId 0 signals that the whole object changed. Property 110 sets 0x4, which lies only
        // in 0x67, so it refreshes just the background and check view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestTest(TestGoods TestGoods, int fieldId) {
        // Each property maps to one view group: 188 sets 0x8 (name, mask 0x4a), 243 sets 0x10
        // (price, mask 0x52), and 110 sets 0x20 (selection, mask 0x67).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags0 |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags0;
            mDirtyFlags0 = 0L;
        }
        TestGoods selectGoods = this.selectGoods;
        TestGoods testGoods = this.testGoods;
        float defaultPrice = 0.0F;
        String noText = null;
        Drawable background = null;
        long selectionFlags = dirtyFlags & 0x67L;
        // The selected id is read only when a selection input is dirty. Otherwise it stays null
        // and is not used.
        String selectGoodsId = selectionFlags != 0L && selectGoods != null ? selectGoods.getGoodsId() : null;
        int tagVisibility = 0;
        String testGoodsName;
        int checkedVisibility;
        String priceText;
        String txt;
        String txt1;
        // 0x7f covers every input bit, so no value is recomputed when nothing is dirty.
        if ((0x7fL & dirtyFlags) != 0L) {
            if (selectionFlags != 0L) {
                String goodsId;
                if (testGoods != null) {
                    goodsId = testGoods.getGoodsId();
                } else {
                    goodsId = null;
                }
                boolean selected;
                // A goods with a null id never counts as selected, even if the selected id is null
                // too. For example, ids "a" and "a" give the blue drawable and a visible check,
                // while "a" and null give the gray drawable and a hidden check.
                if (goodsId != null) {
                    selected = goodsId.equals(selectGoodsId);
                } else {
                    selected = false;
                }
                if (selectionFlags != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                background = AppCompatResources.getDrawable(this.clSelected.getContext(),
                        selected ? R.drawable.oval_blue_blue_8 : R.drawable.oval__gray_8_vip);
                if (!selected) {
                    checkedVisibility = View.GONE;
                } else {
                    checkedVisibility = View.VISIBLE;
                }
            } else {
                // The view update for these values runs under the same 0x67 mask, so these values
                // are never applied.
                background = null;
                checkedVisibility = View.VISIBLE;
            }
            // The name is read only when the name group is dirty.
            testGoodsName = (dirtyFlags & 0x4aL) != 0L && testGoods != null ? testGoods.getName() : null;
            long txtFlags = dirtyFlags & 0x42L;
            if (txtFlags != 0L) {
                if (testGoods != null) {
                    txt = testGoods.getTxt();
                    txt1 = testGoods.getTxt1();
                } else {
                    txt = null;
                    txt1 = null;
                }
                // Both null and "" count as empty and hide the tag. Any other text leaves
                // tagVisibility at 0, which is View.VISIBLE.
                boolean txtEmpty = (txt != null ? txt.length() : 0) == 0;
                if (txtFlags != 0L) {
                    dirtyFlags |= txtEmpty ? 0x400L : 0x200L;
                }
                if (txtEmpty) {
                    tagVisibility = View.GONE;
                }
            } else {
                txt = null;
                txt1 = null;
            }
            // A null testGoods formats the default 0.0F rather than clearing the price text.
            priceText = (dirtyFlags & 0x52L) != 0L
                    ? ScoreFormatter.format(Float.valueOf(testGoods != null ? testGoods.getPrice() : defaultPrice))
                    : noText;
        } else {
            // No input bit is set, so none of the view writes below will run, and these values
            // only satisfy definite assignment.
            priceText = null;
            txt = null;
            txt1 = null;
            testGoodsName = null;
            checkedVisibility = 0;
            tagVisibility = 0;
        }

        // Each view is written only when its own group is dirty, which avoids needless background,
        // visibility and text updates.
        if ((dirtyFlags & 0x67L) != 0) {
            ViewBindingAdapter.setBackground(this.clSelected, background);
            this.viewChecked.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, testGoodsName);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // The tag visibility, the tag text and the second text line share one group because they
        // all come from the same read of testGoods.
        if ((dirtyFlags & 0x42L) != 0) {
            this.tvTag.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvTag, txt);
            TextViewBindingAdapter.setText(this.tvTxt1, txt1);
        }
    }
}
