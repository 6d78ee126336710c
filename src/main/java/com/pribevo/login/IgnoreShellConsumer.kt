/*
 * Serves as an RxJava success callback that discards the Shell it receives.
 */
package com.pribevo.login

import com.pribevo.testai.model.Shell
import rx.functions.Action1

/**
 * 忽略结果的回调
 */
object IgnoreShellConsumer : Action1<Shell> {
    override fun call(t: Shell?) {
    }
}
