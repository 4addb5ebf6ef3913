/*
 * Binds the six text views and the map view of one reachability report row onto a
 * NewReachabilityReportAdapter.ViewHolder, and clears them again on unbind. The constructor fills
 * the fields and keeps the holder, and unbind() nulls them.
 */
package app.vehicle.manage.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class NewReachabilityReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewReachabilityReportAdapter.ViewHolder target;

  /**
   * Each lookup finds the id inside the row view and casts it to the given type; the quoted field
   * name is only used in the error raised when a required view is absent.
   */
  public NewReachabilityReportAdapter$ViewHolder_ViewBinding(NewReachabilityReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtReachabilityAddress = Utils.findRequiredViewAsType(source, R.id.txtReachabilityAddress, "field 'txtReachabilityAddress'", AppCompatTextView.class);
    target.txtReachabilityRadius = Utils.findRequiredViewAsType(source, R.id.txtReachabilityRadius, "field 'txtReachabilityRadius'", AppCompatTextView.class);
    target.txtReachabilityCreatedOn = Utils.findRequiredViewAsType(source, R.id.txtReachabilityCreatedOn, "field 'txtReachabilityCreatedOn'", AppCompatTextView.class);
    target.txtReachabilityReachBy = Utils.findRequiredViewAsType(source, R.id.txtReachabilityReachBy, "field 'txtReachabilityReachBy'", AppCompatTextView.class);
    target.txtReachabilityVehicleName = Utils.findRequiredViewAsType(source, R.id.txtReachabilityVehicleName, "field 'txtReachabilityVehicleName'", AppCompatTextView.class);
    target.txtReachabilityStatus = Utils.findRequiredViewAsType(source, R.id.txtReachabilityStatus, "field 'txtReachabilityStatus'", AppCompatTextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.mapReachability, "field 'map'", MapView.class);
  }

  @Override
  public void unbind() {
    NewReachabilityReportAdapter.ViewHolder target = this.target;
    // unbind may run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the holder drop its references to the row's views.
    target.txtReachabilityAddress = null;
    target.txtReachabilityRadius = null;
    target.txtReachabilityCreatedOn = null;
    target.txtReachabilityReachBy = null;
    target.txtReachabilityVehicleName = null;
    target.txtReachabilityStatus = null;
    target.map = null;
  }
}
