/*
 * Checks the rules of the AI test under Robolectric, without driving any screen. It covers how
 * engine codes pick an acronym, a test screen and a report screen, and how the default engine
 * follows the remote-config shares and the offline state. It also covers how characters are scored
 * and dyed onto pins, and how a subject splits into parts. Each test starts from an emptied
 * remote-config store with the static offline flag reset, and remote() writes into that store
 * directly, so a case sees only the values it sets. The ch, words and read helpers give characters
 * fixed timing and equal scores, so each expected number follows from plain arithmetic.
 */
package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.WordDyePara;
import com.pribevo.testai.testxs.XsEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.user.AdVisibility;
import app.core.util.ScoreFormatter;
import common.app.test.TestSubject;
import common.app.util.PreferenceHelper;
import core.app.speech.util.DyeWordRepository;

/**
 * The rules the AI test rests on: the engine code (which engine, which paper, which screens), the
 * scoring of a part's characters onto the pins (dye, phoneme slots, the sub ratio), the parts of a
 * subject and the check for a complete reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestRulesTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Emptying the store means every engine share falls back to its default unless a test sets
        // it; commit() is synchronous, so the next call already reads the empty file.
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().clear().commit();
        // A static field keeps its value between tests in the same JVM, and
        // engineChoiceFollowsTheSharesAndTheOfflineState sets it to true, so it is put back here.
        XsEngine.cantOffline = false;
    }

    /**
     * Stores the value as a config refresh would, with no backend involved, in the same
     * preferences file that setUp empties.
     */
    private void remote(String key, String value) {
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    // ---- engine codes ----

    @Test
    public void onesDigitPicksTheEngineAndItsScreen() {
        // Codes 11 and 3 both map to xf while 2 maps to cs, so only the ones digit is looked at: 1
        // and 3 give xf, 2 gives cs, and 4 to 7 give xs, whatever the tens digit is.
        assertEquals("xf", DyeWordRepository.getEngineAcronym(11));
        assertEquals("cs", DyeWordRepository.getEngineAcronym(2));
        assertEquals("xf", DyeWordRepository.getEngineAcronym(3));
        for (int code : new int[]{4, 5, 6, 7, 14, 24}) assertEquals("xs", DyeWordRepository.getEngineAcronym(code));
        assertEquals("com.pribevo.testai.testxf.XFTestAiActivity", DyeWordRepository.testScreen(11));
        assertEquals("com.pribevo.testai.testcs.CSTestAiActivity", DyeWordRepository.testScreen(2));
        // Codes 11 and 13 share the xf acronym but open different screens, so the screen depends
        // on the ones digit and not on the acronym alone.
        assertEquals("com.pribevo.testai.testxf.XFTestAiOldActivity", DyeWordRepository.testScreen(13));
        assertEquals("com.pribevo.testai.testxs.XSTestAiActivity", DyeWordRepository.testScreen(15));
    }

    @Test
    public void reportScreenFollowsPaperTypeAndVersion() {
        // 14 and 24 share an engine digit and the same second argument, yet lead to different
        // report screens, so the tens digit takes part in the choice.
        assertEquals(AiPaperActivity1.class, DyeWordRepository.getScoreActivity(14, 7));
        assertEquals(AiPaperActivity.class, DyeWordRepository.getScoreActivity(4, 2));
        assertEquals(PthPaperActivity.class, DyeWordRepository.getScoreActivity(24, 7));
    }

    @Test
    public void testIntentCarriesTheCodeOfPaperTypeAndEngine() {
        // With remote config emptied, the flag set gives engine code 14 and the flag cleared gives
        // 4; both end in 4, which opens the XS screen.
        Intent full = DyeWordRepository.getTestIntent(app, 3, true);
        assertEquals(14, full.getIntExtra("engineCode", 0));
        assertEquals(3, full.getIntExtra("position", -1));
        assertFalse(full.getBooleanExtra("isMakeup", true));
        assertEquals("com.pribevo.testai.testxs.XSTestAiActivity", full.getComponent().getClassName());
        assertEquals(4, DyeWordRepository.getTestIntent(app, 0, false).getIntExtra("engineCode", 0));
    }

    @Test
    public void engineChoiceFollowsTheSharesAndTheOfflineState() {
        // no device in the XS share: iFlytek
        remote("test_engine_percent_xs", "0");
        assertEquals(1, DyeWordRepository.defaultEngine());
        assertEquals("com.pribevo.testai.testxf.XFTestAiActivity", DyeWordRepository.getTestIntent(app, 0, true).getComponent().getClassName());
        // the Chivox share follows the XS share
        remote("test_engine_percent_cs", "1");
        assertEquals(2, DyeWordRepository.defaultEngine());
        remote("test_engine_percent_cs", "0");
        // XS, but no device online: offline unless storage or the licence ran out
        remote("test_engine_percent_xs", "1");
        remote("test_engine_xs_online_percent", "0");
        // With the XS share at 1 and no device online, the choice is 5; a low-storage flag or the
        // static cantOffline flag each turns it into 4.
        assertEquals(5, DyeWordRepository.defaultEngine());
        PreferenceHelper.getEditor(app).putBoolean("less_storage", true).commit();
        assertEquals(4, DyeWordRepository.defaultEngine());
        // The storage flag is cleared first, so that the following 4 comes from cantOffline alone.
        PreferenceHelper.getEditor(app).putBoolean("less_storage", false).commit();
        XsEngine.cantOffline = true;
        assertEquals(4, DyeWordRepository.defaultEngine());
    }

    // ---- scoring characters onto pins ----

    private static TestChar ch(String cn, float ini, float fin, float tone, int t) {
        // The second constructor argument is the tone score, and every character spans 100 to 400
        // ms, which the pin test expects as the pin's start and end.
        TestChar c = new TestChar(0, tone);
        c.cn = cn;
        c.consonant = "h";
        c.rhyme = "ao";
        c.consonantScore = ini;
        c.rhymeScore = fin;
        c.tone = t;
        c.start = 100;
        c.end = 400;
        return c;
    }

    private static WordDyePara para() {
        // 80 and 60 are the two dye thresholds and 0.4/0.4/0.2 the weights of the initial, final
        // and tone; 1.3 is the third-tone raise. A new object is returned on each call because
        // dyePin adds phoneme totals into it.
        return new WordDyePara(80, 60, 0.4f, 0.4f, 0.2f, 1.3f, 1.5f, 1.3f, 0, 1, false);
    }

    @Test
    public void characterScoreWeighsInitialFinalAndTone() {
        // 0.4*90 + 0.4*80 + 0.2*70 = 82
        assertEquals(82f, ScoreFormatter.charScore(ch("好", 90, 80, 70, 4), null, para()), 0.01f);
        // a third tone's tone score is raised by 1.3 (70 → 91): 36 + 32 + 18.2
        assertEquals(86.2f, ScoreFormatter.charScore(ch("好", 90, 80, 70, 3), null, para()), 0.01f);
        TestChar lost = ch("好", 90, 90, 90, 1);
        lost.isLoss = true;
        // A character marked as lost scores 0, however high its three part scores are.
        assertEquals(0f, ScoreFormatter.charScore(lost, null, para()), 0f);
        // A score at the upper threshold is dyed '0'. Just below it, and down to the lower
        // threshold, it is '1'; below the lower threshold it is '2'.
        assertEquals('0', ScoreFormatter.dyeOf(80, 80, 60));
        assertEquals('1', ScoreFormatter.dyeOf(79.9f, 80, 60));
        assertEquals('2', ScoreFormatter.dyeOf(59.9f, 80, 60));
    }

    @Test
    public void pinTakesItsCharactersDyeAndPhonemeSlots() {
        DyeWordPin pin = new DyeWordPin("你好", "nǐ,hǎo");
        pin.setType("3,3");
        WordDyePara p = para();
        // 你 scores 90 on every part, which weighs to 90, and 好 weighs to 40; the pin takes their
        // mean, 65.
        float score = ScoreFormatter.dyePin(app, pin, Arrays.asList(ch("你", 90, 90, 90, 2), ch("好", 40, 40, 40, 2)), p);
        assertEquals(65f, score, 0.01f);
        // The pin's dye has one digit per character, 90 giving '0' and 40 giving '2'. The pin dye
        // gives each character three digits, one each for its initial, final and tone, separated
        // by commas.
        assertEquals("02", pin.getDye());
        assertEquals("000,222", pin.getPinDye());
        // type 3 (n/l h/f) is an initial: slot 2 gets both initials, slot 5 both tones
        assertEquals(130f, p.getPhonemeScores()[2], 0.01f);
        // Slot 2 sums both initials, 90 + 40 = 130, over two counts; slot 5 counts the two tones.
        assertEquals(2, p.getPhonemeCounts()[2]);
        assertEquals(2, p.getPhonemeCounts()[5]);
        assertEquals(100, pin.getStart());
        assertEquals(400, pin.getEnding());
    }

    @Test
    public void goalAnalysisCountsTheWeeksToTheAim() {
        // 7 points to go: 4 weeks at 2 points a week, 7 at 1
        int[] w = com.pribevo.testai.fragment.TestAimViewModel.weeks(80, 87);
        // 7 points at 2 a week rounds up to 4 weeks, and 7 points at 1 a week gives 7.
        assertEquals(4, w[0]);
        assertEquals(7, w[1]);
        // aim reached: at least a week
        w = com.pribevo.testai.fragment.TestAimViewModel.weeks(90, 87);
        assertEquals(1, w[0]);
        assertEquals(1, w[1]);
    }

    // ---- subjects and parts ----

    private static List<DyeWordPin> words(String... ws) {
        List<DyeWordPin> pins = new ArrayList<>();
        for (String w : ws) pins.add(new DyeWordPin(w, "hǎo"));
        return pins;
    }

    private static List<TestChar> read(float score, int n) {
        List<TestChar> chars = new ArrayList<>();
        for (int i = 0; i < n; i++) chars.add(ch("好", score, score, score, 1));
        return chars;
    }

    @Test
    public void subjectIsReadInPartsAndScoredAsTheirMean() {
        // Four words shown two per part give two parts.
        TestSubject s = new TestSubject(14, 0, 105, 85, 2, 4, words("一", "二", "三", "四"), 10, "word", "wav");
        assertEquals(2, s.getShowWords().size());
        assertEquals("一 二", s.getRefText());
        // Status is 1 while an earlier part is being read and 2 on the last part.
        assertEquals(1, s.getStatus());
        assertEquals(90f, s.scoreResult(app, 0, read(90, 2)), 0.01f);
        assertFalse(s.isFinished());
        s.nextPart();
        assertEquals(1, s.getPartIndex());
        assertEquals("三 四", s.getRefText());
        assertEquals(2, s.getStatus());
        assertEquals(70f, s.scoreResult(app, 0, read(70, 2)), 0.01f);
        assertTrue(s.isFinished());
        // The subject's score is the mean of the two part scores, (90 + 70) / 2 = 80, and one
        // score entry is kept per character read, 4 in all.
        assertEquals(80f, s.getScore(), 0.01f);
        assertEquals(4, s.getCharScoreUps().size());
    }

    @Test
    public void subRatioPullsScoresAboveRatioScoreTowardsIt() {
        TestSubject s = new TestSubject(14, 0, 105, 85, 1, 1, words("一"), 10, "word", "wav");
        s.setSubScoreRatio(1.3f);
        s.setRatioScore(70);
        // 100 - 1.3 * (100 - 90) = 87
        assertEquals(87f, s.reduce(90), 0.01f);
        // 100 - 1.3 * (100 - 72) = 63.6 would fall below the ratio score, so the result stops at
        // 70.
        assertEquals(70f, s.reduce(72), 0.01f);
        // A score at or below the ratio score is returned unchanged.
        assertEquals(65f, s.reduce(65), 0.01f);
    }

    @Test
    public void unreadCharactersCountAsMissedAndFailTheCheck() {
        TestSubject s = new TestSubject(14, 0, 105, 85, 1, 4, words("一", "二", "三", "四"), 10, "word", "wav");
        // One character read out of four fails the check, while three out of four passes it.
        assertFalse("one of four read", s.checkResult(read(90, 1)));
        assertTrue(s.checkResult(read(90, 3)));
        // the fourth character was not read: it scores 0 and is dyed wrong
        assertEquals(67.5f, s.scoreResult(app, 0, read(90, 3)), 0.01f);
        assertEquals("2", s.getDyePins().get(3).getDye());
        assertEquals(1, s.getErrorCount());
    }

    @Test
    public void articleParagraphsAreSharedOutOverItsParts() {
        List<DyeWordPin> none = new ArrayList<>();
        TestSubject s = new TestSubject(14, 2, 120, 90, 2, 0, none, 0, "article", "wav");
        // The three sentences hold 5 + 5 + 6 = 16 characters, punctuation included, which matches
        // the 16 pins. The first part joins the first two sentences with no separator.
        s.setArticles(2, Arrays.asList("春天来了。", "小草绿了。", "燕子回来了。"));
        assertEquals(2, s.getPartCount());
        assertEquals("春天来了。小草绿了。", s.getRefText());
        assertEquals(16, s.getDyePins().size());
        // Eight characters are read, the Chinese characters of the first part without its two full
        // stops.
        s.scoreResult(app, 0, read(80, 8));
        s.nextPart();
        assertEquals("燕子回来了。", s.getRefText());
    }

    @Test
    public void theHideAdsDaysCountFromTheInstallNotFromTheFirstCheck() {
        // installed a month ago; the remote rule hides ads in the first week only
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        remote("ad_hide_days", "7");
        // 30 days since install is past the 7-day rule, so ads are not hidden.
        assertFalse(AdVisibility.shouldHide(app));
    }

    @Test
    public void readPinyinMarksTheToneOnUInIu() {
        TestChar c = new TestChar(90, 90);
        c.consonant = "l";
        c.rhyme = "iu";
        c.tone = 4;
        // In "iu" the tone mark goes on the u, and in "ui" on the i: the mark falls on the second
        // vowel.
        assertEquals("liù", c.getPinyin());
        TestChar d = new TestChar(90, 90);
        d.consonant = "g";
        d.rhyme = "ui";
        d.tone = 4;
        assertEquals("guì", d.getPinyin());
    }
}
