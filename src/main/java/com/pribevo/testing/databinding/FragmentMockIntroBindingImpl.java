/*
 * Binds the intro layout's views to its three variables through a bit mask of pending changes.
 * Setters and the state's change callback set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears that mask under the lock and updates only the views whose
 * inputs changed. The payment fills the price and member discount texts, and the state's integer
 * picks which of the progress bar, scroll view and web view are visible. The constructor maps the
 * inflated views into numbered slots, clears their tags and schedules a full first pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.mock.model.MockPayment;
import com.pribevo.testing.R;

public class FragmentMockIntroBindingImpl extends FragmentMockIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_1, 6);
        sViewsWithIds.put(R.id.iv_bg_2, 7);
        sViewsWithIds.put(R.id.iv_bg_3, 8);
        sViewsWithIds.put(R.id.iv_bg_4, 9);
        sViewsWithIds.put(R.id.bt_sample, 10);
        sViewsWithIds.put(R.id.tv_tt, 11);
        sViewsWithIds.put(R.id.vp_mock_comment, 12);
        sViewsWithIds.put(R.id.tv_js, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slot 3; visible only while the state's value is -1.
     */
    @NonNull
    private final android.widget.ScrollView contentScroll;
    /**
     * Slot 5; receives the member discount sentence built from the payment.
     */
    @NonNull
    private final android.widget.TextView memberDiscountText;

    public FragmentMockIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 14 slots, one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMockIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, slot 0 being the state; each array index here must
        // match the slot the view was mapped to, or the cast picks the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.pribevo.mock.view.WebViewTouch) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on each view mapped by tag, leaving the tag free once the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.contentScroll = (android.widget.ScrollView) bindings[3];
        this.contentScroll.setTag(null);
        this.memberDiscountText = (android.widget.TextView) bindings[5];
        this.memberDiscountText.setTag(null);
        this.webProgress.setTag(null);
        this.priceText.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks in executeBindings, 0xa and 0x9, include
                // it, so every text and visibility is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (217 == variableId) {
            setPayment((com.pribevo.mock.model.MockPayment) variable);
        }
        else if (90 == variableId) {
            // Unboxing a null Float here throws NullPointerException.
            setDiscount((Float) variable);
        }
        else if (313 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.pribevo.mock.model.MockPayment Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // 0x2 is the payment bit, read in executeBindings through mask 0xa together with the
            // full-refresh bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with the same id setVariable dispatches on.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setDiscount(float Discount) {
        this.mDiscount = Discount;
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Moves the slot-0 listener from the previous state object to this one, so later set calls
        // on the new ObservableInt reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // 0x1 is the state bit, read through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0 is the only one registered.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableInt State, int fieldId) {
        // ObservableInt reports fieldId 0 when its value changes; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MockPayment payment = mPayment;
        ObservableInt state = mState;
        String priceString = null;
        String memberDiscountString = null;
        int scrollVisibility = 0;
        int progressVisibility = 0;
        int webVisibility = 0;

        // Runs on a payment change or full refresh; with a null payment both parts are null and
        // string concatenation writes them as "null".
        if ((dirtyFlags & 0xaL) != 0) {
            String showPrice = null;
            String discountShow = null;
            if (payment != null) {
                showPrice = payment.getShowPrice();
                discountShow = payment.getDiscountShow();
            }
            // ("仅" + payment.showPrice) + "即可获取"
            priceString = ("仅" + showPrice) + "即可获取";
            // ("会员更享" + payment.discountShow) + "折"
            memberDiscountString = ("会员更享" + discountShow) + "折";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null state reads as 0, which counts as loading.
            int stateValue = state != null ? state.get() : 0;
            // Example: value 0 shows the progress bar and web view and hides the scroll view; -1
            // hides both and shows the scroll view; any other value, such as 1, leaves only the
            // web view visible.
            boolean isLoading = stateValue == 0;
            boolean isFailed = stateValue == -1;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isLoading ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (isFailed) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            scrollVisibility = isFailed ? View.VISIBLE : View.GONE;
            webVisibility = isFailed ? View.GONE : View.VISIBLE;
        }
        // Visibility is written only on state or full passes, so a payment change leaves the three
        // views as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentScroll.setVisibility(scrollVisibility);
            this.webProgress.setVisibility(progressVisibility);
            this.webView.setVisibility(webVisibility);
        }
        // Text is written only when the payment bit or full-refresh bit was set, using the strings
        // built in the first block of this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.memberDiscountText, memberDiscountString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
