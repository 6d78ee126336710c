/*
 * Binds the mock report page. The constructor maps the root and 19 views that have ids, then marks
 * a full rebind. setViewModel and setMock each store a value and set a bit. setTimeLeft also
 * registers the ObservableLong, so each tick comes back through onFieldChange as bit 0x4.
 * executeBindings takes and clears the bits, refreshes the state info and countdown on a mock,
 * time-left or full-rebind bit, and redoes the page texts and group visibilities only on a mock
 * change or full rebind.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.view.RadarCrossView;

import app.common.util.time.TimeFormatter;

/**
 * Binding for R.layout.fragment_mock_paper_state: every view of FragmentMockPaperStateBinding is
 * found by its id; the mock's page texts (title, time and id, state info with the time left,
 * teacher and level) are bound, and the parts of the page shown follow the mock's state. The
 * screen code fills the part scores, the radar and the teacher's comment.
 */
public class FragmentMockPaperStateBindingImpl extends FragmentMockPaperStateBinding {

    /**
     * No included layouts, so only the id table below is used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 must match the order of the casts in the private constructor; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ab_teacher, 1);
        sViewsWithIds.put(R.id.img_teacher_report, 2);
        sViewsWithIds.put(R.id.img_wait_report, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.ll_report_lock, 6);
        sViewsWithIds.put(R.id.ll_wait, 7);
        sViewsWithIds.put(R.id.radar, 8);
        sViewsWithIds.put(R.id.rl_report_teacher, 9);
        sViewsWithIds.put(R.id.tv_info_report, 10);
        sViewsWithIds.put(R.id.tv_mock_time_id, 11);
        sViewsWithIds.put(R.id.tv_score1, 12);
        sViewsWithIds.put(R.id.tv_score2, 13);
        sViewsWithIds.put(R.id.tv_score3, 14);
        sViewsWithIds.put(R.id.tv_score4, 15);
        sViewsWithIds.put(R.id.tv_state_report, 16);
        sViewsWithIds.put(R.id.tv_teacher_level, 17);
        sViewsWithIds.put(R.id.tv_teacher_name, 18);
        sViewsWithIds.put(R.id.tv_time_count_report, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMockPaperStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMockPaperStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which setTimeLeft uses.
        super(bindingComponent, root, 1
            , (AuBar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RadarCrossView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 viewModel, 0x2 mock, 0x4 timeLeft, 0x8 full rebind. Assigning 0x8 alone is
            // enough because both guards in executeBindings include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The casts throw on a value of the wrong type. setTimeLeft is not routed here and has to
        // be called directly.
        if (BR.viewModel == variableId) {
            setViewModel((MockPaperViewModel) variable);
        } else if (BR.mock == variableId) {
            setMock((Mock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MockPaperViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMock(@Nullable Mock value) {
        this.mMock = value;
        synchronized(this) {
            // A new mock redoes both guarded blocks, since 0x2 is in 0xe and in 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mock);
        super.requestRebind();
    }

    @Override
    public void setTimeLeft(@Nullable ObservableLong value) {
        // This replaces any earlier registration on local field 0, so only the latest
        // ObservableLong drives the countdown; passing null detaches it.
        updateRegistration(0, value);
        this.mTimeLeft = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property change on timeLeft marks bit 0x4, and returning true schedules a
            // rebind.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under the lock, so a tick that lands during this pass leaves a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mock mock = mMock;
        ObservableLong timeLeft = mTimeLeft;
        // A missing timeLeft counts as 0 for both the state info and the countdown.
        long timeLeftValue = timeLeft != null ? timeLeft.get() : 0L;
        // state 0 and 1: the report is locked (to buy or upload again); 2: waiting for the
        // teacher, with the time left; 3: the teacher's report (comment, level, part scores)
        int state = mock != null ? mock.getState() : 0;
        // 0xe is mock, timeLeft or full rebind. A tick on its own (0x4) redoes only these two
        // texts, never the visibilities below.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvInfoReport, mock != null ? mock.getStateInfo(timeLeftValue) : null);
            TextViewBindingAdapter.setText(this.tvTimeCountReport, TimeFormatter.formatCountdown(timeLeftValue));
        }
        // 0xa is mock or full rebind. A null mock sets the four texts to null and gives state 0,
        // so only the locked group shows.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvStateReport, mock != null ? mock.getMyPageTitle() : null);
            TextViewBindingAdapter.setText(this.tvMockTimeId, mock != null ? mock.getMyPageTime() + "  " + mock.getMockIdStr() : null);
            TextViewBindingAdapter.setText(this.tvTeacherLevel, mock != null ? mock.getLevel() : null);
            TextViewBindingAdapter.setText(this.tvTeacherName, mock != null ? mock.getTeacherName() : null);
            // Example: state 2 shows the waiting group, its icon and the countdown and hides the
            // rest. A state above 3 hides all three groups.
            int locked = state < 2 ? View.VISIBLE : View.GONE;
            int waiting = state == 2 ? View.VISIBLE : View.GONE;
            int graded = state == 3 ? View.VISIBLE : View.GONE;
            this.llReportLock.setVisibility(locked);
            this.llWait.setVisibility(waiting);
            this.imgWaitReport.setVisibility(waiting);
            this.tvTimeCountReport.setVisibility(waiting);
            this.abTeacher.setVisibility(graded);
            this.imgTeacherReport.setVisibility(graded);
            this.radar.setVisibility(graded);
            this.rlReportTeacher.setVisibility(graded);
            this.tvTeacherLevel.setVisibility(graded);
            this.tvTeacherName.setVisibility(graded);
        }
    }

    /**
     * The constructor's invalidateAll replaces this value, because Java runs the initializer
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
