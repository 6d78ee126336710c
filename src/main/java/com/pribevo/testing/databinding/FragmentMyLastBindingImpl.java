/*
 * Binds a profile screen's views to its model values: a test user, a social user, a report, a view
 * model's training data and VIP count, an observable badge counter, and several plain values. Each
 * setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock. It derives texts, drawables and visibilities only for
 * the views whose input bits are set, then writes those views. Bit 0x400000 marks a full refresh
 * and is part of every mask, so invalidateAll recomputes everything. Clicks from seventeen
 * listeners all pass through _internalCallbackOnClick to the click handler that is current at that
 * moment.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.bean.ReportDetial;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainData;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.image.avatar.AvatarLoader;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickCallback so the listeners made in the constructor can report their numeric
 * source id back to this binding.
 */
public class FragmentMyLastBindingImpl extends FragmentMyLastBinding implements ClickDispatcher.ClickCallback {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings to put the four views it finds by view id at indices 31 to 34 of the
     * bindings array; the constructor hands those entries to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xlxx, 31);
        sViewsWithIds.put(R.id.iv_bg, 32);
        sViewsWithIds.put(R.id.percent_mock, 33);
        sViewsWithIds.put(R.id.rect_my, 34);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * These views have no field in the base class. They are taken from fixed indices of the
     * bindings array, and only executeBindings writes to them.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final Button mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener is a ClickDispatcher carrying the number in its name. That number is the
     * sourceId that _internalCallbackOnClick switches on, so a view's action depends on which
     * listener executeBindings attaches to it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root and fills an array of 35 views, indexed as the private
     * constructor expects.
     */
    public FragmentMyLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of observable slots, 0 to 4, that onFieldChange
     * handles. Every cast relies on the array index matching the view type in the layout.
     */
    private FragmentMyLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.pribevo.mine.view.AvatarView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (com.pribevo.view.PercentView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[31]
            );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free
        // afterwards.
        this.avatar.setTag(null);
        this.barCounts.setTag(null);
        this.barMockNew.setTag(null);
        this.btMock.setTag(null);
        this.imgLemon.setTag(null);
        this.imgVipAd.setTag(null);
        this.ivAvatar.setTag(null);
        this.llToastMock.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rcvMy.setTag(null);
        this.toastMock.setTag(null);
        this.toastMockVip.setTag(null);
        this.tvCountBadge.setTag(null);
        this.tvCountCoin.setTag(null);
        this.tvCountTest.setTag(null);
        this.tvId.setTag(null);
        this.tvLevel.setTag(null);
        this.tvLevelMock.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback16 = new ClickDispatcher(this, 16);
        // Listeners are built once here and attached during the first full binding pass; they
        // never change after that.
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback17 = new ClickDispatcher(this, 17);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback13 = new ClickDispatcher(this, 13);
        // Runs last, so the first binding pass sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every mask in executeBindings includes it, so
                // each derived value and each view is recomputed. The extra bits are cleared
                // because only executeBindings derives them.
                mDirtyFlags = 0x400000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use, so a bit set just before this
        // check is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The ids for float, int, boolean and long
        // values are unboxed by the casts, so a null there throws NullPointerException. A value of
        // the wrong type throws ClassCastException. An unknown id leaves nothing changed and
        // returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setAvgScore((float) variable);
        }
        else if (309 == variableId) {
            setSocialUser((com.pribevo.social.model.SocialUser) variable);
        }
        else if (177 == variableId) {
            setBadgeCount((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setCallback((com.pribevo.mine.MyFragmentLast.ProfileClickHandler) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (265 == variableId) {
            setReport((com.pribevo.bean.ReportDetial) variable);
        }
        else if (26 == variableId) {
            setLevel((int) variable);
        }
        else if (116 == variableId) {
            setVip((boolean) variable);
        }
        else if (178 == variableId) {
            setRating((float) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else if (7 == variableId) {
            setTime((long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvgScore(float AvgScore) {
        this.mAvgScore = AvgScore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
        this.mSocialUser = SocialUser;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable androidx.databinding.ObservableInt BadgeCount) {
        // Moves observation from the previous ObservableInt to this one, so its later changes
        // arrive as slot 1 in onFieldChange. A null counter is counted as 0 in executeBindings.
        updateRegistration(1, BadgeCount);
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.pribevo.mine.MyFragmentLast.ProfileClickHandler Callback) {
        // Bit 0x80 is not part of any mask in executeBindings. The handler is read at click time
        // in _internalCallbackOnClick, so a new handler takes effect on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        // Registers the user as slot 3, so its property changes arrive in onChangeUser with
        // per-property bits rather than forcing a full user recompute.
        updateRegistration(3, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable com.pribevo.bean.ReportDetial Report) {
        // Bit 0x200 drives the score, level and upload-time texts, and is part of the tvId mask.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        this.mLevel = Level;
    }
    @Override
    public void setVip(boolean Vip) {
        // Bit 0x800 selects the toast text on mboundView19: a fixed text when true, the
        // rating-based text when false.
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setRating(float Rating) {
        // Bit 0x1000 shares the toast mask with vip. The rating only shows while vip is false.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        // Bit 0x2000 is in the badge-total mask. The view model's LiveData registrations are
        // refreshed inside executeBindings, and only on the logged-in branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setTime(long Time) {
        // Bit 0x4000 feeds tvCountTest. That view shows the time only when the user state is
        // logged in.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainData((androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData>) object, fieldId);
            case 1 :
                return onChangeBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTrainData((com.pribevo.train.model.TrainData) object, fieldId);
            case 3 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 4 :
                return onChangeViewModelVipCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainData(androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> ViewModelTrainData, int fieldId) {
        // A field id of 0 means the whole object changed, so the LiveData's bit is set regardless
        // of which value it now holds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeCount(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainData(com.pribevo.train.model.TrainData TrainData, int fieldId) {
        // Whole-object changes and property 32 set different bits. Both bits are in the
        // badge-total mask, so either one refreshes tvCountBadge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // Each user property id has its own bit, so only the views that depend on it recompute.
        // For example, id 177 sets 0x200000. That bit is in 0x600008 (free-mock text), 0x620008
        // (toastMock) and 0x6a000a (counter bar and mock toast), but not in the portrait mask
        // 0x410008.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVipCount, int fieldId) {
        // A change to the VIP count LiveData sets 0x10, which is in the badge-total mask 0x42a01d.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Takes a snapshot of both bit words and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Each field is read once into a local, so a setter running on another thread cannot
        // change a value halfway through the pass.
        float avgScore = mAvgScore;
        SocialUser socialUser = mSocialUser;
        ObservableInt badgeCount = mBadgeCount;
        TestUser user = mUser;
        ReportDetial report = mReport;
        boolean vip = mVip;
        float rating = mRating;
        MainViewModel viewModel = mViewModel;
        long time = mTime;

        // The fixed prefix is joined to the formatted average score. The text is built only when
        // the score bit or the full-refresh bit is set.
        String levelText = (dirtyFlags & 0x400020L) != 0L ? "机考" + ScoreFormatter.formatScore(avgScore) : null;

        String socialUserOnlineAvatar;
        int socialUserHeadwearId;
        // With no social user, the headwear id is 0 and the image address is null. The avatar then
        // falls back to the default drawable passed at the write step.
        if ((dirtyFlags & 0x400040L) != 0L && socialUser != null) {
            socialUserHeadwearId = socialUser.getHeadwearId();
            socialUserOnlineAvatar = socialUser.getOnlineAvatar();
        } else {
            socialUserOnlineAvatar = null;
            socialUserHeadwearId = 0;
        }

        boolean badgeCountPositive;
        boolean badgeCountIsOne;
        String reportButtonText;
        int barMockNewVisibility;
        int badgeCountValue;
        // Runs when the counter or the report changes, because the report-ID text also depends on
        // whether the count is exactly one.
        if ((dirtyFlags & 0x400202L) != 0L) {
            if (badgeCount != null) {
                badgeCountValue = badgeCount.get();
            } else {
                badgeCountValue = 0;
            }
            if ((dirtyFlags & 0x400002L) != 0L) {
                badgeCountPositive = badgeCountValue > 0;
                boolean badgeCountAboveOne = badgeCountValue > 1;
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    if (badgeCountPositive) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x400002L) != 0L) {
                    // Bits above 0x400000 are never set by setters. They record which side of a
                    // condition was taken, so later steps know which dependent values must be
                    // read, such as the report id or the owned-reports text.
                    dirtyFlags |= badgeCountPositive ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x400002L) != 0L) {
                    dirtyFlags |= badgeCountAboveOne ? 0x40000000000L : 0x20000000000L;
                }
                // With a count of 3, barMockNew is visible and mboundView27 gets the list label.
                // With a count of 1, it gets the single-report label. With 0, barMockNew is GONE.
                barMockNewVisibility = badgeCountPositive ? View.VISIBLE : View.GONE;
                reportButtonText = badgeCountAboveOne ? "查看报告列表" : "查看报告";
            } else {
                reportButtonText = null;
                badgeCountPositive = false;
                barMockNewVisibility = 0;
            }
            // Exactly one report sets 0x4000000000, which later reads the report id for tvId. Any
            // other count sets 0x2000000000, which builds the owned-reports text.
            badgeCountIsOne = badgeCountValue == 1;
            if ((dirtyFlags & 0x400202L) != 0L) {
                dirtyFlags |= badgeCountIsOne ? 0x4000000000L : 0x2000000000L;
            }
        } else {
            reportButtonText = null;
            barMockNewVisibility = 0;
            badgeCountPositive = false;
            badgeCountValue = 0;
            badgeCountIsOne = false;
        }

        int userVipType;
        // a user state of 2 marks a logged-in account
        boolean userLoggedIn;
        int userPortrait;
        Drawable tvNameDrawableRight;
        boolean userNotVip;
        boolean userIsVip;
        int userMockCount;
        String freeMockText;
        boolean userLoggedOut;
        boolean vipButtonEnabled;
        int imgVipAdVisibility;
        int vipBadgeVisibility;
        Drawable vipButtonBackground;
        int loggedInVisibility;
        // 0x7fe01f covers every bit that any user-derived value depends on: the user, its property
        // bits, the counter, the view model and its data, time, and full refresh.
        if ((dirtyFlags & 0x7fe01fL) != 0L) {
            if ((dirtyFlags & 0x58000aL) != 0L) {
                if (user != null) {
                    // A null user counts as vipType 0, which is treated as not VIP.
                    userVipType = user.getVipType();
                } else {
                    userVipType = 0;
                }
                long vipButtonFlags = dirtyFlags & 0x480008L;
                if (vipButtonFlags != 0L) {
                    // Any vipType of 0 or more enables the button with the orange oval. A negative
                    // type, such as -1, leaves it unclickable with the other background.
                    vipButtonEnabled = userVipType >= 0;
                    if (vipButtonFlags != 0L) {
                        dirtyFlags |= vipButtonEnabled ? 0x40000000L : 0x20000000L;
                    }
                    if (vipButtonEnabled) {
                        vipButtonBackground = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.oval_orange);
                    } else {
                        vipButtonBackground = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.oval_text_vip);
                    }
                } else {
                    vipButtonBackground = null;
                    vipButtonEnabled = false;
                }
                if ((dirtyFlags & 0x48000aL) != 0L) {
                    // Any non-zero vipType counts as VIP, so the badge image mboundView6 is shown
                    // only then.
                    userIsVip = userVipType != 0;
                    if ((dirtyFlags & 0x480008L) != 0L) {
                        dirtyFlags |= userIsVip ? 0x100000000L : 0x80000000L;
                    }
                    if ((dirtyFlags & 0x48000aL) != 0L) {
                        if (userIsVip) {
                            dirtyFlagsExtra |= 0x400L;
                        } else {
                            dirtyFlagsExtra |= 0x200L;
                        }
                    }
                    // The visibility is GONE only when its own mask is set and the user is not
                    // VIP. When only the counter bit triggered this block, the VISIBLE computed
                    // here is never written.
                    if ((dirtyFlags & 0x480008L) != 0L && !userIsVip) {
                        vipBadgeVisibility = View.GONE;
                    } else {
                        vipBadgeVisibility = View.VISIBLE;
                    }
                } else {
                    userIsVip = false;
                    vipBadgeVisibility = 0;
                }
                long vipTextFlags = dirtyFlags & 0x580008L;
                if (vipTextFlags != 0L) {
                    // userNotVip drives imgVipAd's visibility and decides whether the button shows
                    // the fixed join label or the user's VIP name.
                    userNotVip = userVipType == 0;
                    if (vipTextFlags != 0L) {
                        if (userNotVip) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x480008L) != 0L) {
                        dirtyFlags |= userNotVip ? 0x1000000000L : 0x800000000L;
                    }
                    if ((dirtyFlags & 0x480008L) != 0L && !userNotVip) {
                        imgVipAdVisibility = View.GONE;
                    } else {
                        imgVipAdVisibility = View.VISIBLE;
                    }
                } else {
                    userNotVip = false;
                    imgVipAdVisibility = 0;
                }
            } else {
                vipButtonBackground = null;
                userVipType = 0;
                vipButtonEnabled = false;
                userIsVip = false;
                vipBadgeVisibility = 0;
                userNotVip = false;
                imgVipAdVisibility = 0;
            }
            // The portrait is read only when the user, property 235 or full refresh is dirty.
            // Otherwise it stays 0 and is not written.
            if ((dirtyFlags & 0x410008L) != 0L && user != null) {
                userPortrait = user.getPortrait();
            } else {
                userPortrait = 0;
            }
            if ((dirtyFlags & 0x6ee01fL) != 0L) {
                int userState;
                if (user != null) {
                    userState = user.getState();
                } else {
                    userState = 0;
                }
                // Every logged-in view rule uses this one comparison. Each masked branch that
                // follows stores which side was taken, so the dependent values can be read further
                // down.
                userLoggedIn = userState == 2;
                if ((dirtyFlags & 0x6a000aL) != 0L) {
                    dirtyFlags |= userLoggedIn ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x42a01dL) != 0L) {
                    dirtyFlags |= userLoggedIn ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x42000aL) != 0L) {
                    dirtyFlags |= userLoggedIn ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x420008L) != 0L) {
                    if (userLoggedIn) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlagsExtra |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlagsExtra |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x460008L) != 0L) {
                    dirtyFlags |= userLoggedIn ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x424008L) != 0L) {
                    dirtyFlags |= userLoggedIn ? 0x400000000000000L : 0x200000000000000L;
                }
                if ((dirtyFlags & 0x620008L) != 0L) {
                    if (userLoggedIn) {
                        dirtyFlagsExtra |= 0x100L;
                    } else {
                        dirtyFlagsExtra |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x420008L) != 0L) {
                    // A logged-in name gets the settings icon at its right. A logged-out name has
                    // the icon removed, because null is passed.
                    tvNameDrawableRight = userLoggedIn
                            ? AppCompatResources.getDrawable(tvName.getContext(), R.drawable.profile_ic_setting_w)
                            : null;
                    loggedInVisibility = userLoggedIn ? View.VISIBLE : View.GONE;
                } else {
                    tvNameDrawableRight = null;
                    loggedInVisibility = 0;
                }
                // A state other than 2 sets 0x4000000000000000. A state of 2 sets
                // 0x2000000000000000, which later gates the no-mock and no-report checks.
                long loggedOutFlags = dirtyFlags & 0x6a000aL;
                if (loggedOutFlags != 0L) {
                    userLoggedOut = userState != 2;
                    if (loggedOutFlags != 0L) {
                        if (userLoggedOut) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                } else {
                    userLoggedOut = false;
                }
            } else {
                tvNameDrawableRight = null;
                userLoggedIn = false;
                userLoggedOut = false;
                loggedInVisibility = 0;
            }
            // With a mock count of 3, the text is the fixed prefix, then 3, then the fixed suffix.
            // A null user gives 0.
            if ((dirtyFlags & 0x600008L) != 0L) {
                if (user != null) {
                    userMockCount = user.getMockCount();
                } else {
                    userMockCount = 0;
                }
                String freeMockPrefix = "你有" + userMockCount;
                freeMockText = freeMockPrefix + "次免费模考尚未使用";
            } else {
                freeMockText = null;
                userMockCount = 0;
            }
        } else {
            vipButtonBackground = null;
            freeMockText = null;
            tvNameDrawableRight = null;
            imgVipAdVisibility = 0;
            vipBadgeVisibility = 0;
            userLoggedOut = false;
            userVipType = 0;
            userMockCount = 0;
            userIsVip = false;
            userNotVip = false;
            vipButtonEnabled = false;
            userLoggedIn = false;
            userPortrait = 0;
            loggedInVisibility = 0;
        }

        String reportScoreText;
        String reportUploadTime;
        String reportLevelText;
        // The score text is the total truncated to an int, so 87.6 becomes "87". The level text
        // joins the level string, the float score and the suffix. A null report gives a null
        // level, so string concatenation writes "null0.0" before the suffix.
        if ((dirtyFlags & 0x400200L) != 0L) {
            String reportLevel;
            float reportTotalScore;
            if (report != null) {
                reportTotalScore = report.getTotalScore();
                reportLevel = report.getLevel();
                reportUploadTime = report.getUploadTime();
            } else {
                reportLevel = null;
                reportUploadTime = null;
                reportTotalScore = 0.0F;
            }
            int reportTotalScoreInt = (int) reportTotalScore;
            String levelWithScore = reportLevel + reportTotalScore;
            reportScoreText = "" + reportTotalScoreInt;
            reportLevelText = levelWithScore + "分";
        } else {
            reportScoreText = null;
            reportLevelText = null;
            reportUploadTime = null;
        }

        // Records whether vip is false (0x200000000). Only that case builds the rating-based toast
        // text.
        long vipFlags = dirtyFlags & 0x401800L;
        if (vipFlags != 0L) {
            dirtyFlags |= vip ? 0x400000000L : 0x200000000L;
        }

        String ownedReportsText;
        boolean badgeCountIsZero;
        // Runs when the count is not exactly one, or when the user is logged in for the list
        // background. The counter is read again because badgeCountValue may still be 0 from a
        // skipped block.
        if ((dirtyFlags & 0x1002000000000L) != 0L) {
            if (badgeCount != null) {
                badgeCountValue = badgeCount.get();
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                String ownedReportsPrefix = "您已拥有" + badgeCountValue;
                ownedReportsText = ownedReportsPrefix + "份报告";
            } else {
                ownedReportsText = null;
            }
            // badgeCountIsZero is true only if the logged-in bit 0x1000000000000 was recorded. It
            // feeds the list background and the no-mock, no-report check.
            badgeCountIsZero = (dirtyFlags & 0x1000000000000L) != 0L && badgeCountValue == 0;
        } else {
            ownedReportsText = null;
            badgeCountIsZero = false;
        }

        String userNickName;
        boolean mockCountPositive;
        boolean mockCountIsZero;
        // Both bits in each mask mean the user is logged in. Logged-out passes skip reading the
        // nickname and mock count altogether.
        if ((dirtyFlags & 0x2100000010000000L) == 0L && (dirtyFlagsExtra & 0x100L) == 0L) {
            userNickName = null;
            mockCountPositive = false;
            mockCountIsZero = false;
        } else {
            userNickName = (dirtyFlags & 0x100000000000000L) != 0L && user != null ? user.getNickName() : null;
            long mockCountFlags = dirtyFlags & 0x2000000010000000L;
            if (mockCountFlags != 0L || (dirtyFlagsExtra & 0x100L) != 0L) {
                if (user != null) {
                    userMockCount = user.getMockCount();
                }
                if (mockCountFlags != 0L) {
                    mockCountIsZero = userMockCount == 0;
                    if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                        dirtyFlagsExtra |= mockCountIsZero ? 0x4L : 0x2L;
                    }
                } else {
                    mockCountIsZero = false;
                }
                // True only when the logged-in bit extra 0x100 was recorded and at least one free
                // mock remains. It controls toastMock.
                mockCountPositive = (dirtyFlagsExtra & 0x100L) != 0L && userMockCount > 0;
            } else {
                mockCountPositive = false;
                mockCountIsZero = false;
            }
        }

        String tvIdText;
        // A count of 1 shows the report-ID label followed by the report's id. With no report,
        // string concatenation appends "null".
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            String reportId;
            if (report != null) {
                reportId = report.getReportId();
            } else {
                reportId = null;
            }
            tvIdText = "报告ID:" + reportId;
        } else {
            tvIdText = null;
        }

        String toastText;
        // A rating of 8.5 gives the fixed prefix, "8.5", then the suffix. A vip of true replaces
        // this text further down.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            String discountPrefix = "你有真人模考" + rating;
            toastText = discountPrefix + "折券等待领取";
        } else {
            toastText = null;
        }

        String badgeTotalText;
        // Built only when the user is logged in. The view model's LiveData are registered here, so
        // a logged-out pass does not refresh their registrations.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            LiveData<Integer> viewModelVipCount;
            LiveData<TrainData> viewModelTrainData;
            if (viewModel != null) {
                viewModelTrainData = viewModel.trainData;
                viewModelVipCount = viewModel.vipCount;
            } else {
                viewModelTrainData = null;
                viewModelVipCount = null;
            }
            // Registers slots 0 and 4. Their changes arrive in onFieldChange once the binding has
            // a lifecycle owner to observe with.
            updateLiveDataRegistration(0, viewModelTrainData);
            updateLiveDataRegistration(4, viewModelVipCount);
            TrainData viewModelTrainDataValue;
            if (viewModelTrainData != null) {
                viewModelTrainDataValue = viewModelTrainData.getValue();
            } else {
                viewModelTrainDataValue = null;
            }
            // Registers the LiveData's current value as slot 2, so property changes on that
            // TrainData also trigger a rebind.
            updateRegistration(2, viewModelTrainDataValue);
            Integer viewModelVipCountValue = viewModelVipCount != null ? viewModelVipCount.getValue() : null;
            int trainDataBadgeType = viewModelTrainDataValue != null ? viewModelTrainDataValue.getBadgeType() : 0;
            // A VIP count of 3 and a badge type of 2 give "5". A missing count is unboxed as 0, so
            // a null view model gives "0".
            badgeTotalText = "" + (ViewDataBinding.safeUnbox(viewModelVipCountValue) + trainDataBadgeType);
        } else {
            badgeTotalText = null;
        }

        // The time is shown as a plain decimal string, and only when logged in. Otherwise it is
        // replaced by "-" below.
        String aiCountText = (dirtyFlags & 0x400000000000000L) != 0L ? "" + time : null;

        long loggedInFlags = dirtyFlags & 0x6a000aL;
        boolean loggedInWithoutMock;
        // True only when the user is logged in and has zero free mocks. This case decides the
        // counter bar's shape.
        if (loggedInFlags != 0L) {
            if (userLoggedIn) {
                loggedInWithoutMock = mockCountIsZero;
            } else {
                loggedInWithoutMock = false;
            }
            if (loggedInFlags != 0L) {
                if (loggedInWithoutMock) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            loggedInWithoutMock = false;
        }
        // A vip of true overrides the rating text with a fixed text. The toast text is cleared
        // when neither vip, rating nor full refresh is dirty.
        if ((dirtyFlags & 0x401800L) != 0L) {
            if (vip) {
                toastText = "你有1次免费模考等待领取";
            }
        } else {
            toastText = null;
        }
        // A count other than one replaces the report-ID text with the owned-reports text, so a
        // count of 4 shows the owned-reports sentence with 4.
        if ((dirtyFlags & 0x400202L) != 0L) {
            if (!badgeCountIsOne) {
                tvIdText = ownedReportsText;
            }
        } else {
            tvIdText = null;
        }
        // A logged-out user sees "-" instead of the summed badge total.
        if ((dirtyFlags & 0x42a01dL) != 0L) {
            if (!userLoggedIn) {
                badgeTotalText = "-";
            }
        } else {
            badgeTotalText = null;
        }

        long listBackgroundFlags = dirtyFlags & 0x42000aL;
        Drawable rcvMyBackground;
        // Logged in with zero reports uses oval_white_top_8. Every other case, including logged
        // out, uses oval_white.
        if (listBackgroundFlags != 0L) {
            boolean loggedInWithoutReports;
            if (userLoggedIn) {
                loggedInWithoutReports = badgeCountIsZero;
            } else {
                loggedInWithoutReports = false;
            }
            if (listBackgroundFlags != 0L) {
                dirtyFlags |= loggedInWithoutReports ? 0x4000000000000L : 0x2000000000000L;
            }
            rcvMyBackground = AppCompatResources.getDrawable(rcvMy.getContext(),
                    loggedInWithoutReports ? R.drawable.oval_white_top_8 : R.drawable.oval_white);
        } else {
            rcvMyBackground = null;
        }

        String tvNameText;
        // Logged out shows the fixed login prompt. Logged in shows the nickname, which may be
        // null.
        if ((dirtyFlags & 0x460008L) != 0L) {
            tvNameText = !userLoggedIn ? "请点此登录账户" : userNickName;
        } else {
            tvNameText = null;
        }
        if ((dirtyFlags & 0x424008L) != 0L) {
            if (!userLoggedIn) {
                aiCountText = "-";
            }
        } else {
            aiCountText = null;
        }

        long toastMockFlags = dirtyFlags & 0x620008L;
        int toastMockVisibility;
        // A logged-out user never sees toastMock. Logged in with 2 free mocks makes it VISIBLE,
        // and 0 makes it GONE.
        if (toastMockFlags != 0L) {
            if (!userLoggedIn) {
                mockCountPositive = false;
            }
            if (toastMockFlags != 0L) {
                dirtyFlags |= mockCountPositive ? 0x1000000000000000L : 0x800000000000000L;
            }
            toastMockVisibility = mockCountPositive ? View.VISIBLE : View.GONE;
        } else {
            toastMockVisibility = 0;
        }

        long loggedInWithoutMockFlags = dirtyFlags & 0x40000000000000L;
        // Recomputes counter-derived flags for the counter-bar rule, and for the no-report check
        // once zero free mocks were recorded.
        if (loggedInWithoutMockFlags != 0L || (dirtyFlagsExtra & 0x4L) != 0L) {
            if (badgeCount != null) {
                badgeCountValue = badgeCount.get();
            }
            if (loggedInWithoutMockFlags != 0L) {
                badgeCountPositive = badgeCountValue > 0;
                if (loggedInWithoutMockFlags != 0L) {
                    if (badgeCountPositive) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x400002L) != 0L) {
                    dirtyFlags |= badgeCountPositive ? 0x100000000000L : 0x80000000000L;
                }
            }
            if ((dirtyFlagsExtra & 0x4L) != 0L) {
                badgeCountIsZero = badgeCountValue == 0;
            }
        }

        long loggedOutFlags = dirtyFlags & 0x2000000000000000L;
        boolean noMockNoReports;
        // True when the user is logged in with zero free mocks and zero reports. Only then is the
        // VIP type needed for the mock toast.
        if (loggedOutFlags != 0L) {
            if (mockCountIsZero) {
                noMockNoReports = badgeCountIsZero;
            } else {
                noMockNoReports = false;
            }
            if (loggedOutFlags != 0L) {
                dirtyFlagsExtra |= noMockNoReports ? 0x1000L : 0x800L;
            }
        } else {
            noMockNoReports = false;
        }

        long noBadgeFlags = dirtyFlags & 0x2000000L;
        // Re-reads vipType when the counter is not positive (for the bar rule) or when no mocks
        // and no reports were recorded (for the toast rule).
        if (noBadgeFlags != 0L || (dirtyFlagsExtra & 0x1000L) != 0L) {
            if (user != null) {
                userVipType = user.getVipType();
            }
            if (noBadgeFlags != 0L) {
                userIsVip = userVipType != 0;
                if ((dirtyFlags & 0x480008L) != 0L) {
                    dirtyFlags |= userIsVip ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x48000aL) != 0L) {
                    if (userIsVip) {
                        dirtyFlagsExtra |= 0x400L;
                    } else {
                        dirtyFlagsExtra |= 0x200L;
                    }
                }
            }
            if ((dirtyFlagsExtra & 0x1000L) != 0L) {
                userNotVip = userVipType == 0;
                if ((dirtyFlags & 0x580008L) != 0L) {
                    if (userNotVip) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x480008L) != 0L) {
                    dirtyFlags |= userNotVip ? 0x1000000000L : 0x800000000L;
                }
            }
        }

        boolean counterBarRounded;
        // The bar is rounded if there is at least one report, or else if the user is VIP. The next
        // block clears it unless the user is logged in with zero free mocks.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (badgeCountPositive) {
                counterBarRounded = true;
            } else {
                counterBarRounded = userIsVip;
            }
        } else {
            counterBarRounded = false;
        }
        boolean showMockToast;
        // Logged in with no mocks, no reports and vipType 0 shows the toast. The same case with
        // vipType 2 hides it.
        if ((dirtyFlags & 0x2000000000000000L) != 0L && noMockNoReports) {
            showMockToast = userNotVip;
        } else {
            showMockToast = false;
        }

        long counterBarFlags = dirtyFlags & 0x6a000aL;
        Drawable barCountsBackground;
        int mockToastVisibility;
        // A logged-out user always sees the mock toast and gets a square-bottomed bar. For
        // example, logged in with zero mocks, zero reports and VIP gives a rounded oval_white bar
        // and hides the toast.
        if (counterBarFlags != 0L) {
            if (!loggedInWithoutMock) {
                counterBarRounded = false;
            }
            if (userLoggedOut) {
                showMockToast = true;
            }
            if (counterBarFlags != 0L) {
                dirtyFlags |= counterBarRounded ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x6a000aL) != 0L) {
                dirtyFlagsExtra |= showMockToast ? 0x10L : 0x8L;
            }
            barCountsBackground = AppCompatResources.getDrawable(barCounts.getContext(),
                    counterBarRounded ? R.drawable.oval_white : R.drawable.oval_white_top_8);
            mockToastVisibility = showMockToast ? View.VISIBLE : View.GONE;
        } else {
            barCountsBackground = null;
            mockToastVisibility = 0;
        }

        // For VIP users the counter is read fresh, so the lemon image follows the current count.
        if ((dirtyFlagsExtra & 0x400L) != 0L) {
            badgeCountIsZero = (badgeCount != null ? badgeCount.get() : badgeCountValue) == 0;
        }
        String userVipName = (dirtyFlags & 0x800000L) != 0L && user != null ? user.getVipName() : null;
        // A non-VIP user gets the fixed join label. Otherwise the button shows the VIP name, read
        // only when the user is VIP.
        String vipButtonText = (dirtyFlags & 0x580008L) != 0L ? userNotVip ? "开通会员" : userVipName : null;

        long lemonFlags = dirtyFlags & 0x48000aL;
        int imgLemonVisibility;
        // The lemon image shows only for a VIP user with zero reports. Any other combination makes
        // it GONE.
        if (lemonFlags != 0L) {
            if (!userIsVip) {
                badgeCountIsZero = false;
            }
            if (lemonFlags != 0L && !badgeCountIsZero) {
                dirtyFlags |= 0x8000000000000000L;
            }
            imgLemonVisibility = badgeCountIsZero ? View.VISIBLE : View.GONE;
        } else {
            imgLemonVisibility = 0;
        }

        if ((dirtyFlags & 0x400040L) != 0L) {
            this.avatar.setAvatar_wear(socialUserHeadwearId);
            // Applies the headwear first, then loads the online image, with the default avatar
            // drawable as the fallback.
            AvatarLoader.loadAvatar(this.avatar, socialUserOnlineAvatar,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_default));
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.avatar.setOnClickListener(mCallback1);
            this.barMockNew.setOnClickListener(mCallback16);
            this.btMock.setOnClickListener(mCallback17);
            this.imgLemon.setOnClickListener(mCallback15);
            this.imgVipAd.setOnClickListener(mCallback14);
            this.ivAvatar.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback3);
            this.toastMock.setOnClickListener(mCallback12);
            this.toastMockVip.setOnClickListener(mCallback13);
            this.tvCountBadge.setOnClickListener(mCallback7);
            this.tvCountCoin.setOnClickListener(mCallback8);
            this.tvCountTest.setOnClickListener(mCallback6);
            this.tvName.setOnClickListener(mCallback4);
        }
        // Each write block uses the same mask as the value it writes, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x6a000aL) != 0L) {
            ViewBindingAdapter.setBackground(this.barCounts, barCountsBackground);
            this.llToastMock.setVisibility(mockToastVisibility);
            this.toastMockVip.setVisibility(mockToastVisibility);
        }
        if ((dirtyFlags & 0x400002L) != 0L) {
            this.barMockNew.setVisibility(barMockNewVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, reportButtonText);
        }
        if ((dirtyFlags & 0x48000aL) != 0L) {
            this.imgLemon.setVisibility(imgLemonVisibility);
        }
        if ((dirtyFlags & 0x480008L) != 0L) {
            this.imgVipAd.setVisibility(imgVipAdVisibility);
            this.mboundView6.setVisibility(vipBadgeVisibility);
            ViewBindingAdapter.setBackground(this.mboundView8, vipButtonBackground);
            // Sets the VIP button's listener and clickability together, so a negative vipType
            // leaves the button unclickable.
            ViewBindingAdapter.setOnClick(this.mboundView8, mCallback5, vipButtonEnabled);
        }
        if ((dirtyFlags & 0x410008L) != 0L) {
            AvatarLoader.loadAvatar(this.ivAvatar, userPortrait);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, freeMockText);
        }
        if ((dirtyFlags & 0x401800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, toastText);
        }
        if ((dirtyFlags & 0x400200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, reportScoreText);
            TextViewBindingAdapter.setText(this.tvLevelMock, reportLevelText);
            TextViewBindingAdapter.setText(this.tvTime, reportUploadTime);
        }
        if ((dirtyFlags & 0x420008L) != 0L) {
            // The same logged-in visibility is shared by the button mboundView4, the VIP button
            // and tvLevel, so all three hide together when the user state is not 2.
            this.mboundView4.setVisibility(loggedInVisibility);
            this.mboundView8.setVisibility(loggedInVisibility);
            this.tvLevel.setVisibility(loggedInVisibility);
            TextViewBindingAdapter.setDrawableRight(this.tvName, tvNameDrawableRight);
        }
        if ((dirtyFlags & 0x580008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, vipButtonText);
        }
        if ((dirtyFlags & 0x42000aL) != 0L) {
            ViewBindingAdapter.setBackground(this.rcvMy, rcvMyBackground);
        }
        if ((dirtyFlags & 0x620008L) != 0L) {
            this.toastMock.setVisibility(toastMockVisibility);
        }
        if ((dirtyFlags & 0x42a01dL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountBadge, badgeTotalText);
        }
        if ((dirtyFlags & 0x424008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountTest, aiCountText);
        }
        if ((dirtyFlags & 0x400202L) != 0L) {
            TextViewBindingAdapter.setText(this.tvId, tvIdText);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLevel, levelText);
        }
        if ((dirtyFlags & 0x460008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }

    /**
     * Reads the handler once. If no handler is set, the click is dropped. Ids 1 to 3 (the two
     * avatars and mboundView4) open headwears; 4 (tvName) opens settings; 5, 13 and 14 open VIP; 6
     * and 9 open the test log; 7 and 10 open badges; 8 and 11 open the old version; 12 and 15 open
     * the mock exam with true and false respectively; 16 opens the report exam; and 17 opens the
     * exam list.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // callback
        com.pribevo.mine.MyFragmentLast.ProfileClickHandler callback = mCallback;



        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openHeadWears();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openHeadWears();
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openHeadWears();
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openSettings();
                }
                break;
            }
            case 5: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openVip();
                }
                break;
            }
            case 6: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openTestLog();
                }
                break;
            }
            case 7: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openBadges();
                }
                break;
            }
            case 8: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openOldVersion();
                }
                break;
            }
            case 9: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openTestLog();
                }
                break;
            }
            case 10: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openBadges();
                }
                break;
            }
            case 11: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openOldVersion();
                }
                break;
            }
            case 12: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openMockExam(true);
                }
                break;
            }
            case 13: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openVip();
                }
                break;
            }
            case 14: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openVip();
                }
                break;
            }
            case 15: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openMockExam(false);
                }
                break;
            }
            case 16: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openReportExam();
                }
                break;
            }
            case 17: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback.openExamList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, and the constructor's invalidateAll then replaces them.
     * Every later access happens inside synchronized(this).
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
