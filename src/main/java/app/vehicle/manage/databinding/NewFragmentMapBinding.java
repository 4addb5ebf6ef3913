/*
 * Gives callers typed references to the views of the new_fragment_map layout, so they need no view
 * lookups of their own. Callers either call inflate, which inflates the layout and hands its root
 * to bind, or call bind directly on a root inflated elsewhere. bind looks up 29 child views by id
 * and passes them all to the private constructor, which stores each in a public final field;
 * getRoot returns the CoordinatorLayout root. If any expected view cannot be found, bind throws
 * instead of returning a partly filled binding.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Each public field below is final and is assigned once by the private constructor, so a binding's
 * view references never change after bind returns; to point at other views, bind a different root.
 */
public final class NewFragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as CoordinatorLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every child field is non-null by contract: bind refuses to build the binding unless each
   * lookup found its view, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageButton btnSwitchFragment;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final LinearLayout deviceDailyPath;

  @NonNull
  public final TextView deviceLastUpdate;

  @NonNull
  public final LinearLayout deviceLastUpdateLayout;

  @NonNull
  public final LinearLayout deviceReplay;

  @NonNull
  public final TextView deviceSpeed;

  @NonNull
  public final TextView deviceTodayDistance;

  @NonNull
  public final LinearLayout deviceTripPath;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageView imgLockScreen;

  @NonNull
  public final AppCompatImageView imgSatelliteMap;

  @NonNull
  public final AppCompatImageView imgSearchDestination;

  @NonNull
  public final ImageView imgVehicleGPSState;

  @NonNull
  public final ImageView imgVehicleNetworkState;

  @NonNull
  public final Button listVehicleList;

  @NonNull
  public final LinearLayout loadingDetailsLayout;

  @NonNull
  public final FloatingActionsMenu multipleActionsMainMapMultipleVehicle;

  @NonNull
  public final FloatingActionsMenu multipleActionsMainMapSingleVehicle;

  @NonNull
  public final LinearLayout multipleVehicleHeader;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final LinearLayout singleVehicleHeader;

  @NonNull
  public final ImageButton switchHeader;

  @NonNull
  public final AppCompatTextView textFetchingDetails;

  @NonNull
  public final AppCompatTextView textSocketDisconnection;

  @NonNull
  public final ToggleButton toggleImmobilize;

  @NonNull
  public final ToggleButton toggleMaxxMode;

  @NonNull
  public final TextView txtDeviceName;

  /**
   * Private so that bind is the only way to create a binding; arguments arrive in field
   * declaration order and are stored without checks, relying on bind having already rejected every
   * null lookup.
   */
  private NewFragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnSwitchFragment, @NonNull TextView deviceAddress,
      @NonNull LinearLayout deviceDailyPath, @NonNull TextView deviceLastUpdate,
      @NonNull LinearLayout deviceLastUpdateLayout, @NonNull LinearLayout deviceReplay,
      @NonNull TextView deviceSpeed, @NonNull TextView deviceTodayDistance,
      @NonNull LinearLayout deviceTripPath, @NonNull LinearLayout footer,
      @NonNull AppCompatImageView imgLockScreen, @NonNull AppCompatImageView imgSatelliteMap,
      @NonNull AppCompatImageView imgSearchDestination, @NonNull ImageView imgVehicleGPSState,
      @NonNull ImageView imgVehicleNetworkState, @NonNull Button listVehicleList,
      @NonNull LinearLayout loadingDetailsLayout,
      @NonNull FloatingActionsMenu multipleActionsMainMapMultipleVehicle,
      @NonNull FloatingActionsMenu multipleActionsMainMapSingleVehicle,
      @NonNull LinearLayout multipleVehicleHeader, @NonNull AppCompatImageView myLocation,
      @NonNull ProgressBar progressBarMain, @NonNull LinearLayout singleVehicleHeader,
      @NonNull ImageButton switchHeader, @NonNull AppCompatTextView textFetchingDetails,
      @NonNull AppCompatTextView textSocketDisconnection, @NonNull ToggleButton toggleImmobilize,
      @NonNull ToggleButton toggleMaxxMode, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.btnSwitchFragment = btnSwitchFragment;
    this.deviceAddress = deviceAddress;
    this.deviceDailyPath = deviceDailyPath;
    this.deviceLastUpdate = deviceLastUpdate;
    this.deviceLastUpdateLayout = deviceLastUpdateLayout;
    this.deviceReplay = deviceReplay;
    this.deviceSpeed = deviceSpeed;
    this.deviceTodayDistance = deviceTodayDistance;
    this.deviceTripPath = deviceTripPath;
    this.footer = footer;
    this.imgLockScreen = imgLockScreen;
    this.imgSatelliteMap = imgSatelliteMap;
    this.imgSearchDestination = imgSearchDestination;
    this.imgVehicleGPSState = imgVehicleGPSState;
    this.imgVehicleNetworkState = imgVehicleNetworkState;
    this.listVehicleList = listVehicleList;
    this.loadingDetailsLayout = loadingDetailsLayout;
    this.multipleActionsMainMapMultipleVehicle = multipleActionsMainMapMultipleVehicle;
    this.multipleActionsMainMapSingleVehicle = multipleActionsMainMapSingleVehicle;
    this.multipleVehicleHeader = multipleVehicleHeader;
    this.myLocation = myLocation;
    this.progressBarMain = progressBarMain;
    this.singleVehicleHeader = singleVehicleHeader;
    this.switchHeader = switchHeader;
    this.textFetchingDetails = textFetchingDetails;
    this.textSocketDisconnection = textSocketDisconnection;
    this.toggleImmobilize = toggleImmobilize;
    this.toggleMaxxMode = toggleMaxxMode;
    this.txtDeviceName = txtDeviceName;
  }

  /**
   * Returns the same root object that bind received, not a copy, so adding it to or removing it
   * from a parent moves the live hierarchy that the fields point into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment; with a null parent, LayoutInflater does not
   * apply the root's layout_* attributes from the XML as layout params.
   */
  @NonNull
  public static NewFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static NewFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.new_fragment_map, parent, false);
    // Attaching by hand keeps the inflated root as the value handed to bind; had attachToParent
    // been forwarded as true, inflater.inflate would have returned parent instead of the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate. Lookups run in a fixed order
   * and the first id not found decides the error: if btnSwitchFragment and footer were both
   * absent, the message names btnSwitchFragment's id.
   */
  @NonNull
  public static NewFragmentMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup, not after, so that when the lookup fails the shared
      // local already holds the id that the error path reports.
      id = R.id.btnSwitchFragment;
      // findChildViewById returns a generic type that this assignment casts, so a view found under
      // this id but of another class fails with ClassCastException rather than the missing-view
      // error.
      ImageButton btnSwitchFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFragment == null) {
        break missingId;
      }

      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceDailyPath;
      LinearLayout deviceDailyPath = ViewBindings.findChildViewById(rootView, id);
      if (deviceDailyPath == null) {
        break missingId;
      }

      id = R.id.deviceLastUpdate;
      TextView deviceLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (deviceLastUpdate == null) {
        break missingId;
      }

      id = R.id.deviceLastUpdateLayout;
      LinearLayout deviceLastUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLastUpdateLayout == null) {
        break missingId;
      }

      id = R.id.deviceReplay;
      LinearLayout deviceReplay = ViewBindings.findChildViewById(rootView, id);
      if (deviceReplay == null) {
        break missingId;
      }

      id = R.id.deviceSpeed;
      TextView deviceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpeed == null) {
        break missingId;
      }

      id = R.id.deviceTodayDistance;
      TextView deviceTodayDistance = ViewBindings.findChildViewById(rootView, id);
      if (deviceTodayDistance == null) {
        break missingId;
      }

      id = R.id.deviceTripPath;
      LinearLayout deviceTripPath = ViewBindings.findChildViewById(rootView, id);
      if (deviceTripPath == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imgLockScreen;
      AppCompatImageView imgLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgLockScreen == null) {
        break missingId;
      }

      // The resource ids keep the layout's underscored names, such as img_satelliteMap, while the
      // fields use camel case without underscores, so trace a field to the XML by this constant
      // rather than by the field name.
      id = R.id.img_satelliteMap;
      AppCompatImageView imgSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (imgSatelliteMap == null) {
        break missingId;
      }

      id = R.id.img_searchDestination;
      AppCompatImageView imgSearchDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchDestination == null) {
        break missingId;
      }

      id = R.id.img_vehicleGPSState;
      ImageView imgVehicleGPSState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleGPSState == null) {
        break missingId;
      }

      id = R.id.img_vehicleNetworkState;
      ImageView imgVehicleNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleNetworkState == null) {
        break missingId;
      }

      id = R.id.list_vehicleList;
      Button listVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleList == null) {
        break missingId;
      }

      id = R.id.loadingDetailsLayout;
      LinearLayout loadingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.multiple_actionsMainMapMultipleVehicle;
      FloatingActionsMenu multipleActionsMainMapMultipleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsMainMapMultipleVehicle == null) {
        break missingId;
      }

      id = R.id.multiple_actionsMainMapSingleVehicle;
      FloatingActionsMenu multipleActionsMainMapSingleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsMainMapSingleVehicle == null) {
        break missingId;
      }

      id = R.id.multipleVehicleHeader;
      LinearLayout multipleVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (multipleVehicleHeader == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.progressBarMain;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.singleVehicleHeader;
      LinearLayout singleVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (singleVehicleHeader == null) {
        break missingId;
      }

      id = R.id.switchHeader;
      ImageButton switchHeader = ViewBindings.findChildViewById(rootView, id);
      if (switchHeader == null) {
        break missingId;
      }

      id = R.id.text_fetchingDetails;
      AppCompatTextView textFetchingDetails = ViewBindings.findChildViewById(rootView, id);
      if (textFetchingDetails == null) {
        break missingId;
      }

      id = R.id.text_socketDisconnection;
      AppCompatTextView textSocketDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (textSocketDisconnection == null) {
        break missingId;
      }

      id = R.id.toggleImmobilize;
      ToggleButton toggleImmobilize = ViewBindings.findChildViewById(rootView, id);
      if (toggleImmobilize == null) {
        break missingId;
      }

      id = R.id.toggleMaxxMode;
      ToggleButton toggleMaxxMode = ViewBindings.findChildViewById(rootView, id);
      if (toggleMaxxMode == null) {
        break missingId;
      }

      // Last of the 29 lookups; reaching the constructor call below means every argument passed to
      // it is non-null.
      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class surfaces
      // here as ClassCastException and never as the missing-view message.
      return new NewFragmentMapBinding((CoordinatorLayout) rootView, btnSwitchFragment,
          deviceAddress, deviceDailyPath, deviceLastUpdate, deviceLastUpdateLayout, deviceReplay,
          deviceSpeed, deviceTodayDistance, deviceTripPath, footer, imgLockScreen, imgSatelliteMap,
          imgSearchDestination, imgVehicleGPSState, imgVehicleNetworkState, listVehicleList,
          loadingDetailsLayout, multipleActionsMainMapMultipleVehicle,
          multipleActionsMainMapSingleVehicle, multipleVehicleHeader, myLocation, progressBarMain,
          singleVehicleHeader, switchHeader, textFetchingDetails, textSocketDisconnection,
          toggleImmobilize, toggleMaxxMode, txtDeviceName);
    }
    // Reached only through a break; id still holds the failing lookup's constant, and
    // getResourceName turns it into the package:type/name form, ending in id/footer when footer is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind or inflate never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
