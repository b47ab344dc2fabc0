/*
 * Shows a 16-cell voltage screen from values held in the shared DataInfo object. initView sets up
 * the status bar, the back button and an edit button that opens EditParmertActivity with this
 * screen's "key_data" device. initData runs setValue, which turns each hex cell string into volts,
 * writes it to its label, and fills the battery icon of each nonzero cell with one pack-wide
 * percentage from pEng.
 */
package com.bluetooth.q1zapp.ui

import android.content.Intent
import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseActivity
import com.bluetooth.q1zapp.bean.DataInfo
import com.bluetooth.q1zapp.databinding.ActivityVoltage16Binding
import com.bluetooth.q1zapp.wigdet.Battery
import com.clj.fastble.data.BleDevice
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class Voltage16Activity : BaseActivity() {

    /**
     * Every view reference below, such as tvCell1 or iv1, is reached through this binding of
     * activity_voltage16.
     */
    private val mBinding: ActivityVoltage16Binding by ActivityViewBinding(
        ActivityVoltage16Binding::class.java,
        this
    )

    override fun initView() {
        // mBinding.view is the status bar placeholder, and the status bar icons are drawn dark.
        ImmersionBar.with(this)
            .statusBarView(mBinding.view)
            .statusBarDarkFont(true)
            .init()
        mBinding.apply {
            tvBack.setOnClickListener { finish() }
            editBle.setOnClickListener {
                // Passes on the same BleDevice this activity got under "key_data". If that extra
                // is missing, getParcelableExtra returns null and null is passed on.
                startActivity(Intent(this@Voltage16Activity, EditParmertActivity::class.java)
                    .putExtra("key_data", intent.getParcelableExtra<BleDevice>("key_data")))
            }
        }
    }

    override fun initData() {
        // DataInfo is read only here, so the screen shows the values as they were when this ran.
        setValue()
    }

    private fun setValue() {
        // Cell voltages arrive as hex millivolts
        val voltage1 = DataInfo.Vcell[0].toLong(16) / 1000.0
        val voltage2 = DataInfo.Vcell[1].toLong(16) / 1000.0
        val voltage3 = DataInfo.Vcell[2].toLong(16) / 1000.0
        val voltage4 = DataInfo.Vcell[3].toLong(16) / 1000.0
        val voltage5 = DataInfo.Vcell[4].toLong(16) / 1000.0
        val voltage6 = DataInfo.Vcell[5].toLong(16) / 1000.0
        val voltage7 = DataInfo.Vcell[6].toLong(16) / 1000.0
        val voltage8 = DataInfo.Vcell[7].toLong(16) / 1000.0
        val voltage9 = DataInfo.Vcell[8].toLong(16) / 1000.0
        val voltage10 = DataInfo.Vcell[9].toLong(16) / 1000.0
        val voltage11 = DataInfo.Vcell[10].toLong(16) / 1000.0
        val voltage12 = DataInfo.Vcell[11].toLong(16) / 1000.0
        val voltage13 = DataInfo.Vcell[12].toLong(16) / 1000.0
        val voltage14 = DataInfo.Vcell[13].toLong(16) / 1000.0
        val voltage15 = DataInfo.Vcell[14].toLong(16) / 1000.0
        val voltage16 = DataInfo.Vcell[15].toLong(16) / 1000.0

        mBinding.apply {
            // "%.2f" follows the default locale, so 3.3 shows as "3.30V", or with a comma as the
            // decimal mark in some locales.
            tvCell1.text = "${String.format("%.2f", voltage1)}V"
            tvCell2.text = "${String.format("%.2f", voltage2)}V"
            tvCell3.text = "${String.format("%.2f", voltage3)}V"
            tvCell4.text = "${String.format("%.2f", voltage4)}V"
            tvCell5.text = "${String.format("%.2f", voltage5)}V"
            tvCell6.text = "${String.format("%.2f", voltage6)}V"
            tvCell7.text = "${String.format("%.2f", voltage7)}V"
            tvCell8.text = "${String.format("%.2f", voltage8)}V"
            tvCell9.text = "${String.format("%.2f", voltage9)}V"
            tvCell10.text = "${String.format("%.2f", voltage10)}V"
            tvCell11.text = "${String.format("%.2f", voltage11)}V"
            tvCell12.text = "${String.format("%.2f", voltage12)}V"
            tvCell13.text = "${String.format("%.2f", voltage13)}V"
            tvCell14.text = "${String.format("%.2f", voltage14)}V"
            tvCell15.text = "${String.format("%.2f", voltage15)}V"
            tvCell16.text = "${String.format("%.2f", voltage16)}V"

            // pEng is a hex percentage, so "32" gives 50. The "64" and "01" branches give the same
            // values that hex parsing would give, 100 and 1.
            val percentage = when(DataInfo.pEng) {
                "64" -> 100F
                "01" -> 1F
                else -> DataInfo.pEng.toLong(16).toFloat()
            }

            // A cell reading 0 V leaves its icon untouched. Every nonzero cell gets the same pack
            // percentage, not a value of its own, drawn with a corner radius of 15.
            if (voltage1 > 0) {
                iv1.setRoundRect(15)
                iv1.setPercentValue(percentage)
            }
            if (voltage2 > 0) {
                iv2.setRoundRect(15)
                iv2.setPercentValue(percentage)
            }
            if (voltage3 > 0) {
                iv3.setRoundRect(15)
                iv3.setPercentValue(percentage)
            }
            if (voltage4 > 0) {
                iv4.setRoundRect(15)
                iv4.setPercentValue(percentage)
            }
            if (voltage5 > 0) {
                iv5.setRoundRect(15)
                iv5.setPercentValue(percentage)
            }
            if (voltage6 > 0) {
                iv6.setRoundRect(15)
                iv6.setPercentValue(percentage)
            }
            if (voltage7 > 0) {
                iv7.setRoundRect(15)
                iv7.setPercentValue(percentage)
            }
            if (voltage8 > 0) {
                iv8.setRoundRect(15)
                iv8.setPercentValue(percentage)
            }
            if (voltage9 > 0) {
                iv9.setRoundRect(15)
                iv9.setPercentValue(percentage)
            }
            if (voltage10 > 0) {
                iv10.setRoundRect(15)
                iv10.setPercentValue(percentage)
            }
            if (voltage11 > 0) {
                iv11.setRoundRect(15)
                iv11.setPercentValue(percentage)
            }
            if (voltage12 > 0) {
                iv12.setRoundRect(15)
                iv12.setPercentValue(percentage)
            }
            if (voltage13 > 0) {
                iv13.setRoundRect(15)
                iv13.setPercentValue(percentage)
            }
            if (voltage14 > 0) {
                iv14.setRoundRect(15)
                iv14.setPercentValue(percentage)
            }
            if (voltage15 > 0) {
                iv15.setRoundRect(15)
                iv15.setPercentValue(percentage)
            }
            if (voltage16 > 0) {
                iv16.setRoundRect(15)
                iv16.setPercentValue(percentage)
            }
        }
    }

    /**
     * Gives BaseActivity the layout that matches the ActivityVoltage16Binding above.
     */
    override fun getLayoutId(): Int = R.layout.activity_voltage16
}
