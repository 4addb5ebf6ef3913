/*
 * Holds typed references to the search EditText, the AppCompatImageView and the RecyclerView of
 * the new_activity_load_unload_vehicle_list layout. Either inflate overload builds the view tree
 * and passes its root to bind, or a caller hands an already inflated root to bind directly. bind
 * resolves all three ids and builds the binding only when every one is found. The fields are final
 * and set once, so a binding never changes which views it points at.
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

public final class NewActivityLoadUnloadVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleLoadUnloadList;

  @NonNull
  public final AppCompatImageView imgGoBackVehicleLoadUnloadList;

  @NonNull
  public final RecyclerView listVehicleLoadUnloadList;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private NewActivityLoadUnloadVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleLoadUnloadList,
      @NonNull AppCompatImageView imgGoBackVehicleLoadUnloadList,
      @NonNull RecyclerView listVehicleLoadUnloadList) {
    this.rootView = rootView;
    this.edtSearchVehicleLoadUnloadList = edtSearchVehicleLoadUnloadList;
    this.imgGoBackVehicleLoadUnloadList = imgGoBackVehicleLoadUnloadList;
    this.listVehicleLoadUnloadList = listVehicleLoadUnloadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoadUnloadVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLoadUnloadVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_activity_load_unload_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLoadUnloadVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and falls through to the throw, so the return inside is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.edt_searchVehicleLoadUnloadList;
      EditText edtSearchVehicleLoadUnloadList = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleLoadUnloadList == null) {
        break missingId;
      }

      id = R.id.img_goBackVehicleLoadUnloadList;
      AppCompatImageView imgGoBackVehicleLoadUnloadList = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackVehicleLoadUnloadList == null) {
        break missingId;
      }

      id = R.id.list_vehicleLoadUnloadList;
      RecyclerView listVehicleLoadUnloadList = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleLoadUnloadList == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here.
      return new NewActivityLoadUnloadVehicleListBinding((LinearLayout) rootView,
          edtSearchVehicleLoadUnloadList, imgGoBackVehicleLoadUnloadList, listVehicleLoadUnloadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
