/*
 * Fills the VIP dialog's name and price labels from a TestGoods. setGoodsVip registers the goods
 * as observable slot 0 and marks bit 0x1. Afterwards the goods' own change notifications reach
 * onFieldChange, which maps field ids to bits 0x1, 0x2 or 0x4. executeBindings then rebuilds only
 * the text whose bits are set: the name label for 0x1, 0x4 or 0x8, and the price label for 0x1,
 * 0x2 or 0x8.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class DialogVipBindingImpl extends DialogVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no bound values. tvPrice and tvName take slots 1 and 2, which have
    // no entry here.
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.group_bg, 4);
    sViewsWithIds.put(R.id.iv_cats, 5);
    sViewsWithIds.put(R.id.tv_rmb, 6);
    sViewsWithIds.put(R.id.bt_go, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Sets bit 0x8 so the first pass writes both labels, even before any goods is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 112 is the only variable id accepted. Other ids return false and change nothing.
    if (112 == variableId) {
      setGoodsVip((TestGoods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsVip(@Nullable TestGoods GoodsVip) {
    // The goods is registered at slot 0, the only observable slot declared to the base class, so
    // its changes come back through onFieldChange case 0.
    updateRegistration(0, GoodsVip);
    this.mGoodsVip = GoodsVip;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsVip((TestGoods) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoodsVip(TestGoods GoodsVip, int fieldId) {
    // Field id 0 marks the whole goods dirty, while ids 243 and 188 mark only bit 0x2 or bit 0x4.
    // Any other id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 243) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 188) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the object lock, so bits set by a change after this
    // point survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TestGoods goodsVip = mGoodsVip;
    java.lang.String nameText = null;
    float goodsVipPrice = 0;
    java.lang.String priceText = null;
    java.lang.String goodsVipName = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, a change reported with field 188
        // sets only 0x4, so this branch runs and the price branch does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (goodsVip != null) {
                    // read goodsVip.name
                    goodsVipName = goodsVip.getName();
                }


                // read ("/") + (goodsVip.name)
                nameText = ("/") + (goodsVipName);
        }
        // Mask 0xb covers bits 0x1, 0x2 and 0x8. A change with field 243 sets only 0x2, so only
        // the price is redone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (goodsVip != null) {
                    // read goodsVip.price
                    goodsVipPrice = goodsVip.getPrice();
                }


                // A null goods leaves the price at 0, which is still passed to
                // ScoreFormatter.format.
                priceText = ScoreFormatter.format(goodsVipPrice);
        }
    }
    // The setters use the same masks as the computations above, so a label is written only when
    // its text was recomputed.
    if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
    }
    if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
    }
  }
  // dirty flag: 0x1L goodsVip, 0x2L price, 0x4L name, 0x8L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
