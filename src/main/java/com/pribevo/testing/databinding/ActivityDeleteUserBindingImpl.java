/*
 * Binds a TestUser to the delete-user screen: avatar, nickname, point text and a VIP yes/no text.
 * setUser and observed property changes on the user OR bits into mDirtyFlags, and executeBindings
 * updates only the views whose bits are set. Bits 0x2, 0x4 and 0x8 stand for portrait, nickname
 * and point changes, 0x1 for a new or wholly changed user, and 0x10 for a full pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import app.common.image.avatar.AvatarLoader;

public class ActivityDeleteUserBindingImpl extends ActivityDeleteUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 of the bindings array hold views found by id; the constructor reads slots 0 to
     * 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete_warning, 5);
        sViewsWithIds.put(R.id.tv_mock, 6);
        sViewsWithIds.put(R.id.tv_post, 7);
        sViewsWithIds.put(R.id.bt_back, 8);
        sViewsWithIds.put(R.id.bt_delete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mNickNameText;

    // General Variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills 10 slots, enough for the highest index used, 9.
     */
    public ActivityDeleteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, the user, which setUser registers as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNickNameText = (android.widget.TextView) bindings[2];
        this.mNickNameText.setTag(null);
        this.tvPoint.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask executeBindings tests (0x1f, 0x19, 0x15, 0x13, 0x11), so a full pass
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, User) routes the user's property changes to onChangeUser; bit 0x1 is
     * in every view mask, so a new user refreshes all four views.
     */
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
        }
        return false;
    }
    /**
     * tvVip has no property bit of its own here, so it refreshes only on bit 0x1 or a full pass.
     */
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // portrait
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // point
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestUser user = mUser;
        String userIsVipText = null;
        String userPointText;
        String userNickName;
        int userPortrait;

        // Example: a point change with fieldId 233 sets 0x8, which matches only 0x19, so only the
        // point text is rebuilt and set; with point 5 the text is 5 followed by the fixed suffix,
        // and a null user gives 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read user.point + "个学币"
            userPointText = (dirtyFlags & 0x19L) != 0 ? (user != null ? user.getPoint() : 0) + "个学币" : null;
            // read user.nickName
            userNickName = (dirtyFlags & 0x15L) != 0 && user != null ? user.getNickName() : null;
            // The VIP text is one of two fixed literals chosen by isVip; a null user counts as not
            // VIP.
            final long vipFlags = dirtyFlags & 0x11L;
            if (vipFlags != 0) {
                // read user.isVip
                boolean userIsVip = user != null ? user.isVip() : false;
                if (vipFlags != 0) {
                    if (userIsVip) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read user.isVip ? "是" : "否"
                userIsVipText = (userIsVip) ? "是" : "否";
            }
            // read user.portrait
            if ((dirtyFlags & 0x13L) != 0 && user != null) {
                userPortrait = user.getPortrait();
            }
            else {
                userPortrait = 0;
            }
        }
        else {
            userIsVipText = null;
            userPointText = null;
            userNickName = null;
            userPortrait = 0;
        }
        // The avatar is loaded through AvatarLoader with the portrait value, or 0 for a null user.
        if ((dirtyFlags & 0x13L) != 0) {
            AvatarLoader.loadAvatar(this.ivAvatar, userPortrait);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mNickNameText, userNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoint, userPointText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvVip, userIsVipText);
        }
    }
}
