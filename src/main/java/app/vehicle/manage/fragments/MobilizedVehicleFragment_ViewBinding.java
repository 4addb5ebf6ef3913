/*
 * Binds MobilizedVehicleFragment to its inflated layout. The constructor fills the recycler view
 * field, wires a debounced click on the immobilize-all image to onClickMobilizeAllVehicles, and
 * forwards search-box edits to onTextChanged. unbind detaches both listeners and clears every
 * reference, and it can run only once.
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

public class MobilizedVehicleFragment_ViewBinding implements Unbinder {
  private MobilizedVehicleFragment target;

  /**
   * Holds the clicked image so unbind can remove the click listener after the target is gone.
   */
  private View view7f0a03c7;

  /**
   * Held in a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher view7f0a01eaTextWatcher;

  private View view7f0a01ea;

  public MobilizedVehicleFragment_ViewBinding(final MobilizedVehicleFragment target, View source) {
    this.target = target;

    View view;
    target.mMobilizedVehicleRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_mobilizeVehicleList, "field 'mMobilizedVehicleRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_immobilizeAllVehicles, "method 'onClickMobilizeAllVehicles'");
    view7f0a03c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobilizeAllVehicles();
      }
    });
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // member in that error message.
    view = Utils.findRequiredView(source, R.id.edt_searchMobilizedVehicle, "method 'onTextChanged'");
    view7f0a01ea = view;
    view7f0a01eaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text reaches the fragment; the start, before and count values are dropped,
        // and the other two callbacks do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01eaTextWatcher);
  }

  @Override
  public void unbind() {
    MobilizedVehicleFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobilizedVehicleRecyclerView = null;

    view7f0a03c7.setOnClickListener(null);
    view7f0a03c7 = null;
    ((TextView) view7f0a01ea).removeTextChangedListener(view7f0a01eaTextWatcher);
    view7f0a01eaTextWatcher = null;
    view7f0a01ea = null;
  }
}
