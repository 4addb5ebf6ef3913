/*
 * Finds each view of a trip report row by id in the inflated item view and stores it in the
 * matching field of NewTripReportAdapter.ViewHolder, and unbind sets those fields back to null.
 * The target field is the only state: it is set by the constructor and cleared by unbind. This
 * means unbind works once per binding, and a second call fails instead of clearing fields again.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.vehicle.manage.R.id;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewTripReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here is how a repeated unbind is detected.
   */
  private NewTripReportAdapter.ViewHolder target;

  @UiThread
  public NewTripReportAdapter$ViewHolder_ViewBinding(NewTripReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // the layout or the view is another type. The layout and the holder's field types therefore
    // have to agree.
    target.reportRowDate = Utils.findRequiredViewAsType(source, id.text_reportRowDate, "field 'reportRowDate'", TextView.class);
    target.reportStartTime = Utils.findRequiredViewAsType(source, id.text_reportStartTime, "field 'reportStartTime'", TextView.class);
    target.reportStartAddress = Utils.findRequiredViewAsType(source, id.text_reportStartAddress, "field 'reportStartAddress'", TextView.class);
    target.reportEndTime = Utils.findRequiredViewAsType(source, id.text_reportEndTime, "field 'reportEndTime'", TextView.class);
    target.reportEndAddress = Utils.findRequiredViewAsType(source, id.text_reportEndAddress, "field 'reportEndAddress'", TextView.class);
    target.reportDistance = Utils.findRequiredViewAsType(source, id.text_reportDistance, "field 'reportDistance'", TextView.class);
    target.text_reportTime = Utils.findRequiredViewAsType(source, id.text_reportTime, "field 'text_reportTime'", TextView.class);
    target.reportAvgSpeed = Utils.findRequiredViewAsType(source, id.text_reportAvgSpeed, "field 'reportAvgSpeed'", TextView.class);
    target.safe_event_count = Utils.findRequiredViewAsType(source, id.safe_event_count, "field 'safe_event_count'", TextView.class);
    // This view, color_code and layout_markerDownload are looked up as LinearLayout rather than
    // TextView, so the class argument must match the layout element.
    target.reportLayout = Utils.findRequiredViewAsType(source, id.layout_reportRow, "field 'reportLayout'", LinearLayout.class);
    target.text_reportMarkerCount = Utils.findRequiredViewAsType(source, id.text_reportMarkerCount, "field 'text_reportMarkerCount'", TextView.class);
    target.idle_time = Utils.findRequiredViewAsType(source, id.idle_time, "field 'idle_time'", TextView.class);
    target.driving_safety_score = Utils.findRequiredViewAsType(source, id.driving_safety_score, "field 'driving_safety_score'", TextView.class);
    target.color_code = Utils.findRequiredViewAsType(source, id.color_code, "field 'color_code'", LinearLayout.class);
    target.layout_markerDownload = Utils.findRequiredViewAsType(source, id.layout_markerDownload, "field 'layout_markerDownload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTripReportAdapter.ViewHolder target = this.target;
    // Fails fast on a second unbind rather than touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call stops at the check above.
    this.target = null;

    target.reportRowDate = null;
    target.reportStartTime = null;
    target.reportStartAddress = null;
    target.reportEndTime = null;
    target.reportEndAddress = null;
    target.reportDistance = null;
    target.text_reportTime = null;
    target.reportAvgSpeed = null;
    target.safe_event_count = null;
    target.reportLayout = null;
    target.text_reportMarkerCount = null;
    target.idle_time = null;
    target.driving_safety_score = null;
    target.color_code = null;
    target.layout_markerDownload = null;
  }
}
