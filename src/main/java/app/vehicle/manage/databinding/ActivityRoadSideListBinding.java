/*
 * Wraps the activity_road_side_list layout, a LinearLayout root with an EditText, an image view
 * and a RecyclerView, in typed fields. Both inflate overloads create the tree and pass it to bind.
 * bind looks up the three views in order and calls the private constructor only when all exist. A
 * missing view throws NullPointerException naming its id; a root that is not a LinearLayout throws
 * ClassCastException.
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

public final class ActivityRoadSideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleList;

  @NonNull
  public final AppCompatImageView imgGoBackVehicleList;

  /**
   * This class sets nothing on the RecyclerView; it only holds the reference that bind found under
   * list_vehicleExpiryList.
   */
  @NonNull
  public final RecyclerView listVehicleExpiryList;

  private ActivityRoadSideListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleList, @NonNull AppCompatImageView imgGoBackVehicleList,
      @NonNull RecyclerView listVehicleExpiryList) {
    this.rootView = rootView;
    this.edtSearchVehicleList = edtSearchVehicleList;
    this.imgGoBackVehicleList = imgGoBackVehicleList;
    this.listVehicleExpiryList = listVehicleExpiryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects; adding
    // to parent is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_road_side_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with edt_searchVehicleList and img_goBackVehicleList found but
    // list_vehicleExpiryList missing, id holds R.id.list_vehicleExpiryList at the break and the
    // exception names it.
    missingId: {
      id = R.id.edt_searchVehicleList;
      EditText edtSearchVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleList == null) {
        break missingId;
      }

      id = R.id.img_goBackVehicleList;
      AppCompatImageView imgGoBackVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackVehicleList == null) {
        break missingId;
      }

      id = R.id.list_vehicleExpiryList;
      RecyclerView listVehicleExpiryList = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleExpiryList == null) {
        break missingId;
      }

      return new ActivityRoadSideListBinding((LinearLayout) rootView, edtSearchVehicleList,
          imgGoBackVehicleList, listVehicleExpiryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
