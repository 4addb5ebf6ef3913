/*
 * Connects AddDeviceActivity to its layout. The three input fields are only stored. The submit
 * text and the IMEI and activation-code scanner icons are stored as well and given debounced click
 * listeners that call addDevice, scanImei and scanActivationCode. The views that have listeners
 * are also kept in view7f0e… fields, so unbind() can detach them.
 */
package app.vehicle.manage.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the device name, IMEI and activation code fields of AddDeviceActivity, the two scanner
 * icons and the submit button, with their click handlers.
 */
public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * view7f0e028b, view7f0e0289 and view7f0e0288 hold the views whose listeners unbind() must
   * remove.
   */
  private View view7f0e028b;

  private View view7f0e0289;

  private View view7f0e0288;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.edtDeviceName = Utils.findRequiredViewAsType(source, R.id.edtDeviceName, "field 'edtDeviceName'", AppCompatEditText.class);
    target.edtDeviceImeiNumber = Utils.findRequiredViewAsType(source, R.id.edtDeviceImeiNumber, "field 'edtDeviceImeiNumber'", AppCompatEditText.class);
    target.edtActivationCode = Utils.findRequiredViewAsType(source, R.id.edtActivationCode, "field 'edtActivationCode'", AppCompatEditText.class);
    // One lookup serves both the txtSubmitDevice field and the addDevice listener; a view of
    // another type throws at the cast.
    view = Utils.findRequiredView(source, R.id.txtSubmitDevice, "field 'txtSubmitDevice' and method 'addDevice'");
    target.txtSubmitDevice = Utils.castView(view, R.id.txtSubmitDevice, "field 'txtSubmitDevice'", AppCompatTextView.class);
    view7f0e028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgImeiScanner, "field 'imgImeiScanner' and method 'scanImei'");
    target.imgImeiScanner = Utils.castView(view, R.id.imgImeiScanner, "field 'imgImeiScanner'", AppCompatImageView.class);
    view7f0e0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanImei();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgActivationScanner, "field 'imgActivationScanner' and method 'scanActivationCode'");
    target.imgActivationScanner = Utils.castView(view, R.id.imgActivationScanner, "field 'imgActivationScanner'", AppCompatImageView.class);
    view7f0e0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanActivationCode();
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDeviceName = null;
    target.edtDeviceImeiNumber = null;
    target.edtActivationCode = null;
    target.txtSubmitDevice = null;
    target.imgImeiScanner = null;
    target.imgActivationScanner = null;

    // Clearing the listeners stops the three views from keeping the activity alive through the
    // target their listeners captured.
    view7f0e028b.setOnClickListener(null);
    view7f0e028b = null;
    view7f0e0289.setOnClickListener(null);
    view7f0e0289 = null;
    view7f0e0288.setOnClickListener(null);
    view7f0e0288 = null;
  }
}
