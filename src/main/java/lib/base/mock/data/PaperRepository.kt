package lib.base.mock.data

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.common.net.ApiUrls
import app.common.util.DeviceUtil
import app.main.core.util.HttpClientFactory
import com.google.gson.Gson
import com.pribevo.mock.model.MockShell
import common.remote.config.switches.FeatureSwitch
import app.common.user.state.AppStateHolder
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.pribevo.mock.model.Mock
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testai.model.Shell
import core.app.common.util.SingletonHolder
import app.common.exam.data.PaperStorage
import okhttp3.Request
import rx.Observable
import java.io.File
import java.util.concurrent.Executors

/**
 * The mock exams (table Mock) and their dyed words (table DyeWordPin, paperId = mockId: sub 0
 * characters, 1 words, 2 article), the teachers' reports on them and this round's mock reports on
 * sale. Reached as `PaperRepository.getInstance(ctx)`, `.get(ctx)`, `[ctx]`, and from Java as
 * `PaperRepository.Companion/holder/Store/instance`.
 */
class PaperRepository private constructor(context: Context) {
    private val appContext: Context = context.applicationContext
    private val database: AppDatabase = AppDatabase.getInstance(appContext)
    private val diskIO = Executors.newSingleThreadExecutor()
    private val userState = AppStateHolder.getInstance(appContext)

    /**
     * This round's mock reports still on sale, from the server: the round's size (remote
     * "mock_max_520", 50) less the reports the teachers have not graded yet, as the older mock
     * home (testing.MockActivity) counts them. The user's own mock reports are the user's mockCount.
     */
    private val boughtCount = ObservableInt()
    private val liveBoughtCount = MutableLiveData<Int>()
    private val main = Handler(Looper.getMainLooper())

    /** How many mock exams are stored (taken) on this device; 0 until the table is counted. */
    val studyCount: LiveData<Int> = MediatorLiveData(0).apply { addSource(database.mockDao().countLive()) { value = it ?: 0 } }

    init {
        refreshBoughtCount()
    }

    private fun get(path: String): String? =
        HttpClientFactory.shared().newCall(Request.Builder().url(ApiUrls.url(path)).build()).execute().use { it.body()?.string() }

    /** Asks the server again how many of this round's mock reports are left. */
    fun refreshBoughtCount() {
        diskIO.execute {
            val ungraded = try {
                get("mock/ungraded")?.trim()?.toInt()
            } catch (e: Exception) {
                null
            } ?: return@execute
            val left = maxOf(0, FeatureSwitch.getInt("mock_max_520", 50) - ungraded)
            main.post {
                boughtCount.set(left)
                liveBoughtCount.value = left
            }
        }
    }

    /**
     * The user's mock reports as the teachers left them (mock/reports): each handed-in mock takes
     * its server state, 3 once graded with the scores, teacher and comment, else 2.
     */
    fun refreshReports() {
        val userId = DeviceUtil.getUserId(appContext)
        diskIO.execute {
            val shell = try {
                Gson().fromJson(get("mock/reports?userId=" + Uri.encode(userId)), MockShell::class.java)
            } catch (e: Exception) {
                null
            }
            for (line in shell?.mockLines ?: emptyList()) {
                val mock = database.mockDao().getById(line.mockId ?: "") ?: Mock(line.mockId ?: "", line.testIndex)
                mock.fromMockLine(line)
                database.mockDao().insert(mock)
            }
        }
    }

    fun getDatabase(): AppDatabase = database

    fun getMock(mockId: String): LiveData<Mock> = database.mockDao().findMock(mockId)

    fun isVip(): Boolean = userState.getUser().isVip()

    fun boughtCountObs(): ObservableInt = boughtCount

    fun boughtCountLive(): LiveData<Int> = liveBoughtCount

    fun getLiveMockCountBought(): LiveData<Int> = liveBoughtCount

    fun getMockCountBought(): LiveData<Int> = liveBoughtCount

    /** This round's mock reports still on sale (the report screen's remaining count). */
    fun getMockCount(): ObservableInt = boughtCount

    fun saveMock(mock: Mock?) {
        mock ?: return
        diskIO.execute { database.mockDao().insert(mock) }
    }

    fun save(mock: Mock?) = saveMock(mock)

    fun insertMock(mock: Mock?) = saveMock(mock)

    /** Stores the words of a mock (their paperId is the mockId). */
    fun saveWords(pins: List<DyeWordPin>) {
        diskIO.execute { database.dyeWordPinDao().insertAll(pins) }
    }

