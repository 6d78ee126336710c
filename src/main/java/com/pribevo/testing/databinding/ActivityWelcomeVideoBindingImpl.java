/*
 * Applies the video welcome screen's two observable inputs to its views. Calling setState or
 * setCountdownSec, or calling set() on either registered ObservableInt, marks bit 2 or bit 1 in
 * dirtyFlags and schedules a rebind; invalidateAll uses bit 4. executeBindings then copies and
 * clears the bits, works out visibility, drawable and text, and writes only the groups whose mask
 * matched: 6 for state, 5 for the countdown. The player, surface and video views receive no bound
 * values here.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribevo.testing.R;

public class ActivityWelcomeVideoBindingImpl extends ActivityWelcomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Gives slots to views found by id rather than by binding tag; the static block fills slots 4
     * to 8.
     */
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Guarded by synchronized (this) wherever it is read or written, so setting and clearing bits
     * cannot interleave.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityWelcomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views: slots 0 to 3 come from binding tags, and slots 4 to 8 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, sparseIntArray));
    }

    private ActivityWelcomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order; for example, slot 1 is welcomeImage and
        // slot 2 is loadImage.
        super(bindingComponent, root, 2, (PlayerView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[8], (ImageView) bindings[7], (SurfaceView) bindings[4], (TextView) bindings[3], (VideoView) bindings[5]);
        // Only the tag-found views have their tags cleared; the id-mapped ones are left untouched.
        this.loadImage.setTag(null);
        this.welcomeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adPassText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so the next pass rewrites the text, both
            // visibilities and the drawable.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 79 (countdownSec) and 313 (state) and returns false for any other; a
        // value of the wrong type throws on the cast.
        if (79 == variableId) {
            this.setCountdownSec((ObservableInt) variable);
        } else {
            if (313 != variableId) {
                return false;
            }

            this.setState((ObservableInt) variable);
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCountdownSec((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeState((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCountdownSec(ObservableInt countdownSec, int fieldId) {
        // ObservableInt.set reports field id 0, so a changed count marks bit 1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeState(ObservableInt state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCountdownSec(@Nullable ObservableInt countdownSec) {
        // Moves the change listener to the new observable, or removes it for null, before storing
        // the reference.
        this.updateRegistration(0, countdownSec);
        this.countdownSec = countdownSec;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ObservableInt state) {
        this.updateRegistration(1, state);
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together lets a change that arrives mid-pass set new bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableInt countdownSec = this.countdownSec;
        ObservableInt state = this.state;
        String timeText = null;
        boolean stateZero = false;
        boolean stateTwo = false;
        int loadImageViewVisibility = 0;
        int welcomeImageViewVisibility = 0;
        Drawable imageDrawable = null;
        if ((dirtyFlags & 5L) != 0L) {
            // A null countdownSec shows 0. For example, a count of 3 gives the text 3 followed by
            // a space and the fixed label.
            timeText = (countdownSec != null ? countdownSec.get() : 0) + " 跳过动画";
        }

        if ((dirtyFlags & 6L) != 0L) {
            // A null state is read as 0, which shows the loading image.
            int _state = state != null ? state.get() : 0;
            // The bits ORed into the local copy here only note the branch taken and are discarded
            // when the method returns.
            if ((dirtyFlags & 6L) != 0L) {
                stateTwo = (_state == 2);
                if (stateTwo) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                stateZero = _state == 0;
                if (stateZero) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            boolean _stateMinusOne = _state == -1;
            if ((dirtyFlags & 6L) != 0L){
                if (_stateMinusOne){
                    dirtyFlags|=64L;
                } else {
                    dirtyFlags|=32L;
                }

            }
            // Worked cases: state 0 shows both images with the white drawable; state -1 hides
            // loadImage and shows the startpage drawable; state 2 hides both images.
            if (stateTwo) {
                welcomeImageViewVisibility = 8;
            } else {
                welcomeImageViewVisibility = 0;
            }
            if (stateZero) {
                loadImageViewVisibility = 0;
            } else {
                loadImageViewVisibility = 8;
            }

            int i_color;
            if (_stateMinusOne){
                i_color= R.drawable.startpage;
            }else {
                i_color=R.drawable.white;
            }

            // Resolved through AppCompatResources with welcomeImage's context on every state
            // change, even when the resource chosen is the same as before.
            imageDrawable = AppCompatResources.getDrawable(this.welcomeImage.getContext(), i_color);
        }

        // Both visibilities and the drawable are written together whenever state changed or a full
        // refresh is pending.
        if ((dirtyFlags & 6L) != 0L) {
            this.loadImage.setVisibility(loadImageViewVisibility);
            this.welcomeImage.setVisibility(welcomeImageViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.welcomeImage, imageDrawable);
        }

        // A state change alone skips this, so the countdown text keeps its last value.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.adPassText, timeText);
        }

    }

    static {
        // Slot mapping: svv becomes surfaceView, vv videoView, exoVp playerView, shoufa skipImage
        // and rl_ad_pass adPassLayout, matching the casts in the private constructor.
        sparseIntArray.put(R.id.svv, 4);
        sparseIntArray.put(R.id.vv, 5);
        sparseIntArray.put(R.id.exoVp, 6);
        sparseIntArray.put(R.id.shoufa, 7);
        sparseIntArray.put(R.id.rl_ad_pass, 8);
    }
}
