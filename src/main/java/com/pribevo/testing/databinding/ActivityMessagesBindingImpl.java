/*
 * Drives the messages screen from one ObservableInt state. Setting or changing that value marks
 * the binding dirty, and executeBindings later turns it into the visibility of the list, the empty
 * image and the placeholder, plus the placeholder's image, message and button label. Setters and
 * change callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes a snapshot of those bits and clears them, so work requested during a run
 * waits for the next pass.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

/**
 * Concrete binding for the messages layout: the views with public fields are handed up through the
 * super constructor, and the bound views without ids are kept in the private mboundView fields
 * below.
 */
public class ActivityMessagesBindingImpl extends ActivityMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views the binding finds by id to slots 7 to 10 of the bindings array
        // (toolbar, back button, title, list). Slots 0 to 6 are filled by mapBindings from the
        // layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.rcv_message, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 covers every slot index used in the private constructor, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setUnreadCount uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null, and only then is the root tagged with this
        // binding, so the root can later be resolved back to this instance.
        this.centerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect state 0 even if setUnreadCount is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the state variable changed;
                // executeBindings reacts to either through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable's id is accepted; any other id returns false, so the caller
        // knows nothing was set.
        if (313 == variableId) {
            setUnreadCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnreadCount(@Nullable androidx.databinding.ObservableInt State) {
        // Registers a listener on the new ObservableInt under local field 0 and drops the one on
        // the previous value, so later set calls reach onFieldChange. Null is allowed and binds as
        // state 0.
        updateRegistration(0, State);
        this.mUnreadCount = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one this binding observes, so any other slot is
                // reported as not handled.
                return onStateChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStateChange(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 is what an ObservableInt reports on a plain value change. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while the
        // views update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt state = mUnreadCount;
        String centerButtonText = null;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        int swipeRefreshVisibility = 0;
        String emptyTvString = null;
        Drawable mboundView3Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int stateValue = 0;
            // A missing state object binds as 0, which shows the empty image and hides the list
            // and placeholder.
            if (state != null) {
                stateValue = state.get();
            }

            // 1 shows the list, 0 the empty image, a negative value the placeholder; -1 means loading failed
            boolean stateIsOne = stateValue == 1;
            boolean stateIsZero = stateValue == 0;
            boolean stateIsNegative = stateValue < 0;
            boolean stateIsFailed = stateValue == -1;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsNegative) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsFailed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // Example: state -1 shows only the placeholder, with the failure image, failure
            // message and failure button label. State -3 also shows the placeholder, but with the
            // empty-list image and texts. State 2 hides all three containers.
            swipeRefreshVisibility = stateIsOne ? View.VISIBLE : View.GONE;
            mboundView1Visibility = stateIsZero ? View.VISIBLE : View.GONE;
            mboundView2Visibility = stateIsNegative ? View.VISIBLE : View.GONE;
            emptyTvString = stateIsFailed ? "完了，系统在偷懒～" : "暂时没有任何消息";
            centerButtonText = stateIsFailed ? "重新加载" : "返回";
            // The drawable is resolved through AppCompatResources with the image view's own
            // context, so it follows that view's theme.
            Context context = this.mboundView3.getContext();
            mboundView3Drawable = AppCompatResources.getDrawable(context,
                    stateIsFailed ? R.drawable.message_load_failed : R.drawable.message_load_null);
        }
        // All six views are written together whenever either bit is set, so each bind sets every
        // one of them from the same state value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.centerButton, centerButtonText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            TextViewBindingAdapter.setText(this.mboundView4, emptyTvString);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
