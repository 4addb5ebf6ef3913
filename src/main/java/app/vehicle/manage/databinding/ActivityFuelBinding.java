/*
 * Inflates the activity_fuel layout and gathers fourteen of its views into public final fields
 * beside the LinearLayout root: three EditTexts, two AppCompatImageViews, two LinearLayouts, five
 * TextViews and two ToggleButtons. Both inflate overloads end by calling bind, which checks each
 * id in turn before the private constructor runs. A missing view stops the checks at once and
 * raises a NullPointerException carrying that id's resource name, so a returned binding never
 * holds null.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityFuelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, this is set once by the constructor and never reassigned. It
   * refers to the same object found in the view tree, so changes made through it show on that
   * view.
   */
  @NonNull
  public final EditText edtPricePerLitre;

  @NonNull
  public final EditText edtTotalAmountFuel;

  @NonNull
  public final EditText edtVehicleMileage;

  @NonNull
  public final AppCompatImageView imgAddFuelSubmit;

  @NonNull
  public final AppCompatImageView imgViewFuelHistory;

  @NonNull
  public final LinearLayout layoutAttachFuelBill;

  @NonNull
  public final LinearLayout layoutFuelPaymentMethod;

  @NonNull
  public final TextView textFuelPaymentMethodLabel;

  @NonNull
  public final ToggleButton toggleDiesel;

  @NonNull
  public final ToggleButton togglePetrol;

  @NonNull
  public final TextView txtLastFilledDate;

  @NonNull
  public final TextView txtLastFilledFuel;

  @NonNull
  public final TextView txtLastFilledPrice;

  @NonNull
  public final TextView txtTotalFilled;

  /**
   * Takes the root and fourteen views in the order bind finds them and assigns each to the field
   * of the same name. It makes no checks of its own.
   */
  private ActivityFuelBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPricePerLitre,
      @NonNull EditText edtTotalAmountFuel, @NonNull EditText edtVehicleMileage,
      @NonNull AppCompatImageView imgAddFuelSubmit, @NonNull AppCompatImageView imgViewFuelHistory,
      @NonNull LinearLayout layoutAttachFuelBill, @NonNull LinearLayout layoutFuelPaymentMethod,
      @NonNull TextView textFuelPaymentMethodLabel, @NonNull ToggleButton toggleDiesel,
      @NonNull ToggleButton togglePetrol, @NonNull TextView txtLastFilledDate,
      @NonNull TextView txtLastFilledFuel, @NonNull TextView txtLastFilledPrice,
      @NonNull TextView txtTotalFilled) {
    this.rootView = rootView;
    this.edtPricePerLitre = edtPricePerLitre;
    this.edtTotalAmountFuel = edtTotalAmountFuel;
    this.edtVehicleMileage = edtVehicleMileage;
    this.imgAddFuelSubmit = imgAddFuelSubmit;
    this.imgViewFuelHistory = imgViewFuelHistory;
    this.layoutAttachFuelBill = layoutAttachFuelBill;
    this.layoutFuelPaymentMethod = layoutFuelPaymentMethod;
    this.textFuelPaymentMethodLabel = textFuelPaymentMethodLabel;
    this.toggleDiesel = toggleDiesel;
    this.togglePetrol = togglePetrol;
    this.txtLastFilledDate = txtLastFilledDate;
    this.txtLastFilledFuel = txtLastFilledFuel;
    this.txtLastFilledPrice = txtLastFilledPrice;
    this.txtTotalFilled = txtTotalFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: it passes a null parent and no attach to the three-argument overload below.
   */
  @NonNull
  public static ActivityFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * at addView.
   */
  @NonNull
  public static ActivityFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, not the
    // parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The break skips the return and lands on the error path with id left at the resource that
   * failed. Example: if toggle_petrol and txt_totalFilled were both missing, the message names
   * toggle_petrol, the tenth check, and the last four checks are never made.
   */
  @NonNull
  public static ActivityFuelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edt_pricePerLitre;
      EditText edtPricePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (edtPricePerLitre == null) {
        break missingId;
      }

      id = R.id.edt_totalAmountFuel;
      EditText edtTotalAmountFuel = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalAmountFuel == null) {
        break missingId;
      }

      id = R.id.edt_vehicleMileage;
      EditText edtVehicleMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleMileage == null) {
        break missingId;
      }

      id = R.id.img_addFuelSubmit;
      AppCompatImageView imgAddFuelSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFuelSubmit == null) {
        break missingId;
      }

      id = R.id.img_viewFuelHistory;
      AppCompatImageView imgViewFuelHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFuelHistory == null) {
        break missingId;
      }

      id = R.id.layout_attachFuelBill;
      LinearLayout layoutAttachFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachFuelBill == null) {
        break missingId;
      }

      id = R.id.layout_fuelPaymentMethod;
      LinearLayout layoutFuelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_fuelPaymentMethodLabel;
      TextView textFuelPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFuelPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.toggle_diesel;
      // If the view under this id is not a ToggleButton, the assignment fails with
      // ClassCastException rather than taking the missing-view path.
      ToggleButton toggleDiesel = ViewBindings.findChildViewById(rootView, id);
      if (toggleDiesel == null) {
        break missingId;
      }

      id = R.id.toggle_petrol;
      ToggleButton togglePetrol = ViewBindings.findChildViewById(rootView, id);
      if (togglePetrol == null) {
        break missingId;
      }

      id = R.id.txt_lastFilledDate;
      TextView txtLastFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledDate == null) {
        break missingId;
      }

      id = R.id.txt_lastFilledFuel;
      TextView txtLastFilledFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledFuel == null) {
        break missingId;
      }

      id = R.id.txt_lastFilledPrice;
      TextView txtLastFilledPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledPrice == null) {
        break missingId;
      }

      id = R.id.txt_totalFilled;
      TextView txtTotalFilled = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFilled == null) {
        break missingId;
      }

      return new ActivityFuelBinding((LinearLayout) rootView, edtPricePerLitre, edtTotalAmountFuel,
          edtVehicleMileage, imgAddFuelSubmit, imgViewFuelHistory, layoutAttachFuelBill,
          layoutFuelPaymentMethod, textFuelPaymentMethodLabel, toggleDiesel, togglePetrol,
          txtLastFilledDate, txtLastFilledFuel, txtLastFilledPrice, txtTotalFilled);
    }
    // Turns the numeric id into its resource name for the message. A null lookup is the only route
    // to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
