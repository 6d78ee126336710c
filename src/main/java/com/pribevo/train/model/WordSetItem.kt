/*
 * Backs one expandable word group in a data-binding list. clickSpread flips spread and notifies
 * the binding, or shows toastStr instead when the group has no word pins.
 */
package com.pribevo.train.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testing.MyApplication

import app.common.toast.ToastUtil

data class WordSetItem(
        var typeIndex: Int,
        var name: String,
        var wordPins: List<DyeWordPin>,
        var colorInt: Int,
        @Bindable var spread: Boolean,
        var toastStr: String,
        var advice: String
) : BaseObservable() {
    fun clickSpread() {
        if (wordPins.isEmpty()) {
            ToastUtil.show(MyApplication.appContext, toastStr)
            return
        } else {
            spread = !spread
            // 通知绑定的 spread 属性已变化
            notifyPropertyChanged(310)
        }
    }
}
