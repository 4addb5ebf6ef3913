/*
 * Holds typed references to every view of the notification-filter popup, so callers reach them
 * through fields instead of repeated ID lookups. Both inflate overloads build the
 * popup_notification_filter layout and hand its root to bind. bind looks up 33 child views by ID
 * and only then calls the private constructor, so an instance exists only when every one was
 * found. A missing view stops bind with a NullPointerException naming its ID, and a root that is
 * not a LinearLayout fails the cast. All references are final and set once, so the binding carries
 * no other state.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class PopupNotificationFilterBinding implements ViewBinding {
  /**
   * Top view of the popup, returned by getRoot; the cast in bind is what guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only five image fields exist, so the LowBattery, Overspeed, PowerCut and VibrationAlert
   * categories have layout, text and toggle references but no image.
   */
  @NonNull
  public final AppCompatImageView imgIgnitionGeoInNoti;

  @NonNull
  public final AppCompatImageView imgIgnitionGeoOutNoti;

  @NonNull
  public final AppCompatImageView imgIgnitionOffNoti;

  @NonNull
  public final AppCompatImageView imgIgnitionOnNoti;

  @NonNull
  public final AppCompatImageView imgOthersNoti;

  /**
   * Nine containers, one per filter category, each with a text and a toggle field sharing its
   * suffix, e.g. layoutPowerCutNoti, textPowerCutNoti and togglePowerCutNoti; the casing is not
   * uniform, since the overspeed toggle is toggleOverSpeedNoti.
   */
  @NonNull
  public final LinearLayout layoutGeofenceInNoti;

  @NonNull
  public final LinearLayout layoutGeofenceOutNoti;

  @NonNull
  public final LinearLayout layoutIgnitionOffNoti;

  @NonNull
  public final LinearLayout layoutIgnitionOnNoti;

  @NonNull
  public final LinearLayout layoutLowBatteryNoti;

  @NonNull
  public final LinearLayout layoutOthersNoti;

  @NonNull
  public final LinearLayout layoutOverspeedNoti;

  @NonNull
  public final LinearLayout layoutPowerCutNoti;

  @NonNull
  public final LinearLayout layoutVibrationAlertNoti;

  /**
   * The one text field outside the per-category groups: it has no matching layout or toggle.
   */
  @NonNull
  public final TextView textClearAllFilter;

  @NonNull
  public final TextView textGeofenceInNoti;

  @NonNull
  public final TextView textGeofenceOutNoti;

  @NonNull
  public final TextView textIgnitionOffNoti;

  @NonNull
  public final TextView textIgnitionOnNoti;

  @NonNull
  public final TextView textLowBatteryNoti;

  @NonNull
  public final TextView textOthersNoti;

  @NonNull
  public final TextView textOverspeedNoti;

  @NonNull
  public final TextView textPowerCutNoti;

  @NonNull
  public final TextView textVibrationAlertNoti;

  /**
   * Each toggle field is the R.id.toggle_ name with the underscore dropped and the next letter
   * capitalised, e.g. R.id.toggle_overSpeedNoti becomes toggleOverSpeedNoti; the other groups
   * follow the same rule.
   */
  @NonNull
  public final ToggleButton toggleGeofenceInNoti;

  @NonNull
  public final ToggleButton toggleGeofenceOutNoti;

  @NonNull
  public final ToggleButton toggleIgnitionOffNoti;

  @NonNull
  public final ToggleButton toggleIgnitionOnNoti;

  @NonNull
  public final ToggleButton toggleLowBatteryNoti;

  @NonNull
  public final ToggleButton toggleOthersNoti;

  @NonNull
  public final ToggleButton toggleOverSpeedNoti;

  @NonNull
  public final ToggleButton togglePowerCutNoti;

  @NonNull
  public final ToggleButton toggleVibrationAlertNoti;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there; the argument order must match the call at the end of bind, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private PopupNotificationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIgnitionGeoInNoti,
      @NonNull AppCompatImageView imgIgnitionGeoOutNoti,
      @NonNull AppCompatImageView imgIgnitionOffNoti, @NonNull AppCompatImageView imgIgnitionOnNoti,
      @NonNull AppCompatImageView imgOthersNoti, @NonNull LinearLayout layoutGeofenceInNoti,
      @NonNull LinearLayout layoutGeofenceOutNoti, @NonNull LinearLayout layoutIgnitionOffNoti,
      @NonNull LinearLayout layoutIgnitionOnNoti, @NonNull LinearLayout layoutLowBatteryNoti,
      @NonNull LinearLayout layoutOthersNoti, @NonNull LinearLayout layoutOverspeedNoti,
      @NonNull LinearLayout layoutPowerCutNoti, @NonNull LinearLayout layoutVibrationAlertNoti,
      @NonNull TextView textClearAllFilter, @NonNull TextView textGeofenceInNoti,
      @NonNull TextView textGeofenceOutNoti, @NonNull TextView textIgnitionOffNoti,
      @NonNull TextView textIgnitionOnNoti, @NonNull TextView textLowBatteryNoti,
      @NonNull TextView textOthersNoti, @NonNull TextView textOverspeedNoti,
      @NonNull TextView textPowerCutNoti, @NonNull TextView textVibrationAlertNoti,
      @NonNull ToggleButton toggleGeofenceInNoti, @NonNull ToggleButton toggleGeofenceOutNoti,
      @NonNull ToggleButton toggleIgnitionOffNoti, @NonNull ToggleButton toggleIgnitionOnNoti,
      @NonNull ToggleButton toggleLowBatteryNoti, @NonNull ToggleButton toggleOthersNoti,
      @NonNull ToggleButton toggleOverSpeedNoti, @NonNull ToggleButton togglePowerCutNoti,
      @NonNull ToggleButton toggleVibrationAlertNoti) {
    // Stores the references exactly as passed; nothing is re-queried later, so the fields point at
    // the live views of the inflated popup.
    this.rootView = rootView;
    this.imgIgnitionGeoInNoti = imgIgnitionGeoInNoti;
    this.imgIgnitionGeoOutNoti = imgIgnitionGeoOutNoti;
    this.imgIgnitionOffNoti = imgIgnitionOffNoti;
    this.imgIgnitionOnNoti = imgIgnitionOnNoti;
    this.imgOthersNoti = imgOthersNoti;
    this.layoutGeofenceInNoti = layoutGeofenceInNoti;
    this.layoutGeofenceOutNoti = layoutGeofenceOutNoti;
    this.layoutIgnitionOffNoti = layoutIgnitionOffNoti;
    this.layoutIgnitionOnNoti = layoutIgnitionOnNoti;
    this.layoutLowBatteryNoti = layoutLowBatteryNoti;
    this.layoutOthersNoti = layoutOthersNoti;
    this.layoutOverspeedNoti = layoutOverspeedNoti;
    this.layoutPowerCutNoti = layoutPowerCutNoti;
    this.layoutVibrationAlertNoti = layoutVibrationAlertNoti;
    this.textClearAllFilter = textClearAllFilter;
    this.textGeofenceInNoti = textGeofenceInNoti;
    this.textGeofenceOutNoti = textGeofenceOutNoti;
    this.textIgnitionOffNoti = textIgnitionOffNoti;
    this.textIgnitionOnNoti = textIgnitionOnNoti;
    this.textLowBatteryNoti = textLowBatteryNoti;
    this.textOthersNoti = textOthersNoti;
    this.textOverspeedNoti = textOverspeedNoti;
    this.textPowerCutNoti = textPowerCutNoti;
    this.textVibrationAlertNoti = textVibrationAlertNoti;
    this.toggleGeofenceInNoti = toggleGeofenceInNoti;
    this.toggleGeofenceOutNoti = toggleGeofenceOutNoti;
    this.toggleIgnitionOffNoti = toggleIgnitionOffNoti;
    this.toggleIgnitionOnNoti = toggleIgnitionOnNoti;
    this.toggleLowBatteryNoti = toggleLowBatteryNoti;
    this.toggleOthersNoti = toggleOthersNoti;
    this.toggleOverSpeedNoti = toggleOverSpeedNoti;
    this.togglePowerCutNoti = togglePowerCutNoti;
    this.toggleVibrationAlertNoti = toggleVibrationAlertNoti;
  }

  /**
   * Returns the same root on every call; after inflate with attachToParent true it is already a
   * child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached; the caller must place getRoot() in a window or view itself.
   */
  @NonNull
  public static PopupNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built from it, with
   * attachToRoot always false; attaching is done afterwards by addView, and bind runs on either
   * path. With attachToParent true, parent must not be null, since addView is called on it
   * directly.
   */
  @NonNull
  public static PopupNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification_filter, parent, false);
    // Attaching here rather than through the inflater keeps bind's input the layout's own root;
    // with attachToRoot true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout; besides the lookups below, rootView
   * must be a LinearLayout or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static PopupNotificationFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its ID.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, and id then
    // holds the ID of the lookup that just failed, because each step sets it first.
    missingId: {
      // The five image lookups come first, so when several views are missing the error names the
      // earliest one in this order, not the first one in the layout.
      id = R.id.img_ignitionGeoInNoti;
      AppCompatImageView imgIgnitionGeoInNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgIgnitionGeoInNoti == null) {
        break missingId;
      }

      id = R.id.img_ignitionGeoOutNoti;
      AppCompatImageView imgIgnitionGeoOutNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgIgnitionGeoOutNoti == null) {
        break missingId;
      }

      id = R.id.img_ignitionOffNoti;
      AppCompatImageView imgIgnitionOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgIgnitionOffNoti == null) {
        break missingId;
      }

      id = R.id.img_ignitionOnNoti;
      AppCompatImageView imgIgnitionOnNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgIgnitionOnNoti == null) {
        break missingId;
      }

      id = R.id.img_othersNoti;
      AppCompatImageView imgOthersNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgOthersNoti == null) {
        break missingId;
      }

      // The nine containers follow, in the same category order used later for the texts and
      // toggles.
      id = R.id.layout_geofenceInNoti;
      LinearLayout layoutGeofenceInNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeofenceInNoti == null) {
        break missingId;
      }

      id = R.id.layout_geofenceOutNoti;
      LinearLayout layoutGeofenceOutNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeofenceOutNoti == null) {
        break missingId;
      }

      id = R.id.layout_ignitionOffNoti;
      LinearLayout layoutIgnitionOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnitionOffNoti == null) {
        break missingId;
      }

      id = R.id.layout_ignitionOnNoti;
      LinearLayout layoutIgnitionOnNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnitionOnNoti == null) {
        break missingId;
      }

      id = R.id.layout_lowBatteryNoti;
      LinearLayout layoutLowBatteryNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowBatteryNoti == null) {
        break missingId;
      }

      id = R.id.layout_othersNoti;
      LinearLayout layoutOthersNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutOthersNoti == null) {
        break missingId;
      }

      id = R.id.layout_overspeedNoti;
      LinearLayout layoutOverspeedNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverspeedNoti == null) {
        break missingId;
      }

      id = R.id.layout_powerCutNoti;
      LinearLayout layoutPowerCutNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerCutNoti == null) {
        break missingId;
      }

      id = R.id.layout_vibrationAlertNoti;
      LinearLayout layoutVibrationAlertNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrationAlertNoti == null) {
        break missingId;
      }

      // text_clearAllFilter starts the text group; the nine category texts then follow in the same
      // category order.
      id = R.id.text_clearAllFilter;
      TextView textClearAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (textClearAllFilter == null) {
        break missingId;
      }

      id = R.id.text_geofenceInNoti;
      TextView textGeofenceInNoti = ViewBindings.findChildViewById(rootView, id);
      if (textGeofenceInNoti == null) {
        break missingId;
      }

      id = R.id.text_geofenceOutNoti;
      TextView textGeofenceOutNoti = ViewBindings.findChildViewById(rootView, id);
      if (textGeofenceOutNoti == null) {
        break missingId;
      }

      id = R.id.text_ignitionOffNoti;
      TextView textIgnitionOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (textIgnitionOffNoti == null) {
        break missingId;
      }

      id = R.id.text_ignitionOnNoti;
      TextView textIgnitionOnNoti = ViewBindings.findChildViewById(rootView, id);
      if (textIgnitionOnNoti == null) {
        break missingId;
      }

      id = R.id.text_lowBatteryNoti;
      TextView textLowBatteryNoti = ViewBindings.findChildViewById(rootView, id);
      if (textLowBatteryNoti == null) {
        break missingId;
      }

      id = R.id.text_othersNoti;
      TextView textOthersNoti = ViewBindings.findChildViewById(rootView, id);
      if (textOthersNoti == null) {
        break missingId;
      }

      id = R.id.text_overspeedNoti;
      TextView textOverspeedNoti = ViewBindings.findChildViewById(rootView, id);
      if (textOverspeedNoti == null) {
        break missingId;
      }

      id = R.id.text_powerCutNoti;
      TextView textPowerCutNoti = ViewBindings.findChildViewById(rootView, id);
      if (textPowerCutNoti == null) {
        break missingId;
      }

      id = R.id.text_vibrationAlertNoti;
      TextView textVibrationAlertNoti = ViewBindings.findChildViewById(rootView, id);
      if (textVibrationAlertNoti == null) {
        break missingId;
      }

      // Toggles are checked last: if only toggle_powerCutNoti were absent, the 31 lookups before
      // it succeed, the 32nd returns null, and the message names toggle_powerCutNoti while
      // toggle_vibrationAlertNoti is never searched.
      id = R.id.toggle_geofenceInNoti;
      ToggleButton toggleGeofenceInNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleGeofenceInNoti == null) {
        break missingId;
      }

      id = R.id.toggle_geofenceOutNoti;
      ToggleButton toggleGeofenceOutNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleGeofenceOutNoti == null) {
        break missingId;
      }

      id = R.id.toggle_ignitionOffNoti;
      ToggleButton toggleIgnitionOffNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleIgnitionOffNoti == null) {
        break missingId;
      }

      id = R.id.toggle_ignitionOnNoti;
      ToggleButton toggleIgnitionOnNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleIgnitionOnNoti == null) {
        break missingId;
      }

      id = R.id.toggle_lowBatteryNoti;
      ToggleButton toggleLowBatteryNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleLowBatteryNoti == null) {
        break missingId;
      }

      id = R.id.toggle_othersNoti;
      ToggleButton toggleOthersNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleOthersNoti == null) {
        break missingId;
      }

      id = R.id.toggle_overSpeedNoti;
      ToggleButton toggleOverSpeedNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleOverSpeedNoti == null) {
        break missingId;
      }

      id = R.id.toggle_powerCutNoti;
      ToggleButton togglePowerCutNoti = ViewBindings.findChildViewById(rootView, id);
      if (togglePowerCutNoti == null) {
        break missingId;
      }

      id = R.id.toggle_vibrationAlertNoti;
      ToggleButton toggleVibrationAlertNoti = ViewBindings.findChildViewById(rootView, id);
      if (toggleVibrationAlertNoti == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null, which is what lets every field keep
      // its @NonNull promise.
      return new PopupNotificationFilterBinding((LinearLayout) rootView, imgIgnitionGeoInNoti,
          imgIgnitionGeoOutNoti, imgIgnitionOffNoti, imgIgnitionOnNoti, imgOthersNoti,
          layoutGeofenceInNoti, layoutGeofenceOutNoti, layoutIgnitionOffNoti, layoutIgnitionOnNoti,
          layoutLowBatteryNoti, layoutOthersNoti, layoutOverspeedNoti, layoutPowerCutNoti,
          layoutVibrationAlertNoti, textClearAllFilter, textGeofenceInNoti, textGeofenceOutNoti,
          textIgnitionOffNoti, textIgnitionOnNoti, textLowBatteryNoti, textOthersNoti,
          textOverspeedNoti, textPowerCutNoti, textVibrationAlertNoti, toggleGeofenceInNoti,
          toggleGeofenceOutNoti, toggleIgnitionOffNoti, toggleIgnitionOnNoti, toggleLowBatteryNoti,
          toggleOthersNoti, toggleOverSpeedNoti, togglePowerCutNoti, toggleVibrationAlertNoti);
    }
    // Turns the integer ID back into its full resource name (package, type and entry), so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a missing view
    // surfaces as a crash at bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
