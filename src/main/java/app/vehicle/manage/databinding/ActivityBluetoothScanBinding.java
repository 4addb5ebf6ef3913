/*
 * Wraps the activity_bluetooth_scan layout: two toggle buttons, a back icon, a settings container,
 * a RecyclerView and two text views under a LinearLayout root. Inflating goes through inflate,
 * which always returns bind(root). bind resolves the seven views by id before constructing the
 * binding through its private constructor. Any id absent from the layout makes bind throw a
 * NullPointerException carrying the resource name of the first missing one, so a successful
 * binding always has every field set.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityBluetoothScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton cutoffSwitch;

  @NonNull
  public final AppCompatImageView imgGoBackScanBluetooth;

  /**
   * A container found by id inside the tree, separate from rootView although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutAdditionalSettings;

  @NonNull
  public final RecyclerView recyclerBleDevices;

  @NonNull
  public final ToggleButton toggleBluetoothSwitch;

  @NonNull
  public final AppCompatTextView txtClassicBluetooth;

  @NonNull
  public final AppCompatTextView txtScanDevices;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivityBluetoothScanBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton cutoffSwitch, @NonNull AppCompatImageView imgGoBackScanBluetooth,
      @NonNull LinearLayout layoutAdditionalSettings, @NonNull RecyclerView recyclerBleDevices,
      @NonNull ToggleButton toggleBluetoothSwitch, @NonNull AppCompatTextView txtClassicBluetooth,
      @NonNull AppCompatTextView txtScanDevices) {
    this.rootView = rootView;
    this.cutoffSwitch = cutoffSwitch;
    this.imgGoBackScanBluetooth = imgGoBackScanBluetooth;
    this.layoutAdditionalSettings = layoutAdditionalSettings;
    this.recyclerBleDevices = recyclerBleDevices;
    this.toggleBluetoothSwitch = toggleBluetoothSwitch;
    this.txtClassicBluetooth = txtClassicBluetooth;
    this.txtScanDevices = txtScanDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bluetooth_scan, parent, false);
    // parent must be non-null when this is true. The root is added after inflation, so a bind
    // failure below still leaves root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in the order cutoffSwitch, img_goBackScanBluetooth,
    // layout_additional_settings, recycler_ble_devices, toggle_bluetoothSwitch,
    // txtClassicBluetooth, txt_scanDevices. Only the first missing one is reported: a layout
    // lacking both recycler_ble_devices and txt_scanDevices yields a message naming
    // recycler_ble_devices.
    missingId: {
      id = R.id.cutoffSwitch;
      ToggleButton cutoffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cutoffSwitch == null) {
        break missingId;
      }

      id = R.id.img_goBackScanBluetooth;
      AppCompatImageView imgGoBackScanBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackScanBluetooth == null) {
        break missingId;
      }

      id = R.id.layout_additional_settings;
      LinearLayout layoutAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.recycler_ble_devices;
      RecyclerView recyclerBleDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBleDevices == null) {
        break missingId;
      }

      id = R.id.toggle_bluetoothSwitch;
      ToggleButton toggleBluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleBluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.txtClassicBluetooth;
      AppCompatTextView txtClassicBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (txtClassicBluetooth == null) {
        break missingId;
      }

      id = R.id.txt_scanDevices;
      AppCompatTextView txtScanDevices = ViewBindings.findChildViewById(rootView, id);
      if (txtScanDevices == null) {
        break missingId;
      }

      // Reached with all seven views found; the LinearLayout cast throws ClassCastException if the
      // layout root has another type.
      return new ActivityBluetoothScanBinding((LinearLayout) rootView, cutoffSwitch,
          imgGoBackScanBluetooth, layoutAdditionalSettings, recyclerBleDevices,
          toggleBluetoothSwitch, txtClassicBluetooth, txtScanDevices);
    }
    // id still holds the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
