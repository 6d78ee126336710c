/*
 * Holds read-only defaults: empty content, channel mode 1 and empty channels.
 */
package com.pribevo.mine.vip.model

class Vip99DialogPara {

    val content: String = ""

    val channelMode: Int = 1

    val channels: String = ""

}
