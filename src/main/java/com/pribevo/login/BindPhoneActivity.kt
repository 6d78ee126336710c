/*
 * Lets a user attach a phone number and password to an account: a logged-in user binds the phone,
 * and otherwise the number is registered through the bind API. onCreate wires the four
 * LoginEditText fields so that every edit revalidates all inputs and updates the canBind flag, and
 * it sets up the button that requests a verification code. Pressing bind validates the inputs,
 * blocks repeats while bindState is 1, hashes the password and calls bindPhone. The bindPhone
 * callbacks set bindState to 2 on code 200 and back to 0 otherwise. If the screen is destroyed
 * while bindState is still 0, a logged-in user's account is deleted when a remote switch allows
 * it.
 */
package com.pribevo.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.pribevo.login.model.VerifyShell
import com.pribevo.login.view.VerifyButton
import com.pribevo.other.model.TestDataShell
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.view.LoginEditText
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBindPhoneBinding
import common.remote.config.switches.FeatureSwitch
import app.common.account.login.LoginChecker
import app.common.ui.util.DisplayUtils
import app.core.net.ApiManager
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import app.common.util.DeviceUtil
import common.app.util.CryptoUtil as Md5Util
import app.core.util.TitleBarHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * 绑定手机界面
 */
public class BindPhoneActivity : BaseCompatActivity() {

    private lateinit var binding: ActivityBindPhoneBinding
    //用户Id
    private var userId: String? = null
    //验证码
    private var verifyCode: String? = null
    //昵称
    private var nickName: String? = null
    //绑定状态：0 未绑定，1 绑定中，2 绑定成功
    var bindState: Int = 0
    //输入是否全部合法
    private val showError = ObservableBoolean(false)
    //是否需要验证
    private var registerVerify = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this

