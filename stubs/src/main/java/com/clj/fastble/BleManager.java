/*
 * Stand-in for FastBLE's BleManager (com.clj.fastble:FastBleLib is not served at any version),
 * handed on to Android's own Bluetooth LE API: BluetoothLeScanner for scans, BluetoothGatt for
 * connect, notify, write and read. As in FastBLE, every callback runs on the main thread, a
 * connection is retried the configured number of times, each step has a time limit, and writes
 * longer than 20 bytes go out in 20-byte packets, one after the other. Operations are not queued:
 * one started while the device is busy fails, as in FastBLE.
 */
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
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "FastBle";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET_SIZE = 20;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private Application context;
    private BluetoothAdapter adapter;
    private boolean logEnabled = true;
    private int reconnectCount;
    private long reconnectIntervalMs = 5000;
    private long connectOverTimeMs = 10000;
    private long operateTimeoutMs = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback activeScan;
    /** Ends the running scan and reports what it found; does nothing once it has ended. */
    private Runnable scanFinish;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMs) {
        reconnectCount = Math.max(0, Math.min(10, count));
        reconnectIntervalMs = Math.max(0, intervalMs);
        return this;
    }

    public BleManager setConnectOverTime(long timeMs) {
        connectOverTimeMs = timeMs <= 0 ? 100 : timeMs;
        return this;
    }

    public BleManager setOperateTimeout(int timeMs) {
        operateTimeoutMs = timeMs;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void disableBluetooth() {
        if (adapter != null && adapter.isEnabled()) {
            adapter.disable();
        }
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    // ---- scanning ----

    public void scan(BleScanCallback callback) {
        cancelScan();
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        List<BleDevice> found = new ArrayList<>();
        ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes(),
                        result.getTimestampNanos());
                main.post(() -> {
                    if (activeScan == null) {
                        return;
                    }
                    callback.onLeScan(device);
                    for (BleDevice known : found) {
                        if (known.getMac().equals(device.getMac())) {
                            return;
                        }
                    }
                    found.add(device);
                    callback.onScanning(device);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                main.post(() -> cancelScan());
            }
        };
        try {
            scanner.startScan(scan);
        } catch (SecurityException e) {
            log("scan refused: " + e.getMessage());
            callback.onScanStarted(false);
            return;
        }
        activeScan = scan;
        callback.onScanStarted(true);
        scanFinish = () -> {
            if (activeScan != null) {
                stopScanner();
                callback.onScanFinished(new ArrayList<>(found));
            }
        };
        // Only the rule's scan time-out is read from scanRule; FastBLE also drops results that
        // miss the rule's service UUIDs, device names or MAC, while this stub passes every result
        // to onLeScan and onScanning.
        if (scanRule.getScanTimeOut() > 0) {
            main.postDelayed(scanFinish, scanRule.getScanTimeOut());
        }
    }

    private void stopScanner() {
        if (scanFinish != null) {
            main.removeCallbacks(scanFinish);
        }
        ScanCallback scan = activeScan;
        activeScan = null;
        if (scan != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            try {
                adapter.getBluetoothLeScanner().stopScan(scan);
            } catch (SecurityException | IllegalStateException e) {
                log("stop scan: " + e.getMessage());
            }
        }
    }

    /** Stops the running scan; its onScanFinished still reports what was found. */
    public void cancelScan() {
        if (scanFinish != null) {
            scanFinish.run();
        }
    }

    // ---- connections ----

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (context == null) {
            throw new IllegalStateException("BleManager.init() must be called first");
        }
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        return connection.open();
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        connection.enableNotify(serviceUuid, characteristicUuid, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        Connection connection = connections.get(bleDevice.getMac());
        return connection != null && connection.connected && connection.disableNotify(serviceUuid, characteristicUuid);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data,
                      BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        connection.write(serviceUuid, characteristicUuid, data, callback);
    }

    public void read(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        connection.read(serviceUuid, characteristicUuid, callback);
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.disconnect();
        }
    }

    public void destroy() {
        stopScanner();
        for (Connection connection : connections.values()) {
            connection.close();
        }
        connections.clear();
    }

    private static BleException timeout() {
        return new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
    }

    private static BleException gattError(int status) {
        return new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status);
    }

    /** One device's GATT link and the operation waiting for its answer. */
    private final class Connection extends BluetoothGattCallback {
        private final BleDevice device;
        private final BleGattCallback callback;
        private BluetoothGatt gatt;
        private boolean connected;
        private boolean activeDisconnect;
        private int retriesLeft = reconnectCount;
        private Runnable connectTimeout;
        private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        private BleNotifyCallback pendingNotify;
        private PendingWrite pendingWrite;
        private BleReadCallback pendingRead;
        private Runnable operationTimeout;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGatt open() {
            BluetoothDevice remote = device.getDevice();
            try {
                gatt = remote.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                failConnect(new BleException(BleException.ERROR_CODE_OTHER, e.getMessage()));
                return null;
            }
            connectTimeout = () -> {
                close();
                failConnect(timeout());
            };
            main.postDelayed(connectTimeout, connectOverTimeMs);
            return gatt;
        }

        private void failConnect(BleException exception) {
            connections.remove(device.getMac());
            callback.onConnectFail(device, exception);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!g.discoverServices()) {
                        connectionLost(g, status);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connectionLost(g, status);
                }
            });
        }

        private void connectionLost(BluetoothGatt g, int status) {
            g.close();
            if (connected) {
                connected = false;
                connections.remove(device.getMac());
                failPending(gattError(status));
                callback.onDisConnected(activeDisconnect, device, g, status);
                return;
            }
            if (connectTimeout == null) {
                return;
            }
            main.removeCallbacks(connectTimeout);
            connectTimeout = null;
            if (retriesLeft > 0 && !activeDisconnect) {
                retriesLeft--;
                log("reconnect " + device.getMac() + ", " + retriesLeft + " left");
                main.postDelayed(this::open, reconnectIntervalMs);
            } else {
                failConnect(gattError(status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (connectTimeout != null) {
                    main.removeCallbacks(connectTimeout);
                    connectTimeout = null;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    callback.onConnectSuccess(device, g, status);
                } else {
                    close();
                    failConnect(gattError(status));
                }
            });
        }

        private BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
            if (gatt == null || serviceUuid == null || characteristicUuid == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        private boolean busy() {
            return pendingNotify != null || pendingWrite != null || pendingRead != null;
        }

        private void startTimer(Runnable onTimeout) {
            operationTimeout = onTimeout;
            main.postDelayed(onTimeout, operateTimeoutMs);
        }

        private void stopTimer() {
            if (operationTimeout != null) {
                main.removeCallbacks(operationTimeout);
                operationTimeout = null;
            }
        }

        void enableNotify(String serviceUuid, String characteristicUuid, BleNotifyCallback notify) {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            if (c == null || (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                notify.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                return;
            }
            BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (busy() || !gatt.setCharacteristicNotification(c, true) || descriptor == null
                    || !descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    || !gatt.writeDescriptor(descriptor)) {
                notify.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail"));
                return;
            }
            notifyCallbacks.put(c.getUuid(), notify);
            pendingNotify = notify;
            startTimer(() -> {
                pendingNotify = null;
                notifyCallbacks.remove(c.getUuid());
                notify.onNotifyFailure(timeout());
            });
        }

        boolean disableNotify(String serviceUuid, String characteristicUuid) {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            if (c == null) {
                return false;
            }
            notifyCallbacks.remove(c.getUuid());
            BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            boolean ok = gatt.setCharacteristicNotification(c, false);
            if (descriptor != null && descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                ok &= gatt.writeDescriptor(descriptor);
            }
            return ok;
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            main.post(() -> {
                BleNotifyCallback notify = pendingNotify;
                if (notify == null) {
                    return;
                }
                stopTimer();
                pendingNotify = null;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notify.onNotifySuccess();
                } else {
                    notifyCallbacks.remove(descriptor.getCharacteristic().getUuid());
                    notify.onNotifyFailure(gattError(status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            main.post(() -> {
                BleNotifyCallback notify = notifyCallbacks.get(c.getUuid());
                if (notify != null) {
                    notify.onCharacteristicChanged(value);
                }
            });
        }

        void write(String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback write) {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            int properties = c == null ? 0 : c.getProperties();
            if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
                write.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
                return;
            }
            if (busy()) {
                write.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
                return;
            }
            List<byte[]> packets = new ArrayList<>();
            for (int from = 0; from < data.length; from += PACKET_SIZE) {
                packets.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + PACKET_SIZE)));
            }
            pendingWrite = new PendingWrite(c, packets, write);
            pendingWrite.sendNext();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            main.post(() -> {
                PendingWrite write = pendingWrite;
                if (write == null) {
                    return;
                }
                stopTimer();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    pendingWrite = null;
                    write.callback.onWriteFailure(gattError(status));
                    return;
                }
                write.callback.onWriteSuccess(write.sent, write.packets.size(), write.packets.get(write.sent - 1));
                if (write.sent < write.packets.size()) {
                    write.sendNext();
                } else {
                    pendingWrite = null;
                }
            });
        }

        void read(String serviceUuid, String characteristicUuid, BleReadCallback read) {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            if (c == null || (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                read.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!"));
                return;
            }
            if (busy() || !gatt.readCharacteristic(c)) {
                read.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt readCharacteristic fail"));
                return;
            }
            pendingRead = read;
            startTimer(() -> {
                pendingRead = null;
                read.onReadFailure(timeout());
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            main.post(() -> {
                BleReadCallback read = pendingRead;
                if (read == null) {
                    return;
                }
                stopTimer();
                pendingRead = null;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    read.onReadSuccess(value);
                } else {
                    read.onReadFailure(gattError(status));
                }
            });
        }

        private void failPending(BleException exception) {
            stopTimer();
            if (pendingNotify != null) {
                BleNotifyCallback notify = pendingNotify;
                pendingNotify = null;
                notify.onNotifyFailure(exception);
            }
            if (pendingWrite != null) {
                PendingWrite write = pendingWrite;
                pendingWrite = null;
                write.callback.onWriteFailure(exception);
            }
            if (pendingRead != null) {
                BleReadCallback read = pendingRead;
                pendingRead = null;
                read.onReadFailure(exception);
            }
        }

        /** Asks the device to disconnect; onDisConnected follows when it has. */
        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) {
                gatt.disconnect();
            }
        }

        void close() {
            if (connectTimeout != null) {
                main.removeCallbacks(connectTimeout);
                connectTimeout = null;
            }
            stopTimer();
            connected = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        private final class PendingWrite {
            final BluetoothGattCharacteristic characteristic;
            final List<byte[]> packets;
            final BleWriteCallback callback;
            int sent;

            PendingWrite(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
                this.characteristic = characteristic;
                this.packets = packets;
                this.callback = callback;
            }

            void sendNext() {
                byte[] packet = packets.get(sent++);
                if (!characteristic.setValue(packet) || !gatt.writeCharacteristic(characteristic)) {
                    pendingWrite = null;
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
                    return;
                }
                startTimer(() -> {
                    pendingWrite = null;
                    callback.onWriteFailure(timeout());
                });
            }
        }
    }
}
