/*
 * Fills the chart_test views from multipleY and the TestData list. A bit field of dirty flags
 * records which input changed since the last pass. Each setter, and each content change of a
 * registered list, ORs in its bit and asks for a rebind. executeBindings later takes and clears
 * the bits under a lock, then writes only the views those bits cover. Five dial labels show
 * multipleY times 2, 4, 6, 8 and 10. Seven day labels show getWhatDay of list entries 0 to 6.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ChartTestBindingImpl extends ChartTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids in the layout to slots 13 to 29 of the 30-slot array that mapBindings fills.
     * Slots 0 to 12 are not listed here, but the constructor reads them and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 13);
        sViewsWithIds.put(R.id.title_right, 14);
        sViewsWithIds.put(R.id.tv_dial_max, 15);
        sViewsWithIds.put(R.id.tv_dial_4, 16);
        sViewsWithIds.put(R.id.tv_dial_3, 17);
        sViewsWithIds.put(R.id.tv_dial_2, 18);
        sViewsWithIds.put(R.id.tv_dial_1, 19);
        sViewsWithIds.put(R.id.tv_dial_0, 20);
        sViewsWithIds.put(R.id.tv_dial2_0, 21);
        sViewsWithIds.put(R.id.mesh_chart, 22);
        sViewsWithIds.put(R.id.pillar_1, 23);
        sViewsWithIds.put(R.id.pillar_2, 24);
        sViewsWithIds.put(R.id.pillar_3, 25);
        sViewsWithIds.put(R.id.pillar_4, 26);
        sViewsWithIds.put(R.id.pillar_5, 27);
        sViewsWithIds.put(R.id.pillar_6, 28);
        sViewsWithIds.put(R.id.pillar_7, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView7 to mboundView12 show the weekday of list entries 1 to 6 in that order. Entry 0
     * goes to the inherited dayLabel0.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 30 slots, and the private constructor casts each slot to
     * the view type it expects.
     */
    public ChartTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count reserves one observable slot, id 0, which
     * setTestDataListOb later registers the list under. The slot indices passed here must match
     * sViewsWithIds: for example mesh_chart sits at 22, so bindings[22] becomes meshChart.
     */
    private ChartTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.MeshView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each view in slots 0 to 12 has its tag cleared as soon as it is stored, so none of them
        // keeps a tag value after construction.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayLabel0.setTag(null);
        this.dial21.setTag(null);
        this.dial22.setTag(null);
        this.dial23.setTag(null);
        this.dial24.setTag(null);
        this.dial2Max.setTag(null);
        // invalidateAll comes last so the first binding pass runs only after every view field has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 matches both masks, 0x6 and 0x5, in executeBindings. So assigning it, rather than
     * ORing, still makes the next pass rewrite every label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter call, list change or invalidateAll until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 186 selects multipleY and 333 selects the list. Passing null for 186 throws
     * NullPointerException when the cast unboxes it. Passing a non-list for 333 throws
     * ClassCastException. Any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setMultipleY((int) variable);
        }
        else if (333 == variableId) {
            setTestDataListOb((androidx.databinding.ObservableArrayList<com.pribevo.rank.model.TestData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set and a rebind is requested, so the pass that
     * follows reads the new value.
     */
    @Override
    public void setMultipleY(int multipleY) {
        this.multipleY = multipleY;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setTestDataListOb(@Nullable androidx.databinding.ObservableArrayList<com.pribevo.rank.model.TestData> testDataListOb) {
        // Registering before the field is assigned moves the listener on local field 0 from the
        // previous list to this one. A null list only drops the old registration.
        updateRegistration(0, testDataListOb);
        this.testDataListOb = testDataListOb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    /**
     * Only local field 0, the list, is observed, so every other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestDataListOb((androidx.databinding.ObservableArrayList<com.pribevo.rank.model.TestData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestDataListOb(androidx.databinding.ObservableArrayList<com.pribevo.rank.model.TestData> testDataListOb, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true tells the base class the change
        // needs a rebind, and returning false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads both inputs into locals once. Each group of views is skipped when its mask finds none
     * of its bits in the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during this
        // pass sets fresh bits, which trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int multipleY = this.multipleY;
        java.lang.String multipleYToString4 = null;
        androidx.databinding.ObservableArrayList<com.pribevo.rank.model.TestData> testDataListOb = this.testDataListOb;
        java.lang.String multipleYToString10 = null;
        java.lang.String multipleYToString2 = null;
        java.lang.String multipleYToString8 = null;
        java.lang.String multipleYToString6 = null;
        com.pribevo.rank.model.TestData testDataListObGet2 = null;
        int whatDay1 = 0;
        int whatDay2 = 0;
        com.pribevo.rank.model.TestData testDataListObGet6 = null;
        int whatDay3 = 0;
        int whatDay4 = 0;
        com.pribevo.rank.model.TestData testDataListObGet1 = null;
        com.pribevo.rank.model.TestData testDataListObGet5 = null;
        int whatDay5 = 0;
        com.pribevo.rank.model.TestData testDataListObGet0 = null;
        int whatDay6 = 0;
        com.pribevo.rank.model.TestData testDataListObGet4 = null;
        com.pribevo.rank.model.TestData testDataListObGet3 = null;
        int whatDay0 = 0;

        // Mask 0x6 means multipleY or invalidateAll. For example, with multipleY 5 the strings are
        // "10", "20", "30", "40" and "50". The int products wrap on overflow, so a large multipleY
        // can print negative numbers.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read multipleY * 4
                    multipleYToString4 = ("" + (multipleY * 4));
                    // read multipleY * 10
                    multipleYToString10 = ("" + (multipleY * 10));
                    // read multipleY * 2
                    multipleYToString2 = ("" + (multipleY * 2));
                    // read multipleY * 8
                    multipleYToString8 = ("" + (multipleY * 8));
                    // read multipleY * 6
                    multipleYToString6 = ("" + (multipleY * 6));
        }
        // Mask 0x5 means the list or invalidateAll. A change to multipleY alone leaves the day
        // labels untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // getFromList returns null for an index outside the list, so a list shorter than
                // seven entries leaves the missing entries null instead of throwing. A null list
                // leaves all seven null.
                if (testDataListOb != null) {
                    // read testDataListOb.get(2)
                    testDataListObGet2 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 2);
                    // read testDataListOb.get(6)
                    testDataListObGet6 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 6);
                    // read testDataListOb.get(1)
                    testDataListObGet1 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 1);
                    // read testDataListOb.get(5)
                    testDataListObGet5 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 5);
                    // read testDataListOb.get(0)
                    testDataListObGet0 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 0);
                    // read testDataListOb.get(4)
                    testDataListObGet4 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 4);
                    // read testDataListOb.get(3)
                    testDataListObGet3 = com.pribevo.testing.databinding.ChartTestBindingImpl.getFromList(testDataListOb, 3);
                }


                // Any null entry keeps its whatDay at 0. For example, with a 3-entry list, entries
                // 3 to 6 all pass 0 to setWeekdayText.
                if (testDataListObGet2 != null) {
                    // read testDataListOb.get(2).getWhatDay()
                    whatDay1 = testDataListObGet2.getWhatDay();
                }
                if (testDataListObGet6 != null) {
                    // read testDataListOb.get(6).getWhatDay()
                    whatDay2 = testDataListObGet6.getWhatDay();
                }
                if (testDataListObGet1 != null) {
                    // read testDataListOb.get(1).getWhatDay()
                    whatDay3 = testDataListObGet1.getWhatDay();
                }
                if (testDataListObGet5 != null) {
                    // read testDataListOb.get(5).getWhatDay()
                    whatDay4 = testDataListObGet5.getWhatDay();
                }
                if (testDataListObGet0 != null) {
                    // read testDataListOb.get(0).getWhatDay()
                    whatDay5 = testDataListObGet0.getWhatDay();
                }
                if (testDataListObGet4 != null) {
                    // read testDataListOb.get(4).getWhatDay()
                    whatDay6 = testDataListObGet4.getWhatDay();
                }
                if (testDataListObGet3 != null) {
                    // read testDataListOb.get(3).getWhatDay()
                    whatDay0 = testDataListObGet3.getWhatDay();
                }
        }
        // Entry index n feeds this mapping: 0 to dayLabel0, 1 to mboundView7, 2 to mboundView8, 3
        // to mboundView9, 4 to mboundView10, 5 to mboundView11 and 6 to mboundView12. The whatDay
        // locals are numbered in read order, not by entry index.
        if ((dirtyFlags & 0x5L) != 0) {

            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView10, whatDay6);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView11, whatDay4);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView12, whatDay2);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView7, whatDay3);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView8, whatDay1);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.mboundView9, whatDay0);
            com.pribevo.rank.view.TestChart.setWeekdayText(this.dayLabel0, whatDay5);
        }
        // dial21 to dial24 and dial2Max receive multipleY times 2, 4, 6, 8 and 10 respectively.
        // dial20 and the other dial fields are never set here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial21, multipleYToString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial22, multipleYToString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial23, multipleYToString6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial24, multipleYToString8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial2Max, multipleYToString10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testDataListOb
        flag 1 (0x2L): multipleY
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
