/*
 * Binds the item_row_nearby_places row: an AppCompatImageView, an inner LinearLayout and a
 * TextView under a LinearLayout root. The inflate methods create the tree and pass it to bind.
 * bind resolves the three children in order and builds the binding only when each one exists;
 * otherwise it throws with the resource name of the missing view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemRowNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgToolsMenu;

  @NonNull
  public final LinearLayout layoutMainToolsMenu;

  @NonNull
  public final TextView textToolsMenu;

  private ItemRowNearbyPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgToolsMenu, @NonNull LinearLayout layoutMainToolsMenu,
      @NonNull TextView textToolsMenu) {
    this.rootView = rootView;
    this.imgToolsMenu = imgToolsMenu;
    this.layoutMainToolsMenu = layoutMainToolsMenu;
    this.textToolsMenu = textToolsMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so it always gets back the row rather than the parent. It
   * then attaches the row itself only when attachToParent is true, in which case parent must be
   * non-null.
   */
  @NonNull
  public static ItemRowNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowNearbyPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of these three lookups decides which child is named when more than one is
      // absent.
      id = R.id.img_toolsMenu;
      AppCompatImageView imgToolsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgToolsMenu == null) {
        break missingId;
      }

      id = R.id.layout_mainToolsMenu;
      LinearLayout layoutMainToolsMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainToolsMenu == null) {
        break missingId;
      }

      id = R.id.text_toolsMenu;
      TextView textToolsMenu = ViewBindings.findChildViewById(rootView, id);
      if (textToolsMenu == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after the children have been found.
      return new ItemRowNearbyPlacesBinding((LinearLayout) rootView, imgToolsMenu, layoutMainToolsMenu,
          textToolsMenu);
    }
    // Example: if text_toolsMenu is missing, id was last set to R.id.text_toolsMenu. The message
    // then ends in id/text_toolsMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
