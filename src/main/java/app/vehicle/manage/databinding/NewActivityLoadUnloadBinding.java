/*
 * Binds the new_activity_load_unload layout to sixteen typed fields over a LinearLayout root.
 * Either inflate overload builds the tree detached from any parent, adds it by hand when asked,
 * and passes the root to bind. bind looks up each required child by id in a fixed order. It builds
 * the binding only when all are present; otherwise it throws with the name of the first absent id.
 * Callers then reach the buttons, radio controls and time text views through the public final
 * fields, and getRoot supplies the top view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Instances come only from bind; the private constructor receives views that bind has already
 * found.
 */
public final class NewActivityLoadUnloadBinding implements ViewBinding {
  /**
   * Top of the bound tree; no public field in this class points at it, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoadingOk;

  @NonNull
  public final Button btnLoadingStartStop;

  @NonNull
  public final AppCompatImageView imgGoBackLoadUnload;

  @NonNull
  public final LinearLayout layoutLoadingPreviousDetails;

  /**
   * radiobuttonLoading, radiobuttonUnloading and radiogroupLoadUnload are bound separately; bind
   * checks only that each id exists, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radiobuttonLoading;

  @NonNull
  public final RadioButton radiobuttonUnloading;

  @NonNull
  public final RadioGroup radiogroupLoadUnload;

  @NonNull
  public final TextView textLoadUnloadHeader;

  @NonNull
  public final TextView textLoadingPreviousStartTime;

  @NonNull
  public final TextView textLoadingPreviousStopTime;

  @NonNull
  public final TextView textLoadingPreviousTotalTime;

  @NonNull
  public final TextView textLoadingPreviousType;

  @NonNull
  public final TextView textLoadingStartTime;

  @NonNull
  public final TextView textLoadingStopTime;

  @NonNull
  public final TextView textLoadingTotalTime;

  @NonNull
  public final TextView textLoadingWatchTime;

  /**
   * Takes the views in the same order bind finds them and stores each one as is, without checks of
   * its own.
   */
  private NewActivityLoadUnloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoadingOk,
      @NonNull Button btnLoadingStartStop, @NonNull AppCompatImageView imgGoBackLoadUnload,
      @NonNull LinearLayout layoutLoadingPreviousDetails, @NonNull RadioButton radiobuttonLoading,
      @NonNull RadioButton radiobuttonUnloading, @NonNull RadioGroup radiogroupLoadUnload,
      @NonNull TextView textLoadUnloadHeader, @NonNull TextView textLoadingPreviousStartTime,
      @NonNull TextView textLoadingPreviousStopTime, @NonNull TextView textLoadingPreviousTotalTime,
      @NonNull TextView textLoadingPreviousType, @NonNull TextView textLoadingStartTime,
      @NonNull TextView textLoadingStopTime, @NonNull TextView textLoadingTotalTime,
      @NonNull TextView textLoadingWatchTime) {
    this.rootView = rootView;
    this.btnLoadingOk = btnLoadingOk;
    this.btnLoadingStartStop = btnLoadingStartStop;
    this.imgGoBackLoadUnload = imgGoBackLoadUnload;
    this.layoutLoadingPreviousDetails = layoutLoadingPreviousDetails;
    this.radiobuttonLoading = radiobuttonLoading;
    this.radiobuttonUnloading = radiobuttonUnloading;
    this.radiogroupLoadUnload = radiogroupLoadUnload;
    this.textLoadUnloadHeader = textLoadUnloadHeader;
    this.textLoadingPreviousStartTime = textLoadingPreviousStartTime;
    this.textLoadingPreviousStopTime = textLoadingPreviousStopTime;
    this.textLoadingPreviousTotalTime = textLoadingPreviousTotalTime;
    this.textLoadingPreviousType = textLoadingPreviousType;
    this.textLoadingStartTime = textLoadingStartTime;
    this.textLoadingStopTime = textLoadingStopTime;
    this.textLoadingTotalTime = textLoadingTotalTime;
    this.textLoadingWatchTime = textLoadingWatchTime;
  }

  /**
   * Returns the LinearLayout given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoadUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLoadUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent; a given
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.new_activity_load_unload, parent, false);
    // If attachToParent is true and parent is null, this fails at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as the root is a LinearLayout and all sixteen ids
   * appear below it. A view found under an id but of another class fails with ClassCastException
   * when it is assigned.
   */
  @NonNull
  public static NewActivityLoadUnloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow this order. With btn_loadingOk, btn_loadingStartStop and img_goBackLoadUnload
    // present but layout_loadingPreviousDetails missing, id is left at
    // R.id.layout_loadingPreviousDetails, and none of the twelve later ids is checked.
    missingId: {
      id = R.id.btn_loadingOk;
      Button btnLoadingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingOk == null) {
        break missingId;
      }

      id = R.id.btn_loadingStartStop;
      Button btnLoadingStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingStartStop == null) {
        break missingId;
      }

      id = R.id.img_goBackLoadUnload;
      AppCompatImageView imgGoBackLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackLoadUnload == null) {
        break missingId;
      }

      id = R.id.layout_loadingPreviousDetails;
      LinearLayout layoutLoadingPreviousDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingPreviousDetails == null) {
        break missingId;
      }

      id = R.id.radiobutton_loading;
      RadioButton radiobuttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLoading == null) {
        break missingId;
      }

      id = R.id.radiobutton_unloading;
      RadioButton radiobuttonUnloading = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonUnloading == null) {
        break missingId;
      }

      id = R.id.radiogroup_loadUnload;
      RadioGroup radiogroupLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupLoadUnload == null) {
        break missingId;
      }

      id = R.id.text_loadUnloadHeader;
      TextView textLoadUnloadHeader = ViewBindings.findChildViewById(rootView, id);
      if (textLoadUnloadHeader == null) {
        break missingId;
      }

      id = R.id.text_loadingPreviousStartTime;
      TextView textLoadingPreviousStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingPreviousStartTime == null) {
        break missingId;
      }

      id = R.id.text_loadingPreviousStopTime;
      TextView textLoadingPreviousStopTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingPreviousStopTime == null) {
        break missingId;
      }

      id = R.id.text_loadingPreviousTotalTime;
      TextView textLoadingPreviousTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingPreviousTotalTime == null) {
        break missingId;
      }

      id = R.id.text_loadingPreviousType;
      TextView textLoadingPreviousType = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingPreviousType == null) {
        break missingId;
      }

      id = R.id.text_loadingStartTime;
      TextView textLoadingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingStartTime == null) {
        break missingId;
      }

      id = R.id.text_loadingStopTime;
      TextView textLoadingStopTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingStopTime == null) {
        break missingId;
      }

      id = R.id.text_loadingTotalTime;
      TextView textLoadingTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingTotalTime == null) {
        break missingId;
      }

      id = R.id.text_loadingWatchTime;
      TextView textLoadingWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingWatchTime == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a root that is not a
      // LinearLayout shows up here as ClassCastException, not as a missing-view error.
      return new NewActivityLoadUnloadBinding((LinearLayout) rootView, btnLoadingOk,
          btnLoadingStartStop, imgGoBackLoadUnload, layoutLoadingPreviousDetails, radiobuttonLoading,
          radiobuttonUnloading, radiogroupLoadUnload, textLoadUnloadHeader,
          textLoadingPreviousStartTime, textLoadingPreviousStopTime, textLoadingPreviousTotalTime,
          textLoadingPreviousType, textLoadingStartTime, textLoadingStopTime, textLoadingTotalTime,
          textLoadingWatchTime);
    }
    // id is whichever lookup broke out of the block; getResourceName gives its full
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the missing view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
