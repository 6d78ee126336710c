/*
 * Robolectric checks of WordTypeParser on hand-written strings and on every entry of the app's
 * word, term and article arrays. items splits an entry into word, pinyin and type strings, and
 * typeOf gives the type digits of one syllable. parse, parseArticle and parseWords build the
 * per-character and display forms, which are checked against the real resources.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pribevo.testing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/** The paper format: items, syllable types, display texts, on hand-made and on the real entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordTypeParserTest {

    @Test
    public void itemsCarryWordPinyinAndTypes() {
        // The 《第1套》 header yields no item; the three items are 中国, 日 and 女, with their pinyin
        // taken from the brackets.
        List<WordTypeParser.Item> items = WordTypeParser.items("《第1套》中国(zhōng,guó)日(rì)女(nǚ|5)");
        assertEquals(3, items.size());
        assertEquals("中国", items.get(0).word);
        assertEquals("zhōng,guó", items.get(0).pinyin);
        // Types are joined per syllable with commas: zhōng gives 12 and guó gives 5.
        assertEquals("12,5", items.get(0).types);
        assertEquals("1", items.get(1).types);
        // given types win over the worked-out ones
        assertEquals("5", items.get(2).types);
    }

    @Test
    public void typesFollowInitialsAndFinals() {
        // Each line fixes the type digits of one syllable, for example nán gives 23 and bā gives
        // 5; an empty syllable gives an empty string.
        assertEquals("12", WordTypeParser.typeOf("zhōng"));
        assertEquals("1", WordTypeParser.typeOf("sī"));
        assertEquals("23", WordTypeParser.typeOf("nán"));
        assertEquals("3", WordTypeParser.typeOf("lǜ"));
        assertEquals("24", WordTypeParser.typeOf("jīng"));
        assertEquals("5", WordTypeParser.typeOf("bā"));
        assertEquals("", WordTypeParser.typeOf(""));
    }

    @Test
    public void realPapersParseCompletely() {
        Context context = RuntimeEnvironment.getApplication();
        // The three arrays run in parallel, one entry per paper, so index i reads the same paper
        // in each of them.
        String[] words = context.getResources().getStringArray(R.array.pthModeltestWords);
        String[] terms = context.getResources().getStringArray(R.array.pthModeltestTerms);
        String[] articles = context.getResources().getStringArray(R.array.test_articles);
        assertTrue(words.length > 0);
        assertEquals(words.length, terms.length);
        assertEquals(words.length, articles.length);
        for (int i = 0; i < words.length; i++) {
            for (WordTypeParser.Item item : WordTypeParser.items(words[i])) {
                // Every entry of the words array is a single character, and each has a type,
                // either given or worked out.
                assertEquals(item.word, 1, item.word.length());
                assertFalse(item.word, item.types.isEmpty());
            }
            for (WordTypeParser.Item item : WordTypeParser.items(terms[i])) {
                // one syllable per character
                assertEquals(item.word, item.word.length(), item.syllables().length);
            }
            // every Hanzi of the article has its pinyin
            String text = WordTypeParser.parseArticle(articles[i].substring(articles[i].indexOf('#') + 1));
            // text is the article after its first '#', or the whole entry when there is none,
            // since indexOf gives -1 and +1 makes 0; its Hanzi count must equal the number of
            // entries parse returns for the full article.
            int hanzi = 0;
            for (char c : text.toCharArray()) if (WordTypeParser.isHanzi(c)) hanzi++;
            assertEquals(hanzi, WordTypeParser.parse(articles[i]).size());
        }
        // the display text: ten words a row
        String display = WordTypeParser.parseWords(words[0]);
        // The display text starts with paper 0's first words joined by commas, and splitting on
        // "@" gives exactly two pieces.
        assertTrue(display.startsWith("八,坡,得"));
        assertEquals(2, display.split("@").length);
    }
}
