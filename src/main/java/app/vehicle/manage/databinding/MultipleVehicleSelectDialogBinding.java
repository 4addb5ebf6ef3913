/*
 * Binds a vehicle selection dialog layout whose LinearLayout root holds a submit button, a search
 * EditText, a LinearLayout named layoutCheckBox, a RecyclerView, select-all and deselect-all text
 * views and a title. Either inflate overload inflates the layout and passes the root to bind,
 * which can also receive a view inflated elsewhere. bind looks up all seven children and builds
 * the holder only when each one is present; otherwise it throws and no holder is returned.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class MultipleVehicleSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitMultipleSelectVehicle;

  @NonNull
  public final EditText edtSearchIndexSearchDialog;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final RecyclerView listSearchDialog;

  @NonNull
  public final TextView textDeselectAllVehicles;

  @NonNull
  public final TextView textSelectAllVehicles;

  @NonNull
  public final TextView textTitleSearchableSpinner;

  private MultipleVehicleSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitMultipleSelectVehicle, @NonNull EditText edtSearchIndexSearchDialog,
      @NonNull LinearLayout layoutCheckBox, @NonNull RecyclerView listSearchDialog,
      @NonNull TextView textDeselectAllVehicles, @NonNull TextView textSelectAllVehicles,
      @NonNull TextView textTitleSearchableSpinner) {
    this.rootView = rootView;
    this.btnSubmitMultipleSelectVehicle = btnSubmitMultipleSelectVehicle;
    this.edtSearchIndexSearchDialog = edtSearchIndexSearchDialog;
    this.layoutCheckBox = layoutCheckBox;
    this.listSearchDialog = listSearchDialog;
    this.textDeselectAllVehicles = textDeselectAllVehicles;
    this.textSelectAllVehicles = textSelectAllVehicles;
    this.textTitleSearchableSpinner = textTitleSearchableSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleVehicleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleVehicleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root rather than parent;
    // the manual addView that follows then performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_vehicle_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleVehicleSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id already holding the
    // missing view's resource id; for example a root without text_selectAllVehicles passes the
    // first five lookups and reports that id, while text_titleSearchableSpinner is never searched.
    missingId: {
      id = R.id.btn_submitMultipleSelectVehicle;
      Button btnSubmitMultipleSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitMultipleSelectVehicle == null) {
        break missingId;
      }

      id = R.id.edt_searchIndexSearchDialog;
      EditText edtSearchIndexSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchIndexSearchDialog == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.list_searchDialog;
      RecyclerView listSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (listSearchDialog == null) {
        break missingId;
      }

      id = R.id.text_deselectAllVehicles;
      TextView textDeselectAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textDeselectAllVehicles == null) {
        break missingId;
      }

      id = R.id.text_selectAllVehicles;
      TextView textSelectAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAllVehicles == null) {
        break missingId;
      }

      id = R.id.text_titleSearchableSpinner;
      TextView textTitleSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSearchableSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new MultipleVehicleSelectDialogBinding((LinearLayout) rootView,
          btnSubmitMultipleSelectVehicle, edtSearchIndexSearchDialog, layoutCheckBox,
          listSearchDialog, textDeselectAllVehicles, textSelectAllVehicles,
          textTitleSearchableSpinner);
    }
    // getResourceName expands the id to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
