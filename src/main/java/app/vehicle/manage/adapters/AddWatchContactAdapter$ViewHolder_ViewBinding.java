/*
 * Wires an AddWatchContactAdapter.ViewHolder to its row views and later releases them. The
 * constructor finds the two label TextViews and the two EditTexts in the row view by id and stores
 * them on the holder. It fails if any view is missing or has the wrong type. unbind clears those
 * fields and can run only once.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddWatchContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddWatchContactAdapter.ViewHolder target;

  public AddWatchContactAdapter$ViewHolder_ViewBinding(AddWatchContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.numberLabel = Utils.findRequiredViewAsType(source, R.id.text_watchContactPhoneNumberLabel, "field 'numberLabel'", TextView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.text_watchContactNameLabel, "field 'nameLabel'", TextView.class);
    target.numberEdittext = Utils.findRequiredViewAsType(source, R.id.edt_watchContactPhoneNumber, "field 'numberEdittext'", EditText.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.edt_watchContactName, "field 'nameEdittext'", EditText.class);
  }

  @Override
  public void unbind() {
    AddWatchContactAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberLabel = null;
    target.nameLabel = null;
    target.numberEdittext = null;
    target.nameEdittext = null;
  }
}
