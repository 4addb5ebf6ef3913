/*
 * Binds the parking-mode additional-settings layout. It gives direct references to a deviceName
 * TextView, start and end TimePickers, seven weekday TextViews, a ToggleButton, an image view,
 * reset and submit TextViews, and an inner LinearLayout. inflate creates the view tree from the
 * layout and passes it to bind, which resolves fifteen children by id before building the object.
 * A missing child stops the process with an exception naming that id, so a layout edit that
 * renames or removes one of these views fails at bind time rather than at first use.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityParkingModeAdditionalSettingsBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to LinearLayout. It is distinct from
   * layoutAdditionalSettings, which is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TimePicker endTimePicker;

  @NonNull
  public final TextView friday;

  @NonNull
  public final AppCompatImageView imgGoBackAdditionalSettings;

  @NonNull
  public final LinearLayout layoutAdditionalSettings;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView resetAdditionalSettings;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TextView submitAdditionalSettings;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  /**
   * The checked state lives in this view; the binding keeps no copy of it, so reading the setting
   * means querying the view.
   */
  @NonNull
  public final ToggleButton toggleParkingModeAdditionalSettingsSwitch;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null. The
   * parameters follow the field order, and that order matters: eleven of them are TextViews or
   * TimePickers, so swapping two of the same type would still compile but wire the wrong view.
   */
  private ActivityParkingModeAdditionalSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull TimePicker endTimePicker, @NonNull TextView friday,
      @NonNull AppCompatImageView imgGoBackAdditionalSettings,
      @NonNull LinearLayout layoutAdditionalSettings, @NonNull TextView monday,
      @NonNull TextView resetAdditionalSettings, @NonNull TextView saturday,
      @NonNull TimePicker startTimePicker, @NonNull TextView submitAdditionalSettings,
      @NonNull TextView sunday, @NonNull TextView thursday,
      @NonNull ToggleButton toggleParkingModeAdditionalSettingsSwitch, @NonNull TextView tuesday,
      @NonNull TextView wednesday) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.endTimePicker = endTimePicker;
    this.friday = friday;
    this.imgGoBackAdditionalSettings = imgGoBackAdditionalSettings;
    this.layoutAdditionalSettings = layoutAdditionalSettings;
    this.monday = monday;
    this.resetAdditionalSettings = resetAdditionalSettings;
    this.saturday = saturday;
    this.startTimePicker = startTimePicker;
    this.submitAdditionalSettings = submitAdditionalSettings;
    this.sunday = sunday;
    this.thursday = thursday;
    this.toggleParkingModeAdditionalSettingsSwitch = toggleParkingModeAdditionalSettingsSwitch;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingModeAdditionalSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingModeAdditionalSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent, if given, still supplies layout
    // parameters. Attachment is done by the next check only when requested.
    View root = inflater.inflate(R.layout.activity_parking_mode_additional_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingModeAdditionalSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Checks proceed in the order listed. With fifteen required views, a layout missing both
    // monday and sunday reports monday, the earlier check, and sunday is never examined.
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.endTimePicker;
      TimePicker endTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimePicker == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.img_goBackAdditionalSettings;
      AppCompatImageView imgGoBackAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.layout_additional_settings;
      // Unlike the root-backed layout fields in the other bindings here, this LinearLayout is
      // looked up by id. It must therefore exist as a descendant inside the root rather than be
      // the root itself.
      LinearLayout layoutAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.reset_additional_settings;
      TextView resetAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (resetAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.startTimePicker;
      // The two pickers are separate lookups and the binding places no constraint between their
      // values; any ordering of start and end is left to the code that reads them.
      TimePicker startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }

      id = R.id.submit_Additional_settings;
      TextView submitAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (submitAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.toggle_parkingModeAdditionalSettingsSwitch;
      ToggleButton toggleParkingModeAdditionalSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleParkingModeAdditionalSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. The root is then cast to LinearLayout,
      // so a layout whose top view is another type fails here with ClassCastException.
      return new ActivityParkingModeAdditionalSettingsBinding((LinearLayout) rootView, deviceName,
          endTimePicker, friday, imgGoBackAdditionalSettings, layoutAdditionalSettings, monday,
          resetAdditionalSettings, saturday, startTimePicker, submitAdditionalSettings, sunday,
          thursday, toggleParkingModeAdditionalSettingsSwitch, tuesday, wednesday);
    }
    // id still holds the failed lookup from the break, and its resource name goes into the
    // message, so the error points straight to the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
