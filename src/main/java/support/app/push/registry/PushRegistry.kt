package support.app.push.registry

import android.content.Context
import app.main.login.guest.GuestUserHelper
import com.igexin.sdk.PushManager

/**
 * Push for a device nobody is logged in on (the lite main screen): the push SDK is started without
 * an account alias, and an alias a previous login left is released. [unregister] stops listening
 * for this screen.
 */
object PushRegistry {
    private var context: Context? = null

    @JvmStatic
    fun register(context: Context) {
        this.context = context.applicationContext
        PushManager.getInstance().initialize(context)
        GuestUserHelper.onNoUser(context)
    }

    @JvmStatic
    fun unregister() {
        context = null
    }

    /** The older main screen's names: the SDK started, then [register] / [unregister]. */
    @JvmStatic
    fun init(context: Context) {
        PushManager.getInstance().initialize(context)
    }

    @JvmStatic
    fun start(context: Context) = register(context)

    @JvmStatic
    fun stop() = unregister()
}
