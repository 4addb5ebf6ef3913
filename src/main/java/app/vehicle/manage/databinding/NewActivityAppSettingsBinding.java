/*
 * Collects thirty-six required views of the new_activity_app_settings layout, plus its
 * LinearLayout root, into final public fields so a screen can reach them without its own lookups.
 * inflate builds the tree from the layout without attaching it, optionally adds it to a parent,
 * and then passes it to bind; bind can also be called on a tree that already exists. bind looks
 * each view up in a fixed order and either returns a complete binding or throws at the first
 * absent one, naming that view. As a result no field of a returned instance is null, and nothing
 * changes after construction.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Adds no listeners and never reads or writes view state; it only holds references and returns the
 * root through getRoot.
 */
public final class NewActivityAppSettingsBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the class the layout uses for its id. findChildViewById is
   * generic, so an element of another class makes the assignment in bind throw ClassCastException
   * rather than yield null.
   */
  @NonNull
  public final LinearLayout frontFragmentPopup;

  @NonNull
  public final AppCompatImageView icPlaySound;

  @NonNull
  public final AppCompatImageView imgCredits;

  @NonNull
  public final AppCompatImageView imgGoBackAppSettings;

  /**
   * Declared as a ToggleButton despite the img prefix, so it offers checked-state calls rather
   * than image calls.
   */
  @NonNull
  public final ToggleButton imgNotiSwitch;

  @NonNull
  public final AppCompatImageView imgVehicleColor;

  @NonNull
  public final LinearLayout languagePopup;

  @NonNull
  public final LinearLayout layoutAlertConfig;

  @NonNull
  public final LinearLayout layoutAppSettingsMain;

  @NonNull
  public final LinearLayout layoutCallCreditLeft;

  @NonNull
  public final LinearLayout layoutDefaultFragmentSelect;

  @NonNull
  public final LinearLayout layoutNotificationType;

  @NonNull
  public final LinearLayout layoutOnlineVehicleColor;

  @NonNull
  public final LinearLayout layoutSetStopDurationReportLimit;

  @NonNull
  public final LinearLayout layoutShowHideGeofences;

  @NonNull
  public final LinearLayout markerSizePopup;

  @NonNull
  public final ProgressBar progressCallCredits;

  @NonNull
  public final ToggleButton resumeActivityToggle;

  @NonNull
  public final TextView sendNotifaction;

  @NonNull
  public final LinearLayout sortPopup;

  @NonNull
  public final TextView textAlertSoundplay;

  /**
   * Typed AppCompatTextView, as is xVersionInfo, while the other text fields are plain TextView.
   * The view found for this id must be an AppCompatTextView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textCallCreditLeft;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textMarkerType;

  @NonNull
  public final TextView textSelectedDuration;

  @NonNull
  public final TextView textSelectedFragment;

  @NonNull
  public final TextView textSelectedTone;

  @NonNull
  public final TextView textSortType;

  @NonNull
  public final TextView textVolumeLevel;

  @NonNull
  public final ToggleButton toggleEnablePassword;

  @NonNull
  public final ToggleButton toggleShowMarkerCluster;

  @NonNull
  public final ToggleButton toggleShowMarkerLabel;

  /**
   * Typed LinearLayout despite the txt prefix, as is txtnotifaction, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout txtDeleteAccount;

  @NonNull
  public final LinearLayout txtnotifaction;

  @NonNull
  public final LinearLayout volumeLevelLayout;

  @NonNull
  public final AppCompatTextView xVersionInfo;

  /**
   * Private, so the only way to get an instance is bind, after all 36 lookups succeed. Arguments
   * are matched by position and fifteen of them are LinearLayout, so putting two of those in the
   * wrong order in the call from bind still compiles but wires the wrong view to a field.
   */
  private NewActivityAppSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frontFragmentPopup, @NonNull AppCompatImageView icPlaySound,
      @NonNull AppCompatImageView imgCredits, @NonNull AppCompatImageView imgGoBackAppSettings,
      @NonNull ToggleButton imgNotiSwitch, @NonNull AppCompatImageView imgVehicleColor,
      @NonNull LinearLayout languagePopup, @NonNull LinearLayout layoutAlertConfig,
      @NonNull LinearLayout layoutAppSettingsMain, @NonNull LinearLayout layoutCallCreditLeft,
      @NonNull LinearLayout layoutDefaultFragmentSelect,
      @NonNull LinearLayout layoutNotificationType,
      @NonNull LinearLayout layoutOnlineVehicleColor,
      @NonNull LinearLayout layoutSetStopDurationReportLimit,
      @NonNull LinearLayout layoutShowHideGeofences, @NonNull LinearLayout markerSizePopup,
      @NonNull ProgressBar progressCallCredits, @NonNull ToggleButton resumeActivityToggle,
      @NonNull TextView sendNotifaction, @NonNull LinearLayout sortPopup,
      @NonNull TextView textAlertSoundplay, @NonNull AppCompatTextView textCallCreditLeft,
      @NonNull TextView textLanguage, @NonNull TextView textMarkerType,
      @NonNull TextView textSelectedDuration, @NonNull TextView textSelectedFragment,
      @NonNull TextView textSelectedTone, @NonNull TextView textSortType,
      @NonNull TextView textVolumeLevel, @NonNull ToggleButton toggleEnablePassword,
      @NonNull ToggleButton toggleShowMarkerCluster, @NonNull ToggleButton toggleShowMarkerLabel,
      @NonNull LinearLayout txtDeleteAccount, @NonNull LinearLayout txtnotifaction,
      @NonNull LinearLayout volumeLevelLayout, @NonNull AppCompatTextView xVersionInfo) {
    // Plain copies with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.frontFragmentPopup = frontFragmentPopup;
    this.icPlaySound = icPlaySound;
    this.imgCredits = imgCredits;
    this.imgGoBackAppSettings = imgGoBackAppSettings;
    this.imgNotiSwitch = imgNotiSwitch;
    this.imgVehicleColor = imgVehicleColor;
    this.languagePopup = languagePopup;
    this.layoutAlertConfig = layoutAlertConfig;
    this.layoutAppSettingsMain = layoutAppSettingsMain;
    this.layoutCallCreditLeft = layoutCallCreditLeft;
    this.layoutDefaultFragmentSelect = layoutDefaultFragmentSelect;
    this.layoutNotificationType = layoutNotificationType;
    this.layoutOnlineVehicleColor = layoutOnlineVehicleColor;
    this.layoutSetStopDurationReportLimit = layoutSetStopDurationReportLimit;
    this.layoutShowHideGeofences = layoutShowHideGeofences;
    this.markerSizePopup = markerSizePopup;
    this.progressCallCredits = progressCallCredits;
    this.resumeActivityToggle = resumeActivityToggle;
    this.sendNotifaction = sendNotifaction;
    this.sortPopup = sortPopup;
    this.textAlertSoundplay = textAlertSoundplay;
    this.textCallCreditLeft = textCallCreditLeft;
    this.textLanguage = textLanguage;
    this.textMarkerType = textMarkerType;
    this.textSelectedDuration = textSelectedDuration;
    this.textSelectedFragment = textSelectedFragment;
    this.textSelectedTone = textSelectedTone;
    this.textSortType = textSortType;
    this.textVolumeLevel = textVolumeLevel;
    this.toggleEnablePassword = toggleEnablePassword;
    this.toggleShowMarkerCluster = toggleShowMarkerCluster;
    this.toggleShowMarkerLabel = toggleShowMarkerLabel;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtnotifaction = txtnotifaction;
    this.volumeLevelLayout = volumeLevelLayout;
    this.xVersionInfo = xVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every time, the view given to bind; after inflate with attachToParent
    // true it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static NewActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing getRoot() into a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root from it, while attachToRoot
    // false makes it return root rather than parent; attaching is done below by hand. With
    // attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.new_activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static NewActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only on the failure path after the
    // labeled block, to build the message.
    int id;
    // Each of the 36 checks below breaks out of this block on null, skipping the remaining lookups
    // and the constructor call. Example: if layout_callCreditLeft is absent, the first nine
    // lookups succeed, id is set to R.id.layout_callCreditLeft, the tenth lookup returns null, and
    // control jumps to the getResourceName call.
    missingId: {
      // Lookup order decides which view is reported when several are absent: if both
      // frontFragmentPopup and x_version_info are missing, only frontFragmentPopup is named.
      id = R.id.frontFragmentPopup;
      // findChildViewById searches the views under rootView, and its return type is inferred from
      // this declaration, so no cast is written here.
      LinearLayout frontFragmentPopup = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentPopup == null) {
        break missingId;
      }

      // The id constant and the field are spelled differently (ic_playSound, icPlaySound);
      // renaming the id in the layout changes this constant, not the field.
      id = R.id.ic_playSound;
      AppCompatImageView icPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (icPlaySound == null) {
        break missingId;
      }

      id = R.id.img_credits;
      AppCompatImageView imgCredits = ViewBindings.findChildViewById(rootView, id);
      if (imgCredits == null) {
        break missingId;
      }

      id = R.id.img_goBackAppSettings;
      AppCompatImageView imgGoBackAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackAppSettings == null) {
        break missingId;
      }

      id = R.id.img_notiSwitch;
      ToggleButton imgNotiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiSwitch == null) {
        break missingId;
      }

      id = R.id.img_vehicleColor;
      AppCompatImageView imgVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleColor == null) {
        break missingId;
      }

      id = R.id.languagePopup;
      LinearLayout languagePopup = ViewBindings.findChildViewById(rootView, id);
      if (languagePopup == null) {
        break missingId;
      }

      id = R.id.layout_alertConfig;
      LinearLayout layoutAlertConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertConfig == null) {
        break missingId;
      }

      id = R.id.layout_appSettingsMain;
      LinearLayout layoutAppSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppSettingsMain == null) {
        break missingId;
      }

      id = R.id.layout_callCreditLeft;
      LinearLayout layoutCallCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCreditLeft == null) {
        break missingId;
      }

      id = R.id.layout_defaultFragmentSelect;
      LinearLayout layoutDefaultFragmentSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultFragmentSelect == null) {
        break missingId;
      }

      id = R.id.layout_notificationType;
      LinearLayout layoutNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationType == null) {
        break missingId;
      }

      id = R.id.layout_onlineVehicleColor;
      LinearLayout layoutOnlineVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineVehicleColor == null) {
        break missingId;
      }

      id = R.id.layout_setStopDurationReportLimit;
      LinearLayout layoutSetStopDurationReportLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetStopDurationReportLimit == null) {
        break missingId;
      }

      id = R.id.layout_showHideGeofences;
      LinearLayout layoutShowHideGeofences = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHideGeofences == null) {
        break missingId;
      }

      id = R.id.markerSizePopup;
      LinearLayout markerSizePopup = ViewBindings.findChildViewById(rootView, id);
      if (markerSizePopup == null) {
        break missingId;
      }

      id = R.id.progress_callCredits;
      ProgressBar progressCallCredits = ViewBindings.findChildViewById(rootView, id);
      if (progressCallCredits == null) {
        break missingId;
      }

      id = R.id.resume_activity_toggle;
      ToggleButton resumeActivityToggle = ViewBindings.findChildViewById(rootView, id);
      if (resumeActivityToggle == null) {
        break missingId;
      }

      id = R.id.sendNotifaction;
      TextView sendNotifaction = ViewBindings.findChildViewById(rootView, id);
      if (sendNotifaction == null) {
        break missingId;
      }

      id = R.id.sortPopup;
      LinearLayout sortPopup = ViewBindings.findChildViewById(rootView, id);
      if (sortPopup == null) {
        break missingId;
      }

      id = R.id.text_alertSoundplay;
      TextView textAlertSoundplay = ViewBindings.findChildViewById(rootView, id);
      if (textAlertSoundplay == null) {
        break missingId;
      }

      id = R.id.text_callCreditLeft;
      AppCompatTextView textCallCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (textCallCreditLeft == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.text_markerType;
      TextView textMarkerType = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerType == null) {
        break missingId;
      }

      id = R.id.text_selectedDuration;
      TextView textSelectedDuration = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDuration == null) {
        break missingId;
      }

      id = R.id.textSelectedFragment;
      TextView textSelectedFragment = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedFragment == null) {
        break missingId;
      }

      id = R.id.text_selectedTone;
      TextView textSelectedTone = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedTone == null) {
        break missingId;
      }

      id = R.id.text_sortType;
      TextView textSortType = ViewBindings.findChildViewById(rootView, id);
      if (textSortType == null) {
        break missingId;
      }

      id = R.id.text_volumeLevel;
      TextView textVolumeLevel = ViewBindings.findChildViewById(rootView, id);
      if (textVolumeLevel == null) {
        break missingId;
      }

      id = R.id.toggle_enablePassword;
      ToggleButton toggleEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnablePassword == null) {
        break missingId;
      }

      id = R.id.toggle_showMarkerCluster;
      ToggleButton toggleShowMarkerCluster = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowMarkerCluster == null) {
        break missingId;
      }

      id = R.id.toggle_showMarkerLabel;
      ToggleButton toggleShowMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowMarkerLabel == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      LinearLayout txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtnotifaction;
      LinearLayout txtnotifaction = ViewBindings.findChildViewById(rootView, id);
      if (txtnotifaction == null) {
        break missingId;
      }

      id = R.id.volumeLevelLayout;
      LinearLayout volumeLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLevelLayout == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past it means every earlier check passed.
      id = R.id.x_version_info;
      AppCompatTextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and runs after all lookups, so a root that
      // is not a LinearLayout fails with ClassCastException only once every child was found.
      return new NewActivityAppSettingsBinding((LinearLayout) rootView, frontFragmentPopup,
          icPlaySound, imgCredits, imgGoBackAppSettings, imgNotiSwitch, imgVehicleColor,
          languagePopup, layoutAlertConfig, layoutAppSettingsMain, layoutCallCreditLeft,
          layoutDefaultFragmentSelect, layoutNotificationType, layoutOnlineVehicleColor,
          layoutSetStopDurationReportLimit, layoutShowHideGeofences, markerSizePopup,
          progressCallCredits, resumeActivityToggle, sendNotifaction, sortPopup, textAlertSoundplay,
          textCallCreditLeft, textLanguage, textMarkerType, textSelectedDuration,
          textSelectedFragment, textSelectedTone, textSortType, textVolumeLevel,
          toggleEnablePassword, toggleShowMarkerCluster, toggleShowMarkerLabel,
          txtDeleteAccount, txtnotifaction, volumeLevelLayout, xVersionInfo);
    }
    // Resolves the failed id to a name of the form package:id/entry, which is appended to the
    // fixed message text below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any of the 36 absent views; the message, not the exception type, identifies which
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
