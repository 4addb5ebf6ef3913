/*
 * Binds the activity_road_side_services_map layout, whose root is a CoordinatorLayout, to non-null
 * references to its four required children. The inflate overloads build the tree and pass it to
 * bind, which looks up each ID in order. bind either builds the instance through the private
 * constructor or throws for the first ID it cannot find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityRoadSideServicesMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView imgLocationMarker;

  @NonNull
  public final RelativeLayout markerLayout;

  /**
   * Held as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  private ActivityRoadSideServicesMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView imgLocationMarker,
      @NonNull RelativeLayout markerLayout, @NonNull View shadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgLocationMarker = imgLocationMarker;
    this.markerLayout = markerLayout;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideServicesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadSideServicesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root even when a parent is given;
    // a true flag then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_road_side_services_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideServicesMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    missingId: {
      // The order of lookups decides which ID the error reports when several are absent: if both
      // markerLayout and shadow are missing, the exception names markerLayout.
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_locationMarker;
      AppCompatImageView imgLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationMarker == null) {
        break missingId;
      }

      id = R.id.markerLayout;
      RelativeLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityRoadSideServicesMapBinding((CoordinatorLayout) rootView, btnSave,
          imgLocationMarker, markerLayout, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
