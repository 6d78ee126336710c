/*
 * Shows the about screen: app version, a contact email and links bound through ClickHandler. The
 * email comes from a remote feature switch with a built-in fallback. The layout calls the
 * ClickHandler methods to close the screen, write an email, show the agreement or privacy policy,
 * or open the app store.
 */
package com.pribevo.mine.vm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityAboutZyBinding
import common.app.util.CustomerServiceHelper
import app.common.util.DimenUtil
import common.app.util.ScreenUtil
import common.app.util.StatusBarUtil
import common.remote.config.switches.FeatureSwitch

class AboutZyActivity : BaseCompatActivity() {
    lateinit var binding: ActivityAboutZyBinding
    private var email: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(activity, false)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_about_zy)
        binding.setHandler(ClickHandler())
        // Moves the back button down by the status bar height. The layout params are assigned
        // again so the new margin takes effect.
        binding.btBack.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = StatusBarUtil.getStatusBarHeight(activity)
            layoutParams = lp
        }
        binding.setVersionName(ScreenUtil.getVersionName(activity))
        // Uses the default address when the "email" switch has no value. It is kept in a field and
        // bound to the layout.
        email = FeatureSwitch.getString("email", "contact@app.example")
        binding.setEmail(email)
    }

    /**
     * Click handlers bound from the layout.
     */
    inner class ClickHandler {
        fun close() {
            activity.finish()
        }

        /**
         * ACTION_SENDTO with a mailto: URI is answered only by mail apps. If none is installed,
         * startActivity throws, and the exception is caught and printed so the screen stays open.
         */
        fun sendEmail(address: String) {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:$address")
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openAgreement() {
            CustomerServiceHelper.showUserAgreement(activity, false)
        }

        fun openPrivacyPolicy() {
            CustomerServiceHelper.showPrivacyPolicy(activity, false)
        }

        fun openAppMarket() {
            // Opens the store listing for this app's own package.
            DimenUtil.openAppMarket(activity, activity.packageName)
        }
    }
}
