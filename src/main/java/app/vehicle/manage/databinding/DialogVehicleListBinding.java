/*
 * Binds the dialog_vehicle_list layout, whose root is a ScrollView holding a dismiss button, a
 * RecyclerView list and a title. inflate builds the tree and calls bind. bind finds the three
 * children, checks each for null and returns a binding only if all three exist. Otherwise it
 * throws a NullPointerException with the name of the first missing id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogVehicleListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDismissGeofenceVehicles;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listVehicleList;

  @NonNull
  public final TextView textTitleVehicleList;

  private DialogVehicleListBinding(@NonNull ScrollView rootView,
      @NonNull Button btnDismissGeofenceVehicles, @NonNull RecyclerView listVehicleList,
      @NonNull TextView textTitleVehicleList) {
    this.rootView = rootView;
    this.btnDismissGeofenceVehicles = btnDismissGeofenceVehicles;
    this.listVehicleList = listVehicleList;
    this.textTitleVehicleList = textTitleVehicleList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which bind casts.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleListBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_dismissGeofenceVehicles;
      Button btnDismissGeofenceVehicles = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissGeofenceVehicles == null) {
        break missingId;
      }

      id = R.id.list_vehicleList;
      RecyclerView listVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleList == null) {
        break missingId;
      }

      id = R.id.text_titleVehicleList;
      TextView textTitleVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVehicleList == null) {
        break missingId;
      }

      // getRoot can return ScrollView rather than View because this cast fixes the root type. A
      // root of any other type throws ClassCastException here.
      return new DialogVehicleListBinding((ScrollView) rootView, btnDismissGeofenceVehicles,
          listVehicleList, textTitleVehicleList);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
