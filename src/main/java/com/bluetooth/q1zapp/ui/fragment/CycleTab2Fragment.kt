/*
 * Fills the voltage gauge, current gauge, thermometer and cycle count from hex strings in
 * DataInfo. On resume, loadData checks the host activity for data and passes its agreementTag to
 * showUIData. Tag 1 sums sixteen cell voltages and reads separate CurrC and CurrD fields in
 * 20-unit steps. Any other tag reads a 32-bit current whose top bit marks a negative value, along
 * with a total-voltage field.
 */
package com.bluetooth.q1zapp.ui.fragment

import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseFragment
import com.bluetooth.q1zapp.bean.DataInfo
import com.bluetooth.q1zapp.databinding.FragmentTab2CycleBinding
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.util.Locale

class CycleTab2Fragment : BaseFragment() {

    private val mBinding: FragmentTab2CycleBinding by FragmentViewBinding(FragmentTab2CycleBinding::class.java, this)

    /**
     * Reassigned on each loadData call from the host activity.
     */
    private lateinit var connectSuccessActivity: ConnectSuccessActivity

    override fun onFragmentResume() {
        loadData()
    }

    override fun loadData() {
        if (activity == null || activity!!.isDestroyed) {
            return
        }
        connectSuccessActivity = activity as ConnectSuccessActivity
        if (connectSuccessActivity.isHaveData) {
            showUIData(connectSuccessActivity.agreementTag)
        }
    }

    fun showUIData(agreementTag: Int) {
        // An empty CurrC means no frame has been parsed yet. Parsing "" with toLong(16) would
        // throw NumberFormatException.
        if (DataInfo.CurrC == "") {
            return
        }

        if (activity == null || activity!!.isDestroyed) {
            return
        }

        val currC = DataInfo.CurrC.toLong(16)
        if (agreementTag == 1) {
            var voltageTotal = 0.0
            // Vcell must hold at least 16 hex entries. For example, sixteen cells of "0CE4" (3300)
            // sum to 52800, which the gauge shows as 52.8.
            for (i in 0..15) {
                voltageTotal += DataInfo.Vcell[i].toLong(16)
            }
            if (voltageTotal <= 0){
                mBinding.voltage.setCompleteDegree(0F)
            }else {
                mBinding.voltage.setCompleteDegree((voltageTotal / 1000.0).toFloat())
            }

                // Each raw count is 20 divided by 1000 on the gauge. A raw "64" (100) gives 100 *
                // 20 / 1000 = 2.0.
                val realCurrentC = currC * 20 / 1000.0
                val realCurrentD = DataInfo.CurrD.toLong(16) * 20 / 1000.0
                // When CurrC is zero, CurrD is shown as a negative value with the flag set to
                // true. Readings of 1 or less on either field show as 0.
                if (realCurrentC == 0.0) {
                    if (realCurrentD > 1) { //充电设为-值
                        mBinding.currentA.setCompleteDegree(-(realCurrentD.toFloat()), true) //设置表盘当前值
                    } else {
                        mBinding.currentA.setCompleteDegree(0.0F, false) //设置表盘当前值
                    }
                } else {
                    if (realCurrentC > 1) {
                        mBinding.currentA.setCompleteDegree(realCurrentC.toFloat(), false) //设置表盘当前值
                    } else {
                        mBinding.currentA.setCompleteDegree(0.0F, false) //设置表盘当前值
                    }
                }
        } else {
            // Bit 31 (0x80000000) is the sign, and the mask below clears it. For example,
            // 0x80000BB8 masks to 3000, which gives -3.0 A on the gauge.
            if (currC >= 0x80000000L) {
                val newC = currC and 2147483647
                // Raw magnitudes of 200 or less (0.2 on the gauge) show as zero. For example,
                // 0x800000C8 masks to 200 and the gauge reads 0.
                if (newC > 200){
                    mBinding.currentA.setCompleteDegree(-((newC / 1000.0).toFloat()), true) //设置表盘当前值
                }else{
                    mBinding.currentA.setCompleteDegree(0.0F, false) //设置表盘当前值
                }
            }else {
                if (currC > 200) {
                    mBinding.currentA.setCompleteDegree((currC / 1000.0).toFloat(), false) //设置表盘当前值
                } else {
                    mBinding.currentA.setCompleteDegree(0.0F, false) //设置表盘当前值
                }
            }
            // VoltSum is divided by 1000. "CE40" (52800) reads 52.8.
            mBinding.voltage.setCompleteDegree((DataInfo.VoltSum.toLong(16) / 1000.0).toFloat()) //设置表盘当前值
        }

        // Only the first Temperature entry is used, with a 40 offset. "41" (65) gives 25. The
        // value is a whole number, so the text always ends in ".0℃".
        val temperature = DataInfo.Temperature[0].toLong(16) - 40
        mBinding.thermometer.setValueAndStartAnim(temperature.toFloat())
        mBinding.temperatureTv.text = String.format(Locale.ENGLISH,"%.1f", temperature.toFloat()) + "℃"

        // Cycle count is hex. "0A" displays as "10" followed by the CYCLES string.
        val cycleNum = DataInfo.cycleNum.toInt(16)
        mBinding.tvCyclesCount.text = cycleNum.toString() + resources.getString(R.string.CYCLES)

    }

    override fun getBinding(): FragmentTab2CycleBinding {
        return mBinding
    }
}
