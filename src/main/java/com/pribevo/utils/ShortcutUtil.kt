/*
 * Collects developer shortcuts in one object: opening screens and an external app, one-off network
 * calls and uploads, Room queries read through LiveData, and dialogs, pickers and popups. Most
 * functions report their results with Log.e instead of returning them. Database reads share one
 * pattern. A DAO LiveData is observed with the activity as lifecycle owner. One-shot observers
 * remove themselves in their first onChanged, so a later change to the table does not run them
 * again, and any write-back goes to a new Thread. Network calls subscribe on Schedulers.io(),
 * deliver on the main thread, and hand results to small stateless Action1 objects that log them or
 * print stack traces. The object's own mutable field is only toggle, which openBuyVipPage flips on
 * each call.
 */
package com.pribevo.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.common.user.data.UserRepository
import lib.common.widget.popup.PushMessagePopup as PushPopup
import shared.app.member.purchase.ActivityHelper as VipPlanHelper
import app.common.online.support.AdHelper
import app.common.util.FileDownloader as Downloader
import core.app.ui.share.dialog.WxGroupDialog as AskTeacherDialog
import core.app.ad.dialog.AdDialog
import app.shared.repo.study.StudyRepository
import common.app.net.api.ApiServices
import common.app.net.api.FileUploader
import app.common.net.OssConfig
import base.app.speech.xs.PathUtil
import base.app.test.util.SocialApi
import core.common.test.util.TestUtil
import common.app.word.TestWordLoader
import app.common.util.AnalyticsTracker as AnalyticsUtil
import base.app.util.AppUtil
import app.common.util.FileUtil
import common.app.util.HttpUtil
import common.app.util.PreferenceHelper as PrefsUtil
import base.app.util.UserUtil
import base.app.widget.picker.SinglePicker
import base.app.widget.picker.listener.CustomLayoutListener
import common.remote.config.switches.FeatureSwitch as KvStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pribevo.login.model.BindInfo
import com.pribevo.login.model.User
import com.pribevo.login.model.UserShell
import com.pribevo.mine.model.PushMessage
import com.pribevo.mine.vip.vm.BuyVips2Activity
import com.pribevo.mine.vip.vm.BuyVipsActivityKt
import com.pribevo.mock.model.MockLine
import com.pribevo.other.exam.model.WXGroup
import com.pribevo.other.model.TestDataShell
import com.pribevo.pay.model.TestGoods
import com.pribevo.social.model.SocialUser
import com.pribevo.testai.dao.AppDatabase
import com.pribevo.testai.model.AiPaper
import com.pribevo.testing.R
import com.pribevo.train.adapter.TestWordTypeAdapter
import com.pribevo.train.model.TestWord
import com.pribevo.user.model.TestUser
import com.pribevo.user.model.UserLine
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.Exceptions
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

object ShortcutUtil {

    /**
     * Starts false and lives as long as the process; it is flipped before each launch, so the
     * first call sees true.
     */
    private var toggle: Boolean = false

    /**
     * Alternates between the two purchase screens. The first call opens BuyVips2Activity, the
     * second opens BuyVipsActivityKt, the third opens BuyVips2Activity again, and so on.
     */
    fun openBuyVipPage(context: Context) {
        toggle = !toggle

        context.startActivity(
            Intent(
                context, if (toggle) BuyVips2Activity::class.java else BuyVipsActivityKt::class.java
            )
        )
    }

