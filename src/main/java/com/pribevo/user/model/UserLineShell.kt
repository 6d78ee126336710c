/*
 * Pairs a result code with an optional UserLine, defaulting to 0 and null.
 */
package com.pribevo.user.model

class UserLineShell {

    val code: Int = 0
    val user: UserLine? = null
}
