/*
 * Concrete binding for the about screen that keeps a bitmask of pending changes, builds display
 * text for the version name and email from fixed prefixes, and sends clicks on five views to the
 * click handler. Setters store a value, set its bit and request a rebind. executeBindings later
 * takes and clears the mask under the lock and updates only the views whose inputs changed. The
 * first pass, forced by invalidateAll, also attaches the click listeners and sets the app name.
 * Clicks return through _internalCallbackOnClick, which reads the current handler and email at
 * click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.ui.util.DisplayUtils;

public class ActivityAboutZyBindingImpl extends ActivityAboutZyBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAboutZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it has been picked out of the bindings array.
        this.btBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        // Forces a first binding pass, so the listeners, app name and both text fields are set
        // even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unprocessed, including the handler-only bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the same values each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (113 == variableId) {
            setHandler((com.pribevo.mine.vm.AboutZyActivity.ClickHandler) variable);
        }
        else if (382 == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.mine.vm.AboutZyActivity.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, since clicks read this.handler when they
            // happen; the bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.versionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.email = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together means a setter that runs during this pass marks a
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionName = this.versionName;
        java.lang.String email = this.email;
        java.lang.String versionNameJavaLangStringVUpVersionName = null;
        java.lang.String emailJavaLangStringVUpEmail = null;

        // 0xa is versionName (0x2) or full rebind (0x8). After setVersionName alone the mask is
        // 0x2, 0x2 & 0xa is nonzero, and only the version text is rebuilt. Java concatenation
        // turns a null versionName into the prefix followed by the text null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ("当前版本 V") + (versionName)
                versionNameJavaLangStringVUpVersionName = ("当前版本 V") + (versionName);
        }
        // 0xc is email (0x4) or full rebind (0x8). With a mask of 0x2 only, 0x2 & 0xc is zero and
        // the email text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ("客服邮箱：") + (email)
                emailJavaLangStringVUpEmail = ("客服邮箱：") + (email);
        }
        // The listeners and the app name depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btBack.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, DisplayUtils.INSTANCE.getAppName());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, versionNameJavaLangStringVUpVersionName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, emailJavaLangStringVUpEmail);
        }
    }

    /**
     * The locals capture handler and email once, so the null check and the call below use the same
     * handler even if a setter replaces it meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.mine.vm.AboutZyActivity.ClickHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;
        java.lang.String email = this.email;



        // The ids follow the listeners attached in executeBindings: 1 is the back button and 2 to
        // 5 are mboundView4 to mboundView7. A null handler makes every click do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.close();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openAppMarket();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Passes the raw email value, not the prefixed text shown in mboundView8.
                    handler.sendEmail(email);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openAgreement();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openPrivacyPolicy();
                }
                break;
            }
        }
    }
}
