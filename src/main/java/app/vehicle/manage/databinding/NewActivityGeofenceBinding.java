/*
 * Binds the new_activity_geofence layout: a LinearLayout root holding an image view, two text
 * views and a NonSwipeableViewPager from the app's helper package. inflate builds the tree and
 * defers to bind. bind resolves the four children in declaration order and returns a binding only
 * when every one is present, otherwise throwing with the first absent id's name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.NonSwipeableViewPager;

@SuppressWarnings("UnusedDeclaration")
public final class NewActivityGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackGeofence;

  @NonNull
  public final TextView textGeofences;

  @NonNull
  public final TextView textVehicles;

  /**
   * Declared with the app's own NonSwipeableViewPager type, so the view under viewpager_geofence
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerGeofence;

  private NewActivityGeofenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackGeofence, @NonNull TextView textGeofences,
      @NonNull TextView textVehicles, @NonNull NonSwipeableViewPager viewpagerGeofence) {
    this.rootView = rootView;
    this.imgGoBackGeofence = imgGoBackGeofence;
    this.textGeofences = textGeofences;
    this.textVehicles = textVehicles;
    this.viewpagerGeofence = viewpagerGeofence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityGeofenceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.img_goBackGeofence;
      AppCompatImageView imgGoBackGeofence = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackGeofence == null) {
        break missingId;
      }

      id = R.id.text_geofences;
      TextView textGeofences = ViewBindings.findChildViewById(rootView, id);
      if (textGeofences == null) {
        break missingId;
      }

      id = R.id.text_vehicles;
      TextView textVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textVehicles == null) {
        break missingId;
      }

      id = R.id.viewpager_geofence;
      NonSwipeableViewPager viewpagerGeofence = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGeofence == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which matches the @NonNull
      // annotations on the fields.
      return new NewActivityGeofenceBinding((LinearLayout) rootView, imgGoBackGeofence,
          textGeofences, textVehicles, viewpagerGeofence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, whose message is the fixed prefix
    // joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
