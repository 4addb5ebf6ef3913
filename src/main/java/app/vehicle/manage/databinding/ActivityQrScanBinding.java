/*
 * Wraps the activity_qr_scan layout so code can reach its views through typed fields instead of
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds twenty child views by id in a fixed order and hands them, with the root, to the private
 * constructor. bind is the only caller of that constructor and returns only after every lookup
 * succeeds, so each field of an instance refers to a view in the same tree. Nothing is shared
 * between instances; each inflate or bind call yields a new one.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One reference per required view, all final and set once, so an instance reflects the tree as it
 * was when bound; views added or replaced later are not picked up.
 */
public final class ActivityQrScanBinding implements ViewBinding {
  /**
   * The view given to bind, stored as ConstraintLayout; it is only readable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editVehicle;

  @NonNull
  public final TextView etvehiclenum;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final TextView sendUsAP;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final AppCompatImageView xBackButton;

  /**
   * Typed as a plain Button while the other buttons here are AppCompatButton; the declared field
   * type is what the lookup casts to, so the view under x_delete_qr_code must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button xDeleteQrCode;

  @NonNull
  public final AppCompatImageView xImageView;

  @NonNull
  public final AppCompatTextView xNotifyUser;

  @NonNull
  public final AppCompatButton xPrintRequest;

  @NonNull
  public final ShapeableImageView xQrCodeScanLayout;

  @NonNull
  public final ConstraintLayout xQrScanLayout;

  @NonNull
  public final AppCompatButton xRegenerate;

  @NonNull
  public final AppCompatButton xShare;

  @NonNull
  public final ConstraintLayout xToBePrint;

  @NonNull
  public final ConstraintLayout xToolbar;

  @NonNull
  public final AppCompatTextView xTxtVehicleNumber;

  @NonNull
  public final AppCompatTextView xVehicleName;

  /**
   * Private, so bind is the only way to make an instance; it stores the arguments without checks
   * and relies on bind having rejected any null first.
   */
  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editVehicle,
      @NonNull TextView etvehiclenum, @NonNull ImageView imageView,
      @NonNull MaterialDivider materialDivider, @NonNull TextView sendUsAP,
      @NonNull AppCompatTextView txtDescription, @NonNull TextView txtOr,
      @NonNull AppCompatImageView xBackButton, @NonNull Button xDeleteQrCode,
      @NonNull AppCompatImageView xImageView, @NonNull AppCompatTextView xNotifyUser,
      @NonNull AppCompatButton xPrintRequest, @NonNull ShapeableImageView xQrCodeScanLayout,
      @NonNull ConstraintLayout xQrScanLayout, @NonNull AppCompatButton xRegenerate,
      @NonNull AppCompatButton xShare, @NonNull ConstraintLayout xToBePrint,
      @NonNull ConstraintLayout xToolbar, @NonNull AppCompatTextView xTxtVehicleNumber,
      @NonNull AppCompatTextView xVehicleName) {
    this.rootView = rootView;
    this.editVehicle = editVehicle;
    this.etvehiclenum = etvehiclenum;
    this.imageView = imageView;
    this.materialDivider = materialDivider;
    this.sendUsAP = sendUsAP;
    this.txtDescription = txtDescription;
    this.txtOr = txtOr;
    this.xBackButton = xBackButton;
    this.xDeleteQrCode = xDeleteQrCode;
    this.xImageView = xImageView;
    this.xNotifyUser = xNotifyUser;
    this.xPrintRequest = xPrintRequest;
    this.xQrCodeScanLayout = xQrCodeScanLayout;
    this.xQrScanLayout = xQrScanLayout;
    this.xRegenerate = xRegenerate;
    this.xShare = xShare;
    this.xToBePrint = xToBePrint;
    this.xToolbar = xToolbar;
    this.xTxtVehicleNumber = xTxtVehicleNumber;
    this.xVehicleName = xVehicleName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent LayoutInflater ignores the layout_
   * attributes on the XML root, so whoever later places the root decides its layout parameters.
   */
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root even when attachToParent is false;
   * when attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root equal to the layout's own
    // root; inflating with attach true would return parent instead, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, such as one inflated elsewhere; the view
   * must itself be a ConstraintLayout, otherwise the cast after the lookups throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if edit_vehicle is found but etvehiclenum is not, id still holds R.id.etvehiclenum
    // at the break, the remaining eighteen lookups never run, and the exception names
    // etvehiclenum.
    missingId: {
      id = R.id.edit_vehicle;
      // The generic lookup casts its result to the declared type on assignment, so a view with
      // this id but an unrelated class throws ClassCastException here rather than reaching the
      // missing-view message.
      TextView editVehicle = ViewBindings.findChildViewById(rootView, id);
      if (editVehicle == null) {
        break missingId;
      }

      id = R.id.etvehiclenum;
      TextView etvehiclenum = ViewBindings.findChildViewById(rootView, id);
      if (etvehiclenum == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.send_us_a_p;
      TextView sendUsAP = ViewBindings.findChildViewById(rootView, id);
      if (sendUsAP == null) {
        break missingId;
      }

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.x_back_button;
      AppCompatImageView xBackButton = ViewBindings.findChildViewById(rootView, id);
      if (xBackButton == null) {
        break missingId;
      }

      id = R.id.x_delete_qr_code;
      Button xDeleteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (xDeleteQrCode == null) {
        break missingId;
      }

      id = R.id.x_image_view;
      AppCompatImageView xImageView = ViewBindings.findChildViewById(rootView, id);
      if (xImageView == null) {
        break missingId;
      }

      id = R.id.x_notify_user;
      AppCompatTextView xNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (xNotifyUser == null) {
        break missingId;
      }

      id = R.id.x_print_request;
      AppCompatButton xPrintRequest = ViewBindings.findChildViewById(rootView, id);
      if (xPrintRequest == null) {
        break missingId;
      }

      id = R.id.x_qr_code_scan_layout;
      ShapeableImageView xQrCodeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xQrCodeScanLayout == null) {
        break missingId;
      }

      id = R.id.x_qr_scan_layout;
      ConstraintLayout xQrScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xQrScanLayout == null) {
        break missingId;
      }

      id = R.id.x_regenerate;
      AppCompatButton xRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (xRegenerate == null) {
        break missingId;
      }

      id = R.id.x_share;
      AppCompatButton xShare = ViewBindings.findChildViewById(rootView, id);
      if (xShare == null) {
        break missingId;
      }

      id = R.id.x_to_be_print;
      ConstraintLayout xToBePrint = ViewBindings.findChildViewById(rootView, id);
      if (xToBePrint == null) {
        break missingId;
      }

      id = R.id.x_toolbar;
      ConstraintLayout xToolbar = ViewBindings.findChildViewById(rootView, id);
      if (xToolbar == null) {
        break missingId;
      }

      id = R.id.x_txt_vehicle_number;
      AppCompatTextView xTxtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (xTxtVehicleNumber == null) {
        break missingId;
      }

      id = R.id.x_vehicle_name;
      AppCompatTextView xVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (xVehicleName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so the constructor never sees a
      // null view.
      return new ActivityQrScanBinding((ConstraintLayout) rootView, editVehicle, etvehiclenum,
          imageView, materialDivider, sendUsAP, txtDescription, txtOr, xBackButton, xDeleteQrCode,
          xImageView, xNotifyUser, xPrintRequest, xQrCodeScanLayout, xQrScanLayout, xRegenerate,
          xShare, xToBePrint, xToolbar, xTxtVehicleNumber, xVehicleName);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message is readable; an id with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException rather than yielding a binding
    // with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
