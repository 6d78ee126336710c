/*
 * Connects a CourseTextViewModel and a click handler to the course-text screen: it observes VIP
 * status, the current course and the selected position, and pushes them into visibility, image,
 * text and progress widgets. Setters and observer callbacks only OR bits into mDirtyFlags under
 * the object lock and request a rebind; executeBindings later takes and clears those bits in one
 * step and updates only the widget groups whose masks they hit. Bit map: vip status 0x1, live
 * course 0x2, selected position 0x4, course 0x8, handler 0x20, view model 0x40, full rebind 0x80.
 * Clicks on the back button, the VIP image and one further button all pass through
 * _internalCallbackOnClick, which forwards to the handler when one is set.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityCourseTextBindingImpl extends ActivityCourseTextBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; they take fixed slots 12 to 16 of the
        // 17-slot bindings array, after the views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.tv_vip_go, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.rcv_content, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCourseTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-element array, one slot per
        // bound or id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCourseTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches: vip status, live course,
        // selected position and course, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.btBack.setTag(null);
        this.btVip.setTag(null);
        this.ivCourse.setTag(null);
        this.layoutBt.setTag(null);
        this.layoutPro.setTag(null);
        this.layoutVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressPbBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 2);
        // Setting the full-rebind bit replaces the all-ones starting value, so the first
        // executeBindings sets listeners and every bound widget.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask in executeBindings (0xc1, 0xca, 0xc4) and the listener check
                // include 0x80, so this redoes all of them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from observer callbacks not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(@Nullable int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id routes to its typed setter, where a value of the wrong type makes the
        // cast throw; an unrecognised id returns false to report that this binding has no such
        // variable.
        if (70 == variableId) {
            // Casting to int unboxes, so a null value throws NullPointerException.
            setContentCount((int) variable);
        }
        else if (115 == variableId) {
            setHandler((com.pribevo.study.course.vm.CourseTextActivity.ClickActions) variable);
        }
        else if (389 == variableId) {
            setViewModel((com.pribevo.study.course.vm.CourseTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentCount(int ContentCount) {
        // Stores the count without marking a dirty bit or requesting a rebind.
        this.mContentCount = ContentCount;
    }
    @Override
    public void setHandler(@Nullable com.pribevo.study.course.vm.CourseTextActivity.ClickActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No widget reads the handler in executeBindings; clicks read mHandler at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.study.course.vm.CourseTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask includes 0x40, so swapping view models re-reads and re-registers
            // all three observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class to request a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveCourse((androidx.lifecycle.LiveData<com.pribevo.study.course.model.Course>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCourse((com.pribevo.study.course.model.Course) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveCourse(androidx.lifecycle.LiveData<com.pribevo.study.course.model.Course> ViewModelLiveCourse, int fieldId) {
        // Only field id 0 sets the dirty bit; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourse(com.pribevo.study.course.model.Course ViewModelCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.databinding.ObservableInt ViewModelSelectedPosition, int fieldId) {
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
        int buttonsVisibility = 0;
        int progress = 0;
        int progressVisibility = 0;
        java.lang.String viewModelCourseDescription = null;
        java.lang.String viewModelCourseTitleJavaLangString = null;
        java.lang.String viewModelCourseLocalImgName = null;
        int vipVisibility = 0;
        java.lang.String viewModelSelectedPositionGetJavaLangStringBuilderPercent = null;
        androidx.databinding.ObservableInt viewModelSelectedPosition = null;
        java.lang.String viewModelSelectedPositionGetJavaLangStringBuilder = null;
        androidx.lifecycle.LiveData<com.pribevo.study.course.model.Course> viewModelLiveCourse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipStatus = null;
        java.lang.Boolean vipValue = null;
        boolean isVip = false;
        com.pribevo.study.course.model.Course viewModelCourse = null;
        com.pribevo.study.course.vm.CourseTextViewModel viewModel = mViewModel;

        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xcf is the union of the three section masks; a lone handler change (0x20) skips every
        // read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // 0xc1 covers a vip status change, a new view model or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipStatus
                        viewModelVipStatus = viewModel.getVipStatus();
                    }
                    // Registering slot 0 even with null drops any observer left on a previous view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelVipStatus);


                    if (viewModelVipStatus != null) {
                        // read viewModel.vipStatus.getValue()
                        vipValue = viewModelVipStatus.getValue();
                    }


                    // safeUnbox turns a null or unset value into false, so with no view model the
                    // screen shows the non-VIP layout.
                    isVip = androidx.databinding.ViewDataBinding.safeUnbox(vipValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isVip) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // vip ? View.GONE : View.VISIBLE
                    buttonsVisibility = ((isVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // vip ? View.VISIBLE : View.GONE
                    progressVisibility = ((isVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // vip ? View.GONE : View.VISIBLE
                    vipVisibility = ((isVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xca covers the live course (0x2), the course object itself (0x8), a new view model
            // or a full rebind.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveCourse
                        viewModelLiveCourse = viewModel.getCourse();
                    }
                    updateLiveDataRegistration(1, viewModelLiveCourse);


                    if (viewModelLiveCourse != null) {
                        // read viewModel.liveCourse.getValue()
                        viewModelCourse = viewModelLiveCourse.getValue();
                    }
                    // The Course value is observed separately in slot 3, so property changes on
                    // the same Course instance also refresh title, subtitle and icon.
                    updateRegistration(3, viewModelCourse);


                // A null course leaves all three strings null, which clears the texts and passes
                // null to ImageLoader.
                if (viewModelCourse != null) {
                    // read viewModel.course.title
                    viewModelCourseTitleJavaLangString = viewModelCourse.getTitle();
                    // read viewModel.course.description
                    viewModelCourseDescription = viewModelCourse.getSubTitle();
                    // read viewModel.course.localImgName
                    viewModelCourseLocalImgName = viewModelCourse.getCourseIcon();
                }
            }
            // 0xc4 covers the selected position, a new view model or a full rebind.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateRegistration(2, viewModelSelectedPosition);


                    // With no view model or no observable, progress falls back to 0.
                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.get()
                        progress = viewModelSelectedPosition.get();
                    }
                    else {
                        progress = 0;
                    }


                    // read ("已学"+viewModel.selectedPosition.get())
                    viewModelSelectedPositionGetJavaLangStringBuilder = ("已学"+progress);


                    // read (("已学"+viewModel.selectedPosition.get())+"%")
                    viewModelSelectedPositionGetJavaLangStringBuilderPercent = (viewModelSelectedPositionGetJavaLangStringBuilder)+("%");
            }
            // With isVip false the button row and VIP banner are VISIBLE and the progress row is
            // GONE; with isVip true it is the reverse.
            if ((dirtyFlags & 0xc1L) != 0) {
                this.layoutBt.setVisibility(buttonsVisibility);
                this.layoutPro.setVisibility(progressVisibility);
                this.layoutVip.setVisibility(vipVisibility);
            }
        }
        // Listeners are set only on a full rebind: the dispatchers are final and read mHandler
        // when clicked, so a new handler needs no rebinding.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btBack.setOnClickListener(mCallback1);
            this.btVip.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback2);
        }
        // For example, a selected position of 37 sets the bar to 37 and tvProgress to the fixed
        // prefix followed by "37%".
        if ((dirtyFlags & 0xc4L) != 0) {
            this.progressPbBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelSelectedPositionGetJavaLangStringBuilderPercent);
        }
        // The subtitle goes to the TextView with no public field, and ImageLoader loads the course
        // icon name into ivCourse.
        if ((dirtyFlags & 0xcaL) != 0) {
            ImageLoader.loadImage(this.ivCourse, viewModelCourseLocalImgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCourseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCourseTitleJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pribevo.study.course.vm.CourseTextActivity.ClickActions handler = mHandler;


        // mHandler is read once into a local, so a concurrent setHandler cannot turn it null
        // between the check and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        switch(sourceId) {
            // Source ids 3 and 2 both call trackVipEntry(1); id 1 calls close.
            case 3: {
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.trackVipEntry(1);
                }
                break;
            }
            case 1: {
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.close();
                }
                break;
            }
            case 2: {
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.trackVipEntry(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
