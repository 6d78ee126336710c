/*
 * Drives the two buttons of the VIP trial dialog from two flags and sends their clicks to a
 * handler. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits and rewrites only the button properties that depend on them.
 * Click listeners are ClickDispatcher objects that call back into _internalCallbackOnClick with a
 * source id, which reads the current handler and VIP flag at click time. No observable objects are
 * tracked, so only the setters and invalidateAll schedule work.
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

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import core.common.ui.dialog.VipTrainDialog;

public class DialogVipTrainBindingImpl extends DialogVipTrainBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 and 2 are the two buttons, which are not listed here;
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.bt_vip_2, 5);
        sViewsWithIds.put(R.id.bt_x, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogVipTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogVipTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.btTrain.setTag(null);
        this.btVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument becomes the sourceId that _internalCallbackOnClick switches on: 1
        // for btTrain and 2 for btVip. Both exist before invalidateAll, so the first pass can
        // attach them.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests, and it is the only bit that attaches
                // the click listeners.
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
        // Ids 145, 115 and 113 match the ids each setter passes to notifyPropertyChanged. Casting
        // a null variable to boolean unboxes it and throws NullPointerException.
        if (145 == variableId) {
            setIsVip((boolean) variable);
        }
        else if (115 == variableId) {
            setHasFreeCount((boolean) variable);
        }
        else if (113 == variableId) {
            setHandler((VipTrainDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setHasFreeCount(boolean HasFreeCount) {
        this.mHasFreeCount = HasFreeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable VipTrainDialog.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new handler rewrites no
            // view; it takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        boolean hasFreeCount = mHasFreeCount;
        java.lang.String btTrainText = null;
        int btTrainTextColor = 0;
        Drawable btTrainBackground = null;
        int btVipVisibility = 0;
        java.lang.String btVipText = null;
        Drawable btVipBackground = null;
        int btTrainVisibility = 0;

        // 0x9 is the VIP bit plus refresh-everything. The bits 0x10 and up are set only in the
        // local copy, recording which branch was taken; they never reach mDirtyFlags.
        if ((dirtyFlags & 0x9L) != 0) {
            if(isVip) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
            }


            // read !IsVip
            boolean notVip = !isVip;
            // read IsVip ? "会员不限次数免费使用" : "试用一下"
            btTrainText = isVip ? "会员不限次数免费使用" : "试用一下";
            // read IsVip ? @color/text_gray : @color/app_color
            btTrainTextColor = ViewDataBinding.getColorFromResource(btTrain, isVip ? R.color.text_gray : R.color.app_color);
            // read IsVip ? @drawable/oval_bottom_white_8 : @drawable/oval_dialog_bt_left
            btTrainBackground = AppCompatResources.getDrawable(btTrain.getContext(), isVip ? R.drawable.oval_bottom_white_8 : R.drawable.oval_dialog_bt_left);

            if((dirtyFlags & 0x9L) != 0) {
                if(notVip) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read !IsVip ? View.VISIBLE : View.GONE
            btVipVisibility = notVip ? View.VISIBLE : View.GONE;
        }
        // 0xb covers both flags plus refresh-everything; the inner 0xa block runs only when the
        // free-count bit or 0x8 is set, leaving btVip's text and background untouched after a
        // VIP-only change.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if(hasFreeCount) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(hasFreeCount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                // read hasFreeCount ? @drawable/oval_dialog_bt_right_vip : @drawable/oval_vip_bottom
                btVipBackground = AppCompatResources.getDrawable(btVip.getContext(), hasFreeCount ? R.drawable.oval_dialog_bt_right_vip : R.drawable.oval_vip_bottom);
                // read hasFreeCount ? "升级会员" : "试用次数已用完，请升级会员"
                btVipText = hasFreeCount ? "升级会员" : "试用次数已用完，请升级会员";
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read hasFreeCount ? true : IsVip
            boolean showBtTrain = hasFreeCount ? true : isVip;

            if ((dirtyFlags & 0xbL) != 0) {
                if (showBtTrain) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            btTrainVisibility = showBtTrain ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btTrain.setVisibility(btTrainVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.btTrain, btTrainText);
            this.btTrain.setTextColor(btTrainTextColor);
            ViewBindingAdapter.setBackground(this.btTrain, btTrainBackground);
            this.btVip.setVisibility(btVipVisibility);
        }
        // Listeners are set only when 0x8 is present, that is, on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btTrain.setOnClickListener(mCallback1);
            this.btVip.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.btVip, btVipText);
            ViewBindingAdapter.setBackground(this.btVip, btVipBackground);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // IsVip
        boolean isVip = mIsVip;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        VipTrainDialog.ClickHandler handler = mHandler;



        switch(sourceId) {
            // btTrain reports index 0 with the label matching mIsVip at click time; btVip (case 2)
            // reports index 1 with a fixed string. With no handler set, a click does nothing.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(0,
                        (isVip ? "会员不限次数免费使用" : "试用一下")
                    );
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(1, "点击升级会员");
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
