/*
 * Binds the dialog_add_fuel layout, giving typed access to its three edit fields, submit image,
 * two toggle buttons and four text views. The inflate overloads build the tree and pass it to
 * bind. bind resolves the ten children one by one in a fixed order and builds the binding only
 * after all were found. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views it was bound to; inflating again yields a new instance with new
 * views.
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

public final class DialogAddFuelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFuelFilled;

  @NonNull
  public final EditText edtPricePerLitre;

  @NonNull
  public final EditText edtVehicleMileage;

  @NonNull
  public final AppCompatImageView imgAddFuelSubmit;

  /**
   * Two separate ToggleButton fields; the binding enforces no relation between their checked
   * states.
   */
  @NonNull
  public final ToggleButton toggleDiesel;

  @NonNull
  public final ToggleButton togglePetrol;

  @NonNull
  public final TextView txtDaysAgo;

  @NonNull
  public final TextView txtLastFilledDate;

  @NonNull
  public final TextView txtLastFilledPrice;

  @NonNull
  public final TextView txtTotalFilled;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, so the positional call
   * at the end of bind lines each view up with its field. Swapping two same-typed arguments, such
   * as two of the EditTexts, would compile yet store the wrong views.
   */
  private DialogAddFuelBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFuelFilled,
      @NonNull EditText edtPricePerLitre, @NonNull EditText edtVehicleMileage,
      @NonNull AppCompatImageView imgAddFuelSubmit, @NonNull ToggleButton toggleDiesel,
      @NonNull ToggleButton togglePetrol, @NonNull TextView txtDaysAgo,
      @NonNull TextView txtLastFilledDate, @NonNull TextView txtLastFilledPrice,
      @NonNull TextView txtTotalFilled) {
    this.rootView = rootView;
    this.edtFuelFilled = edtFuelFilled;
    this.edtPricePerLitre = edtPricePerLitre;
    this.edtVehicleMileage = edtVehicleMileage;
    this.imgAddFuelSubmit = imgAddFuelSubmit;
    this.toggleDiesel = toggleDiesel;
    this.togglePetrol = togglePetrol;
    this.txtDaysAgo = txtDaysAgo;
    this.txtLastFilledDate = txtLastFilledDate;
    this.txtLastFilledPrice = txtLastFilledPrice;
    this.txtTotalFilled = txtTotalFilled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachment happens solely through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFuelBinding bind(@NonNull View rootView) {
    // With ten lookups, the first absent id decides the message. If txt_daysAgo is absent, the six
    // views before it are found and discarded, and the exception names txt_daysAgo even if later
    // ones are absent too.
    int id;
    missingId: {
      id = R.id.edt_fuelFilled;
      EditText edtFuelFilled = ViewBindings.findChildViewById(rootView, id);
      if (edtFuelFilled == null) {
        break missingId;
      }

      id = R.id.edt_pricePerLitre;
      EditText edtPricePerLitre = ViewBindings.findChildViewById(rootView, id);
      if (edtPricePerLitre == null) {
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

      id = R.id.toggle_diesel;
      ToggleButton toggleDiesel = ViewBindings.findChildViewById(rootView, id);
      if (toggleDiesel == null) {
        break missingId;
      }

      id = R.id.toggle_petrol;
      ToggleButton togglePetrol = ViewBindings.findChildViewById(rootView, id);
      if (togglePetrol == null) {
        break missingId;
      }

      id = R.id.txt_daysAgo;
      TextView txtDaysAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysAgo == null) {
        break missingId;
      }

      id = R.id.txt_lastFilledDate;
      TextView txtLastFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledDate == null) {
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

      return new DialogAddFuelBinding((LinearLayout) rootView, edtFuelFilled, edtPricePerLitre,
          edtVehicleMileage, imgAddFuelSubmit, toggleDiesel, togglePetrol, txtDaysAgo,
          txtLastFilledDate, txtLastFilledPrice, txtTotalFilled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
