package com.pribevo.login

import com.pribevo.testai.model.Shell
import n.n.b_2

/**
 * 忽略结果的回调
 */
object IgnoreShellConsumer : b_2<Shell> {
    override fun b(t: Shell?) {
    }
}
