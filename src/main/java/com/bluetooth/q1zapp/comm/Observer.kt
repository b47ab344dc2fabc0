package com.bluetooth.q1zapp.comm

import com.clj.fastble.data.BleDevice

/**
 * Told when a device's connection is lost.
 */
interface Observer {
    fun disConnected(device: BleDevice?)
}
