package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.train.model.WordSetItem;

/**
 * Binding for R.layout.item_word_set: every view of ItemWordSetBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class ItemWordSetBindingImpl extends ItemWordSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_title, 1);
        sViewsWithIds.put(R.id.bt_check, 2);
        sViewsWithIds.put(R.id.iv_peak, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rcv_words1, 5);
        sViewsWithIds.put(R.id.rcv_words234, 6);
        sViewsWithIds.put(R.id.square, 7);
        sViewsWithIds.put(R.id.tv_advice, 8);
        sViewsWithIds.put(R.id.tv_type_name, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.view_padding, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemWordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.wordSetItem == variableId) {
            setWordSetItem((WordSetItem) variable);
        } else if (BR.liveVip == variableId) {
            setLiveVip((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWordSetItem(@Nullable WordSetItem value) {
        this.mWordSetItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wordSetItem);
        super.requestRebind();
    }

    @Override
    public void setLiveVip(@Nullable LiveData<Boolean> value) {
        updateLiveDataRegistration(0, value);
        this.mLiveVip = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveVip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
