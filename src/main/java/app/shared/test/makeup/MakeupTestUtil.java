package app.shared.test.makeup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pribevo.testai.model.DyeWordPin;

import java.util.List;

import app.common.util.AnalyticsTracker;
import app.core.util.ScoreFormatter;
import core.app.speech.util.DyeWordRepository;

/**
 * The makeup test (补测): an AI test of the user's wrong words. The word book makes its two parts
 * (see {@link PaperMaker}) and puts them here; the test screen reads them (isMakeup).
 */
public final class MakeupTestUtil {
    public static List<DyeWordPin> makeupPaperFirst;
    public static List<DyeWordPin> makeupPaperSecond;

    private MakeupTestUtil() {
    }

    /**
     * Opens the test with the given engine (code 1..9): full (isAll) or quick. With hasPapers it
     * tests the parts made from the wrong words; without, it is a plain test of the first paper.
     */
    public static void startMakeup(Activity activity, int engine, boolean isAll, boolean hasPapers, String from) {
        boolean makeup = hasPapers && makeupPaperFirst != null && makeupPaperSecond != null;
        int position = makeup ? PaperMaker.lastPosition : 0;
        if (makeup) {
            ScoreFormatter.makeupWordPins = makeupPaperFirst;
            ScoreFormatter.makeupTermPins = makeupPaperSecond;
        }
        Intent intent = DyeWordRepository.getTestIntent(activity, position, isAll);
        intent.putExtra("engineCode", (isAll ? 10 : 0) + engine);
        intent.putExtra("isMakeup", makeup);
        activity.startActivity(intent);
        AnalyticsTracker.onEvent(activity, ScoreFormatter.getEventPrefix(activity) + "test_enter_click", from);
    }

    public static boolean isVipUser(Context context) {
        return ScoreFormatter.isVipUser(context);
    }
}
