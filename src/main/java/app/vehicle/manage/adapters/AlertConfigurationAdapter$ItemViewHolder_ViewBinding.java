/*
 * Wires an AlertConfigurationAdapter.ItemViewHolder to the four TextViews of a template row and
 * later releases them. The constructor finds each view in the row by id and assigns it to the
 * holder, and fails if one is missing or is not a TextView. unbind sets those fields to null and
 * throws if the bindings are already cleared.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlertConfigurationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AlertConfigurationAdapter.ItemViewHolder target;

  public AlertConfigurationAdapter$ItemViewHolder_ViewBinding(
      AlertConfigurationAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.text_templateNumber = Utils.findRequiredViewAsType(source, R.id.text_templateNumber, "field 'text_templateNumber'", TextView.class);
    target.text_templateNameList = Utils.findRequiredViewAsType(source, R.id.text_templateNameList, "field 'text_templateNameList'", TextView.class);
    target.text_viewTemplateDevices = Utils.findRequiredViewAsType(source, R.id.text_viewTemplateDevices, "field 'text_viewTemplateDevices'", TextView.class);
    target.text_editDetails = Utils.findRequiredViewAsType(source, R.id.text_editDetails, "field 'text_editDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertConfigurationAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call fail at the check above.
    this.target = null;

    target.text_templateNumber = null;
    target.text_templateNameList = null;
    target.text_viewTemplateDevices = null;
    target.text_editDetails = null;
  }
}
