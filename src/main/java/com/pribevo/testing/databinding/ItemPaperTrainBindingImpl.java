/*
 * Fills a train paper list item from a TrainPaper and a showArrow flag. setTrainPaper and
 * setShowArrow each raise their own dirty bit and request a rebind. executeBindings then derives a
 * sync-state label, the list title, a formatted time and a title visibility. Bit 0x1 marks
 * showArrow, 0x4 the paper and 0x10 a full refresh, so the masks 0x11 and 0x14 split the work into
 * two independent halves. Position and size are kept only for their getters and feed no view.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.common.util.time.TimeFormatter;

public class ItemPaperTrainBindingImpl extends ItemPaperTrainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow view has an id without an expression, so it sits at slot 4 and becomes
        // arrowImage; slots 0 to 3 are the root, score, time and title views.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemPaperTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaperTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first bind with the full-refresh bit 0x10, which both the 0x11 and the 0x14
        // masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Four variable ids are dispatched. The boolean and int casts unbox, so passing null for
        // 86, 237 or 308 throws a NullPointerException.
        if (86 == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (237 == variableId) {
            setPosition((int) variable);
        }
        else if (208 == variableId) {
            setTrainPaper((com.pribevo.train.model.TrainPaper) variable);
        }
        else if (308 == variableId) {
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowArrow(boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setTrainPaper(@Nullable com.pribevo.train.model.TrainPaper TrainPaper) {
        this.mTrainPaper = TrainPaper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Position and size only store the value: they raise no dirty bit, send no notification and
     * request no rebind, and executeBindings never reads them.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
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
            mDirtyFlags = 0;
        }
        boolean showArrow = mShowArrow;
        long trainPaperTimeStamp = 0;
        java.lang.String stringFormat1 = null;
        java.lang.String trainPaperListTitle = null;
        java.lang.String dataBindingAdaptersTrainStateTrainPaperLocalState = null;
        com.pribevo.train.model.TrainPaper trainPaper = mTrainPaper;
        int dataBindingAdaptersVisibility10 = 0;
        int trainPaperLocalState = 0;
        boolean trainPaperNotUploaded = false;

        // showArrow controls the visibility of titleText, not of arrowImage: true gives VISIBLE
        // and false gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(showArrow) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showArrow ? View.VISIBLE : View.GONE
                dataBindingAdaptersVisibility10 = (showArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // A null paper leaves the time stamp at 0, the title null and the local state 0,
                // which is shown as synced.
                if (trainPaper != null) {
                    // read trainPaper.timeStamp
                    trainPaperTimeStamp = trainPaper.getTimeStamp();
                    // read trainPaper.listTitle
                    trainPaperListTitle = trainPaper.getListTitle();
                    // read trainPaper.localState
                    trainPaperLocalState = trainPaper.getLocalState();
                }


                // read TimeFormatter.formatTime(trainPaperTimeStamp)
                stringFormat1 = TimeFormatter.formatTime(trainPaperTimeStamp);
                // read (trainPaperLocalState) == (2)
                trainPaperNotUploaded = ((trainPaperLocalState) == (2));
            // Only local state 2 counts as not uploaded and shows "未上传". Every other value,
            // including the null-paper default 0, shows "已同步".
            if((dirtyFlags & 0x14L) != 0) {
                if(trainPaperNotUploaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read trainPaperNotUploaded ? "未上传" : "已同步"
                dataBindingAdaptersTrainStateTrainPaperLocalState = (trainPaperNotUploaded) ? "未上传" : "已同步";
        }
        // Visibility and the texts are applied under separate masks, so changing only showArrow
        // does not rewrite the texts, and changing only the paper does not touch the visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleText.setVisibility(dataBindingAdaptersVisibility10);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // titleText receives the sync-state label, scoreText the paper's list title and
            // timeText the formatted time stamp.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataBindingAdaptersTrainStateTrainPaperLocalState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, trainPaperListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFormat1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
