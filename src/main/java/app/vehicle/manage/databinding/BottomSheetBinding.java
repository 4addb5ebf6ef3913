/*
 * Holds direct references to the views of the bottom_sheet layout, so callers can reach them
 * without their own lookups. The two inflate methods build the layout from R.layout.bottom_sheet
 * and hand it to bind. bind checks for each of 32 required child views in a fixed order and fails
 * on the first one missing. Only bind calls the private constructor, so every public field of a
 * returned object has passed a null check. The root LinearLayout is stored twice: as rootView for
 * getRoot and as the public bottomSheet field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this and bottomSheet from the same view, so both fields point
   * to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it as the root itself, so any change made through it also
   * changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView imageAc;

  @NonNull
  public final AppCompatImageView imageDoor;

  @NonNull
  public final AppCompatImageView imageGprsNetwork;

  @NonNull
  public final AppCompatImageView imageGps;

  @NonNull
  public final AppCompatImageView imagePower;

  @NonNull
  public final AppCompatImageView imgNextItemSheet;

  @NonNull
  public final AppCompatImageView imgPrevItemSheet;

  @NonNull
  public final AppCompatImageView imgSheetTabIconFour;

  @NonNull
  public final AppCompatImageView imgSheetTabIconOne;

  @NonNull
  public final AppCompatImageView imgSheetTabIconThree;

  @NonNull
  public final AppCompatImageView imgSheetTabIconTwo;

  @NonNull
  public final AppCompatImageView imgStream;

  @NonNull
  public final AppCompatImageView imgTripPathImage;

  @NonNull
  public final LinearLayout layoutFuel;

  @NonNull
  public final LinearLayout layoutLiveShare;

  @NonNull
  public final LinearLayout layoutSheetAddPhotos;

  @NonNull
  public final LinearLayout layoutSheetCall;

  @NonNull
  public final LinearLayout layoutSheetDailyPath;

  @NonNull
  public final LinearLayout layoutSheetPathReplay;

  @NonNull
  public final LinearLayout layoutSheetTripPath;

  /**
   * bind only confirms this RecyclerView exists; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView listSheetMain;

  /**
   * Declared as a plain ImageView, while the other icons are AppCompatImageView, so bind only
   * rejects it if the view under this id is not an ImageView at all.
   */
  @NonNull
  public final ImageView refreshBottomSheet;

  /**
   * Comes from the com.facebook.shimmer package; bind treats it like any other required child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatTextView textMoreInfoBottomSheet;

  @NonNull
  public final TextView textTripPathLabel;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final TextView txtFuelLitres;

  @NonNull
  public final TextView txtOdometerKilometres;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final AppCompatTextView vehicleLastUpdateDate;

  @NonNull
  public final AppCompatTextView vehicleLastUpdateTime;

  @NonNull
  public final LinearLayout xLiveStreamingLayout;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull AppCompatImageView imageAc, @NonNull AppCompatImageView imageDoor,
      @NonNull AppCompatImageView imageGprsNetwork, @NonNull AppCompatImageView imageGps,
      @NonNull AppCompatImageView imagePower, @NonNull AppCompatImageView imgNextItemSheet,
      @NonNull AppCompatImageView imgPrevItemSheet, @NonNull AppCompatImageView imgSheetTabIconFour,
      @NonNull AppCompatImageView imgSheetTabIconOne,
      @NonNull AppCompatImageView imgSheetTabIconThree,
      @NonNull AppCompatImageView imgSheetTabIconTwo, @NonNull AppCompatImageView imgStream,
      @NonNull AppCompatImageView imgTripPathImage, @NonNull LinearLayout layoutFuel,
      @NonNull LinearLayout layoutLiveShare, @NonNull LinearLayout layoutSheetAddPhotos,
      @NonNull LinearLayout layoutSheetCall, @NonNull LinearLayout layoutSheetDailyPath,
      @NonNull LinearLayout layoutSheetPathReplay, @NonNull LinearLayout layoutSheetTripPath,
      @NonNull RecyclerView listSheetMain, @NonNull ImageView refreshBottomSheet,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull AppCompatTextView textMoreInfoBottomSheet, @NonNull TextView textTripPathLabel,
      @NonNull AppCompatTextView txtAddress, @NonNull TextView txtFuelLitres,
      @NonNull TextView txtOdometerKilometres, @NonNull TextView txtSpeedValue,
      @NonNull AppCompatTextView vehicleLastUpdateDate,
      @NonNull AppCompatTextView vehicleLastUpdateTime,
      @NonNull LinearLayout xLiveStreamingLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imageAc = imageAc;
    this.imageDoor = imageDoor;
    this.imageGprsNetwork = imageGprsNetwork;
    this.imageGps = imageGps;
    this.imagePower = imagePower;
    this.imgNextItemSheet = imgNextItemSheet;
    this.imgPrevItemSheet = imgPrevItemSheet;
    this.imgSheetTabIconFour = imgSheetTabIconFour;
    this.imgSheetTabIconOne = imgSheetTabIconOne;
    this.imgSheetTabIconThree = imgSheetTabIconThree;
    this.imgSheetTabIconTwo = imgSheetTabIconTwo;
    this.imgStream = imgStream;
    this.imgTripPathImage = imgTripPathImage;
    this.layoutFuel = layoutFuel;
    this.layoutLiveShare = layoutLiveShare;
    this.layoutSheetAddPhotos = layoutSheetAddPhotos;
    this.layoutSheetCall = layoutSheetCall;
    this.layoutSheetDailyPath = layoutSheetDailyPath;
    this.layoutSheetPathReplay = layoutSheetPathReplay;
    this.layoutSheetTripPath = layoutSheetTripPath;
    this.listSheetMain = listSheetMain;
    this.refreshBottomSheet = refreshBottomSheet;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textMoreInfoBottomSheet = textMoreInfoBottomSheet;
    this.textTripPathLabel = textTripPathLabel;
    this.txtAddress = txtAddress;
    this.txtFuelLitres = txtFuelLitres;
    this.txtOdometerKilometres = txtOdometerKilometres;
    this.txtSpeedValue = txtSpeedValue;
    this.vehicleLastUpdateDate = vehicleLastUpdateDate;
    this.vehicleLastUpdateTime = vehicleLastUpdateTime;
    this.xLiveStreamingLayout = xLiveStreamingLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated layout stays detached and its root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given here only supplies layout parameters unless attachToRoot is true. With
   * attachToRoot true the parent must not be null, or root.addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always inflates with false and adds the view afterwards, because inflating with true would
    // return the parent instead of the layout's own root, and bind needs the layout root.
    View view = inflater.inflate(R.layout.bottom_sheet, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // The view is added to the parent before this call, so if a child is missing and bind throws,
    // the view stays attached.
    return bind(view);
  }

  /**
   * Takes a view already inflated from bottom_sheet and returns a binding for it. The view must be
   * a LinearLayout and every required child must be found under it; otherwise an exception is
   * thrown and nothing is returned.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and lands on the error path below; only
    // reaching the end of the block produces a binding.
    missingId: {
      // The root's own cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups stop at the first failure. For example, if image_ac and image_door are found but
      // image_gprs_network is not, id still holds R.id.image_gprs_network at the break and the
      // remaining 29 lookups never run.
      id = R.id.image_ac;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException here.
      AppCompatImageView imageAc = ViewBindings.findChildViewById(rootView, id);
      if (imageAc == null) {
        break missingId;
      }

      id = R.id.image_door;
      AppCompatImageView imageDoor = ViewBindings.findChildViewById(rootView, id);
      if (imageDoor == null) {
        break missingId;
      }

      id = R.id.image_gprs_network;
      AppCompatImageView imageGprsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imageGprsNetwork == null) {
        break missingId;
      }

      id = R.id.image_gps;
      AppCompatImageView imageGps = ViewBindings.findChildViewById(rootView, id);
      if (imageGps == null) {
        break missingId;
      }

      id = R.id.image_power;
      AppCompatImageView imagePower = ViewBindings.findChildViewById(rootView, id);
      if (imagePower == null) {
        break missingId;
      }

      id = R.id.img_nextItemSheet;
      AppCompatImageView imgNextItemSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgNextItemSheet == null) {
        break missingId;
      }

      id = R.id.img_prevItemSheet;
      AppCompatImageView imgPrevItemSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevItemSheet == null) {
        break missingId;
      }

      id = R.id.img_sheetTabIconFour;
      AppCompatImageView imgSheetTabIconFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetTabIconFour == null) {
        break missingId;
      }

      id = R.id.img_sheetTabIconOne;
      AppCompatImageView imgSheetTabIconOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetTabIconOne == null) {
        break missingId;
      }

      // This resource id has an underscore before Three that the field name lacks; a rename on
      // either side must keep the lookup and the layout in step.
      id = R.id.img_sheetTabIcon_Three;
      AppCompatImageView imgSheetTabIconThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetTabIconThree == null) {
        break missingId;
      }

      id = R.id.img_sheetTabIconTwo;
      AppCompatImageView imgSheetTabIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetTabIconTwo == null) {
        break missingId;
      }

      id = R.id.img_stream;
      AppCompatImageView imgStream = ViewBindings.findChildViewById(rootView, id);
      if (imgStream == null) {
        break missingId;
      }

      id = R.id.img_tripPathImage;
      AppCompatImageView imgTripPathImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTripPathImage == null) {
        break missingId;
      }

      id = R.id.layout_fuel;
      LinearLayout layoutFuel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuel == null) {
        break missingId;
      }

      id = R.id.layout_live_share;
      LinearLayout layoutLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveShare == null) {
        break missingId;
      }

      id = R.id.layout_sheetAddPhotos;
      LinearLayout layoutSheetAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetAddPhotos == null) {
        break missingId;
      }

      id = R.id.layout_sheetCall;
      LinearLayout layoutSheetCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetCall == null) {
        break missingId;
      }

      id = R.id.layout_sheetDailyPath;
      LinearLayout layoutSheetDailyPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDailyPath == null) {
        break missingId;
      }

      id = R.id.layout_sheetPathReplay;
      LinearLayout layoutSheetPathReplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetPathReplay == null) {
        break missingId;
      }

      id = R.id.layout_sheetTripPath;
      LinearLayout layoutSheetTripPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetTripPath == null) {
        break missingId;
      }

      id = R.id.list_sheetMain;
      RecyclerView listSheetMain = ViewBindings.findChildViewById(rootView, id);
      if (listSheetMain == null) {
        break missingId;
      }

      id = R.id.refresh_bottom_sheet;
      ImageView refreshBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (refreshBottomSheet == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.text_moreInfoBottomSheet;
      AppCompatTextView textMoreInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_tripPathLabel;
      TextView textTripPathLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTripPathLabel == null) {
        break missingId;
      }

      id = R.id.txt_address;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_fuel_litres;
      TextView txtFuelLitres = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelLitres == null) {
        break missingId;
      }

      id = R.id.txt_odometer_kilometres;
      TextView txtOdometerKilometres = ViewBindings.findChildViewById(rootView, id);
      if (txtOdometerKilometres == null) {
        break missingId;
      }

      id = R.id.txt_speed_value;
      TextView txtSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      id = R.id.vehicleLastUpdateDate;
      AppCompatTextView vehicleLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.vehicleLastUpdateTime;
      AppCompatTextView vehicleLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.x_live_streaming_layout;
      LinearLayout xLiveStreamingLayout = ViewBindings.findChildViewById(rootView, id);
      if (xLiveStreamingLayout == null) {
        break missingId;
      }

      // Many arguments share a type, so swapping two of them still compiles; their order must
      // match the constructor's parameter list exactly.
      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, imageAc, imageDoor,
          imageGprsNetwork, imageGps, imagePower, imgNextItemSheet, imgPrevItemSheet,
          imgSheetTabIconFour, imgSheetTabIconOne, imgSheetTabIconThree, imgSheetTabIconTwo,
          imgStream, imgTripPathImage, layoutFuel, layoutLiveShare, layoutSheetAddPhotos,
          layoutSheetCall, layoutSheetDailyPath, layoutSheetPathReplay, layoutSheetTripPath,
          listSheetMain, refreshBottomSheet, shimmerFrameLayout, textMoreInfoBottomSheet,
          textTripPathLabel, txtAddress, txtFuelLitres, txtOdometerKilometres, txtSpeedValue,
          vehicleLastUpdateDate, vehicleLastUpdateTime, xLiveStreamingLayout);
    }
    // Reached only by a break. id holds the lookup that failed, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get an exception naming the view instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
