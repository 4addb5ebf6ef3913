/*
 * Binds ReachabilityActivity to its layout with ButterKnife. The constructor resolves two
 * ToggleButtons and two LinearLayouts, several TextViews, a radius EditText, two more toggles and
 * a post image, writing the typed views into the activity's fields. Eight of the views also get
 * debounced click listeners that call activity methods, and the binding keeps those eight so
 * unbind can detach them. Lookups run in a fixed order, and the first missing or wrongly typed
 * view stops binding with an exception, leaving the earlier fields and listeners already set.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReachabilityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound marker.
   */
  private ReachabilityActivity target;

  /**
   * Each of these eight fields holds a view that carries a click listener, and only unbind reads
   * it.
   */
  private View view7f0a07ff;

  private View view7f0a07fc;

  private View view7f0a0864;

  private View view7f0a0861;

  private View view7f0a085a;

  private View view7f0a0862;

  private View view7f0a0863;

  private View view7f0a0379;

  public ReachabilityActivity_ViewBinding(ReachabilityActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReachabilityActivity_ViewBinding(final ReachabilityActivity target, View source) {
    this.target = target;

    View view;
    // A ToggleButton flips its checked state before its click listener runs, so
    // setToggleNewLocation sees the new state.
    view = Utils.findRequiredView(source, R.id.toggleNewLocation, "field 'toggleNewLocation' and method 'setToggleNewLocation'");
    target.toggleNewLocation = Utils.castView(view, R.id.toggleNewLocation, "field 'toggleNewLocation'", ToggleButton.class);
    view7f0a07ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToggleNewLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleExistingGeofence, "field 'toggleExistingGeofence' and method 'setToggleExistingGeofence'");
    target.toggleExistingGeofence = Utils.castView(view, R.id.toggleExistingGeofence, "field 'toggleExistingGeofence'", ToggleButton.class);
    view7f0a07fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToggleExistingGeofence();
      }
    });
    // These are plain typed lookups with no listener, so nothing is stored for them beyond the
    // activity fields.
    target.layoutNewLocation = Utils.findRequiredViewAsType(source, R.id.layoutNewLocation, "field 'layoutNewLocation'", LinearLayout.class);
    target.layoutExistingGeofence = Utils.findRequiredViewAsType(source, R.id.layoutExistingGeofence, "field 'layoutExistingGeofence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtSelectVehicle, "field 'txtSelectVehicle' and method 'oncLickSelectVehicle'");
    target.txtSelectVehicle = Utils.castView(view, R.id.txtSelectVehicle, "field 'txtSelectVehicle'", TextView.class);
    view7f0a0864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncLickSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectBike, "field 'txtSelectAlertTypes' and method 'onClickSelectAlertTypes'");
    target.txtSelectAlertTypes = Utils.castView(view, R.id.txtSelectBike, "field 'txtSelectAlertTypes'", TextView.class);
    view7f0a0861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectAlertTypes();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtReachabilityGoogleAddress, "field 'txtReachabilityGoogleAddress' and method 'onClickGoogleAddress'");
    target.txtReachabilityGoogleAddress = Utils.castView(view, R.id.txtReachabilityGoogleAddress, "field 'txtReachabilityGoogleAddress'", TextView.class);
    view7f0a085a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoogleAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectDateAndTime, "field 'txtSelectDateAndTime' and method 'openDateAndTime'");
    target.txtSelectDateAndTime = Utils.castView(view, R.id.txtSelectDateAndTime, "field 'txtSelectDateAndTime'", TextView.class);
    view7f0a0862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateAndTime();
      }
    });
    // These are read by the activity rather than clicked: the radius text and the two notification
    // toggles get no listener, so tapping them changes their state without calling activity code.
    target.edtReachabilityRadius = Utils.findRequiredViewAsType(source, R.id.edtReachabilityRadius, "field 'edtReachabilityRadius'", EditText.class);
    target.toggleEmail = Utils.findRequiredViewAsType(source, R.id.toggleEmail, "field 'toggleEmail'", ToggleButton.class);
    target.toggleNotifications = Utils.findRequiredViewAsType(source, R.id.toggleNotifications, "field 'toggleNotifications'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.txtSelectGeofence, "field 'txtSelectGeofence' and method 'selectGeofence'");
    target.txtSelectGeofence = Utils.castView(view, R.id.txtSelectGeofence, "field 'txtSelectGeofence'", TextView.class);
    view7f0a0863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGeofence();
      }
    });
    // Only the click is bound for the post image; the activity holds no field for it, so
    // view7f0a0379 is its only reference here.
    view = Utils.findRequiredView(source, R.id.imgPostReachability, "method 'postReachability'");
    view7f0a0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postReachability();
      }
    });
  }

  @Override
  public void unbind() {
    ReachabilityActivity target = this.target;
    // Throws on a repeated call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve activity fields this binding set, so reading them after unbind throws
    // NullPointerException.
    target.toggleNewLocation = null;
    target.toggleExistingGeofence = null;
    target.layoutNewLocation = null;
    target.layoutExistingGeofence = null;
    target.txtSelectVehicle = null;
    target.txtSelectAlertTypes = null;
    target.txtReachabilityGoogleAddress = null;
    target.txtSelectDateAndTime = null;
    target.edtReachabilityRadius = null;
    target.toggleEmail = null;
    target.toggleNotifications = null;
    target.txtSelectGeofence = null;

    // Detaching each listener drops the anonymous class's captured target, so the views no longer
    // keep the activity reachable.
    view7f0a07ff.setOnClickListener(null);
    view7f0a07ff = null;
    view7f0a07fc.setOnClickListener(null);
    view7f0a07fc = null;
    view7f0a0864.setOnClickListener(null);
    view7f0a0864 = null;
    view7f0a0861.setOnClickListener(null);
    view7f0a0861 = null;
    view7f0a085a.setOnClickListener(null);
    view7f0a085a = null;
    view7f0a0862.setOnClickListener(null);
    view7f0a0862 = null;
    view7f0a0863.setOnClickListener(null);
    view7f0a0863 = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
  }
}
