/*
 * Gives typed access to the item_row_vehicle_subscription row: a RelativeLayout root, a
 * LinearLayout and a TextView. layoutParentVehicleExpiry is the root itself. inflate builds the
 * tree and hands it to bind. bind uses the root for that field and looks up the two other children
 * by id, in order. If either is missing it throws, so a returned binding never holds null. The
 * shape matches ItemRowVehicleStreamingBinding, but this class inflates
 * item_row_vehicle_subscription.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRowVehicleSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutParentVehicleExpiry;

  @NonNull
  public final LinearLayout layoutVehicleSubscriptionName;

  @NonNull
  public final TextView textSubscriptionVehicleName;

  private ItemRowVehicleSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParentVehicleExpiry,
      @NonNull LinearLayout layoutVehicleSubscriptionName,
      @NonNull TextView textSubscriptionVehicleName) {
    this.rootView = rootView;
    this.layoutParentVehicleExpiry = layoutParentVehicleExpiry;
    this.layoutVehicleSubscriptionName = layoutVehicleSubscriptionName;
    this.textSubscriptionVehicleName = textSubscriptionVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets default layout params and stays detached.
   */
  @NonNull
  public static ItemRowVehicleSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false on the inflater call so that it returns the new row. addView then
   * attaches it only when attachToParent is true, and parent must be non-null in that case.
   */
  @NonNull
  public static ItemRowVehicleSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_vehicle_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVehicleSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Cast from the root because the id search only covers children. This throws
      // ClassCastException for a root that is not a RelativeLayout, before the id lookups run.
      RelativeLayout layoutParentVehicleExpiry = (RelativeLayout) rootView;

      id = R.id.layout_vehicleSubscriptionName;
      LinearLayout layoutVehicleSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleSubscriptionName == null) {
        break missingId;
      }

      id = R.id.text_subscriptionVehicleName;
      TextView textSubscriptionVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionVehicleName == null) {
        break missingId;
      }

      return new ItemRowVehicleSubscriptionBinding((RelativeLayout) rootView,
          layoutParentVehicleExpiry, layoutVehicleSubscriptionName, textSubscriptionVehicleName);
    }
    // Example: if layout_vehicleSubscriptionName is missing, the TextView is never searched for
    // and the message ends in id/layout_vehicleSubscriptionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
