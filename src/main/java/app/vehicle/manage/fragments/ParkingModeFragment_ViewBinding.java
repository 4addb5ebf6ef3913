/*
 * Wires a ParkingModeFragment to its inflated views. The constructor looks up the vehicle list,
 * the state text and the main icon into the fragment's fields. It attaches debounced click
 * handlers to the info and refresh images and a text watcher to the search field. Each view that
 * gets a listener is kept in a field so unbind can detach exactly that listener later. unbind may
 * run only once: it nulls the fragment's fields, removes the listeners and drops the kept views.
 */
package app.vehicle.manage.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkingModeFragment_ViewBinding implements Unbinder {
  private ParkingModeFragment target;

  private View view7f0a03de;

  private View view7f0a03e8;

  private View view7f0a01f2;

  private TextWatcher view7f0a01f2TextWatcher;

  public ParkingModeFragment_ViewBinding(final ParkingModeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source layout or the view has
    // another type, so the layout must hold all three views; the quoted string only names the
    // field in that error.
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_parkingModeVehicleList, "field 'mVehicleList'", RecyclerView.class);
    target.parkingModeState = Utils.findRequiredViewAsType(source, R.id.text_parkingModeState, "field 'parkingModeState'", TextView.class);
    target.parkingModeIcon = Utils.findRequiredViewAsType(source, R.id.img_parkingModeMainIcon, "field 'parkingModeIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.img_parkingModeInfo, "method 'onClickParkingInfo'");
    view7f0a03de = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // onClickParkingInfo twice.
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
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleParkingMode, "method 'onTextChanged'");
    view7f0a01f2 = view;
    // Only afterTextChanged forwards to the fragment, so it receives the whole edited text once
    // per edit; the other two callbacks are deliberately empty.
    view7f0a01f2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks and casts the Editable to the CharSequence the fragment's method takes.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01f2TextWatcher);
  }

  @Override
  public void unbind() {
    final ParkingModeFragment target = this.target;
    // target is nulled just below, so a second unbind fails loudly here instead of dereferencing
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVehicleList = null;
    target.parkingModeState = null;
    target.parkingModeIcon = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // fragment through the anonymous listener classes.
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    ((TextView) view7f0a01f2).removeTextChangedListener(view7f0a01f2TextWatcher);
    view7f0a01f2TextWatcher = null;
    view7f0a01f2 = null;
  }
}
