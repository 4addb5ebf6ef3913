/*
 * Binds the custom_marker_layout layout to its image and label views under a LinearLayout root.
 * inflate creates the view tree and delegates to bind. bind finds img_markerImage first and
 * text_markerLabel second, throwing a NullPointerException named after the first one missing. The
 * private constructor then stores both views with the root.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class CustomMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkerImage;

  @NonNull
  public final TextView textMarkerLabel;

  private CustomMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkerImage, @NonNull TextView textMarkerLabel) {
    this.rootView = rootView;
    this.imgMarkerImage = imgMarkerImage;
    this.textMarkerLabel = textMarkerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request, so bind sees the layout's own
    // root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break here jumps past the return to the error lines, where id still holds the failed
    // lookup.
    missingId: {
      id = R.id.img_markerImage;
      ImageView imgMarkerImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkerImage == null) {
        break missingId;
      }

      id = R.id.text_markerLabel;
      TextView textMarkerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerLabel == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found.
      return new CustomMarkerLayoutBinding((LinearLayout) rootView, imgMarkerImage,
          textMarkerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
