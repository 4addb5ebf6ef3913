/*
 * Gives typed access to the views of the activity_player_bolt layout. It covers fifteen views,
 * among them a media3 PlayerView, two ConstraintLayouts and a LinearLayoutCompat. Both inflate
 * overloads inflate the layout and delegate to bind. bind resolves each id in a fixed order and
 * throws on the first one it cannot find. When all are found, it passes them to the private
 * constructor, so a returned binding never holds a null view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Each instance wraps one inflated tree, and its fields are fixed once bind returns.
 */
public final class ActivityPlayerBoltBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a view found by id under rootView. The field names follow the ids as they
   * stand.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgGoBackStreaming;

  @NonNull
  public final AppCompatImageView imgRecordStream;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayoutCompat layoutCameraSwitch;

  @NonNull
  public final LinearLayout layoutHeaderStreaming;

  @NonNull
  public final LinearLayout layoutRecordingState;

  @NonNull
  public final TextView textCameraState;

  @NonNull
  public final TextView textRecordCounter;

  @NonNull
  public final TextView textStreamDeviceName;

  @NonNull
  public final PlayerView xExoPlayer;

  @NonNull
  public final ImageView xPlayState;

  @NonNull
  public final TextView xinfoText;

  /**
   * The constructor is private, so bind is the sole entry point, and no argument reaching it can
   * be null.
   */
  private ActivityPlayerBoltBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView4,
      @NonNull AppCompatImageView imgCall, @NonNull AppCompatImageView imgGoBackStreaming,
      @NonNull AppCompatImageView imgRecordStream, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayoutCompat layoutCameraSwitch,
      @NonNull LinearLayout layoutHeaderStreaming, @NonNull LinearLayout layoutRecordingState,
      @NonNull TextView textCameraState, @NonNull TextView textRecordCounter,
      @NonNull TextView textStreamDeviceName, @NonNull PlayerView xExoPlayer,
      @NonNull ImageView xPlayState, @NonNull TextView xinfoText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView4 = imageView4;
    this.imgCall = imgCall;
    this.imgGoBackStreaming = imgGoBackStreaming;
    this.imgRecordStream = imgRecordStream;
    this.infoLayout = infoLayout;
    this.layoutCameraSwitch = layoutCameraSwitch;
    this.layoutHeaderStreaming = layoutHeaderStreaming;
    this.layoutRecordingState = layoutRecordingState;
    this.textCameraState = textCameraState;
    this.textRecordCounter = textRecordCounter;
    this.textStreamDeviceName = textStreamDeviceName;
    this.xExoPlayer = xExoPlayer;
    this.xPlayState = xPlayState;
    this.xinfoText = xinfoText;
  }

  /**
   * Returns the same RelativeLayout each time, so repeated calls cost nothing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is left unattached for
   * the caller.
   */
  @NonNull
  public static ActivityPlayerBoltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBoltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is always this layout's root. A non-null parent only
    // contributes LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_player_bolt, parent, false);
    // Attaching happens before bind. If bind then throws, parent already contains the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root whose subtree has these ids. The root itself must be a RelativeLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPlayerBoltBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. Breaking out keeps the failing id for the message
    // below and skips every later lookup.
    missingId: {
      // The lookup order decides which id is reported when more than one is missing.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_goBackStreaming;
      AppCompatImageView imgGoBackStreaming = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackStreaming == null) {
        break missingId;
      }

      id = R.id.img_recordStream;
      AppCompatImageView imgRecordStream = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordStream == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // If a view with this id exists but is not a LinearLayoutCompat, the assignment throws
      // ClassCastException rather than leading to the missing-view error.
      id = R.id.layout_cameraSwitch;
      LinearLayoutCompat layoutCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSwitch == null) {
        break missingId;
      }

      id = R.id.layout_headerStreaming;
      LinearLayout layoutHeaderStreaming = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderStreaming == null) {
        break missingId;
      }

      id = R.id.layout_recordingState;
      LinearLayout layoutRecordingState = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingState == null) {
        break missingId;
      }

      id = R.id.text_cameraState;
      TextView textCameraState = ViewBindings.findChildViewById(rootView, id);
      if (textCameraState == null) {
        break missingId;
      }

      id = R.id.text_recordCounter;
      TextView textRecordCounter = ViewBindings.findChildViewById(rootView, id);
      if (textRecordCounter == null) {
        break missingId;
      }

      id = R.id.text_streamDeviceName;
      TextView textStreamDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textStreamDeviceName == null) {
        break missingId;
      }

      id = R.id.x_exo_player;
      PlayerView xExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (xExoPlayer == null) {
        break missingId;
      }

      // For example, if both x_play_state and xinfo_text are absent, the break happens here. The
      // message names only x_play_state.
      id = R.id.x_play_state;
      ImageView xPlayState = ViewBindings.findChildViewById(rootView, id);
      if (xPlayState == null) {
        break missingId;
      }

      id = R.id.xinfo_text;
      TextView xinfoText = ViewBindings.findChildViewById(rootView, id);
      if (xinfoText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view.
      return new ActivityPlayerBoltBinding((RelativeLayout) rootView, constraintLayout3, imageView4,
          imgCall, imgGoBackStreaming, imgRecordStream, infoLayout, layoutCameraSwitch,
          layoutHeaderStreaming, layoutRecordingState, textCameraState, textRecordCounter,
          textStreamDeviceName, xExoPlayer, xPlayState, xinfoText);
    }
    // Resolves the failing id to its package:id/entry name, so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
