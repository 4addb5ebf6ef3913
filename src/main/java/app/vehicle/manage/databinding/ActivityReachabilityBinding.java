/*
 * Wraps the activity_reachability layout, whose root is a LinearLayout, in an object with one
 * typed field per required view. The inflate overloads build the tree and call bind. bind finds
 * fifteen views by id in a fixed order and, only if all are present, passes them with the root to
 * the private constructor. Each instance therefore holds views from a single tree, and each
 * inflate or bind call creates a fresh, independent instance.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Fields are final and assigned once in the constructor, so the binding never re-reads the tree
 * after bind returns.
 */
public final class ActivityReachabilityBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtReachabilityRadius;

  @NonNull
  public final AppCompatImageView imgLocationMarker;

  @NonNull
  public final TextView imgPostReachability;

  @NonNull
  public final LinearLayout layoutExistingGeofence;

  @NonNull
  public final LinearLayout layoutNewLocation;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final ToggleButton toggleEmail;

  @NonNull
  public final ToggleButton toggleExistingGeofence;

  @NonNull
  public final ToggleButton toggleNewLocation;

  @NonNull
  public final ToggleButton toggleNotifications;

  @NonNull
  public final TextView txtReachabilityGoogleAddress;

  @NonNull
  public final TextView txtSelectBike;

  @NonNull
  public final TextView txtSelectDateAndTime;

  @NonNull
  public final TextView txtSelectGeofence;

  @NonNull
  public final TextView txtSelectVehicle;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance.
   */
  private ActivityReachabilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtReachabilityRadius, @NonNull AppCompatImageView imgLocationMarker,
      @NonNull TextView imgPostReachability, @NonNull LinearLayout layoutExistingGeofence,
      @NonNull LinearLayout layoutNewLocation, @NonNull AppCompatImageView myLocation,
      @NonNull ToggleButton toggleEmail, @NonNull ToggleButton toggleExistingGeofence,
      @NonNull ToggleButton toggleNewLocation, @NonNull ToggleButton toggleNotifications,
      @NonNull TextView txtReachabilityGoogleAddress, @NonNull TextView txtSelectBike,
      @NonNull TextView txtSelectDateAndTime, @NonNull TextView txtSelectGeofence,
      @NonNull TextView txtSelectVehicle) {
    this.rootView = rootView;
    this.edtReachabilityRadius = edtReachabilityRadius;
    this.imgLocationMarker = imgLocationMarker;
    this.imgPostReachability = imgPostReachability;
    this.layoutExistingGeofence = layoutExistingGeofence;
    this.layoutNewLocation = layoutNewLocation;
    this.myLocation = myLocation;
    this.toggleEmail = toggleEmail;
    this.toggleExistingGeofence = toggleExistingGeofence;
    this.toggleNewLocation = toggleNewLocation;
    this.toggleNotifications = toggleNotifications;
    this.txtReachabilityGoogleAddress = txtReachabilityGoogleAddress;
    this.txtSelectBike = txtSelectBike;
    this.txtSelectDateAndTime = txtSelectDateAndTime;
    this.txtSelectGeofence = txtSelectGeofence;
    this.txtSelectVehicle = txtSelectVehicle;
  }

  /**
   * Returns the root as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the XML root's
   * layout_ attributes are ignored and the root stays unattached.
   */
  @NonNull
  public static ActivityReachabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called
   * directly; with a non-null parent and false, parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityReachabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself; attaching is then
    // done by hand, which keeps the value given to bind the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_reachability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all fifteen ids; the cast to LinearLayout comes
   * after the lookups, so a wrong root type throws ClassCastException only once every view has
   * been found.
   */
  @NonNull
  public static ActivityReachabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with the first nine views present and toggleNotifications missing, id holds
    // R.id.toggleNotifications at the break, the last five lookups are skipped, and the exception
    // names toggleNotifications.
    missingId: {
      id = R.id.edtReachabilityRadius;
      // The result is cast to EditText on assignment; a view with this id but of another class
      // throws ClassCastException here instead of the missing-view exception.
      EditText edtReachabilityRadius = ViewBindings.findChildViewById(rootView, id);
      if (edtReachabilityRadius == null) {
        break missingId;
      }

      id = R.id.img_locationMarker;
      AppCompatImageView imgLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationMarker == null) {
        break missingId;
      }

      id = R.id.imgPostReachability;
      TextView imgPostReachability = ViewBindings.findChildViewById(rootView, id);
      if (imgPostReachability == null) {
        break missingId;
      }

      id = R.id.layoutExistingGeofence;
      LinearLayout layoutExistingGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layoutExistingGeofence == null) {
        break missingId;
      }

      id = R.id.layoutNewLocation;
      LinearLayout layoutNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLocation == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.toggleEmail;
      ToggleButton toggleEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmail == null) {
        break missingId;
      }

      id = R.id.toggleExistingGeofence;
      ToggleButton toggleExistingGeofence = ViewBindings.findChildViewById(rootView, id);
      if (toggleExistingGeofence == null) {
        break missingId;
      }

      id = R.id.toggleNewLocation;
      ToggleButton toggleNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (toggleNewLocation == null) {
        break missingId;
      }

      id = R.id.toggleNotifications;
      ToggleButton toggleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotifications == null) {
        break missingId;
      }

      id = R.id.txtReachabilityGoogleAddress;
      TextView txtReachabilityGoogleAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityGoogleAddress == null) {
        break missingId;
      }

      id = R.id.txtSelectBike;
      TextView txtSelectBike = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBike == null) {
        break missingId;
      }

      id = R.id.txtSelectDateAndTime;
      TextView txtSelectDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDateAndTime == null) {
        break missingId;
      }

      id = R.id.txtSelectGeofence;
      TextView txtSelectGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectGeofence == null) {
        break missingId;
      }

      id = R.id.txtSelectVehicle;
      TextView txtSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVehicle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null views.
      return new ActivityReachabilityBinding((LinearLayout) rootView, edtReachabilityRadius,
          imgLocationMarker, imgPostReachability, layoutExistingGeofence, layoutNewLocation,
          myLocation, toggleEmail, toggleExistingGeofence, toggleNewLocation, toggleNotifications,
          txtReachabilityGoogleAddress, txtSelectBike, txtSelectDateAndTime, txtSelectGeofence,
          txtSelectVehicle);
    }
    // Converts the numeric id to its full resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: a missing view throws instead of producing an instance with
    // absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
