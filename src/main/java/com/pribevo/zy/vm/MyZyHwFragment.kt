/*
 * Shows the Huawei variant of the profile page. It inflates a data-bound layout, sizes a
 * status-bar spacer to the real status-bar height, and binds the current user and a click handler
 * to the layout. Clicks go to MenuClickHandler, which requires login before opening settings or
 * name editing and also opens the about and customer-service screens. The host activity is
 * captured in onCreate, so view setup and the handlers rely on onCreate having run first.
 * Instances come from newInstance, which passes its string through the arguments bundle.
 */
package com.pribevo.zy.vm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.pribevo.login.EditNameActivity
import com.pribevo.login.SettingActivity
import com.pribevo.mine.vm.AboutZyActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentMyZyHwBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.user.model.TestUser
import app.common.account.login.LoginChecker
import app.common.user.state.AppStateHolder
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import common.app.util.StatusBarUtil

/**
 * A simple [Fragment] subclass.
 * Use the [MyZyHwFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyZyHwFragment : Fragment() {
    private var param: String? = null
    private lateinit var binding: FragmentMyZyHwBinding
    /**
     * Captured in onCreate so that view setup and every MenuClickHandler method use the same
     * activity without null checks.
     */
    private lateinit var hostActivity: FragmentActivity
    /**
     * Placeholder until onCreateView replaces it with the user from AppStateHolder.
     */
    private var user = TestUser()
    val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString(ARG_PARAM1)
        }
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_zy_hw, container, false)

       binding.apply {
            var layoutParams = statusBar.layoutParams
            // The spacer takes the device's status-bar height, so the content below it starts
            // under the status bar.
            layoutParams.height = StatusBarUtil.getStatusBarHeight(hostActivity)
            statusBar.layoutParams = layoutParams

            callback = MenuClickHandler()

            lifecycleOwner = hostActivity

            // Inside apply, a bare user means the binding's variable, so the fragment field is
            // qualified. The field is first refreshed from AppStateHolder, and the binding is then
            // given the same object.
            this@MyZyHwFragment.user = AppStateHolder.getInstance(hostActivity).currentUser()
            user = this@MyZyHwFragment.user

            viewRect.setOnClickListener {
                // 空监听，仅拦截点击
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class MenuClickHandler {

        fun onUserClick() {
            AnalyticsTracker.track(hostActivity, "profile_setting_clicks")
            // If checkLogin returns false the method stops here, so settings opens only for a
            // logged-in user.
            if (!LoginChecker.checkLogin(hostActivity)) {
                return
            }

            val intent = Intent(hostActivity, SettingActivity::class.java)
            hostActivity.startActivity(intent)
        }

        fun onAvatarClick() {
            // 需要登录
            if (!LoginChecker.checkLogin(hostActivity)) {
                return
            }

            // Unlike onUserClick, this click is tracked only after login passes.
            AnalyticsTracker.track(activity, "profile_avatar_edit_click")

            val intent = Intent(activity, EditNameActivity::class.java)
            activity!!.startActivity(intent)
        }

        fun onAboutClick() {
            val intent = Intent(hostActivity, AboutZyActivity::class.java)
            hostActivity.startActivity(intent)
            AnalyticsTracker.track(hostActivity, "menu_about_us_click")
        }

        fun onServiceClick() {
            CustomerServiceHelper.open(hostActivity)
        }

    }


    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String) =
            MyZyHwFragment().apply {
                // Stores param1 under ARG_PARAM1 so onCreate can read it back from arguments,
                // which the system keeps when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
