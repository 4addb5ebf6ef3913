/*
 * Wires NewDashboardActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, stores the typed view in the target's field and attaches debounced click
 * listeners that call the target's handlers. Every view given a listener is also kept in a field
 * of this binding, so unbind can later detach it. unbind clears the target's view fields and those
 * listeners, and a second call fails. The binding must be created after the activity's layout is
 * set, or the lookups find nothing.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.razerdp.widget.animatedpieview.AnimatedPieView;

/**
 * Binds NewDashboardActivity's counts, pie charts, distance list and vehicle arrows. One handler
 * takes every count tile (it reads the clicked view's id), another both geofence tiles.
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as cleared.
   */
  private NewDashboardActivity target;

  private View view7f0e05d2;

  private View view7f0e02cc;

  private View view7f0e05cf;

  private View view7f0e05d0;

  private View view7f0e02d4;

  private View view7f0e02d3;

  private View view7f0e02d5;

  private View view7f0e05de;

  private View view7f0e05d9;

  private View view7f0e05d5;

  private View view7f0e05d7;

  private View view7f0e05dc;

  private View view7f0e05cd;

  private View view7f0e05db;

  private View view7f0e05dd;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched.
   */
  public NewDashboardActivity_ViewBinding(NewDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is absent, and castView throws when the view has the wrong
   * type; the quoted description names the field and method in that error.
   */
  public NewDashboardActivity_ViewBinding(final NewDashboardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_searchVehicleDashboard, "field 'text_searchVehicleDashboard' and method 'onClickSearch'");
    target.text_searchVehicleDashboard = Utils.castView(view, R.id.text_searchVehicleDashboard, "field 'text_searchVehicleDashboard'", TextView.class);
    view7f0e05d2 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick reaches the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close_dashboard, "field 'ic_close_dashboard' and method 'closeDashboard'");
    target.ic_close_dashboard = Utils.castView(view, R.id.ic_close_dashboard, "field 'ic_close_dashboard'", AppCompatImageView.class);
    view7f0e02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nextVehicle, "field 'img_nextVehicle' and method 'onClickNextVehicle'");
    target.img_nextVehicle = Utils.castView(view, R.id.img_nextVehicle, "field 'img_nextVehicle'", AppCompatImageView.class);
    view7f0e05cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_prevVehicle, "field 'img_prevVehicle' and method 'onClickPrevVehicle'");
    target.img_prevVehicle = Utils.castView(view, R.id.img_prevVehicle, "field 'img_prevVehicle'", AppCompatImageView.class);
    view7f0e05d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevVehicle();
      }
    });
    // Display-only views are found and cast in one call, and no reference is kept here because
    // there is no listener to remove.
    target.txt_total_vehicles = Utils.findRequiredViewAsType(source, R.id.txt_total_vehicles, "field 'txt_total_vehicles'", TextView.class);
    target.txt_inactive_vehicles_24_hrs = Utils.findRequiredViewAsType(source, R.id.txt_inactive_vehicles_24_hrs, "field 'txt_inactive_vehicles_24_hrs'", TextView.class);
    target.txt_total_idle_vehicles = Utils.findRequiredViewAsType(source, R.id.txt_total_idle_vehicles, "field 'txt_total_idle_vehicles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ignition_on, "field 'txt_ignition_on' and method 'onClickInactiveVehicles'");
    target.txt_ignition_on = Utils.castView(view, R.id.txt_ignition_on, "field 'txt_ignition_on'", TextView.class);
    view7f0e02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so one handler can tell the count tiles apart by id.
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ignition_off, "field 'txt_ignition_off' and method 'onClickInactiveVehicles'");
    target.txt_ignition_off = Utils.castView(view, R.id.txt_ignition_off, "field 'txt_ignition_off'", TextView.class);
    view7f0e02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_inactive_vehicles_10_mins, "field 'txt_inactive_vehicles_10_mins' and method 'onClickInactiveVehicles'");
    target.txt_inactive_vehicles_10_mins = Utils.castView(view, R.id.txt_inactive_vehicles_10_mins, "field 'txt_inactive_vehicles_10_mins'", TextView.class);
    view7f0e02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    target.txt_total_distance = Utils.findRequiredViewAsType(source, R.id.txt_total_distance, "field 'txt_total_distance'", TextView.class);
    target.txt_outside_geofence = Utils.findRequiredViewAsType(source, R.id.txt_outside_geofence, "field 'txt_outside_geofence'", TextView.class);
    target.txt_inside_geofence = Utils.findRequiredViewAsType(source, R.id.txt_inside_geofence, "field 'txt_inside_geofence'", TextView.class);
    target.distanceRecycler = Utils.findRequiredViewAsType(source, R.id.list_distanceDashboard, "field 'distanceRecycler'", RecyclerView.class);
    target.pieView_ignitionOn = Utils.findRequiredViewAsType(source, R.id.pieView_ignitionOn, "field 'pieView_ignitionOn'", AnimatedPieView.class);
    target.pieView_ignitionOff = Utils.findRequiredViewAsType(source, R.id.pieView_ignitionOff, "field 'pieView_ignitionOff'", AnimatedPieView.class);
    target.pieView_inactive10Mins = Utils.findRequiredViewAsType(source, R.id.pieView_inactive10Mins, "field 'pieView_inactive10Mins'", AnimatedPieView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'versionInfo'", TextView.class);
    // The tile layouts are bound for clicks only, with no field on the activity, and they share
    // the handler used by the count texts.
    view = Utils.findRequiredView(source, R.id.layout_totalVehicles, "method 'onClickInactiveVehicles'");
    view7f0e05de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_inactive_10_mins, "method 'onClickInactiveVehicles'");
    view7f0e05d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ignitionOffDash, "method 'onClickInactiveVehicles'");
    view7f0e05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ignitionOnDash, "method 'onClickInactiveVehicles'");
    view7f0e05d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offline24Hrs, "method 'onClickInactiveVehicles'");
    view7f0e05dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInactiveVehicles(p0);
      }
    });
    // The clear-search icon has no activity field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ic_close_search, "method 'onClickClearSearch'");
    view7f0e05cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_insideGeofence, "method 'onClickGeofence'");
    view7f0e05db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both geofence tiles pass their view, so onClickGeofence can tell inside from outside.
        target.onClickGeofence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_outsideGeofence, "method 'onClickGeofence'");
    view7f0e05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGeofence(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDashboardActivity target = this.target;
    // A second unbind throws instead of silently passing, since the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout being torn down.
    target.text_searchVehicleDashboard = null;
    target.ic_close_dashboard = null;
    target.img_nextVehicle = null;
    target.img_prevVehicle = null;
    target.txt_total_vehicles = null;
    target.txt_inactive_vehicles_24_hrs = null;
    target.txt_total_idle_vehicles = null;
    target.txt_ignition_on = null;
    target.txt_ignition_off = null;
    target.txt_inactive_vehicles_10_mins = null;
    target.txt_total_distance = null;
    target.txt_outside_geofence = null;
    target.txt_inside_geofence = null;
    target.distanceRecycler = null;
    target.pieView_ignitionOn = null;
    target.pieView_ignitionOff = null;
    target.pieView_inactive10Mins = null;
    target.versionInfo = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f0e05d2.setOnClickListener(null);
    view7f0e05d2 = null;
    view7f0e02cc.setOnClickListener(null);
    view7f0e02cc = null;
    view7f0e05cf.setOnClickListener(null);
    view7f0e05cf = null;
    view7f0e05d0.setOnClickListener(null);
    view7f0e05d0 = null;
    view7f0e02d4.setOnClickListener(null);
    view7f0e02d4 = null;
    view7f0e02d3.setOnClickListener(null);
    view7f0e02d3 = null;
    view7f0e02d5.setOnClickListener(null);
    view7f0e02d5 = null;
    view7f0e05de.setOnClickListener(null);
    view7f0e05de = null;
    view7f0e05d9.setOnClickListener(null);
    view7f0e05d9 = null;
    view7f0e05d5.setOnClickListener(null);
    view7f0e05d5 = null;
    view7f0e05d7.setOnClickListener(null);
    view7f0e05d7 = null;
    view7f0e05dc.setOnClickListener(null);
    view7f0e05dc = null;
    view7f0e05cd.setOnClickListener(null);
    view7f0e05cd = null;
    view7f0e05db.setOnClickListener(null);
    view7f0e05db = null;
    view7f0e05dd.setOnClickListener(null);
    view7f0e05dd = null;
  }
}
