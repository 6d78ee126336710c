/*
 * Carries a user's report about a word pin, with report types and a description.
 */
package com.pribevo.train.model

class WordReport(
        var userId: String,
        var wordPin: String,
        var reportTypes: String,
        var description: String
)
