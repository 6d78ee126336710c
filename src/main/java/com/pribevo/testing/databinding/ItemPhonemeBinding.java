/*
 * Declares the binding for a phoneme list item. It holds the name, question and score text views,
 * one bindable Phoneme whose setter a subclass implements, and static helpers that inflate or bind
 * the item_phoneme layout with the default component or a given one. Callers hand it a phoneme,
 * and the subclass decides how that reaches the views.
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

import com.pribevo.testai.model.Phoneme;
import com.pribevo.testing.R;

public abstract class ItemPhonemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView scoreText;

  /**
   * The field is public and written by the subclass setter; getPhoneme returns it unchanged and
   * returns null until a phoneme is set.
   */
  @Bindable
  public Phoneme mPhoneme;

  public ItemPhonemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView questionText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.questionText = questionText;
    this.scoreText = scoreText;
  }

  public abstract void setPhoneme(@Nullable Phoneme phoneme);

  @Nullable
  public Phoneme getPhoneme() {
    return mPhoneme;
  }

  @NonNull
  public static ItemPhonemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPhonemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_phoneme, null, false, component);
  }

  @NonNull
  public static ItemPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return (ItemPhonemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_phoneme, root, attachToRoot, component);
  }

  public static ItemPhonemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhonemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_phoneme.
    return (ItemPhonemeBinding)ViewDataBinding.bind(component, view, R.layout.item_phoneme);
  }
}
