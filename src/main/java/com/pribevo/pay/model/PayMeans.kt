/*
 * Observable payment option; only sort, tag and show can change after construction.
 */
package com.pribevo.pay.model

import androidx.databinding.BaseObservable

class PayMeans(val name: String,val cnName: String,val id: Int) : BaseObservable(){

    val channelMode = 0
    var sort  = 0
    val iconId  = 0
    var tag = ""
    var show = true
    val channels = ""
}
