/*
 * Holds typed references to the views of the new_activity_reports layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a root it already has. bind
 * finds each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an error that names it. Otherwise it passes every view to the private constructor.
 * After that the instance only stores those references and hands back the root through getRoot.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there, so a binding keeps pointing at the views of the one hierarchy it was built from.
 */
public final class NewActivityReportsBinding implements ViewBinding {
  /**
   * The top-level view that bind received, cast to LinearLayout; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbKmReport;

  @NonNull
  public final CheckBox cbSelectAllVehicles;

  @NonNull
  public final RecyclerView dailyKmReport;

  @NonNull
  public final ImageView imgGetReports;

  @NonNull
  public final AppCompatImageView imgGoBackReport;

  @NonNull
  public final AppCompatImageView imgUserListReport;

  @NonNull
  public final LinearLayout layoutBranchesReport;

  @NonNull
  public final LinearLayout layoutDailyReportExtras;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutMainReports;

  @NonNull
  public final LinearLayout layoutOtherReports;

  @NonNull
  public final LinearLayout layoutRestReport;

  @NonNull
  public final NestedScrollView layoutScrollViewReport;

  @NonNull
  public final LinearLayout layoutSelectType;

  @NonNull
  public final LinearLayout layoutSelectVehicle;

  @NonNull
  public final LinearLayout layoutUserSelectionLayoutReport;

  @NonNull
  public final RecyclerView listReachabilityReport;

  @NonNull
  public final RecyclerView listStopReportList;

  @NonNull
  public final RecyclerView listSummaryReportList;

  @NonNull
  public final RecyclerView listTripReportList;

  @NonNull
  public final TextView textDeselectAllUsersReports;

  @NonNull
  public final TextView textPickDate;

  @NonNull
  public final TextView textReportReachability;

  @NonNull
  public final TextView textReportStops;

  @NonNull
  public final TextView textReportSummary;

  @NonNull
  public final TextView textReportTrips;

  @NonNull
  public final TextView textSearchedItemReports;

  @NonNull
  public final TextView textSelectedUserReport;

  @NonNull
  public final TextView txtReportType;

  @NonNull
  public final LinearLayout viewpagerUserReport;

  @NonNull
  public final TextView xVersionInfo;

  /**
   * Stores views that are already resolved and checks none of them, which is why only bind calls
   * it, after its own null checks.
   */
  private NewActivityReportsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbKmReport,
      @NonNull CheckBox cbSelectAllVehicles, @NonNull RecyclerView dailyKmReport,
      @NonNull ImageView imgGetReports, @NonNull AppCompatImageView imgGoBackReport,
      @NonNull AppCompatImageView imgUserListReport, @NonNull LinearLayout layoutBranchesReport,
      @NonNull LinearLayout layoutDailyReportExtras, @NonNull LinearLayout layoutMainReports,
      @NonNull LinearLayout layoutOtherReports, @NonNull LinearLayout layoutRestReport,
      @NonNull NestedScrollView layoutScrollViewReport, @NonNull LinearLayout layoutSelectType,
      @NonNull LinearLayout layoutSelectVehicle,
      @NonNull LinearLayout layoutUserSelectionLayoutReport,
      @NonNull RecyclerView listReachabilityReport, @NonNull RecyclerView listStopReportList,
      @NonNull RecyclerView listSummaryReportList, @NonNull RecyclerView listTripReportList,
      @NonNull TextView textDeselectAllUsersReports, @NonNull TextView textPickDate,
      @NonNull TextView textReportReachability, @NonNull TextView textReportStops,
      @NonNull TextView textReportSummary, @NonNull TextView textReportTrips,
      @NonNull TextView textSearchedItemReports, @NonNull TextView textSelectedUserReport,
      @NonNull TextView txtReportType, @NonNull LinearLayout viewpagerUserReport,
      @NonNull TextView xVersionInfo) {
    this.rootView = rootView;
    this.cbKmReport = cbKmReport;
    this.cbSelectAllVehicles = cbSelectAllVehicles;
    this.dailyKmReport = dailyKmReport;
    this.imgGetReports = imgGetReports;
    this.imgGoBackReport = imgGoBackReport;
    this.imgUserListReport = imgUserListReport;
    this.layoutBranchesReport = layoutBranchesReport;
    this.layoutDailyReportExtras = layoutDailyReportExtras;
    this.layoutMainReports = layoutMainReports;
    this.layoutOtherReports = layoutOtherReports;
    this.layoutRestReport = layoutRestReport;
    this.layoutScrollViewReport = layoutScrollViewReport;
    this.layoutSelectType = layoutSelectType;
    this.layoutSelectVehicle = layoutSelectVehicle;
    this.layoutUserSelectionLayoutReport = layoutUserSelectionLayoutReport;
    this.listReachabilityReport = listReachabilityReport;
    this.listStopReportList = listStopReportList;
    this.listSummaryReportList = listSummaryReportList;
    this.listTripReportList = listTripReportList;
    this.textDeselectAllUsersReports = textDeselectAllUsersReports;
    this.textPickDate = textPickDate;
    this.textReportReachability = textReportReachability;
    this.textReportStops = textReportStops;
    this.textReportSummary = textReportSummary;
    this.textReportTrips = textReportTrips;
    this.textSearchedItemReports = textSearchedItemReports;
    this.textSelectedUserReport = textSelectedUserReport;
    this.txtReportType = txtReportType;
    this.viewpagerUserReport = viewpagerUserReport;
    this.xVersionInfo = xVersionInfo;
  }

  /**
   * Returns the same LinearLayout that bind was given, so changes made through it act on the live
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no container to apply to
   * and the view is not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static NewActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit that container, while the false
   * argument stops the inflater from adding the view itself; adding happens only through the
   * explicit check below.
   */
  @NonNull
  public static NewActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_reports, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it with no check;
    // a null parent with true throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs, so if a required id is missing, the exception
    // is thrown with the view still attached.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; findChildViewById searches below
   * rootView, and rootView itself must be a LinearLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static NewActivityReportsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    // Lookups run in declaration order, so when several ids are missing only the first is
    // reported; with both checkboxes absent, the error names cb_kmReport and never reaches
    // cb_selectAllVehicles.
    missingId: {
      id = R.id.cb_kmReport;
      // findChildViewById returns a generic type, so the cast to CheckBox happens at this
      // assignment; a view with this id but a different class fails here with ClassCastException
      // instead of reaching the null check.
      CheckBox cbKmReport = ViewBindings.findChildViewById(rootView, id);
      if (cbKmReport == null) {
        break missingId;
      }

      id = R.id.cb_selectAllVehicles;
      CheckBox cbSelectAllVehicles = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAllVehicles == null) {
        break missingId;
      }

      id = R.id.dailyKmReport;
      RecyclerView dailyKmReport = ViewBindings.findChildViewById(rootView, id);
      if (dailyKmReport == null) {
        break missingId;
      }

      id = R.id.img_getReports;
      ImageView imgGetReports = ViewBindings.findChildViewById(rootView, id);
      if (imgGetReports == null) {
        break missingId;
      }

      id = R.id.img_goBackReport;
      AppCompatImageView imgGoBackReport = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackReport == null) {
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

      id = R.id.layout_dailyReportExtras;
      LinearLayout layoutDailyReportExtras = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyReportExtras == null) {
        break missingId;
      }

      // The root also serves as layoutMainReports, with no lookup; because this cast runs before
      // the remaining lookups, a root that is not a LinearLayout fails here with
      // ClassCastException even when later ids are also absent.
      LinearLayout layoutMainReports = (LinearLayout) rootView;

      id = R.id.layout_otherReports;
      LinearLayout layoutOtherReports = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReports == null) {
        break missingId;
      }

      id = R.id.layout_restReport;
      LinearLayout layoutRestReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestReport == null) {
        break missingId;
      }

      id = R.id.layout_scrollViewReport;
      // NestedScrollView is the only scroll container bound here; like every other lookup, it is
      // matched by id anywhere below the root, not only as a direct child.
      NestedScrollView layoutScrollViewReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewReport == null) {
        break missingId;
      }

      id = R.id.layout_selectType;
      LinearLayout layoutSelectType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectType == null) {
        break missingId;
      }

      id = R.id.layout_selectVehicle;
      LinearLayout layoutSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectVehicle == null) {
        break missingId;
      }

      id = R.id.layout_userSelectionLayoutReport;
      LinearLayout layoutUserSelectionLayoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSelectionLayoutReport == null) {
        break missingId;
      }

      id = R.id.listReachabilityReport;
      RecyclerView listReachabilityReport = ViewBindings.findChildViewById(rootView, id);
      if (listReachabilityReport == null) {
        break missingId;
      }

      id = R.id.list_stopReportList;
      RecyclerView listStopReportList = ViewBindings.findChildViewById(rootView, id);
      if (listStopReportList == null) {
        break missingId;
      }

      id = R.id.list_summaryReportList;
      RecyclerView listSummaryReportList = ViewBindings.findChildViewById(rootView, id);
      if (listSummaryReportList == null) {
        break missingId;
      }

      id = R.id.list_tripReportList;
      RecyclerView listTripReportList = ViewBindings.findChildViewById(rootView, id);
      if (listTripReportList == null) {
        break missingId;
      }

      id = R.id.text_deselectAllUsersReports;
      TextView textDeselectAllUsersReports = ViewBindings.findChildViewById(rootView, id);
      if (textDeselectAllUsersReports == null) {
        break missingId;
      }

      id = R.id.text_pickDate;
      TextView textPickDate = ViewBindings.findChildViewById(rootView, id);
      if (textPickDate == null) {
        break missingId;
      }

      id = R.id.text_reportReachability;
      TextView textReportReachability = ViewBindings.findChildViewById(rootView, id);
      if (textReportReachability == null) {
        break missingId;
      }

      id = R.id.text_reportStops;
      TextView textReportStops = ViewBindings.findChildViewById(rootView, id);
      if (textReportStops == null) {
        break missingId;
      }

      id = R.id.text_reportSummary;
      TextView textReportSummary = ViewBindings.findChildViewById(rootView, id);
      if (textReportSummary == null) {
        break missingId;
      }

      id = R.id.text_reportTrips;
      TextView textReportTrips = ViewBindings.findChildViewById(rootView, id);
      if (textReportTrips == null) {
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

      id = R.id.txtReportType;
      TextView txtReportType = ViewBindings.findChildViewById(rootView, id);
      if (txtReportType == null) {
        break missingId;
      }

      id = R.id.viewpager_userReport;
      LinearLayout viewpagerUserReport = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerUserReport == null) {
        break missingId;
      }

      id = R.id.x_version_info;
      TextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView goes in twice, once as the private
      // root and once as layoutMainReports.
      return new NewActivityReportsBinding((LinearLayout) rootView, cbKmReport, cbSelectAllVehicles,
          dailyKmReport, imgGetReports, imgGoBackReport, imgUserListReport, layoutBranchesReport,
          layoutDailyReportExtras, layoutMainReports, layoutOtherReports, layoutRestReport,
          layoutScrollViewReport, layoutSelectType, layoutSelectVehicle,
          layoutUserSelectionLayoutReport, listReachabilityReport, listStopReportList,
          listSummaryReportList, listTripReportList, textDeselectAllUsersReports, textPickDate,
          textReportReachability, textReportStops, textReportSummary, textReportTrips,
          textSearchedItemReports, textSelectedUserReport, txtReportType, viewpagerUserReport,
          xVersionInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing
    // x_version_info gives a name ending in id/x_version_info, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a binding with every field filled
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
