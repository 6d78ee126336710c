/*
 * Runs a runtime permission request inside a dedicated activity and reports the result through
 * listeners kept in the companion object. startPermissionRequest stores both listeners in static
 * fields and then launches the activity with the permission names as a string-array extra.
 * onCreate passes that array to the system, and onRequestPermissionsResult sorts the answers,
 * calls at most one listener and finishes. Because the listeners are shared static state, a second
 * request started before the first one returns replaces both listeners.
 */
package com.hc.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.common.listener.ClickListener

class PerActivity : AppCompatActivity() {

    companion object {
        private val extraPerListName: String = "exPerListName"
        /**
         * Static, so it outlives any one activity instance and is never cleared after a callback.
         */
        private var grantedListener: ClickListener<MutableList<String>>? = null
        private var deniedListener: ClickListener<MutableList<String>>? = null

        /**
         * 获取权限列表notes key
         */
        fun getExtraPerListName(): String {
            return extraPerListName
        }

        /**
         * 设置同意权限列表监听
         */
        fun setGrantedListener(grantedListener: ClickListener<MutableList<String>>?) {
            this.grantedListener = grantedListener
        }

        fun getGrantedListener(): ClickListener<MutableList<String>>? {
            return this.grantedListener
        }

        fun setDeniedListener(deniedListener: ClickListener<MutableList<String>>?) {
            this.deniedListener = deniedListener
        }

        fun getDeniedListener(): ClickListener<MutableList<String>>? {
            return this.deniedListener
        }

        /**
         * The listeners must be stored before startActivity, because the new activity reads them
         * only later, when the permission result arrives.
         */
        fun startPermissionRequest(context: Context, perList: Array<String>, onGrantedLis: ClickListener<MutableList<String>>?, onDeniedLis: ClickListener<MutableList<String>>?) {
            setGrantedListener(onGrantedLis)
            setDeniedListener(onDeniedLis)
            val startPerActivityIntent = Intent(context, PerActivity::class.java)
            Log.e("HcPer", "-perList->" + perList)
            startPerActivityIntent.putExtra(getExtraPerListName(), perList)
            context.startActivity(startPerActivityIntent)
        }
    }

    lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        val stringArrayExtra = intent.getStringArrayExtra(getExtraPerListName())
        Log.e("HcPer", "-stringArrayExtra->" + stringArrayExtra)
        // A launch without the extra finishes at once, and neither listener is called.
        if (stringArrayExtra == null) {
            finish()
            return
        }
        // The request code 12 is never checked when the result comes back.
        ActivityCompat.requestPermissions(activity, stringArrayExtra, 12)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("HcPer", "-requestCode->" + requestCode)
        val deniedPer: MutableList<String> = ArrayList()
        val grantPer: MutableList<String> = ArrayList()
        for (index in permissions.indices) {
            Log.e("HcPer", "-result-per->" + permissions.get(index))
        }
        // Uses each grantResults index to look up permissions, so both arrays are expected to be
        // the same length. An empty grantResults leaves both lists empty, and the granted listener
        // then receives an empty list.
        for (item in grantResults.indices) {
            val result = grantResults.get(item)
            if (result == PackageManager.PERMISSION_GRANTED) {
                // 授权成功
                grantPer.add(permissions.get(item))
            } else {
                // 权限被拒
                deniedPer.add(permissions.get(item))
            }
            Log.e("HcPer", "-result-grant-per->" + result)
        }


        // One denial is enough to pick the denied path, and the granted names are then not
        // reported. For example, CAMERA granted and RECORD_AUDIO denied gives deniedListener the
        // list [RECORD_AUDIO] only.
        if (deniedPer.isNotEmpty()) {
            deniedListener?.OnResult(deniedPer)
        } else {
            grantedListener?.OnResult(grantPer)
        }

        // The activity finishes on every result, whichever listener was chosen.
        finish()
    }


}
