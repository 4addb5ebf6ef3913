/*
 * Binds the row used for a report entry and exposes 27 child views: text fields for times,
 * addresses, distance, average speed, marker count, idle time and safety figures, plus the
 * LinearLayout containers and separators that group them. Both inflate overloads inflate the row
 * layout and pass the root to bind, and bind can also be called directly on an inflated view. bind
 * looks up every child by id in one chain. It passes them to the private constructor only when all
 * 27 are present, so each public field of a returned binding is non-null.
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

/**
 * Fields are final and filled once in the constructor, so a binding keeps pointing at the views
 * found when it was built, even if the view tree later changes.
 */
public final class NewItemReportRowBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorCode;

  @NonNull
  public final TextView drivingSafetyScore;

  @NonNull
  public final LinearLayout extraInfo;

  @NonNull
  public final TextView idleTime;

  @NonNull
  public final ImageView imgConnector;

  @NonNull
  public final LinearLayout layoutAvgSpeedReport;

  @NonNull
  public final LinearLayout layoutDistanceReport;

  @NonNull
  public final LinearLayout layoutEndLinear;

  @NonNull
  public final LinearLayout layoutMarkerDownload;

  @NonNull
  public final LinearLayout layoutMarkerReport;

  @NonNull
  public final LinearLayout layoutReportRow;

  @NonNull
  public final LinearLayout layoutSeperation1;

  @NonNull
  public final LinearLayout layoutSeperation2;

  @NonNull
  public final LinearLayout layoutSeperation3;

  @NonNull
  public final LinearLayout layoutTimeLayout;

  @NonNull
  public final TextView safeEventCount;

  @NonNull
  public final LinearLayout safeEventCountLayout;

  @NonNull
  public final TextView textReportAvgSpeed;

  @NonNull
  public final TextView textReportDistance;

  @NonNull
  public final TextView textReportEndAddress;

  @NonNull
  public final TextView textReportEndTime;

  @NonNull
  public final TextView textReportMarkerCount;

  @NonNull
  public final TextView textReportRowDate;

  @NonNull
  public final TextView textReportRowVehicle;

  @NonNull
  public final TextView textReportStartAddress;

  @NonNull
  public final TextView textReportStartTime;

  @NonNull
  public final TextView textReportTime;

  /**
   * Parameter order must match the argument list in bind, field for field. Many neighbours share a
   * type, e.g. textReportEndAddress and textReportEndTime are both TextView, so swapping two of
   * them still compiles but sends text to the wrong view.
   */
  private NewItemReportRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout colorCode,
      @NonNull TextView drivingSafetyScore, @NonNull LinearLayout extraInfo,
      @NonNull TextView idleTime, @NonNull ImageView imgConnector,
      @NonNull LinearLayout layoutAvgSpeedReport, @NonNull LinearLayout layoutDistanceReport,
      @NonNull LinearLayout layoutEndLinear, @NonNull LinearLayout layoutMarkerDownload,
      @NonNull LinearLayout layoutMarkerReport, @NonNull LinearLayout layoutReportRow,
      @NonNull LinearLayout layoutSeperation1, @NonNull LinearLayout layoutSeperation2,
      @NonNull LinearLayout layoutSeperation3, @NonNull LinearLayout layoutTimeLayout,
      @NonNull TextView safeEventCount, @NonNull LinearLayout safeEventCountLayout,
      @NonNull TextView textReportAvgSpeed, @NonNull TextView textReportDistance,
      @NonNull TextView textReportEndAddress, @NonNull TextView textReportEndTime,
      @NonNull TextView textReportMarkerCount, @NonNull TextView textReportRowDate,
      @NonNull TextView textReportRowVehicle, @NonNull TextView textReportStartAddress,
      @NonNull TextView textReportStartTime, @NonNull TextView textReportTime) {
    // Plain one-to-one copies with no checks; every argument was already checked against null in
    // bind.
    this.rootView = rootView;
    this.colorCode = colorCode;
    this.drivingSafetyScore = drivingSafetyScore;
    this.extraInfo = extraInfo;
    this.idleTime = idleTime;
    this.imgConnector = imgConnector;
    this.layoutAvgSpeedReport = layoutAvgSpeedReport;
    this.layoutDistanceReport = layoutDistanceReport;
    this.layoutEndLinear = layoutEndLinear;
    this.layoutMarkerDownload = layoutMarkerDownload;
    this.layoutMarkerReport = layoutMarkerReport;
    this.layoutReportRow = layoutReportRow;
    this.layoutSeperation1 = layoutSeperation1;
    this.layoutSeperation2 = layoutSeperation2;
    this.layoutSeperation3 = layoutSeperation3;
    this.layoutTimeLayout = layoutTimeLayout;
    this.safeEventCount = safeEventCount;
    this.safeEventCountLayout = safeEventCountLayout;
    this.textReportAvgSpeed = textReportAvgSpeed;
    this.textReportDistance = textReportDistance;
    this.textReportEndAddress = textReportEndAddress;
    this.textReportEndTime = textReportEndTime;
    this.textReportMarkerCount = textReportMarkerCount;
    this.textReportRowDate = textReportRowDate;
    this.textReportRowVehicle = textReportRowVehicle;
    this.textReportStartAddress = textReportStartAddress;
    this.textReportStartTime = textReportStartTime;
    this.textReportTime = textReportTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate layout params from the
    // parent without attaching the row; attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.new_item_report_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a row with a missing child may already be in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static NewItemReportRowBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    // The 27 lookups run in alphabetical order of field name, not in the order the views appear in
    // the layout, so when several are missing the first one alphabetically is the one reported.
    missingId: {
      // Each lookup searches the view tree for one id. The chain stops at the first null, so the
      // lookups after it never run.
      id = R.id.color_code;
      LinearLayout colorCode = ViewBindings.findChildViewById(rootView, id);
      if (colorCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type becomes an implicit cast; a view
      // with this id that is not a TextView throws ClassCastException here instead of being
      // treated as missing.
      id = R.id.driving_safety_score;
      TextView drivingSafetyScore = ViewBindings.findChildViewById(rootView, id);
      if (drivingSafetyScore == null) {
        break missingId;
      }

      id = R.id.extra_info;
      LinearLayout extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.idle_time;
      TextView idleTime = ViewBindings.findChildViewById(rootView, id);
      if (idleTime == null) {
        break missingId;
      }

      id = R.id.img_connector;
      ImageView imgConnector = ViewBindings.findChildViewById(rootView, id);
      if (imgConnector == null) {
        break missingId;
      }

      id = R.id.layout_avgSpeedReport;
      LinearLayout layoutAvgSpeedReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgSpeedReport == null) {
        break missingId;
      }

      id = R.id.layout_distanceReport;
      LinearLayout layoutDistanceReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistanceReport == null) {
        break missingId;
      }

      id = R.id.layout_endLinear;
      LinearLayout layoutEndLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndLinear == null) {
        break missingId;
      }

      id = R.id.layout_markerDownload;
      LinearLayout layoutMarkerDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkerDownload == null) {
        break missingId;
      }

      id = R.id.layout_markerReport;
      LinearLayout layoutMarkerReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkerReport == null) {
        break missingId;
      }

      // layoutReportRow is found by id like the other children, so it is held apart from rootView
      // even though both are LinearLayouts.
      id = R.id.layout_reportRow;
      LinearLayout layoutReportRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportRow == null) {
        break missingId;
      }

      // The three separator containers use separate ids and fields; each one must exist in the
      // layout even if a caller never touches it.
      id = R.id.layout_seperation1;
      LinearLayout layoutSeperation1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperation1 == null) {
        break missingId;
      }

      id = R.id.layout_seperation2;
      LinearLayout layoutSeperation2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperation2 == null) {
        break missingId;
      }

      id = R.id.layout_seperation3;
      LinearLayout layoutSeperation3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperation3 == null) {
        break missingId;
      }

      id = R.id.layout_timeLayout;
      LinearLayout layoutTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLayout == null) {
        break missingId;
      }

      id = R.id.safe_event_count;
      TextView safeEventCount = ViewBindings.findChildViewById(rootView, id);
      if (safeEventCount == null) {
        break missingId;
      }

      // safe_event_count and safe_event_count_layout are different ids with different types,
      // TextView and LinearLayout; if they were swapped in the layout, the typed assignments would
      // throw ClassCastException.
      id = R.id.safe_event_count_layout;
      LinearLayout safeEventCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeEventCountLayout == null) {
        break missingId;
      }

      id = R.id.text_reportAvgSpeed;
      TextView textReportAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textReportAvgSpeed == null) {
        break missingId;
      }

      id = R.id.text_reportDistance;
      TextView textReportDistance = ViewBindings.findChildViewById(rootView, id);
      if (textReportDistance == null) {
        break missingId;
      }

      id = R.id.text_reportEndAddress;
      TextView textReportEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (textReportEndAddress == null) {
        break missingId;
      }

      id = R.id.text_reportEndTime;
      TextView textReportEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportEndTime == null) {
        break missingId;
      }

      id = R.id.text_reportMarkerCount;
      TextView textReportMarkerCount = ViewBindings.findChildViewById(rootView, id);
      if (textReportMarkerCount == null) {
        break missingId;
      }

      id = R.id.text_reportRowDate;
      TextView textReportRowDate = ViewBindings.findChildViewById(rootView, id);
      if (textReportRowDate == null) {
        break missingId;
      }

      id = R.id.text_reportRowVehicle;
      TextView textReportRowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textReportRowVehicle == null) {
        break missingId;
      }

      id = R.id.text_reportStartAddress;
      TextView textReportStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textReportStartAddress == null) {
        break missingId;
      }

      id = R.id.text_reportStartTime;
      TextView textReportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportStartTime == null) {
        break missingId;
      }

      // The last lookup: if all earlier ones succeed and only this fails, id is
      // R.id.text_reportTime when the block exits.
      id = R.id.text_reportTime;
      TextView textReportTime = ViewBindings.findChildViewById(rootView, id);
      if (textReportTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The rootView cast needs a LinearLayout
      // root, or it throws ClassCastException.
      return new NewItemReportRowBinding((LinearLayout) rootView, colorCode, drivingSafetyScore,
          extraInfo, idleTime, imgConnector, layoutAvgSpeedReport, layoutDistanceReport,
          layoutEndLinear, layoutMarkerDownload, layoutMarkerReport, layoutReportRow,
          layoutSeperation1, layoutSeperation2, layoutSeperation3, layoutTimeLayout,
          safeEventCount, safeEventCountLayout, textReportAvgSpeed, textReportDistance,
          textReportEndAddress, textReportEndTime, textReportMarkerCount, textReportRowDate,
          textReportRowVehicle, textReportStartAddress, textReportStartTime, textReportTime);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. a missing idle_time
    // view is reported ending in id/idle_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
