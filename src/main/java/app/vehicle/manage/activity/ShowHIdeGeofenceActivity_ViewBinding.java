/*
 * Connects ShowHIdeGeofenceActivity's annotated fields and click handlers to the views in its
 * layout, and undoes this in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each required view, casts it, and wraps each click
 * handler in a DebouncingOnClickListener. The clicked views are kept in fields so unbind can
 * detach their listeners.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowHIdeGeofenceActivity_ViewBinding implements Unbinder {
  private ShowHIdeGeofenceActivity target;

  /**
   * Kept only so unbind can remove the toggle's click listener.
   */
  private View view7f0a06a0;

  private View view7f0a03b6;

  public ShowHIdeGeofenceActivity_ViewBinding(ShowHIdeGeofenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowHIdeGeofenceActivity_ViewBinding(final ShowHIdeGeofenceActivity target, View source) {
    this.target = target;

    View view;
    target.mGeofenceRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_showHideGeofences, "field 'mGeofenceRecyclerView'", RecyclerView.class);
    // The toggle is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.switch_selectDeselectAllGeofence, "field 'selectAllToggle' and method 'onClickSelectDelselectAllGeofence'");
    target.selectAllToggle = Utils.castView(view, R.id.switch_selectDeselectAllGeofence, "field 'selectAllToggle'", ToggleButton.class);
    view7f0a06a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDelselectAllGeofence();
      }
    });
    target.selectAllText = Utils.findRequiredViewAsType(source, R.id.text_selectAllGeofence, "field 'selectAllText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goBackShowHideGeofence, "method 'onClickShowHideGeofence'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowHideGeofence();
      }
    });
  }

  @Override
  public void unbind() {
    ShowHIdeGeofenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at once with IllegalStateException.
    this.target = null;

    target.mGeofenceRecyclerView = null;
    target.selectAllToggle = null;
    target.selectAllText = null;

    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
