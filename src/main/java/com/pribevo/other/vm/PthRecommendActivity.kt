/*
 * Screen promoting a separate learning app. It shows an auto-turning image banner, a pulsing
 * download button and back navigation. The banner's page-selected callback writes into pageIndex,
 * which is bound to the layout as currentIndex. ActionHandler is set as the binding's handler and
 * supplies title and description lookups by page index, as well as the click actions. Everything
 * depends on BaseCompatActivity.onCreate having set activity and liveScreenLarge first.
 */
package com.pribevo.other.vm

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityPthRecommendBinding
import app.common.util.AnalyticsTracker
import app.common.util.DimenUtil
import common.app.util.StatusBarUtil
import common.app.ui.util.AppRecommendUtil
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import android.view.View

class PthRecommendActivity : BaseCompatActivity() {
    lateinit var binding: ActivityPthRecommendBinding
    val pageIndex = ObservableInt()

    /**
     * imageResIds, titles and descriptions are parallel lists: index i of each describes banner
     * page i. They must keep the same length and order.
     */
    private val imageResIds: MutableList<Int> = mutableListOf(
            R.drawable.pth_rec_1,
            R.drawable.pth_rec_2,
            R.drawable.pth_rec_3,
            R.drawable.pth_rec_4
    )

    private val titles: MutableList<String> = mutableListOf(
            "590课时  优质课程",
            "智能定制  学习计划",
            "名师1对1  在线辅导",
            "普学电台  定期更新"
    )
    private val descriptions: MutableList<String> = mutableListOf(
            "多维度分类+视频授课+内附秘籍\n你想要的全都有",
            "根据你的发音情况\n推荐适合你的课程及测评",
            "一对一连麦 因材施教\n学习主题、上课时间任你挑选",
            "海量内容 听你想听\n难点词汇、字词句分析应有尽有"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(activity, true)
        // DataBindingUtil.setContentView inflates the layout and installs it as the content view
        // in one call.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pth_recommend)
        binding.lifecycleOwner = activity
        binding.currentIndex = pageIndex
        binding.handler = ActionHandler()
        // Each page is one drawable id rendered by PthRecHolder, and the banner turns pages
        // automatically every 4000 ms.
        binding.banner.setPages(PthRecHolderFactory(), imageResIds)
                .setPageIndicator(intArrayOf(R.drawable.dot_gray_8, R.drawable.dot_green_8))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageSelected(i: Int) {
                        // Setting the observable lets views bound to currentIndex refresh their
                        // title and description.
                        pageIndex.set(i)
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {

                    }

                    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {

                    }

                })
                .startTurning(4000L)

        // Of the nine steps between the ten values, the first four hold two pulses to 1.1. The
        // rest hold at 1, leaving a pause before the infinite repeat.
        val animator1 = ObjectAnimator.ofFloat(binding.btDown, "scaleX", 1F, 1.1F, 1F, 1.1F, 1F, 1F, 1F, 1F, 1F, 1F).setDuration(2000)
        animator1.repeatCount = ValueAnimator.INFINITE
        val animator2 = ObjectAnimator.ofFloat(binding.btDown, "scaleY", 1F, 1.1F, 1F, 1.1F, 1F, 1F, 1F, 1F, 1F, 1F).setDuration(2000)
        animator2.repeatCount = ValueAnimator.INFINITE
        // Both axes use the same values and duration and start together, so the button scales
        // uniformly.
        animator1.start()
        animator2.start()
        // Gives the layout the shared large-screen LiveData. The lifecycleOwner set above lets
        // bound views follow its changes.
        binding.flag = liveScreenLarge
    }

    inner class ActionHandler {
        fun onDownloadClick() {
            // The same package name is used to open the market page and in the click report.
            DimenUtil.openMarket(activity, "com.pribevo.learningpth")
            AnalyticsTracker.trackEvent(activity, "Ctest_pthxuexi_downloadbtn_click")
            AppRecommendUtil.reportClick(activity, "com.pribevo.learningpth", 2)
        }

        fun onBackClick() {
            activity.finish()
        }

        /**
         * page is expected to be 0 to 3. Any other index throws IndexOutOfBoundsException, as it
         * also does in titleOf.
         */
        fun descriptionOf(page: Int): String {
            return descriptions[page]
        }

        fun titleOf(page: Int): String {
            return titles[page]
        }
    }

    /**
     * Tells the banner to inflate item_pth_rec_img for every page and bind each page through a new
     * PthRecHolder.
     */
    class PthRecHolderFactory : CBViewHolderCreator {
        override fun createHolder(itemView: View?): PthRecHolder {
            return PthRecHolder(itemView)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_pth_rec_img
        }

    }

}
