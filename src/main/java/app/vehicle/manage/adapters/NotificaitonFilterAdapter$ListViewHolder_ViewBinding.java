/*
 * Finds the label TextView and the on/off ToggleButton of a notification filter row by id and
 * assigns them to the holder's fields. unbind nulls them and works only once, because it clears
 * the target and a second call then throws.
 */
package app.vehicle.manage.adapters;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.vehicle.manage.R.id;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificaitonFilterAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private NotificaitonFilterAdapter.ListViewHolder target;

  @UiThread
  public NotificaitonFilterAdapter$ListViewHolder_ViewBinding(
      NotificaitonFilterAdapter.ListViewHolder target, View source) {
    this.target = target;

    // A required lookup: it throws, naming the field, if the id is absent or the view is not of
    // the given class.
    target.type = Utils.findRequiredViewAsType(source, id.text_notificationFilterType, "field 'type'", TextView.class);
    target.toggleState = Utils.findRequiredViewAsType(source, id.toggle_notificationFilterState, "field 'toggleState'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificaitonFilterAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.toggleState = null;
  }
}
