/*
 * Gives typed access to the views of the activity_playback layout, so callers do not look views up
 * by id again and again. Both inflate overloads build the view tree and then call bind. bind finds
 * fifteen child views by id, requires every one of them to exist, and passes them with the root to
 * the private constructor. The result holds one view tree, and getRoot returns the RelativeLayout
 * at the top of it.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Each instance wraps exactly one inflated tree. The fields are final and set once, so each
 * inflation needs a new binding.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept with its RelativeLayout type. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field refers to a view found by id below rootView. bind never builds a binding
   * while any of them is null.
   */
  @NonNull
  public final AppCompatImageView imgReportForwardReplay;

  @NonNull
  public final AppCompatImageView imgReportPauseReplay;

  @NonNull
  public final LinearLayout layoutPlaybackMain;

  @NonNull
  public final RelativeLayout layoutReportForwardReplay;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final TextView playBackAddress;

  @NonNull
  public final SeekBar seekbarReport;

  @NonNull
  public final TextView textPlaybackCurentDistance;

  @NonNull
  public final TextView textPlaybackCurrentDate;

  @NonNull
  public final TextView textPlaybackCurrentTime;

  @NonNull
  public final TextView textPlaybackStopCount;

  @NonNull
  public final TextView textPlaybackTotalDistance;

  @NonNull
  public final TextView textPlaybackVehicleName;

  @NonNull
  public final TextView textReportForwardSpeed;

  @NonNull
  public final TextView textReportSpeedText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind's null
   * checks always run first. The arguments are stored exactly as given, with no checks here.
   */
  private ActivityPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgReportForwardReplay,
      @NonNull AppCompatImageView imgReportPauseReplay,
      @NonNull LinearLayout layoutPlaybackMain,
      @NonNull RelativeLayout layoutReportForwardReplay,
      @NonNull AppCompatImageView myLocation, @NonNull TextView playBackAddress,
      @NonNull SeekBar seekbarReport, @NonNull TextView textPlaybackCurentDistance,
      @NonNull TextView textPlaybackCurrentDate, @NonNull TextView textPlaybackCurrentTime,
      @NonNull TextView textPlaybackStopCount, @NonNull TextView textPlaybackTotalDistance,
      @NonNull TextView textPlaybackVehicleName, @NonNull TextView textReportForwardSpeed,
      @NonNull TextView textReportSpeedText) {
    this.rootView = rootView;
    this.imgReportForwardReplay = imgReportForwardReplay;
    this.imgReportPauseReplay = imgReportPauseReplay;
    this.layoutPlaybackMain = layoutPlaybackMain;
    this.layoutReportForwardReplay = layoutReportForwardReplay;
    this.myLocation = myLocation;
    this.playBackAddress = playBackAddress;
    this.seekbarReport = seekbarReport;
    this.textPlaybackCurentDistance = textPlaybackCurentDistance;
    this.textPlaybackCurrentDate = textPlaybackCurrentDate;
    this.textPlaybackCurrentTime = textPlaybackCurrentTime;
    this.textPlaybackStopCount = textPlaybackStopCount;
    this.textPlaybackTotalDistance = textPlaybackTotalDistance;
    this.textPlaybackVehicleName = textPlaybackVehicleName;
    this.textReportForwardSpeed = textReportForwardSpeed;
    this.textReportSpeedText = textReportSpeedText;
  }

  /**
   * Returns the same root object on every call. The RelativeLayout return type saves callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no LayoutParams from a container and is
   * attached nowhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root itself and not the parent.
    // When parent is non-null, it still supplies LayoutParams. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one that came from inflate. rootView
   * must be a RelativeLayout, or the cast at the return throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. A break keeps that value, so the error
    // below names the first missing view, and later ids are not looked up.
    missingId: {
      // Lookups run in this fixed order. When several ids are missing, only the earliest one is
      // reported.
      id = R.id.img_reportForwardReplay;
      AppCompatImageView imgReportForwardReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgReportForwardReplay == null) {
        break missingId;
      }

      id = R.id.img_reportPauseReplay;
      AppCompatImageView imgReportPauseReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgReportPauseReplay == null) {
        break missingId;
      }

      id = R.id.layout_playbackMain;
      LinearLayout layoutPlaybackMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaybackMain == null) {
        break missingId;
      }

      id = R.id.layout_reportForwardReplay;
      RelativeLayout layoutReportForwardReplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportForwardReplay == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.playBackAddress;
      TextView playBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (playBackAddress == null) {
        break missingId;
      }

      // For example, if only seekbar_report is absent, the six lookups above succeed and this one
      // returns null. The break then leaves id equal to R.id.seekbar_report.
      id = R.id.seekbar_report;
      SeekBar seekbarReport = ViewBindings.findChildViewById(rootView, id);
      if (seekbarReport == null) {
        break missingId;
      }

      id = R.id.text_playbackCurentDistance;
      TextView textPlaybackCurentDistance = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackCurentDistance == null) {
        break missingId;
      }

      id = R.id.text_playbackCurrentDate;
      TextView textPlaybackCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackCurrentDate == null) {
        break missingId;
      }

      id = R.id.text_playbackCurrentTime;
      TextView textPlaybackCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackCurrentTime == null) {
        break missingId;
      }

      id = R.id.text_playbackStopCount;
      TextView textPlaybackStopCount = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackStopCount == null) {
        break missingId;
      }

      id = R.id.text_playbackTotalDistance;
      TextView textPlaybackTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackTotalDistance == null) {
        break missingId;
      }

      id = R.id.text_playbackVehicleName;
      TextView textPlaybackVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackVehicleName == null) {
        break missingId;
      }

      id = R.id.text_reportForwardSpeed;
      TextView textReportForwardSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textReportForwardSpeed == null) {
        break missingId;
      }

      id = R.id.text_reportSpeedText;
      TextView textReportSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (textReportSpeedText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every field of the new binding is
      // non-null.
      return new ActivityPlaybackBinding((RelativeLayout) rootView, imgReportForwardReplay,
          imgReportPauseReplay, layoutPlaybackMain, layoutReportForwardReplay, myLocation,
          playBackAddress, seekbarReport, textPlaybackCurentDistance, textPlaybackCurrentDate,
          textPlaybackCurrentTime, textPlaybackStopCount, textPlaybackTotalDistance,
          textPlaybackVehicleName, textReportForwardSpeed, textReportSpeedText);
    }
    // Converts the int id into its resource name, in the form package:id/entry, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
