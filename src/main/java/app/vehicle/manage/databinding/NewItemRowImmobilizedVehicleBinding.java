/*
 * Binds the new_item_row_immobilized_vehicle layout to typed fields for an image view, a row
 * container, a vehicle name text and a ToggleButton. inflate builds the view tree and passes it to
 * bind, which checks all four children by ID in order and builds the holder only when each one is
 * found. The first absent child ends bind with a NullPointerException carrying its resource name,
 * so callers get either a fully populated holder or an exception.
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

public final class NewItemRowImmobilizedVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBle;

  @NonNull
  public final LinearLayout layoutImmobilizeVehicleRow;

  @NonNull
  public final TextView textVehicleNameImmobilized;

  @NonNull
  public final ToggleButton toggleImmobilizeVehicleSwitch;

  private NewItemRowImmobilizedVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBle, @NonNull LinearLayout layoutImmobilizeVehicleRow,
      @NonNull TextView textVehicleNameImmobilized,
      @NonNull ToggleButton toggleImmobilizeVehicleSwitch) {
    this.rootView = rootView;
    this.imgBle = imgBle;
    this.layoutImmobilizeVehicleRow = layoutImmobilizeVehicleRow;
    this.textVehicleNameImmobilized = textVehicleNameImmobilized;
    this.toggleImmobilizeVehicleSwitch = toggleImmobilizeVehicleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowImmobilizedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowImmobilizedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.new_item_row_immobilized_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowImmobilizedVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing one.
    missingId: {
      id = R.id.img_ble;
      ImageView imgBle = ViewBindings.findChildViewById(rootView, id);
      if (imgBle == null) {
        break missingId;
      }

      id = R.id.layout_immobilizeVehicleRow;
      LinearLayout layoutImmobilizeVehicleRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutImmobilizeVehicleRow == null) {
        break missingId;
      }

      id = R.id.text_vehicleNameImmobilized;
      TextView textVehicleNameImmobilized = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNameImmobilized == null) {
        break missingId;
      }

      id = R.id.toggle_immobilizeVehicleSwitch;
      // The view with this ID must be a ToggleButton. The generic lookup result is cast on
      // assignment, so any other type fails here with a ClassCastException.
      ToggleButton toggleImmobilizeVehicleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleImmobilizeVehicleSwitch == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new NewItemRowImmobilizedVehicleBinding((LinearLayout) rootView, imgBle,
          layoutImmobilizeVehicleRow, textVehicleNameImmobilized, toggleImmobilizeVehicleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
