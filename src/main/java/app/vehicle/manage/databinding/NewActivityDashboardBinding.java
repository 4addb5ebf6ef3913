/*
 * Holds typed references to the views of the new_activity_dashboard layout. Either inflate
 * overload turns the layout resource into a detached view tree, optionally adds it to a parent,
 * and hands the root to bind. bind resolves 29 child ids under that root with
 * ViewBindings.findChildViewById. Only when every lookup succeeds does it pass the results to the
 * private constructor, which stores them in final fields. A missing id ends bind with a
 * NullPointerException naming that id, so a caller gets either a binding whose every field is
 * non-null or no binding at all.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.razerdp.widget.animatedpieview.AnimatedPieView;

/**
 * Instances can only come from bind, which both inflate overloads end in, because the constructor
 * is private. The object keeps no state beyond the view references fixed at construction.
 */
public final class NewActivityDashboardBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; unlike the public child fields below, it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned. The NonNull marks
   * hold because bind builds the object only after all 29 lookups returned non-null views.
   */
  @NonNull
  public final AppCompatImageView icCloseDashboard;

  @NonNull
  public final AppCompatImageView imgClearSearch;

  @NonNull
  public final AppCompatImageView imgNextVehicle;

  @NonNull
  public final AppCompatImageView imgPrevVehicle;

  @NonNull
  public final LinearLayout layoutIgnitionOffDash;

  @NonNull
  public final LinearLayout layoutIgnitionOnDash;

  @NonNull
  public final LinearLayout layoutInactive10Mins;

  @NonNull
  public final LinearLayout layoutInsideGeofence;

  @NonNull
  public final LinearLayout layoutOffline24Hrs;

  @NonNull
  public final LinearLayout layoutOutsideGeofence;

  @NonNull
  public final NestedScrollView layoutScrollViewDashboard;

  @NonNull
  public final LinearLayout layoutTotalVehicles;

  @NonNull
  public final RecyclerView listDistanceDashboard;

  /**
   * The three AnimatedPieView fields are found by id like any other view, so the layout must
   * declare them with this class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AnimatedPieView pieViewIgnitionOff;

  @NonNull
  public final AnimatedPieView pieViewIgnitionOn;

  @NonNull
  public final AnimatedPieView pieViewInactive10Mins;

  @NonNull
  public final TextView textParentUserNameDashboard;

  @NonNull
  public final TextView textSearchVehicleDashboard;

  @NonNull
  public final TextView txtIgnitionOff;

  @NonNull
  public final TextView txtIgnitionOn;

  @NonNull
  public final TextView txtInactiveVehicles10Mins;

  @NonNull
  public final TextView txtInactiveVehicles24Hrs;

  @NonNull
  public final TextView txtInsideGeofence;

  @NonNull
  public final TextView txtMaxAvgSpeed;

  @NonNull
  public final TextView txtOutsideGeofence;

  @NonNull
  public final TextView txtTotalDistance;

  @NonNull
  public final TextView txtTotalIdleVehicles;

  @NonNull
  public final TextView txtTotalVehicles;

  @NonNull
  public final AppCompatTextView versionInfo;

  /**
   * Only bind calls this constructor. Many parameters share a type, for example twelve TextView
   * parameters, so swapping two arguments in the call at the end of bind would still compile and
   * silently store views in the wrong fields. The argument order there must match this parameter
   * list.
   */
  private NewActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icCloseDashboard, @NonNull AppCompatImageView imgClearSearch,
      @NonNull AppCompatImageView imgNextVehicle, @NonNull AppCompatImageView imgPrevVehicle,
      @NonNull LinearLayout layoutIgnitionOffDash, @NonNull LinearLayout layoutIgnitionOnDash,
      @NonNull LinearLayout layoutInactive10Mins, @NonNull LinearLayout layoutInsideGeofence,
      @NonNull LinearLayout layoutOffline24Hrs, @NonNull LinearLayout layoutOutsideGeofence,
      @NonNull NestedScrollView layoutScrollViewDashboard,
      @NonNull LinearLayout layoutTotalVehicles, @NonNull RecyclerView listDistanceDashboard,
      @NonNull AnimatedPieView pieViewIgnitionOff, @NonNull AnimatedPieView pieViewIgnitionOn,
      @NonNull AnimatedPieView pieViewInactive10Mins,
      @NonNull TextView textParentUserNameDashboard, @NonNull TextView textSearchVehicleDashboard,
      @NonNull TextView txtIgnitionOff, @NonNull TextView txtIgnitionOn,
      @NonNull TextView txtInactiveVehicles10Mins, @NonNull TextView txtInactiveVehicles24Hrs,
      @NonNull TextView txtInsideGeofence, @NonNull TextView txtMaxAvgSpeed,
      @NonNull TextView txtOutsideGeofence, @NonNull TextView txtTotalDistance,
      @NonNull TextView txtTotalIdleVehicles, @NonNull TextView txtTotalVehicles,
      @NonNull AppCompatTextView versionInfo) {
    this.rootView = rootView;
    this.icCloseDashboard = icCloseDashboard;
    this.imgClearSearch = imgClearSearch;
    this.imgNextVehicle = imgNextVehicle;
    this.imgPrevVehicle = imgPrevVehicle;
    this.layoutIgnitionOffDash = layoutIgnitionOffDash;
    this.layoutIgnitionOnDash = layoutIgnitionOnDash;
    this.layoutInactive10Mins = layoutInactive10Mins;
    this.layoutInsideGeofence = layoutInsideGeofence;
    this.layoutOffline24Hrs = layoutOffline24Hrs;
    this.layoutOutsideGeofence = layoutOutsideGeofence;
    this.layoutScrollViewDashboard = layoutScrollViewDashboard;
    this.layoutTotalVehicles = layoutTotalVehicles;
    this.listDistanceDashboard = listDistanceDashboard;
    this.pieViewIgnitionOff = pieViewIgnitionOff;
    this.pieViewIgnitionOn = pieViewIgnitionOn;
    this.pieViewInactive10Mins = pieViewInactive10Mins;
    this.textParentUserNameDashboard = textParentUserNameDashboard;
    this.textSearchVehicleDashboard = textSearchVehicleDashboard;
    this.txtIgnitionOff = txtIgnitionOff;
    this.txtIgnitionOn = txtIgnitionOn;
    this.txtInactiveVehicles10Mins = txtInactiveVehicles10Mins;
    this.txtInactiveVehicles24Hrs = txtInactiveVehicles24Hrs;
    this.txtInsideGeofence = txtInsideGeofence;
    this.txtMaxAvgSpeed = txtMaxAvgSpeed;
    this.txtOutsideGeofence = txtOutsideGeofence;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalIdleVehicles = txtTotalIdleVehicles;
    this.txtTotalVehicles = txtTotalVehicles;
    this.versionInfo = versionInfo;
  }

  /**
   * Returns the same LinearLayout instance on every call; this is the view a caller has to attach
   * itself when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything. With no
    // parent, LayoutInflater does not apply the root element's layout parameters, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind would then search and cast the wrong view.
    // The parent still supplies layout parameters for the root element.
    View root = inflater.inflate(R.layout.new_activity_dashboard, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    // Every failed check leaves this block with break. That skips the return inside it and falls
    // through to the throw below, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so it always names the current one. For example, if the
      // layout lacks img_clearSearch, the first lookup succeeds, id becomes R.id.img_clearSearch,
      // the second lookup returns null, and the message reports that resource's name.
      id = R.id.ic_close_dashboard;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared local type. A view with the right id but an incompatible class therefore fails
      // with ClassCastException instead of reaching the null branch.
      AppCompatImageView icCloseDashboard = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDashboard == null) {
        break missingId;
      }

      id = R.id.img_clearSearch;
      AppCompatImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.img_nextVehicle;
      AppCompatImageView imgNextVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgNextVehicle == null) {
        break missingId;
      }

      id = R.id.img_prevVehicle;
      AppCompatImageView imgPrevVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevVehicle == null) {
        break missingId;
      }

      id = R.id.layout_ignitionOffDash;
      LinearLayout layoutIgnitionOffDash = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnitionOffDash == null) {
        break missingId;
      }

      id = R.id.layout_ignitionOnDash;
      LinearLayout layoutIgnitionOnDash = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnitionOnDash == null) {
        break missingId;
      }

      id = R.id.layout_inactive_10_mins;
      LinearLayout layoutInactive10Mins = ViewBindings.findChildViewById(rootView, id);
      if (layoutInactive10Mins == null) {
        break missingId;
      }

      id = R.id.layout_insideGeofence;
      LinearLayout layoutInsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsideGeofence == null) {
        break missingId;
      }

      id = R.id.layout_offline24Hrs;
      LinearLayout layoutOffline24Hrs = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline24Hrs == null) {
        break missingId;
      }

      id = R.id.layout_outsideGeofence;
      LinearLayout layoutOutsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutsideGeofence == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent: only the
      // first missing one in this sequence appears in the message, and the later ones are never
      // looked up.
      id = R.id.layout_scrollViewDashboard;
      NestedScrollView layoutScrollViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewDashboard == null) {
        break missingId;
      }

      id = R.id.layout_totalVehicles;
      LinearLayout layoutTotalVehicles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalVehicles == null) {
        break missingId;
      }

      id = R.id.list_distanceDashboard;
      RecyclerView listDistanceDashboard = ViewBindings.findChildViewById(rootView, id);
      if (listDistanceDashboard == null) {
        break missingId;
      }

      id = R.id.pieView_ignitionOff;
      AnimatedPieView pieViewIgnitionOff = ViewBindings.findChildViewById(rootView, id);
      if (pieViewIgnitionOff == null) {
        break missingId;
      }

      id = R.id.pieView_ignitionOn;
      AnimatedPieView pieViewIgnitionOn = ViewBindings.findChildViewById(rootView, id);
      if (pieViewIgnitionOn == null) {
        break missingId;
      }

      id = R.id.pieView_inactive10Mins;
      AnimatedPieView pieViewInactive10Mins = ViewBindings.findChildViewById(rootView, id);
      if (pieViewInactive10Mins == null) {
        break missingId;
      }

      id = R.id.text_parentUserNameDashboard;
      TextView textParentUserNameDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textParentUserNameDashboard == null) {
        break missingId;
      }

      id = R.id.text_searchVehicleDashboard;
      TextView textSearchVehicleDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textSearchVehicleDashboard == null) {
        break missingId;
      }

      id = R.id.txt_ignition_off;
      TextView txtIgnitionOff = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnitionOff == null) {
        break missingId;
      }

      id = R.id.txt_ignition_on;
      TextView txtIgnitionOn = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnitionOn == null) {
        break missingId;
      }

      id = R.id.txt_inactive_vehicles_10_mins;
      TextView txtInactiveVehicles10Mins = ViewBindings.findChildViewById(rootView, id);
      if (txtInactiveVehicles10Mins == null) {
        break missingId;
      }

      id = R.id.txt_inactive_vehicles_24_hrs;
      TextView txtInactiveVehicles24Hrs = ViewBindings.findChildViewById(rootView, id);
      if (txtInactiveVehicles24Hrs == null) {
        break missingId;
      }

      id = R.id.txt_inside_geofence;
      TextView txtInsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtInsideGeofence == null) {
        break missingId;
      }

      id = R.id.txt_max_avg_speed;
      TextView txtMaxAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_outside_geofence;
      TextView txtOutsideGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtOutsideGeofence == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      TextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_idle_vehicles;
      TextView txtTotalIdleVehicles = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalIdleVehicles == null) {
        break missingId;
      }

      id = R.id.txt_total_vehicles;
      TextView txtTotalVehicles = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalVehicles == null) {
        break missingId;
      }

      id = R.id.version_info;
      AppCompatTextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast requires the inflated root itself to
      // be a LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new NewActivityDashboardBinding((LinearLayout) rootView, icCloseDashboard,
          imgClearSearch, imgNextVehicle, imgPrevVehicle, layoutIgnitionOffDash,
          layoutIgnitionOnDash, layoutInactive10Mins, layoutInsideGeofence, layoutOffline24Hrs,
          layoutOutsideGeofence, layoutScrollViewDashboard, layoutTotalVehicles,
          listDistanceDashboard, pieViewIgnitionOff, pieViewIgnitionOn, pieViewInactive10Mins,
          textParentUserNameDashboard, textSearchVehicleDashboard, txtIgnitionOff, txtIgnitionOn,
          txtInactiveVehicles10Mins, txtInactiveVehicles24Hrs, txtInsideGeofence, txtMaxAvgSpeed,
          txtOutsideGeofence, txtTotalDistance, txtTotalIdleVehicles, txtTotalVehicles,
          versionInfo);
    }
    // getResourceName turns the numeric id held since the failed check into its package:type/entry
    // form, so the message shows a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
