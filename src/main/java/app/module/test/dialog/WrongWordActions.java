package app.module.test.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogWordWrongBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.app.speech.util.PhonemeScoreUtil;

/**
 * The wrong words of a test report by error type (AiPaperFragment1): 平翘舌, 前后鼻音, n/l h/f,
 * jqx, 其他 (groups 0..4, phoneme scores in the same order). Shows the selected group's words with
 * their marks, its score and advice; tapping a word plays that stretch of the user's recording
 * (the paper's file of the part, else its upload). The bottom button switches to how the score
 * could be checked more closely (a mock exam graded by a teacher).
 */
public class WrongWordActions extends Dialog {
    private static final String[] GROUPS = {"平翘舌", "前后鼻音", "n/l h/f", "jqx", "其他"};
    /** The score array's slots of the groups in the phoneme-name order (0 平翘舌, 1 前后鼻音, 3 nl/hf, 4 jqx, 5 其他). */
    private static final int[] NAME_INDEX = {0, 1, 3, 4, 5};

    public interface OnClickTimesListener {
        void onClickTimes(int times);
    }

    /** The layout's buttons. */
    public class WrongWordCallback {
        public void onCloseClick() {
            dismiss();
        }

        public void onBottomButtonClick() {
            checking.set(!checking.get());
        }
    }

    private final DialogWordWrongBinding binding;
    private final ObservableBoolean checking = new ObservableBoolean();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<List<DyeWordPin>> groups = new ArrayList<>();
    private float[] scores;
    private String urlPath, dir, format;
    private int group = 0;
    private int clickTimes = 0;
    private OnClickTimesListener clickTimesListener;
    private MediaPlayer player;

    public WrongWordActions(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_word_wrong, null, false);
        binding.setChecking(checking);
        binding.setHandler(new WrongWordCallback());
        setContentView(binding.getRoot());
        setOnDismissListener(d -> {
            stop();
            if (clickTimesListener != null) clickTimesListener.onClickTimes(clickTimes);
        });
    }

    /** The five groups of pins, the five group scores, and where the part recordings are. */
    public void setData(List<List<DyeWordPin>> groups, float[] phonemeScores, String urlPath, String dir, String format) {
        this.groups = groups == null ? new ArrayList<>() : groups;
        this.scores = phonemeScores;
        this.urlPath = urlPath;
        this.dir = dir;
        this.format = format;
        int total = 0;
        for (List<DyeWordPin> g : this.groups) total += g.size();
        binding.wrongCountText.setText(String.valueOf(total));
        // start on the first group that has words
        for (int i = 0; i < this.groups.size(); i++) {
            if (!this.groups.get(i).isEmpty()) {
                selectGroup(i);
                return;
            }
        }
        selectGroup(0);
    }

    public void setOnClickTimesListener(OnClickTimesListener listener) {
        this.clickTimesListener = listener;
    }

    public void selectGroup(int index) {
        if (index < 0 || index >= GROUPS.length) return;
        group = index;
        binding.setPhonemeTitle(GROUPS[index]);
        float score = scores != null && index < scores.length ? scores[index] : 0;
        binding.adviceText.setText(PhonemeScoreUtil.getAdvice(NAME_INDEX[index], score));
        List<DyeWordPin> pins = index < groups.size() ? groups.get(index) : new ArrayList<>();
        binding.wrongText.setText(pins.isEmpty() ? "这一类没有读错的字词" : "点击字词听自己的读音");
        binding.wordFlow.removeAllViews();
        for (DyeWordPin pin : pins) {
            TextView word = new TextView(getContext());
            word.setText(pin.getDyedWordSpan(getContext()));
            int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
            word.setPadding(pad, pad / 2, pad, pad / 2);
            word.setOnClickListener(v -> play(pin));
            binding.wordFlow.addView(word);
        }
    }

    public int getGroup() {
        return group;
    }

    /** Plays the pin's stretch (start to end, ms) of its part's recording. */
    private void play(DyeWordPin pin) {
        clickTimes++;
        stop();
        String name = AiPaper.SUB_NAMES[Math.max(0, Math.min(2, pin.getSub()))] + "." + format;
        String source = new File(dir + name).exists() ? dir + name : urlPath == null ? null : urlPath + name;
        if (source == null) return;
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                mp.seekTo(pin.getStart());
                mp.start();
                int duration = pin.getDuration();
                if (duration > 0) handler.postDelayed(this::stop, duration);
            });
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
