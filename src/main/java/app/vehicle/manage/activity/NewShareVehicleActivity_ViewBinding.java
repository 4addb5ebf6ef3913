/*
 * Connects NewShareVehicleActivity's annotated label field and its three click handlers to views
 * in the layout. The constructor looks up each view by id, assigns the vehicle label, and attaches
 * debounced click listeners that call the activity's handler methods. The views are kept in fields
 * so that unbind can detach those listeners later.
 */
package app.vehicle.manage.activity;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewShareVehicleActivity_ViewBinding implements Unbinder {
  private NewShareVehicleActivity target;

  private View view7f0a0796;

  private View view7f0a03f4;

  private View view7f0a03b4;

  public NewShareVehicleActivity_ViewBinding(NewShareVehicleActivity target) {
    // The one-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewShareVehicleActivity_ViewBinding(final NewShareVehicleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.text_searchedItemShareLoc, "field 'selectedVehicle' and method 'onClickSelectVehicle'");
    target.selectedVehicle = Utils.castView(view, R.id.text_searchedItemShareLoc, "field 'selectedVehicle'", TextView.class);
    view7f0a0796 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shareVehicleLocation, "method 'onClickShareLocation'");
    view7f0a03f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackShareVehicle, "method 'onClickGoBackShareLocation'");
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBackShareLocation();
      }
    });
  }

  @Override
  public void unbind() {
    NewShareVehicleActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedVehicle = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0a0796.setOnClickListener(null);
    view7f0a0796 = null;
    view7f0a03f4.setOnClickListener(null);
    view7f0a03f4 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
  }
}
