package app.vehicle.manage.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.databinding.ItemBluetoothDeviceBinding;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Lists the BLE devices found by a scan, one name per row. The scan screen shares the list with
 * this adapter, adds to it in place and handles row taps itself.
 */
public class BluetoothScanDevicesAdapter extends RecyclerView.Adapter<BluetoothScanDevicesAdapter.ViewHolder> {

    private final List<BleDevice> deviceList;

    public BluetoothScanDevicesAdapter(List<BleDevice> deviceList) {
        this.deviceList = deviceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The scan only keeps devices that report a name.
        holder.binding.bluetoothDeviceName.setText(deviceList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBluetoothDeviceBinding binding;

        ViewHolder(ItemBluetoothDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
