package base.app.train;

import android.content.DialogInterface;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.model.TestAd;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;

import java.util.List;

import app.common.net.ApiUrls;
import app.common.online.support.AdHelper;
import core.app.ad.dialog.AdDialog;
import e.p.u.TrainLauncher;

/** Helpers of the strengthening training: where its recordings go, a word's model audio, its ad. */
public final class TrainUtil {
    /** Where the trainings' recordings are kept, one folder a paper. */
    public static final String audioRoot =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pthTest/train/";

    /** Remote-config ad slot shown when a word keeps being read wrong. */
    public static final String AD_KEY = "ads_train_strengthen";

    private TrainUtil() {
    }

    /** The model reading of a word, on the audio server: ".../audio/word/<pinyin>.mp3". */
    public static String getAudioUrl(DyeWordPin pin) {
        String pinyin = pin.getPinyin() == null ? pin.getWord() : pin.getPinyin();
        return ApiUrls.url("audio/word/" + pinyin.replace(",", "").replace(" ", "") + ".mp3");
    }

    /** Stored words as pins (word and pinyin), in order. */
    public static List<DyeWordPin> testWord2dwpList(List<TestWord> words) {
        return TrainLauncher.toDyeWordPins(words);
    }

    /**
     * Shows the training's ad (remote-config slot {@link #AD_KEY}); onDismiss runs when it closes,
     * or at once when the slot holds no ad.
     */
    public static void showAdDialog(FragmentActivity activity, DialogInterface.OnDismissListener onDismiss) {
        TestAd ad = AdHelper.getTestAd(activity, AD_KEY);
        if (ad == null || !ad.getShowBool()) {
            if (onDismiss != null) onDismiss.onDismiss(null);
            return;
        }
        AdDialog dialog = new AdDialog(activity);
        dialog.setAd(ad);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }
}
