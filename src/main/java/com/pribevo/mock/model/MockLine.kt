/*
 * Holds one mock-test report, as an element of MockShell's reports list: part scores and a total,
 * per-part URLs and detail texts, teacher comment fields, status and timing. Every field has a
 * default, so absent values read as empty, zero or 0f.
 */
package com.pribevo.mock.model

class MockLine {
     /**
      * The only mutable field, so the mock id can be set after construction.
      */
     var mockId: String? = ""

     val reportId: Long = 0
     val uploadTime: String? = ""

      val articleScore: Float = 0f
     val wordScore: Float = 0f
     val termScore: Float = 0f
     val topicScore: Float = 0f
      val totalScore: Float = 0f

      val articleUrl: String? = ""
      val wordsUrl: String? = ""
      val wordUrl: String? = ""
      val termUrl: String? = ""
    val topicUrl: String? = ""

     val articleDetail: String? = ""
      val level: String? = ""
      val topicDetail: String? = ""
      val wordDetail: String? = ""
     val termDetail: String? = ""
      val commentUrl: String? = ""
     val commentText: String? = ""
      val teacherId: Int = 0
      val teacherName: String? = ""
      val teacherPortrait: String? = ""

     val status: Int = 0
     val topicChoose: Int = 0
     val reportSeeTime: Long = 0L

      val testIndex: Int = 0
}
