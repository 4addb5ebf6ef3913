/*
 * Wires ClassicBluetoothActivity's views to its fields and click handlers, and undoes this on
 * unbind. The constructor looks up each view by ID in the source view, which is the window's decor
 * view by default, and stores the cast view in the activity's field. It attaches debounced
 * listeners that call toggleBluetooth, scanDevice and onClickBack. The three clickable views are
 * kept in fields so unbind can detach their listeners later, and unbind must come after the
 * constructor and may run only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassicBluetoothActivity_ViewBinding implements Unbinder {
  private ClassicBluetoothActivity target;

  private View view7f0a0804;

  private View view7f0a0860;

  private View view7f0a03b3;

  public ClassicBluetoothActivity_ViewBinding(ClassicBluetoothActivity target) {
    // Binding against the decor view means any view in the activity's window can be found by its
    // ID.
    this(target, target.getWindow().getDecorView());
  }

  public ClassicBluetoothActivity_ViewBinding(final ClassicBluetoothActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the same view instance is
    // cast and receives the listener.
    view = Utils.findRequiredView(source, R.id.toggle_bluetoothSwitch, "field 'toggle_bluetoothSwitch' and method 'toggleBluetooth'");
    target.toggle_bluetoothSwitch = Utils.castView(view, R.id.toggle_bluetoothSwitch, "field 'toggle_bluetoothSwitch'", ToggleButton.class);
    view7f0a0804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBluetooth();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtScanDevice, "field 'txtScanDevice' and method 'scanDevice'");
    target.txtScanDevice = Utils.castView(view, R.id.txtScanDevice, "field 'txtScanDevice'", AppCompatTextView.class);
    view7f0a0860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanDevice();
      }
    });
    // The back image gets a listener but no activity field, so this binding holds the only
    // reference used for unbind.
    view = Utils.findRequiredView(source, R.id.img_goBackScanBluetooth, "method 'onClickBack'");
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ClassicBluetoothActivity target = this.target;
    // A second unbind call fails here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toggle_bluetoothSwitch = null;
    target.txtScanDevice = null;

    view7f0a0804.setOnClickListener(null);
    view7f0a0804 = null;
    view7f0a0860.setOnClickListener(null);
    view7f0a0860 = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
  }
}
