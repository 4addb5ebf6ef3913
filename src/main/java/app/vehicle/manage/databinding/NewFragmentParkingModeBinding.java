/*
 * Binds the parking-mode screen from R.layout.new_fragment_parking_mode to typed view fields.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by
 * id, then either returns a binding holding all of them or throws, naming the first id it could
 * not find. The root must be a LinearLayout, and it is stored as both rootView and
 * immobilizeActivityLayout.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewFragmentParkingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleParkingMode;

  @NonNull
  public final AppCompatImageView imgParkingModeInfo;

  @NonNull
  public final AppCompatImageView imgParkingModeMainIcon;

  @NonNull
  public final AppCompatImageView imgRefreshParkingMode;

  @NonNull
  public final LinearLayout immobilizeActivityLayout;

  @NonNull
  public final RecyclerView listParkingModeVehicleList;

  @NonNull
  public final TextView textParkingModeState;

  /**
   * Private, so instances come only from bind, which calls it only after all six id lookups have
   * returned non-null views.
   */
  private NewFragmentParkingModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleParkingMode,
      @NonNull AppCompatImageView imgParkingModeInfo,
      @NonNull AppCompatImageView imgParkingModeMainIcon,
      @NonNull AppCompatImageView imgRefreshParkingMode,
      @NonNull LinearLayout immobilizeActivityLayout,
      @NonNull RecyclerView listParkingModeVehicleList, @NonNull TextView textParkingModeState) {
    this.rootView = rootView;
    this.edtSearchVehicleParkingMode = edtSearchVehicleParkingMode;
    this.imgParkingModeInfo = imgParkingModeInfo;
    this.imgParkingModeMainIcon = imgParkingModeMainIcon;
    this.imgRefreshParkingMode = imgRefreshParkingMode;
    this.immobilizeActivityLayout = immobilizeActivityLayout;
    this.listParkingModeVehicleList = listParkingModeVehicleList;
    this.textParkingModeState = textParkingModeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentParkingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentParkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent; parent, when given, still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.new_fragment_parking_mode, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentParkingModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first required view that was not found.
    missingId: {
      id = R.id.edt_searchVehicleParkingMode;
      // ViewBindings.findChildViewById searches below rootView and its result is cast to the
      // declared type, so a view of another class under this id raises ClassCastException instead
      // of the missing-id error.
      EditText edtSearchVehicleParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleParkingMode == null) {
        break missingId;
      }

      id = R.id.img_parkingModeInfo;
      AppCompatImageView imgParkingModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingModeInfo == null) {
        break missingId;
      }

      id = R.id.img_parkingModeMainIcon;
      AppCompatImageView imgParkingModeMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingModeMainIcon == null) {
        break missingId;
      }

      id = R.id.img_refreshParkingMode;
      AppCompatImageView imgRefreshParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshParkingMode == null) {
        break missingId;
      }

      // Taken from the root itself by cast rather than by id lookup, because findChildViewById
      // never matches the root; id is left unchanged here.
      LinearLayout immobilizeActivityLayout = (LinearLayout) rootView;

      id = R.id.list_parkingModeVehicleList;
      RecyclerView listParkingModeVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listParkingModeVehicleList == null) {
        break missingId;
      }

      id = R.id.text_parkingModeState;
      TextView textParkingModeState = ViewBindings.findChildViewById(rootView, id);
      if (textParkingModeState == null) {
        break missingId;
      }

      return new NewFragmentParkingModeBinding((LinearLayout) rootView, edtSearchVehicleParkingMode,
          imgParkingModeInfo, imgParkingModeMainIcon, imgRefreshParkingMode,
          immobilizeActivityLayout, listParkingModeVehicleList, textParkingModeState);
    }
    // Turns the numeric id into its full resource name; for example, a missing
    // img_refreshParkingMode gives a message ending in id/img_refreshParkingMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
