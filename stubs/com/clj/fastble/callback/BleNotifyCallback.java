// Replacement for FastBle's BleNotifyCallback, written for this app: what BleManager.notify
// reports, always on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** The bytes of one notification from the characteristic. */
    public abstract void onCharacteristicChanged(byte[] data);
}
