// Replacement for FastBle's BleScanState, written for this app: whether BleManager is scanning.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
