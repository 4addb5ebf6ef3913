/*
 * Binds the views of a parking-mode additional-settings screen to fields of its activity and
 * routes taps to the activity's handler methods. The constructor looks up each view by resource id
 * under a root view and writes it into the activity's field. For each clickable view it keeps a
 * private reference and attaches a debouncing listener that calls one activity method. unbind
 * reverses this: it clears the activity's fields, then removes and drops every listener it
 * attached. Construction must come after the activity's layout is set, and unbind works only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkingModeAdditionalSettings_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ParkingModeAdditionalSettings target;

  /**
   * Each ...ClickView field keeps the view that got a listener so unbind can remove it; the
   * activity's own field for that view is cleared separately.
   */
  private View toggleSwitchClickView;

  private View saturdayClickView;

  private View mondayClickView;

  private View tuesdayClickView;

  private View wednesdayClickView;

  private View thursdayClickView;

  private View fridayClickView;

  private View sundayClickView;

  private View submitClickView;

  private View resetSettingsClickView;

  private View goBackClickView;

  public ParkingModeAdditionalSettings_ViewBinding(ParkingModeAdditionalSettings target) {
    // Uses the window's decor view as the lookup root, so the activity must have called
    // setContentView first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingModeAdditionalSettings_ViewBinding(final ParkingModeAdditionalSettings target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or the view has another type; the
    // quoted description names the field in that error.
    target.startTimePicker = Utils.findRequiredViewAsType(source, R.id.startTimePicker, "field 'startTimePicker'", TimePicker.class);
    target.endTimePicker = Utils.findRequiredViewAsType(source, R.id.endTimePicker, "field 'endTimePicker'", TimePicker.class);
    // A view that both fills a field and takes a click is found untyped, then cast, so the same
    // reference serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.toggle_parkingModeAdditionalSettingsSwitch, "field 'toggle_switch' and method 'toggleClick'");
    target.toggle_switch = Utils.castView(view, R.id.toggle_parkingModeAdditionalSettingsSwitch, "field 'toggle_switch'", ToggleButton.class);
    toggleSwitchClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls toggleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleClick();
      }
    });
    // The seven weekday views follow the same pattern, each bound to its own handler, in the order
    // Saturday, Monday to Friday, then Sunday.
    view = Utils.findRequiredView(source, R.id.saturday, "field 'saturday' and method 'onClickSaturday'");
    target.saturday = Utils.castView(view, R.id.saturday, "field 'saturday'", TextView.class);
    saturdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaturday();
      }
    });
    view = Utils.findRequiredView(source, R.id.monday, "field 'monday' and method 'onClickMonday'");
    target.monday = Utils.castView(view, R.id.monday, "field 'monday'", TextView.class);
    mondayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMonday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tuesday, "field 'tuesday' and method 'onClickTuesday'");
    target.tuesday = Utils.castView(view, R.id.tuesday, "field 'tuesday'", TextView.class);
    tuesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTuesday();
      }
    });
    view = Utils.findRequiredView(source, R.id.wednesday, "field 'wednesday' and method 'onClickWednesday'");
    target.wednesday = Utils.castView(view, R.id.wednesday, "field 'wednesday'", TextView.class);
    wednesdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWednesday();
      }
    });
    view = Utils.findRequiredView(source, R.id.thursday, "field 'thursday' and method 'onClickThursday'");
    target.thursday = Utils.castView(view, R.id.thursday, "field 'thursday'", TextView.class);
    thursdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThursday();
      }
    });
    view = Utils.findRequiredView(source, R.id.friday, "field 'friday' and method 'onClickFriday'");
    target.friday = Utils.castView(view, R.id.friday, "field 'friday'", TextView.class);
    fridayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFriday();
      }
    });
    view = Utils.findRequiredView(source, R.id.sunday, "field 'sunday' and method 'onClickSunday'");
    target.sunday = Utils.castView(view, R.id.sunday, "field 'sunday'", TextView.class);
    sundayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSunday();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_Additional_settings, "field 'submit_Additional_settings' and method 'submitSettings'");
    target.submit_Additional_settings = Utils.castView(view, R.id.submit_Additional_settings, "field 'submit_Additional_settings'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSettings();
      }
    });
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    // The reset and back views only carry listeners; the activity has no field for them, so unbind
    // only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.reset_additional_settings, "method 'cancelSettings'");
    resetSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackAdditionalSettings, "method 'clickBack'");
    goBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingModeAdditionalSettings target = this.target;
    // A second call finds target already null and fails instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding no longer refers to the activity.
    this.target = null;

    target.startTimePicker = null;
    target.endTimePicker = null;
    target.toggle_switch = null;
    target.saturday = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.sunday = null;
    target.submit_Additional_settings = null;
    target.deviceName = null;

    // Each anonymous listener holds the activity; removing it lets a view outlive the binding
    // without keeping the activity reachable.
    toggleSwitchClickView.setOnClickListener(null);
    toggleSwitchClickView = null;
    saturdayClickView.setOnClickListener(null);
    saturdayClickView = null;
    mondayClickView.setOnClickListener(null);
    mondayClickView = null;
    tuesdayClickView.setOnClickListener(null);
    tuesdayClickView = null;
    wednesdayClickView.setOnClickListener(null);
    wednesdayClickView = null;
    thursdayClickView.setOnClickListener(null);
    thursdayClickView = null;
    fridayClickView.setOnClickListener(null);
    fridayClickView = null;
    sundayClickView.setOnClickListener(null);
    sundayClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    resetSettingsClickView.setOnClickListener(null);
    resetSettingsClickView = null;
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;
  }
}
