/*
 * Builds its view from the dialog_mock_gift layout through data binding and labels the single
 * button "确定". A tap on that button goes to the listener registered with setOnDialogOkListener, or
 * closes the dialog when none is registered. The text given to setContent or setMessage fills
 * badgeText.
 */
package app.module.vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogMockGiftBinding;

/** Confirms buying a VIP plan that comes with a mock-exam report: the plan and price, and OK. */
public class MockGiftDialog extends Dialog {
    public interface OnDialogOkListener {
        void onOk();
    }

    private final DialogMockGiftBinding binding;
    private OnDialogOkListener listener;

    public MockGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mock_gift, null, false);
        setContentView(binding.getRoot());
        binding.setButtonText("确定");
        // When a listener is set, this tap does not dismiss the dialog, so the listener must close
        // it itself if it should go away.
        binding.okButton.setOnClickListener(v -> {
            if (listener != null) listener.onOk();
            else dismiss();
        });
    }

    /**
     * setMessage passes its text here, so both setters write the same view.
     */
    public void setContent(String text) {
        binding.badgeText.setText(text);
    }

    public void setMessage(String text) {
        setContent(text);
    }

    public void setOnDialogOkListener(OnDialogOkListener listener) {
        this.listener = listener;
    }
}
