/*
 * Binds a head-wear shop screen's views to three variables: an observed TestUser, an observed
 * AvatarWear, and a SocialUser held as a plain reference. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * then derives the VIP state, price, bought state, captions and visibilities. It writes only the
 * views whose input bits changed. Bits above 0x80 are set only on the local copy during that pass,
 * to record which branch a derived value took, so later steps know whether to recompute. Every
 * access to mDirtyFlags is synchronized on the binding itself.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;

public class ActivityHeadWearsBindingImpl extends ActivityHeadWearsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 7 to 12 of the bindings array, so
     * mapBindings can find them by id; slots 0 to 6 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.rcv_headwear, 8);
        sViewsWithIds.put(R.id.cl_buy, 9);
        sViewsWithIds.put(R.id.iv_eave, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ib_back, 12);
    }
    /**
     * The root layout and the point text view are not exposed by the base class, so this class
     * keeps them itself, taken from slots 0 and 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHeadWearsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHeadWearsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for TestUser and slot 1 for
        // AvatarWear, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (com.pribevo.mine.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clearing the layout tags drops the markers mapBindings used to locate these views;
        // setRootTag then attaches this binding to the root view.
        this.avatarPreview.setTag(null);
        this.buyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.freeView.setTag(null);
        this.priceView.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all flag: every mask that executeBindings tests on input bits (0xfb,
                // 0xf3, 0x89, 0x84, 0xe2, 0xa2, 0x82) contains it, so one pass recomputes every
                // expression.
                mDirtyFlags = 0x80L;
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
        // An unknown id leaves variableSet false, which tells the caller the layout has no such
        // variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (378 == variableId) {
            setTestUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (309 == variableId) {
            setSocialUser((com.pribevo.social.model.SocialUser) variable);
        }
        else if (21 == variableId) {
            setAvatarWear((com.pribevo.social.model.AvatarWear) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestUser(@Nullable com.pribevo.user.model.TestUser TestUser) {
        // Slot 0 is re-registered to the new TestUser so that onFieldChange hears its property
        // changes; bit 0x1 marks the whole user as changed.
        updateRegistration(0, TestUser);
        this.mTestUser = TestUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
        // SocialUser is not registered as an observable, so changes inside the same object trigger
        // no rebind; only this setter (bit 0x4) or invalidateAll refresh the avatar image.
        this.mSocialUser = SocialUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setAvatarWear(@Nullable com.pribevo.social.model.AvatarWear AvatarWear) {
        // Slot 1 now tracks the new AvatarWear; bit 0x2 invalidates every value derived from the
        // wear.
        updateRegistration(1, AvatarWear);
        this.mAvatarWear = AvatarWear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 1 :
                return onChangeAvatarWear((com.pribevo.social.model.AvatarWear) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestUser(com.pribevo.user.model.TestUser TestUser, int fieldId) {
        // Field id 0 stands for a change of the whole object, so it sets the same bit as the
        // setter. Of the other ids, 0x8 reaches only the point text (mask 0x89), and 0x10 reaches
        // the VIP-dependent views (mask 0xf3).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarWear(com.pribevo.social.model.AvatarWear AvatarWear, int fieldId) {
        // Bit 0x20 reaches the price text, the label text and the price visibility (masks 0xa2,
        // 0xe2, 0xf3). Bit 0x40 reaches the price visibility and the VIP-dependent views (0xe2,
        // 0xf3) but not the texts under 0xa2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.user.model.TestUser testUser = mTestUser;
        com.pribevo.social.model.SocialUser socialUser = mSocialUser;
        com.pribevo.social.model.AvatarWear avatarWear = mAvatarWear;
        boolean isVip;
        boolean isNotVip;
        java.lang.String pointText;
        // 0xfb is every input bit except the SocialUser bit, so this block runs whenever user or
        // wear data may affect the VIP state or the points.
        if ((dirtyFlags & 0xfbL) != 0) {
            long vipFlags = dirtyFlags & 0xf3L;
            if (vipFlags != 0) {
                int vipType;
                // A null user counts as vipType 0, meaning not VIP, and its point text becomes 0.
                if (testUser != null) {
                    // read testUser.vipType
                    vipType = testUser.getVipType();
                } else {
                    vipType = 0;
                }
                isVip = vipType != 0;
                isNotVip = vipType == 0;
                if (vipFlags != 0) {
                    if (isVip) {
                            // 0x2000000 or 0x1000000 records VIP or not, and 0x40000 or 0x80000
                            // records the same choice again. Later blocks test these local-only
                            // bits to decide whether the bought state or the price-is-zero test
                            // must be read.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xf3L) != 0) {
                    dirtyFlags |= isNotVip ? 0x80000L : 0x40000L;
                }
            } else {
                isNotVip = false;
                isVip = false;
            }
            // read "" + testUser.point
            pointText = (dirtyFlags & 0x89L) != 0 ? "" + (testUser != null ? testUser.getPoint() : 0) : null;
        } else {
            pointText = null;
            isNotVip = false;
            isVip = false;
        }
        // read socialUser.onlineAvatar
        java.lang.String onlineAvatar = (dirtyFlags & 0x84L) != 0 && socialUser != null ? socialUser.getOnlineAvatar() : null;
        int price;
        boolean membersOnly;
        java.lang.String priceText;
        boolean pricePositive;
        int wearId;
        // A null wear gives price 0; a price of -1 is treated as members-only, and anything above
        // 0 counts as purchasable.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (avatarWear != null) {
                // read avatarWear.price
                price = avatarWear.getPrice();
            } else {
                price = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // a price of -1 marks a wear reserved for members
                membersOnly = price == -1;
                priceText = price + "\u5b66\u5e01";
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (membersOnly) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x20000 or 0x10000 records members-only or not; 0x10000 later selects the
                // free-label text.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (membersOnly) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                priceText = null;
                membersOnly = false;
            }
            // 0x8000000 (price above 0) makes the next block read the bought state, which the
            // price row depends on.
            pricePositive = price > 0;
            if ((dirtyFlags & 0xe2L) != 0) {
                dirtyFlags |= pricePositive ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x82L) != 0 && avatarWear != null) {
                // read avatarWear.wearId
                wearId = avatarWear.getWearId();
            } else {
                wearId = 0;
            }
        } else {
            priceText = null;
            price = 0;
            pricePositive = false;
            membersOnly = false;
            wearId = 0;
        }
        boolean bought;
        boolean notBought;
        boolean freeForUser;
        // 0x9080000 combines price above 0 (0x8000000) with the two non-VIP bits (0x1000000,
        // 0x80000). Bought is read for 0x8000000 or 0x80000; the price-is-zero test runs only for
        // 0x1000000.
        if ((dirtyFlags & 0x9080000L) != 0) {
            if ((dirtyFlags & 0x8080000L) != 0) {
                if (avatarWear != null) {
                    // read avatarWear.bought
                    bought = avatarWear.isBought();
                } else {
                    bought = false;
                }
                notBought = !bought;
            } else {
                bought = false;
                notBought = false;
            }
            // For a non-VIP user a wear is free only at price 0; a null wear keeps the price
            // derived above.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (avatarWear != null) {
                    price = avatarWear.getPrice();
                }
                freeForUser = price == 0;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (freeForUser) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                freeForUser = false;
            }
        } else {
            freeForUser = false;
            bought = false;
            notBought = false;
        }
        long vipWearFlags = dirtyFlags & 0xf3L;
        boolean nonVipNotBought;
        // nonVipNotBought is true only for a non-VIP user who has not bought the wear, and it
        // forces the label on further down.
        if (vipWearFlags != 0) {
            if (isNotVip) {
                nonVipNotBought = notBought;
            } else {
                nonVipNotBought = false;
            }
            // members wear everything for free
            if (isVip) {
                freeForUser = true;
            }
            if (vipWearFlags != 0) {
                if (nonVipNotBought) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xf3L) != 0) {
                if (freeForUser) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            nonVipNotBought = false;
            freeForUser = false;
        }
        // labelVisibility becomes VISIBLE when showLabel ends true, or when no VIP-dependent bit
        // is dirty; in that second case freeView is not written at all.
        int labelVisibility = View.GONE;
        long priceFlags = dirtyFlags & 0xe2L;
        int priceVisibility;
        if (priceFlags != 0) {
            // the price is only shown for a wear with a positive price that is not bought yet
            if (!pricePositive) {
                notBought = false;
            }
            if (priceFlags != 0) {
                dirtyFlags |= notBought ? 0x2000L : 0x1000L;
            }
            if (!notBought) {
                priceVisibility = View.GONE;
            } else {
                priceVisibility = View.VISIBLE;
            }
        } else {
            // This default reaches no view, because priceView and lineView are only updated under
            // the same 0xe2 mask.
            priceVisibility = View.VISIBLE;
        }
        boolean freeWear;
        boolean showLabel;
        // 0x4000 means the wear is not free for this user, so the stored bought state is read.
        // 0x400000 means not (non-VIP and not bought); the label then shows only for a price below
        // 1, that is 0 or the members-only -1.
        if ((dirtyFlags & 0x404000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && avatarWear != null) {
                bought = avatarWear.isBought();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (avatarWear != null) {
                    price = avatarWear.getPrice();
                }
                freeWear = true;
                showLabel = price < 1;
            } else {
                freeWear = true;
                showLabel = false;
            }
        } else {
            freeWear = true;
            showLabel = false;
        }
        // A wear that is free for the user counts as bought. Example: a non-VIP user with an
        // unbought wear priced 30 gets bought false and nonVipNotBought true, so the label shows
        // and the price row is visible. A VIP user with the same wear gets bought true and no
        // label, since 30 is not below 1.
        long wearFlags = dirtyFlags & 0xf3L;
        if (wearFlags != 0) {
            if (freeForUser) {
                bought = true;
            }
            if (nonVipNotBought) {
                showLabel = true;
            }
            if (wearFlags != 0) {
                if (bought) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xf3L) != 0) {
                dirtyFlags |= showLabel ? 0x200000L : 0x100000L;
            }
            if (showLabel) {
                labelVisibility = View.VISIBLE;
            }
        } else {
            labelVisibility = View.VISIBLE;
            bought = false;
        }
        // 0x10000000 was set only when the wear ended up not bought; the button caption then
        // depends on whether the price is -1.
        long buyFlags = dirtyFlags & 0x10000000L;
        java.lang.String buttonText;
        if (buyFlags != 0) {
            if (avatarWear != null) {
                price = avatarWear.getPrice();
            }
            membersOnly = price == -1;
            if (buyFlags != 0) {
                if (membersOnly) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (membersOnly) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            buttonText = membersOnly ? "\u5347\u7ea7\u4f1a\u5458" : "\u8d2d\u4e70";
        } else {
            buttonText = null;
        }
        // For a bought or free wear a third literal replaces the purchase caption. With no
        // VIP-dependent bit dirty, the caption is null, but buyButton is not written either.
        if ((dirtyFlags & 0xf3L) != 0) {
            if (bought) {
                buttonText = "\u4f69\u6234";
            }
        } else {
            buttonText = null;
        }
        // Runs only for a wear that is not members-only: price 0 picks the first free-label
        // literal, and any other price picks the second.
        long freeLabelFlags = dirtyFlags & 0x10000L;
        java.lang.String freeLabelText;
        if (freeLabelFlags != 0) {
            if (price != 0) {
                freeWear = false;
            }
            if (freeLabelFlags != 0) {
                if (freeWear) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            freeLabelText = freeWear ? "\u514d\u8d39\u5934\u9970" : "\u4f1a\u5458\u514d\u8d39";
        } else {
            freeLabelText = null;
        }
        long priceTextFlags = dirtyFlags & 0xa2L;
        java.lang.String labelText = priceTextFlags != 0 ? membersOnly ? "\u4f1a\u5458\u4e13\u4eab" : freeLabelText : null;
        // Each view write repeats the mask of the inputs it depends on, so unrelated changes leave
        // the view untouched; wearId is 0 for a null wear.
        if ((dirtyFlags & 0x82L) != 0) {
            this.avatarPreview.setAvatar_wear(wearId);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.pribevo.mine.view.AvatarView avatarView = this.avatarPreview;
            // The default avatar drawable is resolved through AppCompatResources and handed to
            // AvatarLoader with the online avatar string, which is null when socialUser is null.
            AvatarLoader.loadAvatar(avatarView, onlineAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0xf3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, buttonText);
            this.freeView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointText);
        }
        if (priceTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeView, labelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            this.priceView.setVisibility(priceVisibility);
            this.lineView.setVisibility(priceVisibility);
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, whose invalidateAll call replaces
     * it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
