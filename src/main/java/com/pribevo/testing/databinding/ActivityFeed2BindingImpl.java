/*
 * Binds a feed detail screen's views to a Feed, to the load state of a Feed2ViewModel and to
 * several ObservableInt and ObservableBoolean values, and forwards clicks to a
 * Feed2Activity.ActionHandler. Setters and onFieldChange only set bits in two long dirty-flag
 * words and request a rebind. executeBindings takes a snapshot of those bits under the object
 * lock, recomputes only the values whose inputs changed, and writes them to the views. Bit 0x80000
 * means a full refresh and is part of every mask. The constructor's call to invalidateAll
 * therefore writes every view once, attaches the fixed click listeners, and refreshes the included
 * view_feed_au binding along with this one.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.view.CommentRecordView;
import com.pribevo.social.view.MarqueeTextView;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.social.vm.Feed2ViewModel;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuBubble;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;
import common.app.mock.LevelBinder;
import app.common.image.avatar.AvatarLoader;
import app.common.util.time.TimeFormatter;
import app.core.util.ScoreFormatter;

/**
 * ClickDispatcher is given this object and an id, and _internalCallbackOnClick receives a source
 * id. The ids 1 to 15 passed in the constructor are exactly the cases its switch handles, so
 * adding a listener needs both a new dispatcher id and a matching case.
 */
