/*
 * Base type for one course-section row tied to the item_section layout. It holds six view
 * references passed in by a subclass constructor and three bindable values: an ObservableBoolean
 * download state, a Section and a SectionAdapter.SectionHolder. Each value has a getter that
 * returns the stored field, and static factories inflate or bind the layout. The setters are
 * abstract, so how a change reaches the views is up to the subclass.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.adapter.SectionAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.testing.R;

/**
 * 用途:课程项绑定
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * An ObservableBoolean can change its value without a new setDownloadState call; whether the row
   * reacts to that depends on the subclass registering it.
   */
  @Bindable
  public ObservableBoolean mDownloadState;

  @Bindable
  public Section mSection;

  @Bindable
  public SectionAdapter.SectionHolder mSectionHolder;

  /**
   * View arguments are positional, so a subclass must pass them in exactly this order.
   */
  public ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, ImageView ivDownload, TextView tvCache, TextView tvLength,
      TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.ivDownload = ivDownload;
    this.tvCache = tvCache;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.view = view;
  }

  public abstract void setDownloadState(@Nullable ObservableBoolean downloadState);

  @Nullable
  public ObservableBoolean getDownloadState() {
    return mDownloadState;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  public abstract void setSectionHolder(@Nullable SectionAdapter.SectionHolder sectionHolder);

  @Nullable
  public SectionAdapter.SectionHolder getSectionHolder() {
    return mSectionHolder;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the four-argument overload, which
    // inflates R.layout.item_section.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view later.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from item_section.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
