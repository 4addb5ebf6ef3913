/*
 * Gives direct access to the three text views in the window_layout layout, whose root is a
 * LinearLayout. inflate never attaches during inflation; it adds the root to the parent itself
 * when asked. It then passes that root to bind, which finds each child by id and builds the
 * holder.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class WindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLng;

  @NonNull
  public final TextView tvSpeed;

  private WindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLat,
      @NonNull TextView tvLng, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true it would return the
    // parent, and bind would then search and cast the wrong view. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before searching, so leaving the block names the first absent
    // view. For example, a layout without tv_speed reports that resource name. The cast on the
    // success path throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      TextView tvLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new WindowLayoutBinding((LinearLayout) rootView, tvLat, tvLng, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
