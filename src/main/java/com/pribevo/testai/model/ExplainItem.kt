/*
 * Holds one titled piece of content text, with both fields mutable.
 */
package com.pribevo.testai.model

class ExplainItem {
    var title: String = ""
    var content: String = ""
}
