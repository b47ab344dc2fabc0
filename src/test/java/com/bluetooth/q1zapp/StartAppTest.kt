/*
 * Checks that SplashActivity starts nothing at first, then opens MainActivity and finishes.
 */
package com.bluetooth.q1zapp

import android.os.Looper.getMainLooper
import com.bluetooth.q1zapp.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun splashOpensMainAfterThreeSecondsAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val looper = shadowOf(getMainLooper())
        // The 3 s delay runs on Dispatchers.IO, on the wall clock; the loop runs both clocks on.
        Thread.sleep(200)
        looper.idle()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        // Each round sleeps 50 ms, then idles the looper 50 ms, and stops at the first started
        // activity. 200 rounds allow up to 10 s on both clocks.
        for (i in 1..200) {
            if (shadowOf(splash).peekNextStartedActivity() != null) break
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(50))
        }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
