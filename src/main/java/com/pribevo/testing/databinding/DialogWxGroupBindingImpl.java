/*
 * Binds a WXGroup to the views of a dialog layout, showing each of its text fields in a TextView
 * and its QR value as an image, with fixed fallback texts for null values. setWxGroup and
 * invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock and writes every view in a single pass. The views
 * are resolved once, in the constructor, from the slot array that mapBindings builds.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class DialogWxGroupBindingImpl extends DialogWxGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to slots 6 to 9 of the bindings array, while slots 0 to 5 hold
        // the root and the views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 6);
        sViewsWithIds.put(R.id.tv_save_qr, 7);
        sViewsWithIds.put(R.id.bt_go_wx, 8);
        sViewsWithIds.put(R.id.bt_x, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogWxGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index from 0 to 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogWxGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are passed, so no field inside the bound WXGroup is watched
        // and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view taken from slots 0 to 5 has its tag reset to null once captured, while the
        // views found by id in slots 6 to 9 are left as they are.
        this.qrCodeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.goScanText.setTag(null);
        this.wxText.setTag(null);
        this.wxCopyText.setTag(null);
        // invalidateAll schedules the first bind, so the dialog shows the default texts even
        // before any WXGroup is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced, not OR-ed, with 0x2, which alone passes the 0x3
                // mask in executeBindings and refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true right after construction (0x2) and after each setWxGroup (0x1),
            // until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 408 is the variable id of the bound WXGroup
        if (408 == variableId) {
            setWxGroup((WXGroup) variable);
        }
        else {
            // For any other id nothing is stored and false is returned, so the caller can tell
            // that the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxGroup(@Nullable WXGroup WxGroup) {
        // The field is written before the bit is raised, so the pass that requestRebind triggers
        // reads the new group. A null group is accepted and leads to the default texts.
        this.mWxGroup = WxGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 408 hear of the change before the rebind is requested.
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setWxGroup that runs during this pass
        // raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wxGroupTip2 = null;
        boolean wxGroupTip2Null = false;
        String wxGroupTip1 = null;
        boolean wxGroupTip1Null = false;
        java.lang.String wxGroupDialogTitle = null;
        boolean wxGroupDialogTitleNull = false;
        String wxGroupWxQrcode = null;
        java.lang.String wxGroupWxCode = null;
        WXGroup wxGroup = mWxGroup;
        boolean wxGroupWxCodeNull = false;

        // When neither bit of mask 0x3 is set, every local stays null and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group every getter is skipped and all values stay null. For example,
                // setWxGroup(null) shows the four fixed texts and passes null as the QR value.
                if (wxGroup != null) {
                    // read wxGroup.tip2
                    wxGroupTip2 = wxGroup.getTip2();
                    // read wxGroup.tip1
                    wxGroupTip1 = wxGroup.getTip1();
                    // read wxGroup.getDialogTitle()
                    wxGroupDialogTitle = wxGroup.getDialogTitle();
                    // read wxGroup.wxQrcode
                    wxGroupWxQrcode = wxGroup.getWxQrcode();
                    // read wxGroup.getWxCode()
                    wxGroupWxCode = wxGroup.getWxCode();
                }


                // read wxGroup.tip2 == null
                wxGroupTip2Null = (wxGroupTip2) == (null);
                // read wxGroup.tip1 == null
                wxGroupTip1Null = (wxGroupTip1) == (null);
                // read wxGroup.getDialogTitle() == null
                wxGroupDialogTitleNull = (wxGroupDialogTitle) == (null);
                // read wxGroup.getWxCode() == null
                wxGroupWxCodeNull = (wxGroupWxCode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(wxGroupTip2Null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wxGroupTip1Null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wxGroupDialogTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wxGroupWxCodeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String tip2 = null;
        java.lang.String dialogTitle = null;
        java.lang.String tip1 = null;
        java.lang.String wxCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to default texts where a value is missing
                tip2 = ((wxGroupTip2Null) ? ("也可使用微信扫二维码，加入群聊") : (wxGroupTip2));
                dialogTitle = ((wxGroupDialogTitleNull) ? ("已复制微信号") : (wxGroupDialogTitle));
                tip1 = ((wxGroupTip1Null) ? ("加入群聊，分享讨论报考信息") : (wxGroupTip1));
                // wxText shows the group's wxCode, or helper_wx_id when that is null. An empty
                // string is not null and is shown as it is.
                wxCode = ((wxGroupWxCodeNull) ? ("helper_wx_id") : (wxGroupWxCode));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The QR value gets no default. A null WXGroup or a null wxQrcode is passed to
            // loadImage as null.
            ImageLoader.loadImage(this.qrCodeImage, wxGroupWxQrcode);
            // tip1 goes to the unnamed view mboundView3 and tip2 to goScanText, and the dialog
            // title ends up in wxCopyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goScanText, tip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxText, wxCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxCopyText, dialogTitle);
        }
    }
    // dirty flag: bit 0 (0x1L) wxGroup changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
