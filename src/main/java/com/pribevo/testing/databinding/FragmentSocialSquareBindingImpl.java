/*
 * Drives the social-square screen from one int state. setState stores the value, marks a dirty bit
 * and requests a rebind, and executeBindings later turns the state into visibilities, an image and
 * a hint text. State 1 hides the content, 0 shows the loading picture and text, and -1 shows the
 * empty picture, the network text and the reload button. Any other value looks like -1 but without
 * the button. Dirty bits live in mDirtyFlags, guarded by synchronized(this), and are taken and
 * cleared in one step before any view is touched.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testing.R;

public class FragmentSocialSquareBindingImpl extends FragmentSocialSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go in bindings slots 5 and 6; slots 0 to 4 hold
        // the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_feeds, 5);
        sViewsWithIds.put(R.id.rcv_feed, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentSocialSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Clears the lookup tags on the bound views once they have been captured.
        this.btReload.setTag(null);
        this.emptyHint.setTag(null);
        this.emptyImg.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that later lookups from the view return it.
        setRootTag(root);
        // Queues the first pass while mState is still 0, so the screen starts with the loading
        // picture and text unless setState runs before that pass.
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
        // Only id 313 is accepted, the same id setState notifies. The cast unboxes an Integer, so
        // a null or non-Integer value throws instead of returning false.
        if (313 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change first; requestRebind only schedules executeBindings and does
        // not run it here.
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
            // Copy and reset happen under the lock, so a setState that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        boolean hideContent = false;
        boolean loading = false;
        boolean showReload = false;
        Drawable drawableIc = null;
        int contentVisibility = 0;
        int reloadVisibility = 0;
        String emptyHintText = null;

        // The mask 0x3 covers both the state bit and the full-rebind bit. For example, after
        // setState(-1) the flags are 0x1, so this block gives reload VISIBLE, content VISIBLE, the
        // empty picture and the network hint.
        if ((dirtyFlags & 0x3L) != 0) {
            if(state == 1) {
                hideContent = true;
            }
            if (state == 0) {
                loading = true;
            }
            if (state == -1) {
                showReload = true;
            }
            if (hideContent) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (loading) {
                dirtyFlags |= 0x8L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x40L;
            }
            if (showReload) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            contentVisibility = hideContent ? View.GONE : View.VISIBLE;
            reloadVisibility = showReload ? View.VISIBLE : View.GONE;
            drawableIc = loading ? AppCompatResources.getDrawable(this.emptyImg.getContext(), R.drawable.loading1) : AppCompatResources.getDrawable(this.emptyImg.getContext(), R.drawable.pic_empty);
            emptyHintText = loading ? "加载中..." : "请检查网络是否正常";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btReload.setVisibility(reloadVisibility);
            TextViewBindingAdapter.setText(this.emptyHint, emptyHintText);
            ImageViewBindingAdapter.setImageDrawable(this.emptyImg, drawableIc);
            this.mboundView1.setVisibility(contentVisibility);
            // the hint and its picture belong to the inner layout's empty state
            this.emptyHint.setVisibility(contentVisibility);
            this.emptyImg.setVisibility(contentVisibility);
        }
    }
    // dirty flag: 0x1 = state changed, 0x2 = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
