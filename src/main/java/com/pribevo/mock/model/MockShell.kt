/*
 * Gson response wrapper: a state, a code, and the "reports" array as mockLines.
 */
package com.pribevo.mock.model

import com.google.gson.annotations.SerializedName

class MockShell {
      var state: String? = ""
      var code: Int = 0

    @SerializedName("reports")
    var mockLines: List<MockLine>? = null
}
