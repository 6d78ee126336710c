/*
 * Drives a phone-number login screen that moves through three pages: entering a phone number,
 * logging in, and signing up. Each page change happens through showPage once the server answers
 * the phone check. ClickHandler receives every action from the layout and starts RxJava account
 * calls on the io scheduler, handling the results on the main thread. busyMessage works as a
 * shared guard: it is set before each request and cleared in every result or error callback, and
 * most handlers refuse to act while it is non-empty. Third-party and one-key login are separate
 * paths that can also end the activity, and a bind-phone result comes back through
 * onActivityResult.
 */
package com.pribevo.login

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
import com.pribevo.login.elogin.model.ELoginPara
import com.pribevo.login.model.VerifyShell
import com.pribevo.login.view.VerifyButton
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.view.LoginEditText
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityLogin1Binding
import com.pribevo.user.model.TestUser
import com.pribevo.utils.ShortcutUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import common.remote.config.switches.FeatureSwitch
import common.app.data.config.ConfigLoader
import app.common.ui.util.DisplayUtils
import lib.core.common.base.LoginHandler
import app.common.account.login.LoginChecker
import lib.core.login.onekey.OneKeyLoginHelper
import lib.core.service.api.AccountApi
import e.p.s.y4.TimeFormatter
import app.common.toast.ToastUtil
import common.app.user.UserConverter
import app.common.util.AnalyticsTracker
import common.app.util.CryptoUtil
import common.app.util.CustomerServiceHelper
import app.common.util.DeviceUtil
import app.common.util.DimenUtil
import common.app.util.ScreenUtil
import common.app.util.StatusBarUtil
import lib.core.utils.ViewAnimUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.Date

class Login1Activity : BaseCompatActivity() {
    private lateinit var binding: ActivityLogin1Binding
    /**
     * Assigned in onCreate and used with a non-null assertion in onThirdLogin, so third-party
     * login depends on onCreate having run first.
     */
    private var shareApi: UMShareAPI? = null
    /**
     * Read once in onCreate. It is sent with the third-party login and becomes the fallback userId
     * when the server returns no user.
     */
    private var deviceId: String? = null
    private var pendingCode: String? = null
    /**
     * Set only by a successful third-party login, then read in onActivityResult after the
     * bind-phone screen returns.
     */
    private var testUser: TestUser? = null
    /**
     * Request code for BindPhoneActivity, matched again in onActivityResult.
     */
    private val REQUEST_BIND_PHONE = 23
    // 0: 输入手机号 1: 登录 2: 注册
    private val pageIndex = ObservableInt()
    /**
     * Filled only when a checkPhone response arrives. Before that it is null, and that null value
     * is what the forget-password extra, login, register and the verify button would receive.
     */
    private val phoneNum = ObservableField<String>()
    /**
     * Mirrors whether validateInputs last returned an empty message.
     */
    private val canSubmit = ObservableBoolean()
    /**
     * Gates both onSubmit and onThirdLogin, and is read again to label the checkbox analytics
     * event.
     */
    private val agreePolicy = ObservableBoolean()
    private val canSwitchLoginType = ObservableBoolean()
    // 0: 密码登录 1: 验证码登录
    private val loginType = ObservableInt()
    // 0: 纯密码注册 1: 验证码注册
    private val signupType = ObservableInt()
    /**
     * An empty string means idle. Any other value is the toast shown to a user who taps while a
     * request is still running.
     */
    private var busyMessage = ""
    
    /**
     * Returns an empty string when the input is acceptable, otherwise the message to show; callers
     * check only for emptiness.
     */
    private object VerifyCodeValidator : LoginEditText.TextValidator {
        override fun validate(text: String): String {
            return when {
                text.isEmpty() -> "请输入验证码"
                else -> ""
            }
        }
    }

    private object PasswordLengthValidator : LoginEditText.TextValidator {
        override fun validate(text: String): String =
                when {
                    // Accepts lengths of 6 or more: "abcde" (5 characters) gets the hint, "abcdef"
                    // passes.
                    text.length > 5 -> ""
                    else -> "请输入不少于6位的密码"
                }
    }
    /**
     * Runs all three edits through LoginChecker.checkInputs. An empty result enables submit, and
     * the message is returned so onSubmit can toast it.
     */
    private fun validateInputs(): String {
        binding.apply {
            val allEdits: Array<LoginEditText> = arrayOf(phoneEdit, passwordEdit, verifyCodeEdit)
            val msg = LoginChecker.checkInputs(allEdits)
            Log.e("checkBtClickable", "-->$msg")
            canSubmit.set("" == msg)
            return msg
        }
    }


