/*
 * Holds the views of a distance report row: the root LinearLayout, a TableLayout and a name
 * TextView. Both inflate overloads inflate the row layout and pass the result to bind, which can
 * also be called on a view that is already inflated. bind builds the object only after it has
 * found every child by id, so no public field of a returned binding is null.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemDistanceReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableDistance;

  @NonNull
  public final TextView textDistanceReportName;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument
   * against null.
   */
  private NewItemDistanceReportRowBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableDistance, @NonNull TextView textDistanceReportName) {
    this.rootView = rootView;
    this.tableDistance = tableDistance;
    this.textDistanceReportName = textDistanceReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemDistanceReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemDistanceReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // the parent without adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.new_item_distance_report_row, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, which is why the
    // one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemDistanceReportRowBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.table_distance;
      TableLayout tableDistance = ViewBindings.findChildViewById(rootView, id);
      if (tableDistance == null) {
        break missingId;
      }

      id = R.id.text_distanceReportName;
      TextView textDistanceReportName = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceReportName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NewItemDistanceReportRowBinding((LinearLayout) rootView, tableDistance,
          textDistanceReportName);
    }
    // id still holds the last id tried: if the table is found but the name view is not, the
    // message names text_distanceReportName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
