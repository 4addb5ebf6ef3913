/*
 * Binds the three child views of the new_fragment_mobilized_vehicles layout, a search EditText, an
 * image view and a RecyclerView, to typed final fields under a LinearLayout root. inflate inflates
 * the layout and passes its root to bind, which looks up each view by id and either builds the
 * binding or throws naming the first id it could not find.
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

public final class NewFragmentMobilizedVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchMobilizedVehicle;

  @NonNull
  public final AppCompatImageView imgImmobilizeAllVehicles;

  @NonNull
  public final RecyclerView listMobilizeVehicleList;

  /**
   * Only bind calls this, and only after all three lookups succeeded, so each field stays non-null
   * for the binding's lifetime.
   */
  private NewFragmentMobilizedVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchMobilizedVehicle,
      @NonNull AppCompatImageView imgImmobilizeAllVehicles,
      @NonNull RecyclerView listMobilizeVehicleList) {
    this.rootView = rootView;
    this.edtSearchMobilizedVehicle = edtSearchMobilizedVehicle;
    this.imgImmobilizeAllVehicles = imgImmobilizeAllVehicles;
    this.listMobilizeVehicleList = listMobilizeVehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentMobilizedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself never attaches, so bind
   * receives the inflated root rather than parent.
   */
  @NonNull
  public static NewFragmentMobilizedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_mobilized_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentMobilizedVehiclesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several views are missing: a missing search
      // field is named even if the list is missing too.
      id = R.id.edt_searchMobilizedVehicle;
      EditText edtSearchMobilizedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMobilizedVehicle == null) {
        break missingId;
      }

      id = R.id.img_immobilizeAllVehicles;
      AppCompatImageView imgImmobilizeAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (imgImmobilizeAllVehicles == null) {
        break missingId;
      }

      id = R.id.list_mobilizeVehicleList;
      RecyclerView listMobilizeVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listMobilizeVehicleList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new NewFragmentMobilizedVehiclesBinding((LinearLayout) rootView,
          edtSearchMobilizedVehicle, imgImmobilizeAllVehicles, listMobilizeVehicleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
