/*
 * Shows a help task's progress and an invite button that starts sharing. setHelp_info stores the
 * HelpInfo, hands it to the binding and resizes the progress bar to the helped rate.
 * setCountdown_mill passes an observable countdown to the layout. A click shows the fail dialog
 * after a first-round failure, or else opens HelpSharePopup, and popupShowing, bound to the
 * layout, stays true while the popup is open. With a context that is not a FragmentActivity
 * nothing is inflated and every setter returns early.
 */
package com.pribevo.study.invite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewInvitingBinding;

import app.shared.repo.study.StudyRepository;
import app.common.invite.help.popup.HelpSharePopup;

public class InvitingView extends ConstraintLayout {
    private ViewInvitingBinding binding;
    private FragmentActivity activity;
    private HelpInfo helpInfo;
    /**
     * Bound as the layout's invited flag, so setting it updates the view without other calls.
     */
    private ObservableBoolean popupShowing = new ObservableBoolean();

    public InvitingView(Context context) {
        this(context, null);
    }

    public InvitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a FragmentActivity can host the popup and dialog, so other contexts leave binding
        // and activity null and no click listener is set.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;

            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_inviting, this, true);
            binding.setInvitedFlag(popupShowing);
            binding.inviteButton.setOnClickListener(this::onHelpClick);
        }
    }

    private void onHelpClick(View view) {
        // helpInfo stays null until setHelp_info gets a non-null value, so clicks before that do
        // nothing.
        if (helpInfo == null) {
            return;
        }
        // A failed first round shows the fail dialog instead of the share popup and returns, so
        // popupShowing is not set.
        if (helpInfo.isFailOne()) {
            StudyRepository.getInstance(activity).showHelpFailDialog(activity, "点击助力按钮“知道了”后弹框次数");
            return;
        }
        HelpSharePopup popup = new HelpSharePopup(activity);
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        popup.setBackgroundDimmed(true);

        // Cleared again in onPopupDismissed, so the flag matches the popup's open state.
        popupShowing.set(true);
        popup.setOnDismissListener(this::onPopupDismissed);
    }

    private void onPopupDismissed() {
        popupShowing.set(false);
    }

    public void setCountdown_mill(ObservableLong countdown_mill) {
        // The argument is read for logging before anything else, so it must be non-null.
        Log.e("setCountdown_mill", "-setCountdown_mill->" + countdown_mill.get());
        if (binding != null) {
            binding.setCountdown(countdown_mill);
        }
    }

    public void setHelp_info(HelpInfo help_info) {
        if (help_info == null || binding == null) {
            return;
        }
        this.helpInfo = help_info;
        binding.setHelpInfo(helpInfo);
        // Clones the current constraints of proLayout so only the bar's percent width changes when
        // the set is applied back.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.proLayout);
        // Converts the rate to a fraction of the parent width, so a rate of 45 gives 0.45 and 100
        // fills the layout.
        set.constrainPercentWidth(binding.viewPro.getId(), helpInfo.getHelpedRate() / 100f);
        set.applyTo(binding.proLayout);
    }

}
