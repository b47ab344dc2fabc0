/*
 * Lets the user type new protection settings for a connected BLE device and writes each one to it
 * as a single frame. Every editable field uses this activity as its editor-action listener, so the
 * keyboard's send action lands in onEditorAction. That method checks the text and the connection,
 * then picks a two-character parameter ID from the field's view id. It stores the text and the
 * field in send and sendField, and sendEditDevicePar reads both to build and write the frame. The
 * write callback shows the result and puts the text back on failure.
 */
package com.bluetooth.q1zapp.ui

import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseActivity
import com.bluetooth.q1zapp.databinding.ActivityParmaterBinding
import com.bluetooth.q1zapp.ext.showToast
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class EditParmertActivity : BaseActivity(), TextView.OnEditorActionListener {
    private val mBinding by ActivityViewBinding(ActivityParmaterBinding::class.java, this)
    /**
     * Null until initData reads it from the intent. Every connection check and every write targets
     * this device.
     */
    private var bleDevice: BleDevice? = null
    override fun getLayoutId() = R.layout.activity_parmater
    override fun initView() {
        ImmersionBar.with(this).statusBarView(mBinding.view).init()
        // All 22 fields share this one listener. A new field needs both a registration here and a
        // branch with its ID in onEditorAction, or nothing is written for it.
        mBinding.OverCurrentCharging.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging1.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging2.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging3.setOnEditorActionListener(this)
        mBinding.HighTemperatureCharging.setOnEditorActionListener(this)
        mBinding.LowTemperatureCharging.setOnEditorActionListener(this)
        mBinding.HighTemperatureDischarging.setOnEditorActionListener(this)
        mBinding.LowTemperatureDischarging.setOnEditorActionListener(this)
        mBinding.OverCharging.setOnEditorActionListener(this)
        mBinding.OverDischarging.setOnEditorActionListener(this)
        mBinding.HighTemperatureMOS.setOnEditorActionListener(this)

        // These eleven take delay and release values. Their IDs in onEditorAction fall between
        // those of the first group: for example OverCurrentCharging uses 47 and
        // OverCurrentChargingDelaytime uses 48.
        mBinding.OverCurrentChargingDelaytime.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging1DelayTime.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging2DelayTime.setOnEditorActionListener(this)
        mBinding.OverCurrentDischarging3DelayTime.setOnEditorActionListener(this)
        mBinding.HighTemperatureChargingRelease.setOnEditorActionListener(this)
        mBinding.LowTemperatureChargingRelease.setOnEditorActionListener(this)
        mBinding.OverChargingRelease.setOnEditorActionListener(this)
        mBinding.OverDischargingRelease.setOnEditorActionListener(this)
        mBinding.LowTemperatureDischargingRelease.setOnEditorActionListener(this)
        mBinding.HighTemperatureMOSRelease.setOnEditorActionListener(this)
        mBinding.HighTemperatureDischargingRelease.setOnEditorActionListener(this)

        mBinding.tvBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        // The key must match the one the launching screen puts in the intent. A missing key yields
        // null, and the screen closes.
        bleDevice = intent.getParcelableExtra<BleDevice>("key_data")
        if (bleDevice == null) {
            finish()
        }
    }

    /*
    ID_OverCurrentCharging	47	Over Current Charging
    ID_OverCurrentDischarging1	49	Over Current Discharging1
    ID_OverCurrentDischarging2	4B	Over Current Discharging2
    ID_OverCurrentDischarging3	4D	Over Current Discharging3
    ID_HighTemperatureCharging	4F	High Temperature Charging
    ID_LowTemperatureCharging	51	Low Temperature Charging
    ID_HighTemperatureDischarging	53	High Temperature Discharging
    ID_LowTemperatureDischarging	55	Low Temperature Discharging
    ID_OverCharging	57	Over Charging
    ID_OverDischarging	59	Over Discharging
    ID_HighTemperatureMOS	5B	High Temperature MOS
     */
/*
    ID_OverCurrentChargingDelaytime	48	Over Current ChargingDelaytime
    ID_OverCurrentDischarging1DelayTime	4A	Over Current Discharging1 DelayTime
    ID_OverCurrentDischarging2DelayTime	4C	Over Current Discharging2DelayTime
    ID_OverCurrentDischarging3DelayTime	4E	Over Current Discharging3 DelayTime
    ID_HighTemperatureChargingRelease	50	High Temperature Charging Release
    ID_LowTemperatureChargingRelease	52	Low Temperature Charging Release
    ID_OverChargingRelease	58	Over Charging Release
    ID_OverDischargingRelease	5A	Over Discharging Release
    ID_LowTemperatureDischargingRelease	56	Low Temperature Discharging Release
    ID_HighTemperatureMOSRelease	5C	High Temperature MOS Release
    ID_HighTemperatureDischargingRelease	54	High Temperature Discharging Release
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the send action is handled. Any other action returns false, so the field keeps its
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            hideInput()
            // send and sendField are set here, before any write starts, because sendEditDevicePar
            // takes no text argument and reads them instead.
            send = v.text.toString().trim()
            sendField = v
            // Blank or whitespace-only input is trimmed to an empty string and returns false
            // without writing anything.
            if (StringUtils.isEmpty(send)) {
                return false
            }
            // A dropped connection shows a toast and closes the screen, so no frame is built for
            // this entry.
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                showToast(getString(R.string.connect_fail))
                finish()
                return false
            }

            // The view id picks the parameter ID passed as the frame's type. For example, the
            // OverCharging field sends ID 57 with the typed text as the value.
            when (v.id) {
                R.id.OverCurrentCharging -> {
                    sendEditDevicePar("47")
                    // The field is cleared straight after the write is queued. A failed write
                    // puts the value back.
                    mBinding.OverCurrentCharging.setText("")
                }

                R.id.OverCurrentDischarging1 -> {
                    sendEditDevicePar("49")
                    mBinding.OverCurrentDischarging1.setText("")
                }

                R.id.OverCurrentDischarging2 -> {
                    sendEditDevicePar("4B")
                    mBinding.OverCurrentDischarging2.setText("")
                }

                R.id.OverCurrentDischarging3 -> {
                    sendEditDevicePar("4D")
                    mBinding.OverCurrentDischarging3.setText("")
                }

                R.id.HighTemperatureCharging -> {
                    sendEditDevicePar("4F")
                    mBinding.HighTemperatureCharging.setText("")
                }

                R.id.LowTemperatureCharging -> {
                    sendEditDevicePar("51")
                    mBinding.LowTemperatureCharging.setText("")
                }

                R.id.HighTemperatureDischarging -> {
                    sendEditDevicePar("53")
                    mBinding.HighTemperatureDischarging.setText("")
                }

                R.id.LowTemperatureDischarging -> {
                    sendEditDevicePar("55")
                    mBinding.LowTemperatureDischarging.setText("")
                }

                R.id.OverCharging -> {
                    sendEditDevicePar("57")
                    mBinding.OverCharging.setText("")
                }

                R.id.OverDischarging -> {
                    sendEditDevicePar("59")
                    mBinding.OverDischarging.setText("")
                }

                R.id.HighTemperatureMOS -> {
                    sendEditDevicePar("5B")
                    mBinding.HighTemperatureMOS.setText("")
                }

                R.id.OverCurrentChargingDelaytime -> {
                    sendEditDevicePar("48")
                    mBinding.OverCurrentChargingDelaytime.setText("")
                }

                R.id.OverCurrentDischarging1DelayTime -> {
                    sendEditDevicePar("4A")
                    mBinding.OverCurrentDischarging1DelayTime.setText("")
                }

                R.id.OverCurrentDischarging2DelayTime -> {
                    sendEditDevicePar("4C")
                    mBinding.OverCurrentDischarging2DelayTime.setText("")
                }

                R.id.OverCurrentDischarging3DelayTime -> {
                    sendEditDevicePar("4E")
                    mBinding.OverCurrentDischarging3DelayTime.setText("")
                }

                R.id.HighTemperatureChargingRelease -> {
                    sendEditDevicePar("50")
                    mBinding.HighTemperatureChargingRelease.setText("")
                }

                R.id.LowTemperatureChargingRelease -> {
                    sendEditDevicePar("52")
                    mBinding.LowTemperatureChargingRelease.setText("")
                }

                R.id.OverChargingRelease -> {
                    sendEditDevicePar("58")
                    mBinding.OverChargingRelease.setText("")
                }

                R.id.OverDischargingRelease -> {
                    sendEditDevicePar("5A")
                    mBinding.OverDischargingRelease.setText("")
                }

                R.id.LowTemperatureDischargingRelease -> {
                    sendEditDevicePar("56")
                    mBinding.LowTemperatureDischargingRelease.setText("")
                }

                R.id.HighTemperatureMOSRelease -> {
                    sendEditDevicePar("5C")
                    mBinding.HighTemperatureMOSRelease.setText("")
                }

                R.id.HighTemperatureDischargingRelease -> {
                    sendEditDevicePar("54")
                    mBinding.HighTemperatureDischargingRelease.setText("")
                }
            }

            // true consumes the send action for any field, including a view id that has no branch
            // above.
            return true
        }

        return false
    }


    /**
     * lateinit: reading it before the first send action throws, so sendEditDevicePar may only run
     * after onEditorAction has set it.
     */
    private lateinit var send: String
    /** The field that send was read from, set beside it. */
    private lateinit var sendField: TextView
    /**
     * Builds one frame from the fixed prefix 3A, the parameter ID, the hex form of the typed text,
     * a checksum and the fixed suffix 7E, then writes the frame to the device.
     */
    private fun sendEditDevicePar(type: String) {
        val valueHex = HexUtil.convertStringToHex(send)
        // The checksum is taken over the value hex followed by the type, which is the reverse of
        // their order in the frame. For example, type 47 with value hex V is checksummed over V
        // then 47, and the frame is sent as 3A, 47, V, checksum, 7E.
        val frame = "3A${type}${valueHex}${HexUtil.makeChecksum(valueHex + type)}7E"
        // value and field are copied into locals so the callback restores the text of this write.
        // This holds even if a later send action overwrites send and sendField before the result
        // arrives.
        val value = send
        val field = sendField

        // When the device is not connected, the method returns without writing, and neither
        // callback runs.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return
        }
        Log.e("hedb", "sendEditDevicePar: $frame")
        // The service and characteristic UUIDs are fixed, so every parameter goes through the same
        // characteristic.
        BleManager.getInstance()
            .write(
                bleDevice,
                "0000FFF0-0000-1000-8000-00805F9B34FB",
                "0000FFF6-0000-1000-8000-00805F9B34FB",
                HexUtil.hexStringToBytes(frame),
                false,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        // Success only shows a toast; the field stays empty.
                        showToast(getString(R.string.修改成功))

                    }

                    // The value goes back once the caller has cleared the field, so it can be
                    // sent again.
                    override fun onWriteFailure(exception: BleException) {
                        // View.post queues the restore on the UI thread rather than setting the
                        // text at once. So the restore lands after the caller's setText(""), even
                        // if the failure is reported before write returns.
                        field.post { field.setText(value) }
                        showToast(getString(R.string.修改失败))
                    }

                })
    }

}
