/*
 * Binds an invite-progress dialog layout to four variables: two ObservableLong values (inviteCount
 * and progressRatio) and two plain objects (helpInfo and shareInfo). Each setter and each
 * observable change ORs a bit into mDirtyFlags (0x1 progressRatio, 0x2 inviteCount, 0x4 helpInfo,
 * 0x8 shareInfo, 0x10 full refresh) and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views that depend on them. Whether helpInfo reports helping
 * decides which group shows: the share buttons, countdown and title while helping, or the go
 * button and a state title otherwise. Button clicks come back through ClickDispatcher ids 1 to 4
 * and are forwarded to the current shareInfo.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;
import com.pribevo.view.CircleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;
import core.app.ui.invite.dialog.InviteShare;
import app.common.util.time.TimeFormatter;

/**
 * Implements ClickDispatcher.ClickCallback so the four button listeners built in the constructor
 * route back into _internalCallbackOnClick with their source id.
 */
public class DialogInviteProgressBindingImpl extends DialogInviteProgressBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10, the bit
     * that makes the first executeBindings refresh all views and attach the click listeners. Every
     * read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView helpedCountText;
    @NonNull
    private final android.widget.TextView progressTimeText;
    /**
     * The four listeners are built once in the constructor and attached only when bit 0x10 is
     * dirty; their ids (1 close, 2 help, 3 QQ, 4 WEIXIN) must match the branches in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener qqClickListener;
    @Nullable
    private final android.view.View.OnClickListener weixinClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 16 to 18 in the bindings
        // array that mapBindings fills; the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_envelope, 16);
        sViewsWithIds.put(R.id.cl_pro, 17);
        sViewsWithIds.put(R.id.cl_helper, 18);
    }

    public DialogInviteProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per tracked view, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DialogInviteProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for progressRatio and slot 1 for
        // inviteCount, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (com.pribevo.view.CircleImageView) bindings[10]
                , (com.pribevo.view.CircleImageView) bindings[9]
                , (com.pribevo.view.CircleImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                );
        // Clearing each view's tag removes the binding marker that mapBindings read from the
        // layout.
        this.btGo.setTag(null);
        this.btShareQq.setTag(null);
        this.btShareWx.setTag(null);
        this.btClose.setTag(null);
        this.ivAdd.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpedCountText = (android.widget.TextView) bindings[12];
        this.helpedCountText.setTag(null);
        this.progressTimeText = (android.widget.TextView) bindings[4];
        this.progressTimeText.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvRatio.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleState.setTag(null);
        this.viewProgress.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        qqClickListener = new ClickDispatcher(this, 3);
        weixinClickListener = new ClickDispatcher(this, 4);
        closeClickListener = new ClickDispatcher(this, 1);
        helpClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x10 alone matches every mask tested in
        // executeBindings (0x15, 0x14, 0x12, 0x10), so all views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x10 full-refresh bit, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to typed setters; an unknown id returns false without storing
        // anything, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (77 == variableId) {
            setInviteCount((androidx.databinding.ObservableLong) variable);
        }
        else if (78 == variableId) {
            setProgressRatio((androidx.databinding.ObservableLong) variable);
        }
        else if (124 == variableId) {
            setHelpInfo((com.pribevo.study.invite.model.HelpInfo) variable);
        }
        else if (113 == variableId) {
            setShareInfo((InviteShare.ShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteCount(@Nullable androidx.databinding.ObservableLong Countdown10) {
        // Registering in local slot 1 makes later changes to this ObservableLong come back through
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Countdown10);
        this.inviteCount = Countdown10;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, which drives the countdown text on progressTimeText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setProgressRatio(@Nullable androidx.databinding.ObservableLong CountdownMill) {
        // Slot 0 matches case 0 in onFieldChange; bit 0x1 is in mask 0x15, so a new ratio
        // refreshes the title text.
        updateRegistration(0, CountdownMill);
        this.progressRatio = CountdownMill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHelpInfo(@Nullable com.pribevo.study.invite.model.HelpInfo HelpInfo) {
        // HelpInfo is not registered as an observable here, so changes made inside the same object
        // show only after setHelpInfo is called again or the binding is invalidated.
        this.helpInfo = HelpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setShareInfo(@Nullable InviteShare.ShareInfo Handler) {
        // shareInfo feeds no view: its bit 0x8 is in none of the masks executeBindings tests, and
        // the field is read only when a button is clicked.
        this.shareInfo = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change affects this binding so it schedules a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressRatio((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeInviteCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressRatio(androidx.databinding.ObservableLong CountdownMill, int fieldId) {
        // fieldId 0 is the catch-all id for the observable's whole value; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteCount(androidx.databinding.ObservableLong Countdown10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take the pending bits and reset them in one locked step, so a change marked while this
        // pass runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every computation below in this pass uses the same
        // objects.
        ObservableLong progressRatio = this.progressRatio;
        HelpInfo helpInfo = this.helpInfo;
        ObservableLong inviteCount = this.inviteCount;
        int resultVisibility;
        CharSequence progressContent;
        boolean success;
        boolean fail;
        String rateText;
        int avatar3Visibility;
        boolean helping;
        Drawable addDrawable;
        String avatar3Url;
        String avatar2Url;
        String avatar1Url;
        int avatar2Visibility;
        int avatar1Visibility;
        String goText;
        String stateTitle;
        int helpingVisibility;
        // Mask 0x15 covers progressRatio, helpInfo and full refresh; an inviteCount-only change
        // (0x2) skips this whole block and leaves the helpInfo-driven views untouched.
        if ((dirtyFlags & 0x15L) != 0L) {
            resultVisibility = View.GONE;
            // The helpInfo reads run only when helpInfo changed or all views are refreshed; a null
            // helpInfo yields null URLs and texts, a 0.0 rate and neither fail nor success.
            if ((dirtyFlags & 0x14L) != 0L) {
                float helpedRate;
                if (helpInfo != null) {
                    progressContent = helpInfo.getProgressContent();
                    avatar3Url = helpInfo.getAvatar(2);
                    avatar2Url = helpInfo.getAvatar(1);
                    fail = helpInfo.isFail();
                    success = helpInfo.isSuccess();
                    avatar1Url = helpInfo.getAvatar(0);
                    helpedRate = helpInfo.getHelpedRate();
                } else {
                    progressContent = null;
                    avatar3Url = null;
                    avatar2Url = null;
                    avatar1Url = null;
                    helpedRate = 0.0F;
                    fail = false;
                    success = false;
                }
                if ((dirtyFlags & 0x214L) != 0L) {
                    if (fail) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= success ? 16777216L : 8388608L;
                }
                // Each avatar view is hidden (GONE) when helpInfo has no URL for its index 0, 1 or
                // 2, and shown otherwise.
                boolean noAvatar3 = avatar3Url == null;
                boolean noAvatar2 = avatar2Url == null;
                stateTitle = fail ? "\u89e3\u9501\u5931\u8d25" : "\u606d\u559c\u4f60";
                if (success) {
                    goText = "\u7acb\u5373\u5b66\u4e60";
                } else {
                    goText = "\u91cd\u65b0\u89e3\u9501";
                }
                boolean noAvatar1 = avatar1Url == null;
                // Concatenating the float keeps its decimal part, e.g. a rate of 50.0F gives
                // "50.0%".
                rateText = helpedRate + "%";
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= noAvatar3 ? 256L : 128L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= noAvatar2 ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= noAvatar1 ? 1073741824L : 536870912L;
                }
                avatar3Visibility = noAvatar3 ? View.GONE : View.VISIBLE;
                if (noAvatar2) {
                    avatar2Visibility = View.GONE;
                } else {
                    avatar2Visibility = View.VISIBLE;
                }
                if (noAvatar1) {
                    avatar1Visibility = View.GONE;
                } else {
                    avatar1Visibility = View.VISIBLE;
                }
            } else {
                // Reached when only progressRatio (0x1) is dirty: these values are never applied,
                // since the view block below needs mask 0x14.
                rateText = null;
                progressContent = null;
                avatar3Url = null;
                avatar2Url = null;
                avatar1Url = null;
                stateTitle = null;
                goText = null;
                avatar3Visibility = 0;
                fail = false;
                success = false;
                avatar2Visibility = 0;
                avatar1Visibility = 0;
            }
            // helping is read even when only progressRatio changed, because it decides whether the
            // title shows the countdown or the state title.
            if (helpInfo != null) {
                helping = helpInfo.isHelping();
            } else {
                helping = false;
            }
            // Bit 0x20, set here when not helping, later selects the helped-count text.
            if ((dirtyFlags & 0x14L) != 0L) {
                long helpingFlags;
                long helpingExtraFlag;
                if (helping) {
                    helpingFlags = dirtyFlags | 0x40L | 0x10000L | 0x100000L | 0x400000L;
                    helpingExtraFlag = 67108864L;
                } else {
                    helpingFlags = dirtyFlags | 0x20L | 0x8000L | 0x80000L | 0x200000L;
                    helpingExtraFlag = 33554432L;
                }
                dirtyFlags = helpingFlags | helpingExtraFlag;
            }
            // 0x400 (helping) makes the title be formatted from progressRatio; 0x200 (not helping)
            // makes the state title be recomputed from helpInfo.isFail() further down, which
            // matters when only progressRatio changed and stateTitle was left null above.
            if ((dirtyFlags & 0x15L) != 0L) {
                if (helping) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // Two view groups swap: helpingVisibility shows the share buttons, countdown text
                // and tvTitle while helping, and resultVisibility shows btGo and tvTitleState
                // otherwise; resultVisibility starts as GONE above so it stays hidden while
                // helping.
                helpingVisibility = helping ? View.VISIBLE : View.GONE;
                if (!helping) {
                    resultVisibility = View.VISIBLE;
                }
                // The add icon also follows helping: invite_add_circle while helping,
                // invite_more_circle otherwise.
                addDrawable = AppCompatResources.getDrawable(ivAdd.getContext(),
                        helping ? R.drawable.invite_add_circle : R.drawable.invite_more_circle);
            } else {
                addDrawable = null;
                resultVisibility = 0;
                helpingVisibility = 0;
            }
        } else {
            rateText = null;
            addDrawable = null;
            progressContent = null;
            avatar3Url = null;
            stateTitle = null;
            avatar2Url = null;
            avatar1Url = null;
            goText = null;
            avatar3Visibility = 0;
            resultVisibility = 0;
            fail = false;
            success = false;
            helping = false;
            avatar2Visibility = 0;
            avatar1Visibility = 0;
            helpingVisibility = 0;
        }
        // Mask 0x12 covers inviteCount and full refresh, and a null inviteCount counts as 0; bit
        // 0x40000 (value above 9) or 0x20000 (9 or below) then picks the text format below.
        long countdownFlags = dirtyFlags & 0x12L;
        boolean twoDigits;
        long countdownValue;
        if (countdownFlags != 0L) {
            if (inviteCount != null) {
                countdownValue = inviteCount.get();
            } else {
                countdownValue = 0L;
            }
            twoDigits = countdownValue > 9L;
            if (countdownFlags != 0L) {
                if (twoDigits) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            countdownValue = 0L;
            twoDigits = false;
        }
        String countdownMillText;
        if ((dirtyFlags & 0x400L) != 0L) {
            // formatCountdown gets the ratio's current value, or 0 when progressRatio is null.
            countdownMillText = TimeFormatter.formatCountdown(progressRatio != null ? progressRatio.get() : 0L);
        } else {
            countdownMillText = null;
        }
        // Recomputing here lets a progressRatio-only pass (flags 0x1 with helping false) still
        // produce the right state title, e.g. the fail title when helpInfo.isFail() is true.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (helpInfo != null) {
                fail = helpInfo.isFail();
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                dirtyFlags |= !fail ? 0x800L : 0x1000L;
            }
            stateTitle = fail ? "\u89e3\u9501\u5931\u8d25" : "\u606d\u559c\u4f60";
        }
        // values below 10 get a leading zero
        String paddedSecondsText;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // For example a value of 7 gives ":07", while 12 goes through secondsText below as
            // ":12".
            paddedSecondsText = ":0" + countdownValue;
        } else {
            paddedSecondsText = null;
        }
        long helpInfoFlags = dirtyFlags & 0x14L;
        Drawable progressDrawable;
        if (helpInfoFlags != 0L) {
            // While helping, success is forced to true so the progress view gets the oval_invite
            // background; otherwise oval_invite appears only on success and oval_gray_24 on
            // anything else, including a null helpInfo.
            if (helping) {
                success = true;
            }
            if (helpInfoFlags != 0L) {
                dirtyFlags |= success ? 16384L : 8192L;
            }
            Context context;
            int drawableId;
            if (success) {
                context = viewProgress.getContext();
                drawableId = R.drawable.oval_invite;
            } else {
                context = viewProgress.getContext();
                drawableId = R.drawable.oval_gray_24;
            }
            progressDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            progressDrawable = null;
        }
        String secondsText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            secondsText = ":" + countdownValue;
        } else {
            secondsText = null;
        }
        // The helped-count sentence is built only when 0x20 (not helping) was set, using 0 for a
        // null helpInfo; while helping it is replaced by a fixed prompt, and outside the 0x14
        // passes it stays null and is not applied.
        String helperText = (dirtyFlags & 0x20L) != 0L
                ? (helpInfo != null ? helpInfo.getHelpedCount() : 0) + "\u4f4d\u597d\u53cb\u5df2\u4e3a\u4f60\u52a9\u529b" : null;
        long helperTextFlags = dirtyFlags & 0x14L;
        if (helperTextFlags != 0L) {
            if (helping) {
                helperText = "\u8d76\u5feb\u9080\u8bf7\u597d\u53cb\uff0c\u4e3a\u4f60\u52a9\u529b\u5427";
            }
        } else {
            helperText = null;
        }
        long titleFlags = 0x15L & dirtyFlags;
        // The title follows helping: the countdown text while helping, the state title otherwise.
        // Example: with helping true, a progressRatio change sets 0x1 and then 0x400, so tvTitle
        // gets the formatted countdown.
        String titleText = titleFlags != 0L ? !helping ? stateTitle : countdownMillText : null;
        long countdownTextFlags = dirtyFlags & 0x12L;
        String countdownText = countdownTextFlags != 0L ? twoDigits ? secondsText : paddedSecondsText : null;
        // All helpInfo-driven views are written together, only on passes that include 0x4 or 0x10.
        if (helperTextFlags != 0L) {
            this.btGo.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.btGo, goText);
            this.btShareQq.setVisibility(helpingVisibility);
            this.btShareWx.setVisibility(helpingVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivAdd, addDrawable);
            this.ivAvatar1.setVisibility(avatar1Visibility);
            ImageLoader.loadImage(this.ivAvatar1, avatar1Url);
            this.ivAvatar2.setVisibility(avatar2Visibility);
            ImageLoader.loadImage(this.ivAvatar2, avatar2Url);
            this.ivAvatar3.setVisibility(avatar3Visibility);
            ImageLoader.loadImage(this.ivAvatar3, avatar3Url);
            TextViewBindingAdapter.setText(this.helpedCountText, helperText);
            this.progressTimeText.setVisibility(helpingVisibility);
            TextViewBindingAdapter.setText(this.tvTitle1, progressContent);
            TextViewBindingAdapter.setText(this.tvRatio, rateText);
            this.tvTitle.setVisibility(helpingVisibility);
            this.tvTitleState.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.tvTitleState, stateTitle);
            ViewBindingAdapter.setBackground(this.viewProgress, progressDrawable);
        }
        // Listeners are attached only on a full refresh; they need no later update because they
        // read shareInfo at click time.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.btGo.setOnClickListener(helpClickListener);
            this.btShareQq.setOnClickListener(qqClickListener);
            this.btShareWx.setOnClickListener(weixinClickListener);
            this.btClose.setOnClickListener(closeClickListener);
        }
        // progressTimeText's text updates on inviteCount changes, while its visibility is set in
        // the helpInfo block above.
        if (countdownTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.progressTimeText, countdownText);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    // click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // shareInfo is read at click time, so a later setShareInfo takes effect without a rebind;
        // with no shareInfo set, the click does nothing.
        if (sourceId == 1) {
            InviteShare.ShareInfo listener = shareInfo;
            if (listener != null) {
                listener.onClickClose();
            }
        } else if (sourceId == 2) {
            InviteShare.ShareInfo listener = shareInfo;
            if (listener != null) {
                listener.onClickHelp();
            }
        } else if (sourceId == 3) {
            InviteShare.ShareInfo listener = shareInfo;
            if (listener != null) {
                listener.onClickShare(SHARE_MEDIA.QQ);
            }
        } else if (sourceId == 4) {
            InviteShare.ShareInfo listener = shareInfo;
            if (listener != null) {
                listener.onClickShare(SHARE_MEDIA.WEIXIN);
            }
        }
    }
}
