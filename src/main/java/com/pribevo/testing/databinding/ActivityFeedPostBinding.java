/*
 * Data-binding class for the activity_feed_post layout. It keeps final references to that layout's
 * views and three bindable variables: a FeedPost, a FeedPostHandler and an int topic id. The
 * setters are abstract, so a concrete subclass decides how each value is stored and applied. The
 * getters only return the fields. Static factories either inflate the layout or wrap a view that
 * already exists. Callers obtain a binding from one of these factories first and then set the
 * variables on it.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.social.model.FeedPost;
import com.pribevo.social.view.FeedRecordView;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

public abstract class ActivityFeedPostBinding extends ViewDataBinding {
    @NonNull
    public final AuBar auBar;

    @NonNull
    public final AuSquare auSquare;

    @NonNull
    public final TextView topicButton;

    @NonNull
    public final ConstraintLayout articleAddLayout;

    @NonNull
    public final ConstraintLayout auLayout;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final ConstraintLayout readLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final EditText etPostContent;

    @NonNull
    public final FeedRecordView recordView;

    @NonNull
    public final ImageView addTextImage;

    @NonNull
    public final RoundCornerClipIV auImage;

    @NonNull
    public final ImageView postImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText tvArticleReadTitle;

    @NonNull
    public final TextView chapterText;

    @NonNull
    public final TextView feedNameText;

    @NonNull
    public final TextView toastImageText;

    @NonNull
    public final View topView;

    @Bindable
    public FeedPost mFeedPost;

    @Bindable
    public FeedPostActivity.FeedPostHandler mViewModel;

    /**
     * As an int field it reads 0 until setTopicId assigns it, so getTopicId cannot tell an unset
     * id from a real id of 0.
     */
    @Bindable
    public int mTopicId;

    /**
     * The caller must pass the views in exactly this parameter order, since every parameter is
     * assigned to a field by position. Several parameter names differ from their fields: postBar
     * becomes auBar, feedSquare becomes auSquare, feedRecordView becomes recordView and image
     * becomes postImage. _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
     */
    public ActivityFeedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AuBar postBar, AuSquare feedSquare, TextView topicButton, ConstraintLayout articleAddLayout,
            ConstraintLayout auLayout, ConstraintLayout previewLayout, ConstraintLayout readLayout,
            ConstraintLayout titleLayout, ConstraintLayout topLayout, EditText etPostContent,
            FeedRecordView feedRecordView, ImageView addTextImage, RoundCornerClipIV auImage,
            ImageView image, Toolbar toolbar, EditText tvArticleReadTitle, TextView chapterText, TextView feedNameText,
            TextView toastImageText, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auBar = postBar;
        this.auSquare = feedSquare;
        this.topicButton = topicButton;
        this.articleAddLayout = articleAddLayout;
        this.auLayout = auLayout;
        this.previewLayout = previewLayout;
        this.readLayout = readLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.etPostContent = etPostContent;
        this.recordView = feedRecordView;
        this.addTextImage = addTextImage;
        this.auImage = auImage;
        this.postImage = image;
        this.toolbar = toolbar;
        this.tvArticleReadTitle = tvArticleReadTitle;
        this.chapterText = chapterText;
        this.feedNameText = feedNameText;
        this.toastImageText = toastImageText;
        this.topView = topView;
    }

    /**
     * Declared abstract, so what storing the post and refreshing views involves is left to the
     * implementing subclass. Null is accepted.
     */
    public abstract void setFeedPost(@Nullable FeedPost feedPost);

    @Nullable
    public FeedPost getFeedPost() {
        return mFeedPost;
    }

    public abstract void setViewModel(@Nullable FeedPostActivity.FeedPostHandler viewModel);

    @Nullable
    public FeedPostActivity.FeedPostHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setTopicId(int topicId);

    public int getTopicId() {
        return mTopicId;
    }

    @NonNull
    public static ActivityFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and reaches the overload at 168, which
        // inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload, but with DataBindingUtil's default component filled
        // in. The root can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_feed_post and returns the binding typed to
        // this class. root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_post, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the inflated tree is never attached to a parent
        // here. The caller has to add binding.getRoot() to a container or set it as content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_post, null, false, component);
    }

    public static ActivityFeedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view by this layout id and casts the result. The
        // view is expected to come from activity_feed_post.
        return (ActivityFeedPostBinding)bind(component, view, R.layout.activity_feed_post);
    }
}
