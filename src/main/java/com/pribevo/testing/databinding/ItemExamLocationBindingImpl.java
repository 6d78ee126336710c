/*
 * Binds an exam-location list item by writing the location's name, object and operating hours,
 * plus a position number, into TextViews. It keeps the bound location and the position in fields.
 * Setters and observed property changes only set bits in a shared dirty mask and request a rebind.
 * Later, executeBindings snapshots and clears that mask, then refreshes just the views whose bits
 * are set. The location is registered as observable slot 0, so its own change notices reach the
 * same mask through onFieldChange.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ItemExamLocationBindingImpl extends ItemExamLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 5 to 9 are found by view id rather than by binding tag. mapBindings puts them into
        // the same array as tagged views 0 to 4, which is why the constructor reads all ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_obj_tx, 5);
        sViewsWithIds.put(R.id.tv_time_ti, 6);
        sViewsWithIds.put(R.id.tv_ask, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.rcv_paras, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExamLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns a ten-slot array indexed as above,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExamLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) in
        // setExamLocation. The casts must follow the order of the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the superclass has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the tag-located views comes before setRootTag stores this binding
        // on the root. invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.object.setTag(null);
        this.order.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is matched by every mask in executeBindings (0xd, 0xa and 0x9), so a
                // full invalidate refreshes name, object, hours and order.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads the mask under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make the method return false, so the caller can tell this binding has no
        // such variable.
        if (99 == variableId) {
            setExamLocation((com.pribevo.other.exam.model.ExamLocation) variable);
        }
        else if (201 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamLocation(@Nullable com.pribevo.other.exam.model.ExamLocation ExamLocation) {
        // Puts the new location in observable slot 0 in place of the one observed before, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ExamLocation);
        this.mExamLocation = ExamLocation;
        synchronized(this) {
            // Bit 0x1 meets masks 0xd and 0x9 but not 0xa, so name, object and hours are rebound
            // while the order text stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Order) {
        this.mPosition = Order;
        synchronized(this) {
            // Bit 0x2 meets only mask 0xa, so a new position touches just the order TextView;
            // position 3 becomes the text "3".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id is ignored with false.
                return onChangeExamLocation((com.pribevo.other.exam.model.ExamLocation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamLocation(com.pribevo.other.exam.model.ExamLocation ExamLocation, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // A notice for property id 168 sets bit 0x4, which only mask 0xd contains, so only the
            // name TextView is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored and report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step keeps bits set during the view
            // updates for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.other.exam.model.ExamLocation examLocation = mExamLocation;
        int position = mPosition;
        java.lang.String locationNameExamLocationGet = null;
        java.lang.String objectExamLocationGet = null;
        java.lang.String positionJavaLangString = null;
        boolean objectExamLocationGetJavaLangStringEmpty = false;
        java.lang.String operationHoursExamLocationGet = null;

        // Mask 0xd is 0x1, 0x4 and 0x8: a new location, a name change or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null location the name stays null, and the TextView is given null.
                if (examLocation != null) {
                    // read examLocation.locationName
                    locationNameExamLocationGet = examLocation.getLocationName();
                }
        }
        // Mask 0xa is 0x2 and 0x8: a new position or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ("")+position
                positionJavaLangString = ("")+position;
        }
        // Mask 0x9 is 0x1 and 0x8, so a name-only change (0x4) skips object and hours.
        if ((dirtyFlags & 0x9L) != 0) {

                if (examLocation != null) {
                    // read examLocation.object
                    objectExamLocationGet = examLocation.getObject();
                    // read examLocation.operationHours
                    operationHoursExamLocationGet = examLocation.getOperationHours();
                }


                // examLocation.object == null
                objectExamLocationGetJavaLangStringEmpty = (objectExamLocationGet) == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(objectExamLocationGetJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, locationNameExamLocationGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // a missing object is shown as "-"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.object, objectExamLocationGetJavaLangStringEmpty ? "-" : objectExamLocationGet);
            // Hours are shown as read, so a null location or null hours gives the TextView null
            // rather than "-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, operationHoursExamLocationGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This is skipped when only the location changed, since 0x1 & 0xa is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, positionJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examLocation
        flag 1 (0x2L): position
        flag 2 (0x4L): examLocation.locationName
        flag 3 (0x8L): null
        flag 4 (0x10L): examLocation.object != null
        flag 5 (0x20L): examLocation.object == null
    flag mapping end*/
}
