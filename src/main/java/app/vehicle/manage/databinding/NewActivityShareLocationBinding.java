/*
 * Binds three views of the new_activity_share_location layout, under a LinearLayout root, to typed
 * fields. inflate builds the layout and hands its root to bind. bind looks up each id in order and
 * throws, naming the first id it cannot find. When all three are present, it builds the instance,
 * whose getRoot returns that root.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * The constructor is private and the fields are final, so instances come only from bind.
 */
public final class NewActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackShareVehicle;

  @NonNull
  public final ImageView imgShareVehicleLocation;

  @NonNull
  public final TextView textSearchedItemShareLoc;

  private NewActivityShareLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackShareVehicle,
      @NonNull ImageView imgShareVehicleLocation, @NonNull TextView textSearchedItemShareLoc) {
    this.rootView = rootView;
    this.imgGoBackShareVehicle = imgGoBackShareVehicle;
    this.imgShareVehicleLocation = imgShareVehicleLocation;
    this.textSearchedItemShareLoc = textSearchedItemShareLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.new_activity_share_location, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityShareLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    // The ids are checked in the order below, so when several are missing the error names the
    // earliest one, starting with img_goBackShareVehicle.
    missingId: {
      id = R.id.img_goBackShareVehicle;
      AppCompatImageView imgGoBackShareVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackShareVehicle == null) {
        break missingId;
      }

      id = R.id.img_shareVehicleLocation;
      ImageView imgShareVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgShareVehicleLocation == null) {
        break missingId;
      }

      id = R.id.text_searchedItemShareLoc;
      TextView textSearchedItemShareLoc = ViewBindings.findChildViewById(rootView, id);
      if (textSearchedItemShareLoc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of the wrong
      // type shows up as ClassCastException only when no id is missing.
      return new NewActivityShareLocationBinding((LinearLayout) rootView,
          imgGoBackShareVehicle, imgShareVehicleLocation, textSearchedItemShareLoc);
    }
    // getResourceName converts the failing id to its package:type/entry name; a missing
    // text_searchedItemShareLoc yields a name ending in id/text_searchedItemShareLoc, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
