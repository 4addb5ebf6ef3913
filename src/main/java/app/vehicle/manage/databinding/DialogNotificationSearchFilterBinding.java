/*
 * Binds the dialog_notification_search_filter layout to typed views: a Button, a ToggleButton, an
 * EditText, a nested LinearLayout and a RecyclerView. inflate turns the layout resource into a
 * view tree and adds it to a parent only on request. bind then pulls the five children out by id
 * before constructing the binding. The binding holds references only, so filling the RecyclerView,
 * reading the search text and reacting to the toggle are left to the caller.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogNotificationSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitNotificationFilter;

  /**
   * Typed as a ToggleButton, so the view carrying R.id.cb_notiFilterDeselectAll in the layout must
   * be a ToggleButton or a subclass.
   */
  @NonNull
  public final ToggleButton cbNotiFilterDeselectAll;

  @NonNull
  public final EditText edtSearchNotificationVehicle;

  @NonNull
  public final LinearLayout layoutDeselectAllVehicles;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView listVehicleNotificationFilterList;

  private DialogNotificationSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitNotificationFilter, @NonNull ToggleButton cbNotiFilterDeselectAll,
      @NonNull EditText edtSearchNotificationVehicle,
      @NonNull LinearLayout layoutDeselectAllVehicles,
      @NonNull RecyclerView listVehicleNotificationFilterList) {
    this.rootView = rootView;
    this.btnSubmitNotificationFilter = btnSubmitNotificationFilter;
    this.cbNotiFilterDeselectAll = cbNotiFilterDeselectAll;
    this.edtSearchNotificationVehicle = edtSearchNotificationVehicle;
    this.layoutDeselectAllVehicles = layoutDeselectAllVehicles;
    this.listVehicleNotificationFilterList = listVehicleNotificationFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the inflated root instead of parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.dialog_notification_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById is generic, so each assignment casts to the declared type; a view with the
    // right id but a different widget class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.btn_submitNotificationFilter;
      Button btnSubmitNotificationFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNotificationFilter == null) {
        break missingId;
      }

      id = R.id.cb_notiFilterDeselectAll;
      ToggleButton cbNotiFilterDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbNotiFilterDeselectAll == null) {
        break missingId;
      }

      id = R.id.edt_searchNotificationVehicle;
      EditText edtSearchNotificationVehicle = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchNotificationVehicle == null) {
        break missingId;
      }

      id = R.id.layout_deselectAllVehicles;
      LinearLayout layoutDeselectAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeselectAllVehicles == null) {
        break missingId;
      }

      id = R.id.list_vehicleNotificationFilterList;
      // Last lookup; reaching the return below means all five children were found.
      RecyclerView listVehicleNotificationFilterList = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleNotificationFilterList == null) {
        break missingId;
      }

      return new DialogNotificationSearchFilterBinding((LinearLayout) rootView,
          btnSubmitNotificationFilter, cbNotiFilterDeselectAll, edtSearchNotificationVehicle,
          layoutDeselectAllVehicles, listVehicleNotificationFilterList);
    }
    // There are five candidates but only one message, so only the first missing id is reported,
    // and fixing it may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
