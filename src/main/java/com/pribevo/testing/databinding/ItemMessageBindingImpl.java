/*
 * Fills a push-message row from a PushMessage: the image URL is loaded into ivMessage, and the
 * title, content and a formatted timestamp go into text views. The content view is hidden when the
 * content is null. The message is a plain variable, not an observed one, so only setPushMessage,
 * setVariable with id 251 or invalidateAll mark the binding dirty. Edits to the message's own
 * fields appear only after one of these calls. executeBindings copies and clears mDirtyFlags under
 * the lock and rewrites all four bound views whenever either bit is set.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import app.common.util.time.TimeFormatter;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line, arrow_right and tv_check are located by id into slots 5 to 7; they are passed to
        // the base class but not rebound here.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.arrow_right, 6);
        sViewsWithIds.put(R.id.tv_check, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means a message was set and 0x2 means full invalidation; -1 marks everything pending
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivMessage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPushMessage(@Nullable com.pribevo.mine.model.PushMessage PushMessage) {
        this.mPushMessage = PushMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 251 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setPushMessage((com.pribevo.mine.model.PushMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // runtime data bindinds
        java.lang.String pushMessageImgUrl = null;
        long pushMessageTimeStamp = 0;
        com.pribevo.mine.model.PushMessage pushMessage = mPushMessage;
        java.lang.String pushMessageTitle = null;
        java.lang.String pushMessageContent = null;
        java.lang.String pushMessageTime = null;
        int tvContentVisibility = 0;

        // 0x3 tests either bit, so a new message and a full invalidation take the same path.
        if ((dirtyFlags & (0x3L << 0)) != 0) {

                // For a null message the strings stay null and the timestamp stays 0. The content
                // view is therefore hidden, and TimeFormatter still formats 0 for tvTime.
                if (pushMessage != null) {
                    // read pushMessage.imgUrl
                    pushMessageImgUrl = pushMessage.getImgUrl();
                    // read pushMessage.content
                    pushMessageContent = pushMessage.getContent();
                    // read pushMessage.timeStamp
                    pushMessageTimeStamp = pushMessage.getTimeStamp();
                    // read pushMessage.title
                    pushMessageTitle = pushMessage.getTitle();
                }

                // read pushMessage.content == null
                boolean pushMessageContentNull = pushMessageContent == null;
                // read TimeFormatter.formatTime(pushMessage.timeStamp)
                pushMessageTime = TimeFormatter.formatTime(pushMessageTimeStamp);

                if((dirtyFlags & (0x3L << 0)) != 0) {
                    if(pushMessageContentNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read pushMessage.content == null ? View.GONE : View.VISIBLE
                    tvContentVisibility = ((pushMessageContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & (0x3L << 0)) != 0) {

            ImageLoader.loadUrl(this.ivMessage, pushMessageImgUrl);
            // Only a null content hides the view; a non-null but empty content still leaves it
            // VISIBLE.
            this.tvContent.setVisibility(tvContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pushMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, pushMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pushMessageTitle);
        }
    }
}
