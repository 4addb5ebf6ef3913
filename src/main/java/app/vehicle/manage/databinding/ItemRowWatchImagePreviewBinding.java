/*
 * Gives typed access to the views of the item_row_watch_image_preview layout, a CardView root
 * holding one required image view. Both inflate overloads build the view tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves the image by id and throws if it is
 * absent. The root is kept twice, as the private rootView returned by getRoot and as the public
 * layoutToolsItem, so both refer to the same CardView.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRowWatchImagePreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgWatchUserImagesPreview;

  @NonNull
  public final CardView layoutToolsItem;

  private ItemRowWatchImagePreviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgWatchUserImagesPreview, @NonNull CardView layoutToolsItem) {
    this.rootView = rootView;
    this.imgWatchUserImagesPreview = imgWatchUserImagesPreview;
    this.layoutToolsItem = layoutToolsItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowWatchImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowWatchImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attaching turned off. Attaching
    // happens in the next step, which dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_row_watch_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowWatchImagePreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_watchUserImagesPreview;
      AppCompatImageView imgWatchUserImagesPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchUserImagesPreview == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since it is the CardView itself. This cast
      // throws ClassCastException if the layout root is of another type.
      CardView layoutToolsItem = (CardView) rootView;

      return new ItemRowWatchImagePreviewBinding((CardView) rootView, imgWatchUserImagesPreview,
          layoutToolsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
