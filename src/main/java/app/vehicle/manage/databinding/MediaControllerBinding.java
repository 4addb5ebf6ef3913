/*
 * Binds a media controller layout: a LinearLayout root with a SeekBar for progress, an ImageButton
 * named pause, and two time text views. Both inflate overloads route to bind, which resolves the
 * four children in turn and hands them to the private constructor; the fields are final, so the
 * holder keeps pointing at the same views for its lifetime.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class MediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  private MediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageButton pause, @NonNull TextView time,
      @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.pause = pause;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; if attachToParent is true the
    // view is added below, and a null parent then throws when addView is called.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's resource id, e.g. a
    // layout without time_current passes the first three lookups and then reports time_current.
    missingId: {
      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      return new MediaControllerBinding((LinearLayout) rootView, mediacontrollerProgress, pause,
          time, timeCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
