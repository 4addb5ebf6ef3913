/*
 * Connects the vehicle-documents screen's views to its activity: the constructor looks up each
 * view in the supplied root, assigns it to the matching activity field and sets debounced click
 * listeners that call activity handlers for the two date fields, the RC and fit-image pickers,
 * skip and add. unbind() nulls those fields and removes all seven listeners, using the private
 * references kept during binding. The binding is single-use: unbind() must follow the constructor
 * exactly once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VehicleDocumentsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null afterwards signals the bindings have been released.
   */
  private VehicleDocumentsActivity target;

  /**
   * Seven click targets are retained here, one per listener, so unbind() can remove each listener;
   * the skip and add-documents views are reachable only through these references.
   */
  private View insuranceRenewalDateViewRef;
  private View pollutionCheckDateViewRef;
  private View uploadRcViewRef;
  private View fitImage1ViewRef;
  private View fitImage2ViewRef;
  private View skipViewRef;
  private View addDocumentsViewRef;

  public VehicleDocumentsActivity_ViewBinding(VehicleDocumentsActivity target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDocumentsActivity_ViewBinding(final VehicleDocumentsActivity target, View source) {
    this.target = target;

    View view;
    // The date text view is clickable as well as held in a field, so a tap on it calls
    // ClickInsurance_renewal_date.
    view = Utils.findRequiredView(source, R.id.txt_insurance_renewal_date, "field 'txt_insurance_renewal_date' and method 'ClickInsurance_renewal_date'");
    target.txt_insurance_renewal_date = Utils.castView(view, R.id.txt_insurance_renewal_date, "field 'txt_insurance_renewal_date'", AppCompatTextView.class);
    insuranceRenewalDateViewRef = view;
    // Debounced so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickInsurance_renewal_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pollution_check_date, "field 'txt_pollution_check_date' and method 'ClickPollutionCheckDate'");
    target.txt_pollution_check_date = Utils.castView(view, R.id.txt_pollution_check_date, "field 'txt_pollution_check_date'", AppCompatTextView.class);
    pollutionCheckDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickPollutionCheckDate();
      }
    });
    // These two text views are bound as fields only; no click listener is attached to either, so
    // unbind() just nulls them.
    target.txt_upload_rc = Utils.findRequiredViewAsType(source, R.id.txt_upload_rc, "field 'txt_upload_rc'", AppCompatTextView.class);
    target.txt_upload_license = Utils.findRequiredViewAsType(source, R.id.txt_upload_license, "field 'txt_upload_license'", AppCompatTextView.class);
    // Lookups run in order, so a missing id here throws after the earlier listeners are already
    // attached to their views.
    view = Utils.findRequiredView(source, R.id.img_upload_rc, "field 'img_upload_rc' and method 'uploadRc'");
    target.img_upload_rc = Utils.castView(view, R.id.img_upload_rc, "field 'img_upload_rc'", ImageView.class);
    uploadRcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadRc();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fit_image_1, "field 'img_fit_image_1' and method 'addFitImage1'");
    target.img_fit_image_1 = Utils.castView(view, R.id.img_fit_image_1, "field 'img_fit_image_1'", ImageView.class);
    fitImage1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFitImage1();
      }
    });
    // Each fit-image view gets its own handler, addFitImage1 or addFitImage2, so the activity can
    // tell which slot was tapped.
    view = Utils.findRequiredView(source, R.id.img_fit_image_2, "field 'img_fit_image_2' and method 'addFitImage2'");
    target.img_fit_image_2 = Utils.castView(view, R.id.img_fit_image_2, "field 'img_fit_image_2'", ImageView.class);
    fitImage2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFitImage2();
      }
    });
    // Only the click is bound here; the activity keeps no field for the skip view.
    view = Utils.findRequiredView(source, R.id.txt_skip_vehicle_documents, "method 'skipVehicleDocumentScreen'");
    skipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipVehicleDocumentScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addVehicleDocuments, "method 'addDocuments'");
    addDocumentsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDocuments();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDocumentsActivity target = this.target;
    // Calling unbind() again throws instead of repeating the teardown on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_insurance_renewal_date = null;
    target.txt_pollution_check_date = null;
    target.txt_upload_rc = null;
    target.txt_upload_license = null;
    target.img_upload_rc = null;
    target.img_fit_image_1 = null;
    target.img_fit_image_2 = null;

    // Each listener is removed before its reference is dropped; once the field is null the view
    // could not be reached to detach it.
    insuranceRenewalDateViewRef.setOnClickListener(null);
    insuranceRenewalDateViewRef = null;
    pollutionCheckDateViewRef.setOnClickListener(null);
    pollutionCheckDateViewRef = null;
    uploadRcViewRef.setOnClickListener(null);
    uploadRcViewRef = null;
    fitImage1ViewRef.setOnClickListener(null);
    fitImage1ViewRef = null;
    fitImage2ViewRef.setOnClickListener(null);
    fitImage2ViewRef = null;
    skipViewRef.setOnClickListener(null);
    skipViewRef = null;
    addDocumentsViewRef.setOnClickListener(null);
    addDocumentsViewRef = null;
  }
}
