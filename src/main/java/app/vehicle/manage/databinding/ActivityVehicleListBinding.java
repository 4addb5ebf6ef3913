/*
 * Holds typed references to the views of the vehicle-list screen's layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an existing root to bind directly. bind
 * looks up eleven children in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first id it could not find. The fields never change after
 * construction.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVehicleListBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is private and reached only through getRoot, which gives it the
   * type ConstraintLayout under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoBackStreamVehicleList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVehicleList;

  @NonNull
  public final FloatingActionButton xAddQr;

  @NonNull
  public final LinearLayoutCompat xFailedLayout;

  @NonNull
  public final TextView xNoQrText;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final Button xRetry;

  @NonNull
  public final EditText xTextToSearch;

  @NonNull
  public final AppCompatTextView xVersionInfo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGoBackStreamVehicleList,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull SwipeRefreshLayout swipeRefreshVehicleList, @NonNull FloatingActionButton xAddQr,
      @NonNull LinearLayoutCompat xFailedLayout, @NonNull TextView xNoQrText,
      @NonNull RecyclerView xRecyclerView, @NonNull Button xRetry,
      @NonNull EditText xTextToSearch, @NonNull AppCompatTextView xVersionInfo) {
    this.rootView = rootView;
    this.imgGoBackStreamVehicleList = imgGoBackStreamVehicleList;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.swipeRefreshVehicleList = swipeRefreshVehicleList;
    this.xAddQr = xAddQr;
    this.xFailedLayout = xFailedLayout;
    this.xNoQrText = xNoQrText;
    this.xRecyclerView = xRecyclerView;
    this.xRetry = xRetry;
    this.xTextToSearch = xTextToSearch;
    this.xVersionInfo = xVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which is the view to hand to setContentView or to a
    // parent container.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes become layout params for that
    // container. Attaching stays false here, so inflate returns the layout's own root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup sets id before searching, so the first missing view stops the chain and later
    // ids are never checked. For example, if x_retry is absent, xTextToSearch and xVersionInfo are
    // not looked up and the error names x_retry.
    missingId: {
      id = R.id.img_goBackStreamVehicleList;
      AppCompatImageView imgGoBackStreamVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackStreamVehicleList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.swipe_refreshVehicleList;
      SwipeRefreshLayout swipeRefreshVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVehicleList == null) {
        break missingId;
      }

      id = R.id.x_add_qr;
      FloatingActionButton xAddQr = ViewBindings.findChildViewById(rootView, id);
      if (xAddQr == null) {
        break missingId;
      }

      id = R.id.x_failed_layout;
      LinearLayoutCompat xFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (xFailedLayout == null) {
        break missingId;
      }

      id = R.id.x_no_qr_text;
      TextView xNoQrText = ViewBindings.findChildViewById(rootView, id);
      if (xNoQrText == null) {
        break missingId;
      }

      id = R.id.x_recycler_view;
      RecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.x_retry;
      Button xRetry = ViewBindings.findChildViewById(rootView, id);
      if (xRetry == null) {
        break missingId;
      }

      id = R.id.x_text_to_search;
      EditText xTextToSearch = ViewBindings.findChildViewById(rootView, id);
      if (xTextToSearch == null) {
        break missingId;
      }

      id = R.id.x_version_info;
      AppCompatTextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityVehicleListBinding((ConstraintLayout) rootView, imgGoBackStreamVehicleList,
          linearLayout, linearLayout2, swipeRefreshVehicleList, xAddQr, xFailedLayout, xNoQrText,
          xRecyclerView, xRetry, xTextToSearch, xVersionInfo);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
