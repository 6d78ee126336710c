/*
 * A lesson video stored by Room that also carries playback, selection and download state for the
 * UI. Progress, selected and playing notify bound views on change. The cache state and percentage
 * live in two ObservableInt fields, which stateOb and progressOb hand out and setDownPause writes.
 * The download id, URL, file name and local path all come from mp4Url.
 */
package com.pribevo.study.course.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.pribevo.testing.BR
import core.common.media.download.manager.ClaDownHelper
import app.common.util.FileUtil
import core.app.common.download.ClickListener
import core.common.util.cache.CacheFileNameGenerator

@Entity
class Content constructor(
    @PrimaryKey
    var contentId: Int,
    var courseId: String,
    var chapterId: Int,
    var contentName: String,
    var mp4Url: String,
    var mp4FileSize: Int,
    var mp4Duration: Int,
    var learnType: Int
) : BaseObservable(),ClickListener {
    @get:Bindable
    @SerializedName("progressRate")
    var progress100: Int = 0//0到100
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress100)
        }

    @get:Bindable
    @Ignore
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    @get:Bindable
    @Ignore
    var playing: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.playing)
        }

    @Ignore
    var lockState: Int = 0

    /** Its position in the practise list (item_content_practise); not a Room column. */
    @Ignore
    var contentIndex: Int = 0

    @Ignore
    var cacheStateOb: ObservableInt = ObservableInt()

    @Ignore
    var cacheProgress100Ob : ObservableInt = ObservableInt()

    /**
     * State 0 shows the size in whole MiB by integer division: 5,500,000 bytes gives 5mb, and
     * anything under 1 MiB gives 0mb. States 1 and 2 append ratio as a percent, and state 3 shows
     * the cached text only when cacheHandType is 0.
     */
    fun cacheStr(cacheHandType : Int,state: Int, ratio: Int): String {
        return when (state) {
            0 -> "${mp4FileSize / 1024 / 1024}mb"
            1 -> "缓存暂停 $ratio%"
            2 -> "缓存中 $ratio%"
            3 -> {
                if (cacheHandType == 0) "已缓存"
                else "${mp4FileSize / 1024 / 1024}mb"
            }
            else -> "??"
        }
    }


    override val downId: String
        get() = CacheFileNameGenerator().generate(mp4Url)

    override val url: String
        get() = ClaDownHelper.getDownUrl(mp4Url)

    override val filename: String
        get() = FileUtil.getFilenameFromUrl(mp4Url)

    fun setDownPause(downloadedLen: Long) {
        cacheStateOb.set(1)
        // Percent by integer math, so 5,000,000 of 10,000,000 bytes gives 50.
        val progress = if (downloadedLen >= mp4FileSize){
            33
        } else (downloadedLen*100/mp4FileSize).toInt()
        cacheProgress100Ob.set(progress)
    }

    override var stateOb: ObservableInt
        get() = cacheStateOb
        set(value) {
            cacheStateOb = value
        }

    override var progressOb: ObservableInt
        get() = cacheProgress100Ob
        set(value){
            cacheProgress100Ob = value
        }

    /**
     * With cacheHandType 0 only states 0 and 1 can be picked; with any other value only states 1
     * and 3 can.
     */
    fun canCacheItemSelect(cacheHandType : Int, cacheState: Int): Boolean {
        return if (cacheHandType == 0) {
            (cacheState == 0) || (cacheState == 1)
        }else{
            (cacheState == 1) || (cacheState == 3)
        }
    }

    val filePath: String
        get() = ClaDownHelper.getCacheDir() + downId
}
