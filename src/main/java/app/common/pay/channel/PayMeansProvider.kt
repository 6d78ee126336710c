package app.common.pay.channel

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import app.common.account.login.LoginChecker
import app.common.member.MemberState
import app.common.toast.ToastUtil
import app.common.user.state.AppStateHolder
import com.google.gson.Gson
import com.pingplusplus.android.Pingpp
import com.pribevo.pay.model.PayMeans
import com.pribevo.pay.model.TestOrder
import com.pribevo.study.course.repository.CourseRepository
import e.p.s.y4.ApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Paying for an order through Ping++ (WeChat or Alipay). [pay] asks the backend for an order and
 * its charge, then hands the charge to Ping++, which answers the activity's onActivityResult with
 * pay_result. [handlePayResult] takes that answer: only "success" goes on, and the goods are then
 * delivered by the backend only if it holds the order as paid; the user's coins and VIP are then
 * read again. A bought course is unlocked, and for it or a mock report the screen answers result
 * code 1.
 */
object PayMeansProvider {
    @JvmField
    val instance = this

    /** Goods type of a course order (BuyCourseActivity). */
    const val GOODS_COURSE = 3

    /** Goods type of a mock report (BuyMockVipKtActivity; MemberState stores mock goods as 2). */
    const val GOODS_MOCK = 2

    /** The pay means offered, WeChat (id 1, channel wx) first, then Alipay (id 2). */
    @JvmStatic
    fun getPayMeans(context: Context): List<PayMeans> =
        listOf(PayMeans("wx", "微信支付", 1), PayMeans("alipay", "支付宝支付", 2))

    /** Places the order on the backend and starts the payment; paying stays set until the answer. */
    @JvmStatic
    fun pay(activity: Activity, order: TestOrder?, paying: ObservableBoolean?) {
        if (order == null || paying?.get() == true) return
        if (!LoginChecker.checkLogin(activity)) return
        if (order.userId.isEmpty()) order.userId = AppStateHolder.getInstance(activity).getUser().userId ?: ""
        paying?.set(true)
        val pointPrice = order.realDeCoin
        val payPrice = if (order.goodsType == GOODS_COURSE) order.getPayYuan(order.withVip, false, order.useCoinDe) else order.payYuan
        ApiClient.getInstance().createOrder(order.userId, order.goodsId, order.meansStrOfPay, payPrice, pointPrice,
            if (order.goodsType == GOODS_COURSE && order.withVip) order.vipGoodsId else "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                @Suppress("UNCHECKED_CAST")
                val data = shell?.data as? Map<String, Any?>
                val charge = data?.get("charge")
                if (shell == null || shell.code != 200 || data == null || charge == null) {
                    paying?.set(false)
                    ToastUtil.show(activity, "下单失败，请稍后重试")
                    return@subscribe
                }
                order.orderId = data["orderId"]?.toString() ?: ""
                Pingpp.createPayment(activity, Gson().toJson(charge))
            }, {
                paying?.set(false)
                ToastUtil.show(activity, "网络异常，下单失败")
            })
    }

    @JvmStatic
    fun startPay(activity: Activity, order: TestOrder?, paying: ObservableBoolean?) = pay(activity, order, paying)

    @JvmStatic
    fun submitPayment(activity: Activity, order: TestOrder?, paying: ObservableBoolean?) = pay(activity, order, paying)

    /**
     * Ping++'s answer for order: "success" has the backend deliver the goods (it refuses an
     * order it does not hold as paid); "cancel", "fail" and "invalid" only tell the user. With
     * finish the screen closes after a delivery.
     */
    @JvmStatic
    @JvmOverloads
    fun handlePayResult(activity: Activity, result: String?, order: TestOrder?, finish: Boolean = true) {
        if (order == null) return
        when (result) {
            Pingpp.R_SUCCESS -> deliver(activity, order, finish)
            Pingpp.R_CANCEL -> ToastUtil.show(activity, "已取消支付")
            Pingpp.R_INVALID -> ToastUtil.show(activity, "未安装支付客户端或支付信息有误")
            else -> ToastUtil.show(activity, "支付失败")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun onPayResult(activity: Activity, result: String?, order: TestOrder?, finish: Boolean = true) =
        handlePayResult(activity, result, order, finish)

    private fun deliver(activity: Activity, order: TestOrder, finish: Boolean) {
        ApiClient.getInstance().submitVipOrder(order.userId, order.goodsType, order.meansOfPay, order.orderId,
            order.realDeCoin, order.pthTestScoreType.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shell ->
                if (shell?.code != 200) {
                    ToastUtil.show(activity, shell?.message ?: "订单未支付")
                    return@subscribe
                }
                ToastUtil.show(activity, "支付成功")
                AppStateHolder.getInstance(activity).refresh()
                MemberState.get(activity).refresh()
                if (order.goodsType == GOODS_COURSE) {
                    CourseRepository.getInstance(activity).joinCourse(order.goodsId)
                    activity.setResult(1)
                }
                // a bought mock report: the mock screen hands the mock in (MockPaperActivity, result 1)
                if (order.goodsType == GOODS_MOCK) activity.setResult(1)
                if (finish) activity.finish()
            }, {
                ToastUtil.show(activity, "网络异常，请稍后在【我的】中查看")
            })
    }
}
