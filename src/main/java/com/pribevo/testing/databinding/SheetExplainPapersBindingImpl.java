/*
 * Fills the title and the bottom button text of the explain-papers sheet from an ExplainPara.
 * setExplainPara stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the bits and copies the object's title and button strings into the two views. The
 * ExplainPara itself is not observed, so a change to its fields in place shows only after
 * setExplainPara or invalidateAll runs again.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.ExplainPara;
import com.pribevo.testing.R;

public class SheetExplainPapersBindingImpl extends SheetExplainPapersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ibX and rcvExplainPapers have ids but no binding expressions, so they sit at slots 3 and
        // 4; the views in slots 0 to 2 are found by layout tag.
        sViewsWithIds.put(R.id.ib_x, 3);
        sViewsWithIds.put(R.id.rcv_explain_papers, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SheetExplainPapersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetExplainPapersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing in this binding registers for change callbacks.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.btBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the 0x3 block and writes null text if no
        // ExplainPara has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Matches the id passed to notifyPropertyChanged in setExplainPara; any other id returns
        // false.
        if (102 == variableId) {
            setExplainPara((ExplainPara) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplainPara(@Nullable ExplainPara ExplainPara) {
        this.mExplainPara = ExplainPara;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because there are no observed fields, so a change callback never triggers a
        // rebind.
        switch (localFieldId) {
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
        ExplainPara explainPara = mExplainPara;
        String explainParaButton = null;
        String explainParaTitle = null;

        // 0x3 covers a new ExplainPara or a full rebind. A null ExplainPara leaves both strings
        // null, which clears the title text and the button text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (explainPara != null) {
                    // read explainPara.button
                    explainParaButton = explainPara.getButton();
                    // read explainPara.title
                    explainParaTitle = explainPara.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btBottom, explainParaButton);
            TextViewBindingAdapter.setText(this.tvTitle, explainParaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explainPara
        flag 1 (0x2L): null
    flag mapping end*/
}
