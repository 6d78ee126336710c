/*
 * Holds a comment tied to a value id, with optional text and audio path, but no time or duration.
 */
package com.pribevo.lang9.model

class LjComment(
    val ljCommentId: String,
    val commentType: Int,

    val ljValueId: String,

    val commentText: String?,

    /** 音频播放地址 **/
    val commentAudio: String?
)
