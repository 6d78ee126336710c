/*
 * Keeps the views of one fragment layout in step with a MainViewModel, three TestAd objects and a
 * ClickActions handler. Setters and observer callbacks only OR bits into mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later swaps the flags out, recomputes
 * only the values whose bits are set, and writes them to the views. Observed objects sit in eight
 * local field slots (0–7), and onFieldChange maps each slot's notification to its own bit. Clicks
 * on six views go through ClickDispatcher instances to _internalCallbackOnClick, which forwards
 * them to the current handler.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.lang9.vm.TestLang9Fragment;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.view.CurveView;
import com.pribevo.testai.view.RingView;
import com.pribevo.testai.view.SuspendAdView;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so each ClickDispatcher listener built in the constructor can call back
 * into this binding with its source id.
 */
public class FragmentTestLang9BindingImpl extends FragmentTestLang9Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15–31 are looked up by resource id and only handed to the superclass; slots 0–14
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_test_3, 15);
        sViewsWithIds.put(R.id.tv_exam_aim, 16);
        sViewsWithIds.put(R.id.cl_scores, 17);
        sViewsWithIds.put(R.id.tv_dj, 18);
        sViewsWithIds.put(R.id.tv_level, 19);
        sViewsWithIds.put(R.id.tv_score, 20);
        sViewsWithIds.put(R.id.view_peak, 21);
        sViewsWithIds.put(R.id.cl_phonemes, 22);
        sViewsWithIds.put(R.id.grid_test, 23);
        sViewsWithIds.put(R.id.tv_wrong_1, 24);
        sViewsWithIds.put(R.id.tv_cc, 25);
        sViewsWithIds.put(R.id.ringView, 26);
        sViewsWithIds.put(R.id.tv_exam, 27);
        sViewsWithIds.put(R.id.tv_papers, 28);
        sViewsWithIds.put(R.id.curve, 29);
        sViewsWithIds.put(R.id.iv_brand, 30);
        sViewsWithIds.put(R.id.view_1, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The digit in each callback field name is not its source id: mCallback10 is built with id 5,
     * mCallback5 with id 4, and so on, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentTestLang9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots cover indices 0–31: the fifteen tagged views plus the seventeen listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTestLang9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local field slots, matching cases 0–7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pribevo.other.view.CurveView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (com.pribevo.testai.view.RingView) bindings[26]
            , (com.pribevo.testai.view.SuspendAdView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            );
        // Slots 0–14 are the views this binding writes to; their tags are cleared once they have
        // been looked up.
        this.btTest.setTag(null);
        this.btCloseFloatingAd.setTag(null);
        this.btAim.setTag(null);
        this.clWrong.setTag(null);
        this.clExamQuery.setTag(null);
        this.groupTestPapers.setTag(null);
        this.ivAdFloating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.suspendAv.setTag(null);
        this.tvExamTime.setTag(null);
        this.tvCs.setTag(null);
        this.tvWrongCount.setTag(null);
        this.viewFirst.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback8 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 3);
        mCallback5 = new ClickDispatcher(this, 4);
        // run bindings
        invalidateAll();
    }

    /**
     * Full refresh; the constructor calls it so the first pass writes every view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. 0x2000 is part of every mask that writes a view,
            // so one pass refreshes everything.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the id its setter passes to notifyPropertyChanged where it has one (e.g.
        // 327 for setSuspendAd). An unknown id returns false, so the caller can tell the variable
        // was not taken.
        if (350 == variableId) {
            setMockCount((androidx.databinding.ObservableLong) variable);
        }
        else if (327 == variableId) {
            setSuspendAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (333 == variableId) {
            setTestAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (115 == variableId) {
            setClickHandler((com.pribevo.lang9.vm.TestLang9Fragment.ClickActions) variable);
        }
        else if (307 == variableId) {
            setShowAd((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setFloatingAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (389 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMockCount(@Nullable androidx.databinding.ObservableLong TimeCount) {
        this.mMockCount = TimeCount;
    }
    @Override
    public void setSuspendAd(@Nullable com.pribevo.other.model.TestAd SuspendAd) {
        // Slot 4 is pointed at the new ad, replacing any earlier one, so later changes to this
        // object reach onChangeSuspendAd.
        updateRegistration(4, SuspendAd);
        this.mAdPrimary = SuspendAd;
        synchronized(this) {
            // 0x10 falls only under the 0x2010 mask, so only the suspended ad view is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setTestAd(@Nullable com.pribevo.other.model.TestAd TestAd) {
        this.mAdSecondary = TestAd;
    }
    @Override
    public void setClickHandler(@Nullable com.pribevo.lang9.vm.TestLang9Fragment.ClickActions Handler) {
        // The handler is read at click time rather than in executeBindings, which is why bit 0x100
        // appears in none of its masks.
        this.mClickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowAd(boolean ShowQueryScore) {
        this.mShowAd = ShowQueryScore;
    }
    @Override
    public void setFloatingAd(@Nullable com.pribevo.other.model.TestAd FloatingAd) {
        // Slot 7 observes the floating ad; its property 302 maps to bit 0x1000 in
        // onChangeFloatingAd.
        updateRegistration(7, FloatingAd);
        this.mAdFloating = FloatingAd;
        synchronized(this) {
            // 0x80 is in 0x3482, so the floating ad image and its close button are recomputed
            // together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask that reads the view model: greeting, class name, both counts
            // and report visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeCount((ObservableLong) object, fieldId);
            case 1:
                return onChangeViewModelUser((TestUser) object, fieldId);
            case 2:
                return onChangeViewModelLiveAvgScore((LiveData<Float>) object, fieldId);
            case 3:
                return onChangeViewModelLiveWrongCount((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeSuspendAd((TestAd) object, fieldId);
            case 5:
                return onChangeViewModelLivePaperCount((LiveData<Long>) object, fieldId);
            case 6:
                return onChangeTestAd((TestAd) object, fieldId);
            case 7:
                return onChangeFloatingAd((TestAd) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTimeCount(ObservableLong TimeCount, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUser(TestUser ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 199 sets 0x800, which appears only in 0x3cae, 0x3c86 and 0x2c02. It refreshes
        // the greeting text but not the class name, report button or floating ad.
        if (fieldId == 199) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLiveAvgScore(LiveData<Float> ViewModelLiveAvgScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLiveWrongCount(LiveData<Integer> ViewModelLiveWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSuspendAd(TestAd SuspendAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLivePaperCount(LiveData<Long> ViewModelLivePaperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTestAd(TestAd TestAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFloatingAd(TestAd FloatingAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        // Property 302 sets 0x1000, part of 0x3482, so only the floating ad visibility and close
        // button are recomputed.
        if (fieldId == 302) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from one consistent set of
        // objects.
        TestAd suspendAd = mAdPrimary;
        TestAd floatingAd = mAdFloating;
        MainViewModel viewModel = mViewModel;
        // The suspended ad turns INVISIBLE rather than GONE when getShowBool is false or the ad is
        // null, so it keeps its layout space.
        long suspendAdFlags = dirtyFlags & 0x2010L;
        int suspendAdVisibility;
        if (suspendAdFlags != 0L) {
            boolean suspendAdShow;
            if (suspendAd != null) {
                suspendAdShow = suspendAd.getShowBool();
            } else {
                suspendAdShow = false;
            }
            if (suspendAdFlags != 0L) {
                dirtyFlags |= suspendAdShow ? 33554432L : 16777216L;
            }
            if (!suspendAdShow) {
                suspendAdVisibility = View.INVISIBLE;
            } else {
                suspendAdVisibility = View.VISIBLE;
            }
        } else {
            suspendAdVisibility = 0;
        }
        String paperCountText = null;
        // canClose is an int; a value of 0, or a null ad, counts as not closable. The show string
        // is kept for the getShowBool call below, which also needs the user type.
        long floatingAdFlags = dirtyFlags & 0x3482L;
        boolean floatingAdCannotClose;
        String floatingAdShow;
        if (floatingAdFlags != 0L) {
            int floatingAdCanClose;
            if (floatingAd != null) {
                floatingAdShow = floatingAd.getShow();
                floatingAdCanClose = floatingAd.getCanClose();
            } else {
                floatingAdShow = null;
                floatingAdCanClose = 0;
            }
            floatingAdCannotClose = floatingAdCanClose == 0;
            if (floatingAdFlags != 0L) {
                dirtyFlags |= floatingAdCannotClose ? 524288L : 262144L;
            }
        } else {
            floatingAdShow = null;
            floatingAdCannotClose = false;
        }
        boolean userNotAuthorized;
        String classNameText;
        int classNameVisibility;
        int floatingAdVisibility;
        String wrongCountText;
        Long paperCount;
        boolean paperCountMissing;
        String helloText;
        // Outer gate over every user, count and floating ad input; the inner masks then pick what
        // to recompute.
        if ((dirtyFlags & 0x3caeL) != 0L) {
            if ((dirtyFlags & 0x3c86L) != 0L) {
                TestUser viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                } else {
                    viewModelUser = null;
                }
                // Slot 1 is re-pointed on each pass, so a different user returned by getUser is
                // observed in place of the old one.
                updateRegistration(1, viewModelUser);
                if ((dirtyFlags & 0x2c02L) != 0L) {
                    // "你好，" + nickname
                    helloText = "\u4f60\u597d\uff0c" + (viewModelUser != null ? viewModelUser.getNickName() : null);
                } else {
                    helloText = null;
                }
                // Report visibility depends on the auth flag. Bit 0x8000000 below records that the
                // user lacks auth, the only case in which the average score is read.
                long authFlags = dirtyFlags & 0x2406L;
                if (authFlags != 0L) {
                    userNotAuthorized = !(viewModelUser != null ? viewModelUser.getLjUserAuth() : false);
                    if (authFlags != 0L) {
                        if (userNotAuthorized) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                } else {
                    userNotAuthorized = false;
                }
                long classNameFlags = dirtyFlags & 0x2402L;
                if (classNameFlags != 0L) {
                    String viewModelClassName;
                    if (viewModelUser != null) {
                        viewModelClassName = viewModelUser.getLjClassName();
                    } else {
                        viewModelClassName = null;
                    }
                    // A null or empty class name hides the label with GONE; its text is still set
                    // but not shown.
                    int classNameLength = viewModelClassName != null ? viewModelClassName.length() : 0;
                    // "班级：" + class name
                    classNameText = "\u73ed\u7ea7\uff1a" + viewModelClassName;
                    boolean hasClassName = classNameLength > 0;
                    if (classNameFlags != 0L) {
                        dirtyFlags |= hasClassName ? 2097152L : 1048576L;
                    }
                    if (!hasClassName) {
                        classNameVisibility = View.GONE;
                    } else {
                        classNameVisibility = View.VISIBLE;
                    }
                } else {
                    classNameText = null;
                    classNameVisibility = 0;
                }
                // The floating ad needs both the ad and the user's type, so it is decided here,
                // where the user is known. A null ad hides it with INVISIBLE.
                if ((dirtyFlags & 0x3482L) != 0L) {
                    String userType = viewModelUser != null ? viewModelUser.getUserType() : null;
                    boolean floatingAdShowBool;
                    if (floatingAd != null) {
                        floatingAdShowBool = floatingAd.getShowBool(floatingAdShow, userType);
                    } else {
                        floatingAdShowBool = false;
                    }
                    if ((0x43482L & dirtyFlags) != 0L) {
                        dirtyFlags |= floatingAdShowBool ? 131072L : 65536L;
                    }
                    if (!floatingAdShowBool) {
                        floatingAdVisibility = View.INVISIBLE;
                    } else {
                        floatingAdVisibility = View.VISIBLE;
                    }
                } else {
                    floatingAdVisibility = 0;
                }
            } else {
                classNameText = null;
                helloText = null;
                classNameVisibility = 0;
                floatingAdVisibility = 0;
                userNotAuthorized = false;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                LiveData<Integer> viewModelLiveWrongCount;
                if (viewModel != null) {
                    viewModelLiveWrongCount = viewModel.liveWrongCount;
                } else {
                    viewModelLiveWrongCount = null;
                }
                // Slot 3 follows viewModel.liveWrongCount so a new count value marks bit 0x8.
                updateLiveDataRegistration(3, viewModelLiveWrongCount);
                wrongCountText = "" + String.valueOf(viewModelLiveWrongCount != null ? viewModelLiveWrongCount.getValue() : null);
            } else {
                wrongCountText = null;
            }
            long paperCountFlags = dirtyFlags & 0x2420L;
            if (paperCountFlags != 0L) {
                LiveData<Long> viewModelLivePaperCount;
                if (viewModel != null) {
                    viewModelLivePaperCount = viewModel.livePaperCount;
                } else {
                    viewModelLivePaperCount = null;
                }
                // Slot 5 follows viewModel.livePaperCount so a new value marks bit 0x20.
                updateLiveDataRegistration(5, viewModelLivePaperCount);
                if (viewModelLivePaperCount != null) {
                    paperCount = viewModelLivePaperCount.getValue();
                } else {
                    paperCount = null;
                }
                // A null count, whether from a missing LiveData or an unset value, is shown as 0
                // below.
                paperCountMissing = paperCount == null;
                if (paperCountFlags != 0L) {
                    dirtyFlags |= paperCountMissing ? 8388608L : 4194304L;
                }
            } else {
                paperCount = null;
                paperCountMissing = false;
            }
        } else {
            classNameText = null;
            wrongCountText = null;
            helloText = null;
            paperCount = null;
            classNameVisibility = 0;
            floatingAdVisibility = 0;
            paperCountMissing = false;
            userNotAuthorized = false;
        }
        boolean hasAvgScore;
        // The average score is read, and slot 2 registered, only when the user lacks auth;
        // otherwise hasAvgScore stays false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData<Float> viewModelLiveAvgScore;
            if (viewModel != null) {
                viewModelLiveAvgScore = viewModel.liveAvgScore;
            } else {
                viewModelLiveAvgScore = null;
            }
            updateLiveDataRegistration(2, viewModelLiveAvgScore);
            // safeUnbox turns a null value into 0, so a missing score counts as none: a score of
            // 72.5 gives true, a null score gives false.
            hasAvgScore = ViewDataBinding.safeUnbox(viewModelLiveAvgScore != null ? viewModelLiveAvgScore.getValue() : null) > 0.0F;
        } else {
            hasAvgScore = false;
        }
        // the close button is hidden while the floating ad cannot be closed
        int closeAdVisibility = (dirtyFlags & 0x3482L) != 0L ? floatingAdCannotClose ? View.GONE : floatingAdVisibility : 0;
        // For example, a LiveData holding 3 shows 3 after the label, and a null value shows 0.
        if ((dirtyFlags & 0x2420L) != 0L) {
            long paperCountValue;
            if (paperCountMissing) {
                paperCountValue = 0L;
            } else {
                paperCountValue = paperCount;
            }
            // "机考次数：" + count
            paperCountText = "\u673a\u8003\u6b21\u6570\uff1a" + paperCountValue;
        }
        // btTest and viewFirst are VISIBLE only when the user lacks auth and the average score is
        // above 0. For example, auth false with score 72.5 gives VISIBLE, while auth true gives
        // GONE whatever the score.
        long reportFlags = dirtyFlags & 0x2406L;
        int reportVisibility;
        if (reportFlags != 0L) {
            if (!userNotAuthorized) {
                hasAvgScore = false;
            }
            if (reportFlags != 0L) {
                dirtyFlags |= hasAvgScore ? 32768L : 16384L;
            }
            if (!hasAvgScore) {
                reportVisibility = View.GONE;
            } else {
                reportVisibility = View.VISIBLE;
            }
        } else {
            reportVisibility = 0;
        }

        if ((dirtyFlags & 0x2406L) != 0L) {
            this.btTest.setVisibility(reportVisibility);
            this.viewFirst.setVisibility(reportVisibility);
        }
        // The listener objects never change, so they are attached only on a full refresh (0x2000).
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.btTest.setOnClickListener(mCallback8);
            this.btAim.setOnClickListener(mCallback9);
            this.clWrong.setOnClickListener(mCallback10);
            this.clExamQuery.setOnClickListener(mCallback5);
            this.groupTestPapers.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3482L) != 0L) {
            // When the ad can be closed, the close button takes the same visibility as the ad
            // image; otherwise it is GONE.
            this.btCloseFloatingAd.setVisibility(closeAdVisibility);
            this.ivAdFloating.setVisibility(floatingAdVisibility);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            this.mboundView2.setVisibility(classNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, classNameText);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            this.suspendAv.setVisibility(suspendAdVisibility);
            // The ad object is passed to SuspendAdView on every suspended ad refresh, even when it
            // is null.
            this.suspendAv.setTestAd(suspendAd);
        }
        if ((dirtyFlags & 0x2420L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExamTime, paperCountText);
        }
        if ((dirtyFlags & 0x2c02L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCs, helloText);
        }
        if ((dirtyFlags & 0x2408L) != 0L) {
            TextViewBindingAdapter.setText(this.tvWrongCount, wrongCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.lang9.vm.TestLang9Fragment.ClickActions clickHandler = mClickHandler;

        // Source ids map to views as follows: 1 mboundView3, 2 btTest, 3 btAim, 4 clExamQuery, 5
        // clWrong, 6 groupTestPapers. With a null handler, each click does nothing.
        switch(sourceId) {
            case 1: {
                if (clickHandler != null) {
                    clickHandler.showExplainSheet();
                }
                break;
            }
            case 2: {
                if (clickHandler != null) {
                    clickHandler.openTestReport();
                }
                break;
            }
            case 3: {
                if (clickHandler != null) {
                    clickHandler.openPreview();
                }
                break;
            }
            case 4: {
                if (clickHandler != null) {
                    clickHandler.openCollection();
                }
                break;
            }
            case 5: {
                if (clickHandler != null) {
                    clickHandler.openComments();
                }
                break;
            }
            case 6: {
                if (clickHandler != null) {
                    clickHandler.openReport(true);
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
