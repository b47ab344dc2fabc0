/*
 * Lists nearby BLE devices whose names start with "BT" and opens a connection screen for the one
 * tapped. Control runs initView → initPermission → checkPermissionAndGps → startScan. If GPS is
 * off or the scan cannot start, the user is sent to a system screen, and onActivityResult restarts
 * the scan on return using request codes 10002 and 10001. Scan hits fill deviceLists, which is
 * kept sorted by signal strength and pushed into the adapter on every new hit. A bottom sheet
 * switches the app language and recreates this activity, and back must be pressed twice within two
 * seconds to exit.
 */
package com.bluetooth.q1zapp

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bluetooth.q1zapp.adapter.DeviceAdapter
import com.bluetooth.q1zapp.base.BaseActivity
import com.bluetooth.q1zapp.databinding.ActivityMainBinding
import com.bluetooth.q1zapp.databinding.ItemDialogLoactionBinding
import com.bluetooth.q1zapp.ext.showToast
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.bluetooth.q1zapp.wigdet.CustomDialog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.language.MultiLanguages
import com.permissionx.guolindev.PermissionX
import com.whhz.personal.ext.putValueInBundle
import me.shaohui.bottomdialog.BottomDialog
import java.util.Locale

class MainActivity : BaseActivity() {
    val binding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    /**
     * Created on first access without locking.
     */
    private val mDeviceAdapter by lazy(LazyThreadSafetyMode.NONE) { DeviceAdapter(this) }

