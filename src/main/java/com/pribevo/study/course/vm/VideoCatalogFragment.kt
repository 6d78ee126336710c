/*
 * Shows a course's chapter catalog in a list, using a CourseVideo2ViewModel shared with the host
 * activity. When the view is created it starts loading and wires a retry tap that only reloads
 * after a failure. Loading first observes the view model's contents and sets each item's lock
 * state, then observes its chapters, groups the contents into the chapters by chapterId and builds
 * the adapter. Item taps pass through lock and playing checks before reaching the view model.
 */
package com.pribevo.study.course.vm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.study.course.adapter.ChapterAdapter
import com.pribevo.study.course.model.Chapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.vm.CourseVideo2ViewModel
import com.pribevo.testai.view.BottomPaddingItemDecoration
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentVideoCatalogBinding
import app.shared.listener.click.OnDataClickLis
import core.common.study.content.util.ContentUtil
import app.common.toast.ToastUtil

class VideoCatalogFragment: Fragment()  {
    companion object {
        @JvmStatic
        fun newInstance(param1: String): VideoCatalogFragment {
            return VideoCatalogFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
        }
    }


    lateinit var viewModel: CourseVideo2ViewModel
    lateinit var binding: FragmentVideoCatalogBinding

    private lateinit var mActivity: FragmentActivity
    var param: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1") ?: ""
        }
        mActivity = requireActivity()
        val repository = CourseRepository.getInstance(mActivity)
        val factory = CourseVideo2ViewModel.Factory(repository)
        // The provider is scoped to the activity, so every fragment of that activity asking for
        // CourseVideo2ViewModel this way gets the same instance.
        val vm = ViewModelProvider(mActivity, factory).get(
            CourseVideo2ViewModel::class.java)
        viewModel = vm
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater passed in is shadowed by one built from the activity kept in onCreate.
        val inflater = LayoutInflater.from(mActivity)
        binding = DataBindingUtil.inflate<FragmentVideoCatalogBinding>(
            inflater, R.layout.fragment_video_catalog, container, false
        )
        binding.viewModel = viewModel

        // If liveCourse has no value yet, loadCatalog returns without touching progress, so the
        // retry tap below stays inactive.
        loadCatalog()

        //加载失败时点击重试
        binding.tvLoad.setOnClickListener {
            // Only -1 triggers a reload, so taps while loading (0) or after success (1) do
            // nothing.
            if(viewModel.progress.get() == -1) {
                loadCatalog()
            }
        }
        return binding.root
    }


    /**
     * Handed to the adapter and cleared and refilled on every chapter result.
     */
    private val chapters = mutableListOf<Chapter>()
    fun loadCatalog() {
        val course = viewModel.liveCourse.value ?: return
        //0 加载中，1 加载完成
        viewModel.progress.set(0)
        val liveContents = viewModel.contents
        // The view is the lifecycle owner, so these observers end with this fragment's view,
        // and each call replaces the ones it added before.
        liveContents.removeObservers(viewLifecycleOwner)
        viewModel.chapters.removeObservers(viewLifecycleOwner)
        liveContents.observe(viewLifecycleOwner,  object: Observer<List<Content>?> {
            override fun onChanged(contents: List<Content>?) {
                Log.e("liveContents", "-observe-fresh->${course.contentFresh}")
                // A null or empty list leaves this observer attached, so a later non-empty
                // emission is still handled.
                if (contents == null || contents.isEmpty()) {
                    viewModel.uploadProgress()
                    return
                }
                //锁定状态：0 未解锁，2 已解锁
                contents.forEach {
                    // Every item gets 0 or 2 from course.unlock before ContentUtil.update runs, so
                    // the first item's override below is not passed to it here.
                    it.lockState = if(course.unlock) 2 else 0
                    ContentUtil.update(mActivity, it)
                }
                //解锁第一个
                contents[0].lockState = if(course.unlock) 2 else 1
                // With contentFresh 0 the observer stays and further emissions rerun this block;
                // with 1 or more it detaches and playback resumes.
                if(course.contentFresh < 1) {
                    Log.e("liveContents", "-2-")
                    viewModel.uploadProgress()
                } else {
                    liveContents.removeObserver(this)
                    viewModel.resumePlayback()
                }
                viewModel.saveContents(liveContents.value)

                val data = viewModel.chapters
                data.removeObservers(viewLifecycleOwner)
                // Each contents emission drops the previous chapter observers before adding this
                // one.
                data.observe(viewLifecycleOwner, object : Observer<List<Chapter>?> {
                    override fun onChanged(chs: List<Chapter>?) {
                        if (chs == null || chs.isEmpty()) {
                            viewModel.uploadProgress()
                            return
                        }
                        // Detaches after the first non-empty chapter list, so later chapter
                        // updates do not rebuild the list.
                        data.removeObserver(this)
                        viewModel.progress.set(1)
                        // For example, a chapter with chapterId 3 receives every content whose
                        // chapterId is 3, in their list order.
                        chs.forEach { chapter ->
                            chapter.contents = contents.filter { it.chapterId == chapter.chapterId }.toMutableList()
                        }
                        chapters.clear()
                        chapters.addAll(chs)
                        //默认展开第一个
                        chapters[0].spread = true
                        val adapter = ChapterAdapter(mActivity, chapters, course)
                        adapter.listener = object  : OnDataClickLis<Content> {
                            override fun onDataClick(content: Content) {

                                // Only state 0 is rejected, so the first item (1) and unlocked
                                // items (2) pass this check.
                                if(content.lockState == 0) {
                                    ToastUtil.show(mActivity, "未解锁")
                                    return
                                }
                                if(content.playing) {
                                    ToastUtil.show(mActivity, "播放中")
                                    return
                                }
                                viewModel.onClickContent(content)
                            }
                        }
                        binding.rcvCatalog.adapter = adapter
                        binding.rcvCatalog.layoutManager = LinearLayoutManager(mActivity)
                        binding.rcvCatalog.addItemDecoration(BottomPaddingItemDecoration(mActivity, 180))
                    }
                })
            }
        })
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

}
