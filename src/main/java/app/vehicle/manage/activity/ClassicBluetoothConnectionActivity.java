/*
 * Connects to one classic Bluetooth device passed in the launching intent and lets the user send
 * relay commands to it. onCreate reads the device, starts the Bluetooth helper, and registers a
 * device callback and a pairing-request receiver. It then shows a progress dialog, which a
 * connect, an error or a retry timeout hides. On connect the callback sends a password command.
 * For devices that RealmManager marks as Bluetooth relays, it also sets the connected and
 * authentified flags that mobilize checks before sending relay commands. onStop updates the
 * in-memory list of immobilized device IDs, and onDestroy stops the helper and unregisters the
 * receiver registered in onCreate.
 */
package app.vehicle.manage.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.CountDownTimer;
import app.vehicle.manage.managers.RealmManager;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import me.aflak.bluetooth.Bluetooth;
import me.aflak.bluetooth.interfaces.DeviceCallback;
import me.aflak.bluetooth.utils.ThreadHelper;

public class ClassicBluetoothConnectionActivity extends AppCompatActivity {
    /**
     * Both flags start false and are set only in onDeviceConnected for relay devices; mobilize
     * refuses to send anything while either is false.
     */
    boolean connected,authentified;
    /**
     * IDs parsed from the session's stored JSON in onCreate; onStop adds or removes deviceId
     * depending on immobilized.
     */
    ArrayList<Integer> bleList;
    Intent gattServiceIntent;
    String address="",name="";
    /**
     * Relay state as last commanded from this screen; it starts false for each new activity
     * instance.
     */
    boolean immobilized;
    private boolean isDeviceBluetoothRelay;
    Integer deviceId;
    String imei="";
    BluetoothDevice device;
    CountDownTimer countDownTimer;
    BluetoothAdapter bluetoothAdapter;
    Bluetooth bluetooth;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    ServiceConnection mServiceConnection;

    @BindView(R.id.toggle_mobilizeSwitch)
    ToggleButton toggle_mobilizeSwitch;

    @BindView(R.id.text_bleDeviceName)
    TextView text_bleDeviceName;

    @BindView(R.id.ic_ble_status_connected)
    AppCompatImageView ic_ble_status_connected;

    @BindView(R.id.ic_ble_status_imeiChecked)
    AppCompatImageView ic_ble_status_imeiChecked;

    @BindView(R.id.ic_ble_status_authorised)
    AppCompatImageView ic_ble_status_authorised;

