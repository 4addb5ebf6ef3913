/*
 * Binds the screen for creating a new point of interest: two editable text fields, several text
 * and image views, and a marker container under a LinearLayout root. Callers obtain it from one of
 * the inflate methods or by passing an inflated view to bind. bind checks nine ids one after
 * another, stops at the first one it cannot find and throws with that id's name; only when all
 * nine are present does it call the private constructor. The resulting object holds direct
 * references, so reading or changing a field acts on the view shown on screen.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityCreateNewPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under btn_saveAddress must be a text view of that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSaveAddress;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgLocationMarker;

  @NonNull
  public final LinearLayout markerLayout;

  @NonNull
  public final AppCompatImageView myLocation;

  /**
   * Also bound as AppCompatTextView, so bind expects a text view under sp_poiType.
   */
  @NonNull
  public final AppCompatTextView spPoiType;

  @NonNull
  public final AppCompatEditText txtDescription;

  @NonNull
  public final AppCompatTextView txtGoogleAddress;

  @NonNull
  public final AppCompatEditText txtTitle;

  /**
   * Private; bind is the only caller and hands over only views it has checked for null.
   */
  private ActivityCreateNewPoiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSaveAddress, @NonNull ImageView imgAdd,
      @NonNull AppCompatImageView imgLocationMarker, @NonNull LinearLayout markerLayout,
      @NonNull AppCompatImageView myLocation, @NonNull AppCompatTextView spPoiType,
      @NonNull AppCompatEditText txtDescription, @NonNull AppCompatTextView txtGoogleAddress,
      @NonNull AppCompatEditText txtTitle) {
    this.rootView = rootView;
    this.btnSaveAddress = btnSaveAddress;
    this.imgAdd = imgAdd;
    this.imgLocationMarker = imgLocationMarker;
    this.markerLayout = markerLayout;
    this.myLocation = myLocation;
    this.spPoiType = spPoiType;
    this.txtDescription = txtDescription;
    this.txtGoogleAddress = txtGoogleAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the top element without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by inflate; with attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_new_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in this order and each sets id first, so the id left after a break is
      // the first absent view, for example txt_description when that view and txt_title are both
      // missing.
      id = R.id.btn_saveAddress;
      AppCompatTextView btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_locationMarker;
      AppCompatImageView imgLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationMarker == null) {
        break missingId;
      }

      id = R.id.markerLayout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.sp_poiType;
      AppCompatTextView spPoiType = ViewBindings.findChildViewById(rootView, id);
      if (spPoiType == null) {
        break missingId;
      }

      id = R.id.txt_description;
      // The result is cast to AppCompatEditText on assignment, so a view of another class under
      // this id throws ClassCastException.
      AppCompatEditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_google_address;
      AppCompatTextView txtGoogleAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleAddress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatEditText txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast needs the top element to be a
      // LinearLayout.
      return new ActivityCreateNewPoiBinding((LinearLayout) rootView, btnSaveAddress, imgAdd,
          imgLocationMarker, markerLayout, myLocation, spPoiType, txtDescription, txtGoogleAddress,
          txtTitle);
    }
    // getResourceName converts the numeric id to its full name, giving a message ending in
    // id/txt_title when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
