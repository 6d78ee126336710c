/*
 * Immutable payment option record; every field except name and channels has a default.
 */
package com.pribevo.pay.model

class PayMeansLine(val name: String,val sort: Int=0,val tag: String="",val channelMode: Int=0,val channels:String)