        val extras = intent
        userId = extras.getStringExtra("userId")
        nickName = extras.getStringExtra("nickName")

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_bind_phone)
        binding.canBind = showError
        //判断是否需要验证注册
        registerVerify = FeatureSwitch.isEnabled("switch_register_verify")
        binding.useVerify = registerVerify

        //显示导航栏
        TitleBarHelper.setup(this, "", true, false)

        //设置手机号的输入数字的一个Text属性；
        binding.letPhone.editText.setInputType(InputType.TYPE_CLASS_NUMBER)
        //手机号文字、密码改变后，需要验证整体；密码2、验证码改变
        binding.letPhone.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(s: CharSequence?) {
                binding.btVerify.refreshState()
                validateInputs()
            }
        })
        binding.letPw.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(s: CharSequence?) {
                binding.btVerify.refreshState()
                validateInputs()
            }
        })
        binding.letPw2.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(s: CharSequence?) {
                validateInputs()
            }
        })
        binding.letVerify.setOnTextEditListener(object : LoginEditText.TextEditListener {
            override fun onTextEdited(s: CharSequence?) {
                validateInputs()
            }
        })

        //设置字段验证的监听器
        binding.letPw.setOnMeetListener(PasswordLengthValidator)
        // The length check comes first, so "abc" typed in both fields still gets the length
        // message, not the mismatch one. Because the comparison reads the first field's current
        // text, a later change there shows up at the next validation.
        binding.letPw2.setOnMeetListener(object : LoginEditText.TextValidator {
            override fun validate(text: String): String {
                if (text.length < 6) {
                    return "请输入不少于6位的密码"
                } else if (text != binding.letPw.getText()) {
                    return "两次密码不相同"
                }
                return ""
            }
        })
        binding.letVerify.setOnMeetListener(VerificationCodeValidator)


        //设置验证按钮相关监听绑定。
        val etList = ArrayList<LoginEditText>()
        etList.add(binding.letPhone)
        etList.add(binding.letPw)
        //验证码按钮的相关绑定
        binding.btVerify.bindWithoutPhone(
                2, userId, etList,
                object : VerifyButton.VerifyResultListener {
                    // Codes 200 and 409 both keep the returned code and replace the toast text.
                    // Any other code shows the verificationCode field itself as the toast.
                    override fun onVerifyResult(result: VerifyShell) {
                        val code = result.code
                        var msg = result.verificationCode
                        if (code == 200) {
                            verifyCode = msg
                            msg = "获取验证码成功"
                        } else if (code == 409) {
                            verifyCode = msg
                            msg = "验证码已经发送"
                        }
                        ToastUtil.show(activity, msg)
                    }
                })
        binding.btVerify.setTypeStr("注册")

        binding.btBind.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //先验证字段的合法性
                val err = validateInputs()
                if ("" != err) {
                    ToastUtil.show(activity, err)
                    return
                }
                // bindState 1 blocks double submission until a bindPhone callback resets it to 0
                // or sets it to 2.
                if (bindState == 1) {
                    ToastUtil.showMessage("绑定中。。请等待")
                    return
                } else {
                    bindState = 1
                }

                ToastUtil.showMessage("绑定中。。")

                val verify = registerVerify
                val phone = binding.letPhone.getText()
                // Only the MD5 of the password leaves the device.
                val md5Pw = Md5Util.md5(binding.letPw.getText())
                val verification = if (verify) binding.letVerify.getText() else ""
                //绑定手机处理
                bindPhone(userId, phone, md5Pw, verification)
            }
        })
        //设置按钮的刷新
        binding.btVerify.refreshState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletion runs only when no bind succeeded or is in progress, the screen is not being
        // recreated, the user is logged in and the switch is on. The deleteUser result is ignored,
        // and errors are only printed.
        if (bindState != 0 || isChangingConfigurations) {//绑定成功、绑定中或界面重建
            return
        }
        val session = DisplayUtils
        if (!session.isLoggedIn()) {
            return
        }
        if (!FeatureSwitch.isEnabled("switch_delete_user_no_phone")) {//无开关
            return
        }
        val userService = ApiManager.userService()
        val observable = userService.deleteUser(userId)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IgnoreShellConsumer, PrintErrorConsumer)
    }

    /**
     * 验证输入字段的合法性；手机号、密码、密码2，验证码；
     */
    private fun validateInputs(): String {
        // Every field is checked on each call; an empty string means no field reported an error.
        val ets = arrayOf(binding.letPhone, binding.letPw, binding.letPw2, binding.letVerify)
        //校验全部内容
        val toaStr = LoginChecker.validateAll(ets)
        //更新数据变量为可见性。
        showError.set("" == toaStr)
        return toaStr
    }

    /**
     * 绑定手机号码执行
     */
    public fun bindPhone(userId: String?, phone: String, md5Pw: String, verification: String) {
        val userSession = DisplayUtils
        var obser: Observable<TestDataShell<Any>>
        //登录状态进行绑定
        if (userSession.isLoggedIn()) {
            obser = ApiManager.userService().bindPhone(userId, phone, md5Pw, verification)
        } else {//未登录状态进行手机号码的注册处理。
            val noVerify = !registerVerify//是否跳过验证码
            val zoneCode = binding.letPhone.getZoneCode()
            val token = userSession.token
            //调用手机号码的注册接口。
            obser = ApiManager.bindApi()
                    .bindAccount(if (noVerify) 1 else 0,
                            userId,
                            DeviceUtil.deviceId(activity),
                            phone,
                            zoneCode,
                            verification,
                            md5Pw,
                            1,
                            1,
                            token
                    )
        }
        //订阅网络回调
        obser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<TestDataShell<Any>?> {
                    override fun call(t: TestDataShell<Any>?) {
                        // A null response is treated as code 0, and the message comes from
                        // LoginChecker for that code.
                        val code = if (t != null) t.code else 0
                        var msg = LoginChecker.messageFor(code)
                        // Setting bindState to 2 makes onDestroy skip the account deletion. The
                        // screen returns result code 200 to its caller and then finishes.
                        if (code == 200) {
                            bindState = 2
                            setResult(200)
                            activity.finish()
                            msg = "登录成功"
                        } else {
                            // Resetting to 0 allows another attempt.
                            bindState = 0
                        }

                        ToastUtil.show(activity, msg)
                        AnalyticsTracker.track(activity, "signup_thirdparty_counts", code.toString() + "-" + msg)
                    }

                }, object : Action1<Throwable> {
                    override fun call(t: Throwable) {
                        ToastUtil.show(activity, "绑定失败，请重试")
                        t.printStackTrace()
                        // A network failure also resets the state, so the user can retry.
                        bindState = 0
                        AnalyticsTracker.track(activity, "signup_thirdparty_counts", "err-" + t.message)
                    }

                })
    }
}
