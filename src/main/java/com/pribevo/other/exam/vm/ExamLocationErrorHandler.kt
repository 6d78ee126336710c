package com.pribevo.other.exam.vm

import android.util.Log
import n.n.b_2

class ExamLocationErrorHandler private constructor() :
    b_2<Throwable> {
    /**
     * Only the message is logged, without a stack trace. Cached locations read from the database
     * are still shown.
     */
    override fun b(throwable: Throwable) {
        Log.e("getExamLocation", "-err->" + throwable.message)
    }

    companion object {
        val instance =
            ExamLocationErrorHandler()
    }
}
