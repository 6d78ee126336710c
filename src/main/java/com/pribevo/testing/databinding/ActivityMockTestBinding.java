/*
 * Exposes the views of the activity_mock_test layout as typed final fields and declares seven
 * bindable variables whose setters a concrete subclass provides. The static inflate and bind
 * overloads add the default component from DataBindingUtil when none is given and end in
 * ViewDataBinding calls for R.layout.activity_mock_test. Data goes in through the abstract
 * setters, and the getters only read back the fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.view.VolumeView;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityMockTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout testSubsLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final GridRecyclerView wordGrid;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final ProgressBar mockProgress;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final TextView topicContentText;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VolumeView volumeView;

  @NonNull
  public final TextView wordText;

  /**
   * The variables mix ObservableInt holders (score, total, progress) with plain ints (index,
   * count, subIndex) and a String; only a holder can change its value in place, while a plain
   * value needs a new setter call.
   */
  @Bindable
  public ObservableInt score;

  @Bindable
  public int index;

  @Bindable
  public ObservableInt total;

  @Bindable
  public int count;

  @Bindable
  public int subIndex;

  @Bindable
  public String username;

  @Bindable
  public ObservableInt progress;

  /**
   * Views are stored in parameter order; btNext keeps its name, while btX becomes closeButton and
   * word becomes wordText.
   */
  public ActivityMockTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, Button btX, ConstraintLayout clTestSubs, ConstraintLayout clTitle,
      GridRecyclerView gridWord, View line1, View lineBottom, LinearLayout llBottom,
      LinearLayout llTest, LinearLayout llTopic, ProgressBar progressMock, ImageView speakerTest,
      TextView topicContent, TextView tvArticle, TextView tvCircle, TextView tvInfo,
      TextView tvTime, TextView tvTitle, VolumeView volumeView, TextView word) {
    // The super call must come first in Java; _localFieldCount sizes ViewDataBinding's table of
    // observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.closeButton = btX;
    this.testSubsLayout = clTestSubs;
    this.titleLayout = clTitle;
    this.wordGrid = gridWord;
    this.firstLine = line1;
    this.bottomLine = lineBottom;
    this.bottomLayout = llBottom;
    this.testLayout = llTest;
    this.topicLayout = llTopic;
    this.mockProgress = progressMock;
    this.speakerImage = speakerTest;
    this.topicContentText = topicContent;
    this.articleText = tvArticle;
    this.circleText = tvCircle;
    this.infoText = tvInfo;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.volumeView = volumeView;
    this.wordText = word;
  }

  public abstract void setScore(@Nullable ObservableInt score);

  @Nullable
  public ObservableInt getScore() {
    return score;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  public abstract void setTotal(@Nullable ObservableInt total);

  @Nullable
  public ObservableInt getTotal() {
    return total;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return count;
  }

  public abstract void setSubIndex(int subIndex);

  public int getSubIndex() {
    return subIndex;
  }

  /**
   * A null username is accepted; how it is then shown depends on the concrete setter and layout.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return username;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  /**
   * Returns the ObservableInt holder, not its current int; call get() on it for the value, and
   * expect null if no holder was stored.
   */
  @Nullable
  public ObservableInt getProgress() {
    return progress;
  }

  /**
   * Inflates with no parent using the default component; the root view is neither attached nor
   * given parent layout parameters.
   */
  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mock_test and returns the binding of the type
    // given in the explicit type argument.
    return ViewDataBinding.<ActivityMockTestBinding>inflateInternal(inflater, R.layout.activity_mock_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMockTestBinding>inflateInternal(inflater, R.layout.activity_mock_test, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivityMockTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityMockTestBinding)bind(component, view, R.layout.activity_mock_test);
  }
}
