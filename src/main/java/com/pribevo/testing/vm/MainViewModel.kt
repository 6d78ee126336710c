/*
 * Exposes data for a main screen, mostly as LiveData and observable fields for data binding.
 * Nearly every field is a reference taken once, at construction, from DataRepository,
 * StudyRepository, MemberState, PaperRepository, CourseRepository or the app database. The view
 * model keeps little state of its own: two countdown and loading flags, a mirrored AI paper list,
 * and two switches. Kotlin runs the two init blocks in source order, interleaved with the property
 * initializers, so each block only reads fields declared above it.
 */
package com.pribevo.testing.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pribevo.study.course.model.Course
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.invite.model.HelpInfo
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.AiPaper
import com.pribevo.testai.model.Phoneme6Av
import com.pribevo.testing.MyApplication
import com.pribevo.testing.model.MainPageInfo
import com.pribevo.train.model.TrainData
import com.pribevo.train.model.TrainFeedbackPara
import com.pribevo.train.model.TrainPaper
import com.pribevo.user.model.TestUser
import common.remote.config.switches.FeatureSwitch
import app.common.member.MemberState
import lib.base.mock.data.PaperRepository
import app.shared.repo.study.StudyRepository
import base.app.study.access.DeviceCapability
import base.app.data.DataRepository
import core.app.test.util.AiPaperUtil
import app.common.user.state.AppStateHolder

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The Application passed in must be MyApplication, otherwise this cast throws when the view
     * model is constructed.
     */
    private val app = application as MyApplication
    private val dataRepository: DataRepository = DataRepository.getInstance(app)
    private val appDatabase: AppDatabase = app.database
    val pageInfo = MutableLiveData<MainPageInfo>()
    /**
     * Read once at construction; the user getter returns this var, so reassigning testUser also
     * changes what user reports.
     */
    var testUser: TestUser = AppStateHolder.get(app).currentUser()
    @JvmField
    var tabName: MediatorLiveData<String> = dataRepository.getTabName()
    @JvmField
    var testCount: LiveData<Long> = dataRepository.liveTestCount
    var hasPth: ObservableBoolean = dataRepository.hasPth
    @JvmField
    var testBarRank: ObservableInt = dataRepository.testBarRankOb
    @JvmField
    var avgScore: LiveData<Float> = appDatabase.trainDataDao().queryAvgScore()
    val phonemeAv: LiveData<Phoneme6Av> = dataRepository.getLivePhonemeAv(AiPaperUtil.aiEngines)
    var loadingFlag = ObservableBoolean()
    var countdownActive = ObservableBoolean()
    @JvmField
    var enabled = MemberState[app].enabledFlag()
    val loadingState = MemberState[app].loadingState()
    val liveScreenLarge: MutableLiveData<Boolean> = MemberState[app].liveScreenLarge
    private val studyRepository: StudyRepository = StudyRepository.getInstance(application)
    /** The lang9 test page's figures: its user, average score, paper count and wrong-word count. */
    val user: TestUser get() = testUser
    @JvmField
    val liveAvgScore: LiveData<Float> = avgScore
    @JvmField
    val livePaperCount: LiveData<Long> = testCount
    @JvmField
    val liveWrongCount: LiveData<Int> = studyRepository.getDyeWordPins().map { it?.size ?: 0 }
    @JvmField
    var courseSwitch = ObservableBoolean()
    @JvmField
    var trainOn = ObservableBoolean()
    fun getHelpInfo(): MediatorLiveData<HelpInfo> = studyRepository.mediaHelpInfo
    fun getTrainFeedbackPara(): TrainFeedbackPara = studyRepository.initTrainFeedbackPara()
    private var aiPapers = MediatorLiveData<List<AiPaper>>()
    @JvmField
    var countdownMillis: ObservableLong = studyRepository.countdownMill
    val studyCount = PaperRepository[app].studyCount
    var courses: LiveData<List<Course>> = CourseRepository[app].courses
    /**
     * Sits after dataRepository and countdownActive are declared, so both exist when the observer
     * is registered. A remaining time of zero or less clears the flag.
     */
    init {
        // A positive remaining time marks the countdown as running
        dataRepository.getCountdown(AiPaperUtil.aiEngines).observeForever { millis ->
            countdownActive.set(millis>0)
        }
        // Copies the repository's flag once; later changes in the repository do not reach
        // loadingFlag.
        loadingFlag.set(dataRepository.loadingFlag)
        // MediatorLiveData only observes aiPaperList while aiPapers has an active observer of its
        // own. While that holds, each list the source emits is forwarded unchanged.
        aiPapers.addSource(dataRepository.aiPaperList) { papers ->
            aiPapers.value = papers
        }
    }
    @JvmField
    var trainData: LiveData<TrainData> = studyRepository.liveTrainData
    @JvmField
    var trainBarCount: LiveData<Int>? = if(DeviceCapability.isSupported()) studyRepository.liveTrainBarCount else app.settings.trainBarCount
    @JvmField
    var collectCount: LiveData<Int> = studyRepository.liveCollectCount
    var wrongCount: LiveData<Int> = studyRepository.wrongCountLiveData
    @JvmField
    var trainPaper: LiveData<TrainPaper> = studyRepository.liveTrainPaper

    @JvmField
    var vipCount = MemberState[app].vipCountData()
    /**
     * Uses the same capability check as trainBarCount to set trainOn, and sets courseSwitch from
     * the named remote feature switch.
     */
    init {
        trainOn.set(DeviceCapability.isSupported())
        courseSwitch.set(FeatureSwitch.isOn("switch_page_course"))
    }
}
