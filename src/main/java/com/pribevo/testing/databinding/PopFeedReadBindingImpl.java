/*
 * Implements the pop_feed_read binding by keeping a bit mask of which variables changed and, in
 * executeBindings, recomputing only the view values that depend on those bits. Setters and
 * observable-change callbacks set bits under the object lock and request a rebind. executeBindings
 * takes and clears the mask, then derives the title, labels, drawables, visibility and
 * clickability, mostly from the recording state integer (0, 1 and 2 are handled specially) and
 * from the countdown. Four ClickDispatcher listeners created in the constructor route clicks back
 * through _internalCallbackOnClick to whatever handler is set at click time.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.bean.Feed;
import com.pribevo.social.view.MarqueeTextView;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.main.ui.pop.FeedReadPop;

public class PopFeedReadBindingImpl extends PopFeedReadBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final TextView tvPostText;
    @NonNull
    private final TextView tvTopic;
    @NonNull
    private final ImageView ivRecord;
    @NonNull
    private final TextView tvPostText3;
    @NonNull
    private final TextView tvPostText2;
    /**
     * Bit 1 is the feed, 2 auState, 4 timeCountdown, 8 recState, 16 handler, 32 a feed field
     * change and 64 full invalidation; executeBindings tests sums of these, for example 72 =
     * recState or invalidation.
     */
    private long dirtyFlags = -1L;

    public PopFeedReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the three views in sViewsWithIds take indexes 11 to 13, and the other
        // bound views fill 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PopFeedReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the cases in onFieldChange: 0 feed, 1 auState, 2
        // timeCountdown and 3 recState.
        super(bindingComponent, root, 4, (AuSquare)bindings[5], (Button)bindings[9], (Button)bindings[6], (View)bindings[11], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[0], (ScrollView)bindings[13], (TextView)bindings[3], (MarqueeTextView)bindings[1]);
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared once mapping has located it.
        this.asComment.setTag(null);
        this.btPost.setTag(null);
        this.btTopic.setTag(null);
        this.tvPostText = (TextView)bindings[10];
        this.tvPostText.setTag(null);
        this.tvPostText3 = (TextView)bindings[2];
        this.tvPostText3.setTag(null);
        this.tvPostText2 = (TextView)bindings[4];
        this.tvPostText2.setTag(null);
        this.tvTopic = (TextView)bindings[7];
        this.tvTopic.setTag(null);
        this.ivRecord = (ImageView)bindings[8];
        this.ivRecord.setTag(null);
        this.rootLayout.setTag(null);
        this.tvRecord.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // The id given to each dispatcher is the case it reaches in _internalCallbackOnClick:
        // mCallback1 uses 4 (post), mCallback4 uses 1 (record), mCallback2 uses 2 (topic) and
        // mCallback3 uses 3 (icon).
        this.mCallback1 = new ClickDispatcher(this, 4);
        this.mCallback4 = new ClickDispatcher(this, 1);
        this.mCallback2 = new ClickDispatcher(this, 2);
        this.mCallback3 = new ClickDispatcher(this, 3);
        // Sets bit 64 so the first bind computes every value and attaches the fixed ivRecord and
        // tvRecord listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing still forces a full bind, because 64 is part of every
            // top-level mask tested in executeBindings.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not listed returns false without storing anything.
        if (103 == variableId) {
            this.setFeed((Feed)variable);
        } else if (16 == variableId) {
            this.setAuState((ObservableInt)variable);
        } else if (345 == variableId) {
            this.setTimeCountdown((ObservableInt)variable);
        } else if (257 == variableId) {
            this.setRecState((ObservableInt)variable);
        } else {
            if (113 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setHandler((FeedReadPop.ClickListener)variable);
        }

        return variableSet;
    }

    @Override
    public void setAuState(@Nullable ObservableInt AuState) {
        this.mAuState = AuState;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Moves the slot-0 listener from the previous feed to this one, so later notifications
        // from the new feed reach onFeedChange.
        this.updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 1 makes the next bind refresh both the title and the chapter content.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setRecState(@Nullable ObservableInt RecState) {
        // The recording state is observed in slot 3, and bit 8 drives the buttons, labels,
        // backgrounds and record text.
        this.updateRegistration(3, RecState);
        this.mRecState = RecState;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setTimeCountdown(@Nullable ObservableInt TimeCountdown) {
        // A countdown tick or replacement sets bit 4, which falls inside mask 77, so only
        // tvRecord's text is recomputed.
        this.updateRegistration(2, TimeCountdown);
        this.mTimeCountdown = TimeCountdown;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(345);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable FeedReadPop.ClickListener Handler) {
        // The click callbacks read mHandler when a click arrives, so a new handler takes effect
        // without waiting for a bind.
        this.mHandler = Handler;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; unknown slots report no
        // change.
        switch(localFieldId) {
            case 0:
                return this.onFeedChange((Feed)object, fieldId);
            case 1:
                return this.onAuStateChange((ObservableInt)object, fieldId);
            case 2:
                return this.onTimeCountdownChange((ObservableInt)object, fieldId);
            case 3:
                return this.onRecStateChange((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFeedChange(Feed feed, int fieldId) {
        // fieldId 0 means the whole feed changed, which redoes the title and content. Field 56
        // sets bit 32, which only mask 97 covers, so just the chapter content is refreshed. Any
        // other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            if (fieldId == 56) {
                synchronized(this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            }
            return false;
        }
    }

    private boolean onAuStateChange(ObservableInt AuState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onTimeCountdownChange(ObservableInt TimeCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onRecStateChange(ObservableInt RecState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the handler at click time; with a null handler the click does nothing.
        FeedReadPop.ClickListener Handler;
        switch(sourceId) {
            case 1:
                Handler = this.mHandler;
                boolean handlerJavaLangObjectNull = Handler != null;
                if (handlerJavaLangObjectNull) {
                    Handler.onRecordClick();
                }
                break;
            case 2:
                Handler = this.mHandler;
                boolean handlerJavaLangObjectNull1 = Handler != null;
                if (handlerJavaLangObjectNull1) {
                    Handler.onTopicClick();
                }
                break;
            case 3:
                Handler = this.mHandler;
                boolean handlerJavaLangObjectNull2 = Handler != null;
                if (handlerJavaLangObjectNull2) {
                    Handler.onIconClick();
                }
                break;
            case 4:
                Handler = this.mHandler;
                boolean handlerJavaLangObjectNull3 = Handler != null;
                if (handlerJavaLangObjectNull3) {
                    Handler.onPostClick();
                }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Feed Feed = this.mFeed;
        ObservableInt TimeCountdown = this.mTimeCountdown;
        ObservableInt RecState = this.mRecState;
        String feedTitle = null;
        String feedChapterContent = null;
        // Mask 97 covers invalidation, a new feed and the field-56 change; the title needs 65
        // because the field change does not affect it.
        if ((dirtyFlags & 97L) != 0L) {
            if ((dirtyFlags & 65L) != 0L) {
                if (Feed != null) {
                    feedTitle = Feed.getTitle();
                }
            }

            if (Feed != null) {
                feedChapterContent = Feed.getChapterContent();
            }
        }

        boolean recStateIntEqual0 = false;
        boolean recStateIntEqual1 = false;
        int commentVisibility = 0;
        int buttonVisibility = 0;
        String topicText = null;
        String postText = null;
        Drawable postBackground = null;
        Drawable topicBackground = null;
        // Mask 77 covers recState, countdown, feed or invalidation. The state is read even when
        // only the countdown changed, because equality with 1 decides the countdown text; a null
        // state counts as 0.
        if ((dirtyFlags & 77L) != 0L) {
            int RecStateInt = RecState != null ? RecState.get() : 0;
            // Only recState or invalidation recomputes the buttons, labels and visibility. For
            // example, state 2 makes both buttons INVISIBLE and shows asComment and ivRecord,
            // while any other state shows the buttons and hides those two with GONE.
            if ((dirtyFlags & 72L) != 0L) {
                recStateIntEqual0 = RecStateInt == 0;
                boolean recStateIntEqual2 = RecStateInt == 2;
                // The bits added to the local flags below select which values are computed further down
                if (recStateIntEqual0) {
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 8388608L;
                }

                if (recStateIntEqual2) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 524288L;
                    dirtyFlags |= 33554432L;
                }

                if (recStateIntEqual2) {
                    topicText = "播放";
                } else {
                    topicText = "去话题";
                }

                buttonVisibility = recStateIntEqual2 ? View.INVISIBLE : View.VISIBLE;
                if (recStateIntEqual2) {
                    postText = "评论";
                } else {
                    postText = "发帖";
                }

                commentVisibility = recStateIntEqual2 ? View.VISIBLE : View.GONE;
            }

            // Computed outside the 72 branch because the countdown text below depends on it too.
            recStateIntEqual1 = RecStateInt == 1;
            if ((dirtyFlags & 72L) != 0L) {
                if (recStateIntEqual1) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                }
            }

            // Bit 131072 was added above only when the state is not 0, so the red or refresh
            // background is picked only then.
            if ((dirtyFlags & 131072L) != 0L) {
                if (recStateIntEqual1) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 77L) != 0L) {
                if (recStateIntEqual1) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            if ((dirtyFlags & 8388608L) != 0L) {
                if (recStateIntEqual1) {
                    dirtyFlags |= 268435456L;
                } else {
                    dirtyFlags |= 134217728L;
                }
            }

            if ((dirtyFlags & 72L) != 0L) {
                // State 1 swaps both button backgrounds for the _d drawables; other states use the
                // plain ones.
                topicBackground = AppCompatResources.getDrawable(this.btTopic.getContext(), recStateIntEqual1 ? R.drawable.article_btn_topic_d : R.drawable.article_btn_topic);
                postBackground = AppCompatResources.getDrawable(this.btPost.getContext(), recStateIntEqual1 ? R.drawable.article_btn_add_d : R.drawable.article_btn_add);
            }
        }

        Drawable recordBackground = null;
        if ((dirtyFlags & 131072L) != 0L) {
            if (recStateIntEqual1) {
                recordBackground = AppCompatResources.getDrawable(this.tvRecord.getContext(), R.drawable.oval_red_24);
            } else {
                recordBackground = AppCompatResources.getDrawable(this.tvRecord.getContext(), R.drawable.record_refresh);
            }
        }

        String countdown = null;
        if ((dirtyFlags & 4194304L) != 0L) {
            // Example: state 1 with a countdown of 15 gives the text 15 followed by two
            // apostrophes; a null countdown counts as 0.
            countdown = (TimeCountdown != null ? TimeCountdown.get() : 0) + "''";
        }

        String recordText = null;
        if ((dirtyFlags & 8388608L) != 0L) {
            recordText = recStateIntEqual1 ? "结束录制" : "重新录制";
        }

        // State 0 replaces the record background and label. When neither recState nor invalidation
        // is dirty, both values are nulled and their setters below are skipped.
        if ((dirtyFlags & 72L) != 0L) {
            if (recStateIntEqual0) {
                recordBackground = AppCompatResources.getDrawable(this.tvRecord.getContext(), R.drawable.record_read);
            }

            if (recStateIntEqual0) {
                recordText = "跟读回复";
            }
        } else {
            recordBackground = null;
            recordText = null;
        }

        // Any state other than 1 blanks the countdown, so tvRecord shows no number outside
        // recording.
        if ((dirtyFlags & 77L) != 0L) {
            if (!recStateIntEqual1) {
                countdown = "";
            }
        } else {
            countdown = null;
        }

        if ((dirtyFlags & 72L) != 0L) {
            this.asComment.setVisibility(commentVisibility);
            this.btPost.setVisibility(buttonVisibility);
            ViewBindingAdapter.setBackground(this.btPost, postBackground);
            // setOnClick also sets clickable, so the post and topic buttons accept clicks only
            // while the state is 0.
            ViewBindingAdapter.setOnClick(this.btPost, this.mCallback1, recStateIntEqual0);
            this.btTopic.setVisibility(buttonVisibility);
            ViewBindingAdapter.setBackground(this.btTopic, topicBackground);
            ViewBindingAdapter.setOnClick(this.btTopic, this.mCallback2, recStateIntEqual0);
            TextViewBindingAdapter.setText(this.tvPostText, postText);
            TextViewBindingAdapter.setText(this.tvPostText2, recordText);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.ivRecord.setVisibility(commentVisibility);
            ViewBindingAdapter.setBackground(this.tvRecord, recordBackground);
        }

        if ((dirtyFlags & 97L) != 0L) {
            // Runs for a new feed, invalidation, or the field-56 change.
            TextViewBindingAdapter.setText(this.tvPostText3, feedChapterContent);
        }

        if ((dirtyFlags & 64L) != 0L) {
            // These two listeners never vary, so they are attached only on full invalidation.
            this.ivRecord.setOnClickListener(this.mCallback3);
            this.tvRecord.setOnClickListener(this.mCallback4);
        }

        if ((dirtyFlags & 77L) != 0L) {
            // tvRecord's text comes from the countdown, while its background is set from the state
            // block above.
            TextViewBindingAdapter.setText(this.tvRecord, countdown);
        }

        if ((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, feedTitle);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_x, 11);
        sViewsWithIds.put(R.id.cl_bg, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
    }
}
