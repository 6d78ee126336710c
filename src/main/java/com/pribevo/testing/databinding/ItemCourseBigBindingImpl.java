/*
 * Concrete binding for the big course item. It maps six views out of the inflated tree, observes
 * the bound Course, and keeps a bit mask of what changed so that executeBindings rewrites only the
 * views affected. setCourse and onFieldChange set bits under the object's lock and request a
 * rebind. executeBindings snapshots and clears the mask under the same lock, then reads the
 * course's progress, icon, subtitle, title and unlock values and writes them into the views. The
 * unlock value alone decides whether the percentage text and the progress bar are shown.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.study.course.model.Course;

import common.ui.binding.ImageLoader;

public class ItemCourseBigBindingImpl extends ItemCourseBigBinding  {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ItemCourseBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views; indices 0 to 5 of the returned array must match the
        // casts in the private constructor, where title is 2 and subTitle is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.courseIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressStudy.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes every view even before setCourse runs.
        // With no course, the texts are null, the progress is 0, and the percentage text reads
        // "0%" but is GONE along with the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x4 passes every mask test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 is the only variable this layout accepts. Any other id returns false without
        // touching state, and a value that is not a Course fails the cast.
        if (81 == variableId) {
            setCourse((Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable Course Course) {
        // Slot 0 is the single local field declared to the base constructor, and onFieldChange
        // maps slot 0 back to onChangeCourse.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 81 that setVariable accepts.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((Course) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which refreshes every view. Id 368 sets only 0x2, which
     * executeBindings sees only through its 0x7 tests, so it updates visibility but not the text,
     * icon or progress.
     */
    private boolean onChangeCourse(Course Course, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means bits set by a setter after this point
        // are kept for a later pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMCoursePercent = 0;
        java.lang.String mCoursePercentJavaLangStringPercent = null;
        java.lang.String mCourseCourseIcon = null;
        boolean mCourseUnlock = false;
        java.lang.String mCourseSubTitle = null;
        int androidxDatabindingViewDatabindingSafeUnboxMCourseUnlockViewVISIBLEViewGONE = 0;
        java.lang.String mCourseTitle = null;
        com.pribevo.study.course.model.Course mCourse = this.mCourse;

        // 0x7 covers a new course, the 0x2 change and a full refresh. 0x5 leaves out 0x2, so the
        // text, icon and progress are recomputed only for a new course or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        // read mCourse.progress100
                        androidxDatabindingViewDataBindingSafeUnboxMCoursePercent = ViewDataBinding.safeUnbox(mCourse != null ? mCourse.getProgress100() : null);
                        // read mCourse.progress100 + "%"
                        mCoursePercentJavaLangStringPercent = (androidxDatabindingViewDataBindingSafeUnboxMCoursePercent) + ("%");
                        // read mCourse.courseIcon
                        mCourseCourseIcon = mCourse != null ? mCourse.getCourseIcon() : null;
                        // read mCourse.subTitle
                        mCourseSubTitle = mCourse != null ? mCourse.getSubTitle() : null;
                        // read mCourse.title
                        mCourseTitle = mCourse != null ? mCourse.getTitle() : null;
                }
                // read mCourse.unlock
                mCourseUnlock = mCourse != null ? mCourse.getUnlock() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(mCourseUnlock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mCourse.unlock ? View.VISIBLE : View.GONE
                androidxDatabindingViewDatabindingSafeUnboxMCourseUnlockViewVISIBLEViewGONE = ((mCourseUnlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: progress100 of 42 with unlock true gives progress 42 and the text "42%", both
        // visible. With unlock false, both views are GONE although their values are still written.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImg(this.courseIcon, mCourseCourseIcon);
            TextViewBindingAdapter.setText(this.mboundView5, mCoursePercentJavaLangStringPercent);
            this.progressStudy.setProgress(androidxDatabindingViewDataBindingSafeUnboxMCoursePercent);
            TextViewBindingAdapter.setText(this.subTitle, mCourseSubTitle);
            TextViewBindingAdapter.setText(this.title, mCourseTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView5.setVisibility(androidxDatabindingViewDatabindingSafeUnboxMCourseUnlockViewVISIBLEViewGONE);
            this.progressStudy.setVisibility(androidxDatabindingViewDatabindingSafeUnboxMCourseUnlockViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): course property 368
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
