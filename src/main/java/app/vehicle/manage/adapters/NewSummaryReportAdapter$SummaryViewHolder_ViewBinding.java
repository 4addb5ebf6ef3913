/*
 * Connects the view fields of a SummaryViewHolder to the widgets of one summary report row and
 * later disconnects them. The constructor keeps the holder and fills sixteen fields from the row
 * view by resource id. unbind drops the holder reference and nulls the same sixteen fields, so the
 * row's widgets are no longer reachable through the holder.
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

public class NewSummaryReportAdapter$SummaryViewHolder_ViewBinding implements Unbinder {
  private NewSummaryReportAdapter.SummaryViewHolder target;

  /**
   * This must run on the UI thread, as the annotation says. Each lookup throws if its id is absent
   * from source or the view found is not of the requested class, and the quoted field name appears
   * in that error message.
   */
  @UiThread
  public NewSummaryReportAdapter$SummaryViewHolder_ViewBinding(NewSummaryReportAdapter.SummaryViewHolder target,
      View source) {
    this.target = target;

    target.reportRowDate = Utils.findRequiredViewAsType(source, R.id.text_reportRowDate, "field 'reportRowDate'", TextView.class);
    target.reportStartTime = Utils.findRequiredViewAsType(source, R.id.text_reportStartTime, "field 'reportStartTime'", TextView.class);
    target.reportStartAddress = Utils.findRequiredViewAsType(source, R.id.text_reportStartAddress, "field 'reportStartAddress'", TextView.class);
    target.reportEndTime = Utils.findRequiredViewAsType(source, R.id.text_reportEndTime, "field 'reportEndTime'", TextView.class);
    target.reportEndAddress = Utils.findRequiredViewAsType(source, R.id.text_reportEndAddress, "field 'reportEndAddress'", TextView.class);
    target.reportDistance = Utils.findRequiredViewAsType(source, R.id.text_reportDistance, "field 'reportDistance'", TextView.class);
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.text_reportTime, "field 'reportTime'", TextView.class);
    target.safe_event_count = Utils.findRequiredViewAsType(source, R.id.safe_event_count, "field 'safe_event_count'", TextView.class);
    target.reportAvgSpeed = Utils.findRequiredViewAsType(source, R.id.text_reportAvgSpeed, "field 'reportAvgSpeed'", TextView.class);
    // reportLayout and layout_markerDownload are the views the adapter later gives click
    // listeners. color_code is a LinearLayout whose background colour shows the safety score band.
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.layout_reportRow, "field 'reportLayout'", LinearLayout.class);
    target.text_reportRowVehicleName = Utils.findRequiredViewAsType(source, R.id.text_reportRowVehicle, "field 'text_reportRowVehicleName'", TextView.class);
    target.text_reportMarkerCount = Utils.findRequiredViewAsType(source, R.id.text_reportMarkerCount, "field 'text_reportMarkerCount'", TextView.class);
    target.driving_safety_score = Utils.findRequiredViewAsType(source, R.id.driving_safety_score, "field 'driving_safety_score'", TextView.class);
    target.layout_markerDownload = Utils.findRequiredViewAsType(source, R.id.layout_markerDownload, "field 'layout_markerDownload'", LinearLayout.class);
    target.color_code = Utils.findRequiredViewAsType(source, R.id.color_code, "field 'color_code'", LinearLayout.class);
    target.idle_time = Utils.findRequiredViewAsType(source, R.id.idle_time, "field 'idle_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSummaryReportAdapter.SummaryViewHolder target = this.target;
    // The null check makes unbind one-shot, so a repeated unbind fails loudly rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields leaves this binding marked as cleared even if a
    // later step fails.
    this.target = null;

    target.reportRowDate = null;
    target.reportStartTime = null;
    target.reportStartAddress = null;
    target.reportEndTime = null;
    target.reportEndAddress = null;
    target.reportDistance = null;
    target.reportTime = null;
    target.safe_event_count = null;
    target.reportAvgSpeed = null;
    target.reportLayout = null;
    target.text_reportRowVehicleName = null;
    target.text_reportMarkerCount = null;
    target.driving_safety_score = null;
    target.layout_markerDownload = null;
    target.color_code = null;
    target.idle_time = null;
  }
}
