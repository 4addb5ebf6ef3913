/*
 * Binds the name text and its layout from a vehicle row to the fields of a
 * StreamingVehicleListAdapter.ItemViewHolder, and clears them again in unbind. The constructor
 * fails if either id is missing or has the wrong type. unbind nulls the target first, so a second
 * call throws IllegalStateException.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamingVehicleListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StreamingVehicleListAdapter.ItemViewHolder target;

  @UiThread
  public StreamingVehicleListAdapter$ItemViewHolder_ViewBinding(
      StreamingVehicleListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.vehicleNameText = Utils.findRequiredViewAsType(source, R.id.text_subscriptionVehicleName, "field 'vehicleNameText'", TextView.class);
    target.vehicleNameLayout = Utils.findRequiredViewAsType(source, R.id.layout_vehicleSubscriptionName, "field 'vehicleNameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamingVehicleListAdapter.ItemViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleNameText = null;
    target.vehicleNameLayout = null;
  }
}