    /**
     * The user is saved locally only when the response string is non-null and contains "success"
     * anywhere. Any other response, including null, is only logged.
     */
    fun syncPthTestUser(context: Context?, user: User?) {
        // The post runs on Schedulers.io() and the result is handled on the main thread. A failure
        // is rethrown through Exceptions.propagate so it reaches the error callback below, not
        // onNext.
        Observable.just(1).map { _ ->
            val json = AppUtil.buildUserJson(context, user)
            // The item from just(1) is ignored. The map exists only to run the blocking
            // buildUserJson and post calls on the io scheduler.
            try {
                return@map HttpUtil.post(json)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exceptions.propagate(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Log.e("updatePthTestUser", "-->$result")
                if (result != null && result.contains("success")) {
                    Log.e("updatePthTestUser", "-ok->$result")
                    // The user passed in is what gets saved. Nothing is parsed from the response.
                    UserRepository.getInstance(context).saveUser(user)
                } else {
                    Log.e("updatePthTestUser", "-no->$result")
                }
            }) { throwable -> Log.e("updatePthTestUser", "-->" + throwable?.localizedMessage) }
    }

    /**
     * Writes a one-entry JSON array to a fixed file name under the files directory, then uploads
     * that file on a background thread to the same name under the OSS base URL. The write runs on
     * the caller's thread, so the file is complete before the upload thread starts. Upload
     * failures are printed and then dropped.
     */
    fun prepareWordsFile(context: Context?) {
        val path = PathUtil.getFilesPath(context)

        val fileName = "t018e8ec9fb824b6aa36e474f4692bc7818_words.json"

        val inputPath = "${path}/${fileName}"

        val defaultJson = "[{\"w\": \"发\", \"s\": 100.0, \"we\": 0}]"

        FileUtil.writeText(inputPath, defaultJson)

        // The base URL and the file name are joined with no separator, so the base URL must end
        // with its own slash if the file is to sit in a separate path segment.
        val uploadPath = OssConfig.instance.getBaseUrl() + fileName


        Thread {
            try {
                FileUploader.upload(uploadPath, inputPath, "json")

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }.start()

    }

    /**
     * Targets one third-party app by explicit package and activity class. startActivity throws
     * ActivityNotFoundException when that app is not installed, and nothing here catches it.
     */
    fun openTaobaoItem(context: Context) {

        val tbIntent = Intent()
        tbIntent.action = Intent.ACTION_VIEW
        tbIntent.data = Uri.parse("taobao://item.taobao.com/item.html?id=634310288250")
        tbIntent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity")
        context.startActivity(tbIntent)
    }

    /**
     * Wraps keywords in % for a LIKE substring match and passes 30 as the query's second argument.
     * Every returned word gets collect set to 1 and is written back.
     */
    fun collectSpecificWord(activity: FragmentActivity?, keywords: String) {
        val liveTestWords = AppDatabase.getInstance(activity).testWordDao().queryByWord("%${keywords}%", 30)

        liveTestWords.observe(activity!!, object : Observer<List<TestWord>> {
            override fun onChanged(t: List<TestWord>) {
                // The observer is removed before the update on the write thread, so the table
                // change from that write does not deliver to it again and start another update.
                liveTestWords.removeObserver(this)

                Log.e("liveTestWords", "-size->${t.size}")

                for (it in t) {
                    it.setCollect(1)
                    Log.e("liveTestWords", "-word->${it.word}")
                }

                // Room rejects main-thread writes by default, hence the new Thread. The list holds
                // the same instances that were just changed above.
                Thread { AppDatabase.getInstance(activity).testWordDao().update(t) }.start()
            }
        })

    }

    fun downloadTestAudio(context: Context?) {

        // Nothing is returned. The download result only reaches the log.
        Thread(DownloadTask(context)).start()

    }

    /**
     * Downloads one fixed audio file into the dev/ directory under test_dev.mp3. The path and the
     * wall-clock milliseconds spent in the blocking download call are then logged together.
     */
    class DownloadTask(private val context: Context?) : Runnable {
        override fun run() {
            val cacheFileName = "test_dev.mp3";

            val cacheDir = PathUtil.getDirPath(context, "dev/")

            val startTime = System.currentTimeMillis()
            // The download is synchronous, so this runnable must not run on the main thread.
            val path = Downloader.download("http://media.example/pthtest/test/t990009263657044_12vy48_1601278219521_word.mp3", cacheDir, cacheFileName);

            val endTime = System.currentTimeMillis()

            val cost = endTime - startTime

            Log.e("downSync", "path->${path} ${cost}")

        }
    }

    /**
     * Looks up the ad stored under "ads_index_dialog" through AdHelper and shows it in an
     * AdDialog. A null context reaches the !! only after the lookup has already run.
     */
    fun showAdDialog(context: Context?) {
        val testAd = AdHelper.getTestAd(context, "ads_index_dialog")

        Log.e("getOneOfTestAd", "-->" + Gson().toJson(testAd));

        val dialog = AdDialog(context!!);

        dialog.setAd(testAd);

        dialog.show();
    }

    fun getAllPaper(activity: FragmentActivity?) {
        var livePaper = AppDatabase.getInstance(activity).aiPaperDao().queryAll();

        // Logs all AI papers once as JSON. The observer then detaches, so later changes are not
        // logged.
        livePaper.observe(activity!!, object : Observer<List<AiPaper>> {
            override fun onChanged(aiPapers: List<AiPaper>) {
                Log.e("livePapers", "-->" + Gson().toJson(aiPapers))

                livePaper.removeObserver(this);
            }
        })
    }

    /**
     * Registers two observers that stay attached for the activity's lifecycle. One seeds default
     * words while the count is 0, and the other rewrites words.json on every emission of the
     * scored-word query. Because the count observer stays attached, the seeding insert makes
     * countAll emit again. With a nonzero count, the defaults are not inserted a second time.
     */
    fun observeTestWords(activity: FragmentActivity?) {
        var liveTestWords = AppDatabase.getInstance(activity).testWordDao().countAll()

        liveTestWords.observe(activity!!, TestWordsCountObserver(activity));

        val paperDao = AppDatabase.getInstance(activity).testWordDao();

        val allTestWordsLive = paperDao.queryScored();

        allTestWordsLive.observe(activity, TestWordsJsonSaver(activity))
    }

    /**
     * Serializes the scored words with TestWordTypeAdapter and writes them to words.json in the
     * files directory on each emission. The write happens on the main thread, where LiveData
     * delivers. A null list writes nothing.
     */
    class TestWordsJsonSaver(private val activity: FragmentActivity) : Observer<List<TestWord>?> {
        override fun onChanged(words: List<TestWord>?) {

            words?.let {

                val json = GsonBuilder().registerTypeAdapter(TestWord::class.java, TestWordTypeAdapter()).create().toJson(words)

                Log.e("analysisWords", "-scored-wordLen->${json.length}")

                Log.e("analysisWords", "-scored-jsonLen->${json.length}")

                val path = PathUtil.getFilesPath(activity);

                val jsonFile = "${path}/words.json"

                FileUtil.writeText(jsonFile, json)

            }

        }

    }


    class TestWordsCountObserver(private val activity: FragmentActivity) : Observer<Long?> {
        override fun onChanged(t: Long?) {
            // A null count is ignored. Only an exact 0 triggers loading and inserting the default
            // words.
            t?.let {

                Log.e("analysisWords", "-getAllWord->${t}");

                if (t == 0L) {
                    val defaultWords = TestWordLoader.loadDefaultWords(activity)

                    StudyRepository.getInstance(activity).insertTestWords(defaultWords);
                }
            }

        }
    }

    /**
     * Reads the current value of liveTrainPaper once, without observing it. TimerTask runs on the
     * Timer's own thread, and LiveData.getValue can be read from any thread.
     */
    class TrainPaperLogTask(private val activity: Activity?) : TimerTask() {
        override fun run() {
            val trainPaperLive = StudyRepository.getInstance(activity).liveTrainPaper

            val trainPaper = trainPaperLive.value

            Log.e("testLiveTrain", "-3-not->" + Gson().toJson(trainPaper));
        }
    }


    /**
     * Logs the train paper at call time and again 200 ms later from TimerTask, so the two log
     * lines show whether the repository has filled the value in between. Each call creates a new
     * Timer.
     */
    fun logTrainPaper(activity: Activity?) {

        val trainPaperLive = StudyRepository.getInstance(activity).liveTrainPaper

        val trainPaper = trainPaperLive.value

        val strTrain = Gson().toJson(trainPaper);

        Log.e("testLiveTrain", "-1-null->" + strTrain)

        Timer().schedule(TrainPaperLogTask(activity), 200L)

    }


    fun initAnalytics(context: Context?) {
        AppUtil.setup(context, "l2lj7k");
    }


    /**
     * Fires three independent requests for the same fixed id and returns Unit at once. Each
     * response or error reaches its own Action1 on the main thread, in whatever order the
     * responses arrive.
     */
    fun loadUserInfo(): Unit? {
        val service = ApiServices.instance;
        val u = "tf0a35af267594cf2991948bbe140655a19"

        service.userApi().getBindInfo(u).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BindInfoLogger, BindInfoErrorPrinter)

        service.userApi().query(u).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(UserShellLogger, UserShellErrorPrinter)

        service.userLineApi().getUserLine(u).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(UserLineShellLogger, UserLineErrorPrinter)

        return Unit
    }

    /**
     * Looks up plans by the codes -2, 1, 2 and -1. The log suffixes do not follow the codes; for
     * example, the line tagged -3 shows code -1.
     */
    fun logVipPlans(): Unit? {
        val planD = VipPlanHelper.getVipPlan(-2)

        val plan1 = VipPlanHelper.getVipPlan(1)
        val plan2 = VipPlanHelper.getVipPlan(2)
        val plan3 = VipPlanHelper.getVipPlan(-1)

        Log.e("getVipFromJson", "-->" + Gson().toJson(planD));
        Log.e("getVipFromJson", "-1->" + Gson().toJson(plan1));
        Log.e("getVipFromJson", "-2->" + Gson().toJson(plan2));
        Log.e("getVipFromJson", "-3->" + Gson().toJson(plan3));

        return Unit
    }


    fun loadAllTestWords(activity: FragmentActivity?) {
        val illWords = "\u8d5f\u69ab\u69ab\u95e9\u7f2b\u81fc\u9f7f\u51a2\u7efa\u8944\u94d9\u63b8\u4ec4\u9e9d\u9b03\u53a9\u954d\u77e2\u8d5f\u8378\u94d9\u652b\u53a9\u955a\u8202\u4f67\u556e\u652b\u8378\u9981\u7f36\u8202\u69ab\u9981\u7566\u57e0\u57fd\u9773\u542e\u7b38\u8360\u74e4\u6ec7\u7c9f\u736d\u9888\u7078\u78ec\u8747\u5197\u5f39\u94e1\u6006\u5c91\u9149\u55e4\u9798\u664c\u5bc5\u7e82\u7b95\u5fcf\u7085\u9604\u76c5\u76ce\u9619\u77d7\u7c38\u8bf6\u808b\u5e1b\u94b5\u891b\u58c5\u90dd\u8fc4\u832c\u59ca\u64de\u8d66\u56d4\u5eb5\u564e\u7980\u53fb\u76c2\u6e4d\u8198\u88f4\u8ddb\u7a96\u543c\u51bc\u69d0\u575d\u8737\u8ff8\u8e51\u8110\u7a95\u634b\u81fc\u51b6\u7663\u9b03".toCharArray();

        val words = illWords.map { it.toString() }

        val livePaper = AppDatabase.getInstance(activity).testWordDao().loadAll()

        livePaper.observe(activity!!, object : Observer<List<TestWord>> {
            override fun onChanged(t: List<TestWord>) {
                livePaper.removeObserver(this);

                Log.e("liveTestWords", "-size->${t.size}")

                var str: String = "";

                t.forEach { testWord ->

                    for (w in words) {
                        // break stops at the first matching character, so a word holding several
                        // of the characters is still appended only once.
                        if (testWord.word.contains(w)) {
                            // Each entry ends with a comma; two matches give "A,B,". With no match
                            // the written text is empty.
                            str += "${testWord.word},"

                            break;
                        }
                    }

                }

                Log.e("liveTestWords", "-->${str}")

                val path = FileUtil.getRootPath()

                val inputPath = "${path}/liveTestWords.txt"


                FileUtil.writeText(inputPath, str);


            }
        })

    }

    /**
     * Marks as collected every word whose digit string from TestUtil.getPinNum contains a 0, then
     * writes those words back on a background thread.
     */
    fun loadAllTestWords0(activity: FragmentActivity?) {
        val liveTestWords = AppDatabase.getInstance(activity).testWordDao().loadAll();

        liveTestWords.observe(activity!!, object : Observer<List<TestWord>> {
            override fun onChanged(t: List<TestWord>) {
                liveTestWords.removeObserver(this);

                Log.e("liveTestWords", "-size->${t.size}")

                val neutralList = ArrayList<TestWord>();

                t.forEach { test ->

                    val pinYin = test.pinyin

                    val word = test.word

                    // Words ending in 儿 are skipped before getPinNum is called, so they are never
                    // marked even when their digits include 0.
                    if (word.endsWith("儿")) {
                        return@forEach;
                    }

                    val score = TestUtil.getPinNum(pinYin)

                    if (score.contains("0")) {
                        Log.e("liveTestWords", "-声调0->${test.word}")

                        test.setCollect(1)

                        neutralList.add(test)
                    }
                }

                // The update runs even for an empty list. The size is logged only after the update
                // returns.
                Thread {
                    AppDatabase.getInstance(activity).testWordDao().update(neutralList)

                    Log.e("liveTestWords", "-声调0-size->${neutralList.size}")
                }.start()

            }
        })
    }

    object SocialUserLogAction : Action1<SocialUser?> {
        override fun call(t: SocialUser?) {
            Log.e("getSocialUser", "-->" + Gson().toJson(t));
        }
    }

    object SocialUserErrorAction : Action1<Throwable> {
        override fun call(t: Throwable) {
            Log.e("getSocialUser", "-e->${t.message}")
        }
    }

    /**
     * Chains a second request from the first one's result. The userId in the detail response is
     * passed to fetchSocialUser, whose result SocialUserLogAction logs.
     */
    object SocialUserFetchAction : Action1<SocialUser> {
        override fun call(userDetail: SocialUser) {

            Log.e("getSocialUser", "-line->" + Gson().toJson(userDetail));

            val socialUserId = userDetail.userId

            fetchSocialUser(socialUserId)
        }
    }

    fun fetchSocialUser(socialUserId: Int) {

        val service = SocialApi.getService()

        service.getSocialUser(socialUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SocialUserLogAction, SocialUserErrorAction)

    }

    /**
     * Step one of a two-step chain. If this detail request fails, ErrorPrinter prints the error
     * and the follow-up fetchSocialUser call is never made.
     */
    fun loadSocialUserDetail() {

        val service = SocialApi.getService()

        service.getSocialUserDetail("tec3abf751aea48c8b5729e3b7e95313287").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SocialUserFetchAction, ErrorPrinter)

    }

