/*
 * Binds a FeedPost model and a handler to the views of a post-editing screen, and sends the
 * screen's clicks to that handler. Setters and property changes from the observed FeedPost OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * only the FeedPost properties whose bits are set, works out visibilities, texts and hints, and
 * writes them to the views. Two inverse listeners copy user edits of the post text and the title
 * back into the FeedPost. Eight ClickDispatcher instances forward clicks with a numeric id to
 * _internalCallbackOnClick. Bit 0x1000 is part of every mask and marks a full rebind;
 * invalidateAll sets it in the constructor before the first pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.AppConfig;

public class ActivityFeedPostBindingImpl extends ActivityFeedPostBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings only fills view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 23 to 27 of the bindings
     * array, so views such as the toolbar (slot 24) can be found by id and handed to the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.cl_top, 25);
        sViewsWithIds.put(R.id.cl_au, 26);
        sViewsWithIds.put(R.id.as_feed, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each number in these mboundView names is the view's slot in the bindings array; for example,
     * mboundView19 is bindings[19].
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // listeners
    private androidx.databinding.InverseBindingListener postContentListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of etPostContent changes. Because it is attached at the first full
        // bind, it keeps FeedPost.postContent in step with what the user types.
        @Override
        public void onChange() {
            // Inverse of feedPost.postContent
            //         is feedPost.setPostContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPostContent);
            // localize variables for thread safety
            // feedPost != null
            boolean feedPostJavaLangObjectNull = false;
            // feedPost
            com.pribevo.social.model.FeedPost feedPost = mFeedPost;

            feedPostJavaLangObjectNull = (feedPost) != (null);
            // Edits made while no FeedPost is set are dropped, not stored anywhere.
            if (feedPostJavaLangObjectNull) {
                feedPost.setPostContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back as postContentListener, but for tvArticleReadTitle and
        // FeedPost.title.
        @Override
        public void onChange() {
            // Inverse of feedPost.title
            //         is feedPost.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArticleReadTitle);
            // localize variables for thread safety
            // feedPost != null
            boolean feedPostJavaLangObjectNull = false;
            // feedPost
            com.pribevo.social.model.FeedPost feedPost = mFeedPost;

            feedPostJavaLangObjectNull = (feedPost) != (null);
            if (feedPostJavaLangObjectNull) {
                feedPost.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 28-slot array (indexes 0 to 27), covering
     * the tagged views 0 to 22 and the id-only views 23 to 27.
     */
    public ActivityFeedPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityFeedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, which matches the single registration slot 0
        // used by setFeedPost and onFieldChange. The casts must follow the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
                , (com.pribevo.testai.view.AuBar) bindings[22]
                , (com.pribevo.testai.view.AuSquare) bindings[27]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.EditText) bindings[17]
                , (com.pribevo.social.view.FeedRecordView) bindings[21]
                , (android.widget.ImageView) bindings[7]
                , (com.pribevo.view.RoundCornerClipIV) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[24]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[23]
                );
        // Clears the tag each bound view carries from the layout; after mapBindings the views are
        // referenced directly through these fields.
        this.auBar.setTag(null);
        this.topicButton.setTag(null);
        this.articleAddLayout.setTag(null);
        this.previewLayout.setTag(null);
        this.readLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.etPostContent.setTag(null);
        this.recordView.setTag(null);
        this.addTextImage.setTag(null);
        this.auImage.setTag(null);
        this.postImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArticleReadTitle.setTag(null);
        this.chapterText.setTag(null);
        this.feedNameText.setTag(null);
        this.toastImageText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickDispatcher(this, 8);
        // The second argument is the sourceId that _internalCallbackOnClick switches on, and it
        // differs from the number in the field name. For example, mCallback14 carries id 4
        // (onAddText(true)) and mCallback16 carries id 1 (onPostFinished).
        mCallback14 = new ClickDispatcher(this, 4);
        mCallback12 = new ClickDispatcher(this, 5);
        mCallback16 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 6);
        mCallback13 = new ClickDispatcher(this, 2);
        mCallback11 = new ClickDispatcher(this, 7);
        mCallback15 = new ClickDispatcher(this, 3);
        // Schedules the first pass with every binding forced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x1000 is part of every mask in executeBindings,
                // this one bit forces each view update, including the one-time setup of listeners
                // and the hint.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed it.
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
        // The ids 104, 113 and 356 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (104 == variableId) {
            setFeedPost((com.pribevo.social.model.FeedPost) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.pribevo.social.vm.FeedPostActivity.FeedPostHandler) variable);
        }
        else if (356 == variableId) {
            // The variable must be an Integer here; unboxing a null throws NullPointerException.
            setTopicId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedPost(@Nullable com.pribevo.social.model.FeedPost FeedPost) {
        // Registering first moves the property-change observer from the old FeedPost to the new
        // one, so later property changes arrive through onFieldChange slot 0.
        updateRegistration(0, FeedPost);
        this.mFeedPost = FeedPost;
        synchronized(this) {
            // Bit 0x1 is in every FeedPost mask, so a new post rebinds all views derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.social.vm.FeedPostActivity.FeedPostHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in no mask of executeBindings, so a new handler updates no view. Clicks
            // read mViewModel at the moment they happen, so the new handler is used from the next
            // click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedPost((com.pribevo.social.model.FeedPost) object, fieldId);
        }
        return false;
    }
    // fieldId is the BR id of the changed FeedPost property
    private boolean onChangeFeedPost(com.pribevo.social.model.FeedPost FeedPost, int fieldId) {
        // fieldId 0 reports that every property changed, so the whole-object bit 0x1 is set. Each
        // other id sets one bit that only the views depending on that property test; for example,
        // 242 sets 0x8, which executeBindings uses for the preview flag. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognised property id returns false and causes no rebind.
        return false;
    }

    @Override
    public void setTopicId(int TopicId) {
        // The value is only stored. No dirty bit is set, and executeBindings takes the topic id
        // from feedPost, so calling this changes no view.
        this.mTopicId = TopicId;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits. That change then leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.social.model.FeedPost feedPost = mFeedPost;
        // The prefix is read only when the cover URL will be rebuilt, that is, when bit 0x1, 0x200
        // or 0x1000 is set.
        java.lang.String coverUrlPrefix = ((dirtyFlags & 0x1201L) != 0) ? AppConfig.CoverFeed : null;
        java.lang.String postContentHint = null;
        java.lang.String coverUrl = null;
        java.lang.String userName = null;
        boolean preview = false;
        int previewVisibility = 0;
        java.lang.String topicButtonText = null;
        int editVisibility = 0;
        java.lang.String topicHint = null;
        java.lang.String imgPath = null;
        java.lang.String chapterContent = null;
        int contentEditableVisibility = 0;
        int imgPathVisibility = 0;
        int titleInputType = 0;
        java.lang.String titleHint = null;
        java.lang.String postContent = null;
        java.lang.String title = null;

        // The hint is built only on a full rebind, so a later change of AppConfig.getHintSize()
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read "有什么想说的（" + hint size + "字以内）..."
            postContentHint = "有什么想说的（" + AppConfig.getHintSize() + "字以内）...";
        }

        // 0x1ff9 covers every FeedPost-related bit (0x1 and 0x8 to 0x1000). A change to the
        // handler alone (0x2) skips all of these reads.
        if ((dirtyFlags & 0x1ff9L) != 0) {

            if ((dirtyFlags & 0x1041L) != 0) {
                // With no FeedPost the id stays 0, so neither special topic case applies.
                int topicId = 0;

                if (feedPost != null) {
                    // read feedPost.topicId
                    topicId = feedPost.getTopicId();
                }

                // read feedPost.topicId == 2
                boolean topicIdIsTwo = topicId == 2;
                // read feedPost.topicId == 12
                boolean topicIdIsTwelve = topicId == 12;
                if((dirtyFlags & 0x1041L) != 0) {
                    // The high bits set here and in the blocks below record which branch was
                    // taken. The later stages test only some of them, such as 0x8000, 0x800000 and
                    // 0x800000000.
                    if(topicIdIsTwo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(topicIdIsTwelve) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // Topic 2 picks the first hint and topic 12 picks the first button text. For
                // example, topicId 0 (no post) gets the second string of each.
                topicHint = ((topicIdIsTwo) ? ("*建议您写下提纲，这样练习命题说话更有效哦") : ("*以上添加的文本为朗读文本，方便您参照朗读"));
                topicButtonText = ((topicIdIsTwelve) ? ("选择话题") : ("更换话题"));
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                // read cover url prefix + feedPost.articleId + ".jpg"
                coverUrl = coverUrlPrefix + (feedPost != null ? feedPost.getArticleId() : 0L) + ".jpg";
            }
            if ((dirtyFlags & 0x1001L) != 0) {
                if (feedPost != null) {
                    // read feedPost.userName
                    userName = feedPost.getUserName();
                }
            }
            // 0x1889 groups everything that depends on preview: preview itself (0x8),
            // chapterContent (0x80) and imgPath (0x800), plus 0x1 and 0x1000.
            if ((dirtyFlags & 0x1889L) != 0) {
                if (feedPost != null) {
                    // read feedPost.preview
                    preview = feedPost.isPreview();
                }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(preview) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1889L) != 0) {
                    if(preview) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // 0x8000 is set only when preview is false, which is the only case
                            // where chapterContentNotNull must be worked out below.
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1089L) != 0) {
                    if(preview) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            // In the same way, 0x800000 asks for chapterContentNull only when not
                            // in preview.
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    // Preview mode shows the preview views and hides the editing views; editing
                    // mode does the reverse.
                    editVisibility = ((preview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    previewVisibility = ((preview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                boolean contentEditable = false;
                if (feedPost != null) {
                    // read feedPost.contentEditable
                    contentEditable = feedPost.isContentEditable();
                }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(contentEditable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // mboundView11, whose click adds text, is shown only when the content is editable.
                contentEditableVisibility = ((contentEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (feedPost != null) {
                    // read feedPost.imgPath
                    imgPath = feedPost.getImgPath();
                }

                // read feedPost.imgPath == null
                boolean imgPathNull = (imgPath) == (null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(imgPathNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // mboundView19, whose click removes the image, is shown only when an image path
                // exists.
                imgPathVisibility = ((imgPathNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                boolean titleEditable = false;
                if (feedPost != null) {
                    // read feedPost.titleEditable
                    titleEditable = feedPost.isTitleEditable();
                }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(titleEditable) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // an editable title takes text input, otherwise input is disabled
                titleInputType = ((titleEditable) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_NULL));
                // A read-only title gets an empty hint, and through TYPE_NULL above it accepts no
                // keyboard input.
                titleHint = ((titleEditable) ? ("标题（不超过15字）") : (""));
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (feedPost != null) {
                    // read feedPost.postContent
                    postContent = feedPost.getPostContent();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (feedPost != null) {
                    // read feedPost.title
                    title = feedPost.getTitle();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (feedPost != null) {
                    // read feedPost.chapterContent
                    chapterContent = feedPost.getChapterContent();
                }
            }
        }
        boolean chapterContentNull = false;
        boolean chapterContentNotNull = false;
        // 0x808000 combines the two "not in preview" bits. chapterContent is read again here
        // because the earlier read runs only with bit 0x80, 0x1 or 0x1000, while a preview change
        // (0x8) alone also reaches this point.
        if ((dirtyFlags & 0x808000L) != 0) {
            if (feedPost != null) {
                // read feedPost.chapterContent
                chapterContent = feedPost.getChapterContent();
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                chapterContentNull = (chapterContent) == (null);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                chapterContentNotNull = (chapterContent) != (null);
            }
        }
        boolean previewOrChapterContent = false;
        int articleAddVisibility = 0;
        // Preview short-circuits the chapter check: when preview is true, the result is true
        // without looking at chapterContent.
        if ((dirtyFlags & 0x1889L) != 0) {
            // read preview ? true : chapterContent != null
            previewOrChapterContent = ((preview) ? (true) : (chapterContentNotNull));
            if((dirtyFlags & 0x1089L) != 0) {
                if(previewOrChapterContent) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1889L) != 0) {
                if(previewOrChapterContent) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        // 0x800000000 is set only when neither preview nor chapter content is
                        // present, the only case that needs the imgPath check below.
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1089L) != 0) {
                // The add-article area is shown only outside preview, and only when there is no
                // chapter text.
                articleAddVisibility = ((previewOrChapterContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        int readVisibility = 0;
        if ((dirtyFlags & 0x1089L) != 0) {
            // read preview ? true : chapterContent == null
            boolean previewOrNoChapterContent = ((preview) ? (true) : (chapterContentNull));
            if((dirtyFlags & 0x1089L) != 0) {
                if(previewOrNoChapterContent) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            // The read area is shown only outside preview when chapter text exists. So outside
            // preview exactly one of the read and add-article areas is visible, and in preview
            // both are hidden.
            readVisibility = ((previewOrNoChapterContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean imgPathNotNull = false;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read feedPost.imgPath != null
            imgPathNotNull = ((feedPost != null) ? (feedPost.getImgPath()) : (imgPath)) != (null);
        }
        int toastVisibility = 0;
        if ((dirtyFlags & 0x1889L) != 0) {
            // read (preview || chapterContent != null) ? true : imgPath != null
            boolean hideToast = ((previewOrChapterContent) ? (true) : (imgPathNotNull));
            if((dirtyFlags & 0x1889L) != 0) {
                if(hideToast) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // The toast view shows only when preview, chapter text and imgPath are all absent. For
            // example, not in preview with no chapter text and imgPath "a.jpg" gives GONE; with
            // imgPath null as well it gives VISIBLE.
            toastVisibility = ((hideToast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1009L) != 0) {
            // The preview views here follow previewVisibility and the editing views follow
            // editVisibility; both are computed under this same mask.
            this.auBar.setVisibility(previewVisibility);
            this.previewLayout.setVisibility(previewVisibility);
            this.titleLayout.setVisibility(editVisibility);
            this.recordView.setVisibility(editVisibility);
            this.mboundView2.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicButton, topicButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, topicHint);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Click listeners, the content hint and both text watchers are attached only on a full
            // rebind. They are set once at the first pass and then left in place.
            this.topicButton.setOnClickListener(mCallback15);
            this.etPostContent.setHint(postContentHint);
            // Passing null for the before, on and after callbacks leaves only postContentListener,
            // which copies every edit back into FeedPost.postContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPostContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postContentListener);
            this.addTextImage.setOnClickListener(mCallback14);
            this.postImage.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback9);
            this.mboundView19.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArticleReadTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x1089L) != 0) {
            // Both areas use a mask that includes 0x80 and 0x8, so a change to preview or to
            // chapter content updates them together.
            this.articleAddLayout.setVisibility(articleAddVisibility);
            this.readLayout.setVisibility(readVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostContent, postContent);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // The image load receives a new URL only when the article id, the post or a full
            // rebind changes it.
            ImageLoader.load(this.auImage, coverUrl);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.mboundView11.setVisibility(contentEditableVisibility);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView19.setVisibility(imgPathVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleReadTitle, title);
            // The same title fills both the editable title and feedNameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedNameText, title);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // setInputType is applied only on SDK level 3 or above; the hint is set in every case.
            if(getBuildSdkInt() >= 3) {
            this.tvArticleReadTitle.setInputType(titleInputType);
            }
            this.tvArticleReadTitle.setHint(titleHint);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, chapterContent);
        }
        if ((dirtyFlags & 0x1889L) != 0) {
            // Toast visibility depends on preview, chapter content and imgPath, which is why it
            // uses the wide 0x1889 mask.
            this.toastImageText.setVisibility(toastVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickDispatcher in the constructor. Every case
        // reads mViewModel at click time and does nothing when no handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.onPostFinished();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.onPostClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // FeedPost != null
                boolean feedPostJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;
                // FeedPost
                com.pribevo.social.model.FeedPost feedPost1 = mFeedPost;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                feedPostJavaLangObjectNull = (feedPost1) != (null);


                if (viewModelJavaLangObjectNull) {


                    if (feedPostJavaLangObjectNull) {

                        // Changing the topic needs both a handler and a post, because the current
                        // topic id comes from the post. If either is missing, the click is
                        // ignored.
                        viewModel.onChangeTopic(feedPost1.getTopicId(), true);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Cases 4 and 5 both call onAddText and differ only in the flag: true for
                    // ivAddImage, false for mboundView11.
                    viewModel.onAddText(true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddText(false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.onKeepDraft();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddImage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pribevo.social.vm.FeedPostActivity.FeedPostHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    // Reached from mboundView19, which is visible only when an image path exists.
                    viewModel.onRemoveImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
