/*
 * Shows a course's detail page inside a WebView. In onCreate it gets a CourseVideo2ViewModel from
 * the host activity's provider, so the fragment shares that model's course state with the
 * activity. onCreateView inflates the binding, sets up the WebView and then observes liveCourse.
 * For each non-null course it builds a query string from the course's fields and loads it.
 * setupWebView reads binding.wv, so it must run only after the binding has been assigned.
 */
package com.pribevo.study.course.vm

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import common.remote.config.switches.FeatureSwitch
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.vm.CourseVideo2ViewModel
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentCourseInfoBinding
import app.main.core.util.HttpClientFactory

class CourseInfoFragment : Fragment() {
    /**
     * Filled in onCreate from the arguments bundle that newInstance stores.
     */
    private var mParam1: String? = null

    lateinit var binding: FragmentCourseInfoBinding

    lateinit var viewModel: CourseVideo2ViewModel

    lateinit var mActivity : FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments?.getString(ARG_PARAM1)
        }
        // The activity is the owner passed to ViewModelProvider, so this fragment gets the same
        // model instance as any other caller that asks the activity's provider for this class.
        mActivity = requireActivity().apply {
            viewModel = ViewModelProvider(this, CourseVideo2ViewModel.Factory(CourseRepository.getInstance(this)))
                .get(CourseVideo2ViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_info, container, false)
        binding.apply {
            setupWebView()
            // The observer's lifetime follows mActivity, and each course the model emits reloads
            // the page.
            viewModel.liveCourse.observe(mActivity, object : Observer<Course?>{
                override fun onChanged(course: Course?) {
                    if(course == null){
                        return
                    }
                    // Example: detailUrl D, price 99, validity 365 and progress100 40 give
                    // D?coursePrice=99&viewTime=null&defaultTermValidity=365&process=40, where
                    // viewTime is always the literal text null.
                    var url = "${course?.detailUrl}?coursePrice=${course?.rmbAndroidPrice}&" +
                        "viewTime=${"null"}&defaultTermValidity=${course.defaultTermValidity}&" +
                        "process=${course.progress100}"
                    // The end time parameter is appended only when the course has one, so the page
                    // must cope without it.
                    if(course.courseEndTime != null){
                        url += "&courseEndTime=${course.courseEndTime}"
                    }
                    Log.e("CourseInfoFragment", "-->${url}")
                    // The assembled string goes through HttpClientFactory.url, and that call's
                    // result is what the WebView loads.
                    wv.loadUrl(HttpClientFactory.url(url))
                }
            })
        }
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        with(binding.wv) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                // The wide viewport and overview mode make the page honour its own viewport width
                // and open zoomed out to fit, while pinch zoom stays on and the on-screen zoom
                // buttons are hidden.
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false

                allowFileAccess = true
                databaseEnabled = true

                // The mixed content setting needs API 21 or higher, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 允许 https 页面加载 http 资源
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                // setLayerType resolves to the WebView, because WebSettings has no such method.
                // The two switches are checked independently, so when both are on the later call
                // wins and the WebView ends with no layer.
                val useSoftwareSwitch = FeatureSwitch.isSwitchOn("switch_use_software")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && useSoftwareSwitch) {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                if(FeatureSwitch.isSwitchOpen("switch_wv_use_none")){
                    setLayerType(View.LAYER_TYPE_NONE, null)
                }

            }

            // Drops any objects registered under these names from the JavaScript bridge, since
            // JavaScript was enabled above.
            removeJavascriptInterface("searchBoxJavaBridge")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment CourseInfoFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): CourseInfoFragment {
            // Arguments are kept when the system recreates the fragment, unlike constructor
            // parameters, which is why onCreate reads param1 back from them.
            val fragment = CourseInfoFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

}
