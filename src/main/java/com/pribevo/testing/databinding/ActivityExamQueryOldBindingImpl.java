/*
 * Keeps the views of an exam-query screen in step with five bound variables: an agree-licence
 * flag, a certificate count, a page index, a location and a click handler. Each setter and each
 * change notification from a registered observable ORs a bit into dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, computes only the values whose bits
 * are set, and pushes them into the views. Clicks flow the other way: one ClickDispatcher per
 * clickable view forwards its source id to _internalCallbackOnClick, which calls the current
 * handler. Checkbox toggles are written back into the flag through an inverse listener.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so that the eight dispatchers made in the constructor
 * can route clicks back into this object by numeric source id.
 */
public class ActivityExamQueryOldBindingImpl extends ActivityExamQueryOldBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 22–38 of the bindings array, so mapBindings can find those views by
     * id; slots 0–21 are filled by other means and get their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 22);
        sViewsWithIds.put(R.id.cl_scroll, 23);
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.tv_title_1, 25);
        sViewsWithIds.put(R.id.cl_queries, 26);
        sViewsWithIds.put(R.id.tv_time_update, 27);
        sViewsWithIds.put(R.id.let_name, 28);
        sViewsWithIds.put(R.id.let_id_card, 29);
        sViewsWithIds.put(R.id.let_id_exam, 30);
        sViewsWithIds.put(R.id.ll_license, 31);
        sViewsWithIds.put(R.id.cl_message, 32);
        sViewsWithIds.put(R.id.iv_message, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.rcv_exam_news, 35);
        sViewsWithIds.put(R.id.view_status, 36);
        sViewsWithIds.put(R.id.cl_title, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These five views are bound here but not exposed through the base class, so this class holds
     * them itself.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View clickableView;
    @NonNull
    private final android.view.View lineView;
    @NonNull
    private final android.view.View statusView;
    /**
     * The trailing digit of each listener name is the source id its ClickDispatcher passes to
     * _internalCallbackOnClick, not a view index.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener6;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener7;
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener8;
    @Nullable
    private final android.view.View.OnClickListener onClickListener4;
    @Nullable
    private final android.view.View.OnClickListener onClickListener5;
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;

    // Inverse Binding Event Handlers
    private InverseBindingListener inverseCheckListener = new InverseBindingListener() {
        // Runs when the user toggles cbAgreeLicence. Calling set on the flag raises a field
        // change, which marks bit 0x1 and causes a rebind that calls setChecked with the same
        // value back on the box.
        @Override
        public void onChange() {
            // writes the checkbox state back into agreeLicence
            boolean localcheckedPosHead1CheckedAgreeLicence = cbAgreeLicence.isChecked();
            androidx.databinding.ObservableBoolean agreeLicence1 = mFlag;
            // With no flag bound, the toggle is dropped and nothing else is stored.
            boolean agreeLicenceJavaLangObjectNull = (agreeLicence1) != (null);
            if (agreeLicenceJavaLangObjectNull) {
                agreeLicence1.set(localcheckedPosHead1CheckedAgreeLicence);
            }
        }
    };

    /**
     * Holds one bit per source of change, as set out in the flag mapping at the end of the class.
     * The constructor's invalidateAll replaces this start value with 0x100 before any binding
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivityExamQueryOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, one slot for each view index from 0 to 38 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityExamQueryOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching the updateRegistration
        // indexes 0–3 in the setters for flag, certCount, page and location.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[24]
                , (android.widget.Button) bindings[20]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.CheckBox) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[33]
                , (com.pribevo.testai.view.LoginEditText) bindings[29]
                , (com.pribevo.testai.view.LoginEditText) bindings[30]
                , (com.pribevo.testai.view.LoginEditText) bindings[28]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (com.pribevo.mine.view.SelectItemView) bindings[8]
                , (com.pribevo.mine.view.SelectItemView) bindings[9]
                , (com.pribevo.mine.view.SelectItemView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[36]
        );
        // Clears the tags that were used to locate these views while mapping, so the views end up
        // untagged.
        this.btBack.setTag(null);
        this.btBackWhite.setTag(null);
        this.btQueryStation.setTag(null);
        this.llLocation.setTag(null);
        this.btnTabFirst.setTag(null);
        this.btnTabSecond.setTag(null);
        this.cbAgreeLicence.setTag(null);
        this.ivAd.setTag(null);
        this.rcvCert.setTag(null);
        this.llExamInfo.setTag(null);
        this.tvTitle3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[14];
        this.titleView.setTag(null);
        this.clickableView = (android.view.View) bindings[18];
        this.clickableView.setTag(null);
        this.lineView = (android.view.View) bindings[3];
        this.lineView.setTag(null);
        this.statusView = (android.view.View) bindings[5];
        this.statusView.setTag(null);
        this.ivCerts.setTag(null);
        this.selectCity.setTag(null);
        this.selectLocation.setTag(null);
        this.selectProvince.setTag(null);
        this.btTabScore.setTag(null);
        this.tvTitle2.setTag(null);
        // The dispatchers hold only an id and this object, and the handler is read at click time,
        // so they can be built once here and never replaced.
        setRootTag(root);
        // listeners
        onClickListener6 = new ClickDispatcher(this, 6);
        onClickListener2 = new ClickDispatcher(this, 2);
        onClickListener7 = new ClickDispatcher(this, 7);
        onClickListener3 = new ClickDispatcher(this, 3);
        onClickListener8 = new ClickDispatcher(this, 8);
        onClickListener4 = new ClickDispatcher(this, 4);
        onClickListener5 = new ClickDispatcher(this, 5);
        onClickListener1 = new ClickDispatcher(this, 1);
        // Schedules the first full bind so that every view gets its start state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate-all bit. Every mask tested in executeBindings includes it,
            // so a full rebind runs every block.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a setter or a field change has not yet been applied to the
        // views.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setFlag((androidx.databinding.ObservableBoolean) variable);
        } else if (54 == variableId) {
            setCertCount((androidx.databinding.ObservableInt) variable);
        } else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        } else if (167 == variableId) {
            setLocation((com.pribevo.other.exam.model.ExamLocation) variable);
        } else if (113 == variableId) {
            setHandler((com.pribevo.other.exam.vm.ExamQueryOldActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(@Nullable androidx.databinding.ObservableBoolean Flag) {
        // Registration comes before the field assignment so that the listener moves from the old
        // observable to the new one; after that, set calls on the flag reach onFieldChange with
        // slot 0.
        updateRegistration(0, Flag);
        this.mFlag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The property id passed here is the same id that setVariable maps to this setter. The
        // same pattern repeats in the other setters.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCertCount(@Nullable androidx.databinding.ObservableInt certCount) {
        updateRegistration(1, certCount);
        this.mCertCount = certCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt page) {
        updateRegistration(2, page);
        this.mPage = page;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable com.pribevo.other.exam.model.ExamLocation location) {
        updateRegistration(3, location);
        this.mLocation = location;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.pribevo.other.exam.vm.ExamQueryOldActivity.ClickHandler handler) {
        // Unlike the other setters, nothing is registered for the handler. Bit 0x10 is tested by
        // no block in executeBindings, and clicks read mHandler when they happen, so a new handler
        // takes effect on the next click.
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAgreeLicenceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onCertCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onPageChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onLocationChanged((com.pribevo.other.exam.model.ExamLocation) object, fieldId);
        }
        return false;
    }

    private boolean onAgreeLicenceChanged(androidx.databinding.ObservableBoolean agreeLicence, int fieldId) {
        // fieldId 0 stands for a change to the whole observable, which is the only kind this flag
        // and the two ints report here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCertCountChanged(androidx.databinding.ObservableInt certCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageChanged(androidx.databinding.ObservableInt page, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLocationChanged(com.pribevo.other.exam.model.ExamLocation location, int fieldId) {
        // Besides a whole-object change, location reports three single properties. Each has its
        // own bit, so that, for example, a city change with flags 0x40 rebinds only selectCity.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 249) {
            // province
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 59) {
            // city
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 168) {
            // location name
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear run under one lock, so a change raised while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals so that every block in this pass sees the same
        // objects even if a setter swaps one meanwhile.
        androidx.databinding.ObservableBoolean agreeLicence = mFlag;
        androidx.databinding.ObservableInt certCount = mCertCount;
        androidx.databinding.ObservableInt page = mPage;
        com.pribevo.other.exam.model.ExamLocation location = mLocation;
        boolean brIsAgreeLicence = false;
        boolean isSecondPage = false;
        boolean isFirstPage = false;
        int pageGet = 0;
        android.graphics.drawable.Drawable brBgTvLeftScoreEnter = null;
        int brSelectedTvLeftScoreEnter = 0;
        java.lang.String brTvRightTabDescScoreEnter = null;
        android.graphics.drawable.Drawable brBgTvRightMyCert = null;
        int brVisibilityTvLeftTabMyCert = 0;
        java.lang.String brTvRightTabTitleScoreEnter = null;
        java.lang.String city = null;
        java.lang.String locationName = null;
        java.lang.String province = null;
        boolean brIsShowEmptyCert = false;
        int brVisibilityClCert = 0;

        // 0x101 means the agree flag changed or a full rebind is pending. A null flag leaves the
        // box unchecked.
        if ((dirtyFlags & 0x101L) != 0) {
            if (agreeLicence != null) {
                brIsAgreeLicence = agreeLicence.get();
            }
        }
        // 0x106 covers page, certCount or a full rebind. isSecondPage is worked out here even on a
        // count-only change, because the empty-cert check below needs it.
        if ((dirtyFlags & 0x106L) != 0) {
            if (page != null) {
                // A null page reads as 0, which the block below treats as the first page.
                pageGet = page.get();
            }
            isSecondPage = pageGet == 1;
            if ((dirtyFlags & 0x104L) != 0) {
                if (isSecondPage) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                // 0x400000L: the empty-cert check below is needed
                if (isSecondPage) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // 0x104 means only a page change or a full rebind, since the tab look doesn't depend
            // on the count. Page 1 shows llExamInfo, statusView and rcvCert and gives btnTabSecond
            // the transparent background; any other page hides them and uses the unselected2
            // drawable.
            if ((dirtyFlags & 0x104L) != 0) {
                if (isSecondPage) {
                    brSelectedTvLeftScoreEnter = android.view.View.VISIBLE;
                    brBgTvLeftScoreEnter = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTabSecond.getContext(), R.drawable.transparent);
                } else {
                    brSelectedTvLeftScoreEnter = android.view.View.GONE;
                    brBgTvLeftScoreEnter = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTabSecond.getContext(), R.drawable.pthctest_bg_unselected2);
                }
                // First and second page are tested apart, so a page value such as 2 fits neither.
                // Both tab backgrounds are then unselected, and the page-1 views and the page-0
                // views are all GONE.
                isFirstPage = pageGet == 0;
                if (isFirstPage) {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x100000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x80000L | 0x800000L;
                }
                // Page 0 shows ivAd, tvTitle3 and lineView, makes btnTabFirst transparent and sets
                // the first-page title and description texts; other pages hide those views and use
                // the alternative texts.
                if (isFirstPage) {
                    brTvRightTabTitleScoreEnter = "为你推荐";
                    brBgTvRightMyCert = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTabFirst.getContext(), R.drawable.transparent);
                    brVisibilityTvLeftTabMyCert = android.view.View.VISIBLE;
                    brTvRightTabDescScoreEnter = "报名时间和咨询方式查询";
                } else {
                    brTvRightTabTitleScoreEnter = "我的证书";
                    brBgTvRightMyCert = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTabFirst.getContext(), R.drawable.pthctest_bg_unselected);
                    brVisibilityTvLeftTabMyCert = android.view.View.GONE;
                    brTvRightTabDescScoreEnter = "考试分数结果查询";
                }
            }
        }
        // 0x1e8 gathers location, its three properties and the full rebind. Each getter below runs
        // only for its own bit, location or a full rebind. A null location leaves the string null,
        // and that null is still passed to the select view.
        if ((dirtyFlags & 0x1e8L) != 0) {
            if ((dirtyFlags & 0x148L) != 0 && location != null) {
                city = location.getCity();
            }
            if ((dirtyFlags & 0x128L) != 0 && location != null) {
                province = location.getProvince();
            }
            if ((dirtyFlags & 0x188L) != 0 && location != null) {
                locationName = location.getLocationName();
            }
        }
        // Bit 0x400000 was set above only when isSecondPage is true, so the count is read just for
        // page 1.
        if ((dirtyFlags & 0x400000L) != 0) {
            brIsShowEmptyCert = (certCount != null ? certCount.get() : 0) == 0;
        }
        // Runs when page or certCount changed or a full rebind is pending. Page 1 with certCount 0
        // shows ivCerts and clickableView. Page 1 with certCount 3, or page 0 with any count,
        // hides them. A null certCount counts as 0.
        if ((dirtyFlags & 0x106L) != 0) {
            // the empty-cert hint only shows on the second page
            if (!isSecondPage) {
                brIsShowEmptyCert = false;
            }
            // Only bit 0x200 or 0x400 goes into the local copy of the flags; the stored field was
            // already cleared, so this bit does not carry over to the next pass.
            dirtyFlags |= brIsShowEmptyCert ? 0x400L : 0x200L;
            brVisibilityClCert = brIsShowEmptyCert ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Shares the 0x101 mask with the read above, so the box is set only when brIsAgreeLicence
        // was actually computed in this pass.
        if ((dirtyFlags & 0x101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAgreeLicence, brIsAgreeLicence);
        }
        // Both tab backgrounds, six visibilities and the two texts come from values worked out in
        // the 0x104 block, so they are applied under the same mask.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapter.setBackground(this.btnTabFirst, brBgTvRightMyCert);
            ViewBindingAdapter.setBackground(this.btnTabSecond, brBgTvLeftScoreEnter);
            this.ivAd.setVisibility(brVisibilityTvLeftTabMyCert);
            this.llExamInfo.setVisibility(brSelectedTvLeftScoreEnter);
            this.tvTitle3.setVisibility(brVisibilityTvLeftTabMyCert);
            this.lineView.setVisibility(brVisibilityTvLeftTabMyCert);
            this.statusView.setVisibility(brSelectedTvLeftScoreEnter);
            this.rcvCert.setVisibility(brSelectedTvLeftScoreEnter);
            TextViewBindingAdapter.setText(this.btTabScore, brTvRightTabDescScoreEnter);
            TextViewBindingAdapter.setText(this.tvTitle2, brTvRightTabTitleScoreEnter);
        }
        // Listeners are attached only on a full rebind, which the constructor always triggers.
        // They never need to change, because each dispatcher resolves the handler when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btBack.setOnClickListener(onClickListener7);
            this.btBackWhite.setOnClickListener(onClickListener8);
            this.btQueryStation.setOnClickListener(onClickListener4);
            this.llLocation.setOnClickListener(onClickListener3);
            this.btnTabFirst.setOnClickListener(onClickListener1);
            this.btnTabSecond.setOnClickListener(onClickListener2);
            // Passing a null checked-change listener together with the inverse listener means
            // toggles are reported only through inverseCheckListener.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreeLicence, (android.widget.CompoundButton.OnCheckedChangeListener)null, inverseCheckListener);
            this.titleView.setOnClickListener(onClickListener5);
            this.clickableView.setOnClickListener(onClickListener6);
        }
        // clickableView shares the empty-cert visibility with ivCerts, so the tap target that
        // shows the add-cert hint is present only while that hint is shown.
        if ((dirtyFlags & 0x106L) != 0) {
            this.ivCerts.setVisibility(brVisibilityClCert);
            this.clickableView.setVisibility(brVisibilityClCert);
        }
        // Each select view is updated under its own mask, so a change to one location property
        // leaves the other two views untouched.
        if ((dirtyFlags & 0x148L) != 0) {
            this.selectCity.setSelect_content(city);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.selectLocation.setSelect_content(locationName);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.selectProvince.setSelect_content(province);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler is read once per click, and each case checks it first, so a click made
        // before any handler is set does nothing.
        com.pribevo.other.exam.vm.ExamQueryOldActivity.ClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);

        switch (sourceId) {
            case 6: {
                if (handlerJavaLangObjectNull) {
                    handler.showAddCertHint();
                }
                break;
            }
            // Source ids 1 and 2 come from btnTabFirst and btnTabSecond and pass page indexes 0
            // and 1. These are the values the page logic in executeBindings tests for the first
            // and second page.
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onTabSelected(0);
                }
                break;
            }
            // Both back buttons, source ids 7 and 8, call the same handler method.
            case 7: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
            // Source 3 is llLocation, 4 is btQueryStation and 5 is titleView, as set up in the
            // listener block of executeBindings.
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.openLocations();
                }
                break;
            }
            case 8: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    handler.queryCert();
                }
                break;
            }
            case 5: {
                if (handlerJavaLangObjectNull) {
                    handler.onHelpClick();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onTabSelected(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): agreeLicence
        flag 1 (0x2L): certCount
        flag 2 (0x4L): page
        flag 3 (0x8L): location
        flag 4 (0x10L): handler
        flag 5 (0x20L): location.province
        flag 6 (0x40L): location.city
        flag 7 (0x80L): location.locationName
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
