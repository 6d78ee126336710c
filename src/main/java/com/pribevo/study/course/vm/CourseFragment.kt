/*
 * Builds the course tab: a banner and an optional icon-ad grid, both read from remote config, plus
 * course lists fed by MainViewModel.courses. onCreate reads the argument and picks useNewLayout
 * from a percentage switch. onCreateView then binds the layout, shows the banner and registers the
 * observers. A non-empty course list goes either whole into one CourseAdapter (new layout) or
 * split by courseType into two big-picture lists. A null or empty list asks CourseRepository to
 * load, sharing pageState, which the binding also reads.
 */
package com.pribevo.study.course.vm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.AnalyticsTracker
import core.app.speech.util.DyeWordRepository
import app.common.account.login.LoginChecker
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.pribevo.mine.WebViewActivity
import com.pribevo.other.ad.model.AdInfo
import com.pribevo.study.course.adapter.CourseAdapter
import com.pribevo.study.course.adapter.CourseBigPicAdapter
import com.pribevo.study.course.adapter.IconTxtAdAdapter
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentCourseBinding
import com.pribevo.testing.vm.MainViewModel
import common.remote.config.switches.FeatureSwitch
import kotlin.jvm.JvmStatic

class CourseFragment : Fragment() {
    /**
     * Filled from the "param1" argument that newInstance stores.
     */
    private var param: String? = null

    private lateinit var binding: FragmentCourseBinding
    private lateinit var mActivity: FragmentActivity
    private lateinit var viewModel: MainViewModel
    /**
     * Fixed once in onCreate; it selects updateCourseList and icon ads when true, and
     * updateBigPicCourses otherwise.
     */
    private var useNewLayout = false

    /**
     * Adapters are created on the first data and kept; later updates only call
     * notifyDataSetChanged.
     */
    private var bigPicAdapterJpk: CourseBigPicAdapter? = null
    private var bigPicAdapterGkk: CourseBigPicAdapter? = null
    private var courseAdapter: CourseAdapter? = null

    /**
     * The adapters hold these exact lists, so they are cleared and refilled in place; a new list
     * object would leave an adapter showing stale data. Both layouts reuse typeOneCourses.
     */
    private val typeOneCourses: MutableList<Course> = ArrayList()
    private val typeTwoCourses: MutableList<Course> = ArrayList()

    /**
     * Bound as loadState and passed to repository.loadCourses; set to 1 whenever courses are
     * shown.
     */
    private val pageState = ObservableInt()

