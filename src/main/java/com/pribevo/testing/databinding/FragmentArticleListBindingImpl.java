/*
 * Implements the article-list binding by nesting an included topic binding under the root layout
 * and forwarding the Article to it. Its flags are 0x1 for a change reported from slot 0, 0x2 for a
 * new article and 0x4 for a full rebind. Invalidation, pending checks, binding execution and the
 * lifecycle owner are each passed on to the included binding, so both update as one unit.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.social.model.Article;
import com.pribevo.testing.R;

public class FragmentArticleListBindingImpl extends FragmentArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, includes item_article_topic into slot 1; the list and info text are
        // found by id in slots 2 and 3, which gives the 4 slots passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{
                        "item_article_topic"
                }, new int[]{1}
                , new int[]{
                        R.layout.item_article_topic
                });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcv_article, 2);
        viewsWithIds.put(R.id.tv_topic_info, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentArticleListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentArticleListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One local field slot is used, the one onFieldChange handles for the included binding.
        super(bindingComponent, root, 1
                , (ItemArticleTopicBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers itemTopic as a binding contained in this one.
        setContainedBinding(this.itemTopic);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so callers do not skip a needed pass.
        if (itemTopic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; the child is invalidated too, so its views are rewritten
            // as well.
            dirtyFlags = 0x4L;
        }
        itemTopic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemTopic((ItemArticleTopicBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemTopic(ItemArticleTopicBinding ItemTopic, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.article = Article;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 belongs to this layout; it is the same id that setArticle notifies.
        if (12 == variableId) {
            setArticle((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article article = this.article;
        // 0x6 means a new article or a full rebind; a change flagged as 0x1 alone does not push
        // the article again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemTopic.setArticle(article);
        }
        // Runs the child's own pending bindings on every pass, whether or not the article changed.
        executeBindingsOn(itemTopic);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included binding observe LiveData against the same lifecycle as this
        // one.
        itemTopic.setLifecycleOwner(lifecycleOwner);
    }
}
