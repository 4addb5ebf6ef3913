/*
 * Ties the dialog_parking_mode_info_popup layout to a binding with a dismiss Button and an
 * ImageView. inflate creates the tree and passes its root to bind, which looks up both views by id
 * and builds the binding around the LinearLayout root.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogParkingModeInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.btn_dismissParkingInfo; the binding registers no listener on it.
   */
  @NonNull
  public final Button btnDismissParkingInfo;

  @NonNull
  public final ImageView imgDialogParkingInfo;

  private DialogParkingModeInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissParkingInfo, @NonNull ImageView imgDialogParkingInfo) {
    // The fields are final and assigned once, so a binding never points at a different view tree
    // than the one passed to bind.
    this.rootView = rootView;
    this.btnDismissParkingInfo = btnDismissParkingInfo;
    this.imgDialogParkingInfo = imgDialogParkingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkingModeInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkingModeInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes layout params at this step.
    View root = inflater.inflate(R.layout.dialog_parking_mode_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkingModeInfoPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The button is checked before the image, so a layout missing both reports
    // btn_dismissParkingInfo.
    missingId: {
      id = R.id.btn_dismissParkingInfo;
      Button btnDismissParkingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissParkingInfo == null) {
        break missingId;
      }

      id = R.id.img_dialogParkingInfo;
      ImageView imgDialogParkingInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogParkingInfo == null) {
        break missingId;
      }

      return new DialogParkingModeInfoPopupBinding((LinearLayout) rootView, btnDismissParkingInfo,
          imgDialogParkingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: either every field is non-null or this
    // exception propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
