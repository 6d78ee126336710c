/*
 * Binds a pay pop-up layout to two PayMeans entries, a TestGoods price, an ObservableInt selection
 * id, a long version and a GoodsHolder.SelectionCallback. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. Observed objects report later property changes through
 * onFieldChange, which sets the same bits. executeBindings takes and clears the bits, recomputes
 * only the expressions whose input bits are set, then pushes text, visibility and drawables to the
 * views. Clicks on five views come back through _internalCallbackOnClick, which reads the callback
 * and PayMeans fields at click time, so these can be set after the listeners are attached.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.base.goods.dialog.GoodsHolder;

/**
 * The ClickDispatcher listeners are created with this binding as target and a source id, and
 * _internalCallbackOnClick switches on those same ids.
 */
public class PopPayZyBindingImpl extends PopPayZyBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression, placed at slots 13 to 15 of the bindings
        // array; mapBindings fills the remaining slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_banner, 13);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_1, 14);
        sViewsWithIds.put(com.pribevo.testing.R.id.group_pay_means, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public PopPayZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 12 hold the bound views and slots 13 to
        // 15 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopPayZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 in
        // updateRegistration and onFieldChange; the remaining arguments pass the views to the base
        // class by slot index.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag, which the layout uses to locate it during mapBindings, is reset
        // once the view has been read into its field.
        this.backButton.setTag(null);
        this.payButton.setTag(null);
        this.testFreeButton.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.aliCheckImage.setTag(null);
        this.wxCheckImage.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.aliPayText.setTag(null);
        this.wxPayText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickDispatcher(this, 2);
        // Source ids: 1 back button, 2 first group, 3 second group, 4 test-free button, 5 pay
        // button; executeBindings attaches them under the 0x80 bit, and _internalCallbackOnClick
        // handles the same numbers.
        mCallback14 = new ClickDispatcher(this, 3);
        mCallback16 = new ClickDispatcher(this, 4);
        mCallback12 = new ClickDispatcher(this, 1);
        mCallback18 = new ClickDispatcher(this, 5);
        // Marks everything dirty so the first executeBindings pass sets every view, including the
        // click listeners that only the 0x80 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit: each view-update mask in executeBindings
                // contains it, so this bit alone recomputes and applies every expression. It
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an observed change has not yet been applied by
            // executeBindings, which clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (213 == variableId) {
            setSelectedPayMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else if (335 == variableId) {
            setTestGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (289 == variableId) {
            setSelectId((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setCallback((GoodsHolder.SelectionCallback) variable);
        }
        else if (212 == variableId) {
            setPayMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else if (7 == variableId) {
            // Id 7 must carry a non-null Long, because the cast value is unboxed into setVersion's
            // long parameter and null throws NullPointerException.
            setVersion((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The four observable setters share one pattern: updateRegistration ties slot N to the new
     * object so its later changes reach onFieldChange with that slot. The field is then stored,
     * its dirty bit set, the change announced under the same id setVariable uses, and a rebind
     * requested.
     */
    @Override
    public void setSelectedPayMeans(@Nullable com.pribevo.pay.model.PayMeans SelectedPayMeans) {
        updateRegistration(0, SelectedPayMeans);
        this.mSelectedPayMeans = SelectedPayMeans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoods TestGoods) {
        updateRegistration(1, TestGoods);
        this.mTestGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setSelectId(@Nullable androidx.databinding.ObservableInt SelectId) {
        updateRegistration(2, SelectId);
        this.mSelectId = SelectId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setPayMeans(@Nullable com.pribevo.pay.model.PayMeans PayMeans) {
        updateRegistration(3, PayMeans);
        this.mPayMeans = PayMeans;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setVersion(long Version) {
        // version is a plain long and is not registered for observation, so only this setter sets
        // bit 0x20 and refreshes the test-free button.
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable GoodsHolder.SelectionCallback Callback) {
        // The callback is not observed, and no view expression reads its bit 0x10; the click
        // handler reads mCallback when a click arrives, so a new callback applies to the next
        // click without needing a rebind.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; returning true
        // reports that the change affects this binding and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPayMeans((com.pribevo.pay.model.PayMeans) object, fieldId);
            case 1 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 2 :
                return onChangeSelectId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePayMeans((com.pribevo.pay.model.PayMeans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPayMeans(com.pribevo.pay.model.PayMeans SelectedPayMeans, int fieldId) {
        // Field id 0 denotes a change to the whole object, so this sets the same bit as replacing
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoods TestGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            // Field id 243 is the price property of TestGoods; it sets 0x40, which only the
            // price-text mask 0xc2 reads. Other TestGoods property ids return false and cause no
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectId(androidx.databinding.ObservableInt SelectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayMeans(com.pribevo.pay.model.PayMeans PayMeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask of the input bits its expression reads. For example,
     * when only selectId changed (bit 0x04), the pass enters the 0x85, 0x8d and 0x8c blocks,
     * recomputes just the two check-image backgrounds, and leaves text and visibility untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock, then computing outside it, means a setter that
            // runs during this pass sets fresh bits and requests another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs even if
        // a setter replaces a field meanwhile.
        PayMeans selectedPayMeans = mSelectedPayMeans;
        TestGoods testGoods = mTestGoods;
        ObservableInt selectId = mSelectId;
        PayMeans payMeans = mPayMeans;
        long version = mVersion;
        // These defaults apply when an input is null: a false show flag gives GONE, a null string
        // clears the text, and id 0 is used in the id comparisons.
        boolean selectedPayMeansShow = false;
        java.lang.String selectedPayMeansCnName = null;
        java.lang.String selectedPayMeansTag = null;
        int selectedPayMeansShowVisibility = 0;
        int selectedPayMeansTagVisibility = 0;
        int selectedPayMeansId = 0;
        Drawable aliPayTextDrawableLeft = null;
        java.lang.String stringResult = null;
        java.lang.String resultPriceTag = null;
        Drawable aliCheckImageBackground = null;
        java.lang.String payMeansCnName = null;
        java.lang.String payMeansTag = null;
        int payMeansTagVisibility = 0;
        boolean payMeansShow = false;
        int payMeansShowVisibility = 0;
        Drawable wxCheckImageBackground = null;
        Drawable wxPayTextDrawableLeft = null;
        int testFreeButtonVisibility = 0;
        int dividerVisibility = 0;

        // Entered when selectedPayMeans or selectId changed, because the id read inside also feeds
        // the selectId comparison further down.
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (selectedPayMeans != null) {
                    // read selectedPayMeans.show
                    selectedPayMeansShow = selectedPayMeans.getShow();
                    // read selectedPayMeans.cnName
                    selectedPayMeansCnName = selectedPayMeans.getCnName();
                    // read selectedPayMeans.tag
                    selectedPayMeansTag = selectedPayMeans.getTag();
                }
                // These bits record which branch was taken. Of all such branch bits set in this
                // method, only 0x80000L is tested again, and none overlaps the low input bits used
                // by the view-update masks.
                if (selectedPayMeansShow) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read selectedPayMeans.show ? VISIBLE : GONE
                selectedPayMeansShowVisibility = selectedPayMeansShow ? View.VISIBLE : View.GONE;

                // read selectedPayMeans.tag.length() > 0
                boolean selectedPayMeansHasTag = (selectedPayMeansTag != null ? selectedPayMeansTag.length() : 0) > 0;
                // selectedPayMeansHasTag treats a null tag as length 0, so the tag view is GONE
                // for both a null and an empty tag.
                if (selectedPayMeansHasTag) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read selectedPayMeans.tag.length() > 0 ? VISIBLE : GONE
                selectedPayMeansTagVisibility = selectedPayMeansHasTag ? View.VISIBLE : View.GONE;
            }
            // The id is read whenever this block runs, not only under 0x81, because the selectId
            // comparison needs it when only selectId changed; a null selectedPayMeans leaves it at
            // 0.
            if (selectedPayMeans != null) {
                // read selectedPayMeans.id
                selectedPayMeansId = selectedPayMeans.getId();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // read (selectedPayMeans.id) == (1)
                boolean selectedPayMeansIsWx = selectedPayMeansId == 1;
                // Id 1 picks the pay_pop_wx icon for aliPayText; any other id, including 0 from a
                // null selectedPayMeans, picks pay_pop_zfb.
                if (selectedPayMeansIsWx) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // read (selectedPayMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
                aliPayTextDrawableLeft = AppCompatResources.getDrawable(this.aliPayText.getContext(),
                        selectedPayMeansIsWx ? R.drawable.pay_pop_wx : R.drawable.pay_pop_zfb);
            }
        }
        // Recomputed when testGoods is replaced or its price changes. A null testGoods gives 0.0F,
        // so the text becomes "¥0.0" plus the fixed suffix; a price of 9.9F gives "¥9.9" plus the
        // suffix.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read ("¥")+(testGoods.price)
                stringResult = ("¥")+(testGoods != null ? testGoods.getPrice() : 0.0F);


                // read ("¥")+(testGoods.price) + (" 立即升级")
                resultPriceTag = stringResult + (" 立即升级");
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // A null selectId leaves 0 here. If a PayMeans is also null, its id is 0 too, so the
            // comparison 0 == 0 holds and that check image shows pay_pop_select.
            int selectIdGet = 0;
            if (selectId != null) {
                // read selectId.get()
                selectIdGet = selectId.get();
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read (selectedPayMeans.id) == (selectId.get())
                boolean selectedPayMeansSelected = selectedPayMeansId == selectIdGet;
                if (selectedPayMeansSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read (selectedPayMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
                aliCheckImageBackground = selectedPayMeansSelected
                        ? AppCompatResources.getDrawable(this.aliCheckImage.getContext(), R.drawable.pay_pop_select)
                        : AppCompatResources.getDrawable(this.aliCheckImage.getContext(), R.drawable.pay_pop_noselect);
            }
            // Tag text and visibility for payMeans follow the same null-as-empty rule as the
            // selectedPayMeans tag above.
            if ((dirtyFlags & 0x88L) != 0) {
                if (payMeans != null) {
                    // read payMeans.cnName
                    payMeansCnName = payMeans.getCnName();
                    // read payMeans.tag
                    payMeansTag = payMeans.getTag();
                }
                // read payMeans.tag.length() > 0
                boolean payMeansHasTag = (payMeansTag != null ? payMeansTag.length() : 0) > 0;
                if (payMeansHasTag) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // read payMeans.tag.length() > 0 ? VISIBLE : GONE
                payMeansTagVisibility = payMeansHasTag ? View.VISIBLE : View.GONE;
            }
            // payMeans.show is read when either PayMeans changed, because the divider depends on
            // both show flags; the first group's own visibility is computed only under 0x88.
            if ((dirtyFlags & 0x89L) != 0) {
                if (payMeans != null) {
                    // read payMeans.show
                    payMeansShow = payMeans.getShow();
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (payMeansShow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if (payMeansShow) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    // read payMeans.show ? VISIBLE : GONE
                    payMeansShowVisibility = payMeansShow ? View.VISIBLE : View.GONE;
                }
            }
            // For example, payMeans id 2 with selectId 2 gives pay_pop_select on wxCheckImage,
            // while id 2 against selectId 1 gives pay_pop_noselect.
            if ((dirtyFlags & 0x8cL) != 0) {
                int payMeansId = 0;
                if (payMeans != null) {
                    // read payMeans.id
                    payMeansId = payMeans.getId();
                }
                // read (payMeans.id) == (selectId.get())
                boolean payMeansSelected = payMeansId == selectIdGet;
                if (payMeansSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read (payMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
                wxCheckImageBackground = payMeansSelected
                        ? AppCompatResources.getDrawable(this.wxCheckImage.getContext(), R.drawable.pay_pop_select)
                        : AppCompatResources.getDrawable(this.wxCheckImage.getContext(), R.drawable.pay_pop_noselect);
                // The wxPayText icon depends only on payMeans, so it is rebuilt under 0x88 and not
                // when only selectId changed.
                if ((dirtyFlags & 0x88L) != 0) {
                    // read (payMeans.id) == (1)
                    boolean payMeansIsWx = payMeansId == 1;
                    if (payMeansIsWx) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read (payMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
                    wxPayTextDrawableLeft = AppCompatResources.getDrawable(this.wxPayText.getContext(),
                            payMeansIsWx ? R.drawable.pay_pop_wx : R.drawable.pay_pop_zfb);
                }
            }
        }
        // Version 0 shows the test-free button; any other value, such as 3, hides it with GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read version == 0
                boolean versionIsZero = version == 0L;
                if (versionIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read version == 0 ? VISIBLE : GONE
                testFreeButtonVisibility = versionIsZero ? View.VISIBLE : View.GONE;
        }
        // selectedPayMeans.show is only needed for the divider once payMeans.show is true
        if ((dirtyFlags & 0x80000L) != 0) {
            // Reached only when payMeans.show was true. When only payMeans changed, the 0x85 block
            // above was skipped, so without this re-read selectedPayMeansShow would still hold its
            // default false.
            if (selectedPayMeans != null) {
                // read selectedPayMeans.show
                selectedPayMeansShow = selectedPayMeans.getShow();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (selectedPayMeansShow) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                // read payMeans.show && selectedPayMeans.show
                boolean bothPayMeansShown = payMeansShow ? selectedPayMeansShow : false;
                // The divider is VISIBLE only when both PayMeans have show set to true; when
                // payMeansShow is false, selectedPayMeans.show is not consulted.
                if (bothPayMeansShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read (payMeans.show && selectedPayMeans.show) ? VISIBLE : GONE
                dividerVisibility = bothPayMeansShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full invalidate, because the constructor creates
            // them once and they never change.
            this.backButton.setOnClickListener(mCallback12);
            this.payButton.setOnClickListener(mCallback18);
            this.testFreeButton.setOnClickListener(mCallback16);
            this.firstGroup.setOnClickListener(mCallback10);
            this.secondGroup.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.payButton, resultPriceTag);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.testFreeButton.setVisibility(testFreeButtonVisibility);
        }
        // First-group views follow payMeans, while the second-group views below follow
        // selectedPayMeans; each check image also follows selectId.
        if ((dirtyFlags & 0x88L) != 0) {
            this.firstGroup.setVisibility(payMeansShowVisibility);
            this.mboundView4.setVisibility(payMeansTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, payMeansTag);
            TextViewBindingAdapter.setDrawableLeft(this.wxPayText, wxPayTextDrawableLeft);
            TextViewBindingAdapter.setText(this.wxPayText, payMeansCnName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.secondGroup.setVisibility(selectedPayMeansShowVisibility);
            this.mboundView9.setVisibility(selectedPayMeansTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, selectedPayMeansTag);
            TextViewBindingAdapter.setDrawableLeft(this.aliPayText, aliPayTextDrawableLeft);
            TextViewBindingAdapter.setText(this.aliPayText, selectedPayMeansCnName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setBackground(this.aliCheckImage, aliCheckImageBackground);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            ViewBindingAdapter.setBackground(this.wxCheckImage, wxCheckImageBackground);
        }
        // The divider updates when either PayMeans changes, matching the inputs of
        // bothPayMeansShown.
        if ((dirtyFlags & 0x89L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The sourceId is the id given to each listener in the constructor. Each case reads
        // mCallback and any needed PayMeans field at click time and does nothing when one of them
        // is null.
        switch(sourceId) {
            case 1: {
                // callback
                GoodsHolder.SelectionCallback callback = mCallback;
                if (callback != null) {
                    // callback.onBackClick()
                    callback.onBackClick();
                }
                break;
            }
            case 2: {
                // callback
                GoodsHolder.SelectionCallback callback = mCallback;
                // payMeans
                com.pribevo.pay.model.PayMeans payMeans = mPayMeans;
                // Group clicks pass that group's PayMeans id. selectId is not changed here, so the
                // check images move only when selectId is set or changed from outside this
                // binding.
                if (callback != null && payMeans != null) {
                    // callback.onPayMeansSelected(payMeans.id)
                    callback.onPayMeansSelected(payMeans.getId());
                }
                break;
            }
            case 3: {
                // callback
                GoodsHolder.SelectionCallback callback = mCallback;
                // selectedPayMeans
                com.pribevo.pay.model.PayMeans selectedPayMeans = mSelectedPayMeans;
                if (callback != null && selectedPayMeans != null) {
                    // callback.onPayMeansSelected(selectedPayMeans.id)
                    callback.onPayMeansSelected(selectedPayMeans.getId());
                }
                break;
            }
            case 4: {
                // callback
                GoodsHolder.SelectionCallback callback = mCallback;
                if (callback != null) {
                    // callback.onTestFreeClick()
                    callback.onTestFreeClick();
                }
                break;
            }
            case 5: {
                // callback
                GoodsHolder.SelectionCallback callback = mCallback;
                if (callback != null) {
                    // callback.onPayClick()
                    callback.onPayClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPayMeans
        flag 1 (0x2L): testGoods
        flag 2 (0x4L): selectId
        flag 3 (0x8L): payMeans
        flag 4 (0x10L): callback
        flag 5 (0x20L): version
        flag 6 (0x40L): testGoods.price
        flag 7 (0x80L): null
        flag 8 (0x100L): version == 0 ? VISIBLE : GONE
        flag 9 (0x200L): version == 0 ? VISIBLE : GONE
        flag 10 (0x400L): (payMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
        flag 11 (0x800L): (payMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
        flag 12 (0x1000L): payMeans.show ? VISIBLE : GONE
        flag 13 (0x2000L): payMeans.show ? VISIBLE : GONE
        flag 14 (0x4000L): (selectedPayMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
        flag 15 (0x8000L): (selectedPayMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
        flag 16 (0x10000L): (payMeans.show && selectedPayMeans.show) ? VISIBLE : GONE
        flag 17 (0x20000L): (payMeans.show && selectedPayMeans.show) ? VISIBLE : GONE
        flag 18 (0x40000L): payMeans.show && selectedPayMeans.show
        flag 19 (0x80000L): payMeans.show && selectedPayMeans.show
        flag 20 (0x100000L): (payMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
        flag 21 (0x200000L): (payMeans.id) == (selectId.get()) ? @drawable/pay_pop_select : @drawable/pay_pop_noselect
        flag 22 (0x400000L): selectedPayMeans.tag.length() > 0 ? VISIBLE : GONE
        flag 23 (0x800000L): selectedPayMeans.tag.length() > 0 ? VISIBLE : GONE
        flag 24 (0x1000000L): selectedPayMeans.show ? VISIBLE : GONE
        flag 25 (0x2000000L): selectedPayMeans.show ? VISIBLE : GONE
        flag 26 (0x4000000L): (selectedPayMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
        flag 27 (0x8000000L): (selectedPayMeans.id) == (1) ? @drawable/pay_pop_wx : @drawable/pay_pop_zfb
        flag 28 (0x10000000L): payMeans.tag.length() > 0 ? VISIBLE : GONE
        flag 29 (0x20000000L): payMeans.tag.length() > 0 ? VISIBLE : GONE
    flag mapping end*/
}
