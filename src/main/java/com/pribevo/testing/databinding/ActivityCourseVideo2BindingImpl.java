/*
 * Binds the course video screen's views to a CourseVideo2ViewModel, a click handler and an
 * ObservableInt page index, and recomputes only the parts of the layout whose inputs changed.
 * Setters and observable change callbacks OR bits into two dirty-flag words under the object lock
 * and then request a rebind. executeBindings snapshots and clears those words, derives tab styles,
 * title, texts and visibilities from the current values, and writes only to views whose input bits
 * are set. Observables are tracked in eight numbered registration slots, and onFieldChange maps
 * each slot back to its dirty bit. Clicks arrive through numbered ClickDispatcher listeners, and
 * _internalCallbackOnClick routes them to the handler or view model read at click time.
 */
package com.pribevo.testing.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.other.view.ViewPagerZoom;
import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.view.HelpingView;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.view.LHVideoView;
import com.pribevo.study.vm.CourseVideo2Activity;
import com.pribevo.study.vm.CourseVideo2ViewModel;
import com.pribevo.testing.R;
import com.pribevo.view.ScllorTabView;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;

/**
 * Acts both as the binding that writes to the views and as the callback target for their clicks.
 * Every view it touches is taken from the bindings array in the private constructor, either
 * through the superclass constructor or through the four mboundView fields.
 */
