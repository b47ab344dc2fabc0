// Replacement for FastBle's BleManager, written for this app: scanning, connecting, notifications
// and writes for Bluetooth LE devices, on Android's own Bluetooth API (BluetoothLeScanner,
// BluetoothDevice.connectGatt, BluetoothGatt).
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One instance, called from the main thread; its callbacks run there too. onConnectFail and
 * onDisConnected are always posted, so that the app may connect again from them.
 */
@SuppressLint("MissingPermission")
public class BleManager {

    private static final String TAG = "BleManager";
    /** How long a scan runs before it ends by itself. */
    private static final long SCAN_TIME_OUT = 10000;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private Scan scan;
    /** Connections being made or made, by device address. */
    private final Map<String, Connection> connections = new HashMap<>();

    private BleManager() {
    }

    /** Keeps the application context and starts from a clean state (no scan, no connection). */
    public void init(Application app) {
        context = app.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        scan = null;
        scanState = BleScanState.STATE_IDLE;
        connections.clear();
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** Not honoured: this replacement does not limit the number of connections. */
    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    /** A failed or timed-out connect attempt is retried count times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    /** Time allowed for one connect attempt, up to services discovered. */
    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** Time allowed for a write to be confirmed. */
    public BleManager setOperateTimeout(long time) {
        operateTimeout = time;
        return this;
    }

    public boolean isSupportBle() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    // ---------------------------------------------------------------- scanning

    /** Scans for SCAN_TIME_OUT ms. */
    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled()
                ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            log("scan: Bluetooth is off or has no LE scanner");
            callback.onScanStarted(false);
            return;
        }
        Scan s = new Scan(scanner, callback);
        scan = s;
        scanState = BleScanState.STATE_SCANNING;
        callback.onScanStarted(true);
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(null, settings, s);
        handler.postDelayed(s.timeout, SCAN_TIME_OUT);
    }

    /** Ends the running scan, if any; its callback gets onScanFinished with what was found. */
    public void cancelScan() {
        Scan s = scan;
        if (s != null) {
            finishScan(s);
        }
    }

    private void finishScan(Scan s) {
        if (scan != s) {
            return;
        }
        scan = null;
        scanState = BleScanState.STATE_IDLE;
        handler.removeCallbacks(s.timeout);
        s.scanner.stopScan(s);
        s.callback.onScanFinished(new ArrayList<>(s.found));
    }

    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final List<BleDevice> found = new ArrayList<>();
        final Runnable timeout = () -> finishScan(this);

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            runOnMain(() -> onResult(result));
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed: " + errorCode);
            runOnMain(() -> finishScan(this));
        }

        private void onResult(ScanResult result) {
            if (scan != this || result == null || result.getDevice() == null) {
                return;
            }
            String address = result.getDevice().getAddress();
            for (BleDevice known : found) {
                if (known.getMac().equals(address)) {
                    return;
                }
            }
            BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
            found.add(device);
            callback.onScanning(device);
        }
    }

    // ---------------------------------------------------------------- connecting

    /** Connects and discovers services, then onConnectSuccess. */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        // FastBle's connect reports onConnectFail at once when Bluetooth is off. This stub makes
        // no such check and goes straight to connectGatt.
        Connection conn = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), conn);
        callback.onStartConnect();
        conn.startAttempt();
    }

    /** True once connected with services discovered, until the link ends. */
    public boolean isConnected(BleDevice bleDevice) {
        Connection conn = connection(bleDevice);
        // FastBle answers from the system's GATT connection state, so it reports true as soon as
        // the link is up. This stub reports true only from service discovery until its own
        // connection ends.
        return conn != null && conn.established;
    }

    /** The GATT of the connection to this device (made or being made), or null. */
    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection conn = connection(bleDevice);
        return conn == null ? null : conn.gatt;
    }

    /**
     * Ends the connection. An established one reports onDisConnected(true, ...); one still being
     * made is abandoned without callbacks.
     */
    public void disconnect(BleDevice bleDevice) {
        Connection conn = connection(bleDevice);
        if (conn == null) {
            return;
        }
        connections.remove(conn.bleDevice.getMac());
        BluetoothGatt gatt = conn.gatt;
        conn.close();
        if (conn.established) {
            handler.post(() -> conn.callback.onDisConnected(true, conn.bleDevice, gatt, 0));
        }
    }

    /** Forgets the notify and write callbacks of this device's connection, without calling them. */
    public void clearCharacterCallback(BleDevice bleDevice) {
        Connection conn = connection(bleDevice);
        if (conn != null) {
            conn.notifyCallbacks.clear();
            conn.clearPendingWrite();
        }
    }

    private Connection connection(BleDevice bleDevice) {
        return connections.get(bleDevice.getMac());
    }

    /** One connection to one device: its attempts, its GATT and its characteristic callbacks. */
    private class Connection {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        /** Notify callbacks by characteristic UUID. */
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Runnable connectTimeout = () -> attemptFailed(
                new BleException(BleException.ERROR_CODE_TIMEOUT, "Connect timed out"));
        final Runnable writeTimeout = () -> {
            PendingWrite pw = this.pendingWrite;
            clearPendingWrite();
            if (pw != null) {
                pw.callback.onWriteFailure(
                        new BleException(BleException.ERROR_CODE_TIMEOUT, "Write timed out"));
            }
        };
        BluetoothGatt gatt;
        GattEvents events;
        boolean established;
        int retriesLeft = reConnectCount;
        PendingWrite pendingWrite;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        boolean isCurrent(GattEvents e) {
            return events == e && connections.get(bleDevice.getMac()) == this;
        }

        void startAttempt() {
            if (connections.get(bleDevice.getMac()) != this) {
                return;
            }
            events = new GattEvents(this);
            handler.postDelayed(connectTimeout, connectOverTime);
            BluetoothDevice device = bleDevice.getDevice();
            gatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? device.connectGatt(context, false, events, BluetoothDevice.TRANSPORT_LE)
                    : device.connectGatt(context, false, events);
            if (gatt == null) {
                attemptFailed(new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed"));
            }
        }

        /** Retries after reConnectInterval while retries are left, else reports onConnectFail. */
        void attemptFailed(BleException e) {
            log("connect attempt failed: " + e);
            closeGatt();
            if (connections.get(bleDevice.getMac()) != this) {
                return; // a newer connect to this device took over
            }
            if (retriesLeft > 0) {
                retriesLeft--;
                handler.postDelayed(this::startAttempt, reConnectInterval);
            } else {
                connections.remove(bleDevice.getMac());
                handler.post(() -> callback.onConnectFail(bleDevice, e));
            }
        }

        void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!established) {
                    g.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED
                    || status != BluetoothGatt.GATT_SUCCESS) {
                if (established) {
                    connections.remove(bleDevice.getMac());
                    close();
                    handler.post(() -> callback.onDisConnected(false, bleDevice, g, status));
                } else {
                    attemptFailed(new BleException(BleException.ERROR_CODE_GATT,
                            "Connection failed, status " + status));
                }
            }
        }

        void onServicesDiscovered(BluetoothGatt g, int status) {
            if (established) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                attemptFailed(new BleException(BleException.ERROR_CODE_GATT,
                        "Service discovery failed, status " + status));
                return;
            }
            handler.removeCallbacks(connectTimeout);
            established = true;
            callback.onConnectSuccess(bleDevice, g, status);
        }

        void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback cb = notifyCallbacks.get(characteristic.getUuid());
            if (cb != null) {
                cb.onCharacteristicChanged(value);
            }
        }

        void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
            PendingWrite pw = pendingWrite;
            if (pw == null || !pw.characteristic.getUuid().equals(characteristic.getUuid())) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                clearPendingWrite();
                pw.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT,
                        "Write failed, status " + status));
                return;
            }
            clearPendingWrite();
            pw.callback.onWriteSuccess(1, 1, pw.data);
        }

        @SuppressWarnings("deprecation")
        void sendPacket(PendingWrite pw) {
            handler.removeCallbacks(writeTimeout);
            handler.postDelayed(writeTimeout, operateTimeout);
            BluetoothGattCharacteristic c = pw.characteristic;
            c.setWriteType((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0
                    && (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                    ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            c.setValue(pw.data);
            // The stack may already have confirmed the write during the call; only a write still
            // waiting is failed here.
            if (!gatt.writeCharacteristic(c) && pendingWrite == pw) {
                clearPendingWrite();
                pw.callback.onWriteFailure(
                        new BleException(BleException.ERROR_CODE_OTHER, "Write was refused"));
            }
        }

        void clearPendingWrite() {
            pendingWrite = null;
            handler.removeCallbacks(writeTimeout);
        }

        void closeGatt() {
            handler.removeCallbacks(connectTimeout);
            events = null;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
        }

        /** Stops everything of this connection; later stack events for it are ignored. */
        void close() {
            clearPendingWrite();
            closeGatt();
        }
    }

    /** The stack's callback for one connect attempt; events of older attempts are ignored. */
    private class GattEvents extends BluetoothGattCallback {
        private final Connection conn;

        GattEvents(Connection conn) {
            this.conn = conn;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            log("connection state " + newState + ", status " + status);
            runOnMain(() -> {
                if (conn.isCurrent(this)) {
                    conn.onConnectionStateChange(gatt, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            runOnMain(() -> {
                if (conn.isCurrent(this)) {
                    conn.onServicesDiscovered(gatt, status);
                }
            });
        }

        /** Before API 33. */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            changed(characteristic, value == null ? new byte[0] : value.clone());
        }

        /** API 33 and later; replaces the one above. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            changed(characteristic, value == null ? new byte[0] : value.clone());
        }

        private void changed(BluetoothGattCharacteristic characteristic, byte[] value) {
            runOnMain(() -> {
                if (conn.isCurrent(this)) {
                    conn.onCharacteristicChanged(characteristic, value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            runOnMain(() -> {
                if (conn.isCurrent(this)) {
                    conn.onCharacteristicWrite(characteristic, status);
                }
            });
        }
    }

    // ---------------------------------------------------------------- notifications and writes

    /**
     * Turns on notifications of the characteristic (and writes its CCCD descriptor, if it has
     * one); from then on each notification goes to callback.onCharacteristicChanged.
     */
    public void notify(BleDevice bleDevice, String serviceUUID, String notifyUUID,
                       BleNotifyCallback callback) {
        Connection conn = connection(bleDevice);
        if (conn == null || !conn.established) {
            callback.onNotifyFailure(
                    new BleException(BleException.ERROR_CODE_OTHER, "Not connected"));
            return;
        }
        BluetoothGattCharacteristic c = findCharacteristic(conn.gatt, serviceUUID, notifyUUID);
        if (c == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "No characteristic " + notifyUUID + " in service " + serviceUUID));
            return;
        }
        if (!conn.gatt.setCharacteristicNotification(c, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "Notification refused for " + notifyUUID));
            return;
        }
        writeCccd(conn.gatt, c, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        conn.notifyCallbacks.put(c.getUuid(), callback);
        // Success is reported at once, before the descriptor write completes, and even when the
        // characteristic has no CCCD. FastBle reports onNotifySuccess only when the descriptor
        // write succeeds, and fails when that descriptor is absent.
        callback.onNotifySuccess();
    }

    /** Turns notifications of the characteristic off and forgets its callback. */
    public boolean stopNotify(BleDevice bleDevice, String serviceUUID, String notifyUUID) {
        Connection conn = connection(bleDevice);
        if (conn == null || !conn.established) {
            return false;
        }
        BluetoothGattCharacteristic c = findCharacteristic(conn.gatt, serviceUUID, notifyUUID);
        if (c == null) {
            return false;
        }
        conn.notifyCallbacks.remove(c.getUuid());
        boolean off = conn.gatt.setCharacteristicNotification(c, false);
        writeCccd(conn.gatt, c, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return off;
    }

    /**
     * Writes data to the characteristic in one write, reported by onWriteSuccess(1, 1, data); the
     * app never splits its short frames, so split is not used. One write at a time per device: a
     * write made while another waits for its confirmation fails.
     */
    public void write(BleDevice bleDevice, String serviceUUID, String writeUUID, byte[] data,
                      boolean split, BleWriteCallback callback) {
        Connection conn = connection(bleDevice);
        if (conn == null || !conn.established) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "Not connected"));
            return;
        }
        // FastBle also fails an empty array as having no data. This stub fails only null and sends
        // an empty write.
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "No data"));
            return;
        }
        BluetoothGattCharacteristic c = findCharacteristic(conn.gatt, serviceUUID, writeUUID);
        if (c == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "No characteristic " + writeUUID + " in service " + serviceUUID));
            return;
        }
        // FastBle does not refuse a second write. It keeps one write callback per characteristic
        // UUID, so a newer write takes the older one's place.
        if (conn.pendingWrite != null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    "Another write is in progress"));
            return;
        }
        PendingWrite pw = new PendingWrite(c, data.clone(), callback);
        conn.pendingWrite = pw;
        conn.sendPacket(pw);
    }

    private static class PendingWrite {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;
        final BleWriteCallback callback;

        PendingWrite(BluetoothGattCharacteristic characteristic, byte[] data,
                     BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.data = data;
            this.callback = callback;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The characteristic, by UUID strings of either case; null when absent. */
    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt,
                                                                  String serviceUUID,
                                                                  String characteristicUUID) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUUID));
        return service == null
                ? null : service.getCharacteristic(UUID.fromString(characteristicUUID));
    }

    /** Writes the characteristic's CCCD descriptor, if it has one. */
    @SuppressWarnings("deprecation")
    private void writeCccd(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
        BluetoothGattDescriptor cccd = c.getDescriptor(CCCD);
        if (cccd != null) {
            cccd.setValue(value);
            gatt.writeDescriptor(cccd);
        }
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
