/*
 * Gives typed access to the views of the activity_marker_info layout: an image view, a
 * RecyclerView and four TextViews under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind looks up the six required children one after another, and stops at
 * the first one that is missing. On success it returns a holder whose final fields keep those
 * exact view objects. On failure it throws a NullPointerException that names the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatImageView. The typed local in bind throws a ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final AppCompatImageView imgMarkerImageDownload;

  /**
   * The same typing rule applies: the view with id list_markerImages must be a RecyclerView, or
   * the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView listMarkerImages;

  @NonNull
  public final TextView textMarkerAddress;

  @NonNull
  public final TextView textMarkerDescription;

  @NonNull
  public final TextView textMarkerTime;

  @NonNull
  public final TextView textMarkerTitle;

  /**
   * Private, so every instance comes through bind with each argument already checked for null.
   */
  private ActivityMarkerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMarkerImageDownload, @NonNull RecyclerView listMarkerImages,
      @NonNull TextView textMarkerAddress, @NonNull TextView textMarkerDescription,
      @NonNull TextView textMarkerTime, @NonNull TextView textMarkerTitle) {
    this.rootView = rootView;
    this.imgMarkerImageDownload = imgMarkerImageDownload;
    this.listMarkerImages = listMarkerImages;
    this.textMarkerAddress = textMarkerAddress;
    this.textMarkerDescription = textMarkerDescription;
    this.textMarkerTime = textMarkerTime;
    this.textMarkerTitle = textMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and parent, if given, supplies only layout params. The root
   * is added to parent afterwards only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run from the image view through the four TextViews. For example, if
    // text_markerAddress and text_markerTitle are both absent, id is text_markerAddress at the
    // first break, so only that name is reported.
    missingId: {
      id = R.id.img_markerImageDownload;
      AppCompatImageView imgMarkerImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkerImageDownload == null) {
        break missingId;
      }

      id = R.id.list_markerImages;
      RecyclerView listMarkerImages = ViewBindings.findChildViewById(rootView, id);
      if (listMarkerImages == null) {
        break missingId;
      }

      id = R.id.text_markerAddress;
      TextView textMarkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerAddress == null) {
        break missingId;
      }

      id = R.id.text_markerDescription;
      TextView textMarkerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerDescription == null) {
        break missingId;
      }

      id = R.id.text_markerTime;
      TextView textMarkerTime = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerTime == null) {
        break missingId;
      }

      id = R.id.text_markerTitle;
      TextView textMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new ActivityMarkerInfoBinding((LinearLayout) rootView, imgMarkerImageDownload,
          listMarkerImages, textMarkerAddress, textMarkerDescription, textMarkerTime,
          textMarkerTitle);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception text
    // names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