public class ActivityCourseVideo2BindingImpl extends ActivityCourseVideo2Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot, from 18 to 26, each of these view ids goes into. The
     * private constructor casts each slot to a fixed view type, so a slot number here must stay in
     * step with the cast it meets there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 18);
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.cl_video, 20);
        sViewsWithIds.put(R.id.video_lh, 21);
        sViewsWithIds.put(R.id.ll_tabs, 22);
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.flow_tab, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.bt_cat, 26);
    }
    /**
     * Pending-change bits. 0x1 to 0x80 stand for registration slots 0 to 7, 0x100 for the click
     * handler, 0x400 for the view model, 0x800 for a Course property change reported with field id
     * 368, and 0x1000 for a full invalidation. Higher bits are only ORed into the local copy
     * inside executeBindings to record which branch a derived value took. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word for branch bits that don't fit in the first. Outside executeBindings it is only
     * ever reset to zero, never ORed.
     */
    private long mDirtyFlags1 = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final Button mboundView17;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final ImageButton mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Nine listeners, each built once in the constructor with an id from 1 to 9 and attached on
     * full invalidation. The id alone decides which case of _internalCallbackOnClick runs.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Collects the 27 views of the inflated root into an array indexed by slot. The private
     * constructor then casts each slot to its view type.
     */
    public ActivityCourseVideo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots. It matches cases 0 to 7 of
        // onFieldChange and the slot numbers passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[19]
            , (Button) bindings[14]
            , (ImageView) bindings[26]
            , (Button) bindings[13]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[20]
            , (CoordinatorLayout) bindings[18]
            , (Flow) bindings[24]
            , (ScllorTabView) bindings[23]
            , (HelpingView) bindings[11]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[22]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (LHVideoView) bindings[21]
            , (ViewPagerZoom) bindings[25]
            );
        // Each mapped view's tag is cleared before setRootTag marks the root as belonging to this
        // binding.
        this.buyButton.setTag(null);
        this.helpButton.setTag(null);
        this.tabCatButton.setTag(null);
        this.tabDesButton.setTag(null);
        this.tabPptButton.setTag(null);
        this.buyLayout.setTag(null);
        this.downingLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.helpingView.setTag(null);
        this.vipTagText.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Each dispatcher holds this binding and a fixed id. executeBindings decides which view
        // gets which id, and _internalCallbackOnClick decides what each id does.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        // Sets the full-invalidation bit, so the first executeBindings pass computes every value,
        // writes every view and attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
                mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either word is non-zero. It reads under the same lock that the
        // setters and change handlers write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter and returns false for ids this
        // binding doesn't handle. 113, 205 and 383 are the same ids the setters pass to
        // notifyPropertyChanged. A null passed for 369 fails when the Integer is unboxed for
        // setUnlockNum, and an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (113 == variableId) {
            setClickHandler((CourseVideo2Activity.VideoActions) variable);
        }
        else if (205 == variableId) {
            setCurrentIndex((ObservableInt) variable);
        }
        else if (369 == variableId) {
            setUnlockNum((Integer) variable);
        }
        else if (383 == variableId) {
            setViewModel((CourseVideo2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CourseVideo2Activity.VideoActions Handler) {
        // Stores the handler and marks 0x100. No mask in executeBindings tests 0x100, so the
        // rebind requested here writes no view for this change alone.
        this.clickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(@Nullable ObservableInt Page) {
        // Registers the new ObservableInt in slot 7 before storing it, so later set calls on it
        // reach onChangePage. The 0x80 bit makes the next pass restyle all three tab buttons. A
        // null argument leaves slot 7 empty, and the tabs are then styled as page 0.
        updateRegistration(7, Page);
        this.currentIndex = Page;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setUnlockNum(int UnlockNum) {
        // Only stores the value in index. It sets no dirty bit, requests no rebind, and
        // executeBindings never reads index, so no view changes because of this call.
        this.index = UnlockNum;
    }
    @Override
    public void setViewModel(@Nullable CourseVideo2ViewModel ViewModel) {
        // Marks 0x400, which every view-model mask in executeBindings includes. The next pass
        // reads every observable from the new model and moves the registrations in slots 0 to 4
        // and 6 to it. With a null model those slots stay unregistered and each value falls back
        // to its default, such as caching progress 0 and fullScreen false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the object was registered under, so each cast matches
        // the type registered in that slot. Each handler returns true only when it marked a bit;
        // unknown slots and field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveHelpInfo((MediatorLiveData<HelpInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCachingProgress100Ob((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiveVip((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCdMillOb((ObservableLong) object, fieldId);
            case 4 :
                return onChangeViewModelFullScreen((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLiveCourseGetValue((Course) object, fieldId);
            case 6 :
                return onChangeViewModelLiveCourse((MediatorLiveData<Course>) object, fieldId);
            case 7 :
                return onChangePage((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveHelpInfo(MediatorLiveData<HelpInfo> ViewModelLiveHelpInfo, int fieldId) {
        // Field id 0 reports a change to the LiveData as a whole. Other field ids mark nothing and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachingProgress100Ob(ObservableInt ViewModelCachingProgress100Ob, int fieldId) {
        // The same pattern holds for each single-value observable in slots 1 to 4: field id 0
        // marks that slot's own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveVip(LiveData<Boolean> ViewModelLiveVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCdMillOb(ObservableLong ViewModelCdMillOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreen(ObservableBoolean ViewModelFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCourseGetValue(Course ViewModelLiveCourseGetValue, int fieldId) {
        // Slot 5 holds the Course object itself, not its LiveData. A whole-object change marks
        // 0x20, while field id 368 marks 0x800, which the 0x1c71 and 0x1c70 masks include, so the
        // help, helping and buy-layout values recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCourse(MediatorLiveData<Course> ViewModelLiveCourse, int fieldId) {
        // The course LiveData in slot 6 also accepts field id 368 and marks the same 0x800 bit as
        // the Course object does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(ObservableInt Page, int fieldId) {
        // Marks the same 0x80 bit as setCurrentIndex, so setting a new page on the observable
        // restyles the tabs exactly as replacing the observable does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears both words under the lock before any work. A change arriving during
        // the pass then sets fresh bits and causes another pass instead of being lost. Values are
        // derived in dependency order, branch bits record which way earlier conditions went, and
        // each view write at the end checks the mask of its inputs.
        long dirtyFlags;
        long dirtyFlags1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Local copies keep one handler-independent snapshot of the page and model for the whole
        // pass, even if a setter swaps the fields meanwhile.
        ObservableInt page = currentIndex;
        CourseVideo2ViewModel viewModel = this.viewModel;
        // 0x1080 means a page change or a full invalidation. With neither, the tab values keep
        // their zero defaults and the tab write step, gated by the same mask, is skipped.
        long pageDirtyFlags = dirtyFlags & 0x1080L;
        int tabDesTextColor;
        float tabDesTextSize;
        float tabPptTextSize;
        int tabCatTextColor;
        String tabCatTextStyle;
        float tabCatTextSize;
        String tabDesTextStyle;
        String tabPptTextStyle;
        int tabPptTextColor;
        if (pageDirtyFlags != 0L) {
            int pageGet;
            if (page != null) {
                pageGet = page.get();
            } else {
                // A null page counts as index 0, so tabDesButton gets the selected look.
                pageGet = 0;
            }
            // Page index 0 selects tabDesButton, 1 selects tabCatButton and 2 selects
            // tabPptButton. This matches the selectPage arguments used by those buttons' click
            // cases.
            boolean pageIsZero = pageGet == 0;
            boolean pageIsTwo = pageGet == 2;
            boolean pageIsOne = pageGet == 1;
            if (pageDirtyFlags != 0L) {
                if (pageIsZero) {
                    dirtyFlags |= 0x4000000000000L | 0x400000000000000L | 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L | 0x200000000000000L | 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                if (pageIsTwo) {
                    dirtyFlags |= 0x10000L | 0x40000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000000000000L | 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                if (pageIsOne) {
                    dirtyFlags |= 0x10000000L | 0x4000000000L;
                    dirtyFlags1 |= 0x4L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x2000000000L;
                    dirtyFlags1 |= 0x2L;
                }
            }
            // the selected tab is drawn bold, larger and in the normal text colour
            tabDesTextColor = pageIsZero ? getColorFromResource(tabDesButton, R.color.text)
                    : getColorFromResource(tabDesButton, R.color.text_gray);
            tabDesTextStyle = pageIsZero ? "bold" : "normal";
            tabDesTextSize = pageIsZero ? tabDesButton.getResources().getDimension(R.dimen.tab_text_size_select_video)
                    : tabDesButton.getResources().getDimension(R.dimen.tab_text_size);
            Resources tabPptResources = tabPptButton.getResources();
            tabPptTextSize = pageIsTwo ? tabPptResources.getDimension(R.dimen.tab_text_size_select_video)
                    : tabPptResources.getDimension(R.dimen.tab_text_size);
            tabPptTextStyle = pageIsTwo ? "bold" : "normal";
            if (pageIsTwo) {
                tabPptTextColor = getColorFromResource(tabPptButton, R.color.text);
            } else {
                tabPptTextColor = getColorFromResource(tabPptButton, R.color.text_gray);
            }
            // Example: page 1 makes tabCatButton bold, coloured R.color.text and sized
            // tab_text_size_select_video. tabDesButton and tabPptButton get normal style,
            // text_gray and tab_text_size.
            tabCatTextColor = pageIsOne ? getColorFromResource(tabCatButton, R.color.text)
                    : getColorFromResource(tabCatButton, R.color.text_gray);
            tabCatTextStyle = pageIsOne ? "bold" : "normal";
            tabCatTextSize = pageIsOne ? tabCatButton.getResources().getDimension(R.dimen.tab_text_size_select_video)
                    : tabCatButton.getResources().getDimension(R.dimen.tab_text_size);
        } else {
            tabDesTextStyle = null;
            tabPptTextSize = 0.0F;
            tabPptTextStyle = null;
            tabCatTextColor = 0;
            tabCatTextStyle = null;
            tabDesTextSize = 0.0F;
            tabPptTextColor = 0;
            tabCatTextSize = 0.0F;
            tabDesTextColor = 0;
        }
        Course courseValue;
        boolean cachingProgressValid;
        int buyButtonVisibility;
        String cachingText;
        boolean unlock;
        boolean locked;
        int toolbarVisibility;
        String title;
        boolean helping;
        ObservableLong cdMillOb;
        String vipText;
        HelpInfo helpInfoValue;
        ObservableBoolean fullScreenOb;
        boolean fullScreen;
        // 0x1c7f covers every model-derived input: slots 0 to 6, the model, Course property
        // changes and full invalidation. A page or click-handler change alone skips this block and
        // keeps the defaults in the else branch.
        if ((dirtyFlags & 0x1c7fL) != 0L) {
            // 0x1c71 is any change to help info, the course LiveData or its value, a Course
            // property, the model, or a full invalidation.
            long courseDirtyFlags = dirtyFlags & 0x1c71L;
            if (courseDirtyFlags != 0L) {
                LiveData<HelpInfo> liveHelpInfo;
                LiveData<Course> liveCourse;
                if (viewModel != null) {
                    liveHelpInfo = viewModel.getLiveHelpInfo();
                    liveCourse = viewModel.getLiveCourse();
                } else {
                    liveCourse = null;
                    liveHelpInfo = null;
                }
                // Re-registers slots 0 and 6 with whatever LiveData the current model returns.
                // With a null model both slots are left without an observed LiveData.
                updateLiveDataRegistration(0, liveHelpInfo);
                updateLiveDataRegistration(6, liveCourse);
                if (liveHelpInfo != null) {
                    helpInfoValue = liveHelpInfo.getValue();
                } else {
                    helpInfoValue = null;
                }
                if (liveCourse != null) {
                    courseValue = liveCourse.getValue();
                } else {
                    courseValue = null;
                }
                // Observing the Course value itself lets property notifications on it reach
                // onChangeViewModelLiveCourseGetValue even when the LiveData keeps the same value.
                updateRegistration(5, courseValue);
                if (helpInfoValue != null) {
                    helping = helpInfoValue.isHelping();
                } else {
                    helping = false;
                }
                if (courseDirtyFlags != 0L) {
                    // 0x80000000 records that help info is not helping. It gates the first
                    // isFailOne read below, so failOne is read only when helping is false.
                    if (helping) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (courseValue != null) {
                    unlock = courseValue.getUnlock();
                } else {
                    unlock = false;
                }
                if ((dirtyFlags & 0x1c71L) != 0L) {
                    if (unlock) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // 0x1c70 leaves out the help-info bit, so on a help-info-only change locked stays
                // false here. It is recomputed further down when the helping view needs it.
                long lockDirtyFlags = dirtyFlags & 0x1c70L;
                if (lockDirtyFlags != 0L) {
                    locked = !unlock;
                    if (lockDirtyFlags != 0L) {
                        if (locked) {
                            dirtyFlags1 |= 0x1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    locked = false;
                }
                long titleDirtyFlags = dirtyFlags & 0x1460L;
                if (titleDirtyFlags != 0L) {
                    String courseId;
                    if (courseValue != null) {
                        courseId = courseValue.getCourseId();
                        title = courseValue.getTitle();
                    } else {
                        courseId = null;
                        title = null;
                    }
                    // the buy button is hidden for this one course
                    boolean hideBuyButton = "JPK0730".equals(courseId);
                    if (titleDirtyFlags != 0L) {
                        dirtyFlags |= hideBuyButton ? 0x4000000000000000L : 0x2000000000000000L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, the same pair used for every
                    // visibility in this pass.
                    buyButtonVisibility = hideBuyButton ? 8 : 0;
                } else {
                    buyButtonVisibility = 0;
                    title = null;
                }
            } else {
                courseValue = null;
                buyButtonVisibility = 0;
                helpInfoValue = null;
                helping = false;
                unlock = false;
                locked = false;
                title = null;
            }
            long cachingDirtyFlags = dirtyFlags & 0x1412L;
            if (cachingDirtyFlags != 0L) {
                ObservableInt cachingProgress;
                if (viewModel != null) {
                    cachingProgress = viewModel.getCachingProgress100Ob();
                } else {
                    cachingProgress = null;
                }
                updateRegistration(1, cachingProgress);
                int cachingProgressGet;
                if (cachingProgress != null) {
                    cachingProgressGet = cachingProgress.get();
                } else {
                    cachingProgressGet = 0;
                }
                // A negative progress marks caching as inactive. A missing observable reads as 0
                // and counts as active. Example: progress 45 gives the fixed prefix followed by
                // 45%.
                cachingProgressValid = cachingProgressGet >= 0;
                if (cachingDirtyFlags != 0L) {
                    dirtyFlags |= cachingProgressValid ? 0x4000L : 0x2000L;
                }
                // The progress text is rebuilt only for a progress, model or full change (0x1402),
                // not when only full screen toggles.
                if ((dirtyFlags & 0x1402L) != 0L) {
                    cachingText = "正在下载" + cachingProgressGet + "%";
                } else {
                    cachingText = null;
                }
            } else {
                cachingText = null;
                cachingProgressValid = false;
            }
            long vipDirtyFlags = dirtyFlags & 0x1404L;
            if (vipDirtyFlags != 0L) {
                LiveData<Boolean> liveVip;
                if (viewModel != null) {
                    liveVip = viewModel.getLiveVip();
                } else {
                    liveVip = null;
                }
                updateLiveDataRegistration(2, liveVip);
                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // second label.
                boolean vip = safeUnbox(liveVip != null ? liveVip.getValue() : null);
                if (vipDirtyFlags != 0L) {
                    dirtyFlags |= vip ? 0x40000000000L : 0x20000000000L;
                }
                if (vip) {
                    vipText = "普测会员";
                } else {
                    vipText = "升级会员";
                }
            } else {
                vipText = null;
            }
            // helpingView later receives the observable itself, not its value. Registering slot 3
            // makes each change to it mark 0x8 and hand the observable to the view again.
            if ((dirtyFlags & 0x1408L) != 0L) {
                if (viewModel != null) {
                    cdMillOb = viewModel.getCdMillOb();
                } else {
                    cdMillOb = null;
                }
                updateRegistration(3, cdMillOb);
                if (cdMillOb != null) {
                    cdMillOb.get();
                }
            } else {
                cdMillOb = null;
            }
            long fullScreenDirtyFlags = dirtyFlags & 0x1410L;
            if (fullScreenDirtyFlags != 0L) {
                if (viewModel != null) {
                    fullScreenOb = viewModel.getFullScreen();
                } else {
                    fullScreenOb = null;
                }
                updateRegistration(4, fullScreenOb);
                if (fullScreenOb != null) {
                    fullScreen = fullScreenOb.get();
                } else {
                    fullScreen = false;
                }
                if (fullScreenDirtyFlags != 0L) {
                    if (fullScreen) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // The toolbar is hidden while full screen is on and shown otherwise.
                toolbarVisibility = fullScreen ? 8 : 0;
            } else {
                fullScreenOb = null;
                fullScreen = false;
                toolbarVisibility = 0;
            }
        } else {
            buyButtonVisibility = 0;
            cdMillOb = null;
            vipText = null;
            title = null;
            helpInfoValue = null;
            fullScreenOb = null;
            fullScreen = false;
            toolbarVisibility = 0;
            courseValue = null;
            helping = false;
            unlock = false;
            locked = false;
            cachingProgressValid = false;
            cachingText = null;
        }
        boolean failOne;
        if ((dirtyFlags & 0x80000000L) != 0L && helpInfoValue != null) {
            failOne = helpInfoValue.isFailOne();
        } else {
            failOne = false;
        }
        boolean notVideoCourse;
        int courseType;
        // 0x800000 is set only when unlock is false, so the course type is read here only for a
        // locked course. When unlock is true the next block forces notVideoCourse to true anyway.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (courseValue != null) {
                courseType = courseValue.getCourseType();
            } else {
                courseType = 0;
            }
            notVideoCourse = courseType != 2;
        } else {
            notVideoCourse = false;
            courseType = 0;
        }
        boolean notFullScreen;
        // 0x4000 means caching progress is valid. Full screen is read again because the read above
        // happens only on a 0x1410 change, while the caching row needs the current value whenever
        // progress changes.
        if ((dirtyFlags & 0x4000L) != 0L) {
            fullScreenOb = viewModel != null ? viewModel.getFullScreen() : fullScreenOb;
            updateRegistration(4, fullScreenOb);
            if (fullScreenOb != null) {
                fullScreen = fullScreenOb.get();
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                if (fullScreen) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
        } else {
            notFullScreen = false;
        }
        long cachingDirtyFlags = dirtyFlags & 0x1412L;
        int cachingVisibility;
        if (cachingDirtyFlags != 0L) {
            boolean showCaching;
            if (cachingProgressValid) {
                showCaching = notFullScreen;
            } else {
                showCaching = false;
            }
            if (cachingDirtyFlags != 0L) {
                dirtyFlags |= showCaching ? 0x100000L : 0x80000L;
            }
            // Example: progress 30 with full screen off shows downingLayout. Progress -1, or full
            // screen on, hides it.
            cachingVisibility = showCaching ? 0 : 8;
        } else {
            cachingVisibility = 0;
        }
        long courseDirtyFlags = dirtyFlags & 0x1c71L;
        boolean helpingOrFailed;
        if (courseDirtyFlags != 0L) {
            // After this block notVideoCourse equals unlock || courseType != 2, and
            // helpingOrFailed equals helping || failOne.
            if (unlock) {
                notVideoCourse = true;
            }
            if (helping) {
                helpingOrFailed = true;
            } else {
                helpingOrFailed = failOne;
            }
            if (courseDirtyFlags != 0L) {
                dirtyFlags |= notVideoCourse ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1c71L) != 0L) {
                dirtyFlags |= helpingOrFailed ? 0x1000000000L : 0x800000000L;
            }
        } else {
            notVideoCourse = false;
            helpingOrFailed = false;
        }
        long helpingDirtyFlags = dirtyFlags & 0x1c71L;
        if (helpingDirtyFlags != 0L) {
            // helping is widened to helping || notVideoCourse. When it stays false, 0x800000000000
            // is set, and that bit gates the second isFailOne read below.
            if (notVideoCourse) {
                helping = true;
            }
            if (helpingDirtyFlags != 0L) {
                dirtyFlags |= helping ? 0x1000000000000L : 0x800000000000L;
            }
        } else {
            helping = false;
        }
        // notFullScreen is refreshed only when helpingOrFailed is true, because that is the only
        // case in which the next block uses it.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                fullScreenOb = viewModel.getFullScreen();
            }
            updateRegistration(4, fullScreenOb);
            if (fullScreenOb != null) {
                fullScreen = fullScreenOb.get();
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                if (fullScreen) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
        }
        long helpStateDirtyFlags = dirtyFlags & 0x1c71L;
        boolean helpingAndNotFullScreen;
        if (helpStateDirtyFlags != 0L) {
            if (helpingOrFailed) {
                helpingAndNotFullScreen = notFullScreen;
            } else {
                helpingAndNotFullScreen = false;
            }
            if (helpStateDirtyFlags != 0L) {
                dirtyFlags1 |= helpingAndNotFullScreen ? 0x10L : 0x8L;
            }
        } else {
            helpingAndNotFullScreen = false;
        }
        if ((dirtyFlags & 0x800000000000L) != 0L && helpInfoValue != null) {
            failOne = helpInfoValue.isFailOne();
        }
        boolean isVideoCourse;
        // dirtyFlags1 0x10 records helpingAndNotFullScreen. Only in that case does the course type
        // decide isVideoCourse.
        if ((dirtyFlags1 & 0x10L) != 0L) {
            if (courseValue != null) {
                courseType = courseValue.getCourseType();
            }
            isVideoCourse = courseType == 2;
        } else {
            isVideoCourse = false;
        }
        if (helpStateDirtyFlags != 0L) {
            // failOne becomes the widened helping || failOne. isVideoCourse needs
            // helpingAndNotFullScreen as well as course type 2.
            if (helping) {
                failOne = true;
            }
            if (!helpingAndNotFullScreen) {
                isVideoCourse = false;
            }
            if (helpStateDirtyFlags != 0L) {
                dirtyFlags |= failOne ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x1c71L) != 0L) {
                dirtyFlags |= isVideoCourse ? 0x10000000000000L : 0x8000000000000L;
            }
        } else {
            isVideoCourse = false;
            failOne = false;
        }
        boolean success;
        // The help info's success flag is read only when the widened failOne is false.
        if ((dirtyFlags & 0x8000000000L) != 0L && helpInfoValue != null) {
            success = helpInfoValue.isSuccess();
        } else {
            success = false;
        }
        // locked may still hold the default false from a help-info-only pass, so it is recomputed
        // whenever isVideoCourse is true; the helping view depends on it.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            locked = !unlock;
            if ((dirtyFlags & 0x1c70L) != 0L) {
                if (locked) {
                    dirtyFlags1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        long helpingViewDirtyFlags = dirtyFlags & 0x1c71L;
        int helpingViewVisibility;
        if (helpingViewDirtyFlags != 0L) {
            // Example: course type 2, not unlocked, not helping, failOne true, full screen off.
            // Widened helping stays false, helpingOrFailed and isVideoCourse are true, locked is
            // true, so helpingView shows. success becomes true, so helpLayout is hidden.
            if (failOne) {
                success = true;
            }
            boolean showHelpingView;
            if (isVideoCourse) {
                showHelpingView = locked;
            } else {
                showHelpingView = false;
            }
            if (helpingViewDirtyFlags != 0L) {
                dirtyFlags |= success ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x1c71L) != 0L) {
                dirtyFlags |= showHelpingView ? 0x40000000L : 0x20000000L;
            }
            helpingViewVisibility = showHelpingView ? 0 : 8;
        } else {
            helpingViewVisibility = 0;
            success = false;
        }
        boolean isNormalCourse;
        // dirtyFlags1 0x1 records locked. isNormalCourse is true for a locked course of type 1,
        // taking the type from the Course when one is present.
        if ((dirtyFlags1 & 0x1L) != 0L && (courseValue != null ? courseValue.getCourseType() : courseType) == 1) {
            isNormalCourse = true;
        } else {
            isNormalCourse = false;
        }
        // 0x80000000000 records that success is false, the one case where full screen decides the
        // help layout, so only then is full screen read again.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (viewModel != null) {
                fullScreenOb = viewModel.getFullScreen();
            }
            updateRegistration(4, fullScreenOb);
            if (fullScreenOb != null) {
                fullScreen = fullScreenOb.get();
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                if (fullScreen) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        }
        long helpLayoutDirtyFlags = dirtyFlags & 0x1c71L;
        int helpLayoutVisibility;
        if (helpLayoutDirtyFlags != 0L) {
            boolean hideHelpLayout;
            // hideHelpLayout equals success || fullScreen.
            if (success) {
                hideHelpLayout = true;
            } else {
                hideHelpLayout = fullScreen;
            }
            if (helpLayoutDirtyFlags != 0L) {
                dirtyFlags |= hideHelpLayout ? 0x400000000L : 0x200000000L;
            }
            helpLayoutVisibility = hideHelpLayout ? 8 : 0;
        } else {
            helpLayoutVisibility = 0;
        }
        long lockDirtyFlags = dirtyFlags & 0x1c70L;
        // An unlocked course clears isNormalCourse. On a help-info-only pass the value is false,
        // but the buy layout write uses the same 0x1c70 mask and is skipped.
        if (lockDirtyFlags != 0L) {
            if (!locked) {
                isNormalCourse = false;
            }
            if (lockDirtyFlags != 0L) {
                dirtyFlags |= isNormalCourse ? 0x400000L : 0x200000L;
            }
        } else {
            isNormalCourse = false;
        }
        // 0x400000 records isNormalCourse, the only case where the buy layout reads notFullScreen,
        // so full screen is refreshed just then.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                fullScreenOb = viewModel.getFullScreen();
            }
            updateRegistration(4, fullScreenOb);
            if (fullScreenOb != null) {
                fullScreen = fullScreenOb.get();
            }
            if ((dirtyFlags & 0x1410L) != 0L) {
                if (fullScreen) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
        }
        long buyLayoutDirtyFlags = dirtyFlags & 0x1c70L;
        int buyLayoutVisibility;
        if (buyLayoutDirtyFlags != 0L) {
            // The buy layout shows only for a locked type-1 course with full screen off. In every
            // other case notFullScreen is forced to false and the layout is GONE.
            if (!isNormalCourse) {
                notFullScreen = false;
            }
            if (buyLayoutDirtyFlags != 0L) {
                dirtyFlags |= notFullScreen ? 0x4000000L : 0x2000000L;
            }
            if (!notFullScreen) {
                buyLayoutVisibility = 8;
            } else {
                buyLayoutVisibility = 0;
            }
        } else {
            buyLayoutVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1460L) != 0L) {
            // The title and buy-button visibility follow only course and model changes (mask
            // 0x1460).
            this.buyButton.setVisibility(buyButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only on full invalidation. The callbacks read this.clickHandler and
        // mViewModel at click time, so later setHandler or setViewModel calls take effect without
        // re-attaching.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Listener ids pair with the switch below: 8 buyButton, 7 helpButton, 4 tabCatButton,
            // 3 tabDesButton, 5 tabPptButton, 6 mboundView10, 9 mboundView17, 1 mboundView2 and 2
            // mboundView4.
            this.buyButton.setOnClickListener(mCallback8);
            this.helpButton.setOnClickListener(mCallback7);
            this.tabCatButton.setOnClickListener(mCallback4);
            this.tabDesButton.setOnClickListener(mCallback3);
            this.tabPptButton.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView17.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // All three tabs are written together on any page change, because selecting one tab also
        // deselects the other two.
        if ((dirtyFlags & 0x1080L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.tabCatButton, tabCatTextSize);
            this.tabCatButton.setTextColor(tabCatTextColor);
            ImageLoader.setTextStyle(this.tabCatButton, tabCatTextStyle);
            TextViewBindingAdapter.setTextSize(this.tabDesButton, tabDesTextSize);
            this.tabDesButton.setTextColor(tabDesTextColor);
            ImageLoader.setTextStyle(this.tabDesButton, tabDesTextStyle);
            TextViewBindingAdapter.setTextSize(this.tabPptButton, tabPptTextSize);
            this.tabPptButton.setTextColor(tabPptTextColor);
            ImageLoader.setTextStyle(this.tabPptButton, tabPptTextStyle);
        }
        if ((dirtyFlags & 0x1c70L) != 0L) {
            // Written on course, Course property, model or full changes, with the value derived in
            // the buy layout step.
            this.buyLayout.setVisibility(buyLayoutVisibility);
        }
        if ((dirtyFlags & 0x1412L) != 0L) {
            // downingLayout follows progress, full screen, model and full changes through the
            // 0x1412 mask.
            this.downingLayout.setVisibility(cachingVisibility);
        }
        if ((dirtyFlags & 0x1c71L) != 0L) {
            // Both visibilities share the 0x1c71 mask, since each depends on help info and course
            // state.
            this.helpLayout.setVisibility(helpLayoutVisibility);
            this.helpingView.setVisibility(helpingViewVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            // helpingView gets the current HelpInfo, possibly null, whenever slot 0, the model or
            // a full change is pending.
            this.helpingView.setHelpInfo(helpInfoValue);
        }
        if ((dirtyFlags & 0x1408L) != 0L) {
            // The countdown observable, possibly null, is passed on whenever slot 3, the model or
            // a full change is pending.
            this.helpingView.setCountdownMill(cdMillOb);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            // The label chosen from the vip LiveData is written on vip, model or full changes.
            this.vipTagText.setText(vipText);
        }
        if ((dirtyFlags & 0x1410L) != 0L) {
            // The toolbar visibility comes from the full-screen flag read under the 0x1410 mask.
            this.toolbar.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0L) {
            // The progress text is null when progress was not recomputed, but this write runs only
            // under the same 0x1402 mask that built it.
            TextViewBindingAdapter.setText(this.progressText, cachingText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routes a click by the id its ClickDispatcher was built with. Each case copies the field
        // into a local and does nothing while it is null, so clicks before a handler or model is
        // set are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.onVideoBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.onCatalogClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    // 0, 1 and 2 are the same page indexes the tab styling in executeBindings
                    // tests for this button and the next two.
                    handler.selectPage(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.selectPage(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.selectPage(2);
                }
                break;
            }
            // Id 6 goes to the view model, not the click handler; it is the listener on
            // mboundView10.
            case 6: {
                // localize variables for thread safety
                CourseVideo2ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetCacheState();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.onJoinClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.onBuyClick();
                }
                break;
            }
            // Id 9, the listener on mboundView17, calls the same onBuyClick as buyButton.
            case 9: {
                // localize variables for thread safety
                CourseVideo2Activity.VideoActions handler = this.clickHandler;
                if (handler != null) {
                    handler.onBuyClick();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