    private fun loadBanner() {
        // The default JSON gives a single banner entry when the switch has no value.
        val adStr = FeatureSwitch.getString("ads_banner_course", "[{\"imgUrl\":\"http://static.example/pthTest/banner/study_book.png\",\"show\":1,\"url\":\"http://web.example/h5/pthBookSale/index1.html\"}]")
        // Any exception while parsing falls back to an empty list, so the banner stays hidden.
        val adInfos: List<AdInfo> = try {
            Gson().fromJson(adStr, BannerAdListToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            java.util.ArrayList<AdInfo>()
        }

        // Only entries with show == 1 are kept; entries with show 1, 0, 1 give two pages.
        val infoList = ArrayList(adInfos.filter { it.show == 1 })

        if (infoList.isEmpty()) {
            return
        }

        binding.bannerCourse.visibility = View.VISIBLE

        binding.bannerCourse.setPages(
            BannerHolderCreator(),
            infoList
        ).setOnItemClickListener {
            // it is the clicked page's position in infoList.
            val info = infoList[it]
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("h5Url", info.url)
            mActivity.startActivity(intent)
            // The event label is the prefix plus the position, so the first page logs 广告0.
            AnalyticsTracker.onEvent(mActivity, "study_banner_click", "广告$it")
        }

        // A single page gets no indicator, auto-turning or looping.
        if (infoList.size > 1) {
            binding.bannerCourse.setPageIndicator(intArrayOf(R.drawable.dot_n, R.drawable.dot_p))
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning().setCanLoop(true)
        }
    }

    private fun updateBigPicCourses(courses: List<Course>) {
        pageState.set(1)
        typeOneCourses.clear()
        typeTwoCourses.clear()
        // split by course type: 1 goes to rcvJpk, 2 goes to rcvGkk
        for (course in courses) {
            // Courses of any other courseType go into neither list.
            if (course.courseType == 1) {
                typeOneCourses.add(course)
            } else if (course.courseType == 2) {
                typeTwoCourses.add(course)
            }
        }

        // On the first call the adapter and layout manager are set up; after that only a refresh
        // is needed, since typeOneCourses was changed in place.
        bigPicAdapterJpk?.let {
            it.notifyDataSetChanged()
        } ?: run {
            bigPicAdapterJpk = CourseBigPicAdapter(mActivity, typeOneCourses).also {
                binding.rcvJpk.adapter = it
                binding.rcvJpk.layoutManager = LinearLayoutManager(mActivity)
                binding.rcvJpk.isNestedScrollingEnabled = false
            }
        }

        bigPicAdapterGkk?.let {
            it.notifyDataSetChanged()
        } ?: run {
            bigPicAdapterGkk = CourseBigPicAdapter(mActivity, typeTwoCourses).also {
                binding.rcvGkk.adapter = it
                binding.rcvGkk.layoutManager = LinearLayoutManager(mActivity)
                binding.rcvGkk.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Shows every course in one list on rcvJpk without a type split; rcvGkk is not filled on this
     * path.
     */
    private fun updateCourseList(courses: List<Course>) {
        pageState.set(1)
        typeOneCourses.clear()
        typeOneCourses.addAll(courses)

        courseAdapter?.let {
            it.notifyDataSetChanged()
        } ?: run {
            courseAdapter = CourseAdapter(mActivity, typeOneCourses).also {
                binding.rcvJpk.adapter = it

                // The first layout follows loadingState: true gives a 2-column grid, while false
                // or null gives a linear list.
                val lm = when (viewModel.loadingState.value) {
                    true -> GridLayoutManager(mActivity, 2)
                    else -> LinearLayoutManager(mActivity)
                }
                binding.rcvJpk.layoutManager = lm
                binding.rcvJpk.isNestedScrollingEnabled = false
            }
        }
    }

    private fun loadAdIcons() {
        // With the empty default, a parse failure or no shown entries leaves rcvAds hidden.
        val adStr = FeatureSwitch.getString("ads_course_4", "")
        val adInfos: List<AdInfo> = try {
            Gson().fromJson(adStr, CourseAdListToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            java.util.ArrayList<AdInfo>()
        }

        val infoList = ArrayList(adInfos.filter { it.show == 1 })

        if (infoList.isEmpty()) {
            return
        }

        binding.rcvAds.visibility = View.VISIBLE

        binding.rcvAds.adapter = IconTxtAdAdapter(mActivity, infoList)
        // Four icons per row.
        val lm = GridLayoutManager(mActivity, 4)
        binding.rcvAds.layoutManager = lm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }

        // mActivity is used by every later method, so it must be set here before onCreateView
        // runs.
        mActivity = requireActivity()

        // percentage-based switch for the new layout
        useNewLayout = DyeWordRepository.isInPercent("percent_use_new_main_565", 1.0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false)
        binding.setCourseFlag(useNewLayout)
        // Scoped to the activity, so the same MainViewModel instance is shared with other users of
        // that activity.
        viewModel = ViewModelProvider(mActivity).get(MainViewModel::class.java)
        binding.lifecycleOwner = mActivity
        binding.setViewModel(viewModel)
        binding.setLoadState(pageState)

        loadBanner()

        val repository = CourseRepository.getInstance(mActivity)
        // Lets the user retry loading with the same pageState.
        binding.tvLoad.setOnClickListener {
            repository.loadCourses(pageState)
        }

        // Non-empty data is drawn with the chosen layout; null or empty data requests a load
        // instead.
        viewModel.courses.observe(mActivity) {
            if (it != null && it.isNotEmpty()) {
                if (useNewLayout)
                    updateCourseList(it)
                else
                    updateBigPicCourses(it)
            } else {
                repository.loadCourses(pageState)
            }
        }

        // Icon ads appear only in the new layout.
        if (useNewLayout) {
            loadAdIcons()
        }

        binding.tvTitle.setOnClickListener {}

        binding.tvCourseMy.setOnClickListener {
            // Stops here when checkLogin returns false, so MyCourseActivity opens only after it
            // passes.
            if (!LoginChecker.checkLogin(mActivity))
                return@setOnClickListener
            val intent = Intent(mActivity, MyCourseActivity::class.java)
            mActivity.startActivity(intent)
        }

        // This swaps the layout manager only once courseAdapter exists; before that,
        // updateCourseList picks it from the same value. The big-picture path is never affected.
        viewModel.loadingState.observe(mActivity) {
            if (courseAdapter != null) {
                val lm = when (viewModel.loadingState.value) {
                    true -> GridLayoutManager(mActivity, 2)
                    else -> LinearLayoutManager(mActivity)
                }
                binding.rcvJpk.layoutManager = lm
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String): CourseFragment {
            val fragment = CourseFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
