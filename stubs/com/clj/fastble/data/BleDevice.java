// Replacement for FastBle's BleDevice, written for this app: a scanned Bluetooth LE device (the
// platform BluetoothDevice plus the signal strength it was seen with), parcelable so it can travel
// in an Intent extra or a Bundle. The parcel also carries the name known when it was written, for
// a copy whose BluetoothDevice cannot tell its name (as under Robolectric).
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {

    private final BluetoothDevice device;
    private final int rssi;
    /** The name read from a parcel; used only when the device itself gives none. */
    private final String parceledName;

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
        this.parceledName = null;
    }

    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        rssi = in.readInt();
        parceledName = in.readString();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The device's name (for a copy read from a parcel, else the name it had then); may be null. */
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
        return name != null ? name : parceledName;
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
        return getName() + getMac();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeString(getName());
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

    @Override
    public String toString() {
        return "BleDevice{name=" + getName() + ", mac=" + getMac() + ", rssi=" + rssi + "}";
    }
}
