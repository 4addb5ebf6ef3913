/*
 * Connects AddAlertConfigurationActivity to its layout. The constructor looks up each view by id
 * under a root view, which is the window's decor view by default. It then stores the view in the
 * activity's field, hooks a click on it, or does both. Each required lookup or cast that fails
 * throws at bind time, and the quoted description names the field or method involved. Every view
 * that gets a listener is also kept in a view7f0e… field, so that unbind() can detach it later.
 * After unbind() this instance cannot be used again.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the alert template form of AddAlertConfigurationActivity (template name, vehicles, SMS and
 * mail targets, work hours and the alert toggles) and its click handlers; unbind() clears them.
 */
public class AddAlertConfigurationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() nulls it, and that null is how
   * a second unbind() is detected.
   */
  private AddAlertConfigurationActivity target;

  /**
   * view7f0e027f and the seven similar fields below each hold a view that received a click
   * listener. This lets unbind() remove the listener even from views the activity keeps no field
   * for.
   */
  private View view7f0e027f;

  private View view7f0e0275;

  private View view7f0e0274;

  private View view7f0e0277;

  private View view7f0e0281;

  private View view7f0e0283;

  private View view7f0e0284;

  private View view7f0e0265;

  /**
   * Searches the whole window, so the activity's content view must already be set; called earlier,
   * the lookups find nothing and throw.
   */
  public AddAlertConfigurationActivity_ViewBinding(AddAlertConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. A missing or mistyped view throws partway through, and fields bound
   * before it stay set on the target. Each anonymous listener below captures target and calls the
   * activity through it.
   */
  public AddAlertConfigurationActivity_ViewBinding(final AddAlertConfigurationActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so a single lookup serves
    // both.
    View view;
    target.layout_smsConfig = Utils.findRequiredViewAsType(source, R.id.layout_smsConfig, "field 'layout_smsConfig'", LinearLayout.class);
    target.edt_smsConfig = Utils.findRequiredViewAsType(source, R.id.edt_smsConfig, "field 'edt_smsConfig'", EditText.class);
    // The lookup comes first and the cast second, so the same view fills toggle_smsConfig and
    // receives the onClickSMSToggle listener.
    view = Utils.findRequiredView(source, R.id.toggle_smsConfig, "field 'toggle_smsConfig' and method 'onClickSMSToggle'");
    target.toggle_smsConfig = Utils.castView(view, R.id.toggle_smsConfig, "field 'toggle_smsConfig'", ToggleButton.class);
    view7f0e027f = view;
    // The debouncing listener passes one click and drops another that arrives before its guard is
    // reset on the next main-thread pass. The guard is shared by all such listeners, so a fast
    // double tap runs one handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSMSToggle();
      }
    });
    // Field-only views: each is looked up and cast in one call and gets no listener.
    target.text_selectedDevices = Utils.findRequiredViewAsType(source, R.id.text_selectedDevices, "field 'text_selectedDevices'", TextView.class);
    target.img_headerDefault = Utils.findRequiredViewAsType(source, R.id.img_headerDefault, "field 'img_headerDefault'", AppCompatImageView.class);
    target.text_headerDefault = Utils.findRequiredViewAsType(source, R.id.text_headerDefault, "field 'text_headerDefault'", TextView.class);
    // Both work-time labels are stored as fields and are also click targets, each calling its own
    // activity method.
    view = Utils.findRequiredView(source, R.id.text_workStartConfigTime, "field 'text_workStartConfigTime' and method 'onClickWorkStartTime'");
    target.text_workStartConfigTime = Utils.castView(view, R.id.text_workStartConfigTime, "field 'text_workStartConfigTime'", TextView.class);
    view7f0e0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_workEndConfigTime, "field 'text_workEndConfigTime' and method 'onClickWorkEndTime'");
    target.text_workEndConfigTime = Utils.castView(view, R.id.text_workEndConfigTime, "field 'text_workEndConfigTime'", TextView.class);
    view7f0e0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkEndTime();
      }
    });
    // edt_emailConfig is cast only to TextView, so any TextView subclass with this id passes, an
    // EditText included.
    target.edt_emailConfig = Utils.findRequiredViewAsType(source, R.id.edt_emailConfig, "field 'edt_emailConfig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_emailConfig, "field 'toggle_emailConfig' and method 'onClickMailToggle'");
    target.toggle_emailConfig = Utils.castView(view, R.id.toggle_emailConfig, "field 'toggle_emailConfig'", ToggleButton.class);
    view7f0e0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMailToggle();
      }
    });
    target.layout_emailConfig = Utils.findRequiredViewAsType(source, R.id.layout_emailConfig, "field 'layout_emailConfig'", LinearLayout.class);
    target.edt_templateNameConfig = Utils.findRequiredViewAsType(source, R.id.edt_templateNameConfig, "field 'edt_templateNameConfig'", EditText.class);
    target.edt_timeDifferenceConfig = Utils.findRequiredViewAsType(source, R.id.edt_timeDifferenceConfig, "field 'edt_timeDifferenceConfig'", EditText.class);
    target.scroll_alertConfig = Utils.findRequiredViewAsType(source, R.id.scroll_alertConfig, "field 'scroll_alertConfig'", ScrollView.class);
    target.layout_alertRepetition = Utils.findRequiredViewAsType(source, R.id.layout_alertRepetition, "field 'layout_alertRepetition'", LinearLayout.class);
    target.layout_timeDifference = Utils.findRequiredViewAsType(source, R.id.layout_timeDifference, "field 'layout_timeDifference'", LinearLayout.class);
    target.layout_workStart = Utils.findRequiredViewAsType(source, R.id.layout_workStart, "field 'layout_workStart'", LinearLayout.class);
    target.layout_workEnd = Utils.findRequiredViewAsType(source, R.id.layout_workEnd, "field 'layout_workEnd'", LinearLayout.class);
    // toggle_alertRepetitionConfig gets no click handler here, unlike the SMS, mail and stoppage
    // toggles; only its reference is set.
    target.toggle_alertRepetitionConfig = Utils.findRequiredViewAsType(source, R.id.toggle_alertRepetitionConfig, "field 'toggle_alertRepetitionConfig'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.toggle_stoppageAlertConfig, "field 'toggle_stoppageAlertConfig' and method 'onClickStoppageToggle'");
    target.toggle_stoppageAlertConfig = Utils.castView(view, R.id.toggle_stoppageAlertConfig, "field 'toggle_stoppageAlertConfig'", ToggleButton.class);
    view7f0e0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStoppageToggle();
      }
    });
    // The alert-type toggles from here down to toggle_overSpeedConfig carry no click handler; only
    // their references are set on the activity.
    target.toggle_sosConfig = Utils.findRequiredViewAsType(source, R.id.toggle_sosConfig, "field 'toggle_sosConfig'", ToggleButton.class);
    target.toggle_powerCutConfig = Utils.findRequiredViewAsType(source, R.id.toggle_powerCutConfig, "field 'toggle_powerCutConfig'", ToggleButton.class);
    target.toggle_ignitionOnConfig = Utils.findRequiredViewAsType(source, R.id.toggle_ignitionOnConfig, "field 'toggle_ignitionOnConfig'", ToggleButton.class);
    target.toggle_ignitionOffConfig = Utils.findRequiredViewAsType(source, R.id.toggle_ignitionOffConfig, "field 'toggle_ignitionOffConfig'", ToggleButton.class);
    target.toggle_geofenceEnterConfig = Utils.findRequiredViewAsType(source, R.id.toggle_geofenceEnterConfig, "field 'toggle_geofenceEnterConfig'", ToggleButton.class);
    target.toggle_geofenceExitConfig = Utils.findRequiredViewAsType(source, R.id.toggle_geofenceExitConfig, "field 'toggle_geofenceExitConfig'", ToggleButton.class);
    target.toggle_reachabilityConfig = Utils.findRequiredViewAsType(source, R.id.toggle_reachabilityConfig, "field 'toggle_reachabilityConfig'", ToggleButton.class);
    target.toggle_overSpeedConfig = Utils.findRequiredViewAsType(source, R.id.toggle_overSpeedConfig, "field 'toggle_overSpeedConfig'", ToggleButton.class);
    // The description names only a method, so this view is not stored on the activity, and
    // view7f0e0283 is its only reference here.
    view = Utils.findRequiredView(source, R.id.text_selectDevices, "method 'onClickSelectDevice'");
    view7f0e0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_submitAddAlert, "method 'onClickSubmit'");
    view7f0e0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // The submit and go-back views are bound the same way, as click targets with no field.
    view = Utils.findRequiredView(source, R.id.text_goBackALertConfig, "method 'onClickGoBack'");
    view7f0e0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a second call throws
    // IllegalStateException instead of clearing twice.
    AddAlertConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views once
    // unbind() returns.
    target.layout_smsConfig = null;
    target.edt_smsConfig = null;
    target.toggle_smsConfig = null;
    target.text_selectedDevices = null;
    target.img_headerDefault = null;
    target.text_headerDefault = null;
    target.text_workStartConfigTime = null;
    target.text_workEndConfigTime = null;
    target.edt_emailConfig = null;
    target.toggle_emailConfig = null;
    target.layout_emailConfig = null;
    target.edt_templateNameConfig = null;
    target.edt_timeDifferenceConfig = null;
    target.scroll_alertConfig = null;
    target.layout_alertRepetition = null;
    target.layout_timeDifference = null;
    target.layout_workStart = null;
    target.layout_workEnd = null;
    target.toggle_alertRepetitionConfig = null;
    target.toggle_stoppageAlertConfig = null;
    target.toggle_sosConfig = null;
    target.toggle_powerCutConfig = null;
    target.toggle_ignitionOnConfig = null;
    target.toggle_ignitionOffConfig = null;
    target.toggle_geofenceEnterConfig = null;
    target.toggle_geofenceExitConfig = null;
    target.toggle_reachabilityConfig = null;
    target.toggle_overSpeedConfig = null;

    // Removing each listener stops the view from keeping the activity reachable through the
    // captured target; the stored view reference is then dropped as well.
    view7f0e027f.setOnClickListener(null);
    view7f0e027f = null;
    view7f0e0275.setOnClickListener(null);
    view7f0e0275 = null;
    view7f0e0274.setOnClickListener(null);
    view7f0e0274 = null;
    view7f0e0277.setOnClickListener(null);
    view7f0e0277 = null;
    view7f0e0281.setOnClickListener(null);
    view7f0e0281 = null;
    view7f0e0283.setOnClickListener(null);
    view7f0e0283 = null;
    view7f0e0284.setOnClickListener(null);
    view7f0e0284 = null;
    view7f0e0265.setOnClickListener(null);
    view7f0e0265 = null;
  }
}
