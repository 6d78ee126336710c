/*
 * Acts as an RxJava error callback that only prints the stack trace and gives the user no
 * feedback.
 */
package com.pribevo.login

import rx.functions.Action1

/**
 * 打印错误信息
 */
object PrintErrorConsumer : Action1<Throwable> {
    override fun call(t: Throwable) {
        t.printStackTrace()
    }

}
