/*
 * Maps the vehicle-documents layout, a LinearLayout root, onto nine typed fields: six
 * AppCompatTextViews and three AppCompatImageViews. The inflate overloads inflate
 * R.layout.activity_vehicle_documents without attaching, optionally add the root to parent, and
 * then call bind. bind resolves the nine ids in the same order the fields are declared and builds
 * the instance through the private constructor only once all are found. The fields are final, so
 * the references stay fixed for the binding's lifetime while the views' contents can still change.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityVehicleDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an AppCompatTextView despite the btn prefix, so the view with id
   * btn_addVehicleDocuments must be an AppCompatTextView or a subclass. A plain Button there would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnAddVehicleDocuments;

  @NonNull
  public final AppCompatImageView imgFitImage1;

  @NonNull
  public final AppCompatImageView imgFitImage2;

  @NonNull
  public final AppCompatImageView imgUploadRc;

  @NonNull
  public final AppCompatTextView txtInsuranceRenewalDate;

  @NonNull
  public final AppCompatTextView txtPollutionCheckDate;

  @NonNull
  public final AppCompatTextView txtSkipVehicleDocuments;

  @NonNull
  public final AppCompatTextView txtUploadLicense;

  @NonNull
  public final AppCompatTextView txtUploadRc;

  private ActivityVehicleDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddVehicleDocuments, @NonNull AppCompatImageView imgFitImage1,
      @NonNull AppCompatImageView imgFitImage2, @NonNull AppCompatImageView imgUploadRc,
      @NonNull AppCompatTextView txtInsuranceRenewalDate,
      @NonNull AppCompatTextView txtPollutionCheckDate,
      @NonNull AppCompatTextView txtSkipVehicleDocuments,
      @NonNull AppCompatTextView txtUploadLicense, @NonNull AppCompatTextView txtUploadRc) {
    this.rootView = rootView;
    this.btnAddVehicleDocuments = btnAddVehicleDocuments;
    this.imgFitImage1 = imgFitImage1;
    this.imgFitImage2 = imgFitImage2;
    this.imgUploadRc = imgUploadRc;
    this.txtInsuranceRenewalDate = txtInsuranceRenewalDate;
    this.txtPollutionCheckDate = txtPollutionCheckDate;
    this.txtSkipVehicleDocuments = txtSkipVehicleDocuments;
    this.txtUploadLicense = txtUploadLicense;
    this.txtUploadRc = txtUploadRc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; returning parent instead would
    // break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_vehicle_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so the break leaves the failing id behind. For
      // example, if only txt_upload_license is absent, the first seven lookups succeed and the
      // message names txt_upload_license.
      id = R.id.btn_addVehicleDocuments;
      AppCompatTextView btnAddVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.img_fit_image_1;
      AppCompatImageView imgFitImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFitImage1 == null) {
        break missingId;
      }

      id = R.id.img_fit_image_2;
      AppCompatImageView imgFitImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFitImage2 == null) {
        break missingId;
      }

      id = R.id.img_upload_rc;
      AppCompatImageView imgUploadRc = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadRc == null) {
        break missingId;
      }

      id = R.id.txt_insurance_renewal_date;
      AppCompatTextView txtInsuranceRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceRenewalDate == null) {
        break missingId;
      }

      id = R.id.txt_pollution_check_date;
      AppCompatTextView txtPollutionCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPollutionCheckDate == null) {
        break missingId;
      }

      id = R.id.txt_skip_vehicle_documents;
      AppCompatTextView txtSkipVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.txt_upload_license;
      AppCompatTextView txtUploadLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadLicense == null) {
        break missingId;
      }

      id = R.id.txt_upload_rc;
      AppCompatTextView txtUploadRc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadRc == null) {
        break missingId;
      }

      // Arguments follow constructor order, which has two adjacent image parameters and several
      // same-typed text parameters. Swapping two AppCompatTextView arguments would still compile
      // but bind the wrong views.
      return new ActivityVehicleDocumentsBinding((LinearLayout) rootView, btnAddVehicleDocuments,
          imgFitImage1, imgFitImage2, imgUploadRc, txtInsuranceRenewalDate, txtPollutionCheckDate,
          txtSkipVehicleDocuments, txtUploadLicense, txtUploadRc);
    }
    // getResourceName gives the package-qualified entry name for id, and it runs only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
