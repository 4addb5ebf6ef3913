/*
 * Binds the eleven views of one trip report row into a TripReportAdapter.ViewHolder and releases
 * them. The constructor resolves each id in source and writes the matching holder field, so once
 * it returns, onBindViewHolder can use every field. unbind sets each field back to null, and a
 * second call throws.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TripReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripReportAdapter.ViewHolder target;

  public TripReportAdapter$ViewHolder_ViewBinding(TripReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row inflated from new_item_report_row lacks the id or the view
    // there has another type; the quoted text names the field in that error.
    target.reportRowDate = Utils.findRequiredViewAsType(source, R.id.text_reportRowDate, "field 'reportRowDate'", TextView.class);
    target.reportStartTime = Utils.findRequiredViewAsType(source, R.id.text_reportStartTime, "field 'reportStartTime'", TextView.class);
    target.reportStartAddress = Utils.findRequiredViewAsType(source, R.id.text_reportStartAddress, "field 'reportStartAddress'", TextView.class);
    target.reportEndTime = Utils.findRequiredViewAsType(source, R.id.text_reportEndTime, "field 'reportEndTime'", TextView.class);
    target.reportEndAddress = Utils.findRequiredViewAsType(source, R.id.text_reportEndAddress, "field 'reportEndAddress'", TextView.class);
    target.reportDistance = Utils.findRequiredViewAsType(source, R.id.text_reportDistance, "field 'reportDistance'", TextView.class);
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.text_reportTime, "field 'reportTime'", TextView.class);
    target.reportAvgSpeed = Utils.findRequiredViewAsType(source, R.id.text_reportAvgSpeed, "field 'reportAvgSpeed'", TextView.class);
    // The row container and the marker download area must be LinearLayouts, and both must be
    // present, because onBindViewHolder sets click listeners on both.
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.layout_reportRow, "field 'reportLayout'", LinearLayout.class);
    target.text_reportMarkerCount = Utils.findRequiredViewAsType(source, R.id.text_reportMarkerCount, "field 'text_reportMarkerCount'", TextView.class);
    target.layout_markerDownload = Utils.findRequiredViewAsType(source, R.id.layout_markerDownload, "field 'layout_markerDownload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, the check above throws on any later call.
    this.target = null;

    target.reportRowDate = null;
    target.reportStartTime = null;
    target.reportStartAddress = null;
    target.reportEndTime = null;
    target.reportEndAddress = null;
    target.reportDistance = null;
    target.reportTime = null;
    target.reportAvgSpeed = null;
    target.reportLayout = null;
    target.text_reportMarkerCount = null;
    target.layout_markerDownload = null;
  }
}
