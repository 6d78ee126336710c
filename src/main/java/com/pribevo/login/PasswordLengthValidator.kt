/*
 * Returns an empty string for passwords of six or more characters, so length 5 fails and length 6
 * passes.
 */
package com.pribevo.login

import com.pribevo.testai.view.LoginEditText

/**
 * 密码的字段合法性验证
 */
object PasswordLengthValidator : LoginEditText.TextValidator {
    override fun validate(text: String): String {
        return if (text.length > 5) "" else "请输入不少于6位的密码"
    }

}
