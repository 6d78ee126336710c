/*
 * Keeps the delete word checkbox and the noBye ObservableBoolean in step in both directions.
 * executeBindings copies noBye into the checkbox, and an InverseBindingListener on the checkbox
 * writes user changes back into noBye. setNoBye registers the observable as local field 0, so a
 * new object or a changed value sets dirty bit 0x1 and schedules a rebind. The listener is
 * attached only on a full-refresh pass, such as the one the constructor requests through
 * invalidateAll.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.pribevo.testing.R;

public class DialogDeleteWordBindingImpl extends DialogDeleteWordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and the checkbox slot 1; both are cast in the constructor, not looked
        // up by ID here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.word_phoneme_view, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.bt_0, 6);
        sViewsWithIds.put(R.id.bt_1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView0androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into noBye; while noBye is null the user's choice is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of noBye.get()
            //         is checkNoBye.isChecked()
            // noBye != null
            boolean NoByeJavaLangObjectNull = false;
            // noBye
            ObservableBoolean NoBye = noBye;
            // checkNoBye.isChecked()
            boolean checkNoByeChecked = false;

            checkNoByeChecked = checkNoBye.isChecked();

            NoByeJavaLangObjectNull = (NoBye) != (null);
            if (NoByeJavaLangObjectNull) {




                // Setting a new value notifies the binding and schedules a rebind, which applies
                // the same state back to the checkbox. ObservableBoolean.set notifies only on an
                // actual change, so the cycle stops there.
                NoBye.set(checkNoByeChecked);
            }
        }
    };

    public DialogDeleteWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDeleteWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the noBye observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.pribevo.train.view.WordPhonemeView) bindings[3]
            );
        this.checkNoBye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the checkbox listener in executeBindings, and
                // it also forces the checkbox state on the first pass.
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
        boolean variableSet = true;
        // 196 is the only variable ID this layout accepts; any other ID returns false.
        if (196 == variableId) {
            setNoBye((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoBye(@Nullable ObservableBoolean NoBye) {
        // Observing local field 0 lets later noBye.set calls reach onNoByeFieldChange without this
        // setter being called again.
        updateRegistration(0, NoBye);
        this.noBye = NoBye;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoByeFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onNoByeFieldChange(ObservableBoolean NoBye, int fieldId) {
        // fieldId 0 is the generic change notice from ObservableBoolean.set; other IDs are
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noByeGet = false;
        ObservableBoolean noBye = this.noBye;

        // Runs on bit 0x1 or 0x2; a null noBye leaves noByeGet false, so the checkbox is
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {


            if (noBye != null) {
                // read noBye.get()
                noByeGet = noBye.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNoBye, noByeGet);
        }
        // Guarded by the refresh bit alone, so the listeners are set on the first pass rather than
        // on every value change. The null OnCheckedChangeListener leaves the inverse listener as
        // the only callback.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNoBye, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noBye
        flag 1 (0x2L): null
    flag mapping end*/
}
