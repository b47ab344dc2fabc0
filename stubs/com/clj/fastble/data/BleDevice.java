// Replacement for FastBle's BleDevice, written for this app: a scanned Bluetooth LE device (the
// platform BluetoothDevice plus the signal strength it was seen with), parcelable so it can travel
// in an Intent extra or a Bundle.
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {

    private final BluetoothDevice device;
    private final int rssi;

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The device's name; may be null. */
    @SuppressLint("MissingPermission")
    public String getName() {
        String name = null;
        if (device != null) {
            try {
                name = device.getName();
            } catch (SecurityException e) {
                // Android 12+ without BLUETOOTH_CONNECT: the name is unknown.
            }
        }
        return name;
    }

    /** The device's hardware address, e.g. "AA:BB:CC:DD:EE:FF". */
    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    /** Name followed by address; identifies the device across copies of this object. */
    public String getKey() {
        // Without a device this gives "nullnull"; FastBle's BleDevice returns "" then.
        return getName() + getMac();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
