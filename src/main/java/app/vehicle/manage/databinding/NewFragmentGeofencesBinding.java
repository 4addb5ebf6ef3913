/*
 * Binds the geofences layout: a LinearLayout root with an add-geofence image and a RecyclerView
 * listing geofence types. Inflation and binding run in a fixed order: inflate, optionally add to
 * parent, then bind, which resolves the two children or throws. Keeping the views in final fields
 * lets callers set listeners and adapters without repeating id lookups.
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

public final class NewFragmentGeofencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddGeofence;

  @NonNull
  public final RecyclerView listGeofenceType;

  private NewFragmentGeofencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAddGeofence, @NonNull RecyclerView listGeofenceType) {
    this.rootView = rootView;
    this.imgAddGeofence = imgAddGeofence;
    this.listGeofenceType = listGeofenceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentGeofencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root is detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentGeofencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_geofences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentGeofencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    // Order matters for error reporting: if neither child is present, the message names
    // img_addGeofence, because that lookup runs first and breaks out before list_geofenceType is
    // tried.
    missingId: {
      id = R.id.img_addGeofence;
      AppCompatImageView imgAddGeofence = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGeofence == null) {
        break missingId;
      }

      id = R.id.list_geofenceType;
      RecyclerView listGeofenceType = ViewBindings.findChildViewById(rootView, id);
      if (listGeofenceType == null) {
        break missingId;
      }

      return new NewFragmentGeofencesBinding((LinearLayout) rootView, imgAddGeofence,
          listGeofenceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
