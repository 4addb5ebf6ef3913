/*
 * Connects a GeofenceAdapter.ViewHolder to the views of its row. The constructor finds the name
 * text, the type icon and the clickable row layout inside the given view and stores them in the
 * holder's fields, and it fails if any of them is absent or has the wrong type. unbind sets those
 * fields back to null.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeofenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeofenceAdapter.ViewHolder target;

  public GeofenceAdapter$ViewHolder_ViewBinding(GeofenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.geofenceName = Utils.findRequiredViewAsType(source, R.id.text_geofenceName, "field 'geofenceName'", TextView.class);
    target.geofenceType = Utils.findRequiredViewAsType(source, R.id.img_geofenceType, "field 'geofenceType'", ImageView.class);
    target.foregroundLayout = Utils.findRequiredViewAsType(source, R.id.layout_geofenceData, "field 'foregroundLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GeofenceAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geofenceName = null;
    target.geofenceType = null;
    target.foregroundLayout = null;
  }
}
