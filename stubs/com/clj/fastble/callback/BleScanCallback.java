// Replacement for FastBle's BleScanCallback, written for this app: what BleManager.scan reports,
// always on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    /** False when the scan could not start (Bluetooth off, no LE scanner, no permission). */
    public abstract void onScanStarted(boolean success);

    /** Once for each device, the first time it is seen during this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** At the end of the scan (time-out or cancelScan), with every device seen. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
