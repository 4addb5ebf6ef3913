/*
 * Binds the geofence map screen's views into fields of a GeofenceMapActivity, wires four click
 * targets to its handler methods, and undoes both in unbind. The constructor finds each view by id
 * under a source view, casting where a typed field is needed. It keeps the clickable views in its
 * own fields so unbind can detach their listeners later. unbind may run only once, because it
 * clears target first and a second call throws.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class GeofenceMapActivity_ViewBinding implements Unbinder {
  private GeofenceMapActivity target;

  private View searchPlacesView;

  private View changeMapTypeView;

  private View goBackView;

  private View submitView;

  @UiThread
  public GeofenceMapActivity_ViewBinding(GeofenceMapActivity target) {
    // Uses the activity window's decor view as the root, so ids are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeofenceMapActivity_ViewBinding(final GeofenceMapActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message raised when the id is missing or the
    // view has the wrong type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar_geofenceMap, "field 'seekBar'", SeekBar.class);
    target.menuMultipleActions = Utils.findRequiredViewAsType(source, R.id.multiple_actions, "field 'menuMultipleActions'", FloatingActionsMenu.class);
    // Looked up untyped first because this one view serves both as a typed field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.img_searchPlaces, "field 'img_searchPlaces' and method 'searchPlaces'");
    target.img_searchPlaces = Utils.castView(view, R.id.img_searchPlaces, "field 'img_searchPlaces'", ImageView.class);
    searchPlacesView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap calls searchPlaces once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchPlaces();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_changeMapTypeGeofence, "field 'mMapTypeImage' and method 'onClickChangeMapType'");
    target.mMapTypeImage = Utils.castView(view, R.id.img_changeMapTypeGeofence, "field 'mMapTypeImage'", AppCompatImageView.class);
    changeMapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeMapType();
      }
    });
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'btn_location'", AppCompatImageView.class);
    target.text_geofenceHeaderMap = Utils.findRequiredViewAsType(source, R.id.text_geofenceHeaderMap, "field 'text_geofenceHeaderMap'", TextView.class);
    // The back and submit views are kept only as click sources, and the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.img_goBackGeofenceMap, "method 'onClickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_submitGeo, "method 'submitGeofence'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitGeofence();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeofenceMapActivity target = this.target;
    // Because target is cleared just after this check, a repeated unbind fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.menuMultipleActions = null;
    target.img_searchPlaces = null;
    target.mMapTypeImage = null;
    target.btn_location = null;
    target.text_geofenceHeaderMap = null;

    // Each anonymous listener refers to the activity, so removing them lets the views stop holding
    // it.
    searchPlacesView.setOnClickListener(null);
    searchPlacesView = null;
    changeMapTypeView.setOnClickListener(null);
    changeMapTypeView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
