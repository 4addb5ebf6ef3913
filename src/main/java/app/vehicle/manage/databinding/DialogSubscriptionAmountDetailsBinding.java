/*
 * Binds the subscription amount details layout, whose views are named for estimated price, GST
 * label, taxes and total amount, each in an AIS and an Other variant, plus a combined total, two
 * device counts, two section containers and a got-it button. inflate loads
 * R.layout.dialog_subscription_amount_details and passes it to bind, which resolves the fourteen
 * child views one at a time and calls the private constructor only when all are found. The first
 * missing id ends the lookups with a NullPointerException carrying its resource name, so a binding
 * with a null field is never returned.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * All fields are final and set once by the constructor, so a binding keeps the same view
 * references for its whole lifetime.
 */
public final class DialogSubscriptionAmountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotItSubscriptionDetailsInfo;

  /**
   * The two section containers are bound as views of their own, apart from their text fields, so a
   * caller can act on a whole section at once, for example on its visibility.
   */
  @NonNull
  public final LinearLayout layoutAisDeviceDetailsMain;

  @NonNull
  public final LinearLayout layoutOtherDeviceDetailsMain;

  /**
   * Device counts for the two groups; unlike the other text fields their names start with text
   * rather than txt, matching their resource ids.
   */
  @NonNull
  public final AppCompatTextView textAisDeviceCount;

  @NonNull
  public final AppCompatTextView textOtherDeviceCount;

  /**
   * From here down the AIS and Other views come in pairs with the same role; txtTotalAmountInfoAll
   * is the one view without a pair.
   */
  @NonNull
  public final AppCompatTextView txtEstimatedPriceInfoAIS;

  @NonNull
  public final AppCompatTextView txtEstimatedPriceInfoOther;

  @NonNull
  public final AppCompatTextView txtGstLabelAIS;

  @NonNull
  public final AppCompatTextView txtGstLabelOther;

  @NonNull
  public final AppCompatTextView txtTaxesInfoAIS;

  @NonNull
  public final AppCompatTextView txtTaxesInfoOther;

  @NonNull
  public final AppCompatTextView txtTotalAmountInfoAIS;

  @NonNull
  public final AppCompatTextView txtTotalAmountInfoAll;

  @NonNull
  public final AppCompatTextView txtTotalAmountInfoOther;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind; since many share the
   * AppCompatTextView type, swapping two would still compile but bind the wrong views.
   */
  private DialogSubscriptionAmountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotItSubscriptionDetailsInfo,
      @NonNull LinearLayout layoutAisDeviceDetailsMain,
      @NonNull LinearLayout layoutOtherDeviceDetailsMain,
      @NonNull AppCompatTextView textAisDeviceCount,
      @NonNull AppCompatTextView textOtherDeviceCount,
      @NonNull AppCompatTextView txtEstimatedPriceInfoAIS,
      @NonNull AppCompatTextView txtEstimatedPriceInfoOther,
      @NonNull AppCompatTextView txtGstLabelAIS, @NonNull AppCompatTextView txtGstLabelOther,
      @NonNull AppCompatTextView txtTaxesInfoAIS, @NonNull AppCompatTextView txtTaxesInfoOther,
      @NonNull AppCompatTextView txtTotalAmountInfoAIS,
      @NonNull AppCompatTextView txtTotalAmountInfoAll,
      @NonNull AppCompatTextView txtTotalAmountInfoOther) {
    this.rootView = rootView;
    this.btnGotItSubscriptionDetailsInfo = btnGotItSubscriptionDetailsInfo;
    this.layoutAisDeviceDetailsMain = layoutAisDeviceDetailsMain;
    this.layoutOtherDeviceDetailsMain = layoutOtherDeviceDetailsMain;
    this.textAisDeviceCount = textAisDeviceCount;
    this.textOtherDeviceCount = textOtherDeviceCount;
    this.txtEstimatedPriceInfoAIS = txtEstimatedPriceInfoAIS;
    this.txtEstimatedPriceInfoOther = txtEstimatedPriceInfoOther;
    this.txtGstLabelAIS = txtGstLabelAIS;
    this.txtGstLabelOther = txtGstLabelOther;
    this.txtTaxesInfoAIS = txtTaxesInfoAIS;
    this.txtTaxesInfoOther = txtTaxesInfoOther;
    this.txtTotalAmountInfoAIS = txtTotalAmountInfoAIS;
    this.txtTotalAmountInfoAll = txtTotalAmountInfoAll;
    this.txtTotalAmountInfoOther = txtTotalAmountInfoOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionAmountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAmountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; addView then attaches it, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscription_amount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAmountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first failure, so with several views absent
    // the message names only the earliest, for example the button when it and any later view are
    // both missing.
    missingId: {
      id = R.id.btn_gotItSubscriptionDetailsInfo;
      Button btnGotItSubscriptionDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGotItSubscriptionDetailsInfo == null) {
        break missingId;
      }

      id = R.id.layout_aisDeviceDetailsMain;
      LinearLayout layoutAisDeviceDetailsMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAisDeviceDetailsMain == null) {
        break missingId;
      }

      id = R.id.layout_otherDeviceDetailsMain;
      LinearLayout layoutOtherDeviceDetailsMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherDeviceDetailsMain == null) {
        break missingId;
      }

      // Both count views are required; a layout variant lacking either one fails here even if its
      // section is never shown.
      id = R.id.text_aisDeviceCount;
      AppCompatTextView textAisDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (textAisDeviceCount == null) {
        break missingId;
      }

      id = R.id.text_otherDeviceCount;
      AppCompatTextView textOtherDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (textOtherDeviceCount == null) {
        break missingId;
      }

      id = R.id.txt_estimatedPriceInfoAIS;
      AppCompatTextView txtEstimatedPriceInfoAIS = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedPriceInfoAIS == null) {
        break missingId;
      }

      id = R.id.txt_estimatedPriceInfoOther;
      AppCompatTextView txtEstimatedPriceInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedPriceInfoOther == null) {
        break missingId;
      }

      id = R.id.txt_gstLabelAIS;
      AppCompatTextView txtGstLabelAIS = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLabelAIS == null) {
        break missingId;
      }

      id = R.id.txt_gstLabelOther;
      AppCompatTextView txtGstLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLabelOther == null) {
        break missingId;
      }

      id = R.id.txt_taxesInfoAIS;
      AppCompatTextView txtTaxesInfoAIS = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxesInfoAIS == null) {
        break missingId;
      }

      id = R.id.txt_taxesInfoOther;
      AppCompatTextView txtTaxesInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxesInfoOther == null) {
        break missingId;
      }

      id = R.id.txt_totalAmountInfoAIS;
      AppCompatTextView txtTotalAmountInfoAIS = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountInfoAIS == null) {
        break missingId;
      }

      id = R.id.txt_totalAmountInfoAll;
      AppCompatTextView txtTotalAmountInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountInfoAll == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen views were found.
      id = R.id.txt_totalAmountInfoOther;
      AppCompatTextView txtTotalAmountInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountInfoOther == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the cast requires the
      // layout root to be a LinearLayout, else ClassCastException is thrown.
      return new DialogSubscriptionAmountDetailsBinding((LinearLayout) rootView,
          btnGotItSubscriptionDetailsInfo, layoutAisDeviceDetailsMain, layoutOtherDeviceDetailsMain,
          textAisDeviceCount, textOtherDeviceCount, txtEstimatedPriceInfoAIS,
          txtEstimatedPriceInfoOther, txtGstLabelAIS, txtGstLabelOther, txtTaxesInfoAIS,
          txtTaxesInfoOther, txtTotalAmountInfoAIS, txtTotalAmountInfoAll, txtTotalAmountInfoOther);
    }
    // getResourceName yields the qualified name, in the package:id/entry form, so the message
    // identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
