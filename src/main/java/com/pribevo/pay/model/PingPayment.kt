/*
 * Payment order request for a user, a goods item, a price and a channel. The channel id and app
 * type are read from DisplayUtils each time an instance is created.
 */
package com.pribevo.pay.model

import app.common.ui.util.DisplayUtils

class PingPayment (
    var userId:String,
    var goodsId:String,
    var payPrice:Float,
    var pointPrice:Int,
    var channel:String
) {
    var pthTestScoreType:Int = 0
    var orderId: String = ""
    var channelId: String = DisplayUtils.getChannelId()
    val appType: String = DisplayUtils.getAppType()
    val orderType: Int = 1
    var appVersion: String = "5.7.2"
}
