/*
 * Binds the spy-mode alert popup layout: an alert message text and a dismiss button under a
 * LinearLayout root. Both inflate overloads load R.layout.dialog_spymode_alert_popup and call
 * bind, which checks the button first and then the message, so when both are absent the error
 * names the button.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogSpymodeAlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id and field name with the SOS popup binding's button; only this layout's tree is
   * searched when it is resolved.
   */
  @NonNull
  public final Button btnDismissPowercut;

  @NonNull
  public final TextView textSpymodeAlertMsg;

  private DialogSpymodeAlertPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissPowercut, @NonNull TextView textSpymodeAlertMsg) {
    this.rootView = rootView;
    this.btnDismissPowercut = btnDismissPowercut;
    this.textSpymodeAlertMsg = textSpymodeAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpymodeAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpymodeAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the caller's parent still supply layout parameters while the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_spymode_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpymodeAlertPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dismissPowercut;
      Button btnDismissPowercut = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPowercut == null) {
        break missingId;
      }

      id = R.id.text_spymodeAlertMsg;
      TextView textSpymodeAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSpymodeAlertMsg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogSpymodeAlertPopupBinding((LinearLayout) rootView, btnDismissPowercut,
          textSpymodeAlertMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
