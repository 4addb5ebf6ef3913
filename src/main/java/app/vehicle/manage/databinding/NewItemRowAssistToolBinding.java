/*
 * Binds a tool tile whose root is a CardView holding an AppCompatImageView and a label TextView.
 * Both inflate overloads inflate the tile layout and pass the root to bind, which looks up the
 * image and the label by id. bind exposes the root twice, once as rootView for getRoot and once as
 * layoutToolsItem. It builds the binding only after both children are found.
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

public final class NewItemRowAssistToolBinding implements ViewBinding {
  /**
   * Typed as CardView, not LinearLayout, so getRoot returns a CardView and bind casts to that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgToolsImage;

  /**
   * Refers to the same object as rootView; bind assigns it from the root and does not look it up.
   */
  @NonNull
  public final CardView layoutToolsItem;

  @NonNull
  public final TextView textToolsLabel;

  /**
   * Private, so instances come only from bind, which has already checked imgToolsImage and
   * textToolsLabel against null.
   */
  private NewItemRowAssistToolBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgToolsImage, @NonNull CardView layoutToolsItem,
      @NonNull TextView textToolsLabel) {
    this.rootView = rootView;
    this.imgToolsImage = imgToolsImage;
    this.layoutToolsItem = layoutToolsItem;
    this.textToolsLabel = textToolsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowAssistToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowAssistToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while attachToRoot stays false; attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.new_item_row_assist_tool, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowAssistToolBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.img_toolsImage;
      AppCompatImageView imgToolsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolsImage == null) {
        break missingId;
      }

      // The tile's id belongs to the root itself, so the root is taken by cast and id is not
      // updated; a root that is not a CardView throws ClassCastException here.
      CardView layoutToolsItem = (CardView) rootView;

      id = R.id.text_toolsLabel;
      TextView textToolsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textToolsLabel == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutToolsItem, so both fields hold one
      // CardView.
      return new NewItemRowAssistToolBinding((CardView) rootView, imgToolsImage, layoutToolsItem,
          textToolsLabel);
    }
    // id is either R.id.img_toolsImage or R.id.text_toolsLabel, the only ids tried, and the
    // message names whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
