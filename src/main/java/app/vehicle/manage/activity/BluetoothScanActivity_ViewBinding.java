/*
 * Binds BluetoothScanActivity's annotated fields to views found under a source view and wires the
 * click handlers toggleBluetooth, scanDevices and openClassicBluetooth. The one-argument
 * constructor uses the activity window's decor view as that source. Each clickable view is also
 * held in its own field so unbind can remove its listener later; unbind clears the activity's
 * fields and may run only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BluetoothScanActivity_ViewBinding implements Unbinder {
  private BluetoothScanActivity target;

  private View view7f0a0804;

  private View view7f0a0888;

  private View view7f0a0852;

  public BluetoothScanActivity_ViewBinding(BluetoothScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and castView fail when a view with the id is missing or has the wrong type,
   * and the description string names the field and method that need it. DebouncingOnClickListener
   * drops rapid repeat clicks before calling the handler.
   */
  public BluetoothScanActivity_ViewBinding(final BluetoothScanActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_ble_devices = Utils.findRequiredViewAsType(source, R.id.recycler_ble_devices, "field 'recycler_ble_devices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toggle_bluetoothSwitch, "field 'toggle_bluetoothSwitch' and method 'toggleBluetooth'");
    target.toggle_bluetoothSwitch = Utils.castView(view, R.id.toggle_bluetoothSwitch, "field 'toggle_bluetoothSwitch'", ToggleButton.class);
    view7f0a0804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBluetooth();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_scanDevices, "field 'txt_scanDevices' and method 'scanDevices'");
    target.txt_scanDevices = Utils.castView(view, R.id.txt_scanDevices, "field 'txt_scanDevices'", TextView.class);
    view7f0a0888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClassicBluetooth, "field 'txtClassicBluetooth' and method 'openClassicBluetooth'");
    target.txtClassicBluetooth = Utils.castView(view, R.id.txtClassicBluetooth, "field 'txtClassicBluetooth'", TextView.class);
    view7f0a0852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClassicBluetooth();
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothScanActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_ble_devices = null;
    target.toggle_bluetoothSwitch = null;
    target.txt_scanDevices = null;
    target.txtClassicBluetooth = null;

    view7f0a0804.setOnClickListener(null);
    view7f0a0804 = null;
    view7f0a0888.setOnClickListener(null);
    view7f0a0888 = null;
    view7f0a0852.setOnClickListener(null);
    view7f0a0852 = null;
  }
}
