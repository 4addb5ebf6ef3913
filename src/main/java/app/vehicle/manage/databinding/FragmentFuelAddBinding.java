/*
 * Binds the fragment_fuel_add layout, a LinearLayout root with three EditTexts, a submit image,
 * two ToggleButtons and four TextViews. Both inflate overloads build the tree and pass its root to
 * bind, which performs ten lookups in a fixed order and builds the binding only when all of them
 * succeed. The first missing view stops the search and produces a NullPointerException with that
 * view's resource name. For example, a layout lacking both toggles reports toggle_diesel, since it
 * is checked before toggle_petrol. Fields are final and set once in the private constructor.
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

public final class FragmentFuelAddBinding implements ViewBinding {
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
   * The two toggles are separate fields, and the binding does nothing to relate their checked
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
   * Parameter order must match the order in which bind passes the ten views. Several share a type,
   * so a swap, such as two EditTexts, would still compile but bind the wrong views.
   */
  private FragmentFuelAddBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFuelFilled,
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
  public static FragmentFuelAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns this layout's root only because attachToRoot is false; attaching is done by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuel_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelAddBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // The EditTexts are looked up first; once one is missing, none of the later lookups run.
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

      // The cast throws ClassCastException for a root that is not a LinearLayout. The arguments
      // follow the constructor's order one for one.
      return new FragmentFuelAddBinding((LinearLayout) rootView, edtFuelFilled, edtPricePerLitre,
          edtVehicleMileage, imgAddFuelSubmit, toggleDiesel, togglePetrol, txtDaysAgo,
          txtLastFilledDate, txtLastFilledPrice, txtTotalFilled);
    }
    // Only a break reaches here, with id left at the lookup that returned null, so the message
    // names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
