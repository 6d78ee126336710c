/*
 * Turns the username and AiPaper variables into text on four TextViews of activity_ai_paper_zy_hw.
 * The constructor maps the layout into an eight-slot array, clears the bound views' tags and marks
 * the whole binding dirty. Each setter records its change as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits under the object lock, clears them,
 * and recomputes and pushes only the strings whose inputs are dirty.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ActivityAiPaperZyHwBindingImpl extends ActivityAiPaperZyHwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression get fixed slots 5 to 7; slots 0 to 4 hold the root
    // ConstraintLayout and the four bound TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_status, 5);
    sViewsWithIds.put(R.id.bt_back, 6);
    sViewsWithIds.put(R.id.tv_1, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityAiPaperZyHwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 8 elements, indices 0 to 7, which the
    // private constructor casts to typed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAiPaperZyHwBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate bound views are reset after mapping; setRootTag then links the root
    // view back to this binding.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvDefeat.setTag(null);
    this.tvScore.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so the texts are filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, yet both masks in executeBindings, 0x9 and 0xa, contain
        // 0x8, so all four texts are recomputed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the full-rebind bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id matching none of the three branches returns false and leaves every field unchanged.
    if (379 == variableId) {
      setUsername((java.lang.String) variable);
    }
    else if (208 == variableId) {
      setPaper((com.pribevo.testai.model.AiPaper) variable);
    }
    else if (383 == variableId) {
      setViewModel((com.pribevo.testai.AiPaperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUsername(@Nullable String Username) {
    this.mUsername = Username;
    synchronized(this) {
        // OR-ing keeps bits set by earlier setters, so several changes made before one rebind are
        // all applied together.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(379);
    super.requestRebind();
  }
  @Override
  public void setPaper(@Nullable AiPaper Paper) {
    this.mPaper = Paper;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AiPaperViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing inside the lock means a setter that runs during this pass sets
        // fresh bits, and the next pass handles them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // dirty bits: 0x1 username, 0x2 paper, 0x8 full rebind
    float paperScore = 0f;
    java.lang.String usernameMe = null;
    java.lang.String tvDetailPaperGetScore = null;
    int paperDefeatPercent = 0;
    java.lang.String username = mUsername;
    java.lang.String tvDetailPaperGetScoreMePaperScore = null;
    com.pribevo.testai.model.AiPaper paper = mPaper;
    java.lang.String tvDefeatPaperGetDefeatPercentJavaLangStr = null;

    // True for a username change or a full rebind; for example "abc" gives "@abc", and a null
    // username gives "@null" through string concatenation.
    if ((dirtyFlags & 0x9L) != 0) {
        // read username
        usernameMe = ("@") + (username);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // When paper is null the score stays 0f and the percent stays 0, so the views show
        // ScoreFormatter's text for zero and a defeat line built with 0.
        if (paper != null) {
            // read paper.score
            paperScore = paper.getScore();
            // read paper.defeatPercent
            paperDefeatPercent = paper.getDefeatPercent();
        }

            // read ScoreFormatter.format(paper.score)
        tvDetailPaperGetScore = ScoreFormatter.format(paperScore);
            // read ScoreFormatter.format(paper.score)
        tvDetailPaperGetScoreMePaperScore = (ScoreFormatter.format(paperScore)) + ("");
            // read ("测试击败了") + (paper.defeatPercent)
        tvDefeatPaperGetDefeatPercentJavaLangStr = ("测试击败了") + ((paperDefeatPercent) + ("%的用户"));
    }
    // Uses the same mask as the computation, so these three texts are set only when their strings
    // were just rebuilt; tvScore gets the same formatted score as mboundView4, with an empty
    // string appended.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tvDetailPaperGetScore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefeat, tvDefeatPaperGetDefeatPercentJavaLangStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvDetailPaperGetScoreMePaperScore);
    }
    // The username text is refreshed independently, so a paper-only change (bit 0x2) never touches
    // tvUsername.
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, usernameMe);
    }
  }
}
