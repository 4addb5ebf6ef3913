/*
 * Wraps the dialog_rsa_completed layout, binding its LinearLayout root and one message text found
 * under the id text_powercutAlertMsg, the same id constant DialogPowercutPopupBinding uses for its
 * message. Callers inflate the layout or hand a root to bind, which finds that text once and
 * throws if it is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogRsaCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPowercutAlertMsg;

  private DialogRsaCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPowercutAlertMsg) {
    this.rootView = rootView;
    this.textPowercutAlertMsg = textPowercutAlertMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRsaCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRsaCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that bind sees this layout's root. The parent, if given,
    // only affects layout parameters.
    View root = inflater.inflate(R.layout.dialog_rsa_completed, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRsaCompletedBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always reports R.id.text_powercutAlertMsg.
    missingId: {
      id = R.id.text_powercutAlertMsg;
      TextView textPowercutAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (textPowercutAlertMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogRsaCompletedBinding((LinearLayout) rootView, textPowercutAlertMsg);
    }
    // getResourceName gives the readable id name for the message and throws if the id is not in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
