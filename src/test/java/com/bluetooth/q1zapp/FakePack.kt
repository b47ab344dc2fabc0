package com.bluetooth.q1zapp

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic as Ch
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.clj.fastble.data.BleDevice
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

/**
 * A battery pack played through Robolectric's Bluetooth shadows: the FFF0 service (FFF6 writes and notifies)
 * or the 6e40 one (FFF2 writes, FFF1 notifies); packets are notified in 20-byte pieces, as a link splits them.
 */
class FakePack(fff0: Boolean = true, mac: String = "AA:BB:CC:DD:EE:01") {
    val app = RuntimeEnvironment.getApplication()
    val device = app.getSystemService(BluetoothManager::class.java)!!.adapter
        .also { shadowOf(it).setEnabled(true) }.getRemoteDevice(mac).also { shadowOf(it).setName("BT-1") }
    val bleDevice = BleDevice(device, -50)
    /**
     * %d picks the member: 0 the service, 6 FFF6, 1 FFF1, 2 FFF2.
     */
    private val base = if (fff0) "0000fff%d-0000-1000-8000-00805f9b34fb" else "6e40fff%d-b5a3-f393-e0a9-e50e24dcca9e"
    private val service = BluetoothGattService(UUID.fromString(base.format(0)), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    /**
     * On FFF0 one characteristic both notifies and takes writes; on 6e40 FFF2 is added only as the
     * write target.
     */
    private val notifyCh = if (fff0) ch(6, Ch.PROPERTY_WRITE or Ch.PROPERTY_NOTIFY)
        else ch(1, Ch.PROPERTY_NOTIFY).also { ch(2, Ch.PROPERTY_WRITE) }
    lateinit var act: ConnectSuccessActivity

    private fun ch(n: Int, props: Int) = Ch(UUID.fromString(base.format(n)), props, Ch.PERMISSION_WRITE).also {
        // Without this CCCD, notify writes no descriptor and written would not start as "0100".
        it.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        service.addCharacteristic(it)
    }

    /** The GATT of the latest connect attempt. */
    val gatt: BluetoothGatt get() = shadowOf(device).bluetoothGatts.last()

    /** Opens ConnectSuccessActivity with the device under "key_data", as MainActivity does; then connects. */
    fun open(accept: Boolean = true): ConnectSuccessActivity {
        val intent = Intent(app, ConnectSuccessActivity::class.java).putExtra("key_data", bleDevice)
        // setup() takes the activity to resumed; accept() then needs the GATT its connect made.
        act = Robolectric.buildActivity(ConnectSuccessActivity::class.java, intent).setup().get()
        if (accept) accept()
        return act
    }

    /** The pending connect attempt succeeds; services are discovered at once. */
    fun accept() {
        // Lets setCharacteristicNotification on notifyCh succeed in the shadow GATT.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(notifyCh)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()
    }

    fun drop(status: Int = 8) = shadowOf(device).simulateGattConnectionChange(status, BluetoothProfile.STATE_DISCONNECTED)

    fun notify(packet: String) = packet.chunked(20).forEach {
        // Called on the main looper's thread, so BleManager hands each piece on at once; the bytes
        // are the packet's ASCII characters.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notifyCh, it.toByteArray())
    }

    /** The latest bytes written to the GATT (frame or CCCD descriptor), as hex. */
    val written: String? get() = shadowOf(gatt).latestWrittenBytes?.let(::hex)

    /** Runs the clock ms ahead in 100 ms steps; the frames written meanwhile, as hex. */
    fun frames(ms: Long): List<String> {
        val out = ArrayList<String>()
        var last = shadowOf(gatt).latestWrittenBytes
        // Whole steps only: frames(450) runs 400 ms.
        repeat((ms / 100).toInt()) {
            idle(100)
            val b = shadowOf(gatt).latestWrittenBytes
            // Identity, not equality, so the same frame written twice in a row counts twice, as
            // TWO, TWO does in pollChainFollowsTheProtocol.
            if (b != null && b !== last) out += hex(b)
            last = b
        }
        return out
    }

    /** A view of the activity or, with tab, of that tab's fragment. */
    fun <T : View> v(id: Int, tab: Int = -1): T =
        (if (tab < 0) act.findViewById(id) else act.mFragments[tab].requireView().findViewById<T>(id))!!

    fun text(id: Int, tab: Int) = v<TextView>(id, tab).text.toString()

    companion object {
        /** Poll frames of handler messages 7, 6 and 8. */
        const val TWO = "3A3031353135303030304546457E"
        const val ONE = "3A3030303235303030304530337E"
        const val CAP = "3A3030313033313030304530357E"

        // 0 runs only what is due now; a positive ms moves the looper clock on, running delayed
        // posts as they fall due.
        fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (ms == 0L) idle() else idleFor(Duration.ofMillis(ms)) }
        fun hex(b: ByteArray) = b.joinToString("") { "%02X".format(it) }
        fun toast(): String? = ShadowToast.getTextOfLatestToast()
        fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

        /** Types s into the latest dialog (item_dialog_find_account) and taps its OK button. */
        fun enter(s: String) = ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.tv_content)!!.setText(s)
            findViewById<View>(R.id.tvSure)!!.performClick()
        }

        /** len characters of '0' between head and the final "~", with the fields put at their offsets. */
        fun packet(head: String, len: Int, fields: Array<out Pair<Int, String>>): String {
            // len counts head and "~": packet(":", 30, ...) is ":" + 28 zeros + "~".
            val sb = StringBuilder(head + "0".repeat(len - head.length - 1) + "~")
            // Offsets are string indexes; a field overwrites as many zeros as it has characters.
            fields.forEach { (at, s) -> sb.replace(at, at + s.length, s) }
            return sb.toString()
        }

        // 16 cells of 4 hex digits fill 64 characters from 25, ending at 88 just before CurrC at
        // 89.
        fun cells(vararg mv: Int) = 25 to mv.joinToString("") { "%04X".format(it) }

        /** :0082 with 16 cells of 3.3 V: cells 25, CurrC 89, CurrD 93, temps 97, WorkState 105, cycles 115, pEng 123. */
        fun p82(vararg f: Pair<Int, String>) = packet(":0082", 126, arrayOf(cells(*IntArray(16) { 3300 }), *f))

        /** :0154: WorkState 89, temps 97, CurrC 109, VoltSum 125, cycles 135, pEng 139, EnergyDesign 141, heating 209. */
        fun p154(vararg f: Pair<Int, String>) = packet(":0154", 218, f)

        /** The 30-character capacity reply, with the energy at 23..26. */
        fun capacity(energy: String) = packet(":", 30, arrayOf(23 to energy))
    }
}
