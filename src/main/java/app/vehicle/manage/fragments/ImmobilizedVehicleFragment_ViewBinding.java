/*
 * Wires ImmobilizedVehicleFragment's field and handlers to views found in the source layout: the
 * recycler view field, a click on the mobilize-all image and a TextWatcher on the search field.
 * Each view is looked up with Utils.findRequired calls, which throw when the layout lacks that id.
 * unbind undoes each step and may run only once.
 */
package app.vehicle.manage.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects ImmobilizedVehicleFragment's list, its mobilize-all button and its search field to the
 * source view; unbind() detaches them again.
 */
public class ImmobilizedVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private ImmobilizedVehicleFragment target;

  private View viewMobilizeAll;

  /**
   * Kept so that unbind can remove this same watcher instance from the search field.
   */
  private TextWatcher viewSearchTextWatcher;

  private View viewSearch;

  public ImmobilizedVehicleFragment_ViewBinding(final ImmobilizedVehicleFragment target, View source) {
    this.target = target;

    View view;
    target.mImmobilizedVehicleRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_immobilizeVehicleList, "field 'mImmobilizedVehicleRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_mobilizeAllVehicles, "method 'onClickMobilizeAllVehicles'");
    viewMobilizeAll = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been let
    // through, so a quick double tap calls onClickMobilizeAllVehicles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobilizeAllVehicles();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_searchImmobilizedVehicle, "method 'onTextChanged'");
    viewSearch = view;
    viewSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the change callback forwards the text; p0 is the field's whole current text, which
        // the fragment trims and uses as its search filter.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
  }

  @Override
  public void unbind() {
    ImmobilizedVehicleFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the fragment's null check in updateVehicleListAdapter see that no
    // view is attached.
    target.mImmobilizedVehicleRecyclerView = null;

    viewMobilizeAll.setOnClickListener(null);
    viewMobilizeAll = null;
    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    viewSearchTextWatcher = null;
    viewSearch = null;
  }
}
