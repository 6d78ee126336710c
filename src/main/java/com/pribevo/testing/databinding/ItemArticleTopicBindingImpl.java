/*
 * Shows an Article in three text views: its topic name, its title, and its feed count followed by
 * a fixed text suffix. setArticle marks bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock and rewrites all three views when bit 0x1 or the
 * full-invalidation bit 0x2 is set. The article is not observed, so edits inside an already bound
 * Article appear only after setArticle or invalidateAll runs again.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemArticleTopicBindingImpl extends ItemArticleTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty bits: 0x1 article, 0x2 initial
    private long mDirtyFlags = -1L;

    public ItemArticleTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: the root LinearLayout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 12 is the only accepted variable and matches the id notified in setArticle; any other
        // id returns false.
        if (12 == variableId) {
            setArticle((com.pribevo.social.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.pribevo.social.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes made during the pass as new pending work.
            mDirtyFlags = 0;
        }
        com.pribevo.social.model.Article article = mArticle;
        java.lang.String articleParticipateTextView1 = null;
        // Defaults to 0, so even a null article produces a count text.
        int articleFeedCount = 0;
        java.lang.String articleTopicName = null;
        java.lang.String articleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the article is null, topic and title stay null while the count text still
                // becomes 0 plus the suffix.
                if (article != null) {
                    // read article.topicName
                    articleTopicName = article.getTopicName();
                    // read article.feedCount
                    articleFeedCount = article.getFeedCount();
                    // read article.title
                    articleTitle = article.getTitle();
                }

                // read (article.feedCount) + ("人参与")
                articleParticipateTextView1 = (articleFeedCount) + ("人参与");
        }
        // Both bits share mask 0x3, so all three texts are rewritten together. For example, a
        // feedCount of 12 puts "12" followed by the suffix in the third view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, articleTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articleParticipateTextView1);
        }
    }

}
