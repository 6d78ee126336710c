/*
 * A course stored by Room under courseId, with its price, teacher and link details. Some JSON keys
 * map to other names: joinType fills unlock, which notifies bound views, and totalProcess fills
 * progress100. The fresh flag and the chapter list are not stored.
 */
package com.pribevo.study.course.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.pribevo.testing.BR

@Entity
class Course constructor(
    @PrimaryKey
    var courseId: String,
    var title: String,
    var subTitle: String,
    var courseIcon: String?,
    var courseType: Int,
    var teacherName: String?, var teacherIcon: String?, var teacherDescription: String?,
    var rmbAndroidPrice: Float,/**实际售价*/
    var detailUrl: String?, var helpUrl: String?,
    var shareDes: String?,
    var courseEndTime: String?,

    var defaultTermValidity: Int,
    var maxPointDeduct: Int,
    var sort: Int
):BaseObservable()  {
    var joinTime: Long = 0L
    var contentFresh: Int = 0
    var tips1: String? = ""

    @get:Bindable
    @SerializedName("joinType")
    var unlock: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.unlock)
        }
    @SerializedName("totalProcess")
    var progress100: Int = 0//0到100
    var courseIconV2: String? = ""

    @Ignore
    var fresh: Boolean = false

    @Ignore
    var courseChapterList: MutableList<Chapter>? = null

    /** A text course's articles: the asset file (course/<courseId>.json) its practice screen reads. */
    fun getContentFile(): String = "course/$courseId.json"

    /**
     * courseType 2 gives the first label, and every other value, including unknown ones, gives the
     * second.
     */
    fun getTypeStr(): String {
        return if (courseType == 2) "公开课" else "精品课"
    }
}
