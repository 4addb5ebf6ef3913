/*
 * Binds ClassicBluetoothConnectionActivity's name text, three status icons, mobilize switch and
 * retry link to its fields, and routes clicks to mobilize, onClickRetry and goBackClick. Each view
 * is looked up by ID in the source view and cast to the field's type. Views with handlers get a
 * debounced listener and are kept in fields here. unbind clears the activity's fields and the
 * listeners, and rejects a second call.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassicBluetoothConnectionActivity_ViewBinding implements Unbinder {
  private ClassicBluetoothConnectionActivity target;

  private View view7f0a0814;

  private View view7f0a0887;

  private View view7f0a03a3;

  public ClassicBluetoothConnectionActivity_ViewBinding(ClassicBluetoothConnectionActivity target) {
    // The one-argument form binds against the window's decor view, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassicBluetoothConnectionActivity_ViewBinding(final ClassicBluetoothConnectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_bleDeviceName = Utils.findRequiredViewAsType(source, R.id.text_bleDeviceName, "field 'text_bleDeviceName'", TextView.class);
    // The toggle is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.toggle_mobilizeSwitch, "field 'toggle_mobilizeSwitch' and method 'mobilize'");
    target.toggle_mobilizeSwitch = Utils.castView(view, R.id.toggle_mobilizeSwitch, "field 'toggle_mobilizeSwitch'", ToggleButton.class);
    view7f0a0814 = view;
    // The listener only forwards to mobilize; the toggle's own checked-state change happens before
    // mobilize runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobilize();
      }
    });
    target.ic_ble_status_connected = Utils.findRequiredViewAsType(source, R.id.ic_ble_status_connected, "field 'ic_ble_status_connected'", AppCompatImageView.class);
    target.ic_ble_status_imeiChecked = Utils.findRequiredViewAsType(source, R.id.ic_ble_status_imeiChecked, "field 'ic_ble_status_imeiChecked'", AppCompatImageView.class);
    target.ic_ble_status_authorised = Utils.findRequiredViewAsType(source, R.id.ic_ble_status_authorised, "field 'ic_ble_status_authorised'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_retryConnection, "field 'txt_retryConnection' and method 'onClickRetry'");
    target.txt_retryConnection = Utils.castView(view, R.id.txt_retryConnection, "field 'txt_retryConnection'", AppCompatTextView.class);
    view7f0a0887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    // The back image needs no field, so it is kept only in view7f0a03a3 for unbind.
    view = Utils.findRequiredView(source, R.id.img_goBackConnectionBluetooth, "method 'goBackClick'");
    view7f0a03a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClassicBluetoothConnectionActivity target = this.target;
    // Rejects a repeated unbind, because the target and view fields were already nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_bleDeviceName = null;
    target.toggle_mobilizeSwitch = null;
    target.ic_ble_status_connected = null;
    target.ic_ble_status_imeiChecked = null;
    target.ic_ble_status_authorised = null;
    target.txt_retryConnection = null;

    // Each listener is detached before its reference is dropped so the views stop calling into the
    // activity.
    view7f0a0814.setOnClickListener(null);
    view7f0a0814 = null;
    view7f0a0887.setOnClickListener(null);
    view7f0a0887 = null;
    view7f0a03a3.setOnClickListener(null);
    view7f0a03a3 = null;
  }
}
