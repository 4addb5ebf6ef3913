/*
 * Binds a vehicle row in a notification filter list, made of a ToggleButton and a name TextView
 * inside a root LinearLayout. Callers either inflate the row layout through an inflate overload,
 * which ends in bind, or pass an inflated view straight to bind. bind checks the toggle first and
 * then the name. Whichever of them is missing first is named in the thrown exception, and a
 * binding exists only when both were found.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemNotiFilterVehicleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton cbNotiFilterVehicleSwitch;

  @NonNull
  public final TextView textNotiFilterVehicleName;

  /**
   * Reached only from bind, after both child views have been checked against null.
   */
  private NewItemNotiFilterVehicleRowBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton cbNotiFilterVehicleSwitch,
      @NonNull TextView textNotiFilterVehicleName) {
    this.rootView = rootView;
    this.cbNotiFilterVehicleSwitch = cbNotiFilterVehicleSwitch;
    this.textNotiFilterVehicleName = textNotiFilterVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemNotiFilterVehicleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemNotiFilterVehicleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; adding the view to it is a
    // separate step that happens only on request.
    View root = inflater.inflate(R.layout.new_item_noti_filter_vehicle_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemNotiFilterVehicleRowBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The toggle is looked up first, so if both children are missing, the message names
      // cb_notiFilterVehicleSwitch and not the name view.
      id = R.id.cb_notiFilterVehicleSwitch;
      ToggleButton cbNotiFilterVehicleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbNotiFilterVehicleSwitch == null) {
        break missingId;
      }

      id = R.id.text_notiFilterVehicleName;
      TextView textNotiFilterVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textNotiFilterVehicleName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new NewItemNotiFilterVehicleRowBinding((LinearLayout) rootView,
          cbNotiFilterVehicleSwitch, textNotiFilterVehicleName);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // readable id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
