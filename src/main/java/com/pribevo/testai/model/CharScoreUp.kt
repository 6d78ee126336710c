/*
 * Carries one word with four float scores, all required and mutable.
 */
package com.pribevo.testai.model

class CharScoreUp(var word: String, var ws: Float, var ics: Float, var fs: Float, var ts: Float) {
}
