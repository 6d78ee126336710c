/*
 * Keeps the settings screen in step with its variables. Each change is recorded as bits in
 * mDirtyFlags, and executeBindings applies only the view updates those bits select. Setters and
 * the observable callbacks reached through onFieldChange set bits under the instance lock and
 * request a rebind. executeBindings snapshots and clears the bits, derives texts and visibilities
 * from the user, the phone number and the two ObservableBoolean flags, then writes them to the
 * widgets. Thirteen click listeners are built once in the constructor and installed on the first
 * full pass. Each one routes back through _internalCallbackOnClick, which calls the matching
 * method on whatever handler is current at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.ui.util.DisplayUtils;
import app.common.image.avatar.AvatarLoader;

/**
 * Bits of mDirtyFlags: 0x1 bindQq, 0x2 user replaced, 0x4 bindWx, 0x8 phoneNumber, 0x20 handler,
 * 0x40 user portrait url, 0x80 user nick name, 0x100 full refresh. A mask such as 0x102 in
 * executeBindings therefore reads as "user replaced or full refresh".
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickDispatcher.ClickCallback {

    /**
     * A null sIncludes means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that executeBindings never writes to onto slots 14 to 19 of the
        // bindings array, which the constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.line_view, 17);
        sViewsWithIds.put(R.id.switch_notify, 18);
        sViewsWithIds.put(R.id.view_line, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout and btPrimary have no field in the base class, so they are kept here. btPrimary
     * sits at slot 3 and receives the listener with source id 3.
     */
    @NonNull
    private final android.widget.Button btPrimary;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBindingClickPhoneAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickAvatarAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickPwAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickQQAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickBTAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickDeleteAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickNickNameAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickBindAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickOrgAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickNameAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickBackAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickTvDeleteAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBindingClickWxAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 slots from the view tree under root. Slots 0 to 13 hold
        // the views that receive bindings; slots 14 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count reserves observable slots 0, 1 and 2, which
        // updateRegistration uses for bindQq, user and bindWx. Each cast assumes its slot holds
        // that widget type; for example slot 2 is avatar, slot 1 is ivBack and slot 12 is btBind.
        super(bindingComponent, root, 3
            , (com.pribevo.mine.view.AvatarView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[17]
            , (com.pribevo.mine.view.MyBtView) bindings[11]
            , (com.pribevo.mine.view.MyBtView) bindings[5]
            , (com.pribevo.mine.view.MyBtView) bindings[7]
            , (com.pribevo.mine.view.MyBtView) bindings[6]
            , (com.pribevo.mine.view.MyBtView) bindings[10]
            , (com.pribevo.mine.view.MyBtView) bindings[9]
            , (com.pribevo.mine.view.MyBtView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers used to locate the bound views, so they do not
        // stay on the widgets after mapping.
        this.avatar.setTag(null);
        this.btBind.setTag(null);
        this.ivBack.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btPrimary = (android.widget.Button) bindings[3];
        this.btPrimary.setTag(null);
        this.myBtDelete.setTag(null);
        this.myBtName.setTag(null);
        this.myBtOrg.setTag(null);
        this.myBtPhone.setTag(null);
        this.myBtPw.setTag(null);
        this.myBtQq.setTag(null);
        this.myBtWx.setTag(null);
        this.nickNameView.setTag(null);
        this.tvDelete.setTag(null);
        // setRootTag associates root with this binding.
        setRootTag(root);
        // listeners
        mBindingClickPhoneAndroidViewViewOnClickListener = new ClickDispatcher(this, 6);
        mBindingClickAvatarAndroidViewViewOnClickListener = new ClickDispatcher(this, 2);
        mBindingClickPwAndroidViewViewOnClickListener = new ClickDispatcher(this, 10);
        mBindingClickQQAndroidViewViewOnClickListener = new ClickDispatcher(this, 9);
        mBindingClickBTAndroidViewViewOnClickListener = new ClickDispatcher(this, 3);
        mBindingClickDeleteAndroidViewViewOnClickListener = new ClickDispatcher(this, 11);
        mBindingClickNickNameAndroidViewViewOnClickListener = new ClickDispatcher(this, 4);
        mBindingClickBindAndroidViewViewOnClickListener = new ClickDispatcher(this, 12);
        mBindingClickOrgAndroidViewViewOnClickListener = new ClickDispatcher(this, 7);
        mBindingClickNameAndroidViewViewOnClickListener = new ClickDispatcher(this, 5);
        mBindingClickBackAndroidViewViewOnClickListener = new ClickDispatcher(this, 1);
        mBindingClickTvDeleteAndroidViewViewOnClickListener = new ClickDispatcher(this, 13);
        mBindingClickWxAndroidViewViewOnClickListener = new ClickDispatcher(this, 8);
        // Runs last, after every field is assigned. It replaces the all-ones start value of
        // mDirtyFlags with 0x100, so the first pass installs the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x100 is part of every mask
                // executeBindings tests and so covers any bit it drops.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x20, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its numeric variable id to the typed setter. An unrecognised id
     * returns false and changes nothing, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setBindQq((androidx.databinding.ObservableBoolean) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (221 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (309 == variableId) {
            setSocialUser((com.pribevo.social.model.SocialUser) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.login.SettingActivity.SettingHandler) variable);
        }
        else if (35 == variableId) {
            setBindWx((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindQq(@Nullable androidx.databinding.ObservableBoolean BindQq) {
        // Registering the value in slot 0 means a later set() on it arrives in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, BindQq);
        this.bindQq = BindQq;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable was replaced;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        updateRegistration(1, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        // phoneNumber is a plain String with no registration, so only another call to this setter
        // refreshes the phone row.
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
        this.socialUser = SocialUser;
    }
    @Override
    public void setHandler(@Nullable com.pribevo.login.SettingActivity.SettingHandler Handler) {
        // The handler is read at click time in _internalCallbackOnClick, so a new handler takes
        // effect on the next click without any view update.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setBindWx(@Nullable androidx.databinding.ObservableBoolean BindWx) {
        // Slot 2 belongs to bindWx, matching case 2 of onFieldChange.
        updateRegistration(2, BindWx);
        this.bindWx = BindWx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true requests a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindQq((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 2 :
                return onChangeBindWx((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindQq(androidx.databinding.ObservableBoolean BindQq, int fieldId) {
        // fieldId 0 marks the whole observable as changed, which is how a set() on an
        // ObservableBoolean is reported; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // fieldId 0 sets 0x2 and reruns every user-dependent update. The two property ids below
        // set narrower bits, so a portrait change reloads only the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // the user's portrait url changed
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // the user's nick name changed
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id returns false, so other user fields show new values only after the
        // user is set again or everything is invalidated.
        return false;
    }
    private boolean onChangeBindWx(androidx.databinding.ObservableBoolean BindWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        ObservableBoolean bindQq = this.bindQq;
        TestUser user = this.user;
        java.lang.String phoneNumber = this.phoneNumber;
        ObservableBoolean bindWx = this.bindWx;

        String qqBindText;
        // 0x101 means bindQq changed or a full refresh. A null ObservableBoolean counts as false.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean bindQqObject;
            if (bindQq != null) {
                bindQqObject = bindQq.get();
            } else {
                bindQqObject = false;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (bindQqObject) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // true selects the first fixed text and false the second; the result becomes the
            // content of the myBtQq row.
            qqBindText = bindQqObject ? "\u70b9\u51fb\u89e3\u9664\u7ed1\u5b9a" : "\u70b9\u51fb\u7ed1\u5b9a\u60a8\u7684QQ\u53f7";
        } else {
            qqBindText = null;
        }

        String userInstitution;
        String passwordString;
        boolean institutionEmpty;
        String userImg;
        String userName;
        // 0x1c2 combines user replaced, portrait, nick name and full refresh. Each value inside is
        // then computed only under its own narrower mask.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                boolean havePassword;
                // A null user yields havePassword false and no institution.
                if (user != null) {
                    havePassword = user.getHavePassword();
                    userInstitution = user.getInstitution();
                } else {
                    havePassword = false;
                    userInstitution = null;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (havePassword) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // havePassword picks one of two fixed titles for the password row.
                passwordString = havePassword ? "\u4fee\u6539\u5bc6\u7801" : "\u8bbe\u7f6e\u5bc6\u7801";
                // null and "" both count as empty, because a null institution maps its length to
                // 0. Example: institution "" gives institutionEmpty true, and the org row later
                // shows a fixed fallback label.
                institutionEmpty = (userInstitution != null ? userInstitution.length() : 0) == 0;
                if ((dirtyFlags & 0x102L) != 0) {
                    if (institutionEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                passwordString = null;
                userInstitution = null;
                institutionEmpty = false;
            }
            // 0x182 is nick name changed, user replaced or full refresh. The same name feeds both
            // myBtName and nickNameView.
            if ((dirtyFlags & 0x182L) != 0 && user != null) {
                userName = user.getNickName();
            } else {
                userName = null;
            }
            // 0x142 is portrait changed, user replaced or full refresh.
            if ((dirtyFlags & 0x142L) != 0 && user != null) {
                userImg = user.getPortraitUrl();
            } else {
                userImg = null;
            }
        } else {
            // These nulls are placeholders only; every write that uses them below is guarded by a
            // mask that includes a user bit.
            userImg = null;
            passwordString = null;
            userInstitution = null;
            userName = null;
            institutionEmpty = false;
        }

        int tvDeleteVisibility;
        int myBtDeleteVisibility;
        if ((dirtyFlags & 0x100L) != 0) {
            // isTablet is evaluated only under 0x100, that is after construction or invalidateAll.
            boolean isTablet = DisplayUtils.Companion.isTablet();
            if ((dirtyFlags & 0x100L) != 0) {
                if (isTablet) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // A tablet shows myBtDelete and hides tvDelete, and any other device does the reverse.
            // Exactly one delete control is visible, and both reach onDeleteAccountClick.
            tvDeleteVisibility = isTablet ? View.GONE : View.VISIBLE;
            myBtDeleteVisibility = isTablet ? View.VISIBLE : View.GONE;
        } else {
            // The 0 placeholders are never applied, because setVisibility for these views sits
            // under the same 0x100 guard.
            tvDeleteVisibility = 0;
            myBtDeleteVisibility = 0;
        }

        int myBtPhoneVisibility;
        if ((dirtyFlags & 0x108L) != 0) {
            // Only null hides the phone row. Example: null gives GONE, while "" gives VISIBLE with
            // empty content.
            boolean phoneNumberNull = phoneNumber == null;
            if ((dirtyFlags & 0x108L) != 0) {
                if (phoneNumberNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            myBtPhoneVisibility = phoneNumberNull ? View.GONE : View.VISIBLE;
        } else {
            myBtPhoneVisibility = 0;
        }

        String wxBindText;
        // Same pattern as the QQ row: 0x104 means bindWx changed or a full refresh, and a null
        // flag counts as false.
        if ((dirtyFlags & 0x104L) != 0) {
            boolean bindWxObject;
            if (bindWx != null) {
                bindWxObject = bindWx.get();
            } else {
                bindWxObject = false;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                if (bindWxObject) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // true selects the first fixed text and false the second, for the myBtWx row.
            wxBindText = bindWxObject ? "\u70b9\u51fb\u89e3\u9664\u7ed1\u5b9a" : "\u70b9\u51fb\u7ed1\u5b9a\u60a8\u7684\u5fae\u4fe1\u53f7";
        } else {
            wxBindText = null;
        }

        // Swaps an empty institution for a fixed label. Example: null becomes that label, while a
        // non-empty name is kept.
        if ((dirtyFlags & 0x102L) != 0) {
            if (institutionEmpty) {
                userInstitution = "\u7ed1\u5b9a\u673a\u6784";
            }
        } else {
            userInstitution = null;
        }

        // Listeners are final, so installing them once on a full refresh is enough; the delete
        // visibilities share this guard.
        if ((dirtyFlags & 0x100L) != 0) {
            this.avatar.setOnClickListener(mBindingClickAvatarAndroidViewViewOnClickListener);
            this.btBind.setOnClickListener(mBindingClickBindAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(mBindingClickBackAndroidViewViewOnClickListener);
            this.btPrimary.setOnClickListener(mBindingClickBTAndroidViewViewOnClickListener);
            this.myBtDelete.setVisibility(myBtDeleteVisibility);
            this.myBtDelete.setOnClickListener(mBindingClickDeleteAndroidViewViewOnClickListener);
            this.myBtName.setOnClickListener(mBindingClickNameAndroidViewViewOnClickListener);
            this.myBtOrg.setOnClickListener(mBindingClickOrgAndroidViewViewOnClickListener);
            this.myBtPhone.setOnClickListener(mBindingClickPhoneAndroidViewViewOnClickListener);
            this.myBtPw.setOnClickListener(mBindingClickPwAndroidViewViewOnClickListener);
            this.myBtQq.setOnClickListener(mBindingClickQQAndroidViewViewOnClickListener);
            this.myBtWx.setOnClickListener(mBindingClickWxAndroidViewViewOnClickListener);
            this.nickNameView.setOnClickListener(mBindingClickNickNameAndroidViewViewOnClickListener);
            this.tvDelete.setVisibility(tvDeleteVisibility);
            this.tvDelete.setOnClickListener(mBindingClickTvDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Passes the portrait url, possibly null, together with R.drawable.avatar_default
            // resolved against the avatar's context.
            AvatarLoader.loadAvatar(this.avatar, userImg, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // One nick name value is written to both the name row and the header text.
            this.myBtName.setMy_bt_content(userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userName);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Org content and password title both derive from the user, so they update under the
            // same 0x102 mask.
            this.myBtOrg.setMy_bt_content(userInstitution);
            this.myBtPw.setMy_bt_title(passwordString);
        }
        // Visibility and content are set together, so a hidden row also holds the null value.
        if ((dirtyFlags & 0x108L) != 0) {
            this.myBtPhone.setVisibility(myBtPhoneVisibility);
            this.myBtPhone.setMy_bt_content(phoneNumber);
        }
        // Each flag row's text is written only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x101L) != 0) {
            this.myBtQq.setMy_bt_content(qqBindText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.myBtWx.setMy_bt_content(wxBindText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickDispatcher received in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler was copied into a local first, so a concurrent setHandler(null)
                // between the check and the call cannot cause a NullPointerException. With no
                // handler the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClick();
                }
                break;
            }
            // avatar click; cases 2 to 5 all go to onEditProfileClick.
            case 2: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditProfileClick();
                }
                break;
            }
            // btPrimary click.
            case 3: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditProfileClick();
                }
                break;
            }
            // nickNameView click.
            case 4: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditProfileClick();
                }
                break;
            }
            // myBtName click.
            case 5: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditProfileClick();
                }
                break;
            }
            // myBtPhone click.
            case 6: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onChangePhoneClick();
                }
                break;
            }
            // myBtOrg click.
            case 7: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditOrgClick();
                }
                break;
            }
            // myBtWx click passes 1, which tells it apart from myBtQq in case 9.
            case 8: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onThirdPartyClick(1);
                }
                break;
            }
            // myBtQq click passes 2.
            case 9: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onThirdPartyClick(2);
                }
                break;
            }
            // myBtPw click.
            case 10: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onEditPasswordClick();
                }
                break;
            }
            // myBtDelete click, the control shown on tablets.
            case 11: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDeleteAccountClick();
                }
                break;
            }
            // btBind click leads to onLogoutClick.
            case 12: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLogoutClick();
                }
                break;
            }
            // tvDelete click, the non-tablet counterpart of case 11, with the same handler call.
            case 13: {
                // localize variables for thread safety
                com.pribevo.login.SettingActivity.SettingHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDeleteAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
