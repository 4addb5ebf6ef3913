/*
 * Binds the Bluetooth connection fragment's layout to its three BLE status icons, back button,
 * device-name text, mobilize toggle and retry text. The two inflate overloads build the view tree
 * and hand its root to bind. bind searches for seven children in a fixed order and constructs the
 * binding only when every one is present. When one is missing it throws a NullPointerException
 * naming the first absent id, so callers never receive a binding with a null field.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class BluetoothConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three status icons are looked up in the order authorised, connected, imeiChecked. When
   * several are missing, that order decides which id the error names.
   */
  @NonNull
  public final AppCompatImageView icBleStatusAuthorised;

  @NonNull
  public final AppCompatImageView icBleStatusConnected;

  @NonNull
  public final AppCompatImageView icBleStatusImeiChecked;

  @NonNull
  public final AppCompatImageView imgGoBackConnectionBluetooth;

  @NonNull
  public final TextView textBleDeviceName;

  @NonNull
  public final ToggleButton toggleMobilizeSwitch;

  @NonNull
  public final AppCompatTextView txtRetryConnection;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private BluetoothConnectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBleStatusAuthorised,
      @NonNull AppCompatImageView icBleStatusConnected,
      @NonNull AppCompatImageView icBleStatusImeiChecked,
      @NonNull AppCompatImageView imgGoBackConnectionBluetooth,
      @NonNull TextView textBleDeviceName, @NonNull ToggleButton toggleMobilizeSwitch,
      @NonNull AppCompatTextView txtRetryConnection) {
    this.rootView = rootView;
    this.icBleStatusAuthorised = icBleStatusAuthorised;
    this.icBleStatusConnected = icBleStatusConnected;
    this.icBleStatusImeiChecked = icBleStatusImeiChecked;
    this.imgGoBackConnectionBluetooth = imgGoBackConnectionBluetooth;
    this.textBleDeviceName = textBleDeviceName;
    this.toggleMobilizeSwitch = toggleMobilizeSwitch;
    this.txtRetryConnection = txtRetryConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it while still returning the
    // layout's own root, since attaching is false here.
    View root = inflater.inflate(R.layout.bluetooth_connection_fragment, parent, false);
    if (attachToParent) {
      // Done after inflating so the returned binding still wraps the layout root rather than the
      // parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothConnectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control jumps past the return to the error lines, with id holding the value set
    // just before the failed lookup. For example, a missing toggle_mobilizeSwitch leaves id equal
    // to R.id.toggle_mobilizeSwitch and skips the txt_retryConnection lookup.
    missingId: {
      id = R.id.ic_ble_status_authorised;
      AppCompatImageView icBleStatusAuthorised = ViewBindings.findChildViewById(rootView, id);
      if (icBleStatusAuthorised == null) {
        break missingId;
      }

      id = R.id.ic_ble_status_connected;
      AppCompatImageView icBleStatusConnected = ViewBindings.findChildViewById(rootView, id);
      if (icBleStatusConnected == null) {
        break missingId;
      }

      id = R.id.ic_ble_status_imeiChecked;
      AppCompatImageView icBleStatusImeiChecked = ViewBindings.findChildViewById(rootView, id);
      if (icBleStatusImeiChecked == null) {
        break missingId;
      }

      id = R.id.img_goBackConnectionBluetooth;
      AppCompatImageView imgGoBackConnectionBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackConnectionBluetooth == null) {
        break missingId;
      }

      id = R.id.text_bleDeviceName;
      TextView textBleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textBleDeviceName == null) {
        break missingId;
      }

      id = R.id.toggle_mobilizeSwitch;
      ToggleButton toggleMobilizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleMobilizeSwitch == null) {
        break missingId;
      }

      id = R.id.txt_retryConnection;
      AppCompatTextView txtRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryConnection == null) {
        break missingId;
      }

      return new BluetoothConnectionFragmentBinding((ConstraintLayout) rootView,
          icBleStatusAuthorised, icBleStatusConnected, icBleStatusImeiChecked,
          imgGoBackConnectionBluetooth, textBleDeviceName, toggleMobilizeSwitch, txtRetryConnection);
    }
    // getResourceName gives the full package:type/entry name, so the message is readable without
    // mapping numbers back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
