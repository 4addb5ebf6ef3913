/*
 * Binds the immobilized-vehicles layout: a LinearLayout root with a search field, an image for
 * mobilizing all vehicles and a RecyclerView of vehicles. The inflate overloads produce the root
 * and pass it to bind, which checks three required children in a fixed order and builds the holder
 * only when all are present. A failed lookup ends in a NullPointerException naming the resource.
 * So a layout edit that drops or renames one of these ids shows up when bind runs, not later when
 * the view is first used.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentImmobilizedVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchImmobilizedVehicle;

  @NonNull
  public final ImageView imgMobilizeAllVehicles;

  @NonNull
  public final RecyclerView listImmobilizeVehicleList;

  private NewFragmentImmobilizedVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchImmobilizedVehicle, @NonNull ImageView imgMobilizeAllVehicles,
      @NonNull RecyclerView listImmobilizeVehicleList) {
    this.rootView = rootView;
    this.edtSearchImmobilizedVehicle = edtSearchImmobilizedVehicle;
    this.imgMobilizeAllVehicles = imgMobilizeAllVehicles;
    this.listImmobilizeVehicleList = listImmobilizeVehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentImmobilizedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentImmobilizedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params during inflation; if attachToParent is
    // true and parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.new_fragment_immobilized_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentImmobilizedVehiclesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.edt_searchImmobilizedVehicle;
      EditText edtSearchImmobilizedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchImmobilizedVehicle == null) {
        break missingId;
      }

      id = R.id.img_mobilizeAllVehicles;
      ImageView imgMobilizeAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (imgMobilizeAllVehicles == null) {
        break missingId;
      }

      id = R.id.list_immobilizeVehicleList;
      RecyclerView listImmobilizeVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listImmobilizeVehicleList == null) {
        break missingId;
      }

      return new NewFragmentImmobilizedVehiclesBinding((LinearLayout) rootView,
          edtSearchImmobilizedVehicle, imgMobilizeAllVehicles, listImmobilizeVehicleList);
    }
    // id holds the first failed lookup: for example, edt_searchImmobilizedVehicle if the search
    // field is missing, even when the image and the list are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
