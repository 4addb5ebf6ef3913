/*
 * Gives typed access to the views of the dialog_update_stop_duration_report layout: two text
 * buttons, an edit field, a message and a title. The inflate overloads create the layout and defer
 * to bind. bind resolves the five children one at a time and constructs the binding only when all
 * were found. A missing child stops the lookups at that point and raises a NullPointerException
 * carrying that child's resource name, so the first absent view in lookup order is the one
 * reported.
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

public final class DialogUpdateStopDurationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateStopDurationCancel;

  @NonNull
  public final TextView btnUpdateStopDurationSave;

  @NonNull
  public final EditText edtStopDurationUpdateReport;

  /**
   * Filled from R.id.text_profileUpdateMessage, the same id constant DialogUpdateProfileBinding
   * uses. R ids are shared across the whole project, so both bindings look for a view with the
   * same numeric id.
   */
  @NonNull
  public final TextView textProfileUpdateMessage;

  @NonNull
  public final TextView textStopDurationUpdateTitle;

  private DialogUpdateStopDurationReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdateStopDurationCancel, @NonNull TextView btnUpdateStopDurationSave,
      @NonNull EditText edtStopDurationUpdateReport, @NonNull TextView textProfileUpdateMessage,
      @NonNull TextView textStopDurationUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateStopDurationCancel = btnUpdateStopDurationCancel;
    this.btnUpdateStopDurationSave = btnUpdateStopDurationSave;
    this.edtStopDurationUpdateReport = edtStopDurationUpdateReport;
    this.textProfileUpdateMessage = textProfileUpdateMessage;
    this.textStopDurationUpdateTitle = textStopDurationUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateStopDurationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateStopDurationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which is
    // what bind casts. Adding to parent happens only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_update_stop_duration_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateStopDurationReportBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // The order of these lookups decides which id ends up in the exception when several children
      // are missing.
      id = R.id.btn_updateStopDurationCancel;
      TextView btnUpdateStopDurationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStopDurationCancel == null) {
        break missingId;
      }

      id = R.id.btn_updateStopDurationSave;
      TextView btnUpdateStopDurationSave = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStopDurationSave == null) {
        break missingId;
      }

      id = R.id.edt_stopDurationUpdateReport;
      EditText edtStopDurationUpdateReport = ViewBindings.findChildViewById(rootView, id);
      if (edtStopDurationUpdateReport == null) {
        break missingId;
      }

      id = R.id.text_profileUpdateMessage;
      TextView textProfileUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textProfileUpdateMessage == null) {
        break missingId;
      }

      id = R.id.text_stopDurationUpdateTitle;
      TextView textStopDurationUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStopDurationUpdateTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a root of
      // another type.
      return new DialogUpdateStopDurationReportBinding((LinearLayout) rootView,
          btnUpdateStopDurationCancel, btnUpdateStopDurationSave, edtStopDurationUpdateReport,
          textProfileUpdateMessage, textStopDurationUpdateTitle);
    }
    // Only a break reaches here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
