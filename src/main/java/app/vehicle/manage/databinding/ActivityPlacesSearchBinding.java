/*
 * Binds the places-search layout: a search EditText, two AppCompatImageViews, a RecyclerView for
 * results and a ProgressBar, all children of a root LinearLayout. inflate builds the tree from the
 * layout and passes it to bind. bind resolves the five children by id in a fixed order and returns
 * a binding only when every one is found; otherwise it throws, naming the first missing id.
 * Screens use the public fields directly instead of calling findViewById themselves.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityPlacesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reference into the inflated tree; text typed here is read from this view, and the binding
   * stores no copy of it.
   */
  @NonNull
  public final EditText edtPlacesSearch;

  @NonNull
  public final AppCompatImageView imgCancelPlaceSearch;

  @NonNull
  public final AppCompatImageView imgResetPlaceSearch;

  @NonNull
  public final RecyclerView listSearchedPlaces;

  @NonNull
  public final ProgressBar progressPlacesSearch;

  private ActivityPlacesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPlacesSearch, @NonNull AppCompatImageView imgCancelPlaceSearch,
      @NonNull AppCompatImageView imgResetPlaceSearch, @NonNull RecyclerView listSearchedPlaces,
      @NonNull ProgressBar progressPlacesSearch) {
    this.rootView = rootView;
    this.edtPlacesSearch = edtPlacesSearch;
    this.imgCancelPlaceSearch = imgCancelPlaceSearch;
    this.imgResetPlaceSearch = imgResetPlaceSearch;
    this.listSearchedPlaces = listSearchedPlaces;
    this.progressPlacesSearch = progressPlacesSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters; the caller must place it
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. It receives the root on the next
    // lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_places_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Checks run top to bottom. If list_searchedPlaces and progress_placesSearch are both absent,
    // the exception names list_searchedPlaces, and the progress bar is never looked up.
    missingId: {
      id = R.id.edt_placesSearch;
      EditText edtPlacesSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtPlacesSearch == null) {
        break missingId;
      }

      id = R.id.img_cancelPlaceSearch;
      AppCompatImageView imgCancelPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelPlaceSearch == null) {
        break missingId;
      }

      id = R.id.img_resetPlaceSearch;
      AppCompatImageView imgResetPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgResetPlaceSearch == null) {
        break missingId;
      }

      id = R.id.list_searchedPlaces;
      RecyclerView listSearchedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (listSearchedPlaces == null) {
        break missingId;
      }

      id = R.id.progress_placesSearch;
      ProgressBar progressPlacesSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressPlacesSearch == null) {
        break missingId;
      }

      // All five children are non-null here. The root must be a LinearLayout for the cast to
      // succeed; otherwise ClassCastException is thrown.
      return new ActivityPlacesSearchBinding((LinearLayout) rootView, edtPlacesSearch,
          imgCancelPlaceSearch, imgResetPlaceSearch, listSearchedPlaces, progressPlacesSearch);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName converts it to
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
