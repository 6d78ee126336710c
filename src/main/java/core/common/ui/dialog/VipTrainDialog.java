package core.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogVipTrainBinding;

/**
 * The training offer (layout dialog_vip_train): button 0 trains (free for VIPs, a trial otherwise),
 * button 1 goes to the VIP upgrade. A click closes the dialog and goes to the handler given.
 */
public class VipTrainDialog extends Dialog {

    /** The dialog's buttons: which = 0 train, 1 upgrade; label is the text the button showed. */
    public interface ClickHandler {
        void onClick(int which, String label);
    }

    public VipTrainDialog(Context context, boolean isVip, boolean hasFreeCount, ClickHandler handler) {
        super(context, R.style.alert_dialog);
        DialogVipTrainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_train, null, false);
        binding.setIsVip(isVip);
        binding.setHasFreeCount(hasFreeCount);
        binding.setHandler((which, label) -> {
            dismiss();
            if (handler != null) handler.onClick(which, label);
        });
        setContentView(binding.getRoot());
    }
}
