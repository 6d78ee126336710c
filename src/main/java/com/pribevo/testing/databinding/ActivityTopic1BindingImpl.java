/*
 * Concrete binding for the topic layout, which has no variables and no observed data. The
 * constructor collects fourteen views through mapBindings with the id table, hands thirteen to the
 * parent and keeps the root itself. After that, every binding pass only clears the single dirty
 * bit, so the class exists to give typed access to the views.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityTopic1BindingImpl extends ActivityTopic1Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Each listed id maps a view to its slot in the bindings array: slots 1
    // to 13 are listed here, and slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.iv_topic, 2);
    sViewsWithIds.put(R.id.tv_topic, 3);
    sViewsWithIds.put(R.id.tv_topic_count, 4);
    sViewsWithIds.put(R.id.tv_topic_content, 5);
    sViewsWithIds.put(R.id.tab_topic, 6);
    sViewsWithIds.put(R.id.topic_vp, 7);
    sViewsWithIds.put(R.id.view_status, 8);
    sViewsWithIds.put(R.id.ib_back, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.ib_back_t, 11);
    sViewsWithIds.put(R.id.tab_topic_top, 12);
    sViewsWithIds.put(R.id.bt_post, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityTopic1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the root plus the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityTopic1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which matches onFieldChange returning false for every input.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; it marks a pending pass until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and stores nothing; this layout declares no variables to receive.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to update; clearing the flag is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
