/*
 * A counter widget with a checkbox-style selection. The constructor reads initial count, step,
 * min, max, a recommend flag and a title from XML, then inflates a data-bound layout. It gives
 * that layout observable selection, count and step values plus a CountAdjuster handler. The layout
 * calls adjust to move the count by the step within the range, and each accepted change fires
 * performClick so click listeners observe it. Public setters can override the count, selection,
 * max and step after construction.
 */
package com.pribevo.train.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewTrainCountCheckBinding;

import app.common.toast.ToastUtil;

public class TrainCountCheckView extends ConstraintLayout {
    private Context hostContext;
    private ViewTrainCountCheckBinding binding;
    private ObservableBoolean selectedObs = new ObservableBoolean(); // 勾选状态
    private ObservableInt countObs = new ObservableInt(); // 计数
    private ObservableInt stepObs = new ObservableInt(); // 步进

    /**
     * Records how far the last upward step fell short because of clamping at max. The next
     * downward step then removes exactly that amount. Example: count 18, step 5, max 20; going up
     * gives 20 with overflow 2, and going down then gives 18, not 15.
     */
    private int overflow = 0; // 溢出值，即在溢出状态下的调整

    public ObservableInt getCount() {
        return countObs;
    }

    public boolean getCount_select() {
        return selectedObs.get();
    }

    public void setCount_init(int count_init) {
        countObs.set(count_init);
    }

    public void setCount_select(boolean count_select) {
        selectedObs.set(count_select);
    }

    private int maxCount;
    private int minCount;

    public void setTcc_count_max(int tcc_count_max) {
        maxCount = tcc_count_max;
    }

    public void setTcc_count_step(int tcc_count_step) {
        stepObs.set(tcc_count_step);
    }

    public TrainCountCheckView(@NonNull Context context) {
        this(context, null);
    }

    public TrainCountCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainCountCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainCountCheckView);
        // Values are read by their index in the styleable array, and every missing attribute
        // defaults to false, null or 0.
        boolean recommend = typedArray.getBoolean(4, false);
        String title = typedArray.getString(5);
        int count_init = typedArray.getInt(0, 0);
        int count_step = typedArray.getInt(3, 0);
        minCount = typedArray.getInt(2, 0);
        maxCount = typedArray.getInt(1, 0);
        typedArray.recycle();
        // In edit mode the inflated layout is not attached and binding stays null. No handler is
        // installed, and the initial count and step from XML are not applied.
        if(isInEditMode()){
            LayoutInflater.from(context).inflate(R.layout.view_train_count_check, this, false);
        }else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_train_count_check, this, true);
            binding.setRecommend(recommend);
            binding.setSelect(selectedObs);
            binding.setCount(countObs);
            countObs.set(count_init);
            stepObs.set(count_step);
            binding.setCountStep(stepObs);
            binding.titleText.setText(title);
            binding.setHandler(new CountAdjuster());
        }

    }

    public class CountAdjuster {
        /**
         * 按步进调整数目
         * @param plusMinus 正数增加，负数减少
         */
        public void adjust(int plusMinus) {

            // 步进
            int step = stepObs.get();
            // 可能有溢出值要补充
            if(plusMinus < 0 && overflow > 0){ // 溢出
                step = overflow; // 回退溢出时补充的部分
                overflow = 0;
            }

            int count = countObs.get();
            count += step * plusMinus;

            // A result at or below minCount is rejected outright: a toast appears, the count stays
            // unchanged and no click fires. With min 0, count 5 and step 5, stepping down is
            // refused, so the count never equals minCount.
            if (count <= minCount) { // 限定
                ToastUtil.show(hostContext, "超限");
                return;
            }else if(count > maxCount){
                // Overflow is recorded only while it is zero, so repeated presses at max keep the
                // original gap. If the count was already at max, the recorded gap is 0.
                if(overflow == 0){
                    overflow = maxCount - countObs.get(); // 溢出值
                }
                count = maxCount;
                ToastUtil.show(hostContext, "超限");
            }
            countObs.set(count);
            // Fires this view's click listeners after every accepted change, including a clamped
            // one.
            performClick();
        }
    }
}
