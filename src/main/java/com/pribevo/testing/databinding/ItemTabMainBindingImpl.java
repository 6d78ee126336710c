/*
 * Styles one tab from its MainPageInfo and the currently selected page held in a MutableLiveData.
 * When the tab's page name matches the selected page's name (compared with ==), the tab shows the
 * colour icon and app_color text, otherwise the grey icon and text_gray. Setters and the LiveData
 * callback set dirty bits and request a rebind. executeBindings takes the bits, computes the match
 * once and reads only the icon id that branch needs. The label text changes only when pageInfo is
 * set or everything is invalidated.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class ItemTabMainBindingImpl extends ItemTabMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemTabMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTabMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the selection LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tabIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the selection LiveData was replaced or its value changed, 0x4
                // that pageInfo was set, 0x8 a full refresh; 0x10 to 0x80 are set only on
                // executeBindings' local copy.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted: 291 goes to setSelectPageName, 207 to the LiveData and 206 to
        // pageInfo.
        if (291 == variableId) {
            setSelectPageName((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setPageInfoSelect((androidx.lifecycle.MutableLiveData<com.pribevo.testing.model.MainPageInfo>) variable);
        }
        else if (206 == variableId) {
            setPageInfo((com.pribevo.testing.model.MainPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable com.pribevo.testing.model.MainPageInfo PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setPageInfoSelect(@Nullable androidx.lifecycle.MutableLiveData<com.pribevo.testing.model.MainPageInfo> PageInfoSelect) {
        // Registers the LiveData as local field 0 so its value changes reach
        // onPageInfoSelectChange; androidx data binding observes it only while the binding has a
        // lifecycle owner.
        updateLiveDataRegistration(0, PageInfoSelect);
        this.mPageInfoSelect = PageInfoSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setSelectPageName(@Nullable java.lang.String SelectPageName) {
        this.mSelectPageName = SelectPageName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageInfoSelectChange((androidx.lifecycle.MutableLiveData<com.pribevo.testing.model.MainPageInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onPageInfoSelectChange(androidx.lifecycle.MutableLiveData<com.pribevo.testing.model.MainPageInfo> PageInfoSelectObj, int fieldId) {
        // Field id 0 is the LiveData value change, which sets the same bit as replacing the
        // LiveData.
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
        androidx.lifecycle.MutableLiveData<com.pribevo.testing.model.MainPageInfo> pageInfoSelect = mPageInfoSelect;
        com.pribevo.testing.model.MainPageInfo pageInfoSelectGetValue = null;
        int pageInfoGetIconGrayId = 0;
        int pageInfoGetIconId = 0;
        com.pribevo.testing.model.MainPageInfo pageInfo = mPageInfo;
        boolean PageInfoGetPageNameSelectPageName = false;
        java.lang.String pageInfoGetPageName = null;
        int TabTextTextAppColorTabTextTextGray = 0;
        java.lang.String pageInfoSelectGetValuePageName = null;
        int PageInfoGetPageNamePageInfoGetPageNameSelectIconPageInfoGetIconIdPageInfoGetIconGrayId1 = 0;

        // Under mask 0xd, a change to either input or a full refresh reruns the match. A null
        // LiveData, a null value or a null pageInfo leaves that side's name null; if both names
        // are null they compare equal and the tab is styled as selected.
        if ((dirtyFlags & 0xdL) != 0) {

                if (pageInfoSelect != null) {
                    // read pageInfoSelect.getValue()
                    pageInfoSelectGetValue = pageInfoSelect.getValue();
                }
            if (pageInfo != null) {
                // read pageInfo.pageName
                pageInfoGetPageName = pageInfo.getPageName();
            }
                if (pageInfoSelectGetValue != null) {
                    // read pageInfoSelect.getValue().pageName
                    pageInfoSelectGetValuePageName = pageInfoSelectGetValue.getPageName();
                }


                // read (pageInfo.pageName == pageInfoSelect.getValue().pageName)
                PageInfoGetPageNameSelectPageName = (pageInfoGetPageName == pageInfoSelectGetValuePageName);
            if((dirtyFlags & 0xdL) != 0) {
                if(PageInfoGetPageNameSelectPageName) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (pageInfo.pageName == pageInfoSelect.getValue().pageName) ? @color/app_color : @color/text_gray
                TabTextTextAppColorTabTextTextGray = ((PageInfoGetPageNameSelectPageName) ? (getColorFromResource(tabText, R.color.app_color)) : (getColorFromResource(tabText, R.color.text_gray)));
        }
        // Local bit 0x10 (not selected) or 0x20 (selected) decides which icon id is read; the
        // other stays 0, and a null pageInfo gives 0 either way.
        if (((dirtyFlags & 0x10L) != 0) && (pageInfo != null)) {
            // read pageInfo.iconGrayId
            pageInfoGetIconGrayId = pageInfo.getIconGrayId();
        }
        if (((dirtyFlags & 0x20L) != 0) && (pageInfo != null)) {
            // read pageInfo.iconId
            pageInfoGetIconId = pageInfo.getIconId();
        }

        // Example: if pageInfo's name is the same String object as the selected page's name, the
        // icon is iconId and the text app_color; otherwise the icon is iconGrayId and the text
        // text_gray.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (pageInfo.pageName == pageInfoSelect.getValue().pageName) ? pageInfo.iconId : pageInfo.iconGrayId
                PageInfoGetPageNamePageInfoGetPageNameSelectIconPageInfoGetIconIdPageInfoGetIconGrayId1 = ((PageInfoGetPageNameSelectPageName) ? (pageInfoGetIconId) : (pageInfoGetIconGrayId));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageLoader.setImageResource(this.tabIcon, PageInfoGetPageNamePageInfoGetPageNameSelectIconPageInfoGetIconIdPageInfoGetIconGrayId1);
            this.tabText.setTextColor(TabTextTextAppColorTabTextTextGray);
        }
        // Mask 0xc leaves out the selection bit, so changing the selected page does not rewrite
        // the label text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, pageInfoGetPageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
