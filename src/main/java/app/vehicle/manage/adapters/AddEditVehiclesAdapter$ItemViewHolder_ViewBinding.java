/*
 * Looks up each view of a vehicle list row by resource id and stores it in the matching field of
 * AddEditVehiclesAdapter.ItemViewHolder, then clears those fields again in unbind.
 * ButterKnife.bind in the holder's constructor creates it, and the target reference is its only
 * state, marking whether the bindings are still live.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddEditVehiclesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddEditVehiclesAdapter.ItemViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type, and the quoted
   * field name goes into that error message, so a layout change that drops a view fails as soon as
   * a row is bound.
   */
  public AddEditVehiclesAdapter$ItemViewHolder_ViewBinding(AddEditVehiclesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.textVehicleName = Utils.findRequiredViewAsType(source, R.id.text_vehicleName, "field 'textVehicleName'", TextView.class);
    target.vehicleUpdateTime = Utils.findRequiredViewAsType(source, R.id.text_vehicleLastUpdateTime, "field 'vehicleUpdateTime'", TextView.class);
    target.imgVehicleState = Utils.findRequiredViewAsType(source, R.id.img_vehicleState, "field 'imgVehicleState'", ImageView.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
    target.layoutNothing = Utils.findRequiredViewAsType(source, R.id.layout_nothing, "field 'layoutNothing'", LinearLayout.class);
    target.item_view_linear = Utils.findRequiredViewAsType(source, R.id.item_view_linear, "field 'item_view_linear'", LinearLayout.class);
    target.layoutVehicleText = Utils.findRequiredViewAsType(source, R.id.layout_vehicleText, "field 'layoutVehicleText'", LinearLayout.class);
    target.lastIgnitionTimeUpdate = Utils.findRequiredViewAsType(source, R.id.text_lastIgnitionTimeUpdate, "field 'lastIgnitionTimeUpdate'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.text_vehicleListAddress, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEditVehiclesAdapter.ItemViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws here; nulling the fields lets
    // the holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textVehicleName = null;
    target.vehicleUpdateTime = null;
    target.imgVehicleState = null;
    target.item_view = null;
    target.layoutNothing = null;
    target.item_view_linear = null;
    target.layoutVehicleText = null;
    target.lastIgnitionTimeUpdate = null;
    target.frameLayout = null;
    target.address = null;
  }
}
