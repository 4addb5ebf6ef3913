/*
 * Assigns SheetTripFragment's two text-view fields from an inflated view and nulls them again in
 * unbind, which may run only once per binding.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SheetTripFragment_ViewBinding implements Unbinder {
  private SheetTripFragment target;

  public SheetTripFragment_ViewBinding(SheetTripFragment target, View source) {
    this.target = target;

    target.text_sheetTripDistance = Utils.findRequiredViewAsType(source, R.id.text_sheetTripDistance, "field 'text_sheetTripDistance'", TextView.class);
    target.text_sheetTripDuration = Utils.findRequiredViewAsType(source, R.id.text_sheetTripDuration, "field 'text_sheetTripDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    SheetTripFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_sheetTripDistance = null;
    target.text_sheetTripDuration = null;
  }
}
