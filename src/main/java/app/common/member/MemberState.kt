package app.common.member

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.common.user.state.AppStateHolder
import com.pribevo.mine.model.Badge
import com.pribevo.mine.model.PointTask
import com.pribevo.pay.model.TestGoods
import com.pribevo.testai.dao.AppDatabase
import core.app.common.util.SingletonHolder
import e.p.s.y4.ApiClient
import rx.schedulers.Schedulers

/**
 * The "mine" state shared by the screens: whether the screen is large (set by the base activity
 * from the remote width line; it only widens padding and grids), whether the user is a VIP, the goods on sale (kept in Room), and the user's badges
 * and coin tasks (kept in Room).
 */
class MemberState private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val database = AppDatabase.getInstance(appContext)
    private val holder = AppStateHolder.getInstance(appContext)

    /** True on a large screen (width at least the remote "width_large_min_line" dp). */
    val liveScreenLarge = MutableLiveData(false)
    val vipLiveData: MutableLiveData<Boolean> get() = liveScreenLarge
    fun getLargeScreen(): MutableLiveData<Boolean> = liveScreenLarge
    fun getLargeMode(): MutableLiveData<Boolean> = liveScreenLarge
    fun getVipState(): MutableLiveData<Boolean> = liveScreenLarge
    fun getMemberLive(): MutableLiveData<Boolean> = liveScreenLarge
    fun getLoading(): MutableLiveData<Boolean> = liveScreenLarge
    fun loadingState(): MutableLiveData<Boolean> = liveScreenLarge

    /** Whether the current user is a VIP, kept in step with the user. */
    val isVip = ObservableBoolean(false)
    fun vipState(): ObservableBoolean = isVip
    fun enabledFlag(): ObservableBoolean = isVip

    private val goods: LiveData<List<TestGoods>> = database.getGoodsDao().getGoods()

    init {
        holder.getVipLiveData().observeForever { isVip.set(it == true) }
        goods.observeForever { }
    }

    // ---- goods ----

    /** The VIP goods on sale (the first stored one), a placeholder until the list has loaded. */
    fun getTestGoods(): TestGoods = goods.value?.firstOrNull() ?: TestGoods("vip_200", 0)
    fun getGoods(): TestGoods = getTestGoods()

    /** Loads the goods on sale from the backend into Room. */
    fun downloadGoods() {
        ApiClient.getInstance().getGoods()
            .subscribeOn(Schedulers.io())
            .subscribe({ shell ->
                val list = shell?.data ?: return@subscribe
                val stored = list.map { ex ->
                    TestGoods(ex.goodsId, 0).apply {
                        name = ex.goodsName
                        price = ex.goodsPrice
                        point = ex.goodsPoint
                        description = ex.goodsDes
                        recommendModule = ex.recommendModule
                        // VIP plans (0), coin packs (1) and mock reports (2) are listed by different screens
                        type = when (ex.goodsType) { "point" -> 1; "mock", "mock_count" -> 2; else -> 0 }
                    }
                }
                database.getGoodsDao().insertAll(stored)
            }, { })
    }

    fun requestVips() = downloadGoods()
    fun syncGoods() = downloadGoods()
    fun refreshVips() = downloadGoods()

    /** The user (coins, VIP, mock exams) from the backend again. */
    fun syncState() = holder.refresh()
    /** The user and the goods on sale again (the VIP page refills an empty plan list with it). */
    fun refresh() = sync()
    fun loadUser() = holder.refresh()

    /** Both at once: the user and the goods. */
    fun sync() {
        holder.refresh()
        downloadGoods()
    }

    fun loadStatus() = downloadGoods()

    // ---- badges and coin tasks ----

    fun getBadges(): LiveData<List<Badge>> = database.getBadgeDao().queryAll()
    fun getBadgeList(type: Int): LiveData<List<Badge>> = database.getBadgeDao().queryByType(type)
    fun getGettingBadgeList(): LiveData<List<Badge>> = database.getBadgeDao().queryGetting()
    fun getBadgeCount(type: Int): LiveData<Int> = database.getBadgeDao().queryCountByType(type)
    fun getBadgeStatusCount(type: Int): LiveData<Int> = database.getBadgeDao().queryGotCountByType(type)

    /** How many badges the user has won. */
    fun getBadgeSummary(): LiveData<Int> = database.getBadgeDao().queryGotCount()
    fun vipCountData(): LiveData<Int> = getBadgeSummary()

    fun getPointTasks(): LiveData<List<PointTask>> = database.getPointTaskDao().queryAll()

    /**
     * The badges are kept in Room: adds the badges the table lacks (a stored badge keeps its
     * progress, its insert is refused). Their ids are the action ids TipHelper records.
     */
    fun loadBadges() {
        database.queryExecutor.execute {
            for (badge in badgeCatalog()) {
                try {
                    database.getBadgeDao().insert(badge)
                } catch (e: android.database.sqlite.SQLiteConstraintException) {
                    // already stored
                }
            }
        }
    }

    private fun badgeCatalog(): List<Badge> = listOf(
        badge(11, "装扮达人", "购买一个头像装扮"), badge(12, "分享达人", "分享一次测试或帖子"),
        badge(13, "社区新人", "逛一逛社区"), badge(14, "模考勇士", "完成一次模拟考试"),
        badge(15, "热心评论", "在帖子下发表评论"), badge(16, "认真复盘", "阅读一份模考报告")
    )

    private fun badge(id: Int, title: String, content: String) = Badge().apply {
        badgeId = id
        this.title = title
        this.content = content
        type = 2
    }
    fun fetchBadges() = loadBadges()
    fun loadCache() = loadBadges()
    fun fetchPointTasks() = loadBadges()
    fun loadCachedTasks() = loadBadges()

    object Holder {
        @JvmStatic
        fun get(context: Context): MemberState = getInstance(context)
    }

    companion object : SingletonHolder<MemberState, Context>(::MemberState) {
        @JvmField val holder = this
        @JvmField val provider = this
        @JvmField val instance = this
    }
}
