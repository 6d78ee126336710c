/*
 * Binds one TrainPaper to this layout's views: an arrow image, a score image view, a level text, a
 * time text, and one view that is shown only when the paper's local state is 2. setTrainPaper
 * stores the paper and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings takes a snapshot of the bits under the object lock and clears them,
 * reads every paper field once, and rewrites all five views when either bit is set. The paper
 * itself is not observed, so changes inside it appear only after setTrainPaper or invalidateAll is
 * called again.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;
import app.core.util.ScoreFormatter;
import app.common.util.time.TimeFormatter;

public class LayoutPaperTrainBindingImpl extends LayoutPaperTrainBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression are found by id and placed at fixed array slots:
     * view_rect goes to slot 6 and tv_delete to slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_rect, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;

    public LayoutPaperTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root hierarchy into an 8-slot array; slots 0 to 5 hold the views
        // this class binds, and slots 6 and 7 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaperTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.arrow.setTag(null);
        this.itemPaper.setTag(null);
        this.ivPapersAi.setTag(null);
        // The base class does not expose this view; it is kept here only so its visibility can be
        // set.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLevel.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before a paper is set; with no
        // paper, state 0 makes the optional view GONE.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0x2 alone; because executeBindings tests mask
     * 0x3, this rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or from invalidateAll, means a bind is still owed.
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
        // Only variable id 208 is accepted. Other ids return false so the caller knows the value
        // was not used, and a value that is not a TrainPaper throws ClassCastException.
        if (208 == variableId) {
            setTrainPaper((com.pribevo.train.model.TrainPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainPaper(@Nullable com.pribevo.train.model.TrainPaper TrainPaper) {
        // The field is written before the bit is set under the lock, so a bind that later takes
        // the lock and sees 0x1 also reads this paper.
        this.mTrainPaper = TrainPaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taking the snapshot and clearing it together means a setter that runs during the bind
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass comes from the same paper.
        com.pribevo.train.model.TrainPaper trainPaper = mTrainPaper;
        java.lang.String trainPaperListTitle = null;
        long trainPaperTimeStamp = 0;
        int trainPaperWordTypeImgId = 0;
        float trainPaperScore = 0.0f;
        java.lang.String timeToString = null;
        int trainPaperLocalState = 0;
        boolean TrainPaperLocalStateGeneric = false;
        int mboundView4Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null paper, every value keeps its default: no title, timestamp 0, image
                // id 0, score 0, and state 0.
                if (trainPaper != null) {
                    // read trainPaper.timeStamp
                    trainPaperTimeStamp = trainPaper.getTimeStamp();
                    // read trainPaper.wordTypeImgId
                    trainPaperWordTypeImgId = trainPaper.getWordTypeImgId();
                    // read trainPaper.score
                    trainPaperScore = trainPaper.getScore();
                    // read trainPaper.listTitle
                    trainPaperListTitle = trainPaper.getListTitle();
                    // read trainPaper.localState
                    trainPaperLocalState = trainPaper.getLocalState();
                }


                // read TimeFormatter.formatTime(trainPaperTimeStamp)
                timeToString = TimeFormatter.formatTime(trainPaperTimeStamp);
                // read (trainPaperLocalState) equals (2)
                TrainPaperLocalStateGeneric = (trainPaperLocalState) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(TrainPaperLocalStateGeneric) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= 0x10L;
            }


                // the view is shown only when the local state is 2
                mboundView4Visibility = ((TrainPaperLocalStateGeneric) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a paper with localState 2 and score 85.5 makes mboundView4 VISIBLE and passes
        // 85.5 to ScoreFormatter.setScore for ivPapersAi; localState 1 makes the view GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.setImageRes(this.arrow, trainPaperWordTypeImgId);
            ScoreFormatter.setScore(this.ivPapersAi, trainPaperScore);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, trainPaperListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
