/*
 * Keeps the exam-locations screen's views in step with three inputs: two ObservableBoolean values
 * held as loadingState (hasOther) and emptyState (hasStation), and a WXGroup. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, works out visibility and text from the
 * current inputs, and writes only to the views whose inputs changed. Bit 0x1 tracks hasOther, 0x2
 * hasStation, 0x4 the group and 0x8 a full refresh, so every view-update mask includes 0x8. The
 * constructor maps the inflated view tree into typed fields, then queues the first full refresh.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.testing.R;
import com.pribevo.view.CircleImageView;

import common.ui.binding.ImageLoader;

public class ActivityExamLocationsBindingImpl extends ActivityExamLocationsBinding {

    /**
     * Null because the layout declares no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots (13 to 16) in the
        // 17-element bindings array; mapBindings finds the other slots through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.bt_back, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.scroll, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Not passed to the base constructor, so only this class holds it; executeBindings toggles it
     * together with the other hasOther views.
     */
    @NonNull
    private final View otherDivider;

    /**
     * Reached through onFieldChange for local field 0. fieldId 0 is the whole-value change an
     * ObservableBoolean reports, and it marks bit 0x1 so the next executeBindings refreshes the
     * three hasOther views. Any other field id returns false and schedules nothing.
     */
    private boolean onChangeHasOther(ObservableBoolean HasOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeHasOther but for local field 1, marking bit 0x2 so noneLayout, locationList
     * and the combined adImage/declarationText visibility are recomputed.
     */
    private boolean onChangeHasStation(ObservableBoolean HasStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ActivityExamLocationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array, with index 0 holding the root
        // ConstraintLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExamLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 that
        // updateRegistration uses for hasOther and hasStation.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[10]
            , (CircleImageView) bindings[11]
            , (CircleImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[16]
            , (Toolbar) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            );
        // Clears the binding tags on each bound view once mapping is done.
        this.wxGroupLayout.setTag(null);
        this.adImage.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.noneLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otherDivider = (View) bindings[4];
        this.otherDivider.setTag(null);
        this.locationList.setTag(null);
        this.otherLocationList.setTag(null);
        this.declarationText.setTag(null);
        this.othersText.setTag(null);
        this.wxGroupTitleText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until some
        // input is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones start value; 0x8 alone is enough
                // because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change callbacks use, so a bit set just
            // before this call is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. An unknown id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 120: hasOther, 408: wxGroup, 121: hasStation
        if (120 == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else if (408 == variableId) {
            setWxGroup((WXGroup) variable);
        }
        else if (121 == variableId) {
            setEmptyState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean HasOther) {
        // Moves the slot-0 listener from the previous ObservableBoolean to this one, so later
        // changes to its value reach onFieldChange.
        updateRegistration(0, HasOther);
        this.loadingState = HasOther;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 120 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setWxGroup(@Nullable WXGroup WxGroup) {
        // There is no updateRegistration call here, so later changes inside the group are not
        // observed; only calling this setter again marks bit 0x4 and refreshes the group views.
        this.wxGroup = WxGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable ObservableBoolean HasStation) {
        // Uses slot 1, matching the onFieldChange case that routes to onChangeHasStation.
        updateRegistration(1, HasStation);
        this.emptyState = HasStation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for hasOther, 1 for hasStation.
        // Returning true is what makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHasOther((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasStation((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean hasOther = loadingState;
        WXGroup wxGroup = this.wxGroup;
        ObservableBoolean hasStation = emptyState;
        boolean hasOtherGet = false;
        int hasOtherViewVisibleViewGone = 0;

        // Runs for a hasOther change (0x1) or a full refresh (0x8); a null ObservableBoolean
        // counts as false, which hides the other-location views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (hasOther != null) {
                    // read hasOther.get()
                    hasOtherGet = hasOther.get();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasOtherGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read hasOther.get() ? View.VISIBLE : View.GONE
                hasOtherViewVisibleViewGone = ((hasOtherGet) ? (View.VISIBLE) : (View.GONE));
        }

        boolean wxGroupIsNull = false;
        String wxGroupTitle = null;
        boolean wxGroupTitleIsNull = false;
        int wxGroupIsNullViewGoneViewVisible = 0;
        String avatarUrl1 = null;
        String avatarUrl2 = null;
        String avatarUrl3 = null;
        // Mask 0xc means a group change or a full refresh. With a null group, all three avatar
        // URLs and the title stay null and wxGroupLayout becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read wxGroup == null
                wxGroupIsNull = (wxGroup) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(wxGroupIsNull) {
                        dirtyFlags |= 0x2_0000L;
                }
                else {
                        dirtyFlags |= 0x1_0000L;
                }
            }
                if (wxGroup != null) {
                    avatarUrl2 = wxGroup.getAvatarUrl2();
                    avatarUrl1 = wxGroup.getAvatarUrl1();
                    avatarUrl3 = wxGroup.getAvatarUrl3();
                    wxGroupTitle = wxGroup.getTitle();
                }
                // read wxGroup == null ? View.GONE : View.VISIBLE
                wxGroupIsNullViewGoneViewVisible = ((wxGroupIsNull) ? (View.GONE) : (View.VISIBLE));
                // read wxGroup.title == null
                wxGroupTitleIsNull = (wxGroupTitle) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(wxGroupTitleIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean hasStationGet = false;
        int hasStationViewGoneViewVisible = 0;
        int hasStationViewVisibleViewGone = 0;
        // Mask 0xb includes the hasOther bit because the combined visibility below depends on both
        // flags, so hasStation is read even when only hasOther changed.
        if ((dirtyFlags & 0xbL) != 0) {
                if (hasStation != null) {
                    // read hasStation.get()
                    hasStationGet = hasStation.get();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(hasStationGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x400 records that hasStation is false; the block just below checks it to decide
            // whether hasOther must be read for the combined result.
            if ((dirtyFlags & 0xbL) != 0) {
                if(hasStationGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The two values are opposites: when hasStation is true, locationList is VISIBLE and
            // noneLayout is GONE; when it is false, the reverse.
            if ((dirtyFlags & 0xaL) != 0) {
                // read hasStation.get() ? View.GONE : View.VISIBLE
                hasStationViewGoneViewVisible = ((hasStationGet) ? (View.GONE) : (View.VISIBLE));
                // read hasStation.get() ? View.VISIBLE : View.GONE
                hasStationViewVisibleViewGone = ((hasStationGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: only hasStation changed (dirty 0x2) and it is false, so the 0x9 block did not
        // read hasOther. Bit 0x400 forces that read here, so the combined visibility below uses
        // hasOther's real value instead of the default false.
        if ((dirtyFlags & 0x400L) != 0) {
                if (hasOther != null) {
                    // read hasOther.get()
                    hasOtherGet = hasOther.get();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasOtherGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // read wxGroup.title == null ? default text : wxGroup.title
        String wxGroupTitleValue = ((dirtyFlags & 0xcL) != 0)
                ? ((wxGroupTitleIsNull) ? ("\u52a0\u5165\u7fa4\u804a\uff0c\u5206\u4eab\u8ba8\u8bba\u62a5\u8003\u4fe1\u606f") : (wxGroupTitle))
                : (null);

        // Visible when either flag is true; hasOther counts only when hasStation is false, like a
        // short-circuit OR. Example: hasStation false and hasOther true gives VISIBLE, while both
        // false gives GONE.
        int hasAnyLocationViewVisibleViewGone = 0;
        if ((dirtyFlags & 0xbL) != 0) {
                // read hasStation.get() || hasOther.get()
                boolean hasAnyLocation = true;
                if (!hasStationGet) {
                    hasAnyLocation = hasOtherGet;
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(hasAnyLocation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                hasAnyLocationViewVisibleViewGone = ((hasAnyLocation) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.wxGroupLayout.setVisibility(wxGroupIsNullViewGoneViewVisible);
            // ImageLoader.load is called for each avatar even when the group is null, and in that
            // case the URL passed is null.
            ImageLoader.load(this.avatar1, avatarUrl1);
            ImageLoader.load(this.avatar2, avatarUrl2);
            ImageLoader.load(this.avatar3, avatarUrl3);
            // Shows the group's title, or a fixed default text when the group or its title is
            // null.
            TextViewBindingAdapter.setText(this.wxGroupTitleText, wxGroupTitleValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // adImage and declarationText share the combined visibility worked out from hasStation
            // or hasOther.
            this.adImage.setVisibility(hasAnyLocationViewVisibleViewGone);
            this.declarationText.setVisibility(hasAnyLocationViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Written only when the hasStation bit or the full-refresh bit is set, so an unchanged
            // flag leaves these views untouched.
            this.noneLayout.setVisibility(hasStationViewGoneViewVisible);
            this.locationList.setVisibility(hasStationViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The divider, the list and its heading text all follow hasOther directly, with
            // VISIBLE for true and GONE for false.
            this.otherDivider.setVisibility(hasOtherViewVisibleViewGone);
            this.otherLocationList.setVisibility(hasOtherViewVisibleViewGone);
            this.othersText.setVisibility(hasOtherViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): hasOther
        flag 1 (0x2L): hasStation
        flag 2 (0x4L): wxGroup
        flag 3 (0x8L): null
    flag mapping end*/
}
