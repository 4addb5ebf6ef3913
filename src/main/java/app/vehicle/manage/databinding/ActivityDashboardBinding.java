/*
 * Turns the activity_dashboard layout into one object holding typed references to sixteen of its
 * views plus the LinearLayout root. Both inflate overloads build the view tree and then hand it to
 * bind. bind looks up each id in a fixed order and calls the private constructor only once every
 * lookup has succeeded, so a returned instance never carries a null field. If any view is absent,
 * bind throws instead, naming the first id that failed.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.razerdp.widget.animatedpieview.AnimatedPieView;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the animatedpieview library. If the view under id animatedPieView is
   * another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AnimatedPieView animatedPieView;

  @NonNull
  public final AppCompatImageView icCloseDashboard;

  @NonNull
  public final AppCompatImageView imgHeirarchy;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutHeirarchy;

  @NonNull
  public final LinearLayout layoutHeirarchyName;

  @NonNull
  public final AppCompatTextView txtHeirarchyName;

  @NonNull
  public final AppCompatTextView txtIgnitionOff;

  @NonNull
  public final AppCompatTextView txtIgnitionOn;

  @NonNull
  public final AppCompatTextView txtInactiveVehicles10Mins;

  @NonNull
  public final AppCompatTextView txtInactiveVehicles24Hrs;

  @NonNull
  public final AppCompatTextView txtInsideGeofence;

  @NonNull
  public final AppCompatTextView txtOutsideGeofence;

  @NonNull
  public final AppCompatTextView txtTotalDistance;

  @NonNull
  public final AppCompatTextView txtTotalIdleVehicles;

  @NonNull
  public final AppCompatTextView txtTotalVehicles;

  /**
   * Private, so bind is the only way in. It stores the references it receives without checking
   * them and relies on bind's null checks.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedPieView animatedPieView, @NonNull AppCompatImageView icCloseDashboard,
      @NonNull AppCompatImageView imgHeirarchy, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutHeirarchy, @NonNull LinearLayout layoutHeirarchyName,
      @NonNull AppCompatTextView txtHeirarchyName, @NonNull AppCompatTextView txtIgnitionOff,
      @NonNull AppCompatTextView txtIgnitionOn,
      @NonNull AppCompatTextView txtInactiveVehicles10Mins,
      @NonNull AppCompatTextView txtInactiveVehicles24Hrs,
      @NonNull AppCompatTextView txtInsideGeofence, @NonNull AppCompatTextView txtOutsideGeofence,
      @NonNull AppCompatTextView txtTotalDistance,
      @NonNull AppCompatTextView txtTotalIdleVehicles, @NonNull AppCompatTextView txtTotalVehicles) {
    this.rootView = rootView;
    this.animatedPieView = animatedPieView;
    this.icCloseDashboard = icCloseDashboard;
    this.imgHeirarchy = imgHeirarchy;
    this.layoutDetails = layoutDetails;
    this.layoutHeirarchy = layoutHeirarchy;
    this.layoutHeirarchyName = layoutHeirarchyName;
    this.txtHeirarchyName = txtHeirarchyName;
    this.txtIgnitionOff = txtIgnitionOff;
    this.txtIgnitionOn = txtIgnitionOn;
    this.txtInactiveVehicles10Mins = txtInactiveVehicles10Mins;
    this.txtInactiveVehicles24Hrs = txtInactiveVehicles24Hrs;
    this.txtInsideGeofence = txtInsideGeofence;
    this.txtOutsideGeofence = txtOutsideGeofence;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalIdleVehicles = txtTotalIdleVehicles;
    this.txtTotalVehicles = txtTotalVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout parameters and
   * left detached, for callers that attach it themselves.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then, when asked, adds the root with addView.
   * A true flag with a null parent therefore fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater derive the root's layout parameters from it,
    // even though nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup. When a lookup returns null and the break leaves the
   * labelled block, id still holds the failing resource, so the message below can name it.
   * Example: if txt_ignition_off and txt_total_vehicles are both absent, only txt_ignition_off is
   * reported, because it is the eighth of sixteen checks and the later ones never run.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.animatedPieView;
      AnimatedPieView animatedPieView = ViewBindings.findChildViewById(rootView, id);
      if (animatedPieView == null) {
        break missingId;
      }

      id = R.id.ic_close_dashboard;
      AppCompatImageView icCloseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDashboard == null) {
        break missingId;
      }

      id = R.id.img_heirarchy;
      AppCompatImageView imgHeirarchy = ViewBindings.findChildViewById(rootView, id);
      if (imgHeirarchy == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_heirarchy;
      LinearLayout layoutHeirarchy = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeirarchy == null) {
        break missingId;
      }

      id = R.id.layout_heirarchy_name;
      LinearLayout layoutHeirarchyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeirarchyName == null) {
        break missingId;
      }

      id = R.id.txt_heirarchy_name;
      AppCompatTextView txtHeirarchyName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeirarchyName == null) {
        break missingId;
      }

      id = R.id.txt_ignition_off;
      AppCompatTextView txtIgnitionOff = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnitionOff == null) {
        break missingId;
      }

      id = R.id.txt_ignition_on;
      AppCompatTextView txtIgnitionOn = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnitionOn == null) {
        break missingId;
      }

      id = R.id.txt_inactive_vehicles_10_mins;
      AppCompatTextView txtInactiveVehicles10Mins = ViewBindings.findChildViewById(rootView, id);
      if (txtInactiveVehicles10Mins == null) {
        break missingId;
      }

      id = R.id.txt_inactive_vehicles_24_hrs;
      AppCompatTextView txtInactiveVehicles24Hrs = ViewBindings.findChildViewById(rootView, id);
      if (txtInactiveVehicles24Hrs == null) {
        break missingId;
      }

      id = R.id.txt_inside_geofence;
      AppCompatTextView txtInsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtInsideGeofence == null) {
        break missingId;
      }

      id = R.id.txt_outside_geofence;
      AppCompatTextView txtOutsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtOutsideGeofence == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      AppCompatTextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_idle_vehicles;
      AppCompatTextView txtTotalIdleVehicles = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIdleVehicles == null) {
        break missingId;
      }

      id = R.id.txt_total_vehicles;
      AppCompatTextView txtTotalVehicles = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalVehicles == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root passed in to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDashboardBinding((LinearLayout) rootView, animatedPieView,
          icCloseDashboard, imgHeirarchy, layoutDetails, layoutHeirarchy, layoutHeirarchyName,
          txtHeirarchyName, txtIgnitionOff, txtIgnitionOn, txtInactiveVehicles10Mins,
          txtInactiveVehicles24Hrs, txtInsideGeofence, txtOutsideGeofence, txtTotalDistance,
          txtTotalIdleVehicles, txtTotalVehicles);
    }
    // getResourceName gives the package:type/entry form of the id, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
