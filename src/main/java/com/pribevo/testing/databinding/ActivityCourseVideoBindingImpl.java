/*
 * Binds the course video screen, turning a page index, a HelpInfo, a study count and a
 * CourseVideoViewModel into tab styling, the visibility of the go button, unlock layout and
 * inviting view, the countdown passed to the inviting view, and two study-count texts. Each setter
 * or observed-field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and updates only the views whose inputs changed. Clicks go through
 * ClickDispatcher objects into _internalCallbackOnClick, which forwards them to whatever click
 * handler is set at that moment. Bits 0x1 to 0x40 each track one input, and 0x80 means a full
 * pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.vm.CourseVideoActivity;
import com.pribevo.study.vm.CourseVideoViewModel;
import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so the five dispatchers built in the constructor can call back into
 * this binding with their source id.
 */
public class ActivityCourseVideoBindingImpl extends ActivityCourseVideoBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by id the slots 10 to 20 of the bindings array; the constructor casts
     * these and slots 0 to 9 to their view types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cl_video, 12);
        sViewsWithIds.put(R.id.video_lh, 13);
        sViewsWithIds.put(R.id.iv_lock, 14);
        sViewsWithIds.put(R.id.coordinator, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.ll_tabs, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mBackButton;
    @NonNull
    private final android.widget.ImageButton mShareButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mUnlockLayout;
    @NonNull
    private final android.widget.TextView mUnlockHint;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTab1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mInviteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mShareClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTab0ClickListener;
    // General Variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 21-slot array that the private constructor unpacks; 21 must cover the
     * highest slot used, 20.
     */
    public ActivityCourseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCourseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register, matching local ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.pribevo.view.ScllorTabView) bindings[19]
            , (com.pribevo.study.invite.view.InvitingView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.pribevo.study.view.LHVideoView) bindings[13]
            , (com.pribevo.other.view.ViewPagerZoom) bindings[20]
            );
        // Tags on the bound views are cleared once they are mapped, and setRootTag then marks the
        // root with this binding.
        this.goButton.setTag(null);
        this.tab0Button.setTag(null);
        this.tab1Button.setTag(null);
        this.rootLayout.setTag(null);
        this.invitingView.setTag(null);
        this.mBackButton = (android.widget.ImageButton) bindings[1];
        this.mBackButton.setTag(null);
        this.mShareButton = (android.widget.ImageButton) bindings[2];
        this.mShareButton.setTag(null);
        this.mUnlockLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mUnlockLayout.setTag(null);
        this.mUnlockHint = (android.widget.TextView) bindings[4];
        this.mUnlockHint.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mTab1ClickListener = new ClickDispatcher(this, 4);
        // Each dispatcher's number is the sourceId that _internalCallbackOnClick switches on: 1
        // back, 2 share, 3 tab 0, 4 tab 1 (created above), 5 invite on the go button.
        mInviteClickListener = new ClickDispatcher(this, 5);
        mBackClickListener = new ClickDispatcher(this, 1);
        mShareClickListener = new ClickDispatcher(this, 2);
        mTab0ClickListener = new ClickDispatcher(this, 3);
        // Sets the full-pass bit so the first executeBindings applies every view, including the
        // click listeners.
        invalidateAll();
    }

    /**
     * Plain assignment instead of OR loses nothing, because 0x80 is in every mask executeBindings
     * tests (0x82, 0xcc, 0x88, 0xa0, 0xc1 and 0x80).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x10 from setClickHandler, until
        // executeBindings clears the field.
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
        if (205 == variableId) {
            setCurrentIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (124 == variableId) {
            setHelpInfo((com.pribevo.study.invite.model.HelpInfo) variable);
        }
        else if (113 == variableId) {
            setClickHandler((com.pribevo.study.vm.CourseVideoActivity.CourseVideoClickHandler) variable);
        }
        else if (369 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.study.vm.CourseVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves observation from the old ObservableInt to the new one, so a
     * later set() on it reaches onChangeCurrentIndex; bit 0x2 makes the next pass restyle both
     * tabs.
     */
    @Override
    public void setCurrentIndex(@Nullable ObservableInt Page) {
        updateRegistration(1, Page);
        this.currentIndex = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * No updateRegistration call is made for HelpInfo, so only this setter marks bit 0x8, which
     * recomputes the go button, unlock layout and inviting view.
     */
    @Override
    public void setHelpInfo(@Nullable com.pribevo.study.invite.model.HelpInfo HelpInfo) {
        this.helpInfo = HelpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable CourseVideoActivity.CourseVideoClickHandler Handler) {
        // 0x10 is tested nowhere in executeBindings. Clicks read this.clickHandler when they happen,
        // so a new handler takes effect with no rebind.
        this.clickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rebuilds the two study-count texts.
     */
    @Override
    public void setIndex(int UnlockNum) {
        this.index = UnlockNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-reads cdMillOb and, while helping or failed once, fullScreen, registering them
     * again as local ids 0 and 2 so observation follows the new view model.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.study.vm.CourseVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true reports that a dirty
     * bit was set so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownMills((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeCurrentIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change that an observable
     * primitive reports on set(), and ignores other ids.
     */
    private boolean onChangeViewModelCountdownMills(ObservableLong ViewModelCdMillOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentIndex(ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullScreen(androidx.databinding.ObservableBoolean ViewModelFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handler is copied to a local and null-checked, so a click that comes before
     * setClickHandler, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CourseVideoActivity.CourseVideoClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                CourseVideoActivity.CourseVideoClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onShareClick();
                }
                break;
            }
            case 3: {
                CourseVideoActivity.CourseVideoClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabClick(0);
                }
                break;
            }
            case 4: {
                CourseVideoActivity.CourseVideoClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onTabClick(1);
                }
                break;
            }
            case 5: {
                CourseVideoActivity.CourseVideoClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onInviteClick();
                }
                break;
            }
        }
    }

    /**
     * Each block computes values only when a mask of its input bits plus 0x80 is set, and the
     * views are updated at the end. Bits ORed into the local dirtyFlags on the way only change
     * this copy; some gate later reads, as 0x4000000 gates isFailOne, 0x400 the plain count text
     * and 0x800000000 the full-screen read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs.
        ObservableInt currentIndex = this.currentIndex;
        HelpInfo helpInfo = this.helpInfo;
        int index = this.index;
        CourseVideoViewModel viewModel = this.viewModel;
        int tab1TextColor;
        String tab1TextStyle;
        int tab0TextColor;
        float tab0TextSize;
        float tab1TextSize;
        String tab0TextStyle;
        // 0x82 means the page changed or a full pass. Example: page 1 gives tab1Selected true and
        // tab0Selected false, so tab 1 gets the text color, bold and the selected size while tab 0
        // gets text_gray, normal and tab_text_size; a null currentIndex counts as page 0.
        final long pageFlags = dirtyFlags & 0x82L;
        if (pageFlags != 0) {
            // read currentIndex.get()
            int page = currentIndex != null ? currentIndex.get() : 0;
            boolean tab1Selected = page == 1;
            boolean tab0Selected = page == 0;
            if (pageFlags != 0) {
                if (tab1Selected) {
                    dirtyFlags |= 0x8000L | 0x20000000L | 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000000L | 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (tab0Selected) {
                    dirtyFlags |= 0x80000L | 0x2000000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000L | 0x1000000L | 0x40000000L;
                }
            }
            tab1TextColor = tab1Selected ? ViewDataBinding.getColorFromResource(tab1Button, R.color.text) : ViewDataBinding.getColorFromResource(tab1Button, R.color.text_gray);
            tab1TextStyle = tab1Selected ? "bold" : "normal";
            tab1TextSize = tab1Selected ? tab1Button.getResources().getDimension(R.dimen.tab_text_size_select_video) : tab1Button.getResources().getDimension(R.dimen.tab_text_size);
            tab0TextStyle = tab0Selected ? "bold" : "normal";
            tab0TextColor = tab0Selected ? ViewDataBinding.getColorFromResource(tab0Button, R.color.text) : ViewDataBinding.getColorFromResource(tab0Button, R.color.text_gray);
            tab0TextSize = tab0Selected ? tab0Button.getResources().getDimension(R.dimen.tab_text_size_select_video) : tab0Button.getResources().getDimension(R.dimen.tab_text_size);
        }
        else {
            // These defaults are never applied, because the tab updates below test the same 0x82
            // mask and no bit ORed during the pass falls in it.
            tab0TextSize = 0.0F;
            tab1TextColor = 0;
            tab1TextStyle = null;
            tab0TextStyle = null;
            tab0TextColor = 0;
            tab1TextSize = 0.0F;
        }
        // 0xcc means full-screen flag, help info, view model or full pass; when isHelping reads
        // false, bit 0x4000000 is set and isFailOne is read below, so isFailOne is only consulted
        // when not helping.
        final long helpFlags = dirtyFlags & 0xccL;
        boolean helpInfoIsHelping;
        boolean helpInfoIsSuccess;
        int unlockLayoutVisibility;
        if (helpFlags != 0) {
            // read helpInfo.isHelping()
            helpInfoIsHelping = helpInfo != null ? helpInfo.isHelping() : false;
            if (helpFlags != 0) {
                if (helpInfoIsHelping) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Success is read only for a help info change or a full pass; a success hides the
            // unlock layout.
            final long successFlags = dirtyFlags & 0x88L;
            if (successFlags != 0) {
                // read helpInfo.isSuccess()
                helpInfoIsSuccess = helpInfo != null ? helpInfo.isSuccess() : false;
                if (successFlags != 0) {
                    dirtyFlags |= helpInfoIsSuccess ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= helpInfoIsSuccess ? 0x800000L : 0x400000L;
                }
                unlockLayoutVisibility = helpInfoIsSuccess ? View.GONE : View.VISIBLE;
            }
            else {
                helpInfoIsSuccess = false;
                unlockLayoutVisibility = 0;
            }
        }
        else {
            helpInfoIsHelping = false;
            helpInfoIsSuccess = false;
            unlockLayoutVisibility = 0;
        }
        // 0xa0 means study count or full pass; counts above 9999 set 0x800 and others set 0x400,
        // which lets the plain decimal text be built below.
        final long indexFlags = dirtyFlags & 0xa0L;
        boolean indexOverLimit;
        if (indexFlags != 0) {
            // read index > 9999
            indexOverLimit = index > 9999;
            if (indexFlags != 0) {
                if (indexOverLimit) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            indexOverLimit = false;
        }
        ObservableLong viewModelCdMillOb;
        // 0xc1 means countdown changed, new view model or full pass; the observable is registered
        // as local id 0 even when null, and the observable itself, not its value, goes to the
        // inviting view.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.cdMillOb
            viewModelCdMillOb = viewModel != null ? viewModel.cdMillOb : null;
            updateRegistration(0, viewModelCdMillOb);
            if (viewModelCdMillOb != null) {
                viewModelCdMillOb.get();
            }
        }
        else {
            viewModelCdMillOb = null;
        }
        boolean helpInfoIsFailOne;
        // Reached with 0x4000000 set only when isHelping read false in this pass; a null helpInfo
        // gives false.
        if ((dirtyFlags & 0x4000000L) != 0 && helpInfo != null) {
            // read helpInfo.isFailOne()
            helpInfoIsFailOne = helpInfo.isFailOne();
        }
        else {
            helpInfoIsFailOne = false;
        }
        String studyNum;
        // Example: index 42 takes the 0x400 path and gives "42", while index 12000 leaves studyNum
        // null here and the next block replaces it with "9999+".
        if ((dirtyFlags & 0x400L) != 0) {
            studyNum = "" + index;
        }
        else {
            studyNum = null;
        }
        String unlockHintText;
        String studyHintText;
        // Both texts join studyNum with fixed literals, so they always show the same count, capped
        // as above.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (indexOverLimit) {
                studyNum = "9999+";
            }
            String studyHintPrefix = "精品课程 · " + studyNum;
            unlockHintText = studyNum + "人学习·请先解锁课程";
            studyHintText = studyHintPrefix + "人学习";
        }
        else {
            unlockHintText = null;
            studyHintText = null;
        }
        boolean helpingOrFailOne;
        // helpingOrFailOne is true when isHelping or isFailOne is true; its bit 0x800000000 is
        // what allows the full-screen read below.
        if ((dirtyFlags & 0xccL) != 0) {
            helpingOrFailOne = helpInfoIsHelping || helpInfoIsFailOne;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= helpingOrFailOne ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xccL) != 0) {
                if (helpingOrFailOne) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        else {
            helpingOrFailOne = false;
        }
        // Example: isHelping false, isFailOne true and isSuccess false give inviteStarted true, so
        // the go button is GONE while the unlock layout stays VISIBLE.
        final long goButtonFlags = dirtyFlags & 0x88L;
        int goButtonVisibility;
        if (goButtonFlags != 0) {
            // the go button is hidden once helping has started, failed once or succeeded
            boolean inviteStarted = helpingOrFailOne || helpInfoIsSuccess;
            if (goButtonFlags != 0) {
                dirtyFlags |= inviteStarted ? 0x20000L : 0x10000L;
            }
            goButtonVisibility = inviteStarted ? View.GONE : View.VISIBLE;
        }
        else {
            goButtonVisibility = 0;
        }
        boolean notFullScreen;
        // fullScreen is read and registered as local id 2 only when helpingOrFailOne is true;
        // otherwise notFullScreen stays false, which does not matter because showInviting needs
        // both.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read viewModel.fullScreen
            ObservableBoolean viewModelFullScreen = viewModel != null ? viewModel.fullScreen : null;
            updateRegistration(2, viewModelFullScreen);
            notFullScreen = !(viewModelFullScreen != null ? viewModelFullScreen.get() : false);
        }
        else {
            notFullScreen = false;
        }
        final long invitingFlags = dirtyFlags & 0xccL;
        int invitingViewVisibility;
        if (invitingFlags != 0) {
            // Continuing the example: with fullScreen false the inviting view becomes VISIBLE;
            // entering full screen sets bit 0x4 through onChangeViewModelFullScreen and the next
            // pass hides it.
            boolean showInviting = helpingOrFailOne && notFullScreen;
            if (invitingFlags != 0) {
                dirtyFlags |= showInviting ? 0x200000L : 0x100000L;
            }
            invitingViewVisibility = showInviting ? View.VISIBLE : View.GONE;
        }
        else {
            invitingViewVisibility = 0;
        }
        // The go button, help info and unlock layout are updated only for a help info change or a
        // full pass, so full-screen or view-model changes leave them as they are.
        if ((dirtyFlags & 0x88L) != 0) {
            this.goButton.setVisibility(goButtonVisibility);
            this.invitingView.setHelp_info(helpInfo);
            this.mUnlockLayout.setVisibility(unlockLayoutVisibility);
        }
        // Listeners are attached only on the full pass. They never need rebinding, because they
        // read this.clickHandler at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.goButton.setOnClickListener(mInviteClickListener);
            this.tab0Button.setOnClickListener(mTab0ClickListener);
            this.tab1Button.setOnClickListener(mTab1ClickListener);
            this.mBackButton.setOnClickListener(mBackClickListener);
            this.mShareButton.setOnClickListener(mShareClickListener);
        }
        // Size and typeface go through binding adapters, color directly, all using the values from
        // the 0x82 block.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tab0Button, tab0TextSize);
            this.tab0Button.setTextColor(tab0TextColor);
            ImageLoader.setTypefaceStyle(this.tab0Button, tab0TextStyle);
            TextViewBindingAdapter.setTextSize(this.tab1Button, tab1TextSize);
            this.tab1Button.setTextColor(tab1TextColor);
            ImageLoader.setTypefaceStyle(this.tab1Button, tab1TextStyle);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            this.invitingView.setVisibility(invitingViewVisibility);
        }
        // Passes the observable each time the view model or countdown changes, so the inviting
        // view always holds the current view model's observable.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.invitingView.setCountdown_mill(viewModelCdMillOb);
        }
        // These share the 0xa0 mask used to build the texts, so the null defaults are never set.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mUnlockHint, unlockHintText);
            TextViewBindingAdapter.setText(this.subtitleText, studyHintText);
        }
    }
}
