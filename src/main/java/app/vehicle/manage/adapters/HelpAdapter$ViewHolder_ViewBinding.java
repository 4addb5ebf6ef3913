/*
 * Connects a HelpAdapter.ViewHolder to the views of its row. The constructor finds the contact
 * text and the row's main layout inside the given view and stores them in the holder's fields, and
 * it fails if either is absent or has the wrong type. unbind clears both fields.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder target;

  public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contactDetails = Utils.findRequiredViewAsType(source, R.id.text_contactDetails, "field 'contactDetails'", TextView.class);
    target.helpMain = Utils.findRequiredViewAsType(source, R.id.layout_mainHelp, "field 'helpMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so calling unbind twice throws rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactDetails = null;
    target.helpMain = null;
  }
}
