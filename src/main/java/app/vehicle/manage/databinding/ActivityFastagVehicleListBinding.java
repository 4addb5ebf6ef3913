/*
 * Wraps the activity_fastag_vehicle_list layout. The inflate overloads build the tree and pass its
 * root to bind, which looks up an EditText, an AppCompatImageView and a RecyclerView by id in that
 * order. The private constructor runs only when all three exist, so every public field of a
 * returned instance is non-null. Otherwise a NullPointerException names the first absent id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityFastagVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleListFastag;

  @NonNull
  public final AppCompatImageView imgGoBackVehicleListFastag;

  @NonNull
  public final RecyclerView listVehicleListFastag;

  private ActivityFastagVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleListFastag,
      @NonNull AppCompatImageView imgGoBackVehicleListFastag,
      @NonNull RecyclerView listVehicleListFastag) {
    this.rootView = rootView;
    this.edtSearchVehicleListFastag = edtSearchVehicleListFastag;
    this.imgGoBackVehicleListFastag = imgGoBackVehicleListFastag;
    this.listVehicleListFastag = listVehicleListFastag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastagVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root gets
    // no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastagVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fastag_vehicle_list, parent, false);
    if (attachToParent) {
      // Reached only for a true flag. parent must then be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastagVehicleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edt_searchVehicleListFastag;
      EditText edtSearchVehicleListFastag = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleListFastag == null) {
        break missingId;
      }

      // The order of lookups matters only for the error. With both the back image and the list
      // absent, id still holds img_goBackVehicleListFastag when the break runs, so that is the
      // name reported.
      id = R.id.img_goBackVehicleListFastag;
      AppCompatImageView imgGoBackVehicleListFastag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackVehicleListFastag == null) {
        break missingId;
      }

      id = R.id.list_vehicleListFastag;
      RecyclerView listVehicleListFastag = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleListFastag == null) {
        break missingId;
      }

      return new ActivityFastagVehicleListBinding((LinearLayout) rootView,
          edtSearchVehicleListFastag, imgGoBackVehicleListFastag, listVehicleListFastag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
