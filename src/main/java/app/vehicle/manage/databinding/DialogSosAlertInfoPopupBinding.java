/*
 * Binds the SOS alert info popup layout, exposing its message text and its dismiss button
 * alongside the LinearLayout root. inflate loads R.layout.dialog_sos_alert_info_popup and
 * delegates to bind, which requires both views and throws a NullPointerException with the missing
 * id's name if either is absent.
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

public final class DialogSosAlertInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id btn_dismissPowercut is also looked up by DialogSpymodeAlertPopupBinding and
   * DialogTowAlertBinding; each search stays within its own root view, so the shared id does not
   * mix up the dialogs.
   */
  @NonNull
  public final Button btnDismissPowercut;

  @NonNull
  public final TextView textSosAlertMsg;

  private DialogSosAlertInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissPowercut, @NonNull TextView textSosAlertMsg) {
    this.rootView = rootView;
    this.btnDismissPowercut = btnDismissPowercut;
    this.textSosAlertMsg = textSosAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosAlertInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosAlertInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view; addView then attaches it and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_sos_alert_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosAlertInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Reaching the code after this block means a lookup failed; success returns from inside.
    missingId: {
      id = R.id.btn_dismissPowercut;
      Button btnDismissPowercut = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPowercut == null) {
        break missingId;
      }

      id = R.id.text_sosAlertMsg;
      TextView textSosAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSosAlertMsg == null) {
        break missingId;
      }

      return new DialogSosAlertInfoPopupBinding((LinearLayout) rootView, btnDismissPowercut,
          textSosAlertMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
