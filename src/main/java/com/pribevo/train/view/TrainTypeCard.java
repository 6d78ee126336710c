/*
 * A card view that renders a TrainType. The constructor reads icon, name, advice content, type and
 * arrow visibility from XML, builds a TrainType from them and pushes it through setTrain_type.
 * Later calls to setTrain_type, setTrain_type_selected and setTrain_word_count update the same
 * inflated layout. Each of these returns early while binding is null.
 */
package com.pribevo.train.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemTrainTypeBinding;
import com.pribevo.train.model.TrainType;

public class TrainTypeCard extends ConstraintLayout {
    private ItemTrainTypeBinding binding;

    /**
     * Empty advice hides both advice areas. Type 2 shows advice in the llType2 row through
     * tvCountTxt; every other type shows it in tvContent.
     */
    public void setTrain_type(TrainType trainType) {
        if(binding == null) return;
        int type = trainType.getType();
        String content = trainType.getContent(); // content为空时隐藏建议
        if(content == null || content.length() == 0){
            binding.llType2.setVisibility(GONE);
            binding.tvContent.setVisibility(GONE);
        }else {
            binding.llType2.setVisibility(type == 2? VISIBLE : GONE);
            binding.tvContent.setVisibility(type == 2? GONE : VISIBLE);
            if(type == 2){
                binding.tvCountTxt.setText(content);
            }else {
                binding.tvContent.setText(content);
            }
        }
        binding.tvType.setText(trainType.getWordTypeName());
        int iconId = trainType.getIconId();
        // An icon id of 0 leaves the current image in place. A TrainType whose word type matched
        // no branch has icon 0.
        if(iconId != 0){
            binding.ivType.setImageResource(iconId);
        }
        int tag = trainType.getTag();
        // Tag 0 hides the label. Tag 1 gets the tag_2 background and the first colour, and any
        // other non-zero tag gets the tag_1 background and the second colour.
        if(tag != 0){
            binding.tvTag.setVisibility(VISIBLE);
            binding.tvTag.setText(trainType.getTagStr());
            int tagBg = tag == 1? R.drawable.oval_phoneme_tag_2 : R.drawable.oval_phoneme_tag_1;
            binding.tvTag.setBackgroundResource(tagBg);
            int tagColor = tag == 1? 0xFF36C7DB :0xFFFF9397;
            binding.tvTag.setTextColor(tagColor);
        }else {
            binding.tvTag.setVisibility(GONE);
        }

    }

    public void setTrain_type_selected(boolean selected) { // 选中
        if(binding == null) return;
        binding.clSelected.setVisibility(selected? VISIBLE : GONE);
    }

    public void setTrain_word_count(int count) {
        if(binding == null) return;
        binding.tvCount.setText("" + count);
    }

    public TrainTypeCard(@NonNull Context context) {
        this(context, null);
    }

    public TrainTypeCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainTypeCard);
        int iconId = typedArray.getResourceId(1, 0);
        String wordTypeName = typedArray.getString(2);
        String content = typedArray.getString(3);
        int type = typedArray.getInt(4, 1);
        // Passed unchanged to setVisibility, so the attribute must hold a View visibility value;
        // the default 0 is VISIBLE. When it is GONE, the title is also centred.
        int arrowVisible = typedArray.getInt(0, 0);
        typedArray.recycle();

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_train_type, this, true);
        // Built with word type 0, then name, content and icon are overwritten from XML. A missing
        // icon attribute therefore sets icon 0, and setTrain_type then leaves the layout's image
        // unchanged.
        TrainType trainType = new TrainType(type, 0);
        trainType.setWordTypeName(wordTypeName);
        trainType.setContent(content);
        trainType.setIconId(iconId);

        setTrain_type(trainType);


        binding.ivArrow.setVisibility(arrowVisible);
        binding.viewRect.setVisibility(arrowVisible);
        if(arrowVisible == View.GONE){
            binding.tvType.setGravity(Gravity.CENTER);
        }
    }
}
