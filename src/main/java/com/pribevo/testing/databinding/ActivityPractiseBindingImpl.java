/*
 * Binds the practise screen's layout to a PractiseViewModel and a PractiseActionHandler. The
 * constructor finds the views, creates six click dispatchers and requests a full bind. Observed
 * values (media index, show-wrong state, has-wrong flag) report changes through onFieldChange,
 * which sets bits in mDirtyFlags; setHandler and setViewModel set their own bits. executeBindings
 * copies and clears those bits, recomputes only the texts and visibilities whose inputs changed,
 * and writes them to the views. Clicks come back through _internalCallbackOnClick, which reads the
 * current handler at click time and routes by dispatcher id.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.NumberFormatter;

/**
 * Implements ClickDispatcher.ClickCallback so each dispatcher built in the constructor can call
 * back into _internalCallbackOnClick with its own id. mDirtyFlags, declared at the end, is the
 * state shared by the change callbacks, the setters and executeBindings, and every access to it is
 * made under the instance lock.
 */
public class ActivityPractiseBindingImpl extends ActivityPractiseBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout includes no other layouts, so null is passed as the includes argument to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 14 through 25 of the bindings array to views found by their id. Slots 0 to
        // 13 are filled from views that carry binding tags, which is why the constructor clears
        // the tag on each of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.grid_word, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.grid_term, 20);
        sViewsWithIds.put(R.id.tv_3, 21);
        sViewsWithIds.put(R.id.rcv_art, 22);
        sViewsWithIds.put(R.id.cl_au, 23);
        sViewsWithIds.put(R.id.au_seek_bar, 24);
        sViewsWithIds.put(R.id.as_pra, 25);
    }
    /**
     * These views are reached only by this class and are not exposed through the parent binding.
     * Each one is captured from the bindings array once, and its binding tag is then cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button btTestCustom;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvWrongFlag;
    @NonNull
    private final android.widget.TextView tvCustomFast;
    @NonNull
    private final android.widget.TextView tvSubmit;
    @NonNull
    private final android.view.View viewDivider1;
    @NonNull
    private final android.view.View viewDivider2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback6;
    /**
     * There is one listener per clickable view. The number in each name is the id that its
     * ClickDispatcher passes back, and the switch in _internalCallbackOnClick matches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback4;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback5;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array (indices 0 to 25, the
     * highest being the as_pra slot in sViewsWithIds). The private constructor then casts those
     * slots into fields.
     */
    public ActivityPractiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPractiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots (0 to 3). Those are the slots used by
        // updateRegistration and updateLiveDataRegistration and switched on in onFieldChange. The
        // casts assume each slot holds the view type that the layout puts there.
        super(bindingComponent, root, 4
            , (com.pribevo.testai.view.AuSquare) bindings[25]
            , (com.pribevo.media.AuSeekBar) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.pribevo.view.GridRecyclerView) bindings[20]
            , (com.pribevo.view.GridRecyclerView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed so that mapBindings could locate these views. Clearing
        // them leaves each view's tag free for other uses.
        this.tvShowWrong.setTag(null);
        this.orangeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btTestCustom = (android.widget.Button) bindings[1];
        this.btTestCustom.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[10];
        this.tvStatus.setTag(null);
        this.tvWrongFlag = (android.widget.TextView) bindings[11];
        this.tvWrongFlag.setTag(null);
        this.tvCustomFast = (android.widget.TextView) bindings[12];
        this.tvCustomFast.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[13];
        this.tvSubmit.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[6];
        this.viewDivider1.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[8];
        this.viewDivider2.setTag(null);
        this.wrongParent.setTag(null);
        this.previousTask.setTag(null);
        this.nextTask.setTag(null);
        this.tvWordExp.setTag(null);
        // Links the root view to this binding so that a later lookup or bind on the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mClickCallback6 = new ClickDispatcher(this, 6);
        // Each dispatcher forwards a click to _internalCallbackOnClick with its id. Ids 1 to 6 are
        // exactly the cases of that switch.
        mClickCallback2 = new ClickDispatcher(this, 2);
        mClickCallback3 = new ClickDispatcher(this, 3);
        mClickCallback4 = new ClickDispatcher(this, 4);
        mClickCallback1 = new ClickDispatcher(this, 1);
        mClickCallback5 = new ClickDispatcher(this, 5);
        // Field initialisers run after super returns, so mDirtyFlags holds all ones at this point.
        // invalidateAll replaces that with 0x40, and the first executeBindings pass then takes
        // every branch and attaches the click listeners.
        invalidateAll();
    }

    /**
     * 0x40 is the full-bind bit. The masks 0x61, 0x62, 0x68 and 0x6a all include it, and 0x40
     * alone guards the listeners, so after this call every text, visibility and listener is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending input bits are dropped
                // because the full bind covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is set that executeBindings has not yet consumed.
     */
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
     * Routes a variable id to its typed setter. Unknown ids return false so the caller can tell
     * the variable does not belong to this layout. Ids 113 and 383 are the same ids that
     * setHandler and setViewModel pass to notifyPropertyChanged. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.testai.vm.PractiseActivity.PractiseActionHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.vm.PractiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and registers no observer, and
     * executeBindings does not read screenLarge.
     */
    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.screenLarge = ScreenLarge;
    }
    /**
     * Sets bit 0x10 and requests a rebind. No view write tests that bit; the dispatchers read
     * this.handler when a click arrives, so a new handler takes effect on the next click without
     * rewriting any view.
     */
    @Override
    public void setHandler(@Nullable com.pribevo.testai.vm.PractiseActivity.PractiseActionHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every input mask. A new view model therefore makes executeBindings
     * re-read mediaIndex, showWrongState and hasWrong from it and move the registrations in slots
     * 0, 1 and 3 onto the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.vm.PractiseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Called when an object registered in local slot n changes, and the slot number selects which
     * dirty bit to set. A return of true tells the base class a rebind is needed; a slot outside 0
     * to 3 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMediatorFieldChange((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onIntFieldChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onLiveDataFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onBooleanFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4. As in the handlers below, only fieldId 0 marks the bit; any other
     * fieldId returns false and schedules nothing.
     */
    private boolean onLiveDataFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (hasWrong) maps to bit 0x8. That bit feeds the status text (mask 0x68) and the
     * wrong-tip visibility (mask 0x6a).
     */
    private boolean onBooleanFieldChange(androidx.databinding.ObservableBoolean HasWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 (mediaIndex) maps to bit 0x1, and only the title text (mask 0x61) depends on it.
     */
    private boolean onMediatorFieldChange(androidx.lifecycle.MediatorLiveData<java.lang.Integer> MediaIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (showWrongState) maps to bit 0x2. It drives the show-wrong label and the per-state
     * visibilities (mask 0x62) and the wrong-tip visibility (mask 0x6a).
     */
    private boolean onIntFieldChange(androidx.databinding.ObservableInt ShowWrongState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits are 0x1 mediaIndex, 0x2 showWrongState, 0x8 hasWrong, 0x20 view model and 0x40
     * full bind. Bits from 0x80 upward are set only on the local copy to record which side of a
     * condition was taken. Of those, only 0x8000 (state is not zero) is tested later, to decide
     * whether hasWrong must be read for the wrong tip.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.testai.vm.PractiseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelHasWrong = null;
        java.lang.String titleText = null;
        java.lang.String showWrongText = null;
        java.lang.String hasWrongTip = null;
        boolean viewModelHasWrongGet = false;
        boolean showWrongStateIsZero = false;
        boolean notHasWrong = false;
        // Defaults only matter when a block is skipped. Each view write is guarded by the same
        // mask as the computation of its value, so a default is never written in place of a
        // computed value.
        boolean hideWrongTip = true;
        int showWrongState0Visibility = 0;
        int showWrongState1Visibility = 0;
        int showWrongState2Visibility = 0;
        int wrongTipVisibility = 0;

        // 0x6b is the union of the four input masks tested inside (0x61, 0x6a, 0x62 and 0x68).
        if ((dirtyFlags & 0x6bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Integer> viewModelMediaIndex = null;
                java.lang.Integer viewModelMediaIndexGetValue = null;
                if (viewModel != null) {
                    // read viewModel.mediaIndex
                    viewModelMediaIndex = viewModel.getMediaIndex();
                }
                // Registering on every pass keeps slot 0 pointed at the current view model's
                // LiveData. With a null view model, null is registered in slot 0.
                updateLiveDataRegistration(0, viewModelMediaIndex);

                // safeUnbox turns a missing value into 0, so an unset index is shown as 1. An
                // index of 4 is shown as 5, formatted by NumberFormatter and appended to the fixed
                // prefix.
                if (viewModelMediaIndex != null) {
                    // read viewModel.mediaIndex.getValue()
                    viewModelMediaIndexGetValue = viewModelMediaIndex.getValue();
                }

                // read "模拟试题" + formatted (mediaIndex + 1)
                titleText = "模拟试题" + NumberFormatter.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaIndexGetValue) + 1);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                androidx.databinding.ObservableInt viewModelShowWrongState = null;
                int viewModelShowWrongStateGet = 0;
                if (viewModel != null) {
                    // read viewModel.showWrongState
                    viewModelShowWrongState = viewModel.getShowWrongState();
                }
                updateRegistration(1, viewModelShowWrongState);

                if (viewModelShowWrongState != null) {
                    // read viewModel.showWrongState.get()
                    viewModelShowWrongStateGet = viewModelShowWrongState.get();
                }
                // Per-state visibilities are recomputed only on a showWrongState, view-model or
                // full-bind change (0x62). A change to hasWrong alone skips this block. For
                // example, state 1 shows viewDivider1 and hides viewDivider2 and tvWrongFlag,
                // while state 2 does the reverse.
                if ((dirtyFlags & 0x62L) != 0) {
                    boolean showWrongStateIsOne = viewModelShowWrongStateGet == 1;
                    boolean showWrongStateIsTwo = viewModelShowWrongStateGet == 2;
                    if (showWrongStateIsOne) {
                            // These branch bits exist only in the local dirtyFlags copy and are
                            // not tested again.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if (showWrongStateIsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read viewModel.showWrongState.get() == 1 ? View.VISIBLE : View.GONE
                    showWrongState1Visibility = showWrongStateIsOne ? View.VISIBLE : View.GONE;
                    // read viewModel.showWrongState.get() == 2 ? View.VISIBLE : View.GONE
                    showWrongState2Visibility = showWrongStateIsTwo ? View.VISIBLE : View.GONE;
                }
                // read viewModel.showWrongState.get() == 0
                showWrongStateIsZero = viewModelShowWrongStateGet == 0;
                // Bit 0x8000, set when the state is non-zero, is what makes the block below read
                // hasWrong for the wrong tip. The other branch bits set here and just below are
                // not tested later.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (showWrongStateIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (showWrongStateIsZero) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // State 0 hides orangeLayout and selects the first label. Any other value,
                // including 1 and 2, shows orangeLayout and selects the second label.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.showWrongState.get() == 0 ? View.GONE : View.VISIBLE
                    showWrongState0Visibility = showWrongStateIsZero ? View.GONE : View.VISIBLE;
                    // read viewModel.showWrongState.get() == 0 ? "显示常错" : "关闭常错"
                    showWrongText = showWrongStateIsZero ? "显示常错" : "关闭常错";
                }
            }
            // hasWrong is read only on a hasWrong, view-model or full-bind change. Its value picks
            // between the two status strings, and a null view model reads as false.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasWrong
                    viewModelHasWrong = viewModel.getHasWrong();
                }
                updateRegistration(3, viewModelHasWrong);

                if (viewModelHasWrong != null) {
                    // read viewModel.hasWrong.get()
                    viewModelHasWrongGet = viewModelHasWrong.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelHasWrongGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.hasWrong.get() ? "红色字为读错" : "普友常错的"
                hasWrongTip = viewModelHasWrongGet ? "红色字为读错" : "普友常错的";
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs whenever the state is non-zero, even if hasWrong did not change, so that
            // notHasWrong reflects the current flag. If the view model is null, the flag reads as
            // false and notHasWrong becomes true.
            if (viewModel != null) {
                // read viewModel.hasWrong
                viewModelHasWrong = viewModel.getHasWrong();
            }
            updateRegistration(3, viewModelHasWrong);

            if (viewModelHasWrong != null) {
                // read viewModel.hasWrong.get()
                viewModelHasWrongGet = viewModelHasWrong.get();
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelHasWrongGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !viewModel.hasWrong.get()
            notHasWrong = !viewModelHasWrongGet;
        }

        // The tip shows only when the state is non-zero and hasWrong is true. With state 0 it is
        // GONE whatever hasWrong is. With state 2 and hasWrong false, notHasWrong is true, so it
        // is GONE. With state 2 and hasWrong true, it is VISIBLE.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read viewModel.showWrongState.get() == 0 ? true : !viewModel.hasWrong.get()
            hideWrongTip = showWrongStateIsZero ? true : notHasWrong;
            if ((dirtyFlags & 0x6aL) != 0) {
                if (hideWrongTip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            wrongTipVisibility = hideWrongTip ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Each group of writes is guarded by the mask that guarded the computation of its
            // values.
            TextViewBindingAdapter.setText(this.tvShowWrong, showWrongText);
            this.orangeLayout.setVisibility(showWrongState0Visibility);
            this.tvWrongFlag.setVisibility(showWrongState2Visibility);
            this.viewDivider1.setVisibility(showWrongState1Visibility);
            // viewDivider2 and tvWrongFlag share the visibility for state 2.
            this.viewDivider2.setVisibility(showWrongState2Visibility);
        }
        // Listeners are attached only on a full bind. They never need replacing because each
        // dispatcher looks up the handler at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvShowWrong.setOnClickListener(mClickCallback2);
            this.btTestCustom.setOnClickListener(mClickCallback1);
            this.tvCustomFast.setOnClickListener(mClickCallback5);
            this.tvSubmit.setOnClickListener(mClickCallback6);
            this.previousTask.setOnClickListener(mClickCallback3);
            this.nextTask.setOnClickListener(mClickCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Shows one of the two status strings chosen from hasWrong.
            TextViewBindingAdapter.setText(this.tvStatus, hasWrongTip);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // wrongParent follows the combined state and hasWrong rule computed above.
            this.wrongParent.setVisibility(wrongTipVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Writes the numbered title built from mediaIndex.
            TextViewBindingAdapter.setText(this.tvWordExp, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.testai.vm.PractiseActivity.PractiseActionHandler handler = this.handler;
        // One flag per case records whether a handler is present. With no handler set, every click
        // is ignored.
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler5 = false;

        // The ids come from the dispatchers. 1 (btTestCustom) calls onBackClick. 2 (tvShowWrong),
        // 3 (previousTask) and 4 (nextTask) call onTabClick with 0, 1 and 2. 5 (tvCustomFast)
        // calls showChangeSheet, and 6 (tvSubmit) calls showMorePopup. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler = (handler) != (null);
                // handler.onBackClick()
                if((androidxDatabindingViewDataBindingSafeUnboxHandler)  && (handler != null)) {
                    handler.onBackClick();
                }

                break;
            }
            case 2: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler1 = (handler) != (null);
                // handler.onTabClick(0)
                if((androidxDatabindingViewDataBindingSafeUnboxHandler1)  && (handler != null)) {
                    handler.onTabClick(0);
                }

                break;
            }
            case 3: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler2 = (handler) != (null);
                // handler.onTabClick(1)
                if((androidxDatabindingViewDataBindingSafeUnboxHandler2)  && (handler != null)) {
                    handler.onTabClick(1);
                }

                break;
            }
            case 4: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler3 = (handler) != (null);
                // handler.onTabClick(2)
                if((androidxDatabindingViewDataBindingSafeUnboxHandler3)  && (handler != null)) {
                    handler.onTabClick(2);
                }

                break;
            }
            case 5: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler4 = (handler) != (null);
                // handler.showChangeSheet()
                if((androidxDatabindingViewDataBindingSafeUnboxHandler4)  && (handler != null)) {
                    handler.showChangeSheet();
                }

                break;
            }
            case 6: {
                // handler != null
                androidxDatabindingViewDataBindingSafeUnboxHandler5 = (handler) != (null);
                // handler.showMorePopup()
                if((androidxDatabindingViewDataBindingSafeUnboxHandler5)  && (handler != null)) {
                    handler.showMorePopup();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
