/*
 * Observable goods item that Gson reads and writes through TestGoodsTypeAdapter. goodsId and
 * goodsPrice notify data binding on every assignment through observable delegates; the other
 * fields are plain. The secondary constructor and setTestGoods fill the same eight fields, and
 * gift is derived from goodsId on each read.
 */
package com.pribevo.pay.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.JsonAdapter
import com.pribevo.pay.adapter.TestGoodsTypeAdapter
import kotlin.properties.Delegates

@JsonAdapter(TestGoodsTypeAdapter::class)
class TestGoodsEx() : BaseObservable(){

    @get:Bindable
    var goodsId: String by Delegates.observable("") { _: Any, _: String, _: String ->
        notifyPropertyChanged(110)
    }//goodsId
    var goodsName = ""//商品名称
    @get:Bindable
    var goodsPrice: Float by Delegates.observable(0f) { _: Any, _: Float, _: Float ->
        notifyPropertyChanged(111)
    }
    var goodsPoint = 0//积分
    var discount = 1f//折扣
    var vipDiscount = 1f
    var goodsDes = ""//描述
    var goodsType = ""//商品类型
    var recommendModule = ""//推荐的页面 ("course", "mockCount", "point" ...)
    var checked: Boolean = false//是否选择

    constructor(goodsId:String,goodsName:String,goodsPrice:Float,goodsPoint:Int
                ,discount:Float,vipDiscount:Float,goodsDes:String,goodsType:String):this(){
        this.goodsId = goodsId
        this.goodsName = goodsName
        this.goodsPrice = goodsPrice
        this.goodsPoint = goodsPoint
        this.discount = discount
        this.vipDiscount = vipDiscount
        this.goodsDes = goodsDes
        this.goodsType = goodsType
    }

    /**
     * Computed on every read: "vip_888" yields a fixed text and any other id yields an empty
     * string, which hasGift reports as false.
     */
    val gift:String get() = if("vip_888" == goodsId) "赠1份模考报告哦" else ""

    fun hasGift(): Boolean {
        return gift.isNotEmpty()
    }

    /**
     * Copies the eight constructor fields only, so recommendModule and checked keep their current
     * values.
     */
    fun setTestGoods(goodsExNew: TestGoodsEx) {
        this.goodsId = goodsExNew.goodsId
        this.goodsName = goodsExNew.goodsName
        this.goodsPrice = goodsExNew.goodsPrice
        this.goodsPoint = goodsExNew.goodsPoint
        this.discount = goodsExNew.discount
        this.vipDiscount = goodsExNew.vipDiscount
        this.goodsDes = goodsExNew.goodsDes
        this.goodsType = goodsExNew.goodsType
    }

    /**
     * The output is labelled TestGoods and omits goodsName, goodsPrice and recommendModule.
     */
    override fun toString(): String {
        return "TestGoods(goodsId=$goodsId, goodsPoint=$goodsPoint, discount=$discount, vipDiscount=$vipDiscount, goodsDes=$goodsDes, goodsType=$goodsType, checked=$checked)"
    }

}
