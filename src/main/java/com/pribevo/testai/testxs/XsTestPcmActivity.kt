/*
 * Activity that only inflates the activity_xs_test_pcm layout when created and sets up nothing
 * more.
 */
package com.pribevo.testai.testxs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pribevo.testing.R

class XsTestPcmActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xs_test_pcm)
    }

    fun startSub() {
    }
}
