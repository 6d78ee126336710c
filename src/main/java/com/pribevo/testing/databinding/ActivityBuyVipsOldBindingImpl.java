/*
 * Links the old VIP purchase screen's layout to its variables. The constructor looks up the root
 * and the 25 views that have ids, builds the click dispatchers and marks a full rebind. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. The observable
 * inputs are also registered, so their later changes come back through onFieldChange as those same
 * bits. executeBindings takes and clears the bits under the lock and updates only the views whose
 * guard matches, while clicks reach the handler that is set when the click arrives.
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
import com.pribevo.mine.vip.BuyVipsActivityOld;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binding for R.layout.activity_buy_vips_old: every view of ActivityBuyVipsOldBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class ActivityBuyVipsOldBindingImpl extends ActivityBuyVipsOldBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills, and slot 0 is the
        // root. The slot numbers must match the order of the casts in the private constructor; for
        // example, slot 11 (iv_back) is cast to ImageButton there.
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

    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners: 1 back, 2 buy, 3 to 10 the eight privileges, 11 all privileges
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[12];

    public ActivityBuyVipsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots: mapBindings walks the view tree under root, puts the root at 0
        // and puts each view listed in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the observable local fields that the setters register with
        // updateRegistration: 0 enabled, 1 privilegeCount, 2 price, 3 page. The views that follow
        // are cast in slot order, 1 to 25.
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
        // mapBindings has already used this tag, so it is cleared; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        for (int i = 1; i < mCallbacks.length; i++) {
            // Slot 0 stays null, so each index equals the source id its dispatcher is built with,
            // and that is the id _internalCallbackOnClick switches on. This builds 11 dispatchers,
            // numbered 1 to 11.
            mCallbacks[i] = new ClickDispatcher(this, i);
        }
        // This runs after the dispatchers exist, because the full-rebind pass it schedules is the
        // one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. Every guard in executeBindings includes 0x1000, so
            // this one bit redoes all views and attaches the listeners, which covers any bits set
            // earlier.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its typed setter and returns false for an id this layout does not
        // declare. The casts unbox, so a null or wrongly typed value for vipHide, discount or
        // duration throws. setEnabled and the three text setters are not routed here; only direct
        // calls reach them.
        boolean variableSet = true;
        if (BR.vipHide == variableId) {
            setVipHide((int) variable);
        } else if (BR.vipPlan == variableId) {
            setVipPlan((VipPlan) variable);
        } else if (BR.handler == variableId) {
            setHandler((BuyVipsActivityOld.PayActionHandler) variable);
        } else if (BR.discount == variableId) {
            setDiscount((float) variable);
        } else if (BR.duration == variableId) {
            setDuration((int) variable);
        } else if (BR.privilegeCount == variableId) {
            setPrivilegeCount((ObservableInt) variable);
        } else if (BR.price == variableId) {
            setPrice((ObservableFloat) variable);
        } else if (BR.page == variableId) {
            setPage((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipHide(@Nullable int value) {
        this.mVipHide = value;
        synchronized(this) {
            // Bits of this binding: 0x1 vipHide, 0x2 vipPlan, 0x4 handler, 0x8 discount, 0x10
            // duration, 0x20 enabled, 0x40 privilegeCount, 0x80 price, 0x100 page, 0x200 to 0x800
            // the price, duration and tip texts, and 0x1000 a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so callbacks registered on it hear of the change
        // before the rebind is queued.
        notifyPropertyChanged(BR.vipHide);
        super.requestRebind();
    }

    @Override
    public void setVipPlan(@Nullable VipPlan value) {
        this.mVipPlan = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipPlan);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BuyVipsActivityOld.PayActionHandler value) {
        // executeBindings never reads the handler. _internalCallbackOnClick reads it when a click
        // comes in, so a new handler takes effect from the next click.
        this.mHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setDiscount(@Nullable float value) {
        this.mDiscount = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable int value) {
        this.mDuration = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean value) {
        // updateRegistration moves the listener on local field 0 from any earlier observable to
        // this one, so later set() calls on it arrive in onFieldChange case 0. Passing null only
        // detaches the listener.
        updateRegistration(0, value);
        this.mEnabled = value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setPrivilegeCount(@Nullable ObservableInt value) {
        // Registered on local field 1; its changes come back as bit 0x40.
        updateRegistration(1, value);
        this.mPrivilegeCount = value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.privilegeCount);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable ObservableFloat value) {
        // Registered on local field 2; its changes come back as bit 0x80.
        updateRegistration(2, value);
        this.mPrice = value;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable ObservableInt value) {
        // Registered on local field 3; its changes come back as bit 0x100.
        updateRegistration(3, value);
        this.mPage = value;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setPriceText(@Nullable String value) {
        this.mPriceText = value;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setDurationText(@Nullable String value) {
        this.mDurationText = value;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public void setTipText(@Nullable String value) {
        this.mTipText = value;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id used with updateRegistration picks the bit. The property id is not
        // checked, so any change on that observable marks it. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 3:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * The plan fills the buy button ("¥paid 立即开通name"), the price and the plan's name; the enabled
     * flag (local field 0) lets the buy button take clicks; the discount line shows while no plan
     * is hidden (vipHide 0).
     * Listeners are set on a full rebind (0x1000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step. A setter that runs during this pass
        // sets a fresh bit that the next pass sees, instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPlan vipPlan = this.mVipPlan;
        ObservableBoolean enabled = this.mEnabled;
        String buyText = null;
        String priceText = null;
        String nameText = null;
        // Example: a plan whose getPaid gives 30 and whose vipName is VIP makes the button read
        // ¥30 立即开通VIP. With no plan, the three texts stay null and are set as null below.
        if ((dirtyFlags & 0x1002L) != 0 && vipPlan != null) {
            buyText = "¥" + vipPlan.getPaid() + " 立即开通" + vipPlan.getVipName();
            priceText = vipPlan.getVipPrice();
            nameText = vipPlan.getPlanName();
        }
        // A missing enabled observable counts as false, so the buy button stays unclickable until
        // one is set and holds true.
        boolean buyEnabled = enabled != null && enabled.get();
        // Any vipHide other than 0, for example 1, gives GONE.
        int discountVisibility = mVipHide == 0 ? View.VISIBLE : View.GONE;
        // The listener objects never change, so they are attached only on a full rebind. The buy
        // button's listener is attached further down, together with its clickable state.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivBack.setOnClickListener(mCallbacks[1]);
            this.ivFeature1.setOnClickListener(mCallbacks[3]);
            this.ivFeature2.setOnClickListener(mCallbacks[4]);
            this.ivFeature3.setOnClickListener(mCallbacks[5]);
            this.ivFeature4.setOnClickListener(mCallbacks[6]);
            this.ivFeature5.setOnClickListener(mCallbacks[7]);
            this.ivFeature6.setOnClickListener(mCallbacks[8]);
            this.ivFeature7.setOnClickListener(mCallbacks[9]);
            this.ivFeature8.setOnClickListener(mCallbacks[10]);
            this.tvPrivilege8.setOnClickListener(mCallbacks[11]);
        }
        // Runs when the plan changes or on a full rebind. The price goes to tvFeature7 and the
        // plan name to tvFeature8.
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.btBuy, buyText);
            TextViewBindingAdapter.setText(this.tvFeature7, priceText);
            TextViewBindingAdapter.setText(this.tvFeature8, nameText);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // setOnClick sets the listener and makes the button clickable only when buyEnabled is
            // true. This reruns whenever enabled changes (bit 0x20).
            ViewBindingAdapter.setOnClick(this.btBuy, mCallbacks[2], buyEnabled);
        }
        // The visibility is computed on every pass, but it is applied only when vipHide changed or
        // on a full rebind.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.tvDiscount.setVisibility(discountVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BuyVipsActivityOld.PayActionHandler handler = mHandler;
        // With no handler set, the click is dropped.
        if (handler == null) {
            return;
        }
        // Example: source 5 comes from ivFeature3 and opens privilege 2, while source 11 comes
        // from tvPrivilege8 and passes -1.
        if (sourceId == 1) {
            handler.onBackPressed2();
        } else if (sourceId == 2) {
            handler.showOpenVipDialog();
        } else {
            // 3 to 10 are the privileges 0 to 7, 11 the page of all privileges
            handler.openPrivilegePage(sourceId == 11 ? -1 : sourceId - 3);
        }
    }

    /**
     * Java runs this initializer after super() returns and before the constructor body, so
     * invalidateAll replaces this value with 0x1000 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
