/*
 * Binds ShareMultipleVehicleFragment's list and search field, and forwards each text change in the
 * search field to the fragment's onTextChanged. The search view is kept with its watcher so unbind
 * can remove exactly that watcher. unbind then nulls the fragment's fields and may run only once.
 */
package app.vehicle.manage.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareMultipleVehicleFragment_ViewBinding implements Unbinder {
  private ShareMultipleVehicleFragment target;

  private View view2131362284;

  private TextWatcher view2131362284TextWatcher;

  public ShareMultipleVehicleFragment_ViewBinding(final ShareMultipleVehicleFragment target,
      View source) {
    this.target = target;

    View view;
    target.list_vehicleShare = Utils.findRequiredViewAsType(source, R.id.list_vehicleShare, "field 'list_vehicleShare'", RecyclerView.class);
    // One lookup serves both as the EditText field and as the watcher's host; castView throws
    // unless the view really is an EditText.
    view = Utils.findRequiredView(source, R.id.edt_searchShareInfoVehicleList, "field 'edt_searchShareInfoVehicleList' and method 'onTextChanged'");
    target.edt_searchShareInfoVehicleList = Utils.castView(view, R.id.edt_searchShareInfoVehicleList, "field 'edt_searchShareInfoVehicleList'", EditText.class);
    view2131362284 = view;
    view2131362284TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwarded from onTextChanged, during the edit, with the current full text, so the
        // fragment refilters on every change.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362284TextWatcher);
  }

  @Override
  public void unbind() {
    final ShareMultipleVehicleFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_vehicleShare = null;
    target.edt_searchShareInfoVehicleList = null;

    ((TextView) view2131362284).removeTextChangedListener(view2131362284TextWatcher);
    view2131362284TextWatcher = null;
    view2131362284 = null;
  }
}
