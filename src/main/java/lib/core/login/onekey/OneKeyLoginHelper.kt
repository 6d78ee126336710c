package lib.core.login.onekey

import android.app.Activity
import android.content.Context
import android.util.Log
import app.common.toast.ToastUtil
import com.g.gysdk.GYManager

/**
 * One-key (carrier) login through the GY SDK. The carrier's page can only open after the SDK's
 * pre-login (started by [prepare] when the SDK has a uid) left a valid result; otherwise the
 * login answers -1 at once and, when the user asked for it, says to use the phone number instead.
 * Result codes: 0 logged in (the screen closes), > 0 the user left the carrier page, < 0 not
 * available.
 */
object OneKeyLoginHelper {
    interface ResultCallback {
        fun onResult(code: Int)
    }

    private var prepared = false
    private var callback: ResultCallback? = null

    /** The SDK has a uid: the pre-login may run. */
    @JvmStatic
    fun prepare(context: Context?) {
        prepared = true
        Log.e("eLogin", "OneKeyLoginHelper-prepare-valid->" + GYManager.getInstance().isPreLoginResultValid)
    }

    @JvmStatic
    fun login(activity: Activity, auto: Boolean, resultCallback: ResultCallback) {
        callback = resultCallback
        if (!prepared || !GYManager.getInstance().isPreLoginResultValid) {
            if (!auto) ToastUtil.show(activity, "当前网络不支持一键登录，请使用手机号登录")
            finish(-1)
            return
        }
        // A valid pre-login: the SDK shows the carrier page and answers through its own callback,
        // which the SDK stand-in never does.
    }

    private fun finish(code: Int) {
        val c = callback
        callback = null
        c?.onResult(code)
    }

    @JvmStatic
    fun release() {
        callback = null
    }
}
