/*
 * Connects VehicleInfoActivity to its layout. The constructor looks up each view by id and stores
 * it in a field of the activity. For clickable views it also attaches a debouncing listener that
 * calls one handler method on the activity. Views that have a click handler are also kept in
 * private fields here, so unbind can detach exactly those listeners later; views bound only as
 * fields are not kept. unbind reverses the work once, clearing the activity's fields and every
 * listener, and a second call throws. Binding must run after the activity's content view is set,
 * because every lookup is required and fails when an id is absent.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity between construction and unbind. The view fields hold the views that got
 * listeners, so unbind can reach the same instances again.
 */
public class VehicleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here marks this binder as already
   * unbound, which unbind checks before touching anything.
   */
  private VehicleInfoActivity target;

  /**
   * Each view field below is assigned right after its listener's view is found. unbind calls
   * setOnClickListener(null) on it and then drops the reference. The activity's own fields are
   * cleared separately.
   */
  private View view7f0a07d2;

  private View view7f0a06f5;

  private View view7f0a077b;

  private View view7f0a07dc;

  private View view7f0a07da;

  private View view7f0a0720;

  private View view7f0a0770;

  private View view7f0a07d1;

  private View view7f0a070a;

  private View view7f0a074b;

  private View view7f0a06d3;

  private View view7f0a07ba;

  private View view7f0a07d9;

  private View view7f0a07db;

  private View view7f0a07d7;

  private View view7f0a07dd;

  private View view7f0a0769;

  private View view7f0a06e9;

  private View view7f0a06bd;

  private View view7f0a03bc;

  private View view7f0a077c;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, including
   * the content set by setContentView. Calling this before the layout is set makes the first
   * required lookup throw.
   */
  public VehicleInfoActivity_ViewBinding(VehicleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. The target is final because each anonymous
   * listener captures it and calls its handler, so the views keep the activity reachable until
   * unbind removes those listeners.
   */
  public VehicleInfoActivity_ViewBinding(final VehicleInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and puts the description string
    // into the message. castView then checks that the view is a TextView before it is assigned to
    // the activity field. The shared local view is reused for each id that also needs a listener.
    view = Utils.findRequiredView(source, R.id.text_vehicleNumber, "field 'vehicleNumberText' and method 'onClickVehicleNumber'");
    target.vehicleNumberText = Utils.castView(view, R.id.text_vehicleNumber, "field 'vehicleNumberText'", TextView.class);
    view7f0a07d2 = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled by a post
    // on the main thread. A fast double tap therefore runs onClickVehicleNumber once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_dateAdded, "field 'dateAddedText' and method 'onClickDateAdded'");
    target.dateAddedText = Utils.castView(view, R.id.text_dateAdded, "field 'dateAddedText'", TextView.class);
    view7f0a06f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateAdded();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_registrationCertificate, "field 'registrationCertificateText' and method 'onClickRegistrationCertificate'");
    target.registrationCertificateText = Utils.castView(view, R.id.text_registrationCertificate, "field 'registrationCertificateText'", TextView.class);
    view7f0a077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegistrationCertificate();
      }
    });
    // The handler each listener calls is fixed here by its exact method name on the activity, for
    // example onClickPollutionCertificate here and onClickinsuranceCertificate below. Renaming a
    // handler in the activity breaks the matching call in this constructor.
    view = Utils.findRequiredView(source, R.id.text_viewPollutionImage, "field 'pollutionImageText' and method 'onClickPollutionCertificate'");
    target.pollutionImageText = Utils.castView(view, R.id.text_viewPollutionImage, "field 'pollutionImageText'", TextView.class);
    view7f0a07dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPollutionCertificate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_viewInsuranceImage, "field 'insuranceImageText' and method 'onClickinsuranceCertificate'");
    target.insuranceImageText = Utils.castView(view, R.id.text_viewInsuranceImage, "field 'insuranceImageText'", TextView.class);
    view7f0a07da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickinsuranceCertificate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_insuranceExpiryDate, "field 'insuranceDateText' and method 'onClickInsuranceExpiryDate'");
    target.insuranceDateText = Utils.castView(view, R.id.text_insuranceExpiryDate, "field 'insuranceDateText'", TextView.class);
    view7f0a0720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInsuranceExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pollutionExpiryDate, "field 'pollutionDateText' and method 'onClickPollutionExpiryDate'");
    target.pollutionDateText = Utils.castView(view, R.id.text_pollutionExpiryDate, "field 'pollutionDateText'", TextView.class);
    view7f0a0770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPollutionExpiryDate();
      }
    });
    // The subscription expiry date is a field only. findRequiredViewAsType does the lookup and the
    // type check in one call, and because no listener is attached, this view is not retained by
    // the binder.
    target.subscriptionDateText = Utils.findRequiredViewAsType(source, R.id.text_subscriptionExpiryDate, "field 'subscriptionDateText'", TextView.class);
    // The header view is both a field and clickable; a tap calls onClickVehicleName.
    view = Utils.findRequiredView(source, R.id.text_vehicleNameSubscriptionHeader, "field 'headerText' and method 'onClickVehicleName'");
    target.headerText = Utils.castView(view, R.id.text_vehicleNameSubscriptionHeader, "field 'headerText'", TextView.class);
    view7f0a07d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleName();
      }
    });
    // The fitness, national permit, five-year permit and tax expiry views below follow the same
    // pattern, each with its own date handler. The matching image views further down call separate
    // onView handlers.
    view = Utils.findRequiredView(source, R.id.text_fitnessExpiryDate, "field 'text_fitnessExpiryDate' and method 'onClickFitnessExpiryDate'");
    target.text_fitnessExpiryDate = Utils.castView(view, R.id.text_fitnessExpiryDate, "field 'text_fitnessExpiryDate'", TextView.class);
    view7f0a070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFitnessExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_nationalPermitExpiryDate, "field 'text_nationalPermitExpiryDate' and method 'onClickNationalExpiryDate'");
    target.text_nationalPermitExpiryDate = Utils.castView(view, R.id.text_nationalPermitExpiryDate, "field 'text_nationalPermitExpiryDate'", TextView.class);
    view7f0a074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNationalExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_5YearsPermitExpiryDate, "field 'text_5YearsPermitExpiryDate' and method 'onClickYearExpiryDate'");
    target.text_5YearsPermitExpiryDate = Utils.castView(view, R.id.text_5YearsPermitExpiryDate, "field 'text_5YearsPermitExpiryDate'", TextView.class);
    view7f0a06d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYearExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_taxExpiryDate, "field 'text_taxExpiryDate' and method 'onClickTaxExpiryDate'");
    target.text_taxExpiryDate = Utils.castView(view, R.id.text_taxExpiryDate, "field 'text_taxExpiryDate'", TextView.class);
    view7f0a07ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTaxExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_viewFitnessImage, "field 'text_viewFitnessImage' and method 'onViewFitnessImage'");
    target.text_viewFitnessImage = Utils.castView(view, R.id.text_viewFitnessImage, "field 'text_viewFitnessImage'", TextView.class);
    view7f0a07d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFitnessImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_viewNationalPermitImage, "field 'text_viewNationalPermitImage' and method 'onViewNationalPermitImage'");
    target.text_viewNationalPermitImage = Utils.castView(view, R.id.text_viewNationalPermitImage, "field 'text_viewNationalPermitImage'", TextView.class);
    view7f0a07db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewNationalPermitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view5YearsPermitImage, "field 'text_view5YearsPermitImage' and method 'onView5YearPermitImage'");
    target.text_view5YearsPermitImage = Utils.castView(view, R.id.text_view5YearsPermitImage, "field 'text_view5YearsPermitImage'", TextView.class);
    view7f0a07d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView5YearPermitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_viewTaxImage, "field 'text_viewTaxImage' and method 'onViewTaxImage'");
    target.text_viewTaxImage = Utils.castView(view, R.id.text_viewTaxImage, "field 'text_viewTaxImage'", TextView.class);
    view7f0a07dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTaxImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_plateNumber, "field 'text_plateNumber' and method 'onClickPlateNumber'");
    target.text_plateNumber = Utils.castView(view, R.id.text_plateNumber, "field 'text_plateNumber'", TextView.class);
    view7f0a0769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlateNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_chasisNumber, "field 'text_chassisNumber' and method 'onClickChassisNumber'");
    target.text_chassisNumber = Utils.castView(view, R.id.text_chasisNumber, "field 'text_chassisNumber'", TextView.class);
    view7f0a06e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChassisNumber();
      }
    });
    // Driver, IMEI, brand, model and layout views are fields only. The autocomplete fields are
    // checked as AutoCompleteTextView and the layouts as LinearLayout, so changing their type in
    // the layout makes the cast throw at bind time rather than later.
    target.text_driverNumber = Utils.findRequiredViewAsType(source, R.id.text_driverNumber, "field 'text_driverNumber'", TextView.class);
    target.text_driverName = Utils.findRequiredViewAsType(source, R.id.text_driverName, "field 'text_driverName'", TextView.class);
    target.text_imeiNumber = Utils.findRequiredViewAsType(source, R.id.text_imeiNumber, "field 'text_imeiNumber'", TextView.class);
    target.layout_imeiNumber = Utils.findRequiredViewAsType(source, R.id.layout_imeiNumber, "field 'layout_imeiNumber'", LinearLayout.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driverInfo, "field 'driverInfo'", LinearLayout.class);
    target.autoCompleteBrand = Utils.findRequiredViewAsType(source, R.id.autoCompleteBrand, "field 'autoCompleteBrand'", AutoCompleteTextView.class);
    target.autoCompleteModel = Utils.findRequiredViewAsType(source, R.id.autoCompleteModel, "field 'autoCompleteModel'", AutoCompleteTextView.class);
    // The next service date is the last clickable field; it is retained like the others so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.textNextServiceDate, "field 'textNextServiceDate' and method 'onClickNextServiceDate'");
    target.textNextServiceDate = Utils.castView(view, R.id.textNextServiceDate, "field 'textNextServiceDate'", TextView.class);
    view7f0a06bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextServiceDate();
      }
    });
    // Phone layout, phone text and odometer reset views are bound as fields with no listener.
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.odometer_reset = Utils.findRequiredViewAsType(source, R.id.odometer_reset, "field 'odometer_reset'", TextView.class);
    // The back image and the renew-subscription view get listeners but no activity field, so their
    // description strings name only the method. They are still retained so unbind can clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_goBackVehicleInfo, "method 'onClickGoBackVehicleInfo'");
    view7f0a03bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBackVehicleInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_renewSubscription, "method 'onClickRenewSubscription'");
    view7f0a077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenewSubscription();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and clears it before doing anything else, so a second call sees null and throws
    // IllegalStateException instead of running the cleanup again.
    VehicleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, including the field-only views, so
    // the activity stops holding the views after unbind.
    target.vehicleNumberText = null;
    target.dateAddedText = null;
    target.registrationCertificateText = null;
    target.pollutionImageText = null;
    target.insuranceImageText = null;
    target.insuranceDateText = null;
    target.pollutionDateText = null;
    target.subscriptionDateText = null;
    target.headerText = null;
    target.text_fitnessExpiryDate = null;
    target.text_nationalPermitExpiryDate = null;
    target.text_5YearsPermitExpiryDate = null;
    target.text_taxExpiryDate = null;
    target.text_viewFitnessImage = null;
    target.text_viewNationalPermitImage = null;
    target.text_view5YearsPermitImage = null;
    target.text_viewTaxImage = null;
    target.text_plateNumber = null;
    target.text_chassisNumber = null;
    target.text_driverNumber = null;
    target.text_driverName = null;
    target.text_imeiNumber = null;
    target.layout_imeiNumber = null;
    target.driverInfo = null;
    target.autoCompleteBrand = null;
    target.autoCompleteModel = null;
    target.textNextServiceDate = null;
    target.layoutPhone = null;
    target.textPhone = null;
    target.odometer_reset = null;

    // Detaches each listener before dropping its reference. Each listener captures the activity,
    // so leaving it on a view would keep the activity reachable through the view tree. These
    // fields are used without null checks, so unbind relies on the constructor having finished.
    view7f0a07d2.setOnClickListener(null);
    view7f0a07d2 = null;
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a077b.setOnClickListener(null);
    view7f0a077b = null;
    view7f0a07dc.setOnClickListener(null);
    view7f0a07dc = null;
    view7f0a07da.setOnClickListener(null);
    view7f0a07da = null;
    view7f0a0720.setOnClickListener(null);
    view7f0a0720 = null;
    view7f0a0770.setOnClickListener(null);
    view7f0a0770 = null;
    view7f0a07d1.setOnClickListener(null);
    view7f0a07d1 = null;
    view7f0a070a.setOnClickListener(null);
    view7f0a070a = null;
    view7f0a074b.setOnClickListener(null);
    view7f0a074b = null;
    view7f0a06d3.setOnClickListener(null);
    view7f0a06d3 = null;
    view7f0a07ba.setOnClickListener(null);
    view7f0a07ba = null;
    view7f0a07d9.setOnClickListener(null);
    view7f0a07d9 = null;
    view7f0a07db.setOnClickListener(null);
    view7f0a07db = null;
    view7f0a07d7.setOnClickListener(null);
    view7f0a07d7 = null;
    view7f0a07dd.setOnClickListener(null);
    view7f0a07dd = null;
    view7f0a0769.setOnClickListener(null);
    view7f0a0769 = null;
    view7f0a06e9.setOnClickListener(null);
    view7f0a06e9 = null;
    view7f0a06bd.setOnClickListener(null);
    view7f0a06bd = null;
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    view7f0a077c.setOnClickListener(null);
    view7f0a077c = null;
  }
}
