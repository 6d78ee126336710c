/*
 * Implements the aim-screen binding. The constructor maps the layout's fourteen views, wires six
 * click dispatchers and marks everything dirty. Setters and observer callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, derives text and drawables from the day count, aim LiveData and topic index, and writes
 * only the affected results into the views. Clicks come back through _internalCallbackOnClick,
 * which reads the current handler at click time and forwards to back, option or confirm actions.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implementing ClickDispatcher.ClickCallback lets every listener built in the constructor route
 * its click back into this binding by number.
 */
@SuppressWarnings("unchecked")
public class ActivityMockAimBindingImpl extends ActivityMockAimBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but nothing bound are given indices 9 to 13 here; indices 0 to 8 are
    // the root and the views this class writes to or listens on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.iv_banner, 11);
    sViewsWithIds.put(R.id.tv_topic, 12);
    sViewsWithIds.put(R.id.line, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public ActivityMockAimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, one slot for each view index from 0 to 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMockAimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed variables: day count in slot 0, aim LiveData in slot 1 and topic
    // index in slot 2; the handler is a plain reference and is not observed.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[8], (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5], (android.view.View) bindings[13]
        , (com.pribevo.mine.view.SelectItemView) bindings[2], (com.pribevo.mine.view.SelectItemView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[9], (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]);
    // Clears the tags on the mapped views, leaving their tags free for other use.
    this.btOk.setTag(null);
    this.ivBack.setTag(null);
    this.ivCheckAli.setTag(null);
    this.ivCheckWx.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectLevel.setTag(null);
    this.selectTime.setTag(null);
    this.tvTopic1.setTag(null);
    this.tvTopic2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickDispatcher(this, 3);
    // Dispatcher numbers pair with views in executeBindings: 1 ivBack, 2 tvTopic1, 3 ivCheckWx, 4
    // tvTopic2, 5 ivCheckAli, 6 btOk. Field suffixes do not follow the numbers; for example,
    // mCallback2 carries 3.
    mCallback4 = new ClickDispatcher(this, 5);
    mCallback1 = new ClickDispatcher(this, 1);
    mCallback6 = new ClickDispatcher(this, 6);
    mCallback3 = new ClickDispatcher(this, 4);
    mCallback5 = new ClickDispatcher(this, 2);
    // Runs after the dispatchers exist so that the first executeBindings sees bit 0x10 and sets
    // the listeners, text and drawables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR replaces the all-ones initial value with 0x10, which
        // each variable mask (0x11, 0x12, 0x14) includes, so every value is recomputed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
    // returns false, and a value of the wrong type fails the cast with ClassCastException.
    if (84 == variableId) {
      setDayCount((androidx.databinding.ObservableLong) variable);
    }
    else if (159 == variableId) {
      setLiveAim((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (113 == variableId) {
      setAimHandler((com.pribevo.mock.vm.MockAimActivity.AimHandler) variable);
    }
    else if (396 == variableId) {
      setTopicIndex((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDayCount(@Nullable ObservableLong DayCount) {
    // Moves observation in slot 0 to the new ObservableLong before storing it, so changes on the
    // previous one stop marking this binding dirty.
    updateRegistration(0, DayCount);
    this.mDayCount = DayCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setAimHandler(@Nullable com.pribevo.mock.vm.MockAimActivity.AimHandler Handler) {
    // Nothing is registered and no mask in executeBindings tests 0x8 alone, because clicks read
    // mAimHandler when they happen; a new handler takes effect on the next click.
    this.mAimHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setLiveAim(@Nullable LiveData<String> LiveAim) {
    // Registers the LiveData in slot 1 in place of any earlier one, so its updates are handled by
    // case 1 of onFieldChange.
    updateLiveDataRegistration(1, LiveAim);
    this.mLiveAim = LiveAim;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  @Override
  public void setTopicIndex(@Nullable ObservableInt WhichTopic) {
    // Through slot 2, topic changes set bit 0x4, which makes executeBindings re-read the index and
    // both check drawables.
    updateRegistration(2, WhichTopic);
    this.mTopicIndex = WhichTopic;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(396);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration; returning false tells ViewDataBinding that
    // the change needs no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDayCount((androidx.databinding.ObservableLong) object, fieldId);
      case 1 :
        return onChangeLiveAim((androidx.lifecycle.LiveData<String>) object, fieldId);
      case 2 :
        return onChangeTopicIndex((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDayCount(ObservableLong DayCount, int fieldId) {
    // Only fieldId 0 marks the day count dirty; the two handlers below apply the same rule with
    // bits 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveAim(LiveData<String> LiveAim, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopicIndex(ObservableInt WhichTopic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter that runs during this pass sets
    // fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults apply when a variable is null: day count 0, aim text null, topic index 0.
    long dayCountGet = 0L;
    java.lang.String liveAimGetValue = null;
    androidx.databinding.ObservableLong dayCount = mDayCount;
    androidx.lifecycle.LiveData<java.lang.String> liveAim = mLiveAim;
    androidx.databinding.ObservableInt topicIndex = mTopicIndex;
    boolean liveAimGetValueBoolean = false;
    int topicIndexGet = 0;
    boolean topicIndexGet1 = false;
    boolean topicIndexGet2 = false;
    java.lang.String liveAimGetValueAndroidTextJavaLangStringBoolean0Item = null;
    boolean javaLangStringDayCountGetValueGreaterThanOrEqual = false;
    java.lang.String dayCountGetLong0JavaLangString = null;
    java.lang.String dayCountGetValueAndroidTextJavaLangString = null;
    android.graphics.drawable.Drawable ivCheckWxAndroidDrawableDrawableTopicIndexGet1ViewGetContextR = null;
    android.graphics.drawable.Drawable ivCheckAliAndroidDrawableDrawableTopicIndexGet2ViewGetContextR = null;

    // A null ObservableLong leaves dayCountGet at 0, which passes the > -1 test, so the time row
    // shows 0 plus the suffix literal; only values of -1 or less show the placeholder.
    if ((dirtyFlags & 0x11L) != 0) {

          if (dayCount != null) {
            // read dayCount.get()
            dayCountGet = dayCount.get();
          }


            // read (dayCount.get()) > (-1L)
            javaLangStringDayCountGetValueGreaterThanOrEqual = dayCountGet > -1L;
        // These bits exist only in the local copy; 0x100 (true) or 0x80 (false) later decides
        // whether the suffixed text is built.
        if((dirtyFlags & 0x11L) != 0) {
          if(javaLangStringDayCountGetValueGreaterThanOrEqual) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
    }
    // A null LiveData and a null value both set liveAimGetValueBoolean, so in either case the
    // level row shows the placeholder string.
    if ((dirtyFlags & 0x12L) != 0) {

        if (liveAim != null) {
          // read liveAim.getValue()
          liveAimGetValue = liveAim.getValue();
        }


          // read liveAim.getValue() == null
          liveAimGetValueBoolean = (liveAimGetValue) == (null);
        if((dirtyFlags & 0x12L) != 0) {
          if(liveAimGetValueBoolean) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        if (topicIndex != null) {
          // read topicIndex.get()
          topicIndexGet = topicIndex.get();
        }


        // Index 1 selects ivCheckWx and index 2 selects ivCheckAli; 0 (also the null default) or
        // any other value leaves both with pay_pop_noselect.
        topicIndexGet1 = (topicIndexGet) == (1);
        topicIndexGet2 = (topicIndexGet) == (2);
        if((dirtyFlags & 0x14L) != 0) {
          if(topicIndexGet1) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x14L) != 0) {
          if(topicIndexGet2) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }


        // Each drawable is resolved through AppCompatResources with the target view's own context,
        // once per topic change.
        ivCheckWxAndroidDrawableDrawableTopicIndexGet1ViewGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckWx.getContext(), topicIndexGet1 ? R.drawable.pay_pop_select : R.drawable.pay_pop_noselect);

        ivCheckAliAndroidDrawableDrawableTopicIndexGet2ViewGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckAli.getContext(), topicIndexGet2 ? R.drawable.pay_pop_select : R.drawable.pay_pop_noselect);
    }
    if ((dirtyFlags & 0x12L) != 0) {

          // read liveAim.getValue() == null ? ("请选择") : (liveAim.getValue())
          liveAimGetValueAndroidTextJavaLangStringBoolean0Item = ((liveAimGetValueBoolean) ? ("请选择") : (liveAimGetValue));
    }
    // Built only when the > -1 test passed; for example, a day count of 30 becomes 30 followed by
    // the suffix literal.
    if ((dirtyFlags & 0x100L) != 0) {

          // read dayCount.get() + "天"
          dayCountGetValueAndroidTextJavaLangString = dayCountGet + "天";
    }
    if ((dirtyFlags & 0x11L) != 0) {

          // read (dayCount.get()) > (-1L) ? (dayCount.get()) + ("天") : ("请选择")
          dayCountGetLong0JavaLangString = ((javaLangStringDayCountGetValueGreaterThanOrEqual) ? (dayCountGetValueAndroidTextJavaLangString) : ("请选择"));
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are attached only on a full rebind (bit 0x10), which is the first pass after
      // invalidateAll; the dispatchers are final, so later passes leave them in place.
      this.btOk.setOnClickListener(mCallback6);
      this.ivBack.setOnClickListener(mCallback1);
      this.ivCheckAli.setOnClickListener(mCallback4);
      this.ivCheckWx.setOnClickListener(mCallback2);
      this.tvTopic1.setOnClickListener(mCallback5);
      this.tvTopic2.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Both check views are set from one topic index, so at most one of them shows
      // pay_pop_select.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheckAli, ivCheckAliAndroidDrawableDrawableTopicIndexGet2ViewGetContextR);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheckWx, ivCheckWxAndroidDrawableDrawableTopicIndexGet1ViewGetContextR);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // Receives either the aim text or the placeholder; this path never passes null.
        this.selectLevel.setSelect_content(liveAimGetValueAndroidTextJavaLangStringBoolean0Item);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.selectTime.setSelect_content(dayCountGetLong0JavaLangString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the dispatcher number from the constructor. Each case copies mAimHandler to a
    // local and skips the call when it is null, so clicks before setAimHandler do nothing.
    switch(sourceId) {
      case 1: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {

          aimHandler.onBack();
        }
        break;
      }
      // tvTopic1 (2) and ivCheckWx (3) both choose option 1, while tvTopic2 (4) and ivCheckAli (5)
      // both choose option 2.
      case 2: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {




          aimHandler.selectOption(1);
        }
        break;
      }
      case 3: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {




          aimHandler.selectOption(1);
        }
        break;
      }
      case 4: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {




          aimHandler.selectOption(2);
        }
        break;
      }
      case 5: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {




          aimHandler.selectOption(2);
        }
        break;
      }
      // Dispatcher 6 is attached to btOk.
      case 6: {
          com.pribevo.mock.vm.MockAimActivity.AimHandler aimHandler = mAimHandler;
          boolean aimHandlerJavaLangObjectNull = false;

          aimHandlerJavaLangObjectNull = (aimHandler) != (null);
        if (aimHandlerJavaLangObjectNull) {

          aimHandler.onConfirm();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): dayCount
        flag 1 (0x2L): liveAim
        flag 2 (0x4L): topicIndex
        flag 3 (0x8L): aimHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): (topicIndex.get()) == (1) is false
        flag 6 (0x40L): (topicIndex.get()) == (1) is true
        flag 7 (0x80L): (dayCount.get()) > (-1L) is false
        flag 8 (0x100L): (dayCount.get()) > (-1L) is true
        flag 9 (0x200L): liveAim.getValue() == null is false
        flag 10 (0x400L): liveAim.getValue() == null is true
        flag 11 (0x800L): (topicIndex.get()) == (2) is false
        flag 12 (0x1000L): (topicIndex.get()) == (2) is true
    flag mapping end*/
}
