/*
 * Wires each field of a NewStopReportAdapter.ViewHolder to its view inside an inflated row, then
 * clears those fields again on unbind. The constructor looks up every view by resource id under
 * the given source view and checks its type. It keeps the holder so that unbind can later null the
 * same sixteen fields. Each binding may be unbound only once.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewStopReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private NewStopReportAdapter.ViewHolder target;

  public NewStopReportAdapter$ViewHolder_ViewBinding(NewStopReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view is not of the given class, and the quoted field name is used in that error message.
    target.reportRowDate = Utils.findRequiredViewAsType(source, R.id.text_reportRowDate, "field 'reportRowDate'", TextView.class);
    target.reportStartTime = Utils.findRequiredViewAsType(source, R.id.text_reportStartTime, "field 'reportStartTime'", TextView.class);
    target.reportStartAddress = Utils.findRequiredViewAsType(source, R.id.text_reportStartAddress, "field 'reportStartAddress'", TextView.class);
    target.reportDistance = Utils.findRequiredViewAsType(source, R.id.text_reportDistance, "field 'reportDistance'", TextView.class);
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.text_reportTime, "field 'reportTime'", TextView.class);
    target.reportAvgSpeed = Utils.findRequiredViewAsType(source, R.id.text_reportAvgSpeed, "field 'reportAvgSpeed'", TextView.class);
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.layout_reportRow, "field 'reportLayout'", LinearLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.layout_endLinear, "field 'endLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.layout_timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.layout_distanceReport, "field 'distanceLayout'", LinearLayout.class);
    target.avgSpeedLayout = Utils.findRequiredViewAsType(source, R.id.layout_avgSpeedReport, "field 'avgSpeedLayout'", LinearLayout.class);
    target.seperation1 = Utils.findRequiredViewAsType(source, R.id.layout_seperation1, "field 'seperation1'", LinearLayout.class);
    target.seperation2 = Utils.findRequiredViewAsType(source, R.id.layout_seperation2, "field 'seperation2'", LinearLayout.class);
    target.connector = Utils.findRequiredViewAsType(source, R.id.img_connector, "field 'connector'", ImageView.class);
    target.safeEventCountLayout = Utils.findRequiredViewAsType(source, R.id.safe_event_count_layout, "field 'safeEventCountLayout'", LinearLayout.class);
    target.extraInfo = Utils.findRequiredViewAsType(source, R.id.extra_info, "field 'extraInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewStopReportAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the holder once unbinding starts.
    this.target = null;

    // Dropping every view reference lets the row's views be released even while the holder object
    // itself is still referenced.
    target.reportRowDate = null;
    target.reportStartTime = null;
    target.reportStartAddress = null;
    target.reportDistance = null;
    target.reportTime = null;
    target.reportAvgSpeed = null;
    target.reportLayout = null;
    target.endLayout = null;
    target.timeLayout = null;
    target.distanceLayout = null;
    target.avgSpeedLayout = null;
    target.seperation1 = null;
    target.seperation2 = null;
    target.connector = null;
    target.safeEventCountLayout = null;
    target.extraInfo = null;
  }
}
