/*
 * Connects to the Bluetooth LE tracker passed in the intent, first with hex-framed commands and,
 * if that fails, once more with a plain-text command set, then lets the user switch the vehicle
 * between mobilized and immobilized. Control runs in this order: connect, then subscribe to
 * notifications, then request the IMEI, then parse replies in parseNotifyTeltonica or
 * parseNotifyUpro. On the hex path, authorisation comes from matching the reported IMEI against
 * stored tracker records; on the text path, it comes from a "PSW OK" reply. The callbacks share
 * the flags connected, authentified, mobilized, isUpro and disableUpro, and mobilize() checks them
 * before sending a relay command.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;

public class BluetoothConnectionActivity extends AppCompatActivity {

    @BindView(R.id.text_bleDeviceName)
    TextView text_bleDeviceName;

    @BindView(R.id.toggle_mobilizeSwitch)
    ToggleButton toggle_mobilizeSwitch;

    @BindView(R.id.ic_ble_status_connected)
    AppCompatImageView ic_ble_status_connected;

    @BindView(R.id.ic_ble_status_imeiChecked)
    AppCompatImageView ic_ble_status_imeiChecked;

    @BindView(R.id.ic_ble_status_authorised)
    AppCompatImageView ic_ble_status_authorised;
    @BindView(R.id.txt_retryConnection)
    AppCompatTextView txt_retryConnection;

    /**
     * Upper-case digit table indexed by a nibble value (0–15) in bytesToHex.
     */
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Read from the "selectedDevice" intent extra in onCreate; every connect, write, read and
     * stopNotify targets this device.
     */
    public BleDevice selectedDevice;
    BluetoothAdapter bluetoothAdapter;
    ProgressDialog progressDialog;
    /**
     * Decoded from the session's immobilized-vehicle JSON; if that yields null, onCreate replaces
     * it with an empty list.
     */
    ArrayList<Integer> bleList;
    SessionManager sessionManager;


    /**
     * These start as the hex protocol's UUIDs and are overwritten by retryWithUpro, so later
     * notify, write and stopNotify calls use whichever set is current.
     */
    public String DEVICE_INFO_SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public String WRITE_CHARACTERISTIC_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public String NOTIFY_CHARACTERISTIC_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * On the hex path these strings go through hexStringToByteArray before writing; retryWithUpro
     * replaces most of them with text commands that are sent as their raw bytes.
     */
    public String BLEDIGITALSTATUS = "464D4258AAAAAAAA00380002C40E09F3";
    public String BLEGETNAME = "464D4258AAAAAAAA00380002030FF960";
    public String BLEGETIMEI = "464D4258AAAAAAAA0038000203013DE1";
    public String BLEIMMOBILIZE = "464D4258AAAAAAAA002E00020000CE69";
    public String BLEMOBILIZE = "464D4258AAAAAAAA002E000200010EA8";

    /**
     * connected and authentified become true only after an IMEI match or a "PSW OK" reply, and
     * onDisConnected clears both; mobilize() needs both to be true.
     */
    boolean connected = false;
    boolean authentified = false;
    boolean mobilized = false;

    /**
     * isUpro marks that the text protocol is in use. disableUpro is set when the hex protocol
     * connects, which stops retryWithUpro from ever switching protocols afterwards.
     */
    private boolean isUpro = false;
    private boolean disableUpro = false;


    /**
     * Masks each byte to 0–255 and splits it into high and low nibbles, so the output is twice the
     * input length; e.g. byte -1 becomes 0xFF and then "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_connection);

        ButterKnife.bind(this);

        selectedDevice = getIntent().getParcelableExtra("selectedDevice");
        sessionManager = SessionManager.getInstance(this);

        // A TypeToken is needed because the generic list type is erased at runtime; Gson returns
        // null for null or empty input, which the check below handles.
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();

        bleList = new Gson().fromJson(
                sessionManager.getImmobilizedBleVehicleList(), listType);

        if (bleList == null) {

            bleList = new ArrayList<>();
        }

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so it stays up while a connection attempt runs; the
        // connect callbacks show and hide it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_please_wait_));

        text_bleDeviceName.setText(selectedDevice.getName());


        // Starts the connect → notify → IMEI-request chain.
        connect(selectedDevice);

    }


    @OnClick(R.id.toggle_mobilizeSwitch)
    public void mobilize() {

        // When the click reaches this method, the toggle's checked state already shows the new
        // position. On the hex path, checked sends BLEMOBILIZE and unchecked sends BLEIMMOBILIZE.
        if (!isUpro || disableUpro) {
            if (authentified && connected) {
                if (toggle_mobilizeSwitch.isChecked()) {
                    bleWrite(selectedDevice, BLEMOBILIZE);
                } else {
                    bleWrite(selectedDevice, BLEIMMOBILIZE);
                }

            } else {
                Toast.makeText(BluetoothConnectionActivity.this, getString(R.string.sorry_you_are_not_authorised), Toast.LENGTH_SHORT).show();
                // Flips the toggle back, undoing the user's click because no command was sent.
                toggle_mobilizeSwitch.setChecked(!toggle_mobilizeSwitch.isChecked());
            }
        } else {

            // Upro relay commands are inverted relative to the switch state
            if (authentified && connected) {
                if (toggle_mobilizeSwitch.isChecked()) {
                    bleWrite(selectedDevice, BLEIMMOBILIZE);
                } else {
                    bleWrite(selectedDevice, BLEMOBILIZE);
                }

            } else {
                Toast.makeText(BluetoothConnectionActivity.this, getString(R.string.sorry_you_are_not_authorised), Toast.LENGTH_SHORT).show();
                toggle_mobilizeSwitch.setChecked(!toggle_mobilizeSwitch.isChecked());
            }
        }

    }

    /**
     * A failed hex-protocol attempt calls retryWithUpro, which reconnects once with the text
     * protocol. A failure on the text protocol only shows the toast, because the isUpro guard
     * blocks another switch.
     */
    private void connect(BleDevice bleDevice) {

        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {
                Log.d("FASTBLUETOOTH", "start connecting" + bleDevice.getName());
                showProgress();


            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {

                Log.d("FASTBLUETOOTH", "failed connected" + bleDevice.getName());
                hideProgress();
                Toast.makeText(BluetoothConnectionActivity.this, R.string.unable_to_connect_please_retru, Toast.LENGTH_LONG).show();


                retryWithUpro();

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e("FASTBLUETOOTH", getString(R.string.successfully_connected) + bleDevice.getName());

                // On the text protocol, BLEDIGITALSTATUS is sent right away and its "PSW OK"
                // answer authorises the session. On the hex protocol, disableUpro fixes the
                // protocol choice for the rest of this screen.
                if (isUpro) {

                    bleWrite(bleDevice, BLEDIGITALSTATUS);

                } else {
                    disableUpro = true;
                }


                hideProgress();
                // Notification subscription must follow a successful connect; its success callback
                // then requests the IMEI.
                bleNotify(bleDevice, gatt);


            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

                Log.d("FASTBLUETOOTH", getString(R.string.successfully_disconnected) + bleDevice.getName());
                // The flags are cleared, so the toggle refuses commands until the device
                // authorises again; the tick icons are left unchanged.
                connected = false;
                authentified = false;
                hideProgress();


            }

        });
    }

    /**
     * Runs at most once, because isUpro is never reset. It rewrites the UUIDs and command strings,
     * then reconnects the same device. In this set, writes and notifications share one
     * characteristic, and BLEGETNAME keeps its hex value.
     */
    private void retryWithUpro() {
        if (!disableUpro && !isUpro) {
            Log.d("retry_status", "retrying with upro");

            isUpro = true;

            DEVICE_INFO_SERVICE_UUID = "0000ffa0-0000-1000-8000-00805f9b34fb";
            WRITE_CHARACTERISTIC_UUID = "0000ffa1-0000-1000-8000-00805f9b34fb";
            NOTIFY_CHARACTERISTIC_UUID = "0000ffa1-0000-1000-8000-00805f9b34fb";


            BLEDIGITALSTATUS = "PSW,1234#";
            BLEGETNAME = "464D4258AAAAAAAA00380002030FF960";
            BLEGETIMEI = "IMEI#";
            BLEIMMOBILIZE = "RELAY,1#";
            BLEMOBILIZE = "RELAY,0#";

            connect(selectedDevice);

        }
    }


    private void bleNotify(BleDevice bleDevice, BluetoothGatt gatt) {

        BleManager.getInstance().notify(bleDevice, DEVICE_INFO_SERVICE_UUID, NOTIFY_CHARACTERISTIC_UUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {

                Log.d("FASTBLUETOOTH", getString(R.string.sucessfully_notify) + bleDevice.getName());

                // The IMEI request is sent only after the subscription succeeds, so its reply
                // arrives through onCharacteristicChanged.
                bleWrite(bleDevice, BLEGETIMEI);

            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.d("FASTBLUETOOTH", "failed notify " + exception.getDescription());
                // Only failures whose description contains "not" trigger the protocol switch; any
                // other failure is just logged.
                if (exception.getDescription().contains("not")) {
                    retryWithUpro();
                }

            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.d("CHARS_CHANGED_BLUETOOTH", "notify " + data);


                // isUpro picks the parser, so each notification is read with the protocol set at
                // that moment.
                if (isUpro) {
                    parseNotifyUpro(bleDevice, data);

                } else {

                    parseNotifyTeltonica(bleDevice, data);

                }
            }

        });

    }

    /**
     * The hex path writes decoded bytes, and its replies arrive only by notification. On a write
     * failure, only mobilize or immobilize commands show the error and undo the toggle; the check
     * compares against the current field values.
     */
    private void bleWrite(BleDevice selectedDevice, String message) {

        if (!isUpro) {

            BleManager.getInstance().write(selectedDevice, DEVICE_INFO_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, hexStringToByteArray(message), new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {


                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (message.equals(BLEMOBILIZE) || message.equals(BLEIMMOBILIZE)) {
                        Toast.makeText(BluetoothConnectionActivity.this, exception.getDescription(), Toast.LENGTH_SHORT).show();
                        toggle_mobilizeSwitch.setChecked(!toggle_mobilizeSwitch.isChecked());
                    }
                }
            });

        } else {

            // The text path writes the string's bytes. It checks the written bytes, passed through
            // TextUtil.toCaretString, for "PSW OK", and it also reads the same characteristic
            // after every write; either check can authorise.
            BleManager.getInstance().write(selectedDevice, DEVICE_INFO_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, message.getBytes(), new BleWriteCallback() {

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {

                    String reply = (String) TextUtil.toCaretString(new String(justWrite), false);

                    Log.e("write_status", new String(justWrite));

                    if (reply.equals("PSW OK")) {
                        ic_ble_status_connected.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_authorised.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_imeiChecked.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));

                        connected = true;
                        authentified = true;

                        txt_retryConnection.setVisibility(View.GONE);

                        // After authorisation, the IMEI and relay state are requested; each of
                        // these writes in turn starts its own read.
                        bleWrite(selectedDevice, "IMEI#");
                        bleWrite(selectedDevice, "RELAY#");

                    }


                }


                @Override
                public void onWriteFailure(BleException exception) {

                    Log.e("ble_exception", exception.toString());


                }
            });

            // This read is issued straight after the write without waiting for it. A "PSW OK" read
            // marks the session authorised and requests the IMEI again.
            BleManager.getInstance().read(selectedDevice, DEVICE_INFO_SERVICE_UUID, WRITE_CHARACTERISTIC_UUID, new BleReadCallback() {
                @Override
                public void onReadSuccess(byte[] data) {

                    String reply = (String) TextUtil.toCaretString(new String(data), true);

                    Log.e("read_status", reply);

                    if (reply.equals("PSW OK")) {

                        ic_ble_status_connected.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_authorised.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_imeiChecked.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        connected = true;
                        authentified = true;

                        txt_retryConnection.setVisibility(View.GONE);

                        bleWrite(selectedDevice, "IMEI#");

                    }
                }

                @Override
                public void onReadFailure(BleException exception) {
                    Log.e("read_status", exception.getDescription());

                }
            });

        }


    }


    /**
     * The hex string of byte 9 picks the reply type. Because Integer.toHexString sign-extends
     * negative bytes, contains() is used instead of an exact match; e.g. 0x3B gives "3b".
     */
    private void parseNotifyTeltonica(BleDevice bleDevice, byte[] bytes) {
        Log.d("parse_notify", "success teltonica");

        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.rewind();
        String code = Integer.toHexString(buffer.get(9));
        if (code.contains("3b")) {
            if (buffer.array().length > 23) {
                System.out.println("PARSING IMEI");
                StringBuilder b = new StringBuilder();
                buffer.rewind();
                for (int i = 0; i < buffer.array().length; i++) {
                    // Bytes at indices 16 to 30 (15 bytes) each give one IMEI digit: the hex form
                    // minus its first character, e.g. 0x35 gives "35", which becomes "5".
                    if (i > 15 && i < 31) {//imei
                        b.append(Integer.toHexString(buffer.get(i)).substring(1));
                    }
                }
                Log.d("FASTBLUETOOTH", "IMEI -> " + b);

                ArrayList<TrackerData> dataArray = RealmManager.getInstance().getAllData();
                for (int i = 0; i < dataArray.size(); i++) {
                    // The stored IMEI is used as a regex pattern. The first matching record marks
                    // the session authorised and requests BLEDIGITALSTATUS, and break stops at
                    // that record.
                    if (b.toString().matches(dataArray.get(i).getImei())) {
                        ic_ble_status_connected
                                .setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_authorised
                                .setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        ic_ble_status_imeiChecked
                                .setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                        connected = true;
                        authentified = true;

                        bleWrite(bleDevice, BLEDIGITALSTATUS);


                        break;
                    }
                }
                // With no match, a non-cancelable dialog shows; its OK button leaves through
                // goBackClick, which stops notifications and disconnects.
                if (!authentified) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BluetoothConnectionActivity.this);
                    builder.setMessage(R.string.not_authorized_for_this_device_please_check);
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.alert_btn_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    goBackClick();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else {
                // A short "3b" reply before authorisation asks for the IMEI again. After
                // authorisation, byte 15 is the output state: "0" means off and any other value
                // means on.
                if (!authentified) {
                    bleWrite(bleDevice, BLEGETIMEI);
                } else {
                    String hex = Integer.toHexString(buffer.get(15));
                    Log.d("FASTBLUETOOTH", "DOUT STATUS -> " + hex);

                    if (hex.equals("0")) {
                        toggle_mobilizeSwitch.setChecked(false);
                        mobilized = false;
                    } else {
                        mobilized = true;
                        toggle_mobilizeSwitch.setChecked(true);
                    }
                }
            }
        } else if (code.contains("2f")) {
            System.out.println("DOUT Acknowledged");

            retryWithUpro();

        } else {
            retryWithUpro();
        }
    }
    /**
     * Text notifications are matched by substring. Any notification containing "IMEI" triggers a
     * relay-state query ("RELAY#").
     */
    private void parseNotifyUpro(BleDevice bleDevice, byte[] data) {

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.rewind();


        Log.e("notify_upro", new String(data));


        if(new String(data).contains("IMEI")){
            bleWrite(bleDevice, "RELAY#");

        }


        // "on" anywhere in the text counts as mobilized, so any other notification, including an
        // IMEI reply, sets the switch to off.
        if (new String(data).contains("on")) {

            mobilized = true;

        } else {

            mobilized = false;
        }
        // setChecked changes the toggle from code without a click, so mobilize() is not called and
        // no command is sent back.
        toggle_mobilizeSwitch.setChecked(mobilized);


    }


    @OnClick(R.id.img_goBackConnectionBluetooth)
    public void goBackClick() {

        // Notifications are stopped on the current UUID set before every device is disconnected.
        BleManager.getInstance().stopNotify(selectedDevice, DEVICE_INFO_SERVICE_UUID, NOTIFY_CHARACTERISTIC_UUID);
        BleManager.getInstance().disconnectAllDevice();
        onBackPressed();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Leaving the screen drops the link, and onStart/onResume do not reconnect; the retry text
        // is the way back.
        BleManager.getInstance().disconnectAllDevice();
        super.onStop();
    }

    @OnClick(R.id.txt_retryConnection)
    public void onClickRetry() {
        // Reconnects with whichever protocol set is current; after a switch, that stays the text
        // protocol.
        connect(selectedDevice);
    }

    /**
     * Expects an even number of hex digits and turns each pair into one byte; e.g. "0A1F" gives
     * {0x0A, 0x1F}. Character.digit returns -1 for a non-hex character, which corrupts that byte.
     */
    public byte[] hexStringToByteArray(String s) {
        int len = s.length();

        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    private void showProgress() {

        // The isDestroyed checks are needed because BLE callbacks can arrive after the activity
        // has been destroyed.
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) progressDialog.show();

    }

    private void hideProgress() {

        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) progressDialog.dismiss();

    }

}
