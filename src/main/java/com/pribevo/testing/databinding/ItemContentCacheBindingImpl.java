/*
 * Fills one cache-list row from a Content object and a row position: a name, a duration line, a
 * cache status line, and an icon that is either an achieve image or a select/noselect mark.
 * Setters and observable callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and recomputes only the views whose
 * input bits are set. The Content's cacheStateOb and cacheProgress100Ob are registered again
 * during rebinds, so swapping the Content moves the change listeners to the new object's
 * observables.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

/**
 * Local observable slots are 0 for the Content, 1 for its cacheStateOb and 2 for its
 * cacheProgress100Ob. onFieldChange dispatches on these same numbers, so they must stay in step
 * with the updateRegistration calls.
 */
public class ItemContentCacheBindingImpl extends ItemContentCacheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemContentCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContentCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared after lookup, then setRootTag links only the root to this
        // binding. invalidateAll queues the first full bind.
        this.rootLayout.setTag(null);
        this.cacheIcon.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.fileView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (68 == variableId) {
            setContent((com.pribevo.study.course.model.Content) variable);
        }
        else if (42 == variableId) {
            // Because of unboxing, a null here throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.pribevo.study.course.model.Content Content) {
        updateRegistration(0, Content);
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPosition(int CacheHandType) {
        this.position = CacheHandType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.pribevo.study.course.model.Content) object, fieldId);
            case 1 :
                return onChangeCacheStateOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCacheProgress100Ob((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's whole-object change and sets 0x1, refreshing every view. 293 sets
     * 0x10, which the flag mapping names content.selected; among the output masks only 0x3b
     * includes it, so it redraws just the icon. Other field ids return false.
     */
    private boolean onChangeContent(com.pribevo.study.course.model.Content Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cache-state change sets 0x2, which both 0x3b and 0x2f include, so the icon and the cache
     * status text are both recomputed.
     */
    private boolean onChangeCacheStateOb(androidx.databinding.ObservableInt ContentCacheStateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A progress change sets 0x4, which is in 0x2f but not 0x3b, so only the cache status text is
     * recomputed and the icon stays.
     */
    private boolean onChangeCacheProgress100Ob(androidx.databinding.ObservableInt ContentCacheProgress100Ob, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a bit set by another thread mid-pass
        // survives in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentSelected = false;
        java.lang.String contentContentName = null;
        java.lang.String contentCacheStrCacheStateObGetPositionCacheProgress100ObGet = null;
        java.lang.String contentMp4DurationDiv60StringConcatFen = null;
        androidx.databinding.ObservableInt cacheStateOb = null;
        com.pribevo.study.course.model.Content content = this.content;
        int position = this.position;
        androidx.databinding.ObservableInt cacheProgress100Ob = null;
        int cacheStateObGet = 0;
        int cacheProgress100ObGet = 0;
        int contentMp4Duration = 0;
        int contentMp4DurationDiv60 = 0;
        boolean contentCanCacheItemSelectPositionCacheStateObGet = false;
        android.graphics.drawable.Drawable contentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select = null;
        boolean cacheCanCacheItemSelectCacheStateObGetPositionEmpty = false;

        // 0x3f covers every input bit, so the cache state is read on any rebind; the icon and the
        // cache status text both depend on it.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (content != null) {
                    // read content.cacheStateOb
                    cacheStateOb = content.getCacheStateOb();
                }
            // Points slot 1 at the current Content's cacheStateOb, so after a Content swap, state
            // changes come from the new object.
            updateRegistration(1, cacheStateOb);


                // A null observable or a null Content leaves the state at 0.
                if (cacheStateOb != null) {
                    // read content.cacheStateOb.get()
                    cacheStateObGet = cacheStateOb.get();
                }


            // With a null Content, canCacheItemSelect is never called. The flag stays false, its
            // negation is true, and the icon becomes course_ic_achieve.
            if ((dirtyFlags & 0x3bL) != 0) {


                    if (content != null) {
                        // read content.canCacheItemSelect(position, cacheStateObGet)
                        contentCanCacheItemSelectPositionCacheStateObGet = content.canCacheItemSelect(position, cacheStateObGet);
                    }

                // read !(content.canCacheItemSelect(position, cacheStateObGet))
                cacheCanCacheItemSelectCacheStateObGetPositionEmpty = !contentCanCacheItemSelectPositionCacheStateObGet;
                // The local bits 0x80 and 0x40 record which arm the icon takes. 0x40 later decides
                // whether the selected state is read at all.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(cacheCanCacheItemSelectCacheStateObGetPositionEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Example: mp4Duration 150 gives 150 / 60 = 2 by integer division, so the text is " ·
            // 2" followed by the literal suffix. A value of 59 gives 0, and a null Content gives 0
            // and a null name.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (content != null) {
                        // read content.mp4Duration
                        contentMp4Duration = content.getMp4Duration();
                        // read content.contentName
                        contentContentName = content.getContentName();
                    }


                    // read content.mp4Duration / 60
                contentMp4DurationDiv60 = contentMp4Duration / 60;


                    // read ((" · " + content.mp4Duration / 60) + "分钟")
                contentMp4DurationDiv60StringConcatFen = (" \u00b7 " + contentMp4DurationDiv60) + ("分钟");
            }
            // Registers slot 2 on the current cacheProgress100Ob, then passes position, state and
            // progress to cacheStr. A null Content leaves the status text null.
            if ((dirtyFlags & 0x2fL) != 0) {


                    if (content != null) {
                        // read content.cacheProgress100Ob
                        cacheProgress100Ob = content.getCacheProgress100Ob();
                    }
                updateRegistration(2, cacheProgress100Ob);


                    if (cacheProgress100Ob != null) {
                        // read content.cacheProgress100Ob.get()
                        cacheProgress100ObGet = cacheProgress100Ob.get();
                    }


                    if (content != null) {
                        // read content.cacheStr(position, cacheStateObGet, cacheProgress100ObGet)
                        contentCacheStrCacheStateObGetPositionCacheProgress100ObGet = content.cacheStr(position, cacheStateObGet, cacheProgress100ObGet);
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // Reached only on the 0x40 arm, so selected is read only for a row where
                // canCacheItemSelect returned true. It picks pay_pop_select or pay_pop_noselect.
                if (content != null) {
                    // read content.selected
                    contentSelected = content.getSelected();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(contentSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (content.selected) ? (AppCompatResources.getDrawable(cacheIcon.getContext(), R.drawable.pay_pop_select)) : (AppCompatResources.getDrawable(cacheIcon.getContext(), R.drawable.pay_pop_noselect))
            contentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select = ((contentSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cacheIcon.getContext(), R.drawable.pay_pop_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cacheIcon.getContext(), R.drawable.pay_pop_noselect)));
        }
        // batch finished

        android.graphics.drawable.Drawable cacheIconAndroidGraphicsDrawableDrawableCacheCanCacheItemSelectCacheStateObGetPositionCacheIconAndroidGraphicsDrawableDrawableContentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select = null;
        // Example: canCacheItemSelect false gives course_ic_achieve; true with selected false
        // gives pay_pop_noselect; true with selected true gives pay_pop_select.
        if ((dirtyFlags & 0x3bL) != 0) {

            if (cacheCanCacheItemSelectCacheStateObGetPositionEmpty) {
                cacheIconAndroidGraphicsDrawableDrawableCacheCanCacheItemSelectCacheStateObGetPositionCacheIconAndroidGraphicsDrawableDrawableContentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select = androidx.appcompat.content.res.AppCompatResources.getDrawable(cacheIcon.getContext(), R.drawable.course_ic_achieve);
            }
            else {
                cacheIconAndroidGraphicsDrawableDrawableCacheCanCacheItemSelectCacheStateObGetPositionCacheIconAndroidGraphicsDrawableDrawableContentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select = contentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3bL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cacheIcon, cacheIconAndroidGraphicsDrawableDrawableCacheCanCacheItemSelectCacheStateObGetPositionCacheIconAndroidGraphicsDrawableDrawableContentSelectedViewCacheIconGetContextR_drawable_pay_pop_noselectContentSelectedViewCacheIconGetContextR_drawable_pay_pop_select);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentMp4DurationDiv60StringConcatFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentContentName);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileView, contentCacheStrCacheStateObGetPositionCacheProgress100ObGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): content.cacheStateOb
        flag 2 (0x4L): content.cacheProgress100Ob
        flag 3 (0x8L): position
        flag 4 (0x10L): content.selected
        flag 5 (0x20L): null
        flag 6 (0x40L): !content.canCacheItemSelect(position, cacheStateObGet) is false
        flag 7 (0x80L): !content.canCacheItemSelect(position, cacheStateObGet) is true
        flag 8 (0x100L): content.selected is false
        flag 9 (0x200L): content.selected is true
    flag mapping end*/
}
