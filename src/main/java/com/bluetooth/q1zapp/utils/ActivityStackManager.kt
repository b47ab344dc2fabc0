package com.bluetooth.q1zapp.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the stack of live activities, following the app's activity lifecycle callbacks.
 */
class ActivityStackManager private constructor() {

    private val activityStack = ArrayList<Activity>()

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        private val INSTANCE = ActivityStackManager()

        fun getInstance(): ActivityStackManager = INSTANCE
    }
}
