/*
 * Fills MainActivity's view fields through ButterKnife: the main and tab-bar layouts, five tab
 * icons, five tab layouts and five tab labels, a version label, the coordinator root, an allow
 * button and an overlay card. Only the five tab layouts get click handlers, each debounced and
 * calling its own onClick method on the activity. The tab layouts are also kept in this class's
 * own fields so unbind can detach their listeners after nulling all twenty-one activity fields.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tracking layout, kept only so unbind can remove its listener; the four fields below do the
   * same for the other tabs.
   */
  private View view7f0a04c5;

  private View view7f0a04ce;

  private View view7f0a0485;

  private View view7f0a0491;

  private View view7f0a0446;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The field layout_mainFrame is filled from the view with id layout_mainLinear; the names
    // differ, so search by id when changing the layout.
    target.layout_mainFrame = Utils.findRequiredViewAsType(source, R.id.layout_mainLinear, "field 'layout_mainFrame'", LinearLayout.class);
    target.tapBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_mainTapBar, "field 'tapBarLayout'", LinearLayout.class);
    // The tab icons are plain field lookups; any click on them reaches the handler of the tab
    // layout that contains them only if they do not consume it.
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.img_mapPage, "field 'mapImage'", AppCompatImageView.class);
    target.addVehicleImage = Utils.findRequiredViewAsType(source, R.id.img_addOrViewVehiclePage, "field 'addVehicleImage'", AppCompatImageView.class);
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.img_notificationPage, "field 'notificationImage'", AppCompatImageView.class);
    target.parkingImage = Utils.findRequiredViewAsType(source, R.id.img_parkingModeMain, "field 'parkingImage'", AppCompatImageView.class);
    target.boltToolsImage = Utils.findRequiredViewAsType(source, R.id.img_boltToolsPage, "field 'boltToolsImage'", AppCompatImageView.class);
    // Each tab layout is found once, cast to LinearLayout for the field, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_tracking, "field 'trackingLayout' and method 'onClickMapPage'");
    target.trackingLayout = Utils.castView(view, R.id.layout_tracking, "field 'trackingLayout'", LinearLayout.class);
    view7f0a04c5 = view;
    // Debounced, so a double tap on a tab calls onClickMapPage once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vehicles, "field 'vehicleLayout' and method 'onClickAddViewVehicle'");
    target.vehicleLayout = Utils.castView(view, R.id.layout_vehicles, "field 'vehicleLayout'", LinearLayout.class);
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddViewVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notifications, "field 'notificationsLayout' and method 'onClickNotifications'");
    target.notificationsLayout = Utils.castView(view, R.id.layout_notifications, "field 'notificationsLayout'", LinearLayout.class);
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotifications();
      }
    });
    // The parking tab follows the same pattern, sending clicks to onClickParkingMode.
    view = Utils.findRequiredView(source, R.id.layout_parkingMode, "field 'parkingLayout' and method 'onClickParkingMode'");
    target.parkingLayout = Utils.castView(view, R.id.layout_parkingMode, "field 'parkingLayout'", LinearLayout.class);
    view7f0a0491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParkingMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_boltTools, "field 'toolsLayout' and method 'onClickBoltTools'");
    target.toolsLayout = Utils.castView(view, R.id.layout_boltTools, "field 'toolsLayout'", LinearLayout.class);
    view7f0a0446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoltTools();
      }
    });
    // The labels and the rest are looked up after the click wiring, and a missing id throws,
    // leaving the handlers above already set.
    target.textTracking = Utils.findRequiredViewAsType(source, R.id.text_tracking, "field 'textTracking'", TextView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.x_version_info, "field 'versionInfo'", TextView.class);
    target.textVehicles = Utils.findRequiredViewAsType(source, R.id.text_vehicles, "field 'textVehicles'", TextView.class);
    target.textNotifications = Utils.findRequiredViewAsType(source, R.id.text_notifications, "field 'textNotifications'", TextView.class);
    target.textParking = Utils.findRequiredViewAsType(source, R.id.text_parkingModeMain, "field 'textParking'", TextView.class);
    target.textBoltTools = Utils.findRequiredViewAsType(source, R.id.text_boltTools, "field 'textBoltTools'", TextView.class);
    // The root is required to be a CoordinatorLayout, and any other type throws.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.x_main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.btnAllow = Utils.findRequiredViewAsType(source, R.id.btnAllow, "field 'btnAllow'", Button.class);
    target.cardOverlay = Utils.findRequiredViewAsType(source, R.id.cardOverlay, "field 'cardOverlay'", CardView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is nulled, so the activity keeps no views after
    // unbinding.
    target.layout_mainFrame = null;
    target.tapBarLayout = null;
    target.mapImage = null;
    target.addVehicleImage = null;
    target.notificationImage = null;
    target.parkingImage = null;
    target.boltToolsImage = null;
    target.trackingLayout = null;
    target.vehicleLayout = null;
    target.notificationsLayout = null;
    target.parkingLayout = null;
    target.toolsLayout = null;
    target.textTracking = null;
    target.versionInfo = null;
    target.textVehicles = null;
    target.textNotifications = null;
    target.textParking = null;
    target.textBoltTools = null;
    target.mainLayout = null;
    target.btnAllow = null;
    target.cardOverlay = null;

    // Only the five tab layouts carried listeners, so only they are detached before their
    // references are dropped.
    view7f0a04c5.setOnClickListener(null);
    view7f0a04c5 = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
  }
}
