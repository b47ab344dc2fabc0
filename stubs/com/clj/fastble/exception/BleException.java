// Replacement for FastBle's BleException, written for this app: why a Bluetooth LE operation
// failed, as a code and a description. It is reported to callbacks, not thrown.
package com.clj.fastble.exception;

/**
 * Unlike FastBle's, only toString exposes code and description.
 */
public class BleException {

    /** The operation did not finish in time. */
    public static final int ERROR_CODE_TIMEOUT = 100;
    /** The Bluetooth stack reported a GATT error status. */
    public static final int ERROR_CODE_GATT = 101;
    /** Anything else: not connected, characteristic missing, request refused. */
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description=" + description + "}";
    }
}
