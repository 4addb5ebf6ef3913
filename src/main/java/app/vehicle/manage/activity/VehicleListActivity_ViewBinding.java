/*
 * Connects VehicleListActivity to its layout. It assigns the RecyclerView field, attaches
 * debouncing click listeners to the add button and the back image, and adds a TextWatcher to the
 * search field that forwards each change to onTextChanged. unbind clears the field and removes
 * exactly the listeners attached here, and it throws if called twice.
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

public class VehicleListActivity_ViewBinding implements Unbinder {
  private VehicleListActivity target;

  private View view7f0a025b;

  private View view7f0a03bd;

  private View view7f0a01ef;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener; a new instance
   * would not match and would not be removed.
   */
  private TextWatcher view7f0a01efTextWatcher;

  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is searched for each id, and the final target is captured by every listener,
   * so the activity stays reachable through its views until unbind.
   */
  public VehicleListActivity_ViewBinding(final VehicleListActivity target, View source) {
    this.target = target;

    View view;
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_vehicleExpiryList, "field 'mVehicleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabAddDevice, "method 'addDevice'");
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goBackVehicleList, "method 'onClickGoBack'");
    view7f0a03bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    // The search view is found as a plain View and cast to TextView when the watcher is added, so
    // the layout element must be a TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleList, "method 'onTextChanged'");
    view7f0a01ef = view;
    // Only onTextChanged forwards, and it passes just the new text. The other two callbacks are
    // empty, so the activity refilters on every edit, deletions included.
    view7f0a01efTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01efTextWatcher);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call finds null and throws instead of
    // dereferencing listeners that are already gone.
    VehicleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVehicleList = null;

    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    ((TextView) view7f0a01ef).removeTextChangedListener(view7f0a01efTextWatcher);
    // The watcher was removed above before this field is nulled, because removal needs the
    // original instance.
    view7f0a01efTextWatcher = null;
    view7f0a01ef = null;
  }
}
