/*
 * Binds two payment-method objects and a shared selected index onto twelve views. The setters and
 * the change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * reads those bits to decide which values to recompute and which views to update. Bit 0x1 tracks
 * secondaryMeans, 0x2 primaryMeans, 0x4 selectedIndex and 0x8 a full refresh. Each group of view
 * updates is guarded by the OR of the bits it depends on, and 0x8 is part of every such mask.
 * Every read and write of the flags happens inside synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pribevo.testing.R;

public class ViewPayMeans2BindingImpl extends ViewPayMeans2Binding  {

    /**
     * Both tables are null: the layout has no included sub-layouts and no views looked up by id
     * alone, so mapBindings finds every view through the binding markers in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * From executeBindings: mboundView3, 4 and 5 show the primary means' icon, name and tag, and
     * mboundView2 carries its selection background; mboundView9, 10, 11 and mboundView8 do the
     * same for the secondary means.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and returns an array of 12 views indexed by binding position; the
     * private constructor unpacks that array.
     */
    public ViewPayMeans2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPayMeans2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved, matching the updateRegistration ids used by
        // the setters: 0 secondaryMeans, 1 primaryMeans, 2 selectedIndex. The views at indices 1,
        // 7 and 6 go to the superclass.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Each mapped view's tag is cleared here and below, removing the binding markers that
        // mapBindings used to find it.
        this.groupPrimary.setTag(null);
        this.groupSecondary.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Must come after every view field is assigned. The field initializer of mDirtyFlags has
        // already run, and this call replaces it with 0x8, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is contained in every guard mask (0x9, 0xa, 0xb,
                // 0xd, 0xe, 0xf), so any pending individual bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or change callback until executeBindings zeroes the flags.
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

    /**
     * Dispatches by numeric variable id: 213 secondaryMeans, 212 primaryMeans, 289 selectedIndex.
     * Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (213 == variableId) {
            setSecondaryMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else if (212 == variableId) {
            setPrimaryMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else if (289 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryMeans(@Nullable com.pribevo.pay.model.PayMeans PrimaryMeans) {
        // Moves registration slot 1 onto the new object, so later changes inside it reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, PrimaryMeans);
        this.primaryMeans = PrimaryMeans;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 212 changed, then schedules a rebind
        // instead of touching the views now.
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMeans(@Nullable com.pribevo.pay.model.PayMeans SecondaryMeans) {
        // Same sequence as setPrimaryMeans, using slot 0, bit 0x1 and property id 213.
        updateRegistration(0, SecondaryMeans);
        this.secondaryMeans = SecondaryMeans;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        // Slot 2, bit 0x4, property id 289. A null ObservableInt is accepted; executeBindings then
        // reads the index as 0.
        updateRegistration(2, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the registration slot it came from. Returning true tells the
        // framework to rebind; false, including for an unknown slot, ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryMeans((com.pribevo.pay.model.PayMeans) object, fieldId);
            case 1 :
                return onChangePrimaryMeans((com.pribevo.pay.model.PayMeans) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryMeans(com.pribevo.pay.model.PayMeans object, int fieldId) {
        // Only field id 0 marks the object dirty; a change reported under any other id returns
        // false and causes no rebind. The two handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryMeans(com.pribevo.pay.model.PayMeans object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A setter or callback that runs during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null object: index 0, id 0, show false and null strings.
        int androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGet = 0;
        // The fields are copied to locals once, so every value in this pass comes from the same
        // three objects even if a setter runs meanwhile.
        com.pribevo.pay.model.PayMeans secondaryMeans = this.secondaryMeans;
        com.pribevo.pay.model.PayMeans primaryMeans = this.primaryMeans;
        androidx.databinding.ObservableInt selectedIndex = this.selectedIndex;
        boolean primaryMeansShow = false;
        boolean secondaryMeansShow = false;
        String primaryMeansCnName = null;
        String secondaryMeansCnName = null;
        String primaryMeansTag = null;
        String secondaryMeansTag = null;
        int primaryMeansId = 0;
        int secondaryMeansId = 0;
        int primaryMeansShowVisibility = 0;
        int secondaryMeansShowVisibility = 0;
        boolean primaryMeansTagNotEmpty = false;
        boolean secondaryMeansTagNotEmpty = false;
        int primaryMeansTagVisibility = 0;
        int secondaryMeansTagVisibility = 0;
        Drawable primaryMeansImageViewAttrAndroidDrawableSrc = null;
        Drawable secondaryMeansImageViewAttrAndroidDrawableSrc = null;
        boolean primaryMeansSelected = false;
        boolean secondaryMeansSelected = false;
        Drawable primaryMeansBackground = null;
        Drawable secondaryMeansBackground = null;
        boolean bothMeansShow = false;
        int dividerVisibility = 0;

        // 0xd = secondaryMeans | selectedIndex | all. The secondary id is needed for the icon and
        // also for the selection comparison.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 = secondaryMeans | all. Show, name and tag are re-read only then.
            if ((dirtyFlags & 0x9L) != 0) {

                if (secondaryMeans != null) {
                    // read secondaryMeans.show
                    secondaryMeansShow = secondaryMeans.getShow();
                    // read secondaryMeans.cnName
                    secondaryMeansCnName = secondaryMeans.getCnName();
                    // read secondaryMeans.tag
                    secondaryMeansTag = secondaryMeans.getTag();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(secondaryMeansShow) {
                            // The high bits set here and below record in the local copy which
                            // branch was taken. Of these, only 0x200 is tested again later.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // A null secondaryMeans leaves show false, so the secondary group becomes GONE.
                if(secondaryMeansShow) {
                    secondaryMeansShowVisibility = View.VISIBLE;
                } else {
                    secondaryMeansShowVisibility = View.GONE;
                }

                // read (secondaryMeans?.tag?.length() ?: 0) > 0
                secondaryMeansTagNotEmpty = ((secondaryMeansTag != null ? secondaryMeansTag.length() : 0)) > (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(secondaryMeansTagNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a tag of length 3 gives VISIBLE; a null or empty tag gives GONE.
                if(secondaryMeansTagNotEmpty) {
                    secondaryMeansTagVisibility = View.VISIBLE;
                } else {
                    secondaryMeansTagVisibility = View.GONE;
                }
            }

            // Read under 0xd rather than 0x9, because a selectedIndex change on its own still
            // needs this id to recompute the secondary background.
            if (secondaryMeans != null) {
                // read secondaryMeans.id
                secondaryMeansId = secondaryMeans.getId();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(secondaryMeansId == 1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // Id 1 picks pay_pop_wx. Any other id picks pay_pop_zfb, including the 0 that a
                // null secondaryMeans leaves.
                secondaryMeansImageViewAttrAndroidDrawableSrc = (secondaryMeansId) == (1) ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.pay_pop_wx) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.pay_pop_zfb);
            }
        }
        // 0xf includes every bit, so this block runs on any change; the inner masks narrow it to
        // the primary-dependent work.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa = primaryMeans | all.
            if ((dirtyFlags & 0xaL) != 0) {

                if (primaryMeans != null) {
                    // read primaryMeans.cnName
                    primaryMeansCnName = primaryMeans.getCnName();
                    // read primaryMeans.tag
                    primaryMeansTag = primaryMeans.getTag();
                }

                // read (primaryMeans?.tag?.length() ?: 0) > 0
                primaryMeansTagNotEmpty = ((primaryMeansTag != null ? primaryMeansTag.length() : 0)) > (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(primaryMeansTagNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if(primaryMeansTagNotEmpty) {
                    primaryMeansTagVisibility = View.VISIBLE;
                } else {
                    primaryMeansTagVisibility = View.GONE;
                }
            }
            // 0xb = secondaryMeans | primaryMeans | all. primaryMeans.show feeds both the primary
            // group and the divider.
            if ((dirtyFlags & 0xbL) != 0) {

                if (primaryMeans != null) {
                    // read primaryMeans.show
                    primaryMeansShow = primaryMeans.getShow();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(primaryMeansShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(primaryMeansShow) {
                            // 0x200 records that primaryMeans.show is true; the later test on
                            // 0x200 uses it to re-read secondaryMeans.show.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the primary group is only hidden when primaryMeans itself was rebound
                if ((dirtyFlags & 0xaL) != 0 && !primaryMeansShow) {
                    primaryMeansShowVisibility = View.GONE;
                } else {
                    primaryMeansShowVisibility = View.VISIBLE;
                }
            }
            // 0xe = primaryMeans | selectedIndex | all. The primary id feeds the selection
            // comparison, and the icon only when 0xa is set.
            if ((dirtyFlags & 0xeL) != 0) {

                if (primaryMeans != null) {
                    // read primaryMeans.id
                    primaryMeansId = primaryMeans.getId();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(primaryMeansId == 1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    primaryMeansImageViewAttrAndroidDrawableSrc = (primaryMeansId) == (1) ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.pay_pop_wx) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.pay_pop_zfb);
                }
            }

                // Read whenever any bit is set; a null selectedIndex leaves the index at 0.
                if (selectedIndex != null) {
                    // read selectedIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGet = selectedIndex.get();
                }
            // Example: index 1 against secondary id 2 fails, giving pay_pop_noselect. A null
            // secondaryMeans has id 0, which matches a null selectedIndex (also 0) and so gets
            // pay_pop_select.
            if ((dirtyFlags & 0xdL) != 0) {
                // read (selectedIndex.get()) == (secondaryMeans?.id)
                secondaryMeansSelected = (androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGet) == (secondaryMeansId);
                if(secondaryMeansSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(secondaryMeansSelected) {
                    secondaryMeansBackground = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.pay_pop_select);
                } else {
                    secondaryMeansBackground = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.pay_pop_noselect);
                }
            }
            // Same comparison against the primary id, producing the background for mboundView2.
            if ((dirtyFlags & 0xeL) != 0) {
                // read (selectedIndex.get()) == (primaryMeans?.id)
                primaryMeansSelected = (androidxDatabindingViewDataBindingSafeUnboxSelectedIndexGet) == (primaryMeansId);
                if(primaryMeansSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(primaryMeansSelected) {
                    primaryMeansBackground = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.pay_pop_select);
                } else {
                    primaryMeansBackground = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.pay_pop_noselect);
                }
            }
        }

        // Reached when primaryMeans.show was true under 0xb. Re-reading secondaryMeans.show here
        // keeps bothMeansShow correct when only primaryMeans changed and the 0x9 block was
        // skipped.
        if((dirtyFlags & 0x200L) != 0) {

                if (secondaryMeans != null) {
                    // read secondaryMeans.show
                    secondaryMeansShow = secondaryMeans.getShow();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(secondaryMeansShow) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Example: primary show true and secondary show false give GONE; the divider is visible
        // only when both show.
        if ((dirtyFlags & 0xbL) != 0) {

            // read primaryMeans.show && secondaryMeans.show
            bothMeansShow = primaryMeansShow ? secondaryMeansShow : false;
            if(bothMeansShow) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            dividerVisibility = bothMeansShow ? View.VISIBLE : View.GONE;
        }
        // The view writes reuse the same masks, so a view is written only when a value it displays
        // may have changed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.groupPrimary.setVisibility(primaryMeansShowVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, primaryMeansImageViewAttrAndroidDrawableSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, primaryMeansCnName);
            // An empty tag is still written as text, but the view stays GONE.
            this.mboundView5.setVisibility(primaryMeansTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, primaryMeansTag);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.groupSecondary.setVisibility(secondaryMeansShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, secondaryMeansCnName);
            this.mboundView11.setVisibility(secondaryMeansTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, secondaryMeansTag);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, secondaryMeansImageViewAttrAndroidDrawableSrc);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
        // The backgrounds also depend on selectedIndex, so they use 0xe and 0xd rather than 0xa
        // and 0x9.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, primaryMeansBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, secondaryMeansBackground);
        }
    }
    // dirty flag: 0x1 secondaryMeans, 0x2 primaryMeans, 0x4 selectedIndex, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
