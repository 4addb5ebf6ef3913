/*
 * Binds the regenerate_qr_dialog layout: a ConstraintLayout root holding the cancel, description
 * and tvTitle text views, the imageView2 image and the xRegenerate button. inflate creates the
 * layout, and bind looks up these five views by ID. bind returns a binding only when all five are
 * found and otherwise throws a NullPointerException with the missing view's resource name.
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

public final class RegenerateQrDialogBinding implements ViewBinding {
  /**
   * Unlike the popup bindings above, this root is a ConstraintLayout, and bind casts to that type.
   */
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

  /**
   * The only Button here; cancel is declared as a TextView, so only xRegenerate exposes
   * Button-typed members.
   */
  @NonNull
  public final Button xRegenerate;

  /**
   * Private; reached only from bind, after every view has been checked for null.
   */
  private RegenerateQrDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView description, @NonNull ImageView imageView2, @NonNull TextView tvTitle,
      @NonNull Button xRegenerate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.imageView2 = imageView2;
    this.tvTitle = tvTitle;
    this.xRegenerate = xRegenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegenerateQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params only; the inflater never attaches, and addView does so only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RegenerateQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regenerate_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegenerateQrDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its ID.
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

      // Checked last, so xRegenerate is named in the error only if the four views before it were
      // all found.
      id = R.id.x_regenerate;
      Button xRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (xRegenerate == null) {
        break missingId;
      }

      return new RegenerateQrDialogBinding((ConstraintLayout) rootView, cancel, description,
          imageView2, tvTitle, xRegenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
