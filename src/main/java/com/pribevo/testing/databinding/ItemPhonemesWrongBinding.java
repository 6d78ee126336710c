/*
 * Base binding for the item_phonemes_wrong layout. It holds final references to six views and
 * exposes one bindable WrongPhonemeItem, which a subclass turns into view state. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_phonemes_wrong, so the data binding runtime chooses the concrete object that is
 * returned.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.adapter.WrongPhonemeItem;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemPhonemesWrongBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barWrongWords;

  @NonNull
  public final ImageView btCheck;

  @NonNull
  public final FlowLayout flowWord;

  @NonNull
  public final ImageView ivPeak;

  @NonNull
  public final View square;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Last item passed to setWrongPhonemeItem, returned as is by the getter and read on every
   * rebind; it may be null.
   */
  @Bindable
  public WrongPhonemeItem mWrongPhonemeItem;

  /**
   * View references arrive already resolved and cast by the subclass; _localFieldCount tells the
   * base class how many observable slots it must track.
   */
  public ItemPhonemesWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barWrongWords, ImageView btCheck, FlowLayout flowWord, ImageView ivPeak,
      View square, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barWrongWords = barWrongWords;
    this.btCheck = btCheck;
    this.flowWord = flowWord;
    this.ivPeak = ivPeak;
    this.square = square;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Implementations store the item, move observation onto it and schedule a rebind; null clears
   * the bound data.
   */
  public abstract void setWrongPhonemeItem(@Nullable WrongPhonemeItem wrongPhonemeItem);

  @Nullable
  public WrongPhonemeItem getWrongPhonemeItem() {
    return mWrongPhonemeItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static ItemPhonemesWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhonemesWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant; a null root with attach false
   * yields a detached hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemPhonemesWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhonemesWrongBinding>inflateInternal(inflater, R.layout.item_phonemes_wrong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhonemesWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhonemesWrongBinding>inflateInternal(inflater, R.layout.item_phonemes_wrong, null, false, component);
  }

  /**
   * Wraps a view inflated from item_phonemes_wrong without binding; the cast assumes the view
   * really came from that layout.
   */
  public static ItemPhonemesWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhonemesWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhonemesWrongBinding)bind(component, view, R.layout.item_phonemes_wrong);
  }
}
