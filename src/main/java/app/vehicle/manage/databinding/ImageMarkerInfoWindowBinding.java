/*
 * Binds the image_marker_info_window layout, exposing its LinearLayout root and two required
 * TextViews. inflate creates the view and delegates to bind, which looks up both children. If
 * either lookup fails, bind throws a NullPointerException naming the absent one, so a constructed
 * binding never holds a null view.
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

public final class ImageMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMarkerTitle;

  /**
   * Only bind calls this, after both children were found.
   */
  private ImageMarkerInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImageCount, @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.tvImageCount = tvImageCount;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent set to false.
   */
  @NonNull
  public static ImageMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root. When attaching is requested,
    // the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.image_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMarkerInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // tv_imageCount is tried before tv_markerTitle, so if both are missing the message names
      // tv_imageCount.
      id = R.id.tv_imageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_markerTitle;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new ImageMarkerInfoWindowBinding((LinearLayout) rootView, tvImageCount, tvMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
