/*
 * Binds the activity_road_side_services layout to non-null references to ten of its child views,
 * and keeps the layout's LinearLayout root separately for getRoot. Callers get an instance from
 * inflate, which builds the view tree from the layout resource, or from bind, which wraps a tree
 * that is already inflated. Both inflate overloads end in bind, so every instance has passed the
 * same lookup of all ten IDs. The constructor is private and only bind calls it, so no instance
 * holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityRoadSideServicesBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the given root to that type; getRoot
   * returns it with the same narrowed type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackRoadsideServices;

  @NonNull
  public final AppCompatImageView imgUserListReport;

  @NonNull
  public final LinearLayout layoutBranchesReport;

  @NonNull
  public final NestedScrollView layoutScrollViewReport;

  @NonNull
  public final LinearLayout layoutUserSelectionLayoutReport;

  @NonNull
  public final RecyclerView recyclerRoadsideServices;

  @NonNull
  public final TextView textDeselectAllUsersReports;

  @NonNull
  public final TextView textSearchedItemReports;

  @NonNull
  public final TextView textSelectedUserReport;

  @NonNull
  public final LinearLayout viewpagerUserReport;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * and never null.
   */
  private ActivityRoadSideServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGoBackRoadsideServices,
      @NonNull AppCompatImageView imgUserListReport, @NonNull LinearLayout layoutBranchesReport,
      @NonNull NestedScrollView layoutScrollViewReport,
      @NonNull LinearLayout layoutUserSelectionLayoutReport,
      @NonNull RecyclerView recyclerRoadsideServices,
      @NonNull TextView textDeselectAllUsersReports, @NonNull TextView textSearchedItemReports,
      @NonNull TextView textSelectedUserReport, @NonNull LinearLayout viewpagerUserReport) {
    this.rootView = rootView;
    this.imgGoBackRoadsideServices = imgGoBackRoadsideServices;
    this.imgUserListReport = imgUserListReport;
    this.layoutBranchesReport = layoutBranchesReport;
    this.layoutScrollViewReport = layoutScrollViewReport;
    this.layoutUserSelectionLayoutReport = layoutUserSelectionLayoutReport;
    this.recyclerRoadsideServices = recyclerRoadsideServices;
    this.textDeselectAllUsersReports = textDeselectAllUsersReports;
    this.textSearchedItemReports = textSearchedItemReports;
    this.textSelectedUserReport = textSelectedUserReport;
    this.viewpagerUserReport = viewpagerUserReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadSideServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadSideServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, and bind needs that root; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_road_side_services, parent, false);
    if (attachToParent) {
      // The view is attached by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadSideServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // A break leaves this block and skips the return, and id still holds the ID that was not
    // found. For example, if text_searchedItemReports is absent, the seven lookups before it
    // succeed, id stays at R.id.text_searchedItemReports, and the exception names that ID.
    missingId: {
      id = R.id.img_goBackRoadsideServices;
      // findChildViewById searches the root's descendants, and the declared type of the local
      // drives its generic result. A view of another class under this ID therefore throws
      // ClassCastException here instead of reaching the missing-view path.
      AppCompatImageView imgGoBackRoadsideServices = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackRoadsideServices == null) {
        break missingId;
      }

      id = R.id.img_userListReport;
      AppCompatImageView imgUserListReport = ViewBindings.findChildViewById(rootView, id);
      if (imgUserListReport == null) {
        break missingId;
      }

      id = R.id.layout_branchesReport;
      LinearLayout layoutBranchesReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchesReport == null) {
        break missingId;
      }

      id = R.id.layout_scrollViewReport;
      NestedScrollView layoutScrollViewReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewReport == null) {
        break missingId;
      }

      id = R.id.layout_userSelectionLayoutReport;
      LinearLayout layoutUserSelectionLayoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSelectionLayoutReport == null) {
        break missingId;
      }

      id = R.id.recycler_roadside_services;
      RecyclerView recyclerRoadsideServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoadsideServices == null) {
        break missingId;
      }

      id = R.id.text_deselectAllUsersReports;
      TextView textDeselectAllUsersReports = ViewBindings.findChildViewById(rootView, id);
      if (textDeselectAllUsersReports == null) {
        break missingId;
      }

      id = R.id.text_searchedItemReports;
      TextView textSearchedItemReports = ViewBindings.findChildViewById(rootView, id);
      if (textSearchedItemReports == null) {
        break missingId;
      }

      id = R.id.text_selectedUserReport;
      TextView textSelectedUserReport = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedUserReport == null) {
        break missingId;
      }

      id = R.id.viewpager_userReport;
      LinearLayout viewpagerUserReport = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerUserReport == null) {
        break missingId;
      }

      // The cast is unchecked at compile time, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityRoadSideServicesBinding((LinearLayout) rootView,
          imgGoBackRoadsideServices, imgUserListReport, layoutBranchesReport,
          layoutScrollViewReport, layoutUserSelectionLayoutReport, recyclerRoadsideServices,
          textDeselectAllUsersReports, textSearchedItemReports, textSelectedUserReport,
          viewpagerUserReport);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
