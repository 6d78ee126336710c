/*
 * Text item with a selection flag; setSelect and toggleSelect both notify data binding so that
 * bound views refresh.
 */
package com.pribevo.other.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class TextSelect(
    var text: String,
): BaseObservable() {
    @Bindable
    private var select = false

    fun isSelect(): Boolean {
        return select
    }

    fun toggleSelect() {
        setSelect(!select)
    }

    fun setSelect(select: Boolean) {
        this.select = select
        // generated binding id of the bindable selection property
        notifyPropertyChanged(285)
    }
}
