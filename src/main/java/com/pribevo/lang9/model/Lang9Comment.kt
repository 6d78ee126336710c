/*
 * Carries one listed comment: id, type, optional text and audio path, creation time and optional
 * duration.
 */
package com.pribevo.lang9.model

class Lang9Comment(
    val ljCommentId: String,
    val commentType: Int,

    val commentText: String?,

    /** 音频播放地址 **/
    val commentAudio: String?,



    val createTime: Long,

    val duration: Int?
)
