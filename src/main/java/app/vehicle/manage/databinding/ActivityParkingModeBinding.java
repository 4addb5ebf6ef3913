/*
 * Binds the parking-mode vehicle-list layout: a search EditText, three AppCompatImageViews, a
 * RecyclerView, and the root LinearLayout, which is exposed a second time as
 * immobilizeActivityLayout. The inflate methods create the layout and forward to bind. bind
 * resolves the five children by id, reuses the root for the layout field, and throws with the
 * missing resource name if any child lookup returns null.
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

public final class ActivityParkingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleParkingMode;

  @NonNull
  public final AppCompatImageView imgGoBackParkingMode;

  @NonNull
  public final AppCompatImageView imgParkingModeInfo;

  @NonNull
  public final AppCompatImageView imgRefreshParkingMode;

  /**
   * Same object as the root returned by getRoot, not a separate container; any change made through
   * one is seen through the other.
   */
  @NonNull
  public final LinearLayout immobilizeActivityLayout;

  @NonNull
  public final RecyclerView listParkingModeVehicleList;

  private ActivityParkingModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchVehicleParkingMode,
      @NonNull AppCompatImageView imgGoBackParkingMode,
      @NonNull AppCompatImageView imgParkingModeInfo,
      @NonNull AppCompatImageView imgRefreshParkingMode,
      @NonNull LinearLayout immobilizeActivityLayout,
      @NonNull RecyclerView listParkingModeVehicleList) {
    this.rootView = rootView;
    this.edtSearchVehicleParkingMode = edtSearchVehicleParkingMode;
    this.imgGoBackParkingMode = imgGoBackParkingMode;
    this.imgParkingModeInfo = imgParkingModeInfo;
    this.imgRefreshParkingMode = imgRefreshParkingMode;
    this.immobilizeActivityLayout = immobilizeActivityLayout;
    this.listParkingModeVehicleList = listParkingModeVehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, without parent-derived layout
    // parameters, until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here. Adding the root to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parking_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingModeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both img_parkingModeInfo and list_parkingModeVehicleList are
    // absent, only img_parkingModeInfo is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.edt_searchVehicleParkingMode;
      EditText edtSearchVehicleParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleParkingMode == null) {
        break missingId;
      }

      id = R.id.img_goBackParkingMode;
      AppCompatImageView imgGoBackParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackParkingMode == null) {
        break missingId;
      }

      id = R.id.img_parkingModeInfo;
      AppCompatImageView imgParkingModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingModeInfo == null) {
        break missingId;
      }

      id = R.id.img_refreshParkingMode;
      AppCompatImageView imgRefreshParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshParkingMode == null) {
        break missingId;
      }

      // Taken from the root by a cast, so no id is assigned and this step cannot take the
      // missing-id path. A non-LinearLayout root throws ClassCastException here, before the list
      // lookup runs.
      LinearLayout immobilizeActivityLayout = (LinearLayout) rootView;

      id = R.id.list_parkingModeVehicleList;
      RecyclerView listParkingModeVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listParkingModeVehicleList == null) {
        break missingId;
      }

      // Every child reference is non-null here. The root is passed twice, once as rootView and
      // once as immobilizeActivityLayout.
      return new ActivityParkingModeBinding((LinearLayout) rootView, edtSearchVehicleParkingMode,
          imgGoBackParkingMode, imgParkingModeInfo, imgRefreshParkingMode, immobilizeActivityLayout,
          listParkingModeVehicleList);
    }
    // id names the lookup that triggered the break, for example list_parkingModeVehicleList when
    // the RecyclerView is absent, and its package:type/entry form becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
