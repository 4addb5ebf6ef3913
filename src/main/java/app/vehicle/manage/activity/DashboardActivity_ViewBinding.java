/*
 * Wires a DashboardActivity's view fields and two click handlers to views found in a given view
 * tree, and undoes that wiring in unbind. The constructor looks up each required view by id,
 * checks and casts it to the field's type, and stores it on the activity. The hierarchy-name
 * layout and the close icon also get debounced click listeners that call back into the activity.
 * Those two views are kept in this object so unbind can detach their listeners. unbind clears the
 * target reference first, so a second call throws instead of running again.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.razerdp.widget.animatedpieview.AnimatedPieView;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private DashboardActivity target;

  /**
   * Kept so that unbind can remove the click listener from the hierarchy-name layout.
   */
  private View view2131362916;

  private View view2131362647;

  /**
   * Searches from the window's decor view, so every id below must exist in the activity's window
   * once its content view is set.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.layout_heirarchy_name, "field 'layout_heirarchy_name' and method 'onClickVehicleList'");
    target.layout_heirarchy_name = Utils.castView(view, R.id.layout_heirarchy_name, "field 'layout_heirarchy_name'", LinearLayout.class);
    view2131362916 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one already handled,
    // so a quick double tap calls onClickVehicleList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleList();
      }
    });
    // Each call combines lookup and type check, so a missing view or a view of another class fails
    // here at bind time rather than later on use.
    target.txt_heirarchy_name = Utils.findRequiredViewAsType(source, R.id.txt_heirarchy_name, "field 'txt_heirarchy_name'", AppCompatTextView.class);
    target.txt_total_distance = Utils.findRequiredViewAsType(source, R.id.txt_total_distance, "field 'txt_total_distance'", AppCompatTextView.class);
    target.txt_total_idle_vehicles = Utils.findRequiredViewAsType(source, R.id.txt_total_idle_vehicles, "field 'txt_total_idle_vehicles'", AppCompatTextView.class);
    target.txt_total_vehicles = Utils.findRequiredViewAsType(source, R.id.txt_total_vehicles, "field 'txt_total_vehicles'", AppCompatTextView.class);
    target.txt_inactive_vehicles_24_hrs = Utils.findRequiredViewAsType(source, R.id.txt_inactive_vehicles_24_hrs, "field 'txt_inactive_vehicles_24_hrs'", AppCompatTextView.class);
    target.txt_inside_geofence = Utils.findRequiredViewAsType(source, R.id.txt_inside_geofence, "field 'txt_inside_geofence'", AppCompatTextView.class);
    target.txt_outside_geofence = Utils.findRequiredViewAsType(source, R.id.txt_outside_geofence, "field 'txt_outside_geofence'", AppCompatTextView.class);
    target.img_heirarchy = Utils.findRequiredViewAsType(source, R.id.img_heirarchy, "field 'img_heirarchy'", AppCompatImageView.class);
    target.layout_heirarchy = Utils.findRequiredViewAsType(source, R.id.layout_heirarchy, "field 'layout_heirarchy'", LinearLayout.class);
    target.layout_details = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layout_details'", LinearLayout.class);
    target.txt_inactive_vehicles_10_mins = Utils.findRequiredViewAsType(source, R.id.txt_inactive_vehicles_10_mins, "field 'txt_inactive_vehicles_10_mins'", AppCompatTextView.class);
    target.txt_ignition_on = Utils.findRequiredViewAsType(source, R.id.txt_ignition_on, "field 'txt_ignition_on'", AppCompatTextView.class);
    target.txt_ignition_off = Utils.findRequiredViewAsType(source, R.id.txt_ignition_off, "field 'txt_ignition_off'", AppCompatTextView.class);
    // The field name differs from the id, which is why every lookup goes by R.id and never by
    // field name.
    target.mAnimatedPieView = Utils.findRequiredViewAsType(source, R.id.animatedPieView, "field 'mAnimatedPieView'", AnimatedPieView.class);
    // Same pattern as the hierarchy-name layout: the close icon is stored as a field and also
    // given a click handler that calls closeDashboard.
    view = Utils.findRequiredView(source, R.id.ic_close_dashboard, "field 'ic_close_dashboard' and method 'closeDashboard'");
    target.ic_close_dashboard = Utils.castView(view, R.id.ic_close_dashboard, "field 'ic_close_dashboard'", AppCompatImageView.class);
    view2131362647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDashboard();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be nulled
    // below.
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.layout_heirarchy_name = null;
    target.txt_heirarchy_name = null;
    target.txt_total_distance = null;
    target.txt_total_idle_vehicles = null;
    target.txt_total_vehicles = null;
    target.txt_inactive_vehicles_24_hrs = null;
    target.txt_inside_geofence = null;
    target.txt_outside_geofence = null;
    target.img_heirarchy = null;
    target.layout_heirarchy = null;
    target.layout_details = null;
    target.txt_inactive_vehicles_10_mins = null;
    target.txt_ignition_on = null;
    target.txt_ignition_off = null;
    target.mAnimatedPieView = null;
    target.ic_close_dashboard = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362647.setOnClickListener(null);
    view2131362647 = null;
  }
}
