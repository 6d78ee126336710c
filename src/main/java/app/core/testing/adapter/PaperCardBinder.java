package app.core.testing.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.testxs.XsEngine;

import app.core.util.ScoreFormatter;

/** The score card of a single-part reading test (XSTestOneActivity, PaperOneSubActivity). */
public final class PaperCardBinder {
    private PaperCardBinder() {
    }

    public static void bindPaperCup(ImageView view, AiPaper paper) {
        ScoreFormatter.setCupByPaper(view, paper);
    }

    public static int defeatPercent(float score) {
        return ScoreFormatter.getDefeatPercent(score);
    }

    /** Gives the XS engine its licence. */
    public static void attachEngine(Context context, XsEngine engine) {
        ScoreFormatter.attach(context, engine);
    }

    /** The engine refused its licence: reported, and a new one asked for. */
    public static void handleEngineError(Context context, XsEngine engine) {
        ScoreFormatter.reportFailure(context, engine);
    }
}
