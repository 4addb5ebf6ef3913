/*
 * Wires the tracker-info screen's widgets to its activity: the binding constructor finds each view
 * in the given root, stores it in the activity's field and attaches listeners that forward spinner
 * selections and clicks to activity methods. A later unbind() reverses this, nulling the
 * activity's fields and detaching every listener so the views no longer hold the activity.
 * unbind() may be called only once per binding.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrackerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value marks this binding as already
   * released.
   */
  private TrackerInfoActivity target;

  /**
   * Listener-bearing views are kept here so unbind() can detach them after the activity's fields
   * are nulled; the scanner and submit views have no activity field at all, so these references
   * are their only handles.
   */
  private View vehicleTypeViewRef;
  private View mobileScannerViewRef;
  private View scannerViewRef;
  private View submitViewRef;

  public TrackerInfoActivity_ViewBinding(TrackerInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TrackerInfoActivity_ViewBinding(final TrackerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the description string if the
    // id is absent or the view is not of the requested class.
    target.edt_merchantId = Utils.findRequiredViewAsType(source, R.id.edt_merchantId, "field 'edt_merchantId'", android.widget.EditText.class);
    target.edt_vehicleName = Utils.findRequiredViewAsType(source, R.id.edt_trackerVehicleName, "field 'edt_vehicleName'", android.widget.EditText.class);
    target.edt_trackerMobileNumber = Utils.findRequiredViewAsType(source, R.id.edt_trackerMobileNumber, "field 'edt_trackerMobileNumber'", android.widget.EditText.class);
    target.edt_imeiNumber = Utils.findRequiredViewAsType(source, R.id.edt_trackerImeiNumber, "field 'edt_imeiNumber'", android.widget.EditText.class);
    target.edt_userName = Utils.findRequiredViewAsType(source, R.id.edt_trackerUsername, "field 'edt_userName'", android.widget.EditText.class);
    target.edt_userMobile = Utils.findRequiredViewAsType(source, R.id.edt_trackerUserMobile, "field 'edt_userMobile'", android.widget.EditText.class);
    target.edt_emailId = Utils.findRequiredViewAsType(source, R.id.edt_trackerEmailId, "field 'edt_emailId'", android.widget.EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_trackerAddress, "field 'edt_address'", android.widget.EditText.class);
    target.visibleLayout = Utils.findRequiredViewAsType(source, R.id.visibleLayout, "field 'visibleLayout'", LinearLayout.class);
    // One lookup serves both the field cast and the listener, so the spinner is found once; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.spinner_vehicleType, "field 'vehicleType' and method 'onVehicleSelection'");
    target.vehicleType = Utils.castView(view, R.id.spinner_vehicleType, "field 'vehicleType'", android.widget.Spinner.class);
    vehicleTypeViewRef = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is forwarded; the parent, row view and row id are dropped.
        target.onVehicleSelection(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.edt_fitterId = Utils.findRequiredViewAsType(source, R.id.edt_fitterId, "field 'edt_fitterId'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_barcodeScanner_mobile_number, "field 'img_barcodeScanner_mobile_number' and method 'clickMobileScanner'");
    target.img_barcodeScanner_mobile_number = Utils.castView(view, R.id.img_barcodeScanner_mobile_number, "field 'img_barcodeScanner_mobile_number'", androidx.appcompat.widget.AppCompatImageView.class);
    mobileScannerViewRef = view;
    // Butter Knife's debouncing listener drops a rapid repeat click, so clickMobileScanner is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMobileScanner();
      }
    });
    // Bound for its click only, with no activity field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.img_barcodeScanner, "method 'onClickScanner'");
    scannerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trackerInfoSubmit, "method 'submit'");
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    TrackerInfoActivity target = this.target;
    // A second unbind() throws rather than silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_merchantId = null;
    target.edt_vehicleName = null;
    target.edt_trackerMobileNumber = null;
    target.edt_imeiNumber = null;
    target.edt_userName = null;
    target.edt_userMobile = null;
    target.edt_emailId = null;
    target.edt_address = null;
    target.visibleLayout = null;
    target.vehicleType = null;
    target.edt_fitterId = null;
    target.img_barcodeScanner_mobile_number = null;

    ((AdapterView<?>) vehicleTypeViewRef).setOnItemSelectedListener(null);
    vehicleTypeViewRef = null;
    mobileScannerViewRef.setOnClickListener(null);
    mobileScannerViewRef = null;
    scannerViewRef.setOnClickListener(null);
    scannerViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}
