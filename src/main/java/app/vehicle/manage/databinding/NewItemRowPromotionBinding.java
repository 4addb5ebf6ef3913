/*
 * Wraps the new_item_row_promotion layout, whether newly inflated or already built, and holds
 * typed references to its image, its two text views and its LinearLayout root. Both inflate
 * overloads end in bind. bind fetches each child by id in a fixed order, then either builds the
 * holder or throws, naming the first id it could not find. The fields are final, so a holder keeps
 * pointing at the same views for its whole life.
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

public final class NewItemRowPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNotificationType;

  @NonNull
  public final LinearLayout layoutPromotionsRowMain;

  @NonNull
  public final TextView textNotificationTime;

  @NonNull
  public final TextView textNotificationtext;

  private NewItemRowPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgNotificationType,
      @NonNull LinearLayout layoutPromotionsRowMain, @NonNull TextView textNotificationTime,
      @NonNull TextView textNotificationtext) {
    this.rootView = rootView;
    this.imgNotificationType = imgNotificationType;
    this.layoutPromotionsRowMain = layoutPromotionsRowMain;
    this.textNotificationTime = textNotificationTime;
    this.textNotificationtext = textNotificationtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_row_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.img_notificationType;
      AppCompatImageView imgNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationType == null) {
        break missingId;
      }

      // The root doubles as this field. If the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view error, and only after the image lookup has
      // succeeded.
      LinearLayout layoutPromotionsRowMain = (LinearLayout) rootView;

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

      return new NewItemRowPromotionBinding((LinearLayout) rootView, imgNotificationType,
          layoutPromotionsRowMain, textNotificationTime, textNotificationtext);
    }
    // Reached only through a break. If text_notificationTime is absent, the image has already been
    // found, id holds text_notificationTime, the message names it, and text_notificationtext is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
