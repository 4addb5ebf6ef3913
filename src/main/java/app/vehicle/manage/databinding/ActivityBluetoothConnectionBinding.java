/*
 * Wraps the activity_bluetooth_connection layout, whose root is a ConstraintLayout holding three
 * status icons, a back icon, a device-name text, a toggle button and a retry text. inflate builds
 * that tree and hands its root to bind. bind locates the seven children by id and returns a
 * binding holding them, or throws, naming the first id not found. getRoot and the root cast use
 * ConstraintLayout, so the layout's top element must be that type.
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

public final class ActivityBluetoothConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private and reached only from bind after every lookup succeeded, so all seven fields are
   * non-null.
   */
  private ActivityBluetoothConnectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent rather than
    // the layout root, and bind would then receive parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run from ic_ble_status_authorised to txt_retryConnection. If only text_bleDeviceName
    // is missing, the first four lookups pass, id is R.id.text_bleDeviceName at the break, and the
    // remaining two are never looked up.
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

      return new ActivityBluetoothConnectionBinding((ConstraintLayout) rootView,
          icBleStatusAuthorised, icBleStatusConnected, icBleStatusImeiChecked,
          imgGoBackConnectionBluetooth, textBleDeviceName, toggleMobilizeSwitch,
          txtRetryConnection);
    }
    // Converts the recorded int id into its resource name for the message, so the exception
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