    /**
     * Each Action1 here is a stateless singleton object, so one instance is shared by every
     * subscription that passes it.
     */
    object ErrorPrinter : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace()
        }
    }

    object UserLineErrorPrinter : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace();
        }

    }

    object UserLineShellLogger : Action1<TestDataShell<UserLine>> {
        override fun call(u: TestDataShell<UserLine>) {

            Log.e("getUserInfo", "---->" + Gson().toJson(u));
        }

    }

    object UserShellErrorPrinter : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace();
        }

    }

    /**
     * The loggers pass whatever arrives to a fresh Gson. Gson's toJson turns a null argument into
     * the text "null" instead of failing.
     */
    object UserShellLogger : Action1<UserShell?> {
        override fun call(u: UserShell?) {
            Log.e("getUserInfo", "--->" + Gson().toJson(u));
        }

    }

    object BindInfoErrorPrinter : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace();
        }

    }

    object BindInfoLogger : Action1<TestDataShell<List<BindInfo>>?> {
        override fun call(bs: TestDataShell<List<BindInfo>>?) {
            Log.e("getUserInfo", "-bind->" + Gson().toJson(bs));
        }

    }

    /**
     * Sets a wake-up alarm 5 seconds from now that broadcasts to this app with type=order. The
     * fire time is also stored under mockNotifyTime and logged. setPackage limits the broadcast to
     * receivers in this package.
     */
    fun scheduleLocalPush(activity: Context) {
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val localPush = Intent("com.pribevo.testing.receiver.LocalPushReceiver")

        // Replaces the action given to the Intent constructor above, so the broadcast carries only
        // this action.
        localPush.setAction("android.intent.action.push_mock_837")

        localPush.setPackage(activity.packageName)

        localPush.putExtra("type", "order");

        // PendingIntent equality ignores extras. A repeat call therefore gets the same
        // PendingIntent for request code 4, and AlarmManager.set replaces the earlier alarm
        // instead of adding a second one.
        val pi = PendingIntent.getBroadcast(activity, 4, localPush, 0)

        val calendar = GregorianCalendar()

        // Wall-clock arithmetic: a call at 10:00:00 fires at 10:00:05. RTC_WAKEUP wakes the device
        // if it is asleep.
        calendar.add(Calendar.SECOND, 5)

        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.time.time, pi)


        // commit writes the preference synchronously on the calling thread before the time is
        // logged.
        PrefsUtil.getEditor(activity).putLong("mockNotifyTime", calendar.time.time).commit()

        val sdf = SimpleDateFormat("MM月dd日 HH:mm");

        Log.e("calender", "-->" + sdf.format(calendar.time.time))
    }


    fun launchMiniProgram(context: Context?) {
        val appId = "YOUR_WECHAT_APP_ID" // 填应用AppId
        // The IWXAPI is built for the given app id. sendReq's boolean result is ignored, so a
        // launch that fails leaves no trace here.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = "/pages/index/index?key1=xxx&key2=yyy" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 1 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    object GoodsLogObserver : Observer<List<TestGoods>?> {
        override fun onChanged(t: List<TestGoods>?) {

            Log.e("initAllGoods", "-room->" + Gson().toJson(t));

        }
    }


    /**
     * GoodsLogObserver stays registered and logs every emission until the activity is destroyed.
     * It is one shared object, and LiveData binds an observer to one lifecycle only. Observing
     * from a second activity while the first is still registered therefore throws.
     */
    fun observeAllGoods(activity: FragmentActivity) {
        val liveTestGoods = AppDatabase.getInstance(activity).testGoodsDao().loadAll();

        liveTestGoods.observe(activity, GoodsLogObserver);
    }

    object UsersLogObserver : Observer<List<TestUser>?> {
        override fun onChanged(t: List<TestUser>?) {
            Log.e("viewRect", "-->" + Gson().toJson(t));
        }
    }

    fun observeAllUsers(activity: FragmentActivity) {
        val liveTestUsers = AppDatabase.getInstance(activity).testUserDao().queryAll()

        // Same lifetime and single-lifecycle rule as observeAllGoods: UsersLogObserver is one
        // shared object.
        liveTestUsers.observe(activity, UsersLogObserver);
    }

    /**
     * Lets the layout callbacks, created before the picker is built, reach the picker later.
     * picker stays null until showLevelPicker assigns it.
     */
    class DialogHolder {
        var picker: SinglePicker? = null

    }


    class PushMessageSaveTask(private val activity: Activity, private val message: PushMessage) : Runnable {
        override fun run() {
            // Runs on its own thread because Room keeps writes off the main thread by default.
            AppDatabase.getInstance(activity).pushMessageDao().insert(message)
        }
    }

    /**
     * Fills title, content, URL or jump id for types 1 to 4. Any other type keeps only its type
     * and timestamp. The save runs on a new thread and the popup is shown at once, without waiting
     * for the insert.
     */
    fun showPushPopup(activity: Activity, messageType: Int) {
        val message = PushMessage()

        message.setType(messageType)

        when (messageType) {
            1 -> {
                message.setTitle("测试广告标题")
                message.setContent("测试广告内容")
                message.setUrl("http://www.bilibili.com")
            }
            2 -> {
                message.setUserId(UserUtil.getUserId(activity))
                message.setTitle("评分报告完成啦！")
                message.setJumpId("0")
            }
            3 -> {
                message.setUserId(UserUtil.getUserId(activity))
                message.setTitle("收到新评论啦！")
                message.setContent("你好啊")
            }
            4 -> {
                message.setUserId(UserUtil.getUserId(activity))
                message.setTitle("你的帖子被加精啦！")
                message.setContent("空")
                message.setJumpId("1")
            }
        }

        message.setType(messageType)

        message.setTimeStamp(System.currentTimeMillis())

        Thread(PushMessageSaveTask(activity, message)).start()

        val pushPopup = PushPopup(activity, message);

        val window = activity.window

        // Anchors the popup to the decor view with Gravity.TOP and zero offsets, so it appears at
        // the top of the window.
        pushPopup.showAtLocation(window.decorView, Gravity.TOP, 0, 0)

    }


    /**
     * Summarizes all stored words and writes the report to special_words/words.txt.
     * Single-character words only raise oneCount. allTermCount counts the rest and is the
     * denominator of every percentage.
     */
    fun showSpecialWords(activity: FragmentActivity) {
        val paperDao = AppDatabase.getInstance(activity).testWordDao();

        val wordsLive = paperDao.loadAll();

        wordsLive.observe(activity, object : Observer<List<TestWord>> {
            override fun onChanged(t: List<TestWord>) {
                // Detached on first delivery, so the report is built once per call. An empty table
                // writes no file.
                wordsLive.removeObserver(this)

                if (t.isEmpty()) {
                    return
                }

                var oneCount = 0f;
                var tripleToneWord = "";
                var neutralToneWord = "";
                var sandhiWord = ""
                var spWords: String = "";

                var allTermCount = 0f;

                t.forEach {

                    if (it.word.length == 1) {
                        oneCount++;

                        return@forEach
                    }

                    allTermCount++;

                    val pinyinNum = TestUtil.getPinNum(it.pinyin);

                    // tone digits without the last syllable
                    val score = pinyinNum.substring(0, pinyinNum.length - 1);

                    // The check ignores the last syllable's digit. For example, "33" gives "3" and
                    // is listed, while "13" gives "1" and is not.
                    if (score.contains("3")) {
                        tripleToneWord += "${it.word},";

                        // spWords gathers each word once across the three lists. It is a
                        // containment check on the joined string.
                        if (!spWords.contains(it.word)) {
                            spWords += "${it.word},";
                        }
                    }

                    // A word ending in 儿 goes to sandhiWord, and return@forEach then skips the
                    // neutral check. Such a word can still appear in the triple-tone list.
                    if (it.word.endsWith("儿")) {
                        sandhiWord += "${it.word},"

                        if (!spWords.contains(it.word)) {
                            spWords += "${it.word},";
                        }

                        return@forEach;
                    }

                    // This check uses the full digit string, so only a 0 on the last syllable
                    // counts. The triple-tone check, by contrast, drops the last syllable.
                    if (pinyinNum.endsWith("0")) {
                        neutralToneWord += "${it.word},"

                        if (!spWords.contains(it.word)) {
                            spWords += "${it.word},";
                        }
                    }
                }

                var str = ""

                str += "单字  ${oneCount}个   allTermCount ${allTermCount}个 \n"

                Log.e("liveTestWords", str);


                // The trailing comma is removed from each list. An empty list stays empty.
                tripleToneWord = tripleToneWord.removeSuffix(",");
                neutralToneWord = neutralToneWord.removeSuffix(",");
                sandhiWord = sandhiWord.removeSuffix(",");
                spWords = spWords.removeSuffix(",")

                // The count is the number of comma-separated parts, e.g. "a,b,c" gives 3 and ""
                // gives 0.
                val tripleCount = tripleToneWord.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0

                // An Int divided by a Float gives a Float, so no truncation happens. For example,
                // 3 of 12 gives 3 / 12.0 * 100 = 25.0.
                val tripleInfo = " 三声${tripleCount}个 占比${(tripleCount / allTermCount) * 100}%\n${tripleToneWord}\n"

                Log.e("liveTestWords", tripleInfo)

                str += tripleInfo

                val neutralCount = neutralToneWord.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0

                val neutralInfo = " 轻声${neutralCount}个 占比${(neutralCount / allTermCount) * 100}%\n${neutralToneWord}\n"
                Log.e("liveTestWords", neutralInfo)

                str += neutralInfo

                val sandhiCount = sandhiWord.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0

                val sandhiInfo = " 儿化音${sandhiCount}个 占比${(sandhiCount / allTermCount) * 100}%\n${sandhiWord}\n"
                Log.e("liveTestWords", sandhiInfo)

                str += sandhiInfo

                val spCount = spWords.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0

                val spInfo = " 去重后 ${spCount}个 占比${(spCount / allTermCount) * 100}%\n${spWords}"
                Log.e("liveTestWords", spInfo)

                str += spInfo

                val path = PathUtil.getDirPath(activity, "special_words/")

                val filePath = "${path}words.txt"

                FileUtil.writeText(filePath, str);
            }
        });
    }

    object PickerItemSelectListener : SinglePicker.OnItemSelectListener {
        override fun onItemSelected(t: String, v: View?) {

            Log.e("showCustomPickView", "-->${t}");

        }
    }

    /**
     * Binds the custom picker layout. OK calls returnData and X dismisses. holder.picker is read
     * at click time, so the buttons work even though this binder exists before the picker is
     * built. Each !! throws if the layout lacks that id.
     */
    class PickerViewBinder(private val holder: DialogHolder) : CustomLayoutListener {
        override fun customLayout(v: View) {
            val btOk = v.findViewById<Button>(R.id.bt_ok)!!;

            btOk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.picker?.returnData()

                    Log.e("showCustomPickView", "-ok->");
                }
            });

            val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!;

            tvTitle.text = "我的考试目标";

            val btX = v.findViewById<Button>(R.id.bt_x)!!;

            btX.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.picker?.dismiss()
                }
            });
        }
    }

    /**
     * Offers six fixed level names. The built picker is stored in the holder before show, so the
     * layout's buttons can reach it.
     */
    fun showLevelPicker(activity: Activity) {
        val options = listOf("一级甲等", "一级乙等", "二级甲等", "二级乙等", "三级甲等", "三级乙等");

        val dialogHolder = DialogHolder();

        val builder = SinglePicker
            .Builder(activity, options, ShortcutUtil.PickerItemSelectListener)
            .setLayoutRes(R.layout.dialog_picker_item_zy, ShortcutUtil.PickerViewBinder(dialogHolder))
            .build()

        dialogHolder.picker = builder

        dialogHolder.picker?.show()
    }

    /**
     * Logs the orientation constant, density, pixel width and width in dp. The dp value is roughly
     * pixels divided by density; for example, 1080 / 3.0 gives 360.
     */
    fun logScreenSize(activity: Activity) {
        val density = activity.resources.displayMetrics.density

        val orientation = activity.resources.configuration.orientation

        val width = activity.resources.displayMetrics.widthPixels

        val dp = activity.resources.configuration.screenWidthDp

        Log.e("showActivitySize", "-orientation->${orientation}")
        Log.e("showActivitySize", "-->${density}-->${width}-->${dp}")
    }

    fun logSupportedAbis() {

        val cpuAbis: Array<String> = Build.SUPPORTED_ABIS

        Log.e("supportedAbis", "-SUPPORTED_ABIS->${Gson().toJson(cpuAbis)}")

        val cpuAbi = Build.CPU_ABI;

        val cpuAbi2 = Build.CPU_ABI2;

        Log.e("supportedAbis", "-CPU_ABI->${cpuAbi} -cpuAbi2-->${cpuAbi2}")

    }


    /**
     * Parses JSON whose only field, createDate, is null into two model types and logs both back.
     * Gson omits null fields by default when writing, so a createDate that stays null does not
     * appear in the output.
     */
    fun testGsonParsing() {
        val json = "{\"createDate\":null}"

        val mockLine = Gson().fromJson(json, MockLine::class.java)

        val userLine = Gson().fromJson(json, UserLine::class.java)

        Log.e("testGsonKot", "-->${Gson().toJson(mockLine)}")

        Log.e("testGsonKot", "-userLine->${Gson().toJson(userLine)}")
    }


    /**
     * Reports to analytics whether the number_bold font loads. It sends "ok" when it loads and the
     * SDK string when getFont returns null. Any thrown exception, including the one from a null
     * context at !!, sends "exception-" plus the SDK string.
     */
    fun checkMaterialsFont(context: Context?) {
        try {
            val bold = ResourcesCompat.getFont(context!!, R.font.number_bold);

            if (bold == null) {
                val sdk = Build.VERSION.SDK

                Log.e("materialsClick", "-->${sdk}")

                AnalyticsUtil.onEvent(context, "materialsClick", sdk);
            } else {
                AnalyticsUtil.onEvent(context, "materialsClick", "ok");
            }
        } catch (e: Exception) {
            AnalyticsUtil.onEvent(context, "materialsClick", "exception-" + Build.VERSION.SDK);
        }

    }

    /**
     * Takes the day count from "test_log_setting", default 30. It moves today's midnight in GMT+8
     * back that many days; with 30, the result is midnight GMT+8 thirty days before today.
     */
    fun logCutoffDate(context: Context?) {

        val cutoff = KvStore.getInt("test_log_setting", 30)

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.DAY_OF_MONTH, -cutoff);

        val cutoffMs = calendar.timeInMillis;

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // SimpleDateFormat uses the device's default time zone, so the text shows 00:00:00 only on
        // a device set to GMT+8.
        sdf.format(cutoffMs)
    }

    /**
     * Reads a WXGroup as JSON from the "wx_code_train" switch and shows it in the dialog. The
     * dialog is created before parsing, so with empty config the dialog object exists but is never
     * shown.
     */
    fun showAskTeacherDialog(context: Activity?) {
        val dialog = AskTeacherDialog(context!!);

        val wxJson = KvStore.getString("wx_code_train", "")

        Log.e("AskTeacherDialog", "-wxGroupJson->${wxJson}")

        // wx_code_train should hold WXGroup JSON. Gson returns null for an empty string, and then
        // no dialog is shown.
        val wxGroup = Gson().fromJson<WXGroup>(wxJson, WXGroup::class.java) ?: return

        wxGroup.wxInfoListSelect()

        Log.e("AskTeacherDialog", "-wxGroup->${Gson().toJson(wxGroup)}")

        // These keys and the title are set on the parsed group after wxInfoListSelect and before
        // the group is handed to the dialog.
        wxGroup.setSavePicUmKey("checkpoint_wechatcode_save")

        wxGroup.setToWxUmKey("checkpoint_addwechat_real")

        wxGroup.setDialogTitle("已复制老师微信号")

        dialog.setWxGroup(wxGroup)

        dialog.show();
    }

}
