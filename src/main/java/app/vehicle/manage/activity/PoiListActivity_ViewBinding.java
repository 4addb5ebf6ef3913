/*
 * Connects PoiListActivity to its layout with ButterKnife. The constructor looks up the list_poi
 * RecyclerView and attaches debounced click listeners that forward taps on the go-back and add
 * images to the activity's handlers. It keeps those two views so that unbind can detach the
 * listeners and clear the activity's reference.
 */
package app.vehicle.manage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoiListActivity_ViewBinding implements Unbinder {
  private PoiListActivity target;

  private View view7f0a03ad;

  private View view7f0a0380;

  public PoiListActivity_ViewBinding(PoiListActivity target) {
    // Searches the window's whole decor view, so the activity must already have set its content
    // view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PoiListActivity_ViewBinding(final PoiListActivity target, View source) {
    this.target = target;

    View view;
    target.list_poi = Utils.findRequiredViewAsType(source, R.id.list_poi, "field 'list_poi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_goBackPOI, "method 'onClickGoBack'");
    view7f0a03ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addPoi, "method 'onClickAddPoi'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPoi();
      }
    });
  }

  @Override
  public void unbind() {
    PoiListActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_poi = null;

    view7f0a03ad.setOnClickListener(null);
    view7f0a03ad = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
