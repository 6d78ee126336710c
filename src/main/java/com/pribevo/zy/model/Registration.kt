/*
 * Holds two flags, both fixed at false as declared.
 */
package com.pribevo.zy.model

class Registration {
    val isRegister = false//是否注册

    val havePassword = false//是否有密码
}
