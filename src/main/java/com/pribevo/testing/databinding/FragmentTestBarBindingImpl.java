/*
 * Binds a screen with a three-entry podium, the user's rank, scores and join state to fourteen
 * variables, and routes clicks on seventeen views to a click handler. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. The user and the
 * two ObservableInt values also register for change notifications, and onFieldChange turns those
 * into the same bits. executeBindings takes and clears the bits, derives texts and visibilities
 * only for the parts whose bits are set, and writes them to the views.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickCallback so the ClickDispatcher listeners built in the constructor can hand
 * their id back to _internalCallbackOnClick. The bound variables such as mUser and the id-bearing
 * views are inherited from FragmentTestBarBinding.
 */
public class FragmentTestBarBindingImpl extends FragmentTestBarBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 33 through 42 for views that have an id but no bound
        // expression. mapBindings fills those slots so the superclass constructor can receive
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_rank_test_ba, 33);
        sViewsWithIds.put(R.id.group_score, 34);
        sViewsWithIds.put(R.id.view_line, 35);
        sViewsWithIds.put(R.id.vp_test_ba, 36);
        sViewsWithIds.put(R.id.pageIndicator, 37);
        sViewsWithIds.put(R.id.pillar_1, 38);
        sViewsWithIds.put(R.id.pillar_2, 39);
        sViewsWithIds.put(R.id.view_podium_1, 40);
        sViewsWithIds.put(R.id.view_podium_2, 41);
        sViewsWithIds.put(R.id.view_podium_0, 42);
    }
    // one bit per variable or field; 0x10000 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views carry bindings but have no superclass field. The number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Holds one final listener per clickable view. Each ClickDispatcher carries the id that
     * selects its case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 43-slot array, indices 0 to 42, which the private
     * constructor then unpacks by fixed index.
     */
    public FragmentTestBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTestBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding listens to: user, page index and rank
        // info. They use local ids 0, 1 and 2, matching updateRegistration and onFieldChange. The
        // views follow in the order the superclass constructor declares them.
        super(bindingComponent, root, 3
            , (com.pribevo.mine.view.AvatarView) bindings[23]
            , (com.pribevo.mine.view.AvatarView) bindings[24]
            , (com.pribevo.mine.view.AvatarView) bindings[25]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jakewharton.android.viewpagerindicator.ImagePageIndicator) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (com.pribevo.view.WrapContentViewPager) bindings[36]
            );
        // Clears the tag on each bound view after mapBindings has used it to place the view in its
        // slot.
        this.avatar0.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.btGo.setTag(null);
        this.groupJoin.setTag(null);
        this.ivAvatar.setTag(null);
        this.llAwardList.setTag(null);
        // Each view is cast from a fixed slot, so a layout change that moves a view to another
        // slot would hand the wrong view to this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvTestBa.setTag(null);
        this.tvCountTest.setTag(null);
        this.tvListHead.setTag(null);
        this.tvName.setTag(null);
        this.tvName0.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvRank.setTag(null);
        this.tvScore0.setTag(null);
        this.tvScore1.setTag(null);
        this.tvScore2.setTag(null);
        this.tvScoreAvg.setTag(null);
        this.tvScoreMulti.setTag(null);
        this.tvZl.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickDispatcher(this, 9);
        // The listeners are built before invalidateAll, so the full rebind it schedules finds all
        // of them non-null when attaching them.
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback17 = new ClickDispatcher(this, 17);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback16 = new ClickDispatcher(this, 16);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask that tests variable bits in executeBindings
                // includes 0x10000, so any bits set earlier would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules a pass that runs executeBindings with the bits gathered so far.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, and false once executeBindings has taken and
     * cleared them.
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
     * Sends a variable id to its typed setter and returns false for ids this layout does not use.
     * A wrong type throws ClassCastException. A null for the loading, following, empty, page
     * count, total or rank ids is unboxed into a primitive parameter and throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (334 == variableId) {
            setTestData((com.pribevo.rank.model.TestData2) variable);
        }
        else if (331 == variableId) {
            setTestBaThird((com.pribevo.rank.model.TestBa) variable);
        }
        else if (303 == variableId) {
            setFollowing((java.lang.Boolean) variable);
        }
        else if (354 == variableId) {
            setPageCount((java.lang.Integer) variable);
        }
        else if (330 == variableId) {
            setTestBaSecond((com.pribevo.rank.model.TestBa) variable);
        }
        else if (358 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.rank.TestBarFragment.ClickHandler) variable);
        }
        else if (253 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (313 == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (135 == variableId) {
            setRankInfo((androidx.databinding.ObservableInt) variable);
        }
        else if (329 == variableId) {
            setTestBaFirst((com.pribevo.rank.model.TestBa) variable);
        }
        else if (118 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each plain setter keeps the same order: store the value, set its bit under the lock, notify
     * observers with the same id used in setVariable, then request a rebind. Bit 0x8 drives the
     * visibility of mboundView16.
     */
    @Override
    public void setLoading(boolean hasLastAward) {
        this.mLoading = hasLastAward;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x10 writes no view directly. It makes executeBindings recompute whether the user's
     * scores are shown, and that result decides which score texts are built from this object.
     */
    @Override
    public void setTestData(@Nullable com.pribevo.rank.model.TestData2 testDate) {
        this.mTestData = testDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes the third podium entry: avatar2, tvName2 and tvScore2.
     */
    @Override
    public void setTestBaThird(@Nullable com.pribevo.rank.model.TestBa testBa2) {
        this.mTestBaThird = testBa2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }
    /**
     * Bit 0x40 switches mboundView17 between VISIBLE and GONE.
     */
    @Override
    public void setFollowing(boolean showRedDot) {
        this.mFollowing = showRedDot;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rebuilds the join status text in mboundView3, which contains this count only when
     * the page index is 1.
     */
    @Override
    public void setPageCount(int todayTestTimes) {
        this.mPageCount = todayTestTimes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    /**
     * Bit 0x100 refreshes the second podium entry: avatar1, tvName1 and tvScore1.
     */
    @Override
    public void setTestBaSecond(@Nullable com.pribevo.rank.model.TestBa testBa1) {
        this.mTestBaSecond = testBa1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    /**
     * Bit 0x200 rebuilds the text of mboundView14 from this count.
     */
    @Override
    public void setTotal(int total) {
        this.mTotal = total;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pribevo.rank.TestBarFragment.ClickHandler handler) {
        // No mask in executeBindings tests 0x400. Click callbacks read mListener at click time, so
        // a new handler takes effect without rewriting any view.
        this.mListener = handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x800 rewrites tvRank with the number as plain text.
     */
    @Override
    public void setRank(int rank) {
        this.mRank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * updateRegistration at local id 0 moves the change listener from the previous user to this
     * one, so later field changes arrive in onChangeUser. A null user only drops the old listener.
     */
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser user) {
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    /**
     * Registered at local id 1. Its value decides which join-related views are visible, whether
     * the podium list shows and which join status text is used.
     */
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt state) {
        updateRegistration(1, state);
        this.mPageIndex = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * Registered at local id 2. Its value picks one of two fixed labels for btGo.
     */
    @Override
    public void setRankInfo(@Nullable androidx.databinding.ObservableInt infoPage) {
        updateRegistration(2, infoPage);
        this.mRankInfo = infoPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 refreshes the first podium entry: avatar0, tvName0 and tvScore0.
     */
    @Override
    public void setTestBaFirst(@Nullable com.pribevo.rank.model.TestBa testBa0) {
        this.mTestBaFirst = testBa0;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only has an effect together with a page index of 1: both must hold for
     * llAwardList to be shown.
     */
    @Override
    public void setEmpty(boolean hasLastPodium) {
        this.mEmpty = hasLastPodium;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the index passed to
     * updateRegistration: 0 is the user, 1 and 2 are the two ObservableInt values. Returning true
     * tells the caller a rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 1 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInfoPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser object, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it marks bit 0x1 and everything
        // that depends on the user.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // Field id 194 sets 0x4000. Only the nickname mask 0x14001 includes that bit, so only
            // tvName is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            // Field id 313 sets 0x8000, which is covered by 0x18011, so only the shown-or-dash
            // score texts are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt reports its changes with field id 0, so any set on the page index marks bit
     * 0x2. Other ids are ignored.
     */
    private boolean onChangeState(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoPage(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block computes its value only when its mask intersects the dirty bits. Blocks also set
     * high bits that record which branch was taken, and later blocks test those bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so all blocks in this pass work from the same
        // values.
        boolean hasLastAward = mLoading;
        com.pribevo.rank.model.TestData2 testDate = mTestData;
        com.pribevo.rank.model.TestBa testBa2 = mTestBaThird;
        boolean showRedDot = mFollowing;
        int todayTestTimes = mPageCount;
        com.pribevo.rank.model.TestBa testBa1 = mTestBaSecond;
        int total = mTotal;
        int rank = mRank;
        com.pribevo.user.model.TestUser user = mUser;
        androidx.databinding.ObservableInt state = mPageIndex;
        androidx.databinding.ObservableInt infoPage = mRankInfo;
        com.pribevo.rank.model.TestBa testBa0 = mTestBaFirst;
        boolean hasLastPodium = mEmpty;

        int hasLastAwardVisibility = 0;
        // Runs on bit 0x8 or a full rebind. true gives VISIBLE and false gives GONE for
        // mboundView16; the extra bit only records the branch.
        if ((dirtyFlags & 0x10008L) != 0) {
            if (hasLastAward) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
            hasLastAwardVisibility = hasLastAward ? View.VISIBLE : View.GONE;
        }

        java.lang.String testBa2NickName = null;
        java.lang.String testBa2OnlineAvatar = null;
        int testBa2HeadwearId = 0;
        java.lang.String testBa2Score = null;
        // A null third entry leaves headwear 0, a null name and avatar, and a score of 0.0.
        if ((dirtyFlags & 0x10020L) != 0) {
            float testBa2MultiScore = 0.0F;
            if (testBa2 != null) {
                testBa2HeadwearId = testBa2.getHeadwearId();
                testBa2NickName = testBa2.getNickName();
                testBa2OnlineAvatar = testBa2.getOnlineAvatar();
                testBa2MultiScore = testBa2.getMultiScore();
            }
            // Concatenation turns the float straight into text, so 92.5F gives "92.5" and a
            // missing entry gives "0.0". ScoreFormatter is not used here, unlike for the user's
            // own scores.
            testBa2Score = "" + testBa2MultiScore;
        }

        int redDotVisibility = 0;
        if ((dirtyFlags & 0x10040L) != 0) {
            if (showRedDot) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            redDotVisibility = showRedDot ? View.VISIBLE : View.GONE;
        }

        java.lang.String testBa1NickName = null;
        int testBa1HeadwearId = 0;
        java.lang.String testBa1OnlineAvatar = null;
        java.lang.String testBa1Score = null;
        // Handles the second podium place under bit 0x100 with the same defaults as the third.
        if ((dirtyFlags & 0x10100L) != 0) {
            float testBa1MultiScore = 0.0F;
            if (testBa1 != null) {
                testBa1OnlineAvatar = testBa1.getOnlineAvatar();
                testBa1MultiScore = testBa1.getMultiScore();
                testBa1HeadwearId = testBa1.getHeadwearId();
                testBa1NickName = testBa1.getNickName();
            }
            testBa1Score = "" + testBa1MultiScore;
        }

        java.lang.String totalText = null;
        if ((dirtyFlags & 0x10200L) != 0) {
            // Appends a fixed one-character suffix, so a total of 12 becomes "12" followed by that
            // character.
            totalText = total + "\u4eba";
        }

        java.lang.String rankText = null;
        if ((dirtyFlags & 0x10800L) != 0) {
            // A rank of 3 becomes "3", and an unset rank of 0 shows as "0".
            rankText = "" + rank;
        }

        // the user's own scores are only shown when the user state is 2
        boolean showUserScore = false;
        java.lang.String userNickName = null;
        // 0x1c011 is the union of the two inner masks: user, the user's fields 313 and 194, score
        // data, or a full rebind.
        if ((dirtyFlags & 0x1c011L) != 0) {
            // A null user counts as state 0, so its scores are hidden. State 2 sets three bits
            // that the score block below needs, for example 0x4000000000 for the test count. Any
            // other state sets bits that nothing reads, so no score text is built.
            if ((dirtyFlags & 0x18011L) != 0) {
                int userState = 0;
                if (user != null) {
                    userState = user.getState();
                }
                showUserScore = userState == 2;
                if (showUserScore) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // The nickname is read only on a user or field 194 change. A null user leaves it null,
            // which clears tvName.
            if ((dirtyFlags & 0x14001L) != 0 && user != null) {
                userNickName = user.getNickName();
            }
        }

        int stateUnsetVisibility = 0;
        boolean stateJoined = false;
        int stateJoinedVisibility = 0;
        // Page index, page count, the empty flag or a full rebind all need stateJoined. A null
        // page index counts as 0, which is neither -1 nor 1, so both groups of views end up GONE.
        if ((dirtyFlags & 0x12082L) != 0) {
            int stateValue = 0;
            if (state != null) {
                stateValue = state.get();
            }
            if ((dirtyFlags & 0x10002L) != 0) {
                // A value of -1 shows groupJoin and mboundView18, and any other value hides them.
                boolean stateUnset = stateValue == -1;
                if (stateUnset) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                stateUnsetVisibility = stateUnset ? View.VISIBLE : View.GONE;
            }
            // stateJoined is computed whenever this block runs, because the join text and podium
            // blocks further down read it.
            stateJoined = stateValue == 1;
            if ((dirtyFlags & 0x10002L) != 0) {
                if (stateJoined) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Bit 0x1000000, set only when joined, is what allows the counted join text to be
            // built below.
            if ((dirtyFlags & 0x10082L) != 0) {
                if (stateJoined) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Records the joined branch for the podium. The podium itself is decided later,
            // together with the empty flag.
            if ((dirtyFlags & 0x12002L) != 0) {
                if (stateJoined) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x10002L) != 0) {
                stateJoinedVisibility = stateJoined ? View.VISIBLE : View.GONE;
            }
        }

        java.lang.String buttonText = null;
        if ((dirtyFlags & 0x10004L) != 0) {
            // A null rank info counts as 0, which picks the first label. Any other value, for
            // example 1, picks the second.
            boolean firstInfoPage = (infoPage != null ? infoPage.get() : 0) == 0;
            if (firstInfoPage) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            buttonText = firstInfoPage ? "\u4e86\u89e3\u5956\u54c1" : "\u7acb\u5373\u53c2\u4e0e";
        }

        java.lang.String testBa0NickName = null;
        java.lang.String testBa0Score = null;
        int testBa0HeadwearId = 0;
        java.lang.String testBa0OnlineAvatar = null;
        // Handles the first podium place under bit 0x1000, with the same null defaults as the
        // other two entries.
        if ((dirtyFlags & 0x11000L) != 0) {
            float testBa0MultiScore = 0.0F;
            if (testBa0 != null) {
                testBa0OnlineAvatar = testBa0.getOnlineAvatar();
                testBa0MultiScore = testBa0.getMultiScore();
                testBa0HeadwearId = testBa0.getHeadwearId();
                testBa0NickName = testBa0.getNickName();
            }
            testBa0Score = "" + testBa0MultiScore;
        }

        java.lang.String testCountText = null;
        java.lang.String scoreText = null;
        java.lang.String multiScoreText = null;
        // Runs only when the user block chose to show scores, since only that branch sets these
        // bits. A null score data object falls back to count 0 and score 0.0F.
        if ((dirtyFlags & 0x4500000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                int testCount = 0;
                if (testDate != null) {
                    testCount = testDate.getCount();
                }
                testCountText = "" + testCount;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // ScoreFormatter.format receives 0.0F when there is no score data, and its result
                // becomes a string by concatenation.
                multiScoreText = "" + ScoreFormatter.format(testDate != null ? testDate.getMultiScore() : 0.0F);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                scoreText = "" + ScoreFormatter.format(testDate != null ? testDate.getScore() : 0.0F);
            }
        }

        java.lang.String joinStatusText = null;
        // Set only when joined: the text places today's count between a fixed prefix and a fixed
        // suffix.
        if ((dirtyFlags & 0x1000000L) != 0) {
            joinStatusText = "\u4eca\u5929\u673a\u8003" + todayTestTimes + "\u6b21";
        }
        // When not joined, a fixed label replaces the text. When neither page index, page count
        // nor a full rebind is dirty, the text is null, and mboundView3 is not written because its
        // write uses the same mask.
        if ((dirtyFlags & 0x10082L) != 0) {
            if (!stateJoined) {
                joinStatusText = "\u5c1a\u672a\u786e\u5b9a\u53c2\u4e0e\u8ba1\u5212";
            }
        }
        else {
            joinStatusText = null;
        }

        int podiumVisibility = 0;
        if ((dirtyFlags & 0x12002L) != 0) {
            // Page index 1 and the empty flag must both be true for llAwardList to be VISIBLE. For
            // example, a page index of -1 hides it whatever the flag says.
            boolean showPodium = stateJoined && hasLastPodium;
            if (showPodium) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
            podiumVisibility = showPodium ? View.VISIBLE : View.GONE;
        }

        java.lang.String scoreDisplay = null;
        java.lang.String multiScoreDisplay = null;
        java.lang.String testCountDisplay = null;
        if ((dirtyFlags & 0x18011L) != 0) {
            // Each score shows a dash unless the user's state is 2, in which case the texts built
            // above are used.
            scoreDisplay = showUserScore ? scoreText : "-";
            multiScoreDisplay = showUserScore ? multiScoreText : "-";
            testCountDisplay = showUserScore ? testCountText : "-";
        }

        // Writes the first podium entry. AvatarLoader gets no placeholder here, unlike for
        // avatar1.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.avatar0.setAvatar_wear(testBa0HeadwearId);
            AvatarLoader.loadAvatar(this.avatar0, testBa0OnlineAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName0, testBa0NickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore0, testBa0Score);
        }
        // Only on a full rebind. The callbacks are final and read mListener and the TestBa fields
        // at click time, so they never need reattaching.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.avatar0.setOnClickListener(mCallback15);
            this.avatar1.setOnClickListener(mCallback16);
            this.avatar2.setOnClickListener(mCallback17);
            this.btGo.setOnClickListener(mCallback14);
            this.ivAvatar.setOnClickListener(mCallback1);
            this.llAwardList.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback9);
            this.tvCountTest.setOnClickListener(mCallback5);
            this.tvName.setOnClickListener(mCallback2);
            this.tvRank.setOnClickListener(mCallback8);
            this.tvScoreAvg.setOnClickListener(mCallback6);
            this.tvScoreMulti.setOnClickListener(mCallback7);
            this.tvZl.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.avatar1.setAvatar_wear(testBa1HeadwearId);
            // Only the second entry passes avatar_default to AvatarLoader as a fallback drawable.
            AvatarLoader.loadAvatar(this.avatar1, testBa1OnlineAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar1.getContext(), R.drawable.avatar_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, testBa1NickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore1, testBa1Score);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.avatar2.setAvatar_wear(testBa2HeadwearId);
            AvatarLoader.loadAvatar(this.avatar2, testBa2OnlineAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, testBa2NickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore2, testBa2Score);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGo, buttonText);
        }
        // The unset and joined views change together from one page index. -1 shows the first two,
        // 1 shows the remaining five, and any other value hides all seven.
        if ((dirtyFlags & 0x10002L) != 0) {
            this.groupJoin.setVisibility(stateUnsetVisibility);
            this.mboundView18.setVisibility(stateUnsetVisibility);
            this.mboundView21.setVisibility(stateJoinedVisibility);
            this.mboundView22.setVisibility(stateJoinedVisibility);
            this.mboundView4.setVisibility(stateJoinedVisibility);
            this.rcvTestBa.setVisibility(stateJoinedVisibility);
            this.tvListHead.setVisibility(stateJoinedVisibility);
        }
        // The podium list also reacts to the empty flag, so its mask adds 0x2000 to the page-index
        // bit.
        if ((dirtyFlags & 0x12002L) != 0) {
            this.llAwardList.setVisibility(podiumVisibility);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, totalText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            this.mboundView16.setVisibility(hasLastAwardVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.mboundView17.setVisibility(redDotVisibility);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, joinStatusText);
        }
        // The score texts are rewritten on a user change, a field 313 change or a score data
        // change.
        if ((dirtyFlags & 0x18011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTest, testCountDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreAvg, scoreDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreMulti, multiScoreDisplay);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickName);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankText);
        }
    }

    /**
     * Receives the id of the ClickDispatcher whose view was clicked. Every case reads mListener at
     * click time and does nothing when it is null, so clicks before setListener are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 3, for ivAvatar, tvName and mboundView3, all call onMyDataClick(1).
            case 1: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(1);
                }
                break;
            }
            case 2: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(1);
                }
                break;
            }
            case 3: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(1);
                }
                break;
            }
            case 4: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onEnterClick();
                }
                break;
            }
            // Ids 5 to 12 pair up by argument: 5 and 9 pass 2, 6 and 10 pass 3, 7 and 11 pass 4, 8
            // and 12 pass 5. Each pair joins a text view with its neighbouring mboundView or tvZl.
            case 5: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(2);
                }
                break;
            }
            case 6: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(3);
                }
                break;
            }
            case 7: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(4);
                }
                break;
            }
            case 8: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(5);
                }
                break;
            }
            case 9: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(2);
                }
                break;
            }
            case 10: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(3);
                }
                break;
            }
            case 11: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(4);
                }
                break;
            }
            case 12: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onMyDataClick(5);
                }
                break;
            }
            // llAwardList (id 13) and btGo (id 14) each call a handler method of their own.
            case 13: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onWinnersClick();
                }
                break;
            }
            case 14: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                if (handler != null) {
                    handler.onRatingGuideClick();
                }
                break;
            }
            // Avatar clicks pass the socialId of the podium entry set at that moment. A null entry
            // or handler skips the call, so clicking avatar0 before setTestBaFirst does nothing.
            case 15: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                com.pribevo.rank.model.TestBa testBa0 = mTestBaFirst;
                if (handler != null && testBa0 != null) {
                    handler.onUserClick(testBa0.getSocialId());
                }
                break;
            }
            case 16: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                com.pribevo.rank.model.TestBa testBa1 = mTestBaSecond;
                if (handler != null && testBa1 != null) {
                    handler.onUserClick(testBa1.getSocialId());
                }
                break;
            }
            case 17: {
                com.pribevo.rank.TestBarFragment.ClickHandler handler = mListener;
                com.pribevo.rank.model.TestBa testBa2 = mTestBaThird;
                if (handler != null && testBa2 != null) {
                    handler.onUserClick(testBa2.getSocialId());
                }
                break;
            }
            // Ids without a case are ignored.
            default:
                break;
        }
    }
}
