/*
 * Gives typed access to the views of new_activity_vehicle_list, whose root is a RelativeLayout
 * holding a search field, a list, a floating button, a back image and a container layout. inflate
 * builds the tree and passes its root to bind. bind finds each child by id in a fixed order and
 * constructs the instance only after all are found, so every field is non-null.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewActivityVehicleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchVehicleList;

  @NonNull
  public final FloatingActionButton fabAddDevice;

  @NonNull
  public final AppCompatImageView imgGoBackVehicleList;

  /**
   * Holds the list view only. No adapter or layout manager is set here, so the caller must supply
   * both before any items can show.
   */
  @NonNull
  public final RecyclerView listVehicleExpiryList;

  @NonNull
  public final LinearLayout searchLayout;

  private NewActivityVehicleListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchVehicleList, @NonNull FloatingActionButton fabAddDevice,
      @NonNull AppCompatImageView imgGoBackVehicleList,
      @NonNull RecyclerView listVehicleExpiryList, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.edtSearchVehicleList = edtSearchVehicleList;
    this.fabAddDevice = fabAddDevice;
    this.imgGoBackVehicleList = imgGoBackVehicleList;
    this.listVehicleExpiryList = listVehicleExpiryList;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflation itself never attaches; the root is
   * added by addView afterward, so the inflater returns the layout root rather than the parent.
   */
  @NonNull
  public static NewActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityVehicleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_searchVehicleList;
      EditText edtSearchVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchVehicleList == null) {
        break missingId;
      }

      id = R.id.fabAddDevice;
      // A view of another class under fabAddDevice makes this assignment throw ClassCastException,
      // not the missing-view error.
      FloatingActionButton fabAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (fabAddDevice == null) {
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

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast fixes the root type. If the layout's top element is not a RelativeLayout, this
      // line throws ClassCastException even after all five lookups succeeded.
      return new NewActivityVehicleListBinding((RelativeLayout) rootView, edtSearchVehicleList,
          fabAddDevice, imgGoBackVehicleList, listVehicleExpiryList, searchLayout);
    }
    // Example: the first three views are present but list_vehicleExpiryList is absent. id then
    // holds that id here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
