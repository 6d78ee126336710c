package base.app.util

import android.content.Context
import app.common.util.DeviceUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.login.model.User

/** Developer-toolbox helpers (ShortcutUtil): the profile JSON sent to user/sync, and the analytics key. */
object AppUtil {
    /** The analytics app key set by [setup]; empty until then. */
    var analyticsKey: String = ""
        private set

    /** The user's profile fields as JSON, with the account's userId and this device's id added. */
    @JvmStatic
    fun buildUserJson(context: Context?, user: User?): String {
        val json = if (user == null) JsonObject() else Gson().toJsonTree(user).asJsonObject
        if (context != null) {
            json.addProperty("userId", DeviceUtil.getUserId(context))
            json.addProperty("deviceId", DeviceUtil.getDeviceId(context))
        }
        return json.toString()
    }

    @JvmStatic
    fun setup(context: Context?, appKey: String) {
        analyticsKey = appKey
    }
}
