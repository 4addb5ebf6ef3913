/*
 * Wraps the dialog_select_date layout under a LinearLayout root: a MaterialCalendarView, a
 * LinearLayout container for the time controls, start and end TimePickers with their text labels,
 * and a confirm text. Inflation always passes through bind, which checks the seven children in a
 * fixed order and fails on the first absent one, so a returned binding holds every view. The
 * calendar type comes from the prolificinteractive materialcalendarview library, so that library
 * must be on the classpath for this binding to load.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout layoutTimePicker;

  @NonNull
  public final TextView textConfirmDate;

  @NonNull
  public final TimePicker timePickerPlaybackEnd;

  @NonNull
  public final TimePicker timePickerPlaybackStart;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout layoutTimePicker,
      @NonNull TextView textConfirmDate, @NonNull TimePicker timePickerPlaybackEnd,
      @NonNull TimePicker timePickerPlaybackStart, @NonNull TextView txtEndTime,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.layoutTimePicker = layoutTimePicker;
    this.textConfirmDate = textConfirmDate;
    this.timePickerPlaybackEnd = timePickerPlaybackEnd;
    this.timePickerPlaybackStart = timePickerPlaybackStart;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so bind receives the layout root. The parent is only used for
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order: calendar, time container, confirm text, end picker, start picker, end label,
    // start label.
    missingId: {
      id = R.id.calendarView;
      // The view with this id must be a MaterialCalendarView or a subclass, or the assignment
      // throws ClassCastException.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_timePicker;
      // The container is looked up by its own id as a LinearLayout, separately from the two
      // pickers, so it must exist as well and be of that type.
      LinearLayout layoutTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePicker == null) {
        break missingId;
      }

      id = R.id.text_confirmDate;
      TextView textConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmDate == null) {
        break missingId;
      }

      id = R.id.timePicker_playbackEnd;
      // The end picker is checked before the start picker, so if both are absent the exception
      // names timePicker_playbackEnd.
      TimePicker timePickerPlaybackEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerPlaybackEnd == null) {
        break missingId;
      }

      id = R.id.timePicker_playbackStart;
      TimePicker timePickerPlaybackStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerPlaybackStart == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast needs a LinearLayout.
      return new DialogSelectDateBinding((LinearLayout) rootView, calendarView, layoutTimePicker,
          textConfirmDate, timePickerPlaybackEnd, timePickerPlaybackStart, txtEndTime, txtStartTime
          );
    }
    // The numeric id left by the failed lookup is turned into its full resource name, ending in
    // id/ and the view's id, so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
