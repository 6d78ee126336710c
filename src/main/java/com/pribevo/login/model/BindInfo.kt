/*
 * Mutable holder for a non-null title and two nullable text values.
 */
package com.pribevo.login.model

class BindInfo {
    var title: String = ""
    var info: String? = null
    var bindValue: String? = null
}
