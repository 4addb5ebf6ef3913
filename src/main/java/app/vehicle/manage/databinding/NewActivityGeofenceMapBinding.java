/*
 * Binds the new_activity_geofence_map layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes eight children, including several image views, a FloatingActionsMenu, a
 * SeekBar and a text view. The inflate overloads create the tree and hand it to bind, which looks
 * the children up in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that id. On success the binding holds only view references, and
 * callers reach the views through its fields.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

@SuppressWarnings("UnusedDeclaration")
public final class NewActivityGeofenceMapBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the return type of getRoot, so callers get
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgChangeMapTypeGeofence;

  @NonNull
  public final AppCompatImageView imgGoBackGeofenceMap;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields around it, so the view under
   * img_searchPlaces only needs to be an ImageView.
   */
  @NonNull
  public final ImageView imgSearchPlaces;

  @NonNull
  public final AppCompatImageView imgSubmitGeo;

  /**
   * Comes from a floating action button library, so the layout must place that class, or a
   * subclass, under multiple_actions.
   */
  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final SeekBar seekBarGeofenceMap;

  @NonNull
  public final TextView textGeofenceHeaderMap;

  private NewActivityGeofenceMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgChangeMapTypeGeofence,
      @NonNull AppCompatImageView imgGoBackGeofenceMap, @NonNull ImageView imgSearchPlaces,
      @NonNull AppCompatImageView imgSubmitGeo, @NonNull FloatingActionsMenu multipleActions,
      @NonNull AppCompatImageView myLocation, @NonNull SeekBar seekBarGeofenceMap,
      @NonNull TextView textGeofenceHeaderMap) {
    this.rootView = rootView;
    this.imgChangeMapTypeGeofence = imgChangeMapTypeGeofence;
    this.imgGoBackGeofenceMap = imgGoBackGeofenceMap;
    this.imgSearchPlaces = imgSearchPlaces;
    this.imgSubmitGeo = imgSubmitGeo;
    this.multipleActions = multipleActions;
    this.myLocation = myLocation;
    this.seekBarGeofenceMap = seekBarGeofenceMap;
    this.textGeofenceHeaderMap = textGeofenceHeaderMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityGeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be read against
    // parent while still returning the RelativeLayout itself for bind.
    View root = inflater.inflate(R.layout.new_activity_geofence_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityGeofenceMapBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in field order. For example, if only seekBar_geofenceMap is absent, the
    // first six succeed, id becomes R.id.seekBar_geofenceMap, and the break skips the final
    // lookup.
    missingId: {
      id = R.id.img_changeMapTypeGeofence;
      AppCompatImageView imgChangeMapTypeGeofence = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeMapTypeGeofence == null) {
        break missingId;
      }

      id = R.id.img_goBackGeofenceMap;
      AppCompatImageView imgGoBackGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackGeofenceMap == null) {
        break missingId;
      }

      id = R.id.img_searchPlaces;
      ImageView imgSearchPlaces = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchPlaces == null) {
        break missingId;
      }

      id = R.id.img_submitGeo;
      AppCompatImageView imgSubmitGeo = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitGeo == null) {
        break missingId;
      }

      id = R.id.multiple_actions;
      FloatingActionsMenu multipleActions = ViewBindings.findChildViewById(rootView, id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.seekBar_geofenceMap;
      SeekBar seekBarGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGeofenceMap == null) {
        break missingId;
      }

      id = R.id.text_geofenceHeaderMap;
      TextView textGeofenceHeaderMap = ViewBindings.findChildViewById(rootView, id);
      if (textGeofenceHeaderMap == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so calling this bind with a LinearLayout root from
      // another layout throws ClassCastException even if all ids match.
      return new NewActivityGeofenceMapBinding((RelativeLayout) rootView, imgChangeMapTypeGeofence,
          imgGoBackGeofenceMap, imgSearchPlaces, imgSubmitGeo, multipleActions, myLocation,
          seekBarGeofenceMap, textGeofenceHeaderMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
