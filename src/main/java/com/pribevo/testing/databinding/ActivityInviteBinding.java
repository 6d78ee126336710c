/*
 * Declares the typed view handle for the invite layout: the constructor stores eleven views as
 * public final fields, and the handler and user variables live in @Bindable fields whose setters
 * are left abstract for the subclass that also schedules rebinding. Callers get an instance
 * through inflate, which builds R.layout.activity_invite, or through bind, which wraps a view
 * already inflated from it. Each overload ends in ViewDataBinding and uses the default binding
 * component unless one is passed.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vm.InviteActivity;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button shareQqButton;
    @NonNull
    public final Button shareQqCircleButton;
    @NonNull
    public final Button shareWeixinButton;
    @NonNull
    public final Button shareWeixinCircleButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView shareToFriendText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addPointText;
    @NonNull
    public final TextView inputCouponText;
    @NonNull
    public final TextView sharedUserNumText;
  /**
   * Click callbacks read this field at the moment of a click. Assigning it directly skips the
   * dirty bit and property notification that setHandler raises.
   */
  @Bindable
    public InviteActivity.ShareActions mHandler;
  @Bindable
    public TestUser mUser;

  /**
   * Views arrive by position, and five parameters are TextViews. The subclass must pass them in
   * exactly this order, or a field gets the wrong widget. _localFieldCount tells the superclass
   * how many local fields it observes.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btShareQq, Button btShareQqCircle, Button btShareWeixin, Button btShareWeixinCircle,
        ImageButton ivBack, TextView shareToFriend, Toolbar toolbar, TextView tvTitle,
        TextView txtAddPoint, TextView txtInputCoupon, TextView txtSharedUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQqButton = btShareQq;
    this.shareQqCircleButton = btShareQqCircle;
    this.shareWeixinButton = btShareWeixin;
    this.shareWeixinCircleButton = btShareWeixinCircle;
    this.backButton = ivBack;
    this.shareToFriendText = shareToFriend;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
    this.addPointText = txtAddPoint;
    this.inputCouponText = txtInputCoupon;
    this.sharedUserNumText = txtSharedUserNum;
  }

  public abstract void setHandler(@Nullable InviteActivity.ShareActions handler);

  @Nullable
  public InviteActivity.ShareActions getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent, so the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the view stays detached.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(
        inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(
        inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the cast
    // assumes it resolves to this type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
