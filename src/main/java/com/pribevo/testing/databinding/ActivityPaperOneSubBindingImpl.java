/*
 * Binds the paper result screen's views to four variables: a click handler, a LiveData<Boolean>
 * vip flag, an AiPaper and an AdInfo. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views tied to them. The vip LiveData is the only observed field, so its value changes arrive
 * through onFieldChange and set the same bit as setLiveData. Four click dispatchers are created
 * once and attached on a full invalidate, and they route taps through _internalCallbackOnClick to
 * whatever handler is current.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.other.ad.model.AdInfo;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.vm.PaperOneSubActivity;
import com.pribevo.testing.R;

import app.core.testing.adapter.PaperCardBinder;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Bits of mDirtyFlags used throughout: 0x1 is vip LiveData, 0x2 handler, 0x4 paper, 0x8 ad info
 * and 0x10 full invalidate. Higher bits are only set on the local copy in executeBindings while it
 * picks branches.
 */
public class ActivityPaperOneSubBindingImpl extends ActivityPaperOneSubBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression fill slots 11 to 15 of the bindings
        // array, and slots 0 to 10 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 11);
        sViewsWithIds.put(R.id.layout_score, 12);
        sViewsWithIds.put(R.id.iv_banner, 13);
        sViewsWithIds.put(R.id.tv_title_score, 14);
        sViewsWithIds.put(R.id.tv_article, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityPaperOneSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the bound views plus the five id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPaperOneSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the vip LiveData, registered
        // as local field 0 in setLiveData. Each cast fixes a slot to a view type, so a slot
        // holding a different kind of view would throw ClassCastException here.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[11]
        );
        // Tags on the bound views are cleared once mapBindings has read them.
        this.ivCup.setTag(null);
        this.ivMock.setTag(null);
        this.layoutBt.setTag(null);
        this.layoutBtAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBeat.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreSub.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickDispatcher(this, 1);
        // The numbers match the cases of _internalCallbackOnClick: 1 (mCallback12, just above)
        // closes the activity, 2 tracks the result entry, 3 tracks the upgrade click and 4 opens
        // the ad page.
        mCallback11 = new ClickDispatcher(this, 2);
        mCallback13 = new ClickDispatcher(this, 3);
        mCallback10 = new ClickDispatcher(this, 4);
        // Starts with only the full-invalidate bit, so the first executeBindings sets every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x10 is contained in every mask
            // executeBindings tests (0x10, 0x11, 0x14, 0x18, 0x19).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the handler bit 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (115 == variableId) {
            setHandler((PaperOneSubActivity.PaperActions) variable);
        }
        else if (166 == variableId) {
            setLiveData((LiveData<Boolean>) variable);
        }
        else if (213 == variableId) {
            setAiPaper((AiPaper) variable);
        }
        else if (2 == variableId) {
            setAdInfo((AdInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable AdInfo adInfo) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass that sees bit 0x8 also sees this value.
        this.adInfo = adInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable PaperOneSubActivity.PaperActions handler) {
        // Bit 0x2 is in none of the masks in executeBindings, so a new handler redraws nothing.
        // The click callbacks read this.handler at tap time, so the new handler takes effect at
        // once.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLiveData(@Nullable LiveData<Boolean> liveVip) {
        // Moves the observation to this LiveData under local field 0, so its later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, liveVip);
        this.liveData = liveVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setAiPaper(@Nullable AiPaper paper) {
        this.aiPaper = paper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vip LiveData, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onLiveVipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveVipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip, int fieldId) {
        // Field id 0 means the whole value changed. It sets the same bit as setLiveData, and
        // returning true tells the library that a rebind is needed.
        switch (fieldId) {
            // any property change
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.handler when the tap happens, so a handler set after the listeners
        // were attached is still used, and a tap while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.vm.PaperOneSubActivity.PaperActions handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.closeActivity();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.vm.PaperOneSubActivity.PaperActions handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.trackTestResultEntry();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.vm.PaperOneSubActivity.PaperActions handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.trackUpgradeClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.pribevo.testai.vm.PaperOneSubActivity.PaperActions handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAdPage();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> liveVip = liveData;
        AiPaper aiPaper = this.aiPaper;
        AdInfo adInfo = this.adInfo;
        String adInfoTitle = null;
        Boolean liveVipValue = null;
        boolean vip = false;
        int vipGoneVisible = 0;
        int vipVisibleGone = 0;
        String scoreWithUnit = null;
        String scoreText = null;
        String beatText = null;
        int lockedVisibility = 0;
        boolean adShown = false;
        int adLayoutVisibility = 0;

        // Runs for a vip change or a full invalidate. A null LiveData or a null value unboxes to
        // false, which gives the non-vip layout: ivMock hidden and layoutBt visible.
        if ((dirtyFlags & 0x11L) != 0) {
            // read liveVip.getValue()
            if (liveVip != null) {
                liveVipValue = liveVip.getValue();
            }
            vip = ViewDataBinding.safeUnbox(liveVipValue);
            if ((dirtyFlags & 0x11L) != 0) {
                if (vip) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            vipGoneVisible = vip ? View.GONE : View.VISIBLE;
            vipVisibleGone = vip ? View.VISIBLE : View.GONE;
        }
        // Runs for a paper change or a full invalidate. With a null paper the score is 0, the
        // paper counts as unlocked and the percent is 0, so tvScore stays visible. For example, a
        // defeat percent of 85 gives the text 击败了85%的普友.
        if ((dirtyFlags & 0x14L) != 0) {
            float aiPaperScore = 0f;
            boolean aiPaperLocked = false;
            int aiPaperDefeatPercent = 0;
            if (aiPaper != null) {
                aiPaperScore = aiPaper.getScore();
                aiPaperLocked = aiPaper.isLocked();
                aiPaperDefeatPercent = aiPaper.getDefeatPercent();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (aiPaperLocked) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            String formattedScore = ScoreFormatter.format(aiPaperScore);
            // A locked paper hides tvScore, but its text is still set.
            lockedVisibility = aiPaperLocked ? View.GONE : View.VISIBLE;
            scoreWithUnit = formattedScore + "分";
            scoreText = "" + formattedScore;
            beatText = "击败了" + aiPaperDefeatPercent + "%的普友";
        }
        // Runs when vip, ad info or full invalidate is set, because the ad layout depends on both
        // vip and the ad. The title is read only under the ad or full-invalidate bit. A null
        // AdInfo counts as show 0, and only a show value of exactly 1 counts as shown.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && adInfo != null) {
                adInfoTitle = adInfo.getTitle();
            }
            int adInfoShow = adInfo != null ? adInfo.getShow() : 0;
            adShown = adInfoShow == 1;
            if ((dirtyFlags & 0x19L) != 0) {
                if (adShown) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 marks the ad as shown. If only the ad changed (flags 0x8), the vip block above
        // was skipped and vip is still false, so it is read again here from the LiveData before
        // the combined check.
        if ((dirtyFlags & 0x400L) != 0) {
            vip = ViewDataBinding.safeUnbox(liveVip != null ? liveVip.getValue() : liveVipValue);
            if ((dirtyFlags & 0x11L) != 0) {
                if (vip) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // For example, show 1 with vip true gives VISIBLE, while show 1 with vip false, or show 0
        // with any vip value, gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // ad layout shows only when the ad is on and the user is vip
            boolean adShownAndVip = adShown ? vip : false;
            if ((dirtyFlags & 0x19L) != 0) {
                if (adShownAndVip) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            adLayoutVisibility = adShownAndVip ? View.VISIBLE : View.GONE;
        }

        // Each group below runs only when its mask matches, so views tied to unchanged variables
        // keep what they last showed.
        if ((dirtyFlags & 0x14L) != 0) {
            // PaperCardBinder receives the paper as it is, which can be null.
            PaperCardBinder.bindPaperCup(this.ivCup, aiPaper);
            TextViewBindingAdapter.setText(this.tvBeat, beatText);
            this.tvScore.setVisibility(lockedVisibility);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            TextViewBindingAdapter.setText(this.tvScoreSub, scoreWithUnit);
        }
        // Listeners are set only on a full invalidate. They are final, and they look up this.handler
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            // ivMock tracks the result entry, mboundView1 closes the activity, mboundView10 opens
            // the ad page and mboundView8 tracks the upgrade click.
            this.ivMock.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A vip user sees ivMock with layoutBt hidden; a non-vip user sees the reverse.
            this.ivMock.setVisibility(vipVisibleGone);
            this.layoutBt.setVisibility(vipGoneVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutBtAd.setVisibility(adLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView10 shows the ad title. With a null AdInfo it is passed null.
            TextViewBindingAdapter.setText(this.mboundView10, adInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
