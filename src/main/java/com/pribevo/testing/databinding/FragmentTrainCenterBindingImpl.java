/*
 * Binds the train-center screen to a MainViewModel and a click handler. It observes five values
 * (the trainData LiveData, its TrainData value, the wrong count, the collect count and the Boolean
 * from getLoadingState()) and copies them into text, image, card and visibility properties of the
 * views. Setters and observed changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Clicks on five views go through ClickDispatcher instances carrying ids 1 to
 * 5, which call back into _internalCallbackOnClick; that method forwards to whatever listener is
 * set when the click happens.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.vm.TrainCenterFragment;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Bits of mDirtyFlags: 0x1 is the trainData LiveData, 0x2 a whole TrainData change, 0x4 the wrong
 * count, 0x8 the collect count and 0x10 the loading-state Boolean. 0x20 is the listener, 0x40 the
 * view model, 0x80 a change of TrainData property 32 and 0x100 a full invalidation.
 */
public class FragmentTrainCenterBindingImpl extends FragmentTrainCenterBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that take no bound expressions at fixed slots 14 to 20 of the 21-entry
        // bindings array, so mapBindings stores them there; slots 0 to 13 hold the views that do
        // get bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_range, 14);
        sViewsWithIds.put(R.id.tv_hi, 15);
        sViewsWithIds.put(R.id.rcv_train_types, 16);
        sViewsWithIds.put(R.id.tv_title_3, 17);
        sViewsWithIds.put(R.id.tv_course_count, 18);
        sViewsWithIds.put(R.id.iv_invite_course, 19);
        sViewsWithIds.put(R.id.iv_brand, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView7;
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView8;
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTrainCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-element array (indices 0 to 20) with the root and its descendant
        // views, and the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTrainCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, 0 to 4, used by onFieldChange and by the
        // registration calls in executeBindings. The array entries are passed in the order the
        // parent constructor declares its view fields.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.pribevo.train.view.TrainTypeCard) bindings[13]
            , (com.pribevo.train.view.TrainTypeCard) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on each view that gets bindings once it has been mapped into the array.
        this.cardLayout.setTag(null);
        this.badgeTrainImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.pribevo.other.view.TextViewColumn2) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pribevo.other.view.TextViewColumn2) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pribevo.other.view.TextViewColumn2) bindings[9];
        this.mboundView9.setTag(null);
        this.trainCollectCard.setTag(null);
        this.trainWrongCard.setTag(null);
        this.timeTrainText.setTag(null);
        this.titleText1.setTag(null);
        this.titleText2.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets mDirtyFlags to 0x100, replacing the all-ones field initializer, so the first
        // executeBindings reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask tested in executeBindings, so a full pass refreshes all
            // views and reattaches the listeners.
            mDirtyFlags = 0x100L;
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
        // Any id other than the two handled here returns false, telling the caller this layout has
        // no such variable.
        if (113 == variableId) {
            setListener((com.pribevo.train.vm.TrainCenterFragment.TrainClickHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pribevo.train.vm.TrainCenterFragment.TrainClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x20 matches no mask in executeBindings, so a new listener causes no view work; the
            // dispatchers read mListener only when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every data mask (0x1c3, 0x143, 0x144, 0x148, 0x150), so a new view model
            // re-reads and re-registers all four LiveData sources. 0x100 stays unset, so the click
            // listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveTrainData((androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData>) object, fieldId);
            case 1 :
                return onChangeTrainData((com.pribevo.train.model.TrainData) object, fieldId);
            case 2 :
                return onChangeWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLiveCollectCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveTrainData(androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> ViewModelLiveTrainData, int fieldId) {
        // fieldId 0 signals a change of the whole value; any other id is ignored for this slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainData(com.pribevo.train.model.TrainData ViewModelLiveTrainDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCollectCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveCollectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        String durationSecText = null;
        String totalExamCountText = null;
        String totalWordCountText = null;
        String totalCorrectCountText = null;
        int badgeImgId = 0;
        int viewModelWrongCount = 0;
        int viewModelCollectCount = 0;
        Drawable screenBackground = null;
        int screenLargeVisibility = 0;

        // 0x1df covers every source bit except 0x20. For example, a collect-count change (0x8)
        // enters here, skips the 0x1c3, 0x144 and 0x150 blocks, and reads only collectCount.
        if ((dirtyFlags & 0x1dfL) != 0) {

            if ((dirtyFlags & 0x1c3L) != 0) {
                // read viewModel.liveTrainData
                LiveData<TrainData> viewModelLiveTrainData = null;
                if (viewModel != null) {
                    viewModelLiveTrainData = viewModel.trainData;
                }
                // Re-pointing slot 0 on each pass means a replaced trainData LiveData is observed
                // instead of the old one.
                updateLiveDataRegistration(0, viewModelLiveTrainData);

                // read viewModel.liveTrainData.getValue()
                TrainData viewModelLiveTrainDataGetValue = null;
                if (viewModelLiveTrainData != null) {
                    viewModelLiveTrainDataGetValue = viewModelLiveTrainData.getValue();
                }
                // Slot 1 observes the current TrainData value itself, so its property changes
                // reach onChangeTrainData.
                updateRegistration(1, viewModelLiveTrainDataGetValue);

                if ((dirtyFlags & 0x143L) != 0) {
                    int durationSec = 0;
                    int totalExamCount = 0;
                    int totalWordCount = 0;
                    int totalCorrectCount = 0;
                    // A missing view model, LiveData or value leaves all four counts at 0, so each
                    // text shows "0".
                    if (viewModelLiveTrainDataGetValue != null) {
                        durationSec = viewModelLiveTrainDataGetValue.getDurationSec();
                        totalExamCount = viewModelLiveTrainDataGetValue.getTotalExamCount();
                        totalWordCount = viewModelLiveTrainDataGetValue.getTotalWordCount();
                        totalCorrectCount = viewModelLiveTrainDataGetValue.getTotalCorrectCount();
                    }
                    // String concatenation turns each int into its decimal text; for example, a
                    // durationSec of 125 becomes "125".
                    durationSecText = ("") + (durationSec);
                    totalExamCountText = ("") + (totalExamCount);
                    totalWordCountText = ("") + (totalWordCount);
                    totalCorrectCountText = ("") + (totalCorrectCount);
                }

                // read viewModel.liveTrainData.getValue().getBadgeImgId(viewModel.liveTrainData.getValue().getBadgeType())
                int badgeType = viewModelLiveTrainDataGetValue != null ? viewModelLiveTrainDataGetValue.getBadgeType() : 0;
                // The image id is computed from the value's own badge type. With no value, both
                // are 0, and 0 is what reaches ImageLoader.loadImage.
                badgeImgId = viewModelLiveTrainDataGetValue != null ? viewModelLiveTrainDataGetValue.getBadgeImgId(badgeType) : 0;
            }

            if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.liveWrongCount
                LiveData<Integer> viewModelLiveWrongCount = null;
                if (viewModel != null) {
                    viewModelLiveWrongCount = viewModel.getWrongCount();
                }
                updateLiveDataRegistration(2, viewModelLiveWrongCount);
                // safeUnbox turns a null Integer into 0, so an unset LiveData or a missing view
                // model gives a count of 0.
                viewModelWrongCount = ViewDataBinding.safeUnbox(viewModelLiveWrongCount != null ? viewModelLiveWrongCount.getValue() : null);
            }

            if ((dirtyFlags & 0x148L) != 0) {
                // read viewModel.liveCollectCount
                LiveData<Integer> viewModelLiveCollectCount = null;
                if (viewModel != null) {
                    viewModelLiveCollectCount = viewModel.collectCount;
                }
                updateLiveDataRegistration(3, viewModelLiveCollectCount);
                viewModelCollectCount = ViewDataBinding.safeUnbox(viewModelLiveCollectCount != null ? viewModelLiveCollectCount.getValue() : null);
            }

            if ((dirtyFlags & 0x150L) != 0) {
                // read viewModel.liveScreenLarge
                LiveData<Boolean> viewModelLiveScreenLarge = null;
                if (viewModel != null) {
                    // The Boolean comes from getLoadingState(). When it is true, study_bg_large is
                    // used and firstView and secondView are shown. When it is false or null,
                    // study_bg is used and both views are GONE.
                    viewModelLiveScreenLarge = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(4, viewModelLiveScreenLarge);
                boolean screenLarge = ViewDataBinding.safeUnbox(viewModelLiveScreenLarge != null ? viewModelLiveScreenLarge.getValue() : null);
                if ((dirtyFlags & 0x150L) != 0) {
                    if (screenLarge) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is resolved with the context of mboundView4, the ImageView that it
                // is then set on.
                screenBackground = AppCompatResources.getDrawable(mboundView4.getContext(), screenLarge ? R.drawable.study_bg_large : R.drawable.study_bg);
                screenLargeVisibility = screenLarge ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full invalidation; because the dispatchers look up
        // mListener at click time, a later setListener needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cardLayout.setOnClickListener(mCallback1);
            this.trainCollectCard.setOnClickListener(mCallback5);
            this.trainWrongCard.setOnClickListener(mCallback4);
            this.titleText1.setOnClickListener(mCallback2);
            this.titleText2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            ImageLoader.loadImage(this.badgeTrainImage, badgeImgId);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, screenBackground);
            this.firstView.setVisibility(screenLargeVisibility);
            this.secondView.setVisibility(screenLargeVisibility);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // mboundView7, 8 and 9 receive the word, correct and exam counts in that order, and
            // timeTrainText receives the duration.
            this.mboundView7.setTv2_text(totalWordCountText);
            this.mboundView8.setTv2_text(totalCorrectCountText);
            this.mboundView9.setTv2_text(totalExamCountText);
            this.timeTrainText.setText(durationSecText);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.trainCollectCard.setTrain_word_count(viewModelCollectCount);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.trainWrongCard.setTrain_word_count(viewModelWrongCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        TrainCenterFragment.TrainClickHandler mListener = this.mListener;
        // listener != null
        boolean listenerNotNull = false;

        // Ids 1 (cardLayout) and 2 (titleText1) both open page 1, and id 3 (titleText2) opens page
        // 2. Id 4 (trainWrongCard) calls onStrengthenClick(2, 0) and id 5 (trainCollectCard) calls
        // onStrengthenClick(2, 1). A null listener makes any click do nothing.
        switch(sourceId) {
            case 1: {
                listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    mListener.onPageClick(1);
                }
                break;
            }
            case 2: {
                listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    mListener.onPageClick(1);
                }
                break;
            }
            case 3: {
                listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    mListener.onPageClick(2);
                }
                break;
            }
            case 4: {
                listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    mListener.onStrengthenClick(2, 0);
                }
                break;
            }
            case 5: {
                listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    mListener.onStrengthenClick(2, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
