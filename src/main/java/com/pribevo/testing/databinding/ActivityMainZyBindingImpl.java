/*
 * Drives a two-tab bar from a LiveData page index and a boolean, and turns tab clicks into
 * PageSelector.selectTab calls. Setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then sets icons,
 * label visibility, backgrounds and label text for the dirty parts. Page 0 highlights tabTest and
 * page 1 highlights tabMe. Each tab's click listener is a ClickDispatcher whose source id picks
 * the page index sent to the listener.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pribevo.testing.R;

public class ActivityMainZyBindingImpl extends ActivityMainZyBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vp2 and layout_tab take slots 7 and 8 of the bindings array. The remaining views come
        // from slots 0 to 6.
        sViewsWithIds.put(R.id.vp2, 7);
        sViewsWithIds.put(R.id.layout_tab, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityMainZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, holds the page LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tabMe.setTag(null);
        this.tabTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        // executeBindings gives tabTest mCallback7 (source 1, page 0) and tabMe mCallback8 (source
        // 2, page 1).
        mCallback8 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 also lies in masks 0x11 and 0x14. The first pass therefore computes the
                // page-based views and the label text and attaches the listeners.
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
        // Ids 161, 113, 372 and 383 each select one setter. An unknown id returns false.
        if (161 == variableId) {
            setPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.zy.vm.MainZyActivity.PageSelector) variable);
        }
        else if (372 == variableId) {
            setUseHwTestFrag((java.lang.Boolean) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> LivePage) {
        // Registers the new LiveData under local id 0, replacing any earlier one there, so its
        // later value changes reach onChangePage.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) LivePage);
        this.mPage = LivePage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setUseHwTestFrag(boolean UseHwTestFrag) {
        this.mUseHwTestFrag = UseHwTestFrag;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so only the first tab's label text is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable com.pribevo.zy.vm.MainZyActivity.PageSelector Handler) {
        this.mListener = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings. The click callbacks read mListener
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage(androidx.lifecycle.MutableLiveData<java.lang.Integer> LivePage, int fieldId) {
        // A value change sets bit 0x1, which reruns only the mask-0x11 block: icons, label
        // visibility and backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> page = mPage;
        boolean useHwTestFrag = this.mUseHwTestFrag;
        int pageGetValue = 0;
        boolean pageEquals0 = false;
        boolean pageEquals1 = false;
        android.graphics.drawable.Drawable pageEquals0TabIcHomeSTabIcHomeN = null;
        android.graphics.drawable.Drawable pageEquals1TabIcMineSTabIcMineN = null;
        android.graphics.drawable.Drawable pageEquals0OvalTabSelectTransparent = null;
        android.graphics.drawable.Drawable pageEquals1OvalTabSelectTransparent = null;
        int pageEquals0ViewVISIBLEViewGONE = 0;
        int pageEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String useHwTestFragHomeTest = null;

        // A null page, or a null value, unboxes to 0 through safeUnbox, so page 0 counts as
        // selected. For example, with no LiveData set, tabTest gets oval_tab_select and tabMe gets
        // transparent.
        if (((dirtyFlags & 0x11L) != 0)) {

                    // read page.getValue()
                    pageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(page != null ? page.getValue() : null);
                    // read page.getValue() == 1
                    pageEquals1 = (pageGetValue) == (1);
                    // read page.getValue() == 0
                    pageEquals0 = (pageGetValue) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(pageEquals1) {
                        dirtyFlags |= 0x100L | 0x10000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x8000L | 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(pageEquals0) {
                        dirtyFlags |= 0x40L | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x800L | 0x2000L;
                }
            }


                    // read page.getValue() == 1 ? @drawable/tab_ic_mine_s : @drawable/tab_ic_mine_n
                    pageEquals1TabIcMineSTabIcMineN = AppCompatResources.getDrawable(mboundView5.getContext(), pageEquals1 ? R.drawable.tab_ic_mine_s : R.drawable.tab_ic_mine_n);
                    // Each tab's background is resolved with that tab's own context. Each icon
                    // uses its ImageView's context.
                    android.content.Context tabMeContext = tabMe.getContext();
                    // read page.getValue() == 1 ? @drawable/oval_tab_select : @drawable/transparent
                    pageEquals1OvalTabSelectTransparent = pageEquals1 ? AppCompatResources.getDrawable(tabMeContext, R.drawable.oval_tab_select) : AppCompatResources.getDrawable(tabMeContext, R.drawable.transparent);
                    // read page.getValue() == 1 ? View.VISIBLE : View.GONE
                    pageEquals1ViewVISIBLEViewGONE = ((pageEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read page.getValue() == 0 ? @drawable/tab_ic_home_s : @drawable/tab_ic_home_n
                    pageEquals0TabIcHomeSTabIcHomeN = AppCompatResources.getDrawable(mboundView2.getContext(), pageEquals0 ? R.drawable.tab_ic_home_s : R.drawable.tab_ic_home_n);
                    android.content.Context tabTestContext = tabTest.getContext();
                    // read page.getValue() == 0 ? @drawable/oval_tab_select : @drawable/transparent
                    pageEquals0OvalTabSelectTransparent = pageEquals0 ? AppCompatResources.getDrawable(tabTestContext, R.drawable.oval_tab_select) : AppCompatResources.getDrawable(tabTestContext, R.drawable.transparent);
                    // read page.getValue() == 0 ? View.VISIBLE : View.GONE
                    pageEquals0ViewVISIBLEViewGONE = ((pageEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // useHwTestFrag true yields the first string and false the second. The result becomes the
        // text of mboundView3, the first tab's label.
        if (((dirtyFlags & 0x14L) != 0)) {
            if((dirtyFlags & 0x14L) != 0) {
                if(useHwTestFrag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read useHwTestFrag ? "首页" : "测试"
                    useHwTestFragHomeTest = ((useHwTestFrag) ? ("首页") : ("测试"));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With page 1, mboundView2 gets tab_ic_home_n, mboundView3 is GONE, mboundView5 gets
            // tab_ic_mine_s, mboundView6 is VISIBLE, tabMe gets oval_tab_select and tabTest gets
            // transparent. A value other than 0 or 1 leaves both tabs unselected with both labels
            // GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, pageEquals0TabIcHomeSTabIcHomeN);
            this.mboundView3.setVisibility(pageEquals0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, pageEquals1TabIcMineSTabIcMineN);
            this.mboundView6.setVisibility(pageEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabMe, pageEquals1OvalTabSelectTransparent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabTest, pageEquals0OvalTabSelectTransparent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text is set apart from visibility, so mboundView3 keeps its label even while it is
            // GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, useHwTestFragHomeTest);
        }
        // Listeners are attached only on full invalidation, because the callback fields are final.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tabMe.setOnClickListener(mCallback8);
            this.tabTest.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (tabTest) selects page 0 and source 2 (tabMe) selects page 1. Without a
        // listener the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.pribevo.zy.vm.MainZyActivity.PageSelector listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectTab(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.pribevo.zy.vm.MainZyActivity.PageSelector listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.selectTab(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): listener
        flag 2 (0x4L): useHwTestFrag
        flag 4 (0x10L): null
        flags 5-18 (0x20L-0x40000L): branches taken on page == 0, page == 1 and useHwTestFrag
    flag mapping end*/
}
