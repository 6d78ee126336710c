/*
 * Gathers the app's VIP helpers into one singleton. It opens the purchase screen for logged-in
 * users, keeps a goods catalogue and a privilege list, turns server VIP lines into goods, and
 * shows a purchase dialog for goods read from the database. goodsList, goodsMap and vipPrivileges
 * are shared state that fills on first use and lasts for the process. loadGoodsList can replace
 * goodsList later, but goodsMap is built only once, so id lookups keep whatever goodsList held on
 * the first lookup.
 */
package com.pribevo.mine.vip

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.pribevo.mine.vip.model.VipPrivilege
import com.pribevo.mine.vip.vm.BuyVipZyActivity
import com.pribevo.mine.vip.vm.BuyVips2Activity
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestGoodsEx
import com.pribevo.pay.model.VipLine
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testing.R
import app.common.account.login.LoginChecker
import app.common.member.MemberState
import app.common.member.dialog.BuyVipDialog
import app.common.ui.util.DisplayUtils
import app.common.net.retrofit.RetrofitUtil
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object VipUtilKt {
/**
 * These three fields and the object itself are all the same instance, exposed as static fields for
 * Java callers.
 */
@JvmField val instance = this
@JvmField val vipHelper = this
@JvmField val vipLauncher = this

/** The VIP purchase page. */
@JvmStatic fun openVip(context: Context, whereFrom: String) = launchBuyVip(context, whereFrom)
/**
 * Behaves exactly like openVip; both go through launchBuyVip.
 */
@JvmStatic fun openVipPage(context: Context, whereFrom: String) = launchBuyVip(context, whereFrom)

/** Whether a user is logged in. */
private fun Context.isLogin() = LoginChecker.isLoggedIn(this)

/**
 * Passes 0 as pthTestScoreType when the caller has no score type.
 */
@JvmStatic fun launchBuyVip(context: Context, whereFrom: String){
    launchBuyVipActivity(context, whereFrom, 0)
}

@JvmStatic fun launchBuyVipActivity(context: Context, whereFrom: String, pthTestScoreType : Int){
    // Returns silently when nobody is logged in, so no page, toast or analytics event happens.
    if(!context.isLogin()) return
    val memberInfo = AppStateHolder.provider[context].userInfo

    // A negative vipType shows the toast instead of opening the purchase page.
    if(memberInfo.vipType < 0){
        ToastUtil.show(context, "恭喜您成为vip会员！")
        return
    }
    // The event is recorded only after the login and vipType checks pass, with whereFrom as its
    // value.
    AnalyticsTracker.track(context, "vip_page_show_source_count", whereFrom)
    // Tablets get BuyVipZyActivity and other devices get BuyVips2Activity; both receive the same
    // two extras.
    val activityClass = if(DisplayUtils.isPad()) BuyVipZyActivity::class.java else BuyVips2Activity::class.java
    val intent = Intent(context, activityClass)
    intent.putExtra("pthTestScoreType", pthTestScoreType)
    intent.putExtra("whereFrom", whereFrom)
    context.startActivity(intent)
}

/**
 * Filled once by getVipPrivileges and returned by reference, so a caller that edits the returned
 * list changes the shared cache.
 */
private val vipPrivileges = arrayListOf<VipPrivilege>()

/**
 * Makes sure goodsList holds data, builds the id map, then looks up the id; a null or unknown id
 * gives null.
 */
@Deprecated("")
private fun findGoodsById(goodsId: String?) : TestGoodsEx? {
    loadDefaultGoods()
    fillGoodsMap()
    Log.e("goodMap", "-->" + Gson().toJson(goodsList))
    Log.e("goodMap", "-->" + Gson().toJson(goodsMap))
    return goodsMap[goodsId]
}


/**
 * Holds either the built-in defaults or the last non-empty list from loadGoodsList.
 */
private var goodsList: MutableList<TestGoodsEx> = ArrayList()
/**
 * Keeps insertion order; a repeated goodsId overwrites the earlier value.
 */
private val goodsMap = linkedMapOf<String, TestGoodsEx>()

@Deprecated("")
private fun loadDefaultGoods(): List<TestGoodsEx> {
    // Once the list is non-empty, from defaults or the network, the defaults are never added.
    if(goodsList.isNotEmpty()){
        return goodsList
    }
    val pointGoods1 = TestGoodsEx("point_200", "200学币", 3.99f, 0, 1f, 1f, "200学币", "point")
    val pointGoods2 = TestGoodsEx("point_300", "300学币", 5.99f, 0, 1f, 1f, "300学币", "point")
    val pointGoods3 = TestGoodsEx("point_500", "500学币", 9.99f, 0, 1f, 1f, "500学币", "point")
    val pointGoods4 = TestGoodsEx("point_1500", "1500学币", 29.99f, 0, 1f, 1f, "1500学币", "point")
    val vipForeverGoods : TestGoodsEx = TestGoodsEx("vip_200", "永久会员", 9.99f, 0, 1f, 1f, "永久会员", "vip")
    // The defaults contain no mock_count ids, so the mock count getters use their fallbacks unless
    // loadGoodsList supplied those ids.
    goodsList.addAll(listOf(pointGoods1, pointGoods2, pointGoods3, pointGoods4, vipForeverGoods))
    return goodsList
}

private fun fillGoodsMap(){
    // Filled only while empty, so later changes to goodsList never reach the map.
    if(goodsMap.isEmpty()){
        for(goods in goodsList){
            goodsMap[goods.goodsId] = goods
        }
    }
}

@Deprecated("")
@JvmStatic fun getVipForeverGoods(): TestGoodsEx{
    return findGoodsById("vip_200") ?: TestGoodsEx("vip_200", "永久会员", 9.99f, 0,
        1f,1f, "永久会员",
        "vip")
}

/**
 * Builds a new fallback object on each call when the id is not in the map.
 */
@Deprecated("")
@JvmStatic fun getMockCount1PointGoods(): TestGoodsEx{
    return findGoodsById("mock_count_1_point") ?: TestGoodsEx("mock_count_1_point", "一次模考次数", 0f, 2000,
        1f,0.8f, "一次模考次数",
        "mock_count")
}

@Deprecated("")
@JvmStatic fun getMockCount1RmbGoods(): TestGoodsEx{
    return findGoodsById("mock_count_1_rmb") ?: TestGoodsEx("mock_count_1_rmb", "一次模考次数", 30f, 0,
        1f,0.8f, "一次模考次数",
        "mock_count")
}


/**
 * The same instance is returned by getMockExamPrivilege and appended last to vipPrivileges.
 */
private val mockExamPrivilege = VipPrivilege(8, "1份模考", R.drawable.vip_privilege_8, R.drawable.buy_introduce_9)

@JvmStatic fun getMockExamPrivilege(): VipPrivilege{
    return mockExamPrivilege
}

/**
 * isLite is only logged. The first call builds nine entries, ids 0 to 8, and every later call
 * returns the same list whatever isLite is.
 */
@JvmStatic fun getVipPrivileges(isLite: Boolean): MutableList<VipPrivilege>{
    if(vipPrivileges.isNotEmpty()){
        return vipPrivileges
    }

    val privilege1 = VipPrivilege(0, "快速测试", R.drawable.vip_privilege_1, R.drawable.buy_introduce_1)
    val privilege2 = VipPrivilege(1, "全真测试", R.drawable.vip_privilege_2, R.drawable.buy_introduce_2)
    val privilege3 = VipPrivilege(2, "模考8折", R.drawable.vip_privilege_3, R.drawable.buy_introduce_3)
    val privilege4 = VipPrivilege(3, "AI智能分析", R.drawable.vip_privilege_4, R.drawable.buy_introduce_4)

    val privilege5 = VipPrivilege(4, "专属头饰", R.drawable.vip_privilege_5, R.drawable.buy_introduce_5)
    vipPrivileges.add(privilege1)
    vipPrivileges.add(privilege2)
    vipPrivileges.add(privilege3)
    vipPrivileges.add(privilege4)
    vipPrivileges.add(privilege5)
    Log.e("getVipPrivileges", "-isLite-appId->1")
    Log.e("getVipPrivileges", "-isLite-other->false")
    Log.e("getVipPrivileges", "-isLite->${isLite}")

    val privilege6 = VipPrivilege(5, "排行榜录音", R.drawable.vip_privilege_6, R.drawable.buy_introduce_6)
    val privilege7 = VipPrivilege(6, "vip身份标识", R.drawable.vip_privilege_7, R.drawable.buy_introduce_7)
    vipPrivileges.add(privilege6)
    vipPrivileges.add(privilege7)
    val privilege8 = VipPrivilege(7, "字词训练", R.drawable.vip_privilege_train, R.drawable.buy_introduce_8)
    vipPrivileges.add(privilege8)
    vipPrivileges.add(mockExamPrivilege)


    return vipPrivileges
}

/**
 * The goods id is the sku with a "vip_" prefix, so sku "12" gives "vip_12". A missing picture
 * becomes "0" and missing tips become "".
 */
@JvmStatic fun convertVipLine(vipLine: VipLine) : TestGoods {
    val goods = TestGoods("vip_${vipLine.sku}", 0)
    goods.name = vipLine.vipName
    goods.description = vipLine.vipDes ?: ""
    goods.picture = vipLine.vipPicture ?: "0"
    goods.price = vipLine.vipPrice
    goods.mockCount = vipLine.mockCount
    goods.sort = vipLine.sort
    goods.txt = (vipLine.tips1 ?: "")
    goods.txt1 = (vipLine.tips2 ?: "")
    goods.txt2 = (vipLine.tips3 ?: "")
    goods.recommendModule = (vipLine.recommendModule ?: "")
    goods.carouselProbability = vipLine.carouselProbability
    goods.rank = vipLine.rank


    // Description holds up to three benefits separated by ";"
    val strings: List<String> = goods.description.split(";")
    // split always returns at least one part, so benefit is always set, to "" for an empty
    // description. For example, "a;b" sets benefit to "a" and benefit1 to "b", and leaves benefit2
    // unchanged; any parts after the third are ignored.
    if (strings.isNotEmpty()) {
        goods.benefit = strings[0]
    }
    if (strings.size > 1) {
        goods.benefit1 = strings[1]
    }
    if (strings.size > 2) {
        goods.benefit2 = strings[2]
    }
    return goods
}

/**
 * Fetches on the IO scheduler and handles the result on the main thread. A null response or empty
 * data leaves goodsList as it was, and errors are only logged.
 */
@JvmStatic fun loadGoodsList(){
    RetrofitUtil.getOtherS().service()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ t ->
            if(t == null){
                return@subscribe
            }
            val list = t.data
            if(list != null && list.isNotEmpty()){
                goodsList.clear()
                goodsList.addAll(list)
                Log.e("goodsList", "-suc->${Gson().toJson(t)}")
            }
        }, { t ->
            Log.e("goodsList", "-err->${t.message}")
        })
}

/**
 * A VIP user looks up the goods with id vip_200; anyone else gets a LIKE query, matching point
 * goods on tablets and course goods otherwise.
 */
@JvmStatic fun vipDialog(mActivity: FragmentActivity) {
    val liveData = if(MemberState.provider[mActivity].isVip.get()){
        AppDatabase.getInstance(mActivity).goodsDao().findById("vip_200")
    }else{
        val tag = if(DisplayUtils.isPad()){
            "%point%"
        }else{
            "%course%"
        }
        AppDatabase.getInstance(mActivity).goodsDao().findLike(tag)
    }
    // The observer removes itself after the first non-null goods, so each call shows the dialog at
    // most once. A null value keeps the observer waiting for the next value.
    liveData.observe(mActivity, object : Observer<TestGoods?> {
        override fun onChanged(goods: TestGoods?) {
            if(goods == null){
                return
            }
            BuyVipDialog(mActivity, goods).show()
            liveData.removeObserver(this)
        }
    })
}

}
