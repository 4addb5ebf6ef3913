/*
 * Connects the settings screen's views to AppSettingsActivity. The constructor looks up each view
 * by resource id under a root view and stores typed references in the activity's fields. It also
 * attaches debounced click listeners that call the activity's handler methods. Views that only
 * need a click handler are kept in this object's private fields, not in the activity. unbind
 * undoes both steps once: it nulls the activity fields and detaches every listener. It may only be
 * called after construction, and only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this instance after binding and calls
 * unbind when the views should be released.
 */
public class AppSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and handlers are wired. It is set by the constructor and nulled by
   * unbind, which uses the null to detect a second call.
   */
  private AppSettingsActivity target;

  /**
   * Each ...Click field keeps a view that received a listener, so unbind can detach it without
   * looking it up again. The twenty fields match the twenty setOnClickListener calls in the
   * constructor one to one.
   */
  private View languagePopupClick;

  private View selectedToneClick;

  private View vehicleColorClick;

  private View volumeLevelLayoutClick;

  private View playSoundClick;

  private View notificationSwitchClick;

  private View showMarkerLabelClick;

  private View showMarkerClusterClick;

  private View enablePasswordClick;

  private View fragmentLayoutClick;

  private View callCreditLeftClick;

  private View resumeActivityClick;

  private View deleteAccountClick;

  private View reachabilityConfigClick;

  private View notificationTypesClick;

  private View goBackClick;

  private View showHideGeofencesClick;

  private View durationLimitClick;

  private View sortLayoutClick;

  private View markerSizeLayoutClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be in place; otherwise the first required lookup throws.
   */
  public AppSettingsActivity_ViewBinding(AppSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one. A missing id throws IllegalStateException whose message
   * includes the quoted description, and castView throws if the view is not of the expected class.
   * Fields are assigned as the lookups proceed, so a failure partway leaves the earlier fields set
   * and the later ones untouched.
   */
  public AppSettingsActivity_ViewBinding(final AppSettingsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs a listener, with or without an activity
    // field.
    View view;
    // The pattern for each view with a handler is: one lookup, then a cast into the activity
    // field, then the raw view is kept for unbind, then the listener is attached. The description
    // names both the field and the method because one failure affects both.
    view = Utils.findRequiredView(source, R.id.languagePopup, "field 'languagePopup' and method 'onClickLanguageMenu'");
    target.languagePopup = Utils.castView(view, R.id.languagePopup, "field 'languagePopup'", LinearLayout.class);
    languagePopupClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any such listener is still pending. A quick double tap therefore calls
    // onClickLanguageMenu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguageMenu();
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // call, and get no listener.
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.x_version_info, "field 'versionInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.text_selectedTone, "field 'mSelectedTone' and method 'onClickSelectTone'");
    target.mSelectedTone = Utils.castView(view, R.id.text_selectedTone, "field 'mSelectedTone'", TextView.class);
    selectedToneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectTone();
      }
    });
    target.text_language = Utils.findRequiredViewAsType(source, R.id.text_language, "field 'text_language'", TextView.class);
    // The field stopDurationReport takes the view with id text_selectedDuration. The click handler
    // for this setting is on a different view, layout_setStopDurationReportLimit, bound further
    // down.
    target.stopDurationReport = Utils.findRequiredViewAsType(source, R.id.text_selectedDuration, "field 'stopDurationReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_vehicleColor, "field 'mVehicleColor' and method 'onClickVehicleColor'");
    target.mVehicleColor = Utils.castView(view, R.id.img_vehicleColor, "field 'mVehicleColor'", AppCompatImageView.class);
    vehicleColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleColor();
      }
    });
    target.text_volumeLevel = Utils.findRequiredViewAsType(source, R.id.text_volumeLevel, "field 'text_volumeLevel'", TextView.class);
    target.text_alertSoundplay = Utils.findRequiredViewAsType(source, R.id.text_alertSoundplay, "field 'text_alertSoundplay'", TextView.class);
    target.callCreditLeftText = Utils.findRequiredViewAsType(source, R.id.text_callCreditLeft, "field 'callCreditLeftText'", TextView.class);
    // The whole row is the click target here, not just the text_volumeLevel label bound above.
    view = Utils.findRequiredView(source, R.id.volumeLevelLayout, "field 'volumeLevelLayout' and method 'onClickVolumeLayout'");
    target.volumeLevelLayout = Utils.castView(view, R.id.volumeLevelLayout, "field 'volumeLevelLayout'", LinearLayout.class);
    volumeLevelLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolumeLayout();
      }
    });
    // This handler is playSound, not an onClick-prefixed method, so renaming it in the activity
    // means changing the call below too.
    view = Utils.findRequiredView(source, R.id.ic_playSound, "field 'ic_playSound' and method 'playSound'");
    target.ic_playSound = Utils.castView(view, R.id.ic_playSound, "field 'ic_playSound'", AppCompatImageView.class);
    playSoundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSound();
      }
    });
    target.img_credits = Utils.findRequiredViewAsType(source, R.id.img_credits, "field 'img_credits'", AppCompatImageView.class);
    // The toggle's own click is routed to onClickNotificationSwitch; the handler sees a click, not
    // a checked-state change callback.
    view = Utils.findRequiredView(source, R.id.img_notiSwitch, "field 'mNotificationSwitch' and method 'onClickNotificationSwitch'");
    target.mNotificationSwitch = Utils.castView(view, R.id.img_notiSwitch, "field 'mNotificationSwitch'", ToggleButton.class);
    notificationSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_showMarkerLabel, "field 'mMarkerLabelToogle' and method 'onClickShowMarkerLabel'");
    target.mMarkerLabelToogle = Utils.castView(view, R.id.toggle_showMarkerLabel, "field 'mMarkerLabelToogle'", ToggleButton.class);
    showMarkerLabelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMarkerLabel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_showMarkerCluster, "field 'mMarkerClusterToogle' and method 'onClickShowMarkerCluster'");
    target.mMarkerClusterToogle = Utils.castView(view, R.id.toggle_showMarkerCluster, "field 'mMarkerClusterToogle'", ToggleButton.class);
    showMarkerClusterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowMarkerCluster();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_enablePassword, "field 'toggle_enablePassword' and method 'onClickEnablePassword'");
    target.toggle_enablePassword = Utils.castView(view, R.id.toggle_enablePassword, "field 'toggle_enablePassword'", ToggleButton.class);
    enablePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnablePassword();
      }
    });
    // The progress bar is bound from id progress_callCredits. It sits with the call-credit views
    // callCreditLeftText and img_credits, which are bound earlier.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_callCredits, "field 'progressBar'", ProgressBar.class);
    target.textSelectedFragment = Utils.findRequiredViewAsType(source, R.id.textSelectedFragment, "field 'textSelectedFragment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frontFragmentPopup, "field 'frontFragmentPopup' and method 'onClickFragmentLayout'");
    target.frontFragmentPopup = Utils.castView(view, R.id.frontFragmentPopup, "field 'frontFragmentPopup'", LinearLayout.class);
    fragmentLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFragmentLayout();
      }
    });
    target.text_sortType = Utils.findRequiredViewAsType(source, R.id.text_sortType, "field 'text_sortType'", TextView.class);
    target.text_markerType = Utils.findRequiredViewAsType(source, R.id.text_markerType, "field 'text_markerType'", TextView.class);
    // This and the next two layouts are containers only. They are held for the activity's use and
    // have no listener.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_appSettingsMain, "field 'mainLayout'", LinearLayout.class);
    target.layout_defaultFragmentSelect = Utils.findRequiredViewAsType(source, R.id.layout_defaultFragmentSelect, "field 'layout_defaultFragmentSelect'", LinearLayout.class);
    target.layout_onlineVehicleColor = Utils.findRequiredViewAsType(source, R.id.layout_onlineVehicleColor, "field 'layout_onlineVehicleColor'", LinearLayout.class);
    // A click on the call-credit row goes to getMoreCredits.
    view = Utils.findRequiredView(source, R.id.layout_callCreditLeft, "field 'layout_callCreditLeft' and method 'getMoreCredits'");
    target.layout_callCreditLeft = Utils.castView(view, R.id.layout_callCreditLeft, "field 'layout_callCreditLeft'", LinearLayout.class);
    callCreditLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreCredits();
      }
    });
    target.sendNotifaction = Utils.findRequiredViewAsType(source, R.id.sendNotifaction, "field 'sendNotifaction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_activity_toggle, "field 'resumeActivityToggle' and method 'onClickResumeActivity'");
    target.resumeActivityToggle = Utils.castView(view, R.id.resume_activity_toggle, "field 'resumeActivityToggle'", ToggleButton.class);
    resumeActivityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResumeActivity();
      }
    });
    // The view behind txtDeleteAccount must be a LinearLayout in the layout, despite the field's
    // name, or castView throws.
    view = Utils.findRequiredView(source, R.id.txtDeleteAccount, "field 'txtDeleteAccount' and method 'deleteAccount'");
    target.txtDeleteAccount = Utils.castView(view, R.id.txtDeleteAccount, "field 'txtDeleteAccount'", LinearLayout.class);
    deleteAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccount();
      }
    });
    // From here on, views have a handler but no activity field. The description names only the
    // method, and the view is held only in this object's Click field.
    view = Utils.findRequiredView(source, R.id.layout_alertConfig, "method 'onClickReachabilityConfig'");
    reachabilityConfigClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReachabilityConfig();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notificationType, "method 'onClickNotificationTypes'");
    notificationTypesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationTypes();
      }
    });
    // The back control is bound here like any other click view; nothing else in this class calls
    // onClickGoBack.
    view = Utils.findRequiredView(source, R.id.img_goBackAppSettings, "method 'onClickGoBack'");
    goBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_showHideGeofences, "method 'onClickShowHideGeofences'");
    showHideGeofencesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowHideGeofences();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setStopDurationReportLimit, "method 'onClickDurationLimit'");
    durationLimitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDurationLimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sortPopup, "method 'onClickSortLayout'");
    sortLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortLayout();
      }
    });
    // The last binding. Once the constructor returns, all twenty listeners are attached and every
    // listed activity field is non-null.
    view = Utils.findRequiredView(source, R.id.markerSizePopup, "method 'onClickMarkerSizeLayout'");
    markerSizeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarkerSizeLayout();
      }
    });
  }

  /**
   * Releases the bindings. It must run at most once per instance and after the constructor
   * completed.
   */
  @Override
  public void unbind() {
    AppSettingsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps marks this instance as used.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Code that reads any
    // of them after unbind gets null.
    target.languagePopup = null;
    target.versionInfo = null;
    target.mSelectedTone = null;
    target.text_language = null;
    target.stopDurationReport = null;
    target.mVehicleColor = null;
    target.text_volumeLevel = null;
    target.text_alertSoundplay = null;
    target.callCreditLeftText = null;
    target.volumeLevelLayout = null;
    target.ic_playSound = null;
    target.img_credits = null;
    target.mNotificationSwitch = null;
    target.mMarkerLabelToogle = null;
    target.mMarkerClusterToogle = null;
    target.toggle_enablePassword = null;
    target.progressBar = null;
    target.textSelectedFragment = null;
    target.frontFragmentPopup = null;
    target.text_sortType = null;
    target.text_markerType = null;
    target.mainLayout = null;
    target.layout_defaultFragmentSelect = null;
    target.layout_onlineVehicleColor = null;
    target.layout_callCreditLeft = null;
    target.sendNotifaction = null;
    target.resumeActivityToggle = null;
    target.txtDeleteAccount = null;

    // Detaching each listener matters because every anonymous listener captures target. Left
    // attached, the views would keep the activity reachable. The Click fields are then nulled so
    // this object holds no views either.
    languagePopupClick.setOnClickListener(null);
    languagePopupClick = null;
    selectedToneClick.setOnClickListener(null);
    selectedToneClick = null;
    vehicleColorClick.setOnClickListener(null);
    vehicleColorClick = null;
    volumeLevelLayoutClick.setOnClickListener(null);
    volumeLevelLayoutClick = null;
    playSoundClick.setOnClickListener(null);
    playSoundClick = null;
    notificationSwitchClick.setOnClickListener(null);
    notificationSwitchClick = null;
    showMarkerLabelClick.setOnClickListener(null);
    showMarkerLabelClick = null;
    showMarkerClusterClick.setOnClickListener(null);
    showMarkerClusterClick = null;
    enablePasswordClick.setOnClickListener(null);
    enablePasswordClick = null;
    fragmentLayoutClick.setOnClickListener(null);
    fragmentLayoutClick = null;
    callCreditLeftClick.setOnClickListener(null);
    callCreditLeftClick = null;
    resumeActivityClick.setOnClickListener(null);
    resumeActivityClick = null;
    deleteAccountClick.setOnClickListener(null);
    deleteAccountClick = null;
    reachabilityConfigClick.setOnClickListener(null);
    reachabilityConfigClick = null;
    notificationTypesClick.setOnClickListener(null);
    notificationTypesClick = null;
    goBackClick.setOnClickListener(null);
    goBackClick = null;
    showHideGeofencesClick.setOnClickListener(null);
    showHideGeofencesClick = null;
    durationLimitClick.setOnClickListener(null);
    durationLimitClick = null;
    sortLayoutClick.setOnClickListener(null);
    sortLayoutClick = null;
    markerSizeLayoutClick.setOnClickListener(null);
    markerSizeLayoutClick = null;
  }
}
