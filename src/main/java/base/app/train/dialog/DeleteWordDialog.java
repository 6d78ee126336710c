package base.app.train.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogDeleteWordBinding;

/**
 * Asked before a word is skipped in strengthening training: the word with its marks, "继续练习"
 * (0) or "跳过" (1), and a box to take the word out of the word book for good.
 */
public class DeleteWordDialog extends Dialog {

    /** Gets the button chosen: 0 keep practising, 1 skip. */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    private final DialogDeleteWordBinding binding;
    private final ObservableBoolean deleteForever = new ObservableBoolean(false);
    private OnSelectListener onSelect;

    public DeleteWordDialog(Context context) {
        super(context, R.style.alert_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_word, null, false);
        binding.setNoBye(deleteForever);
        binding.tvTitle.setText("跳过这个字词？");
        binding.tvInfo.setText("跳过后本次训练不再练习它");
        binding.checkNoBye.setText("从字词本中彻底删除");
        binding.btZero.setText("继续练习");
        binding.btOne.setText("跳过");
        binding.btZero.setOnClickListener(v -> select(0));
        binding.btOne.setOnClickListener(v -> select(1));
        setContentView(binding.getRoot());
    }

    private void select(int position) {
        if (onSelect != null) {
            onSelect.onSelect(position);
        } else {
            dismiss();
        }
    }

    public void setPin(DyeWordPin pin) {
        binding.wordPhonemeView.setDyeWordPin(pin);
    }

    public void setOnSelect(OnSelectListener listener) {
        this.onSelect = listener;
    }

    /** Whether the box "delete for good" is ticked. */
    public boolean isDeleteForever() {
        return deleteForever.get();
    }
}
