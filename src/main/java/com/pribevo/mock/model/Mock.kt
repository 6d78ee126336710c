/*
 * Holds one mock exam report as a Room entity and a data-binding source, with helpers for its row
 * text, its icon, its audio files and its per-item scores. Server rows enter through fromMockLine,
 * which converts the server status into the local state code. That state code chooses what
 * getTitle, getIcon, getMockIdStr, getMyPageTitle, getMyPageTime, getStateInfo and getBottomBt
 * return. The audio helpers map a section index from 0 to 3 to the word, term, article and topic
 * fields. The sub-score helpers parse the semicolon-separated detail strings once and keep the
 * result in non-persisted lists.
 */
package com.pribevo.mock.model

import android.util.Log
import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.pribevo.testing.R
import e.p.x.AudioMerger
import lib.base.mock.StoragePaths
import app.common.ui.util.DisplayUtils
import app.core.util.ScoreFormatter
import app.common.util.audio.convert.AudioConverter
import java.text.SimpleDateFormat

@Entity
open class Mock : BaseObservable {

@PrimaryKey
var mockId: String = ""


    @Ignore
    var source: String = DisplayUtils.Companion.sourceName()
    var orderId: String?=null
    var reportId: Long = 0//真实报告id

    var state: Int= 0 //0 未付款 1 上传失败 2 等待评分 3评分成功
    var isNew: Boolean=false

    var commentText: String?=null
    var commentUrl: String?=null
    var teacherName: String?=null
    var teacherPortrait: String?=null
    var teacherId: Int= 0

    var recordTime: Long=0
    var price: Int= 0
    var totalScore:Float= 0f
    var level:String?=null
    var testIndex: Int= 0
    var status: Int= 0

    var dyed: Int= 0

    var wordScore: Float= 0f
    var wordDetail:String?=null
    var wordUrl:String?=null
    var wordsUrl:String?=null
    var termScore: Float= 0f
    var termDetail:String?=null
    var termUrl:String?=null
    var articleScore: Float= 0f
    var articleDetail:String?=null
    var articleUrl:String?=null
    var topicScore: Float= 0f
    var topicDetail:String?=null
    var topicUrl:String?=null

    var termListStr:String?=null
    var wordListStr:String?=null

    var uploadTime:String?=null
    var topicChoose: Int= 0

    var auCountWord= 0
    var auCountTerm= 0
    var auCountArt= 0
    var auCountTopic= 0
    var auFormatWord= 0//0 mp3 1 wav
    var auFormatTerm= 0
    var auFormatArt= 0
    var auFormatTopic= 0

    @SerializedName("targetLevel")
    var aimLevel:String?=null
    @SerializedName("expectedArrivalTime")
    var aimTime:String?=null
    /**
     * 所有带detail的全部拆分
     */
    @Ignore
    private var artScores:MutableList<Float>? = null
    @Ignore
    private var topicScores:MutableList<Float>? = null
    @Ignore
    var userId:String?=null


    constructor()
    constructor(mockId:String, testIndex: Int) {
        this.mockId = mockId
        this.testIndex = testIndex
    }

    /**
     * Any index outside 0..3 falls back to "topic", matching the fallback in getFormat and
     * getAuCount.
     */
    fun getSubName(index: Int): String {
        when (index) {
            0 -> return "word"
            1 -> return "term"
            2 -> return "article"
            3 -> return "topic"
        }
        return "topic"
    }

