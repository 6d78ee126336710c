/*
 * Exposes a nullable url that only this class can assign.
 */
package com.pribevo.testai.model

class WrongWordsUrlShell {
    var wrongWordsUrl: String? = null
        private set
}
