/*
 * Wraps the item_row_vehicle_share row, whose root is a RelativeLayout, together with an
 * ImageView, a LinearLayout and a TextView. The inflate methods build the tree and pass it to
 * bind. bind looks up three children by id and takes layoutParentVehicleExpiry straight from the
 * root. So that field and getRoot refer to the same RelativeLayout. If any looked-up child is
 * absent, bind throws with its resource name instead of returning.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRowVehicleShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShareVehicle;

  /**
   * The same object as rootView, set from the root in bind.
   */
  @NonNull
  public final RelativeLayout layoutParentVehicleExpiry;

  @NonNull
  public final LinearLayout layoutVehicleShareName;

  @NonNull
  public final TextView textShareVehicleName;

  private ItemRowVehicleShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShareVehicle, @NonNull RelativeLayout layoutParentVehicleExpiry,
      @NonNull LinearLayout layoutVehicleShareName, @NonNull TextView textShareVehicleName) {
    this.rootView = rootView;
    this.imgShareVehicle = imgShareVehicle;
    this.layoutParentVehicleExpiry = layoutParentVehicleExpiry;
    this.layoutVehicleShareName = layoutVehicleShareName;
    this.textShareVehicleName = textShareVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowVehicleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so it returns the row and not the parent. A true
   * attachToParent then calls addView on parent, which must be non-null.
   */
  @NonNull
  public static ItemRowVehicleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_vehicle_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVehicleShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Only three ids are searched, in this order; the first one missing is the one reported.
      id = R.id.img_shareVehicle;
      ImageView imgShareVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgShareVehicle == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since ViewBindings.findChildViewById looks
      // only below the root. There is no null check, but a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups.
      RelativeLayout layoutParentVehicleExpiry = (RelativeLayout) rootView;

      id = R.id.layout_vehicleShareName;
      LinearLayout layoutVehicleShareName = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleShareName == null) {
        break missingId;
      }

      id = R.id.text_shareVehicleName;
      TextView textShareVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textShareVehicleName == null) {
        break missingId;
      }

      return new ItemRowVehicleShareBinding((RelativeLayout) rootView, imgShareVehicle,
          layoutParentVehicleExpiry, layoutVehicleShareName, textShareVehicleName);
    }
    // Example: a missing text_shareVehicleName leaves id at that entry, so the message ends in
    // id/text_shareVehicleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
