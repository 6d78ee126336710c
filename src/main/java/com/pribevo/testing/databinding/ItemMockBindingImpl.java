/*
 * Binds a Mock to a list row and routes two clicks to a MockAdapter.MockHolder. The Mock sits in
 * observable slot 0. Its whole-object changes, setMock and invalidateAll set dirty bits, which
 * executeBindings turns into texts, visibilities and an icon derived from the mock's state, sample
 * flag and new flag. The holder is only stored: setting it marks bit 0x2, which no mask in
 * executeBindings tests, and the click handler reads mMockHolder at click time instead. The click
 * listeners are two ClickDispatcher instances, and their ids 1 and 2 select the branch in
 * _internalCallbackOnClick.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.mock.adapter.MockAdapter;
import com.pribevo.mock.model.Mock;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;

public class ItemMockBindingImpl extends ItemMockBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings fills all eight slots from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mockLevelIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener intentClickListener;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    /**
     * Bit 0x1 means the Mock was replaced or changed, 0x2 means the holder was set and 0x4 means
     * full invalidation. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemMockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot setMock registers the Mock in. Slot 1, the first image
        // view, is kept here as mockLevelIcon, while slot 2 becomes ivMockLevel.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.btIntent.setTag(null);
        this.ivMockLevel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mockLevelIcon = (ImageView) bindings[1];
        this.mockLevelIcon.setTag(null);
        this.mockDot.setTag(null);
        this.tvCheck.setTag(null);
        this.tvMockId.setTag(null);
        this.tvMockTitle.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them under bit 0x4.
        intentClickListener = new ClickDispatcher(this, 2);
        rootClickListener = new ClickDispatcher(this, 1);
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
                // 0x4 is the only bit that attaches the click listeners. It also falls inside the
                // 0x5 mask, so all view data is refreshed as well.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId ) {
            case 0 :
                return onMockChanged((com.pribevo.mock.model.Mock) object, fieldId);
        }
        return false;
    }
    private boolean onMockChanged(com.pribevo.mock.model.Mock Mock, int fieldId) {
        // Only field id 0, the whole-object change, dirties the binding. Any other property change
        // on the Mock returns false and the row is not redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMockHolder(@Nullable com.pribevo.mock.adapter.MockAdapter.MockHolder MockHolder) {
        this.mMockHolder = MockHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 113 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setMock(@Nullable com.pribevo.mock.model.Mock Mock) {
        // Moves the property listener from any previous Mock to this one before storing it.
        updateRegistration(0, Mock);
        this.mMock = Mock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 175 is the variable id for the Mock in setVariable.
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setMockHolder((com.pribevo.mock.adapter.MockAdapter.MockHolder) variable);
        }
        else if (175 == variableId) {
            setMock((com.pribevo.mock.model.Mock) variable);
        }
        else {
            // Unknown ids return false and leave everything unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }

        // runtime data bindinds
        Mock mock = mMock;
        java.lang.String mockTitle = null;
        boolean mockIsSample = false;
        int mockIcon = 0;
        int mockState = 0;
        java.lang.String mockMockIdStr = null;
        boolean mockIsNew = false;
        int mockDotVisibility = 0;
        int tvMockIdVisibility = 0;
        int mockLevelIconVisibility = 0;
        java.lang.String tvCheckText = null;
        java.lang.String btIntentText = null;
        int btIntentVisibility = 0;
        int tvCheckVisibility = 0;

        // 0x5 means the Mock changed or was fully invalidated. A null mock leaves state at 0, both
        // flags false, the icon at 0 and the strings null.
        if ((dirtyFlags & (0x5L << 0)) != 0) {

                if (mock != null) {
                    // read mock.isNew()
                    mockIsNew = mock.isNew();
                    // read mock.mockIdStr
                    mockMockIdStr = mock.getMockIdStr();
                    // read mock.isSample()
                    mockIsSample = mock.isSample();
                    // read mock.state
                    mockState = mock.getState();
                    // read mock.title
                    mockTitle = mock.getTitle();
                    // read mock.icon
                    mockIcon = mock.getIcon();
                }

                if((dirtyFlags & (0x5L << 0)) != 0) {
                    if(mockIsNew) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & (0x5L << 0)) != 0) {
                    if(mockIsSample) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read mock.isNew() ? View.VISIBLE : View.GONE
                    mockDotVisibility = ((mockIsNew) ? (View.VISIBLE) : (View.GONE));
                    // read mock.isSample() ? View.GONE : View.VISIBLE
                    tvMockIdVisibility = ((mockIsSample) ? (View.GONE) : (View.VISIBLE));
                    // read mock.isSample() ? View.VISIBLE : View.GONE
                    mockLevelIconVisibility = ((mockIsSample) ? (View.VISIBLE) : (View.GONE));

                    // Three tests on state: equal to 3, equal to 1, and greater than 1. State 3
                    // shows tvCheck with its first label and hides the button. State 2 shows
                    // tvCheck with its second label and hides the button. State 1 shows the button
                    // with its first label and hides tvCheck. State 0 or any negative value shows
                    // the button with its second label and hides tvCheck.
                    boolean mockStateIsThree = (mockState)==(3);
                    boolean mockStateIsOne = (mockState)==(1);
                    boolean mockStateMoreThanOne = (mockState) > (1);
                if ((dirtyFlags & (0x5L << 0)) != 0) {
                    if (mockStateIsThree) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & (0x5L << 0)) != 0) {
                    if (mockStateIsOne) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & (0x5L << 0)) != 0) {
                    if (mockStateMoreThanOne) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read mock.state == 3 ? "查看报告" : "查看详情"
                    tvCheckText = ((mockStateIsThree) ? ("查看报告") : ("查看详情"));
                    // read mock.state == 1 ? "重新上传" : "获取报告"
                    btIntentText = ((mockStateIsOne) ? ("重新上传") : ("获取报告"));
                    // read mock.state > 1 ? View.GONE : View.VISIBLE
                    btIntentVisibility = ((mockStateMoreThanOne) ? (View.GONE) : (View.VISIBLE));
                    // read mock.state > 1 ? View.VISIBLE : View.GONE
                    tvCheckVisibility = ((mockStateMoreThanOne) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & (0x5L << 0)) != 0) {

            this.btIntent.setVisibility(btIntentVisibility);
            TextViewBindingAdapter.setText(this.btIntent, btIntentText);
            ImageLoader.setImageRes(this.ivMockLevel, mockIcon);
            // mockLevelIcon (slot 1) takes the sample visibility while ivMockLevel (slot 2) takes
            // only the icon resource, and its visibility is not touched here. A sample therefore
            // shows mockLevelIcon and hides tvMockId, and a non-sample does the reverse.
            this.mockLevelIcon.setVisibility(mockLevelIconVisibility);
            // mockDot is visible only for a mock whose isNew is true.
            this.mockDot.setVisibility(mockDotVisibility);
            this.tvCheck.setVisibility(tvCheckVisibility);
            TextViewBindingAdapter.setText(this.tvCheck, tvCheckText);
            this.tvMockId.setVisibility(tvMockIdVisibility);
            TextViewBindingAdapter.setText(this.tvMockId, mockMockIdStr);
            TextViewBindingAdapter.setText(this.tvMockTitle, mockTitle);
        }
        // Only a full invalidation attaches listeners; because the fields are final, the same two
        // listeners are set each time.
        if ((dirtyFlags & (0x4L << 0)) != 0) {

            this.btIntent.setOnClickListener(intentClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the root layout and source 2 is the intent button, from the ids given in the
        // constructor. Each branch reads mMockHolder at click time and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // mockHolder
                MockAdapter.MockHolder mockHolder = mMockHolder;
                // mockHolder != null
                boolean mockHolderJavaLangObjectNull = false;


                mockHolderJavaLangObjectNull = (mockHolder) != (null);
                // A root click calls openPaper(false); the button branch below differs only in
                // passing true.
                if (mockHolderJavaLangObjectNull) {

                    // mockHolder.openPaper(false)
                    mockHolder.openPaper(false);
                }
                break;
            }
            case 2: {
                // mockHolder
                MockAdapter.MockHolder mockHolder = mMockHolder;
                // mockHolder != null
                boolean mockHolderJavaLangObjectNull = false;


                mockHolderJavaLangObjectNull = (mockHolder) != (null);
                if (mockHolderJavaLangObjectNull) {

                    // mockHolder.openPaper(true)
                    mockHolder.openPaper(true);
                }
                break;
            }
        }
    }
}