    /**
     * Set as the layout's view model in onCreate, so every click bound in the layout lands here.
     * The handlers that start or switch flows first check busyMessage so that two requests cannot
     * overlap.
     */
    inner class ClickHandler : LoginHandler() {
        override fun onBackToPhone() {
            if (busyMessage.isNotEmpty()) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            // Returns to the phone-entry page while keeping phoneNum and loginType as they are.
            showPage(0)
        }

        override fun onClose() {
            activity.finish()
        }

        override fun onForgetPassword() {
            if (busyMessage.isNotEmpty()) {
                ToastUtil.show(activity, busyMessage)
                return
            }

            AnalyticsTracker.onEvent(activity, "login_otherway_forgotpsw_clicks")
            // The remote switch "use_edit_pass" decides which password screen opens. Both screens
            // get the same isForget and phoneNum extras.
            val clazz = if (FeatureSwitch.isOn("use_edit_pass")) {
                EditPasswordActivity::class.java
            } else InitPasswordActivity::class.java

            val intent = Intent(activity, clazz)
            intent.putExtra("isForget", true)
            intent.putExtra("phoneNum", phoneNum.get())
            startActivity(intent)
            AnalyticsTracker.onEvent(activity, "login_forgotpassword_clicks")
        }

        override fun onSwitchLoginType() {
            if (busyMessage.isNotEmpty()) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            loginType.set(if (loginType.get() == 0) 1 else 0) //0->1 or 1->0
            // Revalidation is posted 100 ms later through iconImage instead of running inline, and
            // it also refreshes the verify button's state.
            binding.iconImage.postDelayed({
                validateInputs()
                binding.verifyButton.refreshState()
            }, 100)

            // Reads the value after the toggle, so switching to 0 logs the password event and
            // switching to 1 logs the code event.
            val event = if (loginType.get() == 0) "login_otherway_pswsignin_clicks" else "login_otherway_qrcodesignin_clicks"
            AnalyticsTracker.onEvent(activity, event)
        }

        override fun onThirdLogin(shareMedia: SHARE_MEDIA) {
            // The policy check and the analytics event both come before the busy guard, so a tap
            // blocked by busyMessage is still logged.
            if (!agreePolicy.get()) {
                ToastUtil.show(activity, "请先同意服务条款")
                return
            }
            val name = if (shareMedia === SHARE_MEDIA.WEIXIN) "微信" else "qq"
            AnalyticsTracker.onEventValue(activity, "login_otherway_thirdparty", name)
            if (busyMessage.isNotEmpty()) {
                ToastUtil.show(activity, busyMessage)
                return
            }
            ToastUtil.show(activity, "登录中")
            // Set before the platform call. It is cleared in the login subscriber and its error
            // handler, and in onError and onCancel.
            busyMessage = "登录中" + "请稍等"
            if (shareApi != null) shareApi!!.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
            // The platform asks the user to authorize, and the result arrives in one of the
            // callbacks below.
            shareApi!!.getPlatformInfo(activity, shareMedia, object : UMAuthListener {
                override fun onStart(shareMedia: SHARE_MEDIA) {
                    Log.e("umShareAPI", "--->")
                }

                override fun onComplete(media: SHARE_MEDIA, i: Int, map: Map<String, String?>) {
                    val sex = map["gender"]
                    val nickname = map["screen_name"]
                    val s = map.toString()
                    // These defaults remain if the media is neither WEIXIN nor QQ, so such a login
                    // would send type 1 with empty ids.
                    var type = 1
                    var oldId: String? = ""
                    var newId: String? = ""
                    when {
                        media === SHARE_MEDIA.WEIXIN -> {
                            // For WEIXIN in openid-only mode, both ids are the openid. Otherwise
                            // oldId is the unionid, and newId is the openid only when useOpenId is
                            // on: e.g. unionid "U", openid "O" with useOpenId on gives oldId "U",
                            // newId "O".
                            if (DisplayUtils.INSTANCE.isOpenIdOnly()) {
                                newId = map["openid"]
                                oldId = newId
                            } else {
                                oldId = map["unionid"]
                                newId = if (DisplayUtils.INSTANCE.useOpenId()) map["openid"] else map["unionid"]
                            }
                            type = 1
                        }
                        media === SHARE_MEDIA.QQ -> {
                            // For QQ, oldId is the uid, and newId is the openid when useOpenId is
                            // on, otherwise the uid again.
                            oldId = map["uid"]
                            newId = if (DisplayUtils.INSTANCE.useOpenId()) map["openid"] else map["uid"]
                            type = 2
                        }
                    }
                    val iconUrl = map["profile_image_url"]
                    Log.e("thirdId", "-oldId->" + oldId + "\n" + "-newId->" + newId)
                    busyMessage = "登录中" + "请稍等"
                    val screenSize = ScreenUtil.screenSize(activity)
                    // newId is passed in two argument positions. The request runs on the io
                    // scheduler, and the result is delivered on the main thread.
                    AccountApi.Companion.api()
                            .thirdPartyLogin(type, deviceId, oldId, newId, newId, screenSize)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Action1 { userShell ->
                                Log.e("userShell", "-third->" + Gson().toJson(userShell))
                                val code = userShell.code
                                var msg = LoginChecker.messageOf(code)
                                val newUser = userShell.user

                                // Only code 200 changes the user. Any other code just shows the
                                // message mapped by LoginChecker.
                                if (code == 200) {
                                    // 服务器如果user为null，就用本地的user
                                    if (newUser != null) testUser = UserConverter.toTestUser(activity, newUser, 0) else {
                                        testUser!!.userId = deviceId!!
                                        AnalyticsTracker.onEventValue(activity, "dev", "bind_third_null_cao_cao_cao_cao")
                                    }
                                    // A user with a phone is saved and the screen closes. A user
                                    // without one is sent to BindPhoneActivity, and the save then
                                    // happens in onActivityResult.
                                    if (testUser!!.havePhone) {
                                        LoginChecker.saveLogin(activity, testUser, false)
                                        activity.finish()
                                        msg = "登录成功"
                                    } else {
                                        val intent = Intent(activity, BindPhoneActivity::class.java)
                                        intent.putExtra("userId", testUser!!.userId)
                                        activity.startActivityForResult(intent, REQUEST_BIND_PHONE)
                                        msg = "请绑定手机号"
                                    }
                                }
                                ToastUtil.show(activity, msg)
                                AnalyticsTracker.onEventValue(activity, "login_thirdparty_counts", "$code-$msg")
                                // Cleared only after the toast, so any tap before this point still
                                // sees the busy message.
                                busyMessage = ""
                            }, Action1 { throwable ->
                                busyMessage = ""
                                ToastUtil.show(activity, "登录失败，请重试.")
                                throwable.printStackTrace()
                                AnalyticsTracker.onEventValue(activity, "login_thirdparty_counts", throwable.message)
                            })
                }

                // Error and cancel both clear the guard so the user can try again.
                override fun onError(shareMedia: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    busyMessage = ""
                    ToastUtil.show(activity, "登录错误: 请检查是否安装微信")
                    AnalyticsTracker.onEventValue(activity, "thirdparty_failed_counts", throwable.message)
                }

                override fun onCancel(shareMedia: SHARE_MEDIA, i: Int) {
                    busyMessage = ""
                    ToastUtil.show(activity, "取消")
                    AnalyticsTracker.onEventValue(activity, "thirdparty_failed_counts", "取消")
                }
            })
        }

