/*
 * Accepts any non-empty code by returning an empty string; neither length nor digits are checked.
 */
package com.pribevo.login

import com.pribevo.testai.view.LoginEditText

/**
 * 注册的验证码字段的验证
 */
object VerificationCodeValidator : LoginEditText.TextValidator {
    override fun validate(text: String): String {
        return if (text.length > 0) "" else "请输入验证码"
    }
}
