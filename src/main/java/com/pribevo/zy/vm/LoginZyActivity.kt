/*
 * Runs a phone-number login and registration screen that moves through three pages held in page: 0
 * asks for the number, 1 logs in and 2 registers. The ObservableFields are handed to the
 * data-binding layout, so set() calls here update the views, and LoginActionHandler receives the
 * layout's clicks. checkRegistrations is the single submit action: it asks the server whether the
 * number is registered, chooses page 1 or 2, and then sends the login or register request.
 * busyMessage in the handler blocks new actions while a request is running. One-key login and
 * third-party login through the share SDK are other ways in, and a third-party account without a
 * phone number is finished in onActivityResult after the bind-phone screen returns.
 */
package com.pribevo.zy.vm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.g.gysdk.GYManager
import com.google.gson.Gson
import com.pribevo.login.BindPhoneActivity
import com.pribevo.login.EditNameActivity
import com.pribevo.login.EditPasswordActivity
import com.pribevo.login.InitPasswordActivity
import com.pribevo.login.elogin.model.ELoginPara
import com.pribevo.login.model.VerifyShell
import com.pribevo.login.view.VerifyButton
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.view.LoginEditText
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityLogin1Binding
import com.pribevo.user.model.UserLine
import com.pribevo.utils.ShortcutUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import common.remote.config.switches.FeatureSwitch
import lib.core.login.onekey.OneKeyLoginHelper as OneKeyLogin
import app.common.account.login.LoginChecker
import common.app.data.config.ConfigLoader
import app.common.ui.util.DisplayUtils
import lib.core.common.base.LoginHandler
import e.p.s.y4.ApiClient
import e.p.s.y4.TimeFormatter
import common.app.user.UserConverter
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import app.common.util.DeviceUtil
import app.common.util.DimenUtil
import common.app.util.CryptoUtil as PasswordEncoder
import common.app.util.ScreenUtil
import common.app.util.StatusBarUtil
import lib.core.utils.ViewAnimUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Short aliases for the three input fields of the binding; every later read of phone, password or
 * code text goes through these.
 */
private val ActivityLogin1Binding.letPhone get() = phoneEdit
private val ActivityLogin1Binding.letPw get() = passwordEdit
private val ActivityLogin1Binding.letVerify get() = verifyCodeEdit

class LoginZyActivity : BaseCompatActivity() {

    private lateinit var binding: ActivityLogin1Binding

    /**
     * Current page index: 0 is phone entry, 1 is login, 2 is registration; switchPage sets it and
     * checkRegistrations branches on it.
     */
    private val page = ObservableInt()
    /**
     * Holds the number that the registration query accepted; it is set only when that query
     * returns, and login, register, the verify button and forgot-password read it from here.
     */
    private val phone = ObservableField<String>()
    /**
     * True only when the last validateInput call returned an empty message.
     */
    private val clickable = ObservableBoolean()
    /**
     * Only read in this class, never set; it gates registration and third-party login and is
     * passed to the layout, whose checkbox is expected to change it.
     */
    private val policyAgreed = ObservableBoolean()
    /**
     * Set true only for a registered user with a password when the chosen login type is 1; in
     * every other case it is false.
     */
    private val canSwitchLoginType = ObservableBoolean()
    /**
     * Login mode sent to the login API; toggleLoginMethod flips it between 0 and 1, and analytics
     * treat 0 as password and other values as verification code.
     */
    private val loginType = ObservableInt()
    /**
     * Registration mode sent to the register API; it is 1 only when the verify-registration switch
     * is on and the channel is not "dev".
     */
    private val registerType = ObservableInt()
    /**
     * Returns the message from LoginChecker.check for the three fields, where an empty string
     * means valid, and updates clickable as a side effect; edits, page switches and submit all
     * call it.
     */
    private fun validateInput(): String {
        val result =
            LoginChecker.check(
                binding.letPhone,
                binding.letPw,
                binding.letVerify
            )
        Log.e("checkBtClickable", "-->$result")
        clickable.set("" == result)
        return result
    }

