/*
 * Declares the views and the ExplainPara variable of the sheet_explain_papers layout, along with
 * the static ways to create them. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which works against
 * R.layout.sheet_explain_papers. A subclass supplies setExplainPara and the view updates.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.ExplainPara;
import com.pribevo.testing.R;

public abstract class SheetExplainPapersBinding extends ViewDataBinding {
  @NonNull
  public final Button btBottom;

  @NonNull
  public final ImageButton ibX;

  @NonNull
  public final RecyclerView rcvExplainPapers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setExplainPara; getExplainPara returns it unchanged, and it is null
   * until a value is set.
   */
  @Bindable
  public ExplainPara mExplainPara;

  public SheetExplainPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBottom, ImageButton ibX, RecyclerView rcvExplainPapers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottom = btBottom;
    this.ibX = ibX;
    this.rcvExplainPapers = rcvExplainPapers;
    this.tvTitle = tvTitle;
  }

  public abstract void setExplainPara(@Nullable ExplainPara explainPara);

  @Nullable
  public ExplainPara getExplainPara() {
    return mExplainPara;
  }

  @NonNull
  public static SheetExplainPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<SheetExplainPapersBinding>inflateInternal(inflater, R.layout.sheet_explain_papers, null, false, component);
  }

  @NonNull
  public static SheetExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent here; the binding is returned in
    // both cases.
    return ViewDataBinding.<SheetExplainPapersBinding>inflateInternal(inflater, R.layout.sheet_explain_papers, parent, attachToParent, component);
  }

  public static SheetExplainPapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetExplainPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a sheet_explain_papers layout.
    return (SheetExplainPapersBinding)bind(component, view, R.layout.sheet_explain_papers);
  }
}
