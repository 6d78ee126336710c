/*
 * Drives the hot-feed screen's loading, empty and error views from the single integer state.
 * setState stores the value and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits and, when either is set, picks the empty image, hint text and
 * visibilities by whether state is 0, 1 or -1. No observable fields are registered, so only
 * setState or a full invalidation starts a view update.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

public class FragmentSocialHotBindingImpl extends FragmentSocialHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the refresh layout and the list are reached by id, in slots 5 and 6. Slots 0 to 4
        // hold the root frame, the inner RelativeLayout, the image, the hint and the reload
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_feeds, 5);
        sViewsWithIds.put(R.id.rcv_hot_feeds, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSocialHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.pribevo.view.HeadRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.btReload.setTag(null);
        this.emptyHint.setTag(null);
        this.emptyImg.setTag(null);
        // mboundView0 is the RelativeLayout in slot 1, not the root; the root frame in slot 0 is
        // exposed as rootFrame.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 marks a full rebind; the 0x3 mask in executeBindings covers it together with the
     * state bit.
     */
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

    /**
     * 313 routes to setState. The (int) cast unboxes the value, so it must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (313 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state and sets bit 0x1, so the next executeBindings recomputes every state-driven
     * view.
     */
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read after the bits are cleared; a setState racing with this pass sets bit 0x1
        // again and is picked up by a later pass.
        int state = this.mState;
        java.lang.String emptyHintText = null;
        int btReloadViewVISIBLEViewGONE = 0;
        int stateInt1ViewGONEViewVISIBLE = 0;
        Drawable emptyImgDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read state == 1
            boolean stateInt1 = state == 1;
            // read state == 0
            boolean stateInt0 = state == 0;
            // read state == -1
            boolean stateInt_1 = state == -1;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateInt_1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the inner layout is hidden while state is 1
            stateInt1ViewGONEViewVISIBLE = stateInt1 ? View.GONE : View.VISIBLE;
            // State 0 shows loading1 and the first hint string, and any other state shows
            // pic_empty and the second. Example: state -1 gives pic_empty, the second string, a
            // VISIBLE reload button and VISIBLE inner views; state 2 gives the same except that
            // the reload button is GONE.
            emptyImgDrawable = AppCompatResources.getDrawable(this.emptyImg.getContext(),
                    stateInt0 ? R.drawable.loading1 : R.drawable.pic_empty);
            emptyHintText = stateInt0 ? "\u52a0\u8f7d\u4e2d..." : "\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u6b63\u5e38";
            // the reload button only shows while state is -1
            btReloadViewVISIBLEViewGONE = stateInt_1 ? View.VISIBLE : View.GONE;
        }
        // State 1 hides the inner layout, the image and the hint. The reload button's visibility
        // follows only state -1, so with state 1 it is GONE as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btReload.setVisibility(btReloadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.emptyHint, emptyHintText);
            ImageViewBindingAdapter.setImageDrawable(this.emptyImg, emptyImgDrawable);
            this.mboundView0.setVisibility(stateInt1ViewGONEViewVISIBLE);
            // the hint and its picture belong to the inner layout's empty state
            this.emptyHint.setVisibility(stateInt1ViewGONEViewVISIBLE);
            this.emptyImg.setVisibility(stateInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
