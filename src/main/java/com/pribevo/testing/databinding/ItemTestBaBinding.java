/*
 * Abstract binding base for the item_test_ba layout, holding its avatar, icon and text views and
 * three bindable variables: a selection flag, a TestBa record and a rank. The setters are abstract
 * and left to a subclass, and the getters return the stored fields. The static factories use the
 * default component or a given one and resolve to ViewDataBinding's inflate and bind helpers with
 * the fixed layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.rank.model.TestBa;
import com.pribevo.testing.R;

public abstract class ItemTestBaBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareVipIcon;

  @NonNull
  public final ImageView variationIcon;

  @NonNull
  public final TextView awardTimeView;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView scoreRankView;

  /**
   * Plain fields read by the getters below; selected starts false, testBa null and rank 0 until
   * assigned.
   */
  @Bindable
  public boolean selected;

  @Bindable
  public TestBa testBa;

  @Bindable
  public int rank;

  /**
   * The views arrive already located by the subclass in this order; _localFieldCount is how many
   * observable slots that subclass uses.
   */
  public ItemTestBaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ImageView playIcon, ImageView shareVipIcon, ImageView variationIcon,
      TextView awardTimeView, TextView levelView, TextView nameView, TextView rankView,
      TextView scoreView, TextView scoreRankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.playIcon = playIcon;
    this.shareVipIcon = shareVipIcon;
    this.variationIcon = variationIcon;
    this.awardTimeView = awardTimeView;
    this.levelView = levelView;
    this.nameView = nameView;
    this.rankView = rankView;
    this.scoreView = scoreView;
    this.scoreRankView = scoreRankView;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return selected;
  }

  public abstract void setTestBa(@Nullable TestBa testBa);

  @Nullable
  public TestBa getTestBa() {
    return testBa;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return rank;
  }

  @NonNull
  public static ItemTestBaBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form goes through inflateNoRoot, which inflates without a parent and
    // unattached; the three-argument form goes through inflateInternal with the given parent.
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBaBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls ViewDataBinding's five-argument helper with item_test_ba, not this class's
    // four-argument method of the same name.
    return ViewDataBinding.<ItemTestBaBinding>inflateInternal(inflater, R.layout.item_test_ba, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTestBaBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestBaBinding>inflateInternal(inflater, R.layout.item_test_ba, null, false, component);
  }

  public static ItemTestBaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding class for item_test_ba is produced; the cast narrows the
    // generic result.
    return (ItemTestBaBinding)bind(component, view, R.layout.item_test_ba);
  }
}
