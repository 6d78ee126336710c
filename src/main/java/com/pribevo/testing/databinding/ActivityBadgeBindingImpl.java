/*
 * Keeps the badge screen's views in step with three observable counters and a click listener.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings later applies only
 * the view updates whose bits are set. The summary text shows the sum of the got and wall
 * counters, and the mBadgeTotal counter, read as a page index, picks which of the two tab buttons
 * is drawn in full white. Observable changes arrive through onFieldChange, which only sets dirty
 * bits, so every text, colour and listener update happens in executeBindings. Clicks go through
 * four ClickDispatcher instances into _internalCallbackOnClick, which forwards each one to
 * whatever listener is set at that moment.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so the four dispatchers built in the constructor can hand clicks back
 * to this binding.
 */
public class ActivityBadgeBindingImpl extends ActivityBadgeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views that are only located, never written, are found by id and stored in slots 6 to 9
        // of the bindings array; slots 0 to 5 hold the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.vp_badge, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 ImageButton with no bound data, kept so its click listener can be attached.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Runs onIgnore when the slot 2 button is clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs onTabSelected(0) for btBadgeWall.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs onClose for the slot 1 button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array, which the private
     * constructor then unpacks by index.
     */
    public ActivityBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the ids 0 to 2 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Tags are cleared once mapping has found each view, leaving them free; setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.btBadgeGetting.setTag(null);
        this.btBadgeWall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBadgeGot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Field initialisers have already set every dirty bit, and invalidateAll replaces them
        // with just 0x10, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 alone already selects every block of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some setter or observable change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; a value of the wrong type
        // throws ClassCastException at the cast, while null is accepted and clears that variable.
        if (27 == variableId) {
            setBadgeGot((androidx.databinding.ObservableInt) variable);
        }
        else if (31 == variableId) {
            setBadgeWall((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.mine.badge.BadgeActivity.PageActions) variable);
        }
        else if (205 == variableId) {
            setBadgeTotal((androidx.databinding.ObservableInt) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, so the caller can tell
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeGot(@Nullable androidx.databinding.ObservableInt BadgeGot) {
        // Registering in slot 0 moves the change listener from any previous ObservableInt to this
        // one, so its later set calls reach onFieldChange as localFieldId 0; null just drops the
        // old registration.
        updateRegistration(0, BadgeGot);
        this.mBadgeGot = BadgeGot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBadgeWall(@Nullable androidx.databinding.ObservableInt BadgeGotTrain) {
        // Slot 1 and bit 0x2; like slot 0, this value only feeds the summary text.
        updateRegistration(1, BadgeGotTrain);
        this.mBadgeWall = BadgeGotTrain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pribevo.mine.badge.BadgeActivity.PageActions Handler) {
        // No updateRegistration because the listener is a plain object, not an observable; none of
        // executeBindings' masks include 0x8.
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setBadgeTotal(@Nullable androidx.databinding.ObservableInt Page) {
        // Slot 2 and bit 0x4; this counter drives only the tab colours, under mask 0x14.
        updateRegistration(2, Page);
        this.mBadgeTotal = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a slot with no case returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeGot((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBadgeGotTrain((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeGot(androidx.databinding.ObservableInt BadgeGot, int fieldId) {
        // ObservableInt reports value changes with fieldId 0; any other id leaves the flags alone
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeGotTrain(androidx.databinding.ObservableInt BadgeGotTrain, int fieldId) {
        // Same rule as onChangeBadgeGot, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeGotGet = 0;
        int badgeGotTrainGet = 0;
        int pageGet = 0;
        androidx.databinding.ObservableInt badgeGot = mBadgeGot;
        androidx.databinding.ObservableInt badgeGotTrain = mBadgeWall;
        androidx.databinding.ObservableInt page = mBadgeTotal;
        java.lang.String badgeGotText = null;
        boolean booleanPageGet1 = false;
        boolean booleanPageGet0 = false;
        int btBadgeGettingTextColor = 0;
        int btBadgeWallTextColor = 0;

        // 0x13 means badgeGot, badgeWall or a full invalidate. A null observable counts as 0, so
        // got 3 and wall 2 give the prefix, 5, then the suffix, and both null show 0; the sum is
        // plain int addition and wraps past Integer.MAX_VALUE.
        if ((dirtyFlags & 0x13L) != 0) {
                if (badgeGot != null) {
                    // read badgeGot.get()
                    badgeGotGet = badgeGot.get();
                }
                if (badgeGotTrain != null) {
                    // read badgeGotTrain.get()
                    badgeGotTrainGet = badgeGotTrain.get();
                }

                // read ("共获得" + (badgeGot.get() + badgeGotTrain.get())) + "枚"
                badgeGotText = ("共获得" + (badgeGotGet + badgeGotTrainGet));
                badgeGotText = (badgeGotText) + ("枚");
        }
        // 0x14 means the total counter or a full invalidate; a null counter reads as 0 and so gets
        // the same colours as page 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (page != null) {
                    // read page.get()
                    pageGet = page.get();
                }

                // read (page.get()) == (1)
                booleanPageGet1 = (pageGet) == (1);
                // read (page.get()) == (0)
                booleanPageGet0 = (pageGet) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanPageGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanPageGet0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the selected tab is drawn in white, the other one dimmed
                btBadgeGettingTextColor = booleanPageGet1 ? getColorFromResource(btBadgeGetting, R.color.white) : getColorFromResource(btBadgeGetting, R.color.white_60);
                btBadgeWallTextColor = booleanPageGet0 ? getColorFromResource(btBadgeWall, R.color.white) : getColorFromResource(btBadgeWall, R.color.white_60);
        }
        // Colours are written in their own block under the same mask, so the buttons are touched
        // only when the page or a full invalidate changed.
        if ((dirtyFlags & 0x14L) != 0) {
                this.btBadgeGetting.setTextColor(btBadgeGettingTextColor);
                this.btBadgeWall.setTextColor(btBadgeWallTextColor);
        }
        // Listeners are attached only on a full invalidate. Since the callbacks read mListener at
        // click time, setHandler does not need to re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
                // btBadgeGetting gets dispatcher 4 (onTabSelected(1)) and btBadgeWall gets
                // dispatcher 3 (onTabSelected(0)), matching the colour rule in which page 1 lights
                // btBadgeGetting.
                this.btBadgeGetting.setOnClickListener(mCallback4);
                this.btBadgeWall.setOnClickListener(mCallback3);
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Same 0x13 mask as the block that builds badgeGotText, so the text written here was
            // computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeGot, badgeGotText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the dispatcher was built with; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler.onClose()
                com.pribevo.mine.badge.BadgeActivity.PageActions handler = mListener;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // mListener is read once into a local, so a concurrent setHandler(null) cannot
                // clear it between the check and the call. A null handler makes the click a no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler.onIgnore()
                com.pribevo.mine.badge.BadgeActivity.PageActions handler = mListener;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onIgnore();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler.onTabSelected(0)
                com.pribevo.mine.badge.BadgeActivity.PageActions handler = mListener;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // btBadgeWall's dispatcher asks for tab 0, the tab drawn white when the page is 0.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabSelected(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler.onTabSelected(1)
                com.pribevo.mine.badge.BadgeActivity.PageActions handler = mListener;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // btBadgeGetting's dispatcher asks for tab 1.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabSelected(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeGot
        flag 1 (0x2L): badgeGotTrain
        flag 2 (0x4L): page
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): page == 0 / page == 1 branches
    flag mapping end*/
}
