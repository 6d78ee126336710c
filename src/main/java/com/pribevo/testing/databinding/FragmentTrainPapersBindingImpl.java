/*
 * Shows the empty-list image and text only while the paper count is zero, and passes the view
 * model and train type down to the included head_train_list binding. Setters and the observed
 * ObservableInt OR bits into mDirtyFlags: 0x1 for paper size, 0x4 for train type, 0x8 for the view
 * model and 0x10 for a full invalidation. executeBindings applies only the parts whose bits are
 * set. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * includeHead, so the header updates together with this layout.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.testing.R;

public class FragmentTrainPapersBindingImpl extends FragmentTrainPapersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 (the ConstraintLayout) includes head_train_list, whose binding is stored at
        // index 4. The RecyclerView has no bound expressions and goes to index 5 of the 6-entry
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] { "head_train_list" },
            new int[] { 4 },
            new int[] { R.layout.head_train_list });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_train_papers, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTrainPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrainPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots: slot 0 is paperSize and slot 1 is includeHead.
        super(bindingComponent, root, 2
            , (com.pribevo.testing.databinding.HeadTrainListBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Registers includeHead as a binding contained in this one.
        setContainedBinding(this.includeHead);
        this.ivPapersNull.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.tvPapersNull.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Also invalidates the header, so its views are fully rebound in the same pass.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here too.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (209 == variableId) {
            setPaperSize((androidx.databinding.ObservableInt) variable);
        }
        else if (363 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException.
            setTrainType((int) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.TrainPapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperSize(@Nullable androidx.databinding.ObservableInt PaperSize) {
        // Registering slot 0 before storing lets later set() calls on the ObservableInt reach
        // onChangePaperSize. Passing a different ObservableInt moves the observation to the new
        // one.
        updateRegistration(0, PaperSize);
        this.mPaperSize = PaperSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setTrainType(int TrainType) {
        this.mTrainType = TrainType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.train.vm.TrainPapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it binds is observed for the same
        // lifecycle.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaperSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeHead((com.pribevo.testing.databinding.HeadTrainListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaperSize(androidx.databinding.ObservableInt PaperSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.pribevo.testing.databinding.HeadTrainListBinding IncludeHead, int fieldId) {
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
        androidx.databinding.ObservableInt paperSize = mPaperSize;
        int trainType = mTrainType;
        com.pribevo.train.vm.TrainPapersViewModel viewModel = mViewModel;
        int paperSizeEmptyVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // read paperSize.get() == 0
            boolean paperSizeGetInt0 = (paperSize != null ? paperSize.get() : 0) == 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(paperSizeGetInt0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read paperSize.get() == 0 ? View.VISIBLE : View.GONE
            paperSizeEmptyVisibility = paperSizeGetInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 and 0x14 both include 0x10, so a full invalidation pushes both values. A new
            // view model alone (0x8) skips setTrainType.
            this.includeHead.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeHead.setTrainType(trainType);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivPapersNull.setVisibility(paperSizeEmptyVisibility);
            this.tvPapersNull.setVisibility(paperSizeEmptyVisibility);
        }
        // Runs the header's pending bindings now, after its variables were set above, so it shows
        // them in this same pass.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
