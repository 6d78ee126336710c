/*
 * Declares the typed view fields and two bindable variables for the activity_ai_paper_whose
 * layout, and leaves change tracking to a subclass. Each view arrives already located through the
 * constructor and is stored in a final field. The whose model and the result LiveData sit in
 * public fields written by the abstract setters, and the getters just return them. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with this layout's
 * resource id, using the default component when none is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.testai.model.AiPaperResult;
import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.view.AuBar;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.MyListView;

public abstract class ActivityAiPaperWhoseBinding extends ViewDataBinding {
    @NonNull
    public final AuBar abArticle;
    @NonNull
    public final AuBar abTerm;
    @NonNull
    public final AuBar abWord;
    @NonNull
    public final ConstraintLayout barSbInfo;
    @NonNull
    public final Button btReload;
    @NonNull
    public final Button btTest;
    @NonNull
    public final GridRecyclerView gridTerm;
    @NonNull
    public final GridRecyclerView gridWord;
    @NonNull
    public final ImageView imAvatar;
    @NonNull
    public final ImageView ivBirdWait;
    @NonNull
    public final ImageView ivCup;
    @NonNull
    public final MyListView listArticle;
    @NonNull
    public final NestedScrollView nScrollPaper;
    @NonNull
    public final RelativeLayout rlResultArt;
    @NonNull
    public final ConstraintLayout rlResultTerm;
    @NonNull
    public final RelativeLayout rlResultWord;
    @NonNull
    public final View topLay;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvResultScoreArticle;
    @NonNull
    public final TextView tvResultScoreTerm;
    @NonNull
    public final TextView tvResultScoreWord;
    @NonNull
    public final TextView tvScoreRank;
    @NonNull
    public final TextView tvSubjectArt;
    @NonNull
    public final TextView tvSubjectTerm;
    @NonNull
    public final TextView tvSubjectWord;
    /**
     * setWhose in the subclass writes this field and also marks it dirty. Assigning the field
     * directly skips that, so no rebind follows.
     */
    @Bindable
    public AiPaperWhose mWhose;
    /**
     * Its DataShell value carries a status that the subclass turns into the loading, error and
     * content visibilities.
     */
    @Bindable
    public MediatorLiveData<DataShell<AiPaperResult>> mResultData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The parameter
     * btTestJump is stored in the field btTest.
     */
    public ActivityAiPaperWhoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AuBar abArticle, AuBar abTerm, AuBar abWord, ConstraintLayout barSbInfo, Button btReload
        , Button btTestJump, GridRecyclerView gridTerm, GridRecyclerView gridWord
        , ImageView imAvatar, ImageView ivBirdWait, ImageView ivCup, MyListView listArticle
        , NestedScrollView nScrollPaper, RelativeLayout rlResultArt, ConstraintLayout rlResultTerm
        , RelativeLayout rlResultWord, View topLay, TextView tvLevel, TextView tvName
        , TextView tvResultScoreArticle, TextView tvResultScoreTerm, TextView tvResultScoreWord
        , TextView tvScoreRank, TextView tvSubjectArt, TextView tvSubjectTerm, TextView tvSubjectWord
    ) {
        // The base constructor receives the component, root and slot count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.abArticle = abArticle;
        this.abTerm = abTerm;
        this.abWord = abWord;
        this.barSbInfo = barSbInfo;
        this.btReload = btReload;
        this.btTest = btTestJump;
        this.gridTerm = gridTerm;
        this.gridWord = gridWord;
        this.imAvatar = imAvatar;
        this.ivBirdWait = ivBirdWait;
        this.ivCup = ivCup;
        this.listArticle = listArticle;
        this.nScrollPaper = nScrollPaper;
        this.rlResultArt = rlResultArt;
        this.rlResultTerm = rlResultTerm;
        this.rlResultWord = rlResultWord;
        this.topLay = topLay;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvResultScoreArticle = tvResultScoreArticle;
        this.tvResultScoreTerm = tvResultScoreTerm;
        this.tvResultScoreWord = tvResultScoreWord;
        this.tvScoreRank = tvScoreRank;
        this.tvSubjectArt = tvSubjectArt;
        this.tvSubjectTerm = tvSubjectTerm;
        this.tvSubjectWord = tvSubjectWord;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setWhose(@Nullable AiPaperWhose whose);
    @Nullable
    public AiPaperWhose getWhose() {
        return mWhose;
    }
    /**
     * Implementations also register the LiveData for observation, so value changes trigger
     * rebinds.
     */
    public abstract void setResultData(@Nullable MediatorLiveData<DataShell<AiPaperResult>> resultData);
    @Nullable
    public MediatorLiveData<DataShell<AiPaperResult>> getResultData() {
        return mResultData;
    }
    /**
     * Uses the default component and delegates to the two-argument overload, which inflates with
     * no parent and without attaching.
     */
    @NonNull
    public static ActivityAiPaperWhoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is only used for layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ActivityAiPaperWhoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAiPaperWhoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPaperWhoseBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_ai_paper_whose, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAiPaperWhoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityAiPaperWhoseBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_ai_paper_whose, null, false, component);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityAiPaperWhoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiPaperWhoseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_ai_paper_whose.
        return (ActivityAiPaperWhoseBinding) bind(component, view, com.pribevo.testing.R.layout.activity_ai_paper_whose);
    }
}
