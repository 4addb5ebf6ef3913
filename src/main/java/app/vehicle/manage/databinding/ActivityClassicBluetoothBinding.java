/*
 * Binds the classic Bluetooth screen layout: two toggle buttons, a back image, a settings
 * container, a RecyclerView and a scan text view under a LinearLayout root. Each way of creating
 * it goes through bind, either directly or via an inflate overload. bind resolves six ids in a
 * fixed order and builds the object only when all are found; otherwise it throws naming the first
 * missing id. The instance holds plain references to the views the layout created and does no
 * lookups afterwards.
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

public final class ActivityClassicBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton cutoffSwitch;

  @NonNull
  public final AppCompatImageView imgGoBackScanBluetooth;

  @NonNull
  public final LinearLayout layoutAdditionalSettings;

  /**
   * bind sets no adapter on it, so the caller must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToggleButton toggleBluetoothSwitch;

  @NonNull
  public final AppCompatTextView txtScanDevice;

  /**
   * Private, so every instance comes from bind, which passes only views it found; none of the
   * fields can be null.
   */
  private ActivityClassicBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton cutoffSwitch, @NonNull AppCompatImageView imgGoBackScanBluetooth,
      @NonNull LinearLayout layoutAdditionalSettings, @NonNull RecyclerView recycler,
      @NonNull ToggleButton toggleBluetoothSwitch, @NonNull AppCompatTextView txtScanDevice) {
    this.rootView = rootView;
    this.cutoffSwitch = cutoffSwitch;
    this.imgGoBackScanBluetooth = imgGoBackScanBluetooth;
    this.layoutAdditionalSettings = layoutAdditionalSettings;
    this.recycler = recycler;
    this.toggleBluetoothSwitch = toggleBluetoothSwitch;
    this.txtScanDevice = txtScanDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot itself, for example as the
    // screen content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the explicit addView below attaches
    // the view instead, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_classic_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if cutoffSwitch and recycler are both absent, only
      // cutoffSwitch is reported.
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

      id = R.id.recycler;
      // The found view is cast to RecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toggle_bluetoothSwitch;
      ToggleButton toggleBluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleBluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.txtScanDevice;
      AppCompatTextView txtScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtScanDevice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityClassicBluetoothBinding((LinearLayout) rootView, cutoffSwitch,
          imgGoBackScanBluetooth, layoutAdditionalSettings, recycler, toggleBluetoothSwitch,
          txtScanDevice);
    }
    // The message carries the full resource name of the id left by the break, for example one
    // ending in id/txtScanDevice when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
