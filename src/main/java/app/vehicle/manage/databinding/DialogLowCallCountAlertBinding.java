/*
 * Exposes the dialog_low_call_count_alert layout through typed fields: two Buttons, a CheckBox and
 * a TextView. inflate builds the tree from the layout resource and optionally attaches it. bind
 * then resolves each child by id, and the constructor keeps them with the LinearLayout root. No
 * state is kept beyond these final view references.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogLowCallCountAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnLater;

  /**
   * Callers read the checked state from the widget; the binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final TextView textSpymodeAlertMsg;

  /**
   * btnBuyNow and btnLater share the type Button, so swapping them here or in bind would compile
   * but bind each field to the wrong view.
   */
  private DialogLowCallCountAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyNow,
      @NonNull Button btnLater, @NonNull CheckBox cbDoNotShowAgain,
      @NonNull TextView textSpymodeAlertMsg) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnLater = btnLater;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.textSpymodeAlertMsg = textSpymodeAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowCallCountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller is responsible for placing the detached root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowCallCountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_low_call_count_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowCallCountAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run btn_buyNow, btn_later, cb_doNotShowAgain, then text_spymodeAlertMsg; the label
    // lets any null skip straight to the error path without a flag variable.
    missingId: {
      id = R.id.btn_buyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.cb_doNotShowAgain;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.text_spymodeAlertMsg;
      TextView textSpymodeAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSpymodeAlertMsg == null) {
        break missingId;
      }

      return new DialogLowCallCountAlertBinding((LinearLayout) rootView, btnBuyNow, btnLater,
          cbDoNotShowAgain, textSpymodeAlertMsg);
    }
    // Runs only after a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
