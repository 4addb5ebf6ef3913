/*
 * Binds the item_row_switch_notification_alert row: an image, an inner LinearLayout, a TextView
 * and a ToggleButton under a LinearLayout root. The inflate methods build the tree and pass it to
 * bind. bind looks up the four children in a fixed order. It builds the binding only when all are
 * found; otherwise it throws, naming the earliest missing one. Callers receive an object whose
 * public fields are all non-null and fixed for its lifetime.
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

public final class ItemRowSwitchNotificationAlertBinding implements ViewBinding {
  /**
   * Top view of the row; only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNotificationAlertType;

  @NonNull
  public final LinearLayout layoutIgnitionOnNoti;

  @NonNull
  public final TextView textNotificationAlertType;

  @NonNull
  public final ToggleButton toggleNotificationAlertSwitch;

  private ItemRowSwitchNotificationAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgNotificationAlertType,
      @NonNull LinearLayout layoutIgnitionOnNoti, @NonNull TextView textNotificationAlertType,
      @NonNull ToggleButton toggleNotificationAlertSwitch) {
    this.rootView = rootView;
    this.imgNotificationAlertType = imgNotificationAlertType;
    this.layoutIgnitionOnNoti = layoutIgnitionOnNoti;
    this.textNotificationAlertType = textNotificationAlertType;
    this.toggleNotificationAlertSwitch = toggleNotificationAlertSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row carries default layout params and is not attached to
   * anything.
   */
  @NonNull
  public static ItemRowSwitchNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false on the inflater call so that it returns the row, not the container. A
   * true attachToParent then adds the row with addView and needs a non-null parent.
   */
  @NonNull
  public static ItemRowSwitchNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_switch_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSwitchNotificationAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, which is what lets the code after the block report the
      // right child.
      id = R.id.img_notificationAlertType;
      AppCompatImageView imgNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.layout_ignitionOnNoti;
      LinearLayout layoutIgnitionOnNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnitionOnNoti == null) {
        break missingId;
      }

      id = R.id.text_notificationAlertType;
      TextView textNotificationAlertType = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationAlertType == null) {
        break missingId;
      }

      id = R.id.toggle_notificationAlertSwitch;
      ToggleButton toggleNotificationAlertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotificationAlertSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children are found; a root of another
      // type throws ClassCastException here.
      return new ItemRowSwitchNotificationAlertBinding((LinearLayout) rootView,
          imgNotificationAlertType, layoutIgnitionOnNoti, textNotificationAlertType,
          toggleNotificationAlertSwitch);
    }
    // Example: if layout_ignitionOnNoti is missing, the image is found and the search stops at the
    // second step. The message then ends in id/layout_ignitionOnNoti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
