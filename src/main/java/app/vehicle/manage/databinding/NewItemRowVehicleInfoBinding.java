/*
 * Wraps the new_item_row_vehicle_info layout, a RelativeLayout root holding ten child views: a
 * frame, a state image, four LinearLayouts and four TextViews. Either inflate overload produces
 * the root and hands it to bind. bind resolves the ten children in a fixed order, stops at the
 * first one that is absent, and reports that one's id. Only when all ten are found does it cast
 * the root and build the holder, whose references are final.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * No public field aliases the root here. The RelativeLayout is reachable only through getRoot, and
 * all ten fields are children found by id.
 */
public final class NewItemRowVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgVehicleState;

  /**
   * Despite its name, this is a descendant LinearLayout found by the id item_view, not the root
   * view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout itemViewLinear;

  @NonNull
  public final LinearLayout layoutNothing;

  @NonNull
  public final LinearLayout layoutVehicleText;

  @NonNull
  public final TextView textLastIgnitionTimeUpdate;

  @NonNull
  public final TextView textVehicleLastUpdateTime;

  @NonNull
  public final TextView textVehicleListAddress;

  @NonNull
  public final TextView textVehicleName;

  private NewItemRowVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgVehicleState,
      @NonNull LinearLayout itemView, @NonNull LinearLayout itemViewLinear,
      @NonNull LinearLayout layoutNothing, @NonNull LinearLayout layoutVehicleText,
      @NonNull TextView textLastIgnitionTimeUpdate,
      @NonNull TextView textVehicleLastUpdateTime, @NonNull TextView textVehicleListAddress,
      @NonNull TextView textVehicleName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgVehicleState = imgVehicleState;
    this.itemView = itemView;
    this.itemViewLinear = itemViewLinear;
    this.layoutNothing = layoutNothing;
    this.layoutVehicleText = layoutVehicleText;
    this.textLastIgnitionTimeUpdate = textLastIgnitionTimeUpdate;
    this.textVehicleLastUpdateTime = textVehicleLastUpdateTime;
    this.textVehicleListAddress = textVehicleListAddress;
    this.textVehicleName = textVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.new_item_row_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowVehicleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order: frame, image, four layouts, four texts. Each depends
      // only on the root, so reordering them changes only which id gets reported when several are
      // missing.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_vehicleState;
      ImageView imgVehicleState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleState == null) {
        break missingId;
      }

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.item_view_linear;
      LinearLayout itemViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLinear == null) {
        break missingId;
      }

      id = R.id.layout_nothing;
      LinearLayout layoutNothing = ViewBindings.findChildViewById(rootView, id);
      if (layoutNothing == null) {
        break missingId;
      }

      id = R.id.layout_vehicleText;
      LinearLayout layoutVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleText == null) {
        break missingId;
      }

      id = R.id.text_lastIgnitionTimeUpdate;
      TextView textLastIgnitionTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textLastIgnitionTimeUpdate == null) {
        break missingId;
      }

      id = R.id.text_vehicleLastUpdateTime;
      TextView textVehicleLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.text_vehicleListAddress;
      TextView textVehicleListAddress = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleListAddress == null) {
        break missingId;
      }

      id = R.id.text_vehicleName;
      TextView textVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleName == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a RelativeLayout
      // but has every child therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new NewItemRowVehicleInfoBinding((RelativeLayout) rootView, frameLayout,
          imgVehicleState, itemView, itemViewLinear, layoutNothing, layoutVehicleText,
          textLastIgnitionTimeUpdate, textVehicleLastUpdateTime, textVehicleListAddress,
          textVehicleName);
    }
    // If both layout_nothing and text_vehicleName are absent, the search stops at layout_nothing,
    // because it comes first. id holds R.id.layout_nothing, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
