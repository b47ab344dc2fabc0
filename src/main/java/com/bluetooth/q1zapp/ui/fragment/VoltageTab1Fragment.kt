/*
 * Shows the main battery summary: total voltage, capacity, health text, working state, the charge
 * ring and a heating label, all read from hex strings in DataInfo. On load it checks the host
 * activity for data and passes its agreementTag to showUIData. A tag of 1 takes voltage from
 * sixteen cells and capacity from the activity. Any other tag uses the VoltSum, EnergyDesign and
 * heating fields.
 */
package com.bluetooth.q1zapp.ui.fragment

import android.view.View
import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseFragment
import com.bluetooth.q1zapp.bean.DataInfo
import com.bluetooth.q1zapp.databinding.FragmentTab1VoltageBinding
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.util.Locale

class VoltageTab1Fragment : BaseFragment() {

    private val mBinding: FragmentTab1VoltageBinding by FragmentViewBinding(FragmentTab1VoltageBinding::class.java, this)

    override fun loadData() {
        if (activity == null || activity!!.isDestroyed) {
            return
        }

        val connectSuccessActivity = activity as ConnectSuccessActivity
        if (connectSuccessActivity.isHaveData) {
            showUIData(connectSuccessActivity.agreementTag)

        }
    }

    fun showUIData(agreementTag: Int) {

        // An empty CurrC means no frame has been parsed yet, and parsing it as hex would throw.
        if (DataInfo.CurrC == "") {
            return
        }
        if (activity == null || activity!!.isDestroyed) {
            return
        }

        // Read as hex for the progress ring. "50" becomes 80.
        val pEng = DataInfo.pEng.toLong(16)

        //agreementTag 是1 表示 协议是16串
        val connectSuccessActivity = activity as ConnectSuccessActivity
        if (agreementTag == 1) {
            // Sixteen cells of 3300 sum to 52800, which is formatted as "52.80V".
            var voltageTotal = 0
            for (i in 0..15) {
                voltageTotal += DataInfo.Vcell[i].toInt(16)
            }
            val voltage = String.format(Locale.ENGLISH,"%.2f", voltageTotal / 1000.00)
            // Text colours are set to black only in this branch. The other branch leaves them as
            // they were.
            mBinding.voltageTv.setTextColor(resources.getColor(R.color.black))
            mBinding.tasksView.setTextPSOCColor(resources.getColor(R.color.black))
            mBinding.voltageTv.text = voltage + "V"

            // capacityNow is already a string on the activity and is shown as-is with "Ah"
            // appended.
            val capacityNow = connectSuccessActivity.capacityNow
            mBinding.capacityTv.text = capacityNow + "Ah"

        } else {
            val heating = DataInfo.heating
            // Only bit 0 of heating matters. "03" shows the label, and "02" hides it.
            if (heating.toLong(16) and 1L == 1L) {
                mBinding.heatingTv.visibility = View.VISIBLE
            } else {
                mBinding.heatingTv.visibility = View.GONE
            }

            val voltSum = DataInfo.VoltSum.toLong(16)
            val voltage = String.format(Locale.ENGLISH,"%.2f", voltSum/1000.0)

            mBinding.voltageTv.text = voltage + "V"
            // EnergyDesign is divided by 1000 and shown to one decimal place. 100000 gives
            // "100.0Ah".
            val energyDesign = DataInfo.EnergyDesign.toLong(16)
            val cap = String.format(Locale.ENGLISH,"%.1f", energyDesign/1000.0)
            mBinding.capacityTv.text = cap + "Ah"
        }

        val cycleNum = DataInfo.cycleNum.toInt(16)
        // 2000 cycles or fewer shows Perfect, so 2000 gives Perfect and 2001 gives good.
        if (cycleNum <= 2000) {
            mBinding.healthTv.text = resources.getString(R.string.Perfect)
        } else {
            mBinding.healthTv.text = resources.getString(R.string.good)
        }

        val workState = DataInfo.WorkState
        // Any code other than the three listed, including the alarm codes the alarm tab decodes,
        // shows Alarm, as does a null WorkState.
        if (workState != null) {
            when (workState) {
                "F000" -> mBinding.statesTv.text = resources.getString(R.string.Standby)
                "F001" -> mBinding.statesTv.text = resources.getString(R.string.Charging)
                "F002" -> mBinding.statesTv.text = resources.getString(R.string.Discharging)
                else -> mBinding.statesTv.text = resources.getString(R.string.Alarm)
            }
        } else {
            mBinding.statesTv.text = resources.getString(R.string.Alarm)
        }

        // toInt keeps only the low 32 bits of the parsed Long before it is passed to the ring.
        if (pEng.toInt() == 0) {
            mBinding.tasksView.setProgress(0)
        } else {
            mBinding.tasksView.setProgress(pEng.toInt())
        }
    }

    override fun getBinding(): FragmentTab1VoltageBinding {
        return mBinding
    }
}
