/*
 * Holds an exam count and an average score, both starting at zero.
 */
package com.pribevo.testai.model

class AiCountScore {
    var totalExamCount = 0
    var avgScore = 0.0f
}
