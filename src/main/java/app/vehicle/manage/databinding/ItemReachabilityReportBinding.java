/*
 * Gives typed access to the item_reachability_report layout: a Google Maps MapView and six
 * AppCompatTextView fields under a LinearLayout root. The inflate overloads inflate the layout and
 * pass the result to bind. bind resolves the map first and then each text view in declaration
 * order. It throws with the resource name of the first id it cannot find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.gms.maps.MapView;

public final class ItemReachabilityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As a Maps SDK MapView, this view relies on its host forwarding lifecycle calls to it; this
   * binding only holds the reference and makes none of those calls.
   */
  @NonNull
  public final MapView mapReachability;

  @NonNull
  public final AppCompatTextView txtReachabilityAddress;

  @NonNull
  public final AppCompatTextView txtReachabilityCreatedOn;

  @NonNull
  public final AppCompatTextView txtReachabilityRadius;

  @NonNull
  public final AppCompatTextView txtReachabilityReachBy;

  @NonNull
  public final AppCompatTextView txtReachabilityStatus;

  @NonNull
  public final AppCompatTextView txtReachabilityVehicleName;

  private ItemReachabilityReportBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapReachability, @NonNull AppCompatTextView txtReachabilityAddress,
      @NonNull AppCompatTextView txtReachabilityCreatedOn,
      @NonNull AppCompatTextView txtReachabilityRadius,
      @NonNull AppCompatTextView txtReachabilityReachBy,
      @NonNull AppCompatTextView txtReachabilityStatus,
      @NonNull AppCompatTextView txtReachabilityVehicleName) {
    this.rootView = rootView;
    this.mapReachability = mapReachability;
    this.txtReachabilityAddress = txtReachabilityAddress;
    this.txtReachabilityCreatedOn = txtReachabilityCreatedOn;
    this.txtReachabilityRadius = txtReachabilityRadius;
    this.txtReachabilityReachBy = txtReachabilityReachBy;
    this.txtReachabilityStatus = txtReachabilityStatus;
    this.txtReachabilityVehicleName = txtReachabilityVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReachabilityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReachabilityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the parent supplies only layout params.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reachability_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReachabilityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The map is checked first, so a layout without mapReachability fails before any text view
      // is searched.
      id = R.id.mapReachability;
      MapView mapReachability = ViewBindings.findChildViewById(rootView, id);
      if (mapReachability == null) {
        break missingId;
      }

      id = R.id.txtReachabilityAddress;
      AppCompatTextView txtReachabilityAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityAddress == null) {
        break missingId;
      }

      id = R.id.txtReachabilityCreatedOn;
      AppCompatTextView txtReachabilityCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityCreatedOn == null) {
        break missingId;
      }

      id = R.id.txtReachabilityRadius;
      AppCompatTextView txtReachabilityRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityRadius == null) {
        break missingId;
      }

      id = R.id.txtReachabilityReachBy;
      AppCompatTextView txtReachabilityReachBy = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityReachBy == null) {
        break missingId;
      }

      id = R.id.txtReachabilityStatus;
      AppCompatTextView txtReachabilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityStatus == null) {
        break missingId;
      }

      id = R.id.txtReachabilityVehicleName;
      AppCompatTextView txtReachabilityVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (txtReachabilityVehicleName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all seven lookups succeed.
      return new ItemReachabilityReportBinding((LinearLayout) rootView, mapReachability,
          txtReachabilityAddress, txtReachabilityCreatedOn, txtReachabilityRadius,
          txtReachabilityReachBy, txtReachabilityStatus, txtReachabilityVehicleName);
    }
    // The message names the id assigned just before the break. For example, with the map and
    // address present but txtReachabilityCreatedOn absent, the remaining four lookups are skipped
    // and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
