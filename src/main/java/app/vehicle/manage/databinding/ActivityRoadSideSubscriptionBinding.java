/*
 * Binds the activity_road_side_subscription layout to non-null references to sixteen named
 * children: eight EditText fields, a RadioGroup, two RadioButton options, two SearchableSpinner
 * views from the app's helper package, a back image, a submit text view and a header TextView.
 * inflate builds the tree from the layout resource and hands it to bind. bind finds every ID in a
 * fixed order under the LinearLayout root. It then either passes all sixteen views to the private
 * constructor or throws for the first ID that is absent, so callers never get a partly bound
 * instance.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.SearchableSpinner;

public final class ActivityRoadSideSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtColor;

  @NonNull
  public final EditText edtEngineNumber;

  @NonNull
  public final EditText edtOwner;

  @NonNull
  public final EditText edtOwnerPhone;

  @NonNull
  public final EditText edtPlateNumber;

  @NonNull
  public final EditText edtVariant;

  @NonNull
  public final EditText edtVinNumber;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final AppCompatImageView imgGoBackVehicleInfo;

  /**
   * The group and its two buttons are each looked up by their own ID, so code can reach a button
   * directly without walking the group's children.
   */
  @NonNull
  public final RadioGroup radioGroupVehicleType;

  @NonNull
  public final RadioButton rbVehicleType2w;

  @NonNull
  public final RadioButton rbVehicleType4w;

  /**
   * SearchableSpinner is an app class, not a framework widget; the view found under this ID must
   * be of that class for bind's assignment to succeed.
   */
  @NonNull
  public final SearchableSpinner spinnerVehicleBrand;

  @NonNull
  public final SearchableSpinner spinnerVehicleModel;

  @NonNull
  public final AppCompatTextView submitRsaDetails;

  @NonNull
  public final TextView textVehicleNameSubscriptionHeader;

  /**
   * Takes the root and the sixteen views in the same order as the fields; only bind calls it,
   * after every lookup returned non-null.
   */
  private ActivityRoadSideSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtColor, @NonNull EditText edtEngineNumber, @NonNull EditText edtOwner,
      @NonNull EditText edtOwnerPhone, @NonNull EditText edtPlateNumber,
      @NonNull EditText edtVariant, @NonNull EditText edtVinNumber, @NonNull EditText edtYear,
      @NonNull AppCompatImageView imgGoBackVehicleInfo, @NonNull RadioGroup radioGroupVehicleType,
      @NonNull RadioButton rbVehicleType2w, @NonNull RadioButton rbVehicleType4w,
      @NonNull SearchableSpinner spinnerVehicleBrand, @NonNull SearchableSpinner spinnerVehicleModel,
      @NonNull AppCompatTextView submitRsaDetails,
      @NonNull TextView textVehicleNameSubscriptionHeader) {
    this.rootView = rootView;
    this.edtColor = edtColor;
    this.edtEngineNumber = edtEngineNumber;
    this.edtOwner = edtOwner;
    this.edtOwnerPhone = edtOwnerPhone;
    this.edtPlateNumber = edtPlateNumber;
    this.edtVariant = edtVariant;
    this.edtVinNumber = edtVinNumber;
    this.edtYear = edtYear;
    this.imgGoBackVehicleInfo = imgGoBackVehicleInfo;
    this.radioGroupVehicleType = radioGroupVehicleType;
    this.rbVehicleType2w = rbVehicleType2w;
    this.rbVehicleType4w = rbVehicleType4w;
    this.spinnerVehicleBrand = spinnerVehicleBrand;
    this.spinnerVehicleModel = spinnerVehicleModel;
    this.submitRsaDetails = submitRsaDetails;
    this.textVehicleNameSubscriptionHeader = textVehicleNameSubscriptionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build LayoutParams, so the root's layout_ attributes
    // in the XML take no effect until the view is put in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadSideSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind then casts; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_road_side_subscription, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the view is added here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // Each break jumps past the return to the throw below, with id left at the lookup that failed.
    // If both edt_year and submit_rsa_details are missing, the message names edt_year, because it
    // is the eighth lookup and submit_rsa_details is the fifteenth.
    missingId: {
      id = R.id.edt_color;
      // The declared type of the local drives the unchecked generic result, so a view of a
      // different class under this ID throws ClassCastException here, not the missing-view
      // exception.
      EditText edtColor = ViewBindings.findChildViewById(rootView, id);
      if (edtColor == null) {
        break missingId;
      }

      id = R.id.edt_engine_number;
      EditText edtEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtEngineNumber == null) {
        break missingId;
      }

      id = R.id.edt_owner;
      EditText edtOwner = ViewBindings.findChildViewById(rootView, id);
      if (edtOwner == null) {
        break missingId;
      }

      id = R.id.edt_owner_phone;
      EditText edtOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerPhone == null) {
        break missingId;
      }

      id = R.id.edt_plateNumber;
      EditText edtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPlateNumber == null) {
        break missingId;
      }

      id = R.id.edt_variant;
      EditText edtVariant = ViewBindings.findChildViewById(rootView, id);
      if (edtVariant == null) {
        break missingId;
      }

      id = R.id.edt_vin_number;
      EditText edtVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtVinNumber == null) {
        break missingId;
      }

      id = R.id.edt_year;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.img_goBackVehicleInfo;
      AppCompatImageView imgGoBackVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackVehicleInfo == null) {
        break missingId;
      }

      id = R.id.radioGroup_vehicle_type;
      RadioGroup radioGroupVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVehicleType == null) {
        break missingId;
      }

      id = R.id.rb_vehicle_type_2w;
      RadioButton rbVehicleType2w = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleType2w == null) {
        break missingId;
      }

      id = R.id.rb_vehicle_type_4w;
      RadioButton rbVehicleType4w = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleType4w == null) {
        break missingId;
      }

      id = R.id.spinner_vehicleBrand;
      SearchableSpinner spinnerVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleBrand == null) {
        break missingId;
      }

      id = R.id.spinner_vehicleModel;
      SearchableSpinner spinnerVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleModel == null) {
        break missingId;
      }

      id = R.id.submit_rsa_details;
      AppCompatTextView submitRsaDetails = ViewBindings.findChildViewById(rootView, id);
      if (submitRsaDetails == null) {
        break missingId;
      }

      id = R.id.text_vehicleNameSubscriptionHeader;
      TextView textVehicleNameSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNameSubscriptionHeader == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ActivityRoadSideSubscriptionBinding((LinearLayout) rootView, edtColor,
          edtEngineNumber, edtOwner, edtOwnerPhone, edtPlateNumber, edtVariant, edtVinNumber,
          edtYear, imgGoBackVehicleInfo, radioGroupVehicleType, rbVehicleType2w, rbVehicleType4w,
          spinnerVehicleBrand, spinnerVehicleModel, submitRsaDetails,
          textVehicleNameSubscriptionHeader);
    }
    // getResourceName gives the package-qualified name of the ID that failed, so the message
    // identifies the view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
