/*
 * Gives typed access to the activity_notification_filter layout: a LinearLayout root with one
 * required RecyclerView child. inflate builds the tree and hands its root to bind. bind returns
 * the holder, or throws a NullPointerException that names list_notificationFilter when that child
 * is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityNotificationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RecyclerView. The typed assignment in bind throws a ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final RecyclerView listNotificationFilter;

  private ActivityNotificationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listNotificationFilter) {
    this.rootView = rootView;
    this.listNotificationFilter = listNotificationFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, addView is
   * called on parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivityNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This is the single lookup, so list_notificationFilter is the only id the exception can
    // report.
    missingId: {
      id = R.id.list_notificationFilter;
      RecyclerView listNotificationFilter = ViewBindings.findChildViewById(rootView, id);
      if (listNotificationFilter == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. The root must also be a LinearLayout, or
      // this cast throws a ClassCastException.
      return new ActivityNotificationFilterBinding((LinearLayout) rootView,
          listNotificationFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
