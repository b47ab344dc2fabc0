/*
 * Shows the battery alarm panel. Each time the fragment resumes, and only once the host activity
 * reports received data, it resets all nine alarm icons to normal and then marks the one icon that
 * matches the hex work-state code held in DataInfo.WorkState in red.
 */
package com.bluetooth.q1zapp.ui.fragment

import com.bluetooth.q1zapp.R
import com.bluetooth.q1zapp.base.BaseFragment
import com.bluetooth.q1zapp.bean.DataInfo
import com.bluetooth.q1zapp.databinding.FragmentTab3AlarmBinding
import com.bluetooth.q1zapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class AlarmTab3Fragment : BaseFragment() {

    private val mBinding: FragmentTab3AlarmBinding by FragmentViewBinding(FragmentTab3AlarmBinding::class.java, this)

    /**
     * Clears every icon first so that an alarm from an earlier frame does not stay red after the
     * work-state code changes.
     */
    private fun resetStates() {
        mBinding.apply {
            iv1High.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv2Low.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
            iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojing_normal)
        }
    }

    /**
     * WorkState holds a single code, so at most one icon is red after a call. Any code not listed
     * leaves all nine icons normal. Both "C040" and "C080" mark the discharge over-current icon.
     */
    fun showUIData() {
        // Returns early when the fragment is detached or its activity is destroyed, because the
        // binding's views may no longer be usable.
        if (activity == null || activity!!.isDestroyed) {
            return
        }

        resetStates()
        when (DataInfo.WorkState) {
            "E008"->{ mBinding.iv2Low.setBackgroundResource(R.mipmap.icon_baojign_red) } //低电压
            "C010"->{ mBinding.iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojign_red) } //充电过流
            "E800"->{ mBinding.iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) } //低温放电
            "D200"->{ mBinding.iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red) } //低温充电
            "D100"->{ mBinding.iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red) } //高温充电
            "E400"->{ mBinding.iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) } //高温放电
            "C040"->{ mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) } //放电过流
            "D004"->{ mBinding.iv1High.setBackgroundResource(R.mipmap.icon_baojign_red) }// 高电压
            "C020"->{ mBinding.iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojign_red) }// 短路
            "C080"-> { mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) }
            else-> { }
        }
    }

    override fun loadData() {
        if (activity == null || activity!!.isDestroyed) {
            return
        }

        // The host must be a ConnectSuccessActivity, or this cast throws ClassCastException. Icons
        // are drawn only after the activity has set isHaveData.
        if ((activity as ConnectSuccessActivity).isHaveData) {
            showUIData()
        }
    }

    /**
     * Re-reads DataInfo on every resume, so switching back to this tab shows the latest alarm
     * state.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        loadData()
    }

    override fun getBinding(): FragmentTab3AlarmBinding {
        return mBinding
    }

}
