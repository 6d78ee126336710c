/*
 * Groups a title, button text, url and an optional ExplainItem list.
 */
package com.pribevo.testai.model

class ExplainPara {
    var title: String = ""
    var button: String = ""
    var url: String = ""
    var items: MutableList<ExplainItem>? = null
}
