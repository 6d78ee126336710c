/*
 * A plus/minus stepper view: the two image buttons move an observable float by numberStep and the
 * bound layout shows it, with numberMin and numberMax limiting both button presses and setNumber
 * calls.
 */
package com.pribevo.train.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ViewNumberSetBinding
import app.common.toast.ToastUtil

class NumberSetView(var mContext: Context, attrs: AttributeSet) : ConstraintLayout(mContext, attrs) {

    /**
     * Starts at 2, inside the default range of 1 to 10.
     */
    val number = ObservableFloat(2f)

    var numberMin = 1f
    var numberMax = 10f
    var numberStep = 1f

    val binding: ViewNumberSetBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.view_number_set,
        this, true
    )

    init {
        binding.setNumber(number)
        binding.ivLeft.setOnClickListener{addNumber(-numberStep)}
        binding.ivRight.setOnClickListener{addNumber(numberStep)}
    }

    fun addNumber(addNum: Float) {
        val newNumber = number.get() + addNum
        // A decrease is checked only against numberMin and an increase only against numberMax;
        // e.g. at 1 with step 1, left gives 0 < 1, so a toast shows and the value stays 1.
        if(addNum < 0 && newNumber < numberMin || addNum > 0 && newNumber > numberMax) {
            ToastUtil.show(mContext, "超限")
            return
        }

        number.set(newNumber)
    }

    fun setNumber(num: Float) {
        // Out-of-range values are dropped silently, with no toast.
        if(num < numberMin || num > numberMax) return
        number.set(num)
    }

}
