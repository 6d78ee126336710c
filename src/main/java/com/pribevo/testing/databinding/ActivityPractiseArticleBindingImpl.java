/*
 * Binds the practise-article screen's views to six inputs: a LiveData index, a page count, an
 * ObservableInt mode, a VIP LiveData flag, a title string and a click listener. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind, and the three observed inputs
 * set the same bits again through onFieldChange whenever their values change. executeBindings
 * takes and clears the flags under the object lock, then recomputes only the view properties whose
 * masks overlap them: arrow tints, layout visibility, button text and title text. Clicks on eleven
 * views go through ClickDispatcher objects whose ids pick a listener call in
 * _internalCallbackOnClick.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testai.view.AuSquare;
import com.pribevo.testai.vm.PractiseArticleActivity;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Keeps five views privately and eleven click listeners; every other mapped view is handed to the
 * superclass constructor, and this class receives the clicks as the ClickCallback.
 */
public class ActivityPractiseArticleBindingImpl extends ActivityPractiseArticleBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is looked up in the inflated tree and stored at the given slot of the bindings
        // array, so these slot numbers must match the casts in the private constructor; for
        // example R.id.as_mj goes to slot 25, which is cast to AuSquare.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.scroll_article, 18);
        sViewsWithIds.put(R.id.rcv_art, 19);
        sViewsWithIds.put(R.id.layout_test, 20);
        sViewsWithIds.put(R.id.iv_1, 21);
        sViewsWithIds.put(R.id.tv_title_2, 22);
        sViewsWithIds.put(R.id.au_seek_bar, 23);
        sViewsWithIds.put(R.id.as_practice, 24);
        sViewsWithIds.put(R.id.as_mj, 25);
        sViewsWithIds.put(R.id.au_bar_mj, 26);
        sViewsWithIds.put(R.id.tv_mj_go, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button viewMockArticle;
    @NonNull
    private final android.widget.Button viewTestArticle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityPractiseArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, 0 to 27, and fills them from the root view; the private constructor
        // then reads the views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPractiseArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding may register: local ids 0, 1 and
        // 2, used by the count LiveData, the ObservableInt and the VIP LiveData.
        super(bindingComponent, root, 3
            , (AuSquare) bindings[25]
            , (AuSquare) bindings[24]
            , (com.pribevo.media.AuSeekBar) bindings[26]
            , (com.pribevo.media.AuSeekBar) bindings[23]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Each view read from the bindings array has its tag reset to null once it has been
        // mapped.
        this.closeButton.setTag(null);
        this.secondCloseButton.setTag(null);
        this.mockText.setTag(null);
        this.testText.setTag(null);
        this.turnLeftButton.setTag(null);
        this.turnRightButton.setTag(null);
        this.mjLayout.setTag(null);
        this.mjAdLayout.setTag(null);
        this.playLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout; it and the four views below are held only in
        // private fields of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.viewMockArticle = (android.widget.Button) bindings[8];
        this.viewMockArticle.setTag(null);
        this.viewTestArticle = (android.widget.Button) bindings[9];
        this.viewTestArticle.setTag(null);
        this.mjButton.setTag(null);
        this.testCountText.setTag(null);
        this.titleArtText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this, 8);
        // The number given to each ClickDispatcher is the sourceId that _internalCallbackOnClick
        // switches on, so each number must stay unique to one view.
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback11 = new ClickDispatcher(this, 11);
        // Runs last so that every view field and callback exists before the first pass, which
        // needs the 0x40 bit to attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so one pass rewrites every bound property and attaches all click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setListener, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids map to setters: 164 count LiveData, 70 progress, 115 listener, 179
        // ObservableInt, 166 VIP LiveData, 357 title; any other id returns false and stores
        // nothing. A wrong type throws ClassCastException, and a null value for id 70 fails when
        // it is unboxed to int.
        boolean variableSet = true;
        if (164 == variableId) {
            setCountLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) variable);
        }
        else if (70 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (115 == variableId) {
            setListener((PractiseArticleActivity.ArticleListener) variable);
        }
        else if (179 == variableId) {
            setObservableCount((androidx.databinding.ObservableInt) variable);
        }
        else if (166 == variableId) {
            setVipLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (357 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountLiveData(@Nullable androidx.lifecycle.MediatorLiveData<java.lang.Integer> LiveConIndex) {
        // Registers the LiveData under local id 0, so its later changes reach onFieldChange as
        // case 0; registering again under the same id replaces the earlier source.
        updateLiveDataRegistration(0, LiveConIndex);
        this.mCountLiveData = LiveConIndex;
        synchronized(this) {
            // Bit 0x1 marks the index as changed; executeBindings recomputes both arrow tints from
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setProgress(int ContentCount) {
        // Progress is a plain int with no registration, so only this setter raises its bit 0x8,
        // which affects the right arrow tint through mask 0x49.
        this.mProgress = ContentCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PractiseArticleActivity.ArticleListener Handler) {
        // The listener is read at click time in _internalCallbackOnClick, and no mask in
        // executeBindings tests bit 0x10 alone, so setting it changes no view.
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setObservableCount(@Nullable androidx.databinding.ObservableInt MjState) {
        // Observes the ObservableInt under local id 1; its bit 0x2 drives the visibility of three
        // layouts and mjButton.
        updateRegistration(1, MjState);
        this.mObservableCount = MjState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setVipLiveData(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip) {
        // Local id 2 and bit 0x4 drive only the text of mockText.
        updateLiveDataRegistration(2, LiveVip);
        this.mVipLiveData = LiveVip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x20 reaches only titleArtText, through mask 0x60.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration. Each handler sets the same bit as the
        // matching setter and returns true so that a rebind follows; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeObservableCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVipLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> LiveConIndex, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableCount(androidx.databinding.ObservableInt MjState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int turnRightButtonTint = 0;
        int turnLeftButtonTint = 0;
        // Fields are copied to locals once, so the whole pass works on a single snapshot of each
        // input.
        androidx.lifecycle.LiveData<java.lang.Integer> countLiveData = mCountLiveData;
        int progress = mProgress;
        androidx.databinding.ObservableInt observableCount = mObservableCount;
        androidx.lifecycle.LiveData<java.lang.Boolean> vipVipLiveData = mVipLiveData;
        java.lang.String title = mTitle;
        java.lang.String titleArticleFormatJavaLangStringTitle = null;

        // Mask 0x49 covers a changed index, a changed progress or a full refresh.
        if ((dirtyFlags & 0x49L) != 0) {

                // read countLiveData != null ? countLiveData.getValue() : null
                java.lang.Integer countLiveDataGetValue = (countLiveData != null) ? countLiveData.getValue() : null;
                // read progress - 1
                int lastIndex = progress - 1;
                // A null LiveData or a null value unboxes to 0 and is treated as the first index.
                // Example: with progress 5 and index 4, lastIndex is 4, so the right arrow gets
                // bt_next_gray; index 0 gives the left arrow bt_next_gray. With progress 0,
                // lastIndex is -1, so index 0 leaves the right arrow at bt_next.
                int currentIndex = androidx.databinding.ViewDataBinding.safeUnbox(countLiveDataGetValue);

                // read countLiveData.getValue() == progress - 1
                boolean isLastIndex = currentIndex == lastIndex;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (isLastIndex) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read countLiveData.getValue() == progress - 1 ? @color/bt_next_gray : @color/bt_next
                turnRightButtonTint = isLastIndex ? getColorFromResource(turnRightButton, R.color.bt_next_gray) : getColorFromResource(turnRightButton, R.color.bt_next);

                // The left tint depends only on the index, so a change to progress alone neither
                // recomputes nor reapplies it.
                if ((dirtyFlags & 0x41L) != 0) {
                    // read countLiveData.getValue() == 0
                    boolean isFirstIndex = currentIndex == 0;
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (isFirstIndex) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read countLiveData.getValue() == 0 ? @color/bt_next_gray : @color/bt_next
                    turnLeftButtonTint = isFirstIndex ? getColorFromResource(turnLeftButton, R.color.bt_next_gray) : getColorFromResource(turnLeftButton, R.color.bt_next);
                }
        }

        // The zero defaults (View.VISIBLE) never reach the views, because the setVisibility calls
        // below are guarded by the same 0x42 mask that fills these values.
        int observableCountIntValueOneViewVisibleViewGone = 0;
        int observableCountIntValue = 0;
        int observableCountIntValueZeroViewVisibleViewGone = 0;
        boolean observableCountIntValueZero = false;
        int observableCountIntValueTwoViewVisibleViewGone = 0;
        boolean observableCountIntValueTwo = false;
        boolean observableCountIntValueOne = false;

        // A null ObservableInt counts as 0. Each value shows one group: 0 shows playLayout and
        // mjButton, 1 shows mjLayout, 2 shows mjAdLayout, and any other value, such as 3, hides
        // all four views.
        if ((dirtyFlags & 0x42L) != 0) {

                // read observableCount != null ? observableCount.get() : 0
                observableCountIntValue = (observableCount != null) ? observableCount.get() : 0;

                // read observableCount.get() == 1
                observableCountIntValueOne = observableCountIntValue == 1;
                // read observableCount.get() == 0
                observableCountIntValueZero = observableCountIntValue == 0;
                // read observableCount.get() == 2
                observableCountIntValueTwo = observableCountIntValue == 2;
            if ((dirtyFlags & 0x42L) != 0) {
                if (observableCountIntValueOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (observableCountIntValueZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (observableCountIntValueTwo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read observableCount.get() == 1 ? View.VISIBLE : View.GONE
                observableCountIntValueOneViewVisibleViewGone = (observableCountIntValueOne) ? View.VISIBLE : View.GONE;
                // read observableCount.get() == 0 ? View.VISIBLE : View.GONE
                observableCountIntValueZeroViewVisibleViewGone = (observableCountIntValueZero) ? View.VISIBLE : View.GONE;
                // read observableCount.get() == 2 ? View.VISIBLE : View.GONE
                observableCountIntValueTwoViewVisibleViewGone = (observableCountIntValueTwo) ? View.VISIBLE : View.GONE;
        }

        java.lang.Boolean vipLiveDataGetValue = null;
        java.lang.String vipVipLiveDataGetValueViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn = null;
        boolean vipLiveDataGetValueUnboxViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn = false;

        // A null LiveData or a null value unboxes to false, which picks the second of the two
        // fixed strings for mockText.
        if ((dirtyFlags & 0x44L) != 0) {

                // read vipLiveData.getValue()
                vipLiveDataGetValue = (vipVipLiveData != null) ? vipVipLiveData.getValue() : null;

            vipLiveDataGetValueUnboxViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn = androidx.databinding.ViewDataBinding.safeUnbox(vipLiveDataGetValue);
            if ((dirtyFlags & 0x44L) != 0) {
                if (vipLiveDataGetValueUnboxViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // button text depends on whether the user is a VIP
                vipVipLiveDataGetValueViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn = ((vipLiveDataGetValueUnboxViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn) ? ("\u524d\u5f80\u67e5\u770b") : ("\u5f00\u901a\u4f1a\u5458"));
        }
        // Runs for a changed title or a full refresh; a null title is joined as the text null
        // between the two marks.
        if ((dirtyFlags & 0x60L) != 0) {

                // title wrapped in book title marks
                titleArticleFormatJavaLangStringTitle = "\u300a" + title + "\u300b";
        }
        // Listeners and the count text are set only on a full refresh, that is from the
        // constructor or a later invalidateAll, because no setter raises 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.closeButton.setOnClickListener(mCallback7);
            this.secondCloseButton.setOnClickListener(mCallback10);
            this.mockText.setOnClickListener(mCallback8);
            this.testText.setOnClickListener(mCallback2);
            this.turnLeftButton.setOnClickListener(mCallback3);
            this.turnRightButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback9);
            this.viewMockArticle.setOnClickListener(mCallback5);
            this.viewTestArticle.setOnClickListener(mCallback6);
            this.mjButton.setOnClickListener(mCallback11);
            // Formats string resource test_count_all with the fixed number 34566 and parses the
            // result as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCountText, android.text.Html.fromHtml(this.testCountText.getResources().getString(R.string.test_count_all, java.lang.Integer.valueOf(34566))));
        }
        // mockText is rewritten only when the VIP value changes or on a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mockText, vipVipLiveDataGetValueViewMockTextTextJavaLangStringLayoutVipOpeningBaseViewMockTextTextGoViewIn);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // setBackgroundTintList exists on View only from API 21, so on older devices the
                // arrows keep their existing background.
                if (getBuildSdkInt() >= 21) {

                    this.turnLeftButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(turnLeftButtonTint));
                }
        }
        // The right arrow tint depends on both the index and progress, so it is reapplied when
        // either changes.
        if ((dirtyFlags & 0x49L) != 0) {

                if (getBuildSdkInt() >= 21) {

                    this.turnRightButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(turnRightButtonTint));
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mjLayout.setVisibility(observableCountIntValueOneViewVisibleViewGone);
            this.mjAdLayout.setVisibility(observableCountIntValueTwoViewVisibleViewGone);
            this.playLayout.setVisibility(observableCountIntValueZeroViewVisibleViewGone);
            // mjButton follows playLayout and is shown only when the count is 0.
            this.mjButton.setVisibility(observableCountIntValueZeroViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleArtText, titleArticleFormatJavaLangStringTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickDispatcher was built with: 1 is back from mboundView1,
        // 2 and 6 pick the practise type from testText and viewTestArticle, 3 and 4 step the index
        // from the two arrows, 5 is play, 7 is closeButton, 8 is mockText, and 9 to 11 all call
        // handlePractise(1). Every case does nothing while no listener is set.
        switch(sourceId) {
            case 1: {
                // listener.back()
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.back();
                }
                break;
            }
            case 2: {
                // listener.checkPractiseType(1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.checkPractiseType(1);
                }
                break;
            }
            case 3: {
                // listener.changeIndexPosition(-1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.changeIndexPosition(-1);
                }
                break;
            }
            case 4: {
                // listener.changeIndexPosition(1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.changeIndexPosition(1);
                }
                break;
            }
            case 5: {
                // listener.play()
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.play();
                }
                break;
            }
            case 6: {
                // listener.checkPractiseType(2)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.checkPractiseType(2);
                }
                break;
            }
            case 7: {
                // listener.handlePractise(0)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handlePractise(0);
                }
                break;
            }
            case 8: {
                // listener.mockCurrent()
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.mockCurrent();
                }
                break;
            }
            case 9: {
                // listener.handlePractise(1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handlePractise(1);
                }
                break;
            }
            case 10: {
                // listener.handlePractise(1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handlePractise(1);
                }
                break;
            }
            case 11: {
                // listener.handlePractise(1)
                PractiseArticleActivity.ArticleListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handlePractise(1);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
