/*
 * Exposes the views of the item_mock_comment layout as typed fields (an avatar image, a rating bar
 * and two text views) and holds the MockComment that a concrete subclass writes into them. The
 * static inflate methods create the layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the longer ones. The comment is replaced through
 * the abstract setMockComment, so the subclass can mark itself dirty and schedule a rebind.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.model.MockComment;
import com.pribevo.testing.R;

@SuppressWarnings("unused")
public abstract class ItemMockCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView name;

  /**
   * Writing this public field directly, instead of calling setMockComment, sets no dirty bit and
   * requests no rebind in ItemMockCommentBindingImpl, so the views keep their old values.
   */
  @Bindable
  public MockComment mMockComment;

  /**
   * The subclass casts the four views out of its bindings array and passes them in this order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemMockCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RatingBar ratingSmile, TextView tvComment, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivAvatar;
    this.ratingBar = ratingSmile;
    this.comment = tvComment;
    this.name = tvName;
  }

  public abstract void setMockComment(@Nullable MockComment mockComment);

  @Nullable
  public MockComment getMockComment() {
    return mMockComment;
  }

  @NonNull
  public static ItemMockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMockCommentBinding>inflateInternal(inflater, R.layout.item_mock_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMockCommentBinding>inflateInternal(inflater, R.layout.item_mock_comment, null, false, component);
  }

  public static ItemMockCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_mock_comment, using the given component, and
    // casts the result to this type.
    return (ItemMockCommentBinding)bind(component, view, R.layout.item_mock_comment);
  }
}
