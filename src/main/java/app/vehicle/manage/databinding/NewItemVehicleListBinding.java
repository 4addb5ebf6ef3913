/*
 * Wraps the new_item_vehicle_list layout, a ConstraintLayout root holding a status text, an arrow
 * image, a card and a vehicle name text. Either inflate overload builds the root and calls bind.
 * bind resolves the four children in a fixed order, aborting at the first absent one and naming
 * its id in a NullPointerException. The holder it returns keeps those references for its whole
 * life.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemVehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView qrPrintStatus;

  @NonNull
  public final AppCompatImageView xArrow;

  /**
   * This card is a descendant found by the id x_card_view. It is a separate view from the
   * ConstraintLayout root.
   */
  @NonNull
  public final CardView xCardView;

  @NonNull
  public final AppCompatTextView xVehicleName;

  private NewItemVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView qrPrintStatus, @NonNull AppCompatImageView xArrow,
      @NonNull CardView xCardView, @NonNull AppCompatTextView xVehicleName) {
    this.rootView = rootView;
    this.qrPrintStatus = qrPrintStatus;
    this.xArrow = xArrow;
    this.xCardView = xCardView;
    this.xVehicleName = xVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root the parent's layout params without attaching it. Attaching
    // is done below only when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.new_item_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.qr_print_status;
      AppCompatTextView qrPrintStatus = ViewBindings.findChildViewById(rootView, id);
      if (qrPrintStatus == null) {
        break missingId;
      }

      id = R.id.x_arrow;
      AppCompatImageView xArrow = ViewBindings.findChildViewById(rootView, id);
      if (xArrow == null) {
        break missingId;
      }

      id = R.id.x_card_view;
      CardView xCardView = ViewBindings.findChildViewById(rootView, id);
      if (xCardView == null) {
        break missingId;
      }

      id = R.id.x_vehicle_name;
      AppCompatTextView xVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (xVehicleName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a wrongly typed
      // root with every child present throws ClassCastException here.
      return new NewItemVehicleListBinding((ConstraintLayout) rootView, qrPrintStatus, xArrow,
          xCardView, xVehicleName);
    }
    // If x_arrow is absent, qr_print_status has already been found, id is R.id.x_arrow, and
    // x_card_view and x_vehicle_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
