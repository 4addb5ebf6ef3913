/*
 * Gives typed access to the views of the activity_nearby_places layout: an image view and a
 * RecyclerView under a LinearLayout root. inflate creates the view tree and hands its root to
 * bind. bind finds both children or throws a NullPointerException that names the first absent id.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackNearbyPlaces;

  /**
   * Must be a RecyclerView. The typed assignment in bind throws a ClassCastException for a view of
   * any other class with this id.
   */
  @NonNull
  public final RecyclerView listNearbyPlaces;

  private ActivityNearbyPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackNearbyPlaces,
      @NonNull RecyclerView listNearbyPlaces) {
    this.rootView = rootView;
    this.imgGoBackNearbyPlaces = imgGoBackNearbyPlaces;
    this.listNearbyPlaces = listNearbyPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards only when attachToParent is true. In
   * that case addView is called on parent, so parent must be non-null.
   */
  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPlacesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // img_goBackNearbyPlaces is checked first. If both views are absent, the exception names
    // img_goBackNearbyPlaces and never reaches list_nearbyPlaces.
    missingId: {
      id = R.id.img_goBackNearbyPlaces;
      AppCompatImageView imgGoBackNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.list_nearbyPlaces;
      RecyclerView listNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (listNearbyPlaces == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // after both lookups succeed.
      return new ActivityNearbyPlacesBinding((LinearLayout) rootView, imgGoBackNearbyPlaces,
          listNearbyPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
