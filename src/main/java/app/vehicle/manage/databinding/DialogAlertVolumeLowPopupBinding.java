/*
 * Binds the dialog_alert_volume_low_popup layout, whose only looked-up child is a dismiss button.
 * inflate builds the tree and calls bind. With a single required view, bind checks it directly
 * rather than through a labeled block, and throws with the button's resource name when it is
 * absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogAlertVolumeLowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismissVolumeAlert;

  private DialogAlertVolumeLowPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissVolumeAlert) {
    this.rootView = rootView;
    this.btnDismissVolumeAlert = btnDismissVolumeAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertVolumeLowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertVolumeLowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_volume_low_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertVolumeLowPopupBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the same value feeds both the lookup and, on failure, the
    // resource-name lookup for the message.
    int id = R.id.btn_dismissVolumeAlert;
    Button btnDismissVolumeAlert = ViewBindings.findChildViewById(rootView, id);
    if (btnDismissVolumeAlert == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout; a root of another type fails here with
    // ClassCastException.
    return new DialogAlertVolumeLowPopupBinding((LinearLayout) rootView, btnDismissVolumeAlert);
  }
}
