/*
 * Gives typed access to the four required children of the call_driver_dialog layout: a button, a
 * text field, a list and a title. inflate builds the layout and passes it to bind, which finds
 * each child in a set order and throws on the first one absent. Only then does the private
 * constructor store them. The root must be a LinearLayout, but that cast runs last, after all
 * lookups.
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

public final class CallDriverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitMultipleSelectVehicle;

  @NonNull
  public final EditText edtSearchIndexSearchDialog;

  @NonNull
  public final RecyclerView listSearchDialog;

  @NonNull
  public final TextView textTitleSearchableSpinner;

  private CallDriverDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitMultipleSelectVehicle,
      @NonNull EditText edtSearchIndexSearchDialog, @NonNull RecyclerView listSearchDialog,
      @NonNull TextView textTitleSearchableSpinner) {
    this.rootView = rootView;
    this.btnSubmitMultipleSelectVehicle = btnSubmitMultipleSelectVehicle;
    this.edtSearchIndexSearchDialog = edtSearchIndexSearchDialog;
    this.listSearchDialog = listSearchDialog;
    this.textTitleSearchableSpinner = textTitleSearchableSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view itself, so bind receives the layout's root. With
    // attachToParent true, a null parent throws at addView, and a later failure in bind leaves the
    // view already attached.
    View root = inflater.inflate(R.layout.call_driver_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDriverDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and falls to the error path, where id holds the
    // lookup that failed.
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

      id = R.id.list_searchDialog;
      RecyclerView listSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (listSearchDialog == null) {
        break missingId;
      }

      id = R.id.text_titleSearchableSpinner;
      TextView textTitleSearchableSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSearchableSpinner == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new CallDriverDialogBinding((LinearLayout) rootView, btnSubmitMultipleSelectVehicle,
          edtSearchIndexSearchDialog, listSearchDialog, textTitleSearchableSpinner);
    }
    // getResourceName yields the failing id's package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
