/*
 * Binds the multiple vehicle dialog layout, with a ConstraintLayout root, into a holder exposing
 * two buttons, a nested ConstraintLayout, two text views, a RecyclerView named vehicleList and an
 * EditText named vehicleSearch. The views come from bind, called directly on an existing view or
 * through the inflate overloads, which both funnel into it. bind resolves all seven children
 * before calling the private constructor, so a holder never has a null field.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class MultipleVehicleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final EditText vehicleSearch;

  private MultipleVehicleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3, @NonNull Button button4,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView5,
      @NonNull TextView textView8, @NonNull RecyclerView vehicleList,
      @NonNull EditText vehicleSearch) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.constraintLayout2 = constraintLayout2;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.vehicleList = vehicleList;
    this.vehicleSearch = vehicleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the inflated root ignores its own layout_ attributes and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflate call unattached returns the dialog root itself; attaching afterwards
    // with addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_vehicle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleVehicleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first null result breaks out with id still set to
    // that view's id; later views are never searched, so a layout lacking both button4 and
    // vehicle_search reports only button4.
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.vehicle_search;
      EditText vehicleSearch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSearch == null) {
        break missingId;
      }

      return new MultipleVehicleDialogBinding((ConstraintLayout) rootView, button3, button4,
          constraintLayout2, textView5, textView8, vehicleList, vehicleSearch);
    }
    // The resource name gives a readable id for the exception message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