        /**
         * Passes false here where onCreate passes true. A result code of 0 closes the screen. This
         * handler does not check busyMessage.
         */
        override fun onOneKeyLogin() {
            OneKeyLoginHelper.login(activity, false, object : OneKeyLoginHelper.ResultCallback {
                override fun onResult(code: Int) {
                    if (code == 0) activity.finish()
                }
            })
            AnalyticsTracker.onEvent(activity, "login_otherway_oneclickbtn_clicks")
        }

        override fun onSubmit() {
            // The order is policy agreement, then the busy guard, then input validation. Only the
            // first shakes the phone field.
            if (!agreePolicy.get()) {
                ToastUtil.show(activity, "请先同意服务条款")
                ViewAnimUtil.shake(binding.phoneEdit.editText)
                return
            }
            if (busyMessage.isNotEmpty()) {
                ToastUtil.show(activity, busyMessage)
                return
            }

            val msg = validateInputs()
            if ("" != msg) {
                ToastUtil.show(activity, msg)
                // The sign-in button event is logged with a failure or success label only on page
                // 0.
                if (pageIndex.get() == 0) {
                    AnalyticsTracker.onEventValue(activity, "login_otherway_signbtn_clicks", "手机号非法")
                }
                return
            }
            if (pageIndex.get() == 0) {
                AnalyticsTracker.onEventValue(activity, "login_otherway_signbtn_clicks", "成功")
            }

            // Set before branching, so every page's callbacks must clear it.
            busyMessage = "查询中,请稍等"

            // Page 0 asks the server about the phone number, and the response code picks the next
            // page.
            if (pageIndex.get() == 0) {
                val input = binding.phoneEdit.text
                AccountApi.Companion.api()
                        .checkPhone(input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 { shell ->
                            busyMessage = ""
                            Log.e("eLogin", "checkRegistrations-->" + Gson().toJson(shell))
                            // The number is stored whatever the response code is.
                            phoneNum.set(input)
                            val code = shell.getCode()
                            // Code 406 leads to the login page. If isHp is true, code login is
                            // forced and switching is turned off. Otherwise code login and
                            // switching need both the remote switch and zone "86": with zone "1",
                            // the page shows password login with no switch.
                            if (code == 406) {
                                if (shell.isHp()) {
                                    loginType.set(1) //验证码登录
                                    canSwitchLoginType.set(false)
                                } else {
                                    val willSwitch = FeatureSwitch.isOn("switch_login_verify") && "86" == binding.phoneEdit.zoneCode
                                    loginType.set(if (willSwitch) 1 else 0)
                                    canSwitchLoginType.set(willSwitch) //列表切换登录方式
                                }
                                showPage(1)
                            } else if (code == 404) {
                                //查看开关，该界面可以切换，展示列表, 否则界面展示都是密码输入界面
                                val willSwitch = FeatureSwitch.isOn("switch_register_verify") && "86" == binding.phoneEdit.zoneCode

                                signupType.set(if (willSwitch) 1 else 0)
                                showPage(2)
                            } else {
                                val msg1 = LoginChecker.messageOf(code)
                                ToastUtil.show(activity, msg1)
                            }
                        }, Action1 { e ->
                            busyMessage = ""
                            Log.e("eLogin", "checkRegistrations-e->" + e.message)
                        })
            } else if (pageIndex.get() == 1) {
                // The password is hashed before sending. The hashed password and the code field
                // are both sent, together with loginType.
                val password = CryptoUtil.hash(binding.passwordEdit.text)
                val code = binding.verifyCodeEdit.text
                val deviceID = DeviceUtil.getDeviceId(activity)
                val screenSize = ScreenUtil.screenSize(activity)
                AccountApi.Companion.api()
                        .login(loginType.get(), phoneNum.get(), password, code, deviceID, screenSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 userShell@{ userShell ->
                            busyMessage = ""
                            val code1 = userShell.code
                            val newUser = userShell.user
                            var msg1 = LoginChecker.messageOf(code1)
                            // Success needs both code 200 and a non-null user. A 200 without a
                            // user is counted as a failure event.
                            if (code1 == 200 && newUser != null) {
                                val newInstance = UserConverter.toTestUser(activity, newUser, 1)
                                LoginChecker.saveLogin(activity, newInstance, false)
                                AnalyticsTracker.onEventValue(activity, "login_otherway_signinsucceed_count", if (loginType.get() == 0) "密码" else "验证码")
                                activity.finish()
                                msg1 = "登录成功"
                            } else AnalyticsTracker.onEventValue(activity, "login_otherway_signinfail_count", Gson().toJson(userShell))
                            ToastUtil.show(activity, msg1)
                            AnalyticsTracker.onEventValue(activity, "login_counts", code1.toString() + "-" + msg1)
                        }, Action1 { throwable ->
                            busyMessage = ""
                            ToastUtil.show(activity, "登录失败")
                            AnalyticsTracker.onEventValue(activity, "login_otherway_signinfail_count", throwable.message)
                            AnalyticsTracker.onEventValue(activity, "login_counts", throwable.message)
                            Log.e("eLogin", "loginOb-e->" + throwable.message)
                        })
            } else if (pageIndex.get() == 2) {
                val password = CryptoUtil.hash(binding.passwordEdit.text)
                val code = binding.verifyCodeEdit.text
                val deviceID = DeviceUtil.getDeviceId(activity)
                val screenSize = ScreenUtil.screenSize(activity)
                // The current time in milliseconds, as a string, is sent as outline and also feeds
                // the signature.
                val outline = "" + Date().time
                // The signature is a hash of the outline, the phone number and a fixed suffix,
                // joined in that order, so changing any of them changes the sign.
                val sign = CryptoUtil.hash(outline + phoneNum.get() + "YOUR_SIGN_SALT")
                // The channel comes from DimenUtil.getMetaValue under the key "UMENG_CHANNEL".
                val channel = DimenUtil.getMetaValue(activity, "UMENG_CHANNEL")
                AccountApi.Companion.api()
                        .register(signupType.get(), phoneNum.get(), password, code, deviceID, screenSize, outline, sign, 1, 1, channel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 { userShell ->
                            busyMessage = ""
                            val code = userShell.code
                            var msg = LoginChecker.messageOf(code)
                            val newUser = userShell.user
                            // A successful signup saves the user and opens EditNameActivity with
                            // fromStart before this screen finishes.
                            if (code == 200 && newUser != null) {
                                val newInstance = UserConverter.toTestUser(activity, newUser, 0)
                                LoginChecker.saveLogin(activity, newInstance, false)
                                AnalyticsTracker.onEventValue(activity, "login_otherway_signupsucceed_count", if (signupType.get() == 0) "纯密码" else "验证码")
                                val intent = Intent(activity, EditNameActivity::class.java)
                                intent.putExtra("fromStart", true)
                                activity.startActivity(intent)
                                activity.finish()
                                msg = "注册成功！"
                            }
                            ToastUtil.show(activity, msg)
                            AnalyticsTracker.onEventValue(activity, "signup_counts", code.toString() + "-" + msg)
                        }, Action1 { throwable ->
                            busyMessage = ""
                            ToastUtil.show(activity, "注册失败")
                            Log.e("eLogin", "loginOb-e->" + throwable.message)
                            AnalyticsTracker.onEventValue(activity, "signup_counts", throwable.message)
                        })
            }
        }

