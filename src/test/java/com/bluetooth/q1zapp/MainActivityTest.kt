/*
 * Starts MainActivity on a phone set up through Robolectric shadows and checks the scan list, the
 * tap on a listed pack, the language sheet, the double back press and the permission, location and
 * Bluetooth prompts. phone() sets the permissions, the BLE feature, the GPS provider and the
 * adapter, and must run before open(), since the activity acts on them while it starts. Scan
 * results come through the shadow LE scanner, either queued before open() or pushed into the
 * running ScanCallback. rows() reads the resulting list through its adapter's getView.
 */
package com.bluetooth.q1zapp

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.bluetooth.q1zapp.wigdet.CustomDialog
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(getMainLooper())
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    /**
     * A getter, so each read gets the adapter's current LE scanner shadow. BleManager.scan asks
     * for a scanner only while the adapter is enabled.
     */
    private val scanner get() = shadowOf(adapter.bluetoothLeScanner)
    /**
     * The permissions MainActivity is expected to request, in this order, since the refusal test
     * compares whole lists.
     */
    private val perms = listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)

    /** The phone before MainActivity starts: Bluetooth on, BLE, location on, permissions granted. */
    private fun phone(grant: Boolean = true, ble: Boolean = true, location: Boolean = true, bluetooth: Boolean = true) {
        if (grant) shadowOf(app).grantPermissions(*perms.toTypedArray())
        shadowOf(app.packageManager).setSystemFeature(FEATURE_BLUETOOTH_LE, ble)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(GPS_PROVIDER, location)
        shadowOf(adapter).setEnabled(bluetooth)
    }

    /**
     * The address ends in the name's last character, so BT-1, BT-2 and XY-3 get distinct
     * addresses. BleManager's scan drops a repeat of an address it already holds.
     */
    private fun pack(name: String, rssi: Int) = ScanResult(
        adapter.getRemoteDevice("AA:BB:CC:DD:EE:0${name.last()}").also { shadowOf(it).setName(name) }, null, rssi, 0)

    /**
     * Idles the main looper once after setup, so work the activity posts while starting has run
     * before the test looks.
     */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { looper.idle() }

    /** The names shown in the device list, top down. */
    private fun rows(a: MainActivity) = a.binding.listDevice.let { list ->
        List(list.adapter.count) { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.txt_name)!!.text.toString() }
    }

    /** Opens the language sheet and taps the given choice on it. */
    private fun pickLanguage(a: MainActivity, choice: Int) {
        a.binding.settingLan.performClick()
        looper.idle()
        val sheet = a.supportFragmentManager.findFragmentByTag("bottom_dialog") as DialogFragment
        sheet.requireView().findViewById<View>(choice)!!.performClick()
        looper.idle()
    }

    @Test
    fun scanListsOnlyBtPacksStrongestFirstUntilItEnds() {
        phone()
        // Queued before open(), these reach the scan once it starts. XY-3, though the strongest,
        // must stay out of the list.
        scanner.addScanResult(pack("BT-1", -70))
        scanner.addScanResult(pack("XY-3", -30))
        val a = open()
        val scan = scanner.scanCallbacks.single()
        // A result pushed through the running callback; at -40 it must rank above BT-1 at -70.
        scan.onScanResult(CALLBACK_TYPE_ALL_MATCHES, pack("BT-2", -40))
        assertEquals(listOf("BT-2", "BT-1"), rows(a))
        assertEquals(View.VISIBLE, a.binding.progressLoading.visibility)

        a.binding.scanTv.performClick() // while scanning: nothing happens
        assertSame(scan, scanner.scanCallbacks.single())
        assertEquals(listOf("BT-2", "BT-1"), rows(a))
        assertEquals(View.VISIBLE, a.binding.progressLoading.visibility)

        // Ten seconds matches BleManager's SCAN_TIME_OUT. Its timeout stops the scan, which
        // empties the shadow's callbacks, and the finished scan must hide the spinner.
        looper.idleFor(Duration.ofSeconds(10))
        assertTrue(scanner.scanCallbacks.isEmpty())
        assertEquals(View.GONE, a.binding.progressLoading.visibility)
    }

    @Test
    fun tappingAListedPackOpensItsScreenOrDisconnectsItWhenLeftConnected() {
        phone()
        val pack = FakePack()
        scanner.addScanResult(ScanResult(pack.device, null, -70, 0))
        val a = open()
        fun tap() = a.binding.listDevice.let { it.adapter.getView(0, null, it).performClick() }
        tap()
        assertTrue(scanner.scanCallbacks.isEmpty())
        val started = shadowOf(a).nextStartedActivity
        assertEquals(ConnectSuccessActivity::class.java.name, started.component?.className)
        assertEquals("AA:BB:CC:DD:EE:01", started.getParcelableExtra<BleDevice>("key_data")!!.mac)

        // its screen is left before the link comes up
        Robolectric.buildActivity(ConnectSuccessActivity::class.java, started).setup().destroy()
        // The connect begun by the destroyed screen is still pending in BleManager. Accepting it
        // leaves an established connection with no screen, which the next tap must end instead of
        // opening anything.
        pack.accept()
        assertTrue(BleManager.getInstance().isConnected(pack.bleDevice))
        tap()
        assertFalse(BleManager.getInstance().isConnected(pack.bleDevice))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun languageSheetCancelsOrRestartsMainInSpanish() {
        phone()
        val a = open()
        pickLanguage(a, R.id.Cancel)
        assertNull(a.supportFragmentManager.findFragmentByTag("bottom_dialog"))
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals("Scan", app.getString(R.string.scan))

        // Spanish finishes MainActivity and starts it again. A fresh instance then shows Buscar,
        // so the choice outlives the activity.
        pickLanguage(a, R.id.Spanish)
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        assertEquals("Buscar", open().binding.scanTv.text.toString())
    }

    @Test
    fun backOnceHintsAndBackAgainLeaves() {
        phone()
        val a = open()
        a.onBackPressed()
        assertEquals(a.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        // The second press follows at once on the test clock.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun refusedPermissionsOrMissingBleShowTheirTexts() {
        // Nothing is granted and BLE is absent. The activity must still ask for the permissions
        // and, after the refusal, report BLE as unsupported when scan is pressed.
        phone(grant = false, ble = false)
        val a = open()
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(perms, request.requestedPermissions.toList())
        // Refused once, not for good: Android would ask again, so PermissionX reports it straight away.
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(perms.size) { PERMISSION_DENIED })
        looper.idle()
        assertEquals(a.getString(R.string.拒绝提示), ShadowToast.getTextOfLatestToast())
        assertTrue(scanner.scanCallbacks.isEmpty())

        a.binding.scanTv.performClick()
        assertEquals(a.getString(R.string.notsupported), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun locationAndBluetoothOffAreSwitchedOnBeforeTheScan() {
        phone(location = false, bluetooth = false)
        val a = open()
        // With location off, the activity first shows a CustomDialog. Its OK button closes the
        // dialog and opens the location settings for result.
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvSure)!!.performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        assertEquals(10002, settings.requestCode)

        // Location is on when the user comes back: the scan is tried, finds Bluetooth off and asks for it.
        phone(location = true, bluetooth = false)
        shadowOf(a).receiveResult(settings.intent, RESULT_OK, null)
        val enable = shadowOf(a).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        assertEquals(10001, enable.requestCode)

        // Bluetooth goes on in the shadow before the enable result returns, so the retried scan
        // finds a scanner. While the adapter is off, BleManager.scan reports onScanStarted(false)
        // and starts nothing.
        shadowOf(adapter).setEnabled(true)
        shadowOf(a).receiveResult(enable.intent, RESULT_OK, null)
        assertEquals(1, scanner.scanCallbacks.size)
    }
}
