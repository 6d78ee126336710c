/*
 * Keeps the lang9 comments screen in step with its view model and wires the back button. The
 * empty-list image and text are shown only while viewModel.status holds -2, and the ImageButton
 * calls handler.close(). setViewModel and setHandler store the object, set a dirty bit and request
 * a rebind. executeBindings then snapshots and clears mDirtyFlags under the lock, re-registers an
 * observer on the current status ObservableInt in slot 0, and updates visibility. A change to that
 * ObservableInt comes back through onFieldChange as bit 0x1, so the next pass re-reads it.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.lang9.vm.Lang9CommentsViewModel;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityLang9CommentsBindingImpl extends ActivityLang9CommentsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views found by id. Slots 1 to 3 (the ImageButton, ivPapersNull and
        // tvPapersNull) are found by binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rcv_comment_l9, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLang9CommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLang9CommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, slot 0 for viewModel.status and slot 1 for state1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivPapersNull.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPapersNull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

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
        // Accepted ids are 115 for handler, 319 for state1 and 389 for viewModel; any other id
        // returns false.
        if (115 == variableId) {
            setHandler((com.pribevo.lang9.vm.Lang9CommentsActivity.CloseHandler) variable);
        }
        else if (319 == variableId) {
            setState1((androidx.databinding.ObservableInt) variable);
        }
        else if (389 == variableId) {
            setViewModel((com.pribevo.lang9.vm.Lang9CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.lang9.vm.Lang9CommentsActivity.CloseHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 is outside every mask checked in executeBindings. A new handler still takes
            // effect because the click callback reads this.handler when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setState1(@Nullable androidx.databinding.ObservableInt State1) {

        // Only stores the reference; no dirty bit, notification or rebind request follows, and
        // nothing here registers it in slot 1.
        this.state1 = State1;
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.lang9.vm.Lang9CommentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19 mask, so the next pass reads the new view model's status and
            // moves the slot 0 observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState1((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeState1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState1(androidx.databinding.ObservableInt ViewModelState1, int fieldId) {
        // ObservableInt.set notifies with field id 0, the whole-object change, so only that case
        // marks the status dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState1(androidx.databinding.ObservableInt State1, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelStatus = null;
        Lang9CommentsViewModel viewModel = this.viewModel;
        int viewModelStatusEmptyVISIBLEViewGONE = 0;
        boolean viewModelStatusEmpty = false;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Registering in slot 0 replaces any observer on the previous status object, so
                // only the current view model's status can mark this binding dirty; a null status
                // just empties the slot.
                updateRegistration(0, viewModelStatus);


                // read viewModel.status.get() == -2
                viewModelStatusEmpty = (viewModelStatus != null ? viewModelStatus.get() : 0) == -2;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelStatusEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the empty-list hint shows only while the status is -2
                viewModelStatusEmptyVISIBLEViewGONE = viewModelStatusEmpty ? (View.VISIBLE) : (View.GONE);
        }
        // The 0x19 mask combines status changed (0x1), view model replaced (0x8) and rebind
        // everything (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivPapersNull.setVisibility(viewModelStatusEmptyVISIBLEViewGONE);
            this.tvPapersNull.setVisibility(viewModelStatusEmptyVISIBLEViewGONE);
        }
        // The listener depends on no variable, so it is set only on a rebind-all pass, such as the
        // first one after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.lang9.vm.Lang9CommentsActivity.CloseHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): state1
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind everything
        flag 5 (0x20L): viewModel.status.get() == -2 ? View.VISIBLE : View.GONE (false branch)
        flag 6 (0x40L): viewModel.status.get() == -2 ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
