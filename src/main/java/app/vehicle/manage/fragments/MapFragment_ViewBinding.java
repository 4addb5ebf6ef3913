/*
 * Connects a MapFragment to the widgets of its inflated layout through ButterKnife. The
 * constructor looks up each required view under a given root and stores most of them in the
 * fragment's fields. It also attaches click listeners that forward taps to fragment methods. Views
 * that carry a listener are also kept in this object's own fields so the listener can be removed
 * later. unbind() reverses the work and may run once; afterwards the fragment's view fields are
 * null and no bound view calls back into it. The layout must already be inflated and contain every
 * listed id before construction, or the lookup throws.
 */
package app.vehicle.manage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Implements Unbinder so the owner can release every binding through one unbind call without
 * knowing which views were bound or how.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind call; a null value here is what makes a
   * second unbind throw.
   */
  private MapFragment target;

  /**
   * Each view field in this class refers only to a view that received a click listener, so unbind
   * can detach exactly those listeners; views bound only to fragment fields are not kept here.
   */
  private View view7f0a0513;

  private View view7f0a07ad;

  private View view7f0a03ed;

  private View view7f0a0802;

  private View view7f0a0821;

  private View view7f0a03ef;

  private View view7f0a03d6;

  private View view7f0a03e2;

  private View view7f0a04b6;

  private View view7f0a04b0;

  private View view7f0a04b5;

  private View view7f0a0378;

  private View view7f0a07fd;

  private View view7f0a07fe;

  private View view7f0a08f5;

  private View view7f0a060d;

  private View view7f0a045c;

  private View view7f0a044b;

  private View view7f0a0451;

  private View view7f0a044d;

  private View view7f0a04d0;

  private View view7f0a04c6;

  private View view7f0a0190;

  private View view7f0a0189;

  private View view7f0a04ad;

  private View view7f0a0748;

  private View view7f0a00eb;

  private View view7f0a069f;

  /**
   * Binds against source, the root of the fragment's inflated layout, not against the fragment's
   * own view lookup, so it can only run once that layout exists. Any failed lookup or cast throws
   * before the constructor returns, so a binding that is returned has every listener field set.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent from source, instead of returning null; the text lists both the field and the method
    // so the message says which binding failed.
    view = Utils.findRequiredView(source, R.id.loadingDetailsLayout, "field 'loadingDetails' and method 'onClickFetchingDetails'");
    // castView checks the found view against LinearLayout and throws with the field description if
    // the layout declares a different widget type under this id.
    target.loadingDetails = Utils.castView(view, R.id.loadingDetailsLayout, "field 'loadingDetails'", LinearLayout.class);
    // Kept so unbind can later clear this view's listener; the local view variable is overwritten
    // by the next lookup and cannot serve that purpose.
    view7f0a0513 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step queued by an
    // earlier click has run, so a quick double tap runs onClickFetchingDetails once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFetchingDetails();
      }
    });
    // The disconnection text is both stored on the fragment and made clickable, so the same view
    // serves as the message and as the retry control.
    view = Utils.findRequiredView(source, R.id.text_socketDisconnection, "field 'socketDisconnectionText' and method 'connectSocketAgain'");
    target.socketDisconnectionText = Utils.castView(view, R.id.text_socketDisconnection, "field 'socketDisconnectionText'", TextView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler that receives the clicked view, passed as p0, which is the
        // socketDisconnectionText view itself; every other handler in this class is called with no
        // argument.
        target.connectSocketAgain(p0);
      }
    });
    // Field-only bindings use findRequiredViewAsType, which does the lookup and the type check in
    // one call and keeps no reference in this class, since there is no listener to remove later.
    target.fetchingDetailsText = Utils.findRequiredViewAsType(source, R.id.text_fetchingDetails, "field 'fetchingDetailsText'", TextView.class);
    // Both floating action menus are required, so the layout must contain the single-vehicle and
    // the multiple-vehicle variants at the same time.
    target.menuMultipleActionSingleVehicle = Utils.findRequiredViewAsType(source, R.id.multiple_actionsMainMapSingleVehicle, "field 'menuMultipleActionSingleVehicle'", FloatingActionsMenu.class);
    target.menuMultipleActionMultipleVehicle = Utils.findRequiredViewAsType(source, R.id.multiple_actionsMainMapMultipleVehicle, "field 'menuMultipleActionMultipleVehicle'", FloatingActionsMenu.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarMain, "field 'progressBar'", ProgressBar.class);
    // satelliteMapImage is cast to AppCompatImageView; declaring it as a plain ImageView in the
    // layout would fail this cast at binding time rather than later at use.
    view = Utils.findRequiredView(source, R.id.img_satelliteMap, "field 'satelliteMapImage' and method 'onClickSatelliteMap'");
    target.satelliteMapImage = Utils.castView(view, R.id.img_satelliteMap, "field 'satelliteMapImage'", AppCompatImageView.class);
    view7f0a03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSatelliteMap();
      }
    });
    // The bottom sheet views below are all required as well; removing any of these ids from the
    // layout makes construction throw rather than leaving the field null.
    target.bottom_txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'bottom_txt_address'", TextView.class);
    target.bottom_txt_odometer_kilometres = Utils.findRequiredViewAsType(source, R.id.txt_odometer_kilometres, "field 'bottom_txt_odometer_kilometres'", TextView.class);
    target.layout_live_share = Utils.findRequiredViewAsType(source, R.id.layout_live_share, "field 'layout_live_share'", LinearLayout.class);
    target.bottom_txt_speed_value = Utils.findRequiredViewAsType(source, R.id.txt_speed_value, "field 'bottom_txt_speed_value'", TextView.class);
    target.bottom_txt_fuel_litres = Utils.findRequiredViewAsType(source, R.id.txt_fuel_litres, "field 'bottom_txt_fuel_litres'", TextView.class);
    target.vehicleLastUpdateTime = Utils.findRequiredViewAsType(source, R.id.vehicleLastUpdateTime, "field 'vehicleLastUpdateTime'", TextView.class);
    target.vehicleLastUpdateDate = Utils.findRequiredViewAsType(source, R.id.vehicleLastUpdateDate, "field 'vehicleLastUpdateDate'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.bottom_sheet_watch = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_watch, "field 'bottom_sheet_watch'", LinearLayout.class);
    // Only the RecyclerView reference is assigned here; this binding sets no adapter or layout
    // manager on it.
    target.bottom_sheet_top_recycler_watch = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_top_recycler_watch, "field 'bottom_sheet_top_recycler_watch'", RecyclerView.class);
    target.bottom_txt_address_watch = Utils.findRequiredViewAsType(source, R.id.txt_address_watch, "field 'bottom_txt_address_watch'", TextView.class);
    target.text_lastUpdatedBottomSheet = Utils.findRequiredViewAsType(source, R.id.text_lastUpdatedBottomSheet, "field 'text_lastUpdatedBottomSheet'", TextView.class);
    target.text_alarmTimeBottomSheet = Utils.findRequiredViewAsType(source, R.id.text_alarmTimeBottomSheet, "field 'text_alarmTimeBottomSheet'", TextView.class);
    target.text_realTimeStatusBottomSheet = Utils.findRequiredViewAsType(source, R.id.text_realTimeStatusBottomSheet, "field 'text_realTimeStatusBottomSheet'", TextView.class);
    // The toggle's click calls onClickToggleAlarm with no argument, so the handler has to read the
    // checked state through the alarmToggleBottomSheet field if it needs it.
    view = Utils.findRequiredView(source, R.id.toggle_alarmTimeBottomSheet, "field 'alarmToggleBottomSheet' and method 'onClickToggleAlarm'");
    target.alarmToggleBottomSheet = Utils.castView(view, R.id.toggle_alarmTimeBottomSheet, "field 'alarmToggleBottomSheet'", ToggleButton.class);
    view7f0a0802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleAlarm();
      }
    });
    // Field and handler names differ here: the real-time toggle forwards to onClickToggleCareMode,
    // so searching for a realTime handler name will not find it.
    view = Utils.findRequiredView(source, R.id.toggle_realTimeStatusBottomSheet, "field 'realTimeToggleBottomSheet' and method 'onClickToggleCareMode'");
    target.realTimeToggleBottomSheet = Utils.castView(view, R.id.toggle_realTimeStatusBottomSheet, "field 'realTimeToggleBottomSheet'", ToggleButton.class);
    view7f0a0821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleCareMode();
      }
    });
    // img_searchDestination forwards to search(), which takes no argument and so gets no reference
    // to the tapped image.
    view = Utils.findRequiredView(source, R.id.img_searchDestination, "field 'img_searchDestination' and method 'search'");
    target.img_searchDestination = Utils.castView(view, R.id.img_searchDestination, "field 'img_searchDestination'", AppCompatImageView.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // btn_location is bound without a click listener, so tapping it reaches the fragment only if a
    // listener is attached outside this class.
    target.btn_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'btn_location'", AppCompatImageView.class);
    target.mSheetRecyclerMain = Utils.findRequiredViewAsType(source, R.id.list_sheetMain, "field 'mSheetRecyclerMain'", RecyclerView.class);
    // Next and previous arrows are separate views with separate handlers, and each keeps its own
    // field here so both listeners are removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_nextItemSheet, "field 'img_nextItemSheet' and method 'onClickNext'");
    target.img_nextItemSheet = Utils.castView(view, R.id.img_nextItemSheet, "field 'img_nextItemSheet'", AppCompatImageView.class);
    view7f0a03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_prevItemSheet, "field 'img_prevItemSheet' and method 'onClickPrev'");
    target.img_prevItemSheet = Utils.castView(view, R.id.img_prevItemSheet, "field 'img_prevItemSheet'", AppCompatImageView.class);
    view7f0a03e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    // onClickTripPath is wired to two views, this sheet layout and deviceTripPath further down, so
    // a change to that method affects both entry points.
    view = Utils.findRequiredView(source, R.id.layout_sheetTripPath, "field 'layout_sheetTripPath' and method 'onClickTripPath'");
    target.layout_sheetTripPath = Utils.castView(view, R.id.layout_sheetTripPath, "field 'layout_sheetTripPath'", LinearLayout.class);
    view7f0a04b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTripPath();
      }
    });
    // onCLickDailyPath, spelled as the fragment declares it, is likewise wired to two views: this
    // sheet layout and deviceDailyPath below.
    view = Utils.findRequiredView(source, R.id.layout_sheetDailyPath, "field 'layout_sheetDailyPath' and method 'onCLickDailyPath'");
    target.layout_sheetDailyPath = Utils.castView(view, R.id.layout_sheetDailyPath, "field 'layout_sheetDailyPath'", LinearLayout.class);
    view7f0a04b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickDailyPath();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sheetPathReplay, "field 'layout_sheetPathReplay' and method 'onClickPlayback'");
    target.layout_sheetPathReplay = Utils.castView(view, R.id.layout_sheetPathReplay, "field 'layout_sheetPathReplay'", LinearLayout.class);
    view7f0a04b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayback();
      }
    });
    // The four tab icons are plain field bindings with no listener, so unlike the clickable views
    // above they are not tracked in this class.
    target.tabIconOne = Utils.findRequiredViewAsType(source, R.id.img_sheetTabIconOne, "field 'tabIconOne'", AppCompatImageView.class);
    target.tabIconTwo = Utils.findRequiredViewAsType(source, R.id.img_sheetTabIconTwo, "field 'tabIconTwo'", AppCompatImageView.class);
    target.tabIconThree = Utils.findRequiredViewAsType(source, R.id.img_sheetTabIcon_Three, "field 'tabIconThree'", AppCompatImageView.class);
    target.tabIconFour = Utils.findRequiredViewAsType(source, R.id.img_sheetTabIconFour, "field 'tabIconFour'", AppCompatImageView.class);
    // imgLockScreen is one of the views that is both assigned to a fragment field and given a
    // listener, so it needs entries in both passes of unbind.
    view = Utils.findRequiredView(source, R.id.imgLockScreen, "field 'imgLockScreen' and method 'lockScreen'");
    target.imgLockScreen = Utils.castView(view, R.id.imgLockScreen, "field 'imgLockScreen'", AppCompatImageView.class);
    view7f0a0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lockScreen();
      }
    });
    // Both headers and the footer are required at once, as with the two action menus, so a layout
    // missing either header fails here.
    target.multipleVehicleHeader = Utils.findRequiredViewAsType(source, R.id.multipleVehicleHeader, "field 'multipleVehicleHeader'", LinearLayout.class);
    target.singleVehicleHeader = Utils.findRequiredViewAsType(source, R.id.singleVehicleHeader, "field 'singleVehicleHeader'", LinearLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.txtDeviceName = Utils.findRequiredViewAsType(source, R.id.txtDeviceName, "field 'txtDeviceName'", TextView.class);
    target.deviceAddress = Utils.findRequiredViewAsType(source, R.id.deviceAddress, "field 'deviceAddress'", TextView.class);
    target.deviceSpeed = Utils.findRequiredViewAsType(source, R.id.deviceSpeed, "field 'deviceSpeed'", TextView.class);
    target.deviceTodayDistance = Utils.findRequiredViewAsType(source, R.id.deviceTodayDistance, "field 'deviceTodayDistance'", TextView.class);
    target.img_vehicleNetworkState = Utils.findRequiredViewAsType(source, R.id.img_vehicleNetworkState, "field 'img_vehicleNetworkState'", ImageView.class);
    target.layout_sheetCall = Utils.findRequiredViewAsType(source, R.id.layout_sheetCall, "field 'layout_sheetCall'", LinearLayout.class);
    target.img_vehicleGPSState = Utils.findRequiredViewAsType(source, R.id.img_vehicleGPSState, "field 'img_vehicleGPSState'", ImageView.class);
    // Like the other toggles, the immobilize toggle forwards the click without the view;
    // setToggleImmobilize gets no checked state as an argument.
    view = Utils.findRequiredView(source, R.id.toggleImmobilize, "field 'toggleImmobilize' and method 'setToggleImmobilize'");
    target.toggleImmobilize = Utils.castView(view, R.id.toggleImmobilize, "field 'toggleImmobilize'", ToggleButton.class);
    view7f0a07fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToggleImmobilize();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleMaxxMode, "field 'toggleMaxxMode' and method 'setToggleMaxxMode'");
    target.toggleMaxxMode = Utils.castView(view, R.id.toggleMaxxMode, "field 'toggleMaxxMode'", ToggleButton.class);
    view7f0a07fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToggleMaxxMode();
      }
    });
    // image_gps is bound to a different id from img_vehicleGPSState above, so these are two
    // separate indicator views, not two names for one.
    target.deviceLastUpdate = Utils.findRequiredViewAsType(source, R.id.deviceLastUpdate, "field 'deviceLastUpdate'", TextView.class);
    target.deviceLastUpdateLayout = Utils.findRequiredViewAsType(source, R.id.deviceLastUpdateLayout, "field 'deviceLastUpdateLayout'", LinearLayout.class);
    target.image_gprs_network = Utils.findRequiredViewAsType(source, R.id.image_gprs_network, "field 'image_gprs_network'", ImageView.class);
    target.image_power = Utils.findRequiredViewAsType(source, R.id.image_power, "field 'image_power'", ImageView.class);
    target.image_gps = Utils.findRequiredViewAsType(source, R.id.image_gps, "field 'image_gps'", ImageView.class);
    // The id is x_live_streaming_layout while the field is live_streaming_layout; error messages
    // from these calls quote the field name, not the id.
    view = Utils.findRequiredView(source, R.id.x_live_streaming_layout, "field 'live_streaming_layout' and method 'onClickLiveStreaming'");
    target.live_streaming_layout = Utils.castView(view, R.id.x_live_streaming_layout, "field 'live_streaming_layout'", LinearLayout.class);
    view7f0a08f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLiveStreaming();
      }
    });
    // From here on each binding is method-only: the view is looked up and given a listener but
    // never assigned to a fragment field, so this class's field is the only reference unbind can
    // use to detach it.
    view = Utils.findRequiredView(source, R.id.refresh_bottom_sheet, "method 'refreshButtomSheet'");
    view7f0a060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshButtomSheet();
      }
    });
    // layoutFuelClick is reachable only through this view; the fuel text bound earlier as
    // bottom_txt_fuel_litres has no listener of its own.
    view = Utils.findRequiredView(source, R.id.layout_fuel, "method 'layoutFuelClick'");
    view7f0a045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutFuelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_callUserBottomSheet, "method 'onClickCallWatch'");
    view7f0a044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallWatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contactsBottomSheet, "method 'onClickAddContacts'");
    view7f0a0451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddContacts();
      }
    });
    // The watch sheet actions below each get their own listener instance even though they live in
    // the same sheet, so each one is cleared separately in unbind.
    view = Utils.findRequiredView(source, R.id.layout_clickImageBottomSheet, "method 'onClickUserImage'");
    view7f0a044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_viewGalleryBottomSheet, "method 'onClickImageGallery'");
    view7f0a04d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_updateTimeBottomSheet, "method 'onClickUpdatetIme'");
    view7f0a04c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdatetIme();
      }
    });
    // Second view forwarding to onClickTripPath, besides layout_sheetTripPath; each view has its
    // own listener instance and its own tracked field.
    view = Utils.findRequiredView(source, R.id.deviceTripPath, "method 'onClickTripPath'");
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTripPath();
      }
    });
    // Second view forwarding to onCLickDailyPath, paired with layout_sheetDailyPath above.
    view = Utils.findRequiredView(source, R.id.deviceDailyPath, "method 'onCLickDailyPath'");
    view7f0a0189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickDailyPath();
      }
    });
    // layout_sheetAddPhotos forwards to onClickDropMarker, so the handler name, not the id, tells
    // which fragment code runs on this tap.
    view = Utils.findRequiredView(source, R.id.layout_sheetAddPhotos, "method 'onClickDropMarker'");
    view7f0a04ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDropMarker();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_moreInfoBottomSheet, "method 'onClickSheetInfo'");
    view7f0a0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSheetInfo();
      }
    });
    // btnSwitchFragment and switchHeader both call switchFragment, each through its own listener
    // instance and tracked field.
    view = Utils.findRequiredView(source, R.id.btnSwitchFragment, "method 'switchFragment'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchHeader, "method 'switchFragment'");
    view7f0a069f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment();
      }
    });
  }

  /**
   * Releases the bindings in two passes: first the fragment's view fields, then the listeners on
   * the tracked views along with this class's references to them.
   */
  @Override
  public void unbind() {
    // Copied to a local before the check so the fragment's fields can still be cleared through it
    // after this.target is set to null.
    MapFragment target = this.target;
    // A second call finds target null and throws, so the owner must call unbind once per binding
    // and not again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference drops the binding's hold on the fragment and marks the binding as
    // already used.
    this.target = null;

    // After this pass the fragment no longer references any bound view, so fragment code that
    // reads these fields after unbind gets null.
    target.loadingDetails = null;
    target.socketDisconnectionText = null;
    target.fetchingDetailsText = null;
    target.menuMultipleActionSingleVehicle = null;
    target.menuMultipleActionMultipleVehicle = null;
    target.progressBar = null;
    target.satelliteMapImage = null;
    target.bottom_txt_address = null;
    target.bottom_txt_odometer_kilometres = null;
    target.layout_live_share = null;
    target.bottom_txt_speed_value = null;
    target.bottom_txt_fuel_litres = null;
    target.vehicleLastUpdateTime = null;
    target.vehicleLastUpdateDate = null;
    target.bottom_sheet = null;
    target.bottom_sheet_watch = null;
    target.bottom_sheet_top_recycler_watch = null;
    target.bottom_txt_address_watch = null;
    target.text_lastUpdatedBottomSheet = null;
    target.text_alarmTimeBottomSheet = null;
    target.text_realTimeStatusBottomSheet = null;
    target.alarmToggleBottomSheet = null;
    target.realTimeToggleBottomSheet = null;
    target.img_searchDestination = null;
    target.btn_location = null;
    target.mSheetRecyclerMain = null;
    target.img_nextItemSheet = null;
    target.img_prevItemSheet = null;
    target.layout_sheetTripPath = null;
    target.layout_sheetDailyPath = null;
    target.layout_sheetPathReplay = null;
    target.tabIconOne = null;
    target.tabIconTwo = null;
    target.tabIconThree = null;
    target.tabIconFour = null;
    target.imgLockScreen = null;
    target.multipleVehicleHeader = null;
    target.singleVehicleHeader = null;
    target.footer = null;
    target.txtDeviceName = null;
    target.deviceAddress = null;
    target.deviceSpeed = null;
    target.deviceTodayDistance = null;
    target.img_vehicleNetworkState = null;
    target.layout_sheetCall = null;
    target.img_vehicleGPSState = null;
    target.toggleImmobilize = null;
    target.toggleMaxxMode = null;
    target.deviceLastUpdate = null;
    target.deviceLastUpdateLayout = null;
    target.image_gprs_network = null;
    target.image_power = null;
    target.image_gps = null;
    target.live_streaming_layout = null;

    // Each anonymous listener captures the final target parameter, so a view that outlived the
    // fragment would keep the fragment reachable through its listener; setting the listener to
    // null breaks that link before the field is dropped.
    view7f0a0513.setOnClickListener(null);
    view7f0a0513 = null;
    // These tracked fields are dereferenced without a null check; that holds because the
    // constructor either assigns every one of them or throws, and a second unbind stops at the
    // target check before reaching here.
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a03ed.setOnClickListener(null);
    view7f0a03ed = null;
    view7f0a0802.setOnClickListener(null);
    view7f0a0802 = null;
    view7f0a0821.setOnClickListener(null);
    view7f0a0821 = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a03e2.setOnClickListener(null);
    view7f0a03e2 = null;
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
    view7f0a04b0.setOnClickListener(null);
    view7f0a04b0 = null;
    view7f0a04b5.setOnClickListener(null);
    view7f0a04b5 = null;
    view7f0a0378.setOnClickListener(null);
    view7f0a0378 = null;
    view7f0a07fd.setOnClickListener(null);
    view7f0a07fd = null;
    view7f0a07fe.setOnClickListener(null);
    view7f0a07fe = null;
    view7f0a08f5.setOnClickListener(null);
    view7f0a08f5 = null;
    view7f0a060d.setOnClickListener(null);
    view7f0a060d = null;
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
    view7f0a044d.setOnClickListener(null);
    view7f0a044d = null;
    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0 = null;
    view7f0a04c6.setOnClickListener(null);
    view7f0a04c6 = null;
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
    view7f0a0189.setOnClickListener(null);
    view7f0a0189 = null;
    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
    view7f0a0748.setOnClickListener(null);
    view7f0a0748 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a069f.setOnClickListener(null);
    view7f0a069f = null;
  }
}
