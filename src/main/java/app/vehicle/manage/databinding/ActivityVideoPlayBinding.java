/*
 * Binds the video-play layout, rooted in a ConstraintLayout, to its pause/play button and video
 * view. Callers get an instance from inflate or bind. Both inflate forms defer to bind, which
 * builds the binding only after both lookups succeed and otherwise throws with the missing view's
 * resource name.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton pausePlay;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton pausePlay, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.pausePlay = pausePlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run pause_play first, then video_view. If both are absent the error names
    // pause_play, because the first break ends the block.
    missingId: {
      id = R.id.pause_play;
      ImageButton pausePlay = ViewBindings.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, pausePlay, videoView);
    }
    // Reached only through a break, so id is always the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