        override fun onServiceTermsClick() {
            CustomerServiceHelper.openServiceTerms(activity, true)
        }

        override fun onPrivacyPolicyClick() {
            CustomerServiceHelper.openPrivacyPolicy(activity, true)
        }

    }

    /**
     * Sets the page. For pages 1 and 2 it also rebinds the verify button to the current phone
     * number, then schedules a revalidation.
     */
    private fun showPage(index: Int) {
        Log.e("eLogin", "setPage-->$index -loginType--" + loginType.get() + " -canSwitchLoginType--" + canSwitchLoginType.get())
        pageIndex.set(index)
        // The verify button is labelled for login (page 1) or signup (page 2). It gets the device
        // info, phoneNum and a list holding only the password edit.
        if (index > 0) {
            val str = if (index == 1) "登录" else "注册"
            binding.verifyButton.setTypeStr(str)
            val editTexts = mutableListOf<LoginEditText>()
            val password = binding.passwordEdit
            editTexts.add(password)
            binding.verifyButton.bind(index, DeviceUtil.getDeviceInfo(activity), phoneNum.get(), editTexts, object : VerifyButton.VerifyResultListener {
                override fun onVerifyResult(verifyShell: VerifyShell) {
                    val code = verifyShell.getCode()
                    var msg = verifyShell.getVerificationCode()
                    // Codes 200 and 409 store the returned value in pendingCode; 409 also shows
                    // that value in the toast. Codes 406 and 404 show the LoginChecker message.
                    // Any other code toasts the raw value from getVerificationCode.
                    when (code) {
                        200 -> {
                            pendingCode = msg
                            msg = "获取验证码成功"
                        }
                        409 -> {
                            pendingCode = msg
                            msg = pendingCode + "上条验证码仍在有效期内，输入即可"
                        }
                        406 -> msg = LoginChecker.messageOf(code)
                        404 -> msg = LoginChecker.messageOf(code)
                    }
                    ToastUtil.show(activity, msg)
                }
            })
        }
        // Runs 100 ms later even for page 0, so the submit state and the verify button reflect the
        // newly shown page.
        binding.iconImage.postDelayed({
            validateInputs()
            binding.verifyButton.refreshState()
        }, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to UMShareAPI, which the third-party authorization flow needs,
        // before checking for the bind-phone result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        val user: TestUser? = testUser
        // Saving happens only when BindPhoneActivity returns result code 200 and a third-party
        // user is held. Any other result leaves the user unsaved on this screen.
        if (requestCode == REQUEST_BIND_PHONE && resultCode == 200 && user != null) {
            LoginChecker.saveLogin(activity, user, false)
            val intent = Intent(activity, EditNameActivity::class.java)
            intent.putExtra("fromStart", true)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login1)
        // The pairing of fields to layout variables is set only here. For example, the layout's
        // loginType variable receives pageIndex, and its pageIndex variable receives signupType.
        binding.setViewModel(ClickHandler())
        binding.setLoginType(pageIndex)
        binding.setPhoneNumber(phoneNum)
        binding.setPasswordVisible(canSubmit)
        binding.setVerifyCountdown(loginType)
        binding.setPageIndex(signupType)
        binding.setLicenceChecked(agreePolicy)
        binding.setLoading(canSwitchLoginType)
        // One-key login is considered only when the "login_one_key_switch" config loads and
        // reports isShow.
        val switchELogin0 = ConfigLoader.load("login_one_key_switch", ELoginPara::class.java)
        if (null != switchELogin0 && switchELogin0.isShow()) {
            // The agreed binding first shows whether the SDK's pre-login result is still valid.
            // The one-key callback then replaces it with whether the code is 0 or more.
            val preLoginResultValid = GYManager.getInstance().isPreLoginResultValid
            binding.setAgreed(preLoginResultValid)
            val num = TimeFormatter.getOpenAppTimes(activity)
            Log.e("eLogin", "Login1Activity-preLoginResultValid->$preLoginResultValid openAppTimes->$num")
            // getDefaultELogin is told whether this is the first app open (open count 1). If it
            // returns true, one-key login starts at once, and code 0 closes the screen.
            if (switchELogin0.getDefaultELogin(num == 1)) {
                OneKeyLoginHelper.login(activity, true, object : OneKeyLoginHelper.ResultCallback {
                    override fun onResult(code: Int) {
                        binding.setAgreed(code >= 0)
                        if (code == 0) activity.finish()
                    }
                })
            }
        }
        // Password edits also refresh the verify button. Edits to the code and phone fields only
        // revalidate.
        binding.passwordEdit.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(sequence: CharSequence) {
                validateInputs()
                binding.verifyButton.refreshState()
            }
        })
        binding.verifyCodeEdit.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(sequence: CharSequence) {
                validateInputs()
            }
        })
        binding.phoneEdit.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(sequence: CharSequence) {
                validateInputs()
            }
        })
        // Installs the code and password rules defined above for the two edits.
        binding.verifyCodeEdit.setOnMeetListener(VerifyCodeValidator)
        binding.passwordEdit.setOnMeetListener(PasswordLengthValidator)
        // Initialized here because onThirdLogin asserts shareApi is non-null and also reads
        // deviceId.
        shareApi = UMShareAPI.get(activity)
        deviceId = DeviceUtil.getDeviceId(activity)
        binding.phoneEdit.editText.setOnClickListener { AnalyticsTracker.onEvent(activity, "login_otherway_enternums_clicks") }
        binding.licenceCheckBox.setOnClickListener { AnalyticsTracker.onEventValue(activity, "login_otherway_policycheckbox_clicks", if (agreePolicy.get()) "成功勾选" else "取消勾选") }
        // Whenever the base class reports a large screen, the go button is resized to 43% of the
        // parent width, otherwise to 90%, by cloning and reapplying the root constraints.
        liveScreenLarge.observe(activity, Observer<Boolean> { large: Boolean ->
            ShortcutUtil.logScreenSize(activity)
            Log.e("getLiveScreenLarge", "-large->" + large)
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout)
            val width = if (large) .43f else 0.9f
            constraintSet.constrainPercentWidth(binding.goButton.id, width)
            constraintSet.applyTo(binding.rootLayout)
        })
    }

    override fun onDestroy() {
        // The one-key helper is released before the base class tears down.
        OneKeyLoginHelper.release()
        super.onDestroy()
    }

}
