package base.lib.speech.phoneme;

import com.pribevo.testai.model.DyeWordPin;

import java.util.ArrayList;
import java.util.List;

/** One kind of sound within a phoneme category (e.g. "zh/z") with the words that carry it. */
public class PhonemeSubclass {
    private String name;
    private List<DyeWordPin> wordPins = new ArrayList<>();

    public PhonemeSubclass(String name, List<DyeWordPin> wordPins) {
        this.name = name;
        if (wordPins != null) this.wordPins = wordPins;
    }

    public String getName() {
        return name;
    }

    public List<DyeWordPin> getWordPins() {
        return wordPins;
    }
}
