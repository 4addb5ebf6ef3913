/*
 * Wraps the dialog_promotion_new layout with the same four children as the promotion info popup: a
 * dismiss button, an image, a message text and a title text, under a LinearLayout root. The field
 * names and ids match DialogPromotionInfoPopupBinding, but inflation reads dialog_promotion_new,
 * so this layout must define all four ids on its own. bind checks them once, in order, and a
 * returned binding holds every view.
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

public final class DialogPromotionNewBinding implements ViewBinding {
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

  private DialogPromotionNewBinding(@NonNull LinearLayout rootView,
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
  public static DialogPromotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's root. The parent, if any,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_promotion_new, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break exits the block id still names the view
    // that was missing. For example, if only the message text is absent, id is left at
    // R.id.text_promotionInfoMessage.
    missingId: {
      id = R.id.btn_dismissPromotionInfo;
      Button btnDismissPromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPromotionInfo == null) {
        break missingId;
      }

      id = R.id.img_promotionInfoImage;
      // The view found under this id must be an AppCompatImageView or a subclass, or the
      // assignment throws ClassCastException.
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

      // Needs a LinearLayout root; any other root type makes the cast throw.
      return new DialogPromotionNewBinding((LinearLayout) rootView, btnDismissPromotionInfo,
          imgPromotionInfoImage, textPromotionInfoMessage, textPromotionInfoTitle);
    }
    // The readable resource name goes into the exception text, and an id unknown to these
    // resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
