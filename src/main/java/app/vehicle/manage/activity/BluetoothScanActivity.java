/*
 * Scans for Bluetooth Low Energy devices through the BleManager singleton and lists each named
 * device once in a RecyclerView. Tapping a row stops the scan and opens
 * BluetoothConnectionActivity with that device as the "selectedDevice" extra. onCreate configures
 * BleManager, registers a receiver for adapter state changes and starts a scan at once if
 * Bluetooth is already on. The toggle turns Bluetooth on or off: below Android 13 directly through
 * BleManager, on 13 and later through the system enable request or the Bluetooth settings screen.
 * deviceBeenArrayList and addresses are filled together by the scan callback and cleared together
 * when a scan starts.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.vehicle.manage.R;
import app.vehicle.manage.adapters.BluetoothScanDevicesAdapter;
import app.vehicle.manage.helper.RecyclerItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BluetoothScanActivity extends AppCompatActivity {

    /**
     * Request code for the enable request that bluetoothForAndroid13 sends through
     * startActivityForResult rather than through activityResultLauncher.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    private static final String TAG = "BluetoothScanActivity";
    private AppCompatImageView button;
    @BindView(R.id.recycler_ble_devices)
    RecyclerView recycler_ble_devices;

    @BindView(R.id.toggle_bluetoothSwitch)
    ToggleButton toggle_bluetoothSwitch;

    @BindView(R.id.txt_scanDevices)
    TextView txt_scanDevices;

    @BindView(R.id.txtClassicBluetooth)
    TextView txtClassicBluetooth;

    /**
     * Requests every entry of PERMISSIONS at once; if any is refused the user is sent to this
     * app's system settings page, otherwise the enable request is launched.
     */
    private ActivityResultLauncher<String[]> permissionListener;
    /**
     * Launches the system enable request; only RESULT_OK leaves the toggle on, any other result
     * turns it back off.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    private ProgressDialog progressDialog;

    BluetoothScanDevicesAdapter deviceAdapter;
    /**
     * Changed in place by the scan callback and followed by notifyDataSetChanged on deviceAdapter,
     * which was built from this list.
     */
    List<BleDevice> deviceBeenArrayList;
    /**
     * MAC addresses already listed, used to drop repeat scan results; kept in step with
     * deviceBeenArrayList.
     */
    List<String> addresses;

    /**
     * Device last tapped; set back to null whenever a new scan is started from txt_scanDevices.
     */
    public BleDevice selectedDevice;

    /**
     * Runtime Bluetooth permissions; checkForPermissionBTPermission needs every one of them
     * granted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_scan);
        ButterKnife.bind(this);

        // Keeps the toggle in step when Bluetooth is turned on or off outside this screen;
        // unregistered again in onDestroy.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(receiverBluetooth,intentFilter);

        button = findViewById(R.id.img_goBackScanBluetooth);
        // The on-screen back arrow cancels any scan, disconnects all devices and destroys
        // BleManager before closing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BleManager.getInstance().cancelScan();
                BleManager.getInstance().disconnectAllDevice();
                BleManager.getInstance().destroy();
                finish();
            }
        });

        permissionListener = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
            // containsValue(false) is true as soon as any one of the requested permissions was
            // refused.
            if(permissions.containsValue(false)){
                Toast.makeText(this, R.string.locaiton_permission_required, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }else {
               openBluetoothAndroid13();
            }
        });

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result of the system request to enable Bluetooth
            if(!(result.getResultCode() == Activity.RESULT_OK )){
                toggle_bluetoothSwitch.setChecked(false);
                Toast.makeText(this, getString(R.string.bluetooth_is_not_open), Toast.LENGTH_SHORT).show();
            }
        });


        deviceBeenArrayList = new ArrayList<>();
        addresses = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);


        if (!this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, getString(R.string.ble_not_supported),
                    Toast.LENGTH_SHORT).show();
            finish();
        }

        // BleManager must be initialised here, before the isBlueEnable check and the startScan
        // call further down use it.
        initBluetooth();


        deviceAdapter = new BluetoothScanDevicesAdapter(this.deviceBeenArrayList);

        // A staggered grid with one vertical column, which lays the rows out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycler_ble_devices.setLayoutManager(staggeredGridLayoutManager);
        recycler_ble_devices.setItemAnimator(new DefaultItemAnimator());
        recycler_ble_devices.setNestedScrollingEnabled(false);
        recycler_ble_devices.setAdapter(deviceAdapter);

        recycler_ble_devices.addOnItemTouchListener(new RecyclerItemClickListener(this, recycler_ble_devices, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used as an index into deviceBeenArrayList, the list the adapter was
                // built from; the scan is cancelled before the connection screen opens.
                selectedDevice = deviceBeenArrayList.get(position);
                BleManager.getInstance().cancelScan();
                Intent intent = new Intent(BluetoothScanActivity.this, BluetoothConnectionActivity.class);
                intent.putExtra("selectedDevice",selectedDevice);
                startActivity(intent);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // Sets the toggle to the current adapter state and scans at once only when Bluetooth is
        // already on.
        if(!BleManager.getInstance().isBlueEnable()){
            toggle_bluetoothSwitch.setChecked(false);
        }else {
            toggle_bluetoothSwitch.setChecked(true);
            startScan();
        }


    }

    /**
     * Initialises BleManager with the application context and sets 4 reconnect attempts 3000 ms
     * apart, a 40000 ms connect timeout, a 25000 ms operation timeout, and scans that end after
     * 30000 ms.
     */
    private void initBluetooth() {
        BleManager.getInstance().init(getApplication());

        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(4, 3000)
                .setConnectOverTime(40000)
                .setOperateTimeout(25000);

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(30000 )
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * onScanStarted clears both lists and shows the scanning text, onScanning adds each new named
     * device, and onScanFinished, after the 30000 ms scan timeout set in initBluetooth, restores
     * the scan text.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                txt_scanDevices.setText(R.string.scanning);
                deviceBeenArrayList.clear();
                addresses.clear();
                deviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // A result is added only if its address is not listed yet and it has a name, so
                // nameless advertisers never appear; for example, ten results from one MAC add a
                // single row.
                if(!addresses.contains(result.getDevice().getAddress()) && result.getName() != null){
                    addresses.add(result.getMac());
                    deviceBeenArrayList.add(result);
                    deviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                txt_scanDevices.setText(getString(R.string.scan));
            }
        });
    }

    /**
     * Restarts scanning: any running scan is cancelled and all devices disconnected first, and
     * exceptions from those calls are only printed, so startScan still runs.
     */
    @OnClick(R.id.txt_scanDevices)
    public void scanDevices(){
        selectedDevice = null;
        if(BleManager.getInstance().isBlueEnable()){
            try {
                BleManager.getInstance().cancelScan();
                BleManager.getInstance().disconnectAllDevice();
            }catch (Exception e){
                e.printStackTrace();
            }

            startScan();

        }else {
            Toast.makeText(this, getString(R.string.please_enabled_bluetooth), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.txtClassicBluetooth)
    public void openClassicBluetooth(){
        startActivity(new Intent(this, ClassicBluetoothActivity.class));
    }


    /**
     * Runs after the click has already flipped the toggle, so isChecked() is the state the user
     * asked for. Turning on shows a progress dialog for two seconds on every Android version;
     * turning off shows it only below Android 13, where BleManager disables the adapter directly.
     */
    @OnClick(R.id.toggle_bluetoothSwitch)
    public void toggleBluetooth(){
        String loaderText = getString(R.string.enabling_bluetooth_please_wait);
        if(!toggle_bluetoothSwitch.isChecked()){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                openBluetoothDisableDialog();
            }else {
                BleManager.getInstance().disableBluetooth();
                startCountDownAndShowProgress(getString(R.string.disabling_bluetooth_please_wait));
            }
        }else {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                bluetoothForAndroid13();
            }else {
                BleManager.getInstance().enableBluetooth();
            }


            startCountDownAndShowProgress(loaderText);
        }

    }

    /**
     * Shows the progress dialog with the given text and hides it when a 2000 ms timer ends; it
     * waits a fixed time and does not watch the adapter state.
     */
    private void startCountDownAndShowProgress(String text){
        showProgress(text);
        new CountDownTimer(2000,1000){

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }.start();
    }

    /**
     * System back releases BleManager here. The on-screen back arrow releases it in its own handler.
     */
    @Override
    public void onBackPressed() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Shows only if the dialog is not already up and the activity is not destroyed, so a second
     * toggle within two seconds keeps the first message.
     */
    private void showProgress(String loaderText) {
        if(progressDialog != null &&!progressDialog.isShowing() && !this.isDestroyed()){
            progressDialog.setMessage(loaderText);
            progressDialog.show();
        }
    }

    /**
     * Dismisses only while showing and while the activity is alive, so a timer that finishes after
     * destruction does nothing.
     */
    private void hideProgress(){
        if(progressDialog != null && progressDialog.isShowing() && !this.isDestroyed()){
            progressDialog.dismiss();
        }
    }

    private void requestForBtPermission13() {
        if(checkForPermissionBTPermission()){
            openBluetoothAndroid13();
        }else {
            requestMandatoryPermission();
        }
    }

    /**
     * Returns false at the first permission in PERMISSIONS that is not granted, and true only when
     * all of them are.
     */
    private Boolean checkForPermissionBTPermission() {
        for(String permission : PERMISSIONS){
            if(!permissionGranted(permission)){
                return false;
            }
        }
        return true;
    }

    private Boolean permissionGranted(String permission) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        return ActivityCompat.checkSelfPermission(this, permission) == 0;
    }

    private void requestMandatoryPermission() {
        permissionListener.launch(PERMISSIONS);
    }

    /**
     * Uses activityResultLauncher so that a refusal turns the toggle back off.
     */
    private void openBluetoothAndroid13() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activityResultLauncher.launch(intent);
    }
    @Override
    public void onDestroy() {
        // Unregisters the receiver added in onCreate and dismisses a progress dialog that is still
        // showing before the window goes away.
        unregisterReceiver(receiverBluetooth);
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The positive button carries the "no" label and puts the toggle back on; the negative button
     * carries "yes" and opens the system Bluetooth settings, where the user turns Bluetooth off.
     */
    private void openBluetoothDisableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.do_you_want_to_turn_off_the_bluetooth);

        builder.setPositiveButton(R.string.no, (di,i)-> {
            toggle_bluetoothSwitch.setChecked(true);
            di.dismiss();
        });

        builder.setNegativeButton(R.string.yes,(di,i)-> {
            Toast.makeText(BluetoothScanActivity.this, getString(R.string.turn_off_bluetooth), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        });

        builder.create().show();
    }

    /**
     * STATE_OFF unchecks the toggle and STATE_ON checks it; the turning-on and turning-off states,
     * or a missing extra read as ERROR, leave it unchanged.
     */
    private final BroadcastReceiver receiverBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state){
                    case BluetoothAdapter.STATE_OFF:
                        toggle_bluetoothSwitch.setChecked(false);
                        break;

                    case BluetoothAdapter.STATE_ON:
                        toggle_bluetoothSwitch.setChecked(true);
                        break;
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the adapter state on return, for example from Bluetooth settings or the
        // permission screen.
        toggle_bluetoothSwitch.setChecked(BleManager.getInstance().isBlueEnable());
    }

    /**
     * Sends the enable request only when the adapter is off. The toggle is set on as soon as the
     * request is sent, before the user answers.
     */
    private void bluetoothForAndroid13(){
        BluetoothAdapter bluetoothAdapter = getSystemService(BluetoothManager.class).getAdapter();
        if(!bluetoothAdapter.isEnabled()){
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            // The enable request needs BLUETOOTH_CONNECT; without it the permissions are requested first
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                requestMandatoryPermission();
                return;
            }
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            toggle_bluetoothSwitch.setChecked(true);
        }
    }

}
