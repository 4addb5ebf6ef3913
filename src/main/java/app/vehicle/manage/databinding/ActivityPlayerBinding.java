/*
 * Gives typed access to the views of the activity_player layout, including a media3 PlayerView.
 * Each inflate overload builds the tree and then calls bind. bind looks up ten views by id in a
 * fixed order and stops at the first one that is missing. When all ten are present, the private
 * constructor stores them with the root, which getRoot then returns.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * Each instance is tied to one view tree. Its references are final and never change after bind.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout. getRoot is the only way to read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final ToggleButton imgCameraSwitch;

  @NonNull
  public final AppCompatImageView imgGoBackStreaming;

  @NonNull
  public final AppCompatImageView imgRecordStream;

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

  /**
   * The constructor is private, so every instance comes from bind with all arguments already
   * checked non-null.
   */
  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCall, @NonNull ToggleButton imgCameraSwitch,
      @NonNull AppCompatImageView imgGoBackStreaming,
      @NonNull AppCompatImageView imgRecordStream,
      @NonNull LinearLayout layoutHeaderStreaming, @NonNull LinearLayout layoutRecordingState,
      @NonNull TextView textCameraState, @NonNull TextView textRecordCounter,
      @NonNull TextView textStreamDeviceName, @NonNull PlayerView xExoPlayer) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgGoBackStreaming = imgGoBackStreaming;
    this.imgRecordStream = imgRecordStream;
    this.layoutHeaderStreaming = layoutHeaderStreaming;
    this.layoutRecordingState = layoutRecordingState;
    this.textCameraState = textCameraState;
    this.textRecordCounter = textRecordCounter;
    this.textStreamDeviceName = textStreamDeviceName;
    this.xExoPlayer = xExoPlayer;
  }

  /**
   * Returns the stored root without creating or looking up anything.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout attributes on the root are not turned into LayoutParams, and the
   * caller must attach the root.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the inflater returns this layout's root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same lookups work on a root inflated elsewhere. A root that is not a RelativeLayout fails
   * the cast at the return.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a break leaves this block, id still holds the id that was not found, and later lookups
    // are skipped.
    missingId: {
      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // The lookup's result type is taken from the variable. If a view with this id exists but is
      // not a ToggleButton, the assignment throws ClassCastException rather than returning null.
      id = R.id.img_cameraSwitch;
      ToggleButton imgCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraSwitch == null) {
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

      // The last required view. If only x_exo_player is absent, the nine lookups above succeed,
      // and the error names x_exo_player.
      id = R.id.x_exo_player;
      PlayerView xExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (xExoPlayer == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so no field is null.
      return new ActivityPlayerBinding((RelativeLayout) rootView, imgCall, imgCameraSwitch,
          imgGoBackStreaming, imgRecordStream, layoutHeaderStreaming, layoutRecordingState,
          textCameraState, textRecordCounter, textStreamDeviceName, xExoPlayer);
    }
    // The resource name turns the numeric id into a readable package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
