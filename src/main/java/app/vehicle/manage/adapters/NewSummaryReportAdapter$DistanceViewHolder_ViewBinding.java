/*
 * Binds the two views of a distance-report row to a DistanceViewHolder and later clears them. The
 * constructor looks up the vehicle-name TextView and the TableLayout by resource id through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another class. unbind
 * drops the holder reference and nulls both fields.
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

public class NewSummaryReportAdapter$DistanceViewHolder_ViewBinding implements Unbinder {
  private NewSummaryReportAdapter.DistanceViewHolder target;

  @UiThread
  public NewSummaryReportAdapter$DistanceViewHolder_ViewBinding(NewSummaryReportAdapter.DistanceViewHolder target,
      View source) {
    this.target = target;

    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.text_distanceReportName, "field 'vehicleName'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_distance, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSummaryReportAdapter.DistanceViewHolder target = this.target;
    // unbind works only once: a second call finds target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleName = null;
    target.tableLayout = null;
  }
}