    fun fromMockLine(mockLine: MockLine) {
        // When the server sends no mockId, the reportId is used as the text instead, so reportId
        // 42 gives mockId "42".
        mockId= if(mockLine.mockId!=null) mockLine.mockId!! else "" +mockLine.reportId
        reportId=mockLine.reportId
        // Server status 1 maps to state 3 (scored), and any other status maps to state 2
        // (waiting).
        state=if(mockLine.status==1) 3 else 2
        //经过翻译过的状态
        totalScore = mockLine.totalScore
        level = mockLine.level
        testIndex = mockLine.testIndex
        teacherName = mockLine.teacherName
        teacherPortrait = mockLine.teacherPortrait
        teacherId = mockLine.teacherId
        wordScore = mockLine.wordScore
        wordDetail = mockLine.wordDetail
        wordUrl = mockLine.wordUrl
        termScore = mockLine.termScore
        termDetail = mockLine.termDetail
        termUrl = mockLine.termUrl
        articleScore = mockLine.articleScore
        articleDetail = mockLine.articleDetail
        articleUrl = mockLine.articleUrl
        topicScore = mockLine.topicScore
        topicDetail = mockLine.topicDetail
        topicUrl = mockLine.topicUrl
        commentUrl = mockLine.commentUrl
        commentText = mockLine.commentText
        uploadTime = mockLine.uploadTime
        topicChoose = mockLine.topicChoose
        // isNew is only updated for scored reports, and it is true when reportSeeTime is 0. For
        // other states it keeps its previous value.
        if(state==3 )isNew=(mockLine.reportSeeTime==0L)
        wordsUrl =  mockLine.wordsUrl

    }
    fun getTitle(): String {
        return when (state) {
            0->"未评分"
            1->"上传失败"
            2->"等待评分"
            3->"${level} ${totalScore}分"
            else->""
        }

    }
    /**
     * For states 0 and 1 the text is recordTime formatted as a date. Otherwise it is a label
     * followed by "00" and the reportId, so reportId 42 reads as 0042 after the label.
     */
    fun getMockIdStr(): String {
        return when (state) {
            0,1->
                 SimpleDateFormat("yyyy-MM-dd HH:mm").format(recordTime)
            else->
                if(isSample) "示例报告" else "报告ID:"+StringBuilder().append("00").append(reportId).toString()
        }

    }
    fun getIcon(): Int {
        return when (state) {
        0 -> R.drawable.report_ic_nopay
        2 -> R.drawable.report_ic_waiting
        1 -> R.drawable.report_ic_fail
        // A scored report takes its icon from the score, and unknown states reuse the state 0
        // icon.
        3 -> ScoreFormatter.iconForScore(this.totalScore)
        else -> R.drawable.report_ic_nopay
        }

    }

    fun getMyPageTitle(): String {
        return when (state) {
            1-> "您的模考报告需进行上传"
            2-> "模考报告正在评分中 请等待～"
            3->  "官方报告 $level ${this.totalScore}分"
            else -> ""
        }

    }

    fun getMyPageTime(): String {
        // States 2 and 3 show the server uploadTime, or an empty string when it is null. States 0
        // and 1 show recordTime, which is epoch milliseconds, formatted locally.
        if(state>1){
            return if(uploadTime==null) "" else uploadTime ?:""
        }
        return  SimpleDateFormat("yyyy-MM-dd HH:mm").format(recordTime)

    }

