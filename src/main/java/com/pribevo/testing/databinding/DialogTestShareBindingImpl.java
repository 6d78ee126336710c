/*
 * Binds a share dialog of twelve views and routes its four click targets, the close button and
 * three share icons, through one callback method to the ShareInfo held in shareData. The
 * constructor maps the views, clears their tags, creates four ClickDispatcher listeners and calls
 * invalidateAll. invalidateAll sets the full-rebind flag 0x2, so the next executeBindings attaches
 * the listeners and makes ivZone and mboundView5 visible. shareData feeds no view, so each click
 * reads whatever value is current at that moment.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.module.share.dialog.ShareDialogCallbacks;

public class DialogTestShareBindingImpl extends DialogTestShareBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot (6 to 11) in the
     * 12-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_dialog, 6);
        sViewsWithIds.put(R.id.iv_dia, 7);
        sViewsWithIds.put(R.id.tv_dia, 8);
        sViewsWithIds.put(R.id.tv_dia_2, 9);
        sViewsWithIds.put(R.id.line_dia, 10);
        sViewsWithIds.put(R.id.tv_wechat, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the tree under root once and returns 12 slots: 0 to 5 for views carrying
     * binding tags, 6 to 11 for the id-only views listed in sViewsWithIds.
     */
    public DialogTestShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogTestShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields matches onFieldChange, which has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.btX.setTag(null);
        this.ivCircle.setTag(null);
        this.ivWechat.setTag(null);
        this.ivZone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 3);
        // The dispatcher id, not the field name, picks the case in _internalCallbackOnClick:
        // mCallback4 is id 1 on btX (close), mCallback5 id 2 on ivWechat, mCallback2 id 3 on
        // ivCircle, and mCallback3 id 4 on ivZone.
        mCallback4 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 4);
        // Must run after the four listeners are assigned, because the 0x2 pass in executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 already covers every view write that
                // executeBindings makes, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setShareData, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the id that setShareData passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (113 == variableId) {
            setShareData((ShareDialogCallbacks.ShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareData(@Nullable ShareDialogCallbacks.ShareInfo Handler) {
        // Sets flag 0x1, but executeBindings never reads it, so the rebind changes no view. Clicks
        // read this.shareData when they happen, so a new value takes effect at once.
        this.shareData = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this binding, so there is never a field to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a flag set while this pass runs stays
        // pending for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind flag leads to view writes, so the listeners and visibility are set
        // once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btX.setOnClickListener(mCallback4);
            this.ivCircle.setOnClickListener(mCallback2);
            this.ivWechat.setOnClickListener(mCallback5);
            this.ivZone.setVisibility(android.view.View.VISIBLE);
            this.ivZone.setOnClickListener(mCallback3);
            this.mboundView5.setVisibility(android.view.View.VISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // this.shareData is read at click time. When it is null, every click is ignored, including
        // close.
        switch(sourceId) {
            // Id 1 comes from btX. Ids 2 to 4 come from the three share icons and differ only in
            // the SHARE_MEDIA constant passed to share.
            case 1: {
                ShareDialogCallbacks.ShareInfo shareData = this.shareData;
                // shareData != null
                boolean shareDataJavaLangObjectNull = false;
                // The null test and the call both use the local copy, so a concurrent setShareData
                // cannot swap the reference between them.
                shareDataJavaLangObjectNull = (shareData) != (null);
                if (shareDataJavaLangObjectNull) {
                    shareData.close();
                }
                break;
            }
            case 2: {
                ShareDialogCallbacks.ShareInfo shareData = this.shareData;
                // shareData != null
                boolean shareDataJavaLangObjectNull = false;
                shareDataJavaLangObjectNull = (shareData) != (null);
                if (shareDataJavaLangObjectNull) {
                    shareData.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 3: {
                ShareDialogCallbacks.ShareInfo shareData = this.shareData;
                // shareData != null
                boolean shareDataJavaLangObjectNull = false;
                shareDataJavaLangObjectNull = (shareData) != (null);
                if (shareDataJavaLangObjectNull) {
                    shareData.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 4: {
                ShareDialogCallbacks.ShareInfo shareData = this.shareData;
                // shareData != null
                boolean shareDataJavaLangObjectNull = false;
                shareDataJavaLangObjectNull = (shareData) != (null);
                if (shareDataJavaLangObjectNull) {
                    shareData.share(com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareData
        flag 1 (0x2L): null
    flag mapping end*/
}
