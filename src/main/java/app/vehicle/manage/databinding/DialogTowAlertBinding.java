/*
 * Binds the tow alert layout: a dismiss button, an alert message text and a vehicles text under a
 * LinearLayout root. Both inflate overloads load R.layout.dialog_tow_alert and call bind, which
 * looks up the three views in that order and builds the binding only if all exist, otherwise
 * throwing a NullPointerException naming the first missing id.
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

public final class DialogTowAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field name and its id btn_dismissPowercut, like text_spymodeAlertMsg below, are also used
   * by the spy-mode popup binding; lookups here search only this layout's tree, so the two do not
   * interfere.
   */
  @NonNull
  public final Button btnDismissPowercut;

  @NonNull
  public final TextView textSpymodeAlertMsg;

  /**
   * Bound separately from the message text, so each can be set on its own.
   */
  @NonNull
  public final TextView textTowAlertVehicles;

  private DialogTowAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissPowercut, @NonNull TextView textSpymodeAlertMsg,
      @NonNull TextView textTowAlertVehicles) {
    this.rootView = rootView;
    this.btnDismissPowercut = btnDismissPowercut;
    this.textSpymodeAlertMsg = textSpymodeAlertMsg;
    this.textTowAlertVehicles = textTowAlertVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the new view; addView needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_tow_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTowAlertBinding bind(@NonNull View rootView) {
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

      id = R.id.text_towAlertVehicles;
      TextView textTowAlertVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textTowAlertVehicles == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a LinearLayout.
      return new DialogTowAlertBinding((LinearLayout) rootView, btnDismissPowercut,
          textSpymodeAlertMsg, textTowAlertVehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
