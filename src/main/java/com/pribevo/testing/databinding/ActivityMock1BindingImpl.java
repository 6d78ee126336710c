/*
 * Implements the mock-exam screen binding. It observes a LiveData flag for large screens and two
 * ObservableInt values for the current page and the remaining mock count, and forwards clicks on
 * five buttons to a ClickHandler. Each setter or change callback sets its own dirty bit, and
 * executeBindings updates only the views whose bits are set, with bit 0x10 standing for a full
 * rebind. Clicks pass through ClickDispatcher objects that call _internalCallbackOnClick with a
 * source id, which reads the current handler at click time.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.mock.vm.Mock1Activity;
import com.pribevo.testing.R;

import app.common.ui.util.DisplayUtils;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so that each ClickDispatcher created in the constructor can route its
 * click back here by number.
 */
public class ActivityMock1BindingImpl extends ActivityMock1Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the pager are located by id, in slots 8 and 9; slots 0 to 7 come
        // from the layout's bound views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityMock1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMock1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for screenLarge, 1 for page, 2 for mockLastCount. The
        // handler is stored but never observed.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (com.pribevo.other.view.ViewPagerZoom) bindings[9]
            );
        this.goButton.setTag(null);
        this.introButton.setTag(null);
        this.mocksButton.setTag(null);
        this.xButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickDispatcher(this, 4);
        mCallback14 = new ClickDispatcher(this, 1);
        mCallback18 = new ClickDispatcher(this, 5);
        mCallback15 = new ClickDispatcher(this, 2);
        mCallback17 = new ClickDispatcher(this, 3);
        // Runs after the dispatchers are created, because the full rebind it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 screenLarge, 0x2 page, 0x4 mockLastCount, 0x8 handler, 0x10 full
                // rebind.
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
        // Ids outside these four return false, so the caller can tell the variable does not belong
        // to this layout.
        if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<Boolean>) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else if (180 == variableId) {
            setMockLastCount((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.mock.vm.Mock1Activity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<Boolean> ScreenLarge) {
        // The LiveData is registered under local field 0 through the LiveData path rather than the
        // Observable one. A null value drops the old observer and binds as false.
        updateLiveDataRegistration(0, ScreenLarge);
        this.mScreenLarge = ScreenLarge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        updateRegistration(1, Page);
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setMockLastCount(@Nullable androidx.databinding.ObservableInt MockLastCount) {
        updateRegistration(2, MockLastCount);
        this.mMockLastCount = MockLastCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.mock.vm.Mock1Activity.ClickHandler Handler) {
        // Not registered for changes, because the handler is only read when a click happens. Bit
        // 0x8 is in none of the masks executeBindings checks, so changing the handler updates no
        // views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the registration slots used in the setters; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onScreenLargeChange((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onPageChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onMockLastCountChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onScreenLargeChange(androidx.lifecycle.MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        // fieldId 0 is the whole-value change reported for both the LiveData and the ObservableInt
        // values. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChange(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMockLastCountChange(androidx.databinding.ObservableInt MockLastCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        MutableLiveData<Boolean> screenLarge = mScreenLarge;
        ObservableInt page = mPage;
        ObservableInt mockLastCount = mMockLastCount;
        int dividerVisibility = 0;
        int mboundView6Visibility = 0;
        int introButtonTextColor = 0;
        int mocksButtonTextColor = 0;
        int mockLastCountValue = 0;
        boolean hasMockLeft = false;
        Drawable goButtonBackground = null;
        String mockLeftText = null;
        String goButtonText = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the divider stays
            // hidden until true arrives.
            boolean screenLargeValue = ViewDataBinding.safeUnbox(screenLarge != null ? screenLarge.getValue() : null);
            if((dirtyFlags & 0x11L) != 0) {
                if(screenLargeValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            dividerVisibility = screenLargeValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Screen width is checked only on a full rebind (bit 0x10), so a later change in what
            // DisplayUtils reports shows up only after invalidateAll runs again.
            boolean screenUsefulWidth = DisplayUtils.INSTANCE.isScreenUsefulWidth();
            if((dirtyFlags & 0x10L) != 0) {
                if(screenUsefulWidth) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            mboundView6Visibility = screenUsefulWidth ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            int pageValue = 0;
            if (page != null) {
                pageValue = page.get();
            }

            // Example: page 0 gives introButton the text colour and mocksButton gray; page 1 does
            // the reverse; page 2 or a null page leaves both gray.
            boolean page1 = pageValue == 1;
            boolean page0 = pageValue == 0;
            if((dirtyFlags & 0x12L) != 0) {
                if(page1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(page0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            mocksButtonTextColor = page1 ? getColorFromResource(this.mocksButton, R.color.text) : getColorFromResource(this.mocksButton, R.color.text_gray);
            introButtonTextColor = page0 ? getColorFromResource(this.introButton, R.color.text) : getColorFromResource(this.introButton, R.color.text_gray);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null count stays 0 and is treated as nothing left.
            if (mockLastCount != null) {
                mockLastCountValue = mockLastCount.get();
            }

            hasMockLeft = mockLastCountValue > 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(hasMockLeft) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // Example: a count of 3 gives the red gradient background and sets bit 0x10000, so the
            // text with 3 is built below. A count of 0 or less gives the gray background and the
            // fixed alternative text.
            goButtonBackground = AppCompatResources.getDrawable(this.goButton.getContext(), hasMockLeft ? R.drawable.oval_gradient_red : R.drawable.oval_gray_24);
        }
        // Built only for a positive count, because bit 0x10000 is set only in the hasMockLeft
        // branch above.
        if ((dirtyFlags & 0x10000L) != 0) {
            mockLeftText = ("本轮剩余" + mockLastCountValue) + "份，立即考试";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            goButtonText = hasMockLeft ? mockLeftText : "本轮剩余0份，下轮再抢购";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.goButton, goButtonText);
            ViewBindingAdapter.setBackground(this.goButton, goButtonBackground);
        }
        // Listeners are attached once per full rebind. They need no update when the handler
        // changes, because each dispatcher's click reads mHandler when it runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.goButton.setOnClickListener(mCallback18);
            this.introButton.setOnClickListener(mCallback15);
            this.mocksButton.setOnClickListener(mCallback17);
            this.xButton.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.introButton.setTextColor(introButtonTextColor);
            this.mocksButton.setTextColor(mocksButtonTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Mock1Activity.ClickHandler handler1 = mHandler;

        // With a null handler every click does nothing, and source ids outside 1 to 5 match no
        // case and are ignored.
        switch(sourceId) {
            case 1: {
                if(handler1 != null) {
                    handler1.close();
                }
                break;
            }
            case 2: {
                if(handler1 != null) {
                    handler1.selectPage(0);
                }
                break;
            }
            case 3: {
                if(handler1 != null) {
                    handler1.selectPage(1);
                }
                break;
            }
            case 4: {
                if(handler1 != null) {
                    handler1.selectPage(2);
                }
                break;
            }
            case 5: {
                if(handler1 != null) {
                    handler1.startMock();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
