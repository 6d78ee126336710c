/*
 * Abstract binding for activity_web_view that holds the layout's toolbar, title, progress bar, web
 * view and buttons as final fields, plus two bindable variables: canBack, an ObservableBoolean,
 * and handler, the WebViewActivity.WebActions that receives clicks. The concrete subclass
 * implements setCanBack and setHandler and wires the buttons to the handler. Static factories
 * inflate the layout or bind an existing root view.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.testing.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final Button btWx;

  @NonNull
  public final ImageButton btX;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Observable flag that the subclass reads to show or hide btBack.
   */
  @Bindable
  public ObservableBoolean canBack;

  /**
   * Click target; the subclass reads it at click time, so it can be replaced without attaching the
   * listeners again.
   */
  @Bindable
  public WebViewActivity.WebActions handler;

  /**
   * The last parameter, wv, is stored as webView; the view arguments must follow this order
   * because the subclass passes them by position.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBack, Button btWx, ImageButton btX, ImageButton ibRefresh, ProgressBar pbWeb,
      ConstraintLayout toolbar, TextView tvTitle, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btWx = btWx;
    this.btX = btX;
    this.ibRefresh = ibRefresh;
    this.pbWeb = pbWeb;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = wv;
  }

  public abstract void setCanBack(@Nullable ObservableBoolean canBack);

  @Nullable
  public ObservableBoolean getCanBack() {
    return canBack;
  }

  /**
   * The subclass implementation marks the handler as changed and notifies listeners of this
   * binding.
   */
  public abstract void setHandler(@Nullable WebViewActivity.WebActions handler);

  @Nullable
  public WebViewActivity.WebActions getHandler() {
    return handler;
  }

  /**
   * Uses the default DataBindingComponent and leaves the inflated root without a parent.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root; otherwise root only supplies the layout
   * parameters.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout's id, which selects the binding
    // class that gets created.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * For a root view already inflated from activity_web_view; the layout is not inflated again.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
