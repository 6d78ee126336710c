/*
 * Shows a screen whose two buttons each open XSAutoTestActivity, passing a different folder name
 * in the "test_folder" extra.
 */
package com.pribevo.testai.testxs

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityAutoTestDirBinding

class AutoTestDirActivity : AppCompatActivity() {
    lateinit var binding: ActivityAutoTestDirBinding
    /**
     * This same activity typed as FragmentActivity, used as the Intent context and as the
     * launcher.
     */
    val activity: FragmentActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_test_dir)
        // binding is lateinit, so it must be assigned here before the click listeners below read
        // it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_auto_test_dir)

        binding.bt27.setOnClickListener {
            val intent = Intent(activity, XSAutoTestActivity::class.java)
            intent.putExtra("test_folder", "test_26_80_90")
            activity.startActivity(intent)
        }
        binding.btFeedback.setOnClickListener {
            val intent = Intent(activity, XSAutoTestActivity::class.java)
            intent.putExtra("test_folder", "test_feed_back")
            activity.startActivity(intent)
        }
    }
}
