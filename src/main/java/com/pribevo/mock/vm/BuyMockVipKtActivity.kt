/*
 * Screen for buying mock-test attempts, optionally bundled with VIP. On create it reads the
 * current user, caps the coin deduction from a remote flag and builds an order. A database
 * LiveData of mock goods then refreshes the goods, rebuilds the order and, for non-VIP users,
 * attaches VIP goods. ActionHandler, bound to the layout, starts payment through PayMeansProvider,
 * and onActivityResult hands the Pingpp result back with the same order. The paying flag blocks
 * repeated actions while a payment is open.
 */
package com.pribevo.mock.vm

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBuyMockVipKtBinding
import com.pribevo.user.model.TestUser
import com.pingplusplus.android.Pingpp
import common.base.config.online.FeatureFlags
import lib.base.mock.StoragePaths
import app.common.ui.listener.ItemClickListener
import app.common.ui.util.DisplayUtils
import app.common.pay.channel.PayMeansProvider
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import common.app.util.CustomerServiceHelper
import app.common.util.DimenUtil
import common.app.util.StatusBarUtil

class BuyMockVipKtActivity : BaseCompatActivity() {

    lateinit var binding: ActivityBuyMockVipKtBinding

    lateinit var user: TestUser
    var goods: TestGoods = TestGoods("mock_count_1_rmb", 2)
    var order: TestOrder = TestOrder()
    /**
     * Shared with the pay-means view, which writes the chosen method; it is read only when paying.
     */
    val payMethod: ObservableInt = ObservableInt(1)
    /**
     * True while a payment is open; handed to PayMeansProvider.pay and cleared when the payment
     * screen returns.
     */
    val paying = ObservableBoolean()

    /**
     * Only non-VIP users get VIP goods attached. The observer detaches after the first non-null
     * row, so later database changes are ignored.
     */
    private fun loadVipGoods() {
        if (!user.isVip()) {
            val vipGoodsLiveData = AppDatabase.getInstance(activity).testGoodsDao().getGoodsLike("%mockCount%")
            vipGoodsLiveData.observe(activity, object : Observer<TestGoods?> {
                override fun onChanged(it: TestGoods?) {
                    if (it == null) {
                        return
                    }
                    order.vipGoodsId = it.goodsId
                    order.vipPrice = it.price
                    binding.goods = it
                    order.withVip = true
                    vipGoodsLiveData.removeObserver(this)
                }
            })
        }
    }


    /**
     * Rebuilds the order from scratch, which drops VIP fields set earlier, so loadVipGoods must
     * run afterwards. Deduction is the smaller of the user's points and the cap: 320 points with a
     * cap of 500 gives 320, and 800 gives 500.
     */
    private fun applyDeduction(maxDeductPoint: Int) {

        order = StoragePaths.createOrder(user.userId, goods)
        val userCoin = user.point
        val deductCoins = if (userCoin > maxDeductPoint) maxDeductPoint else userCoin
        order.deductionCoin = deductCoins
        binding.order = order
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            paying.set(false)
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                // A missing pay_result key is passed on as the text "null".
                val result = data.extras?.getString("pay_result") ?: "null"
                // 处理返回值
                PayMeansProvider.handlePayResult(activity, result, order)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        StatusBarUtil.setStatusBar(activity, true)

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_mock_vip_kt) as ActivityBuyMockVipKtBinding

        binding.lifecycleOwner = activity

        binding.payState = ActionHandler()
        binding.payMeansView.selectIdOb = payMethod
        // Must come before applyDeduction, which reads user.userId and user.point from this
        // lateinit field.
        user = AppStateHolder.Provider.getInstance(activity).getCurrentUser()
        binding.user = user

        // Remote cap with 500 as the fallback; the layout also shows it as quantity.
        val maxDeductCoin = FeatureFlags.getInt("mock_deduct_coin_max", 500)


        binding.quantity = maxDeductCoin

        applyDeduction(maxDeductCoin)


        val goodsLiveData = AppDatabase.getInstance(activity).testGoodsDao().getMockGoods()
        goodsLiveData.observe(activity, object : Observer<TestGoods?> {
            override fun onChanged(it: TestGoods?) {
                if (it == null) {
                    return
                }

                goods.setTestGoods(it)

                // The order depends on the goods, so it is rebuilt after the update and before the
                // VIP lookup adds VIP fields again.
                applyDeduction(maxDeductCoin)

                loadVipGoods()
            }
        })


        val warningTextView =  binding.warningText
        val warningText = warningTextView.text.toString()
        val warningStyledText: SpannableString = SpannableString(warningText)

        DisplayUtils.highlight(activity, warningStyledText, "【我的】")
        DisplayUtils.highlight(activity, warningStyledText, "【咨询客服】")
        DisplayUtils.highlight(activity, warningStyledText, "《服务协议》")

        // Only the agreement phrase is clickable, and it opens customer service contact.
        DisplayUtils.setClickableText(binding.warningText, warningStyledText, "《服务协议》", object : ItemClickListener {
            override fun onClick(flag: Int) {
                CustomerServiceHelper.startContact(activity)
            }
        })

        binding.warningText.text = warningStyledText

        // This assignment replaces all paint flags, which drops anti-aliasing, so anti-aliasing is
        // set again below.
        binding.priceMaxAllText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //设置中横线
        binding.priceMaxAllText.paint.apply {
            isAntiAlias = true // 设置画笔的锯齿效果。
        }



    }


    inner class ActionHandler {

        fun onPayClick() {
            if (paying.get()) {
                DimenUtil.showToast(activity, "请稍等")
                return
            }

            // Users who still have mock attempts skip payment and return result 1 to the caller.
            if (user.mockCount > 0) {
                setResult(1)
                activity.finish()
                return
            }
            order.meansOfPay = payMethod.get()
            order.userId = user.userId
            PayMeansProvider.pay(activity, order, paying)
        }

        fun onVipToggle(with: Boolean) {
            order.withVip = !with
        }

        fun onContactClick() {
            if (paying.get()) {
                ToastUtil.show(activity, "请稍后。")
                return
            }

            CustomerServiceHelper.startContact(activity)

        }

        fun finishWithResult(backToAu: Boolean) {
            if (paying.get()) {
                ToastUtil.show(activity, "请稍后。")
                return
            }
            // Result 8 is set only when requested; otherwise no result is set here.
            if (backToAu) {
                setResult(8)
            }
            activity.finish()
        }
    }

}
