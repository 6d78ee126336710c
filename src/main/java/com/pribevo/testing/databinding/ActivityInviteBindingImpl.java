/*
 * Implements the invite-screen binding. The constructor fills the view fields from the inflated
 * hierarchy and wires the back and four share views to numbered ClickDispatcher callbacks, which
 * call the handler's close or share. It also writes the user's invite count and coupon into three
 * text views. Setters and observed user changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views tied to them. The handler is read at click time, so replacing it needs no view update.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityInviteBindingImpl extends ActivityInviteBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id. Each value is the slot in the
        // bindings array the constructor reads: 9, 10 and 11 for toolbar, title and share text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.share_to_friend, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareWeixinCircleListener;
    @Nullable
    private final android.view.View.OnClickListener shareQqListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    @Nullable
    private final android.view.View.OnClickListener shareWeixinListener;
    @Nullable
    private final android.view.View.OnClickListener shareQzoneListener;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array. Slot 0 is the root LinearLayout, slots 1 to 8 are the
        // views with expressions or listeners, and slots 9 to 11 are the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the user at index 0. This matches updateRegistration(0,
        // ...) in setUser and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views were located through their layout tags during mapping; each tag is cleared
        // once its view is held in a field.
        this.shareQqButton.setTag(null);
        this.shareQqCircleButton.setTag(null);
        this.shareWeixinButton.setTag(null);
        this.shareWeixinCircleButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addPointText.setTag(null);
        this.inputCouponText.setTag(null);
        this.sharedUserNumText.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        this.shareWeixinCircleListener = new ClickDispatcher(this, 2);
        this.shareQqListener = new ClickDispatcher(this, 4);
        this.backListener = new ClickDispatcher(this, 1);
        this.shareWeixinListener = new ClickDispatcher(this, 3);
        this.shareQzoneListener = new ClickDispatcher(this, 5);
        // Resets the dirty bits to 0x4. The first executeBindings therefore attaches listeners and
        // sets visibility, and through the 0x5 mask also fills the user texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, because 0x4 lies inside both masks that
                // executeBindings tests, so this bit alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits mean a setter or an observed change is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 and 378 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (113 == variableId) {
            setHandler((com.pribevo.mine.vm.InviteActivity.ShareActions) variable);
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
    public void setHandler(@Nullable com.pribevo.mine.vm.InviteActivity.ShareActions Handler) {
        // No executeBindings branch tests 0x2, because each click reads mHandler when it happens.
        // This setter only stores the value, marks the bit and notifies.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        // Moves the property-change registration from the previous user to this one under local
        // field 0, so the user's later notifications reach onFieldChange.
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
                // Only local field 0 is registered; any other id reports no change.
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // Field id 0 is the library's id for a change to any property, so the whole user is marked
        // dirty, and returning true lets the caller schedule a rebind. A change to one named
        // property returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A setter that runs while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCouponJavaLangStringSharedUserNumTextJavaLangStringInt100JavaLangString = null;
        java.lang.String userCouponJavaLangStringAddPointTextTransactionJavaLangStringInt100JavaLangString = null;
        int userInviteUserCount = 0;
        int userInviteUserCountInt100 = 0;
        com.pribevo.user.model.TestUser user = mUser;
        java.lang.String userCoupon = null;

        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= 0x8L;
        }
        // Mask 0x5 means the user or the static bit is set. A null user leaves the count at 0 and
        // the coupon null, so both count texts start with "0" and the coupon text is set to null.
        // Example: inviteUserCount 3 gives "300" plus its suffix for the point text and "3" plus
        // its suffix for the member count.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.inviteUserCount
                    userInviteUserCount = user.getInviteUserCount();
                    // read user.coupon
                    userCoupon = user.getCoupon();
                }


                // read (user.inviteUserCount) * (100)
                userInviteUserCountInt100 = userInviteUserCount * 100;
                // read (user.inviteUserCount) * (100) + "学币"
                userCouponJavaLangStringAddPointTextTransactionJavaLangStringInt100JavaLangString = (userInviteUserCountInt100) + ("学币");
                // read user.inviteUserCount + "人"
                userCouponJavaLangStringSharedUserNumTextJavaLangStringInt100JavaLangString = (userInviteUserCount) + ("人");
        }
        // Runs only when a full invalidation is pending. It makes both QQ buttons visible and
        // reattaches the same final listener objects.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shareQqButton.setVisibility(android.view.View.VISIBLE);
            this.shareQqButton.setOnClickListener(shareQqListener);
            this.shareQqCircleButton.setVisibility(android.view.View.VISIBLE);
            // The QQ circle button uses the id-5 dispatcher, so a click on it shares to QZONE.
            this.shareQqCircleButton.setOnClickListener(shareQzoneListener);
            this.shareWeixinButton.setOnClickListener(shareWeixinListener);
            this.shareWeixinCircleButton.setOnClickListener(shareWeixinCircleListener);
            this.backButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a rebind with an unchanged user does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPointText, userCouponJavaLangStringAddPointTextTransactionJavaLangStringInt100JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCouponText, userCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedUserNumText, userCouponJavaLangStringSharedUserNumTextJavaLangStringInt100JavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId comes from the ClickDispatcher numbering in the constructor; an id outside 1
        // to 5 matches no case and does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vm.InviteActivity.ShareActions Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // With no handler set, a click is ignored and nothing is thrown.
                    Handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.mine.vm.InviteActivity.ShareActions Handler = mHandler;



                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The share cases differ only in which SHARE_MEDIA constant they pass to the
                    // handler.
                    Handler.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.mine.vm.InviteActivity.ShareActions Handler = mHandler;



                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {




                    Handler.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.mine.vm.InviteActivity.ShareActions Handler = mHandler;



                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Reached from shareQqButton, whose listener is the id-4 dispatcher.
                    Handler.share(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.pribevo.mine.vm.InviteActivity.ShareActions Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from shareQqCircleButton, whose listener is the id-5 dispatcher.
                    Handler.share(com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): handler
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
