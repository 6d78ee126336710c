/*
 * Binds a fragment layout to seven variables: a countdown, three TestAd ads, a wording switch, a
 * MainViewModel and a click handler. Their values become text, visibility, image and colour
 * updates on 37 child views. Each setter records a dirty bit and requests a rebind, and
 * onFieldChange adds bits when an observed object or view-model field reports a change.
 * executeBindings takes and clears the bits under the same lock, then refreshes only the view
 * groups whose bits are set. Bit 0x800 forces every group, plus a one-time attachment of eleven
 * click listeners that route through ClickDispatcher to _internalCallbackOnClick.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.view.CurveView;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testai.view.RingView;
import com.pribevo.testai.view.SuspendAdView;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import com.pribevo.testing.vm.MainViewModel;

import common.ui.binding.ImageLoader;

/**
 * Binding for R.layout.fragment_test3, as the first commit's FragmentTest3LargeBindingImpl binds the
 * same seven variables: the exam countdown (elapsed) into tv_exam_time, the three ads (floating,
 * top = suspend banner, bottom), the exam-query wording (showAd), the view model's rank, average,
 * wrong-word and paper counts, and the clicks routed to the callback.
 * Dirty bits: 0x1 elapsed, 0x2 floatingAd, 0x4 topAd, 0x8 bottomAd, 0x10 viewModel.testBarRank,
 * 0x20 viewModel.liveAvgScore, 0x40 viewModel.liveWrongCount, 0x80 viewModel.livePaperCount
 * (observed slots 0 to 7), 0x100 callback, 0x200 showAd, 0x400 viewModel, 0x800 full rebind.
 */
