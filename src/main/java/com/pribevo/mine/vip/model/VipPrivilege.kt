/*
 * Describes one VIP privilege by id, name, icon id and page image id, with a bindable show flag.
 */
package com.pribevo.mine.vip.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class VipPrivilege(
    val id: Int,
    val name:String,
    val iconId:Int,
    val pageImgId:Int
) : BaseObservable() {

    @Bindable
    var show = true
        set(value) {
            field = value
            // Notifies observers with binding id 297 so bound views pick up the new show value.
            notifyPropertyChanged(297)
        }
}
