/*
 * Binds the one-to-one page layout by resolving its views into fields once and then keeping the
 * single text view tvWxId in step with the wxId variable. A setter or invalidateAll sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. The framework later calls
 * executeBindings, which takes and clears those bits and rewrites the text. No other view depends
 * on any variable; the other views are only exposed as fields.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityOne2oneBindingImpl extends ActivityOne2oneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the table only maps each id-only view's resource id to
        // its slot in the array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 2);
        sViewsWithIds.put(R.id.line_title, 3);
        sViewsWithIds.put(R.id.iv_bar, 4);
        sViewsWithIds.put(R.id.cb_users_121, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.iv_guide, 7);
        sViewsWithIds.put(R.id.btn_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOne2oneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 is tvWxId, which is found by its binding tag
        // rather than by an id, and 2 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOne2oneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because wxId is a plain String, so nothing is observed and
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags left by layout processing gives these views a null tag once
        // they are resolved.
        this.mboundView0.setTag(null);
        this.tvWxId.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills tvWxId even if wxId is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidation flag, and it falls inside the 0x3 mask, so a full
                // invalidate rewrites the text.
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false so the caller can tell that the variable is not part of this
        // layout; a non-String value for 409 fails the cast.
        boolean variableSet = true;
        // 409: binding id of wxId
        if (409 == variableId) {
            setWxId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxId(@Nullable String WxId) {
        this.mWxId = WxId;
        synchronized(this) {
            // Sets the wxId bit before the rebind request so the pending pass sees that the value
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means that a setter running at the
            // same time sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wxIdAndroidStringString = null;
        java.lang.String wxId = this.mWxId;

        // Mask 0x3 covers both the wxId bit and the invalidate bit. After setWxId("abc"),
        // dirtyFlags is 0x1, so the text becomes the fixed prefix, then abc, then the closing
        // bracket.
        if ((dirtyFlags & 0x3L) != 0) {
            wxIdAndroidStringString = "截图保存加老师为好友（微信号：" + (wxId);
            wxIdAndroidStringString = wxIdAndroidStringString + ("）");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxId, wxIdAndroidStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wxId
        flag 1 (0x2L): null
    flag mapping end*/
}
