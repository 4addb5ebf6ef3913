/*
 * Binds the name text and its clickable layout in one subscription row to
 * VehicleSubscribeAdapter.ItemViewHolder, and clears both on unbind. The constructor finds each
 * view by id in the source view and fails if either is missing or of another type. unbind may run
 * once and throws if called again.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VehicleSubscribeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VehicleSubscribeAdapter.ItemViewHolder target;

  public VehicleSubscribeAdapter$ItemViewHolder_ViewBinding(VehicleSubscribeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.vehicleNameText = Utils.findRequiredViewAsType(source, R.id.text_subscriptionVehicleName, "field 'vehicleNameText'", TextView.class);
    target.vehicleNameLayout = Utils.findRequiredViewAsType(source, R.id.layout_vehicleSubscriptionName, "field 'vehicleNameLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VehicleSubscribeAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the check above catches any second call.
    this.target = null;

    target.vehicleNameText = null;
    target.vehicleNameLayout = null;
  }
}
