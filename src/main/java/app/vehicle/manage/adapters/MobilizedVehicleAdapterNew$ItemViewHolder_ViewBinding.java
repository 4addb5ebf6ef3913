/*
 * Connects a row holder's four view fields to the views in its inflated row layout, looked up by
 * resource id. It also clears them again when unbound. The binding keeps the holder until unbind
 * runs, and a second unbind call is rejected.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MobilizedVehicleAdapterNew$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MobilizedVehicleAdapterNew.ItemViewHolder target;

  public MobilizedVehicleAdapterNew$ItemViewHolder_ViewBinding(
      MobilizedVehicleAdapterNew.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field description goes into that error message.
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.text_vehicleNameImmobilized, "field 'vehicleName'", TextView.class);
    target.immobilizeSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_immobilizeVehicleSwitch, "field 'immobilizeSwitch'", ToggleButton.class);
    target.vehicleRow = Utils.findRequiredViewAsType(source, R.id.layout_immobilizeVehicleRow, "field 'vehicleRow'", LinearLayout.class);
    target.img_ble = Utils.findRequiredViewAsType(source, R.id.img_ble, "field 'img_ble'", ImageView.class);
  }

  @Override
  public void unbind() {
    MobilizedVehicleAdapterNew.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleName = null;
    target.immobilizeSwitch = null;
    target.vehicleRow = null;
    target.img_ble = null;
  }
}