    @BindView(R.id.txt_retryConnection)
    AppCompatTextView txt_retryConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_connection);
        ButterKnife.bind(this);

        // The extra must hold a BluetoothDevice, because its address and name are read straight
        // away.
        device = (BluetoothDevice) getIntent().getParcelableExtra("selectedDevice");
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connecting_devicke)+getString(R.string.progress_please_wait_));
        address = device.getAddress();
        name = device.getName();
        // Looked up by device name; the result decides whether a successful connection alone marks
        // the device as verified.
        isDeviceBluetoothRelay= RealmManager.getInstance().isDeviceBluetoothRelay(name);
        sessionManager=SessionManager.getInstance(this);
        bluetooth = new Bluetooth(this);
        // The helper's onStart runs before connectToDevice, and onDestroy calls the matching
        // onStop.
        bluetooth.onStart();
        bluetooth.connectToDevice(device);
        txt_retryConnection.setVisibility(View.GONE);
        bluetooth.setDeviceCallback(new DeviceCallback() {
            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                // The password command is written first on every connection, before any UI update.
                bluetooth.send(PASSWORD_COMMAND);
                // View and dialog updates go through ThreadHelper.run with true so they run on the
                // activity's UI thread, not on the thread that delivered the callback.
                ThreadHelper.run(true,ClassicBluetoothConnectionActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ClassicBluetoothConnectionActivity.this, getString(R.string.bluetooth_connected), Toast.LENGTH_SHORT).show();
                        // Only relay devices get the three ticks and the two flags; for any other
                        // device the flags stay false, so the mobilize switch is refused.
                        if(isDeviceBluetoothRelay){
                            ic_ble_status_connected.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                            ic_ble_status_authorised.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                            ic_ble_status_imeiChecked.setImageDrawable(getResources().getDrawable(R.drawable.ic_ble_tick));
                            connected=true;
                            authentified=true;
                        }
                        hideProgress();
                        // Cancels the timeout started by onClickRetry so it cannot show the retry
                        // link again after this success.
                        if(countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                        txt_retryConnection.setVisibility(View.GONE);

                    }
                });

                Log.d("BLUETOOTH","Device Connected "+device.getName());
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, String message) {
                Log.d("BLUETOOTH","Device Disconnected "+message);
                try {
                    // A disconnect closes the screen; the try/catch keeps an exception from the
                    // posting step from escaping the callback.
                    ThreadHelper.run(true,ClassicBluetoothConnectionActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ClassicBluetoothConnectionActivity.this, R.string.sorry_device_disconnected,Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(byte[] message) {

                // The bytes are decoded with the platform default charset and shown as a toast
                // unchanged.
                final String text = new String(message);
                ThreadHelper.run(true,ClassicBluetoothConnectionActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ClassicBluetoothConnectionActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                });

                Log.e("BLUETOOTH", text);
            }

            @Override
            public void onError(int errorCode) {
                Log.d("BLUETOOTH","on Error "+errorCode);
                // General errors and connect errors are handled alike: the progress dialog goes
                // away and the retry link appears.
                ThreadHelper.run(true,ClassicBluetoothConnectionActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        txt_retryConnection.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onConnectError(BluetoothDevice device, String message) {
                ThreadHelper.run(true,ClassicBluetoothConnectionActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        txt_retryConnection.setVisibility(View.VISIBLE);
                    }
                });
                Log.d("BLUETOOTH","on Connect Error "+message);
            }
        });

        // The TypeToken keeps the Integer element type for Gson; if fromJson returns null, an
        // empty list is used instead so onStop can always add or remove.
        Type type = new TypeToken<Collection<Integer>>(){}.getType();
        bleList = new Gson().fromJson(sessionManager.getImmobilizedBleVehicleList(), type);
        if(bleList==null){
            bleList=new ArrayList<>();
        }

        text_bleDeviceName.setText(name);
        IntentFilter intentFilter=  new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // Pairing requests are ordered broadcasts, so the high priority lets this receiver answer
        // before lower-priority receivers, and abortBroadcast then stops them from getting it.
        intentFilter.setPriority(999);
        registerReceiver(mPairingRequestReceiver,intentFilter );
        showProgress();
    }

    // Answers PIN pairing requests with the last four characters of the device name.
    private final BroadcastReceiver mPairingRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int type = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);
                switch (type) {
                    case BluetoothDevice.PAIRING_VARIANT_PIN:
                        // A null name or one shorter than four characters leaves the request
                        // unanswered and not aborted, so other receivers still get it; e.g. a name
                        // ending in "5678" yields the PIN bytes of "5678".
                        if(name==null||name.length()<4){
                            break;
                        }
                        device.setPin(name.substring(name.length()-4).getBytes());
                        device.createBond();
                        abortBroadcast();
                        break;
                   default:
                        Log.w("Unexpected type:", type + "");
                }
            }
        }
    };

    /**
     * Commands are ASCII text ending in '#'; the password command is sent on each connect, and the
     * two RELAY commands are what mobilize sends.
     */
    private static final String PASSWORD_COMMAND="PSW,1234#";
    private static final String MOBILIZE_COMMAND="RELAY,0#";
    private static final String IMMOBILIZE_COMMAND="RELAY,1#";

    @Override
    protected void onDestroy() {

        // Undoes what onCreate set up: stops the helper started there and unregisters the pairing
        // receiver.
        bluetooth.onStop();
        unregisterReceiver(mPairingRequestReceiver);
        super.onDestroy();
    }

    @OnClick(R.id.toggle_mobilizeSwitch)
    public void mobilize() {
        // The click has already flipped the toggle, so toggle() flips it back to show that no
        // command was sent.
        if(!authentified||!connected){
            toggle_mobilizeSwitch.toggle();

            Toast.makeText(this, getString(R.string.unable_to_verify_device_for_this_account), Toast.LENGTH_SHORT).show();
            return;
        }
        // On a relay device the command depends on immobilized, and the flag flips after sending;
        // e.g. with immobilized false, the immobilize command goes out and the flag becomes true.
        if(immobilized){
            if(isDeviceBluetoothRelay){
                bluetooth.send(MOBILIZE_COMMAND);
                immobilized=false;
            }else {
                bluetooth.send(IMMOBILIZE_COMMAND);
            }
            Log.d("SENT", "startv");
        }else{
            if(isDeviceBluetoothRelay){
                bluetooth.send(IMMOBILIZE_COMMAND);
                immobilized=true;
            }else {
                bluetooth.send(IMMOBILIZE_COMMAND);
            }
            Log.d("SENT", "stopv");
        }
    }

    @OnClick(R.id.img_goBackConnectionBluetooth)
    public void goBackClick() {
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
        // An immobilized device is added only if absent, so the list holds no duplicates;
        // otherwise the device is removed.
        if(immobilized){
            if(!bleList.contains(deviceId)){
                bleList.add(deviceId);
            }
        }else{
            // deviceId is an Integer, so this calls remove(Object) and removes that value rather
            // than the element at an index.
            bleList.remove(deviceId);
        }
        // Stops a pending retry timeout so its onFinish does not touch views after the screen
        // stops.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onStop();
    }

    @OnClick(R.id.txt_retryConnection)
    public void onClickRetry() {
        // Every tap tries to reconnect, but a new timeout starts only when the dialog is not
        // already showing, so repeated taps while waiting do not stack timers.
        if(bluetooth!=null&&device!=null){
            bluetooth.connectToDevice(device);
            if(!progressDialog.isShowing()){
                showProgress();
                countDownTimer=new CountDownTimer(15000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        hideProgress();
                        txt_retryConnection.setVisibility(View.VISIBLE);
                    }
                }.start();
            }

        }
    }

    private void showProgress() {
        // Skipped when the dialog is already showing or the activity is destroyed, since callbacks
        // and timers can arrive after onDestroy.
        if(progressDialog!=null&&!progressDialog.isShowing()&&!isDestroyed()){
            progressDialog.show();
        }
    }

    private void hideProgress() {
        // Uses the same guards as showProgress, so calling it when no dialog is up does nothing.
        if(progressDialog!=null&&progressDialog.isShowing()&&!isDestroyed()){
            progressDialog.dismiss();
        }
    }
    private byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }
}
