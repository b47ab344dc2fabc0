// Replacement for FastBle's BleGattCallback, written for this app: what BleManager.connect
// reports, always on the main thread.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect();

    /** The connection could not be made, after every retry. */
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /** Connected and services discovered. */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /** An established connection ended; isActiveDisConnected when BleManager.disconnect asked. */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                                        BluetoothGatt gatt, int status);
}
