/*
 * Binds the new_item_row_notification layout to typed fields for a text named add, a notification
 * type image, a time text and a message text. inflate creates the tree and passes it to bind,
 * which looks up the four children by ID in declaration order and throws a NullPointerException
 * naming the first one it cannot find; only a full set produces an instance.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name matches the layout ID add exactly; it is a TextView like the other text fields.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final AppCompatImageView imgNotificationType;

  @NonNull
  public final TextView textNotificationTime;

  @NonNull
  public final TextView textNotificationtext;

  private NewItemRowNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull AppCompatImageView imgNotificationType, @NonNull TextView textNotificationTime,
      @NonNull TextView textNotificationtext) {
    this.rootView = rootView;
    this.add = add;
    this.imgNotificationType = imgNotificationType;
    this.textNotificationTime = textNotificationTime;
    this.textNotificationtext = textNotificationtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params while attaching waits for the check below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_item_row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, add and img_notificationType are found but text_notificationTime is not, id
    // holds text_notificationTime's ID at the break and the message names it.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img_notificationType;
      AppCompatImageView imgNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationType == null) {
        break missingId;
      }

      id = R.id.text_notificationTime;
      TextView textNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTime == null) {
        break missingId;
      }

      id = R.id.text_notificationtext;
      TextView textNotificationtext = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationtext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element fails with a
      // ClassCastException.
      return new NewItemRowNotificationBinding((LinearLayout) rootView, add, imgNotificationType,
          textNotificationTime, textNotificationtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
