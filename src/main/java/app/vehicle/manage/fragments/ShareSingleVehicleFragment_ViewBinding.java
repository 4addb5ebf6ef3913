/*
 * Binds ShareSingleVehicleFragment's selected-vehicle text and attaches debounced click handlers:
 * the text opens the vehicle picker and the share image starts sharing. Both clicked views are
 * kept so unbind can clear their listeners. unbind also nulls the fragment's field and throws if
 * it is called twice.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.TextView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareSingleVehicleFragment_ViewBinding implements Unbinder {
  private ShareSingleVehicleFragment target;

  private View view2131363734;

  private View view2131362804;

  public ShareSingleVehicleFragment_ViewBinding(final ShareSingleVehicleFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves as both the field and the click target; castView throws unless the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.text_searchedItemShareLoc, "field 'selectedVehicle' and method 'onClickSelectVehicle'");
    target.selectedVehicle = Utils.castView(view, R.id.text_searchedItemShareLoc, "field 'selectedVehicle'", TextView.class);
    view2131363734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectVehicle();
      }
    });
    // A required lookup, so a layout without this image fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_shareVehicleLocation, "method 'onClickShareLocation'");
    view2131362804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareLocation();
      }
    });
  }

  @Override
  public void unbind() {
    final ShareSingleVehicleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedVehicle = null;

    // Clearing the listeners releases the anonymous classes' hold on the fragment.
    view2131363734.setOnClickListener(null);
    view2131363734 = null;
    view2131362804.setOnClickListener(null);
    view2131362804 = null;
  }
}
