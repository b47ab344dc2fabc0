package com.bluetooth.q1zapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bluetooth.q1zapp.databinding.AdapterDeviceBinding
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice

/**
 * Lists the scanned devices, one row each with name, MAC and signal strength. Tapping a row asks
 * the listener to disconnect its device when it is connected, else to connect to it.
 */
class DeviceAdapter(private val context: Context) : BaseAdapter() {

    private val devices = ArrayList<BleDevice>()
    private var listener: OnDeviceClickListener? = null

    /**
     * Replaces the shown devices with a copy of the list and redraws the rows.
     */
    fun updateDeviceData(list: List<BleDevice>) {
        devices.clear()
        devices.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnDeviceClickListener(listener: OnDeviceClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int = devices.size

    override fun getItem(position: Int): BleDevice = devices[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row keeps its binding in its tag.
        val binding = convertView?.tag as? AdapterDeviceBinding
            ?: AdapterDeviceBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
            }
        val device = devices[position]
        binding.txtName.text = device.name ?: ""
        binding.txtMac.text = device.mac
        binding.textDB.text = "${device.rssi} dBm"
        binding.root.setOnClickListener {
            if (BleManager.getInstance().isConnected(device)) {
                listener?.onDisConnect(device)
            } else {
                listener?.onConnect(device)
            }
        }
        return binding.root
    }

    interface OnDeviceClickListener {
        fun onConnect(bleDevice: BleDevice)
        fun onDisConnect(bleDevice: BleDevice)
        fun onDetail(bleDevice: BleDevice)
    }
}
