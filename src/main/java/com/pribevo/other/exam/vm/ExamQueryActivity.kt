/*
 * Shows a page for looking up exam locations by province and city, plus an auto-scrolling exam
 * news list and a title bar that fades in on scroll. Picking a province writes it into
 * selectedLocation and starts a network fetch and a database read at the same time. Both end in
 * loadLocations, which refills the full and city-filtered lists and the location selector. The
 * city and location selectors stay blocked until a province is chosen. The click handler opens
 * ExamLocationsActivity after handing it the lists through static setters, and the news timer
 * started here is cancelled in onDestroy.
 */
package com.pribevo.other.exam.vm

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.pribevo.mine.WebViewActivity
import com.pribevo.mine.view.SelectItemView
import com.pribevo.mine.vip.adapter.ExamNewsAdapter
import com.pribevo.other.exam.ExamLocationsActivity
import com.pribevo.other.exam.model.ExamLocation
import com.pribevo.other.exam.model.ExamNews
import com.pribevo.other.model.OnlineParam
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityExamQueryBinding
import com.pribevo.util.view.SpeedLinearLayoutManager
import common.remote.config.switches.FeatureSwitch
import common.app.module.exam.RegionUtil
import app.common.online.support.AdHelper
import common.app.data.config.ConfigLoader
import shared.app.exam.ExamTimeManager
import e.p.s.y4.ApiClient
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper
import common.app.util.PreferenceHelper
import common.app.util.StatusBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ExamQueryActivity : BaseCompatActivity() {
    private lateinit var binding: ActivityExamQueryBinding
    /**
     * Bound to the layout as tabIndex; onTabSelected stores 0 for the first tab and the raw index
     * otherwise.
     */
    private val selectedTab = ObservableInt()
    /**
     * Subset of allLocations whose city matches selectedLocation.city, or every location when no
     * city is set; rebuilt by each loadLocations call.
     */
    private val cityLocations = ArrayList<ExamLocation>()
    private val licenceAgreed = ObservableBoolean()
    private val titleState = ObservableInt()
    private val newsList = ArrayList<ExamNews>()
    /**
     * Exists only when more than one news item was shown; it runs on its own thread until
     * onDestroy cancels it.
     */
    private var scrollTimer: Timer ?= null
    /**
     * Advanced by one on the timer thread at each tick and read on the UI thread as the next
     * scroll target.
     */
    private var scrollPosition = 0
    /**
     * Shared selection state, bound to the layout and mutated by the three selector listeners;
     * clearing a field here widens the matching filters in loadLocations and openExamLocations.
     */
    private val selectedLocation = ExamLocation()
    /**
     * Last full location list for the current province, replaced as a whole by loadLocations.
     */
    private val allLocations = ArrayList<ExamLocation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        StatusBarUtil.setupStatusBar(activity, false)
        binding = DataBindingUtil.setContentView(
            activity,
            R.layout.activity_exam_query
        )
        binding.presenter = ExamQueryClickHandler()
        binding.tabIndex = selectedTab
        binding.location = selectedLocation
        binding.pageIndex = titleState
        val param =
            ConfigLoader.getOnlineParam("testscore_new_switch", OnlineParam::class.java,
                OnlineParam()
            )
        binding.onlineParam = param
        licenceAgreed.set(PreferenceHelper.getPreferences(activity).getBoolean("agree_licence_cert", false))

        val updateTime = FeatureSwitch.getString("exam_station_update_time", "2020年3月24日")
        binding.updateTimeText.text = "更新时间：$updateTime"
        binding.provinceSelector.setSelects(RegionUtil.getProvinces(activity))
        binding.provinceSelector.setSelectStrLis(provinceListener)

        // The location and city pickers share provinceFilter, so neither opens before a province
        // is chosen.
        binding.locationSelector.setSelectFilter(provinceFilter)
        binding.citySelector.setSelectFilter(provinceFilter)
        binding.citySelector.setSelectStrLis(cityListener)
        // Fade in the title bar as the page scrolls down
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
            v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.e("ScrollChangeListener", "-->$scrollY oy->$oldScrollY -chart->${binding.scrollLayout.y}")
            // 200 px of scroll goes from transparent to opaque: scrollY 100 gives p 0.5 (title
            // alpha 0.5, back button 0.5, light status font because the test is strictly greater),
            // and scrollY 300 gives 1.5, clamped to 1.
            var p = (scrollY / 200f)
            if (p > 1f) {
                p = 1f
            }
            // Guards against negative scroll offsets, such as during overscroll, which would give
            // negative alpha values.
            if (p < 0) {
                p = 0f
            }
            StatusBarUtil.setStatusBarDarkFont(activity, p > .5)
            binding.titleLayout.alpha = p
            binding.statusBarView.alpha = p
            binding.backWhiteButton.alpha = 1f - p
        })

        AnalyticsTracker.onEvent(activity, "checkpoint_clicks")
        val examTimeManager =
            ExamTimeManager.getInstance(activity)
        examTimeManager.refresh()
        if (FeatureSwitch.isOn("switch_exam_news")) {
            loadExamNews()
        }
    }

    override fun onDestroy() {
        // Stops the news ticker so its task no longer posts scrolls to a destroyed activity.
        scrollTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Filters by the current city: with city null every location is kept, otherwise only exact
     * matches go into cityLocations and the selector; for example, locations in cities X, X and Y
     * with city X selected give two entries.
     */
    private fun loadLocations(locations: List<ExamLocation>) {
        allLocations.clear()
        allLocations.addAll(locations)
        cityLocations.clear()
        val city = selectedLocation.city
        Log.e("listLocations", "-city->$city")
        val list = ArrayList<String?>()
        locations.forEach {
            val locationName = it.locationName
            Log.e("listLocations", "-locationName->$locationName")
            if (city == null || city == it.city) {
                cityLocations.add(it)
                list.add(locationName)
            }
        }

        Log.e("listLocations", "-list_size->${list.size}")
        binding.locationSelector.setSelects(list)
        // Registered again on each reload; the same listener object is set each time, so this only
        // replaces it with itself.
        binding.locationSelector.setSelectStrLis(locationListener)
    }

    /**
     * The network subscription and the database read run independently; cached rows usually appear
     * first, then a code 200 response is stored and shown again in place of them.
     */
    private fun fetchLocationsByProvince(province: String) {
        val examService =
            ApiClient.getExamService()
        examService.getExamLocations(province)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 {
                val list = it.data
                if (it.code == 200 && list != null) {
                    // Only a code 200 response with data is saved to the database and shown; anything
                    // else changes nothing.
                    Thread {
                        val examLocationDao = AppDatabase.getInstance(activity).examLocationDao()
                        examLocationDao.insertList(list)
                        activity.runOnUiThread { loadLocations(list) }
                    }.start()
                }
            }, ExamLocationErrorHandler.instance)
        // Called without waiting for the network result, so cached data is shown even if the
        // request fails.
        observeLocalLocations(province)
    }

    /**
     * One-shot read: the observer removes itself on its first emission, so later inserts from
     * fetchLocationsByProvince do not call loadLocations again through this path.
     */
    private fun observeLocalLocations(province: String) {
        val localList = AppDatabase.getInstance(activity).examLocationDao().getLocationsByProvince(province)
        localList.observe(activity, object :
            Observer<List<ExamLocation>> {
            override fun onChanged(it: List<ExamLocation>) {
                // Removes every observer this activity owns on this LiveData, not only the current
                // one.
                localList.removeObservers(activity)
                if (it == null) {
                    return
                }
                loadLocations(it)
            }
        })
    }

    /**
     * Bound to the layout as presenter; its methods are called from view events and use the
     * activity's shared selection and lists.
     */
    inner class ExamQueryClickHandler {
        fun onBackClick() {
            activity.finish()
        }

        fun openWebView(url: String) {
            AnalyticsTracker.onEvent(activity, "checkpoint_testscore_web_clicks")
            Log.e("WebViewClient", "shouldOverrideUrlLoading-->$url")
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("h5Url", url)
            intent.putExtra("h5Title", "")
            activity.startActivity(intent)
        }

        fun copyWechatId(wxId: String) {
            val event = "checkpoint_testscore_followwechat_clicks"
            AnalyticsTracker.onEvent(activity, event)
            CustomerServiceHelper.copyText(activity, wxId)
            ToastUtil.show(activity, "已复制公众号，请到微信搜索并关注~")
        }

        /**
         * Splits locations in two: sameCityLocations holds the city matches whose name equals the
         * chosen location, or all of them when none is chosen. otherLocations holds every loaded
         * location whose name is not in that set. Example: A and B in city X, C in city Y, with X
         * selected: no location gives [A,B] and [C], and location A gives [A] and [B,C].
         */
        fun openExamLocations() {
            val event = "checkpoint_testtime_clicks"
            AnalyticsTracker.onEvent(activity, event)
            val province = selectedLocation.province
            if (province == null) {
                ToastUtil.show(activity, "请选择省份")
                return
            }
            val intent = Intent(activity, ExamLocationsActivity::class.java)
            intent.putExtra("province", province)
            var sameCityLocations = ArrayList<ExamLocation>()
            val cityList = ArrayList<String?>()
            var locationName = selectedLocation.locationName
            for (l in cityLocations) {
                var lName = l.locationName
                if (locationName == null || lName == locationName) {
                    sameCityLocations.add(l)
                    cityList.add(lName)
                }
            }
            val otherLocations = ArrayList<ExamLocation>()
            for (l in allLocations) {
                // Matching is by name, so a location in another city that shares a name with a
                // selected one is left out of the other list.
                if (!cityList.contains(l.locationName)) {
                    otherLocations.add(l)
                }
            }
            // The lists go through static setters and must be set before startActivity so the new
            // screen can read them.
            ExamLocationsActivity.setQueryLocations(sameCityLocations)
            ExamLocationsActivity.setOtherLocations(otherLocations)
            activity.startActivity(intent)
            // When nothing has loaded yet, the fetch starts after the new screen is launched, so
            // that screen opens with the empty lists already set.
            if (allLocations.size == 0) {
                fetchLocationsByProvince(province)
            }
        }

        /**
         * The analytics event fires even when the tab is reselected; only the stored index is
         * skipped when unchanged.
         */
        fun onTabSelected(p: Int) {
            val value = if (p == 0) "考试时间" else "考试分数"
            val event = "checkpoint_tabs_clicks"
            AnalyticsTracker.onEventWithValue(activity, event, value)
            if (selectedTab.get() == p) {
                return
            }
            selectedTab.set(p)
        }

    }

    private val locationListener = object :
        SelectItemView.SelectListener {
        override fun onSelect(location: String?) {
            selectedLocation.locationName = location
        }
    }

    /**
     * A new province clears city and location so old filters do not hide the new province's
     * locations. The `!!` throws if the selector reports null.
     */
    private val provinceListener = object :
        SelectItemView.SelectListener {
        override fun onSelect(province: String?) {
            val event = "checkpoint_testprovince_clicks"
            AnalyticsTracker.onEventWithValue(activity, event, province)
            selectedLocation.province = province
            selectedLocation.city = null
            selectedLocation.locationName = null
            fetchLocationsByProvince(province!!)

            val cityList = RegionUtil.getCities(activity, province)
            binding.citySelector.setSelects(cityList)
        }
    }

    private val cityListener = object :
        SelectItemView.SelectListener {
        // Re-reads only the local database for the current province; loadLocations then applies
        // the new city. The province `!!` depends on provinceFilter blocking this selector until a
        // province is set.
        override fun onSelect(city: String?) {
            val event = "checkpoint_testcity_clicks"
            AnalyticsTracker.onEventWithValue(activity, event, city)
            selectedLocation.city = city
            selectedLocation.locationName = null
            val province = selectedLocation.province!!
            observeLocalLocations(province)

        }
    }

    /**
     * Shared by the city and location selectors; it returns false and shows a toast while no
     * province is selected.
     */
    private val provinceFilter = object :
        SelectItemView.SelectFilter {
        override fun isSelectable(): Boolean {
            if (selectedLocation.province == null) {
                ToastUtil.show(activity, "请选择省份")
                return false
            }
            return true
        }
    }

    /**
     * A null or empty result changes nothing, so the news layout keeps its current visibility and
     * contents.
     */
    private fun showExamNews(examNews: List<ExamNews>?) {
        if (examNews != null && examNews.isNotEmpty()) {
            newsList.clear()
            newsList.addAll(examNews)
            val messageAdapter =
                ExamNewsAdapter(
                    activity,
                    newsList
                )
            binding.messageLayout.visibility = View.VISIBLE
            binding.examNewsList.adapter = messageAdapter
            binding.examNewsList.layoutManager = SpeedLinearLayoutManager(activity)
            // A single item needs no rotation, so no timer is created.
            if (newsList.size == 1) {
                return
            }
            // Scroll the news list by one item every two seconds
            scrollTimer = Timer()
            // The first tick comes after 2000 ms and then one every 2000 ms, scrolling to the next
            // position.
            scrollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    scrollPosition++
                    activity.runOnUiThread {
                        binding.examNewsList.smoothScrollToPosition(scrollPosition)
                    }
                }
            }, 2000, 2000)
        }

    }

    /**
     * Only a non-null response with code 200 reaches showExamNews; errors go to
     * ExamNewsErrorHandler, and nothing retries.
     */
    private fun loadExamNews() {
        val examService = ApiClient.getExamService()
        examService.getExamNews()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1 {
                if (it == null) {
                    return@Action1
                }
                if (it.code == 200) {
                    val data = it.data
                    showExamNews(data)
                }
            }, ExamNewsErrorHandler.instance)
    }

    /**
     * The bottom image ad is fetched and bound again on each resume, so it refreshes when the user
     * returns to the page.
     */
    override fun onResume() {
        super.onResume()
        val adTag = "考试时间查询首页_底部会员广告"
        val imgAd = AdHelper.getImgAd(activity)
        AdHelper.bindAd(binding.adImage, imgAd, "checkpoint_ad_clicks", adTag)
    }
}
