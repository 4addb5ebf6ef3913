/*
 * Binds a NotificationAdapter.ViewHolder to its row layout. The constructor looks up four views by
 * id and assigns them straight into the holder's fields, and unbind sets them back to null. The
 * holder reference is the only state kept, so calling unbind a second time throws.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent or the view has another type, findRequiredViewAsType throws an exception
    // naming the field, so a layout change fails at binding time.
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.text_notificationtext, "field 'notificationText'", TextView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.img_notificationType, "field 'notificationIcon'", AppCompatImageView.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.text_notificationTime, "field 'notificationTime'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationText = null;
    target.notificationIcon = null;
    target.notificationTime = null;
    target.add = null;
  }
}
