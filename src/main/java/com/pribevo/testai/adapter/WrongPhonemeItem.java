/*
 * Holds one category of wrong phonemes for a data-bound view: its name, colour, type index, word
 * list, a message to show, and whether the item is expanded. Only the spread flag is observable,
 * so changes to the other fields do not notify bound views.
 */
package com.pribevo.testai.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.MyApplication;

import app.common.toast.ToastUtil;

import java.util.List;

public class WrongPhonemeItem extends BaseObservable {

    private String name;
    private List<DyeWordPin> wordPins;
    private String toastStr;
    private int colorInt;
    private int typeIndex;
    private boolean spread;

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public List<DyeWordPin> getWordPins() {
        return wordPins;
    }

    public void setWordPins(List<DyeWordPin> wordPins) {
        this.wordPins = wordPins;
    }

    public String getToastStr() {
        return toastStr;
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }

    public int getColorInt() {
        return colorInt;
    }

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public boolean isSpread() {
        return spread;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
        // binding id of the spread property
        notifyPropertyChanged(310);
    }

    public void clickSpread() {
        // With no words there is nothing to expand, so the message is shown and spread stays
        // unchanged. Otherwise the flag flips and is reported under the same binding id that
        // setSpread uses. wordPins must be set before this is called.
        if (wordPins.size() == 0) {
            ToastUtil.show(MyApplication.appContext, toastStr);
        } else {
            spread = !spread;
            notifyPropertyChanged(310);
        }
    }
}