    /**
     * Replaced with a fresh list each time a scan starts successfully; onScanning adds to it, so
     * it must exist before the first result arrives.
     */
    private lateinit var deviceLists: ArrayList<BleDevice>
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always warns instead of exiting.
     */
    private var lastBackPressed = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Requests location on every version and, from Android 12 (S) on, also the Bluetooth scan and
     * connect permissions. Only when all of them are granted does the flow go on to the GPS check
     * and the scan.
     */
    private fun initPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.提示权限), getString(R.string.ok),
                    getString(R.string.CANCEL)
                )
            }.request { allGranted, grantedList, deniedList ->

                if (allGranted) {
                    checkPermissionAndGps()

                } else {
                    // Any denial ends the flow here; tapping the scan button runs the request
                    // again.
                    showToast(getString(R.string.拒绝提示))
                }

            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionX.init(this).permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
            ).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.提示权限), getString(R.string.ok),
                    getString(R.string.CANCEL)
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    checkPermissionAndGps()
                } else {
                    showToast(getString(R.string.拒绝提示))
                }
            }
        }

    }

    private fun checkPermissionAndGps() {
        // On M and later, scanning waits for GPS to be on. The dialog either sends the user to
        // location settings or, on cancel, closes without scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
            val viewBinding = ItemDialogLoactionBinding.inflate(layoutInflater)
            val builder = CustomDialog.Builder.build(this, viewBinding.root)
                .setOutsideTouchDismiss(false)
                .setLocation(Gravity.CENTER)
                .createPopupWindow()
            viewBinding.tvCancel.setOnClickListener {
                builder.dismiss()

            }
            viewBinding.tvSure.setOnClickListener {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 10002 makes onActivityResult recheck GPS when the user comes back.
                startActivityForResult(intent, 10002)
                builder.dismiss()
            }

            builder.show()
        } else {
            startScan()
        }
    }

    private fun startScan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                if (success) {
                    // A fresh list per scan drops the devices found by the previous scan.
                    deviceLists = ArrayList()
                } else {
                    // The scan did not start, so the user is asked to turn Bluetooth on; request
                    // code 10001 restarts the scan only if they accept.
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(intent, 10001)
                }
            }


            override fun onScanning(result: BleDevice?) {
                result?.run {
                    // Devices with no name, or a name not starting with "BT", are ignored.
                    if (name?.startsWith("BT") == true) {
                        deviceLists.add(result)
                        // Sorts the strongest signal first. For rssi -40 and -70 the comparator
                        // gives -70 - (-40) = -30, so the -40 device comes first. The whole list
                        // is re-sorted and re-sent to the adapter on every hit.
                        deviceLists.sortWith(Comparator { device1, device2 ->
                            device2.rssi - device1.rssi
                        })
                        mDeviceAdapter.updateDeviceData(deviceLists)
                    }

                }

            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // Hides the loading indicator however the scan ended.
                binding.progressLoading.visibility = View.GONE

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Bluetooth retry needs RESULT_OK. The GPS retry ignores resultCode and checks the
        // provider state directly, so a user who enabled GPS and then pressed back still gets a
        // scan.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            startScan()
        } else if (requestCode == 10002 && checkGPSIsOpen()) {
            startScan()
        }

    }

    /**
     * Nothing to load here; all setup happens in initView and initListener.
     */
    override fun initData() {
    }

    /**
     * True only when the GPS provider itself is enabled; other location providers do not count.
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.view).statusBarDarkFont(true).init()
        // Starts the permission → GPS → scan chain as soon as the view is set up.
        initPermission()
        binding.listDevice.setAdapter(mDeviceAdapter)
        mDeviceAdapter.setOnDeviceClickListener(object : DeviceAdapter.OnDeviceClickListener {

            override fun onConnect(bleDevice: BleDevice) {
                // Stops the running scan before opening the connection screen, which receives the
                // tapped device under "key_data".
                BleManager.getInstance().cancelScan()
                val intent = Intent(this@MainActivity, ConnectSuccessActivity::class.java)
                val bundle = Bundle()
                bundle.putValueInBundle("key_data", bleDevice)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun onDisConnect(bleDevice: BleDevice) {
                // Only devices the manager reports as connected are disconnected.
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().disconnect(bleDevice)
                }
            }

            override fun onDetail(bleDevice: BleDevice) {


            }

        })

    }

    override fun initListener() {

        binding.scanTv.setOnClickListener {
            if (BleManager.getInstance().isSupportBle) {
                // A tap while a scan is running is ignored. Otherwise it reruns the permission
                // request, which leads to a new scan once everything is granted.
                if (BleManager.getInstance().scanSate != BleScanState.STATE_SCANNING) {

                    initPermission()
                }
            } else {
                showToast(getString(R.string.notsupported))
            }

        }
        binding.settingLan.setOnClickListener {
            val dialog =
                BottomDialog.create(supportFragmentManager)
            dialog.setLayoutRes(R.layout.bottom_lan_setting)
            dialog.setCancelOutside(true)
            // Each language choice closes the sheet, stores the locale through MultiLanguages and
            // passes the returned flag to resetApp.
            dialog.setViewListener { v ->
                val tv_english = v.findViewById<View>(R.id.English) as TextView
                val tv_spanish = v.findViewById<View>(R.id.Spanish) as TextView
                val tv_german = v.findViewById<View>(R.id.German) as TextView
                val tv_italian = v.findViewById<View>(R.id.Italian) as TextView
                val tv_french = v.findViewById<View>(R.id.French) as TextView
                val tv_cancel = v.findViewById<View>(R.id.Cancel) as TextView
                tv_cancel.setOnClickListener { dialog.dismiss() }

                tv_english.setOnClickListener { // 英语
                    dialog.dismiss()
                    resetApp(
                        MultiLanguages.setAppLanguage(
                            this@MainActivity,
                            Locale.ENGLISH
                        )
                    )
                }

                tv_spanish.setOnClickListener {
                    dialog.dismiss()
                    // 西班牙语（西班牙）
                    val spanishSpain = Locale("es", "ES")
                    resetApp(MultiLanguages.setAppLanguage(this@MainActivity, spanishSpain))
                }
                tv_german.setOnClickListener {
                    dialog.dismiss()
                    // 德语
                    resetApp(
                        MultiLanguages.setAppLanguage(
                            this@MainActivity,
                            Locale.GERMAN
                        )
                    )
                }
                tv_italian.setOnClickListener {
                    dialog.dismiss()
                    // 意大利语
                    resetApp(
                        MultiLanguages.setAppLanguage(
                            this@MainActivity,
                            Locale.ITALIAN
                        )
                    )
                }
                tv_french.setOnClickListener {
                    dialog.dismiss()
                    // 法语
                    resetApp(
                        MultiLanguages.setAppLanguage(
                            this@MainActivity,
                            Locale.FRENCH
                        )
                    )
                }
            }
            dialog.show()

        }

    }

    /**
     * Relaunches this screen with a fade and finishes the current instance only when
     * setAppLanguage returned true; otherwise nothing happens.
     */
    internal fun resetApp(restart: Boolean) {
        if (restart) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            finish()
        }
    }

    override fun onBackPressed() {
        // Example: a press at 10 000 ms after a warning at 9 000 ms is 1 000 ms later, so the
        // activity finishes. A press at 12 000 ms would warn again and reset the timer.
        if (System.currentTimeMillis() - lastBackPressed > 2000) {
            showToast(getString(R.string.exit))
            lastBackPressed = System.currentTimeMillis()
        } else {
            finish()
        }
    }
}
