/*
 * Binds the payment popup's views to two payment means, a goods item, an observable selected id
 * and a click callback, and forwards clicks back to that callback. Each setter and each observed
 * field change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose masks they hit. The 0x80 bit
 * set by invalidateAll is in every mask, so the first pass after construction refreshes every view
 * and is also the only pass that attaches the click listeners. Each listener carries a source id
 * that _internalCallbackOnClick maps to one callback method.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import app.base.pay.popup.PayActions;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

public class PopPayBindingImpl extends PopPayBinding implements ClickDispatcher.ClickCallback {

    /**
     * Views that have ids but no bound expressions. Indices 15 to 18 of the array built by
     * mapBindings hold them, and the constructor passes them straight to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings is asked for 19 slots, indices 0 to 18, so any index added here must stay
        // below that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_rmb, 16);
        sViewsWithIds.put(R.id.tv_price_ori, 17);
        sViewsWithIds.put(R.id.ll_license, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    public PopPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It must match the ids 0 to 3 used by
        // updateRegistration and handled by onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.tvPayWay1.setTag(null);
        this.alipayGroup.setTag(null);
        this.wechatGroup.setTag(null);
        this.alipayCheck.setTag(null);
        this.ivFirstSelect.setTag(null);
        this.ivSecondSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.alipayText.setTag(null);
        this.tvPayWay2.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 4);
        // The number given to each dispatcher is the sourceId that _internalCallbackOnClick later
        // switches on. For example, mCallback9 carries 3, and 3 selects the first payment means.
        mCallback9 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 5);
        mCallback4 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 2);
        // The constructor ends by marking everything dirty, so the first executeBindings pass
        // fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 alone. Each mask tested in executeBindings contains
     * 0x80, so one full refresh follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including bits that no view mask
     * reads.
     */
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
        // Routes a variable id to its typed setter. An unknown id returns false and leaves the
        // state unchanged. A value of the wrong type fails at the cast.
        if (213 == variableId) {
            setWxPayMeans((PayMeans) variable);
        }
        else if (335 == variableId) {
            setTestGoods((TestGoods) variable);
        }
        else if (289 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else if (113 == variableId) {
            setPayCallback((PayActions.PayCallback) variable);
        }
        else if (212 == variableId) {
            setAliPayMeans((PayMeans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxPayMeans(@Nullable PayMeans WxPayMeans) {
        // Registers the object as observed local field 0, so its later property changes come back
        // through onFieldChange and onChangeWxPayMeans.
        updateRegistration(0, WxPayMeans);
        this.mWxPayMeans = WxPayMeans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setTestGoods(@Nullable TestGoods TestGoods) {
        updateRegistration(1, TestGoods);
        this.mTestGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
        updateRegistration(2, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setPayCallback(@Nullable PayActions.PayCallback PayCallback) {
        // The callback is not registered for observation, and its bit 0x10 is in none of the masks
        // in executeBindings. Setting it changes no view, and the click handlers read mPayCallback
        // only when a click happens.
        this.mPayCallback = PayCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setAliPayMeans(@Nullable PayMeans AliPayMeans) {
        updateRegistration(3, AliPayMeans);
        this.mAliPayMeans = AliPayMeans;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots outside 0 to 3 return false,
        // which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeWxPayMeans((PayMeans) object, fieldId);
            case 1 :
                return onChangeTestGoods((TestGoods) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeAliPayMeans((PayMeans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxPayMeans(PayMeans WxPayMeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestGoods(TestGoods TestGoods, int fieldId) {
        // Field id 0 marks the whole object dirty. Other ids mark narrower bits: for example, 243
        // sets only 0x20, which the price mask 0xa2 picks up but the name mask 0xc2 does not.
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
        else if (fieldId == 188) {
            // Field id 188 sets 0x40, which only the name mask 0xc2 includes, so only nameText is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAliPayMeans(PayMeans AliPayMeans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the same lock the setters use. A
        // change made during this pass sets fresh bits and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayMeans wxPayMeans = mWxPayMeans;
        TestGoods testGoods = mTestGoods;
        ObservableInt selectedIndex = mSelectedIndex;
        PayMeans aliPayMeans = mAliPayMeans;
        Drawable aliIconDrawable = null;
        String wxCnName;
        int wxId;
        Drawable wxIconDrawable;
        int wxGroupVisibility;
        String wxTag;
        int wxTagVisibility;
        boolean wxShow;
        // Mask 0x85 covers the first means (0x1), the selected index (0x4) and invalidateAll
        // (0x80). The id read below is needed both for the icon and for the selection comparison
        // further down.
        if ((dirtyFlags & 0x85L) != 0L) {
            long wxDirty = dirtyFlags & 0x81L;
            if (wxDirty != 0L) {
                if (wxPayMeans != null) {
                    wxShow = wxPayMeans.getShow();
                    wxCnName = wxPayMeans.getCnName();
                    wxTag = wxPayMeans.getTag();
                } else {
                    wxCnName = null;
                    wxTag = null;
                    wxShow = false;
                }
                if (wxDirty != 0L) {
                    dirtyFlags |= wxShow ? 0x800000L : 0x400000L;
                }
                wxGroupVisibility = wxShow ? 0 : 8;
                // A null or empty tag counts as absent. For example, a tag "" gives length 0, so
                // the tag view becomes GONE (8); a non-empty tag gives VISIBLE (0).
                boolean hasWxTag = (wxTag != null ? wxTag.length() : 0) > 0;
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= hasWxTag ? 0x200000L : 0x100000L;
                }
                wxTagVisibility = hasWxTag ? 0 : 8;
            } else {
                wxCnName = null;
                wxTag = null;
                wxShow = false;
                wxGroupVisibility = 0;
                wxTagVisibility = 0;
            }
            // A null means falls back to id 0. With a null selected index (also 0), that makes it
            // compare as selected.
            if (wxPayMeans != null) {
                wxId = wxPayMeans.getId();
            } else {
                wxId = 0;
            }
            long wxIconDirty = dirtyFlags & 0x81L;
            if (wxIconDirty != 0L) {
                // An id of exactly 1 picks pay_pop_wx; every other id, including 0 for a null
                // means, picks pay_pop_zfb.
                boolean wxIdIsOne = wxId == 1;
                if (wxIconDirty != 0L) {
                    dirtyFlags |= wxIdIsOne ? 0x2000000L : 0x1000000L;
                }
                Context context = alipayText.getContext();
                wxIconDrawable = wxIdIsOne ? AppCompatResources.getDrawable(context, R.drawable.pay_pop_wx)
                        : AppCompatResources.getDrawable(context, R.drawable.pay_pop_zfb);
            } else {
                wxIconDrawable = null;
            }
        } else {
            wxIconDrawable = null;
            wxCnName = null;
            wxTag = null;
            wxId = 0;
            wxShow = false;
            wxGroupVisibility = 0;
            wxTagVisibility = 0;
        }
        String priceText;
        String goodsName;
        if ((dirtyFlags & 0xe2L) != 0L) {
            // Each text is computed only when its own mask is hit; otherwise it stays null and its
            // view is not touched below. A null goods item gives a null name, and a price of 0.0F
            // passed to ScoreFormatter.
            goodsName = (dirtyFlags & 0xc2L) != 0L && testGoods != null ? testGoods.getName() : null;
            priceText = (dirtyFlags & 0xa2L) != 0L
                    ? ScoreFormatter.format(testGoods != null ? testGoods.getPrice() : 0.0F) : null;
        } else {
            priceText = null;
            goodsName = null;
        }
        Drawable wxSelectDrawable;
        boolean aliShow;
        Drawable aliSelectDrawable;
        String aliCnName;
        String aliTag;
        int aliTagVisibility;
        int aliGroupVisibility;
        // Mask 0x8d adds the second means (0x8) to the first-means and selection bits, because
        // both check drawables depend on the selected id.
        if ((dirtyFlags & 0x8dL) != 0L) {
            int selectedId;
            if (selectedIndex != null) {
                selectedId = selectedIndex.get();
            } else {
                selectedId = 0;
            }
            long wxSelectDirty = dirtyFlags & 0x85L;
            if (wxSelectDirty != 0L) {
                // Equal ids mean selected. For example, with the first means at id 1 and the
                // selected index at 1, the check view gets pay_pop_select; with the index at 2, it
                // gets pay_pop_noselect.
                boolean wxSelected = wxId == selectedId;
                if (wxSelectDirty != 0L) {
                    dirtyFlags |= wxSelected ? 0x2000L : 0x1000L;
                }
                wxSelectDrawable = wxSelected
                        ? AppCompatResources.getDrawable(alipayCheck.getContext(), R.drawable.pay_pop_select)
                        : AppCompatResources.getDrawable(alipayCheck.getContext(), R.drawable.pay_pop_noselect);
            } else {
                wxSelectDrawable = null;
            }
            long aliDirty = dirtyFlags & 0x88L;
            if (aliDirty != 0L) {
                if (aliPayMeans != null) {
                    aliCnName = aliPayMeans.getCnName();
                    aliTag = aliPayMeans.getTag();
                } else {
                    aliCnName = null;
                    aliTag = null;
                }
                boolean hasAliTag = (aliTag != null ? aliTag.length() : 0) > 0;
                if (aliDirty != 0L) {
                    dirtyFlags |= hasAliTag ? 0x8000000L : 0x4000000L;
                }
                aliTagVisibility = hasAliTag ? 0 : 8;
            } else {
                aliCnName = null;
                aliTag = null;
                aliTagVisibility = 0;
            }
            // The second means' show flag is also read when only the first means changed (0x1),
            // because the divider visibility needs both flags.
            if ((dirtyFlags & 0x89L) != 0L) {
                if (aliPayMeans != null) {
                    aliShow = aliPayMeans.getShow();
                } else {
                    aliShow = false;
                }
                if ((dirtyFlags & 0x88L) != 0L) {
                    dirtyFlags |= aliShow ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x89L) != 0L) {
                    // When the second means is shown, bit 0x20000 makes the later block reload the
                    // first means' show flag.
                    dirtyFlags |= aliShow ? 0x20000L : 0x10000L;
                }
                // The group is hidden only when the second means itself is dirty. When the read
                // happened only for the divider, the value stays 0, and the group's visibility is
                // not applied in that case.
                if ((dirtyFlags & 0x88L) != 0L && !aliShow) {
                    aliGroupVisibility = 8;
                } else {
                    aliGroupVisibility = 0;
                }
            } else {
                aliShow = false;
                aliGroupVisibility = 0;
            }
            long aliSelectDirty = dirtyFlags & 0x8cL;
            if (aliSelectDirty != 0L) {
                int aliId;
                if (aliPayMeans != null) {
                    aliId = aliPayMeans.getId();
                } else {
                    aliId = 0;
                }
                // Same rule as for the first means: a null means or a null selected index both
                // become 0, so two nulls count as a match.
                boolean aliSelected = aliId == selectedId;
                if (aliSelectDirty != 0L) {
                    dirtyFlags |= aliSelected ? 0x80000L : 0x40000L;
                }
                aliSelectDrawable = aliSelected
                        ? AppCompatResources.getDrawable(ivFirstSelect.getContext(), R.drawable.pay_pop_select)
                        : AppCompatResources.getDrawable(ivFirstSelect.getContext(), R.drawable.pay_pop_noselect);
                // The icon is resolved only when the second means or invalidateAll is dirty. A
                // change in selection alone leaves aliIconDrawable null, and the icon is not
                // applied then either.
                long aliIconDirty = dirtyFlags & 0x88L;
                if (aliIconDirty != 0L) {
                    boolean aliIdIsOne = aliId == 1;
                    if (aliIconDirty != 0L) {
                        dirtyFlags |= aliIdIsOne ? 0x200L : 0x100L;
                    }
                    Context context = tvPayWay2.getContext();
                    int iconRes = aliIdIsOne ? R.drawable.pay_pop_wx : R.drawable.pay_pop_zfb;
                    aliIconDrawable = AppCompatResources.getDrawable(context, iconRes);
                }
            } else {
                aliIconDrawable = null;
                aliSelectDrawable = null;
            }
        } else {
            aliIconDrawable = null;
            aliCnName = null;
            aliSelectDrawable = null;
            wxSelectDrawable = null;
            aliTag = null;
            aliGroupVisibility = 0;
            aliTagVisibility = 0;
            aliShow = false;
        }
        // the line needs the first means' show flag whenever the second one is shown
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Needed when only the second means changed. For example, with dirty bit 0x8 alone the
            // first block was skipped and wxShow was left false, so it is reloaded here before the
            // divider decision.
            if (wxPayMeans != null) {
                wxShow = wxPayMeans.getShow();
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= wxShow ? 0x800000L : 0x400000L;
            }
        }
        long lineDirty = dirtyFlags & 0x89L;
        int lineVisibility;
        if (lineDirty != 0L) {
            // The divider view ivSecondSelect is VISIBLE only when both means are shown. If either
            // is hidden or null, it is GONE.
            boolean bothShown = aliShow && wxShow;
            if (lineDirty != 0L) {
                dirtyFlags |= bothShown ? 0x8000L : 0x4000L;
            }
            lineVisibility = bothShown ? 0 : 8;
        } else {
            lineVisibility = 0;
        }
        // Listeners are attached only on a full refresh. The same dispatcher objects stay in place
        // afterwards, since each one only forwards its source id.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.tvPayWay1.setOnClickListener(mCallback8);
            this.alipayGroup.setOnClickListener(mCallback6);
            this.wechatGroup.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback7);
        }
        // The second means' name, icon and tag go to tvPayWay2 and mboundView6, and its group
        // visibility to alipayGroup.
        if ((dirtyFlags & 0x88L) != 0L) {
            this.alipayGroup.setVisibility(aliGroupVisibility);
            this.mboundView6.setVisibility(aliTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, aliTag);
            TextViewBindingAdapter.setDrawableLeft(this.tvPayWay2, aliIconDrawable);
            TextViewBindingAdapter.setText(this.tvPayWay2, aliCnName);
        }
        // The first means' name and icon are written to alipayText, and its tag to mboundView11.
        if ((dirtyFlags & 0x81L) != 0L) {
            this.wechatGroup.setVisibility(wxGroupVisibility);
            this.mboundView11.setVisibility(wxTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, wxTag);
            TextViewBindingAdapter.setDrawableLeft(this.alipayText, wxIconDrawable);
            TextViewBindingAdapter.setText(this.alipayText, wxCnName);
        }
        // alipayCheck shows the first means' selection state. ivFirstSelect, below, shows the
        // second means' state.
        if ((dirtyFlags & 0x85L) != 0L) {
            ViewBindingAdapter.setBackground(this.alipayCheck, wxSelectDrawable);
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            ViewBindingAdapter.setBackground(this.ivFirstSelect, aliSelectDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            this.ivSecondSelect.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the dispatchers built in the constructor. Every case reads
        // mPayCallback at click time and does nothing when it is null.
        switch(sourceId) {
            // Id 1 is the listener on mboundView1.
            case 1: {
                PayActions.PayCallback payCallback = mPayCallback;
                if (payCallback != null) {
                    payCallback.onItemClose();
                }
                break;
            }
            // Id 2 is the alipayGroup listener. It reports the second means' id, and it is ignored
            // if that means is null.
            case 2: {
                PayActions.PayCallback payCallback = mPayCallback;
                PayMeans aliPayMeans = mAliPayMeans;
                if (payCallback != null && aliPayMeans != null) {
                    payCallback.onItemSelect(aliPayMeans.getId());
                }
                break;
            }
            // Id 3 is the wechatGroup listener. It reports the first means' id, and it is ignored
            // if that means is null.
            case 3: {
                PayActions.PayCallback payCallback = mPayCallback;
                PayMeans wxPayMeans = mWxPayMeans;
                if (payCallback != null && wxPayMeans != null) {
                    payCallback.onItemSelect(wxPayMeans.getId());
                }
                break;
            }
            // Id 4 is the listener on mboundView13.
            case 4: {
                PayActions.PayCallback payCallback = mPayCallback;
                if (payCallback != null) {
                    payCallback.onItemConfirm();
                }
                break;
            }
            // Id 5 is the listener on tvPayWay1.
            case 5: {
                PayActions.PayCallback payCallback = mPayCallback;
                if (payCallback != null) {
                    payCallback.onItemCancel();
                }
                break;
            }
        }
    }
}
