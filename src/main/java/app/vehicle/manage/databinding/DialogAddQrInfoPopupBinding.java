/*
 * Binds the dialog_add_qr_info_popup layout, a LinearLayout holding a dismiss button and an image
 * view. inflate creates the views and forwards the root to bind. bind resolves the button first
 * and the image second, and throws naming whichever is absent first. Otherwise the private
 * constructor stores both along with the root.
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

public final class DialogAddQrInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismissParkingInfo;

  @NonNull
  public final ImageView imgDialogParkingInfo;

  private DialogAddQrInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissParkingInfo, @NonNull ImageView imgDialogParkingInfo) {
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
  public static DialogAddQrInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQrInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_qr_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQrInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets both lookups share one failure path: break skips the return, and the
    // code after the block turns the last assigned id into its resource name for the message.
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

      return new DialogAddQrInfoPopupBinding((LinearLayout) rootView, btnDismissParkingInfo,
          imgDialogParkingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
