/*
 * Gives typed access to the three views of the activity_poi_list layout, two image views and a
 * RecyclerView. The inflate overloads build the tree and call bind, which finds each view by id,
 * throws on the first one missing, and otherwise builds the binding. getRoot returns the
 * LinearLayout root.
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

public final class ActivityPoiListBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout rather than RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddPoi;

  @NonNull
  public final AppCompatImageView imgGoBackPOI;

  @NonNull
  public final RecyclerView listPoi;

  private ActivityPoiListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAddPoi, @NonNull AppCompatImageView imgGoBackPOI,
      @NonNull RecyclerView listPoi) {
    this.rootView = rootView;
    this.imgAddPoi = imgAddPoi;
    this.imgGoBackPOI = imgGoBackPOI;
    this.listPoi = listPoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root. Attaching is done by hand below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the lookup that failed, so the error message names it.
    missingId: {
      id = R.id.img_addPoi;
      AppCompatImageView imgAddPoi = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPoi == null) {
        break missingId;
      }

      id = R.id.img_goBackPOI;
      AppCompatImageView imgGoBackPOI = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPOI == null) {
        break missingId;
      }

      // For example, if only list_poi is missing, the two image lookups succeed, and the message
      // names list_poi.
      id = R.id.list_poi;
      RecyclerView listPoi = ViewBindings.findChildViewById(rootView, id);
      if (listPoi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ActivityPoiListBinding((LinearLayout) rootView, imgAddPoi, imgGoBackPOI, listPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
