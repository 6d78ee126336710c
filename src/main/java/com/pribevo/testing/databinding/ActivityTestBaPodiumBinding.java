/*
 * Declares the typed binding for the podium screen layout. It holds final references to ten of the
 * layout's views and three bindable variables: a share flag, a podium title and a TestBa. A
 * concrete subclass turns these variables into view updates. Callers get an instance by inflating
 * the layout through the static inflate overloads, or by wrapping an already inflated root with
 * bind. They then push data through the abstract setters, which schedule the rebind, while the
 * getters only read back the last values set.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.rank.model.TestBa;

public abstract class ActivityTestBaPodiumBinding extends ViewDataBinding {
  @NonNull
  public final Button btRecord;

  @NonNull
  public final Button btReward;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRankTest;

  @NonNull
  public final RecyclerView rcvPodium;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * These variable fields are public so the subclass can store into them. Assigning one directly
   * bypasses its setter, so no dirty bit is raised and the views are not refreshed until some
   * other change triggers a rebind.
   */
  @Bindable
  public boolean mCanShare;

  @Bindable
  public String mLastPodiumTitle;

  @Bindable
  public TestBa mTestBa;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in
   * exactly this order. Swapping two arguments of the same type would silently wire the wrong
   * view.
   */
  public ActivityTestBaPodiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRecord, Button btReward, ImageButton ibBack, ImageButton ibShare, ImageView ivAvatar,
      ImageView ivRankTest, RecyclerView rcvPodium, androidx.appcompat.widget.Toolbar toolbar,
      TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecord = btRecord;
    this.btReward = btReward;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivAvatar = ivAvatar;
    this.ivRankTest = ivRankTest;
    this.rcvPodium = rcvPodium;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setCanShare(boolean canShare);

  public boolean isCanShare() {
    return mCanShare;
  }

  @Nullable
  public String getLastPodiumTitle() {
    return mLastPodiumTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityTestBaPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBaPodiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBaPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBaPodiumBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_test_ba_podium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestBaPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBaPodiumBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_test_ba_podium, null, false, component);
  }

  /**
   * The view must be the root of an inflated podium layout. The layout id tells the library which
   * binding to create, and the result is cast to this type.
   */
  public static ActivityTestBaPodiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBaPodiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBaPodiumBinding)bind(component, view, com.pribevo.testing.R.layout.activity_test_ba_podium);
  }

  public abstract void setTestBa(@Nullable TestBa testBa);

  @Nullable
  public TestBa getTestBa() {
    return mTestBa;
  }

  public abstract void setLastPodiumTitle(@Nullable String lastPodiumTitle);
}
