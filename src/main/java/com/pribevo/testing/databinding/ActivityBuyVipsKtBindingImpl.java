/*
 * Concrete binding for the VIP purchase screen that turns model changes into view updates through
 * a bit mask of dirty flags. Setters and observable change callbacks OR bits into mDirtyFlags
 * under the object's lock and queue a rebind. executeBindings later takes and clears the mask in
 * one step, recomputes only the texts and picture whose bits are set, and pushes them into the
 * views. Goods, price, user and page occupy observable slots 0 to 3, and onFieldChange maps their
 * property ids to bits. Clicks on five views go through ClickDispatcher objects that call back
 * into _internalCallbackOnClick, which forwards each click to the current handler.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vip.vm.BuyVipsActivityKt;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;
import app.common.ui.util.DisplayUtils;

public class ActivityBuyVipsKtBindingImpl extends ActivityBuyVipsKtBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 7 to 16 come from
     * here, while slots 0 to 6 hold the root and the views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_vip_bowl, 7);
        sViewsWithIds.put(R.id.musk_line, 8);
        sViewsWithIds.put(R.id.indicator_bg, 9);
        sViewsWithIds.put(R.id.indicator_vip, 10);
        sViewsWithIds.put(R.id.rcv_vip_bought, 11);
        sViewsWithIds.put(R.id.lottie_ad, 12);
        sViewsWithIds.put(R.id.rcv_vps, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * tvExtra has no public field in the base class; this private reference exists so that
     * executeBindings can attach a click listener to it.
     */
    @NonNull
    private final TextView tvExtra;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * The listeners are built once in the constructor and reused. Each ClickDispatcher carries the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;

    public ActivityBuyVipsKtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slot 0 is the root, slots 1 to 6 are the views
        // found by tag, and slots 7 to 16 are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipsKtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3 for goods, price, user and page. Each cast reads a
        // view from a fixed array slot, so these slot numbers must agree with sViewsWithIds and
        // with the layout's tags.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (com.zhpan.indicator.IndicatorView) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Views resolved by tag, and the root at 303, have their tags cleared once their
        // references are stored. setRootTag then tags the root with this binding so that the
        // binding can be found again from the view.
        this.btBuy.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExtra = (android.widget.TextView) bindings[5];
        this.tvExtra.setTag(null);
        this.tvPrivilege8.setTag(null);
        this.tvProtocol.setTag(null);
        this.vp2Vip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickDispatcher(this, 4);
        mCallback22 = new ClickDispatcher(this, 2);
        mCallback25 = new ClickDispatcher(this, 5);
        mCallback23 = new ClickDispatcher(this, 3);
        mCallback21 = new ClickDispatcher(this, 1);
        // Marks everything dirty and queues the first bind. The callbacks above are already built
        // by this point, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2000 alone is enough to redo everything, because
                // every mask tested in executeBindings includes that bit. This also replaces the
                // initial -1 when the constructor calls this method.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (335 == variableId) {
            setTestGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (387 == variableId) {
            setVipHide(((int) variable));
        }
        else if (243 == variableId) {
            setPrice((ObservableFloat) variable);
        }
        else if (90 == variableId) {
            setDiscount((float) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (92 == variableId) {
            setDuration((int) variable);
        }
        else if (205 == variableId) {
            setPage((ObservableInt) variable);
        }
        else if (245 == variableId) {
            setPrivilegeCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoods TestGoods) {
        // Moves the observer from the previous goods object to this one in slot 0, so later
        // property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, TestGoods);
        this.mTestGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself. requestRebind then queues
        // executeBindings instead of running it at once.
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler Handler) {
        // The handler is not registered for change events. Only replacing it sets 0x40, which is
        // in the button-text mask 0x3c45, so the next bind rebuilds the label.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 1 :
                return onChangePrice((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 3 :
                return onChangePage((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoods TestGoods, int fieldId) {
        // fieldId 0 means the whole goods object changed and dirties everything derived from it.
        // The other ids set narrower bits. For example, a change reported as 227 sets 0x200, which
        // only the picture mask 0x2201 contains, so the button text is not recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(ObservableFloat Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVipHide(int VipHide) {
        this.mVipHide = VipHide;
    }
    @Override
    public void setPrice(@Nullable ObservableFloat Price) {
        this.mPrice = Price;
    }
    @Override
    public void setDiscount(float Discount) {
        this.mDiscount = Discount;
    }
    @Override
    public void setPage(@Nullable ObservableInt Page) {
        this.mPage = Page;
    }
    @Override
    public void setPrivilegeCount(int PrivilegeCount) {
        this.mPrivilegeCount = PrivilegeCount;
        // With only 0x100 set, executeBindings rebuilds the privilege text, because 0x100 is in
        // mask 0x2100. It leaves the button alone, because 0x100 is not in 0x3c45.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setDuration(int Duration) {
        this.mDuration = Duration;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change that arrives during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every expression below uses the same values.
        TestGoods testGoods = mTestGoods;
        BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
        TestUser user = mUser;
        // These defaults are used when goods or user is null: a price of 0f and ranks of 0 still
        // produce a price text and a handler call.
        float testGoodsPrice = 0f;
        int privilegeCount = mPrivilegeCount;
        int testGoodsRank = 0;
        int vipRank = 0;
        java.lang.String tvPrivilege8Text = null;
        java.lang.String buttonTextBuyPrice = null;
        java.lang.String testGoodsPicture = null;
        java.lang.String btBuyText = null;
        java.lang.String stringValueOfBuyPrice = null;

        // 0x3e45 is the union of the button-text mask 0x3c45 and the picture mask 0x2201. When
        // neither is dirty, the goods object is not read at all.
        if ((dirtyFlags & 0x3e45L) != 0) {

            if ((dirtyFlags & 0x3c45L) != 0) {

                    if (testGoods != null) {
                        // read testGoods.rank
                        testGoodsRank = testGoods.getRank();
                        // read testGoods.price
                        testGoodsPrice = testGoods.getPrice();
                    }


                    // read "¥" + ScoreFormatter.format(testGoods.price)
                    stringValueOfBuyPrice = "\u00a5" + ScoreFormatter.format(testGoodsPrice);


                    // read "¥" + ScoreFormatter.format(testGoods.price) + " "
                    buttonTextBuyPrice = stringValueOfBuyPrice + " ";
            }
            // Mask 0x2201 covers full invalidation, a whole-goods change and property change 227;
            // only these reread the picture.
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (testGoods != null) {
                        // read testGoods.picture
                        testGoodsPicture = testGoods.getPicture();
                    }
            }
        }
        if ((dirtyFlags & 0x3c45L) != 0) {

                // The label depends on both the user's VIP rank and the goods rank, so user bits
                // 0x4 and 0x1000 share the button mask with the goods bits. A null user passes
                // rank 0 to the handler.
                if (user != null) {
                    // read user.vipRank
                    vipRank = user.getVipRank();
                }


                // read buttonTextBuyPrice + handler.getButtonText(vipRank, testGoods.rank)
                btBuyText = buttonTextBuyPrice + (handler != null ? handler.getBuyButtonText(vipRank, testGoodsRank) : null);
        }
        // With privilegeCount 8, the text becomes "8" followed by the fixed suffix.
        if ((dirtyFlags & 0x2100L) != 0) {

                // read privilegeCount + "项专属会员特权"
                tvPrivilege8Text = privilegeCount + "项专属会员特权";
        }

        if ((dirtyFlags & 0x3c45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBuy, btBuyText);
        }
        // Listeners are attached only on full invalidation, because the callback objects never
        // change. A later setHandler still takes effect, since each click reads mHandler when it
        // happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btBuy.setOnClickListener(mCallback25);
            this.ivBack.setOnClickListener(mCallback23);
            this.tvExtra.setOnClickListener(mCallback24);
            this.tvPrivilege8.setOnClickListener(mCallback21);
            this.tvProtocol.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivilege8, tvPrivilege8Text);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // Receives null when goods is null, because testGoodsPicture keeps its initial value
            // in that case.
            DisplayUtils.bindPicture(this.vp2Vip, testGoodsPicture);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler into a local and checks it against null; a click with no
        // handler set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // The privilege text view reports -1 and an empty string instead of a specific
                    // entry.
                    handler.onPrivilegeClick(-1, "");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrivacyPolicyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onUserAgreementClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vip.vm.BuyVipsActivityKt.VipBuyClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBuyClick();
                }
                break;
            }
        }
    }
}
