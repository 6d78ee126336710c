/*
 * Binds the badges screen. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads the bits and applies only the matching view updates. The
 * summary text adds the view model's summary LiveData value to the badgeGotTrain counter, and the
 * page counter chooses which tab button is white. The LiveData is registered again on each pass
 * that recomputes the text, so replacing the view model moves the observation to its summary.
 * Clicks on three views go through ClickDispatcher instances to _internalCallbackOnClick, which
 * reads the current handler at click time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.mine.badge.BadgesActivity;
import com.pribevo.mine.badge.BadgesViewModel;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityBadgesBindingImpl extends ActivityBadgesBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are filled by id, with the toolbar in slot 6; slots 0 to 4 hold the root,
        // the close button, the text and the two tab buttons.
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.vp_badge, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 ImageButton; its click calls close through mCallback1.
     */
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityBadgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the inflated tree in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 and 1 for the counters, 2 for the summary LiveData and 3 for
        // the page, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[8]
                , (Toolbar) bindings[6]
                , (TextView) bindings[2]
                , (ViewPager) bindings[9]
        );
        this.btBadgeGetting.setTag(null);
        this.btBadgeWall.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBadgeGot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // Replaces the all-ones initial flags with 0x40, which every mask in executeBindings
        // contains, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones the setters pass to notifyPropertyChanged; a value of the wrong type
        // fails at its cast, and unknown ids return false.
        if (113 == variableId) {
            setHandler((BadgesActivity.PageNavigator) variable);
        } else if (31 == variableId) {
            setBadgeGotTrain((ObservableInt) variable);
        } else if (27 == variableId) {
            setBadgeGot((ObservableInt) variable);
        } else if (205 == variableId) {
            setPage((ObservableInt) variable);
        } else if (383 == variableId) {
            setViewModel((BadgesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable BadgesActivity.PageNavigator Handler) {
        // No registration for a plain handler. Bit 0x10 is in none of executeBindings' masks, and
        // clicks pick up the new handler because they read mHandler when they happen.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setBadgeGotTrain(@Nullable ObservableInt BadgeGotTrain) {
        // The slot 1 registration routes later set calls on this counter through onFieldChange to
        // bit 0x2, which is part of the text mask 0x66.
        updateRegistration(1, BadgeGotTrain);
        this.mBadgeGotTrain = BadgeGotTrain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setBadgeGot(@Nullable ObservableInt BadgeGot) {
        this.mBadgeGot = BadgeGot;
    }

    @Override
    public void setPage(@Nullable ObservableInt Page) {
        // Slot 3 and bit 0x8; only the tab colours, under mask 0x48, depend on it.
        updateRegistration(3, Page);
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BadgesViewModel ViewModel) {
        // A new view model sets 0x20, so the next pass fetches its summary LiveData and registers
        // slot 2 on it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot with no case returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBadgeGot((ObservableInt) object, fieldId);
            case 1:
                return onChangeBadgeGotTrain((ObservableInt) object, fieldId);
            case 2:
                // Unchecked cast; slot 2 is filled by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelLiveBadgeGot((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangePage((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBadgeGot(ObservableInt BadgeGot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeGotTrain(ObservableInt BadgeGotTrain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveBadgeGot(LiveData<Integer> ViewModelLiveBadgeGot, int fieldId) {
        // Both ObservableInt and the LiveData observer report a change with fieldId 0; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePage(ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id the dispatcher was built with; ids without a case do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler.close()
                BadgesActivity.PageNavigator handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.close();
                }
                break;
            }
            // btBadgeWall's dispatcher asks for page 0.
            case 2: {
                // localize variables for thread safety
                // handler.selectPage(0)
                BadgesActivity.PageNavigator handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectPage(0);
                }
                break;
            }
            // btBadgeGetting's dispatcher asks for page 1.
            case 3: {
                // localize variables for thread safety
                // handler.selectPage(1)
                BadgesActivity.PageNavigator handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.selectPage(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt badgeGotTrain = mBadgeGotTrain;
        String badgeGotText = null;
        int badgeGotTrainGet = 0;
        LiveData<Integer> viewModelLiveBadgeGot = null;
        Integer viewModelLiveBadgeGotValue = null;
        ObservableInt page = mPage;
        int pageGet = 0;
        boolean booleanPageGet1 = false;
        boolean booleanPageGet0 = false;
        int btBadgeGettingTextColor = 0;
        int btBadgeWallTextColor = 0;
        BadgesViewModel viewModel = mViewModel;

        // 0x66 covers badgeGotTrain, the summary LiveData, the view model and a full invalidate.
        // For example, a summary value of 4 and badgeGotTrain 3 give the prefix, 7, then the
        // suffix; a null view model, summary or value counts as 0 through safeUnbox.
        if ((dirtyFlags & 0x66L) != 0) {

            if (badgeGotTrain != null) {
                // read badgeGotTrain.get()
                badgeGotTrainGet = badgeGotTrain.get();
            }
            if (viewModel != null) {
                // read viewModel.getSummary()
                viewModelLiveBadgeGot = viewModel.getSummary();
            }
            // Called even when the LiveData is null, which drops the slot 2 observer left from an
            // earlier view model; LiveData is observed only while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(2, viewModelLiveBadgeGot);

            if (viewModelLiveBadgeGot != null) {
                // read viewModel.getSummary().getValue()
                viewModelLiveBadgeGotValue = viewModelLiveBadgeGot.getValue();
            }

            // read ("共获得" + (safeUnbox(viewModel.getSummary().getValue()) + badgeGotTrain.get())) + "枚"
            badgeGotText = ("共获得" + (ViewDataBinding.safeUnbox(viewModelLiveBadgeGotValue) + badgeGotTrainGet));
            badgeGotText = (badgeGotText) + ("枚");
        }
        // 0x48 means the page or a full invalidate. A null page reads as 0, so btBadgeWall turns
        // white and btBadgeGetting white_60; page 1 reverses that, and values such as 2 dim both.
        if ((dirtyFlags & 0x48L) != 0) {

            if (page != null) {
                // read page.get()
                pageGet = page.get();
            }

            // read (page.get()) == (1)
            booleanPageGet1 = (pageGet) == (1);
            // read (page.get()) == (0)
            booleanPageGet0 = (pageGet) == (0);
            if ((dirtyFlags & 0x48L) != 0) {
                if (booleanPageGet1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (booleanPageGet0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // the selected tab is drawn in white, the other one dimmed
            btBadgeGettingTextColor = booleanPageGet1 ? getColorFromResource(btBadgeGetting, R.color.white) : getColorFromResource(btBadgeGetting, R.color.white_60);
            btBadgeWallTextColor = booleanPageGet0 ? getColorFromResource(btBadgeWall, R.color.white) : getColorFromResource(btBadgeWall, R.color.white_60);
        }
        // Same mask as the colour computation, so both colour locals were filled in this pass
        // before they are used here.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btBadgeGetting.setTextColor(btBadgeGettingTextColor);
            this.btBadgeWall.setTextColor(btBadgeWallTextColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // btBadgeGetting triggers selectPage(1), the page that lights it; btBadgeWall triggers
            // selectPage(0).
            this.btBadgeGetting.setOnClickListener(mCallback3);
            this.btBadgeWall.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Under 0x66, the same mask that built badgeGotText, so the text written here was
            // computed in this pass.
            TextViewBindingAdapter.setText(this.tvBadgeGot, badgeGotText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeGot
        flag 1 (0x2L): badgeGotTrain
        flag 2 (0x4L): viewModel.summary
        flag 3 (0x8L): page
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): page == 0 / page == 1 branches
    flag mapping end*/
}
