/*
 * Binds the item_searched_place layout, a LinearLayout root with two required text views for a
 * place's address and name. bind casts the root, then resolves the address before the name. The
 * first one missing ends the lookup and is named in the thrown NullPointerException.
 * layoutMainSearchedPlaces is the root itself, so that field and getRoot return the same view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ItemSearchedPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMainSearchedPlaces;

  @NonNull
  public final TextView textSearchedPlaceAddress;

  @NonNull
  public final TextView textSearchedPlaceName;

  private ItemSearchedPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMainSearchedPlaces,
      @NonNull TextView textSearchedPlaceAddress, @NonNull TextView textSearchedPlaceName) {
    this.rootView = rootView;
    this.layoutMainSearchedPlaces = layoutMainSearchedPlaces;
    this.textSearchedPlaceAddress = textSearchedPlaceAddress;
    this.textSearchedPlaceName = textSearchedPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.item_searched_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedPlaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root serves as layoutMainSearchedPlaces directly. findChildViewById looks among the
      // root's descendants, so it would not match the root's own id.
      LinearLayout layoutMainSearchedPlaces = (LinearLayout) rootView;

      id = R.id.text_searchedPlaceAddress;
      TextView textSearchedPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSearchedPlaceAddress == null) {
        break missingId;
      }

      // This lookup is reached only when the address view exists. If both views are absent, the
      // exception names text_searchedPlaceAddress, because id was never advanced to this value.
      id = R.id.text_searchedPlaceName;
      TextView textSearchedPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textSearchedPlaceName == null) {
        break missingId;
      }

      return new ItemSearchedPlaceBinding((LinearLayout) rootView, layoutMainSearchedPlaces,
          textSearchedPlaceAddress, textSearchedPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
