/*
 * Binds one AI paper list item to an AiPaper. setPaper or invalidateAll raises a dirty bit and
 * requests a rebind. executeBindings later reads the paper's fields, derives the texts, a tag
 * drawable and a visibility, and writes them into the views passed to the base class. A long of
 * dirty bits, guarded by the instance lock, is the only state shared between the setters and the
 * binding pass: 0x1 marks a new paper and 0x2 a full refresh. Score text is derived only for
 * unlocked papers, through branch bits set during the same pass.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import app.common.util.time.TimeFormatter;
import app.core.util.ScoreFormatter;

public class ItemPaperAiBindingImpl extends ItemPaperAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // view_rect at 7 and tv_delete at 8. These match the View and Button casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_rect, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.view.View rootLayout;

    public ItemPaperAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array (indices 0 to 8), which the
        // private constructor unpacks; the count must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPaperAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Views that carry expressions have their tags cleared before setRootTag ties the root
        // view to this binding.
        this.arrow.setTag(null);
        this.itemLayout.setTag(null);
        this.papersImage.setTag(null);
        this.rootLayout = (android.view.View) bindings[5];
        this.rootLayout.setTag(null);
        this.index.setTag(null);
        this.level.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get filled even if setPaper is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit. Every block in
                // executeBindings tests 0x3 or a bit derived from it, so this bit alone updates
                // all views.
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
        // Only variable id 208 is handled; any other id returns false so the caller knows it was
        // not consumed here.
        if (208 == variableId) {
            setPaper((com.pribevo.testai.model.AiPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaper(@Nullable com.pribevo.testai.model.AiPaper Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 208 is announced to property listeners before the rebind is scheduled.
        notifyPropertyChanged(208);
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
            // The flags are copied and cleared under the lock, so a setPaper that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paperWordQuantity = 0;
        com.pribevo.testai.model.AiPaper paper = mPaper;
        java.lang.Long paperTimeStamp = null;
        int dataBindingAdaptersVisibility = 0;
        java.lang.String paperLevel = null;
        java.lang.String paperScoreValue = null;
        float paperScore = 0;
        int paperIndex = 0;
        boolean paperWordQuantityInt2 = false;
        java.lang.String stringFormat1 = null;
        java.lang.String paperTime = null;
        java.lang.String paperUrlPath = null;
        boolean paperIsLocked = false;
        java.lang.String paperLevelScore = null;
        java.lang.String paperLevelText = null;
        boolean paperUrlPathNull = false;
        int paperIndex11 = 0;
        android.graphics.drawable.Drawable paperWordQuantityInt2MipmapPaperTagFastMipmapPaperTagFull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null paper the defaults stand: time stamp 0, index 0 shown as "1", word
                // quantity 0 giving the fast tag, a null url path making rootLayout VISIBLE, and
                // not locked.
                if (paper != null) {
                    // read paper.timeStamp
                    paperTimeStamp = paper.getTimeStamp();
                    // read paper.wordQuantity
                    paperWordQuantity = paper.getWordQuantity();
                    // read paper.testIndex
                    paperIndex = paper.getTestIndex();
                    // read paper.urlPath
                    paperUrlPath = paper.getUrlPath();
                    // read paper.isLocked()
                    paperIsLocked = paper.isLocked();
                }
            // Locked papers get 0x80 and unlocked ones 0x40. Only 0x40 lets the score block below
            // run, so a locked paper's score is never read or formatted.
            if((dirtyFlags & 0x3L) != 0) {
                if(paperIsLocked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (paperWordQuantity) == (2)
                paperWordQuantityInt2 = ((paperWordQuantity) == (2));
                // read (paperIndex) + (1)
                paperIndex11 = (paperIndex) + (1);
                // read (paperUrlPath) == (null)
                paperUrlPathNull = ((paperUrlPath) == (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(paperWordQuantityInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paperUrlPathNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TimeFormatter.formatTime(paperTimeStamp), a missing time stamp counts as 0
                paperTime = TimeFormatter.formatTime(androidx.databinding.ViewDataBinding.safeUnbox(paperTimeStamp));
                // read (paperWordQuantity) == (2) ? @drawable/paper_tag_full : @drawable/paper_tag_fast
                paperWordQuantityInt2MipmapPaperTagFastMipmapPaperTagFull = (paperWordQuantityInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), R.drawable.paper_tag_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), R.drawable.paper_tag_fast));
                // read "" + ((paperIndex) + (1))
                stringFormat1 = "" + paperIndex11;
                // read paper.urlPath == null ? View.VISIBLE : View.GONE
                dataBindingAdaptersVisibility = (paperUrlPathNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Runs for unlocked papers, and for a null paper, which counts as unlocked with score 0.
        // The score feeds both the level name and the formatted value, which are joined as level,
        // a space, the value and the suffix "分".
        if ((dirtyFlags & 0x40L) != 0) {

                if (paper != null) {
                    // read paper.score
                    paperScore = paper.getScore();
                }


                // read DataBindingAdapters.paperLevel(paperScore)
                paperLevel = ScoreFormatter.getLevelName(paperScore);
                // read ScoreFormatter.formatScoreValue(paperScore)
                paperScoreValue = ScoreFormatter.formatScoreValue(paperScore);
                // read (((paperLevel) + (" ")) + (paperScoreValue)) + ("分")
                paperLevelScore = paperLevel + " " + paperScoreValue + "分";
        }
        // A locked paper shows the fixed text "暂未解锁". In that case the score line stays null and
        // is not used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read paperIsLocked ? "暂未解锁" : (((paperLevel) + (" ")) + (paperScoreValue)) + ("分")
                paperLevelText = (paperIsLocked) ? "暂未解锁" : paperLevelScore;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A word quantity of exactly 2 shows paper_tag_full; any other value, including the
            // null-paper default 0, shows paper_tag_fast.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, paperWordQuantityInt2MipmapPaperTagFastMipmapPaperTagFull);
            // Gets the whole paper, possibly null, rather than a value derived here, so the cup
            // image choice is made inside ScoreFormatter.
            ScoreFormatter.setCupByPaper(this.papersImage, paper);
            // The view is visible only when the paper has no url path; with a path, rootLayout is
            // GONE.
            this.rootLayout.setVisibility(dataBindingAdaptersVisibility);
            // The position is one-based: a testIndex of 4 is shown as "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, stringFormat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, paperLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, paperTime);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