    /**
     * Downloads the words of a mock from its wordsUrl (the words.json uploaded with the mock:
     * wordResult, termResult and articleResult) and stores them. countdown is set to -1 when that
     * fails; the stored words reach the screens through the DAO's LiveData.
     */
    fun loadRemoteWords(mock: Mock, countdown: ObservableInt) {
        val url = mock.wordsUrl ?: return
        diskIO.execute {
            try {
                val body = HttpClientFactory.shared().newCall(Request.Builder().url(url).build()).execute().use { it.body()?.string() }
                val pins = parseWords(body ?: "")
                pins.forEach { it.paperId = mock.mockId }
                if (pins.isEmpty()) countdown.set(-1) else database.dyeWordPinDao().insertAll(pins)
            } catch (e: Exception) {
                countdown.set(-1)
            }
        }
    }

    /**
     * Applies the teacher's marks to the stored words of a scored mock: wordDetail has one dye digit
     * per character (sub 0), termDetail one per syllable of the words in order (sub 1); missing
     * digits count as "0" (right). The mock is stored with dyed = 1. Only what changes is written:
     * the word page dyes again each time its words are written, so a write of the same marks
     * would start it over and over.
     */
    fun refreshDye(mock: Mock) {
        diskIO.execute {
            database.runInTransaction {
                val chars = database.dyeWordPinDao().loadDyeWordPins(mock.mockId, 0)
                val words = database.dyeWordPinDao().loadDyeWordPins(mock.mockId, 1)
                val before = (chars + words).map { it.dye }
                applyDye(chars, mock.wordDetail, false)
                applyDye(words, mock.termDetail, true)
                if ((chars + words).map { it.dye } != before) database.dyeWordPinDao().insertAll(chars + words)
                mock.dyed = 1
                if (database.mockDao().getById(mock.mockId)?.dyed != 1) database.mockDao().insert(mock)
            }
        }
    }

    companion object : SingletonHolder<PaperRepository, Context>(::PaperRepository) {
        @JvmField
        val holder = this

        @JvmField
        val Store = this

        @JvmField
        val instance = this

        private val player = PaperPlayer()

        /** Dye digits one per character (words) or one per pin (single characters). */
        @JvmStatic
        fun applyDye(pins: List<DyeWordPin>, detail: String?, perCharacter: Boolean) {
            val digits = detail ?: ""
            var start = 0
            for (pin in pins) {
                val len = if (perCharacter) pin.word?.length ?: 1 else 1
                val dye = StringBuilder()
                for (i in start until start + len) dye.append(if (i < digits.length) digits[i] else '0')
                pin.dye = dye.toString()
                start += len
            }
        }

        /** The pins of a words.json: its wordResult, termResult and articleResult arrays, as sub 0, 1, 2. */
        @JvmStatic
        fun parseWords(json: String): List<DyeWordPin> {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val root = JsonParser.parseString(json).asJsonObject
            val type = object : TypeToken<List<DyeWordPin>>() {}.type
            val all = ArrayList<DyeWordPin>()
            listOf("wordResult", "termResult", "articleResult").forEachIndexed { sub, key ->
                val array = root.get(key)
                if (array != null && array.isJsonArray) {
                    val pins: List<DyeWordPin> = gson.fromJson(array, type)
                    pins.forEach { it.sub = sub }
                    all.addAll(pins)
                }
            }
            return all
        }

        /** The recordings of papers on the device. */
        fun offline(): PaperStore = PaperStore(false)

        /** The recordings of papers kept for the online (pad) version. */
        fun online(): PaperStore = PaperStore(true)

        fun getPlayer(context: Context): PaperPlayer = player
    }

    /** Deletes the recordings of a paper. */
    class PaperStore(private val online: Boolean) {
        fun deleteById(paperId: String): Observable<Shell> = Observable.fromCallable {
            val dir = File(PaperStorage.basePath() + "paper/" + paperId)
            if (PaperStorage.basePath().isNotEmpty()) dir.deleteRecursively()
            Shell(200, if (online) "online" else "offline")
        }
    }

    /** The one player of paper recordings: starting one recording stops the other. */
    class PaperPlayer {
        private var mediaPlayer: MediaPlayer? = null

        @Synchronized
        fun play(path: String) {
            stop()
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                prepare()
                start()
            }
        }

        @Synchronized
        fun stop() {
            mediaPlayer?.let {
                try {
                    if (it.isPlaying) it.stop()
                } catch (e: IllegalStateException) {
                }
                it.release()
            }
            mediaPlayer = null
        }
    }
}
