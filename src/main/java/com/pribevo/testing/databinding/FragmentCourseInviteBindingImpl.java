/*
 * Concrete binding for the course-invite layout. It derives the go button's and the inviting
 * view's visibility from HelpInfo, toggles the title from showTitle, hands the view model's
 * countdownMillis observable to the inviting view, and routes button clicks to the handler.
 * Setters and field callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits and updates only the views whose groups are marked. The handler is read when
 * a click happens, not during binding.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.vm.CourseInviteFragment;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.invite.view.InvitingView;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class FragmentCourseInviteBindingImpl extends FragmentCourseInviteBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view is reached by id in slot 4 of the five-slot array; slots 0 to 3 are the
        // root, tvTitle, invitingView and btGo, cast in the constructor below.
        sViewsWithIds.put(R.id.wv, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentCourseInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model's countdownMillis and 1 for the state,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (InvitingView) bindings[2]
            , (TextView) bindings[1]
            , (WebView) bindings[4]
            );
        this.btGo.setTag(null);
        this.invitingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The click listener is built once, after the views are assigned, and is attached to btGo
        // only during a full pass.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone runs every group because each mask used in executeBindings contains
                // it, e.g. 0x40 & 0x61 is nonzero.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false. A null for 305 fails when cast to the primitive boolean.
        if (124 == variableId) {
            setHelpInfo((HelpInfo) variable);
        }
        else if (305 == variableId) {
            setShowTitle((boolean) variable);
        }
        else if (113 == variableId) {
            setHandler((CourseInviteFragment.ClickHandler) variable);
        }
        else if (171 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (313 == variableId) {
            setState((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CourseInviteFragment.ClickHandler Handler) {
        // No mask in executeBindings reads bit 0x10, because the click callback reads mHandler
        // when the click happens, so a new handler takes effect with no view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setHelpInfo(@Nullable HelpInfo HelpInfo) {
        this.mHelpInfo = HelpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ObservableInt State) {
        this.mState = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes come from the countdown observable and slot 1 changes from the state.
        // Only field id 0, reported when the whole value changes, marks a bit and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownMill((ObservableLong) object, fieldId);
            case 1 :
                return onChangeState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountdownMill(ObservableLong MainViewModelCdMillOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(ObservableInt State, int fieldId) {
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
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpInfo helpInfo = mHelpInfo;
        boolean showTitle = mShowTitle;
        ObservableLong mainViewModelCdMillOb = null;
        MainViewModel mainViewModel = mMainViewModel;
        int goButtonVisibility = 0;
        boolean helpInfoIsHelping = false;
        int showTitleVISIBLEGONE = 0;
        boolean helpInfoFailOne = false;
        boolean helpingOrFailOne = false;
        int invitingViewVisibility = 0;
        boolean helpInfoSuccess = false;
        boolean helpingFailOneOrSuccess = true;

        // HelpInfo group, mask 0x44. The local bits 0x200 and 0x800 set below record which branch
        // was taken, so isFailOne and isSuccess are called only when the earlier tests leave them
        // deciding. A null helpInfo reads as all false, giving invitingView GONE and btGo visible.
        if ((dirtyFlags & 0x44L) != 0) {
                if (helpInfo != null) {
                    // read helpInfo.isHelping()
                    helpInfoIsHelping = helpInfo.isHelping();
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(helpInfoIsHelping) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if (showTitle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read showTitle ? View.VISIBLE : View.GONE
                showTitleVISIBLEGONE = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x61 covers a countdown change, a new view model or a full pass. A null view model
        // leaves the observable null, and registering null in slot 0 drops the listener on any
        // earlier one.
        if ((dirtyFlags & 0x61L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.cdMillOb
                    mainViewModelCdMillOb = mainViewModel.countdownMillis;
                }
                updateRegistration(0, mainViewModelCdMillOb);


                if (mainViewModelCdMillOb != null) {
                    // read mainViewModel.cdMillOb.get()
                    mainViewModelCdMillOb.get();
                }
        }
        // helpInfo.isFailOne() is only read while helpInfo.isHelping() is false
        if ((dirtyFlags & 0x200L) != 0 && helpInfo != null) {
            helpInfoFailOne = helpInfo.isFailOne();
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // Example: helping gives true without calling isFailOne, and not helping but
                // failed once also gives true; both make invitingView VISIBLE.
                helpingOrFailOne = helpInfoIsHelping ? true : helpInfoFailOne;
            if((dirtyFlags & 0x44L) != 0) {
                if(helpingOrFailOne) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read helping || failOne ? View.VISIBLE : View.GONE
                invitingViewVisibility = ((helpingOrFailOne) ? (View.VISIBLE) : (View.GONE));
        }
        // helpInfo.isSuccess() is only read while neither helping nor failed once
        if ((dirtyFlags & 0x800L) != 0 && helpInfo != null) {
            helpInfoSuccess = helpInfo.isSuccess();
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // helpingFailOneOrSuccess starts true, so when helping or failed once it stays
                // true and btGo is hidden without calling isSuccess. Example: not helping, not
                // failed and not success gives false, so goButtonVisibility stays 0, which is
                // View.VISIBLE, and btGo shows.
                if (!helpingOrFailOne) {
                    helpingFailOneOrSuccess = helpInfoSuccess;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(helpingFailOneOrSuccess) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if (helpingFailOneOrSuccess) {
                    goButtonVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x44L) != 0) {

            this.btGo.setVisibility(goButtonVisibility);
            this.invitingView.setVisibility(invitingViewVisibility);
            // The inviting view receives the HelpInfo object, possibly null, on every pass that
            // touches this group.
            this.invitingView.setHelp_info(helpInfo);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full pass; the listener object never changes, so later passes leave it
            // in place.
            this.btGo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The observable object itself, or null, is handed over rather than its current value;
            // a later countdown change sets bit 0x1 and hands it over again.
            this.invitingView.setCountdown_mill(mainViewModelCdMillOb);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // GONE when showTitle is false, so the title takes no space.
            this.tvTitle.setVisibility(showTitleVISIBLEGONE);
        }
    }
    // forwards clicks on the go button to the handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        CourseInviteFragment.ClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing. sourceId is not checked because mCallback1,
        // with id 1, is the only listener this class creates.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPurchaseClick();
        }
    }
    // pending rebind bits: 0x1 cdMillOb, 0x2 state, 0x4 helpInfo, 0x8 showTitle, 0x10 handler, 0x20 mainViewModel, 0x40 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
