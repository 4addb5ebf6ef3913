/*
 * Binds the new_activity_notification_filter_on_off layout to two AppCompatImageViews, a
 * SwipeRefreshLayout, a RecyclerView and a ToggleButton under a LinearLayout root. inflate creates
 * the tree and delegates to bind, which checks the five ids in order and builds the binding only
 * if all exist. A missing id ends in a NullPointerException naming that id. A layout edit that
 * drops or renames one of these views therefore fails at bind time rather than at first use.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityNotificationFilterOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackNotificationFilter;

  @NonNull
  public final AppCompatImageView imgNotificationAlertType;

  /**
   * Found by the same descendant search as the others, so it can sit at any depth under the root.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefreshNotificationAlertOnOff;

  @NonNull
  public final RecyclerView listSwitchNotificationAlert;

  @NonNull
  public final ToggleButton toggleNotificationAllAlertsSwitch;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private NewActivityNotificationFilterOnOffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackNotificationFilter,
      @NonNull AppCompatImageView imgNotificationAlertType,
      @NonNull SwipeRefreshLayout layoutSwipeRefreshNotificationAlertOnOff,
      @NonNull RecyclerView listSwitchNotificationAlert,
      @NonNull ToggleButton toggleNotificationAllAlertsSwitch) {
    this.rootView = rootView;
    this.imgGoBackNotificationFilter = imgGoBackNotificationFilter;
    this.imgNotificationAlertType = imgNotificationAlertType;
    this.layoutSwipeRefreshNotificationAlertOnOff = layoutSwipeRefreshNotificationAlertOnOff;
    this.listSwitchNotificationAlert = listSwitchNotificationAlert;
    this.toggleNotificationAllAlertsSwitch = toggleNotificationAllAlertsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityNotificationFilterOnOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityNotificationFilterOnOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_activity_notification_filter_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityNotificationFilterOnOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checked in the order declared, so the reported id is the earliest one missing, not
    // necessarily the only one.
    missingId: {
      id = R.id.img_goBackNotificationFilter;
      AppCompatImageView imgGoBackNotificationFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackNotificationFilter == null) {
        break missingId;
      }

      id = R.id.img_notificationAlertType;
      AppCompatImageView imgNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.layout_swipeRefreshNotificationAlertOnOff;
      SwipeRefreshLayout layoutSwipeRefreshNotificationAlertOnOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefreshNotificationAlertOnOff == null) {
        break missingId;
      }

      id = R.id.list_switchNotificationAlert;
      RecyclerView listSwitchNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (listSwitchNotificationAlert == null) {
        break missingId;
      }

      id = R.id.toggle_notificationAllAlertsSwitch;
      // The assignment casts to ToggleButton, so another widget class under this id throws
      // ClassCastException here instead of the missing-view exception.
      ToggleButton toggleNotificationAllAlertsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotificationAllAlertsSwitch == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class throws ClassCastException at this
      // point.
      return new NewActivityNotificationFilterOnOffBinding((LinearLayout) rootView,
          imgGoBackNotificationFilter, imgNotificationAlertType,
          layoutSwipeRefreshNotificationAlertOnOff, listSwitchNotificationAlert,
          toggleNotificationAllAlertsSwitch);
    }
    // Reached only by a break; for example, if list_switchNotificationAlert is absent, the two
    // image lookups and the refresh layout lookup have already succeeded and id names the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
