/*
 * Turns Permission objects into names, checks each against the context, and hands only the missing
 * ones to PerActivity, whose two listeners decide whether the caller's callback hears 1 or 0. The
 * create-style and request-style members are aliases that route into create and request.
 */
package common.permission.request

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.common.listener.ClickListener
import com.hc.permission.PerActivity

/**
 * Asks for runtime permissions: answers 1 at once when all are granted already, else asks through
 * the permission screen (PerActivity) and answers 1 if all were granted there, 0 if any was denied.
 */
object PermissionRequester {
    @JvmField
    val instance: PermissionRequester = this

    @JvmStatic
    fun create(name: String): PermissionRequest = PermissionRequest(name)

    @JvmStatic fun createItem(name: String): PermissionRequest = create(name)
    @JvmStatic fun permission(name: String): PermissionRequest = create(name)
    @JvmStatic fun createPermission(name: String): PermissionRequest = create(name)
    @JvmStatic fun buildItem(name: String): PermissionRequest = create(name)

    @JvmStatic
    fun request(context: Context, permissions: Array<out Permission?>, callback: PermissionCallback) {
        // Null entries are dropped, so an empty array or one of only nulls leaves nothing missing
        // and answers 1.
        val names = permissions.filterNotNull().map { it.name }.toTypedArray()
        // With camera and record-audio requested and camera already granted, only record-audio
        // goes to the permission screen.
        val missing = names.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onClick(1)
            return
        }
        // The first listener is the all-granted path and the second the denied path; the name
        // lists they receive are not used.
        PerActivity.startPermissionRequest(context, missing.toTypedArray(),
            ClickListener<MutableList<String>> { callback.onClick(1) },
            ClickListener<MutableList<String>> { callback.onClick(0) })
    }

    @JvmStatic
    fun requestPermissions(context: Context, permissions: Array<out Permission?>, callback: PermissionCallback) =
        request(context, permissions, callback)

    @JvmStatic
    fun requestAll(context: Context, permissions: Array<out Permission?>, callback: PermissionCallback) =
        request(context, permissions, callback)
}
