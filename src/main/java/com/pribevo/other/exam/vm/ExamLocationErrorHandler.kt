/*
 * Logs the message of a location-request error from an Rx subscription, using one shared instance
 * from the companion object.
 */
package com.pribevo.other.exam.vm

import android.util.Log
import rx.functions.Action1

class ExamLocationErrorHandler private constructor() :
    Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Log.e("getExamLocation", "-err->" + throwable.message)
    }

    companion object {
        val instance =
            ExamLocationErrorHandler()
    }
}
