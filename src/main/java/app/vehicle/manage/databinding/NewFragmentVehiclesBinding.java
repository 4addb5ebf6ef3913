/*
 * Binds R.layout.new_fragment_vehicles. Its LinearLayout root has a drop_down container, a
 * list_geofenceList RecyclerView and a text_searchedItemGeofence TextView somewhere beneath it.
 * inflate creates the tree and passes its root to bind. bind looks up the three ids in that order
 * and throws, naming the first absent one.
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

public final class NewFragmentVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropDown;

  @NonNull
  public final RecyclerView listGeofenceList;

  @NonNull
  public final TextView textSearchedItemGeofence;

  /**
   * Called only from bind, after all three lookups succeeded.
   */
  private NewFragmentVehiclesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dropDown,
      @NonNull RecyclerView listGeofenceList, @NonNull TextView textSearchedItemGeofence) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.listGeofenceList = listGeofenceList;
    this.textSearchedItemGeofence = textSearchedItemGeofence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, the view is added by addView
    // below, which needs a non-null parent. The method still returns a binding for the inflated
    // root.
    View root = inflater.inflate(R.layout.new_fragment_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentVehiclesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing; for
      // example, it is R.id.list_geofenceList when only the RecyclerView is absent.
      id = R.id.drop_down;
      LinearLayout dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.list_geofenceList;
      RecyclerView listGeofenceList = ViewBindings.findChildViewById(rootView, id);
      if (listGeofenceList == null) {
        break missingId;
      }

      id = R.id.text_searchedItemGeofence;
      TextView textSearchedItemGeofence = ViewBindings.findChildViewById(rootView, id);
      if (textSearchedItemGeofence == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type surfaces as ClassCastException on an otherwise complete layout.
      return new NewFragmentVehiclesBinding((LinearLayout) rootView, dropDown, listGeofenceList,
          textSearchedItemGeofence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
