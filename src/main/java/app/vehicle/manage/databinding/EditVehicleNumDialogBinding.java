/*
 * Binds the edit_vehicle_num_dialog layout, rooted at a ConstraintLayout with two TextViews, a
 * Button and an EditText. bind looks these up in the order cancel, tvTitle, x_edit_vehicle_number,
 * x_number and stops at the first absent one, throwing a NullPointerException with its resource
 * name. Otherwise it hands all four, with the cast root, to the private constructor. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class EditVehicleNumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button xEditVehicleNumber;

  @NonNull
  public final EditText xNumber;

  /**
   * Fields are final and set only here, so a binding's references never change after bind returns.
   */
  private EditVehicleNumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvTitle, @NonNull Button xEditVehicleNumber, @NonNull EditText xNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvTitle = tvTitle;
    this.xEditVehicleNumber = xEditVehicleNumber;
    this.xNumber = xNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVehicleNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditVehicleNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Keeping attachToRoot false makes inflate return the
    // ConstraintLayout itself, and a requested attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_vehicle_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVehicleNumDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // If cancel is missing, no further lookups run and the exception names R.id.cancel even if
      // later views are also absent.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.x_edit_vehicle_number;
      Button xEditVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (xEditVehicleNumber == null) {
        break missingId;
      }

      id = R.id.x_number;
      EditText xNumber = ViewBindings.findChildViewById(rootView, id);
      if (xNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new EditVehicleNumDialogBinding((ConstraintLayout) rootView, cancel, tvTitle,
          xEditVehicleNumber, xNumber);
    }
    // Only a failed lookup gets here, and id still names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
