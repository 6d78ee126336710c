/*
 * Binds a ScrollView layout to a TestAiViewModel, a countdown ObservableLong, ad and exam-aim
 * strings and a TestAiActions click handler. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, works out texts and
 * visibilities, and writes only to views whose inputs changed. Four observables are tracked as
 * local fields 0 to 3: the countdown and the view model's hasPth, maintaining and hasAiPaper.
 * Their changes come back in through onFieldChange. Clicks on seven views pass through
 * ClickDispatcher instances into _internalCallbackOnClick, which forwards to whichever
 * TestAiActions is set at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testai.fragment.TestAiFragmentOld;
import com.pribevo.testai.fragment.TestAiViewModel;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.DeviceUtil;

/**
 * Input bits in mDirtyFlags are 0x1 countdown, 0x2 hasPth, 0x4 maintaining, 0x8 hasAiPaper, 0x10
 * ad url, 0x20 ad title, 0x40 click handler, 0x80 view model, 0x100 exam aim and 0x200 full
 * invalidation. Higher bits only record which branch executeBindings took for a derived value.
 */
public class FragmentTestAiOldBindingImpl extends FragmentTestAiOldBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array
        // (13 to 19), so mapBindings can place it beside the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.img_test_bg, 14);
        sViewsWithIds.put(R.id.ll_test_bt, 15);
        sViewsWithIds.put(R.id.view_24dp, 16);
        sViewsWithIds.put(R.id.iv_record, 17);
        sViewsWithIds.put(R.id.line_record, 18);
        sViewsWithIds.put(R.id.iv_ad, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentTestAiOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 20 slots, one per indexed
        // view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTestAiOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: 0 countdown, 1 hasPth, 2 maintaining and
        // 3 hasAiPaper, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.pribevo.view.GridRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (com.pribevo.testai.view.ScoreTestView) bindings[6]
            );
        // Clears the binding markers that mapBindings used to find each view, once the view has
        // been placed in its field.
        this.btPthTest.setTag(null);
        this.btTest.setTag(null);
        this.gridTest.setTag(null);
        this.llExamAim.setTag(null);
        this.llExamTime.setTag(null);
        this.llTestAd.setTag(null);
        this.llTestRecord.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.adText.setTag(null);
        this.maintainPhonemeText.setTag(null);
        this.scoreView.setTag(null);
        // Tags the root with this binding so that later lookups on the same root view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback4 = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because each input mask that executeBindings tests
                // (such as 0x201, 0x28c and 0x292) includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts as pending; executeBindings resets the field to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter. The cast throws ClassCastException on a value
        // of the wrong type, and an unknown id returns false.
        if (344 == variableId) {
            setTimeCount((androidx.databinding.ObservableLong) variable);
        }
        else if (4 == variableId) {
            setAdUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAdTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setClick((com.pribevo.testai.fragment.TestAiFragmentOld.TestAiActions) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.fragment.TestAiViewModel) variable);
        }
        else if (98 == variableId) {
            setExamAim((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeCount(@Nullable androidx.databinding.ObservableLong TimeCount) {
        // Moves the change listener from any previous ObservableLong to this one, or drops it for
        // null. Later set calls on the new observable then arrive in onFieldChange as localFieldId
        // 0.
        updateRegistration(0, TimeCount);
        this.mTimeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property, then schedules executeBindings
        // instead of updating views here.
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setAdTitle(@Nullable java.lang.String AdTitle) {
        // Plain strings are not observed, so the ad text refreshes only when this setter is called
        // again.
        this.mAdTitle = AdTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setExamAim(@Nullable java.lang.String ExamAim) {
        this.mExamAim = ExamAim;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.pribevo.testai.fragment.TestAiFragmentOld.TestAiActions Click) {
        // The click handlers read mClick at the moment of a click, so a new handler takes effect
        // without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAiViewModel ViewModel) {
        // Only the reference is stored here. Its observable fields are registered inside
        // executeBindings when the branches that depend on them run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setAdUrl(@Nullable java.lang.String AdUrl) {
        this.mAdUrl = AdUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeCount((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelHasPth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMaintaining((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasAiPaper((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeCount(androidx.databinding.ObservableLong TimeCount, int fieldId) {
        // Field id 0 means the whole observable changed, which is what set on an ObservableLong
        // reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPth(androidx.databinding.ObservableBoolean ViewModelHasPth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintaining(androidx.databinding.ObservableBoolean ViewModelMaintaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAiPaper(androidx.databinding.ObservableBoolean ViewModelHasAiPaper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableLong timeCount = mTimeCount;
        String adUrl = mAdUrl;
        String adTitle = mAdTitle;
        TestAiViewModel viewModel = mViewModel;
        String examAim = mExamAim;

        // timeCount: a value above -1 counts as set
        long timeCountFlags = dirtyFlags & 0x201L;
        long timeCountGet;
        boolean timeCountSet;
        if (timeCountFlags != 0L) {
            // A null countdown reads as 0, which passes the test below. For example, 5 counts as
            // set and -1 does not.
            if (timeCount != null) {
                timeCountGet = timeCount.get();
            } else {
                timeCountGet = 0L;
            }
            timeCountSet = timeCountGet > -1L;
            if (timeCountFlags != 0L) {
                if (timeCountSet) {
                    // 0x8000 marks that the remaining-days text must be built; 0x4000 marks the
                    // placeholder branch.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            timeCountGet = 0L;
            timeCountSet = false;
        }

        long adUrlFlags = dirtyFlags & 0x292L;
        boolean adUrlNull;
        if (adUrlFlags != 0L) {
            // Bit 0x200000 (url null) also makes a later block read hasPth, even when only the url
            // changed.
            adUrlNull = adUrl == null;
            if (adUrlFlags != 0L) {
                if (adUrlNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            adUrlNull = false;
        }

        long adTitleFlags = dirtyFlags & 0x220L;
        boolean adTitleNull;
        if (adTitleFlags != 0L) {
            adTitleNull = adTitle == null;
            if (adTitleFlags != 0L) {
                // 0x8000000 (title null) later selects the fixed default title for the ad text.
                dirtyFlags |= adTitleNull ? 0x8000000L : 0x4000000L;
            }
        } else {
            adTitleNull = false;
        }

        ObservableBoolean viewModelHasPth;
        boolean viewModelHasPthGet;
        boolean viewModelMaintainingGet;
        boolean notMaintaining;
        int btPthTestVisibility;
        // 0x28e covers hasPth, maintaining, hasAiPaper, the view model and full invalidation. Each
        // setVisibility call further down tests a narrower mask drawn from these bits.
        if ((dirtyFlags & 0x28eL) != 0L) {
            long hasPthFlags = dirtyFlags & 0x282L;
            if (hasPthFlags != 0L) {
                if (viewModel != null) {
                    viewModelHasPth = viewModel.hasPth;
                } else {
                    viewModelHasPth = null;
                }
                // Registers hasPth as local field 1 on every pass that enters here, replacing the
                // earlier registration if the view model or its field was swapped.
                updateRegistration(1, viewModelHasPth);
                if (viewModelHasPth != null) {
                    viewModelHasPthGet = viewModelHasPth.get();
                } else {
                    viewModelHasPthGet = false;
                }
                if (hasPthFlags != 0L) {
                    if (viewModelHasPthGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                boolean pthSupported;
                if (viewModelHasPthGet) {
                    // The pth button shows only when the view model has pth and the device check
                    // passes. With hasPth false the device check is skipped and the result is
                    // GONE.
                    pthSupported = DeviceUtil.isPthSupported();
                } else {
                    pthSupported = false;
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    dirtyFlags |= pthSupported ? 0x80000L : 0x40000L;
                }
                btPthTestVisibility = pthSupported ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasPth = null;
                viewModelHasPthGet = false;
                btPthTestVisibility = View.VISIBLE;
            }
            long maintainingFlags = dirtyFlags & 0x28cL;
            if (maintainingFlags != 0L) {
                ObservableBoolean viewModelMaintaining;
                if (viewModel != null) {
                    viewModelMaintaining = viewModel.maintaining;
                } else {
                    viewModelMaintaining = null;
                }
                // Registers maintaining as local field 2, in the same way as hasPth above.
                updateRegistration(2, viewModelMaintaining);
                if (viewModelMaintaining != null) {
                    viewModelMaintainingGet = viewModelMaintaining.get();
                } else {
                    viewModelMaintainingGet = false;
                }
                if (maintainingFlags != 0L) {
                    dirtyFlags |= viewModelMaintainingGet ? 0x20000000L : 0x10000000L;
                }
                // notMaintaining is reused below to decide the grid's visibility.
                notMaintaining = !viewModelMaintainingGet;
                if ((dirtyFlags & 0x28cL) != 0L) {
                    dirtyFlags |= notMaintaining ? 0x800L : 0x400L;
                }
            } else {
                viewModelMaintainingGet = false;
                notMaintaining = false;
            }
        } else {
            viewModelHasPth = null;
            viewModelMaintainingGet = false;
            notMaintaining = false;
            btPthTestVisibility = View.VISIBLE;
            viewModelHasPthGet = false;
        }

        String remainingDaysText;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Joins a fixed prefix, the count and a fixed suffix. For example, a count of 12 gives
            // the prefix, then 12, then the suffix.
            String remainingPrefix = "还剩" + timeCountGet;
            remainingDaysText = remainingPrefix + "天";
        } else {
            remainingDaysText = null;
        }

        // fall back to a default title when no ad title is set
        if ((dirtyFlags & 0x220L) != 0L) {
            if (adTitleNull) {
                adTitle = "普通话学习 速成二甲的秘密";
            }
        } else {
            adTitle = null;
        }

        boolean gridVisible = true;
        boolean viewModelHasAiPaperGet;
        if ((0x20200400L & dirtyFlags) != 0L) {
            // When only the ad url changed, the first hasPth block did not run, because its mask
            // 0x28e lacks 0x10. So hasPth is read here for the ad-row decision when the url is
            // null.
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (viewModel != null) {
                    viewModelHasPth = viewModel.hasPth;
                }
                updateRegistration(1, viewModelHasPth);
                if (viewModelHasPth != null) {
                    viewModelHasPthGet = viewModelHasPth.get();
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (viewModelHasPthGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // hasAiPaper is needed only while maintaining, shown by bit 0x20000000 or 0x400. Only
            // on those passes is it registered as local field 3.
            if ((0x20000400L & dirtyFlags) != 0L) {
                ObservableBoolean viewModelHasAiPaper;
                if (viewModel != null) {
                    viewModelHasAiPaper = viewModel.hasAiPaper;
                } else {
                    viewModelHasAiPaper = null;
                }
                updateRegistration(3, viewModelHasAiPaper);
                if (viewModelHasAiPaper != null) {
                    viewModelHasAiPaperGet = viewModelHasAiPaper.get();
                } else {
                    viewModelHasAiPaperGet = false;
                }
            } else {
                viewModelHasAiPaperGet = false;
            }
        } else {
            viewModelHasAiPaperGet = false;
        }

        // while maintaining, the grid only shows with an AI paper and the test time shows with it
        long maintainingViewFlags = dirtyFlags & 0x28cL;
        int gridTestVisibility;
        int tvTestTimeVisibility;
        if (maintainingViewFlags != 0L) {
            // For example, maintaining with no AI paper hides both the grid and the maintenance
            // text. Not maintaining shows the grid and hides the text. Maintaining with an AI
            // paper shows both.
            if (!notMaintaining) {
                gridVisible = viewModelHasAiPaperGet;
            }
            if (!viewModelMaintainingGet) {
                viewModelHasAiPaperGet = false;
            }
            if (maintainingViewFlags != 0L) {
                dirtyFlags |= gridVisible ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x28cL) != 0L) {
                dirtyFlags |= viewModelHasAiPaperGet ? 0x20000L : 0x10000L;
            }
            gridTestVisibility = gridVisible ? View.VISIBLE : View.GONE;
            tvTestTimeVisibility = viewModelHasAiPaperGet ? View.VISIBLE : View.GONE;
        } else {
            gridTestVisibility = View.VISIBLE;
            tvTestTimeVisibility = View.VISIBLE;
        }

        // A countdown of 5 gives the days text and -1 gives the fixed not-set text. The result is
        // null only when the countdown is not dirty, and then the text view is not written.
        String timeText = (dirtyFlags & 0x201L) != 0L ? (timeCountSet ? remainingDaysText : "暂未设置") : null;

        // the ad row hides when there is no ad url and the pth entry is available
        long adViewFlags = dirtyFlags & 0x292L;
        int llTestAdVisibility;
        if (adViewFlags != 0L) {
            // A non-null url forces the flag to false, so the row stays VISIBLE. For example, url
            // null with hasPth true gives GONE.
            if (!adUrlNull) {
                viewModelHasPthGet = false;
            }
            if (adViewFlags != 0L) {
                dirtyFlags |= viewModelHasPthGet ? 0x2000000L : 0x1000000L;
            }
            llTestAdVisibility = viewModelHasPthGet ? View.GONE : View.VISIBLE;
        } else {
            llTestAdVisibility = View.VISIBLE;
        }

        // Each view is written only when a bit of its own input mask is set, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x282L) != 0L) {
            this.btPthTest.setVisibility(btPthTestVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Listeners are attached only on a full invalidation. The dispatchers always call back
            // into this binding, so later setClick calls need no reattaching.
            this.btPthTest.setOnClickListener(mCallback3);
            this.btTest.setOnClickListener(mCallback5);
            this.llExamAim.setOnClickListener(mCallback2);
            this.llExamTime.setOnClickListener(mCallback1);
            this.llTestAd.setOnClickListener(mCallback7);
            this.llTestRecord.setOnClickListener(mCallback6);
            this.scoreView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28cL) != 0L) {
            this.gridTest.setVisibility(gridTestVisibility);
            this.maintainPhonemeText.setVisibility(tvTestTimeVisibility);
        }
        if ((dirtyFlags & 0x292L) != 0L) {
            this.llTestAd.setVisibility(llTestAdVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, timeText);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // Shows the exam aim string exactly as it was set, including null.
            TextViewBindingAdapter.setText(this.mboundView4, examAim);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            TextViewBindingAdapter.setText(this.adText, adTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.chooseExamDate();
                }
                break;
            }
            case 2: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.chooseExamRank();
                }
                break;
            }
            case 3: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.openLearningApp();
                }
                break;
            }
            case 4: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.showPreviewDialog();
                }
                break;
            }
            case 5: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.startPreviewTest();
                }
                break;
            }
            case 6: {
                TestAiFragmentOld.TestAiActions click = mClick;
                if (click != null) {
                    click.startFirstTest();
                }
                break;
            }
            case 7: {
                String adUrl = mAdUrl;
                TestAiFragmentOld.TestAiActions click = mClick;
                String adTitle = mAdTitle;
                if (click != null) {
                    // Passes the stored mAdTitle rather than the default title shown in adText, so
                    // a null title reaches openAd as null.
                    click.openAd(adTitle, adUrl);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
