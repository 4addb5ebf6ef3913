/*
 * Binds the new_activity_fuel_history layout, giving callers its root LinearLayout, a RecyclerView
 * and a TextView as typed fields. Either inflate overload creates the tree and passes it to bind.
 * bind requires both children to exist and otherwise throws a NullPointerException carrying the
 * absent id's resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

@SuppressWarnings("UnusedDeclaration")
public final class NewActivityFuelHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFuelList;

  @NonNull
  public final TextView txtFuelType;

  private NewActivityFuelHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFuelList, @NonNull TextView txtFuelType) {
    this.rootView = rootView;
    this.recyclerFuelList = recyclerFuelList;
    this.txtFuelType = txtFuelType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static NewActivityFuelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityFuelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the return value is the inflated root. addView below then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.new_activity_fuel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityFuelHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_fuelList;
      RecyclerView recyclerFuelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFuelList == null) {
        break missingId;
      }

      id = R.id.txt_fuelType;
      TextView txtFuelType = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelType == null) {
        break missingId;
      }

      // The checks run recycler_fuelList, then txt_fuelType. If both are absent, the message names
      // recycler_fuelList.
      return new NewActivityFuelHistoryBinding((LinearLayout) rootView, recyclerFuelList, txtFuelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
