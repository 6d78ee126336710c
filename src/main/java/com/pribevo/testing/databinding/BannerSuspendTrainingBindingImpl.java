/*
 * Shows a TrainPaper's progress as one status line in tvTrainStatus. setPaper stores the paper and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits and,
 * when either is set, rebuilds the text from trainType, overCount and subCount. The paper is not
 * registered as an observable, so changes inside a paper already set appear only after setPaper or
 * invalidateAll runs again.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class BannerSuspendTrainingBindingImpl extends BannerSuspendTrainingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are located by id into slots 2 to 5; slots 0 and 1, the root and the status
        // text, come from binding tags.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.cl_banner, 3);
        sViewsWithIds.put(R.id.bt_x, 4);
        sViewsWithIds.put(R.id.bt_train, 5);
    }

    public BannerSuspendTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerSuspendTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing here listens for changes inside the paper.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.clRoot.setTag(null);
        this.tvTrainStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still matches the 0x3 mask, so the next pass rebuilds the whole text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id maps to setPaper; any other id returns false.
        if (208 == variableId) {
            setPaper((com.pribevo.train.model.TrainPaper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaper(@Nullable com.pribevo.train.model.TrainPaper Paper) {
        this.mPaper = Paper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every notice is ignored and triggers no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock means a setPaper call during the
            // pass sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        com.pribevo.train.model.TrainPaper paper = mPaper;
        boolean PaperTrainType1 = false;
        java.lang.String PaperTrainType1StringVal = null;
        int PaperGetOverCount = 0;
        int PaperGetSubCount = 0;
        int PaperGetTrainType = 0;
        java.lang.String javaLangStringPaperTrainType1String1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null paper leaves all three counts at 0, so trainType is not 1 and the text
                // becomes "正在进行强化训练中 (0/0组)".
                if(paper != null) {
                    PaperGetSubCount = paper.getSubCount();
                    PaperGetTrainType = paper.getTrainType();
                    PaperGetOverCount = paper.getOverCount();
                }
                // read paper.trainType == 1
                PaperTrainType1 = (PaperGetTrainType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(PaperTrainType1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read paper.trainType == 1 ? "常规" : "强化"
                PaperTrainType1StringVal = ((PaperTrainType1) ? ("常规") : ("强化"));


                // read ("正在进行") + (paper.trainType == 1 ? "常规" : "强化") + ("训练中 (") + (paper.overCount) + ("/") + (paper.subCount) + ("组)")
                javaLangStringPaperTrainType1String1 = (("正在进行") + (PaperTrainType1StringVal) + ("训练中 (")) + (PaperGetOverCount) + ("/") + (PaperGetSubCount) + ("组)");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainStatus, javaLangStringPaperTrainType1String1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paper
        flag 1 (0x2L): null
    flag mapping end*/
}