public class FragmentTest3BindingImpl extends FragmentTest3Binding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array indices 1 to 37; index 0 is the root, so the array passed to
     * the constructor has 38 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The indices here must match the casts in the private constructor: bt_aim at 1 becomes
        // the first Button argument, view_peak at 37 the last View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_aim, 1);
        sViewsWithIds.put(R.id.bt_close_floating_ad, 2);
        sViewsWithIds.put(R.id.bt_test, 3);
        sViewsWithIds.put(R.id.cl_ad1, 4);
        sViewsWithIds.put(R.id.cl_exam_query, 5);
        sViewsWithIds.put(R.id.cl_exercise, 6);
        sViewsWithIds.put(R.id.cl_phonemes, 7);
        sViewsWithIds.put(R.id.cl_rank, 8);
        sViewsWithIds.put(R.id.cl_scores, 9);
        sViewsWithIds.put(R.id.cl_wrong, 10);
        sViewsWithIds.put(R.id.curve, 11);
        sViewsWithIds.put(R.id.grid_test, 12);
        sViewsWithIds.put(R.id.group_test3, 13);
        sViewsWithIds.put(R.id.group_test_papers, 14);
        sViewsWithIds.put(R.id.iv_ad_floating, 15);
        sViewsWithIds.put(R.id.iv_ad_test, 16);
        sViewsWithIds.put(R.id.iv_brand, 17);
        sViewsWithIds.put(R.id.lottie_ad_top, 18);
        sViewsWithIds.put(R.id.ring_view, 19);
        sViewsWithIds.put(R.id.suspend_av, 20);
        sViewsWithIds.put(R.id.tv_ad_blue, 21);
        sViewsWithIds.put(R.id.tv_cc, 22);
        sViewsWithIds.put(R.id.tv_cs, 23);
        sViewsWithIds.put(R.id.tv_dj, 24);
        sViewsWithIds.put(R.id.tv_exam, 25);
        sViewsWithIds.put(R.id.tv_exam_aim, 26);
        sViewsWithIds.put(R.id.tv_exam_time, 27);
        sViewsWithIds.put(R.id.tv_exercise, 28);
        sViewsWithIds.put(R.id.tv_level, 29);
        sViewsWithIds.put(R.id.tv_papers, 30);
        sViewsWithIds.put(R.id.tv_rank_txt, 31);
        sViewsWithIds.put(R.id.tv_score, 32);
        sViewsWithIds.put(R.id.tv_wrong1, 33);
        sViewsWithIds.put(R.id.tv_wrong_count, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.view1, 36);
        sViewsWithIds.put(R.id.view_peak, 37);
    }

    /**
     * The layout root, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners, one per handler call (ids as in _internalCallbackOnClick)
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[12];

    /**
     * Walks the inflated root once, collecting the 38 views into an array indexed as in
     * sViewsWithIds.
     */
    public FragmentTest3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentTest3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots (0 to 7) that updateRegistration and
        // updateLiveDataRegistration may use.
        super(bindingComponent, root, 8
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (CurveView) bindings[11]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LottieAnimationView) bindings[18]
            , (RingView) bindings[19]
            , (SuspendAdView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (View) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so the view is not mistaken for an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Slot 0 stays null; ids 1 to 11 match the cases in _internalCallbackOnClick, and each
        // dispatcher passes its id back to this binding.
        for (int i = 1; i < mCallbacks.length; i++) mCallbacks[i] = new ClickDispatcher(this, i);
        // Queues the first pass, with every view group and the listeners bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits rather than OR-ing: 0x800 alone makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids and setters differ in name: suspendAd goes to setTopAd, testAd to setBottomAd,
     * timeCount to setElapsed, handler to setCallback and showQueryScore to setShowAd. An unknown
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.suspendAd == variableId) {
            setTopAd((TestAd) variable);
        } else if (BR.handler == variableId) {
            setCallback((Test3Fragment.ClickHandler) variable);
        } else if (BR.floatingAd == variableId) {
            setFloatingAd((TestAd) variable);
        } else if (BR.timeCount == variableId) {
            setElapsed((ObservableLong) variable);
        } else if (BR.testAd == variableId) {
            setBottomAd((TestAd) variable);
        } else if (BR.showQueryScore == variableId) {
            setShowAd((boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The lock on this is the one executeBindings uses to snapshot and clear the flags. A bit set
     * during a pass therefore survives into the next pass instead of being lost.
     */
    private void dirty(long bits, int br) {
        synchronized(this) {
            mDirtyFlags |= bits;
        }
        notifyPropertyChanged(br);
        super.requestRebind();
    }

    @Override
    public void setElapsed(@Nullable ObservableLong value) {
        // Moves slot 0's observation to the new ObservableLong, dropping the old one, so later
        // changes to it reach onFieldChange as bit 0x1.
        updateRegistration(0, value);
        this.elapsed = value;
        dirty(0x1L, BR.timeCount);
    }

    @Override
    public void setFloatingAd(@Nullable TestAd value) {
        // Slots 1 to 3 hold the three ads, so each ad's own change notifications set bits 0x2, 0x4
        // or 0x8.
        updateRegistration(1, value);
        this.floatingAd = value;
        dirty(0x2L, BR.floatingAd);
    }

    @Override
    public void setTopAd(@Nullable TestAd value) {
        updateRegistration(2, value);
        this.topAd = value;
        dirty(0x4L, BR.suspendAd);
    }

    @Override
    public void setBottomAd(@Nullable TestAd value) {
        updateRegistration(3, value);
        this.bottomAd = value;
        dirty(0x8L, BR.testAd);
    }

    @Override
    public void setCallback(@Nullable Test3Fragment.ClickHandler value) {
        // read at click time: no view needs rebinding
        this.callback = value;
        dirty(0x100L, BR.handler);
    }

    /**
     * A plain boolean with no slot; only this setter or a full rebind updates the wording.
     */
    @Override
    public void setShowAd(boolean value) {
        this.showAd = value;
        dirty(0x200L, BR.showQueryScore);
    }

    /**
     * The view model itself is not observed; its four fields are registered in slots 4 to 7 during
     * executeBindings, under bit 0x400.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel value) {
        this.viewModel = value;
        dirty(0x400L, BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot n dirties bit 1 << n; an ad's "show" flag (BR.show) counts as a change too
        if (localFieldId < 0 || localFieldId > 7 || (fieldId != BR._all && !(fieldId == BR.show && localFieldId >= 1 && localFieldId <= 3))) {
            // For example, a change on slot 2 (the top ad) with fieldId BR.show passes and sets
            // bit 0x4. The same BR.show on slot 4 is ignored, as is any other field id except
            // BR._all.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so the rest of the pass works on a fixed set of bits
        // while setters may keep adding new ones.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so a setter running on another thread cannot change them halfway
        // through the pass.
        ObservableLong elapsed = this.elapsed;
        TestAd floating = this.floatingAd;
        TestAd top = this.topAd;
        TestAd bottom = this.bottomAd;
        MainViewModel viewModel = this.viewModel;

        // the exam countdown: a count above -1 is the days left, -1 asks the user to set the date
        if ((dirtyFlags & 0x801L) != 0) {
            // A null countdown counts as 0, so the days branch is taken; for example, 12 gives the
            // days text with 12 in it, and only -1 or lower picks the set-date text.
            long days = elapsed != null ? elapsed.get() : 0;
            TextViewBindingAdapter.setText(this.tvExamTime, days > -1 ? "Hi,\u8003\u8bd5\u8fd8\u6709" + days + "\u5929" : "Hi,\u8bbe\u7f6e\u8003\u8bd5\u65f6\u95f4");
        }
        // the floating ad and its close button (gone when the ad cannot be closed)
        if ((dirtyFlags & 0x802L) != 0) {
            // INVISIBLE rather than GONE keeps the ad's space in the layout.
            int visibility = floating != null && floating.getShowBool() ? View.VISIBLE : View.INVISIBLE;
            this.ivAdFloating.setVisibility(visibility);
            // The close button follows the ad's visibility only when getCanClose() is nonzero.
            // With canClose 0, or no ad at all, it is removed from layout entirely.
            this.btnCloseFloatingAd.setVisibility(floating == null || floating.getCanClose() == 0 ? View.GONE : visibility);
        }
        // the suspended banner (top ad)
        if ((dirtyFlags & 0x804L) != 0) {
            this.suspendAdView.setVisibility(top != null && top.getShowBool() ? View.VISIBLE : View.INVISIBLE);
            // The view also receives a null ad when the top ad is cleared.
            this.suspendAdView.setTestAd(top);
        }
        // the bottom ad: shown flag, image and text (type 1 in the VIP colour)
        if ((dirtyFlags & 0x808L) != 0) {
            this.layoutAd1.setVisibility(bottom != null && bottom.getShowBool() ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.setImageUrl(this.ivAdTest, bottom != null ? bottom.getImgUrl() : null);
            TextViewBindingAdapter.setText(this.tvAdBlue, bottom != null ? bottom.getText() : null);
            // Type 1 picks R.color.vip_526; any other type, or no ad, falls back to
            // R.color.app_color.
            this.tvAdBlue.setTextColor(getColorFromResource(this.tvAdBlue, bottom != null && bottom.getType() == 1 ? R.color.vip_526 : R.color.app_color));
        }
        // the exam-query entry's wording
        if ((dirtyFlags & 0xa00L) != 0) {
            // Runs on bit 0x200 (setShowAd) or a full rebind.
            TextViewBindingAdapter.setText(this.tvExam, showAd ? "\u666e\u6d4b\u67e5\u5206/\u62a5\u540d" : "\u62a5\u8003\u4fe1\u606f\u67e5\u770b");
        }
        // Mask 0xc10 covers the rank field's own change (0x10), a new view model (0x400) and a
        // full rebind (0x800).
        if ((dirtyFlags & 0xc10L) != 0) {
            ObservableInt rank = viewModel != null ? viewModel.testBarRank : null;
            // Re-registering each pass makes slot 4 follow the current view model's field, or
            // observe nothing when the view model is null.
            updateRegistration(4, rank);
            // A missing view model or rank gives 0, so for example place 3 shows the rank text and
            // 0 shows the join-activity text.
            int place = rank != null ? rank.get() : 0;
            TextViewBindingAdapter.setText(this.tvRankTxt, place > 0 ? "\u6218\u529b\u6392\u540d " + place + "\u540d" : "\u53c2\u4e0e\u6d3b\u52a8\u8d62\u793c\u5305");
        }
        // the goal button and its dot show once there is an average score
        if ((dirtyFlags & 0xc20L) != 0) {
            LiveData<Float> avg = viewModel != null ? viewModel.liveAvgScore : null;
            updateLiveDataRegistration(5, avg);
            // safeUnbox turns a null value into 0, so the button and its dot stay GONE until a
            // positive average arrives.
            int visibility = safeUnbox(avg != null ? avg.getValue() : null) > 0.0F ? View.VISIBLE : View.GONE;
            this.btnAim.setVisibility(visibility);
            this.viewFirst.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            LiveData<Integer> wrong = viewModel != null ? viewModel.liveWrongCount : null;
            updateLiveDataRegistration(6, wrong);
            TextViewBindingAdapter.setText(this.tvWrongCount, "" + String.valueOf(wrong != null ? wrong.getValue() : null));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            LiveData<Long> papers = viewModel != null ? viewModel.livePaperCount : null;
            updateLiveDataRegistration(7, papers);
            // Both LiveData counts are read with getValue() at bind time; a later value triggers
            // onFieldChange on slot 7 and another pass.
            TextViewBindingAdapter.setText(this.tvCs, "\u8003\u8bd5\u6b21\u6570\uff1a" + String.valueOf(papers != null ? papers.getValue() : null));
        }
        // listeners are attached on a full rebind; they read the callback at click time
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on bit 0x800; changing the callback afterwards needs no
            // rebinding, because each listener looks up the handler when clicked.
            this.tvExamTime.setOnClickListener(mCallbacks[1]);
            this.tvExamAim.setOnClickListener(mCallbacks[2]);
            this.curveView.setOnClickListener(mCallbacks[3]);
            this.btnAim.setOnClickListener(mCallbacks[4]);
            this.btnTest.setOnClickListener(mCallbacks[5]);
            this.layoutWrong.setOnClickListener(mCallbacks[6]);
            this.layoutExamQuery.setOnClickListener(mCallbacks[7]);
            this.groupTestPapers.setOnClickListener(mCallbacks[8]);
            this.layoutRank.setOnClickListener(mCallbacks[9]);
            this.layoutExercise.setOnClickListener(mCallbacks[10]);
            this.layoutAd1.setOnClickListener(mCallbacks[11]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so a click while none is set does nothing.
        Test3Fragment.ClickHandler handler = this.callback;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1: handler.onExamDateClick(); break;
            case 2: handler.onAimLevelClick(); break;
            case 3: handler.onScoreExplainClick(); break;
            case 4: handler.onGoalClick(); break;
            case 5: handler.onStartTestClick(); break;
            case 6: handler.onCollectionClick(); break;
            case 7: handler.onExamQueryClick(); break;
            // Ids outside 1 to 11 fall through with no call.
            case 8: handler.onReportClick(true); break;
            case 9: handler.onRankClick(); break;
            case 10: handler.onPractiseClick(); break;
            // Passes whichever bottom ad is current at the moment of the click, not the one last
            // bound.
            case 11: handler.onBottomAdClick(this.bottomAd); break;
        }
    }

    /**
     * Starts with every bit set but is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