public class ActivityFeed2BindingImpl extends ActivityFeed2Binding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has 58 binding slots. Slot 32 is the container for the included view_feed_au
     * layout, and that layout's binding goes into slot 40, which reaches the superclass as
     * includeFeedAu.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(58);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(32, new String[]{"view_feed_au"}, new int[]{40}, new int[]{R.layout.view_feed_au});
        // Views with an id but no binding expression are mapped to slots 41 to 57. mapBindings
        // finds them by id so the superclass can expose them as typed fields, but executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.tv_title, 42);
        sViewsWithIds.put(R.id.cl_user, 43);
        sViewsWithIds.put(R.id.line, 44);
        sViewsWithIds.put(R.id.cl_au, 45);
        sViewsWithIds.put(R.id.as_feed, 46);
        sViewsWithIds.put(R.id.cl_topic_like, 47);
        sViewsWithIds.put(R.id.view_line, 48);
        sViewsWithIds.put(R.id.iv_comment_none, 49);
        sViewsWithIds.put(R.id.tv_comment_none, 50);
        sViewsWithIds.put(R.id.empty_img, 51);
        sViewsWithIds.put(R.id.empty_hint, 52);
        sViewsWithIds.put(R.id.shadow, 53);
        sViewsWithIds.put(R.id.ab_au_tip, 54);
        sViewsWithIds.put(R.id.ab_feed, 55);
        sViewsWithIds.put(R.id.ll_edit, 56);
        sViewsWithIds.put(R.id.et_com, 57);
    }
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Two words are needed because the branch bits used inside executeBindings run past 64. Both
     * start with every bit set until the constructor's invalidateAll narrows them. No setter or
     * change handler writes mDirtyFlags_1, so after that it stays zero; executeBindings keeps
     * extra branch bits only in its local copy.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views bound by expressions but not exposed by the superclass are kept here under their slot
     * number. Each is assigned in the constructor from the slot of the same number, for example
     * mboundView18 from bindings[18].
     */
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final Button mboundView18;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final ImageView mboundView31;
    @NonNull
    private final View mboundView33;
    @NonNull
    private final Button mboundView35;
    @NonNull
    private final Button mboundView38;
    @NonNull
    private final View mboundView5;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Each field holds a ClickDispatcher whose id matches its name, so mCallback3 carries id 3.
     * They are created once in the constructor and attached in executeBindings only when the
     * full-refresh bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root's view tree and fills a 58-entry array, indexed as set up in
     * sIncludes and sViewsWithIds. The private constructor then casts those entries into typed
     * fields.
     */
    public ActivityFeed2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityFeed2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 8 in onFieldChange. The casts below must agree with the view types in the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 9
            , (AuBubble) bindings[54]
            , (AuBar) bindings[55]
            , (AppBarLayout) bindings[3]
            , (AuSquare) bindings[46]
            , (AvatarView) bindings[4]
            , (ImageButton) bindings[2]
            , (Button) bindings[37]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[43]
            , (TextView) bindings[30]
            , (TextView) bindings[52]
            , (ImageView) bindings[51]
            , (EditText) bindings[57]
            , (ImageView) bindings[7]
            , (ViewFeedAuBinding) bindings[40]
            , (RoundCornerClipIV) bindings[11]
            , (ImageView) bindings[49]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (View) bindings[44]
            , (LinearLayout) bindings[56]
            , (RecyclerView) bindings[28]
            , (CommentRecordView) bindings[39]
            , (View) bindings[53]
            , (Toolbar) bindings[41]
            , (TextView) bindings[13]
            , (TextView) bindings[50]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (MarqueeTextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[42]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (View) bindings[48]
            );
        // Clearing each bound view's tag drops the layout marker that mapBindings has already
        // consumed.
        this.appbar.setTag(null);
        this.avatar.setTag(null);
        this.btMenu.setTag(null);
        this.recordSwitchButton.setTag(null);
        this.clAuTop.setTag(null);
        this.clBubbleAu.setTag(null);
        this.clInput.setTag(null);
        this.emptyBtn.setTag(null);
        this.feedManagerIcon.setTag(null);
        // Registers the included binding as contained by this one before any binding pass runs.
        setContainedBinding(this.includeFeedAu);
        this.ivAu.setTag(null);
        this.pictureImage.setTag(null);
        this.likeImage.setTag(null);
        this.ivMockLevelFeed.setTag(null);
        this.shareImage.setTag(null);
        this.topFlagImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (Button) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (Button) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.rcvComment.setTag(null);
        this.recordView.setTag(null);
        this.toastText.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikeFeed.setTag(null);
        this.topicTitleText.setTag(null);
        this.tvTimeFeed.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvChapterContent.setTag(null);
        this.tvUsername.setTag(null);
        this.hotText.setTag(null);
        this.newText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        // Runs last so that every field above is assigned before the first pass is requested.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed, leaving only bit 0x80000, which every mask in
     * executeBindings contains, so the next pass recomputes everything. mDirtyFlags_1 is cleared
     * because it only ever holds branch bits worked out during a pass. The included binding is
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        includeFeedAu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or the included binding has its own.
     * Both words are read inside one lock so a setter cannot change them between the two checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeFeedAu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter. For example, 383 goes to setFeedViewModel, while an
     * id not listed returns false and changes nothing. A value of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setInputEnabled((ObservableBoolean) variable);
        }
        else if (260 == variableId) {
            setNewSelected((ObservableInt) variable);
        }
        else if (383 == variableId) {
            setFeedViewModel((Feed2ViewModel) variable);
        }
        else if (103 == variableId) {
            setFeed((Feed) variable);
        }
        else if (113 == variableId) {
            setFeedHandler((Feed2Activity.ActionHandler) variable);
        }
        else if (264 == variableId) {
            setHotSelected((ObservableInt) variable);
        }
        else if (16 == variableId) {
            setAuState((ObservableInt) variable);
        }
        else if (148 == variableId) {
            setLiked((ObservableBoolean) variable);
        }
        else if (67 == variableId) {
            setCommentCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the observable setters below. updateRegistration ties the observable to a
     * slot so its later changes reach onFieldChange with that slot as localFieldId. The field is
     * then stored, the input's dirty bit is set under the lock, listeners of the property are
     * told, and a rebind is requested. Here slot 1 and bit 0x2 drive the record switch button's
     * background and the visibility of recordView.
     */
    @Override
    public void setInputEnabled(@Nullable ObservableBoolean InputAudio) {
        updateRegistration(1, InputAudio);
        this.inputEnabled = InputAudio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Slot 2, bit 0x4. The value, read as recordTime in executeBindings, sets clBubbleAu's
     * visibility and, together with hotSelected, the colour of mboundView38.
     */
    @Override
    public void setNewSelected(@Nullable ObservableInt RecordTime) {
        updateRegistration(2, RecordTime);
        this.newSelected = RecordTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    /**
     * This setter calls no updateRegistration. The view model's loadState is registered during
     * executeBindings under slot 4, so replacing the view model moves that listener to the new
     * loadState on the next pass. Bit 0x200 is part of the load-state mask 0x80210.
     */
    @Override
    public void setFeedViewModel(@Nullable Feed2ViewModel ViewModel) {
        this.feedViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    /**
     * Slot 3, bit 0x8. Bit 0x8 appears in every feed mask, so a new Feed object refreshes all
     * feed-driven views. onChangeFeed can instead set narrower bits for single properties.
     */
    @Override
    public void setFeed(@Nullable Feed Feed) {
        updateRegistration(3, Feed);
        this.feed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setFeedHandler(@Nullable Feed2Activity.ActionHandler Handler) {
        // Bit 0x400 is in no binding mask. The click listeners read this.feedHandler only when clicked, so
        // a new handler takes effect on the next click without re-attaching anything.
        this.feedHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Slot 5, bit 0x20. A value above zero, read as replyCount, gives mboundView38 the full app
     * colour.
     */
    @Override
    public void setHotSelected(@Nullable ObservableInt ReplyCount) {
        updateRegistration(5, ReplyCount);
        this.hotSelected = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    /**
     * Stored in the tabIndex field. Slot 6 and bit 0x40 pass it on to the included binding through
     * setState.
     */
    @Override
    public void setAuState(@Nullable ObservableInt AuState) {
        updateRegistration(6, AuState);
        this.tabIndex = AuState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stored in liked and read in executeBindings as keyboardShow. Slot 7, bit 0x80: this value
     * and inputEnabled together decide whether mboundView33 is shown.
     */
    @Override
    public void setLiked(@Nullable ObservableBoolean KeyboardShow) {
        updateRegistration(7, KeyboardShow);
        this.liked = KeyboardShow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Stored in commentCount and read as commentOrder. Slot 8, bit 0x100 chooses which of hotText
     * and newText is highlighted and clickable. This is separate from the Feed's own comment
     * count, which drives the label and the empty-comment view.
     */
    @Override
    public void setCommentCount(@Nullable ObservableInt CommentOrder) {
        updateRegistration(8, CommentOrder);
        this.commentCount = CommentOrder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding's lifecycle-aware observers follow the same owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFeedAu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for a registered observable with the slot it was registered under. Each handler sets
     * a dirty bit and returns true so a rebind follows, or returns false for a property this
     * layout ignores. Slots outside 0 to 8 also return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFeedAu((ViewFeedAuBinding) object, fieldId);
            case 1 :
                return onChangeInputAudio((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecordTime((ObservableInt) object, fieldId);
            case 3 :
                return onChangeFeed((Feed) object, fieldId);
            case 4 :
                return onChangeViewModelState((ObservableInt) object, fieldId);
            case 5 :
                return onChangeReplyCount((ObservableInt) object, fieldId);
            case 6 :
                return onChangeAuState((ObservableInt) object, fieldId);
            case 7 :
                return onChangeKeyboardShow((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCommentOrder((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding changed; any other property id is ignored.
     */
    private boolean onChangeIncludeFeedAu(ViewFeedAuBinding IncludeFeedAu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputAudio(ObservableBoolean InputAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordTime(ObservableInt RecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps Feed property ids to narrow bits so one property change recomputes only its own views.
     * Judging by the executeBindings mask that contains each bit: 0x800 is the cover url, 0x1000
     * chapter content, 0x2000 topic name and title, 0x4000 like state, 0x8000 like count, 0x10000
     * shared state, 0x20000 share count and 0x40000 comment count. fieldId 0 marks everything
     * feed-related dirty through bit 0x8.
     */
    private boolean onChangeFeed(Feed Feed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered inside executeBindings rather than by a setter. Its change sets 0x10,
     * which together with 0x200 and 0x80000 makes up the load-state mask.
     */
    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyCount(ObservableInt ReplyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuState(ObservableInt AuState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboardShow(ObservableBoolean KeyboardShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentOrder(ObservableInt CommentOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Recomputes only the expressions whose dirty bits are set, then pushes them to the views
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another rebind instead of being lost. The locals below then
        // read each field once, so the whole pass works from one snapshot.
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        ObservableBoolean inputAudio = this.inputEnabled;
        ObservableInt recordTime = this.newSelected;
        Feed2ViewModel viewModel = this.feedViewModel;
        Feed feed = this.feed;
        ObservableInt replyCount = this.hotSelected;
        ObservableInt auState = this.tabIndex;
        ObservableBoolean keyboardShow = this.liked;
        ObservableInt commentOrder = this.commentCount;
        long inputAudioFlag = 1099511627776L;

        // Each block tests its input's bit plus 0x80000, for example 0x80002 for inputEnabled.
        // Bits ORed into dirtyFlags inside a block record which branch a condition took, and later
        // blocks test them to decide whether a dependent term must be evaluated. A null observable
        // reads as false.
        long inputAudioDirty = dirtyFlags & 0x80002L;
        boolean inputAudioValue;
        int recordViewVisibility;
        Drawable recordSwitchBackground;
        if (inputAudioDirty != 0L) {
            if (inputAudio != null) {
                inputAudioValue = inputAudio.get();
            } else {
                inputAudioValue = false;
            }
            if (inputAudioDirty != 0L) {
                if (inputAudioValue) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000000L;
                }
            }
            if (inputAudioValue) {
                recordSwitchBackground = AppCompatResources.getDrawable(recordSwitchButton.getContext(), R.drawable.comment_btn_keyboard);
            } else {
                recordSwitchBackground = AppCompatResources.getDrawable(recordSwitchButton.getContext(), R.drawable.comment_btn_record);
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With inputEnabled true, recordView shows and
            // the switch button gets the keyboard drawable; with false, recordView is gone and the
            // button gets the record drawable.
            recordViewVisibility = inputAudioValue ? 0 : 8;
        } else {
            recordSwitchBackground = null;
            recordViewVisibility = 0;
            inputAudioValue = false;
        }

        // A null newSelected counts as 0, so recording is true and clBubbleAu is VISIBLE. A value
        // of -1 gives 4, View.INVISIBLE, which hides the bubble but keeps its layout space.
        long recordTimeDirty = dirtyFlags & 0x80004L;
        int recordTimeValue;
        boolean recording;
        int recordLayoutVisibility;
        if (recordTimeDirty != 0L) {
            if (recordTime != null) {
                recordTimeValue = recordTime.get();
            } else {
                recordTimeValue = 0;
            }
            recording = recordTimeValue >= 0;
            if (recordTimeDirty != 0L) {
                dirtyFlags |= recording ? 140737488355328L : 70368744177664L;
            }
            recordLayoutVisibility = recording ? 0 : 4;
        } else {
            recordTimeValue = 0;
            recording = false;
            recordLayoutVisibility = 0;
        }

        // Mask 0x80210 covers the loadState slot, the view model setter and a full refresh. A null
        // view model gives a state of 0 and drops the slot-4 registration.
        long stateDirty = dirtyFlags & 0x80210L;
        int appBarVisibility;
        int loadingVisibility;
        int stateLayoutVisibility;
        int contentVisibility;
        if (stateDirty != 0L) {
            ObservableInt viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.loadState;
            } else {
                viewModelState = null;
            }
            updateRegistration(4, viewModelState);
            int stateValue;
            if (viewModelState != null) {
                stateValue = viewModelState.get();
            } else {
                stateValue = 0;
            }
            // Worked states: 1 shows appbar, clInput and rcvComment and hides mboundView29 and
            // mboundView31. 0 hides appbar and the content and shows mboundView29 and
            // mboundView31. 2 shows only the content plus nothing else, and -1 shows only
            // mboundView29.
            boolean stateAboveZero = stateValue > 0;
            boolean stateIsZero = stateValue == 0;
            boolean stateIsOne = stateValue == 1;
            if (stateDirty != 0L) {
                long stateFlag;
                if (stateAboveZero) {
                    dirtyFlags |= 0x8000000000000000L;
                    stateFlag = 131072L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                    stateFlag = 65536L;
                }
                dirtyFlags_1 |= stateFlag;
            }
            if ((dirtyFlags & 0x80210L) != 0L) {
                dirtyFlags |= stateIsZero ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x80210L) != 0L) {
                dirtyFlags |= stateIsOne ? 2251799813685248L : 1125899906842624L;
            }
            stateLayoutVisibility = stateAboveZero ? 8 : 0;
            contentVisibility = stateAboveZero ? 0 : 8;
            appBarVisibility = stateIsOne ? 0 : 8;
            loadingVisibility = stateIsZero ? 0 : 8;
        } else {
            loadingVisibility = 0;
            appBarVisibility = 0;
            stateLayoutVisibility = 0;
            contentVisibility = 0;
        }

        boolean picUrlNull;
        boolean typeOfficial;
        boolean topicNameNull;
        boolean feedNotNull;
        String chapterContent;
        boolean chapterContentNull;
        int commentCount;
        int type;
        String auCoverUrl;
        String content;
        int proVisibility;
        int mockLevelVisibility;
        int mockLevel;
        int headwearId;
        String timeText;
        String onlineAvatar;
        Drawable likeDrawable;
        int topicVisibility;
        Drawable feedTagDrawable;
        String topicName;
        String title;
        int flagImageVisibility;
        String commentCountLabel;
        boolean topFlagOne;
        String picUrl;
        boolean shareCountOver99;
        int shareCount;
        int topFlag;
        Drawable shareDrawable;
        String likeCountLabel;
        String username;
        int orderVisibility;
        // Mask 0xff808 joins the feed bit, every narrow Feed property bit from 0x800 to 0x40000,
        // and the full refresh, so this block runs whenever anything about the feed changed. Each
        // sub-block then checks its own narrower mask, and with a null feed every value falls back
        // to null, 0 or false.
        if ((dirtyFlags & 0xff808L) != 0L) {
            if ((dirtyFlags & 0x80808L) != 0L && feed != null) {
                auCoverUrl = feed.getAuCoverUrl();
            } else {
                auCoverUrl = null;
            }
            // These properties are refreshed only when the Feed object itself is replaced or
            // everything is invalidated (0x80008), never on a single property notification.
            long feedDirty = dirtyFlags & 0x80008L;
            if (feedDirty != 0L) {
                boolean pro;
                String createTime;
                String flagWord;
                int topicId;
                if (feed != null) {
                    content = feed.getContent();
                    pro = feed.getPro();
                    username = feed.getUsername();
                    mockLevel = feed.getMockLevel();
                    picUrl = feed.getPicUrl();
                    topFlag = feed.getTopFlag();
                    headwearId = feed.getHeadwearId();
                    createTime = feed.getCreateTime();
                    onlineAvatar = feed.getOnlineAvatar();
                    flagWord = feed.getFlagWord();
                    topicId = feed.getTopicId();
                    type = feed.getType();
                } else {
                    content = null;
                    username = null;
                    picUrl = null;
                    createTime = null;
                    onlineAvatar = null;
                    flagWord = null;
                    topFlag = 0;
                    type = 0;
                    pro = false;
                    mockLevel = 0;
                    headwearId = 0;
                    topicId = 0;
                }
                if (feedDirty != 0L) {
                    if (pro) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // pro shows mboundView5. A mockLevel above 0 shows ivMockLevelFeed, so level 3
                // gives VISIBLE and 0 gives GONE. topicId 0 hides mboundView18, and type 2 counts
                // as official.
                proVisibility = pro ? 0 : 8;
                boolean hasMockLevel = mockLevel > 0;
                picUrlNull = picUrl == null;
                topFlagOne = topFlag == 1;
                timeText = TimeFormatter.formatTime(createTime);
                boolean noTopic = topicId == 0;
                typeOfficial = type == 2;
                if ((dirtyFlags & 0x80008L) != 0L) {
                    dirtyFlags |= hasMockLevel ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x80008L) != 0L) {
                    dirtyFlags |= picUrlNull ? 36028797018963968L : 18014398509481984L;
                }
                long feedMask = dirtyFlags & 0x80008L;
                if (feedMask != 0L) {
                    dirtyFlags_1 |= topFlagOne ? 8L : 4L;
                }
                if (feedMask != 0L) {
                    dirtyFlags_1 |= noTopic ? 32768L : 16384L;
                }
                if (feedMask != 0L) {
                    long typeFlag;
                    if (typeOfficial) {
                        dirtyFlags |= 0x800000000L;
                        typeFlag = 32L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                        typeFlag = 16L;
                    }
                    dirtyFlags_1 |= typeFlag;
                }
                // A null flagWord counts as length 0, so topFlagImage is shown only for a
                // non-empty flag word; for example, a length of 2 gives VISIBLE. The drawable that
                // image gets depends on topFlag, not on the flag word.
                int flagWordLength = flagWord != null ? flagWord.length() : 0;
                mockLevelVisibility = hasMockLevel ? 0 : 8;
                topicVisibility = noTopic ? 8 : 0;
                Context context;
                int tagRes;
                // Only the choice between the official and the manager drawable is made here.
                // Whether feedManagerIcon is shown at all is decided later from type 2 or 5.
                if (typeOfficial) {
                    context = feedManagerIcon.getContext();
                    tagRes = R.drawable.tag_official;
                } else {
                    context = feedManagerIcon.getContext();
                    tagRes = R.drawable.tag_manger;
                }
                feedTagDrawable = AppCompatResources.getDrawable(context, tagRes);
                boolean hasFlagWord = flagWordLength > 0;
                if ((dirtyFlags & 0x80008L) != 0L) {
                    dirtyFlags |= hasFlagWord ? 8589934592L : 4294967296L;
                }
                flagImageVisibility = hasFlagWord ? 0 : 8;
            } else {
                feedTagDrawable = null;
                content = null;
                username = null;
                picUrl = null;
                timeText = null;
                onlineAvatar = null;
                topFlag = 0;
                flagImageVisibility = 0;
                type = 0;
                topFlagOne = false;
                proVisibility = 0;
                mockLevelVisibility = 0;
                mockLevel = 0;
                headwearId = 0;
                topicVisibility = 0;
                picUrlNull = false;
                typeOfficial = false;
            }
            // Mask 0x84008 reacts to a like-state notification. A liked feed gets the feed_liked
            // drawable, otherwise feed_like, and a null feed counts as not liked.
            long likeDirty = dirtyFlags & 0x84008L;
            if (likeDirty != 0L) {
                boolean like;
                if (feed != null) {
                    like = feed.getLike();
                } else {
                    like = false;
                }
                if (likeDirty != 0L) {
                    dirtyFlags |= like ? 536870912L : 268435456L;
                }
                likeDrawable = AppCompatResources.getDrawable(likeImage.getContext(),
                        like ? R.drawable.feed_liked : R.drawable.feed_like);
            } else {
                likeDrawable = null;
            }
            long topicDirty = dirtyFlags & 0x82008L;
            if (topicDirty != 0L) {
                if (feed != null) {
                    topicName = feed.getTopicName();
                    title = feed.getTitle();
                } else {
                    topicName = null;
                    title = null;
                }
                topicNameNull = topicName == null;
                if (topicDirty != 0L) {
                    dirtyFlags |= topicNameNull ? 549755813888L : 274877906944L;
                }
            } else {
                topicName = null;
                title = null;
                topicNameNull = false;
            }
            // Branch bit 0x800000, set for a non-null feed, is tested later so the empty-comment
            // check runs only when a feed exists. With 20 or more comments the sort controls are
            // VISIBLE; with 19 they are GONE.
            long commentDirty = dirtyFlags & 0xc0008L;
            if (commentDirty != 0L) {
                if (feed != null) {
                    commentCount = feed.getCommentCount();
                } else {
                    commentCount = 0;
                }
                feedNotNull = feed != null;
                if (commentDirty != 0L) {
                    dirtyFlags |= feedNotNull ? 8388608L : 4194304L;
                }
                // The label is a fixed text prefix followed by the count, so 5 comments end the
                // label with 5.
                commentCountLabel = "\u8bc4\u8bba " + commentCount;
                boolean manyComments = commentCount >= 20;
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    dirtyFlags_1 |= manyComments ? 128L : 64L;
                }
                orderVisibility = manyComments ? 0 : 8;
            } else {
                commentCountLabel = null;
                commentCount = 0;
                orderVisibility = 0;
                feedNotNull = false;
            }
            long chapterContentDirty = dirtyFlags & 0x81008L;
            if (chapterContentDirty != 0L) {
                if (feed != null) {
                    chapterContent = feed.getChapterContent();
                } else {
                    chapterContent = null;
                }
                chapterContentNull = chapterContent == null;
                if (chapterContentDirty != 0L) {
                    if (chapterContentNull) {
                        dirtyFlags_1 |= 0x200000L;
                    } else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
            } else {
                chapterContent = null;
                chapterContentNull = false;
            }
            // Mask 0x90008 reacts to a shared-state notification. A null feed counts as not shared
            // and shows the feed_share drawable.
            long sharedDirty = dirtyFlags & 0x90008L;
            if (sharedDirty != 0L) {
                boolean shared;
                if (feed != null) {
                    shared = feed.isShared();
                } else {
                    shared = false;
                }
                if (sharedDirty != 0L) {
                    dirtyFlags_1 |= shared ? 8192L : 4096L;
                }
                Context context;
                int shareRes;
                if (shared) {
                    context = shareImage.getContext();
                    shareRes = R.drawable.feed_shared;
                } else {
                    context = shareImage.getContext();
                    shareRes = R.drawable.feed_share;
                }
                shareDrawable = AppCompatResources.getDrawable(context, shareRes);
            } else {
                shareDrawable = null;
            }
            // A null feed passes 0 to ScoreFormatter.formatCount, so the like label is still
            // formatted.
            if ((dirtyFlags & 0x88008L) != 0L) {
                likeCountLabel = ScoreFormatter.formatCount(feed != null ? feed.getLikeCount() : 0);
            } else {
                likeCountLabel = null;
            }
            // Over 99 sets branch bit 0x2000000000; otherwise 0x1000000000 is set, which later
            // allows the plain number string to be built.
            long shareCountDirty = dirtyFlags & 0xa0008L;
            if (shareCountDirty != 0L) {
                if (feed != null) {
                    shareCount = feed.getShareCount();
                } else {
                    shareCount = 0;
                }
                shareCountOver99 = shareCount > 99;
                if (shareCountDirty != 0L) {
                    dirtyFlags |= shareCountOver99 ? 137438953472L : 68719476736L;
                }
            } else {
                shareCount = 0;
                shareCountOver99 = false;
            }
        } else {
            title = null;
            picUrl = null;
            shareDrawable = null;
            feedTagDrawable = null;
            chapterContent = null;
            commentCountLabel = null;
            likeCountLabel = null;
            auCoverUrl = null;
            content = null;
            username = null;
            timeText = null;
            onlineAvatar = null;
            likeDrawable = null;
            topicName = null;
            topFlag = 0;
            shareCount = 0;
            type = 0;
            shareCountOver99 = false;
            flagImageVisibility = 0;
            topFlagOne = false;
            headwearId = 0;
            picUrlNull = false;
            typeOfficial = false;
            topicNameNull = false;
            feedNotNull = false;
            chapterContentNull = false;
            commentCount = 0;
            orderVisibility = 0;
            proVisibility = 0;
            mockLevelVisibility = 0;
            mockLevel = 0;
            topicVisibility = 0;
        }

        // A null hotSelected counts as 0. The false branch sets bit 0x1000000, so recording is
        // re-evaluated later only when hasReply is false, matching the short-circuit in hasReply
        // || recording.
        long replyDirty = dirtyFlags & 0x80024L;
        boolean hasReply;
        if (replyDirty != 0L) {
            hasReply = (replyCount != null ? replyCount.get() : 0) > 0;
            if (replyDirty != 0L) {
                dirtyFlags |= hasReply ? 33554432L : 16777216L;
            }
        } else {
            hasReply = false;
        }
        if ((dirtyFlags & 0x80040L) != 0L && auState != null) {
            auState.get();
        }
        long keyboardDirty = dirtyFlags & 0x80082L;
        boolean keyboardShowValue;
        if (keyboardDirty != 0L) {
            if (keyboardShow != null) {
                keyboardShowValue = keyboardShow.get();
            } else {
                keyboardShowValue = false;
            }
            if (keyboardDirty != 0L) {
                dirtyFlags_1 |= keyboardShowValue ? 512L : 256L;
            }
        } else {
            keyboardShowValue = false;
        }
        // A null value counts as 0. With 0, hotText is app_color and not clickable while newText
        // is gray and clickable. With 1 this is reversed. With 2, both are gray and both
        // clickable.
        long orderDirty = dirtyFlags & 0x80100L;
        boolean newTextClickable;
        int newTextColor;
        boolean hotTextClickable;
        int hotTextColor;
        if (orderDirty != 0L) {
            int orderValue;
            if (commentOrder != null) {
                orderValue = commentOrder.get();
            } else {
                orderValue = 0;
            }
            hotTextClickable = orderValue != 0;
            boolean orderIsOne = orderValue == 1;
            boolean orderIsZero = orderValue == 0;
            newTextClickable = orderValue != 1;
            if (orderDirty != 0L) {
                dirtyFlags |= orderIsOne ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x80100L) != 0L) {
                dirtyFlags_1 |= orderIsZero ? 2048L : 1024L;
            }
            if (orderIsOne) {
                newTextColor = ViewDataBinding.getColorFromResource(newText, R.color.app_color);
            } else {
                newTextColor = ViewDataBinding.getColorFromResource(newText, R.color.text_gray);
            }
            hotTextColor = orderIsZero ? ViewDataBinding.getColorFromResource(hotText, R.color.app_color)
                    : ViewDataBinding.getColorFromResource(hotText, R.color.text_gray);
        } else {
            hotTextClickable = false;
            hotTextColor = 0;
            newTextColor = 0;
            newTextClickable = false;
        }
        // The empty check runs only under branch bit 0x40000000000000, which marks a non-null url.
        // A null url is caught in the feed-view block below, so both null and "" hide
        // pictureImage.
        boolean picUrlEmpty = (dirtyFlags & 0x40000000000000L) != 0L && (picUrl != null ? picUrl.length() : 0) == 0;
        // Bit 0x100 in the second word marks keyboardShow as false; only then is inputEnabled read
        // for mboundView33, as the second term of keyboardShow || inputEnabled.
        if ((dirtyFlags_1 & 0x100L) != 0L) {
            if (inputAudio != null) {
                inputAudioValue = inputAudio.get();
            }
            if ((dirtyFlags & 0x80002L) != 0L) {
                long audioFlags;
                if (inputAudioValue) {
                    audioFlags = dirtyFlags | 0x8000000L;
                    inputAudioFlag = 2199023255552L;
                } else {
                    audioFlags = dirtyFlags | 0x4000000L;
                }
                dirtyFlags = audioFlags | inputAudioFlag;
            }
        }
        // Evaluated only when hasReply was false. If newSelected is null, the earlier
        // recordTimeValue of 0 is used, which keeps recording true.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            recording = (recordTime != null ? recordTime.get() : recordTimeValue) >= 0;
            if ((dirtyFlags & 0x80004L) != 0L) {
                dirtyFlags |= recording ? 140737488355328L : 70368744177664L;
            }
        }
        // Evaluated only under branch bit 0x800000, which marks a non-null feed, so a null feed
        // never counts as having no comments.
        boolean noComments = (dirtyFlags & 0x800000L) != 0L && commentCount == 0;
        String topicTitle;
        // A null topic name is replaced by a fixed default label. A fixed separator and the title
        // follow, so topic A with title B becomes A, the separator, then B.
        if ((dirtyFlags & 0x82008L) != 0L) {
            String topicLabel;
            if (topicNameNull) {
                topicLabel = "\u968f\u610f\u8868\u8fbe";
            } else {
                topicLabel = topicName;
            }
            String topicPrefix = topicLabel + "\uff1a";
            topicTitle = topicPrefix + title;
        } else {
            topicTitle = null;
        }
        // Same pattern as the picture url. The empty check runs only for non-null content (branch
        // bit 0x100000 in the second word), and null content is caught later.
        boolean chapterContentEmpty = (dirtyFlags_1 & 0x100000L) != 0L && (chapterContent != null ? chapterContent.length() : 0) == 0;
        // Bit 4 in the second word marks topFlag as not 1; only then is 2 tested. Value 2 gives
        // the hot drawable and any other value the recommend drawable, while topFlag 1 is given
        // the elite drawable in the feed-view block. So 1 means elite, 2 means hot, and 0 means
        // recommend.
        long topFlagDirty = dirtyFlags_1 & 4L;
        Drawable topFlagDrawable;
        if (topFlagDirty != 0L) {
            boolean topFlagTwo = topFlag == 2;
            if (topFlagDirty != 0L) {
                dirtyFlags |= topFlagTwo ? 9007199254740992L : 4503599627370496L;
            }
            Context context;
            int flagRes;
            if (topFlagTwo) {
                context = topFlagImage.getContext();
                flagRes = R.drawable.discover_png_hot;
            } else {
                context = topFlagImage.getContext();
                flagRes = R.drawable.discover_png_recommend;
            }
            topFlagDrawable = AppCompatResources.getDrawable(context, flagRes);
        } else {
            topFlagDrawable = null;
        }
        // Bit 0x400000000 marks the type as not official, and only then is type 5 tested; an
        // official feed sets showFeedTag to true later. feedManagerIcon is therefore visible for
        // type 2 or 5 and GONE for type 1.
        boolean showFeedTag = (dirtyFlags & 0x400000000L) != 0L && type == 5;
        String shareCountValue;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            shareCountValue = "" + shareCount;
        } else {
            shareCountValue = null;
        }
        // noComments is forced false when the feed is null, so mboundView27 is visible only for an
        // existing feed with 0 comments. A count of 3, or a null feed, gives GONE.
        long emptyCommentDirty = dirtyFlags & 0xc0008L;
        int emptyCommentVisibility;
        if (emptyCommentDirty != 0L) {
            if (!feedNotNull) {
                noComments = false;
            }
            if (emptyCommentDirty != 0L) {
                dirtyFlags |= noComments ? 2147483648L : 1073741824L;
            }
            emptyCommentVisibility = noComments ? 0 : 8;
        } else {
            emptyCommentVisibility = 0;
        }
        int sendTextColor;
        // mboundView38 uses app_color when hasReply or recording is true, and app_color_40
        // otherwise. For example, hotSelected 0 with newSelected -1 gives app_color_40.
        if ((dirtyFlags & 0x80024L) != 0L) {
            if (hasReply || recording) {
                sendTextColor = ViewDataBinding.getColorFromResource(mboundView38, R.color.app_color);
            } else {
                sendTextColor = ViewDataBinding.getColorFromResource(mboundView38, R.color.app_color_40);
            }
        } else {
            sendTextColor = 0;
        }
        // Final feed-view values combine the branch results above. An official type forces the tag
        // on, a null url counts as empty, and topFlag 1 replaces the drawable with elite.
        long feedViewDirty = dirtyFlags & 0x80008L;
        int feedTagVisibility;
        int pictureVisibility;
        if (feedViewDirty != 0L) {
            if (typeOfficial) {
                showFeedTag = true;
            }
            if (picUrlNull) {
                picUrlEmpty = true;
            }
            if (topFlagOne) {
                topFlagDrawable = AppCompatResources.getDrawable(topFlagImage.getContext(), R.drawable.discover_png_elite);
            }
            if (feedViewDirty != 0L) {
                dirtyFlags |= picUrlEmpty ? 562949953421312L : 281474976710656L;
            }
            feedTagVisibility = showFeedTag ? 0 : 8;
            pictureVisibility = picUrlEmpty ? 8 : 0;
        } else {
            topFlagDrawable = null;
            feedTagVisibility = 0;
            pictureVisibility = 0;
        }
        // Over 99 shows a fixed cap label, so 150 shows 99+ and 42 shows 42.
        String shareCountLabel = (dirtyFlags & 0xa0008L) != 0L ? shareCountOver99 ? "99+" : shareCountValue : null;
        // inputAudioValue is reused here to hold keyboardShow || inputEnabled, so mboundView33 is
        // VISIBLE when either is true and GONE only when both are false.
        long maskDirty = dirtyFlags & 0x80082L;
        int maskVisibility;
        if (maskDirty != 0L) {
            if (keyboardShowValue) {
                inputAudioValue = true;
            }
            if (maskDirty != 0L) {
                dirtyFlags |= inputAudioValue ? 2305843009213693952L : 1152921504606846976L;
            }
            maskVisibility = !inputAudioValue ? 8 : 0;
        } else {
            maskVisibility = 0;
        }
        // The same visibility is applied to both topicTitleText and tvChapterContent, so null or
        // empty chapter content hides the topic title too.
        long chapterDirty = dirtyFlags & 0x81008L;
        int chapterVisibility;
        if (chapterDirty != 0L) {
            if (chapterContentNull) {
                chapterContentEmpty = true;
            }
            if (chapterDirty != 0L) {
                dirtyFlags |= chapterContentEmpty ? 144115188075855872L : 72057594037927936L;
            }
            chapterVisibility = chapterContentEmpty ? 8 : 0;
        } else {
            chapterVisibility = 0;
        }

        // Each write is guarded by the same mask that computed its value, so views whose inputs
        // did not change are left alone. The defaults of 0 and null set in skipped blocks are
        // never written.
        if ((dirtyFlags & 0x80210L) != 0L) {
            this.appbar.setVisibility(appBarVisibility);
            this.clInput.setVisibility(contentVisibility);
            this.mboundView29.setVisibility(stateLayoutVisibility);
            this.mboundView31.setVisibility(loadingVisibility);
            this.rcvComment.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x80008L) != 0L) {
            // Passes the feed's avatar url and headwear id, with avatar_default as the drawable
            // argument to AvatarLoader.loadAvatar. The username is written to both toastText and
            // tvUsername below.
            this.avatar.setAvatar_wear(headwearId);
            AvatarLoader.loadAvatar(this.avatar, onlineAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_default));
            this.feedManagerIcon.setVisibility(feedTagVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.feedManagerIcon, feedTagDrawable);
            this.includeFeedAu.setFeed(feed);
            this.pictureImage.setVisibility(pictureVisibility);
            ImageLoader.loadImage(this.pictureImage, picUrl);
            this.ivMockLevelFeed.setVisibility(mockLevelVisibility);
            LevelBinder.bindMockLevel(this.ivMockLevelFeed, mockLevel);
            this.topFlagImage.setVisibility(flagImageVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.topFlagImage, topFlagDrawable);
            this.mboundView18.setVisibility(topicVisibility);
            this.mboundView5.setVisibility(proVisibility);
            TextViewBindingAdapter.setText(this.toastText, username);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvTimeFeed, timeText);
            TextViewBindingAdapter.setText(this.tvTitle1, title);
            TextViewBindingAdapter.setText(this.tvUsername, username);
        }
        // The listeners are final, so they are attached only on a full refresh. Bits set for
        // single inputs never re-attach them.
        if ((0x80000L & dirtyFlags) != 0L) {
            this.avatar.setOnClickListener(mCallback3);
            this.btMenu.setOnClickListener(mCallback2);
            this.recordSwitchButton.setOnClickListener(mCallback14);
            this.emptyBtn.setOnClickListener(mCallback11);
            this.pictureImage.setOnClickListener(mCallback5);
            this.likeImage.setOnClickListener(mCallback7);
            this.shareImage.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView33.setOnClickListener(mCallback12);
            this.mboundView35.setOnClickListener(mCallback13);
            this.mboundView38.setOnClickListener(mCallback15);
            this.topicTitleText.setOnClickListener(mCallback4);
        }
        if ((0x80002L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.recordSwitchButton, recordSwitchBackground);
            this.recordView.setVisibility(recordViewVisibility);
        }
        if ((0x80004L & dirtyFlags) != 0L) {
            this.clBubbleAu.setVisibility(recordLayoutVisibility);
        }
        if ((0x80040L & dirtyFlags) != 0L) {
            // Forwards the observable even when it is null, so the included binding always holds
            // the current one.
            this.includeFeedAu.setState(auState);
        }
        if ((dirtyFlags & 0x80808L) != 0L) {
            // Mask 0x80808 reacts to the cover-url notification, so a new cover reloads ivAu
            // without touching other feed views.
            ImageLoader.loadCover(this.ivAu, auCoverUrl);
        }
        if ((0x84008L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeDrawable);
        }
        if ((0x90008L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.shareImage, shareDrawable);
        }
        if ((dirtyFlags & 0x82008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, topicName);
            TextViewBindingAdapter.setText(this.topicTitleText, topicTitle);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, shareCountLabel);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, commentCountLabel);
            this.mboundView25.setVisibility(orderVisibility);
            this.mboundView27.setVisibility(emptyCommentVisibility);
            this.hotText.setVisibility(orderVisibility);
            this.newText.setVisibility(orderVisibility);
        }
        if ((dirtyFlags & 0x80082L) != 0L) {
            this.mboundView33.setVisibility(maskVisibility);
        }
        if ((dirtyFlags & 0x80024L) != 0L) {
            this.mboundView38.setTextColor(sendTextColor);
        }
        if ((0x88008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvLikeFeed, likeCountLabel);
        }
        if ((dirtyFlags & 0x81008L) != 0L) {
            this.topicTitleText.setVisibility(chapterVisibility);
            this.tvChapterContent.setVisibility(chapterVisibility);
        }
        if ((dirtyFlags & 0x80100L) != 0L) {
            this.hotText.setTextColor(hotTextColor);
            // Along with the listener, ViewBindingAdapter.setOnClick applies the clickable flag,
            // so the text for the order already selected ignores taps.
            ViewBindingAdapter.setOnClick(this.hotText, mCallback10, hotTextClickable);
            this.newText.setTextColor(newTextColor);
            ViewBindingAdapter.setOnClick(this.newText, mCallback9, newTextClickable);
        }
        // Runs last so the included binding applies the feed and state just handed to it, together
        // with any pending changes of its own.
        ViewDataBinding.executeBindingsOn(this.includeFeedAu);
    }

    // Routes the generated click listeners to the handler by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.feedHandler at click time and does nothing while it is null.
        switch (sourceId) {
            // Id 1 comes from mboundView1.
            case 1: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.closeActivity();
                }
                break;
            }
            // Id 2 comes from btMenu.
            case 2: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.showFeedMenu();
                }
                break;
            }
            // Id 3 comes from avatar.
            case 3: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.openProfile();
                }
                break;
            }
            // Id 4 comes from topicTitleText.
            case 4: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.showRecordPopup();
                }
                break;
            }
            // Id 5 comes from pictureImage.
            case 5: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.showPopup();
                }
                break;
            }
            // Id 6 comes from mboundView18, the view that shows the topic name.
            case 6: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.openTopic();
                }
                break;
            }
            // Id 7 comes from likeImage. The handler receives the negation of the current like
            // state, so a liked feed sends false and an unliked one sends true. Nothing happens
            // while the feed is null.
            case 7: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                Feed feed = this.feed;
                if (handler != null && feed != null) {
                    handler.requestLike(!feed.getLike());
                }
                break;
            }
            // Id 8 comes from shareImage.
            case 8: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.showShareDialog();
                }
                break;
            }
            // Id 9 comes from newText and selects order 1, the value that highlights newText in
            // executeBindings.
            case 9: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.onOrderChanged(1);
                }
                break;
            }
            // Id 10 comes from hotText and selects order 0, the value that highlights hotText.
            case 10: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.onOrderChanged(0);
                }
                break;
            }
            // Id 11 comes from emptyBtn.
            case 11: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.loadFeed();
                }
                break;
            }
            // Id 12 comes from mboundView33, which is visible only while the keyboard is shown or
            // input is enabled.
            case 12: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.resetCommentInput();
                }
                break;
            }
            // Id 13 comes from mboundView35.
            case 13: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.cancelRecord();
                }
                break;
            }
            // Id 14 comes from recordSwitchButton, whose background reflects inputEnabled.
            case 14: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.togglePanel();
                }
                break;
            }
            // Id 15 comes from mboundView38, the view whose colour reflects hotSelected and
            // newSelected.
            case 15: {
                Feed2Activity.ActionHandler handler = this.feedHandler;
                if (handler != null) {
                    handler.sendComment(false);
                }
                break;
            }
            // Ids outside 1 to 15 are ignored.
            default:
                break;
        }
    }
}
