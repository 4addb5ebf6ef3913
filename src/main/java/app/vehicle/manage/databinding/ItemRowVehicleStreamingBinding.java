/*
 * Binds the item_row_vehicle_streaming row: a RelativeLayout root, a LinearLayout and a TextView.
 * layoutParentVehicleExpiry is the root itself. The inflate methods create the tree and pass it to
 * bind. bind takes the root, looks up the other two children by id, and throws with the missing
 * view's resource name if either is absent. Its fields and ids match
 * ItemRowVehicleSubscriptionBinding; only the inflated layout differs.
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

public final class ItemRowVehicleStreamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutParentVehicleExpiry;

  @NonNull
  public final LinearLayout layoutVehicleSubscriptionName;

  @NonNull
  public final TextView textSubscriptionVehicleName;

  private ItemRowVehicleStreamingBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemRowVehicleStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns the row itself. The row is then added to
   * parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemRowVehicleStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_vehicle_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVehicleStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, because the child search does not match the root
      // view. A root of another type throws ClassCastException before any id lookup.
      RelativeLayout layoutParentVehicleExpiry = (RelativeLayout) rootView;

      // If both remaining children are missing, only this first one is named.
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

      return new ItemRowVehicleStreamingBinding((RelativeLayout) rootView,
          layoutParentVehicleExpiry, layoutVehicleSubscriptionName, textSubscriptionVehicleName);
    }
    // Example: if text_subscriptionVehicleName is missing, the message ends in
    // id/text_subscriptionVehicleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
