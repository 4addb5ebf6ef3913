/*
 * Binds the new_activity_live_streaming layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate builds the tree detached, attaches it by hand if asked, and hands the root to
 * bind. bind finds six required children in a fixed order and throws for the first one missing.
 * The root is exposed twice: through getRoot and through the public root field.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityLiveStreamingBinding implements ViewBinding {
  /**
   * Same object as the public root field; this private copy is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgLiveStreamingRetry;

  @NonNull
  public final Button playLiveVideo;

  @NonNull
  public final ProgressBar progressLiveStreaming;

  @NonNull
  public final AppCompatRadioButton radioCameraIn;

  @NonNull
  public final AppCompatRadioButton radioCameraOut;

  @NonNull
  public final RadioGroup radioGroupCameraINOUT;

  /**
   * Not a lookup: bind assigns the root view itself, so this field and getRoot return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  private NewActivityLiveStreamingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgLiveStreamingRetry, @NonNull Button playLiveVideo,
      @NonNull ProgressBar progressLiveStreaming, @NonNull AppCompatRadioButton radioCameraIn,
      @NonNull AppCompatRadioButton radioCameraOut, @NonNull RadioGroup radioGroupCameraINOUT,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.imgLiveStreamingRetry = imgLiveStreamingRetry;
    this.playLiveVideo = playLiveVideo;
    this.progressLiveStreaming = progressLiveStreaming;
    this.radioCameraIn = radioCameraIn;
    this.radioCameraOut = radioCameraOut;
    this.radioGroupCameraINOUT = radioGroupCameraINOUT;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, which is what bind
    // expects; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.new_activity_live_streaming, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLiveStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in this order. If img_liveStreamingRetry and play_live_video exist but
    // progress_liveStreaming does not, id still holds R.id.progress_liveStreaming at the break,
    // and the radio lookups are skipped.
    missingId: {
      id = R.id.img_liveStreamingRetry;
      ImageView imgLiveStreamingRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStreamingRetry == null) {
        break missingId;
      }

      id = R.id.play_live_video;
      Button playLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (playLiveVideo == null) {
        break missingId;
      }

      id = R.id.progress_liveStreaming;
      ProgressBar progressLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (progressLiveStreaming == null) {
        break missingId;
      }

      id = R.id.radio_cameraIn;
      AppCompatRadioButton radioCameraIn = ViewBindings.findChildViewById(rootView, id);
      if (radioCameraIn == null) {
        break missingId;
      }

      id = R.id.radio_cameraOut;
      AppCompatRadioButton radioCameraOut = ViewBindings.findChildViewById(rootView, id);
      if (radioCameraOut == null) {
        break missingId;
      }

      id = R.id.radioGroup_cameraINOUT;
      RadioGroup radioGroupCameraINOUT = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCameraINOUT == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast;
      // this throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new NewActivityLiveStreamingBinding((CoordinatorLayout) rootView,
          imgLiveStreamingRetry, playLiveVideo, progressLiveStreaming, radioCameraIn,
          radioCameraOut, radioGroupCameraINOUT, root);
    }
    // id is the one whose lookup failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
