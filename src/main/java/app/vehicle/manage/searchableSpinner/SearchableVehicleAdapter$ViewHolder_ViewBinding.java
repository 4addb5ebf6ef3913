/*
 * Binds the itemName TextView of a SearchableVehicleAdapter ViewHolder and clears it again. The
 * constructor looks up the view by id and throws if it is missing or not a TextView.
 */
package app.vehicle.manage.searchableSpinner;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchableVehicleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchableVehicleAdapter.ViewHolder target;

    public SearchableVehicleAdapter$ViewHolder_ViewBinding(SearchableVehicleAdapter.ViewHolder target, View source) {
        this.target = target;
        target.itemName = Utils.findRequiredViewAsType(source, R.id.text_searchItemName, "field 'itemName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the field be nulled before the view reference is
        // cleared.
        SearchableVehicleAdapter.ViewHolder target = this.target;
        // A second unbind() call throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemName = null;
        }
    }
}
