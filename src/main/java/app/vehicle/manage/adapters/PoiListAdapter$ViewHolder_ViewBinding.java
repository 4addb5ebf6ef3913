/*
 * Finds the POI row's name text and tappable layout inside an item view, stores them on a
 * PoiListAdapter.ViewHolder, and nulls them again on unbind.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PoiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PoiListAdapter.ViewHolder target;

  public PoiListAdapter$ViewHolder_ViewBinding(PoiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.geofenceName = Utils.findRequiredViewAsType(source, R.id.text_geofenceName, "field 'geofenceName'", TextView.class);
    target.foregroundLayout = Utils.findRequiredViewAsType(source, R.id.layout_geofenceData, "field 'foregroundLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PoiListAdapter.ViewHolder target = this.target;
    // Because target is cleared below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geofenceName = null;
    target.foregroundLayout = null;
  }
}
