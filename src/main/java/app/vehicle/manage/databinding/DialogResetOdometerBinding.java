/*
 * Wraps the dialog_reset_odometer layout: an entry field, cancel and OK texts and a title text
 * under a LinearLayout root. The title is found with R.id.text_passwordPromptTitle, the same id
 * constant DialogPasswordPromptBinding uses; this works because each lookup searches only below
 * the root passed to bind. Inflation always ends in bind, so every field is set when a binding is
 * returned.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogResetOdometerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtRestOdometer;

  @NonNull
  public final TextView textCancelOdometer;

  @NonNull
  public final TextView textOkOdometer;

  @NonNull
  public final TextView textPasswordPromptTitle;

  private DialogResetOdometerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtRestOdometer, @NonNull TextView textCancelOdometer,
      @NonNull TextView textOkOdometer, @NonNull TextView textPasswordPromptTitle) {
    this.rootView = rootView;
    this.edtRestOdometer = edtRestOdometer;
    this.textCancelOdometer = textCancelOdometer;
    this.textOkOdometer = textOkOdometer;
    this.textPasswordPromptTitle = textPasswordPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's root rather than the parent. The
    // parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_reset_odometer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetOdometerBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in this order and stop at the first absent view. For example, if the OK
    // text and the title are both missing, id is left at R.id.text_ok_odometer.
    missingId: {
      id = R.id.edt_rest_odometer;
      AppCompatEditText edtRestOdometer = ViewBindings.findChildViewById(rootView, id);
      if (edtRestOdometer == null) {
        break missingId;
      }

      id = R.id.text_cancel_odometer;
      TextView textCancelOdometer = ViewBindings.findChildViewById(rootView, id);
      if (textCancelOdometer == null) {
        break missingId;
      }

      id = R.id.text_ok_odometer;
      TextView textOkOdometer = ViewBindings.findChildViewById(rootView, id);
      if (textOkOdometer == null) {
        break missingId;
      }

      id = R.id.text_passwordPromptTitle;
      TextView textPasswordPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordPromptTitle == null) {
        break missingId;
      }

      // Reached only with all four views found. The root cast requires a LinearLayout.
      return new DialogResetOdometerBinding((LinearLayout) rootView, edtRestOdometer,
          textCancelOdometer, textOkOdometer, textPasswordPromptTitle);
    }
    // The stored id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
