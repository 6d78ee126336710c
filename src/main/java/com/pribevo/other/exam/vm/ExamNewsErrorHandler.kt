/*
 * Prints the stack trace and logs the message of a news-request error from an Rx subscription,
 * through one shared instance.
 */
package com.pribevo.other.exam.vm

import android.util.Log
import rx.functions.Action1

class ExamNewsErrorHandler private constructor() : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
        Log.e("getExamNews", "-->" + throwable.message)
    }

    companion object {
        val instance =
            ExamNewsErrorHandler()
    }
}
