/*
 * Connects ConfigurationActivity's layouts and three alert toggles to its fields and routes five
 * click targets to its handler methods. The constructor looks up every required view by ID in the
 * source view and casts it where a field receives it. The three toggles, the overspeed layout and
 * the back image each get a debounced listener that calls one activity method. Those five views
 * are held here so unbind can remove their listeners after clearing the seven activity fields.
 * Construction must finish before unbind, and unbind works only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigurationActivity_ViewBinding implements Unbinder {
  private ConfigurationActivity target;

  private View view7f0a0807;

  private View view7f0a0801;

  private View view7f0a0824;

  private View view7f0a048e;

  private View view7f0a03b8;

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    // Uses the window's decor view as the lookup root, which spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationActivity_ViewBinding(final ConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // This layout is only bound to a field and gets no click handler here.
    target.layout_mobilizeViaBluetooth = Utils.findRequiredViewAsType(source, R.id.layout_mobilizeViaBluetooth, "field 'layout_mobilizeViaBluetooth'", LinearLayout.class);
    // Each toggle is found once and used both as the field and as the click source, so both refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.toggle_doorAlert, "field 'toggle_doorAlert' and method 'onClickToggleDoorAlert'");
    target.toggle_doorAlert = Utils.castView(view, R.id.toggle_doorAlert, "field 'toggle_doorAlert'", ToggleButton.class);
    view7f0a0807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleDoorAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_acAlert, "field 'toggle_acAlert' and method 'onClickToggleACAlert'");
    target.toggle_acAlert = Utils.castView(view, R.id.toggle_acAlert, "field 'toggle_acAlert'", ToggleButton.class);
    view7f0a0801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleACAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_sirenAlert, "field 'toggle_sirenAlert' and method 'onClickToggleSirenAlert'");
    target.toggle_sirenAlert = Utils.castView(view, R.id.toggle_sirenAlert, "field 'toggle_sirenAlert'", ToggleButton.class);
    view7f0a0824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleSirenAlert();
      }
    });
    // The three configuration layouts are plain fields with no listeners.
    target.layout_doorAlertConfiguration = Utils.findRequiredViewAsType(source, R.id.layout_doorAlertConfiguration, "field 'layout_doorAlertConfiguration'", LinearLayout.class);
    target.layout_acAlertConfiguration = Utils.findRequiredViewAsType(source, R.id.layout_acAlertConfiguration, "field 'layout_acAlertConfiguration'", LinearLayout.class);
    target.layout_sirenAlertConfiguration = Utils.findRequiredViewAsType(source, R.id.layout_sirenAlertConfiguration, "field 'layout_sirenAlertConfiguration'", LinearLayout.class);
    // The overspeed layout is clickable but not stored on the activity, so only this binding keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.layout_overspeedCalibration, "method 'onClickOverspeed'");
    view7f0a048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverspeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackSmsCommands, "method 'goBackSmsCommands'");
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackSmsCommands();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigurationActivity target = this.target;
    // A second unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_mobilizeViaBluetooth = null;
    target.toggle_doorAlert = null;
    target.toggle_acAlert = null;
    target.toggle_sirenAlert = null;
    target.layout_doorAlertConfiguration = null;
    target.layout_acAlertConfiguration = null;
    target.layout_sirenAlertConfiguration = null;

    // Each listener is detached before its reference is dropped so the views stop calling into the
    // activity.
    view7f0a0807.setOnClickListener(null);
    view7f0a0807 = null;
    view7f0a0801.setOnClickListener(null);
    view7f0a0801 = null;
    view7f0a0824.setOnClickListener(null);
    view7f0a0824 = null;
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
  }
}
