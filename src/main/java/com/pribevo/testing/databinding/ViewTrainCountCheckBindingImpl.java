/*
 * Turns five variables into view state for the count-check layout and routes arrow clicks to a
 * handler. Each setter records its value, sets its bit in mDirtyFlags and asks for a rebind.
 * Observable variables are also registered, so a later set() on them marks the same bit through
 * onFieldChange. executeBindings then takes and clears the flags under the lock and recomputes
 * only the views whose inputs are dirty. Bit 0x20, set by invalidateAll in the constructor, makes
 * the first pass apply every view and both click listeners.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;
import com.pribevo.train.view.TrainCountCheckView;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewTrainCountCheckBindingImpl extends ViewTrainCountCheckBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view is found by id rather than by a layout tag, and lands in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener rightClickListener;
    @Nullable
    private final View.OnClickListener leftClickListener;

    public ViewTrainCountCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight views into an array indexed by slot, which the
        // private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTrainCountCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots used by updateRegistration: 0 select, 1 countStep, 2
        // count. Slot 7 becomes titleText, while slot 3 is kept separately as titleView, and only
        // titleView has its visibility bound.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        // Clears the tag each view was located by, now that its reference is held.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.countText.setTag(null);
        this.checkedView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // listeners
        this.rightClickListener = new ClickDispatcher(this, 2);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the left
        // image, 2 for the right.
        this.leftClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 select, 0x2 countStep, 0x4 count, 0x8 recommend, 0x10 handler, 0x20 full
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false, so the caller knows this layout has no such variable.
        if (285 == variableId) {
            setSelect((ObservableBoolean) variable);
        }
        else if (76 == variableId) {
            setCountStep((ObservableInt) variable);
        }
        else if (259 == variableId) {
            setRecommend((boolean) variable);
        }
        else if (113 == variableId) {
            setHandler((TrainCountCheckView.CountAdjuster) variable);
        }
        else if (70 == variableId) {
            setCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable ObservableInt count) {
        // Moves the change listener from any previous observable to the new one in slot 2, so a
        // later set() on it reaches onCountChanged.
        updateRegistration(2, count);
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCountStep(@Nullable ObservableInt countStep) {
        updateRegistration(1, countStep);
        this.countStep = countStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrainCountCheckView.CountAdjuster handler) {
        // No mask in executeBindings includes this bit; the handler is read only when a click
        // arrives, so a new one takes effect at once.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setRecommend(boolean recommend) {
        // A plain boolean cannot be observed, so only this setter can change the tag's visibility.
        this.recommend = recommend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable ObservableBoolean select) {
        updateRegistration(0, select);
        this.select = select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onCountStepChanged((ObservableInt) object, fieldId);
            case 2 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectChanged(ObservableBoolean select, int fieldId) {
        // Field id 0 is the notification an observable sends on set(), so any change of value
        // marks select dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountStepChanged(ObservableInt countStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt count, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean select = this.select;
        ObservableInt countStep = this.countStep;
        boolean recommend = this.recommend;
        ObservableInt count = this.count;
        String countString = null;
        int arrowVisibility = 8;
        Drawable rootBackground;
        int checkedVisibility;

        // 0x21 means select changed or a full refresh. Example: select true gives the blue oval
        // background and checkedView visible (0); false or a null select gives the gray oval and
        // checkedView gone (8).
        if ((dirtyFlags & 0x21L) != 0) {
            // read select.get()
            boolean selectGet = select != null ? select.get() : false;
            if((dirtyFlags & 0x21L) != 0) {
                if(selectGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // read select.get() ? @drawable/oval__blue_8 : @drawable/oval__gray_8
            rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(), selectGet ? R.drawable.oval__blue_8 : R.drawable.oval__gray_8);
            // read select.get() ? 0 : 8
            checkedVisibility = selectGet ? 0 : 8;
        }
        else {
            rootBackground = null;
            checkedVisibility = 0;
        }
        int titleVisibility;
        // A null countStep counts as 0. Example: a step of 5 shows both arrows (0) and hides
        // titleView (8); a step of 0 or below keeps the arrows at 8 and shows titleView.
        if ((dirtyFlags & 0x22L) != 0) {
            // read countStep.get() > 0
            boolean countStepPositive = (countStep != null ? countStep.get() : 0) > 0;
            if((dirtyFlags & 0x22L) != 0) {
                if(countStepPositive) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read countStep.get() > 0 ? 8 : 0
            titleVisibility = countStepPositive ? 8 : 0;
            // read countStep.get() > 0 ? 0 : 8
            if (countStepPositive) {
                arrowVisibility = 0;
            }
        }
        else {
            titleVisibility = 0;
            arrowVisibility = 0;
        }
        int tagVisibility;
        // Not recommended gives 4, INVISIBLE, so the tag keeps its space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(recommend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read recommend ? 0 : 4
            tagVisibility = recommend ? 0 : 4;
        }
        else {
            tagVisibility = 0;
        }
        // A null count shows "0"; a count of 3 becomes the text "3".
        if ((dirtyFlags & 0x24L) != 0) {
                // read "" + count.get()
                countString = ("" + (count != null ? count.get() : 0));
        }
        // Each view is written only under the same mask that computed its value, so the fallback
        // values from the else branches never reach a view.
        if ((dirtyFlags & 0x22L) != 0) {
            this.leftImage.setVisibility(arrowVisibility);
            this.rightImage.setVisibility(arrowVisibility);
            this.titleView.setVisibility(titleVisibility);
        }
        // The click listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftImage.setOnClickListener(leftClickListener);
            this.rightImage.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.checkedView.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tagView.setVisibility(tagVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        TrainCountCheckView.CountAdjuster handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);

        // The handler was copied into a local first, so the null check and the call use the same
        // object even if setHandler runs in between.
        switch(sourceId) {
            // The left image sends -1 to the handler and the right image sends +1; with no handler
            // the click is ignored.
            case 1: {
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.adjust(-1);
                }
                break;
            }
            case 2: {
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.adjust((1));
                }
                break;
            }
        }
    }
}
