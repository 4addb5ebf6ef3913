package app.vehicle.manage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReportsActivity's report tabs, date and vehicle pickers, user tree and report lists, and
 * its click handlers.
 */
public class ReportsActivity_ViewBinding implements Unbinder {
  private ReportsActivity target;

  private View view7f0e0665;

  private View view7f0e0387;

  private View view7f0e0388;

  private View view7f0e0384;

  private View view7f0e066d;

  private View view7f0e066b;

  private View view7f0e066c;

  private View view7f0e0669;

  private View view7f0e038b;

  private View view7f0e065f;

  private View view7f0e066a;

  private View view7f0e0674;

  private View view7f0e0675;

  public ReportsActivity_ViewBinding(ReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
    this.target = target;

    View view;
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.x_version_info, "field 'versionInfo'", TextView.class);
    target.listReachabilityReportRecycler = Utils.findRequiredViewAsType(source, R.id.listReachabilityReport, "field 'listReachabilityReportRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_otherReports, "field 'layout_otherReports' and method 'onClickOtherReports'");
    target.layout_otherReports = Utils.castView(view, R.id.layout_otherReports, "field 'layout_otherReports'", LinearLayout.class);
    view7f0e0665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_searchedItemReports, "field 'searchedVehicle' and method 'onClickSelectVehicle'");
    target.searchedVehicle = Utils.castView(view, R.id.text_searchedItemReports, "field 'searchedVehicle'", TextView.class);
    view7f0e0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectVehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_selectedUserReport, "field 'mViewUserList' and method 'onClickSelectedUserReport'");
    target.mViewUserList = Utils.castView(view, R.id.text_selectedUserReport, "field 'mViewUserList'", TextView.class);
    view7f0e0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectedUserReport();
      }
    });
    target.mUserPager = Utils.findRequiredViewAsType(source, R.id.viewpager_userReport, "field 'mUserPager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_userListReport, "field 'mViewVehicleImage' and method 'onClickUserListReport'");
    target.mViewVehicleImage = Utils.castView(view, R.id.img_userListReport, "field 'mViewVehicleImage'", ImageView.class);
    view7f0e0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserListReport();
      }
    });
    target.mUserSelectionLayout = Utils.findRequiredViewAsType(source, R.id.layout_userSelectionLayoutReport, "field 'mUserSelectionLayout'", LinearLayout.class);
    target.branchLayout = Utils.findRequiredViewAsType(source, R.id.layout_branchesReport, "field 'branchLayout'", LinearLayout.class);
    target.layout_dailyReportExtras = Utils.findRequiredViewAsType(source, R.id.layout_dailyReportExtras, "field 'layout_dailyReportExtras'", LinearLayout.class);
    target.reportRest = Utils.findRequiredViewAsType(source, R.id.layout_restReport, "field 'reportRest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_reportTrips, "field 'mTripText' and method 'onClickTrip'");
    target.mTripText = Utils.castView(view, R.id.text_reportTrips, "field 'mTripText'", TextView.class);
    view7f0e066d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reportStops, "field 'mStoptext' and method 'onClickStop'");
    target.mStoptext = Utils.castView(view, R.id.text_reportStops, "field 'mStoptext'", TextView.class);
    view7f0e066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStop();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reportSummary, "field 'mSummaryText' and method 'onClickSummary'");
    target.mSummaryText = Utils.castView(view, R.id.text_reportSummary, "field 'mSummaryText'", TextView.class);
    view7f0e066c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSummary();
      }
    });
    target.layout_mainReports = Utils.findRequiredViewAsType(source, R.id.layout_mainReports, "field 'layout_mainReports'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_pickDate, "field 'mSelectedDate' and method 'onClickPickDate'");
    target.mSelectedDate = Utils.castView(view, R.id.text_pickDate, "field 'mSelectedDate'", TextView.class);
    view7f0e0669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPickDate();
      }
    });
    target.mStopReportList = Utils.findRequiredViewAsType(source, R.id.list_stopReportList, "field 'mStopReportList'", RecyclerView.class);
    target.mSummaryReportRecycler = Utils.findRequiredViewAsType(source, R.id.list_summaryReportList, "field 'mSummaryReportRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollViewReport, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_deselectAllUsersReports, "field 'mDeselectAllUsers' and method 'onClickDeselectAllUsers'");
    target.mDeselectAllUsers = Utils.castView(view, R.id.text_deselectAllUsersReports, "field 'mDeselectAllUsers'", TextView.class);
    view7f0e038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeselectAllUsers();
      }
    });
    target.mTripReportList = Utils.findRequiredViewAsType(source, R.id.list_tripReportList, "field 'mTripReportList'", RecyclerView.class);
    target.cb_selectAllVehicles = Utils.findRequiredViewAsType(source, R.id.cb_selectAllVehicles, "field 'cb_selectAllVehicles'", CheckBox.class);
    target.cb_kmReport = Utils.findRequiredViewAsType(source, R.id.cb_kmReport, "field 'cb_kmReport'", CheckBox.class);
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickGoBack'");
    view7f0e065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reportReachability, "method 'onClickReachability'");
    view7f0e066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReachability();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_getReports, "method 'onClickGetReports'");
    view7f0e0674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_selectReportType, "method 'selectReportType'");
    view7f0e0675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReportType();
      }
    });
  }

  @Override
  public void unbind() {
    ReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionInfo = null;
    target.listReachabilityReportRecycler = null;
    target.layout_otherReports = null;
    target.searchedVehicle = null;
    target.mViewUserList = null;
    target.mUserPager = null;
    target.mViewVehicleImage = null;
    target.mUserSelectionLayout = null;
    target.branchLayout = null;
    target.layout_dailyReportExtras = null;
    target.reportRest = null;
    target.mTripText = null;
    target.mStoptext = null;
    target.mSummaryText = null;
    target.layout_mainReports = null;
    target.mSelectedDate = null;
    target.mStopReportList = null;
    target.mSummaryReportRecycler = null;
    target.scrollView = null;
    target.mDeselectAllUsers = null;
    target.mTripReportList = null;
    target.cb_selectAllVehicles = null;
    target.cb_kmReport = null;
    target.txtReportType = null;

    view7f0e0665.setOnClickListener(null);
    view7f0e0665 = null;
    view7f0e0387.setOnClickListener(null);
    view7f0e0387 = null;
    view7f0e0388.setOnClickListener(null);
    view7f0e0388 = null;
    view7f0e0384.setOnClickListener(null);
    view7f0e0384 = null;
    view7f0e066d.setOnClickListener(null);
    view7f0e066d = null;
    view7f0e066b.setOnClickListener(null);
    view7f0e066b = null;
    view7f0e066c.setOnClickListener(null);
    view7f0e066c = null;
    view7f0e0669.setOnClickListener(null);
    view7f0e0669 = null;
    view7f0e038b.setOnClickListener(null);
    view7f0e038b = null;
    view7f0e065f.setOnClickListener(null);
    view7f0e065f = null;
    view7f0e066a.setOnClickListener(null);
    view7f0e066a = null;
    view7f0e0674.setOnClickListener(null);
    view7f0e0674 = null;
    view7f0e0675.setOnClickListener(null);
    view7f0e0675 = null;
  }
}
