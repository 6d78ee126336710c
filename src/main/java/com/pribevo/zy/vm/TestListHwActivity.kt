/*
 * Shows a list of tests with a stored score for each, and sells membership for tests that a
 * non-member taps. Two database observers feed it. Test results refill a score list whose length
 * comes from DyeWordRepository.getTestCount. The first goods row is copied into the single goods
 * object that pay() reads. A tap checks login, then either opens the test for members or shows a
 * goods popup whose pay callback calls pay(). pay() stores an order and hands it, with the paying
 * flag, to PayMeansProvider; the Pingpp result comes back through onActivityResult, which clears
 * the flag and forwards the result with that stored order.
 */
package com.pribevo.zy.vm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.TestSub
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityTestListHwBinding
import com.pribevo.zy.adapter.TestListHwAdapter
import com.pingplusplus.android.Pingpp
import app.common.account.login.LoginChecker
import app.common.member.MemberState
import app.common.ui.listener.ItemClickListener
import app.common.ui.util.DisplayUtils
import app.common.pay.channel.PayMeansProvider
import core.app.speech.util.DyeWordRepository
import common.app.user.ClickListener
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import app.base.goods.dialog.GoodsHolder

class TestListHwActivity : BaseCompatActivity() {

    /**
     * Built by pay() and read when the payment result arrives; while it is null, a successful
     * result is ignored.
     */
    var order: TestOrder? = null
    /**
     * Cleared and refilled in place on each test update rather than reassigned, because the
     * adapter was constructed with this list instance.
     */
    var scores: MutableList<Float> = ArrayList()

    lateinit var binding: ActivityTestListHwBinding

    var adapter: TestListHwAdapter? = null

    /**
     * Starts with this id and a price of 0 until observeVips copies the first database row into
     * it; pay() reads its id and price at the moment it is called.
     */
    var goods = TestGoods("vip_200", 0)
    /**
     * While true, the back press is refused; onActivityResult sets it false.
     */
    val paying = ObservableBoolean()
    /**
     * Starts at 1; the same observable is handed to each GoodsHolder, and pay() reads its value
     * when building the order.
     */
    private val meansOfPay = ObservableInt(1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any Pingpp result clears paying, including a cancel or failure, but only RESULT_OK with
        // extras is forwarded.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            paying.set(false)
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (order == null) return
                // A missing pay_result key is forwarded as the literal text "null".
                val result = data.extras?.getString("pay_result") ?: "null"
                PayMeansProvider.onPayResult(activity, result, order, false)
            }
        }
    }

    override fun onBackPressed() {
        if (paying.get()) {
            ToastUtil.show(activity, "请稍后。")
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_list_hw)

        // The test observer's callback uses binding.rcvTest, so binding must be assigned before
        // this point.
        observeTests()
        observeVips()

        binding.btBack.setOnClickListener {
            activity.finish()
        }
    }

    fun pay() {
        val userId = AppStateHolder.getInstance(activity).getAggregation().userId
        order = TestOrder(userId, goods.goodsId)
        order?.payYuan = goods.price
        order?.meansOfPay = meansOfPay.get()

        PayMeansProvider.startPay(activity, order, paying)
    }

    fun observeTests() {
        // DisplayUtils.useAllTests chooses between two queries; both yield LiveData lists of
        // TestSub.
        val testList =
            if (DisplayUtils.useAllTests()) AppDatabase.getInstance(activity).testDao().getAllTestSub()
            else AppDatabase.getInstance(activity).testDao().getTestSub()

        testList.observe(activity, object : Observer<List<TestSub>?> {
            override fun onChanged(testList: List<TestSub>?) {
                if (testList == null) return
                // One score slot per test, filled from the stored results
                scores.clear()
                // The slot count comes from the repository, not from the result list. For example,
                // a total of 5 with results for indexes 0 and 3 gives [s0, 0, 0, s3, 0].
                val total = DyeWordRepository.getTestCount(activity)
                for (i in 0 until total) scores.add(0f)
                for (testSub in testList) {
                    val index = testSub.testIndex
                    // Results whose index is at or beyond the total are dropped.
                    if (index < scores.size) {
                        var score = testSub.score
                        // Infinite or NaN scores are stored as 0.
                        if (score.isInfinite() || score.isNaN()) score = 0f
                        scores[testSub.testIndex] = score
                    }
                }
                // The adapter, click listener and decoration are created on the first non-null
                // emission only; later emissions just notify, so the decoration is never added
                // twice.
                if (adapter == null) {
                    adapter = TestListHwAdapter(activity, scores)
                    binding.rcvTest.adapter = adapter
                    binding.rcvTest.layoutManager = LinearLayoutManager(activity)
                    adapter?.listener = (object : ItemClickListener {
                        override fun onClick(testIndex: Int) {
                            if (!LoginChecker.check(activity)) return
                            if (ClickListener.isVip()) {
                                val intent = DyeWordRepository.getTestIntent(activity, testIndex, true)
                                activity.startActivity(intent)
                            } else {
                                // A new popup is built on each tap by a non-member, sharing the
                                // goods object and the payment-means observable.
                                val holder = GoodsHolder(activity, goods, testIndex)
                                holder.setMeansOfPay(meansOfPay)
                                holder.setOnPayListener(object : ItemClickListener {
                                    override fun onClick(testIndex: Int) {
                                        pay()
                                    }
                                })
                                holder.showAtLocation(
                                    binding.rcvTest,
                                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                                )
                            }
                        }
                    })
                    binding.rcvTest.addItemDecoration(BottomPaddingItemDecoration(activity, 100))
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun observeVips() {
        AppDatabase.getInstance(activity).goodsDao().getGoods()
            .observe(activity, object : Observer<List<TestGoods>?> {
                override fun onChanged(vips: List<TestGoods>?) {
                    Log.e("liveVips", "-->${Gson().toJson(vips)}")
                    // When the list is null or empty, a dev event is tracked, MemberState is asked
                    // to refresh, and goods keeps its current values.
                    if (vips.isNullOrEmpty()) {
                        AnalyticsTracker.track(activity, "dev", "vips_is_empty")
                        MemberState.getInstance(activity).refreshVips()
                        return
                    }
                    // Only the first row is used. It is copied into the existing object, so the
                    // reference held by pay() and any open GoodsHolder stays the same.
                    goods.setTestGoods(vips[0])
                }
            })
    }
}
