/*
 * Room entity keyed by goodsId that holds one purchasable item and can be observed by data
 * binding. Only the Bindable fields raise change notifications, from their setters, so bound views
 * refresh when those fields change. setTestGoods copies another instance into this one, so a
 * shared instance can take on new values without its references changing.
 */
package com.pribevo.pay.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TestGoods : BaseObservable {
    @Bindable
    @PrimaryKey
    var goodsId = ""
        set(value) {
            field = value
            // Each bindable setter passes its own fixed id to notifyPropertyChanged. The value is
            // not compared, so assigning an unchanged value still notifies.
            notifyPropertyChanged(110)
        }
    @Bindable
    var price = 30f
        set(value) {
            field = value
            notifyPropertyChanged(243)
        }
    var point = 0
    var sort = 0
    @Bindable
    var mockCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(177)
        }

    var type: Int = 0

    var show = 1

    var description = ""
    @Bindable
    var picture = "0"
        set(value) {
            field = value
            notifyPropertyChanged(227)
        }
    @Bindable
    var rank = 0
        set(value) {
            field = value
            notifyPropertyChanged(253)
        }
    @Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(188)
        }
    var benefit = ""
    var benefit1 = ""
    var benefit2 = ""

    var txt = ""
    var txt1 = ""
    @Bindable
    var txt2 = ""
        set(value) {
            field = value
            notifyPropertyChanged(365)
        }

    var recommendModule = ""

    var carouselProbability = 0.1f

    /**
     * The no-argument form leaves every field at its default. The others set goodsId, and
     * optionally type.
     */
    constructor()
    constructor(goodsId: String) : this() {this.goodsId = goodsId}
    constructor(goodsId: String,type: Int) : this() {this.goodsId = goodsId;this.type = type}

    /**
     * Copies every field except sort, which keeps its current value. Going through the setters
     * fires one notification for each of the seven bindable fields.
     */
    fun setTestGoods(testGoodsNew: TestGoods) {
        this.goodsId = testGoodsNew.goodsId
        this.type = testGoodsNew.type

        this.name = testGoodsNew.name
        this.description = testGoodsNew.description
        this.picture = testGoodsNew.picture
        this.rank = testGoodsNew.rank
        this.price = testGoodsNew.price
        this.point = testGoodsNew.point
        this.mockCount = testGoodsNew.mockCount
        this.show = testGoodsNew.show

        this.benefit = testGoodsNew.benefit
        this.benefit1 = testGoodsNew.benefit1
        this.benefit2 = testGoodsNew.benefit2

        this.txt = testGoodsNew.txt
        this.txt1 = testGoodsNew.txt1
        this.txt2 = testGoodsNew.txt2
        this.recommendModule = testGoodsNew.recommendModule
        this.carouselProbability = testGoodsNew.carouselProbability

    }
}
