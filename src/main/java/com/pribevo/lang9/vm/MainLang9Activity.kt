/*
 * Shows the activity_main_lang9 layout as a screen and does nothing else.
 */
package com.pribevo.lang9.vm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pribevo.testing.R

class MainLang9Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_lang9)
    }
}
