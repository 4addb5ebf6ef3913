/*
 * Connects NotificationFilterActivity's four annotated view fields and its back-button handler to
 * the layout. Each field is found by id and cast to its declared type, and the back image gets a
 * debounced listener that calls onClickGoBack. Only that one view is kept in a field, since it is
 * the only view carrying a listener that unbind must remove.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationFilterActivity_ViewBinding implements Unbinder {
  private NotificationFilterActivity target;

  private View view7f0a03a4;

  public NotificationFilterActivity_ViewBinding(NotificationFilterActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationFilterActivity_ViewBinding(final NotificationFilterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_headerDefault, "field 'mHeaderImage'");
    // castView checks the found view against the field's type and throws with the field
    // description if they differ.
    target.mHeaderImage = Utils.castView(view, R.id.img_headerDefault, "field 'mHeaderImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.text_headerDefault, "field 'mHeaderText'");
    target.mHeaderText = Utils.castView(view, R.id.text_headerDefault, "field 'mHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_notificationFilter, "field 'mNotificationTypeRecycler'");
    target.mNotificationTypeRecycler = Utils.castView(view, R.id.list_notificationFilter, "field 'mNotificationTypeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.x_version_info, "field 'versionInfo'");
    target.versionInfo = Utils.castView(view, R.id.x_version_info, "field 'versionInfo'", TextView.class);
    // This view is used only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.img_goBackDefault, "method 'onClickGoBack'");
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFilterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mHeaderImage = null;
    target.mHeaderText = null;
    target.mNotificationTypeRecycler = null;
    target.versionInfo = null;

    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;
  }
}
