/*
 * Binds the views of an ImmobilizeActivity layout to the activity's fields and wires five click
 * targets to its handler methods. The constructor looks each view up by id under a root view and
 * stores it on the target. Each view that gets a listener is also kept in a private View field.
 * unbind must run at most once, after the constructor; it nulls the target's fields and removes
 * every listener the constructor attached.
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

public class ImmobilizeActivity_ViewBinding implements Unbinder {
  private ImmobilizeActivity target;

  private View view7f0a0747;

  private View view7f0a071a;

  private View view7f0a0437;

  private View view7f0a03a8;

  private View view7f0a03e7;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ImmobilizeActivity_ViewBinding(ImmobilizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImmobilizeActivity_ViewBinding(final ImmobilizeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field or method description in its message when
    // the id is not found under source; the cast variants also fail when the view is not of the
    // given class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_immobilize, "field 'mViewPager'", NonSwipeableViewPager.class);
    // One lookup serves both the field and the click handler; the same view is cast for the field
    // and then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText' and method 'onClickMobilizedVehicles'");
    target.mMobilizedVehicleText = Utils.castView(view, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText'", TextView.class);
    view7f0a0747 = view;
    // The listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMobilizedVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText' and method 'onClickImmobilizedVehicles'");
    target.mImmobilizedVehicleText = Utils.castView(view, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText'", TextView.class);
    view7f0a071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickImmobilizedVehicles();
      }
    });
    target.numberOfVehiclesBadge = Utils.findRequiredViewAsType(source, R.id.text_immobilizedVehiclesBadge, "field 'numberOfVehiclesBadge'", TextView.class);
    target.immobilizeIcon = Utils.findRequiredViewAsType(source, R.id.img_immobilizeIcon, "field 'immobilizeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_Bluetooth, "field 'layout_bluetooth' and method 'layout_Bluetooth'");
    target.layout_bluetooth = Utils.castView(view, R.id.layout_Bluetooth, "field 'layout_bluetooth'", LinearLayout.class);
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.layout_Bluetooth();
      }
    });
    // The back and refresh images have no target field; only the private field keeps them, so
    // their listeners can still be cleared.
    view = Utils.findRequiredView(source, R.id.img_goBackImmobilize, "method 'onClickGoBack'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refreshImmobilizeMode, "method 'onClickRefreshImmobilizeMode'");
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRefreshImmobilizeMode();
      }
    });
  }

  @Override
  public void unbind() {
    ImmobilizeActivity target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMobilizedVehicleText = null;
    target.mImmobilizedVehicleText = null;
    target.numberOfVehiclesBadge = null;
    target.immobilizeIcon = null;
    target.layout_bluetooth = null;

    // Clearing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    view7f0a0747.setOnClickListener(null);
    view7f0a0747 = null;
    view7f0a071a.setOnClickListener(null);
    view7f0a071a = null;
    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
  }
}
