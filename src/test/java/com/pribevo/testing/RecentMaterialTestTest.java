/*
 * Runs the recent-material flow one screen at a time under Robolectric, starting each activity
 * from an intent built by hand and reading the intents it starts instead of following them.
 * TestDialogActivity is checked for trimming, routing by type, cancelling and blank input.
 * TestingWordActivity is checked for its choice of route, which depends on the
 * pth_test_use_old_425 switch, and the older scoring screen is run end to end on input from
 * Mic.feedForTest. The remaining tests open the result cards directly from intents, some with the
 * static NewPuxueTestingActivity.articleSylls set first.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pribevo.testai.PthTestRouteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.core.score.ScoreUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;
import common.remote.config.switches.FeatureSwitch;
import standin.speech.Mic;

/**
 * A pushed or recent material is offered in a confirm dialog (TestDialogActivity, started the
 * way MainActivity.openRecentTestDialog starts it), then tested on the word or article screen
 * (TestingWord/ArticleActivity forward to PthTestRouteActivity, or with the remote switch
 * pth_test_use_old_425 to NewPuxueTestingActivity, which scores it on the iFlytek ISE stand-in
 * and opens the scored card NewPthResultActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentMaterialTestTest {

    /**
     * The Robolectric application, fetched again for each test in setUp.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the switches sends every test down the default route unless it turns a switch
        // on itself.
        context.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void tearDown() {
        // Mic.feedForTest holds its feed statically, so a feed left set by the scoring test would
        // reach any later test that records.
        Mic.feedForTest(null);
    }

    /** The intent MainActivity.openRecentTestDialog builds from the stored recent material. */
    private Intent dialogIntent(String type, String content) {
        Intent intent = new Intent(context, TestDialogActivity.class);
        intent.putExtra("testContent", content);
        intent.putExtra("testTitle", "第3套 单音节字词");
        intent.putExtra("testType", type);
        // Position 2 is checked again on the forwarded intent; no test reads the title back.
        intent.putExtra("position", 2);
        return intent;
    }

    /** The confirm dialog the screen shows (the last SweetAlertDialog shown; other dialogs may follow it). */
    private static SweetAlertDialog latestSweetDialog() {
        // Searches from the newest shown dialog back, so a later dialog of another type does not
        // hide the confirm dialog; returns null if no SweetAlertDialog was shown.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof SweetAlertDialog) return (SweetAlertDialog) shown.get(i);
        }
        return null;
    }

    private static void confirm() {
        SweetAlertDialog dialog = latestSweetDialog();
        assertNotNull(dialog);
        // The dialog must still be showing, which catches a screen that finished before asking.
        assertTrue(dialog.isShowing());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Idling after the click lets the screen start the next activity and finish before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmingAWordMaterialOpensTheWordTestWithTheMaterial() {
        // The content has spaces at both ends, so the check below confirms they are trimmed from
        // the forwarded intent.
        ActivityController<TestDialogActivity> c = Robolectric.buildActivity(TestDialogActivity.class,
                dialogIntent(ScoreUtil.TYPE_WORD, " 风,雨,雪,云 ")).setup();
        confirm();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(TestingWordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("风,雨,雪,云", next.getStringExtra("testContent"));
        assertEquals("word", next.getStringExtra("testType"));
        assertEquals(2, next.getIntExtra("position", 0));
        // After confirming, the dialog screen closes itself.
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void articleAndTopicMaterialsOpenTheArticleTest() {
        // Article and topic share one screen; the loop builds a new controller for each type, so
        // one type's started intent cannot be read by the other's check.
        for (String type : new String[]{ScoreUtil.TYPE_ARTICLE, ScoreUtil.TYPE_TOPIC}) {
            ActivityController<TestDialogActivity> c = Robolectric.buildActivity(TestDialogActivity.class,
                    dialogIntent(type, "春天来了，小草从地里钻出来。")).setup();
            confirm();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(TestingArticleActivity.class.getName(), next.getComponent().getClassName());
            // The type passes through unchanged, so the shared screen still gets which of the two
            // was chosen.
            assertEquals(type, next.getStringExtra("testType"));
        }
    }

    @Test
    public void cancellingOrABlankMaterialStartsNothing() {
        ActivityController<TestDialogActivity> c = Robolectric.buildActivity(TestDialogActivity.class,
                dialogIntent(ScoreUtil.TYPE_WORD, "风,雨")).setup();
        SweetAlertDialog dialog = latestSweetDialog();
        // Cancel is clicked by the library's own button id, just as confirm is.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertTrue(c.get().isFinishing());

        // Content of only spaces ends the screen during setup: it is finishing without any tap and
        // has started nothing.
        ActivityController<TestDialogActivity> blank = Robolectric.buildActivity(TestDialogActivity.class,
                dialogIntent(ScoreUtil.TYPE_WORD, "   ")).setup();
        assertTrue(blank.get().isFinishing());
        assertNull(shadowOf(blank.get()).getNextStartedActivity());
    }

    private Intent wordTestIntent() {
        Intent intent = new Intent(context, TestingWordActivity.class);
        // Eight comma-separated characters, matching the eight the scoring test feeds the
        // microphone.
        intent.putExtra("testContent", "风,雨,雪,云,星,月,水,火");
        intent.putExtra("testType", "word");
        intent.putExtra("position", 2);
        return intent;
    }

    @Test
    public void wordTestGoesToTheCurrentPscTestByDefault() {
        // Only create is run, since the word screen starts its target and finishes inside
        // onCreate.
        ActivityController<TestingWordActivity> c = Robolectric.buildActivity(TestingWordActivity.class, wordTestIntent()).create();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PthTestRouteActivity.class.getName(), next.getComponent().getClassName());
        // The route gets the material type as an int, 1 here for a word test.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("风,雨,雪,云,星,月,水,火", next.getStringExtra("text"));
        assertEquals(2, next.getIntExtra("position", 0));
        // isVip is read with a default of true, so the assertion passes only when false was
        // actually sent.
        assertFalse(next.getBooleanExtra("isVip", true));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void withTheOldSwitchTheWordIsScoredOnTheIseAndTheCardShowsTheScore() throws Exception {
        context.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("pth_test_use_old_425", "on").commit();
        // With the old switch on, the same word intent is routed to the older scoring screen
        // instead.
        ActivityController<TestingWordActivity> word = Robolectric.buildActivity(TestingWordActivity.class, wordTestIntent()).create();
        Intent puxue = shadowOf(word.get()).getNextStartedActivity();
        assertEquals(NewPuxueTestingActivity.class.getName(), puxue.getComponent().getClassName());
        // That screen gets a page name, and it gets the material under testSentence rather than
        // text.
        assertEquals("word", puxue.getStringExtra("page"));
        assertEquals("风,雨,雪,云,星,月,水,火", puxue.getStringExtra("testSentence"));

        // the user reads the eight characters
        Mic.feedForTest(Speech.reading(8, 9000));
        ActivityController<NewPuxueTestingActivity> test = Robolectric.buildActivity(NewPuxueTestingActivity.class, puxue).setup();
        // Speech.awaitStarted looks, within a limit of 30, for the test screen to start
        // NewPthResultActivity, and returns that intent or null.
        Intent card = Speech.awaitStarted(test.get(), NewPthResultActivity.class, 30);
        assertNotNull("the scored card opens", card);
        float score = card.getFloatExtra("score", -1f);
        // Any score in (0, 100] passes, because the exact figure depends on the scorer.
        assertTrue("a reading scores above 0: " + score, score > 0f && score <= 100f);
        assertEquals("word", card.getStringExtra("type"));
        assertEquals("风,雨,雪,云,星,月,水,火", card.getStringExtra("testContent"));
        // The score is also saved in score_util under the type, an underscore and the position,
        // "word_2" here, cut down to an int: 83.7 would be stored as 83.
        assertEquals((int) score, context.getSharedPreferences("score_util", Context.MODE_PRIVATE).getInt("word_2", -1));

        NewPthResultActivity result = Robolectric.buildActivity(NewPthResultActivity.class, card).setup().get();
        // The card prints the score through ScoreFormatter followed by 分, the same formatting the
        // expected text uses.
        assertEquals(app.core.util.ScoreFormatter.format(score) + "分",
                ((android.widget.TextView) result.findViewById(R.id.tv_result_score_term)).getText().toString());
    }

    /** The Baidu result card opens on a finished test's result (after the paper was previewed) and shows its defeat rate. */
    @Test
    @Config(application = TestMyApplication.class) // the app's paper texts and level tips
    public void theBaiduResultCardShowsTheDefeatRate() {
        Intent preview = new Intent(context, PreviewTestActivity.class);
        preview.putExtra("position", 2);
        // A preview of paper 2 is built first, as the method comment describes, and its controller
        // is not kept.
        Robolectric.buildActivity(PreviewTestActivity.class, preview).setup();
        Intent intent = new Intent(context, BaiduResultActivity.class);
        intent.putExtra("test_result", new com.pribevo.bean.TestResult(85f, 2, 80f, 90f, 85f, "88%"));
        BaiduResultActivity card = Robolectric.buildActivity(BaiduResultActivity.class, intent).setup().get();
        // The defeat text "88%" must appear on the card exactly as it was passed in.
        assertEquals("88%", ((android.widget.TextView) card.findViewById(R.id.tv_defeat_percent)).getText().toString());
    }

    /** The Chivox card: every character scored under 70 is marked red, a repeated one too. */
    @Test
    @Config(application = TestMyApplication.class) // the app's paper texts and level tips
    public void theChivoxCardMarksEachLowScoredCharacter() {
        Intent intent = new Intent(context, ChishenPthResultActivity.class);
        intent.putExtra("testContent", "天天向上");
        // The four scores pair with the four characters of 天天向上: 60 and 65 are under 70, so places
        // 0 and 1 are marked, and both hold the same character 天, which covers the repeated case.
        intent.putExtra("scoreList", "60 65 90 95");
        intent.putExtra("type", "cs_article");
        intent.putExtra("score", 78f);
        ChishenPthResultActivity card = Robolectric.buildActivity(ChishenPthResultActivity.class, intent).setup().get();
        android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) card.findViewById(R.id.testContent)).getText();
        // A TreeSet keeps the span starts sorted and unique, so "[0, 1]" checks which places are
        // red, not how many spans each place has.
        java.util.Set<Integer> red = new java.util.TreeSet<>();
        for (android.text.style.ForegroundColorSpan span : text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {
            red.add(text.getSpanStart(span));
        }
        assertEquals("[0, 1]", red.toString());
    }

    /**
     * Builds the card's intent straight from a score, without the test screen that would normally
     * send it.
     */
    private Intent cardIntent(String type, String content, float score) {
        Intent intent = new Intent(context, NewPthResultActivity.class);
        intent.putExtra("score", score);
        intent.putExtra("testContent", content);
        intent.putExtra("type", type);
        return intent;
    }

    @Test
    public void aFullScoreCardShowsTheTopBand() {
        // articleSylls is a static list that the card reads, so it is reset to empty to drop
        // anything an earlier test left there.
        NewPuxueTestingActivity.articleSylls = new java.util.ArrayList<>();
        NewPthResultActivity result = Robolectric.buildActivity(NewPthResultActivity.class, cardIntent("article", "春风吹绿了江南", 100f)).setup().get();
        String sum = ((android.widget.TextView) result.findViewById(R.id.tv_score_sum)).getText().toString();
        // The regex accepts a defeat rate of 98 or 99 per cent, so either figure passes for a full
        // score.
        assertTrue(sum, sum.matches("得分" + app.core.util.ScoreFormatter.format(100f) + "分，击败9[89]%的普友哦"));
    }

    private static com.iflytek.ise.result.entity.Syll syll(String content, boolean wrong) {
        // One scored syllable with only its text and its wrong flag set.
        com.iflytek.ise.result.entity.Syll s = new com.iflytek.ise.result.entity.Syll();
        s.content = content;
        s.isWrong = wrong;
        return s;
    }

    @Test
    public void aCharacterMisreadTwiceInTheArticleIsMarkedAtBothPlaces() {
        // The wrong syllables are the two 的 at indexes 1 and 3 of 我的书的页, so both places must be
        // marked, not just the first match of the character.
        NewPuxueTestingActivity.articleSylls = new java.util.ArrayList<>(java.util.Arrays.asList(
                syll("我", false), syll("的", true), syll("书", false), syll("的", true), syll("页", false)));
        NewPthResultActivity result = Robolectric.buildActivity(NewPthResultActivity.class, cardIntent("article", "我的书的页", 80f)).setup().get();
        CharSequence text = ((android.widget.TextView) result.findViewById(R.id.tv_article)).getText();
        android.text.Spanned spanned = (android.text.Spanned) text;
        java.util.List<Integer> marked = new java.util.ArrayList<>();
        for (android.text.style.ForegroundColorSpan span : spanned.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {
            marked.add(spanned.getSpanStart(span));
        }
        // A sorted list rather than a set, so two spans on one place would make the equality fail.
        java.util.Collections.sort(marked);
        assertEquals(java.util.Arrays.asList(1, 3), marked);
    }

    @Test
    public void aLongArticleIsReadInThreeParts() {
        // The switch is turned on here too, although this test builds the older screen directly.
        context.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("pth_test_use_old_425", "on").commit();
        StringBuilder article = new StringBuilder();
        // Ten paragraphs joined by @, each made of ten copies of an 11-character sentence: 10 ×
        // 110 + 9 = 1109 characters, past the 900 checked below, and the reminder then reports
        // three segments.
        for (int i = 0; i < 10; i++) {
            if (i > 0) article.append("@");
            for (int j = 0; j < 10; j++) article.append("春风吹绿了江南的岸边。");
        }
        assertTrue(article.length() >= 900);
        Intent intent = new Intent(context, NewPuxueTestingActivity.class);
        intent.putExtra("position", 2);
        intent.putExtra("testSentence", article.toString());
        intent.putExtra("testType", ScoreUtil.TYPE_ARTICLE);
        intent.putExtra("page", "article");
        NewPuxueTestingActivity test = Robolectric.buildActivity(NewPuxueTestingActivity.class, intent).setup().get();
        assertEquals("本题共有3段，朗读完毕请点击提交", ((android.widget.TextView) test.findViewById(R.id.tv_reminder)).getText().toString());
    }
}
