/*
 * Reaches the cell-voltage screen through ConnectSuccessActivity's 3689 password, and the
 * parameter screen through the cell screen's editBle button. Each screen is built from the intent
 * that was captured for it. assertOpens checks the address in key_data because BleManager finds
 * the pack's connection by that address. As a result, the later screens' frames land on pack.gatt,
 * where the tests read them together with the toasts.
 */
package com.bluetooth.q1zapp

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.bluetooth.q1zapp.FakePack.Companion.cells
import com.bluetooth.q1zapp.FakePack.Companion.enter
import com.bluetooth.q1zapp.FakePack.Companion.idle
import com.bluetooth.q1zapp.FakePack.Companion.p82
import com.bluetooth.q1zapp.FakePack.Companion.str
import com.bluetooth.q1zapp.FakePack.Companion.toast
import com.bluetooth.q1zapp.ui.EditParmertActivity
import com.bluetooth.q1zapp.ui.Voltage16Activity
import com.bluetooth.q1zapp.wigdet.Battery
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cell-voltage and parameter screens, with the parameter screen's error paths. */
@RunWith(RobolectricTestRunner::class)
class Voltage16AndParameterTest {
    private val pack = FakePack()

    private fun assertOpens(started: Intent, cls: Class<*>) {
        assertEquals(cls.name, started.component!!.className)
        assertEquals(pack.bleDevice.mac, started.getParcelableExtra<BleDevice>("key_data")!!.mac)
    }

    /**
     * Builds Voltage16Activity straight from an intent, without the 3689 dialog, then builds
     * EditParmertActivity from the intent its editBle button starts.
     */
    private fun parameterScreen(): EditParmertActivity {
        val v = Robolectric.buildActivity(Voltage16Activity::class.java,
            Intent(pack.app, Voltage16Activity::class.java).putExtra("key_data", pack.bleDevice)).setup().get()
        v.findViewById<View>(R.id.editBle)!!.performClick()
        val started = shadowOf(v).nextStartedActivity
        assertOpens(started, EditParmertActivity::class.java)
        return Robolectric.buildActivity(EditParmertActivity::class.java, started).setup().get()
    }

    /**
     * Returns the EditText so a test can read what the field holds after the send action.
     */
    private fun EditParmertActivity.send(field: Int, value: String) = findViewById<EditText>(field)!!.apply {
        setText(value)
        onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test fun password3689ShowsTheSixteenCellVoltagesAndBars() {
        val a = pack.open()
        // Cell n (index n − 1) gets 3290 + 10n mV and shows 3.(29+n)V: cell 1 shows 3.30V and cell
        // 15 shows 3.44V. Cell 16 is 0.
        val mv = IntArray(16) { if (it == 15) 0 else 3300 + 10 * it }
        // The packet reaches ConnectSuccessActivity before the password, and the cell screen built
        // later must still show it. pEng 50 gives each non-empty bar 80%.
        pack.notify(p82(cells(*mv), 123 to "50"))
        pack.v<View>(R.id.editBle).performClick()
        enter("3689")
        val started = shadowOf(a).nextStartedActivity
        assertOpens(started, Voltage16Activity::class.java)
        val v = Robolectric.buildActivity(Voltage16Activity::class.java, started).setup().get()
        // Finds the numbered views by resource name, built from the cell number.
        fun <T : View> view(name: String) = v.findViewById<T>(v.resources.getIdentifier(name, "id", v.packageName))!!
        for (n in 1..15) {
            assertEquals("3.%02dV".format(29 + n), view<TextView>("tvCell$n").text.toString())
            assertEquals("80%", view<Battery>("iv$n").text)
        }
        assertEquals("0.00V", view<TextView>("tvCell16").text.toString())
        assertEquals("0%", view<Battery>("iv16").text) // no bar for an empty cell
    }

    @Test fun parameterFieldSendsItsFrameOnTheKeyboardSendAction() {
        pack.open()
        val field = parameterScreen().send(R.id.OverCurrentCharging, "100")
        // ":" 47 "100" checksum (31+30+30+47 = D8) "~"
        assertEquals("3A47313030D87E", pack.written)
        assertEquals(str(R.string.修改成功), toast())
        assertEquals("", field.text.toString())
    }

    @Test fun parameterScreenIgnoresAnEmptyFieldAndClosesWhenTheLinkDropped() {
        pack.open()
        val e = parameterScreen()
        // A blank value sends nothing and toasts nothing, so the connect toast is still the
        // latest.
        e.send(R.id.OverCharging, " ")
        assertEquals(str(R.string.ConnectionSuccessful), toast())
        assertFalse(e.isFinishing)
        shadowOf(pack.gatt).setWriteCharacteristicResult(1) // the write is refused
        assertEquals("3650", e.send(R.id.OverCharging, "3650").also { idle() }.text.toString())
        assertEquals(str(R.string.修改失败), toast())
        pack.drop()
        // drop() ran BleManager's handling at once on the main thread and removed the connection.
        // Its posted onDisConnected still waits for an idle, so this write fails with Not
        // connected.
        e.send(R.id.OverCharging, "3650")
        assertEquals(str(R.string.connect_fail), toast())
        assertTrue(e.isFinishing)
        assertEquals("0100", pack.written) // nothing but the CCCD was ever written
    }
}
