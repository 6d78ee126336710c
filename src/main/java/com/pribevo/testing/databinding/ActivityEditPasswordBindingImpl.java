/*
 * Drives the edit-password screen's views from three variables and one shared observable. canBind
 * colors the bind button, and page (0, 1 or 2) picks which password container and texts show.
 * canChooseVerify decides whether the switch text is offered, and VerifyButton's static
 * countdownState feeds the verify button. Setters and observable callbacks OR bits into
 * mDirtyFlags (0x1 canBind, 0x2 page, 0x4 countdown, 0x8 canChooseVerify, 0x10 full refresh) and
 * request a rebind. executeBindings takes and clears them under the lock and refreshes only the
 * views whose mask (0x11, 0x12, 0x14 or 0x1a) matches.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testing.R;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots 9–15 of the 16-slot bindings array; slots 0–8 hold the root
     * views and the views with bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.let_phone, 10);
        sViewsWithIds.put(R.id.let_pw, 11);
        sViewsWithIds.put(R.id.let_verify, 12);
        sViewsWithIds.put(R.id.let_pw_old, 13);
        sViewsWithIds.put(R.id.let_pw_new, 14);
        sViewsWithIds.put(R.id.let_pw_repeat, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 canBind, 1 page and 2 VerifyButton.countdownState. Slot 2 is
        // registered inside executeBindings, not by a setter.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.pribevo.login.view.VerifyButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.pribevo.testai.view.LoginEditText) bindings[10]
            , (com.pribevo.testai.view.LoginEditText) bindings[11]
            , (com.pribevo.testai.view.LoginEditText) bindings[14]
            , (com.pribevo.testai.view.LoginEditText) bindings[13]
            , (com.pribevo.testai.view.LoginEditText) bindings[15]
            , (com.pribevo.testai.view.LoginEditText) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their binding tags cleared after mapping; the root gets the binding
        // through setRootTag.
        this.btBind.setTag(null);
        this.btVerify.setTag(null);
        this.clPw1.setTag(null);
        this.clPw2.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        this.tvBind.setTag(null);
        this.tvBind2.setTag(null);
        this.tvSwitchVerify.setTag(null);
        setRootTag(root);
        // The first pass must be a full refresh so that it also registers the countdown observable
        // in slot 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask tested in executeBindings.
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
        // Ids 46, 45 and 205 are the generated ids of canChooseVerify, canBind and page; unknown
        // ids return false. A null value for id 46 throws NullPointerException when it is unboxed
        // to boolean.
        boolean variableSet = true;
        if (46 == variableId) {
            setCanChooseVerify((boolean) variable);
        }
        else if (45 == variableId) {
            setCanBind((androidx.databinding.ObservableBoolean) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanBind(@Nullable androidx.databinding.ObservableBoolean CanBind) {
        // Moves the slot 0 listener to the new ObservableBoolean so that its set() calls reach
        // onChangeCanBind.
        updateRegistration(0, CanBind);
        this.mCanBind = CanBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCanChooseVerify(boolean CanChooseVerify) {
        // A plain boolean that is not observed; it reaches the view only through bit 0x8, which is
        // part of the 0x1a mask for the switch visibility.
        this.mCanChooseVerify = CanChooseVerify;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        updateRegistration(1, Page);
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to its handler; each handler marks its own bit and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCanBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVerifyState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanBind(androidx.databinding.ObservableBoolean CanBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired by the shared VerifyButton.countdownState, so countdown changes reach this screen's
     * verify button.
     */
    private boolean onChangeVerifyState(androidx.databinding.ObservableInt verifyState, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canChooseVerify = mCanChooseVerify;
        ObservableBoolean canBind = mCanBind;
        ObservableInt page = mPage;
        boolean canBindGet = false;
        Drawable btBindBackground = null;
        // A null canBind reads as false. Example: true gives oval_blue_24; false or null gives
        // oval_bt_gray.
        if ((dirtyFlags & 0x11L) != 0) {
            if (canBind != null) {
                // read canBind.get()
                canBindGet = canBind.get();
            }
            if(canBindGet) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read canBind.get() ? @drawable/oval_blue_24 : @drawable/oval_bt_gray
            btBindBackground = AppCompatResources.getDrawable(this.btBind.getContext(),
                    canBindGet ? R.drawable.oval_blue_24 : R.drawable.oval_bt_gray);
        }
        boolean tvSwitchVerifyHidden = true;
        boolean pageIsPage0 = false;
        boolean pageIsPage1 = false;
        int clPw1Visibility = 0;
        int clPw2Visibility = 0;
        java.lang.String tvSwitchVerifyText = null;
        java.lang.String tvBindText = null;
        // Runs when page, canChooseVerify or a full refresh is dirty; a null page reads as 0 and
        // behaves like page 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            int pageGet = 0;
            if (page != null) {
                // read page.get()
                pageGet = page.get();
            }
            // Container visibility and texts depend only on page, so they are computed for 0x12;
            // when only canChooseVerify changed, this part is skipped.
            if ((dirtyFlags & 0x12L) != 0) {
                pageIsPage1 = pageGet == 1;
                boolean pageIsPage2 = pageGet == 2;
                if(pageIsPage1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if(pageIsPage1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(pageIsPage2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Page 1 gets the first label and every other page gets the second.
                tvSwitchVerifyText = pageIsPage1
                        ? "\u7528\u539f\u5bc6\u7801\u4fee\u6539"
                        : "\u7528\u9a8c\u8bc1\u7801\u4fee\u6539";
                // Page 2 shows clPw2 and hides clPw1; pages 0, 1 and any other value show clPw1.
                clPw2Visibility = pageIsPage2 ? View.VISIBLE : View.GONE;
                clPw1Visibility = pageIsPage2 ? View.GONE : View.VISIBLE;
            }
            // Computed for the whole 0x1a mask because the switch visibility needs it even when
            // only canChooseVerify changed.
            pageIsPage0 = pageGet == 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if(pageIsPage0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Bit 0x20 records "not page 0" for the tvBind2 choice; 0x800, set below,
                        // records the same for the switch visibility.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(pageIsPage0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                tvBindText = pageIsPage0
                        ? "\u5fd8\u8bb0\u4e86\u5bc6\u7801\uff1f"
                        : "\u4fee\u6539\u5bc6\u7801";
            }
        }
        int verifyStateGet = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Registering on each 0x4 or 0x10 pass keeps slot 2 on whatever countdownState
            // currently refers to; a null observable reads as 0.
            ObservableInt verifyState = VerifyButton.countdownState;
            updateRegistration(2, verifyState);
            if (verifyState != null) {
                // read VerifyButton.countdownState.get()
                verifyStateGet = verifyState.get();
            }
        }
        // 0x800 is set in this pass only off page 0, so on page 0 this is false and unused.
        boolean cannotChooseVerify = (dirtyFlags & 0x800L) != 0 ? !canChooseVerify : false;
        // Example: page 0 gives the first text, page 1 the second, and page 2 or any other value
        // the third. Outside 0x12 it stays null but is not applied.
        java.lang.String tvBind2Text = (dirtyFlags & 0x12L) != 0
                ? pageIsPage0
                ? "\u8bf7\u8f93\u5165\u60a8\u6ce8\u518c\u6240\u4f7f\u7528\u7684\u624b\u673a\u53f7\u4ee5\u53ca\u65b0\u5bc6\u7801"
                : (dirtyFlags & 0x20L) != 0
                ? pageIsPage1
                ? "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801\uff0c\u83b7\u53d6\u9a8c\u8bc1\u7801\u540e\u786e\u8ba4\u4fee\u6539"
                : "\u8bf7\u5148\u8f93\u5165\u539f\u5bc6\u7801\uff0c\u518d\u786e\u8ba4\u65b0\u5bc6\u7801" : null : null;
        int tvSwitchVerifyVisiblity = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // the switch stays hidden on page 0 and when verification can't be chosen
            if (!pageIsPage0) {
                tvSwitchVerifyHidden = cannotChooseVerify;
            }
            if(tvSwitchVerifyHidden) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // Example: page 1 with canChooseVerify false gives GONE, page 2 with it true gives
            // VISIBLE, and page 0 gives GONE either way.
            tvSwitchVerifyVisiblity = tvSwitchVerifyHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.btBind, btBindBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Passes the button and the current countdown value to VerifyButton.bindVerifyState.
            VerifyButton.bindVerifyState(this.btVerify, verifyStateGet);
        }
        // The page-driven containers and texts refresh together, only when page or a full refresh
        // is dirty.
        if ((dirtyFlags & 0x12L) != 0) {
            this.clPw1.setVisibility(clPw1Visibility);
            this.clPw2.setVisibility(clPw2Visibility);
            TextViewBindingAdapter.setText(this.tvBind, tvBindText);
            TextViewBindingAdapter.setText(this.tvBind2, tvBind2Text);
            TextViewBindingAdapter.setText(this.tvSwitchVerify, tvSwitchVerifyText);
        }
        // The switch visibility also depends on canChooseVerify, hence the wider 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvSwitchVerify.setVisibility(tvSwitchVerifyVisiblity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
