/*
 * Binds new_activity_watch_images_list, a LinearLayout root with a back image and a RecyclerView,
 * into final fields. Either inflate overload inflates without attaching, adds the root to the
 * parent if asked, and calls bind. bind resolves both ids in order, throws on the first absent
 * one, and otherwise builds the instance.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityWatchImagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackAlbum;

  /**
   * Holds the list view only. The caller must set an adapter and a layout manager before any items
   * appear.
   */
  @NonNull
  public final RecyclerView listWatchImages;

  private NewActivityWatchImagesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackAlbum, @NonNull RecyclerView listWatchImages) {
    this.rootView = rootView;
    this.imgGoBackAlbum = imgGoBackAlbum;
    this.listWatchImages = listWatchImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityWatchImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityWatchImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_watch_images_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityWatchImagesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_goBackAlbum;
      AppCompatImageView imgGoBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackAlbum == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names img_goBackAlbum, not this id.
      id = R.id.list_watchImages;
      RecyclerView listWatchImages = ViewBindings.findChildViewById(rootView, id);
      if (listWatchImages == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new NewActivityWatchImagesListBinding((LinearLayout) rootView, imgGoBackAlbum,
          listWatchImages);
    }
    // id still holds the id that failed, and getResourceName expands it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
