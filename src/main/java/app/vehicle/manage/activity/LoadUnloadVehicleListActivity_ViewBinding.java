/*
 * Wires LoadUnloadVehicleListActivity to its layout through ButterKnife. It fills mVehicleList,
 * sends debounced clicks on the back image to onClickLoadUnloadList, and forwards every text
 * change in the search field to onTextChanged. The clicked and watched views are kept in fields so
 * unbind can detach them; unbind works only once.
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

public class LoadUnloadVehicleListActivity_ViewBinding implements Unbinder {
  private LoadUnloadVehicleListActivity target;

  /**
   * Holds the back image so its click listener can be removed in unbind.
   */
  private View view7f0a03bf;

  private View view7f0a01f1;

  /**
   * The same watcher object is kept so removeTextChangedListener can take away exactly this one.
   */
  private TextWatcher view7f0a01f1TextWatcher;

  public LoadUnloadVehicleListActivity_ViewBinding(LoadUnloadVehicleListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoadUnloadVehicleListActivity_ViewBinding(final LoadUnloadVehicleListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_vehicleLoadUnloadList, "field 'mVehicleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_goBackVehicleLoadUnloadList, "method 'onClickLoadUnloadList'");
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoadUnloadList();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleLoadUnloadList, "method 'onTextChanged'");
    view7f0a01f1 = view;
    view7f0a01f1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01f1TextWatcher);
  }

  @Override
  public void unbind() {
    LoadUnloadVehicleListActivity target = this.target;
    // target is cleared first, so a second call fails here rather than dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVehicleList = null;

    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    ((TextView) view7f0a01f1).removeTextChangedListener(view7f0a01f1TextWatcher);
    view7f0a01f1TextWatcher = null;
    view7f0a01f1 = null;
  }
}
