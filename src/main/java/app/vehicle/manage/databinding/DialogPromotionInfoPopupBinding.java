/*
 * Wraps the dialog_promotion_info_popup layout: a LinearLayout root holding a dismiss button, an
 * image, a message text and a title text. Inflation always passes through bind, which looks up the
 * four children in a fixed order and stops at the first one absent, so a returned binding always
 * carries all four views. The image is typed AppCompatImageView, so the view with that id must be
 * of that class or a subclass, or the assignment fails with ClassCastException.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class DialogPromotionInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismissPromotionInfo;

  @NonNull
  public final AppCompatImageView imgPromotionInfoImage;

  @NonNull
  public final TextView textPromotionInfoMessage;

  @NonNull
  public final TextView textPromotionInfoTitle;

  private DialogPromotionInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismissPromotionInfo, @NonNull AppCompatImageView imgPromotionInfoImage,
      @NonNull TextView textPromotionInfoMessage, @NonNull TextView textPromotionInfoTitle) {
    this.rootView = rootView;
    this.btnDismissPromotionInfo = btnDismissPromotionInfo;
    this.imgPromotionInfoImage = imgPromotionInfoImage;
    this.textPromotionInfoMessage = textPromotionInfoMessage;
    this.textPromotionInfoTitle = textPromotionInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and false, so the popup root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout parameters. Attaching happens below, so
    // bind always gets the popup's own root.
    View root = inflater.inflate(R.layout.dialog_promotion_info_popup, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. With both the image and the title missing,
    // the image check breaks first and its name appears in the exception.
    missingId: {
      id = R.id.btn_dismissPromotionInfo;
      Button btnDismissPromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPromotionInfo == null) {
        break missingId;
      }

      id = R.id.img_promotionInfoImage;
      AppCompatImageView imgPromotionInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionInfoImage == null) {
        break missingId;
      }

      id = R.id.text_promotionInfoMessage;
      TextView textPromotionInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionInfoMessage == null) {
        break missingId;
      }

      id = R.id.text_promotionInfoTitle;
      TextView textPromotionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionInfoTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast needs a LinearLayout.
      return new DialogPromotionInfoPopupBinding((LinearLayout) rootView, btnDismissPromotionInfo,
          imgPromotionInfoImage, textPromotionInfoMessage, textPromotionInfoTitle);
    }
    // The stored id is converted to its full resource name so the failure names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
