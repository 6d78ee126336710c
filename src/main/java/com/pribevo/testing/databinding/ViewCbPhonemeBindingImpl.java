/*
 * Binds a phoneme result card: a score line, an average-score line, a tips text, a check button
 * and two grey overlay views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, derives text,
 * drawables, line limits and visibility from the stored values, and writes only to the views whose
 * inputs changed. The LiveData given to setLiveData is observed, so a new value arrives through
 * onFieldChange and sets the same bit as the setter. When that value is false or null, the advice
 * is cut short, tips are limited to one line, the grey views show, and the button gets an orange
 * background with fixed text.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ViewCbPhonemeBindingImpl extends ViewCbPhonemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout taken from bindings[0]; it is held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCbPhonemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the seven views of this layout, index 0
        // being the root; the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCbPhonemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the LiveData from setLiveData,
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        // Clearing each tag removes the binding markers that mapBindings read to locate the view.
        this.btCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreAvg.setTag(null);
        this.tvTips.setTag(null);
        this.viewGrey1.setTag(null);
        this.viewGrey2.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings that tests a stored variable's bit also includes
                // 0x80, so the next pass recomputes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observed LiveData change, means some view is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps generated variable ids to typed setters and returns false for an id this layout
        // does not declare. A value of the wrong type throws ClassCastException, and a null for
        // averageScore, enabled or score throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (145 == variableId) {
            setLiveData((LiveData<Boolean>) variable);
        }
        else if (223 == variableId) {
            setText((String) variable);
        }
        else if (224 == variableId) {
            setAverageScore((Float) variable);
        }
        else if (222 == variableId) {
            setPhoneme((Phoneme) variable);
        }
        else if (169 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (403 == variableId) {
            setScore((Integer) variable);
        }
        else if (383 == variableId) {
            setViewModel((AiPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveData(@Nullable LiveData<Boolean> IsVip) {
        // Registering in slot 0 moves the observer from any previous LiveData to this one, so its
        // later value changes reach onFieldChange.
        updateLiveDataRegistration(0, IsVip);
        this.liveData = IsVip;
        synchronized(this) {
            // Bits per input: 0x1 this LiveData, 0x2 text, 0x4 averageScore, 0x8 phoneme, 0x10
            // enabled, 0x20 score; executeBindings tests combinations of them together with 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String PhonemeAdvice) {
        this.text = PhonemeAdvice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setAverageScore(float PhonemeAvg) {
        this.averageScore = PhonemeAvg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPhoneme(@Nullable Phoneme Phoneme) {
        this.phoneme = Phoneme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Locked) {
        // executeBindings reads this flag as locked; when it is true, the question mark replaces
        // the phoneme score.
        this.enabled = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setScore(int WrongCount) {
        // When the LiveData value is true, this count picks the check button: above zero gives the
        // blue background and first text, while zero or less gives the gray one.
        this.score = WrongCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AiPaperViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVip((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsVip(LiveData<Boolean> IsVip, int fieldId) {
        // Only field id 0 marks the LiveData bit and returns true, which lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isVip = liveData;
        String phonemeAdvice = text;
        float phonemeAvg = averageScore;
        Phoneme phoneme = this.phoneme;
        boolean locked = enabled;
        int wrongCount = score;
        boolean isVipValue = false;
        boolean notVip = false;
        int tvTipsMaxLines = 0;
        int viewGreyVisibility = 0;
        String scoreAvgText = null;
        String phonemeNameText = null;
        String truncatedAdvice = null;
        int phonemeScore = 0;
        Drawable btCheckBackground = null;
        String btCheckText = null;
        String scoreText = null;

        // 0xa3 covers the LiveData, text, score and full-refresh bits, which are the inputs whose
        // output depends on the LiveData value; safeUnbox turns a null LiveData or a null value
        // into false.
        if ((dirtyFlags & 0xa3L) != 0) {
            isVipValue = ViewDataBinding.safeUnbox(isVip != null ? isVip.getValue() : null);
            if ((dirtyFlags & 0x81L) != 0) {
                if (isVipValue) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // 0x400000 marks a false value whenever the LiveData or text changed, and it is the
            // only bit that allows the advice to be truncated below.
            if ((dirtyFlags & 0x83L) != 0) {
                if (isVipValue) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                // For example, a true value allows up to 100 tip lines and hides both grey views,
                // while false or null allows one line and shows them.
                tvTipsMaxLines = isVipValue ? 100 : 1;
                viewGreyVisibility = isVipValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // 0x100 and 0x1000 select the wrong-count button for a true value; 0x200 and
                // 0x2000 mark the false branch, where the orange background and fixed text apply.
                notVip = !isVipValue;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (notVip) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The average is rounded through ScoreFormatter.toIntScore and wrapped in a fixed
            // prefix and a closing parenthesis.
            scoreAvgText = "\uff08\u5e73\u5747\u5206" + ScoreFormatter.toIntScore(phonemeAvg) + ")";
        }
        if ((dirtyFlags & 0x98L) != 0) {
            if ((dirtyFlags & 0x98L) != 0) {
                // Only the unlocked branch (0x4000) computes a numeric score; a locked card skips
                // the lookup.
                if (locked) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            phonemeNameText = (phoneme != null ? phoneme.getName() : null) + " ";
        }
        // users without VIP only see the first 17 characters of the advice
        if ((dirtyFlags & 0xc00000L) != 0 && (dirtyFlags & 0x400000L) != 0 && phonemeAdvice != null) {
            // For example, 30 characters of advice become the first 17, while 10 characters are
            // kept whole because of Math.min.
            truncatedAdvice = phonemeAdvice.substring(0, Math.min(17, phonemeAdvice.length()));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // A null phoneme scores 0.0F before formatting.
            phonemeScore = ScoreFormatter.toIntScore(phoneme != null ? phoneme.getScore() : 0.0F);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // This block runs only for a true LiveData value, because only that branch set 0x100
            // or 0x1000.
            boolean hasWrongWords = wrongCount > 0;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= hasWrongWords ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= hasWrongWords ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                btCheckBackground = AppCompatResources.getDrawable(this.btCheck.getContext(),
                        hasWrongWords ? R.drawable.oval_blue_shi_11 : R.drawable.oval_gray_12);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                btCheckText = hasWrongWords ? "\u67e5\u770b\u66f4\u591a" : "\u6ca1\u6709\u9519\u5b57";
            }
        }
        // For a false value, the orange background and fixed text overwrite anything computed
        // above; for a true value, the wrong-count results stand, and the button is written only
        // when 0xa1 is set.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (notVip) {
                btCheckBackground = AppCompatResources.getDrawable(this.btCheck.getContext(), R.drawable.oval_orange_9);
            }
            if (notVip) {
                btCheckText = "\u5347\u7ea7\u4f1a\u5458\u67e5\u770b";
            }
        }
        else {
            btCheckBackground = null;
            btCheckText = null;
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // For example, name "ae" with enabled true gives "ae ?" followed by a fixed suffix;
            // with enabled false, the formatted score replaces the question mark.
            scoreText = phonemeNameText + (locked ? "?" : String.valueOf(phonemeScore)) + " \u5206";
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A true value keeps the full advice, and a false one uses the truncated copy, which
            // stays null if the advice was null.
            if (!isVipValue) {
                phonemeAdvice = truncatedAdvice;
            }
        }
        else {
            phonemeAdvice = null;
        }
        // Each view write is guarded by the same mask that computed its value, so untouched views
        // keep their previous content.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.btCheck, btCheckText);
            ViewBindingAdapter.setBackground(this.btCheck, btCheckBackground);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvScoreAvg, scoreAvgText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, phonemeAdvice);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.tvTips.setMaxLines(tvTipsMaxLines);
            this.viewGrey1.setVisibility(viewGreyVisibility);
            this.viewGrey2.setVisibility(viewGreyVisibility);
        }
    }
    // each bit marks a variable or derived expression whose views must be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
