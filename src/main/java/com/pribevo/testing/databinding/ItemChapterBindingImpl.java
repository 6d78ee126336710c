/*
 * Binds a collapsible chapter row: the title shows the chapter's name, and its spread state picks
 * the arrow icon and whether the nested list is shown. Tapping the title calls spread() on the
 * chapter. When the chapter reports a change to the watched property, onChangeChapter flags it and
 * the next executeBindings redraws the arrow and the list. The dirty bits are 0x1 for a new
 * chapter, 0x2 for that property and 0x4 for a full refresh.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ItemChapterBindingImpl extends ItemChapterBinding implements ClickDispatcher.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all four views carry binding tags and fill slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivArrow;
    /**
     * The title has a single listener, created once in the constructor and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the chapter.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[2];
        this.ivArrow.setTag(null);
        this.rvContent.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it exists by the time the first pass,
        // which sees bit 0x4, attaches it.
        this.onClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 55 is recognised; any other id returns false.
        if (55 == variableId) {
            setChapter((com.pribevo.study.course.model.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.pribevo.study.course.model.Chapter Chapter) {
        // Registers the new chapter in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, Chapter);
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChapter((com.pribevo.study.course.model.Chapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapter(com.pribevo.study.course.model.Chapter Chapter, int fieldId) {
        // Id 0 sets 0x1, which refreshes the name, arrow and list. Id 310 sets 0x2, which lies in
        // mask 0x7 but not in 0x5, so only the arrow and list visibility are redone and the title
        // text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.study.course.model.Chapter chapter = mChapter;
        int ivArrowAndroidVisibilityVISIBLEGONE = 0;
        java.lang.String chapterChapterName = null;
        android.graphics.drawable.Drawable ivArrowAndroidDrawableSpreadAndroidDrawableArrowDownAndroidDrawableArrowRight = null;
        boolean chapterSpread = false;

        // Example: spread true gives arrow_down and View.VISIBLE for the list; false, or a null
        // chapter, gives arrow_right and GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (chapter != null) {
                    // read chapter.spread
                    chapterSpread = chapter.getSpread();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(chapterSpread) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {

                    // read chapter.spread ? @drawable/arrow_down : @drawable/arrow_right
                    ivArrowAndroidDrawableSpreadAndroidDrawableArrowDownAndroidDrawableArrowRight = ((chapterSpread) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.arrow_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), R.drawable.arrow_right)));
                    // read (chapter.spread) ? (View.VISIBLE) : (View.GONE)
                    ivArrowAndroidVisibilityVISIBLEGONE = ((chapterSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (chapter != null) {
                    // read chapter.chapterName
                    chapterChapterName = chapter.getChapterName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, ivArrowAndroidDrawableSpreadAndroidDrawableArrowDownAndroidDrawableArrowRight);
            this.rvContent.setVisibility(ivArrowAndroidVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, chapterChapterName);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after later full refreshes, not on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvChapter.setOnClickListener(onClickListener);
        }
    }
    /**
     * Reads mChapter at click time, so a tap acts on whichever chapter is bound at that moment,
     * and with none bound the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pribevo.study.course.model.Chapter chapter = mChapter;
        // chapter != null
        boolean chapterJavaLangObjectNull = false;



        chapterJavaLangObjectNull = (chapter) != (null);
        if (chapterJavaLangObjectNull) {


            // spread() acts on the model; the row redraws only if the chapter then reports a
            // change through its observable callbacks.
            chapter.spread();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
