/*
 * Wraps a broadcast receiver for one fixed action. register listens for it on mContext,
 * sendBridgeBroadcast sends it from any context, and each broadcast received calls
 * mCallback.onCallback. register and unregister need a non-null mContext, and onReceive needs a
 * non-null mCallback.
 */
package com.hc.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class Sender(val mContext: Context?, val mCallback: Callback?) : BroadcastReceiver() {
    private val action = "com.yanzhenjie.permission.bridge"


    interface Callback {

        fun onCallback()

    }

    fun register() {
        val filter = IntentFilter(action)
        mContext!!.registerReceiver(this, filter)
    }

    fun sendBridgeBroadcast(context: Context) {
        context.sendBroadcast(Intent(action))
    }

    fun unregister() {
        mContext!!.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        mCallback!!.onCallback()
    }


}
