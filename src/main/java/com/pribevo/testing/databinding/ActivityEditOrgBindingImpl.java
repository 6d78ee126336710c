/*
 * Binds the edit-organization screen's views to three variables and routes four views' clicks to a
 * handler. The variables are a plain selected name, an observable bound name and the click
 * handler. Setters and observable changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the outputs
 * whose bits are set. Bit 0x1 is the observable field, 0x2 the plain name, 0x4 the handler and 0x8
 * a full refresh, so the masks 0xb and 0x9 choose which views to touch.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityEditOrgBindingImpl extends ActivityEditOrgBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots 5–12 of the 13-slot bindings array; slots 0–4 hold the root and
     * the views with bound expressions, cast by the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_1, 7);
        sViewsWithIds.put(R.id.tv_xian, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_title_2, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Slot 4 view: it is shown only while the observable name holds a value, and its clicks go to
     * onDeleteClick.
     */
    @NonNull
    private final android.widget.TextView tvConfirm;
    /**
     * Each listener is created once in the constructor and attached only on a full refresh; the
     * handler itself is read at click time, so replacing it needs no listener swap.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public ActivityEditOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 13 slots (indices 0–12), which the
        // private constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the field registered in
        // setOrgNameField. Each cast must match the layout, or it throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Bound views have their binding tags cleared once they are mapped; the root instead gets
        // the binding reference through setRootTag.
        this.bindButton.setTag(null);
        this.backButton.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[4];
        this.tvConfirm.setTag(null);
        this.orgText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickDispatcher(this,1);
        this.clickListener3 = new ClickDispatcher(this,3);
        this.clickListener4 = new ClickDispatcher(this,4);
        this.clickListener2 = new ClickDispatcher(this,2);
        // Marks everything dirty so the first executeBindings sets text, background, visibility
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies the 0xb, 0x9 and 0x8 masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or field change until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 290, 38 and 113 are the generated ids for orgName, orgNameField and clickHandler;
        // any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (290 == variableId) {
            setOrgName((String) variable);
        }
        else if (38 == variableId) {
            setOrgNameField((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (113 == variableId) {
            setClickHandler((com.pribevo.other.organize.vm.EditOrgActivity.DialogActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrgName(@Nullable String OrgName) {
        // The plain String is not observed, so a new name shows only after calling this again.
        this.orgName = OrgName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setOrgNameField(@Nullable androidx.databinding.ObservableField<java.lang.String> OrgNameField) {
        // updateRegistration moves the slot 0 listener onto this field, so its set() calls reach
        // onFieldChange and bit 0x1 is marked.
        updateRegistration(0, OrgNameField);
        this.orgInput = OrgNameField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.pribevo.other.organize.vm.EditOrgActivity.DialogActions ClickHandler) {
        // Bit 0x4 matches no mask in executeBindings, so this rebind changes no view; the new
        // handler still takes effect because clicks read the field when they happen.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBoundOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoundOrgName(androidx.databinding.ObservableField<java.lang.String> BoundOrgName, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value changes; other ids are
        // ignored and return false.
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
        // Snapshot and clear under the lock, so a setter racing with this pass leaves its bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgName = this.orgName;
        ObservableField<String> orgNameField = this.orgInput;
        boolean orgNameNull = false;
        boolean displayNameNull = false;
        java.lang.String boundOrgNameGet = null;
        java.lang.String ButtonConfirmToEdittotext = null;
        int tvConfirmVisibility = 0;
        boolean orgNameEqualsBoundOrgName = false;
        Drawable ButtonDrawable2 = null;

        // Records whether orgName is null: 0x80 when it is null and 0x100 when it is not, and
        // 0x100 gates the equality test below.
        if ((dirtyFlags & 0xbL) != 0) {
                // read orgName
                orgNameNull = (orgName) == (null);
                if((dirtyFlags & 0x400bL) != 0) {
                    if(orgNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(orgNameNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Runs only for the observable field or a full refresh; a null field reads as a null bound
        // name.
        if ((dirtyFlags & 0x9L) != 0) {
            if (orgNameField != null) {
                // read orgNameField.get()
                boundOrgNameGet = orgNameField.get();
            }
            boolean boundOrgNameNull = boundOrgNameGet == null;
            if(boundOrgNameNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(!boundOrgNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: the field holds a name, so tvConfirm is VISIBLE and the button gets the
            // first label; the field holds null, so tvConfirm is GONE and the button gets the
            // second label.
            tvConfirmVisibility = boundOrgNameNull ? View.GONE : View.VISIBLE;
            // ButtonConfirm toEdit
            ButtonConfirmToEdittotext = !boundOrgNameNull ? "提交修改" : "绑定机构";
        }
        // Once the 0xb block has run, one of 0x80 or 0x100 is always set, so the field is read
        // again here. This matters when only 0x2 is dirty: the 0x9 block above was skipped and
        // boundOrgNameGet would still be null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (orgNameField != null) {
                boundOrgNameGet = orgNameField.get();
            }
            if ((dirtyFlags & 0x100L) != 0 && orgName != null) {
                // Example: name "A" against field "A" gives true; name "C" against field "B" gives
                // false. A null name skips this test and is handled below.
                orgNameEqualsBoundOrgName = orgName.equals(boundOrgNameGet);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // without a selected organization the bound one is shown and the button stays gray
            if (orgNameNull) {
                orgName = boundOrgNameGet;
                orgNameEqualsBoundOrgName = true;
            }
            if(orgNameEqualsBoundOrgName) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Holds only when both the selected and the bound name are null.
            displayNameNull = orgName == null;
            // Equal names give the oval_bt_gray background and different names give oval_blue_24;
            // name "C" against bound "B" turns the button blue.
            ButtonDrawable2 = AppCompatResources.getDrawable(bindButton.getContext(),
                    orgNameEqualsBoundOrgName ? R.drawable.oval_bt_gray : R.drawable.oval_blue_24);
            if ((dirtyFlags & 0xbL) != 0) {
                if(displayNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            orgName = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (displayNameNull) {
                // Example: both names null, so the org text shows this placeholder and the button
                // stays gray.
                orgName = "请选择";
            }
        }
        else {
            orgName = null;
        }
        // Background and org text depend on both names, so they refresh for 0xb. The label and the
        // confirm visibility depend only on the field, so they refresh for 0x9.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.bindButton, ButtonDrawable2);
            TextViewBindingAdapter.setText(this.orgText, orgName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.bindButton, ButtonConfirmToEdittotext);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
        }
        // Only a full refresh attaches the listeners; the constructor triggers one.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bindButton.setOnClickListener(clickListener3);
            this.backButton.setOnClickListener(clickListener1);
            this.tvConfirm.setOnClickListener(clickListener4);
            this.orgText.setOnClickListener(clickListener2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.pribevo.other.organize.vm.EditOrgActivity.DialogActions clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler set, clicks are dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // Each case matches the id given to a ClickDispatcher in the constructor; bindButton
            // (3) calls onConfirmClick and tvConfirm (4) calls onDeleteClick.
            switch(sourceId) {
                case 1: {
                    // clickHandler.onBackClick()
                    clickHandler.onBackClick();
                    break;
                }
                case 2: {
                    // clickHandler.onSelectOrgClick()
                    clickHandler.onSelectOrgClick();
                    break;
                }
                case 3: {
                    // clickHandler.onConfirmClick()
                    clickHandler.onConfirmClick();
                    break;
                }
                case 4: {
                    // clickHandler.onDeleteClick()
                    clickHandler.onDeleteClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
