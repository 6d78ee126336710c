/*
 * Fills a score report layout from six bound values: two ObservableBoolean flags, an int rank, a
 * MutableLiveData<Boolean>, a MockRank model and an ObservableInt. Each setter, and each observed
 * change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock, computes only the values whose bits are set, and writes them
 * to the matching views. Ten included sub-score bindings, five in an article group and five in a
 * topic group, share this binding's invalidation, pending-state checks and lifecycle owner. They
 * are executed at the end of every pass. A full invalidation sets bit 0x40, which every write
 * block also tests, so the first pass after construction writes everything.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.mock.model.MockRank;
import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;
import app.core.util.ScoreFormatter;

/**
 * The bound variables expanded, loading, rank, dialogVisible, mockRank and scoreValue are
 * inherited fields. So are the views assigned through the parent constructor. This class writes
 * the variables in its setters and reads them once per pass in executeBindings.
 */
public class ActivityMockRankPaperBindingImpl extends ActivityMockRankPaperBinding  {

    /**
     * Tells mapBindings which layouts are included and where their bindings go. The size of 70
     * covers every slot index used here, 0 through 69.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(70);
        // The five article sub-score layouts are included inside the view at slot 19. Their
        // bindings land in slots 28 to 32, which the constructor casts to artSubScoreItem0 through
        // artSubScoreItem4 in that order.
        sIncludes.setIncludes(19, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {28, 29, 30, 31, 32},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score,
                com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score,
                com.pribevo.testing.R.layout.include_mock_sub_score});
        // Likewise, the five topic sub-score layouts sit inside the view at slot 24. They fill
        // slots 33 to 37 for topicSubScoreItem0 through topicSubScoreItem4.
        sIncludes.setIncludes(24, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {33, 34, 35, 36, 37},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score,
                com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score,
                com.pribevo.testing.R.layout.include_mock_sub_score});
        // Views found by resource id rather than by binding tag. They take slots 38 to 69, above
        // every slot that carries an expression or include. They are only handed to the parent
        // constructor, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.toolbar, 38);
        sViewsWithIds.put(com.pribevo.testing.R.id.bt_back, 39);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_title, 40);
        sViewsWithIds.put(com.pribevo.testing.R.id.layout_teacher_and_me, 41);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_record, 42);
        sViewsWithIds.put(com.pribevo.testing.R.id.ab_mock_teacher, 43);
        sViewsWithIds.put(com.pribevo.testing.R.id.line, 44);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_1, 45);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_1, 46);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_mock_word_1, 47);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_1, 48);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_1, 49);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_1, 50);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_2, 51);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_2, 52);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_mock_word_2, 53);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_2, 54);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_2, 55);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_2, 56);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_3, 57);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_3, 58);
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_art, 59);
        sViewsWithIds.put(com.pribevo.testing.R.id.list_article, 60);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_3, 61);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_3, 62);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_3, 63);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_4, 64);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_4, 65);
        sViewsWithIds.put(com.pribevo.testing.R.id.ll_topic, 66);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_4, 67);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_4, 68);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_4, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvWordScore;
    @NonNull
    private final android.widget.TextView tvTermScore;
    /**
     * Shown only while loading is true, the opposite of viewExpandSection below. Both are set in
     * the same 0x42 write block.
     */
    @NonNull
    private final android.view.View viewCollapseSection;
    @NonNull
    private final android.view.View viewExpandSection;
    /**
     * Although annotated nullable, these include bindings are dereferenced without checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. So slots 28 to 37
     * must be filled by mapBindings before any of those run.
     */
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding artSubScoreItem0;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding artSubScoreItem1;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding artSubScoreItem2;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding artSubScoreItem3;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding artSubScoreItem4;
    @NonNull
    private final android.widget.TextView tvTopicScore;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding topicSubScoreItem0;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding topicSubScoreItem1;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding topicSubScoreItem2;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding topicSubScoreItem3;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding topicSubScoreItem4;
    /**
     * ivUpgradeBackground and tvUpgradeTip depend only on expanded. They are written in the 0x41
     * block together with the bottom button background.
     */
    @NonNull
    private final android.widget.ImageView ivUpgradeBackground;
    @NonNull
    private final android.widget.TextView tvUpgradeTip;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     * Variable bits: 0x1 expanded, 0x2 loading, 0x4 dialogVisible, 0x8 mockRank, 0x10 scoreValue,
     * 0x20 rank.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 70-slot array with tagged views,
     * id-mapped views and inflated include bindings. The private constructor then picks its fields
     * out of that array by slot.
     */
    public ActivityMockRankPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the parent is the number of observation slots, matching registration ids 0
     * to 4 used by the setters. Slot 2 is the LiveData one.
     */
    private ActivityMockRankPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.pribevo.testai.view.AuBar) bindings[43]
            , (com.pribevo.testai.view.AuSquare) bindings[48]
            , (com.pribevo.testai.view.AuSquare) bindings[54]
            , (com.pribevo.testai.view.AuSquare) bindings[61]
            , (com.pribevo.testai.view.AuSquare) bindings[67]
            , (com.pribevo.testai.view.AuSquare) bindings[49]
            , (com.pribevo.testai.view.AuSquare) bindings[55]
            , (com.pribevo.testai.view.AuSquare) bindings[62]
            , (com.pribevo.testai.view.AuSquare) bindings[68]
            , (com.pribevo.testai.view.AuSeekBar) bindings[50]
            , (com.pribevo.testai.view.AuSeekBar) bindings[56]
            , (com.pribevo.testai.view.AuSeekBar) bindings[63]
            , (com.pribevo.testai.view.AuSeekBar) bindings[69]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[66]
            , (com.pribevo.view.GridRecyclerView) bindings[47]
            , (com.pribevo.view.GridRecyclerView) bindings[53]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing tags on the bound views removes the markers mapBindings used to find them.
        // Afterwards setRootTag links the root view back to this binding object.
        this.showArtButton.setTag(null);
        this.avatarMockImage.setTag(null);
        this.bannerImage.setTag(null);
        this.cupImage.setTag(null);
        this.bottomButtonLayout.setTag(null);
        this.subScoreLayout.setTag(null);
        this.subScoreLayout4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWordScore = (android.widget.TextView) bindings[10];
        this.tvWordScore.setTag(null);
        this.tvTermScore = (android.widget.TextView) bindings[13];
        this.tvTermScore.setTag(null);
        this.viewCollapseSection = (android.view.View) bindings[16];
        this.viewCollapseSection.setTag(null);
        this.viewExpandSection = (android.view.View) bindings[17];
        this.viewExpandSection.setTag(null);
        this.artSubScoreItem0 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[28];
        // Registers the include as contained by this binding, so a rebind it requests is routed
        // through this one instead of being scheduled separately.
        setContainedBinding(this.artSubScoreItem0);
        this.artSubScoreItem1 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[29];
        setContainedBinding(this.artSubScoreItem1);
        this.artSubScoreItem2 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[30];
        setContainedBinding(this.artSubScoreItem2);
        this.artSubScoreItem3 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[31];
        setContainedBinding(this.artSubScoreItem3);
        this.artSubScoreItem4 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[32];
        setContainedBinding(this.artSubScoreItem4);
        this.tvTopicScore = (android.widget.TextView) bindings[21];
        this.tvTopicScore.setTag(null);
        this.topicSubScoreItem0 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[33];
        setContainedBinding(this.topicSubScoreItem0);
        this.topicSubScoreItem1 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[34];
        setContainedBinding(this.topicSubScoreItem1);
        this.topicSubScoreItem2 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[35];
        setContainedBinding(this.topicSubScoreItem2);
        this.topicSubScoreItem3 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[36];
        setContainedBinding(this.topicSubScoreItem3);
        this.topicSubScoreItem4 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[37];
        setContainedBinding(this.topicSubScoreItem4);
        this.ivUpgradeBackground = (android.widget.ImageView) bindings[26];
        this.ivUpgradeBackground.setTag(null);
        this.tvUpgradeTip = (android.widget.TextView) bindings[27];
        this.tvUpgradeTip.setTag(null);
        this.fen10Text.setTag(null);
        this.fen20Text.setTag(null);
        this.fen30Text.setTag(null);
        this.fen40Text.setTag(null);
        this.levelText.setTag(null);
        this.loadWordText.setTag(null);
        this.nicknameText.setTag(null);
        this.scoreText.setTag(null);
        this.scoreArtText.setTag(null);
        this.topic1Text.setTag(null);
        this.topic2Text.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences all ten
        // include bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending variable bits are discarded here. That loses
                // nothing, because 0x40 alone makes every compute and write block run.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated as well, so their full pass runs when executeBindingsOn reaches
        // them at the end of this binding's next pass.
        artSubScoreItem0.invalidateAll();
        artSubScoreItem1.invalidateAll();
        artSubScoreItem2.invalidateAll();
        artSubScoreItem3.invalidateAll();
        artSubScoreItem4.invalidateAll();
        topicSubScoreItem0.invalidateAll();
        topicSubScoreItem1.invalidateAll();
        topicSubScoreItem2.invalidateAll();
        topicSubScoreItem3.invalidateAll();
        topicSubScoreItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then each include in order.
            // Returns false only when all eleven report nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (artSubScoreItem0.hasPendingBindings()) {
            return true;
        }
        if (artSubScoreItem1.hasPendingBindings()) {
            return true;
        }
        if (artSubScoreItem2.hasPendingBindings()) {
            return true;
        }
        if (artSubScoreItem3.hasPendingBindings()) {
            return true;
        }
        if (artSubScoreItem4.hasPendingBindings()) {
            return true;
        }
        if (topicSubScoreItem0.hasPendingBindings()) {
            return true;
        }
        if (topicSubScoreItem1.hasPendingBindings()) {
            return true;
        }
        if (topicSubScoreItem2.hasPendingBindings()) {
            return true;
        }
        if (topicSubScoreItem3.hasPendingBindings()) {
            return true;
        }
        if (topicSubScoreItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to typed setters. An unknown id returns false and changes
        // nothing. A wrong type throws ClassCastException at the cast, and a null for id 253
        // throws when the Integer is unboxed for setRank.
        boolean variableSet = true;
        if (145 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (298 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (253 == variableId) {
            setRank((Integer) variable);
        }
        else if (279 == variableId) {
            setDialogVisible((androidx.lifecycle.MutableLiveData<Boolean>) variable);
        }
        else if (175 == variableId) {
            setMockRank((com.pribevo.mock.model.MockRank) variable);
        }
        else if (400 == variableId) {
            setScoreValue((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean expanded) {
        // Moves observation slot 0 from the previous ObservableBoolean to the new one, so later
        // set() calls on it reach onFieldChange as localFieldId 0. Passing null only drops the old
        // registration.
        updateRegistration(0, expanded);
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with the same id that setVariable maps to this
        // variable.
        notifyPropertyChanged(145);
        // Only schedules executeBindings, so several setters called in a row collapse into one
        // pass over the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable androidx.databinding.ObservableBoolean loading) {
        updateRegistration(1, loading);
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    @Override
    public void setRank(int rank) {
        this.rank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setDialogVisible(@Nullable androidx.lifecycle.MutableLiveData<Boolean> dialogVisible) {
        // LiveData uses its own registration path. Its values are observed through the lifecycle
        // owner given to setLifecycleOwner, and without an owner only explicit setter calls mark
        // bit 0x4.
        updateLiveDataRegistration(2, dialogVisible);
        this.dialogVisible = dialogVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setMockRank(@Nullable com.pribevo.mock.model.MockRank mockRank) {
        // updateRegistration accepts an Observable, so MockRank must be one. Notifications from
        // the model arrive in onFieldChange as localFieldId 3.
        updateRegistration(3, mockRank);
        this.mockRank = mockRank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setScoreValue(@Nullable androidx.databinding.ObservableInt scoreValue) {
        // Registered in slot 4. The int value itself is read in executeBindings, where -1, 0 and
        // positive values choose different loading states.
        updateRegistration(4, scoreValue);
        this.scoreValue = scoreValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so LiveData observation in every child
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        artSubScoreItem0.setLifecycleOwner(lifecycleOwner);
        artSubScoreItem1.setLifecycleOwner(lifecycleOwner);
        artSubScoreItem2.setLifecycleOwner(lifecycleOwner);
        artSubScoreItem3.setLifecycleOwner(lifecycleOwner);
        artSubScoreItem4.setLifecycleOwner(lifecycleOwner);
        topicSubScoreItem0.setLifecycleOwner(lifecycleOwner);
        topicSubScoreItem1.setLifecycleOwner(lifecycleOwner);
        topicSubScoreItem2.setLifecycleOwner(lifecycleOwner);
        topicSubScoreItem3.setLifecycleOwner(lifecycleOwner);
        topicSubScoreItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers are picked by registration slot: 0 expanded, 1 loading, 2 dialogVisible, 3
        // mockRank, 4 scoreValue, whatever the handler names say. A true result tells the library
        // to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIsVipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowAllArtChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onScreenLargeChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onMockChanged((com.pribevo.mock.model.MockRank) object, fieldId);
            case 4 :
                return onWordStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onIsVipChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean sends on set(). Any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAllArtChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The library reports each LiveData emission with fieldId 0, so every observed emission marks
     * bit 0x4.
     */
    private boolean onScreenLargeChanged(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMockChanged(com.pribevo.mock.model.MockRank object, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks bit 0x8. A notification naming a
        // single property id returns false, so the model must notify with id 0 for the report
        // views to refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordStateChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // ObservableInt.set() notifies with fieldId 0, which marks bit 0x10 and leads to the
        // loading-text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter running during this pass ORs into a fresh
        // mDirtyFlags and schedules another pass rather than being lost or wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass works on the same
        // objects even if a setter swaps a field meanwhile.
        ObservableBoolean expanded = this.expanded;
        ObservableBoolean loading = this.loading;
        int rank = this.rank;
        MutableLiveData<Boolean> dialogVisible = this.dialogVisible;
        MockRank mockRank = this.mockRank;
        ObservableInt scoreValue = this.scoreValue;

        // Dirty bits: 0x1..0x20 mark the six variables, 0x40 marks a full rebind;
        // higher bits record which branch each conditional expression took.
        int upgradeVisibility;
        String upgradeTipText;
        Drawable bottomButtonBackground;
        // Runs for bit 0x1 or a full pass; a null expanded reads as false. If true, the upgrade
        // background is VISIBLE, the bottom layout gets btn_report_bottem and the first tip string
        // is used. If false, it is GONE, with bg_yellow and the second string.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean expandedValue = false;
            if (expanded != null) {
                expandedValue = expanded.get();
            }
            if (expandedValue) {
                dirtyFlags |= 0x4000L | 0x4000000L | 0x10000000000L;
            }
            else {
                dirtyFlags |= 0x2000L | 0x2000000L | 0x8000000000L;
            }
            upgradeVisibility = expandedValue ? View.VISIBLE : View.GONE;
            if (expandedValue) {
                bottomButtonBackground = AppCompatResources.getDrawable(bottomButtonLayout.getContext(), R.drawable.btn_report_bottem);
            }
            else {
                bottomButtonBackground = AppCompatResources.getDrawable(bottomButtonLayout.getContext(), R.drawable.bg_yellow);
            }
            upgradeTipText = expandedValue
                    ? "\u83b7\u53d6\u60a8\u4e13\u5c5e\u7684\u6a21\u8003\u62a5\u544a"
                    : "\u5347\u7ea7\u4e3a\u666e\u6d4b\u4f1a\u5458\uff0c\u5f55\u97f3\u968f\u610f\u542c";
        }
        else {
            // These defaults are never written out. The matching write block tests the same 0x41
            // mask, so it is skipped whenever this branch runs.
            upgradeTipText = null;
            bottomButtonBackground = null;
            upgradeVisibility = 0;
        }

        int collapseVisibility;
        String showArtText;
        int expandVisibility;
        // loading true gives collapse VISIBLE, expand GONE and the first button string. False
        // swaps both visibilities and picks the second string, so exactly one of the two section
        // views is shown.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean loadingValue = false;
            if (loading != null) {
                loadingValue = loading.get();
            }
            if (loadingValue) {
                dirtyFlags |= 0x100000L | 0x400000L | 0x400000000L;
            }
            else {
                dirtyFlags |= 0x80000L | 0x200000L | 0x200000000L;
            }
            collapseVisibility = loadingValue ? View.VISIBLE : View.GONE;
            showArtText = loadingValue ? "\u70b9\u51fb\u6536\u8d77\u5168\u6587" : "\u70b9\u51fb\u67e5\u770b\u5168\u6587";
            expandVisibility = loadingValue ? View.GONE : View.VISIBLE;
        }
        else {
            showArtText = null;
            expandVisibility = 0;
            collapseVisibility = 0;
        }

        Drawable bannerDrawable;
        int bannerVisibility;
        if ((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false. That case selects the
            // smaller banner drawable and hides firstView and secondView.
            boolean dialogVisibleValue = ViewDataBinding.safeUnbox(dialogVisible != null ? dialogVisible.getValue() : null);
            if (dialogVisibleValue) {
                dirtyFlags |= 0x40000L | 0x100000000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x80000000L;
            }
            if (dialogVisibleValue) {
                bannerDrawable = AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.bgxq_banner_yellow_large);
            }
            else {
                bannerDrawable = AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.bgxq_banner_yellow);
            }
            bannerVisibility = dialogVisibleValue ? View.VISIBLE : View.GONE;
        }
        else {
            bannerDrawable = null;
            bannerVisibility = 0;
        }

        String totalScoreText;
        String levelTextValue;
        String nickName;
        String onlineAvatar;
        float artSubScore0;
        float artSubScore1;
        float artSubScore2;
        float artSubScore3;
        float artSubScore4;
        float topicSubScore0;
        float topicSubScore1;
        float topicSubScore2;
        float topicSubScore3;
        float topicSubScore4;
        int topic1TextColor;
        int topic2TextColor;
        boolean scoreAvailable;
        int scoreViewsVisibility;
        // Reads everything the report shows from mockRank in one block, for bit 0x8 or a full
        // pass. A null model yields zeros and null strings; its state 0 then hides the score views
        // and shows placeholders.
        if ((dirtyFlags & 0x48L) != 0) {
            float totalScore;
            int state;
            int topicChoose;
            if (mockRank != null) {
                topicSubScore0 = mockRank.getTopicSubScore(0);
                artSubScore3 = mockRank.getArtSubScore(3);
                nickName = mockRank.getNickName();
                artSubScore1 = mockRank.getArtSubScore(1);
                topicSubScore4 = mockRank.getTopicSubScore(4);
                topicChoose = mockRank.getTopicChoose();
                totalScore = mockRank.getTotalScore();
                topicSubScore2 = mockRank.getTopicSubScore(2);
                onlineAvatar = mockRank.getOnlineAvatar();
                artSubScore2 = mockRank.getArtSubScore(2);
                artSubScore4 = mockRank.getArtSubScore(4);
                state = mockRank.getState();
                artSubScore0 = mockRank.getArtSubScore(0);
                topicSubScore3 = mockRank.getTopicSubScore(3);
                topicSubScore1 = mockRank.getTopicSubScore(1);
            }
            else {
                nickName = null;
                onlineAvatar = null;
                state = 0;
                totalScore = 0f;
                topicChoose = 0;
                artSubScore0 = 0f;
                artSubScore1 = 0f;
                artSubScore2 = 0f;
                artSubScore3 = 0f;
                artSubScore4 = 0f;
                topicSubScore0 = 0f;
                topicSubScore1 = 0f;
                topicSubScore2 = 0f;
                topicSubScore3 = 0f;
                topicSubScore4 = 0f;
            }
            // topicChoose picks the highlighted topic label. 1 colours topic1Text with app_color,
            // 2 colours topic2Text, and any other value, including the 0 from a null model, leaves
            // both in the text colour.
            boolean topic1Chosen = topicChoose == 1;
            boolean topic2Chosen = topicChoose == 2;
            // Concatenation formats the float with Float.toString, so a total of 85.5 shows as
            // "85.5" and 90 as "90.0". The same applies to the four section scores below.
            totalScoreText = "" + totalScore;
            levelTextValue = ScoreFormatter.getLevelText(totalScore);
            // state 3 means the detailed scores are available
            scoreAvailable = state == 3;
            dirtyFlags |= topic1Chosen ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= topic2Chosen ? 0x40000000L : 0x20000000L;
            if (scoreAvailable) {
                // These bits gate the four score-string computations below: 0x400 word, 0x1000
                // article, 0x1000000 topic, 0x1000000000 term. When state is not 3, none of those
                // getters is called.
                dirtyFlags |= 0x400L | 0x1000L | 0x1000000L | 0x10000000L | 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x200L | 0x800L | 0x800000L | 0x8000000L | 0x800000000L;
            }
            // Resolves the colour resource through the view's context at bind time, so the result
            // follows the current theme and configuration.
            topic1TextColor = ViewDataBinding.getColorFromResource(topic1Text, topic1Chosen ? R.color.app_color : R.color.text);
            topic2TextColor = ViewDataBinding.getColorFromResource(topic2Text, topic2Chosen ? R.color.app_color : R.color.text);
            // The four fen text views share this value, so they appear only for state 3 and are
            // GONE otherwise, including for a null model.
            scoreViewsVisibility = scoreAvailable ? View.VISIBLE : View.GONE;
        }
        else {
            onlineAvatar = null;
            totalScoreText = null;
            levelTextValue = null;
            nickName = null;
            artSubScore0 = 0f;
            artSubScore1 = 0f;
            artSubScore2 = 0f;
            artSubScore3 = 0f;
            artSubScore4 = 0f;
            topicSubScore0 = 0f;
            topicSubScore1 = 0f;
            topicSubScore2 = 0f;
            topicSubScore3 = 0f;
            topicSubScore4 = 0f;
            scoreAvailable = false;
            topic1TextColor = 0;
            topic2TextColor = 0;
            scoreViewsVisibility = 0;
        }

        int loadWordVisibility;
        String loadWordTextValue;
        // From scoreValue: -1 gives the first string and VISIBLE. 0, also produced by a null
        // ObservableInt, gives the second string and VISIBLE. For 1 or more the view is GONE, yet
        // its text is still set to the second string.
        if ((dirtyFlags & 0x50L) != 0) {
            int scoreValueGet = 0;
            if (scoreValue != null) {
                scoreValueGet = scoreValue.get();
            }
            boolean loadFailed = scoreValueGet == -1;
            boolean notLoaded = scoreValueGet < 1;
            dirtyFlags |= loadFailed ? 0x100L : 0x80L;
            dirtyFlags |= notLoaded ? 0x10000L : 0x8000L;
            loadWordTextValue = loadFailed
                    ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5"
                    : "\u52a0\u8f7d\u4e2d";
            loadWordVisibility = notLoaded ? View.VISIBLE : View.GONE;
        }
        else {
            loadWordTextValue = null;
            loadWordVisibility = 0;
        }

        String termScoreValue;
        // Only reached when this pass found state 3, because the bit is set solely in the
        // scoreAvailable branch above. For example, state 3 with a term score of 12.5 yields
        // "12.5".
        if ((dirtyFlags & 0x1000000000L) != 0) {
            float termScore = 0f;
            if (mockRank != null) {
                termScore = mockRank.getTermScore();
            }
            termScoreValue = "" + termScore;
        }
        else {
            termScoreValue = null;
        }
        String wordScoreValue;
        if ((dirtyFlags & 0x400L) != 0) {
            float wordScore = 0f;
            if (mockRank != null) {
                wordScore = mockRank.getWordScore();
            }
            wordScoreValue = "" + wordScore;
        }
        else {
            wordScoreValue = null;
        }
        String topicScoreValue;
        if ((dirtyFlags & 0x1000000L) != 0) {
            float topicScore = 0f;
            if (mockRank != null) {
                topicScore = mockRank.getTopicScore();
            }
            topicScoreValue = "" + topicScore;
        }
        else {
            topicScoreValue = null;
        }
        String articleScoreValue;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Same pattern as the term, word and topic scores, gated by bit 0x1000: the article
            // score, or 0 for a null model, turned into text.
            articleScoreValue = "" + (mockRank != null ? mockRank.getArticleScore() : 0f);
        }
        else {
            articleScoreValue = null;
        }

        String articleScoreText;
        String termScoreText;
        String topicScoreText;
        String wordScoreText;
        // Uses the model's mask, so scoreAvailable and the value strings come from this pass. When
        // state is not 3, each of the four labels gets the same fixed placeholder string instead
        // of a number.
        if ((dirtyFlags & 0x48L) != 0) {
            articleScoreText = scoreAvailable ? articleScoreValue : "\u672a\u83b7\u53d6";
            termScoreText = scoreAvailable ? termScoreValue : "\u672a\u83b7\u53d6";
            topicScoreText = scoreAvailable ? topicScoreValue : "\u672a\u83b7\u53d6";
            wordScoreText = scoreAvailable ? wordScoreValue : "\u672a\u83b7\u53d6";
        }
        else {
            wordScoreText = null;
            termScoreText = null;
            topicScoreText = null;
            articleScoreText = null;
        }

        // Each write block tests the same mask as the block that computed its values, so views are
        // touched only when their inputs changed or on a full pass.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(showArtButton, showArtText);
            viewCollapseSection.setVisibility(collapseVisibility);
            viewExpandSection.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The default avatar drawable is resolved again on every model change and passed along
            // with the possibly null onlineAvatar string.
            AvatarLoader.loadAvatar(avatarMockImage, onlineAvatar,
                    AppCompatResources.getDrawable(avatarMockImage.getContext(), R.drawable.profile_avatar_default));
            TextViewBindingAdapter.setText(tvWordScore, wordScoreText);
            TextViewBindingAdapter.setText(tvTermScore, termScoreText);
            // Scores go into the includes before the executeBindingsOn calls at the end of this
            // method run those includes, so each child pass sees the values set here.
            artSubScoreItem0.setScore(artSubScore0);
            artSubScoreItem1.setScore(artSubScore1);
            artSubScoreItem2.setScore(artSubScore2);
            artSubScoreItem3.setScore(artSubScore3);
            artSubScoreItem4.setScore(artSubScore4);
            TextViewBindingAdapter.setText(tvTopicScore, topicScoreText);
            topicSubScoreItem0.setScore(topicSubScore0);
            topicSubScoreItem1.setScore(topicSubScore1);
            topicSubScoreItem2.setScore(topicSubScore2);
            topicSubScoreItem3.setScore(topicSubScore3);
            topicSubScoreItem4.setScore(topicSubScore4);
            // All four fen views share scoreViewsVisibility, which is VISIBLE only when the
            // model's state is 3.
            fen10Text.setVisibility(scoreViewsVisibility);
            fen20Text.setVisibility(scoreViewsVisibility);
            fen30Text.setVisibility(scoreViewsVisibility);
            fen40Text.setVisibility(scoreViewsVisibility);
            TextViewBindingAdapter.setText(levelText, levelTextValue);
            TextViewBindingAdapter.setText(nicknameText, nickName);
            TextViewBindingAdapter.setText(scoreText, totalScoreText);
            TextViewBindingAdapter.setText(scoreArtText, articleScoreText);
            // These colours came from getColorFromResource above. With bit 0x8 clear this block is
            // skipped, so the default 0 colour is never applied.
            topic1Text.setTextColor(topic1TextColor);
            topic2Text.setTextColor(topic2TextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The banner drawable and the visibility of firstView and secondView both follow the
            // single unboxed dialogVisible value.
            ImageViewBindingAdapter.setImageDrawable(bannerImage, bannerDrawable);
            firstView.setVisibility(bannerVisibility);
            secondView.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when rank changes (0x20) or on a full pass. The int is passed unchanged, with
            // no range check in this method.
            ScoreFormatter.setRankImage(cupImage, rank);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Background, upgrade image visibility and tip text all follow expanded and are
            // written together, so they cannot disagree after a pass.
            ViewBindingAdapter.setBackground(bottomButtonLayout, bottomButtonBackground);
            ivUpgradeBackground.setVisibility(upgradeVisibility);
            TextViewBindingAdapter.setText(tvUpgradeTip, upgradeTipText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The subtitles depend on no variable, so they are written only on a full pass: the
            // first one after construction and the one after each invalidateAll.
            artSubScoreItem0.setSubTitle("\u9519\u8bfb / \u6f0f\u8bfb / \u589e\u8bfb");
            artSubScoreItem1.setSubTitle("\u58f0\u97f5\u6bcd\u8bed\u97f3\u7f3a\u9677");
            artSubScoreItem2.setSubTitle("\u8bed\u8c03\u504f\u8bef");
            artSubScoreItem3.setSubTitle("\u505c\u7ec3\u4e0d\u5f53");
            artSubScoreItem4.setSubTitle("\u6717\u8bfb\u4e0d\u6d41\u7545\u6216\u56de\u8bfb");
            topicSubScoreItem0.setSubTitle("\u8bed\u97f3\u6807\u51c6");
            topicSubScoreItem1.setSubTitle("\u8bcd\u6c47\u8bed\u6cd5");
            topicSubScoreItem2.setSubTitle("\u81ea\u7136\u6d41\u7545");
            topicSubScoreItem3.setSubTitle("\u7f3a\u65f6");
            topicSubScoreItem4.setSubTitle("\u79bb\u9898");
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Visibility and text for the load message come from the same scoreValue read, so a
            // value of 1 or more hides the view while the second string stays set.
            loadWordText.setVisibility(loadWordVisibility);
            TextViewBindingAdapter.setText(loadWordText, loadWordTextValue);
        }
        // Runs every include's pending bindings after this binding's own writes, in a fixed order
        // and on every pass regardless of which dirty bits were set.
        ViewDataBinding.executeBindingsOn(artSubScoreItem0);
        ViewDataBinding.executeBindingsOn(artSubScoreItem1);
        ViewDataBinding.executeBindingsOn(artSubScoreItem2);
        ViewDataBinding.executeBindingsOn(artSubScoreItem3);
        ViewDataBinding.executeBindingsOn(artSubScoreItem4);
        ViewDataBinding.executeBindingsOn(topicSubScoreItem0);
        ViewDataBinding.executeBindingsOn(topicSubScoreItem1);
        ViewDataBinding.executeBindingsOn(topicSubScoreItem2);
        ViewDataBinding.executeBindingsOn(topicSubScoreItem3);
        ViewDataBinding.executeBindingsOn(topicSubScoreItem4);
    }
}
