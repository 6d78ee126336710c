package app.shared.train.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.PopGuideWordClickBinding;

/** The word book's tip over the whole screen: tap a word to hear it read; a tap anywhere closes it. */
public class TipPopup extends PopupWindow {

    public TipPopup(Context context) {
        super(context);
        PopGuideWordClickBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_guide_word_click, null, false);
        binding.tvTxt.setText("点击字词，可以听标准读音和自己的录音");
        binding.getRoot().setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(true);
    }
}
