/*
 * Gives typed access to the sleep-timer layout: a toggle, a container, start and end time pickers,
 * and a submit button. inflate loads R.layout.dialog_sleep_timer and hands it to bind, which
 * resolves the five views in a fixed order and builds the binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first absent id. Reading or wiring the
 * views is left to whoever holds the binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogSleepTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitSleepConfig;

  @NonNull
  public final LinearLayout layoutTimePicker;

  /**
   * Start and end pickers are separate fields; bind looks up the end picker before the start one,
   * which only matters for which id is reported when both are missing.
   */
  @NonNull
  public final TimePicker timePickerSleepEnd;

  @NonNull
  public final TimePicker timePickerSleepStart;

  @NonNull
  public final ToggleButton toggleSleep;

  private DialogSleepTimerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitSleepConfig, @NonNull LinearLayout layoutTimePicker,
      @NonNull TimePicker timePickerSleepEnd, @NonNull TimePicker timePickerSleepStart,
      @NonNull ToggleButton toggleSleep) {
    this.rootView = rootView;
    this.btnSubmitSleepConfig = btnSubmitSleepConfig;
    this.layoutTimePicker = layoutTimePicker;
    this.timePickerSleepEnd = timePickerSleepEnd;
    this.timePickerSleepStart = timePickerSleepStart;
    this.toggleSleep = toggleSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view, not the parent; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepTimerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // When a lookup fails, control leaves this block with id naming the failed view, so the code
    // after the block is reached only on failure.
    missingId: {
      id = R.id.btn_submitSleepConfig;
      Button btnSubmitSleepConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSleepConfig == null) {
        break missingId;
      }

      id = R.id.layout_timePicker;
      LinearLayout layoutTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePicker == null) {
        break missingId;
      }

      id = R.id.timePicker_sleepEnd;
      TimePicker timePickerSleepEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSleepEnd == null) {
        break missingId;
      }

      id = R.id.timePicker_sleepStart;
      TimePicker timePickerSleepStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerSleepStart == null) {
        break missingId;
      }

      id = R.id.toggle_sleep;
      ToggleButton toggleSleep = ViewBindings.findChildViewById(rootView, id);
      if (toggleSleep == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSleepTimerBinding((LinearLayout) rootView, btnSubmitSleepConfig,
          layoutTimePicker, timePickerSleepEnd, timePickerSleepStart, toggleSleep);
    }
    // Builds the message from the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
