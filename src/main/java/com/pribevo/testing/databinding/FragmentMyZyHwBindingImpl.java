/*
 * Binds a profile screen layout to a user object and a click handler, and keeps two included card
 * bindings in step with it. Setters and change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits, clears them, and updates only the views whose
 * bit groups are set. Five ClickDispatcher listeners route clicks back through
 * _internalCallbackOnClick, which reads the current handler at click time, so a handler change
 * updates no view. Lifecycle owner, invalidation and pending-binding checks are passed on to both
 * card bindings.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Each bit of mDirtyFlags marks one input: 0x1 first card, 0x2 user replaced or wholly changed,
 * 0x4 second card, 0x8 handler, 0x10/0x20/0x40 user fields 313/236/194, and 0x80 full
 * invalidation. Bits 0x100 to 0x2000 are only set inside executeBindings, to record which branch
 * of the state test was taken.
 */
public class FragmentMyZyHwBindingImpl extends FragmentMyZyHwBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0 is the root layout, which includes item_card_my_zy twice, and
        // those includes go into slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_card_my_zy", "item_card_my_zy"},
            new int[] {5, 6},
            new int[] {R.layout.item_card_my_zy, R.layout.item_card_my_zy});
        // These views are found by id rather than by binding tag, and go into slots 7 to 9 of the
        // same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.flow, 8);
        sViewsWithIds.put(R.id.view_rect, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMyZyHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a ten-entry array by slot, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyZyHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 first card, 1 user, 2 second card,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[5]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The tags used to find bound views are cleared once mapping is done.
        this.btSetting.setTag(null);
        // Registers both included card bindings as children of this binding.
        setContainedBinding(this.cardFirst);
        setContainedBinding(this.cardSecond);
        this.ivAvatar.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickDispatcher(this, 4);
        mCallback7 = new ClickDispatcher(this, 2);
        mCallback10 = new ClickDispatcher(this, 5);
        mCallback8 = new ClickDispatcher(this, 3);
        mCallback6 = new ClickDispatcher(this, 1);
        // Marks everything dirty, so the first pass sets the listeners, the card titles and all
        // user-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every group mask that executeBindings tests,
                // so it alone forces a full pass, and it replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x80L;
        }
        cardFirst.invalidateAll();
        cardSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, so the cards are only asked when nothing here is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardFirst.hasPendingBindings()) {
            return true;
        }
        if (cardSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false, telling the caller the variable
        // is not part of this layout.
        if (113 == variableId) {
            setCallback((com.pribevo.zy.vm.MyZyHwFragment.MenuClickHandler) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.pribevo.zy.vm.MyZyHwFragment.MenuClickHandler Callback) {
        // No mask in executeBindings tests bit 0x8, because the listeners read mCallback on each
        // click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        // Registering under local field 1 moves observation off any earlier user, so later
        // property changes on this user arrive at onFieldChange as case 1; passing null drops the
        // observation.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed in the constructor; an unknown id returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCard5((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 1 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 2 :
                return onChangeCard6((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard5(com.pribevo.testing.databinding.ItemCardMyZyBinding Card5, int fieldId) {
        // Only field id 0, meaning the whole card binding changed, is taken here; other ids are
        // left to the card's own binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // Each observed user field sets its own bit, so only the views that read it are
        // recomputed. Field 0 shares 0x2 with setUser and means everything user-driven. Example:
        // field 194 sets 0x40, which lies in masks 0xf2 and 0xd2 but not in 0xb2 or 0x92, so only
        // the name text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted user fields return false and trigger no rebind.
        return false;
    }
    private boolean onChangeCard6(com.pribevo.testing.databinding.ItemCardMyZyBinding Card6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both cards get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cardFirst.setLifecycleOwner(lifecycleOwner);
        cardSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userStateCompareInteger2 = false;
        int subtitleViewVisibility = 0;
        java.lang.String userPortraitUrl = null;
        Drawable avatarPlaceholder = null;
        java.lang.String nickNameGreeting = null;
        java.lang.String greetingText = null;
        com.pribevo.user.model.TestUser user = mUser;

        // 0xf2 is the union of the three view groups below (avatar 0xb2, name text 0xd2, subtitle
        // 0x92), so the state is read once for all of them. A null user counts as state 0 and
        // takes the not-2 branches.
        if ((dirtyFlags & 0xf2L) != 0) {
            // read user.state == 2
            userStateCompareInteger2 = ((user != null) ? user.getState() : 0) == 2;

            // These added bit pairs record the branch chosen for each group; of them only 0x800 is
            // read later, to decide whether the nickname greeting is built.
            if ((dirtyFlags & 0xb2L) != 0) {
                if (userStateCompareInteger2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (userStateCompareInteger2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (userStateCompareInteger2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xb2L) != 0) {
                // State 2 gives avatar_default as the placeholder, and any other state gives the
                // gray one.
                avatarPlaceholder = AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                        userStateCompareInteger2 ? R.drawable.avatar_default : R.drawable.avatar_default_gray);
            }
            // subtitleViewVisibility starts at 0, which is View.VISIBLE, so the subtitle shows
            // only for state 2 and is GONE otherwise.
            if ((dirtyFlags & 0x92L) != 0 && !userStateCompareInteger2) {
                subtitleViewVisibility = View.GONE;
            }
            // With a null user the URL passed on stays null.
            if ((dirtyFlags & 0xb2L) != 0 && user != null) {
                userPortraitUrl = user.getPortraitUrl();
            }
        }
        // 0x800 is only set when the state is 2, and state 2 needs a non-null user, so the null
        // arm of the concat never runs here.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ("Hi~") + (user.nickName)
            nickNameGreeting = "Hi~" + ((user != null) ? user.getNickName() : null);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Example: a user with state 2 and nickName x gives "Hi~x"; state 1 or no user gives
            // the fixed greeting.
            greetingText = userStateCompareInteger2 ? nickNameGreeting : "Hi~欢迎来到示例学堂";
        }
        // Set only on full invalidation, because the listeners, card icons and titles depend on
        // neither the user nor the handler.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btSetting.setOnClickListener(mCallback6);
            this.cardFirst.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.mine_ic_review));
            this.cardFirst.setTitle("咨询客服");
            this.cardFirst.getRoot().setOnClickListener(mCallback9);
            this.cardSecond.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.mine_ic_about));
            this.cardSecond.setTitle("关于我们");
            this.cardSecond.getRoot().setOnClickListener(mCallback10);
            this.ivAvatar.setOnClickListener(mCallback7);
            this.tvName.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // Runs when the user, field 313 or field 236 changed, or on full invalidation.
            AvatarLoader.load(this.ivAvatar, userPortraitUrl, avatarPlaceholder);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, greetingText);
        }
        // The cards rebind last, after this binding has pushed its values into them.
        executeBindingsOn(cardFirst);
        executeBindingsOn(cardSecond);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.zy.vm.MyZyHwFragment.MenuClickHandler callback = mCallback;

        // The source ids come from the constructor: 1 btSetting, 2 ivAvatar, 3 tvName, 4 first
        // card root, 5 second card root. Ids 1 and 3 both go to onUserClick, and a null handler
        // makes every click a no-op.
        switch(sourceId) {
            case 5: {
                if (callback != null) {
                    callback.onAboutClick();
                }
                break;
            }
            case 4: {
                if (callback != null) {
                    callback.onServiceClick();
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.onUserClick();
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onAvatarClick();
                }
                break;
            }
            case 1: {
                if (callback != null) {
                    callback.onUserClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
