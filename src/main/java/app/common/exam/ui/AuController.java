/*
 * Hands the older report layout's word, term and article bars to AuPlayController, which keeps
 * playback exclusive and reports errors.
 */
package app.common.exam.ui;

import android.app.Activity;

import com.pribevo.testing.databinding.FragmentAiPaperBinding;

/** AuPlayController for the older report (AiPaperFragment). */
public class AuController extends AuPlayController {
    public AuController(Activity activity, FragmentAiPaperBinding binding) {
        super(activity, binding.abWord, binding.abTerm, binding.abArticle);
    }
}
