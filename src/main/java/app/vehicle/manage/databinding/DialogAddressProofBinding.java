/*
 * Binds the dialog_address_proof layout, exposing an upload button and an image view under a
 * LinearLayout root. Creation goes either through inflate, which calls bind, or through bind
 * directly on an existing root. Both paths end in the same two lookups, so a binding exists only
 * when both views were found.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogAddressProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadAddressProof;

  @NonNull
  public final AppCompatImageView imgAddressProof;

  private DialogAddressProofBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadAddressProof, @NonNull AppCompatImageView imgAddressProof) {
    this.rootView = rootView;
    this.btnUploadAddressProof = btnUploadAddressProof;
    this.imgAddressProof = imgAddressProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true the root is appended to parent
    // as its last child, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_address_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressProofBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload_addressProof;
      Button btnUploadAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAddressProof == null) {
        break missingId;
      }

      id = R.id.img_addressProof;
      AppCompatImageView imgAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressProof == null) {
        break missingId;
      }

      return new DialogAddressProofBinding((LinearLayout) rootView, btnUploadAddressProof,
          imgAddressProof);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name in the package:type/entry form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
