/*
 * Keeps two PayMeans rows and a shared selection index in step with the views, re-evaluating only
 * what changed. Setters and observed-change callbacks each set one bit in mDirtyFlags: 0x1 for
 * primaryMeans, 0x2 for selectedIndex, 0x4 for secondaryMeans and 0x8 for a full refresh. Each
 * then asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * derives text, icons, visibility and check backgrounds from the three inputs, and writes a view
 * only when a mask covering its inputs is dirty. Every write mask includes 0x8, so invalidateAll,
 * which the constructor calls, rewrites every view.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.testing.R;

public class ViewPayMeans2HBindingImpl extends ViewPayMeans2HBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView tvOtherTag;

    public ViewPayMeans2HBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns ten view slots; no included layouts or id-only
        // views are declared, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPayMeans2HBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable inputs registered with updateRegistration, as local
        // field ids 0 to 2; the slots listed are handed to the base class as its view fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view, leaving the tag
        // free.
        this.groupPrimary.setTag(null);
        this.groupSecondary.setTag(null);
        this.divider.setTag(null);
        this.ivDetailCheck.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOtherTag = (android.widget.TextView) bindings[8];
        this.tvOtherTag.setTag(null);
        this.tvSelectedMeansName.setTag(null);
        this.tvDetailName.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone is enough because every mask
                // tested in executeBindings includes it.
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
        // Variable ids are matched to the three setters; an unknown id returns false, and a value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (213 == variableId) {
            setPrimaryMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else if (289 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (212 == variableId) {
            setSecondaryMeans((com.pribevo.pay.model.PayMeans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryMeans(@Nullable com.pribevo.pay.model.PayMeans SelectedMeans) {
        // Moves observation to the new PayMeans as local field 0, so its later change notices
        // reach onFieldChange.
        updateRegistration(0, SelectedMeans);
        this.primaryMeans = SelectedMeans;
        synchronized(this) {
            // Bit 0x1 makes executeBindings rework the primary row (mask 9), the divider
            // background (0xb) and the divider visibility (0xd).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectId) {
        updateRegistration(1, SelectId);
        this.selectedIndex = SelectId;
        synchronized(this) {
            // Bit 0x2 is in the write masks 0xb and 0xe only, so an index change redraws just the
            // two check backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMeans(@Nullable com.pribevo.pay.model.PayMeans Detail) {
        updateRegistration(2, Detail);
        this.secondaryMeans = Detail;
        synchronized(this) {
            // Bit 0x4 reaches the secondary row (mask 0xc), ivDetailCheck (0xe) and the divider
            // visibility (0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local field id given to updateRegistration; an unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedMeansChanged((com.pribevo.pay.model.PayMeans) object, fieldId);
            case 1 :
                return onSelectIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onPayMeansChanged((com.pribevo.pay.model.PayMeans) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedMeansChanged(com.pribevo.pay.model.PayMeans SelectedMeans, int fieldId) {
        // Only a notice with field id 0 sets the bit; any other field id returns false, so a
        // change reported for one property alone does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectIdChanged(androidx.databinding.ObservableInt SelectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayMeansChanged(com.pribevo.pay.model.PayMeans Detail, int fieldId) {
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
        long dirtyFlags;
        // Taking and clearing the bits together under the lock means a setter running during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PayMeans selectedMeans = this.primaryMeans;
        ObservableInt selectedIndex = this.selectedIndex;
        PayMeans detail = this.secondaryMeans;
        // 8 is View.GONE and 0, used below, is View.VISIBLE.
        int goneVisibility = 8;
        // Starts as 1 and is cleared only when the secondary id differs from 1, so pay_pop_wx is
        // chosen unless that test fails.
        int detailIsWx = 1;
        String selectedMeansCnName;
        int selectedMeansId;
        Drawable selectedMeansIcon;
        int selectedMeansVisibility;
        String selectedMeansTag;
        int selectedMeansTagVisibility;
        boolean selectedMeansShow;
        // Mask 0xb covers the primary, the index and full refresh; an index change alone still
        // needs selectedMeansId for the selection test further down.
        if ((dirtyFlags & 0xbL) != 0L) {
            long selectedMeansDirty = dirtyFlags & 9L;
            if (selectedMeansDirty != 0L) {
                // A null primary reads as hidden, with no name and no tag, so its row and tag
                // collapse.
                if (selectedMeans != null) {
                    selectedMeansShow = selectedMeans.getShow();
                    selectedMeansCnName = selectedMeans.getCnName();
                    selectedMeansTag = selectedMeans.getTag();
                } else {
                    selectedMeansShow = false;
                    selectedMeansCnName = null;
                    selectedMeansTag = null;
                }
                if (selectedMeansDirty != 0L) {
                    if (selectedMeansShow) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (selectedMeansShow) {
                    selectedMeansVisibility = 0;
                } else {
                    selectedMeansVisibility = 8;
                }
                int selectedMeansHasTag;
                // A tag counts only when non-empty: null and "" both give length 0, so tvOtherTag
                // gets GONE; "A" gives length 1 and shows it.
                if ((selectedMeansTag != null ? selectedMeansTag.length() : 0) > 0) {
                    selectedMeansHasTag = 1;
                } else {
                    selectedMeansHasTag = 0;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= selectedMeansHasTag != 0 ? 131072L : 65536L;
                }
                if (selectedMeansHasTag == 0) {
                    selectedMeansTagVisibility = 8;
                } else {
                    selectedMeansTagVisibility = 0;
                }
            } else {
                // Reached when only the index changed; these defaults are not written, because the
                // mask-9 write block is skipped.
                selectedMeansShow = false;
                selectedMeansCnName = null;
                selectedMeansVisibility = 0;
                selectedMeansTag = null;
                selectedMeansTagVisibility = 0;
            }
            // Read for any 0xb change, not only 0x1 or 0x8, because the selection test compares it
            // with the index.
            if (selectedMeans != null) {
                selectedMeansId = selectedMeans.getId();
            } else {
                selectedMeansId = 0;
            }
            long selectedMeansIconDirty = dirtyFlags & 9L;
            if (selectedMeansIconDirty != 0L) {
                int selectedMeansIsWx;
                // Id 1 picks pay_pop_wx; any other id, including 0 for a null primary, picks
                // pay_pop_zfb.
                if (selectedMeansId == 1) {
                    selectedMeansIsWx = 1;
                } else {
                    selectedMeansIsWx = 0;
                }
                if (selectedMeansIconDirty != 0L) {
                    dirtyFlags |= selectedMeansIsWx != 0 ? 2097152L : 1048576L;
                }
                // The drawable is resolved with the context of the TextView that will show it.
                Context context = tvSelectedMeansName.getContext();
                selectedMeansIcon = selectedMeansIsWx != 0 ? AppCompatResources.getDrawable(context, R.drawable.pay_pop_wx)
                        : AppCompatResources.getDrawable(context, R.drawable.pay_pop_zfb);
            } else {
                selectedMeansIcon = null;
            }
        } else {
            selectedMeansId = 0;
            selectedMeansShow = false;
            selectedMeansCnName = null;
            selectedMeansIcon = null;
            selectedMeansVisibility = 0;
            selectedMeansTag = null;
            selectedMeansTagVisibility = 0;
        }
        boolean detailShow;
        Drawable detailCheckBackground;
        Drawable selectedMeansCheckBackground;
        String detailTag;
        int detailTagVisibility;
        Drawable detailIcon;
        String detailCnName;
        int detailVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            int selectIdValue;
            if (selectedIndex != null) {
                // A null index counts as 0.
                selectIdValue = selectedIndex.get();
            } else {
                selectIdValue = 0;
            }
            long selectedMeansCheckDirty = dirtyFlags & 0xbL;
            if (selectedMeansCheckDirty != 0L) {
                int selectedMeansSelected;
                // Example: index 2 and primary id 2 give pay_pop_select, while index 2 and id 1
                // give pay_pop_noselect; a null primary with a null index is 0 against 0, so it
                // reads as selected.
                if (selectedMeansId == selectIdValue) {
                    selectedMeansSelected = 1;
                } else {
                    selectedMeansSelected = 0;
                }
                if (selectedMeansCheckDirty != 0L) {
                    dirtyFlags |= selectedMeansSelected != 0 ? 512L : 256L;
                }
                if (selectedMeansSelected != 0) {
                    selectedMeansCheckBackground = AppCompatResources.getDrawable(divider.getContext(), R.drawable.pay_pop_select);
                } else {
                    selectedMeansCheckBackground = AppCompatResources.getDrawable(divider.getContext(), R.drawable.pay_pop_noselect);
                }
            } else {
                selectedMeansCheckBackground = null;
            }
            long detailDirty = dirtyFlags & 0xcL;
            // Mask 0xc is secondary or full refresh; the same null and empty-tag rules as the
            // primary row apply.
            if (detailDirty != 0L) {
                if (detail != null) {
                    detailCnName = detail.getCnName();
                    detailTag = detail.getTag();
                } else {
                    detailCnName = null;
                    detailTag = null;
                }
                int detailHasTag;
                if ((detailTag != null ? detailTag.length() : 0) > 0) {
                    detailHasTag = 1;
                } else {
                    detailHasTag = 0;
                }
                if (detailDirty != 0L) {
                    dirtyFlags |= detailHasTag != 0 ? 8388608L : 4194304L;
                }
                if (detailHasTag == 0) {
                    detailTagVisibility = 8;
                } else {
                    detailTagVisibility = 0;
                }
            } else {
                detailCnName = null;
                detailTag = null;
                detailTagVisibility = 0;
            }
            // detailShow is read under 0xd, not just 0xc, because the divider depends on it when
            // only the primary changed.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (detail != null) {
                    detailShow = detail.getShow();
                } else {
                    detailShow = false;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= detailShow ? 128L : 64L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (detailShow) {
                        // Bit 0x2000 records that the secondary is shown; the step after this
                        // block tests it to re-read the primary's show flag.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The row gets GONE only when secondary data is being rebound; for a primary-only
                // change the 0 left here is never applied, since the 0xc write block is skipped.
                if ((dirtyFlags & 0xcL) != 0L && !detailShow) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailShow = false;
                detailVisibility = 0;
            }
            long detailCheckDirty = dirtyFlags & 0xeL;
            if (detailCheckDirty != 0L) {
                int detailId;
                if (detail != null) {
                    detailId = detail.getId();
                } else {
                    detailId = 0;
                }
                int detailSelected;
                // Both ids fall back to 0, so a null secondary is drawn as selected whenever the
                // index is also 0 or null.
                if (detailId == selectIdValue) {
                    detailSelected = 1;
                } else {
                    detailSelected = 0;
                }
                if (detailCheckDirty != 0L) {
                    dirtyFlags |= detailSelected != 0 ? 32768L : 16384L;
                }
                if (detailSelected != 0) {
                    detailCheckBackground = AppCompatResources.getDrawable(ivDetailCheck.getContext(), R.drawable.pay_pop_select);
                } else {
                    detailCheckBackground = AppCompatResources.getDrawable(ivDetailCheck.getContext(), R.drawable.pay_pop_noselect);
                }
                long detailIconDirty = dirtyFlags & 0xcL;
                if (detailIconDirty != 0L) {
                    if (detailId != 1) {
                        detailIsWx = 0;
                    }
                    if (detailIconDirty != 0L) {
                        dirtyFlags |= detailIsWx != 0 ? 32L : 16L;
                    }
                    detailIcon = AppCompatResources.getDrawable(tvDetailName.getContext(),
                            detailIsWx != 0 ? R.drawable.pay_pop_wx : R.drawable.pay_pop_zfb);
                } else {
                    detailIcon = null;
                }
            } else {
                detailCheckBackground = null;
                detailIcon = null;
            }
        } else {
            selectedMeansCheckBackground = null;
            detailCnName = null;
            detailCheckBackground = null;
            detailIcon = null;
            detailVisibility = 0;
            detailTag = null;
            detailTagVisibility = 0;
            detailShow = false;
        }
        // When only the secondary changed, the first block left selectedMeansShow false;
        // re-reading it here lets the divider follow the primary's real flag.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (selectedMeans != null) {
                selectedMeansShow = selectedMeans.getShow();
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (selectedMeansShow) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // the divider is only shown when both pay means are shown
        long dividerDirty = dirtyFlags & 0xdL;
        int dividerVisibility;
        // Example: a shown primary with a hidden secondary forces selectedMeansShow to false,
        // giving 8 (GONE); both shown keeps it true, giving 0.
        if (dividerDirty != 0L) {
            if (!detailShow) {
                selectedMeansShow = false;
            }
            if (dividerDirty != 0L) {
                dirtyFlags |= selectedMeansShow ? 2048L : 1024L;
            }
            dividerVisibility = selectedMeansShow ? 0 : goneVisibility;
        } else {
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // groupPrimary, mboundView3 and tvDetailName take secondaryMeans values here, while
            // groupSecondary, tvOtherTag and tvSelectedMeansName below take primaryMeans values.
            this.groupPrimary.setVisibility(detailVisibility);
            this.mboundView3.setVisibility(detailTagVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, detailTag);
            TextViewBindingAdapter.setDrawableLeft(this.tvDetailName, detailIcon);
            TextViewBindingAdapter.setText(this.tvDetailName, detailCnName);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.groupSecondary.setVisibility(selectedMeansVisibility);
            this.tvOtherTag.setVisibility(selectedMeansTagVisibility);
            TextViewBindingAdapter.setText(this.tvOtherTag, selectedMeansTag);
            TextViewBindingAdapter.setDrawableLeft(this.tvSelectedMeansName, selectedMeansIcon);
            TextViewBindingAdapter.setText(this.tvSelectedMeansName, selectedMeansCnName);
        }
        if ((0xbL & dirtyFlags) != 0L) {
            // divider's background carries the primary's selected or unselected drawable, redrawn
            // when the primary or the index changes.
            ViewBindingAdapter.setBackground(this.divider, selectedMeansCheckBackground);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // ivDetailCheck shows whether the secondary's id matches the index.
            ViewBindingAdapter.setBackground(this.ivDetailCheck, detailCheckBackground);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
