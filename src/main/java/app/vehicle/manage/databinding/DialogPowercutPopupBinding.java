/*
 * Wraps the dialog_powercut_popup layout and exposes its root LinearLayout, a dismiss button and
 * the alert message text. Both inflate methods end in bind, which checks the button and then the
 * message, so a binding exists only when both views are present.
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

public final class DialogPowercutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismissPowercut;

  @NonNull
  public final TextView textPowercutAlertMsg;

  private DialogPowercutPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissPowercut, @NonNull TextView textPowercutAlertMsg) {
    this.rootView = rootView;
    this.btnDismissPowercut = btnDismissPowercut;
    this.textPowercutAlertMsg = textPowercutAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowercutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowercutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root rather than the parent. A
    // true attachToParent then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_powercut_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowercutPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup. If both views are absent,
    // the button's name is reported because it is checked first.
    missingId: {
      id = R.id.btn_dismissPowercut;
      Button btnDismissPowercut = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPowercut == null) {
        break missingId;
      }

      id = R.id.text_powercutAlertMsg;
      TextView textPowercutAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textPowercutAlertMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogPowercutPopupBinding((LinearLayout) rootView, btnDismissPowercut,
          textPowercutAlertMsg);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
