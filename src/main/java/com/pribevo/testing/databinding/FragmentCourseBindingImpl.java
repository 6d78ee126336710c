/*
 * Keeps the course screen's views in step with three inputs: a load-state ObservableInt, a
 * MainViewModel whose liveScreenLarge LiveData is observed, and a courseFlag boolean. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, computes visibilities and texts, and writes only the views whose group was
 * marked. The constructor clears the layout's binding tags and ends with invalidateAll, so the
 * first pass writes every bound view.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag; each number is the view's slot in the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.banner_course, 11);
        sViewsWithIds.put(R.id.rcv_ads, 12);
        sViewsWithIds.put(R.id.rcv_jpk, 13);
        sViewsWithIds.put(R.id.iv_brand, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView5;
    @NonNull
    private final TextView mboundView8;

    /**
     * Fills a 15-slot array, with slots 0 to 9 found through the layout's binding tags and slots
     * 10 to 14 through the ids above, then hands it to the private constructor.
     */
    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the view model's LiveData and slot 1 for
        // the load-state ObservableInt, matching the ids used in the registrations and in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ConvenientBanner) bindings[11]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rcvGkk.setTag(null);
        this.tvCourseMy.setTag(null);
        this.tvGkk.setTag(null);
        this.tvJpk.setTag(null);
        this.tvLoad.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll comes last, once every
        // field is set, because it schedules the first pass over all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits. 0x10 alone is enough because every mask in
        // executeBindings includes it, e.g. 0x10 & 0x18 is nonzero, so all three groups run.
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
        // Returns false for an id this layout does not declare. A value of the wrong type fails in
        // the cast, and a null for 142 fails when unboxed to boolean.
        boolean variableSet = true;
        if (164 == variableId) {
            setLoadState((ObservableInt) variable);
        }
        else if (383 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (142 == variableId) {
            setCourseFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable ObservableInt LoadState) {
        // Registers the ObservableInt in slot 1 so its later changes reach onFieldChange; the
        // value is kept in Count, which executeBindings reads as the load state.
        updateRegistration(1, LoadState);
        this.Count = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Nothing is registered here: the LiveData is read from the view model and registered
        // inside executeBindings, where a null or replaced view model is handled.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setCourseFlag(boolean IsNewVersion) {
        this.courseFlag = IsNewVersion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot. Returning true makes the base class request a rebind, and
        // false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Boolean> ViewModelLiveScreenLarge, int fieldId) {
        // Only field id 0, which an observable reports when its whole value changes, marks bit
        // 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(ObservableInt LoadState, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the bits under the lock, so a change that arrives while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt loadState = Count;
        MainViewModel viewModel = this.viewModel;
        boolean courseFlag = this.courseFlag;
        int loadStateGet = 0;
        boolean loadStateInt0 = false;
        boolean loadStateInt1 = false;
        String loadStateText = null;
        int loadStateInt1GONEVISIBLE = 0;
        int loadStateInt1VISIBLEGONE = 0;
        LiveData<Boolean> liveData = null;
        Boolean viewModelLiveScreenLargeGetValue = null;
        boolean safeUnboxViewModelLiveScreenLarge = false;
        int viewModelLiveScreenLargeVISIBLEGONE = 0;
        String courseFlagTitle = null;
        int courseFlagInt0VISIBLE = 0;
        int courseFlagInt4VISIBLE = 0;

        // Load-state group, mask 0x12. A null load state leaves loadStateGet at 0, the same as
        // state 0. Example: get() returning 1 makes the scroll view visible and tvLoad gone. A
        // value of 2 does the opposite and shows the failure text, while 0 or null shows the
        // loading text.
        if ((dirtyFlags & 0x12L) != 0) {
            if (loadState != null) {
                // read loadState.get()
                loadStateGet = loadState.get();
            }


            // read loadState == 0
            loadStateInt0 = loadStateGet == 0;
            // read loadState == 1
            loadStateInt1 = loadStateGet == 1;
            if((dirtyFlags & 0x12L) != 0) {
                if(loadStateInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(loadStateInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read loadState == 0 ? "加载中..." : "加载失败，点击重试"
            loadStateText = ((loadStateInt0) ? ("加载中...") : ("加载失败，点击重试"));
            // read loadState == 1 ? View.GONE : View.VISIBLE
            loadStateInt1GONEVISIBLE = ((loadStateInt1) ? (View.GONE) : (View.VISIBLE));
            // read loadState == 1 ? View.VISIBLE : View.GONE
            loadStateInt1VISIBLEGONE = ((loadStateInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {



                // A null view model leaves liveData null. Registering null in slot 0 drops any
                // earlier observer, and safeUnbox turns the null value into false, so view1 and
                // view2 end up GONE.
                if (viewModel != null) {
                    // read viewModel.liveScreenLarge
                    liveData = viewModel.getLiveScreenLarge();
                }
                updateLiveDataRegistration(0, liveData);


                if (liveData != null) {
                    // read viewModel.liveScreenLarge.getValue()
                    viewModelLiveScreenLargeGetValue = liveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveScreenLarge.getValue())
                safeUnboxViewModelLiveScreenLarge = ViewDataBinding.safeUnbox(viewModelLiveScreenLargeGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(safeUnboxViewModelLiveScreenLarge) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveScreenLarge.getValue()) ? View.VISIBLE : View.GONE
                viewModelLiveScreenLargeVISIBLEGONE = ((safeUnboxViewModelLiveScreenLarge) ? (View.VISIBLE) : (View.GONE));
        }
        // Course-flag group, mask 0x18. Example: true hides mboundView8, rcvGkk and tvGkk, shows
        // tvCourseMy and sets the first title. False shows those three views, makes tvCourseMy
        // INVISIBLE so it still takes its space, and sets the second title.
        if ((dirtyFlags & 0x18L) != 0) {



                if (courseFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                // read courseFlag ? "普测课程" : "精品课程"
                courseFlagTitle = ((courseFlag) ? ("普测课程") : ("精品课程"));
            if((dirtyFlags & 0x18L) != 0) {
                if(courseFlag) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read courseFlag ? View.GONE : View.VISIBLE
            courseFlagInt0VISIBLE = ((courseFlag) ? (View.GONE) : (View.VISIBLE));


            // read courseFlag ? View.VISIBLE : View.INVISIBLE
            courseFlagInt4VISIBLE = ((courseFlag) ? (View.VISIBLE) : (View.INVISIBLE));

        }

        // Views are written only for groups whose mask matched, the same masks as the compute
        // blocks above, so every value used here was computed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView8.setVisibility(courseFlagInt0VISIBLE);
            this.rcvGkk.setVisibility(courseFlagInt0VISIBLE);
            this.tvCourseMy.setVisibility(courseFlagInt4VISIBLE);
            this.tvGkk.setVisibility(courseFlagInt0VISIBLE);
            TextViewBindingAdapter.setText(this.tvJpk, courseFlagTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView5.setVisibility(loadStateInt1VISIBLEGONE);
            this.tvLoad.setVisibility(loadStateInt1GONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvLoad, loadStateText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.view1.setVisibility(viewModelLiveScreenLargeVISIBLEGONE);
            this.view2.setVisibility(viewModelLiveScreenLargeVISIBLEGONE);
        }
    }
    // pending rebind bits: 0x1 liveScreenLarge, 0x2 loadState, 0x4 viewModel, 0x8 isNewVersion, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
