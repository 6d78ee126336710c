/*
 * Keeps one section row in sync with a Section model and an ObservableBoolean that asks for viewed
 * rows to be hidden. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and recomputes only the view values
 * whose inputs are flagged. The title text and colour, the arrow drawable with the image list's
 * visibility, and the root's hidden state each depend on a different mask, so a change to one
 * section property refreshes only its own views.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

/**
 * Bits in mDirtyFlags: 0x1 means the section was replaced or notified as a whole, 0x2 hideViewed,
 * 0x4, 0x8 and 0x10 section field ids 384, 232 and 239, and 0x20 a full refresh; higher bits are
 * set only on executeBindings' local copy.
 */
public class ItemSectionPptBindingImpl extends ItemSectionPptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button arrowButton;

    /**
     * mapBindings fills a four-slot array with the layout's bound views: slot 0 is the root, 1 the
     * title, 2 the arrow button and 3 the image list.
     */
    public ItemSectionPptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSectionPptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field 0 for the section and 1 for hideViewed, matching the
        // setters' updateRegistration calls and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowButton = (android.widget.Button) bindings[2];
        this.arrowButton.setTag(null);
        this.rcvImg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Flags everything at construction so the first pass fills all views even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every view mask in executeBindings includes
                // 0x20, and it replaces the all-ones start value.
                mDirtyFlags = 0x20L;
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
        // Only ids 282 and 126 are accepted; any other id returns false so a generic caller knows
        // the variable was not applied.
        if (282 == variableId) {
            setSection((com.pribevo.study.course.model.Section) variable);
        }
        else if (126 == variableId) {
            setHideViewed((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.pribevo.study.course.model.Section Section) {
        // Moves observation to the new section so its later notifications arrive in onFieldChange
        // as local field 0.
        updateRegistration(0, Section);
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view update is only scheduled here; it happens in a later executeBindings.
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setHideViewed(@Nullable androidx.databinding.ObservableBoolean HideViewed) {
        updateRegistration(1, HideViewed);
        this.mHideViewed = HideViewed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionChange((com.pribevo.study.course.model.Section) object, fieldId);
            case 1 :
                return onHideViewedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSectionChange(com.pribevo.study.course.model.Section SectionObj, int fieldId) {
        // Id 0 marks the whole section; each other id sets one bit. For example, id 232 sets 0x8,
        // which only the colour mask 0x29 and the hidden-state mask 0x2f include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHideViewedChange(androidx.databinding.ObservableBoolean HideViewedObj, int fieldId) {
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
        // Reading and zeroing under the lock means a change arriving while the views are updated
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.study.course.model.Section section = mSection;
        boolean hideViewedJavaLangObjectNull = false;
        int sectionIsPlayingViewTvTitleAndroidColorBlueViewTvTitleAndroidColorAppColorViewTvTitleAndroidColorText = 0;
        boolean sectionIsPlaying = false;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableArrowButtonContextSectionIsPptSpreadArrowButtonContextArrowDownArrowButtonContextArrowRight = null;
        boolean sectionIsPptSpread = false;
        int sectionIsPptSpreadViewVISIBLEViewGONE = 0;
        java.lang.String sectionName = null;
        androidx.databinding.ObservableBoolean hideViewed = mHideViewed;
        boolean hideViewedJavaLangObjectNull1 = false;
        boolean sectionIsViewedHideViewedGetJavaLangObjectNull = false;
        boolean sectionIsViewedHideViewedGetJavaLangObjectNull1 = false;
        boolean sectionIsPlaying1 = false;

        // 0x29 covers section replacement, field 232 and a full refresh; a null section leaves
        // isPlaying false and so gives the text colour.
        if ((dirtyFlags & 0x29L) != 0) {


                if (section != null) {
                    // read section.isPlaying()
                    sectionIsPlaying = section.isPlaying();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(sectionIsPlaying) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read section.isPlaying() ? @color/app_color : @color/text
                sectionIsPlayingViewTvTitleAndroidColorBlueViewTvTitleAndroidColorAppColorViewTvTitleAndroidColorText = ((sectionIsPlaying) ? (getColorFromResource(tvTitle, R.color.app_color)) : (getColorFromResource(tvTitle, R.color.text)));
        }
        // 0x31 covers replacement, field 239 and a full refresh: an expanded section gets
        // arrow_down and a VISIBLE image list, otherwise arrow_right and GONE, which is also what
        // a null section gets.
        if ((dirtyFlags & 0x31L) != 0) {



                if (section != null) {
                    // read section.isPptSpread()
                    sectionIsPptSpread = section.isPptSpread();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(sectionIsPptSpread) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read section.isPptSpread() ? arrow_down : arrow_right
                AppCompatResourcesGetDrawableArrowButtonContextSectionIsPptSpreadArrowButtonContextArrowDownArrowButtonContextArrowRight = ((sectionIsPptSpread) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowButton.getContext(), R.drawable.arrow_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowButton.getContext(), R.drawable.arrow_right)));
                // read (section.isPptSpread()) ? (View.VISIBLE) : (View.GONE)
                sectionIsPptSpreadViewVISIBLEViewGONE = ((sectionIsPptSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // None of the per-field bits is in 0x21, so the title text changes only on replacement or
        // a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {



                if (section != null) {
                    // read section.name
                    sectionName = section.getName();
                }
        }
        // A null hideViewed counts as false; local bit 0x8000 or 0x4000 records the branch so that
        // isViewed is read only when hiding is on.
        if ((dirtyFlags & 0x2fL) != 0) {

                if (hideViewed != null) {
                    // read hideViewed.get()
                    hideViewedJavaLangObjectNull1 = hideViewed.get();
                }


                // hideViewed == null ? false : hideViewed.get()
                hideViewedJavaLangObjectNull = hideViewedJavaLangObjectNull1;

            if((dirtyFlags & 0x2fL) != 0) {
                if(hideViewedJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {



                if (section != null) {
                    // read section.isViewed()
                    sectionIsViewedHideViewedGetJavaLangObjectNull1 = section.isViewed();
                }
        }
        // When hideViewed is false, the false value already in hideViewedJavaLangObjectNull1 is
        // reused.
        if((dirtyFlags & 0x2fL) != 0) {



                // read hideViewed.get() ? section.isViewed() : false
                sectionIsViewedHideViewedGetJavaLangObjectNull = hideViewedJavaLangObjectNull ? sectionIsViewedHideViewedGetJavaLangObjectNull1 : hideViewedJavaLangObjectNull1;

            if((dirtyFlags & 0x2fL) != 0) {
                if(sectionIsViewedHideViewedGetJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // isPlaying is read again only when hiding is on and the section is viewed (local bit
        // 0x800).
        if((dirtyFlags & 0x800L) != 0) {

                if (section != null) {
                    // read section.isPlaying()
                    sectionIsPlaying1 = section.isPlaying();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(sectionIsPlaying1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The row is hidden only when hideViewed is true, the section is viewed and it is not
        // playing. For example, viewed and not playing gives true, the same while playing gives
        // false, and a null section gives false.
        if((dirtyFlags & 0x2fL) != 0) {



                // read (hideViewed.get() && section.isViewed()) ? !section.isPlaying() : false
                sectionIsViewedHideViewedGetJavaLangObjectNull1 = sectionIsViewedHideViewedGetJavaLangObjectNull ? (!sectionIsPlaying1) : false;
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            ImageLoader.setHidden(this.rootLayout, sectionIsViewedHideViewedGetJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.arrowButton, AppCompatResourcesGetDrawableArrowButtonContextSectionIsPptSpreadArrowButtonContextArrowDownArrowButtonContextArrowRight);
            this.rcvImg.setVisibility(sectionIsPptSpreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvTitle.setTextColor(sectionIsPlayingViewTvTitleAndroidColorBlueViewTvTitleAndroidColorAppColorViewTvTitleAndroidColorText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
