/*
 * Declares the views bound from the activity_messages layout: a center button, a back button, a
 * message list, a swipe-refresh container, a toolbar and a title. It also declares an observable
 * unread-count variable and the static inflate and bind entry points. Overloads without a
 * component use DataBindingUtil's default and delegate to the component-taking ones, which inflate
 * R.layout.activity_messages through inflateInternal. setUnreadCount is left to a subclass, and
 * getUnreadCount returns the field that subclass assigns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testing.R;

public abstract class ActivityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Button centerButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the ObservableInt given to setUnreadCount. It is null until one is set.
   */
  @Bindable
  public ObservableInt mUnreadCount;

  /**
   * Views map by position: btCenter to centerButton, ibBack to backButton, rcvMessage to
   * messageList, swipeMessage to swipeRefresh and tvTitle to titleText. Callers must pass them in
   * this order.
   */
  public ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCenter, ImageButton ibBack, RecyclerView rcvMessage,
      SwipeRefreshLayout swipeMessage, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButton = btCenter;
    this.backButton = ibBack;
    this.messageList = rcvMessage;
    this.swipeRefresh = swipeMessage;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
  }

  public abstract void setUnreadCount(@Nullable ObservableInt unreadCount);

  @Nullable
  public ObservableInt getUnreadCount() {
    return mUnreadCount;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }

  public static ActivityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated activity_messages view and casts the result.
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }
}
