/*
 * Concrete binding for the course list item. It maps eight views from the inflated tree, observes
 * the bound Course, and tracks course changes and my-flag changes as separate bits so that
 * executeBindings rewrites only the affected views. Course changes drive the icon, texts,
 * progress, and the type tag's label, color and background. The my flag alone switches between
 * showing the tips text and type tag, or the progress bar and progress text. Setters and
 * onFieldChange set bits under the object's lock and request a rebind, and executeBindings takes
 * and clears the mask under the same lock.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.study.course.model.Course;
import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class ItemCourseBindingImpl extends ItemCourseBinding  {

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
    @NonNull
    private final TextView mboundView7;

    public ItemCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views. Indices 0 to 7 must agree with the casts below, where
        // description is 3, type is 4 and progressStudy is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.courseIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressStudy.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Forces a full first pass. With no course and my false, the type tag gets the non-open
        // label in orange with tag_1, and the progress text is the non-finished string ending in
        // "0%". The tips text and type tag are visible, while the progress views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 81 and 141 are accepted. For 141, the cast to boolean unboxes, so a null or
        // non-Boolean value throws instead of being ignored.
        if (81 == variableId) {
            setCourse((Course) variable);
        }
        else if (141 == variableId) {
            setMy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable Course Course) {
        // Slot 0 is the single observed field declared to the base constructor, and onFieldChange
        // maps it back to onChangeCourse.
        updateRegistration(0, Course);
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMy(boolean My) {
        // The flag is a primitive and is not observed, so it needs no registration. Bit 0x2 limits
        // the next pass to the four visibility calls.
        this.mMy = My;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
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
     * Only field id 0 counts as a change and sets the same bit as setCourse. Any other field id
     * returns false and sets no bit.
     */
    private boolean onChangeCourse(Course Course, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set by a setter after this point survive for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Course mCourse = this.mCourse;
        boolean mMy = this.mMy;
        int mCourseProgress100 = 0;
        int mCourseCourseType = 0;
        java.lang.String mCourseCourseIconV2 = null;
        java.lang.String mCourseSubTitle = null;
        java.lang.String mCourseTitle = null;
        java.lang.String mCourseTips1 = null;
        boolean mCourseFinished = false;
        boolean mCourseOpen = false;
        int typeTextColor = 0;
        java.lang.String typeText = null;
        Drawable typeBackground = null;
        int tipsVisibility = 0;
        int progressVisibility = 0;
        java.lang.String learnedText = null;
        java.lang.String progressText = null;

        // With a null course, the values keep their defaults of 0 and null, so the item is treated
        // as not finished and not open.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mCourse != null) {
                        // read mCourse.progress100
                        mCourseProgress100 = mCourse.getProgress100();
                        // read mCourse.courseType
                        mCourseCourseType = mCourse.getCourseType();
                        // read mCourse.courseIconV2
                        mCourseCourseIconV2 = mCourse.getCourseIconV2();
                        // read mCourse.subTitle
                        mCourseSubTitle = mCourse.getSubTitle();
                        // read mCourse.title
                        mCourseTitle = mCourse.getTitle();
                        // read mCourse.tips1
                        mCourseTips1 = mCourse.getTips1();
                }
                // read mCourse.progress100 >= 100
                mCourseFinished = mCourseProgress100 >= 100;
                // read mCourse.courseType == 2
                mCourseOpen = mCourseCourseType == 2;
            // Bit 0x200 (not finished) is what lets the percentage text below be built, so that
            // string is made only when it will be shown.
            if((dirtyFlags & 0x5L) != 0) {
                if(mCourseFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mCourseOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read mCourse.courseType == 2 ? @color/red : @color/orange_course
                typeTextColor = getColorFromResource(this.type, mCourseOpen ? R.color.red : R.color.orange_course);
                // read mCourse.courseType == 2 ? public course label : premium course label
                typeText = mCourseOpen ? "\u516c\u5f00\u8bfe" : "\u7cbe\u54c1\u8bfe";
                // read mCourse.courseType == 2 ? @drawable/oval_course_tag_2 : @drawable/oval_course_tag_1
                typeBackground = ((mCourseOpen) ? (AppCompatResources.getDrawable(this.type.getContext(), R.drawable.oval_course_tag_2)) : (AppCompatResources.getDrawable(this.type.getContext(), R.drawable.oval_course_tag_1)));
        }
        // The my flag is read only for its own change or a full refresh, and it alone sets the two
        // visibility values, which are always opposites.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(mMy) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read (mMy) ? (View.GONE) : (View.VISIBLE)
                tipsVisibility = ((mMy) ? (View.GONE) : (View.VISIBLE));
                // read (mMy) ? (View.VISIBLE) : (View.GONE)
                progressVisibility = ((mMy) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: progress100 of 37 gives the fixed prefix followed by "37%". At 100 or more,
        // this step is skipped and progressText takes the other fixed string.
        if ((dirtyFlags & 0x200L) != 0) {
                // read "已学" + mCourse.progress100 + "%"
                learnedText = ("\u5df2\u5b66" + mCourseProgress100) + "%";
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read mCourse.progress100 >= 100 ? "已学完" : "已学" + mCourse.progress100 + "%"
                progressText = mCourseFinished ? "\u5df2\u5b66\u5b8c" : learnedText;
        }
        // The type tag's label, color and background all come from the same courseType == 2 test,
        // so they always agree: type 2 gets red and tag_2, and anything else gets orange_course
        // and tag_1.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImg(this.courseIcon, mCourseCourseIconV2);
            TextViewBindingAdapter.setText(this.mboundView5, mCourseTips1);
            TextViewBindingAdapter.setText(this.mboundView7, progressText);
            this.progressStudy.setProgress(mCourseProgress100);
            TextViewBindingAdapter.setText(this.description, mCourseSubTitle);
            TextViewBindingAdapter.setText(this.title, mCourseTitle);
            TextViewBindingAdapter.setText(this.type, typeText);
            this.type.setTextColor(typeTextColor);
            ViewBindingAdapter.setBackground(this.type, typeBackground);
        }
        // The tips text and type tag share one visibility, and the progress bar and its text share
        // the other, so exactly one group shows: my true shows progress, false shows tips and
        // type.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(tipsVisibility);
            this.mboundView7.setVisibility(progressVisibility);
            this.progressStudy.setVisibility(progressVisibility);
            this.type.setVisibility(tipsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): my
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
