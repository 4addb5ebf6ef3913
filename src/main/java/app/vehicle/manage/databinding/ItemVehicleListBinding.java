/*
 * Binds the item_vehicle_list layout, a RelativeLayout root with a CardView, a FrameLayout, a
 * LinearLayout, three image views and seven text views. bind looks up these thirteen children in
 * alphabetical field order and throws a NullPointerException naming the first one absent. Only
 * after all thirteen are found does it cast the root. xCardMain is not looked up: it is the root
 * itself, so that field and getRoot return the same RelativeLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemVehicleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card and frame containers are descendants of the root, separate from xCardMain, which is
   * the root.
   */
  @NonNull
  public final CardView cardMainList;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Each child is assigned to the type declared for its field. A layout view whose class is not
   * compatible with that type fails with ClassCastException in bind instead of producing a
   * binding.
   */
  @NonNull
  public final AppCompatImageView imgLastIgnitionState;

  @NonNull
  public final AppCompatImageView imgVehicleGPSState;

  @NonNull
  public final ImageView imgVehicleNetworkState;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView textLastIgnitionTimeUpdate;

  @NonNull
  public final AppCompatTextView textVehicleCurrentSpeed;

  @NonNull
  public final TextView textVehicleLastUpdateTime;

  @NonNull
  public final AppCompatTextView textVehicleListAddress;

  @NonNull
  public final TextView textVehicleName;

  @NonNull
  public final TextView textVehiclePrevOdo;

  @NonNull
  public final AppCompatTextView textVehicleTotalDist;

  /**
   * Holds the same RelativeLayout as rootView. It is assigned in bind by casting the root, not
   * found by id.
   */
  @NonNull
  public final RelativeLayout xCardMain;

  /**
   * Reached only from bind, with all fourteen public views plus the root non-null and passed in
   * this parameter order.
   */
  private ItemVehicleListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMainList, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imgLastIgnitionState,
      @NonNull AppCompatImageView imgVehicleGPSState, @NonNull ImageView imgVehicleNetworkState,
      @NonNull LinearLayout itemView, @NonNull TextView textLastIgnitionTimeUpdate,
      @NonNull AppCompatTextView textVehicleCurrentSpeed,
      @NonNull TextView textVehicleLastUpdateTime, @NonNull AppCompatTextView textVehicleListAddress,
      @NonNull TextView textVehicleName, @NonNull TextView textVehiclePrevOdo,
      @NonNull AppCompatTextView textVehicleTotalDist, @NonNull RelativeLayout xCardMain) {
    this.rootView = rootView;
    this.cardMainList = cardMainList;
    this.frameLayout = frameLayout;
    this.imgLastIgnitionState = imgLastIgnitionState;
    this.imgVehicleGPSState = imgVehicleGPSState;
    this.imgVehicleNetworkState = imgVehicleNetworkState;
    this.itemView = itemView;
    this.textLastIgnitionTimeUpdate = textLastIgnitionTimeUpdate;
    this.textVehicleCurrentSpeed = textVehicleCurrentSpeed;
    this.textVehicleLastUpdateTime = textVehicleLastUpdateTime;
    this.textVehicleListAddress = textVehicleListAddress;
    this.textVehicleName = textVehicleName;
    this.textVehiclePrevOdo = textVehiclePrevOdo;
    this.textVehicleTotalDist = textVehicleTotalDist;
    this.xCardMain = xCardMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is wanted, so the only attach path is the
    // addView below. Passing attachToParent true with a null parent dereferences null.
    View root = inflater.inflate(R.layout.item_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Example: an item_vehicle_list without text_vehicleName passes the first ten lookups, leaves
    // id at R.id.text_vehicleName, and the message ends with id/text_vehicleName. Later children
    // such as text_vehiclePrevOdo are never checked.
    missingId: {
      id = R.id.card_mainList;
      CardView cardMainList = ViewBindings.findChildViewById(rootView, id);
      if (cardMainList == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_lastIgnitionState;
      AppCompatImageView imgLastIgnitionState = ViewBindings.findChildViewById(rootView, id);
      if (imgLastIgnitionState == null) {
        break missingId;
      }

      id = R.id.img_vehicleGPSState;
      AppCompatImageView imgVehicleGPSState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleGPSState == null) {
        break missingId;
      }

      id = R.id.img_vehicleNetworkState;
      ImageView imgVehicleNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleNetworkState == null) {
        break missingId;
      }

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.text_lastIgnitionTimeUpdate;
      TextView textLastIgnitionTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textLastIgnitionTimeUpdate == null) {
        break missingId;
      }

      id = R.id.text_vehicleCurrentSpeed;
      AppCompatTextView textVehicleCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.text_vehicleLastUpdateTime;
      TextView textVehicleLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.text_vehicleListAddress;
      AppCompatTextView textVehicleListAddress = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleListAddress == null) {
        break missingId;
      }

      id = R.id.text_vehicleName;
      TextView textVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleName == null) {
        break missingId;
      }

      id = R.id.text_vehiclePrevOdo;
      TextView textVehiclePrevOdo = ViewBindings.findChildViewById(rootView, id);
      if (textVehiclePrevOdo == null) {
        break missingId;
      }

      id = R.id.text_vehicleTotalDist;
      AppCompatTextView textVehicleTotalDist = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleTotalDist == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error. This
      // cast and the one in the return yield the same object.
      RelativeLayout xCardMain = (RelativeLayout) rootView;

      return new ItemVehicleListBinding((RelativeLayout) rootView, cardMainList, frameLayout,
          imgLastIgnitionState, imgVehicleGPSState, imgVehicleNetworkState, itemView,
          textLastIgnitionTimeUpdate, textVehicleCurrentSpeed, textVehicleLastUpdateTime,
          textVehicleListAddress, textVehicleName, textVehiclePrevOdo, textVehicleTotalDist,
          xCardMain);
    }
    // id holds whichever resource id was assigned last before the break, so exactly one missing
    // view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