    /**
     * Shows a page and, for pages 1 and 2, rebinds the verify button with the page index, device
     * info, the confirmed phone number and the password field, so the code request matches the
     * current flow.
     */
    private fun switchPage(pageIndex: Int) {
        Log.e(
            "eLogin",
            "setPage-->$pageIndex -loginType--${loginType.get()} -canSwitchLoginType--${canSwitchLoginType.get()}"
        )
        page.set(pageIndex)
        if (pageIndex > 0) {
            // Page 1 labels the button for login and any higher page labels it for registration.
            binding.verifyButton.setTypeStr(if (pageIndex == 1) "登录" else "注册")
            binding.verifyButton.bind(
                pageIndex,
                DeviceUtil.deviceInfo(activity),
                phone.get(),
                arrayListOf(binding.letPw),
                object : VerifyButton.VerifyResultListener {
                    override fun onVerifyResult(shell: VerifyShell) {
                        // Unhandled codes show the verification code text as returned
                        var msg = shell.verificationCode
                        // Code 200 and code 409 both store the returned code in verifyCode; 409
                        // puts that code at the front of the toast, and 404 or 406 take their text
                        // from LoginChecker.codeMessage.
                        when (shell.code) {
                            200 -> {
                                verifyCode = shell.verificationCode
                                msg = "获取验证码成功"
                            }
                            409 -> {
                                verifyCode = shell.verificationCode
                                msg = "${verifyCode}上条验证码仍在有效期内，输入即可"
                            }
                            404, 406 -> {
                                msg = LoginChecker.codeMessage(shell.code)
                            }
                        }
                        ToastUtil.show(activity, msg)
                    }
                })
        }
        // Waits about 100 ms on the UI thread, then checks the fields again and refreshes the
        // verify button for the new page.
        binding.iconImage.postDelayed({
            validateInput()
            binding.verifyButton.refreshState()
        }, 100)
    }

    /**
     * Assigned in onCreate and used only for third-party authorisation.
     */
    private var umShareAPI: UMShareAPI? = null
    /**
     * Device id read once in onCreate and sent with third-party login; login and register read a
     * fresh value instead.
     */
    private var uniqueNumber: String? = null
    /**
     * Written by the verify button's result listener with the code the server returned.
     */
    private var verifyCode: String? = null


    /**
     * The result is passed to the share SDK first so its auth callbacks can finish. After that,
     * the bind-phone result is handled only for request 23 with result code 200 and a saved
     * userLine: the user is saved, and the name editor opens before this screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == bindPhoneRequestCode && resultCode == 200 && userLine != null) {
            val user = UserConverter.toTestUser(activity, userLine!!, 0)
            LoginChecker.saveUser(activity, user, false)
            val intent = Intent(activity, EditNameActivity::class.java)
            intent.putExtra("fromStart", true)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Set only when a third-party login returns an account without a phone number, and read when
     * the bind-phone screen returns.
     */
    private var userLine: UserLine? = null
    private val bindPhoneRequestCode: Int = 23
    /**
     * The binding has to be created before the observables are attached to it, and the text
     * listeners and validators are added after that so that edits recheck the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login1)
        binding.viewModel = LoginActionHandler()
        binding.loginType = page
        binding.phoneNumber = phone
        binding.passwordVisible = clickable
        binding.verifyCountdown = loginType
        binding.pageIndex = registerType
        binding.licenceChecked = policyAgreed
        binding.loading = canSwitchLoginType
        //获取配置, 动态是否显示一键登录
        val eLoginPara = ConfigLoader.load("login_one_key_switch", ELoginPara::class.java)
        //获取认证结果, 动态是否显示一键登录
        if (eLoginPara != null && eLoginPara.isShow) {
            val instance = GYManager.getInstance()
            var valid = instance.isPreLoginResultValid
            // The agreed state starts from whether the SDK's pre-login result is still valid.
            binding.setAgreed(valid)
            val time = TimeFormatter.openAppTimes(activity)
            Log.e("eLogin", "Login1Activity-preLoginResultValid->$valid openAppTimes->$time")
            //检查是否, 自动跳转授权登录页面
            if (eLoginPara.getDefaultELogin(time == 1)) {
                OneKeyLogin.login(activity, true, object : OneKeyLogin.ResultCallback {
                    override fun onResult(resultCode: Int) {
                        // A negative result code clears agreed; 0 means success and closes this
                        // screen.
                        binding.setAgreed(resultCode >= 0)
                        if (resultCode == 0) activity.finish()
                    }
                })
            }
        }
        // Editing the password also refreshes the verify button; editing the code or the phone
        // only revalidates.
        binding.letPw.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(text: CharSequence) {
                validateInput()
                binding.verifyButton.refreshState()
            }
        })
        binding.letVerify.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(text: CharSequence) {
                validateInput()
            }
        })
        binding.letPhone.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(text: CharSequence) {
                validateInput()
            }
        })
        // These validators run when a field's text is checked; an empty return means the field is
        // acceptable.
        binding.letVerify.setOnMeetListener(VerifyCodeValidator)
        binding.letPw.setOnMeetListener(PasswordLengthValidator)
        umShareAPI = UMShareAPI.get(activity)
        uniqueNumber = DeviceUtil.uniqueNumber(activity)
        binding.letPhone.editText.setOnClickListener {
            AnalyticsTracker.onEvent(activity, "login_otherway_enternums_clicks")
        }
        binding.licenceCheckBox.setOnClickListener {
            AnalyticsTracker.onEventValue(
                activity,
                "login_otherway_policycheckbox_clicks",
                if (policyAgreed.get()) "成功勾选" else "取消勾选"
            )
        }
        // Rebuilds the go button's width each time the large-screen flag changes: 43 percent of
        // the parent on large screens and 90 percent otherwise. The constraints are cloned from
        // the root first so the others stay the same.
        liveScreenLarge.observe(activity, Observer {
            ShortcutUtil.logScreenSize(activity)
            Log.e("getLiveScreenLarge", "-large->$it")
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout)
            constraintSet.constrainPercentWidth(binding.goButton.id, if (it) 0.43F else 0.9F)
            constraintSet.applyTo(binding.rootLayout)
        })
    }

    /**
     * The one-key login helper is released before the activity is torn down.
     */
    override fun onDestroy() {
        OneKeyLogin.release()
        super.onDestroy()
    }

