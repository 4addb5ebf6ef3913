/*
 * Binds a parking mode row: a settings ImageView, an inner LinearLayout, a vehicle name TextView
 * and a ToggleButton, all under a root LinearLayout. Both inflate overloads inflate the row layout
 * and hand the root to bind. bind checks the four children one at a time in field order and
 * returns a binding only when all of them are present. When one is absent, bind stops at the first
 * gap and throws, naming that id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemParkingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgParkingAdditionalSettings;

  @NonNull
  public final LinearLayout layoutParkingModeRow;

  @NonNull
  public final TextView textParkingVehicleName;

  @NonNull
  public final ToggleButton toggleParkingVehicleSwitch;

  /**
   * Private, so the only source of instances is bind, which passes five views already checked
   * against null.
   */
  private NewItemParkingModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgParkingAdditionalSettings,
      @NonNull LinearLayout layoutParkingModeRow, @NonNull TextView textParkingVehicleName,
      @NonNull ToggleButton toggleParkingVehicleSwitch) {
    this.rootView = rootView;
    this.imgParkingAdditionalSettings = imgParkingAdditionalSettings;
    this.layoutParkingModeRow = layoutParkingModeRow;
    this.textParkingVehicleName = textParkingVehicleName;
    this.toggleParkingVehicleSwitch = toggleParkingVehicleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemParkingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemParkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params, while attachToRoot
    // stays false; attaching is done by hand below.
    View root = inflater.inflate(R.layout.new_item_parking_mode, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException; callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemParkingModeBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order: settings image, row layout, name, toggle. If both the image
      // and the toggle are missing, only img_parkingAdditionalSettings is reported.
      id = R.id.img_parkingAdditionalSettings;
      ImageView imgParkingAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingAdditionalSettings == null) {
        break missingId;
      }

      // layoutParkingModeRow is found by id lookup like the other children and is kept apart from
      // rootView, even though both are LinearLayouts.
      id = R.id.layout_parkingModeRow;
      LinearLayout layoutParkingModeRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingModeRow == null) {
        break missingId;
      }

      id = R.id.text_parkingVehicleName;
      TextView textParkingVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textParkingVehicleName == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries this id; if that view is not a
      // ToggleButton, the assignment throws ClassCastException instead of going on to the null
      // check.
      id = R.id.toggle_parkingVehicleSwitch;
      ToggleButton toggleParkingVehicleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleParkingVehicleSwitch == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout; a different root
      // type fails here with ClassCastException.
      return new NewItemParkingModeBinding((LinearLayout) rootView, imgParkingAdditionalSettings,
          layoutParkingModeRow, textParkingVehicleName, toggleParkingVehicleSwitch);
    }
    // Reached only through a break, with id set to the first lookup that returned null, e.g.
    // R.id.text_parkingVehicleName when the image and row layout exist but the name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
