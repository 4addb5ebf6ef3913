/*
 * Binds the delete_qr_dialog layout, exposing its three text views and the button as final fields
 * fixed at construction. inflate builds the view tree and delegates to bind. bind looks each child
 * up in turn, stops at the first one absent and throws with that child's resource name. bind may
 * also be called on an already inflated root, as long as it is a ConstraintLayout.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DeleteQrDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button xDeleteQrCode;

  private DeleteQrDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView subheading, @NonNull TextView tvTitle, @NonNull Button xDeleteQrCode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.subheading = subheading;
    this.tvTitle = tvTitle;
    this.xDeleteQrCode = xDeleteQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the optional parent.addView below is the single place the
    // root gets attached.
    View root = inflater.inflate(R.layout.delete_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteQrDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, subheading, tvTitle, x_delete_qr_code. If, say, subheading
    // and tvTitle were both absent, id would still hold subheading's value when the break fires,
    // so only that name is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.x_delete_qr_code;
      Button xDeleteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (xDeleteQrCode == null) {
        break missingId;
      }

      return new DeleteQrDialogBinding((ConstraintLayout) rootView, cancel, subheading, tvTitle,
          xDeleteQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
