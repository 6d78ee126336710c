/*
 * Implements the about screen binding: it maps the layout's views, turns clicks into handler
 * calls, and formats the text views from the bindable strings. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies the property change and requests a rebind. executeBindings
 * later reads and clears the flags and updates only the views whose bits are set. Bit 0x80 is the
 * full-refresh bit set by invalidateAll, and it alone attaches the click listeners and the app
 * name. Each click goes through a ClickDispatcher, which carries a source id back to
 * _internalCallbackOnClick; that method reads the current handler and calls the matching action
 * only if the handler is not null.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to their slots 19 to 26 in the
        // bindings array. mapBindings fills those slots, and the private constructor reads them
        // back by the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_bottom, 21);
        sViewsWithIds.put(R.id.group_icon, 22);
        sViewsWithIds.put(R.id.iv_bird, 23);
        sViewsWithIds.put(R.id.tv_line, 24);
        sViewsWithIds.put(R.id.iv_icon, 25);
        sViewsWithIds.put(R.id.tv_version_new, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]: the root at 0, the clickable rows, and the text views
     * that show formatted values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 27-slot array, with the id-mapped views at 19 to 26 and the other bound
     * views at 0 to 18, as the private constructor reads them. mDirtyFlags starts at -1 (all bits
     * set) until invalidateAll below replaces it.
     */
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        // The argument order follows the parent constructor, so bindings[1] is the back button and
        // bindings[2] is the app name text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on each bound view after mapping; setRootTag then links the root view to
        // this binding.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 8);
        // Field names and source ids do not match; for example, mCallback2 carries id 8 and
        // mCallback8 carries id 6. Only the id decides the action, so mboundView10, which receives
        // mCallback2 in executeBindings, reaches case 8 and copies the subscription Wechat id.
        mCallback8 = new ClickDispatcher(this, 6);
        mCallback6 = new ClickDispatcher(this, 4);
        mCallback4 = new ClickDispatcher(this, 2);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback1 = new ClickDispatcher(this, 1);
        // invalidateAll sets only bit 0x80 and requests a rebind. Because every mask in
        // executeBindings includes 0x80, the first pass attaches every listener and formats every
        // text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 falls inside every mask executeBindings tests, so any
            // pending per-field bits are already covered.
            mDirtyFlags = 0x0080L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters; an unknown id returns false and changes nothing.
        // The cast throws ClassCastException if the value has the wrong type, for example a
        // non-String for id 95.
        if (95 == variableId) {
            setSoftwareIssueEmail((String) variable);
        }
        else if (411 == variableId) {
            setOfficialWechat((String) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.mine.AboutActivity.AboutClickHandler) variable);
        }
        else if (96 == variableId) {
            setBusinessEmail((String) variable);
        }
        else if (382 == variableId) {
            setVersionName((String) variable);
        }
        else if (412 == variableId) {
            setWechatOther((String) variable);
        }
        else if (410 == variableId) {
            setSubscriptionWechat((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoftwareIssueEmail(@Nullable String Email1) {
        // Each setter ORs in its own bit: softwareIssueEmail 0x1, officialWechat 0x2, handler 0x4,
        // businessEmail 0x8, versionName 0x10, wechatOther 0x20, subscriptionWechat 0x40. The
        // field is written before the flag, so the next executeBindings sees the new value.
        this.mSoftwareIssueEmail = Email1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.mine.AboutActivity.AboutClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. The handler is read at click time in
            // _internalCallbackOnClick, so changing it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionWechat(@Nullable String WxId1) {
        this.mSubscriptionWechat = WxId1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    @Override
    public void setOfficialWechat(@Nullable String WxId2) {
        this.mOfficialWechat = WxId2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    @Override
    public void setWechatOther(@Nullable String WxId3) {
        this.mWechatOther = WxId3;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20 either. wechatOther appears in no text
            // view and is read only when mboundView18 is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setBusinessEmail(@Nullable String Email2) {
        this.mBusinessEmail = Email2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 in the constructor), so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a setter running
            // concurrently are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so one pass formats consistent values.
        java.lang.String softwareIssueEmail = mSoftwareIssueEmail;
        java.lang.String officialWechat = mOfficialWechat;
        java.lang.String businessEmail = mBusinessEmail;
        java.lang.String versionName = mVersionName;
        java.lang.String subscriptionWechat = mSubscriptionWechat;
        java.lang.String wechatOther = mWechatOther;
        java.lang.String stringValueOfSubscriptionWechat = null;
        java.lang.String stringValueOfVersionName = null;
        java.lang.String stringValueOfOfficialWechat = null;
        java.lang.String stringValueOfSoftwareIssueEmail = null;
        java.lang.String stringValueOfBusinessEmail = null;

        // Each mask pairs a field bit with 0x80, for example 0x81 for softwareIssueEmail, so the
        // text is rebuilt when that value changed or on a full refresh. StringBuilder.append of a
        // null String writes "null", so a null value shows as the label followed by null.
        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                // read "软件问题:" + softwareIssueEmail
                stringValueOfSoftwareIssueEmail = new StringBuilder().append("软件问题:").append(softwareIssueEmail).toString();
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                // read "官方服务号:" + officialWechat
                stringValueOfOfficialWechat = new StringBuilder().append("官方服务号:").append(officialWechat).toString();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                // read "商务合作:" + businessEmail
                stringValueOfBusinessEmail = new StringBuilder().append("商务合作:").append(businessEmail).toString();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                // read "当前版本 V" + versionName
                stringValueOfVersionName = new StringBuilder().append("当前版本 V").append(versionName).toString();
            }
        }
        // For example, subscriptionWechat "abc" becomes "订阅号:abc" in mboundView11.
        if ((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                // read "订阅号:" + subscriptionWechat
                stringValueOfSubscriptionWechat = new StringBuilder().append("订阅号:").append(subscriptionWechat).toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback1);
            // Listeners are attached only on a full refresh (bit 0x80). Since the listener objects
            // are final and look up the handler at click time, a handler change needs no
            // reattachment. The app name comes from DisplayUtils, not from a bindable field, so it
            // too is set only here.
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
            this.mboundView16.setOnClickListener(mCallback11);
            this.mboundView18.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, app.common.ui.util.DisplayUtils.instance.getAppName());
        }
        // A text view is written only when its mask matched, so a view whose field did not change
        // keeps its last text.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfSubscriptionWechat);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfOfficialWechat);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringValueOfSoftwareIssueEmail);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringValueOfBusinessEmail);
        }
        // Only a versionName change (0x10) or a full refresh rewrites mboundView3.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfVersionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickDispatcher, not the number in the mCallback name.
        // The back button's mCallback1 carries id 1 and reaches closeActivity, while mboundView4's
        // mCallback4 carries id 2 and reaches checkUpdate(true).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);



                // When no handler is set, the click is dropped without effect; the same check
                // guards every case below.
                if (mHandlerJavaLangObjectNull) {


                    mHandler.closeActivity();
                }
                break;
            }
            case 2: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // localize variables for thread safety
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // Reached from mboundView4, whose listener carries id 2.
                    mHandler.checkUpdate(true);
                }
                break;
            }
            case 3: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.rateApp();
                }
                break;
            }
            case 4: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.openPrivacyPolicy();
                }
                break;
            }
            case 5: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.openServiceTerms();
                }
                break;
            }
            case 6: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.openUserAgreement();
                }
                break;
            }
            case 7: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.openLicenseInfo();
                }
                break;
            }
            case 8: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // subscriptionWechat
                java.lang.String subscriptionWechat = mSubscriptionWechat;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // Passes the value stored at click time, which is null if
                    // setSubscriptionWechat was never called.
                    mHandler.copyWechatId(subscriptionWechat);
                }
                break;
            }
            case 9: {
                // officialWechat
                java.lang.String officialWechat = mOfficialWechat;
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // Reached from mboundView12, the row next to the officialWechat text in
                    // mboundView13.
                    mHandler.copyWechatId(officialWechat);
                }
                break;
            }
            case 10: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // softwareIssueEmail
                java.lang.String softwareIssueEmail = mSoftwareIssueEmail;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // Reached from mboundView14, the row next to the software issue text in
                    // mboundView15.
                    mHandler.sendEmail(softwareIssueEmail);
                }
                break;
            }
            case 11: {
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // businessEmail
                java.lang.String businessEmail = mBusinessEmail;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // Reached from mboundView16, the row next to the business text in
                    // mboundView17.
                    mHandler.sendEmail(businessEmail);
                }
                break;
            }
            case 12: {
                // wechatOther
                java.lang.String wechatOther = mWechatOther;
                // mHandler
                com.pribevo.mine.AboutActivity.AboutClickHandler mHandler = this.mHandler;
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler != null
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    // wechatOther reaches the handler only through this click on mboundView18.
                    mHandler.copyWechatId(wechatOther);
                }
                break;
            }
        }
    }
}
