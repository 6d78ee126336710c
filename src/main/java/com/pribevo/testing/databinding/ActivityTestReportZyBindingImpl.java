/*
 * Concrete binding for the test-report screen. It maps the inflated views into the parent's fields
 * and wires three click listeners to the click handler. It also keeps the ad image's visibility,
 * the user portrait and the score text in step with LiveData held by the view model. Setters and
 * observed changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Observed objects sit in
 * five local slots, 0 to 4, registered during executeBindings and reported back through
 * onFieldChange.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.other.model.TestAd;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;
import com.pribevo.zy.vm.TestReportZyActivity;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.image.avatar.AvatarLoader;
import app.core.util.ScoreFormatter;
import app.common.util.NumberFormatter;

public class ActivityTestReportZyBindingImpl extends ActivityTestReportZyBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slots 6 to 16 are views that have ids but no
    // expressions. Slots 1 to 5 are not listed here and are filled from the layout's binding tags,
    // and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.cl_phonemes, 8);
    sViewsWithIds.put(R.id.tv_tip, 9);
    sViewsWithIds.put(R.id.grid_phoneme, 10);
    sViewsWithIds.put(R.id.tv_tip_phoneme, 11);
    sViewsWithIds.put(R.id.cl_phoneme_advice, 12);
    sViewsWithIds.put(R.id.tv_advice, 13);
    sViewsWithIds.put(R.id.tv_advice_ai, 14);
    sViewsWithIds.put(R.id.view_line, 15);
    sViewsWithIds.put(R.id.rcv_phoneme, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Pending-update bits: 0x1 vip, 0x2 user LiveData, 0x4 ad, 0x8 score LiveData, 0x10 user object,
   * 0x20 click handler, 0x40 view model, 0x80 user field 236, 0x100 full refresh. Bits 0x200 to
   * 0x1000 are set only inside executeBindings to record which branch was taken. Every access goes
   * through synchronized(this).
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityTestReportZyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the number of view slots that mapBindings fills, indices 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityTestReportZyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots and matches cases 0 to 4 of onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[15]
        );
    // Clears the binding tags on the views that were found by tag, now that mapBindings has read
    // them.
    this.backButton.setTag(null);
    this.testButton.setTag(null);
    this.scoreImage.setTag(null);
    this.adVipImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scoreAvText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDispatcher(this, 3);
    mCallback1 = new ClickDispatcher(this, 1);
    mCallback2 = new ClickDispatcher(this, 2);
    // Sets the full-refresh bit, so the first binding pass attaches the listeners and evaluates
    // every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x100 alone is enough. Every mask executeBindings checks
      // includes it, except 0x1000, which is derived inside the score branch.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or change notification until executeBindings swaps the flags to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; 327, 113 and 383 are the same ids the setters pass to
    // notifyPropertyChanged or that the parent's variables use.
    boolean variableSet = true;
    if (327 == variableId) {
      setAd((com.pribevo.other.model.TestAd) variable);
    }
    else if (113 == variableId) {
      setClickHandler((com.pribevo.zy.vm.TestReportZyActivity.ActionHandler) variable);
    }
    else if (383 == variableId) {
      setViewModel((com.pribevo.testai.AiPapersViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAd(@Nullable TestAd Ad) {
    // Only stores the reference: it sets no dirty bit and requests no rebind, so a new ad does not
    // by itself refresh any view here.
    this.ad = Ad;
  }

  @Override
  public void setClickHandler(@Nullable TestReportZyActivity.ActionHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // 0x20 is not in any mask executeBindings checks, so this rebind updates no view. The
      // listeners read clickHandler at click time, so a new handler is used on the next click.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AiPapersViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every expression mask, so a new view model re-reads all three LiveData values
      // and moves their observers to the new instances.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(383);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a true
    // result asks for a rebind, and unknown slots or fields return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLiveUser((androidx.lifecycle.LiveData<com.pribevo.user.model.TestUser>) object, fieldId);
      case 2 :
        return onChangeAd((com.pribevo.other.model.TestAd) object, fieldId);
      case 3 :
        return onChangeLivePredictScore((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 4 :
        return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveVip(androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip, int fieldId) {
    // Field id 0 stands for a change to the whole observed object; for the LiveData slots that is
    // a new value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveUser(androidx.lifecycle.LiveData<com.pribevo.user.model.TestUser> LiveUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAd(com.pribevo.other.model.TestAd Ad, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLivePredictScore(androidx.lifecycle.LiveData<java.lang.Float> LivePredictScore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while this pass runs sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy, so every read in this pass uses the same view model even if setViewModel runs
    // at the same time.
    AiPapersViewModel viewModel = this.viewModel;
    float predictScore = 0.0f;
    int adVipImageVisibility;
    String portraitUrl;
    boolean hasPredictScore;

    // 0x1db is the union of the three expression masks below: vip 0x141, user 0x1d2 and score
    // 0x148. The ad bit 0x4 and the handler bit 0x20 fall outside it.
    if ((dirtyFlags & 0x1dbL) != 0) {
      long vipFlags = dirtyFlags & 0x141L;
      if (vipFlags != 0) {
        LiveData<Boolean> liveVip = viewModel != null ? viewModel.vipStatus : null;
        // Observes slot 0; passing null when there is no view model drops any earlier observer in
        // that slot.
        updateLiveDataRegistration(0, liveVip);
        // safeUnbox turns a missing value into false, so with no view model or no vip value the ad
        // image stays visible.
        boolean liveVipValue = ViewDataBinding.safeUnbox(liveVip != null ? liveVip.getValue() : null);
        if (vipFlags != 0) {
          dirtyFlags |= liveVipValue ? 0x400L : 0x200L;
        }
        // VIP users do not see the ad image
        adVipImageVisibility = liveVipValue ? View.GONE : View.VISIBLE;
      } else {
        adVipImageVisibility = View.VISIBLE;
      }

      if ((dirtyFlags & 0x1d2L) != 0) {
        LiveData<TestUser> liveUser = viewModel != null ? viewModel.userData : null;
        updateLiveDataRegistration(1, liveUser);
        TestUser liveUserValue = liveUser != null ? liveUser.getValue() : null;
        // The user object itself is observed in slot 4, so its property changes, such as field
        // 236, come back through onChangeUser.
        updateRegistration(4, liveUserValue);
        // A null view model, LiveData or user leaves portraitUrl null, and that null is still
        // passed to the loader below.
        portraitUrl = liveUserValue != null ? liveUserValue.getPortraitUrl() : null;
      } else {
        portraitUrl = null;
      }

      long scoreFlags = dirtyFlags & 0x148L;
      if (scoreFlags != 0) {
        LiveData<Float> liveScore = viewModel != null ? viewModel.accuracyScore : null;
        updateLiveDataRegistration(3, liveScore);
        // A missing score unboxes to 0.0f. Only values strictly above zero count as a score, so
        // 0.0f and negative values take the no-score path.
        predictScore = ViewDataBinding.safeUnbox(liveScore != null ? liveScore.getValue() : null);
        hasPredictScore = predictScore > 0.0f;
        if (scoreFlags != 0) {
          // 0x1000 records that a score exists; below, it alone decides whether predictText is
          // built.
          dirtyFlags |= hasPredictScore ? 0x1000L : 0x800L;
        }
      } else {
        hasPredictScore = false;
      }
    } else {
      adVipImageVisibility = View.VISIBLE;
      portraitUrl = null;
      hasPredictScore = false;
    }

    String predictText;
    if ((dirtyFlags & 0x1000L) != 0) {
      String scoreValue = NumberFormatter.formatScore(predictScore);
      // Joins fixed text, ScoreFormatter.levelOf(predictScore), a fixed separator,
      // NumberFormatter.formatScore(predictScore) and a fixed suffix.
      predictText = "\u9884\u6d4b" + ScoreFormatter.levelOf(predictScore) + "\u2248" + scoreValue + "\u5206";
    } else {
      predictText = null;
    }

    long scoreTextFlags = dirtyFlags & 0x148L;
    // Null when the score inputs did not change; the text view is then left untouched below.
    // Example: a score of 0.0f yields the fixed placeholder, while 3.5f yields predictText.
    String scoreText = scoreTextFlags != 0 ? (hasPredictScore ? predictText : "\u6682\u65e0\u8bc4\u5206") : null;

    // Listeners are attached only on a full refresh, since each one looks up clickHandler when
    // clicked rather than capturing it here.
    if ((dirtyFlags & 0x100L) != 0) {
        this.backButton.setOnClickListener(mCallback1);
        this.testButton.setOnClickListener(mCallback2);
        this.adVipImage.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x1d2L) != 0) {
        // Runs when the view model, the user LiveData, the user object or its field 236 changed,
        // passing the possibly null portrait URL into scoreImage.
        AvatarLoader.loadImage(this.scoreImage, portraitUrl);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        // Runs only when the view model or the vip value changed: GONE for vip users, VISIBLE
        // otherwise.
        this.adVipImage.setVisibility(adVipImageVisibility);
    }
    if (scoreTextFlags != 0) {
        TextViewBindingAdapter.setText(this.scoreAvText, scoreText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.pribevo.zy.vm.TestReportZyActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.close();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.pribevo.zy.vm.TestReportZyActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openComprehensiveTest();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.pribevo.zy.vm.TestReportZyActivity.ActionHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.openVipPurchase();
        }
        break;
      }
    }
  }
}
