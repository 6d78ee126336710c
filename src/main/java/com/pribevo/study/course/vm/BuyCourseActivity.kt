/*
 * Runs the course checkout screen: it binds the course selected in CourseRepository to the layout
 * and builds a TestOrder for it with a points deduction. For users who are not VIP, the order can
 * also carry an optional VIP bundle taken from a locally stored goods record. ClickHandler reads
 * the chosen pay means from payMethod, fills in the order and hands it to PayMeansProvider.pay
 * together with viewModel.submitting. onActivityResult clears that flag when the Ping++ payment
 * request returns and passes the result on, and the back and customer-service clicks are refused
 * while the flag is true.
 */
package com.pribevo.study.course.vm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyCourseBinding
import com.pribevo.user.model.TestUser
import com.pingplusplus.android.Pingpp
import common.remote.config.switches.FeatureSwitch
import app.common.ui.util.DisplayUtils
import app.common.pay.channel.PayMeansProvider
import common.core.order.course.builder.OrderBuilder
import common.app.user.ClickListener
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import app.common.util.DeviceUtil
import common.app.util.StatusBarUtil

class BuyCourseActivity : BaseCompatActivity() {

    lateinit var viewModel: BuyCourseViewModel
    lateinit var binding: ActivityBuyCourseBinding
    /**
     * Built in onCreate and shared by ClickHandler and onActivityResult; it stays null if onCreate
     * closes the screen before OrderBuilder.build runs.
     */
    var order: TestOrder? = null

    private var deductPoint: Int = 0

    /**
     * Bound two-way to payMeansView and starting at 1; onPayClick's analytics labels 1 as 微信 and
     * any other value as 支付宝.
     */
    val payMethod = ObservableInt(1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Ping++ payment request is handled, and submitting is cleared for every result
        // code, including a cancel, so the back and leave buttons work again.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            viewModel.submitting.set(false)
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                // A missing pay_result key is passed on as the text "null" rather than as a null
                // value.
                val result = data.extras?.getString("pay_result") ?: "null"
                PayMeansProvider.handlePayResult(activity, result, order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_course)
        val repository = CourseRepository.getInstance(activity)
        viewModel = ViewModelProvider(activity, BuyCourseViewModel.Factory(repository)).get(BuyCourseViewModel::class.java)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.listener = ClickHandler()
        binding.payMeansView.selectIdOb = payMethod
        // The course must already be selected in the repository; without one, the screen closes
        // before any order is built.
        val course: Course? = viewModel.liveCourse.value
        if (null == course) {
            finish()
            return
        }
        binding.subTitle = course.subTitle
        binding.imgUrl = course.courseIconV2
        order = OrderBuilder.build(course)
        val user: TestUser = AppStateHolder.provider(activity).getUser()
        if (!user.isLogin()) {
            finish()
            return
        }
        // Points used as deduction are capped by the course's maximum
        deductPoint = user.point
        // For example, 500 points against a course cap of 200 deducts 200, while 150 points
        // deducts all 150.
        if (deductPoint > course.maxPointDeduct) {
            deductPoint = course.maxPointDeduct
        }
        order?.deductionCoin = deductPoint
        order?.goodsType = 3
        binding.order = order
        if (!user.isVip()) {
            // Only non-VIP users are offered the bundle: the goods row matching the LIKE pattern
            // supplies the VIP price and goods id, and the order then defaults to including VIP.
            repository.database.goodsDao().queryGoodsLike("%course%")
                .observe(activity, Observer<TestGoods?> { goods ->
                    Log.e("initAllGoods", "rec->" + Gson().toJson(goods))
                    // Null means no matching goods row was found, so the order's VIP fields are
                    // left as OrderBuilder set them.
                    if (goods == null) {
                        return@Observer
                    }
                    order?.vipPrice = goods.price
                    order?.vipGoodsId = goods.goodsId
                    binding.setGoods(goods)
                    FeatureSwitch.record("switch_with_vip_default")
                    order?.withVip = true
                })
        }
        // The bracketed phrases must appear in the layout's warning text for the highlights to
        // apply.
        val notice: String = binding.tvWarning.text.toString()
        val spannableString = SpannableString(notice)
        DisplayUtils.highlight(activity, spannableString, "【我的】")
        DisplayUtils.highlight(activity, spannableString, "【咨询客服】")
        binding.tvWarning.text = spannableString

        // Re-runs whenever liveScreenLarge changes, setting 31dp of horizontal padding on large
        // screens and 0 otherwise.
        liveScreenLarge.observe(activity, Observer { isLar ->
            val px = DisplayUtils.dp2px(activity, if (isLar) 31F else 0F)
            val padding = px.toInt()
            binding.scroll.setPadding(padding, 0, padding, 0)
            binding.layoutBt.setPadding(padding, 0, padding, 0)
            binding.toolbar.setPadding(padding, 0, padding, 0)
        })
    }

    /**
     * Target of the layout's click bindings; every handler reads the activity's order or viewModel
     * directly.
     */
    inner class ClickHandler {
        fun onVipCheckChanged(with: Boolean) {
            if (order == null) {
                return
            }
            // withVip is set to the opposite of the flag passed in, so passing true drops the VIP
            // bundle from the order.
            order?.withVip = !with
        }

        fun onPayClick() {
            val order = order ?: return
            order.meansOfPay = this@BuyCourseActivity.payMethod.get()
            order.userId = DeviceUtil.getUserId(activity)
            // Payment starts before the analytics below, so the early returns on a missing VIP
            // status or course skip only event tracking.
            PayMeansProvider.pay(activity, order, viewModel.submitting)
            val isVip: Boolean = viewModel.liveVip.value ?: return
            val course: Course = viewModel.liveCourse.value ?: return
            // This tag comes from ClickListener.isVip, whereas the bundle event below depends on
            // viewModel.liveVip.
            val tag: String = (if (ClickListener.isVip()) "会员" else "非会员")
            AnalyticsTracker.onEvent(activity, "order_buybtn_click_" + course.courseId, tag)
            if (!isVip && order.withVip) {
                AnalyticsTracker.onEvent(activity, "course_order_nonvip_buyvip_count", course.title)
            }
            AnalyticsTracker.onEvent(activity, "course_order_paymethod_count", if (order.meansOfPay == 1) "微信" else "支付宝")
        }

        fun onBackClick() {
            // Leaving is blocked while a payment is in flight, until onActivityResult clears
            // submitting.
            if (true == viewModel.submitting.get()) {
                ToastUtil.show(activity, "请稍后。")
                return
            }
            activity.finish()
        }

        fun onLeaveClick() {
            if (true == viewModel.submitting.get()) {
                ToastUtil.show(activity, "请稍后。")
                return
            }
            CustomerServiceHelper.open(activity)
        }
    }
}