    fun getStateInfo(countdownMill:Long): String {
        return when (state) {
            0 -> "如要获取详细分析\n请购买报告"
            1 -> "录音文件上传失败\n点击重新上传"
            // For the waiting state, the text depends on whether the countdown is still positive.
            2 -> if (countdownMill > 0) "试卷正努力向老师飞去\n您的报告会在24小时内回家" else "由于评测人数过多，我们将优先为您派送报告，\n感谢您对我们的支持，敬请谅解！"
            3 -> ""
            else -> ""
        }

    }
    fun getBottomBt(): String {
        // A sample report always gets the same button text, whatever its state.
        if (isSample) {
           return "获取您专属的模考报告"
        }
        return when (state) {
            0 -> StoragePaths.Companion.labelPrefix()+"购买报告"
            1 -> "重新上传"
            2 -> "联系人工客服"
            3 -> "评价老师"
            else -> ""
        }
  }
    /**
     * 查看样例报告用的
     */
    val isSample: Boolean
        get(){
            // A report is a sample only when its mockId equals this fixed id exactly.
            return "mock_b1"==mockId
        }
    fun setAuCounts(ac1: Int, ac2: Int, ac3: Int, ac4: Int) {
        this.auCountWord = ac1
        this.auCountTerm = ac2
        this.auCountArt = ac3
        this.auCountTopic = ac4

    }
    fun setAuFormats(af0: Int, af1: Int, af2: Int, af3: Int) {
        this.auFormatWord = af0
        this.auFormatTerm = af1
        this.auFormatArt = af2
        this.auFormatTopic = af3
    }
    /**
     * Includes the mockId prefix, so mockId "m1" at index 0 with format 0 gives "m1_word.mp3".
     * getAuFilename drops the prefix and gives "word.mp3".
     */
    fun getAuFilenameOld(index: Int): String {
        return  getAuName(index)+"."+getFormat(index)
    }
    fun getAuName(index: Int): String {
        return  mockId+"_"+getSubName(index)
    }
    fun getAuFilename(index: Int): String {
        return  getSubName(index)+"."+getFormat(index)
    }
    fun getFormat(index:Int): String {
        var format=0
        when (index) {
            0 -> format=auFormatWord
            1 -> format=auFormatTerm
            2 -> format=auFormatArt
            3 -> format=auFormatTopic
            else -> format=auFormatTopic
        }

        // Only a format value of 1 means wav, and every other value, including the default 0,
        // means mp3.
        return if (format == 1) "wav" else "mp3"
    }
    fun getAuCount(index:Int): Int {
        var count=0
        when (index) {
            0 -> count=auCountWord
            1 -> count=auCountTerm
            2 -> count=auCountArt
            3 -> count=auCountTopic
            else -> count=auCountTopic
        }
        return count
    }
    /**
     * 合并该科录音，wav 时转换为 mp3，返回 mp3 文件路径
     */
    @Throws(Exception::class)
    fun combineAndConvertAu(main: AudioConverter,auDir: String, index: Int): String {
        // auDir is joined directly with the section name, so it must already end with a path
        // separator. For example, "/a/" with index 2 gives "/a/article".
        val path = auDir+getSubName(index)
        val format = getFormat(index)
        // Merges getAuCount(index) pieces into the file named by path, the format extension being
        // appended.
        AudioMerger.merge(path+"."+format, getAuCount(index))
        if (format==("wav")){
            Log.e("upstreamAiPaper","convert->"+path)
            main.convert(path)
        }
        // Always returns the .mp3 path. For wav input this relies on main.convert having written
        // that file.
        return path+"."+"mp3"
    }

    /**
     * Returns -1 when there is no detail string. Otherwise it splits on ";" and stores unparsable
     * parts as 0, and an index past the end also gives 0. For example "8.5;x;7" parses to [8.5, 0,
     * 7].
     */
    fun getArtSubScore(index: Int): Float {
        val co = -1f
        if (articleDetail==null||articleDetail!!.isEmpty()) {
            return co
        }
 // The list is parsed only once and reused on later calls for any index.
 if (artScores == null) {
            val ss = articleDetail!!.split(";")
            artScores = ArrayList<Float>()
            for (s1 in ss) {
                var s: Float
                s = try {
                    s1.toFloat()
                } catch (e: Exception) {
                    0f
                }
                Log.e("getArtSubScore","-->"+s)
                artScores?.add(s)
            }
        }

        return if (index < artScores!!.size) artScores!![index] else 0f
    }
    /**
     * Works like getArtSubScore but uses topicDetail, so "6;7" gives 7 at index 1, 0 at index 2,
     * and -1 when topicDetail is empty.
     */
    fun getTopicSubScore(index: Int): Float {
        val co = -1f
        if (topicDetail==null||topicDetail!!.isEmpty()) {
            return co
        }
        if (topicScores == null) {
            val ss = topicDetail!!.split(";")
            topicScores = ArrayList<Float>()
            for (s1 in ss) {
                var s: Float
                s = try {
                    s1.toFloat()
                } catch (e: Exception) {
                    0f
                }
                topicScores?.add(s)
            }
        }

        return if (index < topicScores!!.size) topicScores!![index] else 0f
    }

}
