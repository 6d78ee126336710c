/*
 * Binds the enterprise share sheet: maps nine tagged views, wires four click dispatchers to the
 * listener, and copies fields of the current AdInfo into the views. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later copies and clears those
 * bits under the lock, then updates only what they cover. Clicks return through
 * _internalCallbackOnClick with a small source id that selects one listener method. The listener
 * is read at click time, so changing it updates no view. Changing AdInfo refreshes the title,
 * image, right-button label, number text and number-row visibility.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;

/**
 * Implements ClickDispatcher.ClickCallback so each dispatcher created in the constructor can route
 * a click back here with its source id.
 */
public class SheetEnterpriseWebBindingImpl extends SheetEnterpriseWebBinding implements ClickDispatcher.ClickCallback {

    /**
     * Both lookups are null, so every bound view is found through its binding tag rather than an
     * id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 6 is kept here because the base class has no field for it; only its click
     * listener is ever set.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SheetEnterpriseWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (indices 0 to 8) from the tagged views under root.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SheetEnterpriseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed for field changes. Slots
        // 7 and 8 are btLeft and btRight, 1 is ibX, 3 is ivQrCode, 4 is layoutNumber, 5 is
        // tvNumber and 2 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null after mapping. setRootTag then ties this binding
        // to root so bind can find it again.
        this.btLeft.setTag(null);
        this.btRight.setTag(null);
        this.ibX.setTag(null);
        this.ivQrCode.setTag(null);
        this.layoutNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickDispatcher(this, 4);
        mCallback23 = new ClickDispatcher(this, 2);
        mCallback21 = new ClickDispatcher(this, 3);
        mCallback20 = new ClickDispatcher(this, 1);
        // Schedules the first pass, which attaches the click listeners and draws whatever AdInfo
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces any pending bits. It matches both the
                // listener-wiring check and the 0x6 mask, so every AdInfo-driven view is rewritten
                // too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 115 (listener) and id 2 (AdInfo) are accepted; any other id returns false. A
        // known id with a null value still sets the variable to null, while a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (115 == variableId) {
            setShareListener((com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener) variable);
        }
        else if (2 == variableId) {
            setAdInfo((com.pribevo.other.ad.model.AdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareListener(@Nullable com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            // Bit 0x1 is never tested on its own, so a new listener triggers a pass that changes
            // no view. The callbacks pick up the new listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 115 are notified before the rebind is scheduled.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setAdInfo(@Nullable com.pribevo.other.ad.model.AdInfo AdInfo) {
        this.mAdInfo = AdInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every AdInfo field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls onCloseClick, 2 onTextClick, 3 onLeftClick and 4 onRightClick; any other id
        // is ignored. In every branch, a null listener makes the click do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // shareListener
            com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener shareListener = mShareListener;
            // shareListener != null
            boolean shareListenerJavaLangObjectNull = false;

            shareListenerJavaLangObjectNull = (shareListener) != (null);
            if (shareListenerJavaLangObjectNull) {

                shareListener.onCloseClick();
            }
        }
        else if (sourceId == 2) {
            // shareListener
            com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener shareListener = mShareListener;
            // shareListener != null
            boolean shareListenerJavaLangObjectNull = false;

            shareListenerJavaLangObjectNull = (shareListener) != (null);
            if (shareListenerJavaLangObjectNull) {

                shareListener.onTextClick();
            }
        }
        else if (sourceId == 3) {
            // shareListener
            com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener shareListener = mShareListener;
            // shareListener != null
            boolean shareListenerJavaLangObjectNull = false;

            shareListenerJavaLangObjectNull = (shareListener) != (null);
            if (shareListenerJavaLangObjectNull) {

                shareListener.onLeftClick();
            }
        }
        else if (sourceId == 4) {
            // shareListener
            com.pribevo.mine.view.EnterpriseShareSheet.ShareSheetListener shareListener = mShareListener;
            // shareListener != null
            boolean shareListenerJavaLangObjectNull = false;

            shareListenerJavaLangObjectNull = (shareListener) != (null);
            if (shareListenerJavaLangObjectNull) {

                shareListener.onRightClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field tvTitle text
        java.lang.String currentValueJavaLangStringTitle = null;
        // field adInfo.title
        java.lang.String currentValueTitle = null;
        // field adInfo.imgUrl
        java.lang.String currentValueImgUrl = null;
        // field adInfo.type1 != 3
        boolean currentValueTypeNotThree = false;
        // field adInfo.type1 == 1
        boolean currentValueTypeIsOne = false;
        // field adInfo.type1
        int currentValueType = 0;
        // adInfo
        com.pribevo.other.ad.model.AdInfo adInfo = mAdInfo;
        // field adInfo.txt2
        java.lang.String currentValueTxt2 = null;
        // field adInfo.txt1
        java.lang.String currentValueTxt1 = null;
        // field adInfo.txt1 is not empty
        boolean currentValueTxt1NotEmpty = false;
        // field adInfo.type1 != 3 and adInfo.txt1 is not empty
        boolean layoutNumberVisible = false;
        // field btRight
        java.lang.String btRightJavaLangString = null;
        // field tvNumber
        java.lang.String tvNumberJavaLangStringCurrentValueTxt2CurrentValueTxt1 = null;

        // field layoutNumber
        int layoutNumberAndroidVISIBLEAndroidGONE = 0;

        // Runs when AdInfo changed or on a full refresh. If adInfo is null, every field stays at
        // its default: strings null and type 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (adInfo != null) {
                    // read adInfo.title
                    currentValueTitle = adInfo.getTitle();
                    // read adInfo.imgUrl
                    currentValueImgUrl = adInfo.getImgUrl();
                    // read adInfo.type1
                    currentValueType = adInfo.getType1();
                    // read adInfo.txt2
                    currentValueTxt2 = adInfo.getTxt2();
                    // read adInfo.txt1
                    currentValueTxt1 = adInfo.getTxt1();
                }

                // read adInfo.title
                currentValueJavaLangStringTitle = currentValueTitle;

                // read adInfo.type1 != 3
                currentValueTypeNotThree = (currentValueType) != (3);
                // read adInfo.type1 == 1
                currentValueTypeIsOne = (currentValueType) == (1);

            // The number text is txt2 followed directly by txt1 with no separator; for example,
            // txt2 "A-" and txt1 "17" give "A-17".
            tvNumberJavaLangStringCurrentValueTxt2CurrentValueTxt1 = currentValueTxt2 + currentValueTxt1;

            // Bits 0x20 through 0x100 record which branch each condition took. Only 0x40 is tested
            // later, to decide whether txt1's length must be measured.
            if((dirtyFlags & 0x6L) != 0) {
                if(currentValueTypeNotThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                // Type 1 selects the first of the two fixed label strings for btRight. Every other
                // type selects the second, including 0 from a null adInfo.
                if(currentValueTypeIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read adInfo.type1 == 1 ? QQ label : WeChat label
                btRightJavaLangString = ((currentValueTypeIsOne) ? ("\u8df3\u8f6c\u53bbQQ") : ("\u8df3\u8f6c\u53bb\u5fae\u4fe1"));
        }
        // txt1 is measured only when type1 is not 3, and null counts as empty. For type 3 the row
        // is hidden regardless.
        if ((dirtyFlags & 0x40L) != 0) {

                // read adInfo.txt1.length() > 0
                currentValueTxt1NotEmpty = ((currentValueTxt1 != null) ? currentValueTxt1.length() : 0) > 0;
        }
        // The number row shows only when type1 is not 3 and txt1 is non-empty. Type 2 with txt1
        // "5" gives VISIBLE, type 3 gives GONE whatever txt1 is, and a null adInfo gives GONE
        // because txt1 stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read adInfo.type1 != 3 ? adInfo.txt1.length() > 0 : false
                layoutNumberVisible = ((currentValueTypeNotThree) ? (currentValueTxt1NotEmpty) : (false));

            if((dirtyFlags & 0x6L) != 0) {
                if(layoutNumberVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (layoutNumberVisible) ? (View.VISIBLE) : (View.GONE)
                layoutNumberAndroidVISIBLEAndroidGONE = ((layoutNumberVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, which the constructor requests, so they
        // stay in place across later AdInfo changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btLeft.setOnClickListener(mCallback21);
            this.btRight.setOnClickListener(mCallback22);
            this.ibX.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback23);
        }
        // All five AdInfo-driven views update together whenever AdInfo is dirty, even if only one
        // field changed. The image URL goes to ImageLoader.loadImage for ivQrCode and may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btRight, btRightJavaLangString);
            ImageLoader.loadImage(this.ivQrCode, currentValueImgUrl);
            this.layoutNumber.setVisibility(layoutNumberAndroidVISIBLEAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvNumberJavaLangStringCurrentValueTxt2CurrentValueTxt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, currentValueJavaLangStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareListener
        flag 1 (0x2L): adInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): layoutNumber gone
        flag 4 (0x10L): layoutNumber visible
        flag 5 (0x20L): adInfo.type1 == 3
        flag 6 (0x40L): adInfo.type1 != 3
        flag 7 (0x80L): adInfo.type1 != 1
        flag 8 (0x100L): adInfo.type1 == 1
    flag mapping end*/
}
