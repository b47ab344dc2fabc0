/*
 * Initialises process-wide helpers once at startup and stores the application context in a static
 * field for code that has no activity at hand.
 */
package com.bluetooth.q1zapp

import android.app.Application
import android.content.Context
import com.bluetooth.q1zapp.utils.ActivityStackManager
import com.clj.fastble.BleManager
import com.hjq.language.MultiLanguages
import com.hjq.toast.ToastUtils
import com.whhz.personal.utils.sp.PreferencesUtils

class App : Application() {

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context before any resources load applies the chosen app language to
        // the whole process.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    companion object {
        lateinit var mContext: Context

    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        MultiLanguages.init(this)

        ActivityStackManager.getInstance().init(this)

        PreferencesUtils.init(this)

        ToastUtils.init(this)

        BleManager.getInstance().init(this)

        // Allows one connection at a time, three reconnect tries 1500 ms apart, 10 s to connect
        // and 5 s per BLE operation.
        BleManager.getInstance()
            .enableLog(true)
            .setMaxConnectCount(1)
            .setReConnectCount(3, 1500)
            .setConnectOverTime(10000).setOperateTimeout(5000)


    }
}
