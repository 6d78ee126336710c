package lib.base.mock

import android.content.Context
import app.common.exam.data.PaperStorage
import com.google.gson.GsonBuilder
import com.pribevo.pay.model.TestGoods
import com.pribevo.pay.model.TestOrder
import com.pribevo.testai.model.DyeWordPin
import common.app.util.PreferenceHelper
import common.remote.config.switches.FeatureSwitch
import java.io.File

/**
 * Where mock exams keep their files (recordings, words.json, the teacher's comment) and the small
 * mock helpers around them. Folders end with "/" and exist once returned. The root is the app's
 * external files folder (the internal one when there is none).
 */
class StoragePaths {
    companion object {
        @JvmField
        val helper = this

        @JvmField
        val instance = this

        /** The root folder of the app's files, with a trailing "/". */
        @JvmStatic
        fun root(context: Context): String = PaperStorage.root(context)

        /** The root once known (after any call with a context), else "". */
        @JvmStatic
        fun basePath(): String = PaperStorage.basePath()

        private fun dir(path: String): String {
            File(path).mkdirs()
            return if (path.endsWith("/")) path else "$path/"
        }

        @JvmStatic
        fun setup(context: Context) {
            dir(root(context) + "mock")
            dir(root(context) + "report")
        }

        @JvmStatic
        fun ensureDirs(context: Context) = setup(context)

        /** The folder of one mock: its recordings and words.json. */
        @JvmStatic
        fun getMockDir(context: Context, mockId: String): String = dir(root(context) + "mock/" + mockId)

        @JvmStatic
        fun getDir(context: Context, mockTag: String): String = getMockDir(context, mockTag)

        /** The folder of a teacher's report (its downloaded comment audio). */
        @JvmStatic
        fun getReportFolder(context: Context, reportId: String): String = dir(root(context) + "report/" + reportId)

        /** Text put before "购买报告" on the buy buttons (remote config, empty by default). */
        @JvmStatic
        fun labelPrefix(): String = FeatureSwitch.getString("mock_buy_prefix", "")

        @JvmStatic
        fun getBuyPrefix(): String = labelPrefix()

        /** The pins as JSON with their short keys (w, p, d, ...), as the words of a mock are kept. */
        @JvmStatic
        fun serialize(pins: List<DyeWordPin>?): String =
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(pins ?: emptyList<DyeWordPin>())

        @JvmStatic
        fun toJson(pins: List<DyeWordPin>?): String = serialize(pins)

        /** A mock was uploaded for grading: the time is kept (the list shows it as waiting). */
        @JvmStatic
        fun notifyUploaded(context: Context) {
            PreferenceHelper.getEditor(context).putLong("mock_uploaded_time", System.currentTimeMillis()).apply()
        }

        /** A push said a teacher's report is ready: the mock list reloads its reports next time. */
        @JvmStatic
        fun handleReportPush(context: Context) {
            PreferenceHelper.getEditor(context).putBoolean("mock_report_arrived", true).apply()
        }

        /** An order for one goods by this user, at the goods' price. */
        @JvmStatic
        fun createOrder(userId: String, goods: TestGoods): TestOrder {
            val order = TestOrder()
            order.userId = userId
            order.orderId = userId + "_" + System.currentTimeMillis()
            order.goodsId = goods.goodsId
            order.localGoodsId = goods.goodsId
            order.goodsType = goods.type
            order.name = goods.name
            order.price = goods.price
            return order
        }
    }
}
