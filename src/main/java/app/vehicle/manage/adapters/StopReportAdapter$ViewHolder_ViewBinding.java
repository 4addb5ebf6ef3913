/*
 * Binds the views of one stop-report row to the fields of a StopReportAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view in the row by resource id, checks its type
 * and stores it in the matching holder field. unbind drops the holder reference first and then
 * nulls every field it set, so each binding can be released only once.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StopReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; null means the bindings are already
   * cleared.
   */
  private StopReportAdapter.ViewHolder target;

  @UiThread
  public StopReportAdapter$ViewHolder_ViewBinding(StopReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StopReportAdapter.ViewHolder target = this.target;
    // Reading the reference into a local and nulling it before the fields are cleared makes a
    // second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbind.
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
  }
}
