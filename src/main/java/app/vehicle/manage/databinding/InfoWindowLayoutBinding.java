/*
 * Binds the info_window_layout layout, holding its LinearLayout root and two required TextViews,
 * tvLat and tvVehicleState. inflate builds the view tree and passes its root to bind. bind returns
 * a binding only after both lookups succeed and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

// clang-format off
public final class InfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvVehicleState;

  /**
   * Called only from bind, so both TextViews are non-null.
   */
  private InfoWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLat,
      @NonNull TextView tvVehicleState) {
    this.rootView = rootView;
    this.tvLat = tvLat;
    this.tvVehicleState = tvVehicleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the layout root rather than parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // tv_lat is checked first, so it is the ID reported when both views are absent.
      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_vehicleState;
      TextView tvVehicleState = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleState == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new InfoWindowLayoutBinding((LinearLayout) rootView, tvLat, tvVehicleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
