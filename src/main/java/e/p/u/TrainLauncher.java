package e.p.u;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.TrainSettingPop;

import java.util.ArrayList;
import java.util.List;

import base.app.train.TrainUtil;

/**
 * Starts a training and converts its word lists: regular training (type 1) opens TrainActivity,
 * strengthened training (type 2: often-wrong or collected words) opens IntensiveTrainActivity,
 * both with the extras they read, "wordType" and "wordCountSelect".
 */
public final class TrainLauncher {
    static final String REGULAR = "com.pribevo.train.vm.TrainActivity";
    static final String INTENSIVE = "com.pribevo.train.vm.IntensiveTrainActivity";

    /** Where a training's recordings and engine answers are written. */
    public static final String defaultRecordDir =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pthTest/train/";
    public static final String SAVE_DIR = defaultRecordDir;

    private TrainLauncher() {
    }

    /**
     * Starts the training with the word count the type carries; a type with no count chosen yet
     * first opens the picker (TrainSettingPop) over the activity, whose 开始训练 starts it.
     */
    public static void launch(Context context, TrainType type) {
        if (type.getWordCount() <= 0 && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            new TrainSettingPop(activity, type).showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            return;
        }
        Intent intent = new Intent().setClassName(context, type.getType() == 1 ? REGULAR : INTENSIVE);
        intent.putExtra("wordType", type.getWordType());
        intent.putExtra("wordCountSelect", type.getWordCount());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, TrainType type) { launch(context, type); }

    /** The stored words as pins (word, pinyin, phoneme type and score), in order. */
    public static List<DyeWordPin> toDyeWordPins(List<TestWord> words) {
        List<DyeWordPin> pins = new ArrayList<>();
        if (words != null) {
            for (TestWord w : words) {
                DyeWordPin pin = new DyeWordPin(w.getWord(), w.getPinyin());
                pin.setType(w.getType());
                pin.setScore(w.getScore());
                pins.add(pin);
            }
        }
        return pins;
    }

    /** The words of the pins, in order (what the model-audio builder reads out). */
    public static List<String> toWordStrings(List<DyeWordPin> pins) {
        List<String> words = new ArrayList<>();
        if (pins != null) {
            for (DyeWordPin p : pins) words.add(p.getWord());
        }
        return words;
    }

    /** The model audio of each word (its address), in order: what the combining player fetches and joins. */
    public static List<String> extractWordNames(List<DyeWordPin> pins) {
        List<String> urls = new ArrayList<>();
        if (pins != null) {
            for (DyeWordPin p : pins) urls.add(TrainUtil.getAudioUrl(p));
        }
        return urls;
    }

    public static List<String> toAudioList(List<DyeWordPin> pins) { return toWordStrings(pins); }
}
