package com.pribevo.login

import n.n.b_2

/**
 * 打印错误信息
 */
object PrintErrorConsumer : b_2<Throwable> {
    override fun b(t: Throwable) {
        t.printStackTrace()
    }

}
