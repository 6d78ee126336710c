/*
 * Binds the exam query screen's views to an observable page index, an ExamLocation and an
 * OnlineParam, and sends seven click sources to a click handler. Setters and observed field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object's lock, computes backgrounds, visibilities and texts only for the dirty
 * groups, then writes them to the views. Bit 0x100 is the full-refresh bit set by invalidateAll,
 * and every group mask includes it, so the first pass after construction fills every view. Clicks
 * arrive through ClickDispatcher instances carrying ids 1 to 7, and the handler is read at click
 * time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so each dispatcher created in the constructor can hand
 * its click back here with its own source id.
 */
public class ActivityExamQueryBindingImpl extends ActivityExamQueryBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets a null include table; the SparseIntArray
        // below places views that have ids but no bound expression into slots 23 to 36 of the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 23);
        sViewsWithIds.put(R.id.cl_scroll, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.tv_title_1, 26);
        sViewsWithIds.put(R.id.cl_queries, 27);
        sViewsWithIds.put(R.id.tv_time_update, 28);
        sViewsWithIds.put(R.id.tv_info, 29);
        sViewsWithIds.put(R.id.cl_message, 30);
        sViewsWithIds.put(R.id.iv_message, 31);
        sViewsWithIds.put(R.id.view_line, 32);
        sViewsWithIds.put(R.id.rcv_exam_news, 33);
        sViewsWithIds.put(R.id.view_status, 34);
        sViewsWithIds.put(R.id.cl_title, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows onlineParam.numI1 in executeBindings; a Group shows or hides
     * all the views it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    /**
     * Every listener field is created once in the constructor and attached only on a full refresh,
     * since none of them depends on a bound variable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackTabScore;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBackWhite;
    @Nullable
    private final android.view.View.OnClickListener mCallbackExamLocations;
    @Nullable
    private final android.view.View.OnClickListener mCallbackWeb;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTabExam;
    @Nullable
    private final android.view.View.OnClickListener mCallbackWx;

    public ActivityExamQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array size and must cover the highest slot used, 36; slots 0 to 22
        // hold views that take bound values or listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityExamQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching localFieldId 0 to 2 in
        // onFieldChange; the casts must follow the base constructor's parameter order, so a slot
        // change in the layout must move here too.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.pribevo.mine.view.SelectItemView) bindings[9]
            , (com.pribevo.mine.view.SelectItemView) bindings[10]
            , (com.pribevo.mine.view.SelectItemView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tag free for
        // other uses.
        this.backButton.setTag(null);
        this.backWhiteButton.setTag(null);
        this.certWebText.setTag(null);
        this.certWxText.setTag(null);
        this.examInfoLayout.setTag(null);
        this.exam.setTag(null);
        this.score.setTag(null);
        this.adImage.setTag(null);
        this.queryStationButton.setTag(null);
        this.locationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.citySelector.setTag(null);
        this.locationSelector.setTag(null);
        this.provinceSelector.setTag(null);
        this.infoText0.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.titleText3.setTag(null);
        this.titleText2.setTag(null);
        this.infoText3.setTag(null);
        this.divider.setTag(null);
        this.divider1.setTag(null);
        // Attaching this binding to the root view lets the binding be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackBack = new ClickDispatcher(this, 6);
        // Each source id must match a case in _internalCallbackOnClick: 1 and 2 select the tabs, 3
        // opens locations, 4 the web page, 5 copies the WeChat id, 6 and 7 go back.
        mCallbackTabScore = new ClickDispatcher(this, 2);
        mCallbackBackWhite = new ClickDispatcher(this, 7);
        mCallbackExamLocations = new ClickDispatcher(this, 3);
        mCallbackWeb = new ClickDispatcher(this, 4);
        mCallbackTabExam = new ClickDispatcher(this, 1);
        mCallbackWx = new ClickDispatcher(this, 5);
        // Runs last so every view field and listener already exists when the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x100 alone already selects every group in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including branch bits left from a pass that has not run, counts as pending;
        // this binding has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are matched one by one; an unknown id returns false so the caller can tell
        // the variable does not belong here, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setTabIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (205 == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (167 == variableId) {
            setLocation((com.pribevo.other.exam.model.ExamLocation) variable);
        }
        else if (113 == variableId) {
            setPresenter((com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler) variable);
        }
        else if (200 == variableId) {
            setOnlineParam((com.pribevo.other.model.OnlineParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable androidx.databinding.ObservableInt CertCount) {
        // Only stores the field: it sets no dirty bit, registers no observer and requests no
        // rebind.
        this.mTabIndex = CertCount;
    }
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt Page) {
        // Moves registration slot 1 onto the new observable and off the old one, so later set()
        // calls on it reach onFieldChange with localFieldId 1.
        updateRegistration(1, Page);
        this.mPageIndex = Page;
        synchronized(this) {
            // 0x2 belongs to the tab group mask 0x102, so tab backgrounds, visibilities and the
            // title are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.pribevo.other.exam.model.ExamLocation Location) {
        // Slot 2 observes the location object, so its property changes arrive in onChangeLocation
        // with their field ids.
        updateRegistration(2, Location);
        this.mLocation = Location;
        synchronized(this) {
            // 0x4 is in all three location masks (0x144, 0x124, 0x184), so a new location object
            // refreshes city, province and location name together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler Handler) {
        // No block in executeBindings tests 0x8. The handler is read from mPresenter at click time,
        // so a new handler takes effect on the next click without a rebind.
        this.mPresenter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setOnlineParam(@Nullable com.pribevo.other.model.OnlineParam OnlineParam) {
        this.mOnlineParam = OnlineParam;
        synchronized(this) {
            // OnlineParam gets no updateRegistration, so changes inside the same object are not
            // observed; only another call to this setter rebinds its texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration; returning true tells the
        // base class a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCertCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLocation((com.pribevo.other.exam.model.ExamLocation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCertCount(androidx.databinding.ObservableInt CertCount, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableInt reports set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        // 0x2 is the same bit setPageIndex uses, so a changed page value and a replaced page
        // object redraw the same views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(com.pribevo.other.exam.model.ExamLocation Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // province
        else if (fieldId == 249) {
            // 0x20 is only in mask 0x124, so just the province selector is refreshed; for example
            // a city change sets 0x40, and 0x40 & 0x144 is nonzero while 0x40 & 0x124 is zero.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // city
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // location name
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one consistent set of
        // values; tabIndex here holds mPageIndex.
        androidx.databinding.ObservableInt tabIndex = mPageIndex;
        com.pribevo.other.exam.model.ExamLocation location = mLocation;
        com.pribevo.other.model.OnlineParam onlineParam = mOnlineParam;
        java.lang.String city = null;
        int examVisibility = 0;
        android.graphics.drawable.Drawable tabExamBackground = null;
        int tabIndexGet = 0;
        android.graphics.drawable.Drawable tabScoreBackground = null;
        java.lang.String titleText = null;
        boolean tabIndexGet1 = false;
        boolean tabIndexGet0 = false;
        java.lang.String locationName = null;
        int onlineParamNumI1 = 0;
        java.lang.String onlineParamText = null;
        java.lang.String onlineParamText1 = null;
        java.lang.String onlineParamText2 = null;
        java.lang.String onlineParamText3 = null;
        boolean hasNumI1 = false;
        int scoreVisibility = 0;
        int infoVisibility = 0;
        java.lang.String province = null;

        // 0x102 means the page index changed (0x2) or a full refresh is due (0x100).
        if ((dirtyFlags & 0x102L) != 0) {


                // A null page index leaves tabIndexGet at 0, so the first tab is shown as
                // selected.
                if (tabIndex != null) {
                    // read tabIndex.get()
                    tabIndexGet = tabIndex.get();
                }


                // read tabIndex.get() == 1
                tabIndexGet1 = (tabIndexGet) == (1);
                // read tabIndex.get() == 0
                tabIndexGet0 = (tabIndexGet) == (0);
            // The bits 0x200 to 0x40000 only record which branch was taken; no later block in this
            // method tests them.
            if((dirtyFlags & 0x102L) != 0) {
                if(tabIndexGet1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(tabIndexGet0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read tabIndex.get() == 1 ? View.VISIBLE : View.GONE
                scoreVisibility = ((tabIndexGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tabIndex.get() == 1 ? @drawable/transparent : @drawable/pthctest_bg_unselected2
                tabScoreBackground = ((tabIndexGet1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.score.getContext(), R.drawable.transparent)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.score.getContext(), R.drawable.pthctest_bg_unselected2)));
                // read tabIndex.get() == 0 ? @drawable/transparent : @drawable/pthctest_bg_unselected
                tabExamBackground = ((tabIndexGet0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.exam.getContext(), R.drawable.transparent)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.exam.getContext(), R.drawable.pthctest_bg_unselected)));
                // read tabIndex.get() == 0 ? View.VISIBLE : View.GONE
                examVisibility = ((tabIndexGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The title is one of two fixed strings, chosen by whether the first tab is
                // active.
                titleText = ((tabIndexGet0) ? ("\u62a5\u540d\u65f6\u95f4\u548c\u54a8\u8be2\u65b9\u5f0f\u67e5\u8be2") : ("\u8003\u8bd5\u5206\u6570\u7ed3\u679c\u67e5\u8be2"));
        }
        if ((dirtyFlags & 0x1e4L) != 0) {

            if ((dirtyFlags & 0x144L) != 0) {

                // With a null location, city, province and location name stay null, and the
                // selectors receive null content.
                if (location != null) {
                    // read location.getCity()
                    city = location.getCity();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (location != null) {
                    // read location.getProvince()
                    province = location.getProvince();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (location != null) {
                    // read location.getLocationName()
                    locationName = location.getLocationName();
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // A null onlineParam leaves every text null and numI1 at 0, which hides the Group.
                if (onlineParam != null) {
                    // read onlineParam.numI1
                    onlineParamNumI1 = onlineParam.getNumI1();
                    // read onlineParam.text2
                    onlineParamText2 = onlineParam.getText2();
                    // read onlineParam.text1
                    onlineParamText1 = onlineParam.getText1();
                    // read onlineParam.text3
                    onlineParamText3 = onlineParam.getText3();
                    // read onlineParam.text
                    onlineParamText = onlineParam.getText();
                }


                // read onlineParam.numI1 > 0
                hasNumI1 = (onlineParamNumI1) > (0);
            // 0x100000 and 0x80000 only record the branch taken, like the tab bits above.
            if((dirtyFlags & 0x110L) != 0) {
                if(hasNumI1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read onlineParam.numI1 > 0 ? View.VISIBLE : View.GONE
                infoVisibility = ((hasNumI1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are set only on a full refresh, as the dispatchers never change after
            // construction.
            this.backButton.setOnClickListener(mCallbackBack);
            this.backWhiteButton.setOnClickListener(mCallbackBackWhite);
            this.certWebText.setOnClickListener(mCallbackWeb);
            this.certWxText.setOnClickListener(mCallbackWx);
            this.examInfoLayout.setOnClickListener(mCallbackExamLocations);
            this.exam.setOnClickListener(mCallbackTabExam);
            this.score.setOnClickListener(mCallbackTabScore);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.exam, tabExamBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.score, tabScoreBackground);
            // examVisibility drives the ad image, location layout, fourth info text and first
            // divider; scoreVisibility drives the station button and second divider.
            this.adImage.setVisibility(examVisibility);
            this.queryStationButton.setVisibility(scoreVisibility);
            this.locationLayout.setVisibility(examVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, titleText);
            this.infoText3.setVisibility(examVisibility);
            this.divider.setVisibility(examVisibility);
            this.divider1.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Texts are written even when the Group is hidden, so they are already current when
            // numI1 becomes positive.
            this.mboundView2.setVisibility(infoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText0, onlineParamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText1, onlineParamText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText2, onlineParamText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, onlineParamText3);
        }
        // Each selector has its own mask, so a single location property change updates only its
        // selector.
        if ((dirtyFlags & 0x144L) != 0) {

            this.citySelector.setSelect_content(city);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.locationSelector.setSelect_content(locationName);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.provinceSelector.setSelect_content(province);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens, so a null handler makes every click do
        // nothing.
        switch (sourceId) {
            case 1: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                if (presenter != null) {
                    // The exam tab passes 0 and the score tab passes 1, the page values that
                    // executeBindings draws as those tabs being selected.
                    presenter.onTabSelected(0);
                }
                break;
            }
            case 2: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                if (presenter != null) {
                    presenter.onTabSelected(1);
                }
                break;
            }
            case 3: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                if (presenter != null) {
                    presenter.openExamLocations();
                }
                break;
            }
            case 4: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                com.pribevo.other.model.OnlineParam onlineParam = mOnlineParam;
                // Web and WeChat clicks need both a handler and an OnlineParam; the URL or id is
                // taken from the current OnlineParam at click time.
                if (presenter != null && onlineParam != null) {
                    presenter.openWebView(onlineParam.getUrl());
                }
                break;
            }
            case 5: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                com.pribevo.other.model.OnlineParam onlineParam = mOnlineParam;
                if (presenter != null && onlineParam != null) {
                    presenter.copyWechatId(onlineParam.getWxId());
                }
                break;
            }
            case 6: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                if (presenter != null) {
                    presenter.onBackClick();
                }
                break;
            }
            case 7: {
                com.pribevo.other.exam.vm.ExamQueryActivity.ExamQueryClickHandler presenter = mPresenter;
                if (presenter != null) {
                    // Both back buttons end in the same onBackClick call.
                    presenter.onBackClick();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
