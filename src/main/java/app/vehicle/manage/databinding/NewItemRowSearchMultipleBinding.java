/*
 * Wraps the new_item_row_search_multiple layout: a LinearLayout root holding a selection-state
 * image and a name TextView. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the image first, then aliases the root, then finds the text. It returns the
 * holder once every step succeeds, or throws naming the id that was missing.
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

public final class NewItemRowSearchMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVehicleSelectedState;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root, not by
   * searching.
   */
  @NonNull
  public final LinearLayout layoutSearchItem;

  @NonNull
  public final TextView textSearchItemName;

  private NewItemRowSearchMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVehicleSelectedState,
      @NonNull LinearLayout layoutSearchItem, @NonNull TextView textSearchItemName) {
    this.rootView = rootView;
    this.imgVehicleSelectedState = imgVehicleSelectedState;
    this.layoutSearchItem = layoutSearchItem;
    this.textSearchItemName = textSearchItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemRowSearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemRowSearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root the parent's layout
    // params. The parent is only added to when attachToParent is true, and in that case it must
    // not be null.
    View root = inflater.inflate(R.layout.new_item_row_search_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemRowSearchMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.img_vehicleSelectedState;
      AppCompatImageView imgVehicleSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleSelectedState == null) {
        break missingId;
      }

      // The cast comes after the image lookup. A missing img_vehicleSelectedState is reported
      // before a wrongly typed root would throw ClassCastException.
      LinearLayout layoutSearchItem = (LinearLayout) rootView;

      id = R.id.text_searchItemName;
      TextView textSearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (textSearchItemName == null) {
        break missingId;
      }

      return new NewItemRowSearchMultipleBinding((LinearLayout) rootView, imgVehicleSelectedState,
          layoutSearchItem, textSearchItemName);
    }
    // id is whatever was set last before the break. If the image exists but text_searchItemName
    // does not, id equals R.id.text_searchItemName and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
