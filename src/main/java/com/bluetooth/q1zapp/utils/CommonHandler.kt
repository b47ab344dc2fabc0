package com.bluetooth.q1zapp.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-thread Handler that hands each message to the callback. Returning false from the
 * callback goes on to the default dispatch. Messages are dropped once the activity is finishing
 * or gone; the activity is held weakly so a queued message does not keep it alive.
 */
class CommonHandler(activity: Activity, private val callback: (Message) -> Boolean) :
    Handler(Looper.getMainLooper()) {

    private val activityRef = WeakReference(activity)

    override fun dispatchMessage(msg: Message) {
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (!callback(msg)) {
            super.dispatchMessage(msg)
        }
    }
}
