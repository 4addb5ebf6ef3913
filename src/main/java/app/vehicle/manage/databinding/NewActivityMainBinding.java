/*
 * Maps the new_activity_main layout onto typed fields: a Button, a CardView, five
 * AppCompatImageViews, eight LinearLayouts, eight TextViews and the CoordinatorLayout root.
 * inflate produces the view tree and bind resolves each id in turn beneath the root. The first id
 * not found ends in a NullPointerException that names it. Only when all resolve does the private
 * constructor fill the final fields, so callers get either a binding with every reference set or
 * no binding at all.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityMainBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as xMainLayout, because bind passes the
   * root cast to CoordinatorLayout for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final CardView cardOverlay;

  @NonNull
  public final AppCompatImageView imgAddOrViewVehiclePage;

  @NonNull
  public final AppCompatImageView imgBoltToolsPage;

  @NonNull
  public final AppCompatImageView imgMapPage;

  @NonNull
  public final AppCompatImageView imgNotificationPage;

  @NonNull
  public final AppCompatImageView imgParkingModeMain;

  @NonNull
  public final LinearLayout layoutBoltTools;

  @NonNull
  public final LinearLayout layoutMainFrame;

  @NonNull
  public final LinearLayout layoutMainLinear;

  @NonNull
  public final LinearLayout layoutMainTapBar;

  @NonNull
  public final LinearLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutParkingMode;

  @NonNull
  public final LinearLayout layoutTracking;

  @NonNull
  public final LinearLayout layoutVehicles;

  @NonNull
  public final TextView textBoltTools;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView textParkingModeMain;

  @NonNull
  public final TextView textTracking;

  @NonNull
  public final TextView textVehicles;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final CoordinatorLayout xMainLayout;

  /**
   * Resolved last, after the root cast, from R.id.x_version_info.
   */
  @NonNull
  public final TextView xVersionInfo;

  /**
   * Twenty-five views arrive in the order bind collects them; many neighbours share a type, so a
   * reordered argument list would still compile but bind the wrong views.
   */
  private NewActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAllow,
      @NonNull CardView cardOverlay, @NonNull AppCompatImageView imgAddOrViewVehiclePage,
      @NonNull AppCompatImageView imgBoltToolsPage, @NonNull AppCompatImageView imgMapPage,
      @NonNull AppCompatImageView imgNotificationPage,
      @NonNull AppCompatImageView imgParkingModeMain, @NonNull LinearLayout layoutBoltTools,
      @NonNull LinearLayout layoutMainFrame, @NonNull LinearLayout layoutMainLinear,
      @NonNull LinearLayout layoutMainTapBar, @NonNull LinearLayout layoutNotifications,
      @NonNull LinearLayout layoutParkingMode, @NonNull LinearLayout layoutTracking,
      @NonNull LinearLayout layoutVehicles, @NonNull TextView textBoltTools,
      @NonNull TextView textNotifications, @NonNull TextView textParkingModeMain,
      @NonNull TextView textTracking, @NonNull TextView textVehicles,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull CoordinatorLayout xMainLayout, @NonNull TextView xVersionInfo) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.cardOverlay = cardOverlay;
    this.imgAddOrViewVehiclePage = imgAddOrViewVehiclePage;
    this.imgBoltToolsPage = imgBoltToolsPage;
    this.imgMapPage = imgMapPage;
    this.imgNotificationPage = imgNotificationPage;
    this.imgParkingModeMain = imgParkingModeMain;
    this.layoutBoltTools = layoutBoltTools;
    this.layoutMainFrame = layoutMainFrame;
    this.layoutMainLinear = layoutMainLinear;
    this.layoutMainTapBar = layoutMainTapBar;
    this.layoutNotifications = layoutNotifications;
    this.layoutParkingMode = layoutParkingMode;
    this.layoutTracking = layoutTracking;
    this.layoutVehicles = layoutVehicles;
    this.textBoltTools = textBoltTools;
    this.textNotifications = textNotifications;
    this.textParkingModeMain = textParkingModeMain;
    this.textTracking = textTracking;
    this.textVehicles = textVehicles;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.xMainLayout = xMainLayout;
    this.xVersionInfo = xVersionInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, narrowing the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params for the root even though
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.new_activity_main, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow declaration order, so when several ids are absent only the earliest, starting
    // from btnAllow, is reported.
    missingId: {
      id = R.id.btnAllow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.cardOverlay;
      // The assignment casts to the androidx CardView, so a view of another class under
      // R.id.cardOverlay throws ClassCastException here rather than the missing-view exception.
      CardView cardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.img_addOrViewVehiclePage;
      AppCompatImageView imgAddOrViewVehiclePage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrViewVehiclePage == null) {
        break missingId;
      }

      id = R.id.img_boltToolsPage;
      AppCompatImageView imgBoltToolsPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBoltToolsPage == null) {
        break missingId;
      }

      id = R.id.img_mapPage;
      AppCompatImageView imgMapPage = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPage == null) {
        break missingId;
      }

      id = R.id.img_notificationPage;
      AppCompatImageView imgNotificationPage = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPage == null) {
        break missingId;
      }

      id = R.id.img_parkingModeMain;
      AppCompatImageView imgParkingModeMain = ViewBindings.findChildViewById(rootView, id);
      if (imgParkingModeMain == null) {
        break missingId;
      }

      id = R.id.layout_boltTools;
      LinearLayout layoutBoltTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoltTools == null) {
        break missingId;
      }

      id = R.id.layout_mainFrame;
      LinearLayout layoutMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFrame == null) {
        break missingId;
      }

      id = R.id.layout_mainLinear;
      LinearLayout layoutMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainLinear == null) {
        break missingId;
      }

      id = R.id.layout_mainTapBar;
      LinearLayout layoutMainTapBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTapBar == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      LinearLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layout_parkingMode;
      LinearLayout layoutParkingMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingMode == null) {
        break missingId;
      }

      id = R.id.layout_tracking;
      LinearLayout layoutTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutTracking == null) {
        break missingId;
      }

      id = R.id.layout_vehicles;
      LinearLayout layoutVehicles = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicles == null) {
        break missingId;
      }

      id = R.id.text_boltTools;
      TextView textBoltTools = ViewBindings.findChildViewById(rootView, id);
      if (textBoltTools == null) {
        break missingId;
      }

      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.text_parkingModeMain;
      TextView textParkingModeMain = ViewBindings.findChildViewById(rootView, id);
      if (textParkingModeMain == null) {
        break missingId;
      }

      id = R.id.text_tracking;
      TextView textTracking = ViewBindings.findChildViewById(rootView, id);
      if (textTracking == null) {
        break missingId;
      }

      id = R.id.text_vehicles;
      TextView textVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textVehicles == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root is
      // taken by cast; a root that is not a CoordinatorLayout throws ClassCastException here,
      // before x_version_info is checked.
      CoordinatorLayout xMainLayout = (CoordinatorLayout) rootView;

      id = R.id.x_version_info;
      TextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (xVersionInfo == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as xMainLayout.
      return new NewActivityMainBinding((CoordinatorLayout) rootView, btnAllow, cardOverlay,
          imgAddOrViewVehiclePage, imgBoltToolsPage, imgMapPage, imgNotificationPage,
          imgParkingModeMain, layoutBoltTools, layoutMainFrame, layoutMainLinear, layoutMainTapBar,
          layoutNotifications, layoutParkingMode, layoutTracking, layoutVehicles, textBoltTools,
          textNotifications, textParkingModeMain, textTracking, textVehicles, tvDescription,
          tvTitle, xMainLayout, xVersionInfo);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, if tvTitle is
    // the first absent view, id is R.id.tvTitle, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
