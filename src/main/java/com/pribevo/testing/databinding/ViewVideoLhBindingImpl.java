/*
 * Binds a video-player layout to observable values and a click handler, and keeps its views in
 * step with them. Each setter stores its value, subscribes to it when it is observable, marks a
 * bit in a shared dirty mask under the object lock and requests a rebind. executeBindings takes
 * and clears that mask, then applies only the view updates whose bits are set: panel visibility
 * from one integer and two booleans, the cover image from a resource id or URL, a watch-count text
 * and the title. Observable changes reach onFieldChange, which marks the same bits. Button clicks
 * go through six ClickDispatcher instances to _internalCallbackOnClick, which forwards them to the
 * ActionHandler set at that moment.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.study.view.LHVideoView;
import com.pribevo.testing.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;

/**
 * Holds the dirty mask, four views that the base class constructor does not take, and one click
 * listener per button.
 */
public class ViewVideoLhBindingImpl extends ViewVideoLhBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array;
     * slots 18 to 21 fill the end of the 22-slot array built in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_lh, 18);
        sViewsWithIds.put(R.id.iv_load, 19);
        sViewsWithIds.put(R.id.tv_load, 20);
        sViewsWithIds.put(R.id.ll_replay, 21);
    }


    /**
     * Mask of pending work. Bits 0x1 to 0x80 follow observable slots 0 to 7 (0x1 << slot), 0x100
     * is the listener, 0x200 the title, and 0x400 means everything. It starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Set once from the bindings array in the private constructor and kept only in this class.
     */
    @NonNull
    private final ConstraintLayout mConstraintRoot;
    @NonNull
    private final LinearLayout mLlControl;
    @NonNull
    private final TextView mReplayText;
    @NonNull
    private final TextView mWatchCountText;

    /**
     * Created once in the constructor and attached only during a full rebind; the numbers in the
     * names do not follow button order, so see the wiring in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;


    /**
     * Collects the 22 views of the inflated layout into an array indexed by binding slot, using
     * sViewsWithIds for the id-only views, then passes it to the private constructor.
     */
    public ViewVideoLhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ViewVideoLhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 gives the base class the number of observable slots (0 to 7) that
        // updateRegistration may use. The casts fix which array index fills which base-class view
        // field, so a change to the layout's slot order must be matched here.
        super(bindingComponent, root, 8
                , (ImageButton) bindings[16]
                , (Button) bindings[1]
                , (Button) bindings[5]
                , (Button) bindings[14]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (SuperPlayerView) bindings[18]
        );
        // mapBindings has already located these views, so their tags are reset to null; the four
        // local views below get the same treatment.
        this.backButton.setTag(null);
        this.stateFourButton.setTag(null);
        this.playButton.setTag(null);
        this.playNextButton.setTag(null);
        this.reloadButton.setTag(null);
        this.replayButton.setTag(null);
        this.videoTitleLayout.setTag(null);
        this.bgImage.setTag(null);
        this.playNextLayout.setTag(null);
        this.failLayout.setTag(null);
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        this.mLlControl = (LinearLayout) bindings[10];
        this.mLlControl.setTag(null);
        this.mReplayText = (TextView) bindings[12];
        this.mReplayText.setTag(null);
        this.mWatchCountText = (TextView) bindings[6];
        this.mWatchCountText.setTag(null);
        this.loadLayout.setTag(null);
        this.buttonGroup.setTag(null);
        this.playVideoLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // Together with mCallback2 above, this builds six dispatchers with ids 1 to 6, which match
        // the case labels in _internalCallbackOnClick.
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 5);
        // Runs last so that the first rebind finds every view and listener assigned; it sets
        // 0x400, which every view-update branch in executeBindings tests.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. Assigning 0x400 instead of OR-ing it loses no
     * pending update, because every view-update branch in executeBindings also fires on 0x400.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the mask against setters and observable callbacks that may run on other
        // threads.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or observable change until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter; a value of the wrong type makes the cast
     * throw ClassCastException. It returns false for ids this layout does not declare, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (210 == variableId) {
            setShowReplay((androidx.databinding.ObservableBoolean) variable);
        } else if (140 == variableId) {
            setShowNext((androidx.databinding.ObservableBoolean) variable);
        } else if (129 == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        } else if (19 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        } else if (131 == variableId) {
            setErrorText((androidx.databinding.ObservableField<String>) variable);
        } else if (83 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        } else if (315 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        } else if (113 == variableId) {
            setListener((LHVideoView.ActionHandler) variable);
        } else if (193 == variableId) {
            setLoadText((androidx.databinding.ObservableField<String>) variable);
        } else if (351 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the field: it registers no observer, sets no dirty bit and requests no rebind.
     */
    @Override
    public void setShowReplay(@Nullable androidx.databinding.ObservableBoolean Pause) {
        this.showReplay = Pause;
    }

    /**
     * Shared setter pattern: updateRegistration(3, …) moves the observer for slot 3 to the new
     * object, the field is replaced, bit 0x8 is marked under the lock, listeners of this binding
     * are told about property 19, and a rebind is scheduled. In executeBindings this field's value
     * drives the state-based visibility group.
     */
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt AvState) {
        updateRegistration(3, AvState);
        this.progress = AvState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slot 5, bit 0x20. executeBindings reads this boolean only when the showNext field's boolean
     * is true, and combines the two to decide failLayout.
     */
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean CtlShow) {
        updateRegistration(5, CtlShow);
        this.loading = CtlShow;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Not observable, so the title refreshes only when this setter runs again; bit 0x200 selects
     * the titleView update.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    /**
     * Slot 6, bit 0x40; its integer feeds the watch-count text.
     */
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt StudyNum) {
        updateRegistration(6, StudyNum);
        this.state = StudyNum;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    /**
     * Slot 1, bit 0x2; its boolean is the first half of the condition that shows failLayout.
     */
    @Override
    public void setShowNext(@Nullable androidx.databinding.ObservableBoolean IsFull) {
        updateRegistration(1, IsFull);
        this.showNext = IsFull;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Slot 7, bit 0x80; a null string inside it hides playNextLayout, and any non-null string,
     * even an empty one, shows it.
     */
    @Override
    public void setLoadText(@Nullable androidx.databinding.ObservableField<String> NextName) {
        updateRegistration(7, NextName);
        this.loadText = NextName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Not read in executeBindings; the click handler reads the field at click time, so a new
     * listener takes effect on the next click. The 0x100 bit still keeps hasPendingBindings true
     * until the next pass.
     */
    @Override
    public void setListener(@Nullable LHVideoView.ActionHandler Handler) {
        this.listener = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Slot 2, bit 0x4; its integer is passed to ImageLoader.setImageResource for bgImage.
     */
    @Override
    public void setDuration(@Nullable androidx.databinding.ObservableInt ImgIdOb) {
        updateRegistration(2, ImgIdOb);
        this.duration = ImgIdOb;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Slot 4, bit 0x10; its string is passed to ImageLoader.setImageUrl for bgImage.
     */
    @Override
    public void setErrorText(@Nullable androidx.databinding.ObservableField<String> ImgUrl) {
        updateRegistration(4, ImgUrl);
        this.errorText = ImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Called when a subscribed observable reports a change; localFieldId is the slot given to
     * updateRegistration and picks the handler. Returning true makes the base class schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeImgIdOb((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeAvState((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeImgUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCtlShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeStudyNum((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeNextName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks its slot's bit (0x1 << slot) only for fieldId 0, the whole-object
     * change that ObservableBoolean, ObservableInt and ObservableField report when set; other
     * field ids are ignored.
     */
    private boolean onChangePause(androidx.databinding.ObservableBoolean Pause, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFull(androidx.databinding.ObservableBoolean IsFull, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgIdOb(androidx.databinding.ObservableInt ImgIdOb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvState(androidx.databinding.ObservableInt AvState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImgUrl(androidx.databinding.ObservableField<String> ImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtlShow(androidx.databinding.ObservableBoolean CtlShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudyNum(androidx.databinding.ObservableInt StudyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextName(androidx.databinding.ObservableField<String> NextName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request. Because the mask is copied and cleared under the lock, a change
     * that arrives during the pass sets fresh bits and is handled by the next pass instead of
     * being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals copy the fields so the pass works on one consistent set even if a setter
        // swaps a field meanwhile. Each local is read from the field on its right, and the names
        // on the two sides differ, so follow the right-hand field.
        androidx.databinding.ObservableBoolean showReplay = this.showNext;
        androidx.databinding.ObservableInt progress = this.duration;
        androidx.databinding.ObservableInt state = this.progress;
        androidx.databinding.ObservableField<String> loadText = this.errorText;
        androidx.databinding.ObservableBoolean showNext = this.loading;
        androidx.databinding.ObservableInt duration = this.state;
        androidx.databinding.ObservableField<String> errorText = this.loadText;
        java.lang.String title = this.title;

        // Defaults for null observables are false, 0 and null. Each visibility that gets applied
        // is recomputed in the same branch mask that applies it.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowReplay = false;
        int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxState = 0;
        boolean stateINT1Java = false;
        boolean stateINT5 = false;
        boolean stateINT2 = false;
        boolean javaLangObjectNullNegative1Java = false;
        boolean stateINT3 = false;
        boolean stateINT4Java = false;
        int stateINT1 = 0;
        int stateINT5Visibility = 0;
        int stateINT2Visibility = 0;
        int javaLangObjectNullNegative1 = 0;
        int stateINT4 = 0;
        java.lang.String loadTextJavaLangStringNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxDuration = 0;
        boolean watchTimeGreaterThan9999Java = false;
        java.lang.String errorTextJavaLangStringNull = null;
        boolean javaLangObjectNull = false;
        int errorTextVisibility = 0;
        int coverVisibility = 0;
        int fullScreenVisibility = 0;

        // Runs when the showNext field (0x2) or loading field (0x20) changes, or on a full rebind,
        // and reads the showNext field's boolean.
        if ((dirtyFlags & 0x422L) != 0) {

            if (showReplay != null) {
                // read showReplay.get()
                androidxDatabindingViewDataBindingSafeUnboxShowReplay = showReplay.get();
            }
            if ((dirtyFlags & 0x422L) != 0) {
                // A true value sets 0x100000 in the local copy, which later allows the loading
                // field's boolean to be read; when false, that value is never read.
                if (androidxDatabindingViewDataBindingSafeUnboxShowReplay) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // Reads the duration field's integer, or 0 if that observable is null, for the background
        // resource.
        if ((dirtyFlags & 0x404L) != 0) {

            if (progress != null) {
                // read progress.get()
                androidxDatabindingViewDataBindingSafeUnboxProgress = progress.get();
            }
        }

        // Reads the progress field's integer and tests it for an exact match with -1, 1, 2, 3, 4
        // and 5; a null observable gives 0, which matches none of them.
        if ((dirtyFlags & 0x408L) != 0) {
            if (state != null) {
                // read state.get()
                androidxDatabindingViewDataBindingSafeUnboxState = state.get();
            }
            stateINT1Java = (androidxDatabindingViewDataBindingSafeUnboxState) == (1);
            stateINT5 = (androidxDatabindingViewDataBindingSafeUnboxState) == (5);
            stateINT2 = (androidxDatabindingViewDataBindingSafeUnboxState) == (2);
            javaLangObjectNullNegative1Java = (androidxDatabindingViewDataBindingSafeUnboxState) == (-1);
            stateINT3 = (androidxDatabindingViewDataBindingSafeUnboxState) == (3);
            stateINT4Java = (androidxDatabindingViewDataBindingSafeUnboxState) == (4);
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT1Java) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT5) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (javaLangObjectNullNegative1Java) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT3) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT4Java) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so each view shows only for its one value.
            // Example: value 2 makes loadLayout 0, and buttonGroup, mLlControl, playVideoLayout
            // and stateFourButton 8.
            stateINT1 = ((stateINT1Java) ? (0) : (8));
            stateINT5Visibility = ((stateINT5) ? (0) : (8));
            stateINT2Visibility = ((stateINT2) ? (0) : (8));
            javaLangObjectNullNegative1 = ((javaLangObjectNullNegative1Java) ? (0) : (8));
            stateINT4 = ((stateINT4Java) ? (0) : (8));
        }

        // Reads the errorText field's string, which is null if that observable is null.
        if ((dirtyFlags & 0x410L) != 0) {

            if (loadText != null) {
                // read loadText.get()
                loadTextJavaLangStringNull = loadText.get();
            }
        }

        // Reads the state field's integer and compares it with 9999; bit 0x8000 is set only when
        // the value is not greater, and that bit later builds the plain number string.
        if ((dirtyFlags & 0x440L) != 0) {
            if (duration != null) {
                // read duration.get()
                androidxDatabindingViewDataBindingSafeUnboxDuration = duration.get();
            }
            // Boundary: 9999 is not greater, so it prints as "9999", while 10000 becomes "9999+".
            watchTimeGreaterThan9999Java = (androidxDatabindingViewDataBindingSafeUnboxDuration) > (9999);
            if ((dirtyFlags & 0x440L) != 0) {
                if (watchTimeGreaterThan9999Java) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // Reads the loadText field's string; the null test decides playNextLayout, which is
        // visible (0) when the string is non-null and gone (8) when it is null.
        if ((dirtyFlags & 0x480L) != 0) {

            if (errorText != null) {
                // read errorText.get()
                errorTextJavaLangStringNull = errorText.get();
            }

            javaLangObjectNull = (errorTextJavaLangStringNull) == (null);
            if ((dirtyFlags & 0x480L) != 0) {
                if (javaLangObjectNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            errorTextVisibility = ((javaLangObjectNull) ? (8) : (0));
        }

        if ((dirtyFlags & 0x408L) != 0) {
            // the cover is hidden in states 3 and 4
            boolean stateINT3OrStateINT4 = stateINT3 || stateINT4Java;
            if ((dirtyFlags & 0x408L) != 0) {
                if (stateINT3OrStateINT4) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // Example: a progress value of 3 or 4 gives 8 and hides both videoTitleLayout and
            // bgImage; any other value, including 0 from a null observable, leaves them visible.
            coverVisibility = ((stateINT3OrStateINT4) ? (8) : (0));
        }
        java.lang.String watchTimeGreaterThan9999JavaLangStringNullWatchTime = null;
        // Uses the local 0x8000 bit set above, so the decimal string is built only when the count
        // is 9999 or less; 42 becomes "42".
        if ((dirtyFlags & 0x8000L) != 0) {
            watchTimeGreaterThan9999JavaLangStringNullWatchTime = ("" + (androidxDatabindingViewDataBindingSafeUnboxDuration));
        }
        boolean showNextValue = false;
        // Reads the loading field's boolean only if 0x100000 was set above.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (showNext != null) {
                // read showNext.get()
                showNextValue = showNext.get();
            }
        }

        java.lang.String watchTimeXXX = null;
        if ((dirtyFlags & 0x440L) != 0) {
            // Appends the fixed suffix to either "9999+" or the decimal count; 12000 gives "9999+"
            // followed by the suffix.
            watchTimeXXX = (((watchTimeGreaterThan9999Java) ? ("9999+") : (watchTimeGreaterThan9999JavaLangStringNullWatchTime)) + ("人已观看视频"));
        }

        if ((dirtyFlags & 0x422L) != 0) {

            // True only when both the showNext and loading booleans are true; a null observable
            // counts as false.
            boolean fullScreenShown = ((androidxDatabindingViewDataBindingSafeUnboxShowReplay) ? (showNextValue) : (false));
            if ((dirtyFlags & 0x422L) != 0) {
                if (fullScreenShown) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            fullScreenVisibility = ((fullScreenShown) ? (0) : (8));
        }
        // Runs only on a full rebind (0x400), so the listeners and the fixed replay label are set
        // once and partial updates never touch them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Button to dispatcher id to handler method: back 6 onBackClick, stateFour 1
            // onPlayClick, play 2 onContinueClick, reload 3 onReloadClick, replay 4 onRetryClick,
            // playNext 5 onNextClick.
            this.backButton.setOnClickListener(mCallback6);
            this.stateFourButton.setOnClickListener(mCallback1);
            this.playButton.setOnClickListener(mCallback2);
            this.playNextButton.setOnClickListener(mCallback5);
            this.reloadButton.setOnClickListener(mCallback3);
            this.replayButton.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setText(this.mReplayText, "重新播放");
        }
        // Applies the state-based visibilities computed from the progress field.
        if ((dirtyFlags & 0x408L) != 0) {

            this.stateFourButton.setVisibility(stateINT4);
            this.videoTitleLayout.setVisibility(coverVisibility);
            this.bgImage.setVisibility(coverVisibility);
            this.mLlControl.setVisibility(stateINT5Visibility);
            this.loadLayout.setVisibility(stateINT2Visibility);
            this.buttonGroup.setVisibility(stateINT1);
            this.playVideoLayout.setVisibility(javaLangObjectNullNegative1);
        }
        // This branch and the next both write bgImage; when both are dirty, as on a full rebind,
        // the resource is set first and the URL call runs after it.
        if ((dirtyFlags & 0x404L) != 0) {

            ImageLoader.setImageResource(this.bgImage, androidxDatabindingViewDataBindingSafeUnboxProgress);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            ImageLoader.setImageUrl(this.bgImage, loadTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.playNextLayout.setVisibility(errorTextVisibility);
        }
        // failLayout is visible only when the showNext and loading booleans are both true.
        if ((dirtyFlags & 0x422L) != 0) {

            this.failLayout.setVisibility(fullScreenVisibility);
        }
        // Refreshed when the state field is replaced or its value changes.
        if ((dirtyFlags & 0x440L) != 0) {

            TextViewBindingAdapter.setText(this.mWatchCountText, watchTimeXXX);
        }
        // 0x600 covers setTitle (0x200) and full rebinds (0x400).
        if ((dirtyFlags & 0x600L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Handles a click for dispatcher id sourceId and calls one handler method. The listener field
     * is copied to a local, so the null check and the call use the same reference even if
     * setListener runs meanwhile. With no listener the click is ignored, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        switch (sourceId) {
            // Id 1 is wired to stateFourButton.
            case 1: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener != null);
                if (listenerJavaLangObjectNull) {
                    listener.onPlayClick();
                }
                break;
            }
            // Id 2 is wired to playButton.
            case 2: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener3 = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                listenerJavaLangObjectNull1 = (listener3 != null);
                if (listenerJavaLangObjectNull1) {
                    listener3.onContinueClick();
                }
                break;
            }
            // Id 3 is wired to reloadButton.
            case 3: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener1 = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;
                listenerJavaLangObjectNull2 = (listener1 != null);
                if (listenerJavaLangObjectNull2) {
                    listener1.onReloadClick();
                }
                break;
            }
            // Id 4 is wired to replayButton.
            case 4: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener2 = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull3 = false;
                listenerJavaLangObjectNull3 = (listener2 != null);
                if (listenerJavaLangObjectNull3) {
                    listener2.onRetryClick();
                }
                break;
            }
            // Id 5 is wired to playNextButton.
            case 5: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener4 = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull4 = false;
                listenerJavaLangObjectNull4 = (listener4 != null);
                if (listenerJavaLangObjectNull4) {
                    listener4.onNextClick();
                }
                break;
            }
            // Id 6 is wired to backButton.
            case 6: {
                // localize variables for thread safety
                LHVideoView.ActionHandler listener5 = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull5 = false;
                listenerJavaLangObjectNull5 = (listener5 != null);
                if (listenerJavaLangObjectNull5) {
                    listener5.onBackClick();
                }
                break;
            }
        }
    }

}
