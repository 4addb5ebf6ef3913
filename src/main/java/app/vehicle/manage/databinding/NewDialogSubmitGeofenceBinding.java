/*
 * Binds new_dialog_submit_geofence, a LinearLayout root with a title, a text input and two
 * TextViews under btn_Cancel and btn_Ok. Inflation and optional attaching happen first. bind then
 * resolves the four ids in order and builds the instance only if all exist, so the fields can be
 * used without null checks.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewDialogSubmitGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn_ ids are bound as plain TextView, so the layout may use TextView or any subclass of it
   * there. No click listeners are set by this binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Holds a reference to the input only. Reading its text and handling empty input are left to the
   * caller.
   */
  @NonNull
  public final EditText edtGeofenceName;

  @NonNull
  public final TextView textTitleDialog;

  private NewDialogSubmitGeofenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText edtGeofenceName,
      @NonNull TextView textTitleDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtGeofenceName = edtGeofenceName;
    this.textTitleDialog = textTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogSubmitGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogSubmitGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_dialog_submit_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogSubmitGeofenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_Cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups follow this order, so if both btn_Cancel and btn_Ok are missing, the error names
      // btn_Cancel only.
      id = R.id.btn_Ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_geofenceName;
      EditText edtGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (edtGeofenceName == null) {
        break missingId;
      }

      id = R.id.text_titleDialog;
      TextView textTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialog == null) {
        break missingId;
      }

      // The four arguments line up with the constructor by position. btnCancel, btnOk and
      // textTitleDialog share the TextView type, so swapping two would compile yet bind the wrong
      // views.
      return new NewDialogSubmitGeofenceBinding((LinearLayout) rootView, btnCancel, btnOk,
          edtGeofenceName, textTitleDialog);
    }
    // Turns the int id left by the break into its resource name for the message, using the
    // resources of the root view's Context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
