/*
 * Binds FastagVehicleListActivity's RecyclerView field, routes back-icon clicks to onClickBack and
 * forwards every text change in the search field to onTextChanged. The back icon and the search
 * field are kept here together with the TextWatcher, so unbind can remove exactly what was
 * attached. unbind throws if called after the target has already been cleared.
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

public class FastagVehicleListActivity_ViewBinding implements Unbinder {
  private FastagVehicleListActivity target;

  private View view2131362750;

  private View view2131362288;

  /**
   * Stored because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher view2131362288TextWatcher;

  public FastagVehicleListActivity_ViewBinding(FastagVehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastagVehicleListActivity_ViewBinding(final FastagVehicleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mVehicleList = Utils.findRequiredViewAsType(source, R.id.list_vehicleListFastag, "field 'mVehicleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_goBackVehicleListFastag, "method 'onClickBack'");
    view2131362750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Found as a plain View and cast to TextView when the watcher is added, so this id must point
    // to a TextView or subclass such as an EditText.
    view = Utils.findRequiredView(source, R.id.edt_searchVehicleListFastag, "method 'onTextChanged'");
    view2131362288 = view;
    view2131362288TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards; it fires on every edit, including clearing the field, which
      // passes empty text and makes the activity show the full list again.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362288TextWatcher);
  }

  @Override
  public void unbind() {
    FastagVehicleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the RecyclerView is stored on the activity; the back icon and search field are bound to
    // methods only, so they have no fields to clear.
    target.mVehicleList = null;

    view2131362750.setOnClickListener(null);
    view2131362750 = null;
    ((TextView) view2131362288).removeTextChangedListener(view2131362288TextWatcher);
    view2131362288TextWatcher = null;
    // Dropping the stored view after the watcher is removed leaves no references from this binding
    // to the search field.
    view2131362288 = null;
  }
}
