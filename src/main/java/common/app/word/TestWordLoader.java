package common.app.word;

import android.content.Context;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.app.speech.util.DyeWordRepository;

/**
 * The words the word book starts with: every character and word of the test papers, with its
 * pinyin and phoneme type digits, not yet scored.
 */
public class TestWordLoader {

    public static List<TestWord> load(Context context) {
        Map<String, TestWord> words = new LinkedHashMap<>();
        int papers = DyeWordRepository.getTestCount(context);
        for (int i = 0; i < papers; i++) {
            add(words, DyeWordRepository.getWordPins(context, i, -1));
            add(words, DyeWordRepository.getTermPins(context, i, -1));
        }
        return new ArrayList<>(words.values());
    }

    public static List<TestWord> loadDefaultWords(Context context) {
        return load(context);
    }

    private static void add(Map<String, TestWord> words, List<DyeWordPin> pins) {
        for (DyeWordPin pin : pins) {
            if (words.containsKey(pin.getWord())) continue;
            TestWord word = new TestWord(pin.getWord(), pin.getPinyin());
            word.setType(pin.getType());
            words.put(pin.getWord(), word);
        }
    }
}
