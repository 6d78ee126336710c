/*
 * Declares an empty ViewModel with no state, fields or methods of its own.
 */
package com.pribevo.testai.vm

import androidx.lifecycle.ViewModel

class TestReportViewModel: ViewModel() {
}
