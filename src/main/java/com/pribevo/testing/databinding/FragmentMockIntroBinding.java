/*
 * Defines the binding type for the fragment_mock_intro layout. It holds final references to the
 * layout's views, the payment, state and discount variables that drive them, and static factories
 * that inflate or bind the layout and cast the result to this type. Views are fixed once at
 * construction, while the variables change later through abstract setters whose subclass records
 * which views must refresh. Callers get an instance from inflate or bind rather than the
 * constructor, then assign the variables.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.mock.model.MockPayment;
import com.pribevo.mock.view.WebViewTouch;
import com.pribevo.testing.R;

/**
 * Abstract because each setter must both store its value and schedule a rebind, and that work is
 * done by FragmentMockIntroBindingImpl.
 */
public abstract class FragmentMockIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button sampleButton;

  @NonNull
  public final ImageView bgImage1;

  @NonNull
  public final ImageView bgImage2;

  @NonNull
  public final ImageView bgImage3;

  @NonNull
  public final ImageView bgImage4;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager commentPager;

  @NonNull
  public final WebViewTouch webView;

  /**
   * Writing this public field directly records no change, while setPayment in the subclass marks
   * the price texts for refresh.
   */
  @Bindable
  public MockPayment mPayment;

  /**
   * Observable state whose integer value selects which of the progress bar, scroll view and web
   * view are shown; a null value is read as 0.
   */
  @Bindable
  public ObservableInt mState;

  @Bindable
  public float mDiscount;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners on;
   * every view argument must already be resolved from the inflated hierarchy and is kept for the
   * life of the binding.
   */
  public FragmentMockIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSample, ImageView ivBg1, ImageView ivBg2, ImageView ivBg3, ImageView ivBg4,
      ProgressBar pbWeb, TextView tvJs, TextView tvPriceStr, TextView tvTt,
      ViewPager vpMockComment, WebViewTouch wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleButton = btSample;
    this.bgImage1 = ivBg1;
    this.bgImage2 = ivBg2;
    this.bgImage3 = ivBg3;
    this.bgImage4 = ivBg4;
    this.webProgress = pbWeb;
    this.jsText = tvJs;
    this.priceText = tvPriceStr;
    this.titleText = tvTt;
    this.commentPager = vpMockComment;
    this.webView = wv;
  }

  @Nullable
  public MockPayment getPayment() {
    return mPayment;
  }

  public abstract void setPayment(@Nullable MockPayment payment);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  public abstract void setState(@Nullable ObservableInt state);

  public float getDiscount() {
    return mDiscount;
  }

  public abstract void setDiscount(float discount);

  /**
   * Inflates without a parent and with the default binding component, so the returned root is not
   * attached anywhere and the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentMockIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root element's layout parameters are not
    // resolved against any parent.
    return (FragmentMockIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mock_intro, null, false, component);
  }

  /**
   * Passing the intended parent lets the root's layout parameters resolve against it; attachToRoot
   * true also adds the root to that parent.
   */
  @NonNull
  public static FragmentMockIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMockIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mock_intro, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_mock_intro instead of inflating a new one.
   */
  public static FragmentMockIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMockIntroBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mock_intro);
  }
}
