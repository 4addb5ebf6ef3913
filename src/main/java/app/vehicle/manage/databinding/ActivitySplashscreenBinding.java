/*
 * Exposes the splash-screen layout, rooted in a RelativeLayout, through typed fields for its
 * ImageView and LinearLayout. Either inflate overload inflates R.layout.activity_splashscreen and
 * passes its root to bind, which can also be used on an already-inflated view. bind resolves
 * img_splashScreen before splashview1 and returns a binding only if both exist.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashScreen;

  @NonNull
  public final LinearLayout splashview1;

  private ActivitySplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplashScreen, @NonNull LinearLayout splashview1) {
    this.rootView = rootView;
    this.imgSplashScreen = imgSplashScreen;
    this.splashview1 = splashview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    // The root is added by hand after inflating with attachToRoot false, which keeps the returned
    // view as the layout root. With the one-argument inflate, parent is null and nothing is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_splashScreen;
      ImageView imgSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashScreen == null) {
        break missingId;
      }

      id = R.id.splashview1;
      LinearLayout splashview1 = ViewBindings.findChildViewById(rootView, id);
      if (splashview1 == null) {
        break missingId;
      }

      return new ActivitySplashscreenBinding((RelativeLayout) rootView, imgSplashScreen, splashview1);
    }
    // The resource name is resolved only on failure, from whichever id was last assigned before
    // the break; a root that is not a RelativeLayout instead fails at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
