/*
 * Binds the activity_voice_call layout: the root ConstraintLayout plus twelve child views that
 * bind resolves by id and stores in public final fields for the calling code to use. Both inflate
 * overloads inflate the layout and pass the result to bind, so every path ends in the same
 * lookups. bind checks the children in a fixed order and stops at the first one not found, turning
 * its id into a resource name for a NullPointerException. A binding object therefore exists only
 * when all twelve views are present, and its fields are set once in the private constructor.
 */
package com.rc.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rc.voice.R;

public final class ActivityVoiceCallBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final Chronometer cMeter;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageButton joinLeaveButton;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final AppCompatTextView xCallDuration;

  @NonNull
  public final AppCompatImageView xImageView;

  @NonNull
  public final ToggleButton xMuteToggle;

  @NonNull
  public final ToggleButton xSpeakerToggle;

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from that parent and
        // leaves attaching to the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with a missing-id error.
        ConstraintLayout activityMain = (ConstraintLayout) rootView;
        // Holds the id most recently searched for; it is assigned before each lookup, so when a
        // break leaves the block it names exactly the view that was missing.
        int id;
// Every failed lookup breaks out of this labeled block, skipping the constructor call and falling
// through to the exception; only a full pass through all twelve checks returns normally. For
// example, if c_meter is found but cardView is not, id still equals R.id.cardView at the break.
missingId: {
            id = R.id.c_meter;
            Chronometer cMeter = ViewBindings.findChildViewById(rootView, id);
            if (cMeter == null) {
              break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
              break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
              break missingId;
            }

            id = R.id.infoText;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
              break missingId;
            }

            id = R.id.joinLeaveButton;
            AppCompatImageButton joinLeaveButton = ViewBindings.findChildViewById(rootView, id);
            if (joinLeaveButton == null) {
              break missingId;
            }

            id = R.id.lottieAnim;
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim == null) {
              break missingId;
            }

            id = R.id.tvVehicleModel;
            TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleModel == null) {
              break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
              break missingId;
            }

            id = R.id.x_call_duration;
            AppCompatTextView xCallDuration = ViewBindings.findChildViewById(rootView, id);
            if (xCallDuration == null) {
              break missingId;
            }

            id = R.id.x_image_view;
            AppCompatImageView xImageView = ViewBindings.findChildViewById(rootView, id);
            if (xImageView == null) {
              break missingId;
            }

            id = R.id.x_mute_toggle;
            ToggleButton xMuteToggle = ViewBindings.findChildViewById(rootView, id);
            if (xMuteToggle == null) {
              break missingId;
            }

            id = R.id.x_speaker_toggle;
            ToggleButton xSpeakerToggle = ViewBindings.findChildViewById(rootView, id);
            if (xSpeakerToggle == null) {
              break missingId;
            }

            // rootView is passed twice, once as the root and once as activityMain, so both fields
            // reference the same layout.
            return new ActivityVoiceCallBinding((ConstraintLayout) rootView, activityMain, cMeter, cardView,
                imageView3, infoText, joinLeaveButton, lottieAnim, tvVehicleModel, tvVehicleName,
                xCallDuration, xImageView, xMuteToggle, xSpeakerToggle);
        }
        // getResourceName turns the numeric id into its package:id/name form, so in the cardView
        // case above the message ends in id/cardView instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityVoiceCallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout activityMain,
      @NonNull Chronometer cMeter, @NonNull CardView cardView, @NonNull ImageView imageView3,
      @NonNull AppCompatTextView infoText, @NonNull AppCompatImageButton joinLeaveButton,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
      @NonNull AppCompatTextView xCallDuration, @NonNull AppCompatImageView xImageView, @NonNull ToggleButton xMuteToggle,
      @NonNull ToggleButton xSpeakerToggle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.cMeter = cMeter;
    this.cardView = cardView;
    this.imageView3 = imageView3;
    this.infoText = infoText;
    this.joinLeaveButton = joinLeaveButton;
    this.lottieAnim = lottieAnim;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleName = tvVehicleName;
    this.xCallDuration = xCallDuration;
    this.xImageView = xImageView;
    this.xMuteToggle = xMuteToggle;
    this.xSpeakerToggle = xSpeakerToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
