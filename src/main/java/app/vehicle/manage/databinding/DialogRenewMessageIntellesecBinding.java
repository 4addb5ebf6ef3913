/*
 * Wraps the dialog_renew_message_intellesec layout, binding a LinearLayout root and one button
 * found under the id btn_dismissVolumeAlert. bind looks that button up once, and a root without it
 * makes construction fail with a NullPointerException naming the id.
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

public final class DialogRenewMessageIntellesecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismissVolumeAlert;

  private DialogRenewMessageIntellesecBinding(@NonNull LinearLayout rootView,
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
  public static DialogRenewMessageIntellesecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewMessageIntellesecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that bind gets the layout root. A true attachToParent then adds
    // the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_renew_message_intellesec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewMessageIntellesecBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here always reports R.id.btn_dismissVolumeAlert.
    missingId: {
      id = R.id.btn_dismissVolumeAlert;
      Button btnDismissVolumeAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissVolumeAlert == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogRenewMessageIntellesecBinding((LinearLayout) rootView, btnDismissVolumeAlert
          );
    }
    // The resource name replaces the bare integer in the exception so that the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
