/*
 * Shows a word of up to four characters with per-character pinyin and dye data. setDyeWordPin
 * splits one DyeWordPin into one entry per character, gives the first four to four DyeCharView
 * slots and hides the unused slots. resetDyes and setPin_show apply the same hide call to all four
 * slots at once.
 */
package com.pribevo.train.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.view.DyeCharView;
import com.pribevo.testing.R;

import java.util.ArrayList;
import java.util.List;

public class WordPhonemeView extends ConstraintLayout {
    private DyeCharView firstChar;
    private DyeCharView secondChar;
    private DyeCharView thirdChar;
    private DyeCharView fourthChar;
    private TextView info;

    /**
     * Rebuilt on every setDyeWordPin call and holds the per-character entries currently shown.
     */
    private List<DyeWordPin> dyeWordPins = new ArrayList<>();

    public WordPhonemeView(@NonNull Context context) {
        this(context, null);
    }

    public void resetDyes(){
        firstChar.hidePills();
        secondChar.hidePills();
        thirdChar.hidePills();
        fourthChar.hidePills();
    }

    public void setDyeWordPin(DyeWordPin dwp) {
        final String word = dwp.getWord();
        final int length = word.length();
        // Slot visibility follows word length. A two-character word shows the first two slots and
        // hides the third and fourth.
        secondChar.setVisibility(length > 1? VISIBLE : GONE);
        thirdChar.setVisibility(length > 2? VISIBLE : GONE);
        fourthChar.setVisibility(length > 3? VISIBLE : GONE);

        dyeWordPins.clear();
        // A single character passes the original object through unchanged, without splitting its
        // pinyin.
        if (length == 1) {
            firstChar.setDyeChar(dwp);
            dyeWordPins.add(dwp);
        }else {
            // The pinyin must have one comma-separated entry per character, or words[i] throws
            // ArrayIndexOutOfBoundsException. The dye list is optional; with pinyin "a,b" and dye
            // "1", the second character gets no dye.
            final String[] words = dwp.getPinyin().split(",");
            final String dye = dwp.getPinDye();
            String[] dyes = null;
            if(dye != null) dyes = dye.split(",");
            for (int i = 0; i < word.length(); i++) {
                DyeWordPin temp = new DyeWordPin(""+word.charAt(i), words[i]);
                if(dyes != null && i < dyes.length) temp.setPinDye(dyes[i]);
                dyeWordPins.add(temp);
            }

            firstChar.setDyeChar(dyeWordPins.get(0));
            secondChar.setDyeChar(dyeWordPins.get(1));
            // Characters beyond the fourth are still stored in the list but not shown.
            if (dyeWordPins.size() > 2)
                thirdChar.setDyeChar(dyeWordPins.get(2));
            if(dyeWordPins.size() > 3)
                fourthChar.setDyeChar(dyeWordPins.get(3));
        }
    }

    public void setPin_show(boolean pin_show) {
        // Only hides initials and finals. Passing true does not restore them.
        if(!pin_show){
            firstChar.hideInitialAndFinal();
            secondChar.hideInitialAndFinal();
            thirdChar.hideInitialAndFinal();
            fourthChar.hideInitialAndFinal();
        }
    }

    public WordPhonemeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordPhonemeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_word_phoneme, this, true);
        firstChar = root.findViewById(R.id.dcv0);
        secondChar = root.findViewById(R.id.dcv1);
        thirdChar = root.findViewById(R.id.dcv2);
        fourthChar = root.findViewById(R.id.dcv3);
        info = root.findViewById(R.id.tv_info);
    }
}
