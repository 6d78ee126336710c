/*
 * Binds a permission-usage dialog layout to three variables: two UsageItem entries and an
 * ObservableBoolean enabled flag. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies listeners and asks for a rebind. onFieldChange sets the enabled bit again whenever the
 * observed boolean itself changes. executeBindings takes and clears the dirty bits, then
 * recomputes and writes only the texts and visibilities whose inputs are marked. The dirty word is
 * shared by the setters, the change callback and the bind pass, so every read and write of it
 * happens inside synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.permission.model.UsageItem;

public class DialogPerUsageBindingImpl extends DialogPerUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array. Slots 0 to 7 hold the root and the seven expression-bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_x, 8);
        sViewsWithIds.put(R.id.iv_per_record, 9);
        sViewsWithIds.put(R.id.iv_per_file, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPerUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array. The count must be one
        // more than the highest slot used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPerUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setEnabled and onFieldChange
        // both use. The casts must follow the superclass parameter order, or a view lands in the
        // wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding library used the tags to find these views in mapBindings; once the views are
        // captured, the tags are cleared.
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        this.contentText1.setTag(null);
        this.contentText2.setTag(null);
        this.okText.setTag(null);
        this.titleText.setTag(null);
        this.titleText1.setTag(null);
        this.titleText2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is part of every mask in executeBindings (0xa, 0x9 and 0xc), so setting
                // it alone runs all three blocks. For example, 0x8 & 0x9 = 0x8, which is not 0.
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
        // The ids are the generated variable ids for permissionTwo, enabled and permissionOne. An
        // id that matches none of them leaves the fields untouched and returns false.
        if (219 == variableId) {
            setPermissionTwo((UsageItem) variable);
        }
        else if (107 == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (218 == variableId) {
            setPermissionOne((UsageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionTwo(@Nullable UsageItem PermissionTwo) {
        // The second entry is kept in perFileUsage. Bit 0x2 makes the next pass redo title2,
        // content2 and their visibility.
        this.perFileUsage = PermissionTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable androidx.databinding.ObservableBoolean Enabled) {
        // Moves the change listener for local field 0 onto the new observable, so its later set()
        // calls arrive in onFieldChange.
        updateRegistration(0, Enabled);
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setPermissionOne(@Nullable UsageItem PermissionOne) {
        this.perRecordUsage = PermissionOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (enabled) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean EnabledObservableBoolean, int fieldId) {
        // Only change id 0 marks the enabled bit dirty; any other id is ignored and returns false.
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
        // The bits are copied and zeroed in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        UsageItem permissionTwo = perFileUsage;
        ObservableBoolean enabled = this.enabled;
        UsageItem permissionOne = perRecordUsage;
        boolean enabledGet = false;
        String permissionTwoContent = null;
        String permissionTwoTitle = null;
        int permissionTwoVisibility = 0;
        String cancelTextValue = null;
        String okTextValue = null;
        String titleTextValue = null;
        String permissionOneContent = null;
        String permissionOneTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {
            String permissionTwoRawTitle = null;
            if (permissionTwo != null) {
                permissionTwoContent = permissionTwo.getContent();
                permissionTwoRawTitle = permissionTwo.getTitle();
            }

            boolean permissionTwoNotNull = permissionTwo != null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (permissionTwoNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // The title and the visibility are computed together from the same null check. The
            // values 0 and 8 are View.VISIBLE and View.GONE.
            permissionTwoTitle = "权限2:" + permissionTwoRawTitle;
            // the second entry is only shown when one is bound
            permissionTwoVisibility = permissionTwoNotNull ? 0 : 8;
        }

        // A null enabled leaves enabledGet false, so all three texts take their second choice.
        if ((dirtyFlags & 0x9L) != 0) {
            if (enabled != null) {
                enabledGet = enabled.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (enabledGet) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            // Worked example: with enabled.get() true, the cancel, ok and title texts are "取消",
            // "去设置" and the fixed prompt. With false, they are "拒绝", "申请权限", and the app_name
            // string followed by "权限申请".
            cancelTextValue = enabledGet ? "取消" : "拒绝";
            okTextValue = enabledGet ? "去设置" : "申请权限";
            titleTextValue = enabledGet ? "请打开手机系统的权限设置"
                    : titleText.getResources().getString(R.string.app_name) + "权限申请";
        }

        if ((dirtyFlags & 0xcL) != 0) {
            String permissionOneRawTitle = null;
            if (permissionOne != null) {
                permissionOneContent = permissionOne.getContent();
                permissionOneRawTitle = permissionOne.getTitle();
            }

            // Unlike the second entry, no visibility is set for the first entry's views in this
            // pass.
            permissionOneTitle = "权限1:" + permissionOneRawTitle;
        }

        // The writes use the same masks as the computations above. A view is written only when one
        // of its inputs is marked, and the locals it reads were filled in the matching block.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, cancelTextValue);
            TextViewBindingAdapter.setText(this.okText, okTextValue);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.contentText1, permissionOneContent);
            TextViewBindingAdapter.setText(this.titleText1, permissionOneTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The visibility and the text of the second entry's views change together, so a null
            // entry hides both views.
            this.contentText2.setVisibility(permissionTwoVisibility);
            TextViewBindingAdapter.setText(this.contentText2, permissionTwoContent);
            this.titleText2.setVisibility(permissionTwoVisibility);
            TextViewBindingAdapter.setText(this.titleText2, permissionTwoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): permissionTwo
        flag 2 (0x4L): permissionOne
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): enabled.get() branches of the cancel, title and ok texts
        flags 10-11 (0x400L, 0x800L): permissionTwo != null
    flag mapping end*/
}
