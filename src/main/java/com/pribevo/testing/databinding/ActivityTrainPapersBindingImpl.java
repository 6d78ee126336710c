/*
 * Concrete binding for activity_train_papers that locates the layout's views, tracks which inputs
 * changed in a bit mask, and on each rebind sets the train button's background and text from the
 * page value. Setters and field-change callbacks set bits in mDirtyFlags under a lock and call
 * requestRebind; executeBindings later takes and clears the mask and updates only the views whose
 * inputs are marked. Bit 0x1 stands for screenLarge, 0x2 for page and 0x4 forces a full rebind.
 * Observed objects use local field slots 0 (screenLarge) and 1 (page).
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

public class ActivityTrainPapersBindingImpl extends ActivityTrainPapersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slot 0 is the root and slot 1,
        // which is not listed here, holds btTrain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.tab_papers, 4);
        sViewsWithIds.put(R.id.bt_load, 5);
        sViewsWithIds.put(R.id.line_papers, 6);
        sViewsWithIds.put(R.id.vp_papers, 7);
        sViewsWithIds.put(R.id.layout_bt, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTrainPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, btTrain and the seven id-mapped views in slots 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrainPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 used by
        // updateRegistration and onFieldChange. The arguments must follow the base constructor's
        // order: slot 3 is btBack, slot 5 is btLoad, slot 1 is btTrain, and so on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // btTrain is not in the id table, so mapBindings found it by its tag; the tag is cleared
        // once the field holds the view.
        this.btTrain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is set. It replaces the all-ones initial mask with 0x4, so
        // the first executeBindings works from a single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full rebind replaces any partial bits,
                // because 0x4 already passes the only check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones passed to notifyPropertyChanged, and 205 goes to setPage. An
        // unknown id returns false and leaves the binding untouched, while an object of the wrong
        // class fails its cast.
        if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.screenLarge = ScreenLarge;
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Moves the change listener for slot 1 from any previous ObservableInt to this one, or
        // clears it when Page is null, before the field changes; this way later set calls on the
        // new object reach onChangePage.
        updateRegistration(1, Page);
        this.page = Page;
        synchronized(this) {
            // Marks page as dirty, so the rebind that follows recomputes the button even if the
            // new object holds the same value as the old one.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the property with id 205, the page, was replaced.
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; a true return asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt reports from set, marks the
        // page dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use, so a bit set
            // while the views are updating is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one object even if setPage runs in the
        // meantime.
        androidx.databinding.ObservableInt page = this.page;
        boolean pageGetZero = false;
        int pageValue = 0;
        java.lang.String trainText = null;
        Drawable trainBackground = null;

        // 0x6 covers page (0x2) or a full rebind (0x4); a screenLarge change alone (0x1) skips all
        // of the work.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (page != null) {
                        // A null page leaves pageValue at 0, so it is handled the same as page
                        // zero.
                        pageValue = page.get();
                    }

                    pageGetZero = (pageValue) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(pageGetZero) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: page 0 gives oval_blue_24 and the first label, while page 3, or any
                // other nonzero value, gives oval_orange and the second label.
                trainBackground = AppCompatResources.getDrawable(btTrain.getContext(), pageGetZero ? R.drawable.oval_blue_24 : R.drawable.oval_orange);
                trainText = pageGetZero ? "\u5e38\u89c4\u8bad\u7ec3" : "\u5f3a\u5316\u8bad\u7ec3";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The views are touched only under the same mask, so a pass without the page bit or
            // the full-rebind bit leaves the button's look unchanged.
            ViewBindingAdapter.setBackground(this.btTrain, trainBackground);
            TextViewBindingAdapter.setText(this.btTrain, trainText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
