/*
 * Drives a purchase popup's views from eleven bound values. Each setter stores its value, sets a
 * bit in dirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits,
 * derives texts, drawables and visibilities only for the bits that are set, and writes them to the
 * views. The agreement flag and the user are observed objects, so their own changes arrive through
 * onFieldChange and set the same bits, while checkbox and radio changes come back through inverse
 * listeners. Clicks on five views are routed by source id to the PayPopup listener, which is read
 * at click time, and every access to the dirtyFlags field happens under the instance lock.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.login.model.User;
import com.pribevo.mine.model.PlanItem;
import com.pribevo.mock.BuyMockVipsActivity;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityBuyMockVipsBindingImpl extends ActivityBuyMockVipsBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but take no bound values get binding-array slots 24 to 33, after the
     * slots of views with expressions, so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put maps a view id to its index in the array mapBindings returns, so an index
        // changed here must also change in the matching bindings[...] cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_text, 24);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_lazy, 25);
        sViewsWithIds.put(com.pribevo.testing.R.id.rb_vip_no, 26);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_2, 27);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_3, 28);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_4, 29);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_2, 30);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_buy_any_vip_tip, 31);
        sViewsWithIds.put(com.pribevo.testing.R.id.textView5, 32);
        sViewsWithIds.put(com.pribevo.testing.R.id.line2, 33);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * priceText, payText and closeImage are held only by this class; priceText receives the price
     * text, while payText and closeImage only receive click listeners.
     */
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView payText;
    @NonNull
    private final android.widget.ImageView closeImage;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mockClickListener;
    /**
     * Each listener is a ClickDispatcher carrying a source id from 1 to 5 that
     * _internalCallbackOnClick switches on; they are created once in the constructor and attached
     * on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Two-way binding for the agreement checkbox: a toggle copies the new checked state into the
     * bound ObservableBoolean, and because that flag is observed through registration 0,
     * onChangeAgreed marks bit 0x1 so the next pass updates the buy button's drawable and
     * clickability. With no flag bound, the toggle is dropped here.
     */
    private InverseBindingListener licenseCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newValue = licenceCheck.isChecked();
            ObservableBoolean agreed = ActivityBuyMockVipsBindingImpl.this.mAgreed;
            if (agreed != null) {
                agreed.set(newValue);
            }
        }
    };
    /**
     * Fired when the first plan radio changes; it stores nothing and only sets bit 0x2000, which
     * makes executeBindings re-read vip1Radio.isChecked() and redo the plan icon and mark
     * visibilities.
     */
    private InverseBindingListener planListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBuyMockVipsBindingImpl.this) {
                dirtyFlags |= 0x2000L;
            }
            requestRebind();
        }
    };
    /**
     * Same pattern for the second plan radio: bit 0x1000 makes the next pass re-read vip2Radio and
     * rebuild the upgrade text from whichever plan name applies.
     */
    private InverseBindingListener secondPlanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBuyMockVipsBindingImpl.this) {
                dirtyFlags |= 0x1000L;
            }
            requestRebind();
        }
    };
    /**
     * Same pattern for the no-plan radio: bit 0x4000 makes the next pass re-read vipNoRadio and
     * recompute the visibility of vipTypeText and priceLayout.
     */
    private InverseBindingListener vipCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityBuyMockVipsBindingImpl.this) {
                dirtyFlags |= 0x4000L;
            }
            requestRebind();
        }
    };
    // dirty flag: one bit per variable plus bits for derived expressions; 0x8000 requests a full rebind
    private long dirtyFlags = -1L;

    /**
     * 34 is the number of view slots mapBindings fills, one for each index 0 to 33 used by the
     * private constructor.
     */
    public ActivityBuyMockVipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityBuyMockVipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching registration ids 0 (agreed) and 1
        // (user) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[23]
                , (android.widget.CheckBox) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[33]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RadioButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing each tag removes the marker mapBindings used to find the view in the layout;
        // from here on the views are reached only through these fields.
        this.buyButton.setTag(null);
        this.licenceCheck.setTag(null);
        this.vipTypeText.setTag(null);
        this.buyAnyVipImage.setTag(null);
        this.icon1.setTag(null);
        this.backButton.setTag(null);
        this.vipTip8.setTag(null);
        this.divider1.setTag(null);
        this.priceLayout.setTag(null);
        // bindings[0] is the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[12];
        this.priceText.setTag(null);
        this.payText = (android.widget.TextView) bindings[21];
        this.payText.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[22];
        this.closeImage.setTag(null);
        this.vip1Radio.setTag(null);
        this.vip2Radio.setTag(null);
        this.vipRadioGroup.setTag(null);
        this.text1.setTag(null);
        this.coursePrice.setTag(null);
        this.myPoint.setTag(null);
        this.needPoint.setTag(null);
        this.payPrice.setTag(null);
        this.imageLayout.setTag(null);
        this.mockCheckText.setTag(null);
        this.text5.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mockClickListener = new ClickDispatcher(this, 2);
        // Source ids are 1 back button, 2 mock text, 3 pay text, 4 close image and 5 buy button,
        // and they must match the cases in _internalCallbackOnClick.
        payClickListener = new ClickDispatcher(this, 3);
        backClickListener = new ClickDispatcher(this, 1);
        closeClickListener = new ClickDispatcher(this, 4);
        submitClickListener = new ClickDispatcher(this, 5);
        // Schedules the first pass, which with bit 0x8000 writes every view and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed because every view-writing mask in executeBindings
     * includes 0x8000, so a pass with that bit alone redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the -1 starting value and bits set by setters or
     * observed changes since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its id to the typed setter; the ids match the ones each setter passes to
     * notifyPropertyChanged. An id this layout does not bind returns false and changes nothing.
     * The primitive casts unbox, so a null for anyVip, discount, price, hasVip,
     * selectedVipPosition or selectedIndex throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setAnyVip((boolean) variable);
        } else if (184 == variableId) {
            setDiscount((float) variable);
        } else if (243 == variableId) {
            setPrice((float) variable);
        } else if (153 == variableId) {
            setAgreed((androidx.databinding.ObservableBoolean) variable);
        } else if (113 == variableId) {
            setListener((BuyMockVipsActivity.PayPopup) variable);
        } else if (373 == variableId) {
            setHasVip((boolean) variable);
        } else if (378 == variableId) {
            setUser((com.pribevo.login.model.User) variable);
        } else if (183 == variableId) {
            setSelectedVipPosition((int) variable);
        } else if (229 == variableId) {
            setVipPlan((com.pribevo.mine.model.PlanItem) variable);
        } else if (388 == variableId) {
            setSelectedIndex((int) variable);
        } else if (230 == variableId) {
            setAnyVipPlan((com.pribevo.mine.model.PlanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter runs in the same order: store the value, set its bit under the lock, notify by
     * the same id setVariable uses, then schedule a pass. Bit 0x4 feeds the divider, the radio
     * group, both layout visibilities and the buy button text.
     */
    @Override
    public void setAnyVip(boolean anyVip) {
        this.mAnyVip = anyVip;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only drives the payPrice text.
     */
    @Override
    public void setDiscount(float discount) {
        this.mDiscount = discount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives priceText and, when anyVip is false, the buy button's pay-now text.
     */
    @Override
    public void setPrice(float price) {
        this.mPrice = price;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) moves the observer from the previous flag to this one, so later
     * set calls on it reach onChangeAgreed; a null argument leaves nothing observed.
     */
    @Override
    public void setAgreed(@Nullable androidx.databinding.ObservableBoolean agreed) {
        updateRegistration(0, agreed);
        this.mAgreed = agreed;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in no mask tested by executeBindings, so setting the listener changes no view.
     */
    @Override
    public void setListener(@Nullable BuyMockVipsActivity.PayPopup listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds vip2Radio visibility directly and vip1Radio visibility once merged with the
     * user's vip type.
     */
    @Override
    public void setHasVip(boolean hasVip) {
        this.mHasVip = hasVip;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    /**
     * Registration 1 observes the user; whole-object changes mark 0x2 and property 233 changes
     * mark 0x800, as onChangeUser shows.
     */
    @Override
    public void setUser(@Nullable com.pribevo.login.model.User User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives the coursePrice text and the remaining amount shown in needPoint.
     */
    @Override
    public void setSelectedVipPosition(int selectedVipPosition) {
        this.mSelectedVipPosition = selectedVipPosition;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Bit 0x100 feeds the first radio's tab text, the plan name in the upgrade text, the plan icon
     * and mark, and vip1Radio visibility through the mock count.
     */
    @Override
    public void setVipPlan(@Nullable com.pribevo.mine.model.PlanItem vipPlan) {
        this.mVipPlan = vipPlan;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    /**
     * Bit 0x200 only matters through vipHidden, where selectedIndex 2 hides vip1Radio.
     */
    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }

    /**
     * Bit 0x400 drives the second radio's tab text and the upgrade text when the second radio is
     * checked.
     */
    @Override
    public void setAnyVipPlan(@Nullable com.pribevo.mine.model.PlanItem anyVipPlan) {
        this.mAnyVipPlan = anyVipPlan;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateRegistration, so 0 is the agreement flag
     * and 1 is the user; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeUser((com.pribevo.login.model.User) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the data-binding id for a change of the whole object, which
     * ObservableBoolean.set sends; other ids are ignored.
     */
    private boolean onChangeAgreed(androidx.databinding.ObservableBoolean Agreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only whole-object changes (0) and property 233 are handled. Id 233 sets 0x800, which
     * re-derives only the point texts in myPoint and needPoint, while 0 redoes everything tied to
     * the user.
     */
    private boolean onChangeUser(com.pribevo.login.model.User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are snapshotted and cleared under the lock, so a setter running during this pass
     * sets fresh bits and triggers another pass instead of being lost. Field values are then
     * copied into locals, so the pass works from one read of each field. Bits at 0x10000 and above
     * are set only on the local copy, to record which branch a derived condition took so later
     * steps compute only what they need.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean anyVip = this.mAnyVip;
        float discount = this.mDiscount;
        float price = this.mPrice;
        ObservableBoolean agreed = this.mAgreed;
        boolean hasVip = this.mHasVip;
        User user = this.mUser;
        int selectedVipPosition = this.mSelectedVipPosition;
        PlanItem vipPlan = this.mVipPlan;
        int selectedIndex = this.mSelectedIndex;
        PlanItem anyVipPlan = this.mAnyVipPlan;

        // The 0 fallbacks used when a step is skipped equal View.VISIBLE but are never written,
        // because each view write below tests a mask that is covered by its computation's mask.
        int dividerVisibility;
        // 0xc014 covers a full rebind, the no-plan radio, price and anyVip, all of which need to
        // know which anyVip branch applies.
        if ((dirtyFlags & 0xc014L) != 0) {
            if ((dirtyFlags & 0x8004L) != 0) {
                if (anyVip) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // When anyVip is false, bits 0x400000 and 0x10000000000 ask a later step to read
            // vipNoRadio; when it is true the radio is never read, because both layouts it
            // controls end up hidden.
            if ((dirtyFlags & 0xc004L) != 0) {
                if (anyVip) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // Bit 0x1000000000 (anyVip false) is the only trigger for building the pay-now string
            // further down.
            if ((dirtyFlags & 0x8014L) != 0) {
                if (anyVip) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Example: anyVip true with bit 0x4 set gives GONE. If only price changed the result
            // is VISIBLE, but the divider write is skipped because 0x8004 is not set.
            if ((dirtyFlags & 0x8004L) != 0 && anyVip) {
                dividerVisibility = View.GONE;
            } else {
                dividerVisibility = View.VISIBLE;
            }
        } else {
            dividerVisibility = 0;
        }

        // A fixed one-character prefix followed by the float's text, so 10 becomes 10.0 after the
        // prefix; null when this pass does not touch payPrice.
        String discountString = (dirtyFlags & 0x8008L) != 0 ? "\uffe5" + discount : null;

        boolean vip2Checked;
        // The second radio is read after a full rebind, a change in either plan, or a change in
        // its own state; bits 0x200000000 and 0x100000000 then choose which plan name the upgrade
        // text needs.
        if ((dirtyFlags & 0x9500L) != 0) {
            vip2Checked = this.vip2Radio.isChecked();
            if (vip2Checked) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        } else {
            vip2Checked = false;
        }

        String priceString;
        // Java prints a float with at least one decimal, so 19.9 shows as ¥19.9 and 20 as ¥20.0.
        if ((dirtyFlags & 0x8010L) != 0) {
            priceString = "¥" + price;
        } else {
            priceString = null;
        }

        boolean vip1Checked;
        // vip1Radio is read after a full rebind, its own change bit 0x2000 or a vipPlan change;
        // bit 0x200000000000 (checked) enables the vip-type test on vipPlan below.
        if ((dirtyFlags & 0xa100L) != 0) {
            vip1Checked = this.vip1Radio.isChecked();
            if (vip1Checked) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
        } else {
            vip1Checked = false;
        }

        boolean agreedValue;
        Drawable buttonColor;
        // An unbound agreement flag counts as false. The flag picks the buy button drawable and
        // later decides whether the button is clickable and whether the checkbox shows as checked.
        if ((dirtyFlags & 0x8001L) != 0) {
            if (agreed != null) {
                agreedValue = agreed.get();
            } else {
                agreedValue = false;
            }
            if (agreedValue) {
                dirtyFlags |= 0x2000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000L;
            }
            if (agreedValue) {
                buttonColor = AppCompatResources.getDrawable(buyButton.getContext(), R.drawable.oval_blue_24);
            } else {
                buttonColor = AppCompatResources.getDrawable(buyButton.getContext(), R.drawable.oval_bt_gray);
            }
        } else {
            agreedValue = false;
            buttonColor = null;
        }

        String myPointLearningBean;
        int coursePoint;
        int vipViewVisibility;
        boolean vipTypeNot0;
        boolean vipTypeNegative;
        // User-derived values: a null user gives vip type 0, no VIP and 0 points. Sub-masks limit
        // each read to the views that need it, 0x8342 for the vip type, 0x8002 for isVip and
        // 0x8882 for points.
        if ((dirtyFlags & 0x8bc2L) != 0) {
            if ((dirtyFlags & 0x8342L) != 0) {
                int vipType;
                if (user != null) {
                    vipType = user.getVipType();
                } else {
                    vipType = 0;
                }
                // vipTypeNot0 later forces hasVip to true; vipTypeNegative, computed only under
                // 0x8042, hides vip2Radio.
                vipTypeNot0 = vipType != 0;
                if (vipTypeNot0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x8042L) != 0) {
                    vipTypeNegative = vipType < 0;
                    if (vipTypeNegative) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                } else {
                    vipTypeNegative = false;
                }
            } else {
                vipTypeNegative = false;
                vipTypeNot0 = false;
            }
            if ((dirtyFlags & 0x8002L) != 0) {
                boolean isVip;
                if (user != null) {
                    isVip = user.isVip();
                } else {
                    isVip = false;
                }
                if (isVip) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                // A VIP user gets vipTip8 and imageLayout shown; otherwise both are GONE.
                vipViewVisibility = isVip ? View.VISIBLE : View.GONE;
            } else {
                vipViewVisibility = 0;
            }
            if ((dirtyFlags & 0x8882L) != 0) {
                if (user != null) {
                    coursePoint = user.getPoint();
                } else {
                    coursePoint = 0;
                }
                if ((dirtyFlags & 0x8802L) != 0) {
                    // Example: 30 points gives -30 followed by the fixed unit suffix.
                    myPointLearningBean = "-" + coursePoint + "学币";
                } else {
                    myPointLearningBean = null;
                }
            } else {
                myPointLearningBean = null;
                coursePoint = 0;
            }
        } else {
            vipViewVisibility = 0;
            coursePoint = 0;
            vipTypeNegative = false;
            vipTypeNot0 = false;
            myPointLearningBean = null;
        }

        String coursePriceLearningBean;
        String remainingLearningBean;
        // Example: selectedVipPosition 50 and 30 points put 50 in coursePrice and 20 in needPoint,
        // each followed by the suffix; 20 with 30 points gives -10. coursePoint here comes from
        // the user block above, whose mask 0x8bc2 contains 0x8882.
        if ((dirtyFlags & 0x8882L) != 0) {
            if ((dirtyFlags & 0x8080L) != 0) {
                coursePriceLearningBean = selectedVipPosition + "学币";
            } else {
                coursePriceLearningBean = null;
            }
            remainingLearningBean = (selectedVipPosition - coursePoint) + "学币";
        } else {
            coursePriceLearningBean = null;
            remainingLearningBean = null;
        }

        // Tab texts for the two radio buttons; a null plan yields null text.
        String vipPlanTab = (dirtyFlags & 0x8100L) != 0 && vipPlan != null ? vipPlan.getTab() : null;
        String anyVipPlanTab;
        if ((dirtyFlags & 0x8400L) != 0 && anyVipPlan != null) {
            anyVipPlanTab = anyVipPlan.getTab();
        } else {
            anyVipPlanTab = null;
        }

        String payNowString;
        // Built only when anyVip is false and price changed or a full rebind is running; example:
        // price 19.9 gives "¥ 19.9 " followed by a fixed label.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            payNowString = "¥ " + price + " 立即付款";
        } else {
            payNowString = null;
        }

        boolean vipNoChecked;
        boolean vipNoUnchecked;
        // vipNoRadio is read only when anyVip is false, and vipNoUnchecked is its negation.
        if ((dirtyFlags & 0x10000400000L) != 0) {
            vipNoChecked = vipNoRadio.isChecked();
            if ((dirtyFlags & 0x10000000000L) != 0) {
                vipNoUnchecked = !vipNoChecked;
            } else {
                vipNoUnchecked = false;
            }
        } else {
            vipNoChecked = false;
            vipNoUnchecked = false;
        }

        String vipPlanName;
        boolean vipPlanHasVipType;
        // vipPlanName is needed only when the second radio is unchecked. vipPlanHasVipType is true
        // only when the first radio is checked and the plan's vip type is above 0, with a null
        // plan counting as 0.
        if ((dirtyFlags & 0x200100000000L) != 0) {
            vipPlanName = (dirtyFlags & 0x100000000L) != 0 && vipPlan != null ? vipPlan.getName() : null;
            vipPlanHasVipType = (dirtyFlags & 0x200000000000L) != 0
                    && ((vipPlan != null) ? vipPlan.getVipType() : 0) > 0;
        } else {
            vipPlanName = null;
            vipPlanHasVipType = false;
        }
        // anyVipPlan's name is needed only when the second radio is checked.
        String anyVipPlanName = (dirtyFlags & 0x200000000L) != 0 && anyVipPlan != null ? anyVipPlan.getName() : null;

        int vipPlanLayoutVisibility;
        int priceLayoutVisibility;
        // With anyVip true both flags become true, so vipTypeText and priceLayout are both GONE.
        // With anyVip false exactly one is hidden: a checked no-plan radio hides vipTypeText and
        // shows priceLayout, and an unchecked one does the reverse.
        if ((dirtyFlags & 0xc004L) != 0) {
            if (anyVip) {
                vipNoChecked = true;
            }
            if (anyVip) {
                vipNoUnchecked = true;
            }
            if (vipNoChecked) {
                dirtyFlags |= 0x800000000000L;
            } else {
                dirtyFlags |= 0x400000000000L;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                if (vipNoUnchecked) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            vipPlanLayoutVisibility = vipNoChecked ? View.GONE : View.VISIBLE;
            priceLayoutVisibility = vipNoUnchecked ? View.GONE : View.VISIBLE;
        } else {
            vipPlanLayoutVisibility = 0;
            priceLayoutVisibility = 0;
        }

        int vip2Visibility;
        if ((dirtyFlags & 0x8042L) != 0) {
            // Example: vipType -1 with hasVip false still gives GONE, because a negative vip type
            // alone hides vip2Radio.
            boolean hideVip2 = vipTypeNegative ? true : hasVip;
            if (hideVip2) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
            vip2Visibility = hideVip2 ? View.GONE : View.VISIBLE;
        } else {
            vip2Visibility = 0;
        }

        // from here on hasVip also covers a user with a non-zero vip type
        if ((dirtyFlags & 0x8342L) != 0) {
            if (vipTypeNot0) {
                hasVip = true;
            }
            if (hasVip) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            hasVip = false;
        }

        String upgradeString;
        if ((dirtyFlags & 0x9500L) != 0) {
            // The fixed prefix is followed by vipPlan's name when the second radio is unchecked
            // and by anyVipPlan's name when it is checked; a null name is appended as the text
            // null.
            upgradeString = "升级为" + (!vip2Checked ? vipPlanName : anyVipPlanName);
        } else {
            upgradeString = null;
        }
        // With anyVip true the button shows a fixed free-use label. Otherwise it shows the pay-now
        // string, which was built because 0x1000000000 is set in that same case.
        String buyButtonString = (dirtyFlags & 0x8014L) != 0
                ? anyVip ? "使用VIP会员特权，免费获取1次" : payNowString : null;

        int vipPlanIconVisibility;
        int vipPlanMarkVisibility;
        // An unchecked first radio counts as a plan with no vip type. With vip type above 0,
        // buyAnyVipImage and text1 are GONE and icon1 is INVISIBLE; otherwise buyAnyVipImage and
        // text1 are VISIBLE and icon1 is GONE.
        if ((dirtyFlags & 0xa100L) != 0) {
            if (!vip1Checked) {
                vipPlanHasVipType = false;
            }
            if (vipPlanHasVipType) {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x800000000L;
            } else {
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x400000000L;
            }
            vipPlanIconVisibility = vipPlanHasVipType ? View.GONE : View.VISIBLE;
            vipPlanMarkVisibility = vipPlanHasVipType ? View.INVISIBLE : View.GONE;
        } else {
            vipPlanIconVisibility = 0;
            vipPlanMarkVisibility = 0;
        }

        // vipHidden ends up true when the merged hasVip is true or selectedIndex is 2. Bit
        // 0x100000 means hasVip was false, which is the only case where selectedIndex matters.
        boolean vipHidden = (dirtyFlags & 0x100000L) != 0 && selectedIndex == 2;
        if ((dirtyFlags & 0x8342L) != 0) {
            if (hasVip) {
                vipHidden = true;
            }
            if (vipHidden) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
        } else {
            vipHidden = false;
        }
        // The first plan's mock count is checked only when vipHidden is false, and a null plan
        // counts as a mock count of 0.
        boolean noMockCount = (dirtyFlags & 0x4000000000L) != 0
                && ((vipPlan != null) ? vipPlan.getMockCount() : 0) == 0;

        int vip1Visibility;
        if ((dirtyFlags & 0x8342L) != 0) {
            // vip1Radio is GONE when vipHidden is true or the plan's mock count is 0. Example: vip
            // type 0, hasVip false, selectedIndex 1 and a mock count of 3 shows it, while the same
            // values with a mock count of 0 hide it.
            boolean hideVip1 = true;
            if (!vipHidden) {
                hideVip1 = noMockCount;
            }
            if (hideVip1) {
                dirtyFlags |= 0x8000000000000L;
            } else {
                dirtyFlags |= 0x4000000000000L;
            }
            vip1Visibility = hideVip1 ? View.GONE : View.VISIBLE;
        } else {
            vip1Visibility = 0;
        }

        if ((dirtyFlags & 0x8014L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, buyButtonString);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            ViewBindingAdapter.setBackground(this.buyButton, buttonColor);
            // setOnClick attaches the submit listener and makes the button clickable only while
            // agreed is true, so the buy click is blocked until the agreement is checked.
            // setChecked only touches the box when its state differs, which keeps the inverse
            // listener from looping.
            ViewBindingAdapter.setOnClick(this.buyButton, submitClickListener, agreedValue);
            CompoundButtonBindingAdapter.setChecked(this.licenceCheck, agreedValue);
        }
        // Listeners are attached only on a full rebind (bit 0x8000). A later setListener needs no
        // reattachment because clicks read this.mListener when they happen.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Checkbox and radios get only the inverse listener, with no plain change listener.
            CompoundButtonBindingAdapter.setListeners(this.licenceCheck, null, licenseCheckListener);
            this.backButton.setOnClickListener(backClickListener);
            this.payText.setOnClickListener(payClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
            CompoundButtonBindingAdapter.setListeners(this.vip1Radio, null, planListener);
            CompoundButtonBindingAdapter.setListeners(this.vip2Radio, null, secondPlanListener);
            CompoundButtonBindingAdapter.setListeners(this.vipNoRadio, null, vipCheckListener);
            this.mockCheckText.setOnClickListener(mockClickListener);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.vipTypeText.setVisibility(vipPlanLayoutVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            this.buyAnyVipImage.setVisibility(vipPlanIconVisibility);
            this.icon1.setVisibility(vipPlanMarkVisibility);
            this.text1.setVisibility(vipPlanIconVisibility);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.vipTip8.setVisibility(vipViewVisibility);
            this.imageLayout.setVisibility(vipViewVisibility);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.divider1.setVisibility(dividerVisibility);
            this.vipRadioGroup.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
        // vip1Radio visibility depends on user, hasVip, vipPlan and selectedIndex, hence the wider
        // mask.
        if ((dirtyFlags & 0x8342L) != 0) {
            this.vip1Radio.setVisibility(vip1Visibility);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.setText(this.vip1Radio, vipPlanTab);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            this.vip2Radio.setVisibility(vip2Visibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            TextViewBindingAdapter.setText(this.vip2Radio, anyVipPlanTab);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.coursePrice, coursePriceLearningBean);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            TextViewBindingAdapter.setText(this.myPoint, myPointLearningBean);
        }
        if ((dirtyFlags & 0x8882L) != 0) {
            TextViewBindingAdapter.setText(this.needPoint, remainingLearningBean);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.payPrice, discountString);
        }
        if ((dirtyFlags & 0x9500L) != 0) {
            TextViewBindingAdapter.setText(this.text5, upgradeString);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BuyMockVipsActivity.PayPopup listener = this.mListener;

        boolean listenerJavaLangObjectNull = false;

        // Source ids 1 (back) and 2 (mock text) call close with false and true; 3 (pay text) and 4
        // (close image) both call showHelp; 5 (buy button) calls show. With no listener bound, a
        // click does nothing.
        switch (sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.close(true);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showHelp();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.close(false);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showHelp();
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.show();
                }
                break;
            }
        }
    }
}
