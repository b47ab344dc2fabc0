// Replacement for FastBle's BleWriteCallback, written for this app: what BleManager.write
// reports, always on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    /** Packet number current (from 1) of total was written; justWrite holds its bytes. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
