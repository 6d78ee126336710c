/*
 * Keeps a scrolling layout in step with three model values and sends its clicks to a handler
 * object. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rewrites only the views whose
 * inputs changed, and then lets each of the five included card bindings bind itself. The
 * constructor must run invalidateAll so that the first pass applies the fixed card colours,
 * images, titles and click listeners. Each click listener carries a source id, and
 * _internalCallbackOnClick turns that id into one handler call.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.image.avatar.AvatarLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Acts as the callback for every ClickDispatcher it creates, so all eight click listeners end in
 * _internalCallbackOnClick.
 */
public class FragmentTestZyBindingImpl extends FragmentTestZyBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        // There are 19 binding slots in all. The view in slot 1 holds five copies of the same card
        // layout, which land in slots 6 to 10 and reach the base constructor as card0 to card4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
                new String[] {"item_card_home_zy", "item_card_home_zy", "item_card_home_zy", "item_card_home_zy", "item_card_home_zy"},
                new int[] {6, 7, 8, 9, 10},
                new int[] {com.pribevo.testing.R.layout.item_card_home_zy, com.pribevo.testing.R.layout.item_card_home_zy,
                        com.pribevo.testing.R.layout.item_card_home_zy, com.pribevo.testing.R.layout.item_card_home_zy,
                        com.pribevo.testing.R.layout.item_card_home_zy});
        // Views that have only an id and no binding expression take slots 11 to 18. Slots 0 to 5
        // are the tagged bound views, which gives the 19 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.status_bar, 11);
        sViewsWithIds.put(com.pribevo.testing.R.id.layout_phonemes, 12);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_1, 13);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_level, 14);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_score, 15);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_fen, 16);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_phoneme, 17);
        sViewsWithIds.put(com.pribevo.testing.R.id.flow, 18);
    }

    /**
     * Pending-work bits: 0x1 exam time, 0x2/0x8/0x10/0x20/0x40 cards 2, 3, 4, 0 and 1, 0x4 user,
     * 0x80 online parameter, 0x100 listener, 0x400 and 0x800 two user fields, and 0x1000 full
     * refresh. The start value of -1 makes the binding read as pending until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public FragmentTestZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array from the tag and
        // id tables above. The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTestZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are slots 0 to 6 (exam time, user and the five cards), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[5]
                , (com.pribevo.testing.databinding.ItemCardHomeZyBinding) bindings[6]
                , (com.pribevo.testing.databinding.ItemCardHomeZyBinding) bindings[7]
                , (com.pribevo.testing.databinding.ItemCardHomeZyBinding) bindings[8]
                , (com.pribevo.testing.databinding.ItemCardHomeZyBinding) bindings[9]
                , (com.pribevo.testing.databinding.ItemCardHomeZyBinding) bindings[10]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                );
        // The tags were needed only to find these views during mapBindings, so clearing them frees
        // each view's tag.
        this.aimTime.setTag(null);
        this.btTest.setTag(null);
        // Links each included card to this binding as its container; executeBindings later binds
        // the cards through executeBindingsOn.
        setContainedBinding(this.card0);
        setContainedBinding(this.card1);
        setContainedBinding(this.card2);
        setContainedBinding(this.card3);
        setContainedBinding(this.card4);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExamAim.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 5);
        mCallback5 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 6);
        mCallback6 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 7);
        mCallback7 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback4 = new ClickDispatcher(this, 4);
        // Replaces the -1 start value with the full-refresh bit and schedules the first pass.
        // Without this call, the listeners and card contents set under 0x1000 would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1000 rather than ORing it in: this bit alone makes every branch of
        // executeBindings run, because every test mask includes it. The cards are invalidated as
        // well, since their own bindings track separate state.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        card0.invalidateAll();
        card1.invalidateAll();
        card2.invalidateAll();
        card3.invalidateAll();
        card4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any card still has work. The lock
        // covers only the read of mDirtyFlags; the card checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (card0.hasPendingBindings()) {
            return true;
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (344 == variableId) {
            setExamTime((androidx.databinding.ObservableLong) variable);
        }
        else if (252 == variableId) {
            setOnlineParam((com.pribevo.other.model.OnlineParam) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (113 == variableId) {
            setFragmentListener((com.pribevo.zy.vm.TestZyFragment.ClickHandler) variable);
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
    public void setExamTime(@Nullable androidx.databinding.ObservableLong TimeCount) {
        // Slot 0 ties this observable to case 0 of onFieldChange, so a later set on the
        // ObservableLong marks 0x1 without another call to this setter. Passing null drops the
        // observation.
        updateRegistration(0, TimeCount);
        this.mExamTime = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setOnlineParam(@Nullable com.pribevo.other.model.OnlineParam QueryScorePara) {
        // The value is not registered for observation, so changes inside the object show only
        // after this setter or invalidateAll runs again.
        this.mOnlineParam = QueryScorePara;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        // In slot 2, a whole-object change marks 0x4, and the two field ids checked in
        // onChangeUser mark 0x400 or 0x800. All three bits fall inside the avatar mask 0x1c04.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setFragmentListener(@Nullable com.pribevo.zy.vm.TestZyFragment.ClickHandler Handler) {
        // The listener is read only at click time in _internalCallbackOnClick, so no view update
        // depends on the 0x100 bit; a new listener takes effect on the next click.
        this.mFragmentListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each card so that the cards observe with the same lifecycle owner
        // as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        card0.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        card4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExamTime((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeCard2((com.pribevo.testing.databinding.ItemCardHomeZyBinding) object, fieldId);
            case 2 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 3 :
                return onChangeCard3((com.pribevo.testing.databinding.ItemCardHomeZyBinding) object, fieldId);
            case 4 :
                return onChangeCard4((com.pribevo.testing.databinding.ItemCardHomeZyBinding) object, fieldId);
            case 5 :
                return onChangeCard0((com.pribevo.testing.databinding.ItemCardHomeZyBinding) object, fieldId);
            case 6 :
                return onChangeCard1((com.pribevo.testing.databinding.ItemCardHomeZyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamTime(androidx.databinding.ObservableLong TimeCount, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableLong.set reports;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(com.pribevo.testing.databinding.ItemCardHomeZyBinding Card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(com.pribevo.testing.databinding.ItemCardHomeZyBinding Card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard4(com.pribevo.testing.databinding.ItemCardHomeZyBinding Card4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard0(com.pribevo.testing.databinding.ItemCardHomeZyBinding Card0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard1(com.pribevo.testing.databinding.ItemCardHomeZyBinding Card1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot mix old and
        // new values in one update.
        androidx.databinding.ObservableLong examTime = this.mExamTime;
        com.pribevo.other.model.OnlineParam onlineParam = this.mOnlineParam;
        com.pribevo.user.model.TestUser user = this.mUser;

        long examTimeGet = 0L;
        boolean examTimeGetGtM1 = false;
        java.lang.String onlineParamGetText = null;
        int onlineParamGetNumIOneViewVisibleViewGone = 0;
        java.lang.String userGetPortraitUrl = null;
        android.graphics.drawable.Drawable avatarPlaceholder = null;
        java.lang.String examTimeDaysText = null;

        // 0x1001 is exam time plus full refresh. A null examTime leaves examTimeGet at 0, and 0 >
        // -1 holds, so the day text shows 0. Only a value of -1 or below shows the set-time
        // prompt.
        if ((dirtyFlags & 0x1001L) != 0) {
            // read examTime.get()
            if (examTime != null) {
                examTimeGet = examTime.get();
            }
            // read (examTime.get()) > (-1)
            examTimeGetGtM1 = (examTimeGet) > (-1L);
            if ((dirtyFlags & 0x1001L) != 0) {
                if (examTimeGetGtM1) {
                    // 0x4000 and 0x2000 exist only in this local copy; 0x4000 later decides
                    // whether the day text is built.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // A null onlineParam leaves numI at 0 and the text null, so card4 is hidden and gets a
            // null title. Only numI equal to 1 shows the card.
            int onlineParamGetNumI = 0;
            // read onlineParam.getText() and onlineParam.getNumI()
            if (onlineParam != null) {
                onlineParamGetText = onlineParam.getText();
                onlineParamGetNumI = onlineParam.getNumI();
            }
            // read (onlineParam.getNumI()) == (1)
            boolean onlineParamGetNumIOne = (onlineParamGetNumI) == (1);
            if ((dirtyFlags & 0x1080L) != 0) {
                if (onlineParamGetNumIOne) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            onlineParamGetNumIOneViewVisibleViewGone = (onlineParamGetNumIOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {
            // A null user leaves state at 0 and the URL null, which picks the grey placeholder;
            // only state 2 picks the plain default avatar. For example, state 1 with a URL gives
            // that URL with the grey placeholder.
            int userState = 0;
            // read user.getState() and user.getPortraitUrl()
            if (user != null) {
                userState = user.getState();
                userGetPortraitUrl = user.getPortraitUrl();
            }
            // read (user.getState()) == (2)
            boolean userStateEq2 = (userState) == (2);
            if ((dirtyFlags & 0x1c04L) != 0) {
                if (userStateEq2) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            avatarPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), (userStateEq2) ? (com.pribevo.testing.R.drawable.avatar_default) : (com.pribevo.testing.R.drawable.avatar_default_gray));
        }
        // Built only when the value is above -1; for example, 12 gives "Hi,考试还有12天". Otherwise the
        // string stays null and is not used.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read (("Hi,考试还有" + examTime.get()) + "天")
            examTimeDaysText = ("Hi,考试还有" + examTimeGet) + "天";
        }
        // read ((examTime.get()) > (-1)) ? ((("Hi,考试还有" + examTime.get()) + "天")) : ("Hi,设置考试时间")
        final java.lang.String aimTimeText = ((dirtyFlags & 0x1001L) != 0) ? ((examTimeGetGtM1) ? (examTimeDaysText) : ("Hi,设置考试时间")) : null;

        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aimTime, aimTimeText);
        }
        // Runs only on a full refresh, that is, on the first pass and after every invalidateAll.
        // Card colours, images and titles and all eight listeners are set here. card4 gets no
        // title here because its title comes from onlineParam.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.aimTime.setOnClickListener(mCallback5);
            this.btTest.setOnClickListener(mCallback7);
            this.card0.setCardBg(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pribevo.testing.R.color.card_zy_preview)));
            this.card0.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pribevo.testing.R.drawable.home_img_paper));
            this.card0.setTitle("76套真题卷");
            this.card0.getRoot().setOnClickListener(mCallback4);
            this.card1.setCardBg(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pribevo.testing.R.color.card_zy_papers)));
            this.card1.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pribevo.testing.R.drawable.home_img_record));
            this.card1.setTitle("测试记录");
            this.card1.getRoot().setOnClickListener(mCallback1);
            this.card2.setCardBg(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pribevo.testing.R.color.card_zy_word)));
            this.card2.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pribevo.testing.R.drawable.home_img_text));
            this.card2.setTitle("字词集");
            this.card2.getRoot().setOnClickListener(mCallback2);
            this.card3.setCardBg(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pribevo.testing.R.color.card_zy_report)));
            this.card3.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pribevo.testing.R.drawable.home_img_report));
            this.card3.setTitle("发音报告");
            this.card3.getRoot().setOnClickListener(mCallback3);
            this.card4.setCardBg(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pribevo.testing.R.color.card_zy_query)));
            this.card4.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.pribevo.testing.R.drawable.home_img_query));
            this.card4.getRoot().setOnClickListener(mCallback8);
            this.tvExamAim.setOnClickListener(mCallback6);
        }
        // This block follows the full-refresh block, so card4's visibility and title from
        // onlineParam are applied in the same first pass.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.card4.getRoot().setVisibility(onlineParamGetNumIOneViewVisibleViewGone);
            this.card4.setTitle(onlineParamGetText);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {
            // Called when the user or either watched user field changes; the URL and placeholder
            // may be null as traced above.
            AvatarLoader.loadAvatar(this.ivAvatar, userGetPortraitUrl, avatarPlaceholder);
        }
        // Cards are bound last, after this pass has called their setters, so each card's own pass
        // sees the new colour, image and title.
        executeBindingsOn(card0);
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card3);
        executeBindingsOn(card4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.zy.vm.TestZyFragment.ClickHandler fragmentListener = this.mFragmentListener;
        // fragmentListener != null
        boolean fragmentListenerNotNull = (fragmentListener) != (null);

        // Source ids, as wired in the constructor and in executeBindings: 1 aimTime, 2 tvExamAim,
        // 3 btTest, 4 card0, 5 card1, 6 card2, 7 card3, 8 card4. Any other id does nothing, and
        // with no listener every click is dropped.
        switch(sourceId) {
            case 5: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onRecordClick();
                }
                break;
            }
            case 1: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onExamTimeClick();
                }
                break;
            }
            case 6: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onCollectionClick();
                }
                break;
            }
            case 2: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onAimClick();
                }
                break;
            }
            case 7: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onReportClick();
                }
                break;
            }
            case 3: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onStartTestClick();
                }
                break;
            }
            case 8: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onScoreClick();
                }
                break;
            }
            case 4: {
                if (fragmentListenerNotNull) {
                    fragmentListener.onExerciseClick();
                }
                break;
            }
        }
    }
}
