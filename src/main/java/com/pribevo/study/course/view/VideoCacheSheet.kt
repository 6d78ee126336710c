/*
 * Bottom sheet that lists course contents for selection, then downloads or deletes the chosen
 * videos depending on cacheHandType. Selection lives on each Content's selected flag: the
 * constructor clears it, and the adapter and the select-all checkbox set it. refreshSummary
 * recounts the chosen items and their mp4 sizes into two observables shown by the layout. The
 * confirm button gathers the selection, dismisses the sheet and hands the list to startDownload or
 * clearCache.
 */
package com.pribevo.study.course.view

import android.util.Log
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribevo.study.course.adapter.ContentCacheAdapter
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.testing.R
import com.pribevo.testing.databinding.SheetVideoCacheBinding
import core.app.common.download.DownloadRequest
import app.common.ui.listener.ItemClickListener
import app.common.toast.ToastUtil
import java.io.File

class VideoCacheSheet(
    val activity: FragmentActivity,
    val courseId: String,
    val contents: List<Content>,
    val cacheHandType: Int//0缓存 1清除
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {

    val inflater = LayoutInflater.from(activity)
    val binding = DataBindingUtil.inflate<SheetVideoCacheBinding>(inflater, R.layout.sheet_video_cache, null, false)

    /**
     * Count and total mp4 size of the selected contents. refreshSummary recomputes both from
     * scratch rather than updating them step by step.
     */
    private val checkedCount = ObservableInt()
    private val checkedSize = ObservableLong()

    init {
        setContentView(binding.root)

        binding.setCacheHandType(cacheHandType)
        binding.setSelectCount(checkedCount)
        binding.setSelectFileSize(checkedSize)
        // The Content objects are shared with the caller, so flags left over from earlier use are
        // cleared before the list is shown.
        for (con in contents) {
            con.selected = false
        }

        val cacheAdapter = ContentCacheAdapter(activity, contents, cacheHandType)
        cacheAdapter.listener = object : ItemClickListener {
            // After any item click, the summary is rebuilt from the flags.
            override fun onClick(position: Int) {
                refreshSummary()
            }
        }
        binding.rcvCache.adapter = cacheAdapter
        binding.rcvCache.layoutManager = LinearLayoutManager(activity)

        binding.button.setOnClickListener {
            confirmSelection()
        }
        binding.cbCheck.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                Log.e("cbCheck", "-isChecked->$isChecked")
                // Select-all only touches items that canCacheItemSelect allows for this mode and
                // their current cache state; every other item keeps its flag.
                for (con in contents) {
                    if (con.canCacheItemSelect(cacheHandType, con.cacheStateOb.get())) {
                        if (con.selected != isChecked) {
                            con.selected = isChecked
                        }
                    }
                }
                refreshSummary()
            }
        })
    }

    /**
     * Each successful delete sets the item's state to 0 and is counted. A failed delete is only
     * logged, so the toast count can be lower than the list size.
     */
    private fun clearCache(contents: List<Content>) {
        var clearCount = 0
        for (content in contents) {
            //正在下载情况特殊处理
            var path = content.filePath
            // For any state other than 3, the file with the ".download_test" suffix is deleted
            // instead of filePath itself.
            if (content.cacheStateOb.get() != 3) {
                path = path + ".download_test"
            }
            val file = File(path)
            if (file.delete()) {
                content.cacheStateOb.set(0)
                clearCount++
            } else {
                Log.e("clearAll", content.cacheStateOb.get().toString() + "---fail-->" + path)
            }
        }
        ToastUtil.showToast(activity, "清除成功 $clearCount 项")
    }

    private fun confirmSelection() {
        val selectedList = ArrayList<Content>()
        for (item in contents) {
            if (item.selected) {
                selectedList.add(item)
            }
        }
        // With nothing selected, a hint toast is shown and the sheet stays open.
        if (selectedList.isEmpty()) {
            val tip = if (cacheHandType == 0) "请选择需要缓存的课程" else "请选择需要清除的课程"
            ToastUtil.showToast(activity, tip)
            return
        }
        dismiss()
        if (cacheHandType == 0) startDownload(selectedList)
        else clearCache(selectedList)
    }

    /**
     * Starts one repository download per content, then registers all their downIds as one
     * DownloadRequest under the first item's courseId. confirmSelection never passes an empty
     * list, so homes[0] exists.
     */
    private fun startDownload(homes: List<Content>) {
        ToastUtil.showToast(activity, "开始下载")
        val downIds = ArrayList<String>()
        for (content in homes) {
            val path = content.filePath
            CourseRepository.getInstance(activity).downloadFile(content, path)
            downIds.add(content.downId)
        }
        val courseId = homes[0].courseId
        val req = DownloadRequest(courseId, downIds)
        CourseRepository.getInstance(activity).addDownloadGroup(req)
    }

    /**
     * For example, two selected items of 10 and 25 bytes give a count of 2 and a size of 35.
     */
    private fun refreshSummary() {
        var count = 0
        var size = 0L
        for (item in contents) {
            if (item.selected) {
                count++
                size += item.mp4FileSize
            }
        }
        checkedCount.set(count)
        checkedSize.set(size)
    }


}
