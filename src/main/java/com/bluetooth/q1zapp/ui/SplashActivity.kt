/*
 * Shows the splash layout with dark status-bar icons, then starts MainActivity once a delay ends.
 */
package com.bluetooth.q1zapp.ui

import android.content.Intent
import com.bluetooth.q1zapp.MainActivity
import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Splash screen: waits three seconds, then opens MainActivity.
 */
class SplashActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        launchMain {
            // The 3000 ms delay is suspended under Dispatchers.IO, and the next lines run only
            // after it resumes. finish() then takes the splash off the back stack.
            withContext(Dispatchers.IO) { delay(3*1000L) }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
