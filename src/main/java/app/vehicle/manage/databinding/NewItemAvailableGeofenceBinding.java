/*
 * Binds one row view from R.layout.new_item_available_geofence: a ToggleButton, an ImageView, an
 * inner LinearLayout and a TextView under a LinearLayout root. inflate creates the row and passes
 * its root to bind. bind looks up the four children in order, then either returns a binding or
 * throws a NullPointerException naming the first missing id. bind also accepts a row that is
 * already inflated, as long as its root is a LinearLayout.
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

public final class NewItemAvailableGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ToggleButton, so it keeps its own checked state; bind only finds it and sets no listener or
   * state.
   */
  @NonNull
  public final ToggleButton imgAvailableGeoSwitch;

  @NonNull
  public final ImageView imgAvailbaleGeoType;

  @NonNull
  public final LinearLayout layoutVehicleGeofence;

  @NonNull
  public final TextView textAvailableGeoText;

  private NewItemAvailableGeofenceBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton imgAvailableGeoSwitch, @NonNull ImageView imgAvailbaleGeoType,
      @NonNull LinearLayout layoutVehicleGeofence, @NonNull TextView textAvailableGeoText) {
    this.rootView = rootView;
    this.imgAvailableGeoSwitch = imgAvailableGeoSwitch;
    this.imgAvailbaleGeoType = imgAvailbaleGeoType;
    this.layoutVehicleGeofence = layoutVehicleGeofence;
    this.textAvailableGeoText = textAvailableGeoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemAvailableGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params. For rows
    // inside a list, the three-argument form with the list as parent and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAvailableGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_item_available_geofence, parent, false);
    if (attachToParent) {
      // Adding happens here instead of through inflate, so the binding's root is the row itself;
      // passing true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAvailableGeofenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block stops at the first miss; for example, if img_availbaleGeoType is absent,
      // layout_vehicleGeofence and text_availableGeoText are never searched.
      id = R.id.img_availableGeoSwitch;
      ToggleButton imgAvailableGeoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailableGeoSwitch == null) {
        break missingId;
      }

      id = R.id.img_availbaleGeoType;
      ImageView imgAvailbaleGeoType = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailbaleGeoType == null) {
        break missingId;
      }

      id = R.id.layout_vehicleGeofence;
      LinearLayout layoutVehicleGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleGeofence == null) {
        break missingId;
      }

      id = R.id.text_availableGeoText;
      TextView textAvailableGeoText = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableGeoText == null) {
        break missingId;
      }

      return new NewItemAvailableGeofenceBinding((LinearLayout) rootView, imgAvailableGeoSwitch,
          imgAvailbaleGeoType, layoutVehicleGeofence, textAvailableGeoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
