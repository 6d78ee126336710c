package app.common.exam.ui;

import android.app.Activity;

import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.databinding.FragmentAiPaper1Binding;

import app.common.toast.ToastUtil;

/**
 * The recordings of a test report (words, terms, article; AiPaperFragment1): one plays at a
 * time, starting one pauses the others, and a recording that cannot be played says so.
 */
public class AuPlayController {
    protected final AuBar[] bars;

    public AuPlayController(Activity activity, FragmentAiPaper1Binding binding) {
        this(activity, binding.abWord, binding.abTerm, binding.abArticle);
    }

    public AuPlayController(Activity activity, AuBar... bars) {
        this.bars = bars;
        for (AuBar bar : bars) {
            bar.setOnPlayStateLis(new AuBar.OnPlayStateListener() {
                @Override
                public void onPlayStateChanged(int state, String errorMessage) {
                    if (state == AuBar.STATE_PLAYING) {
                        bar.stopOthers();
                    } else if (state == AuBar.STATE_ERROR && !activity.isFinishing()) {
                        ToastUtil.show(activity, "录音无法播放" + (errorMessage == null ? "" : "：" + errorMessage));
                    }
                }
            });
        }
    }
}
