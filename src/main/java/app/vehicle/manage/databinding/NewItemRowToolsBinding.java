/*
 * Wraps the new_item_row_tools layout, whose root is a CardView, and exposes its image, label and
 * tag text views along with the card itself. Both inflate overloads inflate the layout and then
 * call bind. bind resolves the children one at a time in a fixed order and aborts at the first one
 * that is absent. The returned holder keeps the same view references for its whole life.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewItemRowToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgToolsImage;

  /**
   * This is the same CardView instance as rootView: bind casts the root into it instead of looking
   * it up.
   */
  @NonNull
  public final CardView layoutToolsItem;

  @NonNull
  public final TextView textToolsLabel;

  @NonNull
  public final TextView xNewTag;

  private NewItemRowToolsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgToolsImage, @NonNull CardView layoutToolsItem,
      @NonNull TextView textToolsLabel, @NonNull TextView xNewTag) {
    this.rootView = rootView;
    this.imgToolsImage = imgToolsImage;
    this.layoutToolsItem = layoutToolsItem;
    this.textToolsLabel = textToolsLabel;
    this.xNewTag = xNewTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens through addView, and only
    // when asked; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.new_item_row_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.img_toolsImage;
      AppCompatImageView imgToolsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolsImage == null) {
        break missingId;
      }

      // If the root is not a CardView, this throws ClassCastException, but only after
      // img_toolsImage has been found.
      CardView layoutToolsItem = (CardView) rootView;

      id = R.id.text_toolsLabel;
      TextView textToolsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textToolsLabel == null) {
        break missingId;
      }

      id = R.id.x_new_tag;
      TextView xNewTag = ViewBindings.findChildViewById(rootView, id);
      if (xNewTag == null) {
        break missingId;
      }

      return new NewItemRowToolsBinding((CardView) rootView, imgToolsImage, layoutToolsItem,
          textToolsLabel, xNewTag);
    }
    // If x_new_tag alone is missing, the image and label found earlier are dropped, id is
    // R.id.x_new_tag, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
