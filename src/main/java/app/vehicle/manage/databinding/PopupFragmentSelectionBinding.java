/*
 * Binds the three TextViews of the popup_fragment_selection layout under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind finds dashboard, listVehicles and
 * mapScreen in that order and returns a binding, or throws naming the first one missing.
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

public final class PopupFragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final TextView listVehicles;

  @NonNull
  public final TextView mapScreen;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private PopupFragmentSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView dashboard,
      @NonNull TextView listVehicles, @NonNull TextView mapScreen) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.listVehicles = listVehicles;
    this.mapScreen = mapScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup leave the block directly, with id naming the view not
    // found.
    missingId: {
      id = R.id.dashboard;
      TextView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.listVehicles;
      TextView listVehicles = ViewBindings.findChildViewById(rootView, id);
      if (listVehicles == null) {
        break missingId;
      }

      id = R.id.mapScreen;
      TextView mapScreen = ViewBindings.findChildViewById(rootView, id);
      if (mapScreen == null) {
        break missingId;
      }

      return new PopupFragmentSelectionBinding((LinearLayout) rootView, dashboard, listVehicles,
          mapScreen);
    }
    // Reached only through a break, so id always belongs to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
