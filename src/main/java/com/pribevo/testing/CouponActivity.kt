/*
 * Lets the user enter a coupon code, checks it on a background thread and reports the result on
 * the UI thread. The apply button's listener checks the network and the input, locks the button
 * and shows the progress bar, then calls queryCoupon. That starts a worker thread, which posts one
 * of three message codes to the handler; the handler unlocks the button and shows the matching
 * feedback. On success the worker also marks the user and the app-wide flag as having used a
 * coupon, grants a reward of 100 and closes the screen. The soft keyboard is opened in onCreate
 * and hidden in onPause and onDestroy through delayed timer tasks.
 */
package com.pribevo.testing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.other.vm.BaseCompatActivity
import app.common.util.AnalyticsTracker
import common.app.util.AppJumpUtils
import app.common.util.DeviceUtil
import app.common.util.DimenUtil
import app.common.util.HttpClientHolder
import common.app.util.StatusBarUtil
import common.app.util.StringUtil
import app.core.util.TitleBarHelper
import java.util.Timer
import java.util.TimerTask

class CouponActivity : BaseCompatActivity() {
    private var text: EditText? = null
    /**
     * Message codes for the handler. alreadyUsedWhat is 0, so all three codes (0, 1, 2) are
     * distinct and each when branch in the handler can match.
     */
    private val successWhat = 1
    private val invalidWhat = 2
    private var alreadyUsedWhat = 0
    private var applyButton: Button? = null
    private var progressBar: ProgressBar? = null
    private var adImage: ImageView? = null
    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, the
     * main thread. handleMessage therefore runs where views may be touched, even though messages
     * come from the worker thread. Every message first hides the progress bar and unlocks the
     * button, whatever its code.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            progressBar!!.visibility = View.INVISIBLE
            applyButton!!.text = "使用优惠码"
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            when (msg.what) {
                alreadyUsedWhat -> {
                    Toast.makeText(applicationContext, "您目前只能使用一张优惠券", Toast.LENGTH_LONG).show()
                }
                successWhat -> {
                    hideKeyboard()
                }
                invalidWhat -> {
                    Toast.makeText(applicationContext, "优惠券无效，请重新输入！", Toast.LENGTH_LONG).show()
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Blocks on HttpClientHolder.useCoupon, so it must only be called off the main thread, as
     * queryCoupon does.
     */
    private fun checkCoupon(coupon: String): Boolean {
        return HttpClientHolder.useCoupon(applicationContext, coupon)
    }

    private fun queryCoupon() {
        val thread = Thread(object : Runnable {
            override fun run() {
                // A known user who has already used a coupon gets alreadyUsedWhat, and no coupon
                // check is made. With no user, the code goes straight on to validating the entered
                // code.
                if (HttpClientHolder.getUser(applicationContext) != null) {
                    val puser = HttpClientHolder.getUser(applicationContext)
                    if (puser!!.isUsedCoupon) {
                        val message = Message()
                        message.what = alreadyUsedWhat
                        handler.sendMessage(message)
                        return
                    }
                }
                if (checkCoupon(text!!.text.toString())) {
                    AnalyticsTracker.onEvent(activity, "dev", "use_coupon")
                    val user = HttpClientHolder.getUser(applicationContext)
                    // The user object and MyApplication.couponUsed are both updated, so later
                    // checks through either path see the coupon as used.
                    user?.isUsedCoupon = true
                    DeviceUtil.grantReward(100, false)
                    MyApplication.couponUsed = true
                    val message = Message()
                    message.what = successWhat
                    handler.sendMessage(message)
                    // The success message is already queued, so the handler still unlocks the
                    // button and hides the keyboard after finish is requested.
                    finish()
                } else {
                    val message = Message()
                    message.what = invalidWhat
                    handler.sendMessage(message)
                }
            }
        })
        thread.start()
    }

    fun hideKeyboard() {
        val imm = text!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(text!!.windowToken, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(activity, true)
        setContentView(R.layout.coupon)
        text = findViewById<View>(R.id.et_input_code) as EditText
        applyButton = findViewById<View>(R.id.btnApplyCoupon) as Button
        progressBar = findViewById<View>(R.id.progress) as ProgressBar
        adImage = findViewById<View>(R.id.ad_vip) as ImageView
        TitleBarHelper.initTitle(activity, "输入优惠码", false, false, object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                finish()
            }
        })
        // Guards run in order: first the network, then empty input. Only when both pass is the
        // button locked, which blocks repeat taps until the handler unlocks it.
        applyButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(arg0: View?) {
                if (!DimenUtil.isNetworkConnected(applicationContext)) {
                    Toast.makeText(applicationContext, "网络未开启，无法使用优惠码，请先开启网络！", Toast.LENGTH_LONG).show()
                    return
                }
                if (StringUtil.isEmpty(text!!.text.toString())) {
                    Toast.makeText(applicationContext, "您还未输入优惠码，请先输入！", Toast.LENGTH_LONG).show()
                    return
                }
                progressBar!!.visibility = View.VISIBLE
                applyButton!!.text = "查询中，请稍等！"
                applyButton!!.isEnabled = false
                applyButton!!.isClickable = false
                queryCoupon()
            }
        })
        // Runs on a Timer thread 300 ms after onCreate rather than immediately.
        toggleKeyboard(text, "open")
    }

    override fun onDestroy() {
        toggleKeyboard(text, "close")
        super.onDestroy()
    }

    override fun onPause() {
        toggleKeyboard(text, "close")
        super.onPause()
    }

    override fun onResume() {
        // VIP users see the drawable linking to the other app, or the image is hidden if that
        // package is installed. Non-VIP users tapping the image start the VIP purchase flow,
        // labelled with this page's name.
        if (DeviceUtil.isVip()) {
            if (DimenUtil.isAppInstalled(activity, "com.pribevo.learningpth")) {
                adImage!!.visibility = View.GONE
            } else {
                adImage!!.setImageResource(R.drawable.ad_pth)
                adImage!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        hideKeyboard()
                        AppJumpUtils.openPthApp(activity)
                    }
                })
            }
        } else {
            adImage!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    hideKeyboard()
                    VipUtilKt.instance.launchBuyVip(activity, "填写优惠码页面")
                }
            })
        }
        super.onResume()
    }

    /**
     * Runs on the Timer's background thread. Any status other than "open" hides the keyboard.
     */
    class KeyboardToggleTask/**
     * Constructor.
     *
     * @param text EditText this task is responsible for
     * @param status 开启 ? "open" : "close"
     */(private val text: EditText?, private val status: String) : TimerTask() {
        override fun run() {
            val imm = text?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (status == "open") {
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED)
            } else {
                imm.hideSoftInputFromWindow(text!!.windowToken, 0)
            }
        }

    }

    /**
     * Each call creates a new Timer and schedules one task after 300 ms, so onPause and onDestroy
     * each queue their own hide.
     */
    companion object KeyboardHelper {
        /**
         * 300 毫秒后运行 KeyboardToggleTask
         *
         * @param txtSearchKey EditText 这个任务由他负责
         * @param status 开启(open) 或 关闭(close)
         */
        fun toggleKeyboard(txtSearchKey: EditText?, status: String) {
            Timer().schedule(KeyboardToggleTask(txtSearchKey, status), 300)
        }

    }
}
