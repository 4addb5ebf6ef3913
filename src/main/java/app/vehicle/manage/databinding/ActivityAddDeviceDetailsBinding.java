/*
 * Wraps the activity_add_device_details layout. The inflate methods build the view tree and pass
 * its root to bind. bind finds the brand and model pickers, the chassis, odometer and plate
 * inputs, the scan icon, the add button and the skip text by id, and stores them in final fields.
 * The constructor is private, so an instance exists only after every lookup in bind has succeeded.
 * Otherwise bind throws, naming the first id it could not find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityAddDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteBrand;

  @NonNull
  public final AutoCompleteTextView autoCompleteModel;

  @NonNull
  public final AppCompatTextView btnAddDeviceDetails;

  @NonNull
  public final AppCompatEditText edtChassiNumber;

  @NonNull
  public final AppCompatEditText edtOdometerReading;

  @NonNull
  public final AppCompatEditText edtPlateNumber;

  @NonNull
  public final AppCompatImageView imgScanChassiNumber;

  @NonNull
  public final AppCompatTextView txtSkipDeviceRegister;

  /**
   * Private so that only bind can build an instance, which guarantees that none of the fields is
   * null.
   */
  private ActivityAddDeviceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteBrand,
      @NonNull AutoCompleteTextView autoCompleteModel,
      @NonNull AppCompatTextView btnAddDeviceDetails,
      @NonNull AppCompatEditText edtChassiNumber, @NonNull AppCompatEditText edtOdometerReading,
      @NonNull AppCompatEditText edtPlateNumber, @NonNull AppCompatImageView imgScanChassiNumber,
      @NonNull AppCompatTextView txtSkipDeviceRegister) {
    this.rootView = rootView;
    this.autoCompleteBrand = autoCompleteBrand;
    this.autoCompleteModel = autoCompleteModel;
    this.btnAddDeviceDetails = btnAddDeviceDetails;
    this.edtChassiNumber = edtChassiNumber;
    this.edtOdometerReading = edtOdometerReading;
    this.edtPlateNumber = edtPlateNumber;
    this.imgScanChassiNumber = imgScanChassiNumber;
    this.txtSkipDeviceRegister = txtSkipDeviceRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. parent is passed only so
    // the root receives layout parameters suited to it, and the attach is done by hand below so
    // that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_device_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set, so later
    // views are not checked. For example, if autoCompleteBrand is found but autoCompleteModel is
    // not, id holds R.id.autoCompleteModel and the message ends with the entry name
    // autoCompleteModel.
    missingId: {
      id = R.id.autoCompleteBrand;
      AutoCompleteTextView autoCompleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBrand == null) {
        break missingId;
      }

      id = R.id.autoCompleteModel;
      AutoCompleteTextView autoCompleteModel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteModel == null) {
        break missingId;
      }

      id = R.id.btn_addDeviceDetails;
      AppCompatTextView btnAddDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeviceDetails == null) {
        break missingId;
      }

      id = R.id.edt_chassiNumber;
      AppCompatEditText edtChassiNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtChassiNumber == null) {
        break missingId;
      }

      id = R.id.edt_odometerReading;
      AppCompatEditText edtOdometerReading = ViewBindings.findChildViewById(rootView, id);
      if (edtOdometerReading == null) {
        break missingId;
      }

      id = R.id.edt_plateNumber;
      AppCompatEditText edtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPlateNumber == null) {
        break missingId;
      }

      id = R.id.img_scan_chassiNumber;
      AppCompatImageView imgScanChassiNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgScanChassiNumber == null) {
        break missingId;
      }

      id = R.id.txt_skip_device_register;
      AppCompatTextView txtSkipDeviceRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipDeviceRegister == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAddDeviceDetailsBinding((LinearLayout) rootView, autoCompleteBrand,
          autoCompleteModel, btnAddDeviceDetails, edtChassiNumber, edtOdometerReading,
          edtPlateNumber, imgScanChassiNumber, txtSkipDeviceRegister);
    }
    // Turns the int id into its package:type/entry name for the message; Resources.getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
