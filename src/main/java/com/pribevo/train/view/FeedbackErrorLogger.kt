/*
 * Error handler for Rx subscriptions: prints the stack trace and logs the message as an error.
 */
package com.pribevo.train.view

import android.util.Log
import rx.functions.Action1

object FeedbackErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        e.printStackTrace()
        Log.e("upTrainFeedback", "-->${e.message}")
    }
}
