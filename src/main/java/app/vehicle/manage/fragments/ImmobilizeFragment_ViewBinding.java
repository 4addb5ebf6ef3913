/*
 * Wires ImmobilizeFragment's annotated fields and click handlers to views in an inflated layout.
 * The constructor looks up each required id, casts it, stores it on the target and attaches
 * debounced click listeners that call the fragment's methods. The clickable views are also kept
 * here so unbind can detach their listeners. unbind works once: it nulls the target's view fields
 * and listeners, and a second call throws.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.NonSwipeableViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImmobilizeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private ImmobilizeFragment target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View mobilizedVehiclesView;
  private View immobilizedVehiclesView;
  private View bluetoothView;
  private View refreshImmobilizeModeView;

  public ImmobilizeFragment_ViewBinding(final ImmobilizeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted text names the field or method in the
    // error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_immobilize, "field 'mViewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText' and method 'onClickMobilizedVehicles'");
    target.mMobilizedVehicleText = Utils.castView(view, R.id.text_mobilizedVehicles, "field 'mMobilizedVehicleText'", TextView.class);
    mobilizedVehiclesView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so one
    // tap runs the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobilizedVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText' and method 'onClickImmobilizedVehicles'");
    target.mImmobilizedVehicleText = Utils.castView(view, R.id.text_immobilizedVehicles, "field 'mImmobilizedVehicleText'", TextView.class);
    immobilizedVehiclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImmobilizedVehicles();
      }
    });
    target.numberOfVehiclesBadge = Utils.findRequiredViewAsType(source, R.id.text_immobilizedVehiclesBadge, "field 'numberOfVehiclesBadge'", TextView.class);
    target.owlIconBig = Utils.findRequiredViewAsType(source, R.id.img_immobilizeIcon, "field 'owlIconBig'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_Bluetooth, "field 'layout_bluetooth' and method 'layout_Bluetooth'");
    target.layout_bluetooth = Utils.castView(view, R.id.layout_Bluetooth, "field 'layout_bluetooth'", LinearLayout.class);
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_Bluetooth();
      }
    });
    // The refresh image has a click handler but no field on the fragment, so only its view is kept
    // here.
    view = Utils.findRequiredView(source, R.id.img_refreshImmobilizeMode, "method 'onClickRefreshImmobilizeMode'");
    refreshImmobilizeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshImmobilizeMode();
      }
    });
  }

  @Override
  public void unbind() {
    ImmobilizeFragment target = this.target;
    // Stops a second unbind from clearing fields or listeners on views that may since have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMobilizedVehicleText = null;
    target.mImmobilizedVehicleText = null;
    target.numberOfVehiclesBadge = null;
    target.owlIconBig = null;
    target.layout_bluetooth = null;

    mobilizedVehiclesView.setOnClickListener(null);
    mobilizedVehiclesView = null;
    immobilizedVehiclesView.setOnClickListener(null);
    immobilizedVehiclesView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    refreshImmobilizeModeView.setOnClickListener(null);
    refreshImmobilizeModeView = null;
  }
}
