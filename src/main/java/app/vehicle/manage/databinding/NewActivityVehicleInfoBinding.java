/*
 * Wraps the views of the new_activity_vehicle_info layout in a typed holder, so callers read
 * fields instead of searching by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called alone on a tree that was inflated elsewhere. bind looks up
 * each required child by id in a fixed order and calls the private constructor only after all of
 * them are found. The first absent id becomes an exception, so a returned instance never holds a
 * null field. The instance keeps view references and has no other state.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Holds one final reference per looked-up view plus the layout root. bind is the only caller of
 * the private constructor and checks each lookup for null first, so every field stays non-null for
 * the life of the instance.
 */
public final class NewActivityVehicleInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. The cast in bind fixes its type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so the view under this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteBrand;

  @NonNull
  public final AutoCompleteTextView autoCompleteModel;

  @NonNull
  public final LinearLayout driverInfo;

  /**
   * Declared as AppCompatImageView. The assignment in bind throws ClassCastException if the view
   * under img_goBackVehicleInfo is of some other class.
   */
  @NonNull
  public final AppCompatImageView imgGoBackVehicleInfo;

  @NonNull
  public final LinearLayout layoutImeiNumber;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView odometerReset;

  @NonNull
  public final TextView text5YearsPermitExpiryDate;

  @NonNull
  public final TextView textChasisNumber;

  @NonNull
  public final TextView textDateAdded;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textDriverNumber;

  @NonNull
  public final TextView textFitnessExpiryDate;

  @NonNull
  public final TextView textImeiNumber;

  @NonNull
  public final TextView textInsuranceExpiryDate;

  @NonNull
  public final TextView textNationalPermitExpiryDate;

  @NonNull
  public final TextView textNextServiceDate;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPlateNumber;

  @NonNull
  public final TextView textPollutionExpiryDate;

  @NonNull
  public final TextView textRegistrationCertificate;

  @NonNull
  public final TextView textRenewSubscription;

  @NonNull
  public final TextView textSubscriptionExpiryDate;

  @NonNull
  public final TextView textTaxExpiryDate;

  @NonNull
  public final TextView textVehicleNameSubscriptionHeader;

  @NonNull
  public final TextView textVehicleNumber;

  @NonNull
  public final TextView textView5YearsPermitImage;

  @NonNull
  public final TextView textViewFitnessImage;

  @NonNull
  public final TextView textViewInsuranceImage;

  @NonNull
  public final TextView textViewNationalPermitImage;

  @NonNull
  public final TextView textViewPollutionImage;

  @NonNull
  public final TextView textViewTaxImage;

  /**
   * Private, so an instance can only come from bind. It stores each argument as given and does no
   * checking of its own.
   */
  private NewActivityVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteBrand,
      @NonNull AutoCompleteTextView autoCompleteModel, @NonNull LinearLayout driverInfo,
      @NonNull AppCompatImageView imgGoBackVehicleInfo, @NonNull LinearLayout layoutImeiNumber,
      @NonNull LinearLayout layoutPhone, @NonNull TextView odometerReset,
      @NonNull TextView text5YearsPermitExpiryDate, @NonNull TextView textChasisNumber,
      @NonNull TextView textDateAdded, @NonNull TextView textDriverName,
      @NonNull TextView textDriverNumber, @NonNull TextView textFitnessExpiryDate,
      @NonNull TextView textImeiNumber, @NonNull TextView textInsuranceExpiryDate,
      @NonNull TextView textNationalPermitExpiryDate, @NonNull TextView textNextServiceDate,
      @NonNull TextView textPhone, @NonNull TextView textPlateNumber,
      @NonNull TextView textPollutionExpiryDate, @NonNull TextView textRegistrationCertificate,
      @NonNull TextView textRenewSubscription, @NonNull TextView textSubscriptionExpiryDate,
      @NonNull TextView textTaxExpiryDate, @NonNull TextView textVehicleNameSubscriptionHeader,
      @NonNull TextView textVehicleNumber, @NonNull TextView textView5YearsPermitImage,
      @NonNull TextView textViewFitnessImage, @NonNull TextView textViewInsuranceImage,
      @NonNull TextView textViewNationalPermitImage, @NonNull TextView textViewPollutionImage,
      @NonNull TextView textViewTaxImage) {
    this.rootView = rootView;
    this.autoCompleteBrand = autoCompleteBrand;
    this.autoCompleteModel = autoCompleteModel;
    this.driverInfo = driverInfo;
    this.imgGoBackVehicleInfo = imgGoBackVehicleInfo;
    this.layoutImeiNumber = layoutImeiNumber;
    this.layoutPhone = layoutPhone;
    this.odometerReset = odometerReset;
    this.text5YearsPermitExpiryDate = text5YearsPermitExpiryDate;
    this.textChasisNumber = textChasisNumber;
    this.textDateAdded = textDateAdded;
    this.textDriverName = textDriverName;
    this.textDriverNumber = textDriverNumber;
    this.textFitnessExpiryDate = textFitnessExpiryDate;
    this.textImeiNumber = textImeiNumber;
    this.textInsuranceExpiryDate = textInsuranceExpiryDate;
    this.textNationalPermitExpiryDate = textNationalPermitExpiryDate;
    this.textNextServiceDate = textNextServiceDate;
    this.textPhone = textPhone;
    this.textPlateNumber = textPlateNumber;
    this.textPollutionExpiryDate = textPollutionExpiryDate;
    this.textRegistrationCertificate = textRegistrationCertificate;
    this.textRenewSubscription = textRenewSubscription;
    this.textSubscriptionExpiryDate = textSubscriptionExpiryDate;
    this.textTaxExpiryDate = textTaxExpiryDate;
    this.textVehicleNameSubscriptionHeader = textVehicleNameSubscriptionHeader;
    this.textVehicleNumber = textVehicleNumber;
    this.textView5YearsPermitImage = textView5YearsPermitImage;
    this.textViewFitnessImage = textViewFitnessImage;
    this.textViewInsuranceImage = textViewInsuranceImage;
    this.textViewNationalPermitImage = textViewNationalPermitImage;
    this.textViewPollutionImage = textViewPollutionImage;
    this.textViewTaxImage = textViewTaxImage;
  }

  /**
   * Returns the view that bind received, narrowed to LinearLayout by the covariant return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no container
   * to build LayoutParams from, so the root's layout_ attributes are not applied until some caller
   * adds it to a container.
   */
  @NonNull
  public static NewActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. When attachToParent is false, parent may be null and serves only to give
   * the root its LayoutParams.
   */
  @NonNull
  public static NewActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the new layout root. With true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.new_activity_vehicle_info, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root already carries the parent's LayoutParams
      // and is added exactly once.
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached. bind throws if the layout lacks
    // any required id.
    return bind(root);
  }

  /**
   * Resolves every required child in the order below and builds the binding only when all are
   * present. rootView must be the layout root itself, because the lookups search its descendants
   * and the final cast needs a LinearLayout.
   */
  @NonNull
  public static NewActivityVehicleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. Any failed lookup breaks out and skips the return,
    // so only a full pass reaches the constructor.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view.
      // If this assignment came after findChildViewById, a failure would report the id of the
      // previous view.
      id = R.id.autoCompleteBrand;
      // The generic result is cast to AutoCompleteTextView at this assignment. A view of another
      // class under this id therefore throws ClassCastException, not the missing-view error.
      AutoCompleteTextView autoCompleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBrand == null) {
        break missingId;
      }

      id = R.id.autoCompleteModel;
      AutoCompleteTextView autoCompleteModel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteModel == null) {
        break missingId;
      }

      // Example: autoCompleteBrand and autoCompleteModel resolve but driverInfo does not. The
      // break happens right after id was set to R.id.driverInfo, so the later lookups never run
      // and the message names driverInfo.
      id = R.id.driverInfo;
      LinearLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      // The R id keeps the layout's underscore spelling, img_goBackVehicleInfo, while the local
      // and the field use imgGoBackVehicleInfo. A search for one spelling will not find the other.
      id = R.id.img_goBackVehicleInfo;
      AppCompatImageView imgGoBackVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackVehicleInfo == null) {
        break missingId;
      }

      id = R.id.layout_imeiNumber;
      LinearLayout layoutImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutImeiNumber == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.odometer_reset;
      TextView odometerReset = ViewBindings.findChildViewById(rootView, id);
      if (odometerReset == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look up, break on null. Adding a view here
      // also needs a field, a constructor parameter, an assignment and a matching argument in the
      // return below.
      id = R.id.text_5YearsPermitExpiryDate;
      TextView text5YearsPermitExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (text5YearsPermitExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_chasisNumber;
      TextView textChasisNumber = ViewBindings.findChildViewById(rootView, id);
      if (textChasisNumber == null) {
        break missingId;
      }

      id = R.id.text_dateAdded;
      TextView textDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (textDateAdded == null) {
        break missingId;
      }

      id = R.id.text_driverName;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.text_driverNumber;
      TextView textDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDriverNumber == null) {
        break missingId;
      }

      id = R.id.text_fitnessExpiryDate;
      TextView textFitnessExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textFitnessExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_imeiNumber;
      TextView textImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (textImeiNumber == null) {
        break missingId;
      }

      id = R.id.text_insuranceExpiryDate;
      TextView textInsuranceExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_nationalPermitExpiryDate;
      TextView textNationalPermitExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textNationalPermitExpiryDate == null) {
        break missingId;
      }

      id = R.id.textNextServiceDate;
      TextView textNextServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (textNextServiceDate == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_plateNumber;
      TextView textPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPlateNumber == null) {
        break missingId;
      }

      id = R.id.text_pollutionExpiryDate;
      TextView textPollutionExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textPollutionExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_registrationCertificate;
      TextView textRegistrationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (textRegistrationCertificate == null) {
        break missingId;
      }

      id = R.id.text_renewSubscription;
      TextView textRenewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textRenewSubscription == null) {
        break missingId;
      }

      id = R.id.text_subscriptionExpiryDate;
      TextView textSubscriptionExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_taxExpiryDate;
      TextView textTaxExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textTaxExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_vehicleNameSubscriptionHeader;
      TextView textVehicleNameSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNameSubscriptionHeader == null) {
        break missingId;
      }

      id = R.id.text_vehicleNumber;
      TextView textVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNumber == null) {
        break missingId;
      }

      id = R.id.text_view5YearsPermitImage;
      TextView textView5YearsPermitImage = ViewBindings.findChildViewById(rootView, id);
      if (textView5YearsPermitImage == null) {
        break missingId;
      }

      id = R.id.text_viewFitnessImage;
      TextView textViewFitnessImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFitnessImage == null) {
        break missingId;
      }

      id = R.id.text_viewInsuranceImage;
      TextView textViewInsuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsuranceImage == null) {
        break missingId;
      }

      id = R.id.text_viewNationalPermitImage;
      TextView textViewNationalPermitImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNationalPermitImage == null) {
        break missingId;
      }

      id = R.id.text_viewPollutionImage;
      TextView textViewPollutionImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPollutionImage == null) {
        break missingId;
      }

      // Last lookup. Once it passes, no break remains and control falls through to the return.
      id = R.id.text_viewTaxImage;
      TextView textViewTaxImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxImage == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws ClassCastException if
      // rootView is not a LinearLayout. Arguments bind by position and most share the TextView
      // type, so swapping two would still compile yet wire the wrong views to the fields.
      return new NewActivityVehicleInfoBinding((LinearLayout) rootView, autoCompleteBrand,
          autoCompleteModel, driverInfo, imgGoBackVehicleInfo, layoutImeiNumber, layoutPhone,
          odometerReset, text5YearsPermitExpiryDate, textChasisNumber, textDateAdded, textDriverName,
          textDriverNumber, textFitnessExpiryDate, textImeiNumber, textInsuranceExpiryDate,
          textNationalPermitExpiryDate, textNextServiceDate, textPhone, textPlateNumber,
          textPollutionExpiryDate, textRegistrationCertificate, textRenewSubscription,
          textSubscriptionExpiryDate, textTaxExpiryDate, textVehicleNameSubscriptionHeader,
          textVehicleNumber, textView5YearsPermitImage, textViewFitnessImage,
          textViewInsuranceImage, textViewNationalPermitImage, textViewPollutionImage,
          textViewTaxImage);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here when bind runs, rather than leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
