/*
 * Holds one order's price inputs and derives the shown and payable amounts from them, each rounded
 * by ScoreFormatter.round. The price methods take the VIP and coin flags as arguments. Separately,
 * useCoinDe and withVip are bindable and notify the binding on every set. getPayYuan also stores
 * its result in payYuan, so that field reflects the last call.
 */
package com.pribevo.pay.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.core.util.ScoreFormatter

class TestOrder : BaseObservable {
    var orderId: String = ""

    var goodsType: Int = 0
    var userId: String = ""
    var name: String =""

    var price: Float = 1000f //商品原价
    var localGoodsId: String = ""

    var goodsId: String = ""
    var goodsIdZip: String = ""
    var goodsOrderId: String = ""
    var vipGoodsId: String = ""
    var vipPrice : Float = 9.99f
    /**
     * Discount is in tenths: vipGoodsPrice is price * discount / 10, so the defaults 1000 and 8
     * give 800.
     */
    var discount: Int = 8

    var pthTestScoreType: Int = 0
    /***
     * 可用于抵扣的金币数
     */
    var deductionCoin: Int = 0

    @Bindable
    var useCoinDe: Boolean = false
        set(value) {
            field = value
            // generated binding id of useCoinDe
            notifyPropertyChanged(371)
        }

    @Bindable
    var withVip: Boolean = false
        set(value) {
            field = value
            // generated binding id of withVip
            notifyPropertyChanged(397)
        }

    var meansOfPay: Int = 1

    //原价
    fun getAllMaxPrice(withVip: Boolean, isVip: Boolean): Float {

        // An existing VIP never pays the add-on: with price 1000 and vipPrice 9.99, the result is
        // 1009.99 only when withVip is true and isVip is false.
        return ScoreFormatter.round(
            if (withVip && !isVip) price + vipPrice else price
        )
    }

    /***
     * 真正需要支付的
     */
    fun getPayYuan(withVip: Boolean, isVip: Boolean, useCoin: Boolean): Float {
        var allPrice = if (withVip || isVip) vipGoodsPrice else price
        // Buying VIP adds vipPrice on top of the discounted price, giving 800 + 9.99 = 809.99 with
        // the defaults.
        allPrice = if (withVip && !isVip) vipGoodsPrice + vipPrice else allPrice

        // Each coin counts 0.02, so 500 coins take 10 off.
        val deCoinPrice: Float = if (useCoin) deductionCoin * 0.02f else 0f
        var pay = if (deCoinPrice > 0) allPrice - deCoinPrice else allPrice
        payYuan = ScoreFormatter.round(pay)
        return payYuan
    }

    var payYuan: Float = 1000f

    val meansStrOfPay: String
        get() = if (meansOfPay == 1) "wx" else "alipay"


    /***
     * 真正需要支付的
     */
    fun getGoodPayYuan(withVip: Boolean, isVip: Boolean, useCoin: Boolean): Float {
        // Same as getPayYuan, but it never adds vipPrice and leaves payYuan unchanged.
        var allPrice = if (withVip || isVip) vipGoodsPrice else price
        val deCoinPrice: Float = if (useCoin) deductionCoin * 0.02f else 0f
        var pay = if (deCoinPrice > 0) allPrice - deCoinPrice else allPrice
        return ScoreFormatter.round(pay)
    }

    /***
     * 金币抵扣
     */
    val dedCoinYuan: Float
        get() = ScoreFormatter.round(deductionCoin * 0.02f)

    val vipGoodsPrice: Float
        get() = ScoreFormatter.round(
            price * discount / 10
        )

    /***
     * VIP省多少钱
     */
    val vipDiscountYuan: Float
        get() = ScoreFormatter.round(price - vipGoodsPrice)

    val realDeCoin: Int
        get() = if (useCoinDe) deductionCoin else 0

    constructor()

    constructor(userId: String, goodsId: String) : this() {
        this.userId = userId
        this.goodsId = goodsId
    }
}
