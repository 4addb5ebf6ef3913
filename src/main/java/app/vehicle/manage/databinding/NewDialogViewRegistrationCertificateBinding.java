/*
 * Holds typed references to the registration-certificate dialog layout: an image view and two text
 * views under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or hand an existing root straight to bind. bind looks up each
 * required child by id and builds the holder only once all three are found. The public fields are
 * final, so a holder keeps pointing at the same views for its whole lifetime.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewDialogViewRegistrationCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewRegistrationCertificate;

  @NonNull
  public final TextView txtDismissDialog;

  @NonNull
  public final TextView txtUpdateImage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private NewDialogViewRegistrationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewRegistrationCertificate, @NonNull TextView txtDismissDialog,
      @NonNull TextView txtUpdateImage) {
    this.rootView = rootView;
    this.imgViewRegistrationCertificate = imgViewRegistrationCertificate;
    this.txtDismissDialog = txtDismissDialog;
    this.txtUpdateImage = txtUpdateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogViewRegistrationCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogViewRegistrationCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled below, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_dialog_view_registration_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogViewRegistrationCertificateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.img_viewRegistrationCertificate;
      ImageView imgViewRegistrationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRegistrationCertificate == null) {
        break missingId;
      }

      id = R.id.txt_dismissDialog;
      TextView txtDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDismissDialog == null) {
        break missingId;
      }

      id = R.id.txt_updateImage;
      TextView txtUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateImage == null) {
        break missingId;
      }

      return new NewDialogViewRegistrationCertificateBinding((LinearLayout) rootView,
          imgViewRegistrationCertificate, txtDismissDialog, txtUpdateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
