/*
 * Declares the binding for the news item layout, holding its rounded image view, its title view
 * and the bound News. The static inflate and bind methods create the concrete binding for
 * R.layout.item_social_news. Subclasses supply setNews, the way a News reaches the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.bean.News;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerXFerIV;

public abstract class ItemSocialNewsBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerXFerIV newsImage;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass when binding; getNews returns this field, which is null until setNews
   * runs.
   */
  @Bindable
  public News mNews;

  public ItemSocialNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerXFerIV ivNews, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = ivNews;
    this.titleText = tvTitle;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; the ones taking a
   * component are deprecated.
   */
  @NonNull
  public static ItemSocialNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemSocialNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_news, null, false,
        component);
  }

  @NonNull
  public static ItemSocialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_news, root,
        attachToRoot, component);
  }

  public static ItemSocialNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view and casts the result to this type; the view must come from
    // item_social_news.
    return (ItemSocialNewsBinding)bind(component, view, R.layout.item_social_news);
  }
}
