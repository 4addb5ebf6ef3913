/*
 * Gives typed access to the three text views of the item_distance layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and hand the result to bind, and bind can
 * also be called directly on an existing view. bind resolves the date, distance and empty-state
 * text views in that order, and throws on the first one it cannot find.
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

public final class ItemDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDistanceReportDate;

  @NonNull
  public final TextView textDistanceReportDistance;

  @NonNull
  public final TextView textEmpty;

  private ItemDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDistanceReportDate, @NonNull TextView textDistanceReportDistance,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.textDistanceReportDate = textDistanceReportDate;
    this.textDistanceReportDistance = textDistanceReportDistance;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only and the view is not attached here. attachToParent
    // true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.text_distanceReportDate;
      TextView textDistanceReportDate = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceReportDate == null) {
        break missingId;
      }

      id = R.id.text_distanceReportDistance;
      TextView textDistanceReportDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistanceReportDistance == null) {
        break missingId;
      }

      // The empty-state text is required like the other two, so a layout without text_empty cannot
      // be bound at all.
      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups succeed.
      return new ItemDistanceBinding((LinearLayout) rootView, textDistanceReportDate,
          textDistanceReportDistance, textEmpty);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // text_distanceReportDistance is reported even though text_empty was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
