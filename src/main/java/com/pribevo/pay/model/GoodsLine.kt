/*
 * Read-only goods record with an id, type, name, price and description.
 */
package com.pribevo.pay.model

class GoodsLine(val goodsId:String,val goodsType: String,val goodsName:String,val goodsPrice:Float,val goodsDes:String)
