/*
 * A course chapter stored by Room under chapterId, with its contents list read only from JSON. The
 * spread flag is UI state: it is not stored, and each change notifies bound views.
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
class Chapter constructor(
    @PrimaryKey
    var chapterId: Int,
    var courseId:String,
    var chapterName: String
) : BaseObservable() {

    @Ignore
    @SerializedName("courseContents")
    var contents: MutableList<Content>?=null

    @get:Bindable
    @Ignore
    var spread: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.spread)
        }

    /**
     * Flips spread, so each call expands or collapses the chapter.
     */
    fun spread() {
        spread = !spread
    }
}
