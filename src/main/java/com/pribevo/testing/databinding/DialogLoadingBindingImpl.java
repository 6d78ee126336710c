/*
 * Keeps the loading dialog's message text and its three-dot animation in step with two
 * observables. Setting or changing loadStr marks bit 0x1 and animTurn marks bit 0x2, while
 * invalidateAll sets 0x4, which both update masks include. executeBindings takes and clears the
 * bits, then writes the text when mask 0x5 matches and recolours all three dots when mask 0x6
 * matches, so a text change alone never touches the dots.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4; all access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView loadingText;

    static {
        sIncludes = null;
        // No id map is needed: every view the layout tracks has a binding slot, 0 to 4.
        sViewsWithIds = null;
    }

    public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root, the three dots and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for loadStr, 1 for animTurn.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (android.widget.TextView) bindings[4];
        this.loadingText.setTag(null);
        this.dotOne.setTag(null);
        this.dotTwo.setTag(null);
        this.dotThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x5 and 0x6, so the first pass writes the text and all
                // three dot backgrounds.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without storing anything; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (165 == variableId) {
            setLoadStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (9 == variableId) {
            setAnimTurn((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadStr(@Nullable androidx.databinding.ObservableField<java.lang.String> LoadStr) {
        // Registering in slot 0 routes later set() calls on this field back through onFieldChange
        // case 0.
        updateRegistration(0, LoadStr);
        this.mLoadStr = LoadStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setAnimTurn(@Nullable androidx.databinding.ObservableInt AnimTurn) {
        // Slot 1 matches case 1 in onFieldChange; bit 0x2 is in mask 0x6, so only the dots are
        // redrawn.
        updateRegistration(1, AnimTurn);
        this.mAnimTurn = AnimTurn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnimTurn((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadStr(androidx.databinding.ObservableField<java.lang.String> LoadStr, int fieldId) {
        // fieldId 0 is the catch-all id for the observable's value; any other id returns false, so
        // no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimTurn(androidx.databinding.ObservableInt AnimTurn, int fieldId) {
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
        // Swap the bits out under the lock so marks made during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> loadStr = mLoadStr;
        ObservableInt animTurn = mAnimTurn;
        Drawable dotOneDrawable = null;
        // The text is read only when loadStr or a full refresh is pending; a null loadStr or a
        // null held value passes null to the text view.
        String loadStrGet = (dirtyFlags & 0x5L) != 0L && loadStr != null ? loadStr.get() : null;
        long animFlags = dirtyFlags & 0x6L;
        Drawable dotTwoDrawable;
        Drawable dotThreeDrawable;
        if (animFlags != 0L) {
            // the highlighted dot cycles with the animation turn
            int turn = (animTurn != null ? animTurn.get() : 0) % 3;
            boolean dotTwoActive = turn == 1;
            boolean dotThreeActive = turn == 2;
            // Exactly one flag is true for a turn of 0, 1 or 2: e.g. animTurn 4 gives 4 % 3 = 1
            // and only dotTwo is active. A negative value such as -1 gives -1 in Java, so all
            // three dots get login_loading_n.
            boolean dotOneActive = turn == 0;
            if (animFlags != 0L) {
                dirtyFlags |= dotTwoActive ? 64L : 32L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= dotThreeActive ? 256L : 128L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= dotOneActive ? 16L : 8L;
            }
            // Active dots get login_loading_p and the rest login_loading_n, each loaded through
            // that dot's own context.
            dotTwoDrawable = dotTwoActive ? AppCompatResources.getDrawable(dotTwo.getContext(), R.drawable.login_loading_p)
                    : AppCompatResources.getDrawable(dotTwo.getContext(), R.drawable.login_loading_n);
            Context context = dotThree.getContext();
            dotThreeDrawable = dotThreeActive ? AppCompatResources.getDrawable(context, R.drawable.login_loading_p)
                    : AppCompatResources.getDrawable(context, R.drawable.login_loading_n);
            dotOneDrawable = dotOneActive ? AppCompatResources.getDrawable(dotOne.getContext(), R.drawable.login_loading_p)
                    : AppCompatResources.getDrawable(dotOne.getContext(), R.drawable.login_loading_n);
        } else {
            // These nulls are never applied: the dot backgrounds are written only under mask 0x6,
            // the same condition as the branch above.
            dotTwoDrawable = null;
            dotThreeDrawable = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.loadingText, loadStrGet);
        }
        // All three backgrounds are written together, so the dot that was active on the previous
        // turn is reset in the same pass.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewBindingAdapter.setBackground(this.dotOne, dotOneDrawable);
            ViewBindingAdapter.setBackground(this.dotTwo, dotTwoDrawable);
            ViewBindingAdapter.setBackground(this.dotThree, dotThreeDrawable);
        }
    }
}
