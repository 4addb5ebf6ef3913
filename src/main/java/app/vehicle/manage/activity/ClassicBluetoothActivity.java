/*
 * Runs a Bluetooth discovery screen through the Bluetooth library wrapper. onCreate wires the
 * device list and the wrapper's state and discovery callbacks, which update the toggle, the scan
 * label and the shared devices list. onStart and onStop tie the wrapper to the screen being
 * visible, and onActivityResult passes the enable prompt's answer back to it. scanDevice refills
 * devices through onDeviceFound, DeviceAdapter shows them, and a tapped row goes through
 * openDevice.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.databinding.ItemBluetoothDeviceBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.aflak.bluetooth.Bluetooth;
import me.aflak.bluetooth.interfaces.BluetoothCallback;
import me.aflak.bluetooth.interfaces.DiscoveryCallback;

/**
 * Finds classic (non-BLE) Bluetooth relays nearby. The toggle follows the adapter state, scan
 * lists the named devices found, and tapping one stops the scan and opens
 * ClassicBluetoothConnectionActivity with that device.
 */
public class ClassicBluetoothActivity extends AppCompatActivity {

    /**
     * Request code sent with the scan permission prompt that scanDevice raises.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 3;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.toggle_bluetoothSwitch)
    ToggleButton toggle_bluetoothSwitch;

    @BindView(R.id.txtScanDevice)
    AppCompatTextView txtScanDevice;

    /**
     * Created in onCreate; every other method uses it without a null check, so none of them may
     * run before onCreate.
     */
    private Bluetooth bluetooth;
    /**
     * The found devices in display order. The discovery callback and scanDevice write it and
     * DeviceAdapter reads it, all on the main thread.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private DeviceAdapter deviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic_bluetooth);
        // ButterKnife.bind must follow setContentView so that the @BindView fields and @OnClick
        // methods find their views.
        ButterKnife.bind(this);

        deviceAdapter = new DeviceAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(deviceAdapter);

        bluetooth = new Bluetooth(this);
        // Discovery and state callbacks then arrive on the main thread.
        bluetooth.setCallbackOnUI(this);
        bluetooth.setBluetoothCallback(new BluetoothCallback() {
            @Override
            public void onBluetoothTurningOn() {
            }

            @Override
            public void onBluetoothOn() {
                // Keeps the toggle in step when the adapter comes on, including after the user
                // accepts the enable prompt.
                toggle_bluetoothSwitch.setChecked(true);
            }

            @Override
            public void onBluetoothTurningOff() {
            }

            @Override
            public void onBluetoothOff() {
                // Discovery ends when the adapter goes off, so the label goes back to scan as
                // well.
                toggle_bluetoothSwitch.setChecked(false);
                txtScanDevice.setText(R.string.scan);
            }

            @Override
            public void onUserDeniedActivation() {
                // The tap had already checked the toggle; a refused prompt unchecks it again.
                toggle_bluetoothSwitch.setChecked(false);
                Toast.makeText(ClassicBluetoothActivity.this, R.string.bluetooth_is_not_open, Toast.LENGTH_SHORT).show();
            }
        });
        bluetooth.setDiscoveryCallback(new DiscoveryCallback() {
            @Override
            public void onDiscoveryStarted() {
                txtScanDevice.setText(R.string.scanning);
            }

            @Override
            public void onDiscoveryFinished() {
                txtScanDevice.setText(R.string.scan);
            }

            @Override
            public void onDeviceFound(BluetoothDevice device) {
                // Unnamed devices are skipped, and a device found twice is listed once.
                if (device.getName() != null && !devices.contains(device)) {
                    devices.add(device);
                    // Only the new last row is announced, so the rows already shown are not
                    // rebound.
                    deviceAdapter.notifyItemInserted(devices.size() - 1);
                }
            }

            @Override
            public void onDevicePaired(BluetoothDevice device) {
            }

            @Override
            public void onDeviceUnpaired(BluetoothDevice device) {
            }

            @Override
            public void onError(int errorCode) {
                // A failed scan restores the scan label so the user can start again.
                txtScanDevice.setText(R.string.scan);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        bluetooth.onStart();
        // The adapter may have been switched elsewhere while the screen was stopped, so the toggle
        // is re-read on every start.
        toggle_bluetoothSwitch.setChecked(bluetooth.isEnabled());
    }

    @Override
    protected void onStop() {
        // onStop unregisters the library's receivers, which also ends a running scan's reports.
        bluetooth.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer to the enable prompt reaches onBluetoothOn or onUserDeniedActivation.
        bluetooth.onActivityResult(requestCode, resultCode);
    }

    /**
     * The toggle has already flipped when this runs. Switching on asks the user through the
     * system prompt; from Android 13 an app cannot switch the adapter off, so Bluetooth settings
     * open instead.
     */
    @OnClick(R.id.toggle_bluetoothSwitch)
    void toggleBluetooth() {
        if (toggle_bluetoothSwitch.isChecked()) {
            if (!bluetooth.isEnabled()) {
                // If the adapter is already on, a tap that checks the toggle does nothing more.
                bluetooth.showEnableDialog(this);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Sets the toggle back to the adapter's real state, since the tap unchecked it without
            // switching anything off.
            toggle_bluetoothSwitch.setChecked(bluetooth.isEnabled());
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } else {
            // Below Android 13 the adapter is switched off directly; onBluetoothOff then confirms
            // the unchecked toggle.
            bluetooth.disable();
        }
    }

    /**
     * Every scan starts from an empty list. Missing scan permissions are asked for first, and the
     * user scans again after granting them.
     */
    @OnClick(R.id.txtScanDevice)
    void scanDevice() {
        if (!bluetooth.isEnabled()) {
            Toast.makeText(this, R.string.please_enabled_bluetooth, Toast.LENGTH_LONG).show();
            return;
        }
        // From Android 12, discovery needs BLUETOOTH_SCAN, and BLUETOOTH_CONNECT is needed to read
        // device names; on older versions discovery results need fine location.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // If any one permission is missing, the whole set is requested and this tap ends
                // without scanning.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
                return;
            }
        }
        // Stops a discovery already in progress so the new one starts from the beginning. The list
        // is then emptied, and the adapter redraws it as a whole because every row is gone.
        bluetooth.stopScanning();
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        bluetooth.startScanning();
    }

    @OnClick(R.id.img_goBackScanBluetooth)
    void onClickBack() {
        finish();
    }

    private void openDevice(BluetoothDevice device) {
        // Discovery is cancelled before the next screen takes the device, since a running scan
        // competes with a connection on the same adapter.
        bluetooth.stopScanning();
        Intent intent = new Intent(this, ClassicBluetoothConnectionActivity.class);
        // BluetoothDevice is Parcelable, and the receiving activity must read it back under the
        // key selectedDevice.
        intent.putExtra("selectedDevice", device);
        startActivity(intent);
    }

    /**
     * An inner, non-static class, so it reads the activity's devices list and calls openDevice
     * directly.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemBluetoothDeviceBinding item;

            ViewHolder(ItemBluetoothDeviceBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BluetoothDevice device = devices.get(position);
            holder.item.bluetoothDeviceName.setText(device.getName());
            // The listener is set again on every bind, with the device at this position captured,
            // so a recycled row always opens the device it shows.
            holder.item.getRoot().setOnClickListener(v -> openDevice(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
