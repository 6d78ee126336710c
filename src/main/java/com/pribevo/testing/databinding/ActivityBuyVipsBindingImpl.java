/*
 * Binds the VIP purchase screen. The constructor maps the root and 25 id-bearing views, creates
 * one click dispatcher per source id and schedules a full rebind. Each setter stores its value,
 * sets its own dirty bit and requests a rebind; the four observable values are also registered as
 * local fields 0 to 3, so a change inside one sets the same bit through onFieldChange.
 * executeBindings takes and clears the bits, then refreshes the plan texts, the buy button's
 * clickability and the discount line's visibility, and attaches the other listeners only on a full
 * rebind. Clicks return through _internalCallbackOnClick, which reads the handler at click time
 * and turns the source id into a back, confirm or privilege call.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;
import com.pribevo.mine.vip.BuyVipsActivity;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binding for R.layout.activity_buy_vips: every view of ActivityBuyVipsBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class ActivityBuyVipsBindingImpl extends ActivityBuyVipsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root; the 25 ids take slots 1 to 25 in this order,
        // matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_buy, 1);
        sViewsWithIds.put(R.id.indicator_vip, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.iv3, 5);
        sViewsWithIds.put(R.id.iv4, 6);
        sViewsWithIds.put(R.id.iv5, 7);
        sViewsWithIds.put(R.id.iv6, 8);
        sViewsWithIds.put(R.id.iv7, 9);
        sViewsWithIds.put(R.id.iv8, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.lottie_ad, 14);
        sViewsWithIds.put(R.id.rcv_vip_bought, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.tv7, 19);
        sViewsWithIds.put(R.id.tv8, 20);
        sViewsWithIds.put(R.id.tv_discount, 21);
        sViewsWithIds.put(R.id.tv_privilege8, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.view_vip_bowl, 24);
        sViewsWithIds.put(R.id.vp_vips, 25);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners: 1 back, 2 buy, 3 to 10 the eight privileges, 11 all privileges
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[12];

    public ActivityBuyVipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields: count, rank, discount and flag,
        // registered as fields 0 to 3 by their setters.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (ImagePageIndicator) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[12]
            , (View) bindings[13]
            , (LottieAnimationView) bindings[14]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (ViewPager) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        for (int i = 1; i < mCallbacks.length; i++) {
            // Slot 0 stays null; each dispatcher carries its array index as the source id that
            // _internalCallbackOnClick branches on.
            mCallbacks[i] = new ClickDispatcher(this, i);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is the full-rebind bit; the twelve bits 0x1 to 0x800 each mark one variable,
            // in the order of the setters below.
            mDirtyFlags = 0x1000L;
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
        // Only the plan, discount and duration are reachable by BR id; the other variables need
        // their setters called directly, and unknown ids return false.
        if (BR.vipPlan == variableId) {
            setVipPlan((VipPlan) variable);
        } else if (BR.discount == variableId) {
            // Casting an Object to float or int unboxes it, so null throws NullPointerException
            // and a boxed value of another type throws ClassCastException.
            setDiscount((float) variable);
        } else if (BR.duration == variableId) {
            setDuration((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable int value) {
        this.selectedIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVipPlan(@Nullable VipPlan value) {
        this.vipPlan = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipPlan);
        super.requestRebind();
    }

    @Override
    public void setSelectionCallback(@Nullable BuyVipsActivity.ClickHandler value) {
        this.selectionCallback = value;
        synchronized(this) {
            // The handler is read at click time, so this bit needs no view update.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setDiscount(@Nullable float value) {
        this.discount = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable int value) {
        this.duration = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setPriceText(@Nullable String value) {
        this.priceText = value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        this.subtitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable String value) {
        this.footerText = value;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setObservableCount(@Nullable ObservableInt value) {
        // Replaces any earlier registration in field 0, so later changes to the old ObservableInt
        // no longer mark this binding dirty.
        updateRegistration(0, value);
        this.observableCount = value;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setObservableRank(@Nullable ObservableInt value) {
        updateRegistration(1, value);
        this.observableRank = value;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setObservableDiscount(@Nullable ObservableFloat value) {
        updateRegistration(2, value);
        this.observableDiscount = value;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public void setObservableFlag(@Nullable ObservableBoolean value) {
        updateRegistration(3, value);
        this.observableFlag = value;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case sets the same bit as the matching setter, so a change inside an
                // observable takes the same path as replacing it; returning true asks the base
                // class to rebind.
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 3:
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        // Field ids other than 0 to 3 are not observed here and are ignored.
        return false;
    }

    /**
     * The plan fills the buy button ("¥paid 立即开通name"), the price and the plan's name; the enabled
     * flag (local field 3) lets the buy button take clicks; the discount line shows to VIPs below
     * the third rank (local field 1).
     * Listeners are set on a full rebind (0x1000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during binding
            // mark the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        VipPlan vipPlan = this.vipPlan;
        ObservableBoolean enabled = this.observableFlag;
        String buyText = null;
        String priceText = null;
        String nameText = null;
        // 0x1002 covers the plan bit and a full rebind; with a null plan the three strings stay
        // null and the texts are cleared. Example: paid 30 gives "¥30 立即开通" followed directly by
        // the plan's VIP name.
        if ((dirtyFlags & 0x1002L) != 0 && vipPlan != null) {
            buyText = "¥" + vipPlan.getPaid() + " 立即开通" + vipPlan.getVipName();
            priceText = vipPlan.getVipPrice();
            nameText = vipPlan.getPlanName();
        }
        // A null flag counts as false, so the buy button stays unclickable until an
        // ObservableBoolean is set and holds true.
        boolean buyEnabled = enabled != null && enabled.get();
        ObservableInt rank = this.observableRank;
        // Rank 2 gives VISIBLE; rank 3 or a null rank gives GONE, which also removes the line from
        // the layout.
        int discountVisibility = rank != null && rank.get() < 3 ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x1000L) != 0) {
            // mCallbacks[2] is not attached here; the buy button gets it below so its clickability
            // can follow the flag.
            this.backButton.setOnClickListener(mCallbacks[1]);
            this.vipImage1.setOnClickListener(mCallbacks[3]);
            this.vipImage2.setOnClickListener(mCallbacks[4]);
            this.vipImage3.setOnClickListener(mCallbacks[5]);
            this.vipImage4.setOnClickListener(mCallbacks[6]);
            this.vipImage5.setOnClickListener(mCallbacks[7]);
            this.vipImage6.setOnClickListener(mCallbacks[8]);
            this.vipImage7.setOnClickListener(mCallbacks[9]);
            this.vipImage8.setOnClickListener(mCallbacks[10]);
            this.privilegeText.setOnClickListener(mCallbacks[11]);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, buyText);
            TextViewBindingAdapter.setText(this.vipPriceText, priceText);
            TextViewBindingAdapter.setText(this.vipTagText, nameText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // setOnClick attaches the buy dispatcher and sets clickable to buyEnabled; this runs
            // on a flag change (0x800) or a full rebind.
            ViewBindingAdapter.setOnClick(this.buyButton, mCallbacks[2], buyEnabled);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Runs on a rank change (0x200) or a full rebind.
            this.discountText.setVisibility(discountVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BuyVipsActivity.ClickHandler handler = selectionCallback;
        // With no handler every click is dropped, back included.
        if (handler == null) {
            return;
        }
        // Example: sourceId 5 passes 2 to openPrivilege, and 11 passes -1.
        if (sourceId == 1) {
            handler.onBack();
        } else if (sourceId == 2) {
            handler.showConfirmDialog();
        } else {
            // 3 to 10 are the privileges 0 to 7, 11 the page of all privileges
            handler.openPrivilege(sourceId == 11 ? -1 : sourceId - 3);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
