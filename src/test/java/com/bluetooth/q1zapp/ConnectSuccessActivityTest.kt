/*
 * Runs ConnectSuccessActivity against a FakePack on Robolectric's Bluetooth shadows. FakePack.open
 * builds the screen with the device extra and, unless told not to, accepts the connection. The
 * tests then push hex-text packets through notify and check the toasts, the views of the four
 * pager tabs and the bytes the screen writes to the GATT. Delayed work, such as poll frames,
 * connect retries and posted BleManager callbacks, runs as a test idles the main looper through
 * idle or frames.
 */
package com.bluetooth.q1zapp

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bluetooth.q1zapp.FakePack.Companion.CAP
import com.bluetooth.q1zapp.FakePack.Companion.ONE
import com.bluetooth.q1zapp.FakePack.Companion.TWO
import com.bluetooth.q1zapp.FakePack.Companion.capacity
import com.bluetooth.q1zapp.FakePack.Companion.cells
import com.bluetooth.q1zapp.FakePack.Companion.enter
import com.bluetooth.q1zapp.FakePack.Companion.idle
import com.bluetooth.q1zapp.FakePack.Companion.p154
import com.bluetooth.q1zapp.FakePack.Companion.p82
import com.bluetooth.q1zapp.FakePack.Companion.str
import com.bluetooth.q1zapp.FakePack.Companion.toast
import com.bluetooth.q1zapp.wigdet.ClockView
import com.bluetooth.q1zapp.wigdet.ClockViewCurrent
import com.bluetooth.q1zapp.wigdet.CompletedView
import com.bluetooth.q1zapp.wigdet.ThermometerView
import com.clj.fastble.BleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** ConnectSuccessActivity and its four tabs: connecting, live data and rename, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ConnectSuccessActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with a fresh FakePack on the
     * FFF0 layout.
     */
    private val pack = FakePack()
    private val pager get() = pack.v<ViewPager>(R.id.viewpagerMain)
    private fun current() = pack.v<ClockViewCurrent>(R.id.currentA, 1)
    /**
     * red() compares the resource id that Robolectric records for each icon's background, so an
     * icon set from any other drawable counts as not red. Its result keeps this list's order.
     */
    private val alarms = listOf(R.id.iv1High, R.id.iv2Low, R.id.iv3OverCurrentCharging, R.id.iv4OverCurrentDischarging,
        R.id.iv5LowTempCharging, R.id.iv6LowTempDischarging, R.id.iv7HighTempCharging, R.id.iv8HighTempDischarging, R.id.iv9ShortCircuit)
    /** The alarm icons of tab 3 that show red. */
    private fun red() = alarms.filter { shadowOf(pack.v<ImageView>(it, 2).background).createdFromResId == R.mipmap.icon_baojign_red }

    // ---- connect

    @Test fun connectTurnsNotificationsOnAndStartsPolling() {
        pack.open()
        assertEquals(str(R.string.ConnectionSuccessful), toast())
        assertEquals("0100", pack.written) // CCCD of FFF6: notifications on
        // frames keeps a write only when the GATT's latest bytes change between its 100 ms steps,
        // so this empty list means no frame went out in the first 400 ms.
        assertEquals(listOf<String>(), pack.frames(400))
        // before any packet: 7, 6, 7, 6, 500 ms apart
        assertEquals(listOf(TWO, ONE, TWO, ONE), pack.frames(1700))
    }

    @Test fun failedFirstConnectShowsConnectFailAndCloses() {
        val a = pack.open(accept = false)
        // drop(133) fails the pending attempt. BleManager closes its GATT and posts either a retry
        // or, with no retries left, onConnectFail. Each 1500 ms idle runs whichever was posted.
        repeat(4) { pack.drop(133); idle(1500) }
        assertEquals(str(R.string.connect_fail), toast())
        assertTrue(a.isFinishing)
    }

    @Test fun droppedLinkReconnectsAndDisconnectClosesTheScreen() {
        val pack = FakePack(fff0 = false)
        val a = pack.open()
        val first = pack.gatt
        // Status 8 hits an established link, so BleManager removes the connection and posts
        // onDisConnected(false, ...). The 200 ms idle lets the screen connect again, which shows
        // as a new GATT.
        pack.drop()
        idle(200)
        assertNotSame(first, pack.gatt)
        pack.accept()
        assertTrue(BleManager.getInstance().isConnected(pack.bleDevice))
        assertEquals(listOf(TWO, ONE, TWO, ONE), pack.frames(2000)) // one chain, over 6e40 again
        assertFalse(a.isFinishing)
        // Disconnecting an established connection posts onDisConnected(true, ...). Unlike the drop
        // above, this one must close the screen once idle() runs it.
        BleManager.getInstance().disconnect(pack.bleDevice)
        idle()
        assertEquals(str(R.string.disconnected), toast())
        assertTrue(a.isFinishing)
    }

    // ---- live data on the tab in view

    @Test fun liveDataShowsOnTheTabInView() {
        val a = pack.open()
        // VoltSum CE40 is 52800, shown as 52.80V. EnergyDesign 000186A0 is 100000, shown as
        // 100.0Ah. Cycles 07D0 is 2000. CurrC 80000BB8 keeps 0BB8 (3000) under bit 31. Temperature
        // 41 (65) shows as 25.0℃.
        val data = p154(89 to "F001", 97 to "41", 109 to "80000BB8", 125 to "CE40", 135 to "07D0", 139 to "50",
            141 to "000186A0", 209 to "00000001")
        // notify cuts the packet into 20-character pieces and hands them over one by one, so the
        // screen must join them before reading any field.
        pack.notify(data)
        assertEquals("52.80V", pack.text(R.id.voltageTv, 0))
        assertEquals("100.0Ah", pack.text(R.id.capacityTv, 0))
        assertEquals(View.VISIBLE, pack.v<View>(R.id.heatingTv, 0).visibility)
        assertEquals(str(R.string.Perfect), pack.text(R.id.healthTv, 0)) // 2000 cycles
        assertEquals(str(R.string.Charging), pack.text(R.id.statesTv, 0))
        assertEquals("80%", pack.v<CompletedView>(R.id.tasks_view, 0).text)

        pack.v<View>(R.id.relTwo).performClick()
        assertEquals(1, pager.currentItem)
        pack.notify(data)
        assertEquals("52.8V", pack.v<ClockView>(R.id.voltage, 1).text)
        assertEquals("-3.0A", current().text) // bit 31 set: discharging
        assertEquals("25.0℃", pack.v<ThermometerView>(R.id.thermometer, 1).text)
        assertEquals("2000" + str(R.string.CYCLES), pack.text(R.id.tvCyclesCount, 1))

        pager.currentItem = 2 // swiped
        assertTrue(pack.v<View>(R.id.relThree).isSelected)
        assertEquals(View.VISIBLE, pack.v<View>(R.id.tvThreeLine).visibility)
        assertEquals(View.GONE, pack.v<View>(R.id.tvTwoLine).visibility)
        pack.notify(p154(89 to "C010"))
        // red() lists every red icon, so this equality also checks that the other eight stay off.
        assertEquals(listOf(R.id.iv3OverCurrentCharging), red())

        pager.currentItem = 3
        assertTrue(pack.text(R.id.tvWeb, 3).contains("www.battery-vendor.example"))
        pack.v<View>(R.id.tvWeb, 3).performClick()
        val browser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.cell-shop.example/", browser.dataString)
    }

    // ---- rename

    @Test fun renameWritesTheFrameAndReturnsToTheDeviceList() {
        val a = pack.open()
        shadowOf(pack.gatt).setWriteCharacteristicResult(1) // the write is refused
        pack.v<View>(R.id.editBle).performClick()
        enter("2358")
        enter("BT-9")
        assertEquals(str(R.string.修改失败), toast())
        assertFalse(a.isFinishing)
        shadowOf(pack.gatt).setWriteCharacteristicResult(0)
        pack.v<View>(R.id.editBle).performClick()
        enter("2358")
        enter("BT-9")
        // ":" 61 "BT-9" checksum (42+54+2D+39+61 = 0x15D -> 5D) "~"
        assertEquals("3A6142542D395D7E", pack.written)
        assertEquals(str(R.string.修改成功), toast())
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test fun passwordDialogIgnoresAnEmptyFieldAndRejectsAWrongPassword() {
        pack.open()
        pack.v<View>(R.id.editBle).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A blank entry must raise no toast of its own, so the connect toast is still the latest.
        enter(" ")
        assertTrue(dialog.isShowing)
        assertEquals(str(R.string.ConnectionSuccessful), toast())
        enter("1234")
        assertEquals(str(R.string.Incorrect_password), toast())
        assertFalse(dialog.isShowing)
        assertEquals("0100", pack.written)
    }

    // ---- rules

    @Test fun piecesBeforeTheFirstColonAreDroppedAndAColonStartsANewPacket() {
        pack.open()
        pack.notify(capacity("0064").replace(':', '0')) // the end of a reply whose start was missed
        pack.notify(p82().take(60)) // a packet cut short is given up when the next one starts
        pack.notify(p82(cells(*IntArray(16) { 3000 })))
        // The 16 cells of 3000 mV add up to 48000 mV, shown as 48.00V. The capacity stays 0.0Ah
        // because the reply that lost its start was never read.
        assertEquals("48.00V", pack.text(R.id.voltageTv, 0))
        assertEquals("0.0Ah", pack.text(R.id.capacityTv, 0))
    }

    @Test fun p0082AndTheCapacityReplyOnTabsOneAndTwo() {
        pack.open()
        // Cells of 3000 + index mV sum to 16 × 3000 + (0 + … + 15) = 48120 mV, hence 48.12V. pEng
        // 50 is 80, shown as 80%.
        pack.notify(p82(cells(*IntArray(16) { 3000 + it }), 123 to "50"))
        pack.notify(capacity("0064"))
        assertEquals("48.12V", pack.text(R.id.voltageTv, 0)) // sum of the 16 cells
        assertEquals("20.0Ah", pack.text(R.id.capacityTv, 0)) // 100 / 10 * 2
        assertEquals("80%", pack.v<CompletedView>(R.id.tasks_view, 0).text)

        pack.v<View>(R.id.relTwo).performClick()
        pack.notify(p82(89 to "0064", 97 to "41", 115 to "0005")) // charge field, 100 x 20 mA
        assertEquals("2.0A", current().text)
        assertEquals("52.8V", pack.v<ClockView>(R.id.voltage, 1).text)
        assertEquals("25.0℃", pack.text(R.id.temperatureTv, 1))
        assertEquals("5" + str(R.string.CYCLES), pack.text(R.id.tvCyclesCount, 1))
        pack.notify(p82(93 to "00C8")) // discharge field only, 200 x 20 mA
        assertEquals("-4.0A", current().text)
    }

    @Test fun p0154HeatingBitHealthStateAndChargeCurrent() {
        pack.open()
        pack.notify(p154(135 to "07D1", 209 to "00000002"))
        assertEquals(View.GONE, pack.v<View>(R.id.heatingTv, 0).visibility) // only bit 0 means heating
        assertEquals(str(R.string.good), pack.text(R.id.healthTv, 0)) // over 2000 cycles
        mapOf("F000" to R.string.Standby, "F001" to R.string.Charging, "F002" to R.string.Discharging, "D004" to R.string.Alarm)
            .forEach { (state, shown) ->
                pack.notify(p154(89 to state))
                assertEquals(str(shown), pack.text(R.id.statesTv, 0))
            }
        pack.v<View>(R.id.relTwo).performClick()
        pack.notify(p154(109 to "0C000000")) // bit 31 clear: charging, however large
        // 0C000000 is 201326592. With the scale that turned 0BB8 (3000) into 3.0A, it becomes
        // 201326.592, rounded to 201326.6.
        assertEquals("201326.6A", current().text)
    }

    @Test fun aTabOpenedLaterShowsThePacketsBeforeAndAClearedAlarmGoesOff() {
        pack.open()
        pack.notify(p82(105 to "E008")) // read on tab 1
        pager.currentItem = 2
        // Tab 2's icons are read only after the move, so the alarm comes from the packet that
        // arrived before it.
        assertEquals(listOf(R.id.iv2Low), red())
        pack.notify(p82(105 to "F000"))
        assertEquals(listOf<Int>(), red())
    }

    @Test fun pollChainFollowsTheProtocol() {
        // Each run builds its own pack with its own address, because BleManager keys connections
        // by address and the earlier packs' screens stay open.
        fun after(packet: String, fff0: Boolean, mac: String) =
            FakePack(fff0, mac).run { open(); notify(packet); frames(4000) }
        assertEquals(listOf(TWO, ONE, CAP, ONE, CAP, ONE), after(p82(), true, "AA:BB:CC:DD:EE:11"))
        assertEquals(listOf<String>(), after(p154(), true, "AA:BB:CC:DD:EE:12")) // FFF0 stops polling on :0154
        assertEquals(listOf(TWO, TWO, TWO, TWO), after(p154(), false, "AA:BB:CC:DD:EE:13")) // 6e40: 7 every second
    }
}
