/*
 * Gives typed access to the views of the item_row_dash_distance row: its root LinearLayout, one
 * LineChart and three TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and calls the private constructor only when all four are present,
 * so every public field is non-null. bind can also be called on its own for a row that was
 * inflated elsewhere. All references are final, so one binding always maps the same view tree.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ItemRowDashDistanceBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which the ViewBinding interface uses as the top
   * view of the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDistanceWeekly;

  @NonNull
  public final TextView textDistanceVehcileName;

  @NonNull
  public final TextView txtDistanceMonthly;

  @NonNull
  public final TextView txtDistanceWeekly;

  private ItemRowDashDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDistanceWeekly, @NonNull TextView textDistanceVehcileName,
      @NonNull TextView txtDistanceMonthly, @NonNull TextView txtDistanceWeekly) {
    this.rootView = rootView;
    this.chartDistanceWeekly = chartDistanceWeekly;
    this.textDistanceVehcileName = textDistanceVehcileName;
    this.txtDistanceMonthly = txtDistanceMonthly;
    this.txtDistanceWeekly = txtDistanceWeekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowDashDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the row gets layout params from parent
   * without being attached, then adds it by hand. With attachToRoot true, LayoutInflater would
   * return the parent instead of the new row. A true attachToParent needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ItemRowDashDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_dash_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDashDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several children are absent only the earliest one,
      // here the chart, is reported.
      id = R.id.chart_distanceWeekly;
      LineChart chartDistanceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (chartDistanceWeekly == null) {
        break missingId;
      }

      id = R.id.text_distanceVehcileName;
      TextView textDistanceVehcileName = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceVehcileName == null) {
        break missingId;
      }

      id = R.id.txt_distanceMonthly;
      TextView txtDistanceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceMonthly == null) {
        break missingId;
      }

      id = R.id.txt_distanceWeekly;
      TextView txtDistanceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceWeekly == null) {
        break missingId;
      }

      return new ItemRowDashDistanceBinding((LinearLayout) rootView, chartDistanceWeekly,
          textDistanceVehcileName, txtDistanceMonthly, txtDistanceWeekly);
    }
    // Example: in a layout without txt_distanceMonthly, the first three lookups succeed and the
    // fourth fails, leaving id at R.id.txt_distanceMonthly. The message then ends in
    // id/txt_distanceMonthly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
