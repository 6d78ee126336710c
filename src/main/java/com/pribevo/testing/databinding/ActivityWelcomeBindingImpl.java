/*
 * Turns the welcome screen's bound values into view updates. Each setter stores its value, sets a
 * bit in dirtyFlags and requests a rebind; executeBindings later reads and clears those bits and
 * touches only the views whose inputs changed. The two ObservableInt values are also registered as
 * local fields 0 and 1, so a set() on either arrives through onFieldChange and marks the same bit
 * its setter would. Bit 1 is countdownSec, 2 is state, 8 is newGuideShow, 16 is lite, 32 is appId
 * and 64 a full refresh; the view-update masks 65, 66, 72, 82 and 96 each include 64.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribevo.testing.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the id of a view that has no binding expression to its slot in the bindings array; the
     * static block puts R.id.shoufa at slot 7, which becomes skipImage.
     */
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 64. All
     * reads and writes are inside synchronized (this), so executeBindings takes and clears it as
     * one step with respect to the setters.
     */
    private long dirtyFlags = -1L;
    /**
     * The top view of the tree, taken from slot 0; it is held only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 3 of the mapped tree. Its visibility follows lite and state in executeBindings.
     */
    @NonNull
    private final ConstraintLayout contentLayout;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects 8 views into an array indexed by slot; the
        // private constructor then casts them into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, sparseIntArray));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (PlayerView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[5], (ImageView) bindings[7], (TextView) bindings[6]);
        // Clearing the tags removes the slot markers that mapBindings read to find these views.
        this.playerView.setTag(null);
        this.loadImage.setTag(null);
        this.welcomeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.adPassLayout.setTag(null);
        this.adPassText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view even if no variable is
        // ever assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, because each view-update mask in executeBindings contains
            // it.
            this.dirtyFlags = 64L;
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
        // Dispatches a value by its numeric property id to the matching setter, and returns false
        // for any other id. The casts throw on a value of the wrong type, and a null for one of
        // the Boolean or Integer variables throws when it is unboxed.
        if (146 == variableId) {
            this.setIsZyHw((Boolean) variable);
        } else if (79 == variableId) {
            this.setCountdownSec((ObservableInt) variable);
        } else if (190 == variableId) {
            this.setNewGuideShow((Boolean) variable);
        } else if (158 == variableId) {
            this.setLite((Boolean) variable);
        } else if (313 == variableId) {
            this.setState((ObservableInt) variable);
        } else {
            if (10 != variableId) {
                return false;
            }

            this.setAppId((Integer) variable);
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. The slot is the one passed to
        // updateRegistration: 0 for countdownSec, 1 for state; any other slot is ignored.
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
        // ObservableInt reports field id 0 when its value is set, so any set() marks bit 1, and
        // the true return asks the base class for a rebind.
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
        // Moves the change listener from any earlier observable to this one, or drops it for null,
        // before the field is replaced.
        this.updateRegistration(0, countdownSec);
        this.countdownSec = countdownSec;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells listeners that observe this binding itself about property id 79, then schedules a
        // pass.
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
    public void setNewGuideShow(boolean newGuideShow) {
        // Plain values have no listener to register; only the field, the dirty bit and the
        // notification change.
        this.newGuideShow = newGuideShow;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLite(boolean lite) {
        this.lite = lite;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsZyHw(boolean isZyHw) {
        this.isZyHw = isZyHw;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing the field in one locked step means a change that arrives
        // during this pass sets fresh bits and gets its own pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableInt countdownSec = this.countdownSec;
        boolean newGuideShow = this.newGuideShow;
        boolean lite = this.lite;
        ObservableInt state = this.state;
        int appId = this.appId;
        int color = 0;
        String timeText = null;
        if ((dirtyFlags & 65L) != 0L) {
            // A null countdownSec shows 0. For example, a value of 5 gives the text 5 followed by
            // a space and the fixed label.
            timeText = (countdownSec != null ? countdownSec.get() : 0) + " 跳过动画";
        }

        // The extra bits ORed into the local copy from here on only record which branch was taken.
        // The field is not written again, so these bits never carry over to the next pass.
        if ((dirtyFlags & 72L) != 0L) {
            if ((dirtyFlags & 72L) != 0L) {
                if (newGuideShow) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // The player view's background is black when newGuideShow is true and white otherwise;
            // the color is resolved through the player view's context.
            if (newGuideShow) {
                color = ViewDataBinding.getColorFromResource(this.playerView, R.color.black);
            } else {
                color = ViewDataBinding.getColorFromResource(this.playerView, R.color.white);
            }
        }

        boolean notLite = false;
        if ((dirtyFlags & 82L) != 0L) {
            if ((dirtyFlags & 82L) != 0L) {
                if (lite) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }

            // Both lite and its inverse are kept: the welcome image depends on the inverse and the
            // content layout on lite itself.
            notLite = !lite;

            if ((dirtyFlags & 82L) != 0L) {
                if (notLite) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        Drawable imageDrawable = null;
        int loadImageViewVisible = 0;
        int stateValue = 0;
        // Mask 66 matches a state change or a full refresh, and a null state counts as 0.
        if ((dirtyFlags & 66L) != 0L) {
            stateValue = state != null ? state.get() : 0;
            boolean stateZero = stateValue == 0;
            boolean stateNewUser = stateValue == -1;

            if ((dirtyFlags & 66L) != 0L) {
                if (stateZero) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 66L) != 0L) {
                if (stateNewUser) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so only state 0 shows loadImage; state 1, for
            // example, hides it.
            loadImageViewVisible = stateZero ? 0 : 8;

            int i_image;
            // Only state -1 selects the startpage drawable; every other value, including 0 and 2,
            // gets the white one.
            if (stateNewUser) {
                i_image = R.drawable.startpage;
            } else {
                i_image = R.drawable.white;
            }

            imageDrawable = AppCompatResources.getDrawable(this.welcomeImage.getContext(), i_image);
        }

        int adPassLayoutViewVisibility = 0;
        // An appId above 2 hides the skip panel. For example, appId 3 gives GONE, while 0 to 2 and
        // negative values keep it visible.
        if ((dirtyFlags & 96L) != 0L) {
            boolean appIdGreaterThan2 = appId > 2;
            if ((dirtyFlags & 96L) != 0L) {
                if (appIdGreaterThan2) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }

            adPassLayoutViewVisibility = appIdGreaterThan2 ? 8 : 0;
        }

        // a state of 2 hides both the welcome image and the content layout
        boolean stateNotTwo = (dirtyFlags & 1048832L) != 0L
                && (state != null ? state.get() : stateValue) != 2;

        // Mask 82 covers lite, state and a full refresh. Whenever it matches, one of bits 256 and
        // 1048576 has just been set above, so stateNotTwo reduces to the state test. Example: lite
        // false with state 1 shows the welcome image and hides the content layout; lite true with
        // state 1 does the reverse.
        int welcomeImageViewVisible = 0;
        int contentLayoutViewVisible = 0;
        if ((dirtyFlags & 82L) != 0L) {
            boolean showWelcomeImage = notLite && stateNotTwo;
            boolean showContentLayout = lite && stateNotTwo;

            if ((dirtyFlags & 82L) != 0L) {
                if (showWelcomeImage) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            if ((dirtyFlags & 82L) != 0L) {
                if (showContentLayout) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            welcomeImageViewVisible = showWelcomeImage ? 0 : 8;
            contentLayoutViewVisible = showContentLayout ? 0 : 8;
        }

        if ((dirtyFlags & 72L) != 0L) {
            // Wraps the chosen color in a drawable and sets it as the player view's background.
            ViewBindingAdapter.setBackground(this.playerView, Converters.convertColorToDrawable(color));
        }

        // Views are written only after every value is computed, each group under the mask that
        // produced its inputs. A countdownSec change alone therefore touches only the text.
        if ((dirtyFlags & 66L) != 0L) {
            loadImage.setVisibility(loadImageViewVisible);
            ImageViewBindingAdapter.setImageDrawable(welcomeImage, imageDrawable);
        }

        if ((dirtyFlags & 82L) != 0L) {
            welcomeImage.setVisibility(welcomeImageViewVisible);
            contentLayout.setVisibility(contentLayoutViewVisible);
        }

        if ((dirtyFlags & 96L) != 0L) {
            adPassLayout.setVisibility(adPassLayoutViewVisibility);
        }

        // Runs for a countdown change or a full refresh, so the text is kept as it was when only
        // state, lite, appId or newGuideShow changed.
        if ((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.adPassText, timeText);
        }

    }

    static {
        // Gives skipImage slot 7. It is found by its id, and its tag is left alone in the
        // constructor.
        sparseIntArray.put(R.id.shoufa, 7);
    }
}
