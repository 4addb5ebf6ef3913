/*
 * Connects the KeylessIgnition screen to its layout. The constructor finds a pager, two tappable
 * vehicle-list labels, a badge, an icon, a Bluetooth row and two image buttons, stores them in the
 * activity's fields, and routes four click targets to the activity's handler methods. Each
 * clickable view is also kept in a field here so unbind can detach its listener. Binding must
 * happen after the activity's content view is set, and unbind may run only once.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.NonSwipeableViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KeylessIgnition_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first so that a second unbind call hits the
   * IllegalStateException check.
   */
  private KeylessIgnition target;

  private View view7f0a0747;

  private View view7f0a071a;

  private View view7f0a03a8;

  private View view7f0a03e7;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public KeylessIgnition_ViewBinding(KeylessIgnition target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeylessIgnition_ViewBinding(final KeylessIgnition target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout change fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_immobilize, "field 'mViewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText' and method 'onClickMobilizedVehicles'");
    target.mMobilizedVehicleText = Utils.castView(view, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText'", TextView.class);
    view7f0a0747 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so clicks dispatched back to back reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobilizedVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText' and method 'onClickImmobilizedVehicles'");
    target.mImmobilizedVehicleText = Utils.castView(view, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText'", TextView.class);
    view7f0a071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImmobilizedVehicles();
      }
    });
    target.numberOfVehiclesBadge = Utils.findRequiredViewAsType(source, R.id.text_immobilizedVehiclesBadge, "field 'numberOfVehiclesBadge'", TextView.class);
    target.immobilizeIcon = Utils.findRequiredViewAsType(source, R.id.img_immobilizeIcon, "field 'immobilizeIcon'", ImageView.class);
    target.layout_bluetooth = Utils.findRequiredViewAsType(source, R.id.layout_Bluetooth, "field 'layout_bluetooth'", LinearLayout.class);
    // Click-only views get no activity field, so this binding holds their only reference.
    view = Utils.findRequiredView(source, R.id.img_goBackImmobilize, "method 'onClickGoBack'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refreshImmobilizeMode, "method 'onClickRefreshImmobilizeMode'");
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshImmobilizeMode();
      }
    });
  }

  @Override
  public void unbind() {
    KeylessIgnition target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMobilizedVehicleText = null;
    target.mImmobilizedVehicleText = null;
    target.numberOfVehiclesBadge = null;
    target.immobilizeIcon = null;
    target.layout_bluetooth = null;

    // Listeners are cleared before the references are dropped, so the views no longer reach the
    // anonymous listeners, which hold the activity.
    view7f0a0747.setOnClickListener(null);
    view7f0a0747 = null;
    view7f0a071a.setOnClickListener(null);
    view7f0a071a = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
  }
}
