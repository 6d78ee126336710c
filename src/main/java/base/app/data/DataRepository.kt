package base.app.data

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.AiPaper
import com.pribevo.testai.model.Phoneme6Av
import common.app.util.PreferenceHelper
import common.remote.config.switches.FeatureSwitch
import core.app.common.util.SingletonHolder

/**
 * The test data of the main screen: the AI test papers taken, their mean phoneme scores, the wait
 * before the next free test, the selected main tab and the user's PSC certificate and rank.
 */
class DataRepository private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val database = AppDatabase.getInstance(appContext)

    /** The name of the selected main tab (remote default "test"). */
    private val tabName = MediatorLiveData<String>().apply {
        value = PreferenceHelper.getPreferences(appContext).getString("main_tab_name", FeatureSwitch.getString("main_default_tab", "test"))
    }

    val liveTestCount: LiveData<Long> = database.testDao().countTests()

    val aiPaperList: LiveData<List<AiPaper>> = database.paperDao().queryAll()

    /** Whether a PSC certificate of the user is stored. */
    val hasPth = ObservableBoolean()

    /** The user's place on the week's test ranking (0 none). */
    val testBarRankOb = ObservableInt(PreferenceHelper.getPreferences(appContext).getInt("test_bar_rank", 0))

    /** Nothing loads when the repository starts; the data come from the database. */
    val loadingFlag = false

    private val certs = database.pthCertDao().queryAll()

    init {
        certs.observeForever { hasPth.set(!it.isNullOrEmpty()) }
    }

    fun getTabName(): MediatorLiveData<String> = tabName

    fun selectTab(name: String) {
        PreferenceHelper.getEditor(appContext).putString("main_tab_name", name).apply()
        tabName.value = name
    }

    fun saveTestBarRank(rank: Int) {
        PreferenceHelper.getEditor(appContext).putInt("test_bar_rank", rank).apply()
        testBarRankOb.set(rank)
    }

    fun getLivePhonemeAv(engines: IntArray): LiveData<Phoneme6Av> = database.testDao().getPhoneme6Av(engines)

    /**
     * Milliseconds until the next test of these engines may start: remote "test_interval_minutes"
     * after the last one (0, no wait, by default). Counted when the last test time changes.
     */
    fun getCountdown(engines: IntArray): LiveData<Long> {
        val countdown = MediatorLiveData<Long>()
        countdown.addSource(database.testDao().lastTestTime(engines)) { last ->
            val interval = FeatureSwitch.getInt("test_interval_minutes", 0) * 60_000L
            val left = if (last == null) 0L else last + interval - System.currentTimeMillis()
            countdown.value = if (left > 0) left else 0L
        }
        return countdown
    }

    companion object : SingletonHolder<DataRepository, Context>(::DataRepository)
}
