/*
 * Looks up SheetIgnitionFragment's three text views by id and assigns them to its fields; unbind
 * nulls them and may run only once.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SheetIgnitionFragment_ViewBinding implements Unbinder {
  private SheetIgnitionFragment target;

  public SheetIgnitionFragment_ViewBinding(SheetIgnitionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.text_sheetIgnitionTimeLabel = Utils.findRequiredViewAsType(source, R.id.text_sheetIgnitionTimeLabel, "field 'text_sheetIgnitionTimeLabel'", TextView.class);
    target.text_sheetIgnitionTime = Utils.findRequiredViewAsType(source, R.id.text_sheetIgnitionTime, "field 'text_sheetIgnitionTime'", TextView.class);
    target.text_sheetStopCount = Utils.findRequiredViewAsType(source, R.id.text_sheetStopCount, "field 'text_sheetStopCount'", TextView.class);
  }

  @Override
  public void unbind() {
    final SheetIgnitionFragment target = this.target;
    // target is cleared here, so a second unbind throws above instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_sheetIgnitionTimeLabel = null;
    target.text_sheetIgnitionTime = null;
    target.text_sheetStopCount = null;
  }
}