    /**
     * Receives the layout's click callbacks, and uses its busyMessage to refuse most actions while
     * a request is running.
     */
    inner class LoginActionHandler : LoginHandler() {
        override fun toggleLoginMethod() {
            // A non-empty busyMessage means a request is still running, so the action only shows
            // that message.
            if (busyMessage.length > 0) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            // Any non-zero type becomes 0 and 0 becomes 1; the fields are checked again after the
            // same 100 ms delay as in switchPage.
            loginType.set(if (loginType.get() != 0) 0 else 1)
            binding.iconImage.postDelayed({
                validateInput()
                binding.verifyButton.refreshState()
            }, 100)
            val event =
                if (loginType.get() == 0) "login_otherway_pswsignin_clicks" else "login_otherway_qrcodesignin_clicks"
            AnalyticsTracker.onEvent(activity, event)
        }

        override fun initELoginHandler() {
            // Opens one-key login on request, not automatically; result 0 closes this screen.
            OneKeyLogin.login(activity, false, object : OneKeyLogin.ResultCallback {
                override fun onResult(resultCode: Int) {
                    if (resultCode == 0) activity.finish()
                }
            })
            AnalyticsTracker.onEvent(activity, "login_otherway_oneclickbtn_clicks")
        }

        override fun exitActivityHandler() {
            activity.finish()
        }

        fun doNothing() {
        }

        /**
         * Returns to phone entry unless a request is still running.
         */
        override fun backPreviousPageHandler() {
            if (busyMessage.length > 0) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            switchPage(0)
        }

        /**
         * The "use_edit_pass" switch picks which password activity opens; the phone is passed from
         * phone, which stays null until a registration query has succeeded.
         */
        override fun showForgetPasswordPage() {
            if (busyMessage.length > 0) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            AnalyticsTracker.onEvent(activity, "login_otherway_forgotpsw_clicks")
            val passwordManager =
                if (FeatureSwitch.isOn("use_edit_pass")) EditPasswordActivity::class.java else InitPasswordActivity::class.java
            val intent = Intent(activity, passwordManager)
            intent.putExtra("isForget", true)
            intent.putExtra("phoneNum", phone.get())
            this@LoginZyActivity.startActivity(intent)
            AnalyticsTracker.onEvent(activity, "login_forgotpassword_clicks")
        }

        /**
         * One submit action whose effect depends on the page. The checks run in this order: policy
         * agreement, busy guard, field validation; only then is busyMessage set and a request
         * sent.
         */
        override fun checkRegistrations() {
            if (!policyAgreed.get()) {
                ToastUtil.show(activity, "请先同意服务条款")
                ViewAnimUtil.shake(binding.letPhone.editText)
                return
            }
            if (busyMessage.length > 0) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            val validationResult = validateInput()
            if ("" != validationResult) {
                ToastUtil.show(activity, validationResult)
                // The sign-button analytics fire only on page 0, one event for an invalid number
                // and one for a successful one.
                if (page.get() == 0) {
                    AnalyticsTracker.onEventValue(activity, "login_otherway_signbtn_clicks", "手机号非法")
                }
                return
            } else if (page.get() == 0) {
                AnalyticsTracker.onEventValue(activity, "login_otherway_signbtn_clicks", "成功")
            }
            // Each of the three request branches clears this in both its success and its error
            // callback, so the guard lifts when the response arrives.
            busyMessage = "查询中,请稍等"
            if (page.get() == 0) {
                val phoneNum = binding.letPhone.text
                // The number is read from the field, but it is stored in phone only when the
                // response arrives, so the later pages use the number that was queried.
                ApiClient.api().checkRegistration(phoneNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    busyMessage = ""
                    Log.e("eLogin", "checkRegistrations-->${Gson().toJson(it)}")
                    phone.set(phoneNum)
                    when (it.code) {
                        200 -> {
                            val registration = it.data
                            if (registration.isRegister) {
                                if (registration.havePassword) {
                                    // Example: with "switch_login_verify" on and a channel other
                                    // than "dev", type is 1 and switching is allowed; on the "dev"
                                    // channel type is always 0. A user without a password is
                                    // forced to type 1 and cannot switch.
                                    val canSwitchType =
                                        if (FeatureSwitch.isOn("switch_login_verify")) 1 else 0
                                    val type = if ("dev" == DisplayUtils.channel()) 0 else canSwitchType
                                    loginType.set(type)
                                    canSwitchLoginType.set(type != 0)
                                } else {
                                    loginType.set(1)
                                    canSwitchLoginType.set(false)
                                }
                                switchPage(1)
                            } else {
                                // Registration uses verification (1) only when the switch is on
                                // and the channel is not "dev"; otherwise it is 0.
                                registerType.set(
                                    if (FeatureSwitch.isOn("switch_register_verify"))
                                        if ("dev" == DisplayUtils.channel()) 0 else 1
                                    else 0
                                )
                                switchPage(2)
                            }
                        }
                        else -> ToastUtil.show(activity, LoginChecker.codeMessage(it.code))
                    }
                }, {
                    busyMessage = ""
                    Log.e("eLogin", "checkRegistrations-e->${it.message}")
                })
            } else if (page.get() == 1) {
                // The password is encoded by PasswordEncoder before it is sent. The code comes
                // straight from the field and the device id is read again.
                val password = PasswordEncoder.encode(binding.letPw.text)
                val verifyCode = binding.letVerify.text
                val uniqueNumber = DeviceUtil.uniqueNumber(activity)
                val screenSize = ScreenUtil.screenSize(activity)
                val channel = DimenUtil.getMetaValue(activity, "UMENG_CHANNEL")

                ApiClient.api()
                    .login(
                        loginType.get(),
                        phone.get(),
                        password,
                        verifyCode,
                        uniqueNumber,
                        screenSize,
                        channel
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    busyMessage = ""
                    val data = it.data
                    var msg: String
                    when (it.code) {
                        // A 200 response with data saves the user with flag 1 and closes the
                        // screen. A 200 response without data counts as a failure, and its text
                        // comes from codeMessage(200).
                        200 -> {
                            if (data != null) {
                                val user = UserConverter.toTestUser(activity, data, 1)
                                LoginChecker.saveUser(activity, user, false)
                                val type = if (loginType.get() == 0) "密码" else "验证码"
                                AnalyticsTracker.onEventValue(activity, "login_otherway_signinsucceed_count", type)
                                msg = "登录成功"
                                activity.finish()
                            } else {
                                msg = LoginChecker.codeMessage(it.code)
                                AnalyticsTracker.onEventValue(activity, "login_otherway_signinfail_count", Gson().toJson(it))
                            }
                        }
                        else -> {
                            msg = LoginChecker.codeMessage(it.code)
                            AnalyticsTracker.onEventValue(activity, "login_otherway_signinfail_count", Gson().toJson(it))
                        }
                    }
                    ToastUtil.show(activity, msg)
                    // Every response, success or failure, is logged as code and message together.
                    AnalyticsTracker.onEventValue(activity, "login_counts", "${it.code.toString()}-$msg")
                }, {
                    busyMessage = ""
                    ToastUtil.show(activity, "登录失败")
                    AnalyticsTracker.onEventValue(activity, "login_otherway_signinfail_count", it.message)
                    AnalyticsTracker.onEventValue(activity, "login_counts", it.message)
                    Log.e("eLogin", "loginOb-e->${it.message}")
                })
            } else if (page.get() == 2) {
                // Registration collects the same values as login, but sends registerType as the
                // mode.
                val password = PasswordEncoder.encode(binding.letPw.text)
                val verifyCode = binding.letVerify.text
                val uniqueNumber = DeviceUtil.uniqueNumber(activity)
                val screenSize = ScreenUtil.screenSize(activity)
                val channel = DimenUtil.getMetaValue(activity, "UMENG_CHANNEL")
                ApiClient.api()
                    .register(
                        registerType.get(),
                        phone.get(),
                        password,
                        verifyCode,
                        uniqueNumber,
                        screenSize,
                        channel
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    busyMessage = ""
                    var msg: String
                    when (it.code) {
                        200 -> {
                            val data = it.data
                            // On success the user is saved with flag 0 and the name editor opens
                            // with fromStart, the same path the bind-phone result takes.
                            if (data != null) {
                                val user = UserConverter.toTestUser(activity, data, 0)
                                LoginChecker.saveUser(activity, user, false)
                                val type = if (registerType.get() == 0) "纯密码" else "验证码"
                                AnalyticsTracker.onEventValue(activity, "login_otherway_signupsucceed_count", type)
                                val intent = Intent(activity, EditNameActivity::class.java)
                                intent.putExtra("fromStart", true)
                                activity.startActivity(intent)
                                activity.finish()
                                msg = "注册成功！"
                            } else msg = LoginChecker.codeMessage(it.code)
                        }
                        else -> msg = LoginChecker.codeMessage(it.code)
                    }
                    ToastUtil.show(activity, msg)
                    AnalyticsTracker.onEventValue(activity, "signup_counts", "${it.code.toString()}-${msg}")
                }, {
                    busyMessage = ""
                    ToastUtil.show(activity, "注册失败")
                    Log.e("eLogin", "loginOb-e->${it.message}")
                    it.printStackTrace()
                    AnalyticsTracker.onEventValue(activity, "signup_counts", it.message)
                })
            }
        }

        /**
         * An empty string means idle; any other text is shown as the reason an action is refused.
         */
        private var busyMessage = ""
        /**
         * Policy agreement is checked first. The platform analytics event fires even when a
         * request is running, and only then does the busy guard stop the action.
         */
        override fun startThirdPartyLogin(shareMedia: SHARE_MEDIA) {
            if (!policyAgreed.get()) {
                ToastUtil.show(activity, "请先同意服务条款")
                return
            }
            val platformName = if (shareMedia == SHARE_MEDIA.WEIXIN) "微信" else "qq"
            AnalyticsTracker.onEventValue(activity, "login_otherway_thirdparty", platformName)
            if (busyMessage.length > 0) {
                ToastUtil.show(activity, busyMessage)
            } else {
                ToastUtil.show(activity, "登录中")
                busyMessage = "登录中" + "请稍等"
                // Makes the SDK ask for authorisation when it fetches the user's info.
                umShareAPI?.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
                umShareAPI?.getPlatformInfo(activity, shareMedia, object : UMAuthListener {
                    // Reads profile fields from the SDK's result map. WeChat sends openType 1 with
                    // its "openid", and QQ sends 2 with its "uid". Any other platform keeps type 1
                    // with a null openId.
                    override fun onComplete(actionType: SHARE_MEDIA, id: Int, map: Map<String, String>) {
                        val gender = map["gender"]
                        val nickName = map["screen_name"]
                        var openId: String? = null
                        var openType = 1
                        val json = map.toString()
                        when (actionType) {
                            SHARE_MEDIA.WEIXIN -> {
                                openType = 1
                                openId = map["openid"]
                            }
                            SHARE_MEDIA.QQ -> {
                                openType = 2
                                openId = map["uid"]
                            }
                            else -> {
                            }
                        }
                        val iconUrl = map["profile_image_url"]
                        Log.e("userShell", "-openId->$openId")
                        busyMessage = "登录中" + "请稍等"
                        val size = ScreenUtil.screenSize(activity)
                        val channel = DisplayUtils.channel()
                        ApiClient.api()
                            .thirdPartyLogin(openType, uniqueNumber, openId, size, channel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                Log.e("userShell", "-third->${Gson().toJson(it)}")
                                val code = it.code
                                var msg = LoginChecker.codeMessage(code)
                                val data = it.data
                                // Only code 200 is handled; other codes keep the codeMessage text.
                                // An account with a phone is saved and this screen closes. Without
                                // a phone, the account is kept in userLine and the bind-phone
                                // screen opens with request 23.
                                when (code) {
                                    200 -> {
                                        if (data!!.havePhone) {
                                            val user = UserConverter.toTestUser(activity, data, 0)
                                            LoginChecker.saveUser(activity, user, false)
                                            activity.finish()
                                            msg = "登录成功"
                                        } else {
                                            userLine = data
                                            msg = "请绑定手机号"
                                            val intent = Intent(activity, BindPhoneActivity::class.java)
                                            intent.putExtra("userId", data.userId)
                                            activity.startActivityForResult(intent, bindPhoneRequestCode)
                                        }
                                    }
                                }
                                ToastUtil.show(activity, msg)
                                AnalyticsTracker.onEventValue(
                                    activity,
                                    "login_thirdparty_counts",
                                    "${code.toString()}-$msg"
                                )
                                // The guard is cleared only after the toast and analytics, and the
                                // error callback clears it too.
                                busyMessage = ""
                            }, {
                                busyMessage = ""
                                ToastUtil.show(activity, "登录失败，请重试.")
                                it.printStackTrace()
                                AnalyticsTracker.onEventValue(activity, "login_thirdparty_counts", it.message)
                            })
                    }

                    // A cancelled authorisation clears the guard, so the user can try again.
                    override fun onCancel(media: SHARE_MEDIA, code: Int) {
                        busyMessage = ""
                        ToastUtil.show(activity, "取消")
                        AnalyticsTracker.onEventValue(activity, "thirdparty_failed_counts", "取消")
                    }

                    override fun onStart(media: SHARE_MEDIA) {
                        Log.e("umShareAPI", "--->")
                    }

                    // The error toast names the platform chosen at the start and asks the user to
                    // check it is installed.
                    override fun onError(media: SHARE_MEDIA, code: Int, throwable: Throwable) {
                        busyMessage = ""
                        ToastUtil.show(activity, "登录错误: 请检查是否安装$platformName")
                        AnalyticsTracker.onEventValue(
                            activity,
                            "thirdparty_failed_counts",
                            throwable.message
                        )
                    }
                })
            }
        }

        /**
         * The two customer-service entries open different helper pages, both with the same flag.
         */
        override fun onCustomerServiceClick() {
            CustomerServiceHelper.openServicePage(activity, true)
        }

        override fun onCustomerServiceTouch() {
            CustomerServiceHelper.openServiceChat(activity, true)
        }
    }

    /**
     * Accepts any code that is not empty.
     */
    object VerifyCodeValidator : LoginEditText.TextValidator {
        override fun validate(text: String): String {
            return if (text.isEmpty()) "请输入验证码" else ""
        }
    }

    /**
     * Needs more than 5 characters: "12345" returns the prompt and "123456" returns an empty
     * string.
     */
    object PasswordLengthValidator : LoginEditText.TextValidator {
        override fun validate(text: String): String {
            return if (text.length > 5) "" else "请输入不少于6位的密码"
        }
    }
}
