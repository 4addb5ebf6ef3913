/*
 * Binds the add-new-device-for-QR layout to its title, description, image, cancel text and two
 * buttons. inflate creates the view tree and passes its root to bind. bind looks up six children
 * in a fixed order and reaches the private constructor only when each of them was found. Any gap
 * ends in a NullPointerException that carries the resource name of the first absent id, so a
 * layout that drops or renames one of these ids fails at bind time rather than when the field is
 * first used.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class AddNewDeviceForQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button xContinue;

  @NonNull
  public final Button xLinkToExistingQr;

  /**
   * All arguments are non-null by the time they arrive, since bind breaks out before this call on
   * any null lookup.
   */
  private AddNewDeviceForQrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView description, @NonNull ImageView imageView2, @NonNull TextView tvTitle,
      @NonNull Button xContinue, @NonNull Button xLinkToExistingQr) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.imageView2 = imageView2;
    this.tvTitle = tvTitle;
    this.xContinue = xContinue;
    this.xLinkToExistingQr = xLinkToExistingQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewDeviceForQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewDeviceForQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With false, inflate returns the layout's
    // own root rather than the parent, which is what bind needs, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.add_new_device_for_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewDeviceForQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.x_continue;
      Button xContinue = ViewBindings.findChildViewById(rootView, id);
      if (xContinue == null) {
        break missingId;
      }

      id = R.id.x_link_to_existing_qr;
      Button xLinkToExistingQr = ViewBindings.findChildViewById(rootView, id);
      if (xLinkToExistingQr == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new AddNewDeviceForQrBinding((ConstraintLayout) rootView, cancel, description,
          imageView2, tvTitle, xContinue, xLinkToExistingQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
