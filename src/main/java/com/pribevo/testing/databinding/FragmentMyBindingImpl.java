package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevo.mine.MyFragment;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.mock.model.Mock;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.CircleProgressBar;

/**
 * Binding for R.layout.fragment_my: every view of FragmentMyBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_my, 1);
        sViewsWithIds.put(R.id.bar_counts, 2);
        sViewsWithIds.put(R.id.bar_mock_new, 3);
        sViewsWithIds.put(R.id.bt_mock, 4);
        sViewsWithIds.put(R.id.bt_vip, 5);
        sViewsWithIds.put(R.id.group_vip_time, 6);
        sViewsWithIds.put(R.id.icon_vip, 7);
        sViewsWithIds.put(R.id.img_lemon, 8);
        sViewsWithIds.put(R.id.img_vip_ad, 9);
        sViewsWithIds.put(R.id.iv_brand, 10);
        sViewsWithIds.put(R.id.iv_renewal, 11);
        sViewsWithIds.put(R.id.ll_toast_mock, 12);
        sViewsWithIds.put(R.id.percent_mock, 13);
        sViewsWithIds.put(R.id.rcv_my, 14);
        sViewsWithIds.put(R.id.rcv_my2, 15);
        sViewsWithIds.put(R.id.tv_count_badge, 16);
        sViewsWithIds.put(R.id.tv_count_coin, 17);
        sViewsWithIds.put(R.id.tv_count_mock, 18);
        sViewsWithIds.put(R.id.tv_count_test, 19);
        sViewsWithIds.put(R.id.tv_deadline, 20);
        sViewsWithIds.put(R.id.tv_deadline1, 21);
        sViewsWithIds.put(R.id.tv_id, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.tv_level_mock, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_vip_name, 27);
        sViewsWithIds.put(R.id.view_slot_one, 28);
        sViewsWithIds.put(R.id.view_slot_two, 29);
        sViewsWithIds.put(R.id.view_slot_three, 30);
        sViewsWithIds.put(R.id.view_rect, 31);
        sViewsWithIds.put(R.id.view_left_line, 32);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (CircleProgressBar) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.mock == variableId) {
            setMock((Mock) variable);
        } else if (BR.avgScore == variableId) {
            setAvgScore((float) variable);
        } else if (BR.socialUser == variableId) {
            setSocialUser((SocialUser) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable long value) {
        this.mTimestamp = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String value) {
        this.mTitle = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable MyFragment.ClickHandler value) {
        this.mClickHandler = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setMock(@Nullable Mock value) {
        this.mMock = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mock);
        super.requestRebind();
    }

    @Override
    public void setAvgScore(@Nullable float value) {
        this.mAvgScore = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avgScore);
        super.requestRebind();
    }

    @Override
    public void setSocialUser(@Nullable SocialUser value) {
        this.mSocialUser = value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.socialUser);
        super.requestRebind();
    }

    @Override
    public void setTestUser(@Nullable TestUser value) {
        this.mTestUser = value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel value) {
        this.mMainViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
