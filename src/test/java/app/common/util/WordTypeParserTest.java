package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pribevo.bean.WordType;
import com.pribevo.testing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import base.app.util.PinyinTypeConverter;

/** The paper format: items, syllable types, display texts, on hand-made and on the real entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordTypeParserTest {

    @Test
    public void itemsCarryWordPinyinAndTypes() {
        List<WordTypeParser.Item> items = WordTypeParser.items("《第1套》中国(zhōng,guó)日(rì)女(nǚ|5)");
        assertEquals(3, items.size());
        assertEquals("中国", items.get(0).word);
        assertEquals("zhōng,guó", items.get(0).pinyin);
        assertEquals("12,5", items.get(0).types);
        assertEquals("1", items.get(1).types);
        // given types win over the worked-out ones
        assertEquals("5", items.get(2).types);
    }

    @Test
    public void typesFollowInitialsAndFinals() {
        assertEquals("12", WordTypeParser.typeOf("zhōng"));
        assertEquals("1", WordTypeParser.typeOf("sī"));
        assertEquals("23", WordTypeParser.typeOf("nán"));
        assertEquals("3", WordTypeParser.typeOf("lǜ"));
        assertEquals("24", WordTypeParser.typeOf("jīng"));
        assertEquals("5", WordTypeParser.typeOf("bā"));
        assertEquals("", WordTypeParser.typeOf(""));
    }

    @Test
    public void parseGivesOneEntryPerSyllable() {
        List<WordType> types = WordTypeParser.parse("学生(xué,shēng)八(bā)");
        assertEquals(3, types.size());
        assertEquals("学", types.get(0).word);
        assertEquals("xué", types.get(0).pinyin);
        assertEquals("4", types.get(0).type);
        assertEquals("12", types.get(1).type);
        assertEquals("5", types.get(2).type);
        // the converters write the types out and parse reads them back the same
        assertEquals("学生(xué,shēng|4,12)八(bā|5)", PinyinTypeConverter.convert("学生(xué,shēng)八(bā)"));
        assertEquals(types.get(1).type, WordTypeParser.parse(PinyinTypeConverter.convert("学生(xué,shēng)八(bā)")).get(1).type);
    }

    @Test
    public void pinyinIsNumberedAndTextCleaned() {
        assertEquals("zhong1", WordTypeParser.toNumbered("zhōng"));
        assertEquals("lv4", WordTypeParser.toNumbered("lǜ"));
        assertEquals("de5", WordTypeParser.toNumbered("de"));
        assertEquals("春天来了。", WordTypeParser.getText("春(chūn)天(tiān)来(lái)了(le)。"));
        assertEquals("chūn tiān", WordTypeParser.getPinyin("春(chūn)天(tiān)"));
        assertEquals("chun1 tian1 lai2 le5", WordTypeParser.toPinyin("春(chūn)天(tiān)来(lái)了(le)"));
    }

    @Test
    public void splitCutsSentencesKeepingAnnotations() {
        List<String> s = WordTypeParser.split("我(wǒ)爱(ài)你(nǐ)。他(tā)呢(ne)？好(hǎo)");
        assertEquals(3, s.size());
        assertEquals("我(wǒ)爱(ài)你(nǐ)。", s.get(0));
        assertEquals("好(hǎo)", s.get(2));
    }

    @Test
    public void realPapersParseCompletely() {
        Context context = RuntimeEnvironment.getApplication();
        String[] words = context.getResources().getStringArray(R.array.pthModeltestWords);
        String[] terms = context.getResources().getStringArray(R.array.pthModeltestTerms);
        String[] articles = context.getResources().getStringArray(R.array.test_articles);
        assertTrue(words.length > 0);
        assertEquals(words.length, terms.length);
        assertEquals(words.length, articles.length);
        for (int i = 0; i < words.length; i++) {
            for (WordTypeParser.Item item : WordTypeParser.items(words[i])) {
                assertEquals(item.word, 1, item.word.length());
                assertFalse(item.word, item.types.isEmpty());
            }
            for (WordTypeParser.Item item : WordTypeParser.items(terms[i])) {
                // one syllable per character
                assertEquals(item.word, item.word.length(), item.syllables().length);
            }
            // every Hanzi of the article has its pinyin
            String text = WordTypeParser.parseArticle(articles[i].substring(articles[i].indexOf('#') + 1));
            int hanzi = 0;
            for (char c : text.toCharArray()) if (WordTypeParser.isHanzi(c)) hanzi++;
            assertEquals(hanzi, WordTypeParser.parse(articles[i]).size());
        }
        // the display text: ten words a row
        String display = WordTypeParser.parseWords(words[0]);
        assertTrue(display.startsWith("八,坡,得"));
        assertEquals(2, display.split("@").length);
    }
}
