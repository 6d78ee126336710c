package app.shared.train.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.PopGuideWordSetSwitchBinding;

/**
 * The word book's guide to its test button: the wrong words can be tested again (a makeup test)
 * or trained; "知道了" closes it.
 */
public class MakeupPopup extends PopupWindow {

    public MakeupPopup(Context context) {
        super(context);
        PopGuideWordSetSwitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_guide_word_set_switch, null, false);
        binding.btOk.setText("知道了");
        binding.btOk.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(true);
    }
}
