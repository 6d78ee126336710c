/*
 * Exposes the item_paper_ai layout's views as typed fields and holds the AiPaper that a subclass
 * binds into them. The views are an arrow image, a paper image, the item's ConstraintLayout, a
 * delete Button, three text views and a plain View. The static inflate overloads create
 * R.layout.item_paper_ai through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The paper is replaced through the abstract setPaper, and
 * getPaper only returns the stored field.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testing.R;

@SuppressWarnings("unused")
public abstract class ItemPaperAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView papersImage;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView time;

  @NonNull
  public final View rect;

  /**
   * Writing it directly bypasses setPaper, which is the one path where a subclass can react to a
   * new paper.
   */
  @Bindable
  public AiPaper mPaper;

  /**
   * Several parameters are stored under different names (itemPaper as itemLayout, tvDelete as
   * deleteButton, viewRect as rect), and the caller must pass the views in exactly this order.
   */
  public ItemPaperAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout itemPaper, ImageView ivPapersAi, Button tvDelete,
      TextView tvIndex, TextView tvLevel, TextView tvTime, View viewRect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.itemLayout = itemPaper;
    this.papersImage = ivPapersAi;
    this.deleteButton = tvDelete;
    this.index = tvIndex;
    this.level = tvLevel;
    this.time = tvTime;
    this.rect = viewRect;
  }

  public abstract void setPaper(@Nullable AiPaper paper);

  @Nullable
  public AiPaper getPaper() {
    return mPaper;
  }

  @NonNull
  public static ItemPaperAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaperAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaperAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaperAiBinding>inflateInternal(inflater, R.layout.item_paper_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaperAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemPaperAiBinding>inflateInternal(inflater, R.layout.item_paper_ai, null, false, component);
  }

  public static ItemPaperAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_paper_ai using the given component; if the binding
    // found is of another type, the cast throws ClassCastException.
    return (ItemPaperAiBinding)bind(component, view, R.layout.item_paper_ai);
  }
}
