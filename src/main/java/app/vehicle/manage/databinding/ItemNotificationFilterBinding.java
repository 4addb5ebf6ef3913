/*
 * Binds one row of the item_notification_filter layout: a text view for the filter type and a
 * ToggleButton for its state, under a LinearLayout root. The inflate overloads inflate the row and
 * pass it to bind. bind looks up the label and then the toggle, and throws on the first missing
 * one, so both fields are non-null in any returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemNotificationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNotificationFilterType;

  @NonNull
  public final ToggleButton toggleNotificationFilterState;

  private ItemNotificationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNotificationFilterType,
      @NonNull ToggleButton toggleNotificationFilterState) {
    this.rootView = rootView;
    this.textNotificationFilterType = textNotificationFilterType;
    this.toggleNotificationFilterState = toggleNotificationFilterState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is not attached by the inflater.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_notification_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.text_notificationFilterType;
      TextView textNotificationFilterType = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationFilterType == null) {
        break missingId;
      }

      // This lookup runs only if the label was found, so a layout missing both views reports only
      // text_notificationFilterType.
      id = R.id.toggle_notificationFilterState;
      ToggleButton toggleNotificationFilterState = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotificationFilterState == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new ItemNotificationFilterBinding((LinearLayout) rootView,
          textNotificationFilterType, toggleNotificationFilterState);
    }
    // The exception names whichever of the two ids was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
