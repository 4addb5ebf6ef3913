/*
 * Connects a DistanceViewHolder to its row views. The constructor looks up the name TextView and
 * the TableLayout in the source view by id and stores them on the holder, and unbind clears both
 * fields again. Each lookup is required, so a missing or wrongly typed view fails at construction.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SummaryReportAdapter$DistanceViewHolder_ViewBinding implements Unbinder {
  private SummaryReportAdapter.DistanceViewHolder target;

  @UiThread
  public SummaryReportAdapter$DistanceViewHolder_ViewBinding(
      SummaryReportAdapter.DistanceViewHolder target, View source) {
    this.target = target;

    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.text_distanceReportName, "field 'vehicleName'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_distance, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryReportAdapter.DistanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleName = null;
    target.tableLayout = null;
  }
}
