/*
 * Binds the photo_marker layout, rooted at a RelativeLayout, to two ImageViews and a TextView.
 * inflate builds the tree, and bind resolves three IDs in order, returning a binding or throwing
 * with the first missing ID's name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class PhotoMarkerBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot() returns a RelativeLayout, and bind's cast requires the
   * layout's root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgm;

  @NonNull
  public final TextView textMarkerLabel;

  /**
   * Called only from bind, once all three views have been found.
   */
  private PhotoMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMarker,
      @NonNull ImageView imgm, @NonNull TextView textMarkerLabel) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.imgm = imgm;
    this.textMarkerLabel = textMarkerLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, if asked for, is a separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The order img_marker, imgm, text_markerLabel decides which ID is named when several are
    // missing: only the first is reported.
    missingId: {
      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.imgm;
      ImageView imgm = ViewBindings.findChildViewById(rootView, id);
      if (imgm == null) {
        break missingId;
      }

      id = R.id.text_markerLabel;
      TextView textMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerLabel == null) {
        break missingId;
      }

      return new PhotoMarkerBinding((RelativeLayout) rootView, imgMarker, imgm, textMarkerLabel);
    }
    // id here is the ID of the lookup that returned null, and getResourceName gives its readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
