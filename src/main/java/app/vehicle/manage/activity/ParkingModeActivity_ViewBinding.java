/*
 * Connects ParkingModeActivity's list field, three click handlers and the search-text handler to
 * views found by id in a root view, and detaches them all on unbind. Clicks go through
 * DebouncingOnClickListener, which ignores repeated clicks that arrive in quick succession. The
 * search box's watcher passes only afterTextChanged, cast to CharSequence, to the activity's
 * onTextChanged, and its other two callbacks do nothing. Each view kept in a field is held only so
 * that unbind can remove its listener.
 */
package app.vehicle.manage.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkingModeActivity_ViewBinding implements Unbinder {
  private ParkingModeActivity target;

  private View view7f0a03de;

  private View view7f0a03e8;

  private View view7f0a03ae;

  private View view7f0a01f2;

  /**
   * Kept so that unbind can remove this exact watcher instance, since removeTextChangedListener
   * needs the same object that was added.
   */
  private TextWatcher view7f0a01f2TextWatcher;

  public ParkingModeActivity_ViewBinding(ParkingModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingModeActivity_ViewBinding(final ParkingModeActivity target, View source) {
    this.target = target;

    // Reused for each lookup. Every lookup throws if its id is not found, and the error names the
    // method that view was bound for.
    View view;
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_parkingModeVehicleList, "field 'mVehicleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_parkingModeInfo, "method 'onClickParkingInfo'");
    view7f0a03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParkingInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refreshParkingMode, "method 'onClickRefreshParkingMode'");
    view7f0a03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshParkingMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackParkingMode, "method 'clickGoBack'");
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleParkingMode, "method 'onTextChanged'");
    view7f0a01f2 = view;
    view7f0a01f2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01f2TextWatcher);
  }

  @Override
  public void unbind() {
    ParkingModeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVehicleList = null;

    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    ((TextView) view7f0a01f2).removeTextChangedListener(view7f0a01f2TextWatcher);
    // The watcher is removed before the references are dropped, so the search box no longer calls
    // into the activity.
    view7f0a01f2TextWatcher = null;
    view7f0a01f2 = null;
  }
}
