/*
 * Binds a rating feedback dialog in both directions. Changes to ratingBar and commentEdit are
 * copied into mRateValue and mSuggestText by two inverse listeners, and those two observables,
 * registered in slots 0 and 1, mark flags 0x1 and 0x2 when they change. executeBindings uses the
 * flag masks to refresh only what depends on the changed value: the edit text and its "n/300"
 * counter, the rating, or the rating text that comes from the listener. Clicks on cancel and
 * submit go through ClickDispatcher ids 1 and 2 to the FeedbackActions listener.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;
import com.pribevo.train.view.TrainFeedBackDialog;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class DialogTrainFeedbackBindingImpl extends DialogTrainFeedbackBinding implements ClickDispatcher.ClickCallback {

  /**
   * No included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only the title text, at slot 7, has an id without a binding expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_1, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Shows the comment length as "n/300".
   */
  @NonNull
  private final TextView mboundView5;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener commentEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs when commentEdit's text changes. The text is stored only if mSuggestText is set;
      // otherwise the edit is not stored. Because slot 0 observes mSuggestText, a changed value
      // can reach onSuggestChanged and refresh the counter.
      String rooVMSuggest = TextViewBindingAdapter.getTextString(commentEdit);
      ObservableField<String> rootVMSuggest = mSuggestText;
      boolean rootVMSuggestJavaLangObjectNull = false;
      rootVMSuggestJavaLangObjectNull = (rootVMSuggest) != (null);
      if (rootVMSuggestJavaLangObjectNull) {
        rootVMSuggest.set((rooVMSuggest));
      }
    }
  };
  /**
   * Copies ratingBar's float rating into mRateValue, truncating it with the int cast: 3.5 becomes
   * 3 and 0.5 becomes 0. A later rebind passes that int back to setRating.
   */
  private InverseBindingListener ratingBarandroidRatingAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      float rateValue = ratingBar.getRating();
      ObservableInt rootVMRateValue = mRateValue;
      boolean rootVMRateValueJavaLangObjectNull = false;
      rootVMRateValueJavaLangObjectNull = (rootVMRateValue) != (null);
      if (rootVMRateValueJavaLangObjectNull) {
        rootVMRateValue.set(((int) (rateValue)));
      }
    }
  };

  public DialogTrainFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 is the root, 1 to 6 are the bound views and 7 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogTrainFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed slots, 0 for suggestText and 1 for rateValue, matching
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // The tags that mapBindings used to locate the bound views are cleared after capture.
    this.cancelButton.setTag(null);
    this.submitButton.setTag(null);
    this.commentEdit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.ratingBar.setTag(null);
    this.commentLevelText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDispatcher(this, 1);
    mCallback2 = new ClickDispatcher(this, 2);
    // Must run after both dispatchers exist, because the 0x8 pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind flag, and every mask tested in executeBindings includes it.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 113, 343 and 254 match those that the three setters pass to notifyPropertyChanged. The
    // ObservableField cast is unchecked. Any other id returns false.
    if (113 == variableId) {
      setFeedbackListener((TrainFeedBackDialog.FeedbackActions) variable);
    }
    else if (343 == variableId) {
      setSuggestText((ObservableField<java.lang.String>) variable);
    }
    else if (254 == variableId) {
      setRateValue((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedbackListener(@Nullable TrainFeedBackDialog.FeedbackActions Handler) {
    // The listener is not registered as an observable, so it takes effect only through this setter
    // or invalidateAll.
    this.mFeedbackListener = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setRateValue(@Nullable ObservableInt RateOb) {
    // updateRegistration moves slot 1's listener to this object, so its later set calls reach
    // onRateChanged; it runs before the field is replaced.
    updateRegistration(1, RateOb);
    this.mRateValue = RateOb;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }

  @Override
  public void setSuggestText(@Nullable ObservableField<String> TextSuggest) {
    // Slot 0 now watches this ObservableField, so set calls on it reach onSuggestChanged.
    updateRegistration(0, TextSuggest);
    this.mSuggestText = TextSuggest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(343);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onSuggestChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onRateChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onSuggestChanged(ObservableField<String> TextSuggest, int fieldId) {
    // Only fieldId 0 marks the flag. Any other id returns false, and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRateChanged(ObservableInt RateOb, int fieldId) {
    // Same rule for the rating in slot 1, which sets flag 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once, so the whole pass uses one consistent set of objects.
    com.pribevo.train.view.TrainFeedBackDialog.FeedbackActions feedbackListener = mFeedbackListener;
    androidx.databinding.ObservableField<java.lang.String> suggestText = mSuggestText;
    androidx.databinding.ObservableInt rateValue = mRateValue;
    int rateValueGet = 0;
    java.lang.String feedbackListenerGetRatingTextRateValueGet = null;
    java.lang.String suggestTextGet = null;
    java.lang.String suggestTextGetLengthInt300 = null;

    // The 0xe test passes for a rate, listener or full change. rateValueGet stays 0 when rateValue
    // is null, and getRatingText(0) is still called if a listener is set.
    if ((dirtyFlags & 0xeL) != 0) {

        if (rateValue != null) {
          // read rateValue.get()
          rateValueGet = rateValue.get();
        }

        if (feedbackListener != null) {
          // read feedbackListener.getRatingText(rateValue.get())
          feedbackListenerGetRatingTextRateValueGet = feedbackListener.getRatingText(rateValueGet);
        }
    }
    // The 0x9 test passes for a suggestText or full change. For example, "abc" produces "3/300",
    // and a null field or value produces "0/300".
    if ((dirtyFlags & 0x9L) != 0) {

        if (suggestText != null) {
          // read suggestText.get()
          suggestTextGet = suggestText.get();
        }

      // read suggestText.get().length() + "/300"
      suggestTextGetLengthInt300 = (suggestTextGet != null ? suggestTextGet.length() : 0) + "/300";
    }
    // Listeners are attached only on a full rebind. The three nulls mean commentEdit gets no
    // before, on or after watchers, only the inverse listener.
    if ((dirtyFlags & 0x8L) != 0) {

      this.cancelButton.setOnClickListener(mCallback1);
      this.submitButton.setOnClickListener(mCallback2);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, commentEditandroidTextAttrChanged);
      androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingBarandroidRatingAttrChanged);
    }
    // Writing the stored text back into commentEdit follows every suggestText change, including
    // changes that the inverse listener itself caused.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, suggestTextGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, suggestTextGetLengthInt300);
    }
    // The 0xa test passes for a rate or full change; a null rateValue sets the rating to 0.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rateValueGet);
    }
    // Uses the same 0xe mask as the computation above, so the text and its inputs stay in step.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLevelText, feedbackListenerGetRatingTextRateValueGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Closes only when a listener is set; otherwise the click is ignored.
      case 1: {
        com.pribevo.train.view.TrainFeedBackDialog.FeedbackActions feedbackListener = mFeedbackListener;
        // feedbackListener != null
        boolean feedbackListenerJavaLangObjectNull = false;
        feedbackListenerJavaLangObjectNull = (feedbackListener) != (null);
        if (feedbackListenerJavaLangObjectNull) {
          feedbackListener.close();
        }
        break;
      }
      // Submits the rating read at click time. If either the listener or rateValue is null, the
      // click does nothing.
      case 2: {
        // rateValue.get()
        int rateValueGet = 0;
        androidx.databinding.ObservableInt rateValue = mRateValue;
        com.pribevo.train.view.TrainFeedBackDialog.FeedbackActions feedbackListener = mFeedbackListener;
        // feedbackListener != null
        boolean feedbackListenerJavaLangObjectNull = false;
        // rateValue != null
        boolean rateValueJavaLangObjectNull = false;
        feedbackListenerJavaLangObjectNull = (feedbackListener) != (null);
        rateValueJavaLangObjectNull = (rateValue) != (null);
        if ((feedbackListenerJavaLangObjectNull) && (rateValueJavaLangObjectNull)) {


          rateValueGet = rateValue.get();
          feedbackListener.submit(rateValueGet);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): suggestText
      flag 1 (0x2L): rateValue
      flag 2 (0x4L): feedbackListener
      flag 3 (0x8L): null
  flag mapping end*/
}
