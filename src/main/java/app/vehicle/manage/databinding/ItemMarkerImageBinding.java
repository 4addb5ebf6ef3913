/*
 * Wraps the item_marker_image layout, which holds one TouchImageView inside a LinearLayout root.
 * The inflate overloads inflate the layout and pass it to bind. bind finds the image by id, or
 * throws with the id's resource name if it is absent.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;
import app.vehicle.manage.TouchImageView;

public final class ItemMarkerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imgMarkerImageList;

  private ItemMarkerImageBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imgMarkerImageList) {
    this.rootView = rootView;
    this.imgMarkerImageList = imgMarkerImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the parent gives only layout params.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_marker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The view found under this id must be the app's TouchImageView type for the assignment to
      // succeed.
      id = R.id.img_markerImageList;
      TouchImageView imgMarkerImageList = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkerImageList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMarkerImageBinding((LinearLayout) rootView, imgMarkerImageList);
    }
    // With a single lookup, this always reports img_markerImageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
