/*
 * Gives typed access to the views of the fragment_mock_paper_state layout and holds three bindable
 * values for it: a MockPaperViewModel, a Mock and an ObservableLong time value. Each static
 * inflate or bind overload ends in a ViewDataBinding call for that layout id, and an omitted
 * component is filled with DataBindingUtil's default. The superclass constructor runs first, then
 * every view reference is stored once in a final field. The setters are abstract, so the concrete
 * subclass stores each value; the getters only read the backing fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.view.RadarCrossView;

public abstract class FragmentMockPaperStateBinding extends ViewDataBinding {
  @NonNull
  public final AuBar abTeacher;

  @NonNull
  public final ImageView imgTeacherReport;

  @NonNull
  public final ImageView imgWaitReport;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final LinearLayout llReportLock;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final RadarCrossView radar;

  @NonNull
  public final RelativeLayout rlReportTeacher;

  @NonNull
  public final TextView tvInfoReport;

  @NonNull
  public final TextView tvMockTimeId;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvScore4;

  @NonNull
  public final TextView tvStateReport;

  @NonNull
  public final TextView tvTeacherLevel;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeCountReport;

  /**
   * The getters below only read these fields, so each returns null until the matching setter has
   * assigned it.
   */
  @Bindable
  public MockPaperViewModel mViewModel;

  @Bindable
  public Mock mMock;

  /**
   * Because ObservableLong raises change notices when its value is set, the layout can follow a
   * changing time value without setTimeLeft being called again.
   */
  @Bindable
  public ObservableLong mTimeLeft;

  public FragmentMockPaperStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar abTeacher, ImageView imgTeacherReport, ImageView imgWaitReport, View line1,
      RelativeLayout line2, LinearLayout llReportLock, LinearLayout llWait, RadarCrossView radar,
      RelativeLayout rlReportTeacher, TextView tvInfoReport, TextView tvMockTimeId,
      TextView tvScore1, TextView tvScore2, TextView tvScore3, TextView tvScore4,
      TextView tvStateReport, TextView tvTeacherLevel, TextView tvTeacherName,
      TextView tvTimeCountReport) {
    // Java requires the superclass call first, so the root view and component are set before any
    // view field is.
    super(_bindingComponent, _root, _localFieldCount);
    this.abTeacher = abTeacher;
    this.imgTeacherReport = imgTeacherReport;
    this.imgWaitReport = imgWaitReport;
    this.line1 = line1;
    this.line2 = line2;
    this.llReportLock = llReportLock;
    this.llWait = llWait;
    this.radar = radar;
    this.rlReportTeacher = rlReportTeacher;
    this.tvInfoReport = tvInfoReport;
    this.tvMockTimeId = tvMockTimeId;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvScore4 = tvScore4;
    this.tvStateReport = tvStateReport;
    this.tvTeacherLevel = tvTeacherLevel;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeCountReport = tvTimeCountReport;
  }

  /**
   * Abstract, so storing the value and asking for a rebind is left to the subclass; getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable MockPaperViewModel viewModel);

  @Nullable
  public MockPaperViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMock(@Nullable Mock mock);

  @Nullable
  public Mock getMock() {
    return mMock;
  }

  public abstract void setTimeLeft(@Nullable ObservableLong timeLeft);

  @Nullable
  public ObservableLong getTimeLeft() {
    return mTimeLeft;
  }

  /**
   * Calls the two-argument inflate, which ends in inflateInternal with a null parent and
   * attachToRoot false. The inflated views are therefore not added anywhere.
   */
  @NonNull
  public static FragmentMockPaperStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null if none was set.
   */
  @NonNull
  public static FragmentMockPaperStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockPaperStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMockPaperStateBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMockPaperStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMockPaperStateBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_state, null, false, component);
  }

  /**
   * Binds a view tree that already exists, for example one inflated elsewhere from this same
   * layout, instead of inflating a new one.
   */
  public static FragmentMockPaperStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockPaperStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this binding type for
    // R.layout.fragment_mock_paper_state, so view should be the root of that layout.
    return (FragmentMockPaperStateBinding)bind(component, view, R.layout.fragment_mock_paper_state);
  }
}
